package com.syvalin.SuperWorldAdventure.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.game.Collision.Side;
import org.junit.Test;

/**
 * Collision.check against a platform 10 wide and 1 high at the origin, with a 0.8 by 2 body.
 */
public class CollisionTest {
	private final Rectangle platform = new Rectangle(0, 0, 10, 1);

	private Side check(float x, float y) {
		return Collision.check(new Rectangle(x, y, 0.8f, 2), platform);
	}

	@Test
	public void touchingOrApartGivesNone() {
		assertEquals(Side.NONE, check(4, 1));       // standing exactly on the top edge
		assertEquals(Side.NONE, check(-0.8f, 0));   // against the left side
		assertEquals(Side.NONE, check(10, 0));      // against the right side
		assertEquals(Side.NONE, check(4, 3));
	}

	@Test
	public void shallowVerticalOverlapGivesTopOrBottomEvenAtTheEdge() {
		// sunk 0.02 (1% of its height) with only 0.1 still over the platform
		assertEquals(Side.TOP, check(9.9f, 0.98f));
		assertEquals(Side.TOP, check(-0.7f, 0.98f));
		// head 0.05 into the platform from below
		assertEquals(Side.BOTTOM, check(4, -1.95f));
	}

	@Test
	public void deepVerticalOverlapWithShallowHorizontalGivesSides() {
		assertEquals(Side.LEFT, check(-0.7f, 0.2f));
		assertEquals(Side.RIGHT, check(9.9f, 0.2f));
	}
}
