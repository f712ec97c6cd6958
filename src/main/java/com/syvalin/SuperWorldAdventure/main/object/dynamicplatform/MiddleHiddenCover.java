/*
 * A variant of the fading hidden cover with a different edge set. It has no separate top texture:
 * the top corners reuse the side texture, so its top row shows no grass-edge tiles. The fade logic
 * is inherited unchanged.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;

public class MiddleHiddenCover extends HiddenCover {

    public MiddleHiddenCover(int columns, int rows, float x, float y, float tileSize, OrthographicCamera camera, boolean debug, int textureId) {
        super(columns, rows, x, y, tileSize, camera, debug, textureId);
        setName("BMHC");
    }

    @Override
    protected void initTexture(){
        String prefix = "";
        if(register[0] == 90)
            prefix = "cave_";
        setTexture(Assets.getTextureRegion(prefix + "land"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(prefix + "land_right"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegionFlipX(prefix + "land_right"));

        setEdgeTexture(Cells.Edges.LEFT, Assets.getTextureRegionFlipX(prefix + "land_right"));
        setEdgeTexture(Cells.Edges.RIGHT, Assets.getTextureRegion(prefix + "land_right"));

        setEdgeTexture(Cells.Edges.BOTTOM_LEFT, Assets.getTextureRegionFlipX(prefix + "land_right"));
        setEdgeTexture(Cells.Edges.BOTTOM_RIGHT, Assets.getTextureRegion(prefix + "land_right"));

    }
}
