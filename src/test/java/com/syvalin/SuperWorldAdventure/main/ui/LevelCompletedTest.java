package com.syvalin.SuperWorldAdventure.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.main.GameplayStats;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle.States;
import com.syvalin.SuperWorldAdventure.main.PlayScreen;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishFlag;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishSign;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.world.Bgo;

import org.junit.Test;

/** Finishing a level: the completed dialog with its stars, the best score, the next level unlocked, next and menu. */
public class LevelCompletedTest {

    @Test
    public void finishFlagSignNextAndMenu() {
        GameRun run = GameRun.start("finish");
        PlayScreen play = (PlayScreen) run.game.getScreen(MyGame.SCREEN_PLAY);
        run.run(() -> {
            for (int i = 2; i <= 8; i++) Pref.unlockLevel(i);
            Pref.putScore(9, 3);
        });
        run.tap(run.view(run.game.getScreen(MyGame.SCREEN_MAIN), "ui_btn_play"));
        run.screen(MyGame.SCREEN_LEVELS);
        LevelSelector selector = GameRun.field(run.game.getScreen(MyGame.SCREEN_LEVELS), "levels");
        run.tap(GameRun.<Array<LvlBox>>field(selector, "boxes").get(7));
        run.screen(MyGame.SCREEN_PLAY);
        GamePlayUi ui = play.getGamePlayUi();
        LevelCompletedDialog dialog = GameRun.field(ui, "levelCompletedView");
        View next = GameRun.field(dialog, "nextBtn"), menu = GameRun.field(dialog, "menuBtn");
        View right = GameRun.field(ui, "right");

        // Level 8 ends at a flag: passing it with 2 stars shows the dialog a second later.
        run.run(() -> {
            GameplayStats.collectStar();
            GameplayStats.collectStar();
        });
        long passed = walkToFinish(run, play);
        assertSame(States.PLAY, run.gl(play::getState));
        assertTrue(menu.isHidden());
        run.waitFor(() -> play.getState() == States.COMPLETED);
        assertTrue(run.gl(() -> Gdx.graphics.getFrameId()) - passed > 55);
        run.touchUp(right, 0);
        assertTrue(!menu.isHidden() && !next.isHidden() && right.isHidden());
        assertEquals(2, (int) GameRun.field(GameRun.field(dialog, "stars"), "stars"));
        assertEquals(2, (int) run.gl(() -> Pref.getScore(8)));
        assertTrue(run.gl(() -> Pref.isLevelAvailable(9) && !Pref.isLevelAvailable(10)));
        assertEquals(1, run.events.size());

        // Next plays level 9, which ends at a sign, with the coins collected so far; 1 star keeps
        // the better 3 stored.
        run.run(GameplayStats::collectCoin);
        int coins = run.gl(GameplayStats::getCoin);
        run.tap(next);
        run.frames(5);
        assertEquals(9, (int) run.gl(Pref::getCurrentLevel));
        assertEquals(coins, (int) run.gl(GameplayStats::getCoin));
        assertTrue(run.gl(() -> play.getState() == States.PLAY && menu.isHidden() && !right.isHidden()));
        run.run(GameplayStats::collectStar);
        walkToFinish(run, play);
        run.waitFor(() -> play.getState() == States.COMPLETED);
        run.touchUp(right, 0);
        assertEquals(1, (int) GameRun.field(GameRun.field(dialog, "stars"), "stars"));
        assertEquals(3, (int) run.gl(() -> Pref.getScore(9)));
        assertTrue(run.gl(() -> Pref.isLevelAvailable(10)));

        // Menu goes back to the main menu.
        run.tap(menu);
        run.screen(MyGame.SCREEN_MAIN);

        // The last level offers no next.
        run.run(() -> {
            for (int i = 10; i <= Pref.MAX_LEVEL; i++) Pref.unlockLevel(i);
            Pref.setCurrentLevel(Pref.MAX_LEVEL);
            run.game.setScreen(MyGame.SCREEN_PLAY);
        });
        run.screen(MyGame.SCREEN_PLAY);
        walkToFinish(run, play);
        run.waitFor(() -> play.getState() == States.COMPLETED);
        run.touchUp(right, 0);
        assertTrue(!menu.isHidden() && next.isHidden());
        run.exit();
    }

    /**
     * Puts the player on the ground a few steps before the level's finish, holds right until it is
     * reached, and returns the frame it was reached in.
     */
    private static long walkToFinish(GameRun run, PlayScreen play) {
        Player player = (Player) run.gl(play::getPlayer);
        run.run(() -> {
            for (Bgo bgo : play.getWorld().bgo) {
                if (bgo instanceof FinishFlag || bgo instanceof FinishSign) player.setPosition(bgo.x - 3, bgo.y);
            }
        });
        run.touchDown(GameRun.field(play.getGamePlayUi(), "right"), 0);
        run.waitFor(player::isMissionAccomplished);
        return run.gl(() -> Gdx.graphics.getFrameId());
    }
}
