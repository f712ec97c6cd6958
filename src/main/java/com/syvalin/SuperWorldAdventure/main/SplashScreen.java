/*
 * Draws the splash image centred each frame while DelayTime runs. On the first frame where the
 * delay has ended and no transition is running, it calls loading once, guarded by loaded, and
 * switches screens. The other screens are only constructed inside loading, so none exist until
 * this screen has run.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.util.DelayTime;

/**
 * Shows the splash image, then once loads prefs, coins, assets and audio, registers every other
 * screen and switches to "main", or to the level editor "we" when LevelLoader.EDIT_MODE is on.
 */
public class SplashScreen extends GameScreen {

    private Texture splashTexture;
    private TextureRegion image;
    private Rectangle imageBounds;
    private DelayTime delayTime;
    private boolean loaded;

    public SplashScreen(MainGame mainGame) {
        super(mainGame);
        splashTexture = new Texture(Gdx.files.internal("texture/ui/ui_splash.png"));
        image = new TextureRegion(splashTexture);

        // The image is a square on the shorter UI side. fitInside centres it: 1280x720 gives
        // 720x720 at x 280, y 0.
        float length = Math.min(mainGame.size.uiWidth, mainGame.size.uiHeight);
        imageBounds = new Rectangle(0, 0, length, length);
        imageBounds.fitInside(new Rectangle(0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight));
        delayTime = new DelayTime();
    }

    public void renderContent(float deltaTime) {
        // Steps by a fixed amount per frame rather than by deltaTime.
        delayTime.step(0.016f);

        // load everything once, after the delay and any transition are over
        if(!delayTime.isRunning() && !transitioning && !loaded) {
            loading();
            loaded = true;
            switchScreen(LevelLoader.EDIT_MODE ? "we" : "main");
        }

        glClear(0, 0, 0, 1);
        renderUi();

        batch().begin();
        batch().draw(image, imageBounds.x, imageBounds.y, imageBounds.width, imageBounds.height);
        batch().end();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

    }

    public void show() {
        super.show();
        delayTime.start(0);
    }

    public void hide() {
        // The texture is only needed before the switch, so it is released when the screen hides.
        splashTexture.dispose();
    }

    public void loading() {
        Pref.init();
        MyGame.importCoin();
        // Level 1 is unlocked on first run, so there is always a playable level.
        if(!Pref.isLevelAvailable(1)) {
            Pref.unlockLevel(1);
        }
        Assets.load();
        AudioPlayer.init();
        // Screens are created after Assets.load and AudioPlayer.init because constructors such as
        // StoreScreen's read texture regions from Assets right away.
        mainGame.addScreen("main", new MainMenuScreen(mainGame));
        mainGame.addScreen("levels", new LevelsScreen(mainGame));
        mainGame.addScreen("play", new PlayScreen(mainGame));
        mainGame.addScreen("store", new StoreScreen(mainGame));
        mainGame.addScreen("we", new WorldEditorScreen(mainGame));
        mainGame.addScreen("intrstl", new InterstitialScreen(mainGame));
    }
}
