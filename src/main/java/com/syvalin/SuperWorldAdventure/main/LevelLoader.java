/*
 * Loads levels from JSON files of Entity records into the shared GameWorld, and writes the world
 * back out in the same format. On import, the whole array is parsed first and scanned for the "WA"
 * record, which sizes the cell grid and fixes tSize. Each record then goes to adder, which
 * branches on the entity type and then on the short name code to a create method and the matching
 * world add call. Tiled objects divide their widths by tSize, so the grid must be set before any
 * of them is built. Export writes the world attribute record first, followed by each world
 * entity's record.
 */
package com.syvalin.SuperWorldAdventure.main;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.syvalin.SuperWorldAdventure.config.Config;
import com.syvalin.SuperWorldAdventure.lifecycle.MainGame;
import com.syvalin.SuperWorldAdventure.main.object.Char;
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
import com.syvalin.SuperWorldAdventure.world.Entity;
import com.syvalin.SuperWorldAdventure.world.Types;

public class LevelLoader
{
	/**
	 * Internal asset folder that importWorld(int) reads from; files are found relative to the
	 * packaged assets.
	 */
	public static final String PATH = "levels/";
	/**
	 * Absolute folder that exportWorld writes to. It is static but not final, so it can be
	 * reassigned at runtime.
	 */
	public static String EXTERNAL_PATH = "/storage/emulated/0/mg2/levels/";
	/**
	 * File names are built as prefix + number + extension, so level 3 becomes "level3.lvl".
	 */
	public static final String LEVEL_NAME_PREFIX = "level";
	public static final String LEVEL_NAME_EXTENSION = ".lvl";
	
	/** When on, the game opens the level editor after loading instead of the main menu. */
	public static boolean EDIT_MODE = false;
	
	private GameWorld world;
	private MainGame mainGame;
	
	/**
	 * One Json instance is shared by import and export; it is configured once in initJson.
	 */
	private Json json;
	/**
	 * Tile edge length read back from world.cells in initWorld. It stays 0 until a "WA" record is
	 * processed, and every tiled create method divides by it.
	 */
	private float tSize;
	
	public LevelLoader(MainGame mainGame, GameWorld world) 
	{
		this.mainGame = mainGame;
		this.world = world;
		
		// The Json setup must run here, before any import or export uses the shared instance.
		initJson();
	}

	private void initJson() 
	{
		json = new Json();
		// With prototypes off, libGDX Json writes every field, including fields that hold their
		// default value.
		json.setUsePrototypes(false);
		// The short tag "e" is written in place of the full class name. On reading, the same tag
		// maps each array element back to Entity, which is why fromJson(Array.class, ...) yields
		// Entity items.
		json.addClassTag("e", Entity.class);
	}
	
	/**
	 * Uses the world record's width and height as the world size and divides them by register[0]
	 * and register[1] to get the cell counts. For example, width 3200 with register[0] 32 gives
	 * 100. Math.round keeps the count whole when the division is not exact.
	 */
	private void initWorld(Entity e) 
	{
		float wWidth = e.width;
		float wHeight = e.height;
		int wTileWidth = Math.round(wWidth/e.register[0]);
		int wTileHeight = Math.round(wHeight/e.register[1]);
		
		world.cells.set( wWidth, wHeight, 
						 wTileWidth, wTileHeight );
		
		// tSize is taken from the grid after it is set, not from the record, so it matches
		// whatever the grid computed.
		tSize = world.cells.getCellWidth();
	}
	
	/**
	 * Only the first "WA" record is used. If the file has none, the grid is left as it was and
	 * tSize keeps its previous value.
	 */
	private void initWorld(Array<Entity> entities) 
	{
		for (Entity e: entities) {
			if (e.getName().equals("WA")) {
				initWorld(e);
				break;
			}
		}
	}

	/**
	 * The no-argument export writes level 1, while the no-argument import reads level 0.
	 */
	public void exportWorld() { exportWorld(1); }
	public void exportWorld(int levelNo) 
	{
		Array<Entity> entities = new Array<>();
		// The world attribute record goes first; on import, initWorld searches for it by name, so
		// its position is not required there.
		entities.add(world.getWorldAttr());
		for(Entity e : world.getEntities())
			entities.add(e.getEntity());
		
		// The FileHandle is built directly from EXTERNAL_PATH, so the file lands in that absolute
		// folder rather than the internal asset folder.
		FileHandle fh = new FileHandle(EXTERNAL_PATH + LEVEL_NAME_PREFIX + levelNo + LEVEL_NAME_EXTENSION);
		
		json.toJson(entities, fh);
	}
	
	public void importWorld() { importWorld(0); }
	public void importWorld(int levelNo)
	{	importWorld(Gdx.files.internal(PATH + LEVEL_NAME_PREFIX + levelNo + LEVEL_NAME_EXTENSION));		}
	public void importWorld(final FileHandle fh)
	{
		// The raw Array type is cast to Array<Entity>; this works because each element carries the
		// "e" class tag.
		Array<Entity> entities = json.fromJson(Array.class, fh);
		// The grid and tSize are set before any object is created, since the tiled create methods
		// depend on them.
		initWorld(entities);
		for (Entity e : entities) { 
			adder(e);
		}
		
		//make sure player is at the last
		final Char p = world.getPlayer();
		// Removal uses identity (true), so only this exact player object is taken out before it is
		// appended again at the end.
		world.actors.removeValue(p, true);
		world.addActor(p);
		// setPlayer is called again after the re-add so the world's player reference and the actor
		// entry stay paired.
		world.setPlayer(p);
	}

	/**
	 * Public so other code can add single records. Types that match no case are ignored, and
	 * within each branch, names that match no code are ignored too.
	 */
	public void adder(Entity e) 
	{
		switch(e.getType()) {
		case Types.ENTITY_ACTOR:		addActor(e);		break;
		case Types.ENTITY_PLATFORN:		addPlatform(e);		break;
		case Types.ENTITY_MOVINGPLATFORM:		addMovingPlatform(e);break;
		case Types.ENTITY_TILEDPLATFORM:		addTiledPlatform(e); break;
		case Types.ENTITY_MOVINGTILEDPLATFORM:		addTiledMovingPlatform(e);  break;
		case Types.ENTITY_ITEM:		addItem(e);			break;
		case Types.ENTITY_BGO:		addBgo(e);			break;
		default: 	break;
		}
	}
	
	private void addActor(Entity e)
	{
		// Only "CP" also registers the created object as the world's player. Every other actor
		// code is only added to the actor list.
		if (e.getName().equals("CP")) {
			Player p = createPlayer(e);
			world.addActor(p);
			world.setPlayer(p);
			
		}else if (e.getName().equals("CM1")) {
			world.addActor(createMonster1(e));
		}else if (e.getName().equals("CSN")) {
			world.addActor(createSnail(e));
		}else if (e.getName().equals("CHH")) {
			world.addActor(createHedgehog(e));
		}else if (e.getName().equals("CBT")) {
			world.addActor(createBat(e));
		}else if (e.getName().equals("CRBT")) {
			world.addActor(createRoamBat(e));
		}else if (e.getName().equals("CM2")) {
			world.addActor(createMonster2(e));
		}else if (e.getName().equals("LBLD")) {
			// A LavaBoulder is a weapon class but is still added to the actor list.
			world.addActor(createLavaBoulder(e));
		}
	}
	private void addItem(Entity e) 
	{
		if (e.getName().equals("ITMC")) {
			world.addItem(createCoin(e));
		}else if (e.getName().equals("ITMB")) {
			world.addItem(createBullet(e));
		}else if (e.getName().equals("ITMS")) {
			world.addItem(createStar(e));
		}
	}
	/**
	 * "PHC" and "PHCF" build the same half circle; only the flip flag differs.
	 */
	private void addPlatform(Entity e) 
	{
		if (e.getName().equals("PC")) {
			world.addPlatform(createCircle(e));
		}else if (e.getName().equals("PHC")) {
			world.addPlatform(createHalfCircle(e, false));
		}else if (e.getName().equals("PHCF")) {
			world.addPlatform(createHalfCircle(e, true));
		} 
	}
	/**
	 * These are single blocks built from the origin rectangle, yet they go into the moving
	 * platform list.
	 */
	private void addMovingPlatform(Entity e) 
	{
		if (e.getName().equals("PIBC")) {
			world.addMovingPlatform(createItemBlockCoin(e));
		}else if (e.getName().equals("PIBL")) {
			world.addMovingPlatform(createItemBlockLife(e));
		}else if (e.getName().equals("PIBI")) {
			world.addMovingPlatform(createItemBlockInvc(e));
		}else if (e.getName().equals("PBB")) {
			world.addMovingPlatform(createBreakableBlock(e));
		}else if (e.getName().equals("PSPR")) {
			world.addMovingPlatform(createSpring(e));
		}
	}
	private void addTiledPlatform(Entity e) 
	{
		if (e.getName().equals("PG")) {
			world.addPlatform(createGround(e));
		}else if (e.getName().equals("PT")) {
			// "PT" and "PTF" differ only in the isTop flag passed to the thorn.
			world.addPlatform(createThorn(e, false));
		}else if (e.getName().equals("PTF")) {
			world.addPlatform(createThorn(e, true));
		}else if (e.getName().equals("PBX")) {
			world.addPlatform(createBoxX(e));
		}else if (e.getName().equals("PBRG")) {
			world.addPlatform(createBridge(e));
		}else if (e.getName().equals("POG")) {
			world.addPlatform(createOhg(e));
		}else if (e.getName().equals("PMG")) {
			world.addPlatform(createMiddleGround(e));
		}else if (e.getName().equals("PTRP")) {
			world.addPlatform(createTroop(e));
		} 
	}
	private void addTiledMovingPlatform(Entity e) 
	{
		if (e.getName().equals("PMH")) {
			// The trailing H or V in the code picks isHorizontal; the "PAM" prefix selects the
			// activable variant.
			world.addMovingPlatform(createMover(e, true));
		}else if (e.getName().equals("PMV")) {
			world.addMovingPlatform(createMover(e, false));
		}else if (e.getName().equals("PAMH")) {
			world.addMovingPlatform(createActvMover(e, true));
		}else if (e.getName().equals("PAMV")) {
			world.addMovingPlatform(createActvMover(e, false));
		} 
	}
	/**
	 * Covers, water and lava go to the front list through addFrontBgo. Scenery, signs, guides and
	 * the finish flag go to the regular list through addBgo.
	 */
	private void addBgo(Entity e) 
	{
		if (e.getName().equals("SB1")) {
			world.addBgo(createSceneBg1(e));
		}else if (e.getName().equals("IVS")) {
			world.addBgo(createInvSign(e));
		}else if (e.getName().equals("FS")) {
			world.addBgo(createFinishSign(e));
		}else if (e.getName().equals("SB2")) {
			world.addBgo(createSceneBg2(e));
		}else if (e.getName().equals("SB3")) {
			world.addBgo(createSceneBg3(e));
		}else if (e.getName().equals("SB4")) {
			world.addBgo(createSceneBg4(e));
		}else if (e.getName().equals("BHC")) {
			world.addFrontBgo(createHiddenCover(e));
		}else if (e.getName().equals("BMHC")) {
			world.addFrontBgo(createMiddleHiddenCover(e));
		}else if (e.getName().equals("BGC")) {
			world.addFrontBgo(createGroundCover(e));
		}else if (e.getName().equals("BGCC")) {
			world.addFrontBgo(createGroundCoverCenter(e));
		}else if (e.getName().equals("BMGC")) {
			world.addFrontBgo(createMiddleGroundCover(e));
		}else if (e.getName().equals("BWTR")) {
			world.addFrontBgo(createWater(e));
		}else if (e.getName().equals("BLV")) {
			world.addFrontBgo(createLava(e));
		}else if (e.getName().equals("BBS")) {
			world.addBgo(createBush(e));
		}else if (e.getName().equals("BTR")) {
			world.addBgo(createTree(e));
		}else if (e.getName().equals("BCR")) {
			world.addBgo(createCaveRock(e));
		}else if (e.getName().equals("BSBS")) {
			world.addBgo(createSmallBush(e));
		}else if (e.getName().equals("BSCR")) {
			world.addBgo(createSmallCaveRock(e));
		}else if (e.getName().equals("BGHB")) {
			world.addBgo(createGuideHitBlock(e));
		}else if (e.getName().equals("BGHM")) {
			world.addBgo(createGuideHitMonster(e));
		}else if (e.getName().equals("BGDJ")) {
			world.addBgo(createGuideDoubleJump(e));
		}else if (e.getName().equals("BFF")){
			world.addBgo(createFinishFlag(e));
		}	
	}

	/*--------- characters ---------*/
	
	private Player createPlayer(Entity e) {
		// Characters take only their position from the record; their size comes from fixed Config
		// values, and the stored width and height are ignored.
		return new Player(e.x, e.y, Config.PLAYER_SIZE, Config.PLAYER_SIZE, world);
	}
	private Monster1 createMonster1(Entity e) {
		return new Monster1(e.x, e.y, Config.MNSTR1_SIZE, Config.MNSTR1_SIZE);
	}
	private Snail createSnail(Entity e) {
		return new Snail(e.x, e.y, Config.SNAIL_SIZE, Config.SNAIL_SIZE, world);
	}
	private Hedgehog createHedgehog(Entity e) {
		return new Hedgehog(e.x, e.y, Config.HEDGEHOG_SIZE, Config.HEDGEHOG_SIZE);
	}
	private Bat createBat(Entity e) {
		return new Bat(e.x, e.y, Config.BAT_SIZE, Config.BAT_SIZE);
	}
	private Monster2 createMonster2(Entity e) {
		return new Monster2(e.x, e.y, Config.MNSTR2_SIZE, Config.MNSTR2_SIZE, world);
	}
	private RoamBat createRoamBat(Entity e) {
		return new RoamBat(e.x, e.y, Config.ROAMBAT_SIZE, Config.ROAMBAT_SIZE, world);
	}
	private LavaBoulder createLavaBoulder(Entity e) {
		return new LavaBoulder(e.x, e.y, Config.LAVA_BOULDER_SIZE, Config.LAVA_BOULDER_SIZE);
	}
	
	/*--------- items ---------*/
	
	private ItemCoin createCoin(Entity e) {
		// Coins and bullets keep the size stored in the record, while the star uses a fixed Config
		// size.
		return new ItemCoin(e.x, e.y, e.width, e.height);
	}
	private ItemBullet createBullet(Entity e) {
		return new ItemBullet(e.x, e.y, e.width, e.height);
	}
	private ItemStar createStar(Entity e) {
		return new ItemStar(e.x, e.y, Config.ITEM_STAR_SIZE, Config.ITEM_STAR_SIZE);
	}
	
	/*--------- platforms ---------*/
	
	private Ground createGround(Entity e) {
		// Tile counts come from dividing the size by tSize, so a width of 96 with tSize 32 gives 3
		// columns. This uses mainGame.worldCamera, whereas the other tiled objects use
		// world.getCamera(). register[0] is cast to int for the last argument.
		return new Ground(Math.round(e.width/tSize), 
						  Math.round(e.height/tSize),
						  e.x, e.y, 
						  tSize, tSize, 
						  mainGame.worldCamera, (int)e.register[0]);
	}

	public MiddleGround createMiddleGround(Entity e) {
		// Unlike Ground, this constructor takes a single tSize instead of a width and height pair.
		return new MiddleGround(Math.round(e.width/tSize), 
				  Math.round(e.height/tSize),
				  e.x, e.y, 
				  tSize, 
				  world.getCamera(), (int)e.register[0]);
	}
	
	private Thorn createThorn(Entity e, boolean isTop) {
		// Built from the origin rectangle rather than x and y, and only a column count is derived
		// from the width.
		return new Thorn(e.origin.x,
						 e.origin.y,
						 Math.round(e.width/tSize),
						 tSize, world.getCamera(), isTop);
	}
	private CircleObs createCircle(Entity e) {
		// The circle takes origin.height as its third argument, while the half circle below takes
		// origin.width.
		return new CircleObs(e.origin.x, e.origin.y, e.origin.height); 
	}
	private HalfCircleObs createHalfCircle(Entity e, boolean flip) {
		return new HalfCircleObs(e.origin.x, e.origin.y, e.origin.width, flip); 
	}
	
	/*-------- background objects ---------*/
	
	private SceneBackground1 createSceneBg1(Entity e) {
		// The scene backgrounds use no record data; each is built from the world alone.
		return new SceneBackground1(world);
	}
	private SceneBackground2 createSceneBg2(Entity e) {
		return new SceneBackground2(world);
	}
	private SceneBackground3 createSceneBg3(Entity e) {
		return new SceneBackground3(world);
	}
	private SceneBackground4 createSceneBg4(Entity e) {
		return new SceneBackground4(world);
	}
	
	/*-------- other objects ---------*/
	
	private Mover createMover(Entity e, boolean isHorizontal) {
		// The third argument is the origin width divided by 3, so 96 gives 32. register[0] is
		// passed as a float.
		Mover m = new Mover(e.origin.x, e.origin.y, 
							(e.origin.width/3), e.register[0],
							world.getCamera(), isHorizontal); 
		// A flag value of exactly 1 in register[1] swaps the mover's origin; any other value
		// leaves it unchanged.
		if (e.register[1] == 1)
			m.swapOrigin();
		return m;
	}
	private ActivableMover createActvMover(Entity e, boolean isHorizontal) {
		ActivableMover m = new ActivableMover(e.origin.x, e.origin.y,
											  (e.origin.width/3), e.register[0], 
											  world.getCamera(), isHorizontal); 
		if (e.register[1] == 1)
			m.swapOrigin();
		return m;
	}
	public ItemBlockCoin createItemBlockCoin(Entity e) {
		// The item blocks take their size from the origin rectangle and an int from register[0],
		// and always pass false as the last flag.
		return new ItemBlockCoin(e.origin.x, e.origin.y,
								 e.origin.width, e.origin.height, 
								 (int)e.register[0], world, false); 
	}
	public ItemBlockLife createItemBlockLife(Entity e) {
		return new ItemBlockLife(e.origin.x, e.origin.y,
								 e.origin.width, e.origin.height, 
								 (int)e.register[0], world, false); 
	}
	public ItemBlockInvincible createItemBlockInvc(Entity e) {
		return new ItemBlockInvincible(e.origin.x, e.origin.y,
									   e.origin.width, e.origin.height, 
									   (int)e.register[0], world, false); 
	}
	public BreakableBlock createBreakableBlock(Entity e) {
		return new BreakableBlock(e.origin.x, e.origin.y,
								  e.origin.width, e.origin.height, 
								  world); 
	}
	public Spring createSpring(Entity e) {
		// Position comes from the origin rectangle, but the size is the fixed Config spring size.
		return new Spring(e.origin.x, e.origin.y,
				          Config.SPRING_SIZE, Config.SPRING_SIZE); 
	}
	public HiddenCover createHiddenCover(Entity e) {
		// The same grid conversion as Ground, with false passed before the register value.
		return new HiddenCover(Math.round(e.width/tSize), Math.round(e.height/tSize),
							 e.x, e.y, 
							 tSize, 
							 world.getCamera(), false, (int)e.register[0]); 
	}
	
	public MiddleHiddenCover createMiddleHiddenCover(Entity e) {
		return new MiddleHiddenCover(Math.round(e.width/tSize), Math.round(e.height/tSize),
								e.x, e.y, 
								tSize, 
								world.getCamera(), false, (int)e.register[0]); 
	}
	
	public GroundCover createGroundCover(Entity e) {
		return new GroundCover(Math.round(e.width/tSize), Math.round(e.height/tSize),
							 e.x, e.y, 
							 tSize, 
							 world.getCamera(), (int)e.register[0]); 
	}
	
	public GroundCoverCenter createGroundCoverCenter(Entity e) {
		return new GroundCoverCenter(Math.round(e.width/tSize), Math.round(e.height/tSize),
							 e.x, e.y, 
							 tSize, 
							 world.getCamera(), (int)e.register[0]); 
	}
	
	public MiddleGroundCover createMiddleGroundCover(Entity e) {
		return new MiddleGroundCover(Math.round(e.width/tSize), Math.round(e.height/tSize),
							 e.x, e.y, 
							 tSize, 
							 world.getCamera(), (int)e.register[0]); 
	}
	
	public Troop createTroop(Entity e) {
		// The column count is fixed at 1, and rows come from height / 2f rather than tSize. A
		// height of 7 gives Math.round(3.5f) = 4.
		return new Troop(1, Math.round(e.height/2f),
				 e.x, e.y, Config.TROOP_SIZE, 
				 world.getCamera(), 
				 world, false, (int)e.register[0]);
	}
	
	public InvisibleSign createInvSign(Entity e) {
		// Signs keep the stored width and height, and false is passed as the last flag.
		return new InvisibleSign(e.x, e.y, e.width, e.height, false);
	}
	
	public Box createBoxX(Entity e) {
		return new Box(Math.round(e.width/tSize), Math.round(e.height/tSize),
				 e.x, e.y, 
				 tSize, 
				 world.getCamera());
	}
	
	public Bridge createBridge(Entity e) {
		// Takes the position first and derives only a column count, for example width 160 with
		// tSize 32 gives 5.
		return new Bridge(e.x, e.y,
						  Math.round(e.width/tSize),
						  tSize, 
						  world.getCamera());
	}
	
	public Water createWater(Entity e) {
		return new Water(Math.round(e.width/tSize), Math.round(e.height/tSize),
						 e.x, e.y, 
						 tSize, 
						 world.getCamera());
	}
	
	public Lava createLava(Entity e) {
		return new Lava(Math.round(e.width/tSize), Math.round(e.height/tSize),
						 e.x, e.y, 
						 tSize, 
						 world.getCamera());
	}
	
	public FinishSign createFinishSign(Entity e) {
		return new FinishSign(e.x, e.y, e.width, e.height, false);
	}
	
	public OverHangingGround createOhg(Entity e) {
		return new OverHangingGround(e.x, e.y,
						  Math.round(e.width/tSize),
						  tSize, 
						  world.getCamera(), (int)e.register[0]);
	}
	
	public Bush createBush(Entity e) {
		// Scenery pieces take one Config size each, passed as a single argument.
		return new Bush(e.x, e.y, Config.BUSH_SIZE);
	}
	
	public Tree createTree(Entity e) {
		return new Tree(e.x, e.y, Config.TREE_SIZE);
	}
	
	public CaveRock createCaveRock(Entity e) {
		return new CaveRock(e.x, e.y, Config.CAVEROCK_SIZE);
	}
	
	public SmallBush createSmallBush(Entity e) {
		return new SmallBush(e.x, e.y, Config.SMALL_BUSH_SIZE);
	}
	
	public SmallCaveRock createSmallCaveRock(Entity e) {
		return new SmallCaveRock(e.x, e.y, Config.SMALL_CAVEROCK_SIZE);
	}
	
	public GuideHitBlock createGuideHitBlock(Entity e) {
		// All three guide banners share the same Config width and height.
		return new GuideHitBlock(e.x, e.y, Config.GUIDE_BANNER_WIDTH, Config.GUIDE_BANNER_HEIGHT);
	}
	
	public GuideHitMonster createGuideHitMonster(Entity e) {
		return new GuideHitMonster(e.x, e.y, Config.GUIDE_BANNER_WIDTH, Config.GUIDE_BANNER_HEIGHT);
	}
	
	public GuideDoubleJump createGuideDoubleJump(Entity e) {
		return new GuideDoubleJump(e.x, e.y, Config.GUIDE_BANNER_WIDTH, Config.GUIDE_BANNER_HEIGHT);
	}
	
	public FinishFlag createFinishFlag(Entity e) {
		return new FinishFlag(e.x, e.y, Config.FINISH_FLAG_SIZE, Config.FINISH_FLAG_SIZE);
	}

}
