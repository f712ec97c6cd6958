/*
 * A background object with independent width and height, drawn with the "finish_flag" texture
 * region and named "BFF".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class FinishFlag extends Bgo {

    public FinishFlag(float x, float y, float width, float height) {
        super(x, y, width, height);

        initialize();

        setName("BFF");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("finish_flag"));
    }

}
