/*
 * A lava hazard that repeatedly jumps, falls, rests on a platform and jumps again, rotating as it
 * moves and injuring a live Player it overlaps. Platform contacts drive the cycle: hitting a
 * platform's bottom while rising switches to falling, and landing on a top while descending
 * switches to idle. Update restarts the jump once the idle activity has lasted more than 1 time
 * unit. A BoulderSmoke owned by the boulder emits while it moves and is paused while it is idle;
 * draw renders the smoke and, only when moving, the rotated boulder.
 */
package com.syvalin.SuperWorldAdventure.main.object.weapon;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Collidable;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.Bgo;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Mob;
import com.syvalin.SuperWorldAdventure.world.MovingPlatform;
import com.syvalin.SuperWorldAdventure.world.Platform;

public class LavaBoulder extends Actor implements Collidable {
	/* Attributes */
	protected float rotation;
	protected int attackValue;
	private BoulderSmoke smoke;

	/* Methods */
	public LavaBoulder(float x, float y, float width, float height) {
		this.setPosition(x, y);
		this.setSize(width, height);
		initialize();
	}

	protected void initialize() {
		// Set lava boulder animations and initial activity
		AnimationSet.lavaBoulder(this);

		// Define speed
		constVelY = Config.LAVA_BOULDER_CONST_VEL_Y;
		constantGravity = Config.LAVA_BOULDER_CONST_GRAVITY;
		attackValue = LevelMeasure.LAVA_BOULDER_ATTCK_VAL;
		setName("LBLD");
		// The smoke needs width and position, which are already set by the constructor before
		// initialize runs.
		smoke = new BoulderSmoke(this);

		// Starting with a jump makes the boulder rise as soon as it is created.
		jump();
	}

	@Override
	public void update(float delta) {
		// Moving resumes the smoke; idle for more than 1 starts a new jump; idle for a shorter
		// time pauses the smoke.
		if(!isStop() ){
			if(smoke.isPaused()){
				smoke.resume();
			}
		}
		else if(activityTime > 1){
			jump();
		}
		else if(!smoke.isPaused()){
			smoke.pause();
		}

		// Rotation grows by 2 per update and wraps, so 361 becomes 1.
		rotation += 2;
		if (rotation > 360)
			rotation -= 360;

		smoke.update(delta);

		super.update(delta);

	}

	@Override
	public void draw(Batch batch, float delta) {
		// The smoke is drawn first, so the boulder appears on top of it.
		smoke.draw(batch, delta);

		// While idle, the boulder itself is not drawn and only the remaining smoke is visible.
		if( !isStop() ){
			animTimeState += delta;
			// The rotation is applied around the boulder's centre, which is the origin offset of
			// width / 2 and height / 2.
			batch.draw(anim.getKeyFrame(animTimeState, true), x, y, width / 2, height / 2,
					width, height, 1, 1, rotation);
		}

	}

	public void jump() {
		if (this.isHorizontalDirection(Mob.Direction.RIGHT))
			this.startActivity(Activity.JUMP_RIGHT);
		else
			this.startActivity(Activity.JUMP_LEFT);
	}

	public void fall() {
		if (this.isHorizontalDirection(Mob.Direction.RIGHT))
			this.startActivity(Activity.FALL_RIGHT);
		else
			this.startActivity(Activity.FALL_LEFT);
	}

	public void stop() {
		if (this.isHorizontalDirection(Mob.Direction.RIGHT))
			this.startActivity(Activity.IDLE_RIGHT);
		else
			this.startActivity(Activity.IDLE_LEFT);
	}

	public boolean isStop(){
		return isActivity(Activity.IDLE_LEFT) || isActivity(Activity.IDLE_RIGHT);
	}

	@Override
	public void collides(Entity entity) {
		if (this == entity)
			return;

		if (this.overlaps(entity)) {
			if (entity instanceof Platform || entity instanceof MovingPlatform)
				collidesPlatform(entity);
			else if (entity instanceof Actor)
				collidesActor(entity);
			else if (entity instanceof Bgo)
				collidesBgo(entity);
		}
	}

	protected void collidesPlatform(Entity entity) {
		if (entity.hiddenPhysic())
			return;

		Collision.Side side = Collision.check(this, entity);
		// The top is only a landing when descending, so a boulder rising past a platform top is
		// not stopped.
		if (side == Collision.Side.TOP && getVelY() < 0) {
			this.y = entity.topY();
			stop();
		}
		else if (side == Collision.Side.BOTTOM && getVelY() > 0) {
			// The boulder is placed just under the platform so it is no longer overlapping before
			// it starts to fall.
			this.y = entity.y - height;
			fall();
		}
	}

	protected void collidesActor(Entity entity) {
		if (entity instanceof Player) {
			Player player = (Player) entity;
			if (!player.isDead()) {
				player.injures(this.attackValue);
			}
		}
	}

	/**
	 * Background objects are deliberately left without any effect on the boulder.
	 */
	protected void collidesBgo(Entity entity) {

	}

	public void collides(Array<? extends Entity> array){
		for (int i = 0, len = array.size; i < len; i++) {
			collides(array.get(i));
		}
	}

	@SuppressWarnings("unchecked")
	public void collides(Array<? extends Entity> ... arrays){
		for (int i = 0; i < arrays.length; i++) {
			Array<Entity> array = (Array<Entity>) arrays[i];

			for (int j = 0, len2 = array.size; j < len2; j++) {
				collides(array.get(j));
			}
		}
	}

}
