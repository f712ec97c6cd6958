/*
 * A bumpable block that releases items from below, with a count of remaining items in amount. The
 * texture id picks its look. Breakable (90) shows the breakable texture. Transparent (180) is
 * invisible and reports hidden physics until first hit. Any other id plays the two-frame basic
 * animation. Each accepted hit decrements amount and calls the spawnItem hook. The last one
 * switches to the empty texture, drops the animation and unhides physics. Debug mode overlays a
 * sign and a half-size item icon.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.GlobalTime;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;

public class ItemBlock extends HitBlock{
    public static final int TEXTUREID_BASIC = 0;
    public static final int TEXTUREID_BREAKABLE = 90;
    public static final int TEXTUREID_TRANSPARENT = 180;
    protected boolean hiddenPhysic;
    protected float itemX,itemY,itemSize;
    protected TextureRegion signTexture,itemSignTexture;
    protected int amount;
    protected GameWorld world;
    protected boolean debug;
    protected Animation<TextureRegion> basicAnim;

    public ItemBlock(float x, float y, float width, float height, int textureId, GameWorld world, boolean debug) {
        super(x, y, width, height);
        register[0] = textureId;
        this.world = world;
        // Spawned items are 70% of the block width, square.
        this.itemSize = width * 0.7f;
        this.debug = debug;
        amount = 1;
        signTexture = Assets.getTextureRegion("block_item_sign");

        basicAnim = new Animation<TextureRegion>(0.3f,
                Assets.getTextureRegion("block_item_1"),
                Assets.getTextureRegion("block_item_2"));

        initTexture(textureId);
    }
    protected void initTexture(int textureId){
        switch (textureId){
            case TEXTUREID_BREAKABLE :
                setTexture(Assets.getTextureRegion("block_breakable"));
                break;
            case TEXTUREID_TRANSPARENT :
                setTexture(Assets.getTextureRegion("transparent"));
                hidePhysic(true);
                break;
            default:
                setAnimation(basicAnim);
                setDrawAnimation(true);
        }
    }
    @Override
    public void hitUp() {
        // Once amount reaches 0, further hits are ignored, so the block no longer bounces.
        if(!onMomentum && amount > 0)
            startMomentum();
    }

    @Override
    protected void onMomentumStart() {
        // amount is lowered before spawnItem, so a subclass sees the count that remains after this
        // item.
        amount--;
        spawnItem();
        if(amount < 1){
            if(hiddenPhysic())
                hidePhysic(false);
            if(isDrawAnimation())
                setDrawAnimation(false);
            setTexture(Assets.getTextureRegion("block_item_empty"));
        }
    }
    @Override
    public void draw(Batch batch, float delta){
        // The shared global time replaces the block's own time, so every basic item block shows
        // the same frame; frames swap every 0.3 and loop.
        time = GlobalTime.getTime();
        if(isDrawAnimation())
            batch.draw(animation.getKeyFrame(time,true),x,y,width,height);
        else
            batch.draw(texture,x,y,width,height);
        if(debug){
            batch.draw(signTexture,x,y,width,height);
            if(itemSignTexture != null)
                batch.draw(itemSignTexture,x,y,width/2,height/2);
        }
    }

    protected void spawnItem(){
    }
    protected void refreshItemPos(){
        // The item is centered and rests on the block top; e.g. x 0, width 16, itemSize 11.2 give
        // itemX 2.4.
        itemX = x + (width/2) - (itemSize/2);
        itemY = topY();
    }
    public void hidePhysic(boolean hidden){
        this.hiddenPhysic = hidden;
    }

    @Override
    public boolean hiddenPhysic() {
        return hiddenPhysic;
    }
}
