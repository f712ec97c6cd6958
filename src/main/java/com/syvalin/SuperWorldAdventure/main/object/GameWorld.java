/*
 * Holds the level's entity lists inherited from World and runs one frame of them. update first
 * recomputes two camera rectangles. It then updates each non-expired entity that lies inside them
 * or is flagged always-updated, and collects the visible non-actors so that collidable actors can
 * test against them. Everything that expired is removed at the end. draw filters by the same
 * rectangles, so it relies on the bounds left by the latest update, and a camera must be set
 * before update because the bounds read it unguarded.
 */
package com.syvalin.SuperWorldAdventure.main.object;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.game.Collidable;
import com.syvalin.SuperWorldAdventure.game.Collision;
import com.syvalin.SuperWorldAdventure.world.Actor;
import com.syvalin.SuperWorldAdventure.world.Bgo;
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Item;
import com.syvalin.SuperWorldAdventure.world.MovingPlatform;
import com.syvalin.SuperWorldAdventure.world.Platform;
import com.syvalin.SuperWorldAdventure.world.Types;
import com.syvalin.SuperWorldAdventure.world.World;

public class GameWorld extends World {

    // ====   SOME VARIABLE ====
    private Entity tmpState = new Entity();
    /**
     * Enlarged view rectangle used to cull every non-actor entity; recomputed at the start of each
     * update.
     */
    private Entity cameraBound = new Entity();
    /**
     * Unenlarged view rectangle used only to cull actors.
     */
    private Entity actorCameraBound = new Entity();

    public Cells cells = new Cells();

    private OrthographicCamera worldCamera;
    private CameraActor camAct;

    private Char player;

    /**
     * Entities found expired during update; emptied by expiredRemover at the end of that same
     * update.
     */
    private Array<Entity> expireds = new Array<Entity>();
    /**
     * Non-actor entities updated this frame, cleared at the start of each update and handed to
     * each collidable actor.
     */
    private Array<Entity> visibleEntites = new Array<Entity>();

    public GameWorld(){
        super();
    }

    /**
     * Also assigns the camera that update needs before it can compute bounds.
     */
    public GameWorld(OrthographicCamera worldCamera){
        this();
        setCamera(worldCamera);
    }

    // ==== ASSIGN THE CAMERA AND PLAYER ====
    public void setCamera(OrthographicCamera camera){
        this.worldCamera = camera;
    }

    public void setPlayer(Char char_){
        this.player = char_;
    }

    public void setCameraActor(CameraActor cameraAct){
        this.camAct = cameraAct;
    }
    // ======================================


    public Char getPlayer(){
        return player;
    }

    public Cells getCells(){
        return cells;
    }

    public OrthographicCamera getCamera(){
        return worldCamera;
    }

    public CameraActor getCameraActor(){
        return camAct;
    }


    /**
     * Builds a new descriptor entity on each call: its rectangle spans the whole cell grid from
     * the origin, and registers 0 and 1 hold the width and height of one cell.
     */
    public Entity getWorldAttr(){
        Entity entity = new Entity(0, 0, cells.getWidth(), cells.getHeight());
        entity.register[0] = cells.getCellWidth();
        entity.register[1] = cells.getCellHeight();
        entity.setType(Types.ENTITY_ATTR);
        entity.setName("WA");
        return entity;
    }

    /**
     * Draws in layer order, since later batch draws cover earlier ones: back background,
     * platforms, moving platforms, items, front background, and actors on top.
     */
    @Override
    public void draw(Batch batch, float delta) {
        for (Bgo bgo : this.bgo){
            if(inCamera(bgo)) bgo.draw(batch, delta);
        }
        for (Platform platform : platforms){
            if(inCamera(platform)) platform.draw(batch, delta);
        }
        for (MovingPlatform platform : movingPlatforms){
            if(inCamera(platform)) platform.draw(batch, delta);
        }
        for (Item item : items){
            if(inCamera(item)) item.draw(batch, delta);
        }
        for (Bgo frontBgo : frontBgo ){
            if(inCamera(frontBgo)) frontBgo.draw(batch, delta);
        }
        for (Actor actor : actors){
            if(inCamera(actor)) actor.draw(batch, delta);
        }
    }

    // ====   UPDATE ====
    @Override
    public void update(float delta) {
        // Bounds must be current before any culling test below; this reads worldCamera and throws
        // if none was set.
        updateCameraBounds();
        visibleEntites.clear();

        for (Item item : items){
            // Culled items are neither updated nor listed, but the expiry check below still runs,
            // so an off-screen item that is expired gets removed too.
            if(inCamera(item) || item.isAlwaysUpdated()){
                if(!item.isExpired()){
                    item.update(delta);
                    visibleEntites.add(item);
                }

            }
            if(item.isExpired()){
                expireds.add(item);
            }
        }

        for (MovingPlatform platform : movingPlatforms){
            if(inCamera(platform) || platform.isAlwaysUpdated()){
                if(!platform.isExpired()){
                    // The snapshot is taken before the move, so the standing test below compares
                    // actors with where the platform was before this frame's motion.
                    tmpState.set(platform);
                    platform.update(delta);
                    visibleEntites.add(platform);

                    // let the moving_plat drag units that standing on it
                    for (Actor actor : actors){
                        // Actors for which the check against the pre-move rectangle reports
                        // Side.TOP are carried by the platform's movement.
                        if(Collision.check(actor, tmpState) == Collision.Side.TOP){
                            platform.drag(actor, delta);
                        }
                    }
                }
            }
            if(platform.isExpired()){
                expireds.add(platform);
            }
        }

        for (Platform platform : platforms){
            if(inCamera(platform) || platform.isAlwaysUpdated()){
                if(!platform.isExpired()){
                    platform.update(delta);
                    visibleEntites.add(platform);

                }

            }
            if(platform.isExpired()){
                expireds.add(platform);
            }
        }

        for (Bgo bgo : this.bgo){
            if(inCamera(bgo) || bgo.isAlwaysUpdated()){
                if(!bgo.isExpired()){
                    bgo.update(delta);
                    visibleEntites.add(bgo);
                }

            }
            if(bgo.isExpired()){
                expireds.add(bgo);
            }

        }
        for (Bgo bgo : frontBgo ){
            if(inCamera(bgo) || bgo.isAlwaysUpdated()){
                if(!bgo.isExpired()){
                    bgo.update(delta);
                    visibleEntites.add(bgo);
                }

            }
            if(bgo.isExpired()){
                expireds.add(bgo);
            }
        }
        // Actors run last so visibleEntites already holds every visible item, platform and
        // background object; actors are never added to it and reach collides through the separate
        // actors list.
        for (Actor actor : actors){
            if(inCamera(actor) || actor.isAlwaysUpdated()){
                if(!actor.isExpired()){
                    actor.update(delta);
                    if(actor instanceof Collidable){
                        ((Collidable) actor).collides(visibleEntites, actors);
                    }
                }

            }
            if(actor.isExpired()){
                expireds.add(actor);
            }
        }


        // Removal waits until all loops finish, so no list changes while it is being iterated.
        expiredRemover();
    }

    /**
     * Both rectangles are centred on the camera, the entity one at 1.25 times the viewport, and
     * each has its height doubled upward from the centred bottom edge. Example: a 20x12 viewport
     * at (50, 30) gives the entity rectangle x 37.5..62.5, y 22.5..52.5 and the actor rectangle x
     * 40..60, y 24..48.
     */
    public void updateCameraBounds() {
        float left, bottom, width, height;

        // expanded screen rectangle for get first entry on screen
        width = worldCamera.viewportWidth * 1.25f;
        height = worldCamera.viewportHeight * 1.25f;
        left = worldCamera.position.x - (width / 2);
        bottom = worldCamera.position.y - (height / 2);

        cameraBound.set(left, bottom, width, height * 2);

        width = worldCamera.viewportWidth;
        height = worldCamera.viewportHeight;
        left = worldCamera.position.x - (width / 2);
        bottom = worldCamera.position.y - (height / 2);
        actorCameraBound.set(left, bottom, width, height * 2);
    }

    /**
     * Actors are tested against the tighter viewport rectangle; everything else is tested against
     * the enlarged one.
     */
    public boolean inCamera(Entity entity){
        if(entity instanceof Actor){
            return actorCameraBound.overlaps(entity);
        }

        return cameraBound.overlaps(entity);
    }

    /**
     * Each expired entity is removed, by identity, from the list its runtime type maps to. A
     * background object is removed from both the back and front lists, since either may hold it.
     */
    private void expiredRemover() {
        // removes the entities collected as expired during update from their lists

        if(expireds.size > 0 ){
            for (Entity expired : expireds){
                if(expired instanceof Actor){
                    actors.removeValue((Actor)expired, true);
                }else if(expired instanceof Item){
                    items.removeValue((Item)expired, true);
                }else if(expired instanceof Platform){
                    platforms.removeValue((Platform)expired, true);
                }else if(expired instanceof MovingPlatform){
                    movingPlatforms.removeValue((MovingPlatform)expired, true);
                }else if(expired instanceof Bgo){
                    bgo.removeValue((Bgo)expired, true);
                    frontBgo.removeValue((Bgo)expired, true);
                }
            }
            expireds.clear();
        }
    }

    /**
     * Does nothing until a camera actor has been set.
     */
    public void updateCameraActor(float delta){
        if(camAct != null) camAct.update(delta);
    }

}
