/*
 * Tests the Android host activity under Robolectric. Each test builds MainActivity through
 * start(), drains the main looper so that queued callbacks run, and then drives the activity's ad,
 * rating and back-button hooks. Results are checked through Ads log lines, toasts, the latest
 * dialog, started intents and Pref values. Where a hook reaches game code that needs screens, the
 * test expects a NullPointerException raised inside that code, because the game loop never runs
 * here.
 */
package com.syvalin.SuperWorldAdventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.Text;
import com.syvalin.SuperWorldAdventure.pref.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Android app's own jobs, with MainActivity started under Robolectric as its host. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Holds the activity from the latest start(). A test may call start() again to begin a new
     * run, which replaces it.
     */
    private MainActivity activity;

    @Before
    public void resetGameStatics() {
        // Coins and the reward flag are MyGame statics, so without this reset one test's 520 coins
        // or revive flag would carry into the next test.
        MyGame.setCoin(0);
        MyGame.setRewardFlag(MyGame.FLAG_REWARD_COIN);
    }

    private MainActivity start() {
        // setup() takes the activity through create, start and resume before the looper is idled
        // below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stand-in ad service answers loads later on the main thread, as the real one does.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Must run before start(), as the offline test does, so that the activity finds no active
     * network from its first ad load on.
     */
    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private int interstitialsShown() {
        // Counts only messages beginning with "interstitial shown", so other Ads lines such as
        // initialize are ignored.
        return (int) ShadowLog.getLogsForTag("Ads").stream()
                .filter(log -> log.msg.startsWith("interstitial shown")).count();
    }

    /** Unlocks levels 1 to n, as finishing them in the game does, so the level progress is n. */
    private void reachLevel(int n) {
        // Example: reachLevel(14) unlocks 1 to 14, so the progress is 14. At that progress a
        // completion offers the like dialog, while reachLevel(3) still gets interstitials.
        Pref.init();
        for (int i = 1; i <= n; i++) Pref.unlockLevel(i);
        Pref.refreshProgress();
    }

    private void click(int button) {
        // Takes the newest dialog, so after one answer the next click hits the rate or feedback
        // dialog that the answer opened. The idle afterwards lets the click's handlers finish.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSetsUpAdsAndHostsTheGameInEnglish() {
        start();
        // Gdx.app being the activity shows that it hosts the game as the libGDX application.
        assertSame(activity, Gdx.app);
        assertNotNull(Gdx.graphics);
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("initialize " + activity.getString(R.string.ad_app_id))));
        assertTrue(activity.isRewardedVideoAdLoaded());
        assertEquals("PAUSE", Text.titlePause);
    }

    @Test
    @Config(qualifiers = "in")
    public void startPicksIndonesianWhereLangIsId() {
        // Text is static, so it is reset to English first; the later JEDA then comes from start()
        // reading the "in" resources and not from an earlier test.
        Text.setEN();
        start();
        assertEquals("ID", activity.getString(R.string.lang));
        assertEquals("JEDA", Text.titlePause);
    }

    @Test
    public void rewardedVideoForCoinsAdds500() {
        start();
        MyGame.setCoin(20);
        activity.showRewardedVideoAdFromGame();
        shadowOf(Looper.getMainLooper()).idle();
        // Worked case: 20 coins plus the 500 reward gives 520, since @Before set FLAG_REWARD_COIN.
        assertEquals(520, MyGame.getCoin());
        assertEquals(Text.rewardedAdFinished, ShadowToast.getTextOfLatestToast());
        // The closed video loads the next one.
        assertTrue(activity.isRewardedVideoAdLoaded());
    }

    @Test
    public void interstitialsShowOnLevelFailedCompletedAndStoreClosed() {
        start();
        // Progress 3 is below the rating dialog, so each of the three hooks shows one
        // interstitial: 1 + 1 + 1 = 3, and no dialog appears.
        reachLevel(3);
        activity.onLevelFailed();
        shadowOf(Looper.getMainLooper()).idle();
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        activity.showInterstitialAdFromGame();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, interstitialsShown());
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void offlineShowsNoAdAndNoVideoCountsAsLoaded() {
        goOffline();
        start();
        activity.onLevelFailed();
        activity.showRewardedVideoAdFromGame();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, interstitialsShown());
        assertFalse(activity.isRewardedVideoAdLoaded());
        // No video played, so the coins stay at the 0 set in @Before.
        assertEquals(0, MyGame.getCoin());
    }

    @Test
    public void likeYesThenRateOpensTheStorePageOncePerRun() {
        start();
        reachLevel(14);
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        // At progress 14 the completion opens the like dialog in place of an interstitial.
        assertEquals(0, interstitialsShown());
        click(DialogInterface.BUTTON_POSITIVE);          // like: yes
        assertTrue(Pref.hasShowDialogLike());
        click(DialogInterface.BUTTON_POSITIVE);          // rate
        assertFalse(Pref.remindToRate());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(FeedbackPrompt.STORE_URL, opened.getDataString());

        // At most one dialog a run: the next completion shows an interstitial.
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void remindKeepsTheRateDialogComingAndNoThanksStopsIt() {
        start();
        reachLevel(14);
        // With like already answered and remind on, the completion goes straight to the rate
        // dialog.
        Pref.setHasShowDialogLike(true);
        Pref.setRemindToRate(true);
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        click(DialogInterface.BUTTON_NEGATIVE);          // remind later
        assertTrue(Pref.remindToRate());

        // A new start() begins a new run, so the rate dialog can show again once remind later has
        // kept the flag on.
        start();
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        click(DialogInterface.BUTTON_NEUTRAL);           // no thanks
        assertFalse(Pref.remindToRate());

        start();
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        // The first two runs showed dialogs, so this single interstitial is the third run's
        // completion, after no thanks cleared the flag.
        assertEquals(1, interstitialsShown());
    }

    @Test
    public void likeNoLeadsToTheEmailChooser() {
        start();
        reachLevel(14);
        activity.onLevelCompleted();
        shadowOf(Looper.getMainLooper()).idle();
        click(DialogInterface.BUTTON_NEGATIVE);          // like: no
        assertTrue(Pref.hasShowDialogLike());
        click(DialogInterface.BUTTON_POSITIVE);          // send feedback
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
    }

    @Test
    public void backButtonGoesToTheGamesExit() {
        start();
        // MyGame.exit looks at the screens, which only the game loop builds; it is reached here
        // and its game half runs on the desktop start.
        try {
            activity.onBackPressed();
            fail("MyGame.exit found screens although the game loop never ran");
        } catch (NullPointerException e) {
            // A NullPointerException thrown with MyGame.exit on its stack proves that
            // onBackPressed hands the back button to the game.
            assertTrue(Arrays.stream(e.getStackTrace()).anyMatch(
                    f -> f.getClassName().equals(MyGame.class.getName()) && f.getMethodName().equals("exit")));
        }
        // The activity did not finish itself; quitting is left to the game.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void reviveVideoReachesRevivePlayer() {
        start();
        MyGame.setRewardFlag(MyGame.FLAG_REWARD_REVIVE);
        activity.showRewardedVideoAdFromGame();
        // revivePlayer needs the running play screen, which only the game loop builds; its game
        // half runs on the desktop start.
        try {
            // The reward callback runs during the idle, and its failure arrives wrapped, so the
            // causes are walked down to the NullPointerException.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the play screen exists although the game loop never ran");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (!(cause instanceof NullPointerException) && cause.getCause() != null) cause = cause.getCause();
            assertTrue(Arrays.stream(cause.getStackTrace()).anyMatch(f -> f.getMethodName().equals("revivePlayer")));
        }
        // A revive reward adds no coins.
        assertEquals(0, MyGame.getCoin());
    }
}
