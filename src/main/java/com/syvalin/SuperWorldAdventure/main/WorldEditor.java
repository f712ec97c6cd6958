/*
 * Runs an in-game level editor on top of a shared GameWorld. It lays out touch controls on a UI
 * cell grid, moves a placement cursor in quarter-tile steps and places the selected object code at
 * that cursor. Each placed entity is added to the world and pushed onto an undo stack, and the
 * world bounds grow to fit the newest placement. Tap actions run from touch-up listeners, while
 * held direction and resize buttons are polled every frame in update. drawCursor draws the cursor,
 * the world border and the tile grid, and needs a batch that has already begun.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.syvalin.SuperWorldAdventure.asset.Assets;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.game.Cells;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.object.GameWorld;
import com.syvalin.SuperWorldAdventure.main.object.bgo.Bush;
import com.syvalin.SuperWorldAdventure.main.object.bgo.CaveRock;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishFlag;
import com.syvalin.SuperWorldAdventure.main.object.bgo.FinishSign;
import com.syvalin.SuperWorldAdventure.main.object.bgo.GroundCover;
import com.syvalin.SuperWorldAdventure.main.object.bgo.GroundCoverCenter;
import com.syvalin.SuperWorldAdventure.main.object.bgo.GuideDoubleJump;
import com.syvalin.SuperWorldAdventure.main.object.bgo.GuideHitBlock;
import com.syvalin.SuperWorldAdventure.main.object.bgo.GuideHitMonster;
import com.syvalin.SuperWorldAdventure.main.object.bgo.InvisibleSign;
import com.syvalin.SuperWorldAdventure.main.object.bgo.Lava;
import com.syvalin.SuperWorldAdventure.main.object.bgo.MiddleGroundCover;
import com.syvalin.SuperWorldAdventure.main.object.bgo.SceneBackground1;
import com.syvalin.SuperWorldAdventure.main.object.bgo.SceneBackground2;
import com.syvalin.SuperWorldAdventure.main.object.bgo.SceneBackground3;
import com.syvalin.SuperWorldAdventure.main.object.bgo.SceneBackground4;
import com.syvalin.SuperWorldAdventure.main.object.bgo.SmallBush;
import com.syvalin.SuperWorldAdventure.main.object.bgo.SmallCaveRock;
import com.syvalin.SuperWorldAdventure.main.object.bgo.Tree;
import com.syvalin.SuperWorldAdventure.main.object.bgo.Water;
import com.syvalin.SuperWorldAdventure.main.object.character.Bat;
import com.syvalin.SuperWorldAdventure.main.object.character.Hedgehog;
import com.syvalin.SuperWorldAdventure.main.object.character.Monster1;
import com.syvalin.SuperWorldAdventure.main.object.character.Monster2;
import com.syvalin.SuperWorldAdventure.main.object.character.Player;
import com.syvalin.SuperWorldAdventure.main.object.character.RoamBat;
import com.syvalin.SuperWorldAdventure.main.object.character.Snail;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.BreakableBlock;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.HiddenCover;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.ItemBlock;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.ItemBlockCoin;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.ItemBlockInvincible;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.ItemBlockLife;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.MiddleHiddenCover;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.Spring;
import com.syvalin.SuperWorldAdventure.main.object.dynamicplatform.Troop;
import com.syvalin.SuperWorldAdventure.main.object.item.ItemBullet;
import com.syvalin.SuperWorldAdventure.main.object.item.ItemCoin;
import com.syvalin.SuperWorldAdventure.main.object.item.ItemStar;
import com.syvalin.SuperWorldAdventure.main.object.movingplatform.ActivableMover;
import com.syvalin.SuperWorldAdventure.main.object.movingplatform.Mover;
import com.syvalin.SuperWorldAdventure.main.object.platform.Box;
import com.syvalin.SuperWorldAdventure.main.object.platform.Bridge;
import com.syvalin.SuperWorldAdventure.main.object.platform.CircleObs;
import com.syvalin.SuperWorldAdventure.main.object.platform.Ground;
import com.syvalin.SuperWorldAdventure.main.object.platform.HalfCircleObs;
import com.syvalin.SuperWorldAdventure.main.object.platform.MiddleGround;
import com.syvalin.SuperWorldAdventure.main.object.platform.OverHangingGround;
import com.syvalin.SuperWorldAdventure.main.object.platform.Thorn;
import com.syvalin.SuperWorldAdventure.main.object.weapon.LavaBoulder;
import com.syvalin.SuperWorldAdventure.ui.TouchListener;
import com.syvalin.SuperWorldAdventure.ui.ViewGroup;
import com.syvalin.SuperWorldAdventure.ui.widget.Button;
import com.syvalin.SuperWorldAdventure.ui.widget.TextView;
import com.syvalin.SuperWorldAdventure.world.Bgo;
import com.syvalin.SuperWorldAdventure.world.Entity;

public class WorldEditor extends ViewGroup {

    /**
     * Shared with every LevelLoader created here, so saving and opening work on the same world the
     * editor places into; its cells grid is reset by each initWorld call.
     */
    private GameWorld world;
    /**
     * Source of the starting world and UI sizes, the cameras and the screen the quit dialog
     * switches to.
     */
    private MainGame main;

    /**
     * Current editable bounds in world units. They start from main.size, only grow through
     * expandWorld, go back to main.size on reset and set where drawCursor puts the border strips
     * and tile frames.
     */
    public float worldHeight;
    public float worldWidth;
    /**
     * cursor sets the position of every placement and, for tiled objects, the area they fill;
     * tileCursor is the same rectangle snapped down to whole tiles in drawCursor.
     */
    public Bgo cursor, tileCursor;

    /**
     * Index into entityNames of the code the add button places; nextEntity and prevEntity keep it
     * between 0 and size - 1 by wrapping.
     */
    private int currentEntityIndex;
    private TextView currentEntity;

    /**
     * Side of one world cell, read back from the cells grid after each initWorld; tile counts,
     * grid placements, the cursor step and the border thickness are all derived from it.
     */
    private float tileSize;

    private TextView iWidth, dWidth, iHeight, dHeight;
    private TextView lvlText, iLvl, dLvl;
    private TextView iRotation;
    private TextView worldInfo;

    /**
     * These buttons have empty listeners; their effect comes from polling isTouched in update, so
     * the cursor keeps moving while one is held.
     */
    private Button upBtn, downBtn, leftBtn, rightBtn;

    /**
     * Undo history in placement order. Grid placements push one entry per cell, so a 3 by 2 coin
     * block takes six undo taps to remove.
     */
    private Array<Entity> stack;
    /**
     * Codes cycled by the next and previous buttons and matched by addEntity to an add method.
     */
    private Array<String> entityNames;

    /**
     * Degrees cycled by the rotation button; passed to several platform and cover constructors,
     * and any non-zero value makes movers swap their origin.
     */
    private int rotation;
    /**
     * Level number the save button exports to; starts at 0 and is changed only by the + and -
     * buttons, with no lower or upper limit.
     */
    private int level;

    /**
     * Step for cursor moves and resizing, a quarter of tileSize: a tile of 1 gives 0.25.
     */
    private float cursorSize;
    /**
     * Thickness of the border strips around the world, set equal to one tile.
     */
    float borderSize;
    TextureRegion border;
    /**
     * Texture drawn once per world cell by drawTiles to show the grid.
     */
    private Texture frame;

    public WorldEditor(MainGame main, GameWorld world) {
        this.main = main;
        this.world = world;

        worldWidth = this.main.size.worldWidth;
        worldHeight = this.main.size.worldHeight;

        // initWorld has to run before initializeCursor, because the cursor step is derived from
        // the tileSize it sets.
        initWorld(worldWidth, worldHeight);
        this.setCamera(this.main.uiCamera);
        // Names must exist before the view is built, since the label shows the first one, and the
        // cursor must exist before it because the world info text reads the cursor size.
        initializeEntityNames();
        initializeCursor();
        initializeView();

        // Created after the view; the listeners built there only touch the stack when tapped, so
        // the later assignment is enough.
        stack = new Array<Entity>();
        frame = Assets.getTexture("ui_frame");
    }

    /**
     * Returns the bounds to main.size, the selection to the first code and the cursor to the
     * origin at one step square.
     */
    public void reset() {
        worldWidth = main.size.worldWidth;
        worldHeight = main.size.worldHeight;

        initWorld(worldWidth, worldHeight);
        currentEntityIndex = 0;
        currentEntity.setText(this.entityNames.first());

        // cursorSize is not recomputed here; it keeps the value from the last initializeCursor or
        // updateCursor call. The undo stack, rotation and level are left as they are.
        cursor.setSize(cursorSize, cursorSize);
        cursor.setPosition(0, 0);

        updateWorldInfo();
    }

    /**
     * The order here is the order the next and previous buttons cycle through. Every code in this
     * list has a branch in addEntity, so a new code needs an entry in both places or adding it
     * places nothing.
     */
    public void initializeEntityNames() {
        entityNames = new Array<String>();
        entityNames.add("SB1");
        entityNames.add("SB2");
        entityNames.add("SB3");
        entityNames.add("SB4");
        entityNames.add("PG");
        entityNames.add("PMG");
        entityNames.add("BWTR");
        entityNames.add("BLV");
        entityNames.add("POG");
        entityNames.add("PBX");
        entityNames.add("PIBC");
        entityNames.add("PIBL");
        entityNames.add("PIBI");
        entityNames.add("PBB");
        entityNames.add("PSPR");
        entityNames.add("BHC");
        entityNames.add("BMHC");
        entityNames.add("BGC");
        entityNames.add("BGCC");
        entityNames.add("BMGC");
        entityNames.add("PTRP");
        entityNames.add("ITMC");
        entityNames.add("ITMB");
        entityNames.add("ITMS");
        entityNames.add("PBRG");
        entityNames.add("CP");
        entityNames.add("CM1");
        entityNames.add("CSN");
        entityNames.add("CHH");
        entityNames.add("CBT");
        entityNames.add("CM2");
        entityNames.add("CRBT");
        entityNames.add("LBLD");
        entityNames.add("PT");
        entityNames.add("PTF");
        entityNames.add("PC");
        entityNames.add("PHC");
        entityNames.add("PHCF");
        entityNames.add("PMH");
        entityNames.add("PMV");
        entityNames.add("PAMH");
        entityNames.add("PAMV");
        entityNames.add("IVS");
        entityNames.add("FS");
        entityNames.add("BBS");
        entityNames.add("BSBS");
        entityNames.add("BTR");
        entityNames.add("BCR");
        entityNames.add("BSCR");
        entityNames.add("BGHB");
        entityNames.add("BGHM");
        entityNames.add("BGDJ");
        entityNames.add("BFF");
    }

    public void initWorld(float worldWidth, float worldHeight) {
        // The divisor is a value divided by itself, which is 1 for any nonzero finite worldSize,
        // so the column and row counts are the width and height rounded to whole numbers: a width
        // of 30.4 gives 30 columns.
        world.cells.set(worldWidth, worldHeight,
                Math.round(worldWidth / (this.main.size.worldSize / this.main.size.worldSize)),
                Math.round(worldHeight / (this.main.size.worldSize / this.main.size.worldSize)));

        // tileSize follows the grid just set, so after a world resize every later placement and
        // cursor step uses the new cell width.
        this.tileSize = world.cells.getCellWidth();
    }

    public void initializeCursor() {
        cursor = new Bgo();
        cursor.setTexture(Assets.getTextureRegion("cursor"));

        tileCursor = new Bgo();
        tileCursor.setTexture(Assets.getTextureRegion("cursor"));

        border = Assets.getTextureRegion("cursor");

        // A tile of 1 gives a step of 0.25, and the cursor starts at the origin as one step
        // square.
        cursorSize = tileSize / 4;
        cursor.set(0, 0, cursorSize, cursorSize);
        // This uses float division, so tileCursor starts the same size as the cursor; the snap to
        // whole tiles only happens in drawCursor, which casts to int.
        tileCursor.set(cursor.x, cursor.y, (cursor.width / tileSize) * tileSize,
                (cursor.height / tileSize) * tileSize);

        borderSize = tileSize;
    }

    /**
     * Called after tileSize changes; the cursor is shrunk back to one step square, so a cursor
     * resized earlier loses its size when the world grows.
     */
    public void updateCursor() {
        cursorSize = tileSize / 4;
        cursor.setSize(cursorSize, cursorSize);
        tileCursor.setSize(
                (cursor.width / tileSize) * tileSize, (cursor.height / tileSize) * tileSize);

        borderSize = tileSize;
    }

    public void initializeView() {
        final Cells c = new Cells();
        // UI grid over the whole UI area, separate from the world cells; each control is placed on
        // a cell counted from the grid edges through getColsAmount and getRowsAmount.
        c.set(main.size.uiWidth, main.size.uiHeight, 10, 12);

        currentEntity = new TextView();
        // Font heights are fractions of a UI cell height, so the text scales with the UI size.
        currentEntity.setFontHeight(c.getCellHeight() * 0.5f);
        currentEntity.setText(this.entityNames.first());
        currentEntity.setPosition(c.getCellEntity(0, c.getRowsAmount() - 2).getPosition(new Vector2()));

        iWidth = new TextView();
        iWidth.set(c.getCellEntity(c.getColsAmount() - 1, c.getRowsAmount() - 3));
        iWidth.setFontHeight(c.getCellHeight() * 0.5f);
        iWidth.setText("+W");
        // Left empty on purpose of the polling design: update reads iWidth.isTouched each frame
        // and grows the cursor width while the label is held. The same holds for the other three
        // size labels.
        iWidth.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        dWidth = new TextView();
        dWidth.set(c.getCellEntity(c.getColsAmount() - 1, c.getRowsAmount() - 5));
        dWidth.setFontHeight(c.getCellHeight() * 0.5f);
        dWidth.setText("-W");
        dWidth.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        iHeight = new TextView();
        iHeight.set(c.getCellEntity(c.getColsAmount() - 1, c.getRowsAmount() - 7));
        iHeight.setFontHeight(c.getCellHeight() * 0.5f);
        iHeight.setText("+H");
        iHeight.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        dHeight = new TextView();
        dHeight.set(c.getCellEntity(c.getColsAmount() - 1, c.getRowsAmount() - 9));
        dHeight.setFontHeight(c.getCellHeight() * 0.5f);
        dHeight.setText("-H");
        dHeight.setTouchListener(new TouchListener() {
            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        iRotation = new TextView();
        iRotation.set(c.getCellEntity(c.getColsAmount() - 3, c.getRowsAmount() - 9));
        iRotation.setFontHeight(c.getCellHeight() * 0.5f);
        iRotation.setText("R: " + rotation);
        iRotation.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                // Steps through 0, 90, 180, 270, 360 and then back to 0, since only a value above
                // 360 wraps: from 360 the sum is 450, which resets to 0.
                rotation += 90;
                if (rotation > 360) {
                    rotation = 0;
                }

                iRotation.setText("R: " + rotation);
            }

            @Override
            public void onTouchDown() {

            }
        });

        lvlText = new TextView();
        lvlText.set(c.getCellEntity(0, 5));
        lvlText.setFontHeight(c.getCellHeight() * 0.5f);
        lvlText.setText("LVL: " + level);
        lvlText.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                // Opens the dialog for loading an existing level by number.
                showLvlTextInput();
            }

            @Override
            public void onTouchDown() {

            }
        });

        iLvl = new TextView();
        iLvl.set(c.getCellEntity(2, 5));
        iLvl.setFontHeight(c.getCellHeight() * 0.75f);
        iLvl.setText(" + ");
        iLvl.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                // The level number is not limited, so repeated taps on - take it below 0.
                level += 1;
                lvlText.setText("LVL: " + level);
            }

            @Override
            public void onTouchDown() {

            }
        });

        dLvl = new TextView();
        dLvl.set(c.getCellEntity(3, 5));
        dLvl.setFontHeight(c.getCellHeight() * 0.75f);
        dLvl.setText(" - ");
        dLvl.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                level -= 1;
                lvlText.setText("LVL: " + level);
            }

            @Override
            public void onTouchDown() {

            }
        });

        leftBtn = new Button();
        // The pressed image is the same region as the normal one, so a held direction button does
        // not change its look.
        leftBtn.setImage(Assets.getTextureRegion("btn_left"));
        leftBtn.setImagePressed(Assets.getTextureRegion("btn_left"));
        leftBtn.set(c.getCellEntity(0, 1));
        leftBtn.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        rightBtn = new Button();
        rightBtn.setImage(Assets.getTextureRegion("btn_right"));
        rightBtn.setImagePressed(Assets.getTextureRegion("btn_right"));
        rightBtn.set(c.getCellEntity(2, 1));
        rightBtn.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        upBtn = new Button();
        upBtn.setImage(Assets.getTextureRegion("btn_up"));
        upBtn.setImagePressed(Assets.getTextureRegion("btn_up"));
        upBtn.set(c.getCellEntity(1, 2));
        upBtn.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        downBtn = new Button();
        downBtn.setImage(Assets.getTextureRegion("btn_down"));
        downBtn.setImagePressed(Assets.getTextureRegion("btn_down"));
        downBtn.set(c.getCellEntity(1, 0));
        downBtn.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {

            }

            @Override
            public void onTouchDown() {

            }
        });

        Button add = new Button();
        add.setImage(Assets.getTextureRegion("btn_add"));
        add.set(c.getCellEntity(c.getColsAmount() - 2, 1));
        add.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                // Places the code currently shown in the label, using the cursor position and size
                // at the moment of the tap.
                addEntity(entityNames.get(currentEntityIndex));
            }

            @Override
            public void onTouchDown() {

            }
        });

        Button nextEntity = new Button();
        nextEntity.setImage(Assets.getTextureRegion("btn_change"));
        // Next and previous share the same image and are told apart only by their cells.
        nextEntity.set(c.getCellEntity(c.getColsAmount() - 8, c.getRowsAmount() - 1));
        nextEntity.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                nextEntity();
            }

            @Override
            public void onTouchDown() {

            }
        });

        Button previousEntity = new Button();
        previousEntity.setImage(Assets.getTextureRegion("btn_change"));
        previousEntity.set(c.getCellEntity(c.getColsAmount() - 10, c.getRowsAmount() - 1));
        previousEntity.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                prevEntity();
            }

            @Override
            public void onTouchDown() {

            }
        });

        Button undo = new Button();
        undo.setImage(Assets.getTextureRegion("btn_reset"));
        // Shown with the reset image but runs undo, which removes one stack entry per tap.
        undo.set(c.getCellEntity(c.getColsAmount() - 6, c.getRowsAmount() - 1));
        undo.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                undo();
            }

            @Override
            public void onTouchDown() {

            }
        });

        Button save = new Button();
        save.setImage(Assets.getTextureRegion("btn_save"));
        save.set(c.getCellEntity(c.getColsAmount() - 4, c.getRowsAmount() - 1));
        save.setTouchListener(new TouchListener() {

            @Override
            public void onTouchUp() {
                // Each tap builds a new LevelLoader over the shared world and writes it under the
                // current level number.
                new LevelLoader(main, world).exportWorld(level);
            }

            @Override
            public void onTouchDown() {

            }
        });

        Button quit = new Button();
        quit.setImage(Assets.getTextureRegion("btn_quit"));
        quit.set(c.getCellEntity(c.getColsAmount() - 2, c.getRowsAmount() - 1));
        quit.setTouchListener(new TouchListener() {
            @Override
            public void onTouchUp() {
                // Quitting needs the confirmation word typed in a dialog, so a stray tap does not
                // leave the editor.
                confirmExit();
            }

            @Override
            public void onTouchDown() {

            }
        });

        worldInfo = new TextView();
        worldInfo.set(c.getCellEntity(3, 0));
        worldInfo.setFontHeight(c.getCellHeight() * 0.4f);
        // Same format as updateWorldInfo; this first text is built here because updateWorldInfo
        // needs worldInfo to exist.
        worldInfo.setText(
                "W: " + worldWidth + " | " + "H: " + worldHeight
                        + " | CW: " + cursor.width + " | " + "CH: " + cursor.height);

        // Controls only take part in the group once registered here; add, next, previous, undo,
        // save and quit are local and reachable only through the group.
        addView(iWidth);
        addView(dWidth);
        addView(iHeight);
        addView(dHeight);

        addView(iRotation);

        addView(lvlText);
        addView(iLvl);
        addView(dLvl);

        addView(currentEntity);

        addView(leftBtn);
        addView(rightBtn);
        addView(upBtn);
        addView(downBtn);

        addView(add);
        addView(nextEntity);
        addView(previousEntity);

        addView(undo);
        addView(save);
        addView(quit);

        addView(worldInfo);
    }

    /**
     * Only the word QUIT, in any letter case, switches to the main screen; other text or a cancel
     * leaves the editor and its placed entities untouched.
     */
    private void confirmExit() {
        Input.TextInputListener textInputListener = new Input.TextInputListener() {
            @Override
            public void input(String text) {
                if (text.equalsIgnoreCase("QUIT")) {
                    main.setScreen(main.getScreen("main"));
                }
            }

            @Override
            public void canceled() {
            }
        };

        // getTextInput shows the dialog and returns at once; the answer comes later through the
        // listener, not as a return value.
        Gdx.input.getTextInput(textInputListener, "Type \"QUIT\"", "", "");
    }

    /**
     * Asks for a level number and hands it to a new LevelLoader for import over the shared world;
     * the undo stack is not changed, so undo only reaches entities placed through this editor.
     */
    private void showLvlTextInput() {

        Input.TextInputListener textInputListener = new Input.TextInputListener() {
            @Override
            public void input(String text) {
                // Text that is not the number of a level file opens nothing, as a cancel does. The
                // level field and its label are not changed by an import.
                try {
                    new LevelLoader(main, world).importWorld(Integer.parseInt(text));
                } catch (NumberFormatException | SerializationException e) {
                }
            }

            @Override
            public void canceled() {
            }
        };

        // The dialog starts with "0" filled in, so confirming without typing imports level 0.
        Gdx.input.getTextInput(textInputListener, "Open existing level", "0", "");
    }

    @Override
    public void update(float deltaTime) {
        // Child views update first, and their touch state is read right after in the polling
        // below.
        super.update(deltaTime);

        // Only one direction applies per frame, checked in the order left, right, up, down. The
        // move is one step per frame, not scaled by deltaTime: at 60 frames a second with a step
        // of 0.25, a held button moves the cursor 15 units a second. Nothing in this method keeps
        // the cursor inside the world.
        if (leftBtn.isTouched()) {
            cursor.x -= cursorSize;
        } else if (rightBtn.isTouched()) {
            cursor.x += cursorSize;
        } else if (upBtn.isTouched()) {
            cursor.y += cursorSize;
        } else if (downBtn.isTouched()) {
            cursor.y -= cursorSize;
        }

        // Resizing is polled the same way, one change per frame. The first flag pair is width and
        // grow, the second height and grow, so dWidth passes width true with grow false.
        if (iWidth.isTouched()) {
            incrementCursorSize(true, true, false, false);
        } else if (dWidth.isTouched()) {
            incrementCursorSize(true, false, false, false);
        } else if (iHeight.isTouched()) {
            incrementCursorSize(false, false, true, true);
        } else if (dHeight.isTouched()) {
            incrementCursorSize(false, false, true, false);
        }
    }

    /**
     * Wraps from the last code back to the first and refreshes the label.
     */
    protected void nextEntity() {
        currentEntityIndex++;
        if (currentEntityIndex >= entityNames.size) {
            currentEntityIndex = 0;
        }
        currentEntity.setText(entityNames.get(currentEntityIndex));
    }

    /**
     * Wraps from the first code to the last and refreshes the label.
     */
    protected void prevEntity() {
        currentEntityIndex--;
        if (currentEntityIndex < 0) {
            currentEntityIndex = entityNames.size - 1;
        }
        currentEntity.setText(entityNames.get(currentEntityIndex));
    }

    /**
     * Adds or subtracts one step per call and never lets a side drop below one step: with a step
     * of 0.25, a width of 0.25 shrunk once gives 0, which is reset to 0.25.
     */
    protected void incrementCursorSize(boolean width, boolean widthIncrement, boolean height, boolean heightIncrement) {
        if (width) {
            cursor.width += widthIncrement ? cursorSize : -cursorSize;
        }
        if (height) {
            cursor.height += heightIncrement ? cursorSize : -cursorSize;
        }

        if (cursor.width <= 0) {
            cursor.width = cursorSize;
        }
        if (cursor.height <= 0) {
            cursor.height = cursorSize;
        }

        // Refreshes the on-screen cursor width and height after each change.
        updateWorldInfo();
    }

    /**
     * Dispatches on the code through an equals chain; a code with no branch places nothing, and
     * expandWorld then looks at whatever entry was already last.
     */
    protected void addEntity(String entityName) {
        if (entityName.equals("CP")) {
            addPlayer();
        } else if (entityName.equals("CM1")) {
            addMonster1();
        } else if (entityName.equals("CSN")) {
            addSnail();
        } else if (entityName.equals("CHH")) {
            addHedgehog();
        } else if (entityName.equals("CBT")) {
            addBat();
        } else if (entityName.equals("CM2")) {
            addMonster2();
        } else if (entityName.equals("CRBT")) {
            addRoamBat();
        } else if (entityName.equals("LBLD")) {
            addLavaBoulder();
        } else if (entityName.equals("ITMC")) {
            addCoin();
        } else if (entityName.equals("ITMB")) {
            addBullet();
        } else if (entityName.equals("ITMS")) {
            addStar();
        } else if (entityName.equals("PG")) {
            addGround();
        } else if (entityName.equals("PMG")) {
            addMiddleGround();
        } else if (entityName.equals("BWTR")) {
            addWater();
        } else if (entityName.equals("BLV")) {
            addLava();
        } else if (entityName.equals("PT")) {
            addThorn(false);
        } else if (entityName.equals("PTF")) {
            addThorn(true);
        } else if (entityName.equals("PC")) {
            addCircle();
        } else if (entityName.equals("PHC")) {
            addHalfCircle(false);
        } else if (entityName.equals("PHCF")) {
            addHalfCircle(true);
        } else if (entityName.equals("SB1")) {
            addSceneBg1();
        } else if (entityName.equals("SB2")) {
            addSceneBg2();
        } else if (entityName.equals("SB3")) {
            addSceneBg3();
        } else if (entityName.equals("SB4")) {
            addSceneBg4();
        } else if (entityName.equals("PMH")) {
            addMover(true);
        } else if (entityName.equals("PMV")) {
            addMover(false);
        } else if (entityName.equals("PAMH")) {
            addActivableMover(true);
        } else if (entityName.equals("PAMV")) {
            addActivableMover(false);
        } else if (entityName.equals("IVS")) {
            addInvSign();
        } else if (entityName.equals("PBX")) {
            addBoxX();
        } else if (entityName.equals("PIBC")) {
            addItemBlock(entityName);
        } else if (entityName.equals("PIBL")) {
            addItemBlock(entityName);
        } else if (entityName.equals("PIBI")) {
            addItemBlock(entityName);
        } else if (entityName.equals("PBB")) {
            addBreakableBlock();
        } else if (entityName.equals("PSPR")) {
            addSpring();
        } else if (entityName.equals("BHC")) {
            addHiddenCover();
        } else if (entityName.equals("BMHC")) {
            addMiddleHiddenCover();
        } else if (entityName.equals("BGC")) {
            addGroundCover();
        } else if (entityName.equals("BGCC")) {
            addGroundCoverCenter();
        } else if (entityName.equals("BMGC")) {
            addMiddleGroundCover();
        } else if (entityName.equals("PTRP")) {
            addTroop();
        } else if (entityName.equals("PBRG")) {
            addBridge();
        } else if (entityName.equals("FS")) {
            addFinishSign();
        } else if (entityName.equals("POG")) {
            addOverHangingGround();
        } else if (entityName.equals("BBS")) {
            addBush();
        } else if (entityName.equals("BTR")) {
            addTree();
        } else if (entityName.equals("BCR")) {
            addCaveRock();
        } else if (entityName.equals("BSBS")) {
            addSmallBush();
        } else if (entityName.equals("BSCR")) {
            addSmallCaveRock();
        } else if (entityName.equals("BGHB")) {
            addGuideHitBlock();
        } else if (entityName.equals("BGHM")) {
            addGuideHitMonster();
        } else if (entityName.equals("BGDJ")) {
            addGuideDoubleJump();
        } else if (entityName.equals("BFF")) {
            addFinishFlag();
        }

        // Runs after every placement and checks only the newest stack entry against the bounds.
        expandWorld();
    }

    /**
     * Grows the world bounds to include the newest entity, with its far edge truncated to a whole
     * tile. With a tile of 1 and bounds 10 high, an entity reaching 10.5 truncates to 10 and
     * changes nothing, while one reaching 11.2 sets the height to 11.
     */
    public void expandWorld() {
        boolean increaseWidth = false;
        boolean increaseHeight = false;

        // For grid placements, cells are pushed row by row and left to right, so the last entry is
        // the top-right cell, the one farthest along both axes.
        Entity e = stack.size > 0 ? stack.get(stack.size - 1) : null;
        if (e != null) {
            //Get worldHeight with current entity
            float worldHeight = tileSize * (int) ((e.y + e.height) / tileSize);
            // The int cast truncates, so a part that sticks out by less than a whole tile does not
            // grow the world.
            float worldWidth = tileSize * (int) ((e.x + e.width) / tileSize);

            // Bounds only grow here; undo and later smaller placements never shrink them.
            increaseHeight = !(worldHeight <= this.worldHeight);
            increaseWidth = !(worldWidth <= this.worldWidth);

            if (increaseHeight || increaseWidth) {
                if (increaseHeight) {
                    this.worldHeight = worldHeight;
                }
                if (increaseWidth) {
                    this.worldWidth = worldWidth;
                }

                // initWorld must come before updateCursor, because the new step is a quarter of
                // the tileSize it sets.
                initWorld(this.worldWidth, this.worldHeight);

                updateWorldInfo();
                updateCursor();
            }
        }
    }

    /**
     * Marks the newest entity expired instead of taking it out of the world's lists here, then
     * drops it from the stack. An empty stack does nothing, and bounds grown by the placement stay
     * grown.
     */
    public void undo() {
        if (stack.size >= 1) {
            int index = stack.size - 1;
            Entity e = stack.get(index);
            e.setExpired(true);

            stack.removeIndex(index);
        }
    }

    /**
     * The world's player reference is set to the newest placed player; an earlier placed player is
     * not removed here.
     */
    protected void addPlayer() {
        Player player = new Player(cursor.x, cursor.y, Config.PLAYER_SIZE, Config.PLAYER_SIZE, world);
        world.addActor(player);
        world.setPlayer(player);
        stack.add(player);
    }

    protected void addMonster1() {
        // Characters use their Config size at the cursor corner; the cursor width and height are
        // ignored.
        Monster1 mob = new Monster1(cursor.x, cursor.y, Config.MNSTR1_SIZE, Config.MNSTR1_SIZE);
        mob.setBreak(true);
        world.addActor(mob);
        stack.add(mob);
    }

    protected void addSnail() {
        Snail mob = new Snail(cursor.x, cursor.y, Config.SNAIL_SIZE, Config.SNAIL_SIZE, world);
        mob.setBreak(true);
        world.addActor(mob);
        stack.add(mob);
    }

    protected void addHedgehog() {
        Hedgehog mob = new Hedgehog(cursor.x, cursor.y, Config.HEDGEHOG_SIZE, Config.HEDGEHOG_SIZE);
        mob.setBreak(true);
        world.addActor(mob);
        stack.add(mob);
    }

    protected void addBat() {
        // The x offset is half the cursor width minus 1.25: a cursor 4 wide gives cursor.x + 0.75.
        Bat mob = new Bat(cursor.x + (cursor.width / 2 - 1.25f), cursor.y, Config.BAT_SIZE, Config.BAT_SIZE);
        mob.setBreak(true);
        world.addActor(mob);
        stack.add(mob);
    }

    protected void addMonster2() {
        Monster2 mob = new Monster2(cursor.x, cursor.y, Config.MNSTR2_SIZE, Config.MNSTR2_SIZE, world);
        mob.setBreak(true);
        world.addActor(mob);
        stack.add(mob);
    }

    protected void addRoamBat() {
        RoamBat mob = new RoamBat(cursor.x, cursor.y, Config.ROAMBAT_SIZE, Config.ROAMBAT_SIZE, world);
        mob.setBreak(true);
        world.addActor(mob);
        stack.add(mob);
    }

    public void addLavaBoulder() {
        // The x offset is half the cursor width minus 0.375: a cursor 4 wide gives cursor.x +
        // 1.625.
        LavaBoulder l = new LavaBoulder(cursor.x + (cursor.width / 2 - 0.375f), cursor.y, Config.LAVA_BOULDER_SIZE, Config.LAVA_BOULDER_SIZE);
        world.addActor(l);
        stack.add(l);
    }

    public void addCoin() {
        // Counts are truncated to whole tiles, so a cursor smaller than a tile in either direction
        // places no coins. With a tile of 1, a cursor 2.75 by 1 gives 2 columns and 1 row.
        int colsAmount = (int) (cursor.width / tileSize);
        int rowsAmount = (int) (cursor.height / tileSize);

        float x = cursor.x;
        float y = cursor.y;

        for (int j = 0; j < rowsAmount; j++) {
            for (int i = 0; i < colsAmount; i++) {

                // Each coin sits tileSize / 2 - 0.4 into its cell: with a tile of 1, that is 0.1
                // from the cell corner.
                ItemCoin coin = new ItemCoin(x + (tileSize / 2 - 0.4f), y + (tileSize / 2 - 0.4f), Config.ITEM_COIN_SIZE, Config.ITEM_COIN_SIZE);
                world.addItem(coin);
                stack.add(coin);

                x += tileSize;
            }

            // x goes back to the cursor edge for each row while y moves up one tile.
            x = cursor.x;
            y += tileSize;
        }
    }

    public void addBullet() {
        int colsAmount = (int) (cursor.width / tileSize);
        int rowsAmount = (int) (cursor.height / tileSize);

        float x = cursor.x;
        float y = cursor.y;

        for (int j = 0; j < rowsAmount; j++) {
            for (int i = 0; i < colsAmount; i++) {

                // Each bullet sits tileSize / 2 - 0.25 into its cell: with a tile of 1, that is
                // 0.25 from the cell corner.
                ItemBullet bullet = new ItemBullet(x + (tileSize / 2 - 0.25f), y + (tileSize / 2 - 0.25f), Config.ITEM_BULLET_SIZE, Config.ITEM_BULLET_SIZE);
                world.addItem(bullet);
                stack.add(bullet);

                x += tileSize;
            }

            x = cursor.x;
            y += tileSize;
        }
    }

    /**
     * A single star at the cursor corner, whatever the cursor size.
     */
    public void addStar() {
        ItemStar star = new ItemStar(cursor.x, cursor.y, Config.ITEM_STAR_SIZE, Config.ITEM_STAR_SIZE);
        world.addItem(star);
        stack.add(star);
    }

    protected void addGround() {
        // Tile counts are truncated like the grid placements, so a cursor 2.75 by 1 builds 2 by 1
        // tiles. This is the one platform here built with main.worldCamera instead of
        // world.getCamera().
        Ground ground = new Ground((int) (cursor.width / tileSize), (int) (cursor.height / tileSize), cursor.x,
                cursor.y, tileSize, tileSize, main.worldCamera, rotation);
        world.addPlatform(ground);
        stack.add(ground);
    }

    protected void addMiddleGround() {
        MiddleGround middleGround = new MiddleGround((int) (cursor.width / tileSize), (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera(), rotation);
        world.addPlatform(middleGround);
        stack.add(middleGround);
    }

    protected void addWater() {
        // Water and lava go into the front background list, not the platform list.
        Water w = new Water((int) (cursor.width / tileSize),
                (int) (cursor.height / tileSize), cursor.x, cursor.y, tileSize, world.getCamera());
        world.addFrontBgo(w);
        stack.add(w);
    }

    protected void addLava() {
        Lava l = new Lava((int) (cursor.width / tileSize),
                (int) (cursor.height / tileSize), cursor.x, cursor.y, tileSize, world.getCamera());
        world.addFrontBgo(l);
        stack.add(l);
    }

    public void addThorn(boolean flipped) {
        // Only the width is counted in tiles; the thorn strip is always one tile high. flipped is
        // true for the PTF code and false for PT.
        Thorn thorn = new Thorn(cursor.x, cursor.y, (int) (cursor.width / tileSize), tileSize, world.getCamera(),
                flipped);
        world.addPlatform(thorn);
        stack.add(thorn);
    }

    public void addCircle() {
        // Circle obstacles use a fixed Config size; the cursor only sets the position.
        CircleObs obs = new CircleObs(cursor.x, cursor.y, Config.CIRCLE_SIZE);
        world.addPlatform(obs);
        stack.add(obs);
    }

    public void addHalfCircle(boolean flipped) {
        HalfCircleObs obs = new HalfCircleObs(cursor.x, cursor.y, Config.HALFCIRCLE_SIZE, flipped);
        world.addPlatform(obs);
        stack.add(obs);
    }

    public void addSceneBg1() {
        // Scene backgrounds are built from the world alone and ignore the cursor, yet they are
        // still pushed for undo and checked by expandWorld.
        SceneBackground1 bg = new SceneBackground1(world);
        world.addBgo(bg);
        stack.add(bg);
    }

    public void addSceneBg2() {
        SceneBackground2 bg = new SceneBackground2(world);
        world.addBgo(bg);
        stack.add(bg);
    }

    public void addSceneBg3() {
        SceneBackground3 bg = new SceneBackground3(world);
        world.addBgo(bg);
        stack.add(bg);
    }

    public void addSceneBg4() {
        SceneBackground4 bg = new SceneBackground4(world);
        world.addBgo(bg);
        stack.add(bg);
    }

    public void addMover(boolean horizontal) {
        Mover mover;
        if (horizontal) {
            // The horizontal length is the cursor width minus three tiles: a cursor 5 wide with a
            // tile of 1 gives 2. The vertical length is the cursor height minus half a tile.
            mover = new Mover(cursor.x, cursor.y, tileSize, cursor.width - (tileSize * 3), world.getCamera(),
                    horizontal);
        } else {
            mover = new Mover(cursor.x, cursor.y, tileSize, cursor.height - tileSize / 2, world.getCamera(), horizontal);
        }

        // Every non-zero rotation, 90 up to 360, swaps the origin; rotation is not passed to the
        // mover itself.
        if (rotation != 0) {
            mover.swapOrigin();
        }
        world.addMovingPlatform(mover);
        stack.add(mover);
    }

    public void addActivableMover(boolean horizontal) {
        ActivableMover mover;
        if (horizontal) {
            // Same lengths and origin rule as addMover, but built as an ActivableMover.
            mover = new ActivableMover(cursor.x, cursor.y, tileSize, cursor.width - (tileSize * 3), world.getCamera(),
                    horizontal);
        } else {
            mover = new ActivableMover(cursor.x, cursor.y, tileSize, cursor.height - tileSize / 2, world.getCamera(),
                    horizontal);
        }

        if (rotation != 0) {
            mover.swapOrigin();
        }

        world.addMovingPlatform(mover);
        stack.add(mover);

    }

    /**
     * Fills the snapped cursor area with one block per cell, each its own stack entry. addEntity
     * passes only PIBC, PIBL or PIBI, which pick the coin, life or invincible block.
     */
    public void addItemBlock(String tag) {
        int colsAmount = (int) (cursor.width / tileSize);
        int rowsAmount = (int) (cursor.height / tileSize);

        float x = cursor.x;
        float y = cursor.y;

        for (int j = 0; j < rowsAmount; j++) {
            for (int i = 0; i < colsAmount; i++) {
                ItemBlock ib = null;
                if (tag.equals("PIBC")) {
                    ib = new ItemBlockCoin(x, y, tileSize, tileSize, rotation, world, true);
                } else if (tag.equals("PIBL")) {
                    ib = new ItemBlockLife(x, y, tileSize, tileSize, rotation, world, true);
                } else if (tag.equals("PIBI")) {
                    ib = new ItemBlockInvincible(x, y, tileSize, tileSize, rotation, world, true);
                }
                // Item blocks go into the moving platform list, as do breakable blocks and
                // springs.
                world.addMovingPlatform(ib);
                stack.add(ib);
                x += tileSize;
            }

            x = cursor.x;
            y += tileSize;
        }
    }

    public void addBreakableBlock() {
        int colsAmount = (int) (cursor.width / tileSize);
        int rowsAmount = (int) (cursor.height / tileSize);

        float x = cursor.x;
        float y = cursor.y;

        for (int j = 0; j < rowsAmount; j++) {
            for (int i = 0; i < colsAmount; i++) {
                // One breakable block per whole cell, placed row by row from the cursor corner.
                BreakableBlock block = new BreakableBlock(x, y, tileSize, tileSize, world);
                world.addMovingPlatform(block);
                stack.add(block);
                x += tileSize;
            }

            x = cursor.x;
            y += tileSize;
        }
    }

    public void addSpring() {
        // A single spring at its Config size; the cursor only sets the position.
        Spring spring = new Spring(cursor.x, cursor.y, Config.SPRING_SIZE, Config.SPRING_SIZE);
        world.addMovingPlatform(spring);
        stack.add(spring);
    }

    public void addHiddenCover() {
        // Hidden covers take the tile counts, the current rotation and the true flag, and go into
        // the front background list.
        HiddenCover hiddenCover = new HiddenCover(
                (int) (cursor.width / tileSize), (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera(), true, rotation);
        world.addFrontBgo(hiddenCover);
        stack.add(hiddenCover);
    }

    public void addMiddleHiddenCover() {
        MiddleHiddenCover hiddenCover = new MiddleHiddenCover(
                (int) (cursor.width / tileSize), (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera(), true, rotation);
        world.addFrontBgo(hiddenCover);
        stack.add(hiddenCover);
    }

    public void addGroundCover() {
        // Ground covers take the tile counts and rotation and are drawn in the front background
        // list.
        GroundCover cover = new GroundCover(
                (int) (cursor.width / tileSize), (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera(), rotation);
        world.addFrontBgo(cover);
        stack.add(cover);
    }

    public void addGroundCoverCenter() {
        GroundCoverCenter cover = new GroundCoverCenter(
                (int) (cursor.width / tileSize), (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera(), rotation);
        world.addFrontBgo(cover);
        stack.add(cover);
    }

    public void addMiddleGroundCover() {
        MiddleGroundCover cover = new MiddleGroundCover(
                (int) (cursor.width / tileSize), (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera(), rotation);
        world.addFrontBgo(cover);
        stack.add(cover);
    }

    public void addTroop() {
        // The first count is fixed at 1 and the second is the cursor height halved and truncated:
        // a height of 3 gives 1.
        Troop troop = new Troop(1, (int) (cursor.height / 2), cursor.x, cursor.y, Config.TROOP_SIZE, world.getCamera(), world, true,
                rotation);
        world.addPlatform(troop);
        stack.add(troop);
    }

    public void addInvSign() {
        // Signs take the full cursor size as it is, without snapping to tiles.
        InvisibleSign invSign = new InvisibleSign(cursor.x, cursor.y, cursor.width, cursor.height, true);
        world.addBgo(invSign);
        stack.add(invSign);
    }

    public void addBoxX() {
        // Box tile counts are truncated from the cursor size like the other tiled platforms.
        Box box = new Box((int) (cursor.width / tileSize),
                (int) (cursor.height / tileSize),
                cursor.x, cursor.y, tileSize, world.getCamera());
        world.addPlatform(box);
        stack.add(box);
    }

    public void addBridge() {
        // Bridge length is counted in whole tiles from the cursor width; its height is one tile.
        Bridge bridge = new Bridge(cursor.x, cursor.y, (int) (cursor.width / tileSize), tileSize, world.getCamera());
        world.addPlatform(bridge);
        stack.add(bridge);
    }

    public void addFinishSign() {
        FinishSign sign = new FinishSign(cursor.x, cursor.y, cursor.width, cursor.height, true);
        world.addBgo(sign);
        stack.add(sign);
    }

    public void addOverHangingGround() {
        // Length is counted in whole tiles from the cursor width and the current rotation is
        // passed on.
        OverHangingGround ohg = new OverHangingGround(cursor.x, cursor.y, (int) (cursor.width / tileSize),
                tileSize, world.getCamera(), rotation);
        world.addPlatform(ohg);
        stack.add(ohg);
    }

    public void addBush() {
        // Decorations use fixed Config sizes at the cursor corner.
        Bush bush = new Bush(cursor.x, cursor.y, Config.BUSH_SIZE);
        world.addBgo(bush);
        stack.add(bush);
    }

    public void addTree() {
        Tree tree = new Tree(cursor.x, cursor.y, Config.TREE_SIZE);
        world.addBgo(tree);
        stack.add(tree);
    }

    public void addCaveRock() {
        CaveRock caveRock = new CaveRock(cursor.x, cursor.y, Config.CAVEROCK_SIZE);
        world.addBgo(caveRock);
        stack.add(caveRock);
    }

    public void addSmallBush() {
        SmallBush sb = new SmallBush(cursor.x, cursor.y, Config.SMALL_BUSH_SIZE);
        world.addBgo(sb);
        stack.add(sb);
    }

    public void addSmallCaveRock() {
        SmallCaveRock scr = new SmallCaveRock(cursor.x, cursor.y, Config.SMALL_CAVEROCK_SIZE);
        world.addBgo(scr);
        stack.add(scr);
    }

    public void addGuideHitBlock() {
        // All three guide banners share one Config width and height.
        GuideHitBlock ghb = new GuideHitBlock(cursor.x, cursor.y, Config.GUIDE_BANNER_WIDTH, Config.GUIDE_BANNER_HEIGHT);
        world.addBgo(ghb);
        stack.add(ghb);
    }

    public void addGuideHitMonster() {
        GuideHitMonster ghm = new GuideHitMonster(cursor.x, cursor.y, Config.GUIDE_BANNER_WIDTH, Config.GUIDE_BANNER_HEIGHT);
        world.addBgo(ghm);
        stack.add(ghm);
    }

    public void addGuideDoubleJump() {
        GuideDoubleJump gdj = new GuideDoubleJump(cursor.x, cursor.y, Config.GUIDE_BANNER_WIDTH, Config.GUIDE_BANNER_HEIGHT);
        world.addBgo(gdj);
        stack.add(gdj);
    }

    public void addFinishFlag() {
        // The finish flag is square at its Config size and is added as a background object.
        FinishFlag ff = new FinishFlag(cursor.x, cursor.y, Config.FINISH_FLAG_SIZE, Config.FINISH_FLAG_SIZE);
        world.addBgo(ff);
        stack.add(ff);
    }


    /**
     * Uses batch.draw, so it must run between batch.begin() and batch.end(); it draws the cursor,
     * its tile-snapped outline, the four border strips and the tile grid.
     */
    public void drawCursor(Batch batch) {
        // The int cast snaps down to whole tiles: with a tile of 1, a cursor 2.75 wide shows a
        // tile outline 2 wide, the area grid placements fill.
        tileCursor.set(cursor.x, cursor.y, (int) (cursor.width / tileSize) * tileSize,
                (int) (cursor.height / tileSize) * tileSize);

        // A fixed delta of 0.016 is passed in place of the frame time.
        cursor.draw(batch, 0.016f);
        tileCursor.draw(batch, 0.016f);

        // Four strips lie just outside the world rectangle, each one tile thick, on the left,
        // bottom, right and top; the corner squares between them are not drawn.
        batch.draw(border, -borderSize, 0, borderSize, worldHeight);
        batch.draw(border, 0, -borderSize, worldWidth, borderSize);
        batch.draw(border, worldWidth, 0, borderSize, worldHeight);
        batch.draw(border, 0, worldHeight, worldWidth, borderSize);

        drawTiles(batch);
    }

    /**
     * Draws one frame per cell, rows from the bottom and cells from the left, until the counter
     * reaches the bound. A 30 by 10 world with a tile of 1 takes 300 draws per frame, and a width
     * of 10.5 still draws the cell starting at 10. tileSize must be positive, or the counters
     * never reach the bounds.
     */
    public void drawTiles(Batch batch) {
        for (float i = 0; ; i += tileSize) {
            if (i >= worldHeight) {
                break;
            }
            for (float j = 0; ; j += tileSize) {
                if (j >= worldWidth) {
                    break;
                }
                batch.draw(frame, j, i, tileSize, tileSize);
            }
        }
    }

    /**
     * Shows the world width and height and the cursor width and height.
     */
    private void updateWorldInfo() {
        worldInfo.setText(
                "W: " + worldWidth + " | " + "H: " + worldHeight
                        + " | CW: " + cursor.width + " | " + "CH: " + cursor.height);
    }
}
