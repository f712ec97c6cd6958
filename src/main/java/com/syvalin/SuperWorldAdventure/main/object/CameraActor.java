package com.syvalin.SuperWorldAdventure.main.object;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.world.Mob;

/**
 * Moves the world camera after the player. This rectangle is the camera's view: it heads for the
 * player's centre at a speed that grows with the distance, is then kept inside the world's cells,
 * and the camera is centred on it.
 */
public class CameraActor extends Mob {

    /**
     * Speed per unit of distance: a player 1 unit from the view's centre pulls it at 10 units per
     * second.
     */
    private static final float FOLLOW_RATE = 10f;

    private OrthographicCamera camera;
    private GameWorld gameWorld;
    private Char player;
    private boolean stopX;

    /**
     * Takes the world's player and snaps to it at once.
     */
    public CameraActor(MainGame mainGame, GameWorld gameWorld) {
        this.camera = mainGame.worldCamera;
        this.gameWorld = gameWorld;
        this.player = gameWorld.getPlayer();
        restart();
    }

    public void setPlayer(Char player) {
        this.player = player;
    }

    /**
     * Centres on the player at once and drops the follow speed.
     */
    public void restart() {
        setSize(camera.viewportWidth, camera.viewportHeight);
        x = player.centerX() - width / 2;
        y = player.centerY() - height / 2;
        keepInWorld();
        setZeroVel();
        stopX = true;
        applyToCamera();
    }

    public void update(float delta) {
        setSize(camera.viewportWidth, camera.viewportHeight);
        setVel((player.centerX() - centerX()) * FOLLOW_RATE, (player.centerY() - centerY()) * FOLLOW_RATE);
        float lastX = x;
        move(delta);
        keepInWorld();
        // Held at a world edge, or not moved at all, counts as stopped even with a speed.
        stopX = x == lastX;
        applyToCamera();
    }

    /**
     * True when the last update left the view where it was horizontally, as when it is held at
     * the left or right end of the world.
     */
    public boolean isStopX() {
        return stopX;
    }

    private void keepInWorld() {
        // A world narrower or lower than the view keeps the view at its left or bottom end.
        x = Math.max(0, Math.min(x, gameWorld.getCells().getWidth() - width));
        y = Math.max(0, Math.min(y, gameWorld.getCells().getHeight() - height));
    }

    private void applyToCamera() {
        camera.position.x = centerX();
        camera.position.y = centerY();
    }
}
