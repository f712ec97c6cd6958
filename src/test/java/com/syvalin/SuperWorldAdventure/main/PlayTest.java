package com.syvalin.SuperWorldAdventure.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.main.object.weapon.Bullet;
import com.syvalin.SuperWorldAdventure.main.ui.GamePlayUi;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.widget.ImageAmountView;
import com.syvalin.SuperWorldAdventure.world.Actor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Level 1 played through the gamepad: moves, shots, HUD, camera, pause and death. */
public class PlayTest {

    private static GameRun run;
    private PlayScreen play;
    private GamePlayUi ui;

    @BeforeClass
    public static void startGame() {
        run = GameRun.start("play");
    }

    @AfterClass
    public static void exitGame() {
        run.exit();
    }

    /** From the menu, as a player: Play, then the level 1 box. */
    private Player enterLevel() {
        if (run.gl(run.game::getScreen) != run.game.getScreen(MyGame.SCREEN_MAIN)) {
            run.run(() -> run.game.setScreen(MyGame.SCREEN_MAIN));
            run.screen(MyGame.SCREEN_MAIN);
        }
        run.tap(run.view(run.game.getScreen(MyGame.SCREEN_MAIN), "ui_btn_play"));
        run.screen(MyGame.SCREEN_LEVELS);
        run.tap(run.view(run.game.getScreen(MyGame.SCREEN_LEVELS), "ui_btn_round"));
        run.screen(MyGame.SCREEN_PLAY);
        play = (PlayScreen) run.game.getScreen(MyGame.SCREEN_PLAY);
        ui = play.getGamePlayUi();
        return player();
    }

    private Player player() {
        return run.gl(() -> (Player) play.getPlayer());
    }

    /** Whether the GamePlayUi view held in the field named is hidden. */
    private boolean hidden(String uiField) {
        View view = GameRun.field(ui, uiField);
        return run.gl(view::isHidden);
    }

    private int amount(String hudField) {
        ImageAmountView view = GameRun.field(ui, hudField);
        return run.gl(view::getAmount);
    }

    @Test
    public void gamepadHudAndCamera() {
        Player p = enterLevel();
        OrthographicCamera camera = run.game.worldCamera;
        // At the world's left end the camera is held inside the world.
        assertEquals(camera.viewportWidth / 2, run.gl(() -> camera.position.x), 0.001f);

        View right = run.view(ui, "right");
        View jump = run.view(ui, "jump");
        // Jump, a second jump in the air, and a third that does nothing.
        run.tap(jump);
        run.frames(8);
        assertTrue(run.gl(p::isJump));
        float before = run.gl(p::getVelY);
        run.tap(jump);
        assertTrue(run.gl(p::getVelY) > before);
        run.frames(8);
        before = run.gl(p::getVelY);
        run.tap(jump);
        assertTrue(run.gl(p::getVelY) < before);
        run.waitFor(p::isStop);

        // Right held: the player walks right and speeds up to 6.
        run.touchDown(right, 0);
        run.frames(2);
        float early = run.gl(p::getVelX);
        assertTrue(early > 0 && early < 6);
        run.frames(20);
        assertTrue(run.gl(() -> p.isWalkRight() && p.getVelX() == 6));
        // Jump tapped with a second finger while the first holds right: it jumps on, rightwards.
        run.touchDown(jump, 1);
        run.touchUp(jump, 1);
        run.frames(3);
        assertTrue(run.gl(() -> p.isJump() && p.getVelX() > 0));
        // The camera follows the player from the world's left end.
        run.waitFor(() -> p.isWalkRight() && camera.position.x > camera.viewportWidth / 2 + 0.5f);
        // Released: the player slows to a stop.
        run.touchUp(right, 0);
        run.frames(2);
        assertTrue(run.gl(() -> p.isSlowWalk() && p.getVelX() < 6 && p.getVelX() > 0));
        run.waitFor(p::isStop);
        assertTrue(run.gl(() -> camera.position.x + camera.viewportWidth / 2)
                <= ((GameWorld) play.getWorld()).getCells().getWidth());

        // Coins below the price and no bullets: no action button.
        run.run(() -> GameplayStats.setCoin(29));
        run.frames(2);
        assertTrue(hidden("action") && hidden("bulletPrice"));
        // With coins, a shot buys a bullet at the price shown, which rises; 0.4 s between shots.
        run.run(() -> GameplayStats.setCoin(100));
        run.frames(2);
        View action = run.view(ui, "action");
        assertFalse(hidden("bulletPrice"));
        assertEquals(30, amount("bulletPrice"));
        GameWorld world = (GameWorld) play.getWorld();
        run.tap(action);
        assertEquals(70, (int) run.gl(GameplayStats::getCoin));
        assertEquals(60, amount("bulletPrice"));
        assertEquals(1, (int) run.gl(() -> {
            int bullets = 0;
            for (Actor actor : world.actors) if (actor instanceof Bullet) bullets++;
            return bullets;
        }));
        run.tap(action);
        assertEquals(70, (int) run.gl(GameplayStats::getCoin));
        run.frames(30);
        run.tap(action);
        assertEquals(10, (int) run.gl(GameplayStats::getCoin));
        run.frames(2);
        assertTrue(hidden("action"));
        // An owned bullet is shot first, for no coins, and the price is not shown.
        run.run(() -> GameplayStats.setBullet(1));
        run.frames(30);
        assertTrue(hidden("bulletPrice"));
        run.tap(run.view(ui, "action"));
        assertEquals(0, (int) run.gl(GameplayStats::getBullet));
        assertEquals(10, (int) run.gl(GameplayStats::getCoin));

        // The HUD shows the stats.
        run.run(() -> {
            p.addLife(1);
            GameplayStats.collectStar();
            GameplayStats.setBullet(2);
        });
        run.frames(2);
        assertEquals(2, amount("life"));
        assertEquals(1, amount("star"));
        assertEquals(2, amount("bullet"));
        assertEquals(10, amount("coin"));

        // Exit does nothing on the play screen.
        run.run(() -> run.game.exit());
        run.frames(5);
        assertSame(play, run.gl(run.game::getScreen));
    }

    @Test
    public void pauseResumeAndMenu() {
        Player p = enterLevel();
        View right = run.view(ui, "right");
        run.touchDown(right, 0);
        run.frames(10);
        // The pause button, tapped while right is held: the dialog shows, the controls hide, the
        // world stands still.
        View pause = run.view(ui, "ui_btn_pause");
        run.touchDown(pause, 1);
        run.touchUp(pause, 1);
        assertEquals(PlayLifecycle.States.PAUSE, run.gl(play::getState));
        View resume = GameRun.field(GameRun.field(ui, "pauseView"), "resumeBtn");
        assertFalse(run.gl(resume::isHidden));
        assertTrue(hidden("right") && hidden("jump") && hidden("pause") && hidden("life"));
        float paused = run.gl(() -> p.x);
        run.frames(10);
        assertEquals(paused, run.gl(() -> p.x), 0);

        // Resume: playing again, the dialog hidden, the controls back, the world moving on.
        run.touchDown(resume, 1);
        run.touchUp(resume, 1);
        assertEquals(PlayLifecycle.States.PLAY, run.gl(play::getState));
        assertTrue(run.gl(resume::isHidden));
        assertFalse(hidden("right") || hidden("jump") || hidden("pause") || hidden("coin"));
        run.frames(2);
        assertTrue(run.gl(() -> p.isWalkRight() && p.x > paused));
        run.touchUp(right, 0);

        // Menu: back to the main menu, with the level's coins kept.
        run.tap(run.view(ui, "ui_btn_pause"));
        run.run(() -> GameplayStats.setCoin(77));
        run.tap(GameRun.field(GameRun.field(ui, "pauseView"), "menuBtn"));
        run.screen(MyGame.SCREEN_MAIN);
        assertEquals(77, (int) run.gl(MyGame::getCoin));
    }

    @Test
    public void coinsGrantedInTheMenuReachTheNextLevel() {
        enterLevel();
        run.tap(run.view(ui, "ui_btn_pause"));
        run.tap(GameRun.field(GameRun.field(ui, "pauseView"), "menuBtn"));
        run.screen(MyGame.SCREEN_MAIN);
        int coins = run.gl(MyGame::getCoin);
        // What the store's video reward does, then the level again: the HUD and the menu keep them.
        run.run(() -> MyGame.addCoin(MyGame.COIN_REWARD_AMOUNT));
        enterLevel();
        assertEquals(coins + MyGame.COIN_REWARD_AMOUNT, amount("coin"));
        run.tap(run.view(ui, "ui_btn_pause"));
        run.tap(GameRun.field(GameRun.field(ui, "pauseView"), "menuBtn"));
        run.screen(MyGame.SCREEN_MAIN);
        assertEquals(coins + MyGame.COIN_REWARD_AMOUNT, (int) run.gl(MyGame::getCoin));
    }

    /** Walks right a little from where the player is, and returns where it comes to stand. */
    private float[] walkAndStand(Player p, float distance) {
        float from = run.gl(() -> p.x);
        View right = run.view(ui, "right");
        run.touchDown(right, 0);
        run.waitFor(() -> p.x > from + distance);
        run.touchUp(right, 0);
        run.waitFor(p::isStop);
        run.frames(2);
        return run.gl(() -> new float[]{p.x, p.y});
    }

    /** Waits, once the player is dead, for the level-failed dialog, which comes after 2 s. */
    private void awaitFailed(Player p) {
        int failed = run.events.size();
        run.waitFor(p::isDead);
        run.frames(60);
        assertEquals(failed, run.events.size());
        assertEquals(PlayLifecycle.States.PLAY, run.gl(play::getState));
        run.waitFor(() -> run.events.size() > failed);
        assertEquals("failed", run.events.get(failed));
        assertEquals(PlayLifecycle.States.GAMEOVER, run.gl(play::getState));
        assertTrue(hidden("right") && hidden("jump") && hidden("pause"));
    }

    @Test
    public void deathRestartReviveAndMenu() {
        Player p = enterLevel();
        float startX = run.gl(() -> p.x), startY = run.gl(() -> p.y);
        // Walking on into the water kills the player.
        walkAndStand(p, 6);
        View right = run.view(ui, "right");
        run.touchDown(right, 0);
        awaitFailed(p);
        run.touchUp(right, 0);

        // Revive with no video loaded: a toast, and the dialog stays.
        Object dialog = GameRun.field(ui, "gameOverView");
        View revive = GameRun.field(dialog, "revive");
        run.tap(revive);
        assertEquals(Text.videoNotReady, run.toasts.get(run.toasts.size() - 1));
        assertFalse(run.gl(revive::isHidden));

        // Restart: the level again, alive at its start.
        run.tap(GameRun.field(dialog, "restart"));
        Player again = player();
        assertTrue(run.gl(() -> !again.isDead() && again.getLifeAmount() == 1));
        assertEquals(startX, run.gl(() -> again.x), 0.01f);
        assertEquals(startY, run.gl(() -> again.y), 0.01f);
        assertEquals(PlayLifecycle.States.PLAY, run.gl(play::getState));
        assertTrue(run.gl(revive::isHidden));
        assertFalse(hidden("right") || hidden("jump") || hidden("pause"));

        // What the phone does once the video rewarded: alive where it last stood, playing.
        float[] stand = walkAndStand(again, 3);
        run.run(() -> again.injures(1));
        awaitFailed(again);
        run.run(() -> {
            play.respawnPlayer();
            play.getPlayer().setLifeAmount(1);
            play.getGamePlayUi().playMode();
        });
        run.frames(2);
        assertTrue(run.gl(() -> !again.isDead() && again.getLifeAmount() == 1));
        assertEquals(stand[0], run.gl(() -> again.x), 0.01f);
        assertEquals(stand[1], run.gl(() -> again.y), 0.01f);
        assertEquals(PlayLifecycle.States.PLAY, run.gl(play::getState));
        assertTrue(run.gl(revive::isHidden));
        assertFalse(hidden("right") || hidden("jump") || hidden("pause"));

        // Menu: back to the main menu.
        run.run(again::die);
        awaitFailed(again);
        run.tap(GameRun.field(dialog, "menuBtn"));
        run.screen(MyGame.SCREEN_MAIN);
    }
}
