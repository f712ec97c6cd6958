package com.syvalin.SuperWorldAdventure.main.object;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.main.GameplayStats;
import com.syvalin.SuperWorldAdventure.main.LevelLoader;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.PlayLifecycle.States;
import com.syvalin.SuperWorldAdventure.main.PlayScreen;
import com.syvalin.SuperWorldAdventure.main.object.character.Enemy;
import com.syvalin.SuperWorldAdventure.main.object.character.Monster1;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.main.object.character.Snail;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.HiddenCover;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.Troop;
import com.syvalin.SuperWorldAdventure.main.object.platform.HalfCircleObs;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.world.Entity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The gameplay rules in the running game: each case loads a small scene through the level loader
 * onto the play screen's world (level 1 is played first), puts the player where the rule happens
 * or drives it with the gamepad, lets frames of 0.016 s pass and checks the outcome. Rendering is
 * made non-continuous, so a frame passes only when the test runs something on the game thread, and
 * timed checks are made there after each frame.
 */
public class GameplayRulesTest {

    private static GameRun run;
    private static PlayScreen play;
    private static GameWorld world;

    @BeforeClass
    public static void startLevel() {
        run = GameRun.start("rules");
        run.run(() -> Pref.setCurrentLevel(1));
        run.run(() -> run.game.setScreen(MyGame.SCREEN_PLAY));
        run.screen(MyGame.SCREEN_PLAY);
        play = (PlayScreen) run.game.getScreen(MyGame.SCREEN_PLAY);
        world = (GameWorld) play.getWorld();
        run.run(() -> Gdx.graphics.setContinuousRendering(false));
    }

    @AfterClass
    public static void exit() {
        run.exit();
    }

    /** A level record; origin is the same rectangle, as the editor writes it. */
    private static String e(String name, int type, float x, float y, float w, float h, float... register) {
        float[] r = Arrays.copyOf(register, 4);
        String rect = "x:" + x + ",y:" + y + ",width:" + w + ",height:" + h;
        return "{class:e,name:" + name + ",type:" + type + "," + rect + ",origin:{" + rect + "},register:["
                + r[0] + "," + r[1] + "," + r[2] + "," + r[3] + "]}";
    }

    /**
     * Loads the records on ground 20 wide with its top at y 2, keeps the play screen's player and
     * puts it at x, y with the life given, falling; a finished level is restarted first.
     */
    private static Player scene(float x, float y, int life, String... records) {
        run.run(() -> {
            if (play.getState() != States.PLAY) play.restartGame();
        });
        // Invincibility ends a frame after the immunity.
        assertTrue(within(700, () -> !((Player) play.getPlayer()).isImmune()));
        pass(2);
        return run.gl(() -> {
            FileHandle file = Gdx.files.local("target/rules-scene.lvl");
            file.writeString("[" + e("PG", 4, 0, 0, 20, 2) + "," + String.join(",", records) + "]", false);
            world.clear();
            LevelLoader loader = GameRun.field(play, "levelLoader");
            loader.importWorld(file);
            Player player = (Player) play.getPlayer();
            player.setPosition(x, y);
            player.setLifeAmount(life);
            player.fall();
            GameplayStats.reset();
            ((CameraActor) GameRun.field(play, "cameraActor")).restart();
            return player;
        });
    }

    private static <T extends Entity> T find(Class<T> type) {
        return run.gl(() -> {
            for (Entity entity : world.getEntities()) if (type.isInstance(entity)) return type.cast(entity);
            return null;
        });
    }

    private static int count(String className) {
        int n = 0;
        for (Entity entity : world.getEntities()) if (entity.getClass().getSimpleName().equals(className)) n++;
        return n;
    }

    private static <T> T gl(Callable<T> call) {
        return run.gl(call);
    }

    private static View pad(String textureKey) {
        return run.view(play.getGamePlayUi(), textureKey);
    }

    /**
     * Checks on the game thread now and after each frame, up to the frames given; returns how many
     * frames passed until the check held, or -1 if it never did.
     */
    private static int framesUntil(int frames, Callable<Boolean> check) {
        CompletableFuture<Integer> result = new CompletableFuture<>();
        int[] passed = {0};
        Runnable[] step = new Runnable[1];
        step[0] = () -> {
            try {
                if (check.call()) result.complete(passed[0]);
                else if (++passed[0] > frames) result.complete(-1);
                else Gdx.app.postRunnable(step[0]);
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        };
        Gdx.app.postRunnable(step[0]);
        try {
            return result.get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean within(int frames, Callable<Boolean> check) {
        return framesUntil(frames, check) >= 0;
    }

    private static void pass(int frames) {
        framesUntil(frames, () -> false);
    }

    @Test
    public void enemiesAreStompedShotAndKickedAsShells() {
        // A falling player squeezes a Monster1 and bounces off it; the monster is gone 1 s later.
        Player player = scene(8, 4, 1, e("CM1", 1, 8, 2, 1, 1));
        Enemy monster = find(Enemy.class);
        assertTrue(within(30, () -> monster.isSqueezed() && player.getVelY() > 0));
        assertEquals(1 / 0.016f, framesUntil(80, () -> !world.actors.contains(monster, true)), 2);
        assertEquals(1, (int) gl(player::getLifeAmount));

        // A stomped bat dies.
        scene(8, 8, 1, e("CBT", 1, 7.5f, 4, 1, 1));
        Enemy bat = find(Enemy.class);
        assertTrue(within(40, bat::isDead));
        assertEquals(1, (int) gl(player::getLifeAmount));

        // A hedgehog can't be stomped: the player is hurt instead.
        scene(8, 4, 2, e("CHH", 1, 7.8f, 2, 1, 1));
        Enemy hedgehog = find(Enemy.class);
        assertTrue(within(30, () -> player.getLifeAmount() == 1));
        assertFalse(gl(() -> hedgehog.isSqueezed() || hedgehog.isDead()));

        // The action button throws an owned bullet, which kills the hedgehog ahead.
        scene(6, 2, 1, e("CHH", 1, 12, 2, 1, 1));
        Enemy target = find(Enemy.class);
        run.run(GameplayStats::collectBullet);
        pass(2);
        View action = pad("action");
        run.touchDown(action, 0);
        run.touchUp(action, 0);
        assertTrue(within(60, target::isDead));
        assertEquals(0, (int) gl(GameplayStats::getBullet));

        // A stomped snail becomes a shell; landing on it again kicks it right at 9, and the sliding
        // shell kills the Monster1 ahead.
        scene(7.75f, 3.2f, 1, e("CSN", 1, 8, 2, 1, 1), e("CM1", 1, 15, 2, 1, 1));
        Snail snail = find(Snail.class);
        Enemy ahead = find(Monster1.class);
        assertTrue(within(20, snail::isSqueezed));
        assertTrue(within(60, () -> snail.isGlide() && snail.getVelX() == 9));
        assertTrue(within(60, ahead::isDead));
    }

    @Test
    public void blocksGiveItemsBreakAndSpring() {
        // Jumping (the gamepad's jump) into a coin block from below counts its coin.
        Player player = scene(8.1f, 2, 1, e("PIBC", 3, 8, 5, 1, 1));
        int coins = gl(GameplayStats::getCoin);
        run.tap(pad("jump"));
        assertTrue(within(40, () -> GameplayStats.getCoin() == coins + 1));
        // Knocked down by the block, the player still has its air jump.
        assertTrue(within(40, () -> player.isFall() && player.y < 3));
        run.tap(pad("jump"));
        assertTrue(within(5, () -> player.y > 3));

        // A life block throws a heart, which lands on the block; taking it adds a life.
        scene(12.1f, 2, 1, e("PIBL", 3, 12, 5, 1, 1));
        run.tap(pad("jump"));
        pass(75);
        run.run(() -> player.setPosition(12.1f, 6.5f));
        assertTrue(within(30, () -> player.getLifeAmount() == 2));

        // A star block throws a star, which makes the player invincible: a monster touching it dies.
        scene(12.1f, 2, 1, e("PIBI", 3, 12, 5, 1, 1));
        run.tap(pad("jump"));
        pass(75);
        run.run(() -> player.setPosition(12.1f, 6.5f));
        assertTrue(within(30, player::isImmune));
        Enemy monster = gl(() -> {
            Entity record = new Entity(player.x, player.y, 1, 1);
            record.setName("CM1");
            record.setType(1);
            ((LevelLoader) GameRun.field(play, "levelLoader")).adder(record);
            return (Enemy) world.actors.peek();
        });
        assertTrue(within(20, monster::isDead));
        assertEquals(1, (int) gl(player::getLifeAmount));

        // A breakable block hit from below breaks into four pieces, which are gone 1 s later.
        scene(8.1f, 2, 1, e("PBB", 3, 8, 5, 1, 1));
        run.tap(pad("jump"));
        assertTrue(within(40, () -> count("BlockParticle") == 4 && count("BreakableBlock") == 0));
        assertTrue(within(70, () -> count("BlockParticle") == 0));

        // Landing on a spring throws the player up high (a plain jump rises about 2.2).
        scene(8, 4, 1, e("PSPR", 3, 8, 2, 1, 1));
        assertTrue(within(80, () -> player.y > 3 + 5));
    }

    @Test
    public void hazardsHurtWithImmunityAndWaterKills() {
        // A thorn takes a life, then again only once the 2 s of immunity are over.
        Player player = scene(8.5f, 3, 3, e("PT", 4, 8, 2, 2, 1), e("PC", 2, 14, 2, 1, 1),
                e("BWTR", 7, 17, 0, 2, 2), e("BLV", 7, 5, 0, 2, 2), e("PHCF", 2, 11, 8, 1, 1));
        // A flipped half circle hangs from its tile's top, and is drawn where it hurts.
        HalfCircleObs half = find(HalfCircleObs.class);
        Rectangle image = GameRun.field(half, "drawBounds");
        assertEquals(9, half.y + half.height, 0.001f);
        assertEquals(9, image.y + image.height, 0.001f);
        assertTrue(within(20, () -> player.getLifeAmount() == 2));
        assertEquals(2 / 0.016f, framesUntil(150, () -> player.getLifeAmount() == 1), 2);

        // So does a circle.
        run.run(() -> player.setPosition(11, 2.5f));
        assertTrue(within(300, () -> !player.isImmune()));
        run.run(() -> player.setPosition(14.1f, 3.5f));
        assertTrue(within(30, () -> player.getLifeAmount() == 0));

        // Water and lava kill outright, whatever the life; the level fails 2 s after a death.
        run.run(play::respawnPlayer);
        assertTrue(within(300, () -> !player.isImmune()));
        run.run(() -> {
            player.setLifeAmount(3);
            player.setPosition(17.5f, 1.5f);
        });
        assertTrue(within(20, player::isDead));
        run.run(play::respawnPlayer);
        assertTrue(within(300, () -> !player.isImmune()));
        run.run(() -> {
            player.setLifeAmount(3);
            player.setPosition(5.5f, 1.5f);
        });
        assertTrue(within(20, player::isDead));
        assertTrue(within(200, () -> play.getState() == States.GAMEOVER));
        assertTrue(run.events.contains("failed"));
    }

    @Test
    public void platformsCarryHoldAndHide() {
        // A mover shuttles by itself; an activable one waits for the player to land on it, then
        // carries it along.
        Player player = scene(12, 2, 1, e("PMH", 5, 2, 4, 3, 0.5f, 6), e("PAMH", 5, 4, 6, 3, 0.5f, 6));
        Entity mover = gl(() -> world.movingPlatforms.get(0));
        Entity activable = gl(() -> world.movingPlatforms.get(1));
        assertTrue(within(40, () -> mover.x > 3));
        assertEquals(4, gl(() -> activable.x), 0);
        run.run(() -> player.setPosition(5, 7));
        assertTrue(within(30, () -> activable.x > 4));
        float[] start = gl(() -> new float[]{activable.x, player.x});
        pass(30);
        assertTrue(gl(() -> activable.x) > start[0] + 1);
        assertEquals(gl(() -> activable.x) - start[0], gl(() -> player.x) - start[1], 0.1f);

        // A troop's monster rises and falls back; a player standing on the troop holds it down,
        // and one in its way is hurt.
        scene(12, 2, 2, e("PTRP", 4, 8, 2, 2, 2));
        Entity monster = GameRun.field(find(Troop.class), "monster");
        float bottom = monster.origin.y;
        assertTrue(within(70, () -> monster.y > bottom + 1));
        assertTrue(within(300, () -> monster.y == bottom && player.setPosition(8.6f, 4.5f) != null));
        assertFalse(within(250, () -> monster.y != bottom));
        assertEquals(2, (int) gl(player::getLifeAmount));
        run.run(() -> player.setPosition(11, 2.5f));
        assertTrue(within(300, () -> monster.y > bottom + 1.5f && player.setPosition(8.6f, 4.5f) != null));
        assertTrue(within(20, () -> player.getLifeAmount() == 1));

        // A hidden cover fades while the player is inside it and comes back after it leaves.
        scene(14.5f, 2.5f, 1, e("BHC", 7, 14, 2, 2, 2));
        Entity cover = find(HiddenCover.class);
        assertTrue(within(60, () -> GameRun.<Float>field(cover, "alpha") == 0));
        run.run(() -> player.setPosition(10, 2.5f));
        assertTrue(within(150, () -> GameRun.<Float>field(cover, "alpha") == 1));
    }

    @Test
    public void walkingOverItemsCollectsThem() {
        // Holding the gamepad's right walks the player over a coin, a bullet and a star.
        scene(6, 2, 1, e("ITMC", 6, 8, 2.1f, 0.8f, 0.8f), e("ITMB", 6, 9.5f, 2.1f, 0.8f, 0.8f),
                e("ITMS", 6, 11, 2.1f, 0.9f, 0.9f));
        int coins = gl(GameplayStats::getCoin);
        View right = pad("right");
        run.touchDown(right, 0);
        assertTrue(within(100, () -> world.items.size == 0));
        run.touchUp(right, 0);
        assertEquals(coins + 1, (int) gl(GameplayStats::getCoin));
        assertEquals(1, (int) gl(GameplayStats::getBullet));
        assertEquals(1, (int) gl(GameplayStats::getStar));
    }
}
