/*
 * Base screen that renders a subclass's content each frame and, while a transition is active,
 * draws a full-screen fade sprite over it using the UI projection. show notifies the listener and
 * starts a SHOW fade. switchScreen looks up the target by name and starts a HIDE fade; once the
 * fade time reaches maxTransTime, the HIDE case passes the target to MainGame's inherited
 * setScreen, whose show call starts the next screen's SHOW fade. Cameras, viewports, the batch and
 * size all live on the shared MainGame, and resize updates them.
 */
package com.syvalin.SuperWorldAdventure.lifecycle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.syvalin.SuperWorldAdventure.lifecycle.transition.HideEffect;
import com.syvalin.SuperWorldAdventure.lifecycle.transition.ShowEffect;
import com.syvalin.SuperWorldAdventure.lifecycle.transition.Transition;

public class GameScreen implements Screen {

    public MainGame mainGame;
    protected Transition transType;
    /**
     * True from startTransition until renderTransition's time reaches maxTransTime; render only
     * draws the overlay while this is set.
     */
    protected boolean transitioning;

    /**
     * Set by switchScreen and read only when a HIDE transition completes.
     */
    GameScreen nextScreen;

    ShowEffect showEffect;
    HideEffect hideEffect;

    float transitionTime;
    float maxTransTime;

    public GameScreen(final MainGame mainGame) {
        this.mainGame = mainGame;
        // This must run before the effects are built, because their per-frame alpha steps are
        // derived from maxTransTime only here: 0.5 / 0.016 = 31.25 frames gives a step of 0.032.
        // Calling setMaxTransTime later changes the duration but not the fade speed.
        this.setMaxTransTime(0.5f);
        // alpha step per 16 ms frame, so a full fade takes maxTransTime
        showEffect = new ShowEffect(mainGame, -1f / (maxTransTime / 0.016f));
        hideEffect = new HideEffect(mainGame, 1f / (maxTransTime / 0.016f));
    }

    private void renderShowTransition(float delta) {
        renderUi();
        batch().begin();
        showEffect.draw(batch());
        batch().end();
    }

    private void renderHideTransition(float delta) {
        renderUi();
        batch().begin();
        hideEffect.draw(batch());
        batch().end();
    }

    private void renderTransition(float delta) {

        if (transType == Transition.SHOW) {
            renderShowTransition(delta);
        } else if (transType == Transition.HIDE) {
            renderHideTransition(delta);
        }

        // Time advances by the step render passes in, a fixed 0.016 per frame, so duration is
        // counted in frames just as the alpha step is.
        transitionTime += delta;
        if (transitionTime >= maxTransTime) {
            stopTransition();
            // transType is still readable after stopTransition, which only clears the flag; a
            // finished SHOW just stops drawing the overlay.
            if (transType == Transition.HIDE) {
                mainGame.setScreen(nextScreen);
            }
        }
    }

    /**
     * Resets the clock and puts the matching effect back at its starting alpha, so a transition
     * started mid-fade begins again from its endpoint.
     */
    public void startTransition(Transition type) {
        transitioning = true;
        transType = type;
        transitionTime = 0;
        if (transType == Transition.SHOW) {
            showEffect.restart();
        } else if (transType == Transition.HIDE) {
            hideEffect.restart();
        }
    }

    public void stopTransition() {
        transitioning = false;
    }

    @Override
    public void resize(int width, int height) {
        mainGame.size.update(width, height);

        mainGame.uiCamera.setToOrtho(false, width, height);
        mainGame.worldCamera.setToOrtho(false, width, height);

        mainGame.uiViewport.setWorldSize(mainGame.size.uiWidth, mainGame.size.uiHeight);
        mainGame.uiViewport.update(width, height);

        mainGame.worldViewport.setWorldSize(mainGame.size.worldWidth, mainGame.size.worldHeight);
        mainGame.worldViewport.update(width, height);
    }

    @Override
    public void show() {
        mainGame.listener.onShowScreen(this);
        startTransition(Transition.SHOW);
    }

    @Override
    public void render(float delta) {
        renderContent(delta);
        if (transitioning) {
            // The overlay is drawn after the content so that it covers it.
            renderTransition(.016f);
        }
    }

    @Override
    public void hide() {
        mainGame.listener.onHideScreen(this);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Each effect loaded its own texture, so the screen releases both.
        showEffect.getTexture().dispose();
        hideEffect.getTexture().dispose();
    }

    public void setMaxTransTime(float time) {
        maxTransTime = time;
    }

    /**
     * The actual screen change is deferred until the HIDE fade finishes; an unregistered name
     * leaves nextScreen null.
     */
    public void switchScreen(String name) {
        nextScreen = mainGame.getScreen(name);
        startTransition(Transition.HIDE);
    }

    public void glClear(float r, float g, float b, float a) {
        Gdx.gl.glClearColor(r, g, b, a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    public void renderUi() {
        // apply(true) recentres the UI camera on its world, while renderWorld's apply() leaves the
        // world camera where gameplay put it.
        mainGame.uiViewport.apply(true);
        mainGame.uiCamera.update();
        mainGame.batch.setProjectionMatrix(mainGame.uiCamera.combined);
    }

    public void renderWorld() {
        mainGame.worldViewport.apply();
        mainGame.worldCamera.update();
        mainGame.batch.setProjectionMatrix(mainGame.worldCamera.combined);
    }

    public SpriteBatch batch() {
        return mainGame.batch;
    }

    public void setInputProcessor(InputProcessor inputProcessor) {
        Gdx.input.setInputProcessor(inputProcessor);
    }

    public void renderContent(float delta) {

    }
}
