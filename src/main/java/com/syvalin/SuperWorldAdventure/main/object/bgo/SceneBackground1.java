/*
 * Draws three full-height image layers that scroll at different speeds behind the camera. The
 * constructor stores the world and camera, then calls initialize, which loads the textures through
 * initializeTexture, sizes this object to the camera viewport and builds one SlideObject per
 * layer. Each update sets each layer's velocity from the camera actor's horizontal speed plus a
 * fixed drift, steps the layers, and moves this object to the viewport's lower-left corner. draw
 * then paints every rectangle of each layer relative to that corner, with layer 1 drawn first and
 * layer 3 on top.
 */
package com.syvalin.SuperWorldAdventure.main.object.bgo;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.SlideObject;
import com.syvalin.SuperWorldAdventure.world.Bgo;

public class SceneBackground1 extends Bgo{

    protected SlideObject layer1;
    protected float layer1StaticVel;
    protected float layer1Vel;
    protected TextureRegion layer1Texture;
    protected float layer1DrawWidth;

    protected SlideObject layer2;
    protected float layer2StaticVel;
    protected float layer2Vel;
    protected TextureRegion layer2Texture;
    protected float layer2DrawWidth;

    protected SlideObject layer3;
    protected float layer3StaticVel;
    protected float layer3vel;
    protected TextureRegion layer3Texture;
    protected float layer3DrawWidth;

    protected float camVel;
    protected OrthographicCamera cam;
    protected GameWorld world;

    public SceneBackground1(GameWorld world){
        this.world=world;
        this.cam=this.world.getCamera();
        // initialize runs from this constructor, so any subclass override runs before the subclass
        // constructor body does.
        initialize();
    }

    protected void initialize(){
        setName("SB1");

        initializeTexture();

        // The layer sizes below are derived from height, so the viewport size must be set before
        // them.
        setSize(world.getCamera().viewportWidth,world.getCamera().viewportHeight);

        // Each layer keeps its texture's aspect ratio at full viewport height, e.g. height 480 and
        // a 1024x512 region give a width of 960.
        float layer1ObjWidth=height*((float)layer1Texture.getRegionWidth()/layer1Texture.getRegionHeight());
        float layer1ObjHeight=height;
        float layer2ObjWidth=height*((float)layer2Texture.getRegionWidth()/layer2Texture.getRegionHeight());
        float layer2ObjHeight=height;
        float layer3ObjWidth=height*((float)layer3Texture.getRegionWidth()/layer3Texture.getRegionHeight());
        float layer3ObjHeight=height;

        // Each copy is drawn 1% wider than the width handed to SlideObject, e.g. 960 becomes
        // 969.6.
        layer1DrawWidth=layer1ObjWidth*1.01f;
        layer2DrawWidth=layer2ObjWidth*1.01f;
        layer3DrawWidth=layer3ObjWidth*1.01f;

        layer1=new SlideObject(width,height,layer1ObjWidth,layer1ObjHeight);
        layer2=new SlideObject(width,height,layer2ObjWidth,layer2ObjHeight);
        layer3=new SlideObject(width,height,layer3ObjWidth,layer3ObjHeight);

        // Only the third layer gets a constant drift, so it keeps moving even when the camera
        // actor stands still; layers 1 and 2 keep the default of 0.
        layer3StaticVel=-0.5f;
    }

    protected void initializeTexture(){
        layer1Texture=Assets.getTextureRegion("bg_layer1");
        layer2Texture=Assets.getTextureRegion("bg_layer2");
        layer3Texture=Assets.getTextureRegion("bg_layer3");
    }

    @Override
    public void update(float delta) {
        // With no camera actor, the velocities set on the last frame stay in place and the layers
        // keep sliding at them.
        if(world.getCameraActor()!=null) {

            // A camera actor stopped horizontally counts as speed 0, so only the static drift
            // remains.
            camVel = world.getCameraActor().isStopX() ? 0 : world.getCameraActor().getVelX();

            // Layers move against the camera at 10%, 20% and 30% of its speed, e.g. camVel 10
            // gives -1, -2 and -3 + -0.5 = -3.5.
            layer1Vel = -(camVel * .1f) + layer1StaticVel;
            layer2Vel = -(camVel * .2f) + layer2StaticVel;
            layer3vel = -(camVel * .3f) + layer3StaticVel;

            layer1.setObjVel(layer1Vel);
            layer2.setObjVel(layer2Vel);
            layer3.setObjVel(layer3vel);
        }
        layer1.update(delta);
        layer2.update(delta);
        layer3.update(delta);
        // OrthographicCamera.position is the view centre, so subtracting half the size puts this
        // object on the viewport's lower-left corner.
        setPosition(cam.position.x-width/2,cam.position.y-height/2);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Rectangle x is an offset from this object's x; every copy is drawn at this object's y,
        // with its height taken from the rectangle.
        for(Rectangle r:layer1.objs)
            batch.draw(layer1Texture,x+r.x,y,layer1DrawWidth,r.height);

        for(Rectangle r:layer2.objs)
            batch.draw(layer2Texture,x+r.x,y,layer2DrawWidth,r.height);

        for(Rectangle r:layer3.objs)
            batch.draw(layer3Texture,x+r.x,y,layer3DrawWidth,r.height);
    }

    @Override
    public boolean isAlwaysUpdated() {
        return true;
    }
}
