package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ArrayMap;
import com.syvalin.SuperWorldAdventure.game.Cells;

// Note: if moving, this should be used in an action (vel, velY, pos), more testing and work is needed in
// this area. Currently, constantVelocity should be set if used with travelTo method (destination)
public class MovingTiledPlatform extends MovingPlatform {

    private Entity cameraBound;
    private Cells cells;

    private TextureRegion textureRegion;
    private ArrayMap<Cells.Edges, TextureRegion> edgeTexture;
    private OrthographicCamera camera;
    private float tileDrawWidth, tileDrawHeight;

    public MovingTiledPlatform(int cols, int rows, float cellWidth, float cellHeight) {
        cells = new Cells();
        cells.set2(cellWidth, cellHeight, cols, rows);
        // Size comes from the cell grid.
        setSize(cells.getWidth(), cells.getHeight());
        cameraBound = new Entity();
        edgeTexture = new ArrayMap<>();

        cells.setAbsolutePosition(x, y);
        cells.initEdgeStatusChace(); // caches edges with location, making calculations about edges faster during game update for large amounts of cells

        // Drawn 0.1 percent larger so neighbouring tiles overlap slightly and leave no seams. A 32
        // wide cell draws 32.032 wide.
        tileDrawWidth = cells.getCellWidth() * 1.001f;
        tileDrawHeight = cells.getCellHeight() * 1.001f;
    }

    @Override
    public Rectangle setPosition(float x, float y) {
        // Cells move with the rectangle. MovingPlatform's snap to the destination reaches them
        // through this override.
        Rectangle pos = super.setPosition(x, y);
        cells.setAbsolutePosition(x, y);
        return pos;
    }

    @Override
    public Rectangle setPosition(Vector2 pos) {
        Rectangle position = super.setPosition(pos.x, pos.y);
        cells.setAbsolutePosition(pos.x, pos.y);
        return position;

    }

    // Set the camera being used for cells
    public void setCamera(OrthographicCamera camera) {
        this.camera = camera;
    }

    // Set the texture for edge types
    public void setEdgeTexture(Cells.Edges edge, TextureRegion textureRegion) {
        edgeTexture.put(edge, textureRegion);
    }

    @Override
    public void update(float delta) {
        super.update(delta); // update positions based on velocities
        // Resynced after move so the cells follow movement from velocity.
        cells.setAbsolutePosition(x, y);
    }

    @Override
    public void draw(Batch batch, float delta) {
        time += delta;

        // camera must be set before draw. Cells outside the view are skipped.
        for (int i = 0; i < cells.getColsAmount(); i++)
            for (int j = 0; j < cells.getRowsAmount(); j++) {
                Entity cellEntity = cells.getCellEntity(i, j);
                if (inCamera(cellEntity)) {
                    Vector2 pos = cells.getCellPosition(i, j);
                    Cells.Edges status = cells.edgeStatusChache(i, j); // get the edge status from the edgeStatusChache for performance reasons
                    // Edges with no texture of their own fall back to the plain texture.
                    textureRegion = edgeTexture.get(status);
                    if (textureRegion != null)
                        batch.draw(textureRegion, pos.x, pos.y, tileDrawWidth, tileDrawHeight);
                    else
                        batch.draw(texture, pos.x, pos.y, tileDrawWidth, tileDrawHeight);
                }
            }

    }

    // determines inputted box inside on-screen camera
    public boolean inCamera(Entity e) {
        float camW = camera.viewportWidth;
        float camH = camera.viewportHeight;
        float camX = camera.position.x - (camW / 2);
        float camY = camera.position.y - (camH / 2);
        // The box is viewportWidth by viewportHeight, centred on camera.position; zoom does not
        // enter it. cameraBound is reused to avoid an allocation per cell.
        cameraBound.set(camX, camY, camW, camH);
        return cameraBound.overlaps(e);
    }

    public Cells getCells() {
        return cells;
    }

}
