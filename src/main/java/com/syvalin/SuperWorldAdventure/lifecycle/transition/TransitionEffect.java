/*
 * UI-sized sprite whose alpha moves by alphaDelta on every draw and is clamped to 0..1; subclasses
 * choose the starting alpha in restart.
 */
package com.syvalin.SuperWorldAdventure.lifecycle.transition;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;

public class TransitionEffect extends Sprite {
    protected float curAlpha;
    protected float alphaDelta;

    public TransitionEffect(MainGame mainGame, float speed) {
        // Each instance loads its own Texture, which Sprite never disposes, so the owner must
        // dispose it.
        setTexture(new Texture(Gdx.files.internal("texture/ui/ui_t.png")));
        setSize(mainGame.size.uiWidth, mainGame.size.uiHeight);
        this.setAlphaDelta(speed);
    }

    public void setAlphaDelta(float delta) {
        this.alphaDelta = delta;
    }

    @Override
    public void draw(Batch batch) {
        if (curAlpha >= 0 && curAlpha <= 1) {
            curAlpha = curAlpha + alphaDelta;
            // Clamping pins the endpoint: with a step of -0.032 starting from 1, the 32nd draw
            // would reach -0.024 and is held at 0.
            if (curAlpha < 0) curAlpha = 0;
            if (curAlpha > 1) curAlpha = 1;
            this.setAlpha(curAlpha);
        }
        super.draw(batch);
    }

    public void restart() {

    }
}
