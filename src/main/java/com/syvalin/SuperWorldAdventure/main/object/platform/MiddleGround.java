/*
 * A tiled inner ground block with no top sprites. The plain land sprite fills it, and every side
 * and corner edge uses the right-side land sprite, mirrored on the left. A value of exactly 90
 * selects the cave versions, and larger values are stored as 0.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class MiddleGround extends TiledPlatform {
    public MiddleGround (int columns, int rows, float x, float y, float size, OrthographicCamera camera, int value){
        super(columns, rows, size, size);
        setCamera(camera);
        setPosition(x, y);
        setOrigin();
        //Cave Condition
        register[0] = (value > 90) ? 0 : value;
        // Must follow the register assignment, since initialize picks the sprite prefix from
        // register[0]: 90 adds cave_, and anything else leaves the prefix empty.
        initialize();
        setName("PMG");
    }

    public void initialize(){
        String extra = "";
        if (register[0] == 90)
            extra = "cave_";
        setTexture(Assets.getTextureRegion(extra + "land"));
        setEdgeTexture(Cells.Edges.LEFT, Assets.getTextureRegionFlipX(extra + "land_right"));
        setEdgeTexture(Cells.Edges.RIGHT, Assets.getTextureRegion(extra + "land_right"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegionFlipX(extra +  "land_right"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(extra + "land_right"));
        setEdgeTexture(Cells.Edges.BOTTOM_LEFT, Assets.getTextureRegionFlipX(extra + "land_right"));
        setEdgeTexture(Cells.Edges.BOTTOM_RIGHT, Assets.getTextureRegion(extra + "land_right"));
    }
}
