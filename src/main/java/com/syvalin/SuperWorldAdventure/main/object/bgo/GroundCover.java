/*
 * A tiled ground cell whose type picks its texture set; types above 90 are stored as 0. Only 90
 * selects the "cave_" prefixed regions, so type 90 draws "cave_land" while 95 becomes 0 and draws
 * "land". The top-left edge uses the flipped top-right region so both corners mirror.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.world.TiledBgo;

public class GroundCover extends TiledBgo {

    public GroundCover(int cellX, int cellY, float x, float y, float size, OrthographicCamera camera, int type) {
        super(cellX, cellY, size, size);

        setCamera(camera);
        setPosition(x, y);
        setOrigin();

        // register[0] keeps the clamped type, which initialize reads to pick the texture prefix.
        register[0] = type > 90 ? 0 : type;

        initialize();

        setName("BGC");
    }

    public void initialize(){
        String cave = "";
        if(register[0] == 90){
            cave = "cave_";
        }
        setTexture(Assets.getTextureRegion(cave + "land"));
        setEdgeTexture(Cells.Edges.TOP, Assets.getTextureRegion(cave + "land_top"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegionFlipX(cave + "land_top_right_no_shadow"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(cave + "land_top_right_no_shadow"));
    }
}
