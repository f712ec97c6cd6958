/*
 * Keeps a bounds rectangle; update and draw are empty, and setSpriteSize fits a sprite's texture
 * into a box of bounds width by a fraction of bounds height, keeping its aspect ratio.
 */
package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

public class SkeletalAnimation {
	
	public Rectangle bounds;
	
	public SkeletalAnimation( Rectangle bounds ) {
		this.bounds = bounds;
	}
	

	public void update( float delta ) {
		
	}
	
	public void draw(Batch batch) {
	}

	public void setSpriteSize(Sprite sprite, float sizePercentToFacilityHeight ) {
		Rectangle facilityBounds = new Rectangle();
		Rectangle spriteBounds = new Rectangle();
		spriteBounds.setSize(sprite.getTexture().getWidth(), sprite.getTexture().getHeight());
		facilityBounds.setSize(bounds.width, bounds.height*sizePercentToFacilityHeight);
		// A 200x100 texture fitted into a 50x40 box yields 50x25.
		spriteBounds.fitInside(facilityBounds);
		sprite.setSize(spriteBounds.width, spriteBounds.height);
	}
}
