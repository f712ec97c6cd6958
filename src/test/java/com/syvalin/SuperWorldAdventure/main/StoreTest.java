package com.syvalin.SuperWorldAdventure.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector3;
import com.syvalin.SuperWorldAdventure.GameRun;
import com.syvalin.SuperWorldAdventure.ui.widget.ImageAmountView;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;

import org.junit.Test;

/** The store, reached by the menu's "+", on the desktop start, where no video is ever loaded. */
public class StoreTest {

    @Test
    public void coinsFollowTheStoreAndAVideoIsAskedFor() {
        GameRun run = GameRun.start("store");
        MainMenuScreen menu = (MainMenuScreen) run.game.getScreen(MyGame.SCREEN_MAIN);
        StoreScreen store = (StoreScreen) run.game.getScreen(MyGame.SCREEN_STORE);
        run.run(() -> MyGame.setCoin(42));
        run.tap(run.view(menu, "ui_btn_add"));
        run.screen(MyGame.SCREEN_STORE);
        ImageAmountView coin = GameRun.field(store, "coin");
        assertEquals(42, (int) run.gl(coin::getAmount));
        float narrow = run.gl(() -> coin.getAmountView().width);

        // The counter follows coins added while the store shows, as the video's reward adds them,
        // and its text widens with the longer number.
        run.run(() -> MyGame.addCoin(MyGame.COIN_REWARD_AMOUNT));
        run.frames(2);
        assertEquals(542, (int) run.gl(coin::getAmount));
        assertTrue(run.gl(() -> coin.getAmountView().width) > narrow * 1.3f);

        // The title's width is the width its text is drawn: the light pixels of its row span it.
        TextView title = GameRun.field(store, "text");
        float[] drawn = run.gl(() -> {
            Vector3 from = run.game.uiCamera.project(new Vector3(title.x, title.y, 0));
            Vector3 to = run.game.uiCamera.project(new Vector3(title.x + title.width, title.y + title.height, 0));
            Pixmap shot = Pixmap.createFromFrameBuffer(0, 0, 1280, 720);
            int left = 1280, right = -1;
            for (int y = (int) from.y; y < to.y; y++)
                for (int x = 0; x < 1280; x++)
                    if ((shot.getPixel(x, y) >>> 24) > 120) {
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                    }
            shot.dispose();
            return new float[]{from.x, to.x, left, right};
        });
        // Within the glyphs' transparent padding, a few pixels at this size.
        assertEquals(drawn[0], drawn[2], 5);
        assertEquals(drawn[1], drawn[3], 5);

        // Without a loaded video, watching only toasts; no reward is flagged.
        run.run(() -> MyGame.setRewardFlag(MyGame.FLAG_REWARD_REVIVE));
        run.tap(run.view(store, "ui_btn_watch_video"));
        assertEquals(Text.videoNotReady, run.toasts.get(run.toasts.size() - 1));
        assertEquals(MyGame.FLAG_REWARD_REVIVE, (int) run.gl(MyGame::getRewardFlag));
        run.exit();
    }
}
