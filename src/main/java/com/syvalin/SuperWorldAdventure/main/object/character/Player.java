/*
 * Runs the player character: movement, a two-step jump, damage with a timed immunity blink,
 * invincibility, shooting, and the reactions to touching enemies, items, hazards, platforms and
 * the finish objects. The base class drives the cycle, calling update and draw each frame, the
 * collides* hooks on contact, and the on* hooks while an activity runs. jumpCount ties jump,
 * postSqueezeJump and every call that resets it. immuneTimer, invincible and blinkState are set
 * together by immunize/startInvincible, then cleared by updateImunity once the timer stops. The
 * draw tint is read from that same shared state.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Blink;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.GameplayStats;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.Char;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.Shootable;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishFlag;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishSign;
import com.syvalin.SuperWorldAdventure.main.object.bgo.Lava;
import com.syvalin.SuperWorldAdventure.main.object.bgo.Water;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.HiddenCover;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.Troop;
import com.syvalin.SuperWorldAdventure.main.object.fx.Smoke;
import com.syvalin.SuperWorldAdventure.main.object.item.ThrownItem;
import com.syvalin.SuperWorldAdventure.main.object.item.ThrownItemInvincible;
import com.syvalin.SuperWorldAdventure.main.object.item.ThrownItemLife;
import com.syvalin.SuperWorldAdventure.main.object.movingplatform.ActivableMover;
import com.syvalin.SuperWorldAdventure.main.object.weapon.Bullet;
import com.syvalin.SuperWorldAdventure.util.DelayTime;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Item;

public class Player extends Char
{
	/**
	 * Counts the jumps spent since the player last stood, walked or respawned; jump() refuses once
	 * it would pass maxJump.
	 */
	private int jumpCount = 0;
	private int maxJump = 2;
	
	public float prevActVelX; // horizontal velocity before the last activity change
	private float startVelXWalk;
	private float maxVelXWalk;
	private float startVelXSlowWalk;
	private float maxVelXSlowWalk;
	private float startVelXSkid;
	private float maxVelXSkid;
	private float storedHeight; // the height of not grown player
	
	private boolean missionAccomplished;

	/**
	 * The player is immune from damage only while this timer runs.
	 */
	private DelayTime immuneTimer;

	/**
	 * Cooldown between shots; shoot() returns early while it is running.
	 */
	private DelayTime shootDelay;

	private float shootDelayTime;
	
	/**
	 * Blink periods in seconds: 0.075 normally, and 0.2 for the last stretch of invincibility.
	 */
	private float blinkDelay;
	private float blinkDelaySlow;
	private Blink blinkState;
	
	private boolean invincible;
	
	private Smoke smoke;
	
	protected GameWorld gameWorld;
	
	private float bulletX;
	private float bulletY;
	
	private boolean waitForDie;

	public Player(float x, float y, float width, float height,
			GameWorld gameWorld)
	{
		super(x, y, width, height);
		this.gameWorld = gameWorld;
		AnimationSet.player(this);
		fitTexture(0.4f, 1);
		initializePlayer();
		setName("CP");
	}

	/**
	 * constVelX is set before startVelXWalk is worked out from it, so a fresh player starts
	 * walking at a tenth of full speed. storedHeight keeps the height as it is at this point, for
	 * restoreHalfHeight.
	 */
	public void initializePlayer()
	{
		constVelX = Config.PLAYER_CONST_VEL_X;
		constVelY = Config.PLAYER_CONST_VEL_Y;
		constantGravity = Config.PLAYER_CONST_GRAVITY;
		startVelXWalk = constVelX / 10;
		maxVelXWalk = constVelX;
		startVelXSlowWalk = 0;
		maxVelXSlowWalk =  0;
		startVelXSkid = 0;
		maxVelXSkid = 0;
		setMaxLifeAmount(LevelMeasure.PLAYER_MAX_HEALTH);
		setLifeAmount(LevelMeasure.PLAYER_INITIAL_HEALTH);
		storedHeight = height;
		immuneTimer = new DelayTime();
		shootDelay = new DelayTime();
		shootDelayTime = 0.4f;
		smoke = new Smoke(this);
		
		blinkDelay = 75*0.001f;
		blinkDelaySlow = 200*0.001f;
		blinkState = new Blink(blinkDelay);
	}

	@Override
	public boolean isAlwaysUpdated()
	{
		return true;
	}
	
	@Override
	public void update(float delta)
	{
		super.update(delta);
		updateImunity(delta);
		shootDelay.step(delta);
		smoke.update(delta);
	}

	/**
	 * The timer is checked before it is stepped. So the blink sleeps and invincible clears on the
	 * update after the timer stops, not the one in which it runs out.
	 */
	protected void updateImunity(float delta)
	{
		if (immuneTimer.isRunning())
		{
			if(invincible)
			{
				// Once two or fewer seconds are left, the blink slows to warn that invincibility
				// is ending.
				if(immuneTimer.getRemainingTime() <= 2)
					blinkState.setDelay(blinkDelaySlow);
			}
		}
		else
		{
			if(!blinkState.isSleep())
				blinkState.sleeps();
			if(invincible)
			{
				invincible = false;
			}
		}
		
		immuneTimer.step(delta);
		blinkState.update(delta);
	}

	@Override
	public void draw(Batch batch, float delta)
	{
		// While immune, an ordinary player turns 25% opaque on blink-on phases. An invincible
		// player switches between a red and a green tint instead.
		if(isImmune()) 
		{
			if(blinkState.isOn()) // blink phase on
			{
				if(invincible)
				{
					batch.setColor(1, 0.5f, 0.5f, 1);
				}
				else batch.setColor(1, 1, 1, 0.25f);
			}
			else if(invincible)
			{
				batch.setColor(0.5f, 1, 0.5f, 1);
			}
		}
		
		
		super.draw(batch, delta); 
		// Resets the colour after the player is drawn, so the smoke and every later draw on this
		// batch are not tinted.
		batch.setColor(1, 1, 1, 1);
		smoke.draw(batch, delta);
	}

	@Override
	protected void collidesActor(Entity otherActor)
	{
		// A dead or hurt player ignores enemies and thrown items.
		if(!isDead() && !isHurt())
		{
			if (otherActor instanceof Enemy)
			{
				collidesEnemy((Enemy) otherActor);
				
			}
			else if (otherActor instanceof ThrownItem)
			{
				collidesThrownItem((ThrownItem) otherActor);
			}
		}
	}
	
	protected void collidesEnemy(Enemy enemy)
	{
		// While invincible, touching an enemy hurts the enemy by attackValue, and no other checks
		// are made.
		if (invincible)
		{
			enemy.injures(attackValue);
			return;
		}
		if (!enemy.isDead() && !enemy.isSqueezed())
		{
			// A stomp needs all of these: the player is jumping or falling, is moving down (velY <
			// 0), is above the enemy's centre, and the enemy can be squeezed. Any other touch with
			// a live, unsqueezed enemy costs one life.
			if ((isJump() || isFall()) && getVelY() < 0 && y > enemy.centerY()
					&& enemy.isSqueezable())
			{ // jump on enemy heads
				enemy.squeeze();
				y = enemy.topY(); // set the character above enemy, then jump
				postSqueezeJump();
				
			}
			else
			{ // the player gets hurt
				injures(1);
			}
		}
		else if (enemy.isSqueezed() && enemy instanceof Snail)
		{ // kick shell
			// The shell is placed just beyond the player's edge on its own side, then sent gliding
			// away from the player. The two no longer overlap, so the kick is not repeated.
			Snail snail = (Snail) enemy;
			if (centerX() < enemy.centerX()) 
			{
				snail.x = rightX(); 
				snail.glideRight();
			}
			else 
			{
				snail.x =  x - snail.width;
				snail.glideLeft();
			}
			AudioPlayer.pep();
		}
	}
	
	protected void collidesThrownItem(ThrownItem itemThrown)
	{
		itemThrown.collect();
		AudioPlayer.powerUp();
		if (itemThrown instanceof ThrownItemLife)
			addLife(1);
		else if(itemThrown instanceof ThrownItemInvincible)
		{
			// Invincibility and immunity share one timer, so the player is also immune for the
			// whole time.
			startInvincible(LevelMeasure.PLAYER_INVINC_TIME); // ten seconds
		}
	}

	@Override
	protected void collidesItem(Entity otherItem)
	{
		// The cast assumes every object reaching this hook is an Item. collect() is called for
		// every name, including those that match none of the branches.
		Item item = (Item) otherItem;

		if (otherItem.getName().equals("ITMC"))
		{
			GameplayStats.collectCoin();
			AudioPlayer.coin();
		}
		else if (otherItem.getName().equals("ITMB"))
		{
			GameplayStats.collectBullet();
			AudioPlayer.powerUp();
		}
		else if (otherItem.getName().equals("ITMS"))
		{
			GameplayStats.collectStar();
			AudioPlayer.powerUp();
		}
		item.collect();
	}
	
	@Override
	protected void collidesBgo(Entity otherBgo)
	{
		if(otherBgo instanceof Dangerous)
		{
			if (!isHurt() && !isDead())
			{
				// Water and lava pass 1000 to injures, ignoring the hazard's own getInjureValue.
				if(otherBgo instanceof Water || otherBgo instanceof Lava)
					injures(1000);
				else injures(((Dangerous) otherBgo).getInjureValue());
			}
		}
		else if(otherBgo instanceof FinishSign)
		{
			if(!missionAccomplished)
			{
				missionAccomplished = true;
			}
		}
		else if(otherBgo instanceof HiddenCover)
		{
			((HiddenCover) otherBgo).overlapsChar();
		}
		else if(otherBgo instanceof FinishFlag)
		{
			// The flag counts only once the player's centre is past the flag's centre. The duck
			// and finish sound play just once, because missionAccomplished guards them.
			if(centerX() > otherBgo.centerX())
			if(!missionAccomplished)
			{
				missionAccomplished = true;
				if (!isDuck()) duck();
				AudioPlayer.finish();
			}
		}
		
		// This runs after the branches above. An invincible player therefore also shoots any
		// Shootable background object it touches, dangerous ones included.
		if(invincible)
		{
			if(otherBgo instanceof Shootable)
				((Shootable)otherBgo).getShoot();
		}
	}
	
	@Override
	protected void collideDangerousPlatform(Dangerous dangerous, Collision.Side side)
	{
		super.collideDangerousPlatform(dangerous, side);
	}
	
	@Override
	protected void collidesMovingPlatform(Entity base)
	{
		if(base instanceof ActivableMover)
		{
			// Activation happens only when Collision.check reports TOP. It runs before the base
			// platform handling.
			if(Collision.check(this, base) == Collision.Side.TOP)
				((ActivableMover) base).activate();
		}
		super.collidesMovingPlatform(base);
	}
	
	@Override
	protected void collidesPlatform(Entity base)
	{
		// The base handling runs first. The TOP check for a Troop is therefore made after the base
		// handling has dealt with the contact.
		super.collidesPlatform(base);
		if(base instanceof Troop)
		{
			if(Collision.check(this, base) == Collision.Side.TOP)
				((Troop) base).playerOnTop();
		}
	}
	
	
	@Override
	public void jump()
	{
		// Falling off a ledge without jumping counts as the ground jump already spent, so only one
		// air jump is left; falling after a jump has spent it already.
		if (isFall() && jumpCount < 1) jumpCount++;
		// Example from standing: the first press makes jumpCount 1 and jumps, the second makes it
		// 2 and jumps with smoke, and the third makes it 3, which is more than maxJump, so nothing
		// happens.
		if (++jumpCount <= maxJump)
		{
			super.jump();
			if (jumpCount > 1) smoke.jump();
			AudioPlayer.playSound("jump");
		}
	}

	@Override
	public void jumpHigh() {
		super.jumpHigh();
		// Putting jumpCount at maxJump makes the next jump() go past the limit, so no air jump
		// follows a high jump.
		jumpCount = maxJump;// only single jumps no matter what
	}

	/**
	 * Both branches leave jumpCount at 1 after the jump. From a fall, -1 is raised to 0 by
	 * jump()'s fall rule and then to 1. From a jump, it goes from 0 to 1. Either way, one more air
	 * jump is left after a stomp.
	 */
	public void postSqueezeJump()
	{
		if (isFall()) jumpCount = -1;
		else if (jumpCount != 0) jumpCount = 0;
		jump();
	}
	
	private void resetJumpCount()
	{
		if (jumpCount != 0) jumpCount = 0;
	}

	@Override
	public void stop()
	{
		resetJumpCount();
		super.stop();
	}

	@Override
	public void die()
	{
		super.die();
	}

	public boolean isMissionAccomplished()
	{
		return missionAccomplished;
	}
	
	/**
	 * A dead player's state is not exported; setDefaultState is called instead.
	 */
	public void exportStateSafe()
	{
		if(!isDead())
			exportState();
		else setDefaultState();
	}
	
	public void exportState()
	{
	}
	
	public void importState()
	{
	}
	
	public void setDefaultState()
	{
		
	}

	public void halfHeight()
	{
		height = height/2;
	}
	
	public void restoreHalfHeight()
	{
		// This restores the height captured in initializePlayer, not the height before the last
		// halving. Two halvings followed by one restore still give the full height.
		height = storedHeight;
	}
	
	public void respawn()
	{
		// stop() also resets jumpCount, so the respawned player has both jumps available.
		stop();
		setLifeAmount(LevelMeasure.PLAYER_INITIAL_HEALTH);
		setPosition(lastStandX, lastStandY);
		immunize(LevelMeasure.PLAYER_BASIC_IMUNE_TIME);// 2 seconds of imunity
	}
	
	public void immunize(float second)
	{
		immuneTimer.start(second);
		// Resets the fast blink rate in case a slowed invincibility blink was still active.
		blinkState.setDelay(blinkDelay);
		blinkState.wakes();
	}

	public boolean isImmune()
	{
		return immuneTimer.isRunning();
	}

	public void startInvincible(float second) {
		invincible = true;
		immunize(second);
	}
	
	@Override
	public void injures(int value)
	{
		// Hits are ignored while immune. Immunity starts only if the player is still alive, so a
		// killing hit does not start the blink.
		if (!isImmune())
		{
			super.injures(value);
			AudioPlayer.pep2();
			if(getLifeAmount() > 0)
				immunize(LevelMeasure.PLAYER_BASIC_IMUNE_TIME); // 2 second of immunity
		}
	}

	@Override
	protected void changeActivity(Activity activity) {
		// Taken before the base class switches activity, so it holds the speed of the activity
		// that is ending.
		prevActVelX = getVelX();
		super.changeActivity(activity);
	}
	
	public float getAbsVelX() {
		return Math.abs(getVelX());
	}

	public boolean isSkidable() {
		// Example: with constVelX 8, slow walking at 3 can skid (3 > 2), but at 2 it cannot.
		return isSlowWalk() && !(getAbsVelX() <= constVelX*0.25f);
	}
	
	@Override
	public void walkLeft() {
		startVelXWalk = getStartVelXWalk();
		resetJumpCount();
		super.walkLeft();
		// Walking accelerates from the start speed to full speed; the sign gives the direction.
		setAcceleratingVelX(-startVelXWalk, -maxVelXWalk, 1.3f);
	}

	@Override
	public void walkRight() {
		startVelXWalk = getStartVelXWalk();
		resetJumpCount();
		super.walkRight();
		setAcceleratingVelX(startVelXWalk, maxVelXWalk, 1.3f);
	}
	
	@Override
	public void counterWalk() {
		setVelX(0);
		super.counterWalk();
	}
	
	private float getStartVelXWalk() {
		float startVelX = 0;
		// If the player stopped no more than 0.016 seconds ago, the speed before the stop
		// (prevVelX) is kept. A quick turn-around therefore doesn't drop to the slow start.
		// Otherwise the current speed is used, and from rest a tenth of constVelX.
		if(isStop() && getActivityTime() <=  0.016f
				&& prevVelX != 0)
			startVelX = Math.abs(prevVelX);
		else if(getAbsVelX() != 0)
			startVelX = getAbsVelX();
		else startVelX = constVelX/10;
		
		return startVelX;
	}
	
	@Override
	public void slowWalk() {
		// Slowing runs from the current speed toward one hundredth of it. For example, from 5 it
		// runs toward 0.05, and onSlowDownWalk stops the player once that value is reached.
		startVelXSlowWalk = getAbsVelX();
		maxVelXSlowWalk = startVelXSlowWalk/100;
		super.slowWalk();
	}
	
	@Override
	public void skid() {
		// Same scheme as slowWalk, a hundredth of the entry speed, but applied with a 0.5 factor
		// in setSkidVelX.
		startVelXSkid = getAbsVelX();
		maxVelXSkid = startVelXSkid/100;
		super.skid();
	}

	@Override
	protected void onWalk(Direction direction, float delta) {

	}
	
	@Override
	protected void onSlowDownWalk(Direction direction, float delta) {
		// The deceleration is set up only on the activity's first update, using the speeds
		// captured in slowWalk.
		if(isActivityJustStarted) setSlowWalkVelX();
			
		if(getAbsVelX() == maxVelXSlowWalk) stop();
	}
	
	@Override
	protected void onSkid(Direction direction, float delta) 
	{
		if(isActivityJustStarted) setSkidVelX();
		// waktu start of skidding kecepatan berbeda
		// satu kali setiap skidding di waktu "mulai skidding".
		if(getAbsVelX() == maxVelXSkid) stop();
	}
	
	public void setSlowWalkVelX()
	{
		if(isHorizontalDirection(Direction.RIGHT))
				setAcceleratingVelX(startVelXSlowWalk, maxVelXSlowWalk,0.8f);
		else setAcceleratingVelX(-startVelXSlowWalk, -maxVelXSlowWalk ,0.8f);
	}
	
	public void setSkidVelX()
	{
		if(isHorizontalDirection(Direction.RIGHT))
			setAcceleratingVelX(startVelXSkid, maxVelXSkid, 0.5f);
		else setAcceleratingVelX(-startVelXSkid, -maxVelXSkid, 0.5f);
	}
	
	public void setJumpVelXRight()
	{
		setVelX(constVelX);
	}
	
	public void setJumpVelXLeft()
	{
		setVelX(-constVelX);
	}
	
	public void setFallVelXRight()
	{
		// Horizontal control while falling is a third of the jump's horizontal speed.
		setVelX(constVelX/3);
	}
	
	public void setFallVelXLeft()
	{
		setVelX(-constVelX/3);
	}
	
	public void unsetJumpFallVelX()
	{
		setAcceleratingVelX(getVelX(), 0, 0.9f);
	}

	@Override
	protected void postCollidesLeftPlatform()
	{
		// Bumping into a wall while slowing down ends the slowdown at once.
		if(isSlowWalk())
			stop();
	}
	
	@Override
	protected void postCollidesRightPlatform() 
	{
		if(isSlowWalk())
			stop();
		
	}
	
	private void updateBulletPos()
	{
		// A left-facing shot starts one bullet width left of the player, and a right-facing one at
		// the player's right edge. Either way it does not start inside the player.
		bulletX = isLeft() ? x - Config.BULLET_SIZE : rightX();
		bulletY = centerY();
	}
	
	public void shoot() 
	{
		// These early returns use up neither a bullet nor the cooldown.
		if (!GameplayStats.canThrowBullet()) return;
		if (shootDelay.isRunning()) return;
		if(!isSkid() && !isDead())
		{
			// The attack activity is played only when standing or slowing down, so a walking or
			// jumping player keeps its current activity.
			if(isStop() || isSlowWalk()) attackOnce();
			updateBulletPos();
			Bullet bullet = new Bullet(bulletX, bulletY, Config.BULLET_SIZE, Config.BULLET_SIZE, gameWorld);
			
			if (isRight()) bullet.launchRight();
			else bullet.launchLeft();
			gameWorld.addActor(bullet);
			shootDelay.start(shootDelayTime); // start shootDelay
			GameplayStats.throwBullet();
			AudioPlayer.throwBullet();
		}
	}

	@Override
	protected void onDie(Direction direction, float delta)
	{
		if(isActivityJustStarted) 
			waitForDie = true;
		
		// On dying, the vertical velocity is left alone by this method for 0.15 seconds. It is
		// then set once to 70% of constVelY, and after that half of the normal gravity is applied
		// each update.
		if(waitForDie && activityTime >= 0.15f)
		{
			waitForDie = false;
			setVelY(constVelY*0.7f);
		}
		
		if(!waitForDie)
			setVelY(getVelY() - (constantGravity * delta)*0.5f);
	}
}
