/*
 * Background object split into a grid of equal cells and drawn tile by tile. The constructor sizes
 * the grid and the entity from it, and setPosition keeps the grid's absolute origin in step with
 * the entity. At draw time each cell that overlaps the camera view is drawn with the region
 * registered for its cached edge status, or with the inherited texture when none is registered.
 * setCamera must be called before the first draw, because inCamera reads the camera's position and
 * viewport.
 */
package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ArrayMap;
import com.syvalin.SuperWorldAdventure.game.Cells;

public class TiledBgo extends Bgo {
    private OrthographicCamera camera;
    private TextureRegion textureRegion;
    private Cells cells = new Cells();
    private Entity cameraBound;
    private ArrayMap<Cells.Edges, TextureRegion> edgeTexture;
    private float tileDrawWidth;
    private float tileDrawHeight;

    public TiledBgo(int cols, int rows, float width, float height) {
	// The cell layout must exist before its total size is read back on the next line and before
	// the edge-status cache is built.
	cells.set2(width, height, cols, rows);
	setSize(cells.getWidth(), cells.getHeight());
	cameraBound = new Entity();
	edgeTexture = new ArrayMap<Cells.Edges, TextureRegion>();
	cells.setAbsolutePosition(x, y);
	cells.initEdgeStatusChace();
	// each tile is drawn 0.1% larger than its cell
	tileDrawWidth = cells.getCellWidth()*1.001f;
	tileDrawHeight = cells.getCellHeight()*1.001f;
    }

    @Override
    public Rectangle setPosition(float x, float y) {
	Rectangle r = super.setPosition(x, y);
	cells.setAbsolutePosition(x, y);
	return r;
    }

    public void setCamera(OrthographicCamera camera) {
	this.camera = camera;
    }

    public void setEdgeTexture(Cells.Edges edge, TextureRegion textureRegion) {
	this.edgeTexture.put(edge, textureRegion);
    }

    @Override
    public void draw(Batch batch, float delta) {
	time += delta;
	int cols = cells.getColsAmount();
	int rows = cells.getRowsAmount();

	for (int i = 0; i < cols; i++) {
	    for (int j = 0; j < rows; j++) {
		// Cells outside the camera rectangle are skipped, so only visible tiles reach the batch.
		if (inCamera(cells.getCellEntity(i, j))) {
		    Vector2 cellPosition = cells.getCellPosition(i, j);
		    Cells.Edges edge = cells.edgeStatusChache(i, j);
		    // The textureRegion field serves as scratch and is overwritten for every visible cell.
		    textureRegion = edgeTexture.get(edge);
		    // cells without an edge texture fall back to the plain texture
		    if (textureRegion != null) {
			batch.draw(textureRegion, cellPosition.x, cellPosition.y, tileDrawWidth, tileDrawHeight);
		    }
		    else {
			batch.draw(texture, cellPosition.x, cellPosition.y, tileDrawWidth, tileDrawHeight);
		    }
		}
	    }
	}
    }

    public boolean inCamera(Entity entity) {
	float height = camera.viewportHeight;
	float width = camera.viewportWidth;

	// camera.position is the view centre, so subtracting half the viewport gives the lower-left
	// corner; centre (400, 240) with an 800 by 480 viewport yields the rectangle (0, 0, 800, 480).
	float camX = camera.position.x - width / 2;
	float camY = camera.position.y - height / 2;
	// The one cameraBound entity is reset on every call rather than allocated per cell.
	cameraBound.set(camX, camY, width, height);
	return cameraBound.overlaps(entity);
    }

    public Cells getCells() {
	return cells;
    }
}
