/*
 * A background object with independent width and height, drawn with the "guide_hit_item_block"
 * texture region and named "BGHB".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class GuideHitBlock extends Bgo {
    public GuideHitBlock(float x, float y, float width, float height) {
        super(x, y, width, height);

        initialize();

        setName("BGHB");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("guide_hit_item_block"));
    }
}
