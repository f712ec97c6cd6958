/*
 * Builds the main menu and animates two of its buttons. initNew() lays out a cover-fitted
 * background, a play button just below centre, the title fitted into the space above it, a sound
 * toggle and exit button bottom-left, a link button top-right, and a coin label with a store
 * button. Each frame, renderContent first copies the MotionFx rectangles into the play and store
 * buttons, giving them a pulsing size, then updates and draws the ViewGroup. show() reloads the
 * coin count from MyGame, routes input to the ViewGroup and restarts music according to the sound
 * preference.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.MotionFx;
import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.Button;
import com.syvalin.SuperWorldAdventure.ui.widget.ImageAmountView;
import com.syvalin.SuperWorldAdventure.ui.widget.Toggle;

public class MainMenuScreen extends GameScreen{
    private static String FB_URL = "https://www.facebook.com/example.page";

    private ViewGroup viewGroup;
    private View gameTitle;

    private Button playBtn;
    private MotionFx playBtnFx;

    private Button addCoinBtn;
    private MotionFx addCoinBtnFx;

    private ImageAmountView coin;
    private View coinBg;

    public MainMenuScreen(MainGame mainGame)
    {
        super(mainGame);
        initNew();
    }

    public void initNew(){
        float uc = mainGame.size.uiSize;
        float uw = mainGame.size.uiWidth;
        float uh = mainGame.size.uiHeight;
        float x, y, w, h;

        viewGroup = new ViewGroup();
        viewGroup.setCamera(mainGame.uiCamera);

        TextureRegion bg = Assets.getTextureRegion("menu_bg");
        Rectangle viewport = new Rectangle(0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight);
        Rectangle rect = new Rectangle(0, 0, bg.getRegionWidth(), bg.getRegionHeight());
        // fitOutside scales the image rectangle, keeping its aspect ratio, until it covers the
        // whole viewport, so parts of the image may fall outside the screen.
        rect.fitOutside(viewport);

        View v = new View();
        v.setImage(bg);
        v.set(rect);
        viewGroup.addView(v);

        // The play button is square at 30% of uiSize, centred horizontally and dropped a quarter
        // of its width below the vertical centre; e.g. uiSize 1000 on a 1600x900 UI gives a
        // 300-unit button at (650, 225).
        w = h = mainGame.size.uiSize * 0.3f;
        x = uw / 2 - w / 2;
        y = uh / 2 - h/2 - w * 0.25f;
        playBtn = new Button();
        playBtn.setSize(w);
        playBtn.setPosition(x, y);
        playBtn.setImage(Assets.getTextureRegion("ui_btn_play"));
        playBtn.setTouchListener(new PlayListener());
        viewGroup.addView(playBtn);

        bg = Assets.getTextureRegion("ui_game_title");

        // the title fills the area above the play button
        y = playBtn.y + playBtn.height;
        // Continuing that example, the title area starts at y 525 and is 375 tall, 960 wide at x
        // 320. fitInside then scales the title image to fit inside it, keeping its aspect ratio
        // and centred.
        h = mainGame.size.uiHeight - y;

        w = mainGame.size.uiWidth*0.6f;
        x = mainGame.size.uiWidth / 2 - w / 2;
        rect = new Rectangle(x, y, w, h);
        w = bg.getRegionWidth();
        h = bg.getRegionHeight();
        viewport = new Rectangle(0, 0, w, h);
        // viewport is reused here as the title's own rectangle, not the screen.
        viewport.fitInside(rect);
        gameTitle = new View();
        gameTitle.setImage(bg);
        gameTitle.set(viewport);
        viewGroup.addView(gameTitle);

        // Corner icons are 15% of uiSize with a 5% margin; the toggle sits one icon and one margin
        // above the exit button, e.g. 150-unit icons at y 50 and y 250.
        w = h = uc * 0.15f;
        float margin = uc * 0.05f;


        Toggle tg = new Toggle();
        tg.setImageActive(Assets.getTextureRegion("ui_btn_sound_on"));
        tg.setImageNonactive(Assets.getTextureRegion("ui_btn_sound_off"));
        tg.setPosition(margin, margin + w + margin);
        tg.setSize(w, h);
        // The toggle starts from the stored preference, so it matches whatever SoundListener last
        // saved.
        tg.setActive(Pref.isPlaySound());
        tg.setTouchListener(new SoundListener(tg));
        viewGroup.addView(tg);

        Button exitBtn = new Button();
        exitBtn.setImage(Assets.getTextureRegion("ui_btn_x"));
        exitBtn.setPosition(margin, margin);
        exitBtn.setSize(w, h);
        exitBtn.setTouchListener(new ExitListener());
        viewGroup.addView(exitBtn);

        Button fbBtn = new Button();
        fbBtn.setImage(Assets.getTextureRegion("ui_btn_fb"));
        fbBtn.setPosition(uw - margin - w, uh - margin - h);
        fbBtn.setSize(w, h);
        fbBtn.setTouchListener(new FbListener());
        viewGroup.addView(fbBtn);

        //coin counter and store button
        margin = uc * 0.025f;
        // The label is 4.5 icons wide and 1.1 icons tall, with its top a margin below uc. The
        // store button is slightly taller than the label and vertically centred on it; e.g. uc
        // 1000 gives a 225x55 label at y 920 and a 73.75-unit button.
        x = uc * 0.05f;
        float coinIconSize = uc * 0.05f;
        w = coinIconSize * 4.5f;
        h = coinIconSize * 1.1f;
        y = uc - margin - h;
        float addBtnSize = margin * 0.75f + h;

        coinBg = new View();
        coinBg.setImage(Assets.getTextureRegion("ui_bg_label"));
        coinBg.set(x, y, w, h);
        viewGroup.addView(coinBg);

        coin = new ImageAmountView(x + h*0.025f, y + h/2 - coinIconSize/2, coinIconSize);
        coin.setImage(Assets.getTextureRegion("coin_1"));
        viewGroup.addView(coin);

        addCoinBtn = new Button();
        addCoinBtn.setImage(Assets.getTextureRegion("ui_btn_add"));
        addCoinBtn.set(x + w + coinIconSize / 4, y + h / 2 - addBtnSize / 2, addBtnSize, addBtnSize);
        addCoinBtn.setTouchListener(new StoreListener());
        viewGroup.addView(addCoinBtn);

        // Each MotionFx gets a copy of its button's starting bounds. The bubble range is ±2.5% of
        // the button height, with a delta of 0.05% of the height for play and 0.1% for the store
        // button; e.g. ±7.5 and 0.15 for a 300-unit play button.
        playBtnFx = new MotionFx(new Rectangle(playBtn));
        float fxVal = playBtn.height * 0.025f;
        float fxDelta = playBtn.height * 0.0005f;
        playBtnFx.bubble.setDelta(fxDelta);
        playBtnFx.bubble.setMinValue(-fxVal);
        playBtnFx.bubble.setMaxValue(fxVal);

        addCoinBtnFx = new MotionFx(new Rectangle(addCoinBtn));
        fxVal = addCoinBtn.height * 0.025f;
        fxDelta = addCoinBtn.height * 0.001f;
        addCoinBtnFx.bubble.setDelta(fxDelta);
        addCoinBtnFx.bubble.setMinValue(-fxVal);
        addCoinBtnFx.bubble.setMaxValue(fxVal);
    }

    public void playMusic(){
        AudioPlayer.playMusic(Pref.isPlaySound());
    }

    /**
     * Overwrites both buttons' bounds every frame, so any position or size set on them elsewhere
     * is replaced by the effect's rectangle. renderContent calls it before viewGroup.update, so
     * the frame uses the new bounds.
     */
    private void updateBtnFx(){
        playBtnFx.update();
        addCoinBtnFx.update();

        playBtn.x = playBtnFx.getX();
        playBtn.y = playBtnFx.getY();
        playBtn.width = playBtnFx.getWidth();
        playBtn.height = playBtnFx.getHeight();

        addCoinBtn.x = addCoinBtnFx.getX();
        addCoinBtn.y = addCoinBtnFx.getY();
        addCoinBtn.width = addCoinBtnFx.getWidth();
        addCoinBtn.height = addCoinBtnFx.getHeight();
    }



    @Override
    public void show()
    {
        coin.setAmount(MyGame.getCoin());
        setInputProcessor(viewGroup.getViewInputProcessor());
        playMusic();
        super.show();
    }

    @Override
    public void renderContent(float delta)
    {
        updateBtnFx();
        viewGroup.update(delta);

        glClear(0, 0, 0, 1);
        renderUi();

        batch().begin();
        viewGroup.draw(batch(), delta);
        batch().end();
    }

    /**
     * Moves to the level-select screen by its key through switchScreen.
     */
    class PlayListener implements TouchListener
    {
        @Override
        public void onTouchUp()
        {
            switchScreen(MyGame.SCREEN_LEVELS);
        }

        @Override
        public void onTouchDown()
        {
            AudioPlayer.playSound("click");
        }
    }

    class ExitListener implements TouchListener
    {
        @Override
        public void onTouchUp()
        {
            mainGame.exit();
        }

        @Override
        public void onTouchDown()
        {
            AudioPlayer.playSound("click");
        }
    }

    class FbListener implements TouchListener
    {
        @Override
        public void onTouchUp()
        {
            Gdx.net.openURI(FB_URL);
        }

        @Override
        public void onTouchDown()
        {
            AudioPlayer.playSound("click");
        }
    }

    /**
     * Holds the toggle so it can show the new state. onTouchUp flips the stored preference, then
     * reads it back for both the toggle and the music call, so all three agree.
     */
    class SoundListener implements TouchListener{
        private final Toggle audioToggle;

        SoundListener(Toggle audioToggle){
            super();
            this.audioToggle = audioToggle;
        }

        @Override
        public void onTouchUp(){
            Pref.setPlaySound(!Pref.isPlaySound());
            audioToggle.setActive(Pref.isPlaySound());
            //refresh the bgm to adapt the setting change
            playMusic();
        }

        @Override
        public void onTouchDown(){
            AudioPlayer.playSound("click");
        }
    }

    class StoreListener implements TouchListener{
        @Override
        public void onTouchUp(){
            switchScreen(MyGame.SCREEN_STORE);
        }

        @Override
        public void onTouchDown(){
            AudioPlayer.playSound("click");
        }
    }


}
