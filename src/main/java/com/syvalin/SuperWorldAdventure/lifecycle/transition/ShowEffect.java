/*
 * Fade overlay whose restart sets alpha to 1, so with GameScreen's negative step it goes from
 * opaque to transparent.
 */
package com.syvalin.SuperWorldAdventure.lifecycle.transition;

import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;

public class ShowEffect extends TransitionEffect {

    public ShowEffect(MainGame mainGame, float speed) {
        super(mainGame, speed);
        restart();
    }

    @Override
    public void restart() {
        curAlpha = 1;
        setAlpha(curAlpha);
    }
}
