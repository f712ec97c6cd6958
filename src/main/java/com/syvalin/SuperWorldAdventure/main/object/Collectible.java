/*
 * Contract for things that can be collected and report a value.
 */
package com.syvalin.SuperWorldAdventure.main.object;

public interface Collectible {
	public void collect();
	public int getValue();
}
