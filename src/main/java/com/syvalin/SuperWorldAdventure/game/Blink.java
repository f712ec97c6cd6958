/*
 * Flips on each time the time passed to update reaches the delay; sleeps freezes it off until
 * wakes restarts it on with a fresh timer.
 */
package com.syvalin.SuperWorldAdventure.game;

public class Blink {
	
	public boolean sleep;
	private float timer;
	public boolean on;
	public float delay;
	
	public Blink ( float delay ) {
		this.delay = delay;
		on = true;
	}
	
	public void update( float delta ) {
		if ( sleep ) return;
		timer += delta;
		if  ( timer >= delay ) {
			on = !on;
			// Leftover time is dropped: with delay 0.5 and steps of 0.2, on flips at 0.6 and
			// timing restarts from 0.
			timer = 0;
		}
	}
	
	public void setDelay( float delay ) {
		this.delay = delay;
	}
	
	public float getDelay() {
		return delay;
	}
	
	public boolean isOn () {
		return on;
	}
	
	public void sleeps () {
		sleep = true;
		on = false;
		timer = 0;
	}
	
	public void wakes () {
		sleep = false;
		on = true;
		timer = 0;
	}
	
	public boolean isSleep() {
		return sleep;
	}
	
}
