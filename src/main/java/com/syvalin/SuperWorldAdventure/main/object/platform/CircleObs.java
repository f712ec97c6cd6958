/*
 * A spinning circular hazard with an injure value of 1 through the Dangerous interface. update
 * adds a fixed 4 degrees per call whatever delta is, and draw rotates the texture by that angle.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.world.Platform;

public class CircleObs extends Platform implements Dangerous {
    private int injureValue;
    float originX, originY, scaleX, scaleY, rotation, rotationVelocity;

    public CircleObs(float x, float y, float size){
        super(x, y, size, size);
        initialize();
        setName("PC");
    }

    public void initialize(){
        setTexture(Assets.getTextureRegion("circle"));
        setInjureValue(1);
        // The origin is relative to x and y, so half the width and height pivots the sprite about
        // its centre.
        originX = width / 2;
        originY = height /2;
        scaleX = 1;
        scaleY = 1;
        rotation = 0;
        rotationVelocity = 4;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        rotation += rotationVelocity;
        // Wraps only once the angle exceeds 360: from 0 the values run 4, 8 and so on up to 360,
        // then 364 resets to 0.
        if (rotation > 360){
            rotation = 0;
        }
    }

    @Override
    public void draw(Batch batch, float delta) {
        batch.draw(texture, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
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
