/*
 * An item block that pops out a jumping coin each time it is hit. A block with the breakable look
 * holds LevelMeasure.MULTI_ITEMBLOCK_COIN_AMOUNT coins; any other look holds one. Each hit counts
 * the coin in the gameplay stats right away, before the thrown coin appears.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.GameplayStats;
import com.syvalin.SuperWorldAdventure.main.LevelMeasure;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.item.ThrownItemCoin;

public class ItemBlockCoin extends ItemBlock{

    public ItemBlockCoin(float x, float y, float width, float height, int textureId, GameWorld world, boolean debug) {
        super(x, y, width, height, textureId, world, debug);
        itemSignTexture = Assets.getTextureRegion("coin_1");
        setName("PIBC");
        if(textureId == TEXTUREID_BREAKABLE)
            amount = LevelMeasure.MULTI_ITEMBLOCK_COIN_AMOUNT;
        else
            amount = 1;
    }

    @Override
    protected void spawnItem() {
        refreshItemPos();
        ThrownItemCoin coin = new ThrownItemCoin(itemX,itemY,itemSize,itemSize);
        coin.jump();
        world.addActor(coin);
    }

    @Override
    protected void onMomentumStart() {
        // The coin is counted at the hit itself, before the superclass lowers amount and spawns
        // the visual coin.
        GameplayStats.collectCoin();
        super.onMomentumStart();
        AudioPlayer.coin();
    }
}
