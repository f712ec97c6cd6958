/*
 * An item block holding one life item, which it throws upward from its top when hit.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.item.ThrownItemLife;

public class ItemBlockLife extends ItemBlock{

    public ItemBlockLife(float x, float y, float width, float height, int textureId, GameWorld world, boolean debug) {
        super(x, y, width, height, textureId, world, debug);
        itemSignTexture = Assets.getTextureRegion("heart");
        setName("PIBL");
        amount = 1;
    }
    @Override
    protected void spawnItem() {
        refreshItemPos();
        ThrownItemLife life = new ThrownItemLife(itemX,itemY,itemSize,itemSize);
        life.jump();
        world.addActor(life);

    }
    @Override
    protected void onMomentumStart() {
        // The sound plays first, then the superclass lowers amount and spawns the life.
        AudioPlayer.powerUp();
        super.onMomentumStart();
    }
}
