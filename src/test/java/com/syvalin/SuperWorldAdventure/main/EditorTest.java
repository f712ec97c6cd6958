package com.syvalin.SuperWorldAdventure.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.world.Entity;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Proxy;

/**
 * The level editor, which the game opens after loading when LevelLoader.EDIT_MODE is on, used
 * through its buttons and text inputs. Levels are saved under the build folder.
 */
public class EditorTest {
    private GameRun run;

    @Test
    public void editorPlacesUndoesSavesOpensAndQuits() {
        File saved = new File("target/editor/level1.lvl");
        saved.delete();
        LevelLoader.EXTERNAL_PATH = saved.getParentFile().getAbsolutePath() + "/";
        LevelLoader.EDIT_MODE = true;
        run = GameRun.start("editor");
        WorldEditorScreen screen = (WorldEditorScreen) run.game.getScreen(MyGame.SCREEN_WE);
        assertSame(screen, run.gl(run.game::getScreen));
        WorldEditor editor = GameRun.field(screen, "worldEditor");
        GameWorld world = GameRun.field(screen, "gameWorld");
        float tile = GameRun.field(editor, "tileSize");

        // ">" and "<" cycle the entity names both ways round: back from the first to the last,
        // on from there to the first, and on to the fifth, ground.
        View next = run.view(editor, "btn_change");
        View previous = run.gl(() -> {
            for (View v : GameRun.<Array<View>>field(editor, "views"))
                if (v != next && GameRun.field(v, "image") == Assets.getTextureRegion("btn_change")) return v;
            return null;
        });
        run.tap(previous);
        assertEquals("BFF", GameRun.field(GameRun.field(editor, "currentEntity"), "text"));
        for (int i = 0; i < 5; i++) run.tap(next);
        assertEquals("PG", GameRun.field(GameRun.field(editor, "currentEntity"), "text"));

        // A size label held grows or shrinks the cursor a quarter tile a frame.
        press(GameRun.field(editor, "iWidth"), 12, null);
        press(GameRun.field(editor, "iHeight"), 8, null);
        press(GameRun.field(editor, "dWidth"), 4, null);
        press(GameRun.field(editor, "dHeight"), 4, null);
        assertEquals(2.25f * tile, editor.cursor.width, 0.01f);
        assertEquals(1.25f * tile, editor.cursor.height, 0.01f);

        // Add places the entity at the cursor in the whole tiles it covers; undo takes the last
        // placed away.
        run.tap(run.view(editor, "btn_add"));
        run.tap(next);
        run.tap(run.view(editor, "btn_add"));
        assertEquals("PMG", run.gl(() -> world.getEntities().peek().getName()));
        run.tap(run.view(editor, "btn_reset"));
        run.frames(2);
        Entity ground = run.gl(() -> world.getEntities().first());
        assertEquals(1, (int) run.gl(() -> world.getEntities().size));
        assertEquals("PG", ground.getName());
        assertEquals(2 * tile, ground.width, 0.01f);
        assertEquals(tile, ground.height, 0.01f);

        // Save writes the level numbered by LVL: the world's attributes, then its entities.
        run.tap(GameRun.field(editor, "iLvl"));
        run.tap(run.view(editor, "btn_save"));
        JsonValue records = new JsonReader().parse(Gdx.files.absolute(saved.getAbsolutePath()));
        assertEquals(2, records.size);
        assertEquals("WA", records.get(0).getString("name"));
        assertEquals("PG", records.get(1).getString("name"));
        assertEquals(2 * tile, records.get(1).getFloat("width"), 0.01f);

        // Opening a level by its number loads the game's level file into the editor.
        JsonValue player = new JsonReader().parse(Gdx.files.internal("levels/level2.lvl")).child;
        while (!player.getString("name").equals("CP")) player = player.next;
        press(GameRun.field(editor, "lvlText"), 0, "2");
        assertEquals(player.getFloat("x"), run.gl(() -> world.getPlayer().x), 0.01f);
        assertEquals(player.getFloat("y"), run.gl(() -> world.getPlayer().y), 0.01f);
        // Text that is no level file's number, the offered 0 among it, opens nothing.
        press(GameRun.field(editor, "lvlText"), 0, "");
        press(GameRun.field(editor, "lvlText"), 0, "0");
        assertEquals(player.getFloat("x"), run.gl(() -> world.getPlayer().x), 0.01f);

        // Quit asks for the word QUIT, in any letter case, and only then goes back to the menu.
        press(run.view(editor, "btn_quit"), 0, "exit");
        run.frames(2);
        assertSame(screen, run.gl(run.game::getScreen));
        press(run.view(editor, "btn_quit"), 0, "quit");
        run.screen(MyGame.SCREEN_MAIN);
        run.exit();
    }

    /**
     * Presses the view, lets the game render the frames given, and releases it, all between two
     * frames, so that a held button acts on exactly those frames. A text input asked for meanwhile
     * is answered with the answer given, as the player would type it.
     */
    private void press(View view, int frames, String answer) {
        run.run(() -> {
            Input input = Gdx.input;
            Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[]{Input.class},
                    (proxy, method, args) -> {
                        if (!method.getName().equals("getTextInput")) return method.invoke(input, args);
                        ((Input.TextInputListener) args[0]).input(answer);
                        return null;
                    });
            Vector3 p = run.game.uiCamera.project(new Vector3(view.x + view.width / 2, view.y + view.height / 2, 0));
            int x = (int) p.x, y = (int) (Gdx.graphics.getHeight() - p.y);
            InputProcessor processor = input.getInputProcessor();
            processor.touchDown(x, y, 0, Input.Buttons.LEFT);
            for (int i = 0; i < frames; i++) run.game.render();
            processor.touchUp(x, y, 0, Input.Buttons.LEFT);
            Gdx.input = input;
        });
    }
}
