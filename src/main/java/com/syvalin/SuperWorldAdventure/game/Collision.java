package com.syvalin.SuperWorldAdventure.game;

import com.badlogic.gdx.math.Rectangle;

/**
 * Tells which side of one rectangle another one has entered.
 */
public class Collision {
	
	public enum Side {
		NONE, TOP, BOTTOM, LEFT, RIGHT
	}
	
	/**
	 * Returns the side of b that a has entered, as seen from b: TOP when a is on top of b, LEFT
	 * when a is at b's left side. Rectangles that only touch or stay apart give NONE. The
	 * shallower overlap decides the axis, so a sunk 0.02 into a platform while 0.1 of it is still
	 * over the platform's edge gives TOP, and the same 0.02 sideways into a wall gives LEFT or
	 * RIGHT. Equal overlaps count as TOP or BOTTOM.
	 */
	public static Side check( Rectangle a, Rectangle b ) {
		float overlapX = Math.min( a.x + a.width, b.x + b.width ) - Math.max( a.x, b.x );
		float overlapY = Math.min( a.y + a.height, b.y + b.height ) - Math.max( a.y, b.y );
		if ( overlapX <= 0 || overlapY <= 0 ) return Side.NONE;
		
		if ( overlapY <= overlapX ) {
			// centres decide which of the two sides on that axis was entered
			if ( a.y + a.height / 2 > b.y + b.height / 2 ) return Side.TOP;
			return Side.BOTTOM;
		}
		if ( a.x + a.width / 2 < b.x + b.width / 2 ) return Side.LEFT;
		return Side.RIGHT;
	}
}
