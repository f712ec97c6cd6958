/*
 * A background object with independent width and height, drawn with the "guide_double_jump"
 * texture region and named "BGDJ".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class GuideDoubleJump extends Bgo {
    public GuideDoubleJump(float x, float y, float width, float height) {
        super(x, y, width, height);

        initialize();

        setName("BGDJ");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("guide_double_jump"));
    }

}
