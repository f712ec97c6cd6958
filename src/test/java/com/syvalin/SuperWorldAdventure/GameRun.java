package com.syvalin.SuperWorldAdventure;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.desktop.DesktopLauncher;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.SplashScreen;
import com.syvalin.SuperWorldAdventure.main.Text;
import com.syvalin.SuperWorldAdventure.ui.View;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real game from its desktop start in a 1280x720 window (under Xvfb in CI) and acts on it
 * as a player does: touches at a view's screen position, frames passing. Prefs live in the build
 * folder, one set a test class.
 */
public class GameRun extends DesktopLauncher {

    public final MyGame game = new MyGame(this);
    public final List<String> toasts = new CopyOnWriteArrayList<>();
    public final List<String> events = new CopyOnWriteArrayList<>();
    private Thread loop;

    public static GameRun start(String prefs) {
        return start(prefs, true);
    }

    /** Starts on the prefs a run before left, or on none when fresh, and waits for the screen the splash opens. */
    public static GameRun start(String prefs, boolean fresh) {
        if (fresh) new java.io.File("target/prefs/" + prefs + "/Pref").delete();
        GameRun run = new GameRun();
        Text.setEN();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(1280, 720);
        config.useVsync(false);
        config.setPreferencesConfig("target/prefs/" + prefs, Files.FileType.Local);
        Gdx.app = null;
        run.loop = new Thread(() -> new Lwjgl3Application(run.game, config));
        run.loop.start();
        run.waitFor(() -> run.game.getScreen() != null && !(run.game.getScreen() instanceof SplashScreen));
        run.frames(40);
        return run;
    }

    /** Runs on the game's thread between frames and returns the result. */
    public <T> T gl(Callable<T> call) {
        FutureTask<T> task = new FutureTask<>(call);
        while (Gdx.app == null) sleep();
        Gdx.app.postRunnable(task);
        try {
            return task.get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public void run(Runnable action) {
        gl(() -> {
            action.run();
            return null;
        });
    }

    public void frames(int n) {
        long end = gl(() -> Gdx.graphics.getFrameId()) + n;
        while (gl(() -> Gdx.graphics.getFrameId()) < end) sleep();
    }

    public void waitFor(Callable<Boolean> condition) {
        for (int i = 0; i < 3000; i++) {
            if (gl(condition)) return;
            sleep();
        }
        throw new AssertionError("the game never reached the awaited state");
    }

    /** Waits for the screen named to be shown and its fade in to end. */
    public void screen(String name) {
        waitFor(() -> game.getScreen() == game.getScreen(name));
        frames(40);
    }

    public void touchDown(View view, int pointer) {
        run(() -> {
            Vector3 p = game.uiCamera.project(new Vector3(view.x + view.width / 2, view.y + view.height / 2, 0));
            Gdx.input.getInputProcessor().touchDown((int) p.x, (int) (Gdx.graphics.getHeight() - p.y), pointer, Input.Buttons.LEFT);
        });
    }

    public void touchUp(View view, int pointer) {
        run(() -> {
            Vector3 p = game.uiCamera.project(new Vector3(view.x + view.width / 2, view.y + view.height / 2, 0));
            Gdx.input.getInputProcessor().touchUp((int) p.x, (int) (Gdx.graphics.getHeight() - p.y), pointer, Input.Buttons.LEFT);
        });
    }

    public void tap(View view) {
        touchDown(view, 0);
        touchUp(view, 0);
    }

    /** The shown view of the group that shows the texture, or the texture region, of the key given. */
    public View view(Object owner, String textureKey) {
        return gl(() -> {
            ViewGroup group = owner instanceof ViewGroup ? (ViewGroup) owner : field(owner, "viewGroup");
            Array<View> views = field(group, "views");
            for (View v : views) {
                TextureRegion image = field(v, "image");
                if (!v.isHidden() && image != null && (image.getTexture() == Assets.getTexture(textureKey)
                        || image == Assets.getTextureRegion(textureKey))) return v;
            }
            throw new AssertionError("no shown view of " + textureKey);
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** Closes the window, unless the game quit by itself, and waits for the game to end. */
    public void exit() {
        Gdx.app.postRunnable(() -> Gdx.app.exit());
        try {
            loop.join(30000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void toast(String message) {
        super.toast(message);
        toasts.add(message);
    }

    @Override
    public void onLevelCompleted() {
        super.onLevelCompleted();
        events.add("completed");
    }

    @Override
    public void onLevelFailed() {
        super.onLevelFailed();
        events.add("failed");
    }
}
