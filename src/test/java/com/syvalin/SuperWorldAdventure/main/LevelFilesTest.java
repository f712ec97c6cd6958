package com.syvalin.SuperWorldAdventure.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.main.object.Char;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishFlag;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishSign;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.world.Bgo;
import com.syvalin.SuperWorldAdventure.world.Entity;

import org.junit.Test;

/** Every level file loads, as the play screen loads the current level, into a world the player can stand in and finish. */
public class LevelFilesTest {

    @Test
    public void everyLevelLoadsWithPlayerGroundAndFinish() {
        GameRun run = GameRun.start("levelfiles");
        PlayScreen play = (PlayScreen) run.game.getScreen(MyGame.SCREEN_PLAY);
        run.run(() -> {
            Pref.setCurrentLevel(1);
            run.game.setScreen(MyGame.SCREEN_PLAY);
        });
        run.screen(MyGame.SCREEN_PLAY);
        for (int i = 1; i <= Pref.MAX_LEVEL; i++) {
            int level = i;
            String name = "level " + level;
            float startY = run.gl(() -> {
                Pref.setCurrentLevel(level);
                play.newGame();
                GameWorld world = (GameWorld) play.getWorld();
                // Every record but the world's size became one entity (a troop brings its monster too): none was skipped.
                int entities = 0;
                for (Entity e : world.getEntities()) if (!e.getClass().getSimpleName().equals("TroopMonster")) entities++;
                int records = new JsonReader().parse(Gdx.files.internal("levels/level" + level + ".lvl")).size;
                assertEquals(name, records - 1, entities);
                assertTrue(name, world.cells.getWidth() > 0 && world.cells.getCellWidth() > 0);
                return play.getPlayer().y;
            });
            run.frames(3);
            run.run(() -> {
                GameWorld world = (GameWorld) play.getWorld();

                // The player stands on ground where it starts, alive.
                Char player = play.getPlayer();
                assertTrue(name, player == world.getPlayer() && world.actors.peek() == player);
                assertTrue(name, player.isStop() && !player.isHurt());
                assertEquals(name, startY, player.y, 0.05f);

                // A finish lies ahead of it, inside the world.
                int finishes = 0;
                for (Bgo bgo : world.bgo) {
                    if (bgo instanceof FinishFlag || bgo instanceof FinishSign) {
                        finishes++;
                        assertTrue(name, bgo.x > player.x && bgo.x + bgo.width <= world.cells.getWidth());
                    }
                }
                assertEquals(name, 1, finishes);
            });
        }
        run.exit();
    }
}
