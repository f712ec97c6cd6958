/*
 * Square background decoration of side size at (x, y), showing the horizontally flipped
 * "small_cave_rock" texture and named "BSCR".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class SmallCaveRock extends Bgo{

    public SmallCaveRock(float x,float y,float size){
        super(x,y,size,size);
        initialize();
        setName("BSCR");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegionFlipX("small_cave_rock"));
    }

}
