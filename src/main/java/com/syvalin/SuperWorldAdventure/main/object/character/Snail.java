/*
 * Drives a snail enemy that walks left until it is squeezed into a shell. The player can kick the
 * shell into a glide, which is the skid activity with a fixed speed. A gliding shell hurts other
 * enemies it touches and reverses on walls. At the camera's horizontal edge it calls counterWalk.
 * After actTime passes 10 while squeezed or gliding, the snail walks again.
 */
package com.syvalin.SuperWorldAdventure.main.object.character;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.AnimationSet;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.world.Entity;

public class Snail extends Enemy
{
	protected GameWorld world;
	protected OrthographicCamera cam;
	protected float camHalfWidth;

	public Snail(float x, float y, float width, float height, GameWorld world)
	{
		super(x, y, width, height);
		this.world = world;
		this.cam = world.getCamera();
		// The camera half-width is worked out once here, so later changes to the viewport width
		// are not seen by overlapsCameraX.
		camHalfWidth = cam.viewportWidth / 2;
	}
	
	@Override
	protected void initialize()
	{
		AnimationSet.snail(this);
		fitTexture(1, 1);
		constVelX = Config.SNAIL_CONST_VEL_X;
		constVelY = Config.SNAIL_CONST_VEL_Y;
		constantGravity = Config.SNAIL_CONST_GRAVITY;
		attackValue = LevelMeasure.SNAIL_ATTCK_VAL;
		setLifeAmount(LevelMeasure.SNAIL_HEALTH);
		setName("CSN");
	}
	
	@Override
	protected void updateCustomBehaviour()
	{
		// Squeezed or gliding for more than 10 units of actTime turns the snail back into a
		// walker.
		if((isSqueezed() || isGlide()) && actTime > 10)
			walk();
		
		if(isGlide())
		{
			if(overlapsCameraX())
				counterWalk();
		}
	}

	@Override
	public void onAuto()
	{
		if (!isWalk() && !isSqueezed() && !isDead() 
				&& !isHurt() && !isFall() && !isGlide())
			walkLeft();
	}
	
	@Override
	protected void hitWall()
	{
		// A gliding shell reverses through counterGlide, which keeps its elapsed time; a walking
		// snail simply turns.
		if (!isGlide())
			counterWalk();
		else counterGlide();
	}
	
	public void glideLeft()
	{
		skidLeft();
		setVelX(-Config.CHAR_GLIDE_CONST_VEL_X);
	}
	
	public void glideRight()
	{
		skidRight();
		setVelX(Config.CHAR_GLIDE_CONST_VEL_X);
	}
	
	public void counterGlide()
	{
		// keep the elapsed activity time across the direction change
		float savedActTime = actTime;
		if (isRight())
			glideLeft();
		else
			glideRight();
		actTime = savedActTime;
	}
	
	public boolean isGlide()
	{
		return isSkid();
	}
	
	@Override
	protected void collidesActor(Entity otherActor)
	{
		// Only a gliding shell does damage, and dead or hurt enemies are skipped.
		if (isGlide() && otherActor instanceof Enemy)
		{
			Enemy otherEnemy = (Enemy) otherActor;
			if (!otherEnemy.isDead() && !otherEnemy.isHurt())
				otherEnemy.injures(attackValue);
		}
	}
	
	@Override
	public void fall()
	{
		// Glide state and speed are read before super.fall(), because the fall can change them. A
		// gliding shell keeps half its horizontal speed in the fall.
		boolean glide = isGlide();
		float velX = getVelX();
		super.fall();
		if (glide)
			setVelX(velX / 2);
	}
	
	// true when the snail is not fully inside the camera's horizontal view
	protected boolean overlapsCameraX() 
	{
		// Example: with the camera at x 100 and half-width 50, the snail is inside only if x ≥ 50
		// and rightX ≤ 150.
		if(x >= cam.position.x - camHalfWidth)
		{
			if(rightX() <= cam.position.x + camHalfWidth) 
				return false;
		}
		
		return true;
	}
}
