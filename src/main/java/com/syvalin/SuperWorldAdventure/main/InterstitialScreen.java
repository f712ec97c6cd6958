/*
 * Full-screen UI page drawn from Assets regions: a background, a 16:9 picture cycling through four
 * regions every 0.75 seconds, and install and close buttons below it. Install opens an external
 * store page through Gdx.net. Close returns to the screen registered as main, via this screen's
 * hide fade. All views sit in one ViewGroup bound to the UI camera, which both draws them and
 * supplies the input processor. Assets must already hold every region when the constructor runs.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.TextButton;

public class InterstitialScreen extends GameScreen {

    private static String URL = "https://play.google.com/store/apps/details?id=com.example.app";
    private View image;
    private ViewGroup viewGroup;
    private int frameIndex;
    /**
     * Seconds each picture stays before the next one is shown.
     */
    private float frameTime, maxFrameTime = 0.75f;
    private Array<TextureRegion> images;

    public InterstitialScreen(MainGame mainGame) {
        super(mainGame);
        // The images must exist before initialize runs, because it calls refreshImage on index 0.
        initializeImages();
        initialize();
    }

    private void initialize() {
        viewGroup = new ViewGroup();
        viewGroup.setCamera(mainGame.uiCamera);

        float uWidth = mainGame.size.uiWidth, uHeight = mainGame.size.uiHeight;
        // Sizes derive from UI height: at 720 the picture is 720 by 405, the buttons 252 by 88.2,
        // the font 30.87 and the pad 17.64.
        float iHeight = uHeight * 9f / 16f, bWidth = uHeight * 0.35f, bHeight = bWidth * 0.35f;
        float fontSize = bHeight * 0.35f;
        float pad = bHeight * 0.2f;

        View bg = new View();
        bg.setImage(Assets.getTextureRegion("i_bg"));
        bg.setSize(uWidth, uHeight);

        image = new View();
        image.setSize(uHeight, iHeight);
        image.x = uWidth / 2 - uHeight / 2;
        image.y = uHeight / 2 - iHeight / 2;
        refreshImage();

        TextButton install = new TextButton("");
        install.setImage(Assets.getTextureRegion("i_btn_p"));
        install.setSize(bWidth, bHeight);
        install.setFontHeight(fontSize);
        install.setText("install");
        // image.x + uHeight / 2 is the picture's centre line, so install starts one pad right of
        // it and close ends one pad left of it, both one pad below the picture.
        install.setPosition(image.x + uHeight / 2 + pad, image.y - pad - bHeight);
        install.setTouchListener(new InstallTouchListener());

        TextButton close = new TextButton("");
        close.setImage(Assets.getTextureRegion("i_btn_n"));
        close.setSize(bWidth, bHeight);
        close.setFontHeight(fontSize);
        close.setText("close");
        close.setPosition(image.x + uHeight / 2 - pad - bWidth, image.y - pad - bHeight);
        close.setTouchListener(new CloseTouchListener());

        viewGroup.addView(bg);
        viewGroup.addView(image);
        viewGroup.addView(install);
        viewGroup.addView(close);
    }

    private void initializeImages() {
        images = new Array<>(4);
        images.add(Assets.getTextureRegion("i_image"));
        images.add(Assets.getTextureRegion("i_s_1"));
        images.add(Assets.getTextureRegion("i_s_2"));
        images.add(Assets.getTextureRegion("i_s_3"));
    }

    private void updateImage(float delta) {
        // The check runs before delta is added and frameTime resets to 0, so any overshoot past
        // 0.75 is dropped rather than carried into the next picture's timing.
        if (frameTime >= maxFrameTime) {
            nextFrame();
            refreshImage();
            frameTime = 0;
        }

        frameTime += delta;
    }

    private void nextFrame() {
        frameIndex++;
        if (frameIndex >= images.size) {
            frameIndex = 0;
        }
    }

    private void refreshImage() {
        image.setImage(images.get(frameIndex));
    }

    @Override
    public void show() {
        // Input is routed to the views before the base show starts the fade.
        setInputProcessor(viewGroup.getViewInputProcessor());
        super.show();
    }

    @Override
    public void renderContent(float delta) {
        updateImage(delta);

        viewGroup.update(delta);

        glClear(1, 0, 0, 1);
        renderUi();
        batch().begin();
        viewGroup.draw(batch(), delta);
        batch().end();
    }

    class InstallTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            Gdx.net.openURI(URL);
        }

        @Override
        public void onTouchDown() {
        }
    }

    class CloseTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            mainGame.setScreen("main");
        }

        @Override
        public void onTouchDown() {
        }
    }
}
