/*
 * Builds a single-row tiled platform of the given columns, each size wide and half as tall, placed
 * at (x, y) and textured with the bridge sprite.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class Bridge extends TiledPlatform {
    public Bridge (float x, float y, int columns, float size, OrthographicCamera camera){
        super(columns, 1, size, size/2);
        setCamera(camera);
        setPosition(x, y);
        initialize();
        setName("PBRG");
    }

    public void initialize(){
        setTexture(Assets.getTextureRegion("bridge"));
    }
}
