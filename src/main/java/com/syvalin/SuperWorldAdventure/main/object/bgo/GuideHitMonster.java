/*
 * A background object with independent width and height, drawn with the "guide_hit_monster"
 * texture region and named "BGHM".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class GuideHitMonster extends Bgo {
    public GuideHitMonster(float x, float y, float width, float height) {
        super(x, y, width, height);

        initialize();

        setName("BGHM");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("guide_hit_monster"));
    }
}
