/*
 * Same parallax backdrop as SceneBackground1, with the name "SB4" replacing the parent's "SB1".
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.main.object.GameWorld;

public class SceneBackground4 extends SceneBackground1{

    public SceneBackground4(GameWorld world) {
        super(world);
        setName("SB4");
    }
    
}
