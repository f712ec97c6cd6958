/*
 * Builds a static tiled block of columns by rows square cells of the given size, named PBX; the
 * box texture is set only after camera, position and origin.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class Box extends TiledPlatform {
    public Box (int columns, int rows, float x, float y, float size, OrthographicCamera camera){
        super(columns, rows, size, size);
        setCamera(camera);
        setPosition(x, y);
        setOrigin();
        initialize();
        setName("PBX");
    }

    public void initialize(){
        setTexture(Assets.getTextureRegion("box"));
    }
}
