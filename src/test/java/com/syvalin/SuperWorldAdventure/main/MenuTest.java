package com.syvalin.SuperWorldAdventure.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.widget.ImageAmountView;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Start, the main menu, and what survives a restart, on the game's desktop start. */
public class MenuTest {

    @Test
    public void startMenuAndRestart() {
        GameRun run = GameRun.start("menu");
        // Start: prefs, assets and the music are loaded, level 1 is unlocked, the menu shows.
        assertTrue(run.gl(() -> Pref.isLevelAvailable(1)));
        assertFalse(run.gl(() -> Pref.isLevelAvailable(2)));
        assertNotNull(run.gl(() -> Assets.getTexture("ui_btn_play")));
        Music music = run.gl(() -> Assets.getMusic("music"));
        assertTrue(run.gl(() -> Pref.isPlaySound() && music.isLooping() && music.isPlaying()));
        MainMenuScreen menu = (MainMenuScreen) run.game.getScreen(MyGame.SCREEN_MAIN);

        // The sound toggle flips the stored flag and the music with it.
        run.tap(run.view(menu, "ui_btn_sound_on"));
        assertFalse(run.gl(() -> Pref.isPlaySound() || music.isPlaying()));
        run.view(menu, "ui_btn_sound_off");

        // The link button opens its page.
        List<String> opened = new ArrayList<>();
        run.run(() -> Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("openURI")) opened.add((String) args[0]);
                    return method.getReturnType() == boolean.class ? true : null;
                }));
        run.tap(run.view(menu, "ui_btn_fb"));
        assertEquals(1, opened.size());
        assertTrue(opened.get(0).startsWith("https://"));

        // The coin counter shows the coins, and "+" opens the store; exit doesn't quit from there.
        run.run(() -> MyGame.setCoin(42));
        run.tap(run.view(menu, "ui_btn_add"));
        run.screen(MyGame.SCREEN_STORE);
        run.run(() -> run.game.exit());
        run.frames(5);
        run.tap(run.view(run.game.getScreen(MyGame.SCREEN_STORE), "ui_btn_x"));
        run.screen(MyGame.SCREEN_MAIN);
        ImageAmountView coin = GameRun.field(menu, "coin");
        assertEquals(42, (int) run.gl(coin::getAmount));

        // Play opens level select; home returns.
        run.tap(run.view(menu, "ui_btn_play"));
        run.screen(MyGame.SCREEN_LEVELS);
        run.tap(run.view(run.game.getScreen(MyGame.SCREEN_LEVELS), "ui_btn_home"));
        run.screen(MyGame.SCREEN_MAIN);

        // Exit quits from the menu, and coins, unlocked levels, stars and sound survive.
        run.run(() -> {
            Pref.unlockLevel(2);
            Pref.putScore(1, 3);
        });
        run.tap(run.view(menu, "ui_btn_x"));
        run.exit();

        GameRun again = GameRun.start("menu", false);
        assertEquals(42, (int) again.gl(MyGame::getCoin));
        assertTrue(again.gl(() -> Pref.isLevelAvailable(2)));
        assertEquals(3, (int) again.gl(() -> Pref.getScore(1)));
        assertFalse(again.gl(Pref::isPlaySound));
        assertSame(again.game.getScreen(MyGame.SCREEN_MAIN), again.gl(again.game::getScreen));
        again.exit();
    }
}
