/*
 * Owns the state every screen shares: one SpriteBatch, a UI camera and a world orthographic camera
 * each wrapped in a FitViewport, the Size used for both, and a name-to-screen registry. create
 * must run before any GameScreen is constructed, because screens and their fade effects read size
 * and the screen map is built there. Navigation by name goes through the current screen's
 * switchScreen, so each change plays that screen's hide fade before the inherited setScreen swaps
 * screens.
 */
package com.syvalin.SuperWorldAdventure.lifecycle;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.callback.Callbacks;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Size;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle;

public class MainGame extends Game {

    public Viewport uiViewport, worldViewport;
    public OrthographicCamera uiCamera, worldCamera;
    public SpriteBatch batch;
    public Callbacks listener;
    public Size size;
    public PlayLifecycle playLifeCycle;
    private ArrayMap<String, GameScreen> screens;

    public MainGame() {
    }

    public MainGame(Callbacks listener) {
        this.listener = listener;
    }

    @Override
    public void create() {
        size = new Size(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        size.setSize(Config.WORLD_SIZE, Gdx.graphics.getHeight());

        batch = new SpriteBatch();

        worldCamera = new OrthographicCamera();
        worldCamera.setToOrtho(false);

        uiCamera = new OrthographicCamera();
        uiCamera.setToOrtho(false);

        worldViewport = new FitViewport(size.worldWidth, size.worldHeight, worldCamera);
        uiViewport = new FitViewport(size.uiWidth, size.uiHeight, uiCamera);

        screens = new ArrayMap<>();
    }

    @Override
    public void dispose() {
        Assets.dispose();
        batch.dispose();
    }

    public void addScreen(String screenName, GameScreen screen) {
        screens.put(screenName, screen);
    }

    public GameScreen getScreen(String screenName) {
        return screens.get(screenName);
    }

    /**
     * Requires a current screen that is a GameScreen; the switch is not immediate but happens when
     * that screen's fade ends.
     */
    public void setScreen(String name) {
        ((GameScreen) getScreen()).switchScreen(name);
    }

    public void exit() {
        Gdx.app.exit();
    }

    public void setPlayLifeCycle(PlayLifecycle playLifecycle) {
        this.playLifeCycle = playLifecycle;
    }

}
