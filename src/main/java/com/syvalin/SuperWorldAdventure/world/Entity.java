package com.syvalin.SuperWorldAdventure.world;

import com.badlogic.gdx.math.Rectangle;

public class Entity extends Rectangle {

    public float[] register; // used for temporary entity related calculations
    public Rectangle origin; // rectangular image of object when initialized (including original position)

    private String name;
    private int type;
    protected boolean expired;

    public Entity() {
        initialize();
    }

    public Entity(float x, float y, float width, float height) {
        super(x, y, width, height);
        initialize();
    }

    /**
     * Subclass checks come before their parent's, so a TiledPlatform gets 4, not 2. Classes
     * matched by none keep type 0.
     */
    private void initialize() {
        // sets object type automatically
        if (this instanceof Actor) setType(Types.ENTITY_ACTOR);
        else if (this instanceof Platform) {
            if (this instanceof TiledPlatform) setType(Types.ENTITY_TILEDPLATFORM);
            else setType(Types.ENTITY_PLATFORN);
        } else if (this instanceof MovingPlatform) {
            if (this instanceof MovingTiledPlatform) setType(Types.ENTITY_MOVINGTILEDPLATFORM);
            else setType(Types.ENTITY_MOVINGPLATFORM);
        } else if (this instanceof Item) setType(Types.ENTITY_ITEM);
        else if (this instanceof Bgo) setType(Types.ENTITY_BGO);

        setName("entity"); // default name (renameable)
        register = new float[4]; // 4 free registries for anything desired
        // This runs inside the constructor. Subclasses that set position or size afterwards must
        // call setOrigin again for origin to reflect them.
        setOrigin(); // store initial position and size
    }
    //--------------------------------------------------------------------------

    // stores copy of object rectangle details in temporary variable
    public void setOrigin() {
        // Reuses one Rectangle, so references already held to origin stay valid.
        if (origin == null) origin = new Rectangle();
        origin.set(this);
    }

    // just allows queries by unique type of object
    public void setType(int type) {
        this.type = type;
    }

    // set a name for this object
    public void setName(String name) {
        this.name = name;
    }

    // mark this entity for disposal
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    //--------------------------------------------------------------------------

    // returns this objects name
    public String getName() {
        return name;
    }

    // returns what object type this is
    public int getType() {
        return type;
    }

    // returns all important current entity details in a simple container (does not include overridden methods of sub-class)
    public Entity getEntity() {
        // The new entity shares register with this one by reference. origin is copied into the new
        // entity's own rectangle.
        Entity entity = new Entity(x, y, width, height);
        entity.name = name;
        entity.type = type;
        entity.register = register;
        entity.expired = expired;
        entity.origin.set(origin);
        return entity;
    }

    // returns whether this object needs to be disposed
    public boolean isExpired() {
        return expired;
    }
    //--------------------------------------------------------------------------

    // if animation only appears on physic collision, this will hide that animation
    public boolean hiddenPhysic() {
        return false;
    }

    //--------------------------------------------------------------------------
    // Useful :)

    public float centerX() {
        return x + width / 2;
    }

    public float centerY() {
        return y + height / 2;
    }

    public float rightX() {
        return x + width;
    }

    public float topY() {
        return y + height;
    }

    public void dragged(float x, float y) {
        // Moves by an offset, not to a position.
        this.x += x;
        this.y += y;
    }

}
