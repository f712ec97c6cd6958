/*
 * Offsets a fixed rectangle by three BouncingValue channels: update steps each channel and caches
 * its value, and the getters read only those caches, so they lag until update is called. The
 * bubble value shifts the origin by itself and shrinks each side by twice it, which keeps the box
 * centred; the shakes only move it.
 */
package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.math.Rectangle;

/* 
**	This class is responsible for a couple of graphical effects in game, 
**	such as shaking squares or something. 
*/
public class MotionFx {
	
	public Rectangle initialBounds;
	
	public BouncingValue bubble;
	private float bubbleValue;
	
	public BouncingValue verticalShake;
	private float verticalShakeValue;
	
	public BouncingValue horizontalShake;
	private float horizontalShakeValue;
	
	public MotionFx ( Rectangle bounds ) {
		initialBounds = bounds;
		
		this.bubble = new BouncingValue();
	
		this.verticalShake = new BouncingValue();
	
		this.horizontalShake = new BouncingValue();
	}
	
	public void update() {
		bubble.update();
		bubbleValue = bubble.getValue();
		
		verticalShake.update();
		verticalShakeValue = verticalShake.getValue();
		
		horizontalShake.update();
		horizontalShakeValue = horizontalShake.getValue();
	}
	
	public float getX() {
		return initialBounds.x + bubbleValue + horizontalShakeValue;
	}
	
	public float getY() {
		return initialBounds.y + bubbleValue + verticalShakeValue;
	}
	
	public float getWidth() {
		// Width 100 with bubble 5 gives x moved by 5 and width 90.
		return initialBounds.width + ( -bubbleValue * 2 );
	}
	
	public float getHeight() {
		return initialBounds.height + ( -bubbleValue * 2 );
	}
}
