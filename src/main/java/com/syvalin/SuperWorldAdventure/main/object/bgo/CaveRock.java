/*
 * A square background object of the given size, drawn with the "cave_rock" texture region and
 * named "BCR".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class CaveRock extends Bgo {
    public CaveRock(float x, float y, float size) {
        super(x, y, size, size);

        initialize();

        setName("BCR");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("cave_rock"));
    }

}
