/*
 * Sends a platform from the origin toward (6, 0) at constant velocity 3, stepping until traveling
 * clears or 1000 steps pass, and checks it stops exactly on the target.
 */
package com.syvalin.SuperWorldAdventure.world;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

/** A moving platform's travel, updated with the game's fixed 0.016 s step. */
public class MovingPlatformTest {

	@Test
	public void travelAlongOneAxisEndsAtTheDestination() {
		MovingPlatform platform = new MovingPlatform(0, 0, 2, 1);
		platform.setConstVel(3, 3);
		platform.travelTo(new Vector2(6, 0));
		for (int i = 0; i < 1000 && platform.traveling; i++) platform.update(0.016f);
		assertEquals(6, platform.x, 0);
		assertEquals(0, platform.y, 0);
	}
}
