/*
 * A tiled ground block whose fill and edge sprites switch to a cave set when value is exactly 90.
 * The top edge and top corners get their own sprites. Sides and bottom corners reuse the
 * right-side sprite, and left-hand edges use its mirrored version.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class Ground extends TiledPlatform {

    public Ground (int columns, int rows, float x, float y, float width, float height, OrthographicCamera camera, int value){
        super(columns, rows, width, height);
        setPosition(x, y);
        setOrigin();
        //Cave Condition
        register[0] = (value > 90) ? 0 : value;
        setCamera(camera);
        // initialize reads register[0], so it must run after the assignment above. A value of 90
        // gives cave sprites; 95 becomes 0 and 40 stays 40, and both of those use the normal ones.
        initialize();
        setName("PG");
    }

    private void initialize(){
        String extra = "";
        if (register[0] == 90)
            extra = "cave_";
        setTexture(Assets.getTextureRegion(extra + "land"));
        setEdgeTexture(Cells.Edges.TOP, Assets.getTextureRegion(extra + "land_top"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegionFlipX(extra + "land_top_right"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(extra + "land_top_right"));
        setEdgeTexture(Cells.Edges.LEFT, Assets.getTextureRegionFlipX(extra + "land_right"));
        setEdgeTexture(Cells.Edges.RIGHT, Assets.getTextureRegion(extra + "land_right"));
        setEdgeTexture(Cells.Edges.BOTTOM_LEFT, Assets.getTextureRegionFlipX(extra + "land_right"));
        setEdgeTexture(Cells.Edges.BOTTOM_RIGHT, Assets.getTextureRegion(extra + "land_right"));
    }
}
