/*
 * Runs a tilt-driven physics game in a single activity. Bugs spawn at start holes, steer along
 * group waypoints toward an exit hole and are removed there. Taps either drop a mine at the ball
 * or squash nearby bugs, depending on powerupType. Setup is split across callbacks: a() builds the
 * camera, c() loads fonts, atlas regions and sounds, d() creates the dialog and prepares the
 * shared scene, e() builds the menus and HUD, and f() adds the physics world. loadLevel fills
 * parallel slot arrays from one JSON level entry, and updateBugs and the touch handler read them.
 * Progress and per-level scores persist in one SharedPreferences file.
 */
package com.evlara.pestilence;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.google.ads.AdView;
import com.google.ads.c_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.d.d.b.b_2;
import org.anddev.andengine.d.f.a_2;
import org.anddev.andengine.opengl.c.f_2;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Besides being the activity, the class is the help dialog's dismiss listener. It also receives
 * the menu-item, touch, sensor and ad callbacks through the overloaded a(...) methods further
 * down.
 */
public final class Pestilence extends LayoutGameActivity implements DialogInterface.OnDismissListener, c_2, b_2,
		org.anddev.andengine.d.d.d, org.anddev.andengine.sensor.a.h {
	private static final float FRAME_TIME = 0.018f;
	/**
	 * ZINDEX_OVERLAY goes to a(int) on the dim rectangle and both particle systems. ZINDEX_HUD
	 * goes to the score, lives, mines and fingers entries, and the wall pair goes to every wall
	 * sprite, shadow and wall batch. Bugs use the literal 50, shadows 45, splats 30 and drops 20,
	 * so changing one of these constants moves that layer relative to literals that are not tied
	 * to it.
	 */
	private static final int ZINDEX_OVERLAY = 110;
	private static final int ZINDEX_HUD = 105;
	private static final int ZINDEX_WALL = 60;
	private static final int ZINDEX_WALL_SHADOW = 55;
	private static final String PREFS_NAME = "com.evlara.pestilence.prefs";

	static int screenWidth;
	static int screenHeight;
	/**
	 * Fixture templates are shared by every body of a kind. c() sets the filter categories bug 1,
	 * ball 2, wall 4 and pivot 8. loadLevel sets the pivot maskBits to 7 (1 | 2 | 4), so a pivot
	 * base meets bugs, the ball and walls but not another pivot base. The same static objects
	 * serve every level, so a filter change here reaches every body built afterwards.
	 */
	static final FixtureDef wallFixture = GameUtils.createFixtureDef(50.0f, 0.1f, 0.4f);
	static final FixtureDef pivotFixture = GameUtils.createFixtureDef(50.0f, 0.1f, 0.4f);
	static final FixtureDef bugFixture = GameUtils.createFixtureDef(10.0f, 0.4f, 0.05f);
	static final FixtureDef ballFixture = GameUtils.createFixtureDef(50.0f, 0.1f, 0.3f);
	/**
	 * One static scene serves every level. loadLevel adds fresh batches, holes and HUD entries to
	 * it each time, the menu scenes are passed to its a(...), and the static helpers reach it
	 * directly rather than through an instance.
	 */
	static final org.anddev.andengine.d.d.b_2 scene = new org.anddev.andengine.d.d.b_2();
	/**
	 * This is the upper bound used by unlockLevel. levelIds has 31 entries, so level numbers 1 to
	 * 30 can index it directly.
	 */
	static int maxLevel = 30;
	/**
	 * Indexed by level number; c() fills indices 1 to 25, leaving 0 and 26 to 30 null. bonusIds
	 * and bonusValues are parallel, so index i of one pairs with index i of the other.
	 */
	private static final String[] levelIds = new String[31];
	private static final String[] bonusIds = new String[5];
	private static final int[] bonusValues = new int[5];
	private org.anddev.andengine.opengl.c.a_2 spawnSmallTexture;
	private org.anddev.andengine.opengl.c.a_2 swallowStandardTexture;
	private org.anddev.andengine.opengl.c.a_2 swallowStandard1Texture;
	private org.anddev.andengine.opengl.c.a_2 swallowSmallTexture;
	private org.anddev.andengine.opengl.c.a_2 bonusAnimationTexture;
	private org.anddev.andengine.opengl.c.a_2 mineTexture;
	private org.anddev.andengine.opengl.c.a_2 resultStarsTexture;
	private org.anddev.andengine.opengl.c.a_2 levelStarsTexture;
	org.anddev.andengine.opengl.c.e.b ballRegion;
	org.anddev.andengine.opengl.c.e.b gameBackgroundRegion;
	private org.anddev.andengine.opengl.c.e.b menuBackgroundRegion;
	org.anddev.andengine.opengl.c.e.b levelButtonRegion;
	org.anddev.andengine.opengl.c.e.b lockedLevelRegion;
	org.anddev.andengine.opengl.c.e.b previousPageRegion;
	org.anddev.andengine.opengl.c.e.b nextPageRegion;
	org.anddev.andengine.opengl.c.e.c levelStarsRegion;
	org.anddev.andengine.opengl.c.e.b completePanelRegion;
	org.anddev.andengine.opengl.c.e.c resultStarsRegion;
	org.anddev.andengine.opengl.c.e.b resultStampRegion;
	org.anddev.andengine.opengl.c.e.b resultMenuButtonRegion;
	org.anddev.andengine.opengl.c.e.b resultRetryButtonRegion;
	org.anddev.andengine.opengl.c.e.b resultNextButtonRegion;
	private org.anddev.andengine.opengl.c.e.b explosionParticleRegion;
	private org.anddev.andengine.opengl.c.e.b mineParticleRegion;
	org.anddev.andengine.opengl.c.e.b wall10Region;
	org.anddev.andengine.opengl.c.e.b wall15Region;
	protected boolean gameLoaded;
	org.anddev.andengine.opengl.c.e.c spawnSmallRegion;
	org.anddev.andengine.opengl.c.e.c swallowStandardRegion;
	org.anddev.andengine.opengl.c.e.c swallowStandard1Region;
	org.anddev.andengine.opengl.c.e.c swallowSmallRegion;
	org.anddev.andengine.opengl.c.e.b dropRegion;
	org.anddev.andengine.opengl.c.e.b ballHighlightRegion;
	org.anddev.andengine.opengl.c.e.b shadowStandardRegion;
	org.anddev.andengine.opengl.c.e.b shadowStandard1Region;
	org.anddev.andengine.opengl.c.e.b shadowSmallRegion;
	org.anddev.andengine.opengl.c.e.c bonusAnimationRegion;
	org.anddev.andengine.opengl.c.e.b lifeBonusRegion;
	org.anddev.andengine.opengl.c.e.b mineIconRegion;
	org.anddev.andengine.opengl.c.e.b fingerIconRegion;
	private org.anddev.andengine.opengl.c.e.b livesIconRegion;
	private org.anddev.andengine.opengl.c.e.c mineRegion;
	/**
	 * Created in f() and read by addWall, createBug and loadLevel. Every body and joint of a level
	 * is built in this world, so those methods need f() to have run first.
	 */
	CappedStepPhysicsWorld world;
	/**
	 * This is a shared loop counter rather than a local. The finger branch of the touch handler,
	 * splatBug, explodeBug, showLevelSelect and loadLevel all reset and advance it, so none of
	 * them may run inside another's loop without losing the outer position.
	 */
	int loopIndex;
	/**
	 * Set from the level's "total_bugs" value. loadLevel derives scoreLimit as totalBugs * 100, so
	 * 12 bugs give a limit of 1200.
	 */
	int totalBugs;
	org.anddev.andengine.opengl.c.e.b wall20Region;
	org.anddev.andengine.opengl.c.e.b wall40Region;
	org.anddev.andengine.opengl.c.e.b wall60Region;
	org.anddev.andengine.opengl.c.e.b wall70Region;
	org.anddev.andengine.opengl.c.e.b wall90Region;
	org.anddev.andengine.opengl.c.e.b wall200Region;
	org.anddev.andengine.opengl.c.e.b wallShadow10Region;
	org.anddev.andengine.opengl.c.e.b wallShadow15Region;
	org.anddev.andengine.opengl.c.e.b wallShadow20Region;
	org.anddev.andengine.opengl.c.e.b wallShadow40Region;
	org.anddev.andengine.opengl.c.e.b wallShadow60Region;
	org.anddev.andengine.opengl.c.e.b wallShadow70Region;
	org.anddev.andengine.opengl.c.e.b wallShadow90Region;
	org.anddev.andengine.opengl.c.e.b wallShadow200Region;
	org.anddev.andengine.opengl.c.e.b pivotRegion;
	org.anddev.andengine.opengl.c.e.b pivotBaseRegion;
	org.anddev.andengine.opengl.c.e.c bugStandardRegion;
	org.anddev.andengine.opengl.c.e.c bugStandard1Region;
	org.anddev.andengine.opengl.c.e.c bugSmallRegion;
	org.anddev.andengine.opengl.c.e.c startHoleRegion;
	org.anddev.andengine.opengl.c.e.c endHoleRegion;
	org.anddev.andengine.opengl.c.e.b splatStandardRegion;
	org.anddev.andengine.opengl.c.e.b splatStandard1Region;
	org.anddev.andengine.opengl.c.e.b splatSmallRegion;
	org.anddev.andengine.opengl.c.e.c spawnStandardRegion;
	org.anddev.andengine.opengl.c.e.c spawnStandard1Region;
	private org.anddev.andengine.opengl.c.a.a.a_2 largeFontTexture;
	private org.anddev.andengine.opengl.b.a largeFont;
	private org.anddev.andengine.opengl.c.a.a.a_2 resultFontTexture;
	org.anddev.andengine.opengl.b.a resultFont;
	/**
	 * Doubled when largeFont is built in c(), so 25 here reaches the font constructor as 50.
	 */
	private float largeFontSize;
	private org.anddev.andengine.opengl.c.a.a.a_2 levelFontTexture;
	org.anddev.andengine.opengl.b.a levelFont;
	private float levelFontSize;
	/**
	 * Both values are 92. showLevelSelect makes a row seven button widths plus 60 wide, 7 * 92 +
	 * 60 = 704, which leaves 48 on each side of the 800-wide layout.
	 */
	float levelButtonWidth;
	float levelButtonHeight;
	/**
	 * Number of five-level pages in showLevelSelect; 6 pages cover levels 1 to 30, matching
	 * maxLevel.
	 */
	int levelPageCount;
	// Заходить на уровень можно только если пройден предыдущий
	int maxUnlockedLevel;
	/**
	 * Raw "last_unlocked_level" value as read in a(). It must parse as an int, because a() calls
	 * Integer.parseInt on any non-empty value.
	 */
	private String unlockedLevelString;
	org.anddev.andengine.d.g.a scoreText;
	org.anddev.andengine.d.g.a livesText;
	org.anddev.andengine.d.g.a minesText;
	org.anddev.andengine.d.g.a fingersText;
	org.anddev.andengine.d.g.a totalScoreText;
	String hiscoreString;
	/**
	 * Scratch values for updateBugs and for the finger check in the touch handler. They are
	 * overwritten for each bug processed, so after a loop they describe only the last bug, and
	 * nothing should rely on them across passes.
	 */
	float bugX;
	float bugY;
	float ballSpeed;
	float forceScale;
	float bugAngle;
	float goalDistance;
	float turnSpeed;
	float bugSpeed;
	float angleSine;
	float turnRoll;
	double goalAngle;
	double headingAngle;
	double angleDelta;
	int frameDuration;
	Vector2 forcePoint;
	Vector2 bugVelocity;
	Vector2 tiltVector;
	float forceX;
	float forceY;
	float tiltX;
	float tiltY;
	/**
	 * Read as the ball's pixel position. A placed mine starts at ballX - 16, ballY - 16, and
	 * standard1 bugs compare their distance to this point.
	 */
	float ballX;
	float ballY;
	private org.anddev.andengine.opengl.c.a.a.a_2 smallFontTexture;
	private org.anddev.andengine.opengl.b.a smallFont;
	org.anddev.andengine.a.b.a failSound;
	org.anddev.andengine.a.b.a successSound;
	org.anddev.andengine.a.b.a switchSound;
	org.anddev.andengine.a.b.a splatSound;
	org.anddev.andengine.a.b.a nukeSound;
	org.anddev.andengine.a.b.a mineSound;
	org.anddev.andengine.a.b.a teleportSound;
	org.anddev.andengine.a.b.a spawnSound;
	org.anddev.andengine.a.b.a swallowSound;
	org.anddev.andengine.a.b.a pickSound;
	private org.anddev.andengine.a.b.a metalSound;
	private org.anddev.andengine.a.b.a pingSound;
	org.anddev.andengine.a.b.a cricket1Sound;
	org.anddev.andengine.a.b.a cricket2Sound;
	com.google.ads.util.m pingPlayer;
	org.anddev.andengine.d.e.b ballShape;
	String savedHiscore;
	String savedScoreLimit;
	private org.anddev.andengine.d.g.b loadingText;
	private org.anddev.andengine.d.g.b failedText;
	private org.anddev.andengine.d.g.a messageText;
	org.anddev.andengine.d.d.b.a_2 pauseScene;
	org.anddev.andengine.d.d.b.a_2 mainMenuScene; // Главное меню
	org.anddev.andengine.d.d.b.a_2 levelSelectScene;
	org.anddev.andengine.d.d.b.a_2 failScene;
	org.anddev.andengine.d.d.b.a_2 resultScene;
	private org.anddev.andengine.opengl.c.e.b restartItemRegion;
	private org.anddev.andengine.opengl.c.e.b backItemRegion;
	private org.anddev.andengine.opengl.c.e.b nextItemRegion;
	private org.anddev.andengine.opengl.c.e.b playItemRegion;
	private org.anddev.andengine.opengl.c.e.b helpItemRegion;
	private org.anddev.andengine.opengl.c.e.b moreItemRegion;
	private org.anddev.andengine.opengl.c.e.b failItemRegion;
	org.anddev.andengine.opengl.c.e.b resultTitleRegion;
	/**
	 * Overlay the size of the layout, built in f(). The pause, fail and result paths add it to the
	 * scene before they pass their own menu scene to scene.a(...).
	 */
	org.anddev.andengine.d.c.b dimRectangle;
	org.anddev.andengine.a.b.a hitSound;
	float dropOffsetX;
	float dropOffsetY;
	org.anddev.andengine.d.f.a.c dropBatch;
	org.anddev.andengine.d.f.a.c shadowStandardBatch;
	org.anddev.andengine.d.f.a.c shadowStandard1Batch;
	org.anddev.andengine.d.f.a.c shadowSmallBatch;
	org.anddev.andengine.d.f.a.c bugStandardBatch;
	org.anddev.andengine.d.f.a.c bugStandard1Batch;
	org.anddev.andengine.d.f.a.c bugSmallBatch;
	org.anddev.andengine.d.f.a.c wall10Batch;
	org.anddev.andengine.d.f.a.c wall15Batch;
	org.anddev.andengine.d.f.a.c wall20Batch;
	org.anddev.andengine.d.f.a.c wall40Batch;
	org.anddev.andengine.d.f.a.c wall60Batch;
	org.anddev.andengine.d.f.a.c wall70Batch;
	org.anddev.andengine.d.f.a.c wall90Batch;
	org.anddev.andengine.d.f.a.c wall200Batch;
	org.anddev.andengine.d.f.a.c wallShadow10Batch;
	org.anddev.andengine.d.f.a.c wallShadow15Batch;
	org.anddev.andengine.d.f.a.c wallShadow20Batch;
	org.anddev.andengine.d.f.a.c wallShadow40Batch;
	org.anddev.andengine.d.f.a.c wallShadow60Batch;
	org.anddev.andengine.d.f.a.c wallShadow70Batch;
	org.anddev.andengine.d.f.a.c wallShadow90Batch;
	org.anddev.andengine.d.f.a.c wallShadow200Batch;
	org.anddev.andengine.d.f.a.c splatStandardBatch;
	Body ballBody;
	org.anddev.andengine.d.e.b ballHighlight;
	float turnDirection;
	float steerSign;
	org.anddev.andengine.d.f.c splatSprite;
	org.anddev.andengine.d.f.c dropSprite;
	/**
	 * Working values for the drop loops in splatBug and explodeBug. dropSize shrinks by 2 before
	 * each drop and is floored at 2.
	 */
	int dropCount;
	int dropSize;
	org.anddev.andengine.c.b.c.b facebookTimer;
	org.anddev.andengine.c.b.c.b developerPageTimer;
	org.anddev.andengine.c.b.c.b rateTimer;
	float impactForce;
	float hitVolume;
	int vibrationTime;
	String contactTagA;
	String contactTagB;
	/**
	 * Cleared by loadLevel. bonusX and bonusY hold the chosen bonus position, one pixel right of
	 * and 1.5 below the JSON point picked by the "bonus" entry.
	 */
	boolean bonusVisible;
	float bonusX;
	float bonusY;
	String pickedBonus;
	a_2 bonusSprite;
	org.anddev.andengine.d.f.c lifeBonusSprite;
	org.anddev.andengine.d.f.c mineBonusSprite;
	org.anddev.andengine.d.f.c fingerBonusSprite;
	org.anddev.andengine.d.f.c livesIcon;
	org.anddev.andengine.d.f.a.c splatStandard1Batch;
	org.anddev.andengine.d.f.a.c splatSmallBatch;
	/**
	 * Callback holders created in c(), f() and the helpers. Each is started by passing it to a
	 * scene's a(...); the menu switch in a(menuItem) chooses which one by item id.
	 */
	org.anddev.andengine.c.b.c.b resumeTimer;
	org.anddev.andengine.c.b.c.b menuTimer;
	org.anddev.andengine.c.b.c.b previousPageTimer;
	org.anddev.andengine.c.b.c.b nextPageTimer;
	org.anddev.andengine.c.b.c.b restartTimer;
	org.anddev.andengine.c.b.c.b showDialogTimer;
	org.anddev.andengine.c.b.c.b startLevelTimer;
	org.anddev.andengine.c.b.c.b secondResumeTimer;
	org.anddev.andengine.c.b.c.b uiUpdateTimer;
	org.anddev.andengine.c.b.c.b resetTimer;
	org.anddev.andengine.c.b.c.b levelEndTimer;
	org.anddev.andengine.c.b.c.b nextLevelTimer;
	org.anddev.andengine.c.b.c.b failRestartTimer;
	org.anddev.andengine.c.b.c.b levelCompleteTimer;
	org.anddev.andengine.c.b.c.b bonusSpawnTimer;
	org.anddev.andengine.c.b.c.b bonusTimer;
	org.anddev.andengine.c.b.c.b pickupTimer;
	org.anddev.andengine.c.b.c.b showButtonTimer;
	org.anddev.andengine.c.b.c.b explosionTimer;
	org.anddev.andengine.c.b.c.b showHelpTimer;
	org.anddev.andengine.c.b.c.b restoreVolumeTimer;
	org.anddev.andengine.c.b.c.b idleSoundTimer;
	org.anddev.andengine.c.b.c.b delayedHintTimer;
	org.anddev.andengine.d.f.c minesIcon;
	org.anddev.andengine.d.f.c fingersIcon;
	/**
	 * Power-up stocks, zeroed by loadLevel; refillMines sets 5 and refillFingers sets 10. The
	 * touch handler spends one per mine or squashed bug and hides the matching HUD pair once the
	 * count reaches 0 or less.
	 */
	int mineCount;
	int fingerCount;
	org.anddev.andengine.d.b.b_2 explosionParticles;
	org.anddev.andengine.d.b.a.a explosionEmitter;
	org.anddev.andengine.d.b.b_2 mineParticles;
	org.anddev.andengine.d.b.a.a mineEmitter;
	/**
	 * Help dialog created in d(), with its window and layout set in e(). onWindowFocusChanged
	 * treats a null dialog as not showing.
	 */
	Dialog dialog;
	/**
	 * Created in b(). onKeyDown and h() post messages to it with arg2 set to 3 or 6, so it must
	 * exist before any key or ad event arrives.
	 */
	Handler handler;
	org.anddev.andengine.d.a.a fade;
	/**
	 * Counts bugs taken out by the player. killBug and a counted removeBug add one at once, before
	 * the deferred cleanup runs. loadLevel restarts the count from the saved "<level>_exBugs"
	 * value, reading an empty value as 0.
	 */
	int removedBugCount;
	/**
	 * Index-addressed pack loaded from gfx/texture.xml. It stays null if loading throws, and then
	 * every region lookup in c() fails.
	 */
	private org.anddev.andengine.e.b.a.a.a.a.h textureAtlas;
	private int screenLongSide;
	AdView adView;
	com.google.ads.i interstitialAd;
	ImageView loadingView;
	ImageView blackView;
	/**
	 * The 0, 0, 800, 480 rectangle made in a(). The camera and every menu and result scene are
	 * built on it.
	 */
	org.anddev.andengine.c.a.a_2 bounds;
	int currentLevel;
	private org.anddev.andengine.opengl.c.a_2 bugStandardTexture;
	private org.anddev.andengine.opengl.c.a_2 bugStandard1Texture;
	private org.anddev.andengine.opengl.c.a_2 bugSmallTexture;
	private org.anddev.andengine.opengl.c.a_2 startHoleTexture;
	private org.anddev.andengine.opengl.c.a_2 endHoleTexture;
	private org.anddev.andengine.opengl.c.a_2 spawnStandardTexture;
	private org.anddev.andengine.opengl.c.a_2 spawnStandard1Texture;
	/**
	 * Screen-flow flags. paused is set by showLevelSelect and cleared by loadLevel. pauseRequested
	 * is set when h(), the ad callback or the level-select back press puts the main menu up, and
	 * showLevelSelect clears it. menuOpen marks the in-game pause scene. onKeyDown reads all three
	 * to decide what a back or menu press does.
	 */
	boolean firstFrame = true;
	boolean loadingPending = true;
	boolean gameRunning = false;
	boolean pauseRequested = false;
	boolean menuOpen = false;
	boolean paused = false;
	/**
	 * Next free wall slot. loadLevel resets it and adds 14 border walls after the JSON walls, so a
	 * level's own "zid" entries may use at most 86 of the 100 slots.
	 */
	int zidCount = 0;
	int pivotWallCount = 0;
	int pivotCount = 0;
	/**
	 * Next bug slot and the loop bound for updateBugs and the finger check. It only grows during a
	 * level (startSpawn increments it, loadLevel zeroes it), so dead slots stay inside those loops
	 * and are skipped through bugStates.
	 */
	int bugCount = 0;
	int bugsHome = 0;
	int bugsSpawned = 0;
	int startHoleCount = 0;
	int endHoleCount = 0;
	/**
	 * splatBug and explodeBug each add one; loadLevel resets it.
	 */
	int splatCount = 0;
	/**
	 * Start value only; loadLevel replaces scoreLimit with totalBugs * 100.
	 */
	private int defaultScoreLimit = 300;
	int scoreLimit = defaultScoreLimit;
	int score = 0;
	int hiscore = 0;
	/**
	 * loadLevel first resets lives to 5, then gives both lives and maxLives the level's "lives"
	 * value.
	 */
	int maxLives = 5;
	int lives = maxLives;
	long totalScore = 0;
	boolean levelCompleted = false;
	boolean levelLost = false;
	/**
	 * Level-select slots. Indices 0 to 4 hold the five level buttons of a page, 8 the
	 * previous-page button and 9 the next-page button; showLevelSelect does not use 5 to 7.
	 */
	org.anddev.andengine.d.g.b[] levelNumberTexts = new org.anddev.andengine.d.g.b[10];
	org.anddev.andengine.d.f.c[] levelButtons = new org.anddev.andengine.d.f.c[10];
	a_2[] levelStars = new a_2[10];
	/**
	 * Static wall slots indexed by zidCount; the sprite, shadow and body at one index belong to
	 * the same wall.
	 */
	private org.anddev.andengine.d.f.c[] wallSprites = new org.anddev.andengine.d.f.c[100];
	private org.anddev.andengine.d.f.c[] wallShadows = new org.anddev.andengine.d.f.c[100];
	private Body[] wallBodies = new Body[100];
	/**
	 * Rotating-wall slots. pivotWallCount and pivotCount advance together in the "rev" branch, so
	 * index i of every pivot array belongs to one wall, pivot sprite, base body and joint. There
	 * are at most ten per level.
	 */
	org.anddev.andengine.d.f.c[] pivotWallSprites = new org.anddev.andengine.d.f.c[10];
	org.anddev.andengine.d.f.c[] pivotWallShadows = new org.anddev.andengine.d.f.c[10];
	Body[] pivotWallBodies = new Body[10];
	org.anddev.andengine.d.f.c[] pivotSprites = new org.anddev.andengine.d.f.c[10];
	Body[] pivotBodies = new Body[10];
	RevoluteJointDef[] pivotJoints = new RevoluteJointDef[10];
	org.anddev.andengine.d.e.b[] boostZones = new org.anddev.andengine.d.e.b[100];
	/**
	 * Parallel arrays indexed by bug slot, 0 to 99. createBug fills the sprite, shadow, body,
	 * type, target, group and waypoint for a slot. updateBugs recomputes bugGoalX and bugGoalY on
	 * each pass.
	 */
	a_2[] bugSprites = new a_2[100];
	Body[] bugBodies = new Body[100];
	String[] bugTypes = new String[100];
	float[] bugTargetX = new float[100];
	float[] bugTargetY = new float[100];
	float[] bugGoalX = new float[100];
	float[] bugGoalY = new float[100];
	/**
	 * A bugWaypointIndex of -1 means the bug's group has no waypoints, so it heads straight to its
	 * target. Otherwise the value indexes groupPaths[group] and grows as each point is reached.
	 */
	int[] bugGroups = new int[100];
	int[] bugWaypointIndex = new int[100];
	/**
	 * Recomputed for each live bug in updateBugs. It is true once the bug's goal is its target
	 * rather than a waypoint.
	 */
	boolean headingToExit = true;
	boolean ballTracked = false;
	org.anddev.andengine.d.f.c[] bugShadows = new org.anddev.andengine.d.f.c[100];
	/**
	 * Per-bug pass counters, capped at 100, and turn modes. A mode is "" for none, or "rot_left",
	 * "rot_right" or "rot" while a bug is stuck. The thresholds 25 and 50 in updateBugs gate
	 * steering and the choice of a new turn mode.
	 */
	int[] bugTurnCounters = new int[100];
	String[] bugTurnModes = new String[100];
	/**
	 * Hole animations, up to ten of each, filled by loadLevel in JSON order. startSpawn looks up a
	 * start hole by the index given in the group's "sg" entry.
	 */
	a_2[] startHoles = new a_2[10];
	a_2[] endHoles = new a_2[10];
	a_2[] spawnSprites = new a_2[100];
	a_2[] swallowSprites = new a_2[100];
	/**
	 * 1 marks a live bug that updateBugs steers and a finger tap can hit. loadLevel sets every
	 * entry to 0, and createBug sets 1 only as its last step.
	 */
	int[] bugStates = new int[100];
	long levelStartTime = 0;
	long lastUpdateTime = 0;
	/**
	 * spawnTimers and swallowTimers are indexed by bug slot. groupRepeatTimers, spawnGroupTimers,
	 * groupSpawnCounts and groupPaths are indexed by the group id from a level's "sg" entries,
	 * which must stay below 50.
	 */
	org.anddev.andengine.c.b.c.b[] spawnTimers = new org.anddev.andengine.c.b.c.b[300];
	org.anddev.andengine.c.b.c.b[] swallowTimers = new org.anddev.andengine.c.b.c.b[300];
	org.anddev.andengine.c.b.c.b[] groupRepeatTimers = new org.anddev.andengine.c.b.c.b[50];
	org.anddev.andengine.c.b.c.b[] spawnGroupTimers = new org.anddev.andengine.c.b.c.b[50];
	int[] groupSpawnCounts = new int[50];
	GameUtils[] groupPaths = new GameUtils[50];
	/**
	 * Compared with "mine" and "finger" in the touch handler. Any other value, including the empty
	 * start value, makes taps do nothing.
	 */
	String powerupType = "";
	/**
	 * Mines placed this level; loadLevel clears the list. detonateMine reads a mine by its index
	 * in this list.
	 */
	ArrayList<a_2> placedMines = new ArrayList<>(20);
	/**
	 * Down time of the last accepted menu or back press; onKeyDown applies the 300-unit gap from
	 * it.
	 */
	private long lastKeyTime = 0;
	/**
	 * Menu music player; null while a level is loading or running, and while the activity is
	 * paused.
	 */
	MediaPlayer music = null;

	/**
	 * Helpers like this one let the separate callback classes set this activity's fields. Each one
	 * stores a fixed value rather than its second argument.
	 */
	static void clearLoadingPending(Pestilence pestilence, boolean value) {
		pestilence.loadingPending = false;
	}

	static void clearLoadingView(Pestilence pestilence, ImageView view) {
		pestilence.loadingView = null;
	}

	static void clearBlackView(Pestilence pestilence, ImageView view) {
		pestilence.blackView = null;
	}

	static void markPauseRequested(Pestilence pestilence, boolean value) {
		pestilence.pauseRequested = true;
	}

	static void clearMenuOpen(Pestilence pestilence, boolean value) {
		pestilence.menuOpen = false;
	}

	static int boostZoneCount(Pestilence pestilence) {
		return 0;
	}

	static void markLevelCompleted(Pestilence pestilence, boolean value) {
		pestilence.levelCompleted = true;
	}

	static void markLevelLost(Pestilence pestilence, boolean value) {
		pestilence.levelLost = true;
	}

	static void clearResultScene(Pestilence pestilence, org.anddev.andengine.d.d.b.a_2 menuScene) {
		pestilence.resultScene = null;
	}

	static void markBallTracked(Pestilence pestilence, boolean value) {
		pestilence.ballTracked = true;
	}

	static void refillMines(Pestilence pestilence, int value) {
		pestilence.mineCount = 5;
	}

	static void refillFingers(Pestilence pestilence, int value) {
		pestilence.fingerCount = 10;
	}

	@Override
	public final void onWindowFocusChanged(final boolean hasWindowFocus) {
		// Reports focus as kept while the help dialog is showing, so opening the dialog does not
		// pass a focus loss to the base class. With dialog null it behaves like the plain call.
		boolean dialogShowing = dialog != null ? dialog.isShowing() : false;
		super.onWindowFocusChanged(hasWindowFocus || dialogShowing);
	}

	/**
	 * Measures the display, fixes the layout size, builds the camera over bounds and reads the
	 * unlocked level before returning the engine options. It needs no other setup method to have
	 * run first, and later steps use the bounds, font sizes and level-button sizes it sets.
	 */
	@Override
	public final org.anddev.andengine.c.a_2 a() {
		DisplayMetrics disp = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(disp);

		screenLongSide = disp.widthPixels;
		int heightPixels = disp.heightPixels;
		int shortSide;
		// Puts the larger display dimension in screenLongSide and the smaller in shortSide,
		// whatever the orientation; a 480 by 800 report gives long side 800 and short side 480.
		if (heightPixels > screenLongSide) {
			shortSide = screenLongSide;
			screenLongSide = heightPixels;
		} else {
			shortSide = heightPixels;
		}
		if (screenLongSide == 320 && shortSide == 240) {
			screenWidth = 640;
			screenHeight = 480;
		} else if (screenLongSide == 480 && shortSide == 320) {
			screenWidth = 720;
			screenHeight = 480;
		} else if (screenLongSide == 800 && shortSide == 480) {
			screenWidth = 800;
			screenHeight = 480;
		} else {
			screenWidth = 720;
			screenHeight = 480;
		}
		// The layout is always 800x480, whatever the detected resolution
		screenWidth = 800;
		screenHeight = 480;
		levelButtonWidth = 92;
		levelButtonHeight = 92;

		levelPageCount = 6;

		largeFontSize = 25;

		levelFontSize = 30;

		bounds = new org.anddev.andengine.c.a.a_2(0, 0, screenWidth,
				screenHeight);
		org.anddev.andengine.c.c.a_2 camera = new org.anddev.andengine.c.c.a_2(
				true,
				org.anddev.andengine.c.c.b.LANDSCAPE,
				new org.anddev.andengine.c.c.a.c(screenWidth, screenHeight),
				bounds).a(true);
		camera.b().a(true);
		camera.a().a(true);
		camera.a(-8);
		SharedPreferences prefs = getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		// A missing key means first run, so level 1 is stored and unlocked. A stored value must be
		// numeric, because parseInt throws otherwise.
		unlockedLevelString = prefs.getString("last_unlocked_level", "");
		if (unlockedLevelString.equals("")) {
			ed.putString("last_unlocked_level", "1");
			ed.commit();
			maxUnlockedLevel = 1;
		} else {
			maxUnlockedLevel = Integer.parseInt(unlockedLevelString);
		}
		return new org.anddev.andengine.c.d(camera, 60f, FRAME_TIME);
	}

	@Override
	public final void b() {
		// Only creates the handler; onKeyDown and h() post to it.
		handler = new MessageHandler(this);
	}

	/**
	 * Loads everything the later setup steps read: the callback holders for menu actions, fixture
	 * categories, ids, four fonts, the texture-pack regions and the sounds. e() and f() use the
	 * regions, fonts and particle regions set here, so they must run after it.
	 */
	public final void c() {
		restoreVolumeTimer = new org.anddev.andengine.c.b.c.b(1.0f, true,
				new RestoreVolumeCallback(this));
		resumeTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new ResumeCallback(this));
		restartTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new RestartCallback(this));
		showDialogTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new ShowDialogCallback(this));
		startLevelTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new StartLevelCallback(this));
		secondResumeTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new ResumeCallback2(this));
		uiUpdateTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new UiUpdateCallback(this));
		resetTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new ResetCallback(this));
		levelEndTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new LevelEndCallback(this));
		nextLevelTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new NextLevelCallback(this));
		facebookTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new OpenFacebookCallback(this));
		rateTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new RateGameCallback(this));
		developerPageTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new OpenDeveloperPageCallback(this));

		// One bit per body kind, so masks can combine them; loadLevel's pivot mask 7 is bug 1 plus
		// ball 2 plus wall 4.
		bugFixture.filter.categoryBits = 1;
		ballFixture.filter.categoryBits = 2;
		wallFixture.filter.categoryBits = 4;
		pivotFixture.filter.categoryBits = 8;
		// Index 0 is skipped so that a level number can index levelIds directly.
		levelIds[1] = "1028697";
		levelIds[2] = "1028707";
		levelIds[3] = "1028717";
		levelIds[4] = "1028727";
		levelIds[5] = "1028737";
		levelIds[6] = "1028747";
		levelIds[7] = "1028757";
		levelIds[8] = "1028767";
		levelIds[9] = "1028777";
		levelIds[10] = "1028787";
		levelIds[11] = "1028797";
		levelIds[12] = "1028807";
		levelIds[13] = "1028817";
		levelIds[14] = "1028827";
		levelIds[15] = "1028837";
		levelIds[16] = "1028847";
		levelIds[17] = "1028857";
		levelIds[18] = "1028867";
		levelIds[19] = "1028877";
		levelIds[20] = "1028887";
		levelIds[21] = "1028897";
		levelIds[22] = "1028907";
		levelIds[23] = "1028917";
		levelIds[24] = "1028927";
		levelIds[25] = "1028937";
		bonusIds[0] = "1465902";
		bonusIds[1] = "1466092";
		bonusIds[2] = "1465932";
		bonusIds[3] = "1466082";
		bonusIds[4] = "1465962";
		// Paired by index with bonusIds above, so bonusIds[2] goes with 1000.
		bonusValues[0] = 100;
		bonusValues[1] = 500;
		bonusValues[2] = 1000;
		bonusValues[3] = 5000;
		bonusValues[4] = 10000;
		loadingView = this
				.findViewById(R.id.loading);
		blackView = this
				.findViewById(R.id.black);
		b_3.a(this);
		org.anddev.andengine.opengl.b.b
				.a("fonts/");

		// Each font gets its own 256 by 256 texture, and both texture and font are passed to
		// b_3.e() and b_3.f(). smallFont is built at 30, largeFont at largeFontSize * 2 = 50,
		// resultFont at 40 and levelFont at levelFontSize = 30.
		this.smallFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(
				256, 256, f_2.a);
		this.smallFontTexture.a(0, 0, 256, 256);
		this.smallFont = new org.anddev.andengine.opengl.b.a(
				this.smallFontTexture, Typeface.createFromAsset(this.getAssets(),
						"fonts/Lithogrb.ttf"), 30f, true, Color.WHITE);
		b_3.e()
				.a(this.smallFontTexture);

		b_3.f()
				.a(this.smallFont);

		this.largeFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(
				256, 256, f_2.a);
		this.largeFontTexture.a(0, 0, 256, 256);
		this.largeFont = new org.anddev.andengine.opengl.b.a(
				this.largeFontTexture, Typeface.createFromAsset(this.getAssets(),
						"fonts/Lithogrb.ttf"), largeFontSize * 2, true, Color.WHITE);
		b_3
				.e()
				.a(this.largeFontTexture);

		b_3.f()
				.a(this.largeFont);

		this.resultFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(
				256, 256, f_2.a);
		this.resultFontTexture.a(0, 0, 256, 256);
		this.resultFont = new org.anddev.andengine.opengl.b.a(
				this.resultFontTexture, Typeface.createFromAsset(this.getAssets(),
						"fonts/courbd.ttf"), 40f, true, Color.argb(178, 13, 0,
						92));
		b_3
				.e()
				.a(this.resultFontTexture);
		b_3
				.f()
				.a(this.resultFont);
		this.levelFontTexture = new org.anddev.andengine.opengl.c.a.a.a_2(
				256, 256, f_2.a);
		this.levelFontTexture.a(0, 0, 256, 256);
		this.levelFont = org.anddev.andengine.opengl.b.b.a(
				this.levelFontTexture, this, "Lithogrb.ttf", levelFontSize, true,
				Color.BLACK);
		b_3
				.e()
				.a(this.levelFontTexture);
		b_3
				.f()
				.a(this.levelFont);
		this.textureAtlas = null;

		// If the pack fails to load, the exception is only logged and textureAtlas stays null, so
		// the first lookup below throws.
		try {
			org.anddev.andengine.e.b.a.a.a.a.a_2 texturePack = new org.anddev.andengine.e.b.a.a.a.a.b(this, "gfx/")
					.a(this, "texture.xml");

			org.anddev.andengine.opengl.c.a_2 packTexture = texturePack.a();
			this.textureAtlas = texturePack.b();
			b_3.e()
					.a(packTexture);
		} catch (final org.anddev.andengine.e.b.a.a.a.a.a.a e) {
			org.anddev.andengine.g.b_2.a(e);
		}
		// The atlas indices below must match the entry order of gfx/texture.xml. Each animated
		// region is built from the texture returned by h() plus two integers. Bugs use 8 and 1,
		// and updateBugs later supplies eight frame durations. Star strips use 1 and 3, and their
		// callers pick frames 0 to 2.
		ballRegion = this.textureAtlas.a(4);

		bugStandardTexture = this.textureAtlas.a(12).h();
		bugStandardRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.bugStandardTexture, this.textureAtlas.b(12), 8, 1);
		bugStandard1Texture = this.textureAtlas.a(12).h();
		bugStandard1Region = org.anddev.andengine.opengl.c.a.a.b.a(
				this.bugStandard1Texture, this.textureAtlas.b(13), 8, 1);
		bugSmallTexture = this.textureAtlas.a(12).h();
		bugSmallRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.bugSmallTexture, this.textureAtlas.b(7), 8, 1);
		startHoleTexture = this.textureAtlas.a(52).h();
		startHoleRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.startHoleTexture, this.textureAtlas.b(52), 2, 1);
		endHoleTexture = this.textureAtlas.a(50).h();
		endHoleRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.endHoleTexture, this.textureAtlas.b(50), 2, 1);
		splatStandardRegion = this.textureAtlas.a(18);
		splatStandard1Region = this.textureAtlas.a(14);
		splatSmallRegion = this.textureAtlas.a(8);
		spawnStandardTexture = this.textureAtlas.a(19).h();
		spawnStandardRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.spawnStandardTexture, this.textureAtlas.b(19), 4, 1);
		spawnStandard1Texture = this.textureAtlas.a(15).h();
		spawnStandard1Region = org.anddev.andengine.opengl.c.a.a.b.a(
				this.spawnStandard1Texture, this.textureAtlas.b(15), 4, 1);
		this.spawnSmallTexture = this.textureAtlas.a(9).h();
		spawnSmallRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.spawnSmallTexture, this.textureAtlas.b(9), 4, 1);
		this.swallowStandardTexture = this.textureAtlas.a(21).h();
		swallowStandardRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.swallowStandardTexture, this.textureAtlas.b(21), 4, 1);
		this.swallowStandard1Texture = this.textureAtlas.a(17).h();
		swallowStandard1Region = org.anddev.andengine.opengl.c.a.a.b.a(
				this.swallowStandard1Texture, this.textureAtlas.b(17), 4, 1);
		this.swallowSmallTexture = this.textureAtlas.a(11).h();
		swallowSmallRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.swallowSmallTexture, this.textureAtlas.b(11), 4, 1);
		dropRegion = this.textureAtlas.a(23);
		ballHighlightRegion = this.textureAtlas.a(5);
		shadowStandardRegion = this.textureAtlas.a(20);
		shadowStandard1Region = this.textureAtlas.a(16);
		shadowSmallRegion = this.textureAtlas.a(10);
		this.bonusAnimationTexture = this.textureAtlas.a(60).h();
		bonusAnimationRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.bonusAnimationTexture, this.textureAtlas.b(60), 12, 1);
		lifeBonusRegion = this.textureAtlas.a(29);
		mineIconRegion = this.textureAtlas.a(28);
		fingerIconRegion = this.textureAtlas.a(26);
		livesIconRegion = this.textureAtlas.a(27);
		this.mineTexture = this.textureAtlas.a(42).h();
		mineRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.mineTexture, this.textureAtlas.b(42), 2, 1);

		// Wall regions per length id. addWall and the "rev" branch pick a wall region and the
		// shadow region for the same id, so every id needs both.
		wall10Region = this.textureAtlas.a(61);
		wall15Region = this.textureAtlas.a(62);
		wall20Region = this.textureAtlas.a(63);
		wall40Region = this.textureAtlas.a(65);
		wall60Region = this.textureAtlas.a(66);
		wall70Region = this.textureAtlas.a(67);
		wall90Region = this.textureAtlas.a(68);
		wall200Region = this.textureAtlas.a(64);

		wallShadow10Region = this.textureAtlas.a(69);

		wallShadow15Region = this.textureAtlas.a(70);

		wallShadow20Region = this.textureAtlas.a(71);

		wallShadow40Region = this.textureAtlas.a(73);

		wallShadow60Region = this.textureAtlas.a(74);

		wallShadow70Region = this.textureAtlas.a(75);

		wallShadow90Region = this.textureAtlas.a(76);

		wallShadow200Region = this.textureAtlas.a(72);

		pivotRegion = this.textureAtlas.a(0);

		pivotBaseRegion = this.textureAtlas.a(1);

		levelButtonRegion = this.textureAtlas.a(33);
		lockedLevelRegion = this.textureAtlas.a(34);

		previousPageRegion = this.textureAtlas.a(2);
		nextPageRegion = this.textureAtlas.a(3);
		this.levelStarsTexture = this.textureAtlas.a(48).h();
		levelStarsRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.levelStarsTexture, this.textureAtlas.b(48), 1, 3);
		completePanelRegion = this.textureAtlas.a(46);
		this.resultStarsTexture = this.textureAtlas.a(32).h();
		resultStarsRegion = org.anddev.andengine.opengl.c.a.a.b.a(
				this.resultStarsTexture, this.textureAtlas.b(32), 1, 3);
		resultStampRegion = this.textureAtlas.a(31);
		resultMenuButtonRegion = this.textureAtlas.a(47);
		resultRetryButtonRegion = this.textureAtlas.a(35);
		resultNextButtonRegion = this.textureAtlas.a(44);
		explosionParticleRegion = this.textureAtlas.a(45);
		mineParticleRegion = this.textureAtlas.a(43);
		gameBackgroundRegion = this.textureAtlas.a(24);

		menuBackgroundRegion = this.textureAtlas.a(25);
		// Меню
		restartItemRegion = this.textureAtlas.a(39);

		backItemRegion = this.textureAtlas.a(38);

		nextItemRegion = this.textureAtlas.a(40);

		playItemRegion = this.textureAtlas.a(41);

		helpItemRegion = this.textureAtlas.a(37);

		moreItemRegion = this.textureAtlas.a(36);

		failItemRegion = this.textureAtlas.a(22);

		resultTitleRegion = this.textureAtlas.a(30);

		b_3.d()
				.a(2f);
		org.anddev.andengine.a.b.b.a("mfx/");

		// The sounds load one after another inside one try. An IOException on any file leaves that
		// sound and every later one null, and the catch does nothing.
		try {
			hitSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "hit.ogg");
			splatSound = org.anddev.andengine.a.b.b.a(
					b_3.d(), this,
					"splat.ogg");
			splatSound.a(0.1f);
			switchSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "switch.ogg");
			switchSound.a(0.1f);
			nukeSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "nuke.ogg");
			mineSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "mine2.ogg");
			mineSound.a(0.5f);
			teleportSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this,
							"teleport.ogg");
			teleportSound.a(0.7f);
			pickSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "pick.ogg");
			pickSound.a(0.8f);
			metalSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "metal.ogg");
			metalSound.a(0.3f);
			pingSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "ping.ogg");
			pingSound.a(0.7f);
			cricket1Sound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "cricket1.ogg");
			cricket1Sound.a(0.05f);
			cricket2Sound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "cricket2.ogg");
			cricket2Sound.a(0.04f);
			pingPlayer = new com.google.ads.util.m(pingSound, 520);
			spawnSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "spawn.ogg");
			spawnSound.a(0.3f);
			swallowSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "swallow.ogg");
			swallowSound.a(0.15f);
			failSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "fail.ogg");
			successSound = org.anddev.andengine.a.b.b
					.a(b_3
							.d(), this, "success.ogg");
			successSound.a(0.1f);

		} catch (IOException e) {
		}
	}

	@Override
	public final org.anddev.andengine.d.d.b_2 d() {
		dialog = new Dialog(this, R.style.MyDialog);
		dialog.setOnDismissListener(this);
		scene.d(false);

		scene.a();

		scene.a(this);
		scene.a(new FrameUpdateListener(this));
		return scene;
	}

	/**
	 * Builds the main menu, level-select, pause and fail scenes, plus the HUD entries and particle
	 * systems. The menu item ids set here are the cases of the a(menuItem) switch: 2 play, 3 help,
	 * 4 more and 6 the image item, and on the pause scene 0 restart, 1 back and 5 next. The fail
	 * item uses -1, which has no case.
	 */
	public final void e() {
		mainMenuScene = new org.anddev.andengine.d.d.b.a_2(
				bounds);
		mainMenuScene.a(new MusicStartListener(this));

		mainMenuScene.a(new org.anddev.andengine.d.d.b.a.c());

		org.anddev.andengine.d.d.b.b.b playItem = new org.anddev.andengine.d.d.b.b.b(
				2,
				playItemRegion);
		mainMenuScene.a(playItem);
		org.anddev.andengine.d.d.b.b.b helpItem = new org.anddev.andengine.d.d.b.b.b(
				3,
				helpItemRegion);
		mainMenuScene.a(helpItem);
		org.anddev.andengine.d.d.b.b.b moreItem = new org.anddev.andengine.d.d.b.b.b(
				4,
				moreItemRegion);
		mainMenuScene.a(moreItem);
		org.anddev.andengine.d.d.b.b.b facebookItem = new org.anddev.andengine.d.d.b.b.b(
				6,
				textureAtlas.a(77));
		// The y value is screenHeight - 20 - textureAtlas.a(77).e(); with 64 from e() it is 480 -
		// 20 - 64 = 396.
		facebookItem.a(20, screenHeight - 20 - textureAtlas.a(77).e());
		mainMenuScene.b((org.anddev.andengine.d.c_2) facebookItem);
		mainMenuScene.a((org.anddev.andengine.d.d.e) facebookItem);
		ScaleButton rateButton = new ScaleButton(this, facebookItem.e() + facebookItem.b()
				+ 20, screenHeight
				- textureAtlas.a(78).e() - 20, textureAtlas.a(78));
		SecondaryButton developerPageButton = new SecondaryButton(this, 20, screenHeight
				- textureAtlas.a(79).e() - facebookItem.h() - 40, textureAtlas.a(79));
		mainMenuScene.b((org.anddev.andengine.d.c_2) rateButton);
		mainMenuScene.b((org.anddev.andengine.d.c_2) developerPageButton);
		mainMenuScene.a(rateButton);
		mainMenuScene.a(developerPageButton);
		mainMenuScene.w();
		// The main menu and level select share one background sprite at 186, 23, sized 427 by 433,
		// from menuBackgroundRegion. loadLevel gives the game scene a full 800 by 480 sprite from
		// gameBackgroundRegion instead.
		mainMenuScene.c(new org.anddev.andengine.d.d.a.d(new org.anddev.andengine.d.f.c(186, 23, 427, 433,
				menuBackgroundRegion)));
		mainMenuScene.a((b_2) this);
		mainMenuScene.f_();

		levelSelectScene = new org.anddev.andengine.d.d.b.a_2(
				bounds);
		levelSelectScene.c(new org.anddev.andengine.d.d.a.d(new org.anddev.andengine.d.f.c(186, 23,
				427, 433, menuBackgroundRegion)));
		levelSelectScene.v();

		pauseScene = new org.anddev.andengine.d.d.b.a_2(
				bounds);

		pauseScene.a(new org.anddev.andengine.d.d.b.a.c());

		org.anddev.andengine.d.d.b.b.b restartItem = new org.anddev.andengine.d.d.b.b.b(
				0, restartItemRegion);
		restartItem.a(50);
		pauseScene.a(restartItem);
		org.anddev.andengine.d.d.b.b.b backItem = new org.anddev.andengine.d.d.b.b.b(
				1, backItemRegion);
		backItem.a(50);
		pauseScene.a(backItem);
		org.anddev.andengine.d.d.b.b.b nextItem = new org.anddev.andengine.d.d.b.b.b(
				5, nextItemRegion);
		nextItem.a(50);
		pauseScene.a(nextItem);

		pauseScene.w();
		pauseScene.d(false);
		pauseScene.a((b_2) this);
		pauseScene.f_();
		pauseScene.v();
		failScene = new org.anddev.andengine.d.d.b.a_2(
				bounds);
		failScene.a(new org.anddev.andengine.d.d.b.a.c());
		org.anddev.andengine.d.d.b.b.b failItem = new org.anddev.andengine.d.d.b.b.b(-1,
				failItemRegion);
		failScene.a(failItem);
		failScene.w();
		failScene.d(false);
		failScene.f_();
		failScene.v();

		// This needs the dialog from d(). The help content comes from R.layout.help, and a touch
		// outside cancels the dialog, which reaches onDismiss.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.help);
		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// HUD entries start at -50, -50 and are placed relative to scoreText by loadLevel and
		// updateScoreText.
		livesIcon = new org.anddev.andengine.d.f.c(-50, -50, livesIconRegion);
		livesIcon.c(0.5f);
		livesIcon.a(ZINDEX_HUD);
		livesText = new org.anddev.andengine.d.g.a(-50, -50, smallFont, "",
				3);
		livesText.c(0.5f);
		livesText.a(ZINDEX_HUD);
		livesText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		minesIcon = new org.anddev.andengine.d.f.c(-50, -50,
				mineIconRegion);
		minesIcon.c(0.5f);
		minesIcon.a(ZINDEX_HUD);
		minesText = new org.anddev.andengine.d.g.a(-50, -50, smallFont, "",
				3);
		minesText.c(0.5f);
		minesText.a(ZINDEX_HUD);
		minesText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		fingersIcon = new org.anddev.andengine.d.f.c(-50, -50,
				fingerIconRegion);
		fingersIcon.c(0.5f);
		fingersIcon.a(ZINDEX_HUD);
		fingersText = new org.anddev.andengine.d.g.a(-50, -50, smallFont, "",
				3);
		fingersText.c(0.5f);
		fingersText.a(ZINDEX_HUD);
		fingersText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		scoreText = new org.anddev.andengine.d.g.a(20, 20, smallFont, "",
				37);
		scoreText.c(0.5f);
		scoreText.a(ZINDEX_HUD);
		scoreText.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		totalScoreText = new org.anddev.andengine.d.g.a(0, 0, smallFont,
				"total score: 0", 21);
		// Preload the glyphs used by the score texts
		for (char character : "hiscore: 1234567890".toCharArray()) {
			smallFont.a(character);
		}
		loadingText = new org.anddev.andengine.d.g.b(screenWidth / 2,
				screenHeight / 2, largeFont, "Loading...");

		loadingText.a(130);
		loadingText.a(screenWidth / 2 - loadingText.b() / 2, screenHeight / 2 - loadingText.h() / 2);
		failedText = new org.anddev.andengine.d.g.b(screenWidth / 2,
				screenHeight / 2, largeFont, "Failed, try again!");
		failedText.a(140);
		failedText.a(screenWidth / 2 - failedText.b() / 2, screenHeight / 2 - failedText.h() / 2);

		messageText = new org.anddev.andengine.d.g.a(screenWidth / 2,
				screenHeight / 2, largeFont, "",
				org.anddev.andengine.g.d.CENTER, 25);
		messageText.a(140);
		// Both particle systems start in the state a(false), c(true). detonateNuke and
		// detonateMine switch theirs to a(true), c(false), and loadLevel switches both back, so
		// each level begins like this. The emitter fields are kept so the detonate helpers can
		// move them to the blast point.
		explosionParticles = new org.anddev.andengine.d.b.b_2(
				new org.anddev.andengine.d.b.a.b(0, 0), 1, 1, 1,
				explosionParticleRegion);
		explosionParticles.a(ZINDEX_OVERLAY);
		explosionParticles.a(new org.anddev.andengine.d.b.b.c(0, 360));
		explosionParticles.a(new org.anddev.andengine.d.b.c.f(0, 300, 0, 0.3f));
		explosionParticles.a(new org.anddev.andengine.d.b.c.a(1, 0, 0, 0.3f));
		explosionParticles.a(new org.anddev.andengine.d.b.c.d(0.3f, 0.3f));
		explosionParticles.a(false);
		explosionParticles.c(true);
		explosionEmitter = (org.anddev.andengine.d.b.a.a) explosionParticles
				.q();
		mineParticles = new org.anddev.andengine.d.b.b_2(
				new org.anddev.andengine.d.b.a.b(0, 0), 1, 1, 1,
				mineParticleRegion);
		mineParticles.a(ZINDEX_OVERLAY);
		mineParticles.a(new org.anddev.andengine.d.b.b.c(0, 360));
		mineParticles.a(new org.anddev.andengine.d.b.c.f(1, 10, 0, 0.1f));
		mineParticles.a(new org.anddev.andengine.d.b.c.d(0.1f, 0.1f));
		mineParticles.a(false);
		mineParticles.c(true);
		mineEmitter = (org.anddev.andengine.d.b.a.a) mineParticles
				.q();
	}

	/**
	 * Creates the physics world, the dim overlay and the per-level callback holders, and attaches
	 * the world, CollisionListener and GameUpdateHandler to the shared scene. It adds the particle
	 * systems from e() to the scene, so e() must have run, and loadLevel and showFailure later use
	 * what is built here.
	 */
	public final void f() {
		world = new CappedStepPhysicsWorld(50, new Vector2(0,
				0), false, 8, 3);

		dimRectangle = new org.anddev.andengine.d.c.b(0, 0,
				screenWidth, screenHeight);
		dimRectangle.a(0, 0, 0);
		dimRectangle.c(0.7f);
		dimRectangle.a(ZINDEX_OVERLAY);

		scene.b(explosionParticles);
		scene.b(mineParticles);
		scene.f_();
		scene.a(world);
		world.a(new CollisionListener(this));
		scene.a(new GameUpdateHandler(this));

		// showFailure starts failRestartTimer, detonateNuke starts showButtonTimer, detonateMine
		// starts showHelpTimer, and loadLevel starts idleSoundTimer and delayedHintTimer.
		failRestartTimer = new org.anddev.andengine.c.b.c.b(3f, false,
				new RestartCallback2(this));
		levelCompleteTimer = new org.anddev.andengine.c.b.c.b(0.5f, false,
				new LevelCompleteCallback(this));
		showButtonTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new ShowButtonCallback(this));
		showHelpTimer = new org.anddev.andengine.c.b.c.b(0.1f, true,
				new ShowHelpCallback(this));
		idleSoundTimer = new org.anddev.andengine.c.b.c.b(1f, true,
				new IdleSoundCallback(this));
		delayedHintTimer = new org.anddev.andengine.c.b.c.b(0.8f, true,
				new DelayedHintCallback(this));

	}

	/**
	 * Menu and back presses are accepted at most once per 300 units of down time, and only while
	 * neither paused nor pauseRequested is set; during a running level they open or act on the
	 * pause scene. Other back presses leave level select for the main menu or, from that main
	 * menu, hand off to ResetGameRunnable2. A back key-down is consumed in every branch; other
	 * keys go to the base class.
	 */
	@Override
	public final boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// A press at down time 1000 is taken and stored. A back press at 1200 fails 1000 + 300 <
		// 1200 and drops to the else branch, where with neither flag set it returns true and does
		// nothing. A press at 1301 is taken.
		if ((pKeyCode == KeyEvent.KEYCODE_MENU || pKeyCode == KeyEvent.KEYCODE_BACK)
				&& pEvent.getAction() == KeyEvent.ACTION_DOWN
				&& lastKeyTime + 300 < pEvent
						.getDownTime()
				&& (!paused && !pauseRequested)) {
			lastKeyTime = pEvent.getDownTime(); // Чтобы не насиловать при
												// двойном клике

			if (gameRunning) {
				if (scene.r()) {
					if (pKeyCode == KeyEvent.KEYCODE_BACK) {
						menuOpen = false;
						Message msg = handler.obtainMessage();

						msg.arg2 = 3;
						handler.sendMessage(msg);
						if (dimRectangle != null) {
							a(new StartGameRunnable(this));

							firstFrame = true;
						}
					} else {
						a(this);

						if (dimRectangle != null) {
							a(new PrepareSceneRunnable(this));
						}
					}

				} else {
					// Pauses the running level. The overlay is added, menuOpen is set so g() skips
					// its own copy of this step, and pauseScene.p is cleared as g() also does.
					m();
					teleportSound.g();
					scene.b((org.anddev.andengine.d.c_2) dimRectangle);
					menuOpen = true;
					scene.a(pauseScene, false, true, true);
					pauseScene.p = false;
				}
			}

			return true;
		} else {

			if (pKeyCode == KeyEvent.KEYCODE_BACK
					&& pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				// showLevelSelect sets paused, so this is a back press on level select. It returns
				// to the main menu and sets pauseRequested, so the next back press takes the
				// branch below, then shows an ad.
				if (paused) {
					paused = false;
					scene.t();
					scene.a(mainMenuScene, false, true, true);

					pauseRequested = true;
					showAd();
				} else if (pauseRequested) {

					// Back on a main menu reached from a level, an ad or level select hands off to
					// ResetGameRunnable2 on the UI thread.
					runOnUiThread(new ResetGameRunnable2(this));
				}
				return true;
			}
			return super.onKeyDown(pKeyCode, pEvent);
		}

	}

	/**
	 * Every click plays switchSound and a quick 1 to 1.2 to 1 scale pulse. The action then runs
	 * through a callback holder handed to the owning scene; for example the restart item (id 0)
	 * gives restartTimer to pauseScene. Only ids without a case return false.
	 */
	@Override
	public final boolean a(final org.anddev.andengine.d.d.b.b.a pMenuItem) {
		switchSound.e();
		pMenuItem
				.a(new org.anddev.andengine.d.a.f(new org.anddev.andengine.d.a.e(0.05f, 1,
						1.2f), new org.anddev.andengine.d.a.e(0.05f, 1.2f, 1)));
		switch (pMenuItem.n()) {
		case 0: {
			pauseScene.a(restartTimer);

			break;
		}
		case 1:
			pauseScene.a(startLevelTimer);
			break;
		case 2: {
			mainMenuScene.a(resumeTimer);
			break;
		}
		case 3: {
			mainMenuScene.a(showDialogTimer);
			break;
		}
		case 4: {
			mainMenuScene.a(uiUpdateTimer);

			break;
		}
		case 5: {
			pauseScene.a(secondResumeTimer);

			break;
		}
		case 6: {
			// Case 6 is the only one that first passes mainMenuScene to its holder before
			// registering it.
			facebookTimer.a(mainMenuScene);
			mainMenuScene.a(facebookTimer);
			break;
		}
		default:
			return false;

		}
		return true;
	}

	@Override
	public final boolean a(
			final org.anddev.andengine.f.a.a_2 pSceneTouchEvent) {
		if (world != null && gameRunning && pSceneTouchEvent.f() && gameRunning) {
			float touchX = pSceneTouchEvent.b();
			float touchY = pSceneTouchEvent.c();
			// The mine is placed at the ball, not at the touch point: it starts 16 up and left of
			// ballX, ballY, and detonateMine adds 16 back to find its center. touchX and touchY
			// matter only in the finger branch.
			if (powerupType.equals("mine") && mineCount > 0) {
				metalSound.e();
				placedMines.add(new a_2(
						ballX - 16, ballY - 16, mineRegion.p()));
				placedMines.get(placedMines.size() - 1).a(47);
				scene
						.b((org.anddev.andengine.d.c_2) placedMines.get(placedMines.size() - 1));
				scene.f_();

				mineCount--;
				minesText.a("" + mineCount);
				if (mineCount <= 0) {

					minesIcon.a(false);
					minesText.a(false);
				}
			} else if (powerupType.equals("finger") && fingerCount > 0) {
				// Tests every live slot against a square 80 pixels wide centered on the touch,
				// with body positions scaled by 32 to pixels. A body at (5, 7.5) sits at (160,
				// 240), so a tap at (190, 210) hits because both differences are 30. Each hit
				// spends one finger and adds 75, and one tap can hit several bugs.
				for (loopIndex = 0; loopIndex < bugCount; loopIndex++) {
					if (bugStates[loopIndex] == 1) {
						bugX = bugBodies[loopIndex]
								.getPosition().x * 32;
						bugY = bugBodies[loopIndex]
								.getPosition().y * 32;

						if (Math.abs(bugX - touchX) < 40
								&& Math.abs(bugY - touchY) < 40) {

							// killBug leaves bugStates unchanged, so the slot still reads as live
							// for the rest of this loop.
							killBug(loopIndex);
							splatSound.e();
							fingerCount--;

							fingersText.a("" + fingerCount);
							if (fingerCount <= 0) {

								fingersIcon.a(false);
								fingersText.a(false);

							}

							score = score + 75;

							updateScoreText();
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Scales both axes by 800, so 0.25 becomes 200. Events outside a running level are dropped,
	 * and tiltX and tiltY then keep their last values.
	 */
	@Override
	public final void a(
			final org.anddev.andengine.sensor.a.a pSensorEvent) {
		if (gameRunning) {
			tiltX = pSensorEvent.a() * 800;
			tiltY = pSensorEvent.b() * 800;
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		scene.j();
		scene.l();

		scene.t();

		finish();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (music != null) {
			music.stop();
			music.release();
		}
		music = null;
		if (mainMenuScene != null && mainMenuScene.q()
				|| levelSelectScene != null && levelSelectScene.q()) {
			music = MediaPlayer.create(
					getApplicationContext(),
					R.raw.muzika);
			music.setLooping(true);
			music.start();
		}
	}

	@Override
	public final void onPause() {
		// The player is stopped, released and dropped on every pause. onResume creates a new one
		// only while a menu scene is showing.
		if (music != null) {
			music.stop();
			music.release();
		}
		music = null;

		super.onPause();
	}

	@Override
	public final void g() {
		if (gameRunning && !menuOpen) {
			scene.b((org.anddev.andengine.d.c_2) dimRectangle);

			menuOpen = true;

			scene.a(pauseScene, false, true, true);
			pauseScene.p = false;
		}
		m();

		super.g();
	}

	/**
	 * Gives levelStartTime and lastUpdateTime the same current time, so an elapsed time measured
	 * from either starts at 0.
	 */
	static void resetTimes(Pestilence pestilence) {
		pestilence.levelStartTime = pestilence.lastUpdateTime = System.currentTimeMillis();
	}

	/**
	 * Adds a static wall in the next wall slot. pWallId must be one of "10", "15", "20", "40",
	 * "60", "70", "90" or "200", because only those create a sprite for the slot. Walls draw at
	 * 60, above their shadows at 55. There are 100 slots in all, shared with the border walls.
	 */
	final void addWall(final float pX, final float pY, final float pRotation,
			final String pWallId) {
		if (pWallId.equals("10")) {
			wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX, pY, wall10Region);
			wallShadows[zidCount] = new org.anddev.andengine.d.f.c(pX, pY, wallShadow10Region);
			wall10Batch.b(wallSprites[zidCount]);
			wallShadow10Batch.b(wallShadows[zidCount]);

		} else {
			if (pWallId.equals("15")) {
				wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX, pY, wall15Region);
				wallShadows[zidCount] = new org.anddev.andengine.d.f.c(pX, pY, wallShadow15Region);
				wall15Batch.b(wallSprites[zidCount]);
				wallShadow15Batch.b(wallShadows[zidCount]);

			} else {
				if (pWallId.equals("20")) {
					wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX, pY,
							wall20Region);
					wallShadows[zidCount] = new org.anddev.andengine.d.f.c(pX, pY,
							wallShadow20Region);

					wall20Batch.b(wallSprites[zidCount]);
					wallShadow20Batch.b(wallShadows[zidCount]);

				} else {
					if (pWallId.equals("40")) {

						wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX, pY,
								wall40Region);
						wallShadows[zidCount] = new org.anddev.andengine.d.f.c(pX, pY,
								wallShadow40Region);

						wall40Batch.b(wallSprites[zidCount]);
						wallShadow40Batch.b(wallShadows[zidCount]);

					} else {
						if (pWallId.equals("60")) {
							wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX,
									pY, wall60Region);
							wallShadows[zidCount] = new org.anddev.andengine.d.f.c(pX,
									pY, wallShadow60Region);

							wall60Batch.b(wallSprites[zidCount]);
							wallShadow60Batch.b(wallShadows[zidCount]);

						} else {
							if (pWallId.equals("70")) {
								wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX,
										pY, wall70Region);
								wallShadows[zidCount] = new org.anddev.andengine.d.f.c(
										pX, pY, wallShadow70Region);

								wall70Batch.b(wallSprites[zidCount]);
								wallShadow70Batch.b(wallShadows[zidCount]);

							} else {
								if (pWallId.equals("90")) {
									wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX,
											pY, wall90Region);
									wallShadows[zidCount] = new org.anddev.andengine.d.f.c(
											pX, pY, wallShadow90Region);

									wall90Batch.b(wallSprites[zidCount]);
									wallShadow90Batch.b(wallShadows[zidCount]);

								} else {
									if (pWallId.equals("200")) {

										wallSprites[zidCount] = new org.anddev.andengine.d.f.c(pX,
												pY, wall200Region);
										wallShadows[zidCount] = new org.anddev.andengine.d.f.c(
												pX, pY, wallShadow200Region);
										wall200Batch.b(wallSprites[zidCount]);
										wallShadow200Batch.b(wallShadows[zidCount]);

									}
								}
							}

						}
					}
				}
			}

		}
		wallSprites[zidCount].a(ZINDEX_WALL);
		wallShadows[zidCount].a(ZINDEX_WALL_SHADOW);
		wallSprites[zidCount].b(pRotation);
		wallShadows[zidCount].b(pRotation);
		// The sprite's rotation is set before createBoxBody reads the sprite. The user data "zid"
		// is shared with pivot walls and pivot bases, so code that tags contacts by user data
		// cannot tell the three apart.
		wallBodies[zidCount] = GameUtils.createBoxBody(world,
				wallSprites[zidCount],
				BodyType.StaticBody, wallFixture);
		wallBodies[zidCount].setUserData("zid");
		scene.f_();

		// Only loadLevel resets zidCount, so slots fill upward within a level.
		zidCount++;
	}

	/**
	 * Fills every per-slot array for one bug and builds its body. type must be "standard",
	 * "standard1" or "small", the only values that create a sprite, and groupPaths[group] must
	 * exist. bugStates is set to 1 only at the end, so loops never see a half-built bug as live.
	 */
	static void createBug(Pestilence pestilence, int index, String type, float x, float y, float rotation,
			float targetX, float targetY, int group) {
		pestilence.bugTypes[index] = type;
		if (type.equals("standard")) {
			// Sprite and shadow are offset from the given point: +7, -30 for both standard kinds
			// and +18, -5 for small. So x = 100, y = 200 gives (107, 170) for a standard bug.
			float spriteX = 7.0f + x;
			float spriteY = y - 30.0f;
			pestilence.bugSprites[index] = new a_2(spriteX, spriteY, pestilence.bugStandardRegion.p());
			pestilence.bugShadows[index] = new org.anddev.andengine.d.f.c(spriteX, spriteY,
					pestilence.shadowStandardRegion);
		} else if (type.equals("standard1")) {
			float spriteX = 7.0f + x;
			float spriteY = y - 30.0f;
			pestilence.bugSprites[index] = new a_2(spriteX, spriteY, pestilence.bugStandard1Region.p());
			pestilence.bugShadows[index] = new org.anddev.andengine.d.f.c(spriteX, spriteY,
					pestilence.shadowStandard1Region);
		} else if (type.equals("small")) {
			float spriteX = 18.0f + x;
			float spriteY = y - 5.0f;
			pestilence.bugSprites[index] = new a_2(spriteX, spriteY, pestilence.bugSmallRegion.p());
			pestilence.bugShadows[index] = new org.anddev.andengine.d.f.c(spriteX, spriteY,
					pestilence.shadowSmallRegion);
		}
		pestilence.bugGroups[index] = group;
		// An empty group path gives waypoint -1, which updateBugs reads as heading straight to the
		// target.
		if (pestilence.groupPaths[pestilence.bugGroups[index]].count == 0) {
			pestilence.bugWaypointIndex[index] = -1;
		} else {
			pestilence.bugWaypointIndex[index] = 0;
		}
		pestilence.bugTargetX[index] = targetX;
		pestilence.bugTargetY[index] = targetY;
		pestilence.bugSprites[index].a(50);
		pestilence.bugSprites[index].a(30L);
		pestilence.bugShadows[index].a(45);
		// a_ gets a different second value before the body is built (h(), or h() + 5 for small)
		// than at the end (h() / 2), so createCircleBody runs while this first pair is in effect.
		if (type.equals("small")) {
			pestilence.bugSprites[index].a_(pestilence.bugSprites[index].b() / 2.0f,
					pestilence.bugSprites[index].h() + 5.0f);
		} else {
			pestilence.bugSprites[index].a_(pestilence.bugSprites[index].b() / 2.0f,
					pestilence.bugSprites[index].h());
		}
		pestilence.bugSprites[index].b(rotation);
		// Circle body tagged "bug". Linear and angular damping of 2 slow a bug quickly once
		// updateBugs stops pushing it.
		pestilence.bugBodies[index] = GameUtils.createCircleBody(pestilence.world, pestilence.bugSprites[index],
				BodyType.DynamicBody, bugFixture);
		pestilence.bugBodies[index].setUserData("bug");
		pestilence.bugBodies[index].setLinearDamping(2.0f);
		pestilence.bugBodies[index].setAngularDamping(2.0f);
		if (type.equals("standard")) {
			pestilence.bugStandardBatch.b(pestilence.bugSprites[index]);
		} else if (type.equals("standard1")) {
			pestilence.bugStandard1Batch.b(pestilence.bugSprites[index]);
		} else if (type.equals("small")) {
			pestilence.bugSmallBatch.b(pestilence.bugSprites[index]);
		}
		pestilence.world.a(new org.anddev.andengine.e.a.a.a_2(pestilence.bugSprites[index],
				pestilence.bugBodies[index], true, true));
		if (type.equals("standard")) {
			pestilence.shadowStandardBatch.b(pestilence.bugShadows[index]);
		} else if (type.equals("standard1")) {
			pestilence.shadowStandard1Batch.b(pestilence.bugShadows[index]);
		} else if (type.equals("small")) {
			pestilence.shadowSmallBatch.b(pestilence.bugShadows[index]);
		}
		pestilence.world.a(new CenteredRotatingSprite(pestilence, pestilence.bugShadows[index],
				pestilence.bugBodies[index], true, true));
		scene.f_();
		pestilence.bugSprites[index].a_(pestilence.bugSprites[index].b() / 2.0f,
				pestilence.bugSprites[index].h() / 2.0f);
		pestilence.bugStates[index] = 1;
		pestilence.bugTurnCounters[index] = 0;
		pestilence.bugTurnModes[index] = "";
	}

	/**
	 * Leaves a splat and a spray of drops at a bug's position. The drop count comes from the
	 * ball's speed, while each drop's size and spread follow the loop below, so ballBody must
	 * exist.
	 */
	static void splatBug(Pestilence pestilence, String type, float x, float y) {
		if (type.equals("standard")) {
			pestilence.splatSprite = new org.anddev.andengine.d.f.c(x - 32.0f, y - 32.0f,
					pestilence.splatStandardRegion);
			pestilence.splatSprite.b((float) (Math.random() * 360.0));
			pestilence.splatSprite.a(30);
			pestilence.splatStandardBatch.b(pestilence.splatSprite);
		} else if (type.equals("standard1")) {
			pestilence.splatSprite = new org.anddev.andengine.d.f.c(x - 32.0f, y - 32.0f,
					pestilence.splatStandard1Region);
			pestilence.splatSprite.b((float) (Math.random() * 360.0));
			pestilence.splatSprite.a(30);
			pestilence.splatStandard1Batch.b(pestilence.splatSprite);
		} else if (type.equals("small")) {
			pestilence.splatSprite = new org.anddev.andengine.d.f.c(x - 24.0f, y - 24.0f,
					pestilence.splatSmallRegion);
			pestilence.splatSprite.b((float) (Math.random() * 360.0));
			pestilence.splatSprite.a(30);
			pestilence.splatSmallBatch.b(pestilence.splatSprite);
		}
		pestilence.splatCount++;
		// Faster hits scatter more drops
		pestilence.ballSpeed = pestilence.ballBody.getLinearVelocity().len();
		// round(speed / 2), clamped to 2..8: speed 9 gives round(4.5) = 5 drops, speed 3 gives 2,
		// and speed 30 gives 8.
		pestilence.dropCount = Math.round(pestilence.ballSpeed / 2.0f);
		if (pestilence.dropCount < 2) {
			pestilence.dropCount = 2;
		}
		if (pestilence.dropCount > 8) {
			pestilence.dropCount = 8;
		}
		pestilence.dropSize = 18;
		if (type.equals("small")) {
			pestilence.dropSize = 8;
		}
		pestilence.loopIndex = 0;
		while (pestilence.loopIndex < pestilence.dropCount) {
			// Size falls by 2 before each drop and is floored at 2, while the spread half-width is
			// (17 - size) * dropCount. Five standard drops get sizes 16, 14, 12, 10, 8 and
			// half-widths 5, 15, 25, 35, 45, so the smaller drops land farther out.
			pestilence.dropSize -= 2;
			if (pestilence.dropSize < 2) {
				pestilence.dropSize = 2;
			}
			pestilence.dropOffsetX = (float) (Math.random() - 0.5) * (17 - pestilence.dropSize) * 2.0f
					* pestilence.dropCount;
			pestilence.dropOffsetY = (float) (Math.random() - 0.5) * (17 - pestilence.dropSize) * 2.0f
					* pestilence.dropCount;
			pestilence.dropSprite = new org.anddev.andengine.d.f.c(pestilence.dropOffsetX + x,
					pestilence.dropOffsetY + y, pestilence.dropRegion);
			pestilence.dropSprite.f(pestilence.dropSize, pestilence.dropSize);
			pestilence.dropSprite.a(20);
			pestilence.dropBatch.b(pestilence.dropSprite);
			pestilence.loopIndex++;
		}
		scene.f_();
	}

	/**
	 * Uses the same splat as splatBug but a fixed 8 drops instead of a count from ball speed, so
	 * it does not read ballBody. For a standard bug the sizes run from 16 down to 2 and the spread
	 * half-width from 8 up to 120.
	 */
	static void explodeBug(Pestilence pestilence, String type, float x, float y) {
		if (type.equals("standard")) {
			pestilence.splatSprite = new org.anddev.andengine.d.f.c(x - 32.0f, y - 32.0f,
					pestilence.splatStandardRegion);
			pestilence.splatSprite.b((float) (Math.random() * 360.0));
			pestilence.splatSprite.a(30);
			pestilence.splatStandardBatch.b(pestilence.splatSprite);
		} else if (type.equals("standard1")) {
			pestilence.splatSprite = new org.anddev.andengine.d.f.c(x - 32.0f, y - 32.0f,
					pestilence.splatStandard1Region);
			pestilence.splatSprite.b((float) (Math.random() * 360.0));
			pestilence.splatSprite.a(30);
			pestilence.splatStandard1Batch.b(pestilence.splatSprite);
		} else if (type.equals("small")) {
			pestilence.splatSprite = new org.anddev.andengine.d.f.c(x - 24.0f, y - 24.0f,
					pestilence.splatSmallRegion);
			pestilence.splatSprite.b((float) (Math.random() * 360.0));
			pestilence.splatSprite.a(30);
			pestilence.splatSmallBatch.b(pestilence.splatSprite);
		}
		pestilence.splatCount++;
		pestilence.dropCount = 8;
		pestilence.dropSize = 18;
		if (type.equals("small")) {
			pestilence.dropSize = 8;
		}
		pestilence.loopIndex = 0;
		while (pestilence.loopIndex < pestilence.dropCount) {
			pestilence.dropSize -= 2;
			if (pestilence.dropSize < 2) {
				pestilence.dropSize = 2;
			}
			pestilence.dropOffsetX = (float) (Math.random() - 0.5) * (17 - pestilence.dropSize) * 2.0f
					* pestilence.dropCount;
			pestilence.dropOffsetY = (float) (Math.random() - 0.5) * (17 - pestilence.dropSize) * 2.0f
					* pestilence.dropCount;
			pestilence.dropSprite = new org.anddev.andengine.d.f.c(pestilence.dropOffsetX + x,
					pestilence.dropOffsetY + y, pestilence.dropRegion);
			pestilence.dropSprite.f(pestilence.dropSize, pestilence.dropSize);
			pestilence.dropBatch.b(pestilence.dropSprite);
			pestilence.loopIndex++;
		}
		scene.f_();
	}

	/**
	 * Reserves the next bug slot and plays the spawn animation at a start hole.
	 * ExplosionCallback fires 0.4 s later with the same index. bugCount grows here, before the
	 * bug exists, so loops up to bugCount meet slots that are still spawning and must check
	 * bugStates.
	 */
	static void startSpawn(Pestilence pestilence, String type, int holeIndex, int endHoleIndex, float rotation,
			int group) {
		// The slot number is the spawn order within the level. Since only loadLevel resets
		// bugCount, a level can start at most 100 bugs in all, the size of the slot arrays.
		int index = pestilence.bugCount;
		pestilence.bugCount++;
		float holeX = pestilence.startHoles[holeIndex].e();
		float holeY = pestilence.startHoles[holeIndex].f();
		// Only the spawn sprite is turned by -90; ExplosionCallback gets the rotation unchanged.
		float angle = rotation - 90.0f;
		if (type.equals("standard")) {
			pestilence.spawnSprites[index] = new a_2(holeX + 14.0f, holeY + 8.0f,
					pestilence.spawnStandardRegion.p());
		} else if (type.equals("standard1")) {
			pestilence.spawnSprites[index] = new a_2(holeX + 14.0f, holeY + 8.0f,
					pestilence.spawnStandard1Region.p());
		} else if (type.equals("small")) {
			pestilence.spawnSprites[index] = new a_2(holeX + 14.0f, holeY + 8.0f,
					pestilence.spawnSmallRegion.p());
		}
		pestilence.spawnSprites[index].a(50);
		scene.b((org.anddev.andengine.d.c_2) pestilence.spawnSprites[index]);
		scene.f_();
		pestilence.spawnSprites[index].a_(16.0f, pestilence.spawnSprites[index].h() / 2.0f);
		pestilence.spawnSprites[index].b(angle);
		pestilence.spawnSprites[index].a(100L, false);
		pestilence.spawnTimers[index] = new org.anddev.andengine.c.b.c.b(0.4f, false,
				new ExplosionCallback(pestilence, index, type, holeIndex, rotation, endHoleIndex, group));
		scene.a(pestilence.spawnTimers[index]);
	}

	static void detonateNuke(Pestilence pestilence, float x, float y) {
		// Starts the explosion effect at x, y and registers ScoreBonusCallback and showButtonTimer
		// on the scene. The splat sound depends on bugCount, which counts every slot used this
		// level, live or not.
		pestilence.explosionEmitter.a(x, y);
		pestilence.explosionParticles.a();
		pestilence.explosionParticles.a(true);
		pestilence.explosionParticles.c(false);
		pestilence.nukeSound.e();
		pestilence.explosionTimer = new org.anddev.andengine.c.b.c.b(0.1f, false, new ScoreBonusCallback(pestilence));
		pestilence.b_3.b(60L);
		if (pestilence.bugCount > 0) {
			pestilence.splatSound.e();
		}
		scene.a(pestilence.explosionTimer);
		scene.a(pestilence.showButtonTimer);
	}

	static void detonateMine(Pestilence pestilence, int mineIndex) {
		// The mine's center is its stored position plus 16 on each axis, which undoes the -16 used
		// when the touch handler placed it.
		float x = pestilence.placedMines.get(mineIndex).e() + 16.0f;
		float y = pestilence.placedMines.get(mineIndex).f() + 16.0f;
		pestilence.mineEmitter.a(x, y);
		pestilence.mineParticles.a();
		pestilence.mineParticles.a(true);
		pestilence.mineParticles.c(false);
		pestilence.mineSound.e();
		scene.a(pestilence.showHelpTimer);
		pestilence.a(new RemoveEntityRunnable(pestilence, mineIndex));
	}

	// Steers every live bug toward its next waypoint, or its exit once the path is done
	static void updateBugs(Pestilence pestilence) {
		int count = pestilence.bugCount;
		for (int index = 0; index < count; index++) {
			if (pestilence.bugStates[index] == 1) {
				pestilence.headingToExit = false;
				if (pestilence.bugWaypointIndex[index] != -1) {
					// The path returns a two-element point for the current index. A -1 in either
					// coordinate marks the end of the path; after that the bug aims at its target
					// and counts as heading to the exit.
					pestilence.bugGoalX[index] = pestilence.groupPaths[pestilence.bugGroups[index]]
							.pickPoint(pestilence.bugWaypointIndex[index])[0];
					pestilence.bugGoalY[index] = pestilence.groupPaths[pestilence.bugGroups[index]]
							.pickPoint(pestilence.bugWaypointIndex[index])[1];
					if (pestilence.bugGoalX[index] == -1.0f || pestilence.bugGoalY[index] == -1.0f) {
						pestilence.bugGoalX[index] = pestilence.bugTargetX[index];
						pestilence.bugGoalY[index] = pestilence.bugTargetY[index];
						pestilence.headingToExit = true;
					}
				} else {
					pestilence.bugGoalX[index] = pestilence.bugTargetX[index];
					pestilence.bugGoalY[index] = pestilence.bugTargetY[index];
					pestilence.headingToExit = true;
				}
				float x = 32.0f * pestilence.bugBodies[index].getPosition().x;
				float y = 32.0f * pestilence.bugBodies[index].getPosition().y;
				pestilence.bugAngle = pestilence.bugBodies[index].getAngle();
				// Brings the body angle into [0, 2π): acos(cos a) gives [0, π], a negative sine
				// flips the sign, and adding 2π lifts negatives. For a = -π/2 this gives -π/2,
				// then 4.712.
				pestilence.angleSine = (float) Math.sin(pestilence.bugAngle);
				pestilence.headingAngle = (float) Math.acos(Math.cos(pestilence.bugAngle));
				if (pestilence.angleSine < 0.0f) {
					pestilence.headingAngle *= -1.0;
				}
				if (pestilence.headingAngle < 0.0) {
					pestilence.headingAngle += 6.2829999923706055;
				}
				// Push strength: small bugs use 0.4, and standard1 bugs use 3 while the ball is
				// within 200 pixels on both axes and ballSpeed exceeds 10. Every other case stays
				// at 1.
				pestilence.forceScale = 1.0f;
				pestilence.turnSpeed = 5.0f;
				if (pestilence.bugTypes[index].equals("small")) {
					pestilence.forceScale = 0.4f;
				} else if (pestilence.bugTypes[index].equals("standard1") && Math.abs(x - pestilence.ballX) < 200.0f
						&& Math.abs(y - pestilence.ballY) < 200.0f && pestilence.ballSpeed > 10.0f) {
					pestilence.forceScale = 3.0f;
				}
				pestilence.goalDistance = (float) Math.hypot(
						pestilence.bugGoalX[index] - pestilence.bugBodies[index].getWorldCenter().x * 32.0f,
						pestilence.bugGoalY[index] - pestilence.bugBodies[index].getWorldCenter().y * 32.0f);
				// Within 30 pixels of a waypoint the index advances. The next pass reads the
				// following point, or the target once the path returns -1.
				if (pestilence.goalDistance < 30.0f && !pestilence.headingToExit) {
					pestilence.bugWaypointIndex[index]++;
				}
				// The forward push is 300 along (-cos(a + 1.57), -sin(a + 1.57)); at a = 0 that is
				// about (0, -300), toward smaller y. Within 200 pixels of the exit, force and
				// turnSpeed scale by distance / 200, so at 100 pixels the push is 150 and
				// turnSpeed is 2.5. Inside 25 pixels the push is zero.
				Vector2 force;
				if (pestilence.goalDistance < 25.0f && pestilence.headingToExit) {
					force = org.anddev.andengine.e.a.a.a.a.a(0.0f, 0.0f);
				} else if (pestilence.goalDistance < 200.0f && pestilence.headingToExit) {
					force = org.anddev.andengine.e.a.a.a.a.a(-300.0f * (float) Math.cos(pestilence.bugAngle + 1.57)
							* pestilence.forceScale * pestilence.goalDistance / 200.0f,
							-300.0f * (float) Math.sin(pestilence.bugAngle + 1.57) * pestilence.forceScale
									* pestilence.goalDistance / 200.0f);
					pestilence.turnSpeed = pestilence.turnSpeed * pestilence.goalDistance / 200.0f;
				} else {
					force = org.anddev.andengine.e.a.a.a.a.a(-300.0f * (float) Math.cos(pestilence.bugAngle + 1.57)
							* pestilence.forceScale,
							-300.0f * (float) Math.sin(pestilence.bugAngle + 1.57) * pestilence.forceScale);
				}
				pestilence.forcePoint = new Vector2(pestilence.bugBodies[index].getWorldCenter());
				pestilence.bugBodies[index].applyForce(force, pestilence.forcePoint, true);
				pestilence.bugVelocity = pestilence.bugBodies[index].getLinearVelocity();
				pestilence.bugSpeed = pestilence.bugVelocity.len();
				// The bearing to the goal uses the heading's convention. A goal toward smaller y
				// gives 0, and one directly toward larger x gives π/2, the angle at which the push
				// above points along +x.
				pestilence.goalAngle = -Math.atan2(x - pestilence.bugGoalX[index], y - pestilence.bugGoalY[index]);
				// Wraps the difference to about [-π, π] so the bug turns the short way. Heading
				// 6.0 and goal 0.1 give -5.9; its size lies between π and 2π, so it becomes (6.283
				// - 5.9) * 1 = 0.383, a small positive turn.
				pestilence.angleDelta = pestilence.goalAngle - pestilence.headingAngle;
				double abs = Math.abs(pestilence.angleDelta);
				if (abs > 6.283) {
					pestilence.angleDelta = Math.signum(pestilence.angleDelta) * (abs - 6.283);
				}
				if (abs > 3.142 && abs <= 6.283) {
					pestilence.angleDelta = (6.283 - abs) * -Math.signum(pestilence.angleDelta);
				}
				pestilence.steerSign = (float) Math.signum(pestilence.angleDelta);
				// Steering needs more than 25 counted passes, and the counter restarts at 0 when a
				// turn mode is picked below, which pauses steering again. Spin is sign * k *
				// forceScale * (1.5 - distance / 1866), with k 5 for small bugs and 1.6 otherwise.
				// A standard bug 300 away spins at 1.6 * (1.5 - 0.161), about 2.14.
				if (pestilence.bugTurnCounters[index] > 25) {
					if (pestilence.bugTypes[index].equals("small")) {
						pestilence.bugBodies[index]
								.setAngularVelocity(pestilence.steerSign * 5.0f * pestilence.forceScale
										* (1.5f - pestilence.goalDistance / 1866.0f));
					} else {
						pestilence.bugBodies[index]
								.setAngularVelocity(pestilence.steerSign * 1.6f * pestilence.forceScale
										* (1.5f - pestilence.goalDistance / 1866.0f));
					}
				}
				if (pestilence.bugTurnCounters[index] < 100) {
					pestilence.bugTurnCounters[index]++;
				}
				// Slower bugs get longer frame delays: round((10 - speed) * 10), floored at 10, so
				// speed 3 gives 70 and speed 9.5 or more gives 10. The eight entries match the
				// eight frames the bug regions were built with.
				pestilence.frameDuration = Math.round((10.0f - pestilence.bugSpeed) * 10.0f);
				if (pestilence.frameDuration < 10) {
					pestilence.frameDuration = 10;
				}
				pestilence.bugSprites[index]
						.a(new long[] { pestilence.frameDuration, pestilence.frameDuration, pestilence.frameDuration,
								pestilence.frameDuration, pestilence.frameDuration, pestilence.frameDuration,
								pestilence.frameDuration, pestilence.frameDuration });
				// A stuck bug turns on the spot to get free
				if (pestilence.bugSpeed < 2.0f && pestilence.goalDistance > 25.0f) {
					if (pestilence.bugTurnModes[index].equals("rot_left")) {
						pestilence.bugBodies[index].setAngularVelocity(-pestilence.turnSpeed);
					} else if (pestilence.bugTurnModes[index].equals("rot_right")) {
						pestilence.bugBodies[index].setAngularVelocity(pestilence.turnSpeed);
					} else if (pestilence.bugTurnModes[index].equals("rot")) {
						pestilence.bugBodies[index].setAngularVelocity(pestilence.turnSpeed * pestilence.turnDirection);
					}
				} else {
					pestilence.bugTurnModes[index] = "";
				}
				// A new turn mode is drawn only when a bug is nearly still (speed under 1) and has
				// counted more than 50 passes. A roll up to 0.25 gives "rot_left", up to 0.5
				// "rot_right", and above 0.5 "rot", which turns by the sign of angleDelta. The
				// odds are 25, 25 and 50 percent.
				if (pestilence.bugSpeed < 1.0f && pestilence.bugTurnCounters[index] > 50) {
					pestilence.bugTurnCounters[index] = 0;
					pestilence.turnRoll = (float) Math.random();
					pestilence.bugTurnModes[index] = "rot_left";
					if (pestilence.turnRoll > 0.25) {
						pestilence.bugTurnModes[index] = "rot_right";
					}
					if (pestilence.turnRoll > 0.5) {
						pestilence.bugTurnModes[index] = "rot";
						pestilence.turnDirection = (float) Math.signum(pestilence.angleDelta);
					}
				}
				// force goes back to the class that produced it, and nothing below reads it.
				org.anddev.andengine.e.a.a.a.a.a(force);
				// A bug is swallowed within 25 pixels of the exit when it faces the exit within
				// 0.3 radians. removeBug(index, false) leaves removedBugCount alone, unlike a
				// kill. The swallow animation is placed 24 up and left of the target and turned by
				// the body angle in degrees plus 90.
				if (pestilence.goalDistance < 25.0f && Math.abs(pestilence.angleDelta) < 0.3
						&& pestilence.headingToExit) {
					float angle = pestilence.bugAngle;
					pestilence.swallowSound.e();
					pestilence.removeBug(index, false);
					String type = pestilence.bugTypes[index];
					float targetX = pestilence.bugTargetX[index];
					float targetY = pestilence.bugTargetY[index];
					float rotation = angle * 180.0f / 3.1415927f + 90.0f;
					float spriteX = targetX - 24.0f;
					float spriteY = targetY - 24.0f;
					if (type.equals("standard")) {
						pestilence.swallowSprites[index] = new a_2(spriteX, spriteY,
								pestilence.swallowStandardRegion.p());
					} else if (type.equals("standard1")) {
						pestilence.swallowSprites[index] = new a_2(spriteX, spriteY,
								pestilence.swallowStandard1Region.p());
					} else if (type.equals("small")) {
						pestilence.swallowSprites[index] = new a_2(spriteX, spriteY,
								pestilence.swallowSmallRegion.p());
					}
					pestilence.swallowSprites[index].a(50);
					scene.b((org.anddev.andengine.d.c_2) pestilence.swallowSprites[index]);
					scene.f_();
					pestilence.swallowSprites[index].a_(23.0f, pestilence.swallowSprites[index].h() / 2.0f);
					pestilence.swallowSprites[index].b(rotation);
					pestilence.swallowSprites[index].a(100L, false);
					pestilence.swallowTimers[index] = new org.anddev.andengine.c.b.c.b(0.35f, false,
							new HideIndicatorCallback(pestilence, index));
					scene.a(pestilence.swallowTimers[index]);
				}
			}
		}
	}

	static void removeBugCounted(Pestilence pestilence, int index, boolean counted) {
		pestilence.removeBug(index, true);
	}

	/**
	 * The counter changes at once. The slot cleanup is handed to a(...) inside
	 * ResolveUnitRunnable, so bugStates and the arrays for pIndex are untouched when this returns.
	 */
	private void removeBug(int pIndex, boolean pCounted) {
		if (pCounted) {
			removedBugCount++;
		}
		a(new ResolveUnitRunnable(this, pIndex, pCounted));
	}

	static void killBugOf(Pestilence pestilence, int index) {
		pestilence.killBug(index);
	}

	/**
	 * Always counts the bug, then defers the cleanup as removeBug does, but through
	 * ResolveUnitSilentRunnable.
	 */
	private void killBug(int pIndex) {
		removedBugCount++;
		a(new ResolveUnitSilentRunnable(this, pIndex));
	}

	/**
	 * Rewrites the score line, then moves the other HUD entries because they are placed from
	 * scoreText's current b(). With scoreText.b() = 200 and livesText.b() = 20, the lives icon
	 * goes to x 240 and its text to 275, and the mine pair and finger pair both go to 319 and 350,
	 * sharing one spot.
	 */
	final void updateScoreText() {
		if (hiscore > 0) {
			scoreText.a("SCORE: " + score + " HISCORE: " + hiscore);
		} else {
			scoreText.a("SCORE: " + score);
		}
		livesIcon.a(scoreText.b() + 40.0f, 16.0f);
		livesText.a(scoreText.b() + 75.0f, 20.0f);
		minesIcon.a(scoreText.b() + livesText.b() + 99.0f, 16.0f);
		minesText.a(scoreText.b() + livesText.b() + 130.0f, 20.0f);
		fingersIcon.a(scoreText.b() + livesText.b() + 99.0f, 16.0f);
		fingersText.a(scoreText.b() + livesText.b() + 130.0f, 20.0f);
	}

	/**
	 * Rebuilds level select for one page of five levels, then recomputes the total score. Page p
	 * covers levels 5p - 4 to 5p, so page 2 shows 6 to 10. Setting paused makes a later back press
	 * in onKeyDown return to the main menu.
	 */
	static void showLevelSelect(Pestilence pestilence, int page) {
		pestilence.pauseRequested = false;
		pestilence.previousPageTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new PreviousItemCallback(pestilence, page));
		pestilence.nextPageTimer = new org.anddev.andengine.c.b.c.b(0.3f, true,
				new NextItemCallback(pestilence, page));
		pestilence.paused = true;
		pestilence.levelSelectScene.j();
		pestilence.levelSelectScene.l();
		pestilence.levelSelectScene.u();
		pestilence.levelSelectScene.a();
		pestilence.levelSelectScene.e(true);
		float fontHeight = pestilence.levelFont.b();
		// rowWidth = 7 * 92 + 60 = 704, leaving (800 - 704) / 2 = 48 on each side. The previous
		// button sits at 48 and the next at 48 + 704 - 92 = 660. Level slot s sits at (92 + 10) *
		// (s + 1) + 48, from 150 for slot 0 to 558 for slot 4.
		float rowWidth = 7.0f * pestilence.levelButtonWidth + 60.0f;
		org.anddev.andengine.d.a.f pulse = new org.anddev.andengine.d.a.f(
				new org.anddev.andengine.d.a.e(0.05f, 1.0f, 1.2f),
				new org.anddev.andengine.d.a.e(0.05f, 1.2f, 1.0f));
		org.anddev.andengine.d.a.f secondPulse = new org.anddev.andengine.d.a.f(
				new org.anddev.andengine.d.a.e(0.05f, 1.0f, 1.2f),
				new org.anddev.andengine.d.a.e(0.05f, 1.2f, 1.0f));
		if (page != 1) {
			pestilence.levelButtons[8] = new ChoiceButtonA(pestilence, (screenWidth - rowWidth) / 2.0f,
					screenHeight / 2 - pestilence.levelButtonHeight / 2.0f, pestilence.previousPageRegion, pulse);
			pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.levelButtons[8]);
			pestilence.levelSelectScene.a(pestilence.levelButtons[8]);
		}
		// A next button appears only if a later page exists and its first level is unlocked. With
		// maxUnlockedLevel 10, page 2 gets none because 10 < 10 fails; with 11 it gets one.
		if (page != pestilence.levelPageCount && page * 5 < pestilence.maxUnlockedLevel) {
			pestilence.levelButtons[9] = new ChoiceButtonB(pestilence,
					(screenWidth - rowWidth) / 2.0f + rowWidth - pestilence.levelButtonHeight,
					screenHeight / 2 - pestilence.levelButtonHeight / 2.0f, pestilence.nextPageRegion, pulse);
			pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.levelButtons[9]);
			pestilence.levelSelectScene.a(pestilence.levelButtons[9]);
		}
		int slot = 0;
		pestilence.loopIndex = page * 5 - 4;
		while (pestilence.loopIndex <= page * 5) {
			int levelNumber = pestilence.loopIndex;
			// Levels above maxUnlockedLevel get lockedLevelRegion and no number text, stars or
			// preference reads.
			if (pestilence.loopIndex <= pestilence.maxUnlockedLevel) {
				pestilence.levelNumberTexts[slot] = new org.anddev.andengine.d.g.b(
						(pestilence.levelButtonWidth + 10.0f) * (slot + 1) + (screenWidth - rowWidth) / 2.0f
								+ pestilence.levelButtonWidth / 2.0f
								- pestilence.levelFont.a("" + pestilence.loopIndex) / 2 - 2.0f,
						screenHeight / 2 - fontHeight / 2.0f, pestilence.levelFont, "" + pestilence.loopIndex);
				pestilence.levelNumberTexts[slot].a(100);
				pestilence.levelButtons[slot] = new SlotButton(pestilence,
						(pestilence.levelButtonWidth + 10.0f) * (slot + 1) + (screenWidth - rowWidth) / 2.0f,
						screenHeight / 2 - pestilence.levelButtonHeight / 2.0f, pestilence.levelButtonRegion, slot,
						pulse, secondPulse, levelNumber);
				pestilence.levelButtons[slot].a(10);
				pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.levelButtons[slot]);
				pestilence.levelSelectScene.a(pestilence.levelButtons[slot]);
				pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.levelNumberTexts[slot]);
				pestilence.savedHiscore = pestilence.loadPreference(pestilence.loopIndex + "_hiscore");
				pestilence.savedScoreLimit = pestilence.loadPreference(pestilence.loopIndex + "_score_limit");
				// Stars appear once a hiscore is saved, and "<level>_lives" and
				// "<level>_score_limit" must then hold numbers too, since both are parsed without
				// an empty check. The thresholds are low = limit - (lives - 1) * 100 and mid = low
				// + 2/3 of the gap. A limit of 1000 with 5 lives gives low 600 and mid 866.7, so a
				// hiscore of 700 shows frame 1.
				if (!pestilence.savedHiscore.equals("")) {
					pestilence.levelStars[slot] = new a_2(
							(pestilence.levelButtonWidth + 10.0f) * (slot + 1) + (screenWidth - rowWidth) / 2.0f
									+ 22.0f,
							screenHeight / 2 - 50, pestilence.levelStarsRegion.p());
					int savedLives = Integer.parseInt(pestilence.loadPreference(pestilence.loopIndex + "_lives"));
					float lowLimit = Float.parseFloat(pestilence.savedScoreLimit) - (savedLives - 1) * 100;
					float midLimit = 2.0f * (Float.parseFloat(pestilence.savedScoreLimit) - lowLimit) / 3.0f
							+ lowLimit;
					if (Float.parseFloat(pestilence.savedHiscore) <= lowLimit) {
						pestilence.levelStars[slot].b(0);
					}
					if (Float.parseFloat(pestilence.savedHiscore) > lowLimit
							&& Float.parseFloat(pestilence.savedHiscore) <= midLimit) {
						pestilence.levelStars[slot].b(1);
					}
					if (Float.parseFloat(pestilence.savedHiscore) > midLimit) {
						pestilence.levelStars[slot].b(2);
					}
					pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.levelStars[slot]);
				}
				pestilence.levelSelectScene.f_();
			} else {
				pestilence.levelButtons[slot] = new org.anddev.andengine.d.f.c(
						(pestilence.levelButtonWidth + 10.0f) * (slot + 1) + (screenWidth - rowWidth) / 2.0f,
						screenHeight / 2 - pestilence.levelButtonHeight / 2.0f, pestilence.lockedLevelRegion);
				pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.levelButtons[slot]);
			}
			slot++;
			pestilence.loopIndex++;
		}
		// Sums the saved hiscores for levels 1 to maxUnlockedLevel, counting a missing one as 0; a
		// saved value that is not numeric throws here.
		pestilence.totalScore = 0;
		pestilence.loopIndex = 1;
		while (pestilence.loopIndex <= pestilence.maxUnlockedLevel) {
			pestilence.savedHiscore = pestilence.loadPreference(pestilence.loopIndex + "_hiscore");
			if (pestilence.savedHiscore.equals("")) {
				pestilence.savedHiscore = "0";
			}
			pestilence.totalScore += Integer.parseInt(pestilence.savedHiscore);
			pestilence.loopIndex++;
		}
		pestilence.totalScoreText.a("TOTAL SCORE: " + pestilence.totalScore);
		pestilence.totalScoreText.a(screenWidth / 2 - pestilence.totalScoreText.b() / 2.0f,
				screenHeight / 2 - pestilence.totalScoreText.h() / 2.0f + 60.0f);
		pestilence.levelSelectScene.b((org.anddev.andengine.d.c_2) pestilence.totalScoreText);
	}

	/**
	 * Hides the ad view on the UI thread, because Android allows view changes only there, then
	 * queues ResetGameRunnable for the level through a(...).
	 */
	static void startLevelAsync(Pestilence pestilence, int level) {
		pestilence.runOnUiThread(new HideAdViewRunnable(pestilence));
		pestilence.a(new ResetGameRunnable(pestilence, level));
	}

	/**
	 * Builds a level on the shared scene. It resets counters and flags, creates fresh batches,
	 * parses the level's JSON entry, adds the border walls, restores the hiscore and lays out the
	 * HUD. It uses world, fade, the HUD entries and the callback holders made in e() and f().
	 */
	static void loadLevel(Pestilence pestilence, int level) {
		String savedCount = pestilence.loadPreference(level + "_exBugs");
		pestilence.removedBugCount = Integer.parseInt(savedCount.equals("") ? "0" : savedCount);
		pestilence.pivotWallCount = 0;
		pestilence.pivotCount = 0;
		pestilence.levelCompleted = false;
		pestilence.levelLost = false;
		pestilence.bugsHome = 0;
		pestilence.teleportSound.a();
		// Gameplay runs without the menu music, so the player is stopped, released and dropped.
		if (pestilence.music != null) {
			pestilence.music.stop();
			pestilence.music.release();
		}
		pestilence.music = null;
		scene.d(true);
		scene.c(new org.anddev.andengine.d.d.a.d(new org.anddev.andengine.d.f.c(0.0f, 0.0f, screenWidth,
				screenHeight, pestilence.gameBackgroundRegion)));
		pestilence.explosionParticles.a(false);
		pestilence.explosionParticles.c(true);
		pestilence.mineParticles.a(false);
		pestilence.mineParticles.c(true);
		pestilence.bonusVisible = false;
		// New batches are made for each level. The number after the region is 1000 for drops, 100
		// for splats, shadows and bugs, and 50 for each wall length. The values passed to a(int),
		// 20, 30, 45, 50, 55 and 60, match those the single drops, splats, shadows, bugs and walls
		// get.
		pestilence.dropBatch = new org.anddev.andengine.d.f.a.c(pestilence.dropRegion.h(), 1000);
		pestilence.dropBatch.a(20);
		scene.b(pestilence.dropBatch);
		pestilence.splatStandardBatch = new org.anddev.andengine.d.f.a.c(pestilence.splatStandardRegion.h(), 100);
		pestilence.splatStandardBatch.a(30);
		scene.b(pestilence.splatStandardBatch);
		pestilence.splatStandard1Batch = new org.anddev.andengine.d.f.a.c(pestilence.splatStandardRegion.h(), 100);
		pestilence.splatStandard1Batch.a(30);
		scene.b(pestilence.splatStandard1Batch);
		pestilence.splatSmallBatch = new org.anddev.andengine.d.f.a.c(pestilence.splatStandardRegion.h(), 100);
		pestilence.splatSmallBatch.a(30);
		scene.b(pestilence.splatSmallBatch);
		pestilence.shadowStandardBatch = new org.anddev.andengine.d.f.a.c(pestilence.shadowStandardRegion.h(), 100);
		pestilence.shadowStandardBatch.a(45);
		scene.b(pestilence.shadowStandardBatch);
		pestilence.shadowStandard1Batch = new org.anddev.andengine.d.f.a.c(pestilence.shadowStandard1Region.h(), 100);
		pestilence.shadowStandard1Batch.a(45);
		scene.b(pestilence.shadowStandard1Batch);
		pestilence.shadowSmallBatch = new org.anddev.andengine.d.f.a.c(pestilence.shadowSmallRegion.h(), 100);
		pestilence.shadowSmallBatch.a(45);
		scene.b(pestilence.shadowSmallBatch);
		pestilence.bugStandardBatch = new org.anddev.andengine.d.f.a.c(pestilence.bugStandardRegion.h(), 100);
		pestilence.bugStandardBatch.a(50);
		scene.b(pestilence.bugStandardBatch);
		pestilence.bugStandard1Batch = new org.anddev.andengine.d.f.a.c(pestilence.bugStandard1Region.h(), 100);
		pestilence.bugStandard1Batch.a(50);
		scene.b(pestilence.bugStandard1Batch);
		pestilence.bugSmallBatch = new org.anddev.andengine.d.f.a.c(pestilence.bugSmallRegion.h(), 100);
		pestilence.bugSmallBatch.a(50);
		scene.b(pestilence.bugSmallBatch);
		pestilence.wall10Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall10Region.h(), 50);
		pestilence.wall10Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall10Batch);
		pestilence.wallShadow10Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow10Region.h(), 50);
		pestilence.wallShadow10Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow10Batch);
		pestilence.wall15Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall15Region.h(), 50);
		pestilence.wall15Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall15Batch);
		pestilence.wallShadow15Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow15Region.h(), 50);
		pestilence.wallShadow15Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow15Batch);
		pestilence.wall20Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall20Region.h(), 50);
		pestilence.wall20Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall20Batch);
		pestilence.wallShadow20Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow20Region.h(), 50);
		pestilence.wallShadow20Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow20Batch);
		pestilence.wall40Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall40Region.h(), 50);
		pestilence.wall40Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall40Batch);
		pestilence.wallShadow40Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow40Region.h(), 50);
		pestilence.wallShadow40Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow40Batch);
		pestilence.wall60Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall60Region.h(), 50);
		pestilence.wall60Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall60Batch);
		pestilence.wallShadow60Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow60Region.h(), 50);
		pestilence.wallShadow60Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow60Batch);
		pestilence.wall70Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall70Region.h(), 50);
		pestilence.wall70Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall70Batch);
		pestilence.wallShadow70Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow70Region.h(), 50);
		pestilence.wallShadow70Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow70Batch);
		pestilence.wall90Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall90Region.h(), 50);
		pestilence.wall90Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall90Batch);
		pestilence.wallShadow90Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow90Region.h(), 50);
		pestilence.wallShadow90Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow90Batch);
		pestilence.wall200Batch = new org.anddev.andengine.d.f.a.c(pestilence.wall200Region.h(), 50);
		pestilence.wall200Batch.a(ZINDEX_WALL);
		scene.b(pestilence.wall200Batch);
		pestilence.wallShadow200Batch = new org.anddev.andengine.d.f.a.c(pestilence.wallShadow200Region.h(), 50);
		pestilence.wallShadow200Batch.a(ZINDEX_WALL_SHADOW);
		scene.b(pestilence.wallShadow200Batch);
		pestilence.m();
		pestilence.paused = false;
		pestilence.zidCount = 0;
		pestilence.startHoleCount = 0;
		pestilence.endHoleCount = 0;
		pestilence.splatCount = 0;
		pestilence.bugCount = 0;
		pestilence.bugsSpawned = 0;
		pestilence.mineCount = 0;
		pestilence.fingerCount = 0;
		// Group counters and bug states are cleared in every slot, not just the ones used before,
		// because bugCount was reset above and no longer tells how many were used.
		for (int i = 0; i < pestilence.groupSpawnCounts.length; i++) {
			pestilence.groupSpawnCounts[i] = 0;
		}
		for (int i = 0; i < pestilence.bugStates.length; i++) {
			pestilence.bugStates[i] = 0;
		}
		pestilence.currentLevel = level;
		// Provisional value; the JSON "lives" entry replaces it, and it stays 5 only if reading
		// fails before that point.
		pestilence.lives = 5;
		try {
			InputStream stream = pestilence.getResources().openRawResource(R.raw.levels);
			byte[] buffer = new byte[stream.available()];
			while (stream.read(buffer) != -1) {
			}
			stream.close();
			String json = new String(buffer);
			// The array's entry at level - 1 is this level, so level numbers start at 1.
			// "elements" holds a second JSON array stored as a string and parsed again.
			JSONObject levelObject = new JSONArray(json).getJSONObject(level - 1);
			JSONArray elements = new JSONArray(levelObject.getString("elements"));
			pestilence.lives = pestilence.maxLives = Integer.parseInt(levelObject.getString("lives"));
			pestilence.totalBugs = Integer.parseInt(levelObject.getString("total_bugs"));
			int length = elements.length();
			pestilence.loopIndex = 0;
			while (pestilence.loopIndex < length) {
				JSONObject element = elements.getJSONObject(pestilence.loopIndex);
				String type = element.getString("type");
				String subtype = element.getString("subtype");
				if (type.equals("params")) {
					// Values are split on a comma plus one space, so a list written with other
					// spacing yields fewer fields and a parse error.
					String[] values = element.getString("val").split(", ");
					if (subtype.equals("sg")) {
						// "sg" fields are: group id, amount, interval, delay, bug type, start hole
						// index, end hole index. This branch creates the group's path, so it must come
						// before any "wp" for the same group and before that group spawns, because
						// both read groupPaths[groupId].
						int groupId = Integer.parseInt(values[0]);
						int amount = Integer.parseInt(values[1]);
						float interval = Float.parseFloat(values[2]);
						float delay = Float.parseFloat(values[3]);
						String bugType = values[4];
						int startHole = Integer.parseInt(values[5]);
						int endHole = Integer.parseInt(values[6]);
						pestilence.groupPaths[groupId] = new GameUtils(groupId);
						pestilence.spawnGroupTimers[groupId] = new org.anddev.andengine.c.b.c.b(delay, false,
								new SpawnTimerCallback(pestilence, groupId, interval, amount, bugType, startHole,
										endHole));
						scene.a(pestilence.spawnGroupTimers[groupId]);
					} else if (subtype.equals("bonus")) {
						// Eight fields: three candidate points, a ';' list of bonus types and a
						// base delay. One roll picks the point. Up to 0.33 copies point 1 into
						// points 2 and 3, up to 0.66 copies point 2 into point 3, and higher keeps
						// point 3, so a roll of 0.5 lands on point 2.
						float x1 = Float.parseFloat(values[0]);
						float y1 = Float.parseFloat(values[1]);
						float x2 = Float.parseFloat(values[2]);
						float y2 = Float.parseFloat(values[3]);
						float x3 = Float.parseFloat(values[4]);
						float y3 = Float.parseFloat(values[5]);
						String bonusList = values[6];
						float bonusDelay = Float.parseFloat(values[7]);
						// Picks one of the three listed bonus positions
						float positionRoll = (float) Math.random();
						if (!(positionRoll > 0.33)) {
							y2 = y1;
							x2 = x1;
						}
						if (!(positionRoll > 0.66)) {
							y3 = y2;
							x3 = x2;
						}
						float bonusLeft = x3 + 1.0f;
						float bonusTop = y3 + 1.5f;
						pestilence.bonusX = bonusLeft;
						pestilence.bonusY = bonusTop;
						pestilence.lifeBonusSprite = new org.anddev.andengine.d.f.c(13.0f + bonusLeft,
								13.0f + bonusTop, pestilence.lifeBonusRegion);
						pestilence.mineBonusSprite = new org.anddev.andengine.d.f.c(13.0f + bonusLeft,
								12.5f + bonusTop, pestilence.mineIconRegion);
						pestilence.fingerBonusSprite = new org.anddev.andengine.d.f.c(13.0f + bonusLeft,
								13.0f + bonusTop, pestilence.fingerIconRegion);
						String[] bonusTypes = bonusList.split(";");
						float typeRoll = (float) Math.random();
						float typeShare = 1.0f / bonusTypes.length;
						// The delay is the base plus a random -3 to +3, floored at 1; base 2 with
						// -2.5 gives -0.5, which is raised to 1. typeRoll and the equal share 1 /
						// n are drawn now and handed to PowerupSelectCallback.
						float randomDelay = (float) (bonusDelay + (Math.random() * 6.0 - 3.0));
						float spawnDelay = randomDelay < 1.0f ? 1.0f : randomDelay;
						pestilence.bonusSpawnTimer = new org.anddev.andengine.c.b.c.b(spawnDelay, false,
								new PowerupSelectCallback(pestilence, bonusTypes, typeRoll, typeShare, bonusLeft,
										bonusTop));
						scene.a(pestilence.bonusSpawnTimer);
					} else if (subtype.equals("wp")) {
						// Appends one waypoint and its offset pair to the group's path, up to 10
						// points. Each point overwrites the path's chance, so the last point
						// listed for a group sets it.
						int groupId = Integer.parseInt(values[0]);
						float pointX = Float.parseFloat(values[1]);
						float pointY = Float.parseFloat(values[2]);
						float offsetX = Float.parseFloat(values[3]);
						float offsetY = Float.parseFloat(values[4]);
						float pointParam = Float.parseFloat(values[5]);
						if (pestilence.groupPaths[groupId].count < 10) {
							GameUtils path = pestilence.groupPaths[groupId];
							if (path.count <= 9) {
								path.chance = pointParam;
								path.primaryX[path.count] = pointX;
								path.primaryY[path.count] = pointY;
								path.altX[path.count] = offsetX;
								path.altY[path.count] = offsetY;
								path.count++;
							}
						}
					} else if (subtype.equals("rev")) {
						// Builds a rotating wall: a "90" wall, or a 200 wall for any other value,
						// with a dynamic body, a static base at x, y and a motor joint between
						// them. The sprite offsets place the wall around the pivot; for "90" at x
						// = 300, y = 200 it starts at (309.5, 169.5).
						String wallType = values[0];
						float x = Float.parseFloat(values[1]);
						float y = Float.parseFloat(values[2]);
						int motorSpeed = Integer.parseInt(values[3]);
						int maxTorque = Integer.parseInt(values[4]);
						if (wallType.equals("90")) {
							pestilence.pivotWallSprites[pestilence.pivotWallCount] = new org.anddev.andengine.d.f.c(
									x - 5.0f + 14.5f, y - 45.0f + 14.5f, pestilence.wall90Region);
							pestilence.pivotWallShadows[pestilence.pivotWallCount] = new org.anddev.andengine.d.f.c(
									x - 5.0f + 14.5f, y - 45.0f + 14.5f, pestilence.wallShadow90Region);
							pestilence.wall90Batch.b(pestilence.pivotWallSprites[pestilence.pivotWallCount]);
							pestilence.wallShadow90Batch.b(pestilence.pivotWallShadows[pestilence.pivotWallCount]);
						} else {
							pestilence.pivotWallSprites[pestilence.pivotWallCount] = new org.anddev.andengine.d.f.c(
									x - 5.0f + 14.5f, y - 100.0f + 14.5f, pestilence.wall200Region);
							pestilence.pivotWallShadows[pestilence.pivotWallCount] = new org.anddev.andengine.d.f.c(
									x - 5.0f + 14.5f, y - 100.0f + 14.5f, pestilence.wallShadow200Region);
							pestilence.wall200Batch.b(pestilence.pivotWallSprites[pestilence.pivotWallCount]);
							pestilence.wallShadow200Batch.b(pestilence.pivotWallShadows[pestilence.pivotWallCount]);
						}
						pestilence.pivotWallSprites[pestilence.pivotWallCount].a(ZINDEX_WALL);
						pestilence.pivotWallShadows[pestilence.pivotWallCount].a(ZINDEX_WALL_SHADOW);
						pestilence.pivotWallBodies[pestilence.pivotWallCount] = GameUtils.createBoxBody(
								pestilence.world, pestilence.pivotWallSprites[pestilence.pivotWallCount],
								BodyType.DynamicBody, wallFixture);
						pestilence.pivotWallBodies[pestilence.pivotWallCount].setUserData("zid");
						pestilence.world.a(new org.anddev.andengine.e.a.a.a_2(
								pestilence.pivotWallSprites[pestilence.pivotWallCount],
								pestilence.pivotWallBodies[pestilence.pivotWallCount], true, true));
						pestilence.world.a(new PivotRotatingSprite(pestilence,
								pestilence.pivotWallShadows[pestilence.pivotWallCount],
								pestilence.pivotWallBodies[pestilence.pivotWallCount], true, true));
						pestilence.pivotSprites[pestilence.pivotCount] = new org.anddev.andengine.d.f.c(x - 5.0f,
								y - 5.0f, pestilence.pivotRegion);
						pestilence.pivotSprites[pestilence.pivotCount].a(61);
						scene.b((org.anddev.andengine.d.c_2) pestilence.pivotSprites[pestilence.pivotCount]);
						scene.f_();
						org.anddev.andengine.d.f.c pivotBase = new org.anddev.andengine.d.f.c(x, y,
								pestilence.pivotBaseRegion);
						// The base is built with wallFixture, then its first fixture gets
						// pivotFixture's filter (category 8, mask 7). It keeps colliding with
						// bugs, the ball and walls, but not with other bases.
						pestilence.pivotBodies[pestilence.pivotCount] = GameUtils.createBoxBody(pestilence.world,
								pivotBase, BodyType.StaticBody, wallFixture);
						pestilence.pivotBodies[pestilence.pivotCount].setUserData("zid");
						pivotFixture.filter.maskBits = 7;
						pestilence.pivotBodies[pestilence.pivotCount].getFixtureList().get(0)
								.setFilterData(pivotFixture.filter);
						pestilence.world.a(new org.anddev.andengine.e.a.a.a_2(pivotBase,
								pestilence.pivotBodies[pestilence.pivotCount], true, true));
						// The joint is anchored at the base's center. Its motor turns the wall at
						// motorSpeed with torque capped at maxTorque, both integers from the level
						// file.
						pestilence.pivotJoints[pestilence.pivotCount] = new RevoluteJointDef();
						pestilence.pivotJoints[pestilence.pivotCount].initialize(
								pestilence.pivotBodies[pestilence.pivotCount],
								pestilence.pivotWallBodies[pestilence.pivotWallCount],
								pestilence.pivotBodies[pestilence.pivotCount].getWorldCenter());
						pestilence.pivotJoints[pestilence.pivotCount].enableMotor = true;
						pestilence.pivotJoints[pestilence.pivotCount].motorSpeed = motorSpeed;
						pestilence.pivotJoints[pestilence.pivotCount].maxMotorTorque = maxTorque;
						pestilence.world.a(pestilence.pivotJoints[pestilence.pivotCount]);
						pestilence.pivotWallCount++;
						pestilence.pivotCount++;
					}
				} else {
					// Other element types carry coordinates in x1 and y1, read as doubles and
					// turned into floats through a string.
					float x = Float.parseFloat("" + element.getDouble("x1"));
					float y = Float.parseFloat("" + element.getDouble("y1"));
					// A "kugla" entry creates ballShape, ballHighlight and ballBody, and centers
					// the shape on x, y by subtracting half of its b() on both axes. splatBug
					// reads ballBody, so a level that splats bugs needs this entry.
					if (type.equals("kugla")) {
						pestilence.ballShape = new org.anddev.andengine.d.f.c(x, y, pestilence.ballRegion);
						pestilence.ballShape.a(x - pestilence.ballShape.b() / 2.0f,
								y - pestilence.ballShape.b() / 2.0f);
						pestilence.ballHighlight = new org.anddev.andengine.d.f.c(x, y,
								pestilence.ballHighlightRegion);
						pestilence.ballHighlight.a(100);
						scene.b((org.anddev.andengine.d.c_2) pestilence.ballHighlight);
						pestilence.ballShape.a(90);
						pestilence.ballBody = GameUtils.createCircleBody(pestilence.world, pestilence.ballShape,
								BodyType.DynamicBody, ballFixture);
						pestilence.ballBody.setUserData("ball");
						pestilence.ballBody.setLinearDamping(0.5f);
						scene.f_();
						pestilence.world.a(new BodyOffsetSprite(pestilence, pestilence.ballHighlight,
								pestilence.ballBody, true, true));
					} else if (type.equals("rupa")) {
						// A "rupa" entry with subtype "start" becomes the next start hole, and
						// every other subtype becomes an end hole. Their order in the file fixes
						// the hole indices that "sg" entries refer to.
						if (subtype.equals("start")) {
							pestilence.startHoles[pestilence.startHoleCount] = new a_2(x - 12.0f, y - 12.0f,
									pestilence.startHoleRegion);
							long[] durations = { 1000L, 100L };
							pestilence.startHoles[pestilence.startHoleCount].b(durations);
							pestilence.startHoles[pestilence.startHoleCount].a(40);
							scene.b((org.anddev.andengine.d.c_2) pestilence.startHoles[pestilence.startHoleCount]);
							scene.f_();
							pestilence.startHoleCount++;
						} else {
							pestilence.endHoles[pestilence.endHoleCount] = new a_2(x - 12.0f, y - 12.0f,
									pestilence.endHoleRegion);
							long[] durations = { 1000L, 100L };
							pestilence.endHoles[pestilence.endHoleCount].b(durations);
							pestilence.endHoles[pestilence.endHoleCount].a(40);
							scene.b((org.anddev.andengine.d.c_2) pestilence.endHoles[pestilence.endHoleCount]);
							scene.f_();
							pestilence.endHoleCount++;
						}
					} else if (type.equals("zid")) {
						pestilence.addWall(x, y, element.getInt("rot"), subtype);
					}
				}
				pestilence.loopIndex++;
			}
		} catch (Exception e) {
		}
		// Border walls around the playfield
		pestilence.addWall(95.0f, -95.0f, 90.0f, "200");
		pestilence.addWall(295.0f, -95.0f, 90.0f, "200");
		pestilence.addWall(495.0f, -95.0f, 90.0f, "200");
		pestilence.addWall(695.0f, -95.0f, 90.0f, "200");
		pestilence.addWall(95.0f, 375.0f, 90.0f, "200");
		pestilence.addWall(295.0f, 375.0f, 90.0f, "200");
		pestilence.addWall(495.0f, 375.0f, 90.0f, "200");
		pestilence.addWall(695.0f, 375.0f, 90.0f, "200");
		// The eight 200 walls at y -95 and 375 are turned 90 degrees. The upright side columns
		// stack 200 + 200 + 60 on the left from y 10, and 60 + 200 + 200 on the right, so both
		// cover y 10 to 470. These 14 walls use 14 slots.
		pestilence.addWall(0.0f, 10.0f, 0.0f, "200");
		pestilence.addWall(0.0f, 210.0f, 0.0f, "200");
		pestilence.addWall(0.0f, 410.0f, 0.0f, "60");
		pestilence.addWall(790.0f, 10.0f, 0.0f, "60");
		pestilence.addWall(790.0f, 70.0f, 0.0f, "200");
		pestilence.addWall(790.0f, 270.0f, 0.0f, "200");
		pestilence.scoreLimit = pestilence.totalBugs * 100;
		pestilence.ballTracked = false;
		// The hiscore comes from "<level>_hiscore", with an empty value read as 0. The score line
		// shows a hiscore only when it is above 0, the same rule updateScoreText applies.
		pestilence.hiscoreString = pestilence.loadPreference(level + "_hiscore");
		if (pestilence.hiscoreString.equals("")) {
			pestilence.hiscoreString = "0";
		}
		pestilence.hiscore = Integer.parseInt(pestilence.hiscoreString);
		if (pestilence.hiscore > 0) {
			pestilence.scoreText.a("SCORE: 0 HISCORE: " + pestilence.hiscore);
		} else {
			pestilence.scoreText.a("SCORE: 0");
		}
		pestilence.scoreText.b(pestilence.fade);
		pestilence.livesText.b(pestilence.fade);
		pestilence.livesIcon.b(pestilence.fade);
		pestilence.minesIcon.b(pestilence.fade);
		pestilence.fingersIcon.b(pestilence.fade);
		pestilence.minesText.b(pestilence.fade);
		pestilence.fingersText.b(pestilence.fade);
		pestilence.livesIcon.c(0.5f);
		pestilence.livesText.c(0.5f);
		pestilence.minesIcon.c(0.5f);
		pestilence.minesText.c(0.5f);
		pestilence.fingersIcon.c(0.5f);
		pestilence.scoreText.c(0.5f);
		pestilence.fingersText.c(0.5f);
		pestilence.livesIcon.a(pestilence.scoreText.b() + 40.0f, 16.0f);
		pestilence.livesText.a(pestilence.scoreText.b() + 75.0f, 20.0f);
		pestilence.livesText.a("" + pestilence.lives);
		pestilence.minesIcon.a(pestilence.scoreText.b() + pestilence.livesText.b() + 99.0f, 16.0f);
		pestilence.minesText.a(pestilence.scoreText.b() + pestilence.livesText.b() + 130.0f, 20.0f);
		pestilence.minesText.a("0");
		pestilence.fingersIcon.a(pestilence.scoreText.b() + pestilence.livesText.b() + 99.0f, 16.0f);
		pestilence.fingersText.a(pestilence.scoreText.b() + pestilence.livesText.b() + 130.0f, 20.0f);
		pestilence.fingersText.a("0");
		// The mine and finger pairs start hidden, with a count of 0 on each.
		pestilence.minesIcon.a(false);
		pestilence.minesText.a(false);
		pestilence.fingersIcon.a(false);
		pestilence.fingersText.a(false);
		scene.b((org.anddev.andengine.d.c_2) pestilence.scoreText);
		scene.b((org.anddev.andengine.d.c_2) pestilence.livesIcon);
		scene.b((org.anddev.andengine.d.c_2) pestilence.livesText);
		scene.b((org.anddev.andengine.d.c_2) pestilence.minesIcon);
		scene.b((org.anddev.andengine.d.c_2) pestilence.minesText);
		scene.b((org.anddev.andengine.d.c_2) pestilence.fingersIcon);
		scene.b((org.anddev.andengine.d.c_2) pestilence.fingersText);
		scene.f_();
		pestilence.score = 0;
		pestilence.placedMines.clear();
		pestilence.a(pestilence);
		scene.a(pestilence.idleSoundTimer);
		scene.a(pestilence.delayedHintTimer);
	}

	static void storePreference(Pestilence pestilence, String key, String value) {
		pestilence.savePreference(key, value);
	}

	/**
	 * Every value is stored as a string and written with commit(), which finishes before
	 * returning, so a read straight after sees it.
	 */
	private void savePreference(String key, String value) {
		SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Returns "" for a missing key; callers treat "" as unset and convert any other value
	 * themselves.
	 */
	private String loadPreference(String key) {
		return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
	}

	/**
	 * Queues ShowResultRunnable through a(...) rather than building the result screen here.
	 */
	static void runCleanup(Pestilence pestilence) {
		pestilence.a(new ShowResultRunnable(pestilence));
	}

	/**
	 * Only moves forward and never past maxLevel. With maxUnlockedLevel 5, level 6 is saved, level
	 * 3 changes nothing and level 31 is ignored.
	 */
	static void unlockLevel(Pestilence pestilence, int level) {
		if (level > pestilence.maxUnlockedLevel && level <= maxLevel) {
			pestilence.savePreference("last_unlocked_level", "" + level);
			pestilence.maxUnlockedLevel = level;
		}
	}

	/**
	 * Builds a new result scene over the dimmed game, with stars, panel, texts, stamp, title and
	 * three buttons, then plays successSound. The star thresholds are low = limit - (lives - 1) *
	 * 100 and mid = low + 2/3 of the gap. A limit of 1200 with 3 lives gives low 1000 and mid
	 * 1133.3, so a score of 1100 picks frame 1 and 1200 picks frame 2.
	 */
	static void showResult(Pestilence pestilence, boolean won, int level, int levelScore, int levelScoreLimit,
			int levelLives) {
		pestilence.teleportSound.a();
		scene.b((org.anddev.andengine.d.c_2) pestilence.dimRectangle);
		pestilence.resultScene = new org.anddev.andengine.d.d.b.a_2(pestilence.bounds);
		pestilence.resultScene.a(new org.anddev.andengine.d.d.b.a.c());
		a_2 stars = new a_2(320.0f, 250.0f, pestilence.resultStarsRegion);
		stars.b(10.0f);
		stars.a(50);
		float lowLimit = levelScoreLimit - (levelLives - 1) * 100;
		float midLimit = 2.0f * (levelScoreLimit - lowLimit) / 3.0f + lowLimit;
		if (levelScore <= lowLimit) {
			stars.b(0);
		}
		if (levelScore > lowLimit && levelScore <= midLimit) {
			stars.b(1);
		}
		if (levelScore > midLimit) {
			stars.b(2);
		}
		org.anddev.andengine.d.f.c panel = new org.anddev.andengine.d.f.c(0.0f, 0.0f,
				pestilence.completePanelRegion);
		panel.b(10.0f);
		panel.a(10);
		panel.a(screenWidth / 2 - panel.b() / 2.0f, screenHeight / 2 - panel.h() / 2.0f);
		org.anddev.andengine.d.g.a levelText = new org.anddev.andengine.d.g.a(300.0f, 160.0f, pestilence.resultFont,
				"LEVEL: " + level, 12);
		levelText.b(10.0f);
		levelText.a(50);
		org.anddev.andengine.d.g.a resultScoreText = new org.anddev.andengine.d.g.a(250.0f, 198.0f,
				pestilence.resultFont, "SCORE: " + levelScore, 12);
		resultScoreText.b(10.0f);
		resultScoreText.a(50);
		org.anddev.andengine.d.f.c stamp = new org.anddev.andengine.d.f.c(340.0f, 260.0f,
				pestilence.resultStampRegion);
		// The stamp's rotation is -10 plus a random share of 5, so it falls between -12.5 and
		// -7.5.
		stamp.b((float) (-10.0 + 5.0 * (0.5 - Math.random())));
		stamp.a(60);
		org.anddev.andengine.d.f.c title = new org.anddev.andengine.d.f.c(0.0f, 0.0f, pestilence.resultTitleRegion);
		title.a(100);
		title.a(screenWidth / 2 - title.b() / 2.0f, screenHeight / 2 - title.h() - 80.0f);
		org.anddev.andengine.d.a.f pulse = new org.anddev.andengine.d.a.f(
				new org.anddev.andengine.d.a.e(0.05f, 1.0f, 1.2f),
				new org.anddev.andengine.d.a.e(0.05f, 1.2f, 1.0f));
		// The buttons share one row 100 below the middle: menu at x 230, retry at 360 and next at
		// 500, all at y 340.
		org.anddev.andengine.d.f.c retryButton = new SceneButtonA(pestilence, screenWidth / 2 - 40,
				screenHeight / 2 + 100, pestilence.resultRetryButtonRegion, pulse);
		org.anddev.andengine.d.f.c menuButton = new SceneButtonB(pestilence, screenWidth / 2 - 170,
				screenHeight / 2 + 100, pestilence.resultMenuButtonRegion, pulse);
		org.anddev.andengine.d.f.c nextButton = new SceneButtonC(pestilence, screenWidth / 2 + 100,
				screenHeight / 2 + 100, pestilence.resultNextButtonRegion, pulse);
		menuButton.a(100);
		retryButton.a(100);
		nextButton.a(100);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) stamp);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) panel);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) stars);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) levelText);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) resultScoreText);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) title);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) menuButton);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) retryButton);
		pestilence.resultScene.b((org.anddev.andengine.d.c_2) nextButton);
		pestilence.resultScene.a(menuButton);
		pestilence.resultScene.a(retryButton);
		pestilence.resultScene.a(nextButton);
		pestilence.resultScene.w();
		pestilence.resultScene.d(false);
		pestilence.resultScene.f_();
		pestilence.resultScene.v();
		scene.a(pestilence.resultScene, false, true, true);
		pestilence.successSound.e();
	}

	static void showFailure(Pestilence pestilence) {
		// Dims the game, opens the fail scene and starts failRestartTimer, built with 3f in f(),
		// on it. The fail item's id -1 has no case in the menu switch.
		scene.b((org.anddev.andengine.d.c_2) pestilence.dimRectangle);
		scene.a(pestilence.failScene, false, true, true);
		pestilence.failScene.a(pestilence.failRestartTimer);
		pestilence.failSound.e();
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		// When the help dialog closes while the main menu's q() reports true, that scene's p field
		// is cleared, as the pause paths do for pauseScene after opening it.
		if (mainMenuScene.q()) {
			mainMenuScene.p = false;
		}

	}

	static void showExitDialog(Pestilence pestilence) {
		// Yes goes to FinishClickListener and No to DismissClickListener. The builder shows the
		// dialog at once, so this must be called on the UI thread.
		new AlertDialog.Builder(pestilence).setMessage("Are you sure you want to exit?")
				.setPositiveButton("Yes", new FinishClickListener(pestilence))
				.setNegativeButton("No", new DismissClickListener(pestilence)).show();
	}

	@Override
	public final void h() {
		scene.a(mainMenuScene, false, false, true);

		pauseRequested = true;
		Message msg = handler.obtainMessage();

		msg.arg2 = 6;
		handler.sendMessage(msg);

	}

	@Override
	public final void a(com.google.ads.a_2 ad) {
		// Only interstitialAd gets a response; any other ad object passed in is ignored.
		if (ad == interstitialAd) {
			interstitialAd.a();
			scene.a(mainMenuScene, false, false, true);
			pauseRequested = true;
			Message msg = handler.obtainMessage();

			msg.arg2 = 6;
			handler.sendMessage(msg);
		}

	}

	/**
	 * ShowAdRunnable runs on the UI thread, where Android requires view changes, so callers may be
	 * on any thread.
	 */
	final void showAd() {
		runOnUiThread(new ShowAdRunnable(this));
	}

}
