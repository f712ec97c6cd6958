/*
 * Drives a game character's life, activity-based movement, drawing and collision response on top
 * of Actor. Each update lets the superclass advance, starts the death activity once life reaches
 * zero outside the hurt and dying states, then runs the idle "breathing" size oscillation and
 * recentres the drawing rectangle. Collision sweeps call collides(Entity) for each entity.
 * Platforms go to collidesPlatform, which snaps position, switches activity and sets onTopStatus.
 * A sweep that ends with no support while walking or idle starts a fall. fitTexture must run
 * before update or draw, since it creates drawingState and the oscillation step sizes both of them
 * use.
 */
package com.syvalin.SuperWorldAdventure.main.object;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.game.Collidable;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.game.Collision.Side;
import com.syvalin.SuperWorldAdventure.game.Injurable;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.Bgo;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Item;
import com.syvalin.SuperWorldAdventure.world.Mob;
import com.syvalin.SuperWorldAdventure.world.MovingPlatform;
import com.syvalin.SuperWorldAdventure.world.Platform;

public class Char extends Actor implements Injurable, Collidable {
	protected int attackValue;
	protected int lifeAmount;

	/**
	 * Cap used by setLifeAmount; zero or below means no cap is applied.
	 */
	protected int maxLifeAmount;

	/**
	 * Reflects only the most recent collidesPlatform call, so the sweeps OR it across all entities
	 * through onTop().
	 */
	protected boolean onTopStatus;

	/**
	 * Set by jumpHigh and cleared by onJump on the jump's first frame, when it boosts the jump
	 * speed.
	 */
	protected boolean jumpHighFlag;

	/**
	 * used in subclass {@link Player}
	 */
	public float lastStandX, lastStandY;

	/**
	 * Reset to false at the start of every attackOnce.
	 */
	protected boolean attackHit;
	
	
	

	/**
	 * maxLifeAmount is still 0 here, so the starting life of 1 is stored without any cap.
	 */
	public Char(float x, float y, float width, float height) {
		setPosition(x, y);
		setSize(width, height);
		setOrigin();

		setLifeAmount(1);
		attackValue = 1;
	}


	
	
	float originX, originY;
	float scaleX, scaleY;
	float rotation;
	/**
	 * Upper bounds for the breathing growth, 5% of the fitted drawing size.
	 */
	float maxAdditionalDW, maxAdditionalDH;
	/**
	 * Extra width and height added to the drawn frame by the breathing effect; zero whenever the
	 * character is not idle.
	 */
	protected float additionalDrawWidth, additionalDrawHeight;
	/**
	 * Per-update breathing step, 3% of the maximum growth; its sign flips at each bound.
	 */
	float eWDelta, eHDelta;
	
	protected Rectangle drawingState;
	/**
	 * Fits the first IDLE_RIGHT frame's pixel size inside the hit box, keeping the aspect ratio,
	 * then rescales the hit box from that size. Example: a 32x64 region fitted in a 1x1 box gives
	 * 0.5x1, and scales 0.8 and 0.9 make a 0.4x0.9 hit box.
	 */
	public void fitTexture(float widthScale, float heightScale) {
		TextureRegion region = getAnimation(Activity.IDLE_RIGHT).getKeyFrame(0);
		drawingState = new Rectangle(x, y, region.getRegionWidth(), region.getRegionHeight());
		drawingState.fitInside(this);
		
		width  = drawingState.width * widthScale;
		height = drawingState.height * heightScale;
		
		originX = 0;
		originY = 0;
		scaleX = 1;
		scaleY = 1;
		rotation = 0;
		maxAdditionalDW = drawingState.width * 0.05f;
		maxAdditionalDH = drawingState.height * 0.05f;
		eWDelta = maxAdditionalDW * 0.03f;
		eHDelta = maxAdditionalDH * 0.03f;
	}

	/**
	 * Make fake breathe motion while stopping
	 */
	private void updateBreathFx() {
		// Any non-idle activity drops the extra size at once, so moving frames are drawn at the
		// fitted size.
		if (!isStop()) {// when active turn all to normal
			if (additionalDrawWidth != 0)
				additionalDrawWidth = 0;
			if (additionalDrawHeight != 0)
				additionalDrawHeight = 0;
		} else {// oscillate the drawing size
			// Reverses the step once growth passes the maximum or reaches zero, giving a triangle
			// wave. Because the step is 3% of the maximum, each rise takes about 34 updates.
			if ((additionalDrawWidth > maxAdditionalDW && eWDelta > 0) || (additionalDrawWidth <= 0 && eWDelta < 0)) {
				eWDelta = -eWDelta;
			}
			if ((additionalDrawHeight > maxAdditionalDH && eHDelta > 0) || (additionalDrawHeight <= 0 && eHDelta < 0)) {
				eHDelta = -eHDelta;
			}

			additionalDrawWidth += eWDelta;
			additionalDrawHeight += eHDelta;
		}
	}
	
	
	public Rectangle getDrawingState() {
		return drawingState;
	}
	
	/**
	 * update drawing state when update ({@link #update(float)})
	 */
	private void updateDrawingState() {
		// Centres the drawn frame on the hit box, counting the breathing width, and keeps its
		// bottom on the box's bottom so extra height grows upward. Example: x=2, width 0.4 and a
		// drawn width of 0.5+0.01 give 2+0.2-0.255=1.945.
		drawingState.x = x + (width/2 - (drawingState.width +additionalDrawWidth)/2);
		drawingState.y = y;
	}
	

	@Override
	public void update(float delta) {
		super.update(delta);
		
		// While hurt, zero life waits for the hurt activity to end; the isDead check keeps die()
		// from restarting every update.
		if (lifeAmount == 0 && !isHurt() && !isDead())
			die();
		
		// Breathing runs first so the centring below uses this update's growth.
		updateBreathFx();
		updateDrawingState();
	}
	
	@Override
	public void draw(Batch batch, float delta) {
		// Advances this character's own animation clock and loops the frame. Origin, scale and
		// rotation keep the values fitTexture set.
		animTimeState += delta;
		TextureRegion frameToDraw = anim.getKeyFrame(animTimeState, true);
		
		batch.draw(frameToDraw, drawingState.x, drawingState.y, originX, originY,
				drawingState.width + additionalDrawWidth, 
				drawingState.height + additionalDrawHeight, scaleX, scaleY, rotation);
	}
	

	/* ===================================
	 * 
	 * Activities
	 * 
	 * ===================================
	 */
	public void stop() {
		// Every facing other than RIGHT picks the left variant; the same rule holds for walk,
		// slowWalk, skid, jump, fall, attack, die and duck.
		if (isHorizontalDirection(Direction.RIGHT))
			startActivity(Activity.IDLE_RIGHT);
		else
			startActivity(Activity.IDLE_LEFT);
	}

	public void walkRight() {
		startActivity(Activity.WALK_RIGHT);
	}

	public void walkLeft() {
		startActivity(Activity.WALK_LEFT);
	}

	public void walk() {
		if (isHorizontalDirection(Direction.RIGHT))
			walkRight();
		else
			walkLeft();
	}
	
	/**
	 * Walks opposite to the facing: a LEFT facing walks right, any other facing walks left.
	 */
	public void counterWalk() {
		if (isHorizontalDirection(Direction.LEFT))
			walkRight();
		else
			walkLeft();
	}
	
	
	public void slowWalkRight() {
		startActivity(Activity.SLOWDOWN_WALK_RIGHT);
	}

	public void slowWalkLeft() {
		startActivity(Activity.SLOWDOWN_WALK_LEFT);
	}

	public void skidRight() {
		startActivity(Activity.SKID_RIGHT);
	}

	public void skidLeft() {
		startActivity(Activity.SKID_LEFT);
	}

	public void slowWalk() {
		if (isHorizontalDirection(Direction.RIGHT))
			slowWalkRight();
		else
			slowWalkLeft();
	}
	
	public void skid() {
		if (isHorizontalDirection(Direction.RIGHT))
			skidRight();
		else
			skidLeft();
	}
	


	public void jump() {
		if (isHorizontalDirection(Direction.RIGHT))
			startActivity(Activity.JUMP_RIGHT);
		else
			startActivity(Activity.JUMP_LEFT);
	}
	
	public void fall() {
		if (isHorizontalDirection(Direction.RIGHT))
			startActivity(Activity.FALL_RIGHT);
		else
			startActivity(Activity.FALL_LEFT);
	}
	
	public void attack() {
		if (isHorizontalDirection(Direction.RIGHT))
			startActivity(Activity.ATTACK_RIGHT);
		else
			startActivity(Activity.ATTACK_LEFT);
	}
	
	/**
	 * Start attack once by one
	 * @param dir : attack direction
	 */
	public void attackOnce(Direction dir) {
		// The attack plays for one ATTACK_RIGHT animation length on both sides. A dir that is
		// neither RIGHT nor LEFT still changes the facing but starts nothing.
		attackHit = false;
		if (horizontalDirection != dir)// check direction first
			horizontalDirection = dir;
		float duration = getAnimation(Activity.ATTACK_RIGHT).getAnimationDuration();
		if (dir == Direction.RIGHT)
			startActivity(Activity.ATTACK_RIGHT, duration);
		else if (dir == Direction.LEFT)
			startActivity(Activity.ATTACK_LEFT, duration);
	}
	
	
	/**
	 * Warning!: make sure set current direction was set.<br>
	 */
	public void attackOnce() {
		if (isHorizontalDirection(Direction.RIGHT)) {
			attackOnce(Direction.RIGHT);
		} else
			attackOnce(Direction.LEFT);
	}
	
	public void die() {
		if (isHorizontalDirection(Direction.RIGHT))
			startActivity(Activity.DIE_RIGHT);
		else 
			startActivity(Activity.DIE_LEFT);
	}
	
	/**
	 * Jumps high
	 */
	public void jumpHigh() {
		jump();
		jumpHighFlag = true;
	}
	
	@Override
	protected void onJump(Direction direction, float delta) {
		super.onJump(direction, delta);
		// Only on the jump's first frame with the flag set, the vertical speed becomes 1.75 times
		// constVelY. The flag is then cleared, so later jumps are normal.
		if (isActivityJustStarted)
			if (jumpHighFlag) {
				setVelY(constVelY * 1.75f);
				jumpHighFlag = false;
			}
	}
	
	public void duck() {
		if (isHorizontalDirection(Direction.RIGHT))
			startActivity(Activity.DUCK_RIGHT);
		else
			startActivity(Activity.DUCK_LEFT);
	}
	
	public boolean isStop() {
		return (isActivity(Activity.IDLE_RIGHT) || isActivity(Activity.IDLE_LEFT));
	}
	
	public boolean isWalkRight() {
		return isActivity(Activity.WALK_RIGHT);
	}
	
	public boolean isWalkLeft() {
		return isActivity(Activity.WALK_LEFT);
	}
	
	public boolean isWalk() {
		return (isWalkRight() || isWalkLeft());
	}
	
	public boolean isSlowWalkRight() {
		return isActivity(Activity.SLOWDOWN_WALK_RIGHT);
	}
	
	public boolean isSlowWalkLeft() {
		return isActivity(Activity.SLOWDOWN_WALK_LEFT);
	}

	
	public boolean isSlowWalk() {
		return (isSlowWalkRight() || isSlowWalkLeft());
	}
	
	public boolean isSkidRight() {
		return isActivity(Activity.SKID_RIGHT);
	}
	
	public boolean isSkidLeft() {
		return isActivity(Activity.SKID_LEFT);
	}
	
	public boolean isSkid() {
		return (isSkidRight() || isSkidLeft());
	}
	
	public boolean isHorMoveRight() {
		return (isWalkRight() || isSlowWalkRight() || isSkidRight());
	}
	
	public boolean isHorMoveLeft() {
		return (isWalkLeft() || isSlowWalkLeft() || isSkidLeft());
	}
	
	public boolean isHorMove() {
		return (isWalk() || isSlowWalk() || isSkid());
	}
	
	public boolean isJump() {
		return (isActivity(Activity.JUMP_RIGHT) || isActivity(Activity.JUMP_LEFT));
	}
	
	public boolean isFall() {
		return (isActivity(Activity.FALL_RIGHT) || isActivity(Activity.FALL_LEFT));
	}
	
	public boolean isAttack() {
		return (isActivity(Activity.ATTACK_RIGHT) || isActivity(Activity.ATTACK_LEFT));
	}
	
	public boolean isHurt() {
		return (isActivity(Activity.HURT_RIGHT) || isActivity(Activity.HURT_LEFT));
	}
	
	public boolean isDead() {
		return (isActivity(Activity.DIE_RIGHT) || isActivity(Activity.DIE_LEFT));
	}
	
	public boolean isDuck() {
		return (isActivity(Activity.DUCK_RIGHT) || isActivity(Activity.DUCK_LEFT));
	}
	
	public boolean isRight() {
		return isHorizontalDirection(Direction.RIGHT);
	}
	
	public boolean isLeft() {
		return isHorizontalDirection(Direction.LEFT);
	}
	
	public boolean onTop() {
		return onTopStatus;
	}


	protected void postCollidesLeftPlatform() {}
	
	protected void postCollidesRightPlatform() {}

	/* ===================================
	 * 
	 * Collidables
	 * 
	 * ===================================
	 */

	/**
	 * When collides with {@link Platform}s and other solid entities.
	 * @param entity : platform entity
	 */
	protected void collidesPlatform(Entity entity) {
		// Becomes true only when this call snaps the character onto the entity's top.
		boolean onTopNew = false;
		
		// The side is computed even for hidden-physics entities, so the dangerous and hittable
		// handling below still runs for them.
		Side sideResult = Collision.check(this, entity);
		// if the platform's physic is hidden, it will not collide with
		// this character.
		if (!entity.hiddenPhysic()) {
			// collides
			float offset = height * 0.01f;
			// horizontal boundary for landing / hitting from below
			
			boolean checkEnteredLeft = Math.abs(entity.centerX() - centerX()) < 
					entity.width - 0.096f*2;
			
			// True when the platform top is more than 2% of own height above the feet. Example:
			// with height 1, feet at 0.995 under a top at 1.0 give 0.005, so that side contact
			// causes no push.
			boolean checkEnteredTop = entity.topY() - y > 2*offset;

			// collides with left side
			if (isHorMoveRight()) {
				if (sideResult == Side.LEFT) {
					if (checkEnteredTop) {
						// Places the character flush against the left face;
						// postCollidesLeftPlatform is an empty hook here.
						x = entity.x - width ;
						postCollidesLeftPlatform();
					}
				}
			}
			// collides with right side
			else if (isHorMoveLeft()) {
				if (sideResult == Side.RIGHT) {
					if (checkEnteredTop) {
						x = entity.x + entity.width ;
						postCollidesRightPlatform();
					}
				}
			} else if (isJump()) {
				// collides with bottom side
				if (getVelY() > 0) {
					if (sideResult == Side.BOTTOM) {
						// don't collides if not overlap horizontally
						if (checkEnteredLeft) {
							// Head bump while rising: the top is placed just under the platform
							// and the character starts falling. checkEnteredLeft needs the centres
							// closer than the platform width minus 0.192; a platform 1 wide
							// accepts gaps below 0.808.
							y = entity.y - height + offset;
							fall();
						}
					}
				} 
				// collides with top side
				else if (getVelY() < 0 ){
					if (sideResult == Side.TOP) {
						// don't collides if not overlap horizontally
						if (checkEnteredLeft) {
							// Landing picks idle or walking from the horizontal speed, then sets
							// the feet offset below the platform top.
							if (getVelX() == 0)
								stop();
							else
								walk();
							y = entity.y + entity.height - offset;
						}
					}
				}
				
				// collides with left, right side
				if (getVelX() != 0) {
					// Airborne side contact with horizontal speed stops the horizontal motion and
					// places the character flush with that face.
					if (sideResult == Side.RIGHT) {
						setVelX(0);
						x = entity.x + entity.width;
					} else if (sideResult == Side.LEFT) {
						setVelX(0);
						x = entity.x - width;
					}
				}
				
			} else if (isFall()) {
				// collides with top side
				if (sideResult == Side.TOP) {
					// don't collidesPlatform if not overlap horizontally
					if (checkEnteredLeft) {
						if (getVelX() == 0)
							stop();
						else
							walk();
						 y = entity.y + entity.height - offset;
					}
				}
				
				// collides with left, right side
				if (getVelX() != 0) {
					if (sideResult == Side.RIGHT) {
						setVelX(0);
						x = entity.x + entity.width;
					} else if (sideResult == Side.LEFT) {
						setVelX(0);
						x = entity.x - width;
					}
				}
			}

			// stand on top
			if (sideResult == Side.TOP) {
				// A TOP result snaps the feet and marks support for every activity, including
				// walking and idle.
				if (y != entity.y + entity.height - offset)
					y = entity.y + entity.height - offset;
				onTopNew = true;
			}
		}
		
		// keep on-top status in sync with this collision
		if (!onTopStatus) {
			// The net effect is onTopStatus = onTopNew.
			if (onTopNew)
				onTopStatus = true;
		} else if (!onTopNew)
			onTopStatus = onTopNew;
		
		// Dangerous contact counts on any side and ignores hidden physics.
		if (sideResult != Side.NONE && entity instanceof Dangerous)
			collideDangerousPlatform((Dangerous) entity, sideResult);
		if (sideResult != Side.NONE && entity instanceof Hittable)
			collidesHittablePlatform((Hittable) entity, sideResult);
		
		// update last standX, standY
		if (this instanceof Player) {
			if (isStop()) {
				// when stopping have to stand on top only
				if (sideResult == Side.TOP) {
					// that is not dangerous platform nor moving platform
					if (!(entity instanceof Dangerous) && !(entity instanceof MovingPlatform)) {
						// Stores the player's last safe idle spot on top of a fixed, non-dangerous
						// platform.
						lastStandX = x;
						lastStandY = y;
					}
				}
			}
		}
		// Position may have changed above, so the drawing rectangle is recentred.
		updateDrawingState();
	}
	
	protected void collideDangerousPlatform(Dangerous dangerous, Side side) {
		// Contact while hurt or dying deals no damage.
		if (!isHurt() && !isDead())
			injures(dangerous.getInjureValue());
	}
	
	/**
	 * colliding with {@link MovingPlatform}, handled like a platform.
	 * 
	 * @param entity
	 */
	protected void collidesMovingPlatform(Entity entity) {
		collidesPlatform(entity);
	}
	
	protected void collidesHittablePlatform(Hittable hittable, Side side) {
		// Example for a hittable 1 wide: a hit from below needs the centres within 0.5, and a
		// landing from above needs them within 0.55.
		float hitUpBoundary = hittable.entity().width * 0.50f;
		float hitDownBoundary = hittable.entity().width * 0.55f;
		// HIT UP
		if (side == Side.BOTTOM && (!hittable.entity().hiddenPhysic() || getVelY() >= 0)) {
			if (Math.abs(centerX() - hittable.entity().centerX()) < hitUpBoundary)
				hittable.hitUp();
		} else if (side == Side.TOP) {
			// HIT DOWN
			if (Math.abs(centerX() - hittable.entity().centerX()) < hitDownBoundary)
				hittable.hitDown();
			// ON MOMENTUM
			if (hittable.onMomentum()) {
				// A dangerous, critical momentum kills the character. A dangerous, non-critical
				// momentum does nothing. A harmless momentum bounces it with a high jump.
				if (hittable.dangerousMomentum()){
					if(hittable.critical()){
						die();
					}
				}
				else
					jumpHigh();
			}
		}
	}

	@Override
	public void collides(Entity entity) {
		// Self-contact is skipped, and a dead character ignores all contacts.
		if (entity == this || equals(entity) || isDead())
			return;
		
		boolean overlaps = overlaps(entity);
		boolean player = this instanceof Player;
		
		// Platforms skip the overlap test, since collidesPlatform uses Collision.check. Actors,
		// items and bgos require overlap, and only a Player handles items.
		if (entity instanceof Platform)
			collidesPlatform(entity);
		else if (entity instanceof MovingPlatform)
			collidesMovingPlatform(entity);
		else if (entity instanceof Actor && overlaps)
			collidesActor(entity);
		else if (player && entity instanceof Item && overlaps)
			collidesItem(entity);
		else if (entity instanceof Bgo && overlaps)
			collidesBgo(entity);
	}
	

	protected void collidesActor(Entity entity) {}
	
	protected void collidesItem(Entity entity) {}
	
	protected void collidesBgo(Entity entity) {}
	
	
	/* ===================================
	 * 
	 * Collector
	 * 
	 * ===================================
	 */
	@Override
	public void collides(Array<? extends Entity> entities) {
		// Jumping or falling characters are left alone. Walking, slowing, skidding or idle ones
		// start falling when no entity gave top support.
		boolean onTop = false;
		for (int i = 0; i < entities.size; i++) {
			collides(entities.get(i));
			if (!onTop)
				if (onTop())
					onTop = true;
		}
		
		if ( (isHorMove() || isStop()) && !onTop)
			fall();
	}
	
	@Override
	public void collides(Array<? extends Entity>... entitiesList) {
		// Like the single-array sweep, but support found in any of the lists prevents the fall.
		boolean onTop = false;
		for (int i = 0; i < entitiesList.length; i++) {
			Array<? extends Entity> entities = entitiesList[i];
			for (int j = 0; j < entities.size; j++) {
				collides(entities.get(j));
				if (!onTop)
					if (onTop())
						onTop = true;
			}
		}
		
		if ( (isHorMove() || isStop()) && !onTop)
			fall();
	}


	/* ===================================
	 * 
	 * LIFE
	 * 
	 * ===================================
	 */
	@Override
	public void injures(int attack) {
		// Damage is floored at zero, and a dead character takes none.
		if (!isDead()) {
			lifeAmount -= attack;// subtract hurtable amount
			if (lifeAmount < 0)
				lifeAmount = 0;
		}
	}
	
	@Override
	public void setLifeAmount(int lifeAmount) {
		// The cap applies only when maxLifeAmount > 0; negative values are stored unchanged.
		this.lifeAmount = lifeAmount;
		if (maxLifeAmount > 0)
			if (this.lifeAmount >= maxLifeAmount) {
				this.lifeAmount = maxLifeAmount;
			}
	}
	
	@Override
	public void setMaxLifeAmount(int maxLifeAmount) {
		this.maxLifeAmount = maxLifeAmount;
	}
	
	@Override
	public int getLifeAmount() {
		return lifeAmount;
	}
	
	public void addLife(int life) {
		// Goes through setLifeAmount, so the max cap still applies.
		setLifeAmount( getLifeAmount() + life );
	}

	
	
	

	// =======================
	// Configure
	// =======================
	@Override
	protected void onDie(Direction dir, float delta) {
		// On the first frame the character gets an upward kick of 0.7 times constVelY. After that,
		// each frame subtracts half of gravity times delta; for example, gravity 20 and delta
		// 0.016 remove 0.16 per frame.
		if (isActivityJustStarted)
			setVelY(constVelY * 0.7f);
		
		float dy = (constantGravity * (delta * 0.5f));
		setVelY( getVelY() - dy );
	}
	
	

}
