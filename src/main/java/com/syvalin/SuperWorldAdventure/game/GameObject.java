package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Per-frame contract: update takes the elapsed time, and draw takes the batch and an alpha.
 */
public interface GameObject {
	
	public void update( float delta );
	public void draw( Batch batch, float alpha );
	/** Indicates that the update method shall be called regardless of it's position, 
	 *  wether its onScreen or offScreen
	 * 
	 * @param value
	 */
	public void setAlwaysUpdated( boolean value );
	
	public boolean isAlwaysUpdated();
}
