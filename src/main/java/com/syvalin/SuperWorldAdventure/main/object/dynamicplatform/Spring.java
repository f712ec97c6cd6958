/*
 * A block that squashes and rebounds when stepped on. hitDown starts the momentum. Instead of
 * HitBlock's up-and-down travel, each update multiplies the height by a factor. The factor shrinks
 * the spring to half its original height, then grows it back to full height before ending the
 * momentum.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.syvalin.SuperWorldAdventure.asset.Assets;

public class Spring extends HitBlock{
    float lowerFactor,upperFactor, heightFactor;
    public Spring(float x, float y, float width, float height) {
        super(x, y, width, height);
        setTexture(Assets.getTextureRegion("spring"));
        setName("PSPR");

        lowerFactor = 0.85f;
        upperFactor = 1.15f;
        heightFactor = lowerFactor;
    }
    @Override
    protected void onEffectUpdate(float delta){
        // The factor applies once per update, not scaled by delta. For height 16 the spring goes
        // 13.6, 11.56, 9.83, 8.35, then 7.1, which clamps to 8. It then rises to 9.2, 10.58,
        // 12.17, 13.99, then 16.09, which clamps to 16.
        height *= heightFactor;
        if(heightFactor == lowerFactor){
            if(height < origin.height * 0.5f){
                heightFactor = upperFactor;
                height = origin.height * 0.5f;
            }
        }else if(heightFactor == upperFactor){
            if(height > origin.height){
                heightFactor = lowerFactor;
                onMomentum = false;
                height = origin.height;
                onMomentumDone();
            }
        }
    }
    @Override
    public boolean dangerousMomentum(){
        // A spring in motion does not count as a dangerous bump.
        return false;
    }

    @Override
    public void hitDown() {
        if(!onMomentum)
            startMomentum();
    }
}
