/*
 * Drives the running game through GameRun from the main menu to the level screen and back, reading
 * the selector's private state by field name. Progress is written to Pref between visits, and
 * page() flattens the shown boxes to one string so a single assertion checks ids, locks and stars
 * together.
 */
package com.syvalin.SuperWorldAdventure.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.PlayScreen;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.View;

import org.junit.Test;

/** Level select: pages, locked and unlocked boxes with their best stars, arrows, home, and playing a level. */
public class LevelSelectTest {

    @Test
    public void pagesBoxesAndPlay() {
        GameRun run = GameRun.start("levelselect");
        Object menu = run.game.getScreen(MyGame.SCREEN_MAIN);
        Object levels = run.game.getScreen(MyGame.SCREEN_LEVELS);
        // The selector and both arrows are taken once, before any visit; the later assertions on
        // them hold only if the screen keeps these same objects across visits.
        LevelSelector selector = GameRun.field(levels, "levels");
        View prev = GameRun.field(levels, "prevBtn"), next = GameRun.field(levels, "nextBtn");
        run.tap(run.view(menu, "ui_btn_play"));
        run.screen(MyGame.SCREEN_LEVELS);

        // Fresh: only level 1 is open, no page beyond; a locked box does nothing.
        assertEquals("1*0 L L L L L L L", page(run, selector));
        assertTrue(prev.isHidden() && next.isHidden());
        run.tap(box(run, selector, 2));
        // Gives the game a few frames to react, so the next checks would catch a late screen
        // change.
        run.frames(5);
        assertSame(levels, run.gl(run.game::getScreen));
        assertEquals(0, (int) run.gl(Pref::getCurrentLevel));

        // Progress and best scores show on the next visit; the arrows page between the two pages.
        run.run(() -> {
            for (int i = 2; i <= 10; i++) Pref.unlockLevel(i);
            Pref.putScore(1, 3);
            Pref.putScore(2, 1);
            Pref.putScore(9, 2);
        });
        run.tap(run.view(levels, "ui_btn_home"));
        run.screen(MyGame.SCREEN_MAIN);
        run.tap(run.view(menu, "ui_btn_play"));
        run.screen(MyGame.SCREEN_LEVELS);
        assertEquals("1*3 2*1 3*0 4*0 5*0 6*0 7*0 8*0", page(run, selector));
        assertTrue(prev.isHidden() && !next.isHidden());
        run.tap(next);
        assertEquals("9*2 10*0 L L L L L L", page(run, selector));
        assertTrue(!prev.isHidden() && next.isHidden());
        // The page is counted from one in Pref, so the second page reads 2.
        assertEquals(2, (int) run.gl(Pref::getLevelSelectorPage));
        run.tap(prev);
        assertEquals("1*3", page(run, selector).substring(0, 3));
        assertTrue(prev.isHidden() && !next.isHidden());
        // Back to page two, since box() searches only the boxes of the page shown, and level 10 is
        // there.
        run.tap(next);

        // An open box plays its level.
        run.tap(box(run, selector, 10));
        run.screen(MyGame.SCREEN_PLAY);
        assertEquals(10, (int) run.gl(Pref::getCurrentLevel));
        PlayScreen play = (PlayScreen) run.game.getScreen(MyGame.SCREEN_PLAY);
        // Confirms the world built is level 10's by the width of its cell grid.
        assertEquals(68f, run.gl(() -> ((GameWorld) play.getWorld()).cells.getWidth()), 0);
        run.exit();
    }

    /** The boxes of the page shown: "n*stars" for an open level, "L" for a locked one (with no text and no stars). */
    private static String page(GameRun run, LevelSelector selector) {
        return run.gl(() -> {
            StringBuilder s = new StringBuilder();
            for (LvlBox box : GameRun.<Array<LvlBox>>field(selector, "boxes")) {
                String text = GameRun.field(GameRun.field(box, "label"), "text");
                // A box counts as locked only when its image is the very texture loaded for
                // ui_btn_locked, compared by identity.
                boolean locked = GameRun.<TextureRegion>field(box, "image").getTexture()
                        == Assets.getTexture("ui_btn_locked");
                if (s.length() > 0) s.append(' ');
                // Any text or shown stars on a locked box print as "L?" plus the text, so the
                // mismatch appears in the failed string; a "?" before an open box flags hidden
                // stars, and level 1 with 3 stars reads 1*3.
                if (locked) s.append(text.isEmpty() && box.stars.isHidden() ? "L" : "L?" + text);
                else s.append(box.stars.isHidden() ? "?" : "").append(text).append('*').append(GameRun.<Integer>field(box.stars, "stars"));
            }
            return s.toString();
        });
    }

    private static LvlBox box(GameRun run, LevelSelector selector, int id) {
        return run.gl(() -> {
            for (LvlBox box : GameRun.<Array<LvlBox>>field(selector, "boxes")) if (box.id == id) return box;
            // Fails the test when no box on the shown page has that id.
            throw new AssertionError("no box " + id);
        });
    }
}
