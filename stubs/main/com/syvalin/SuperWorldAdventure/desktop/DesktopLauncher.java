// Stand-in for the phone: starts the game in a desktop window and answers the game's Callbacks as
// MainActivity does when the phone is offline (no rewarded video is loaded, ads show nothing).
// The phone's text dialog is the console: its title is printed and the answer is the line typed.
package com.syvalin.SuperWorldAdventure.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.syvalin.SuperWorldAdventure.callback.Callbacks;
import com.syvalin.SuperWorldAdventure.main.LevelLoader;
import com.syvalin.SuperWorldAdventure.main.MyGame;
import com.syvalin.SuperWorldAdventure.main.Text;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class DesktopLauncher implements Callbacks {

    private static final BufferedReader CONSOLE = new BufferedReader(new InputStreamReader(System.in));

    /** With the argument "edit", the game opens the level editor instead of the menu. */
    public static void main(String[] args) {
        LevelLoader.EDIT_MODE = args.length > 0 && args[0].equals("edit");
        Text.setEN();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("SuperWorldAdventure");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new MyGame(new DesktopLauncher()), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new DefaultLwjgl3Input(window) {
                    /** Read on its own thread, so the game keeps drawing; the end of input cancels. */
                    @Override
                    public void getTextInput(TextInputListener listener, String title, String text, String hint,
                                             OnscreenKeyboardType type) {
                        System.out.println(title + ":");
                        Thread reader = new Thread(() -> {
                            String line;
                            try {
                                line = CONSOLE.readLine();
                            } catch (IOException e) {
                                line = null;
                            }
                            String answer = line;
                            Gdx.app.postRunnable(() -> {
                                if (answer == null) listener.canceled();
                                else listener.input(answer);
                            });
                        });
                        reader.setDaemon(true);
                        reader.start();
                    }
                };
            }
        };
    }

    @Override
    public boolean isRewardedVideoAdLoaded() {
        return false;
    }

    @Override
    public void showRewardedVideoAdFromGame() {
    }

    @Override
    public void showInterstitialAdFromGame() {
    }

    @Override
    public void toast(String message) {
        System.out.println("toast: " + message);
    }

    @Override
    public void onLevelCompleted() {
        System.out.println("level completed");
    }

    @Override
    public void onLevelFailed() {
        System.out.println("level failed");
    }

    @Override
    public void onStartLevel() {
        System.out.println("level started");
    }

    @Override
    public void onPauseLevel() {
        System.out.println("level paused");
    }

    @Override
    public void onShowScreen(Screen shownScreen) {
        System.out.println("screen shown: " + shownScreen.getClass().getSimpleName());
    }

    @Override
    public void onHideScreen(Screen hiddenScreen) {
        System.out.println("screen hidden: " + hiddenScreen.getClass().getSimpleName());
    }
}
