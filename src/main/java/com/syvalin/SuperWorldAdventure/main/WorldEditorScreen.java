/*
 * Level editor screen. It builds its own GameWorld and WorldEditor once, in the constructor. Each
 * show clears the world, rebuilds the cell grid and resets the editor. Each frame the editor
 * updates, the world updates and draws with a step of 0 so nothing moves, the cursor is drawn in
 * world space and the editor UI in UI space, and then the world camera follows the cursor.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.syvalin.SuperWorldAdventure.lifecycle.GameScreen;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;

public class WorldEditorScreen extends GameScreen {

    private GameWorld gameWorld;
    private WorldEditor worldEditor;

    public WorldEditorScreen(MainGame mainGame) {
        super(mainGame);
        this.gameWorld = new GameWorld(mainGame.worldCamera);
        this.worldEditor = new WorldEditor(mainGame, this.gameWorld);
    }

    public void initialize() {
        if(gameWorld != null) {
            gameWorld.clear();

            // The cell edge is a seventh of worldSize; a worldSize of 700 gives 100-unit cells.
            float cellSize = mainGame.size.worldSize / 7;
            gameWorld.cells.set2(cellSize, cellSize, 50, 50);
            worldEditor.reset();
        }
        // Reinstalled on every show so editor input reaches the WorldEditor.
        setInputProcessor(worldEditor.getViewInputProcessor());
    }

    public void show() {
        initialize();
        super.show();
    }

    public void hide() {

    }

    public void renderContent(float deltaTime) {
        // the world itself stays frozen while editing
        worldEditor.update(deltaTime);
        gameWorld.update(0);

        glClear(0,0,0, 1);
        renderWorld();
        batch().begin();
        gameWorld.draw(batch(), 0);

        // The cursor is drawn inside the world batch, so it uses world coordinates.
        worldEditor.drawCursor(batch());
        batch().end();

        renderUi();

        batch().begin();
        worldEditor.draw(batch(), deltaTime);
        batch().end();

        // The camera moves after drawing, so the view follows the cursor one frame behind.
        mainGame.worldCamera.position.x = worldEditor.cursor.x;
        mainGame.worldCamera.position.y = worldEditor.cursor.y;
    }
}
