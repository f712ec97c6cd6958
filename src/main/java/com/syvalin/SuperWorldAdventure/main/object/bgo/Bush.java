/*
 * A square background object of the given size, drawn with the "bush" texture region and named
 * "BBS".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class Bush extends Bgo {
    public Bush(float x, float y, float size) {
        super(x, y, size, size);

        initialize();

        setName("BBS");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("bush"));
    }


}
