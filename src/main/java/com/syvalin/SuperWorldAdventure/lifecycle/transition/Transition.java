package com.syvalin.SuperWorldAdventure.lifecycle.transition;

/**
 * The kind of fade a GameScreen runs: SHOW fades the screen in, HIDE fades it out.
 */
public enum Transition {
    SHOW, HIDE
}
