/*
 * A tiled ground cell that handles type like the other ground covers, with values above 90 stored
 * as 0 and exactly 90 giving "cave_" regions. Unlike GroundCover, all three top edges, corners
 * included, use the plain top region.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.world.TiledBgo;

public class GroundCoverCenter extends TiledBgo {

    public GroundCoverCenter(int cellX, int cellY, float x, float y, float size, OrthographicCamera camera, int type) {
        super(cellX, cellY, size, size);

        setCamera(camera);
        setPosition(x, y);
        setOrigin();

        register[0] = type > 90 ? 0 : type;

        initialize();

        setName("BGCC");
    }

    public void initialize(){
        String cave = "";
        if(register[0] == 90){
            cave = "cave_";
        }
        setTexture(Assets.getTextureRegion(cave + "land"));
        setEdgeTexture(Cells.Edges.TOP, Assets.getTextureRegion(cave + "land_top"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegion(cave + "land_top"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(cave + "land_top"));
    }

}
