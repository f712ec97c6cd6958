/*
 * A tiled platform with a hidden monster that pops up when the player stands on it. In normal mode
 * the constructor spawns one monster, centered under the top tile, and adds it to the world as a
 * background object. draw paints the living monster before the platform so the tiles cover it.
 * playerOnTop starts the monster's delay when it is ready. A non-zero texture id forces debug
 * mode, and debug mode creates no monster.
 */
package com.syvalin.SuperWorldAdventure.main.object.dynamicplatform;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.world.TiledPlatform;

public class Troop extends TiledPlatform {
    protected boolean debug;
    protected GameWorld world;
    protected float tileSize;
    protected TroopMonster monster;
    public Troop(int columns, int rows, float x, float y, float tileSize, OrthographicCamera camera,GameWorld world, boolean debug, int textureId) {
        super(columns, rows, tileSize,tileSize);
        setCamera(camera);
        setPosition(x,y);
        setOrigin();
        setName("PTRP");
        initializeTexture();
        register[0] = textureId;
        this.debug = debug;
        this.world = world;
        this.tileSize = tileSize;
        // Any non-zero texture id switches on debug, which means no monster is created and
        // playerOnTop does nothing.
        if(textureId != 0)
            if(!this.debug)
                this.debug = true;
        if(!this.debug)
            initializeMonster();
    }
    private void initializeTexture(){
        setTexture(Assets.getTextureRegion("troop"));
        setEdgeTexture(Cells.Edges.TOP_LEFT, Assets.getTextureRegion("troop_top"));
    }
    public void initializeMonster(){
        TextureRegion monsterTex = Assets.getTextureRegion("troop_monster");
        float tRatio = (float) monsterTex.getRegionWidth()/ monsterTex.getRegionHeight();
        //MONSTER DIM
        float mHeight =  tileSize * 0.98f;
        // The width keeps the texture's aspect ratio at 98% of the tile height.
        float mWidth = mHeight * tRatio;
        //ITS MOVING LIMIT
        float limit = topY() - (tileSize - mHeight) - (tileSize * 0.01f);
        //MONSTER POS
        float mX = x + (width/2) - (mWidth/2);
        float mY = topY() - (tileSize - mHeight) - mHeight;
        //SPAWN
        monster = new TroopMonster(mX,mY,mWidth,mHeight,limit);
        world.addBgo(monster);
    }
    @Override
    public void draw(Batch batch, float delta){
        if(monster != null){
            // Drawn before the tiles, so the platform hides the monster wherever they overlap.
            if(!monster.died)
                monster.secondDraw(batch,delta);
        }
        super.draw(batch,delta);
    }
    public void playerOnTop(){
        // The debug check also guards against a null monster, since no monster is created in debug
        // mode.
        if(!debug){
            if(!monster.died){
                if(monster.isReadyToUp()){
                    monster.startDelay();
                }
            }
        }
    }
}
