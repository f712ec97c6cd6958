/*
 * A tiled lava cell that implements Dangerous and stores an injure value, set to 1000 in the
 * constructor and exposed through the setter and getter. It draws the "tile_lava" region, and its
 * top, top-left and top-right edges all use "tile_lava_top". Unlike the ground covers, it takes no
 * type argument.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.world.TiledBgo;

public class Lava extends TiledBgo implements Dangerous {

    private int injureValue;
    public Lava(int cellX, int cellY, float x, float y, float size, OrthographicCamera camera) {
        super(cellX, cellY, size, size);

        setCamera(camera);
        setPosition(x, y);
        setOrigin();

        initialize();

        setName("BLV");

        setInjureValue(1000);
    }


    private void initialize(){
        setTexture(Assets.getTextureRegion("tile_lava"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegion("tile_lava_top"));
        setEdgeTexture(Cells.Edges.TOP, Assets.getTextureRegion("tile_lava_top"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion("tile_lava_top"));
    }

    @Override
    public void setInjureValue(int value) {
        this.injureValue = value;
    }

    @Override
    public int getInjureValue() {
        return injureValue;
    }
}
