/*
 * Square background decoration of side size at (x, y), showing the horizontally flipped
 * "small_bush" texture and named "BSBS".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class SmallBush extends Bgo{

    public SmallBush(float x,float y,float size){
        super(x,y,size,size);
        initialize();
        setName("BSBS");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegionFlipX("small_bush"));
    }

}
