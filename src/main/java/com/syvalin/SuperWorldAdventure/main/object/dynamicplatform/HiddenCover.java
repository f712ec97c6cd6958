/*
 * A tiled land cover drawn over hidden areas whose opacity fades while the character overlaps it
 * and returns once it stops. overlapsChar resets a timer that update advances by delta. While the
 * timer is under maxVisibilityTime, draw lowers alpha toward 0. Once the timer passes
 * maxVisibilityTime, draw raises alpha back to 1. Debug mode pins alpha at 0.25 so the cover stays
 * see-through. Texture id 90 selects the cave variant of every tile texture.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.world.TiledBgo;

public class HiddenCover extends TiledBgo{
    protected float alpha,minAlpha,maxAlpha, alphaDelta, maxVisibilityTime, timer;
    protected boolean debug;
    public HiddenCover(int columns, int rows, float x, float y, float tileSize, OrthographicCamera camera,boolean debug, int textureId) {
        super(columns, rows, tileSize,tileSize);
        setCamera(camera);
        setPosition(x,y);
        setOrigin();
        this.debug = debug;
        // ids above the cave id fall back to the basic texture
        this.register[0] =  textureId > 90? 0 : textureId;
        initialize();
        setName("BHC");
    }
    private void initialize(){
        initTexture();
        maxVisibilityTime = 1;
        // Starting the timer at maxVisibilityTime leaves the cover fully opaque and not fading
        // until the first overlap.
        timer = maxVisibilityTime;
        alphaDelta = 0.025f;
        minAlpha = 0.0f;
        maxAlpha = 1;
        alpha = maxAlpha;
    }
    protected void initTexture(){
        String prefix = "";
        if(register[0] == 90)
            prefix = "cave_";
        setTexture(Assets.getTextureRegion(prefix + "land"));
        setEdgeTexture(Cells.Edges.TOP, Assets.getTextureRegion(prefix + "land_top"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegionFlipX(prefix + "land_top_right"));
        setEdgeTexture(Cells.Edges.TOP_RIGHT, Assets.getTextureRegion(prefix + "land_top_right"));

        setEdgeTexture(Cells.Edges.LEFT, Assets.getTextureRegionFlipX(prefix + "land_right"));
        setEdgeTexture(Cells.Edges.RIGHT, Assets.getTextureRegion(prefix + "land_right"));

        setEdgeTexture(Cells.Edges.BOTTOM_LEFT, Assets.getTextureRegionFlipX(prefix + "land_right"));
        setEdgeTexture(Cells.Edges.BOTTOM_RIGHT, Assets.getTextureRegion(prefix + "land_right"));
    }
    @Override
    public void update(float delta) {
        timer+= delta;
        super.update(delta);
    }

    @Override
    public void draw(Batch batch, float delta) {
        if(debug){
            if(alpha != 0.25f)
                alpha = 0.25f;
        }else{
            // Alpha changes by 0.025 per draw call, not scaled by delta: going from 1 to 0 takes
            // 40 draws. When the timer equals maxVisibilityTime exactly, neither branch runs and
            // alpha holds.
            if(timer < maxVisibilityTime && alpha > minAlpha){
                alpha -= alphaDelta;
                if(alpha < minAlpha)
                    alpha = minAlpha;
            }else if(timer > maxVisibilityTime && alpha < maxAlpha){
                alpha += alphaDelta;
                if(alpha > maxAlpha)
                    alpha = maxAlpha;
            }
        }
        batch.setColor(1, 1, 1, alpha);
        super.draw(batch, delta);
        // The batch tint is restored to opaque white so objects drawn after the cover are not
        // faded too.
        batch.setColor(1, 1, 1, 1);
    }

    /**
     * Each call restarts the visibility window. Repeated calls less than maxVisibilityTime apart
     * keep the cover fading out or fully faded.
     */
    public void overlapsChar(){
        timer = 0;
    }

}
