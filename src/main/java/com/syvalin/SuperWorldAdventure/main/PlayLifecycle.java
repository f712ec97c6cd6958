package com.syvalin.SuperWorldAdventure.main;

import com.syvalin.SuperWorldAdventure.main.object.Char;
import com.syvalin.SuperWorldAdventure.world.World;

/**
 * What the play UI and dialogs may ask of the screen running a level.
 */
public interface PlayLifecycle {

    public enum States {
        PLAY, PAUSE, GAMEOVER, COMPLETED
    }

    public Char getPlayer();

    public World getWorld();

    public void setState(States state);

    public States getState();

    public int getTotalEnemy();

    public int getRemainingEnemy();

    public int getScore();

    public void newGame();

    public void restartGame();

    public void respawnPlayer();
}
