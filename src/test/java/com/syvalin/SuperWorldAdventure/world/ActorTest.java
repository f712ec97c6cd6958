package com.syvalin.SuperWorldAdventure.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvalin.SuperWorldAdventure.world.Actor.Activity;
import org.junit.Test;

/**
 * Activities and jumps of a plain Actor, updated with the game's fixed 0.016 s step.
 */
public class ActorTest {
	private static final float STEP = 0.016f;

	@Test
	public void timedActivityEndsByItselfAndTheInterruptedOneResumes() {
		Actor actor = new Actor();
		actor.constVelX = 2;
		actor.startActivity(Activity.WALK_LEFT);
		actor.update(STEP);
		actor.startActivity(Activity.ATTACK_RIGHT, 0.1f);

		int frames = 0;
		while (actor.isActivity(Activity.ATTACK_RIGHT) && frames < 100) {
			actor.update(STEP);
			frames++;
		}
		// 0.1 s lasts 7 frames of 0.016; the walk is back on the 8th.
		assertEquals(8, frames);
		assertTrue(actor.isActivity(Activity.WALK_LEFT));
		assertEquals(-2, actor.getVelX(), 0);
	}

	@Test
	public void jumpRisesAndFallsBackUnderGravity() {
		// The player's numbers: launch 16.1 against gravity 60 peaks near 16.1² / 120 = 2.16 and
		// is back after about 2 * 16.1 / 60 = 0.54 s.
		Actor actor = new Actor();
		actor.constVelY = 16.1f;
		actor.constantGravity = 60;
		actor.startActivity(Activity.JUMP_RIGHT);

		float peak = 0, time = 0;
		do {
			actor.update(STEP);
			time += STEP;
			peak = Math.max(peak, actor.y);
		} while (actor.y >= 0 && time < 2);

		assertEquals(2.16f, peak, 0.15f);
		assertEquals(0.54f, time, 0.03f);
		assertEquals(-16.1f, actor.getVelY(), 1);
		// It comes down still jumping; landing is left to collisions.
		assertTrue(actor.isActivity(Activity.JUMP_RIGHT));
	}
}
