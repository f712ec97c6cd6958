/*
 * Store screen with a coin counter and a dialog offering coins for watching a rewarded video.
 * initNew lays out every view once, sized from mainGame.size, and adds them to one ViewGroup in
 * draw order with the background first. Each frame, MotionFx bobs the watch button by overwriting
 * its bounds, the coin label moves toward MyGame's balance, and then the group updates and draws.
 * The watch button only sets a reward flag and shows the video; granting the coins is left to
 * whoever handles that flag.
 */
package com.syvalin.SuperWorldAdventure.main;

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
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;

public class StoreScreen extends GameScreen {

    private ViewGroup viewGroup;
    private Button exitBtn;
    private Button watchBtn;
    private MotionFx mFx;
    /**
     * Current balance display; rewardCoin shows the fixed reward amount.
     */
    private ImageAmountView coin;
    private View coinBg;
    private View dialogBg;
    private TextView text;
    private ImageAmountView rewardCoin;

    public StoreScreen(MainGame mainGame) {
        super(mainGame);
        initNew();
    }

    public void initNew() {
        viewGroup = new ViewGroup();
        viewGroup.setCamera(mainGame.uiCamera);

        TextureRegion bgRegion = Assets.getTextureRegion("menu_bg");
        Rectangle viewBound = new Rectangle(0, 0, mainGame.size.uiWidth, mainGame.size.uiHeight);
        Rectangle imageBound = new Rectangle(0, 0, bgRegion.getRegionWidth(), bgRegion.getRegionHeight());
        // fitOutside scales the background, keeping its aspect ratio, until it covers the whole UI
        // area; any overflow is cropped.
        imageBound.fitOutside(viewBound);
        View bg = new View();
        bg.setImage(bgRegion);
        bg.set(imageBound);
        viewGroup.addView(bg);

        // All sizes are fractions of uiSize. With uiSize 1000 the label is 50 tall with a 25
        // margin, so coinLblY is 1000 - 25 - 55 = 920.
        float dialogSize = mainGame.size.uiSize;
        float coinLblWidth = dialogSize * 0.05f;
        float coinLblHeight = dialogSize * 0.05f;
        float coinLblMargin = dialogSize * 0.1f * 0.25f;
        float coinLblX = dialogSize * 0.05f;
        float coinLblY = dialogSize - coinLblMargin - coinLblHeight * 1.1f;

        coinBg = new View();
        coinBg.setImage(Assets.getTextureRegion("ui_bg_label"));
        // With uiSize 1000 the label background is 225 x 55.
        coinBg.set(coinLblX, coinLblY, coinLblWidth * 4.5f, coinLblHeight * 1.1f);
        viewGroup.addView(coinBg);

        // The icon is inset slightly and centred vertically in the background: (55 - 50) / 2 = 2.5
        // up.
        coin = new ImageAmountView(coinLblX + coinLblHeight * 1.1f * 0.025f, coinLblY + coinLblHeight * 1.1f/2 - coinLblHeight/2, coinLblWidth);
        coin.setImage(Assets.getTextureRegion("coin_1"));
        // show overwrites this with MyGame.getCoin().
        coin.setAmount(100000);
        viewGroup.addView(coin);

        // Centres a square dialog. A 1600x1000 UI with uiSize 1000 gives dialogX 300 and dialogY
        // 0.
        float dialogX = mainGame.size.uiWidth/2 - dialogSize/2;
        float dialogY = mainGame.size.uiHeight/2 - dialogSize/2;

        float exitBtnWidth = dialogSize * 0.15f;
        float exitBtnHeight = dialogSize * 0.15f;
        // Puts the exit button in the dialog's top-right corner.
        float exitBtnX = dialogX + dialogSize - exitBtnWidth;
        float exitBtnY = dialogY + dialogSize - exitBtnHeight;

        float txtHeight = dialogSize * 0.03f;
        float txtMargin = dialogSize * 0.25f;
        float txtY = dialogY + dialogSize - txtMargin;

        float watchBtnMarginBottom = dialogSize * 0.25f;
        float watchBtnWidth = dialogSize * 0.25f;
        float watchBtnHeight = dialogSize * 0.2f;
        // The watch button is centred horizontally, a quarter of the dialog above its bottom edge.
        float watchBtnX = dialogX + dialogSize/2 - watchBtnWidth/2;
        float watchBtnY = dialogY + watchBtnMarginBottom;

        float rewardCoinWidth = dialogSize * 0.08f;
        // The reward amount sits 0.05 of the dialog above the watch button and is left-aligned
        // with it.
        float rewardCoinY = watchBtnY + watchBtnHeight + dialogSize * 0.05f;

        dialogBg = new View();
        dialogBg.setImage(Assets.getTextureRegion("ui_bg_black_trans"));
        dialogBg.set(dialogX, dialogY, dialogSize, dialogSize);
        viewGroup.addView(dialogBg);

        exitBtn = new Button();
        exitBtn.setImage(Assets.getTextureRegion("ui_btn_x"));
        exitBtn.set(exitBtnX, exitBtnY, exitBtnWidth, exitBtnHeight);
        exitBtn.setTouchListener(new ExitTouchListener());
        viewGroup.addView(exitBtn);

        text = new TextView();
        text.setFontHeight(txtHeight);
        text.setText(Text.getFreeCoin);
        // Text width is read after setText, so the measured width is what centres the text.
        float textX = dialogSize/2 + dialogX - text.width/2;
        text.setPosition(textX, txtY);
        viewGroup.addView(text);

        rewardCoin = new ImageAmountView(watchBtnX, rewardCoinY, rewardCoinWidth);
        rewardCoin.setImage(Assets.getTextureRegion("coin_1"));
        rewardCoin.setPrefix("+");
        rewardCoin.setAmount(MyGame.COIN_REWARD_AMOUNT);
        viewGroup.addView(rewardCoin);

        watchBtn = new Button();
        watchBtn.setImage(Assets.getTextureRegion("ui_btn_watch_video"));
        watchBtn.set(watchBtnX, watchBtnY, watchBtnWidth, watchBtnHeight);
        watchBtn.setTouchListener(new WatchVideoTouchListener());
        viewGroup.addView(watchBtn);

        // MotionFx gets a copy of the button's starting bounds. The bubble then oscillates within
        // ±2.5% of the height in steps of 0.075%; a 200-tall button moves ±5 in steps of 0.15.
        mFx = new MotionFx(new Rectangle(watchBtn));
        float maxUpMove = watchBtn.height * 0.025f;
        float delta = watchBtn.height * 0.00075f;
        mFx.bubble.setDelta(delta);
        mFx.bubble.setMinValue(-maxUpMove);
        mFx.bubble.setMaxValue(maxUpMove);

    }

    public void playMusic() {
        AudioPlayer.playMusic(Pref.isPlaySound());
    }

    private void updateBtnFx() {
        // Overwritten every frame, so any other change to watchBtn's bounds is lost.
        watchBtn.x = mFx.getX();
        watchBtn.y = mFx.getY();
        watchBtn.width = mFx.getWidth();
        watchBtn.height = mFx.getHeight();
    }

    // animates the shown amount towards the stored coin count
    private void updateCoinAmount() {
        int coinIn = MyGame.getCoin();
        int coinOut = coin.getAmount();
        // For example, shown 100 and stored 150 gives addAmount(50).
        if(coinOut != coinIn) {
            coin.addAmount(coinIn - coinOut);
        }
    }

    @Override
    public void show() {
        // The display snaps to the balance on entry, so only changes made while the screen is open
        // get animated.
        coin.setAmount(MyGame.getCoin());
        setInputProcessor(viewGroup.getViewInputProcessor());
        super.show();
    }

    @Override
    public void renderContent(float deltaTime) {
        mFx.update();
        updateBtnFx();
        updateCoinAmount();
        viewGroup.update(deltaTime);

        glClear(0, 0, 0, 1);
        renderUi();

        batch().begin();
        viewGroup.draw(batch(), deltaTime);
        batch().end();
    }

    class ExitTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            switchScreen("main");
            // The interstitial is requested after the switch back to the main screen.
            mainGame.listener.showInterstitialAdFromGame();
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }

    class WatchVideoTouchListener implements TouchListener {

        @Override
        public void onTouchUp() {
            // The reward flag is set before the video is shown, so whatever handles the ad's
            // completion knows to grant coins. If no video is loaded, only a toast appears and no
            // flag is set.
            if(mainGame.listener.isRewardedVideoAdLoaded()) {
                MyGame.setRewardFlag(MyGame.FLAG_REWARD_COIN);
                mainGame.listener.showRewardedVideoAdFromGame();
            }
            else {
                mainGame.listener.toast(Text.videoNotReady);
            }
        }

        @Override
        public void onTouchDown() {
            AudioPlayer.playSound("click");
        }
    }
}
