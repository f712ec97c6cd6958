package com.syvalin.SuperWorldAdventure.ui;

/**
 * Told when a finger presses a shown view and when that same finger lifts again.
 */
public interface TouchListener {
	void onTouchDown();

	void onTouchUp();
}
