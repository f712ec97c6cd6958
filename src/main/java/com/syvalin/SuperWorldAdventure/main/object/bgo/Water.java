/*
 * Builds a harmful tiled water area of colCount by rowCount square tiles at (x, y). The whole area
 * uses the water body texture, and its top-left, top and top-right edge cells use the surface
 * texture. As a Dangerous object it reports an injure value of 1000, set at construction and
 * changeable through setInjureValue.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.world.TiledBgo;

public class Water extends TiledBgo implements Dangerous{

    private int injureValue;

    public Water(int colCount,int rowCount,float x, float y,float tileSize,OrthographicCamera cam){
        super(colCount,rowCount,tileSize,tileSize);
        // The camera is handed to the tiled base before positioning; setOrigin is called with no
        // arguments once the position is known.
        setCamera(cam);
        setPosition(x,y);
        setOrigin();

        initialize();
        setName("BWTR");
        setInjureValue(1000);
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("tile_water"));
        // Only the three top edges get the surface texture; every other cell keeps the body
        // texture set above.
        setEdgeTexture(Cells.Edges.TOP_LEFT,Assets.getTextureRegion("tile_water_top"));
        setEdgeTexture(Cells.Edges.TOP,Assets.getTextureRegion("tile_water_top"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT,Assets.getTextureRegion("tile_water_top"));
    }

    @Override
    public void setInjureValue(int injureValue) {
        this.injureValue=injureValue;
    }

    @Override
    public int getInjureValue() {
        return injureValue;
    }
}
