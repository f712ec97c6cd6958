/*
 * Square background decoration of side size at (x, y), showing the unflipped "tree" texture and
 * named "BTR".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class Tree extends Bgo{

    public Tree(float x,float y,float size){
        super(x,y,size,size);
        initialize();
        setName("BTR");
    }

    private void initialize(){
        setTexture(Assets.getTextureRegion("tree"));
    }

}
