/*
 * A one-row overhanging ledge of square cells, filled with the hanging land sprite. Both top
 * corners get the hanging right-side sprite, mirrored for the left. As with the other ground
 * types, value 90 picks the cave set and values above 90 are stored as 0.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class OverHangingGround extends TiledPlatform {
    public OverHangingGround (float x, float y, int columns, float size, OrthographicCamera camera, int value){
        super(columns, 1, size, size);
        setCamera(camera);
        setPosition(x, y);
        //Cave Condition
        register[0] = (value > 90) ? 0 : value;
        initialize();
        setName("POG");
    }

    public void initialize(){
        String extra = "";
        if (register[0] == 90)
            extra = "cave_";
        setTexture(Assets.getTextureRegion(extra + "land_hanging"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegionFlipX(extra +  "land_hanging_right"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(extra + "land_hanging_right"));
    }
}
