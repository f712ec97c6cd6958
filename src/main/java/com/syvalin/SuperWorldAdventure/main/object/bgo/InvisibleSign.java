/*
 * A background rectangle named "IVS" with the "brown_trans" texture that is drawn only while its
 * debug flag is true. It remains in the world and is updated like any other Bgo when hidden.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class InvisibleSign extends Bgo {

    private boolean debug;

    public InvisibleSign(float x, float y, float width, float height, boolean debug) {
        super(x, y, width, height);
        this.debug = debug;

        setTexture(Assets.getTextureRegion("brown_trans"));

        setName("IVS");
    }

    public void setDebug(boolean debug){
        this.debug = debug;
    }

    public boolean isDebug(){
        return debug;
    }

    /**
     * Skipping super.draw hides the sign while leaving it in the world lists.
     */
    @Override
    public void draw(Batch batch, float delta) {
        if(debug){
            super.draw(batch, delta);
        }
    }

}
