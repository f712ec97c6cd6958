/*
 * A two-frame animated half-circle hazard with an injure value of 1 that can be mounted upside
 * down. Its rectangle is shrunk into a smaller hitbox, while drawBounds keeps the full sprite
 * size, and draw paints the looping animation there rather than at the hitbox. initialize builds
 * the animation and calls adjustBounds, and only then does flipPos move the shrunk box.
 */
package com.syvalin.SuperWorldAdventure.main.object.platform;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.object.Dangerous;
import com.syvalin.SuperWorldAdventure.world.Platform;

public class HalfCircleObs extends Platform implements Dangerous {
    private Rectangle drawBounds;
    private int injureValue;

    public HalfCircleObs(float x, float y, float size, boolean flip){
        super(x, y, size, size/2);
        setOrigin();
        initialize(flip);
        if (flip){
            flipPos(size);
            setName("PHCF");
        }
        else
            setName("PHC");
    }

    private void flipPos(float size){
        // Runs after adjustBounds, so it uses the shrunk height: size 32 gives height 12.8, and y
        // rises by 19.2. The image goes up with it, its top on the hitbox's top.
        y = y + size - height;
        drawBounds.y = y + height - drawBounds.height;
    }

    private void initialize(boolean flip){
        setDrawAnimation(true);
        TextureRegion frame1 = Assets.getTextureRegion("half_circle1");
        TextureRegion frame2 = Assets.getTextureRegion("half_circle2");
        if (flip) {
            frame1 = Assets.getTextureRegionFlipY("half_circle1");
            frame2 = Assets.getTextureRegionFlipY("half_circle2");
        }
        setAnimation(new Animation<TextureRegion>( 0.1f, frame1, frame2));
        setInjureValue(1);
        adjustBounds();
    }

    /**
     * Copies the full rectangle into drawBounds, then keeps a hitbox 70% as wide and 80% as tall,
     * centred horizontally and sharing the bottom edge. Size 32 gives a 32 by 16 image and a 22.4
     * by 12.8 hitbox; x moves right by 4.8 while drawBounds.x stays at the old x. A second call
     * would shrink the hitbox again.
     */
    public void adjustBounds(){
        drawBounds = new Rectangle(this);
        width = drawBounds.width * .7f;
        height = drawBounds.height * .8f;
        x += (drawBounds.width/2 - width/2);
        drawBounds.x = x + (width/2 - drawBounds.width/2);
        drawBounds.y = y;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    @Override
    public void draw(Batch batch, float delta) {
        batch.draw(animation.getKeyFrame(time, true),drawBounds.x, drawBounds.y, drawBounds.width, drawBounds.height);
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
