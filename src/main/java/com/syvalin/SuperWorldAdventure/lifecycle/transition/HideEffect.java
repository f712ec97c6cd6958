/*
 * Fade overlay whose restart sets alpha to 0, so with GameScreen's positive step it goes from
 * transparent to opaque.
 */
package com.syvalin.SuperWorldAdventure.lifecycle.transition;

import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;

public class HideEffect extends TransitionEffect {

    public HideEffect(MainGame mainGame, float speed) {
        super(mainGame, speed);
        restart();
    }

    @Override
    public void restart() {
        curAlpha = 0;
        setAlpha(curAlpha);
    }
}
