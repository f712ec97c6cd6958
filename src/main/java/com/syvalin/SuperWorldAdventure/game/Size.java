package com.syvalin.SuperWorldAdventure.game;

public class Size {
	/* Sort of a 'struct' that serves to store sizes and have defaults.
	 * It is all public, to be able to update everything without creating
	 * a mess.
	 */
	
	/* worldSize refers to the width or height of the shorter side of the
	 * world the camera is seeing; the other side follows the aspect
	 * ratio of the screen */
	public float worldWidth, worldHeight, worldSize;
	
	/* uiSize refers to the width or height of the shorter side of the 
	 * ui the camera is seeing */
	public float uiWidth, uiHeight, uiSize;
	
	/* screenWidth and screenHeight are the dimensions of the
	 * actual screen */
	public float screenWidth, screenHeight;
	
	/**
	 * World and ui sizes stay zero until setSize is called, because worldSize and uiSize start at
	 * zero.
	 */
	public Size( float screenWidth, float screenHeight ) {
		update( screenWidth, screenHeight );
	}
	
	public void update( float screenWidth, float screenHeight ) {
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		
		boolean screenWidthBiggerThanScreenHeight = screenWidth > screenHeight;
		
		// The shorter side gets the fixed size and the longer one follows the aspect ratio, so
		// 1920x1080 with worldSize 10 gives 17.78 by 10. Square screens take the else branch, and
		// a zero side makes the divisions give Infinity or NaN.
		if ( screenWidthBiggerThanScreenHeight ) {
			worldWidth = ( ( worldSize * screenWidth )/screenHeight );
			worldHeight = worldSize;
			
			uiWidth = ( ( uiSize * screenWidth )/screenHeight );
			uiHeight = uiSize;
		} else {
			worldWidth = worldSize;
			worldHeight = ((worldSize * screenHeight)/screenWidth);
			
			uiWidth = uiSize;
			uiHeight = ( ( uiSize * screenHeight )/screenWidth );
		}
	}
	
	public void setSize( float worldSize, float uiSize ) {
		this.worldSize = worldSize;
		this.uiSize = uiSize;
		update( this.screenWidth, this.screenHeight );
	}
}
