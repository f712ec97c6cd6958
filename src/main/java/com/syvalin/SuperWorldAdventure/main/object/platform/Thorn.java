/*
 * A one-row strip of half-height thorn tiles with an injure value of 1 that can hang upside down.
 * When flipped, the texture set by initialize is replaced by a vertically mirrored one. The strip
 * is then moved to the top of its size-tall space.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class Thorn extends TiledPlatform implements Dangerous {

    private int injureValue;

    public Thorn(float x, float y, int columns, float size, OrthographicCamera camera, boolean flip){
        super(columns, 1, size, 0.5f*size);
        setPosition(x, y);
        setOrigin();
        setCamera(camera);
        initialize();
        if (flip) {
            flipTexture();
            flipPos(size);
            setName("PTF");
        } else
            setName("PT");
    }

    private void flipPos(float size){
        // Puts the strip's top at the original y plus size, then moves the tile cells to the new
        // position as well. With height half of size, size 32 raises y by 16.
        y = y + size - height;
        cells.setAbsolutePosition(x, y);
    }


    private void initialize(){
        setTexture(Assets.getTextureRegion("thorn"));
        setInjureValue(1);
    }

    public void flipTexture(){
        setTexture(Assets.getTextureRegionFlipY("thorn"));
    }

    @Override
    public void setInjureValue(int value) {
        injureValue = value;
    }

    @Override
    public int getInjureValue() {
        return injureValue;
    }
}
