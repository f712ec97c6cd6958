/*
 * Runs one playable level. newGame loads Pref's current level into a GameWorld through
 * LevelLoader, takes the Player from that world, points the CameraActor and GamePlayUi at it, and
 * enters PLAY. restartGame and respawnPlayer use the fields newGame creates, so newGame must run
 * first; show does this on every entry. Each frame renderContent advances the world only while the
 * state is PLAY, then draws the world and the UI in separate batches. setState is the single place
 * that stores the state and reports it to mainGame.listener.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.lifecycle.transition.Transition;
import com.syvalin.SuperWorldAdventure.main.object.CameraActor;
import com.syvalin.SuperWorldAdventure.main.object.Char;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.character.Enemy;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.main.ui.GamePlayUi;
import com.syvalin.SuperWorldAdventure.pref.Pref;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.World;

public class PlayScreen extends GameScreen implements PlayLifecycle {

    private GameWorld gameWorld;
    private GamePlayUi gamePlayUi;
    private LevelLoader levelLoader;
    private Player player;
    /**
     * Created once and kept; each reload re-points it at the freshly loaded player.
     */
    private CameraActor cameraActor;

    /**
     * Null until the first newGame sets it to PLAY.
     */
    private PlayLifecycle.States state;
    /**
     * Live enemies counted once, right after the level loads. getRemainingEnemy recounts on each
     * call, so the difference between the two is the number of enemies killed.
     */
    private int totalEnemy;

    public TextView debug;

    public PlayScreen(MainGame mainGame) {
        super(mainGame);
    }

    public void show() {
        // newGame runs on every show, so coming back to this screen always reloads the current
        // level.
        newGame();
        super.show();
    }

    public void hide() {
        // Player state is exported before the world is cleared, because the player comes from that
        // world.
        player.exportStateSafe();
        gameWorld.clear();
        GameplayStats.exportStats();
    }

    public void pause() {
        // pause can arrive before the first show, while gamePlayUi is still null.
        if(gamePlayUi != null) {
            gamePlayUi.pauseGame();
        }
    }

    public void renderContent(float deltaTime) {
        // the world advances by a fixed step only while playing
        float gameTimeSpeed;
        // Any state other than PLAY, including null, gives a step of 0. This freezes GlobalTime
        // and the world while the UI keeps animating with the real deltaTime.
        if (getState() != States.PLAY) {
            gameTimeSpeed = 0;
        } else {
            // The step is fixed rather than taken from deltaTime. At 30 fps the world advances
            // about 0.48 s per real second.
            gameTimeSpeed = 0.016f;
        }
        GlobalTime.update(gameTimeSpeed);
        gameWorld.update(gameTimeSpeed);
        gamePlayUi.update(deltaTime);

        glClear(0, 0, 0, 1);

        // The world and the UI each get their own begin/end pair, so renderWorld and renderUi can
        // set up the batch separately for each.
        renderWorld();
        batch().begin();
        gameWorld.draw(batch(), gameTimeSpeed);
        batch().end();

        renderUi();
        batch().begin();
        gamePlayUi.draw(batch(), deltaTime);
        batch().end();

        // The camera actor moves after drawing, so its new position shows on the next frame.
        gameWorld.updateCameraActor(gameTimeSpeed);
    }

    @Override
    public Char getPlayer() {
        return this.player;
    }

    @Override
    public World getWorld() {
        return this.gameWorld;
    }

    @Override
    public void setState(States state) {
        this.state = state;
        callListener(state);
    }


    @Override
    public States getState() {
        return this.state;
    }

    @Override
    public int getTotalEnemy() {
        return totalEnemy;
    }

    @Override
    public int getRemainingEnemy() {
        return countEnemy();
    }

    /**
     * Walks every actor and counts Enemy instances that are not dead; for example, 5 enemies with
     * 2 dead gives 3. Runs in time linear in the actor count on each call.
     */
    protected int countEnemy() {
        int count = 0;
        for(Actor actor : gameWorld.actors) {
            if(actor instanceof Enemy) {
                if(!((Enemy) actor).isDead()) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int getScore() {
        return GameplayStats.getStar();
    }

    @Override
    public void newGame() {
        // The first call builds the world, loader and camera actor. Later calls reuse them and
        // only reload the current level. Every call imports the coins MyGame holds.
        if (gameWorld != null) {
            gameWorld.clear();
            levelLoader.importWorld(Pref.getCurrentLevel());
            // The outgoing player's state is exported before it is replaced, so importState on the
            // new player picks it up.
            player.exportStateSafe();
            player = (Player) gameWorld.getPlayer();
            player.importState();
            cameraActor.setPlayer(player);
            cameraActor.restart();
        } else {
            // First call: the world is built on mainGame's world camera.
            gameWorld = new GameWorld(mainGame.worldCamera);
            levelLoader = new LevelLoader(mainGame, gameWorld);
            levelLoader.importWorld(Pref.getCurrentLevel());
            player = (Player) gameWorld.getPlayer();
            player.importState();
            cameraActor = new CameraActor(mainGame, gameWorld);
            gameWorld.setCameraActor(cameraActor);
        }
        GameplayStats.importStats();
        GameplayStats.reset();
        initUi(player);
        // Counted after the load, so it is the level's starting enemy count.
        totalEnemy = countEnemy();
        // Besides storing PLAY, this fires the listener's onStartLevel.
        setState(States.PLAY);
        startTransition(Transition.SHOW);
    }

    @Override
    public void restartGame() {
        gameWorld.clear();
        levelLoader.importWorld(Pref.getCurrentLevel());
        totalEnemy = countEnemy();
        player.exportStateSafe();
        player = (Player) gameWorld.getPlayer();
        player.importState();
        cameraActor.setPlayer(player);
        cameraActor.restart();
        GameplayStats.reset();
        gamePlayUi.setPlayer(player);
        gamePlayUi.playMode();
        setState(States.PLAY);
        startTransition(Transition.SHOW);
    }

    /**
     * The UI is built lazily once and then reused. Every call re-points it at the current player
     * and reinstalls its input processor.
     */
    private void initUi(Player player) {
        if (gamePlayUi == null) {
            gamePlayUi = new GamePlayUi(mainGame, this);
        }
        gamePlayUi.setPlayer(player);
        gamePlayUi.playMode();
        setInputProcessor(gamePlayUi.getViewInputProcessor());
    }

    @Override
    public void respawnPlayer() {
        // Leaves the world as it is and only respawns the player and resets the camera. Setting
        // PLAY fires onStartLevel again.
        player.respawn();
        cameraActor.restart();
        setState(States.PLAY);
    }

    /**
     * Only the four listed states notify the listener; any other value, including null, does
     * nothing.
     */
    private void callListener(States newState) {
        if (newState == States.PLAY) {
            mainGame.listener.onStartLevel();
        }
        else if (newState == States.PAUSE) {
            mainGame.listener.onPauseLevel();
        }
        else if (newState == States.GAMEOVER) {
            mainGame.listener.onLevelFailed();
        }
        else if (newState == States.COMPLETED) {
            mainGame.listener.onLevelCompleted();
        }
    }

    public GamePlayUi getGamePlayUi() {
        return gamePlayUi;
    }
}
