/*
 * Cave variant of SceneBackground1: it uses the same parallax scrolling with cave textures and no
 * constant drift on the third layer.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;

public class SceneBackground2 extends SceneBackground1{

    public SceneBackground2(GameWorld world) {
        super(world);
    }

    @Override
    protected void initialize() {
        // The parent initialize calls initializeTexture polymorphically and sets the name and
        // drift, so both are overridden after it returns.
        super.initialize();
        setName("SB2");
        layer3StaticVel=0;
    }

    @Override
    protected void initializeTexture() {
        layer1Texture= Assets.getTextureRegion("cave_bg_layer1");
        layer2Texture=Assets.getTextureRegion("cave_bg_layer2");
        layer3Texture=Assets.getTextureRegion("cave_bg_layer3");
    }

}
