/*
 * Drives a flying bat enemy that moves left at a fixed speed. Once active, it marks itself
 * always-updated, and it expires when it leaves the left edge of the camera view while a camera
 * actor exists. isBreak gives it a yellow tint. It stops all its custom behaviour, including the
 * expiry check.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.util.DelayTime;

public class RoamBat extends Bat {

	private GameWorld world;

	public RoamBat(float x, float y, float width, float height, GameWorld world) {
		super(x, y, width, height);
		this.world = world;
		
	}

	@Override
	protected void initialize()
	{
		AnimationSet.bat(this);
		fitTexture(0.95f, 0.95f);
		constVelX = Config.ROAMBAT_CONST_VEL_X;
		constVelY = Config.ROAMBAT_CONST_VEL_Y;
		constantGravity = Config.ROAMBAT_CONST_GRAVITY;
		attackValue = LevelMeasure.ROAMBAT_ATTCK_VAL;
		setLifeAmount(LevelMeasure.ROAMBAT_HEALTH);
		setName("CRBT");
		moveTimer = new DelayTime();
		// Starts moving at once; onWalk applies the speed on the first update of that activity.
		walkLeft();
	}
	
	@Override
	public void draw(Batch batch, float delta)
	{
		if(isBreak) batch.setColor(1,1,0, 1);
		super.draw(batch, delta);
		if(isBreak) batch.setColor(1,1,1, 1);
	}
	
	@Override
	protected void updateCustomBehaviour() 
	{
		if(!isBreak)
		{
			if(!isAlwaysUpdated()) 
			{
				// From here on the bat keeps updating even when it would otherwise not.
				setAlwaysUpdated(true);
			}
			
			// expire once it has left the camera view on the left side
			if(rightX() < world.getCamera().position.x -
					world.getCamera().viewportWidth/2)
				if(world.getCameraActor() != null) 
					setExpired(true);
			
			super.updateCustomBehaviour();
		}
	}
	
	@Override
	public void onAuto() {
		// Whenever the bat is alive but not walking left, it is put back into walkLeft.
		if(!isDead())
			if(!isWalkLeft()) walkLeft();
	}
	
	@Override
	protected void onWalk(Direction direction, float delta)
	{
		if(isActivityJustStarted)
		{
			if(direction == Direction.RIGHT)
				setVelX(constVelX);
			else setVelX(-constVelX);
		}
	}
}
