/*
 * An item block holding one invincibility item, which it throws upward from its top when hit.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.item.ThrownItemInvincible;

public class ItemBlockInvincible extends ItemBlock{

    public ItemBlockInvincible(float x, float y, float width, float height, int textureId, GameWorld world, boolean debug) {
        super(x, y, width, height, textureId, world, debug);
        itemSignTexture = Assets.getTextureRegion("invincible");
        setName("PIBI");
        amount = 1;
    }
    @Override
    protected void spawnItem() {
        refreshItemPos();
        ThrownItemInvincible invincible = new ThrownItemInvincible(itemX,itemY,itemSize,itemSize);
        invincible.jump();
        world.addActor(invincible);

    }
    @Override
    protected void onMomentumStart() {
        // The power-up sound plays before the superclass lowers amount and spawns the item.
        AudioPlayer.powerUp();
        super.onMomentumStart();
    }
}
