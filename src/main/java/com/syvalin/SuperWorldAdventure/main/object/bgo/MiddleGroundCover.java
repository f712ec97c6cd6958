/*
 * A tiled ground cell with the same type handling as the other ground covers: values above 90 are
 * stored as 0, and 90 selects "cave_land". It sets only the base texture and no edge textures.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.TiledBgo;

public class MiddleGroundCover extends TiledBgo {

    public MiddleGroundCover(int cellX, int cellY, float x, float y, float size, OrthographicCamera camera, int type) {
        super(cellX, cellY, size, size);

        setCamera(camera);
        setPosition(x, y);
        setOrigin();

        register[0] = type > 90 ? 0 : type;

        initialize();

        setName("BMGC");
    }

    public void initialize(){
        String cave = "";
        if(register[0] == 90){
            cave = "cave_";
        }
        setTexture(Assets.getTextureRegion(cave + "land"));
    }

}
