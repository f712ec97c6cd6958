/*
 * Top-level game object: create() opens a SplashScreen, and screens are looked up by the SCREEN_*
 * strings. The coin balance and reward flag are static, so every screen reads and changes the same
 * values. importCoin loads the balance from Pref and exportCoin writes it back, which dispose()
 * does before releasing assets. Exit requests are ignored unless the main menu is showing.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.callback.Callbacks;
import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.pref.Pref;

public class MyGame extends MainGame{
    public static final int COIN_REWARD_AMOUNT = 500;
    private static int coin;
    public static final int FLAG_REWARD_COIN = 1;
    public static final int FLAG_REWARD_REVIVE = 2;
    private static int rewardFlag = FLAG_REWARD_COIN;


    public static final String SCREEN_MAIN = "main";
    public static final String SCREEN_LEVELS = "levels";
    public static final String SCREEN_INTRSTL = "intrstl";
    public static final String SCREEN_WE = "we";
    public static final String SCREEN_PLAY = "play";
    public static final String SCREEN_STORE = "store";

    /**
     * Per instance and never saved, so it resets each run: the first hasShowDialogSession() call
     * returns false and later calls return true.
     */
    private boolean hasShowDialogSession;

    public MyGame(Callbacks callbacks)
    {
        super(callbacks);
    }

    @Override
    public void create()
    {
        super.create();
        this.setScreen(new SplashScreen(this));
    }

    @Override
    public void dispose()
    {
        exportCoin();
        Assets.dispose();
    }

    // only exits while the main menu is the current screen
    @Override
    public void exit()
    {
        // If no screen is registered under SCREEN_MAIN, the lookup gives null and exit is skipped;
        // the second check compares object identity with the current screen.
        GameScreen mainScreen = this.getScreen(SCREEN_MAIN);
        if(mainScreen != null && this.getScreen() == mainScreen) super.exit();
    }

    public static void setCoin(int coin){
        MyGame.coin = coin;
    }

    /**
     * Both add and subtract clamp the result at zero, e.g. a balance of 100 becomes 0 after
     * addCoin(-150) or subCoin(150). setCoin has no clamp.
     */
    public static void addCoin(int amount){
        coin += amount;
        if(coin<0) coin = 0;
    }

    public static void subCoin(int amount){
        coin -= amount;
        if(coin<0) coin = 0;
    }

    public static int getCoin(){
        return coin;
    }

    public static void importCoin(){
        coin = Pref.getCoin();
    }

    public static void exportCoin(){
        Pref.setCoin(coin);
    }

    public static void setRewardFlag(int flag){
        MyGame.rewardFlag = flag;
    }

    public static int getRewardFlag(){
        return rewardFlag;
    }

    // returns the previous state and marks the dialog as shown for this session
    public boolean hasShowDialogSession(){
        boolean hasShow = this.hasShowDialogSession;
        if(!this.hasShowDialogSession) this.hasShowDialogSession = true;
        return hasShow;
    }

    public boolean hasShowDialogLike(){
        return Pref.hasShowDialogLike();
    }

    public boolean remindToRate(){
        return Pref.remindToRate();
    }

    public void setHasShowDialogLike(boolean flag){
        Pref.setHasShowDialogLike(flag);
    }

    public void setRemindToRate(boolean flag){
        Pref.setRemindToRate(flag);
    }

    public int levelProgress(){
        return Pref.getLevelProgress();
    }

}
