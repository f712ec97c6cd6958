/*
 * A platform block that shatters when hit from below. Its four corner particles are built once in
 * the constructor and added to the world when the momentum starts. From then on the block stops
 * drawing and reports hidden physics while HitBlock moves it up and back. When that motion ends,
 * the block marks itself expired.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.AudioPlayer;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.world.Mob;

public class BreakableBlock extends HitBlock {
    protected GameWorld world;
    protected boolean hiddenPhysic;
    BlockParticle bottLeft,bottRight,topLeft, topRight;

    public BreakableBlock(float x, float y, float width, float height, GameWorld world) {
        super(x, y, width, height);
        setTexture(Assets.getTextureRegion("block_breakable"));
        setName("PBB");
        this.world = world;
        initParticle();
    }
    protected void initParticle(){
        // Each piece is a third of the block height, placed in one corner; e.g. height 48 gives
        // 16-unit squares at (x, y), (rightX-16, y), (x, topY-16) and (rightX-16, topY-16).
        float size = height/3;
        TextureRegion particle = Assets.getTextureRegion("break_piece");
        bottLeft = new BlockParticle(x,y,size,size,1, Mob.Direction.LEFT,particle);
        bottRight = new BlockParticle(rightX() - size,y,size,size,1, Mob.Direction.RIGHT,particle);

        topLeft = new BlockParticle(x,topY() - size,size,size,0.9f, Mob.Direction.LEFT,particle);
        topRight = new BlockParticle(rightX() - size,topY() - size,size,size,0.9f, Mob.Direction.RIGHT,particle);
    }
    protected void spawnParticle(){
        world.addActor(bottLeft);
        world.addActor(bottRight);
        world.addActor(topLeft);
        world.addActor(topRight);
    }
    @Override
    public void draw(Batch batch, float delta) {
        if(!hiddenPhysic()){
            super.draw(batch,delta);
        }
    }

    @Override
    protected void onMomentumStart() {
        // Set before the particles appear, so the next draw already skips the block and
        // hiddenPhysic() reports true during the whole bounce.
        hiddenPhysic = true;
        spawnParticle();
        AudioPlayer.hitBreak();
    }

    @Override
    protected void onMomentumDone() {
        // Reached only after HitBlock has snapped the block back to its origin height.
        setExpired(true);
    }

    @Override
    public boolean hiddenPhysic() {
        return hiddenPhysic;
    }

    @Override
    public void hitUp() {
        // The onMomentum check stops repeated hits from respawning the same four particle
        // instances mid-bounce.
        if(!onMomentum)
            startMomentum();
    }
}
