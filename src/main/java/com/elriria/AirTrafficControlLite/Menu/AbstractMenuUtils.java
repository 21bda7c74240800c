/*
 * Keeps the menu layout, drawable resource ids and decoded bitmaps as static state shared by the
 * whole app, and paints each menu screen onto a Canvas. Setup runs in a fixed order: the
 * constructor records the screen size, the centre points, sizes and drawable ids must then be
 * assigned, updateAbstractVars turns each point and size into a hit Rect, and initMenuUtils
 * decodes every bitmap. Before drawing, each draw method reloads all bitmaps through initMenuUtils
 * if any bitmap it needs is null or recycled and SimpleCanvasRenderer.mainActivity is set. The
 * menu screens paint the background and logo fully opaque and their controls at a caller-supplied
 * alpha. The five map-selection screens share one routine that differs only by game-mode constant.
 */
package com.elriria.AirTrafficControlLite.Menu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.elriria.AirTrafficControlLite.game.core.FlightObject;
import com.elriria.AirTrafficControlLite.game.core.World;
import com.elriria.AirTrafficControlLite.game.utils.GraphicsUtils;

/**
 * Every field and most methods are static, so one copy of the layout and bitmaps serves all
 * subclasses and callers. An instance is needed only to record the screen size and to run
 * updateAbstractVars.
 */
public abstract class AbstractMenuUtils{

	// Timer
	public static final int TIMER_SPLASH = 1000;
	/**
	 * Durations in milliseconds, judging by TIMER_SPLASH, which the fade maths divides into a
	 * 0..255 alpha. This class does not read the two translate timers.
	 */
	public static final int TIMER_ANIMTRANSLATE = 500;
	/**
	 * Kept as a separate literal equal to TIMER_ANIMTRANSLATE / 2, so a change to
	 * TIMER_ANIMTRANSLATE needs a matching change here.
	 */
	public static final int TIMER_ANIMTRANSLATE_DIV2 = 250;
	
	/**
	 * Static handle to an instance. It starts as null and nothing in this class assigns it.
	 */
	public static AbstractMenuUtils ref = null;
	
	// Screen size
	public static int SCREEN_WIDTH = 0;
	/**
	 * The constructor overwrites both screen dimensions. updateAbstractVars reads them to anchor
	 * the return and help corners and to centre the tutorial rects, and drawMenu0 and drawMenu2
	 * read them to size their full-screen fade overlay.
	 */
	public static int SCREEN_HEIGHT = 0;
	
	// Datas
	public static int statsTextDeltaTop = 0;
	/**
	 * Pixel spacing for the stats screen. The top value is added to the text baseline between
	 * rows, and the right value is the gap between a right-aligned label and its left-aligned
	 * value.
	 */
	public static int statsTextDeltaRight = 0;
	
	// Matrix
	private static Matrix matrixFlight = new Matrix();
	
	/**
	 * Menu screen identifiers as plain int constants. The values jump from 11 to 20 and MENU_EXIT
	 * is negative, so they cannot serve as contiguous array indexes.
	 */
	public final static int MENU_SPLASH1 = 0;
	public final static int MENU_SPLASH2 = 1;
	public final static int MENU_SPLASH3 = 2;
	public final static int MENU_MAIN = 3;
	public final static int MENU_GAME = 4;
	public final static int MENU_OPTION = 5;
	public final static int MENU_GAME_MODE = 6;
	public final static int MENU_GAME_MODE_CLASSIC = 7;
	public final static int MENU_GAME_MODE_SURVIVAL = 8;
	public final static int MENU_GAME_MODE_INFINITE_5 = 9;
	public final static int MENU_GAME_MODE_INFINITE_10 = 10;
	public static final int MENU_GAME_MODE_ORDER_LAND = 11;
	public final static int MENU_LEVEL_SELECT = 20;
	public static final int MENU_STATS = 21;
	public static final int MENU_TUTORIAL = 22;
	public final static int MENU_EXIT = -1;
	
	// Font
	public static final String FONT_MENU = "fonts/SweetAsCandy.ttf";
	public static int SIZE_TEXT_STATS;
	/**
	 * Horizontal pixel offset from the "High Score : " label to the score value on the
	 * map-selection screen. Both are drawn from the same left edge, so this value must be at least
	 * as wide as the label text.
	 */
	public static int DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE;
	
	// Image Everyone
	public static Bitmap bmpSplash;
	/**
	 * Full-screen images shared by every screen. initMenuUtils fills them from the Lite splash,
	 * logo and loading ids, and drawMenuLoading paints bmpLoading at the origin with no scaling.
	 */
	public static Bitmap bmpLoading;
	public static Bitmap bmpBackground;
	public static Bitmap bmpLogo;
	
	// Constant Image Menu 
	public static Bitmap bmpMainMenuButton1;
	/**
	 * The number does not follow the screen order. initMenuUtils loads button 1 as Play, 2 as
	 * Option, 3 as Tutorial, 4 as Exit and 5 as Stats, and each bitmap is drawn at the matching
	 * rectMainMenuButtonN.
	 */
	public static Bitmap bmpMainMenuButton2;
	public static Bitmap bmpMainMenuButton3;
	public static Bitmap bmpMainMenuButton4;
	public static Bitmap bmpMainMenuButton5;
	public static Bitmap bmpMenuReturn;
	public static Bitmap bmpMenuHelpInterogation;
	public static Bitmap bmpMenuArrowLeft;
	public static Bitmap bmpMenuArrowRight;
	/**
	 * Loaded in this order: 1 Classic, 2 Time Attack, 3 Infinite 5, 4 Infinite 10, 5 Order
	 * Landing. Each is drawn at the top-left of the rectGameModeMenuButtonN with the same number.
	 */
	public static Bitmap bmpGameModeMenuButton1;
	public static Bitmap bmpGameModeMenuButton2;
	public static Bitmap bmpGameModeMenuButton3;
	public static Bitmap bmpGameModeMenuButton4;
	public static Bitmap bmpGameModeMenuButton5;
	public static Bitmap bmpMenuCadre;
	public static Bitmap bmpWorldSelectPlayButton;
	public static Bitmap bmpWorldSelectTitle;
	public static Bitmap bmpWorldSelectTitleClassic;
	public static Bitmap bmpWorldSelectTitleSurvival;
	public static Bitmap bmpWorldSelectNoLimit5Time;
	public static Bitmap bmpWorldSelectNoLimit10Infinite;
	public static Bitmap bmpWorldSelectTitleOrderLanding;
	public static Bitmap bmpHighScore;
	/**
	 * drawMenuMapSelection shows one of these four per frame, chosen by worldNumber 1 to 4, at the
	 * top-left of rectGameModeMenuSelectionButton3.
	 */
	public static Bitmap bmpLevelWorld1;
	public static Bitmap bmpLevelWorld2;
	public static Bitmap bmpLevelWorld3;
	public static Bitmap bmpLevelWorld4;
	/**
	 * The on/off pair is shared by the sound row and the music row. drawMenu4 picks one per row
	 * from its boolean arguments.
	 */
	public static Bitmap bmpMenuOptionVolumeOn;
	public static Bitmap bmpMenuOptionVolumeOff;
	public static Bitmap bmpMenuOptionSoundTitle;
	public static Bitmap bmpMenuOptionMusicTitle;
	public static Bitmap bmpMenuOptionVibrateTitle;
	public static Bitmap bmpMenuOptionVibrateOn;
	public static Bitmap bmpMenuOptionVibrateOff;
	public static Bitmap bmpMenuStatsReset;
	public static Bitmap bmpMenuStatsTitle;
	
	public static Bitmap bmpMenuTutorialTitle;
	/**
	 * drawMenuTutorial shows pages 1 to 3 as an image plus a text, and pages 4 to 6 as text only.
	 * This gives three images and six texts.
	 */
	public static Bitmap bmpMenuTutorialImage1;
	public static Bitmap bmpMenuTutorialImage2;
	public static Bitmap bmpMenuTutorialImage3;
	public static Bitmap bmpMenuTutorialText1;
	public static Bitmap bmpMenuTutorialText2;
	public static Bitmap bmpMenuTutorialText3;
	public static Bitmap bmpMenuTutorialText4;
	public static Bitmap bmpMenuTutorialText5;
	public static Bitmap bmpMenuTutorialText6;
	
	/**
	 * Text and tint colour for the map-selection, stats and tutorial screens. It replaces the
	 * whole paint colour, so the alpha set afterwards is what fades the text.
	 */
	private static int colorText = Color.rgb(0, 150, 255);
	
	/**
	 * Sets the length of bmpFlights once, when the class is initialised. The field is public and
	 * not final, but changing it later does not resize the array.
	 */
	public static int MAX_FLIGHT_TYPE = 20;
	/**
	 * Plane icons for the stats screen, indexed by flight type. initMenuUtils fills slots 0 to 14
	 * and leaves the rest null, and releaseBitmap does not clear this array.
	 */
	private static Bitmap[] bmpFlights = new Bitmap[MAX_FLIGHT_TYPE]; 
	
	// Rect of every object contained in menus
	public static Rect rectLeftArrow;
	/**
	 * Hit and draw rectangles. Draw methods use only left and top as the bitmap origin, while the
	 * full bounds are available to touch tests. updateAbstractVars builds most of them.
	 */
	public static Rect rectRightArrow;
	public static Rect rectGameModeMenuButton1;
	public static Rect rectGameModeMenuButton2;
	public static Rect rectGameModeMenuButton3;
	public static Rect rectGameModeMenuButton4;
	public static Rect rectGameModeMenuButton5;
	public static Rect rectMainMenuButton1;
	public static Rect rectMainMenuButton2;
	public static Rect rectMainMenuButton3;
	public static Rect rectMainMenuButton4;
	public static Rect rectMainMenuButton5;
	public static Rect rectOptionMenuSoundTitle;
	public static Rect rectOptionMenuMusicTitle;
	public static Rect rectOptionMenuVibrateTitle;
	public static Rect rectOptionMenuMusicVolume;
	public static Rect rectOptionMenuSoundVolume;
	public static Rect rectOptionMenuVibrateButton;	
	public static Rect rectMenuReturn;
	public static Rect rectMenuHelpInterrogation;
	public static Rect rectMenuCadre;
	public static Rect rectStatsReset;
	/**
	 * updateAbstractVars does not build this rect. drawMenuStats reads its top as the first
	 * baseline and its right as the label edge, so it must be assigned before that screen is
	 * drawn.
	 */
	public static Rect rectStatsText;
	/**
	 * updateAbstractVars does not build this rect, unlike Button4. It must be assigned before
	 * drawMenuMapSelection places the world image at its left and top.
	 */
	public static Rect rectGameModeMenuSelectionButton3;
	public static Rect rectGameModeMenuSelectionButton4;
	/**
	 * All five mode-title rects share pointGameModeMenuSelectionTitle as their centre. They differ
	 * only by the size of their own bitmap, so every title is centred on the same spot.
	 */
	public static Rect rectGameModeMenuSelectionTitleClassic;
	public static Rect rectGameModeMenuSelectionTitleNoLimit5;
	public static Rect rectGameModeMenuSelectionTitleSurvival;
	public static Rect rectGameModeMenuSelectionTitleNoLimit10;
	public static Rect rectGameModeMenuSelectionTitleOrderLanding;
	public static Rect rectGameModeMenuSelectionTitle;
	/**
	 * Assigned outside updateAbstractVars. Its left and top are the baseline start of the "High
	 * Score : " text on the map-selection screen.
	 */
	public static Rect rectGameModeMenuSelectionHighScore;
	public static Rect rectHighScore;
	public static Rect rectTutorialImage;
	public static Rect rectTutorialText1;
	public static Rect rectTutorialText2;
	public static Rect rectTutorialText3;
	public static Rect rectTutorialText4;
	public static Rect rectTutorialText5;
	public static Rect rectTutorialText6;
	public static Rect rectTutorialTitle;
	
	// Point of interest of every object contained in menus
	public static Point pointMainMenuButton1;
	/**
	 * Centre points for each control. updateAbstractVars reads them, so every point it uses must
	 * be non-null before it runs, or creating the Rect throws a NullPointerException.
	 */
	public static Point pointMainMenuButton2;
	public static Point pointMainMenuButton3;
	public static Point pointMainMenuButton4;
	public static Point pointMainMenuButton5;
	public static Point pointOptionMenuSoundTitle;
	public static Point pointOptionMenuMusicTitle;
	public static Point pointOptionMenuVibrateTitle;
	public static Point pointOptionMenuMusicVolume;
	public static Point pointOptionMenuSoundVolume;
	public static Point pointOptionMenuVibrateButton;
	public static Point pointGameModeMenuButton1;
	public static Point pointGameModeMenuButton2;
	public static Point pointGameModeMenuButton3;
	public static Point pointGameModeMenuButton4;
	public static Point pointGameModeMenuButton5;
	public static Point pointGameModeMenuSelectionButton4;
	public static Point pointMenuCadre;
	public static Point pointLeftArrow;
	public static Point pointRightArrow;
	public static Point pointGameModeMenuSelectionTitle;
	public static Point pointGameModeMenuSelectionWorldTitle;
	public static Point pointHighScore;
	public static Point pointStatsReset;
	/**
	 * Unlike the other points, this one is used directly as the top-left of the stats title
	 * bitmap, not as a centre.
	 */
	public static Point pointStatsTitle;
	/**
	 * For the tutorial points only y matters. updateAbstractVars centres these rects horizontally
	 * on SCREEN_WIDTH / 2 and ignores x.
	 */
	public static Point pointTutorialImage;
	/**
	 * A single centre height shared by tutorial texts 1, 2 and 3. Each text gets its own rect
	 * built from its own size.
	 */
	public static Point pointTutorialText123;
	public static Point pointTutorialTitle;
	
	
	/**
	 * Sizes in pixels, halved in updateAbstractVars. While a pair is still 0, its rect collapses
	 * to a single point at the centre, which draws fine but cannot be hit.
	 */
	public static int MAIN_MENU_BUTTON_1_WIDTH = 0;
	public static int MAIN_MENU_BUTTON_1_HEIGHT = 0;
	public static int MAIN_MENU_BUTTON_2_WIDTH = 0;
	public static int MAIN_MENU_BUTTON_2_HEIGHT = 0;
	public static int MAIN_MENU_BUTTON_3_WIDTH = 0;
	public static int MAIN_MENU_BUTTON_3_HEIGHT = 0;
	public static int MAIN_MENU_BUTTON_4_WIDTH = 0;
	public static int MAIN_MENU_BUTTON_4_HEIGHT = 0;
	public static int MAIN_MENU_BUTTON_5_WIDTH = 0;
	public static int MAIN_MENU_BUTTON_5_HEIGHT = 0;
	/**
	 * One title size serves the sound, music and vibrate titles, so the three title bitmaps are
	 * assumed to share the same dimensions.
	 */
	public static int OPTION_MENU_TITLE_WIDTH = 0;
	public static int OPTION_MENU_TITLE_HEIGHT = 0;
	public static int OPTION_MENU_VOLUME_BUTTON_WIDTH = 0;
	public static int OPTION_MENU_VOLUME_BUTTON_HEIGHT = 0;
	public static int OPTION_MENU_VIBRATE_BUTTON_WIDTH = 0;
	public static int OPTION_MENU_VIBRATE_BUTTON_HEIGHT = 0;
	public static int GAME_MODE_MENU_BUTTON_1_WIDTH = 0;
	public static int GAME_MODE_MENU_BUTTON_1_HEIGHT = 0;
	public static int GAME_MODE_MENU_BUTTON_2_WIDTH = 0;
	public static int GAME_MODE_MENU_BUTTON_2_HEIGHT = 0;
	public static int GAME_MODE_MENU_BUTTON_3_WIDTH = 0;
	public static int GAME_MODE_MENU_BUTTON_3_HEIGHT = 0;
	public static int GAME_MODE_MENU_BUTTON_4_WIDTH = 0;
	public static int GAME_MODE_MENU_BUTTON_4_HEIGHT = 0;
	public static int GAME_MODE_MENU_BUTTON_5_WIDTH = 0;
	public static int GAME_MODE_MENU_BUTTON_5_HEIGHT = 0;
	public static int ARROW_LEFT_RIGHT_WIDTH = 0;
	public static int ARROW_LEFT_RIGHT_HEIGHT = 0;
	public static int SELECT_WORLD_BMP_WIDTH = 0;
	public static int SELECT_WORLD_BMP_HEIGHT = 0;
	public static int CADRE_BMP_WIDTH = 0;
	public static int CADRE_BMP_HEIGHT = 0;
	public static int SELECT_WORLD_PLAY_BUTTON_WIDTH = 0;
	public static int SELECT_WORLD_PLAY_BUTTON_HEIGHT = 0;
	public static int SELECT_WORLD_TITLE_WIDTH = 0;
	public static int SELECT_WORLD_TITLE_HEIGHT = 0;
	public static int SELECT_WORLD_CLASSIC_WIDTH = 0;
	public static int SELECT_WORLD_CLASSIC_HEIGHT = 0;
	/**
	 * Used for both the No Limit 5 and No Limit 10 title rects, so those two bitmaps are expected
	 * to be the same size.
	 */
	public static int SELECT_WORLD_INFINITE_WIDTH = 0;
	public static int SELECT_WORLD_INFINITE_HEIGHT = 0;
	public static int SELECT_WORLD_SURVIVAL_WIDTH = 0;
	public static int SELECT_WORLD_SURVIVAL_HEIGHT = 0;
	public static int SELECT_WORLD_TIME_WIDTH = 0;
	public static int SELECT_WORLD_TIME_HEIGHT = 0;
	public static int SELECT_WORLD_ORDERLANDING_WIDTH = 0;
	public static int SELECT_WORLD_ORDERLANDING_HEIGHT = 0;
	public static int HIGHSCORE_WIDTH = 0;
	public static int HIGHSCORE_HEIGHT = 0;
	public static int RESET_BUTTON_WIDTH = 0;
	public static int RESET_BUTTON_HEIGHT = 0;
	
	/**
	 * The return button is anchored to the bottom-left screen corner and the help button to the
	 * bottom-right, using these sizes instead of a centre point.
	 */
	public static int MENU_RETURN_WIDTH = 0;
	public static int MENU_RETURN_HEIGHT = 0;
	public static int MENU_HELP_INTEROGATION_WIDTH = 0;
	public static int MENU_HELP_INTEROGATION_HEIGHT = 0;
	public static int STATS_TITLE_WIDTH = 0;
	public static int STATS_TITLE_HEIGHT = 0;
	public static int TUTORIAL_TITLE_WIDTH = 0;
	public static int TUTORIAL_TITLE_HEIGHT = 0;
	public static int TUTORIAL_IMAGE_1_WIDTH = 0;
	public static int TUTORIAL_IMAGE_1_HEIGHT = 0;
	public static int TUTORIAL_TEXT_1_WIDTH = 0;
	public static int TUTORIAL_TEXT_1_HEIGHT = 0;
	public static int TUTORIAL_TEXT_2_WIDTH = 0;
	public static int TUTORIAL_TEXT_2_HEIGHT = 0;
	public static int TUTORIAL_TEXT_3_WIDTH = 0;
	public static int TUTORIAL_TEXT_3_HEIGHT = 0;
	/**
	 * The TEXT_4 size also builds the rects for tutorial texts 5 and 6, so all three of those
	 * pages must be the same size.
	 */
	public static int TUTORIAL_TEXT_4_WIDTH = 0;
	public static int TUTORIAL_TEXT_4_HEIGHT = 0;
	
	/**
	 * Android resource ids given to GraphicsUtils.loadBitmap. They default to 0, so they must be
	 * assigned before initMenuUtils runs.
	 */
	public static int drawableBackground;
	/**
	 * initMenuUtils loads only the Lite splash, logo and loading ids. The Full variants are never
	 * passed to loadBitmap here.
	 */
	public static int drawableLogoFull;
	public static int drawableLoadingFull;
	public static int drawableSplashTitleLite;
	public static int drawableLogoLite;
	public static int drawableLoadingLite;
	public static int drawableSplashTitleFull;
	public static int drawableMainMenuPlayButton;
	public static int drawableMainMenuTutorialButton;
	public static int drawableMainMenuOptionButton;
	public static int drawableMainMenuExitButton;
	public static int drawableMainMenuStatsButton;
	public static int drawableClassicButton;
	public static int drawableTimeAttackButton;
	public static int drawableInfinite5Button;
	public static int drawableOrderLandingButton;
	public static int drawableInfinite10Button;
	public static int drawableReturnButton;
	public static int drawableHelpInterogationButton;
	public static int drawableLeftArrow;
	public static int drawableRightArrow;
	public static int drawableCadre;
	public static int drawablePlayGameButton;
	public static int drawableChooseLevelTitle;
	public static int drawableClassicTitle;
	public static int drawableNoLimit5Title;
	public static int drawableSurvivalTitle;
	public static int drawableNoLimit10Title;
	public static int drawableOrderLandingTitle;
	public static int drawableHighScoreButton;
	public static int drawableTutorialTitle;
	public static int drawableTutorialImage1;
	public static int drawableTutorialImage2;
	public static int drawableTutorialImage3;
	public static int drawableTutorialText1;
	public static int drawableTutorialText2;
	public static int drawableTutorialText3;
	public static int drawableTutorialText4;
	public static int drawableTutorialText5;
	public static int drawableTutorialText6;
	public static int drawableMenuWorld1;
	public static int drawableMenuWorld2;
	public static int drawableMenuWorld3;
	public static int drawableMenuWorld4;
	public static int drawableOptionVolumeOn;
	public static int drawableOptionVolumeOff;
	public static int drawableOptionSoundTitle;
	public static int drawableOptionMusicTitle;
	public static int drawableOptionVibrateTitle;
	public static int drawableOptionVibrateOn;
	public static int drawableOptionVibrateOff;
	public static int drawableStatsResetButton;
	public static int drawableStatsTitle;
	/**
	 * The order of these plane ids, from BigClassic to Concorde, becomes bmpFlights indexes 0 to
	 * 14 in initMenuUtils. The stats screen picks an icon by that index.
	 */
	public static int drawablePlaneBigClassic;
	public static int drawablePlaneLittle;
	public static int drawablePlaneHelicoClassic;
	public static int drawablePlaneClassic; 
	public static int drawablePlaneChasse; 
	public static int drawablePlaneCombatOld; 
	public static int drawablePlaneMilitaryTransport; 
	public static int drawablePlaneHelicoTransport; 
	public static int drawablePlaneCombat2; 
	public static int drawablePlaneReco; 
	public static int drawablePlaneHelicoCombat; 
	public static int drawablePlaneAero; 
	public static int drawablePlaneFurtif; 
	public static int drawablePlaneClassicHelice; 
	public static int drawablePlaneConcorde;
			
	
	/**
	 * Writes the screen size into the shared static fields, so the most recently built instance
	 * sets the size for everything. It builds no rects: updateAbstractVars must be called after
	 * the points and sizes are set.
	 */
	public AbstractMenuUtils(int screenWidthPixels,int screenHeightPixels)
	{
		// Both values are read when the rects are rebuilt and when the splash overlay is drawn, so
		// they must be the real canvas size in pixels.
		SCREEN_HEIGHT = screenHeightPixels;
		SCREEN_WIDTH = screenWidthPixels;
	}
	
	// Builds every menu rect from its centre point and size
	public void updateAbstractVars()
	{
		// Rect main menu
		rectMainMenuButton1 = new Rect(pointMainMenuButton1.x - (MAIN_MENU_BUTTON_1_WIDTH / 2), pointMainMenuButton1.y - (MAIN_MENU_BUTTON_1_HEIGHT / 2 ), pointMainMenuButton1.x + (MAIN_MENU_BUTTON_1_WIDTH / 2), pointMainMenuButton1.y + MAIN_MENU_BUTTON_1_HEIGHT / 2);
		// Each rect is the centre point plus or minus half the size, using integer division. For
		// example, centre (240, 400) with size 200 by 80 gives left 140, top 360, right 340,
		// bottom 440. An odd width of 101 also halves to 50, giving a rect one pixel narrower than
		// the bitmap.
		rectMainMenuButton2 = new Rect(pointMainMenuButton2.x - (MAIN_MENU_BUTTON_2_WIDTH / 2), pointMainMenuButton2.y - (MAIN_MENU_BUTTON_2_HEIGHT / 2 ), pointMainMenuButton2.x + (MAIN_MENU_BUTTON_2_WIDTH / 2), pointMainMenuButton2.y + MAIN_MENU_BUTTON_2_HEIGHT / 2);
		rectMainMenuButton3 = new Rect(pointMainMenuButton3.x - (MAIN_MENU_BUTTON_3_WIDTH / 2), pointMainMenuButton3.y - (MAIN_MENU_BUTTON_3_HEIGHT / 2 ), pointMainMenuButton3.x + (MAIN_MENU_BUTTON_3_WIDTH / 2), pointMainMenuButton3.y + MAIN_MENU_BUTTON_3_HEIGHT / 2);
		rectMainMenuButton4 = new Rect(pointMainMenuButton4.x - (MAIN_MENU_BUTTON_4_WIDTH / 2), pointMainMenuButton4.y - (MAIN_MENU_BUTTON_4_HEIGHT / 2 ), pointMainMenuButton4.x + (MAIN_MENU_BUTTON_4_WIDTH / 2), pointMainMenuButton4.y + MAIN_MENU_BUTTON_4_HEIGHT / 2);
		rectMainMenuButton5 = new Rect(pointMainMenuButton5.x - (MAIN_MENU_BUTTON_5_WIDTH / 2), pointMainMenuButton5.y - (MAIN_MENU_BUTTON_5_HEIGHT / 2 ), pointMainMenuButton5.x + (MAIN_MENU_BUTTON_5_WIDTH / 2), pointMainMenuButton5.y + MAIN_MENU_BUTTON_5_HEIGHT / 2);
		
		// Rect Option
		rectOptionMenuSoundTitle = new Rect(pointOptionMenuSoundTitle.x - (OPTION_MENU_TITLE_WIDTH / 2), pointOptionMenuSoundTitle.y - (OPTION_MENU_TITLE_HEIGHT / 2 ), pointOptionMenuSoundTitle.x + (OPTION_MENU_TITLE_WIDTH / 2), pointOptionMenuSoundTitle.y + OPTION_MENU_TITLE_HEIGHT / 2);
		// The three option titles reuse one size. The two volume toggles share the volume button
		// size, and the vibrate toggle has its own.
		rectOptionMenuMusicTitle = new Rect(pointOptionMenuMusicTitle.x - (OPTION_MENU_TITLE_WIDTH / 2), pointOptionMenuMusicTitle.y - (OPTION_MENU_TITLE_HEIGHT / 2 ), pointOptionMenuMusicTitle.x + (OPTION_MENU_TITLE_WIDTH / 2), pointOptionMenuMusicTitle.y + OPTION_MENU_TITLE_HEIGHT / 2);
		rectOptionMenuVibrateTitle = new Rect(pointOptionMenuVibrateTitle.x - (OPTION_MENU_TITLE_WIDTH / 2), pointOptionMenuVibrateTitle.y - (OPTION_MENU_TITLE_HEIGHT / 2 ), pointOptionMenuVibrateTitle.x + (OPTION_MENU_TITLE_WIDTH / 2), pointOptionMenuVibrateTitle.y + OPTION_MENU_TITLE_HEIGHT / 2);
		rectOptionMenuMusicVolume = new Rect(pointOptionMenuMusicVolume.x - (OPTION_MENU_VOLUME_BUTTON_WIDTH / 2), pointOptionMenuMusicVolume.y - (OPTION_MENU_VOLUME_BUTTON_HEIGHT / 2 ), pointOptionMenuMusicVolume.x + (OPTION_MENU_VOLUME_BUTTON_WIDTH / 2), pointOptionMenuMusicVolume.y + OPTION_MENU_VOLUME_BUTTON_HEIGHT / 2);
		rectOptionMenuSoundVolume = new Rect(pointOptionMenuSoundVolume.x - (OPTION_MENU_VOLUME_BUTTON_WIDTH / 2), pointOptionMenuSoundVolume.y - (OPTION_MENU_VOLUME_BUTTON_HEIGHT / 2 ), pointOptionMenuSoundVolume.x + (OPTION_MENU_VOLUME_BUTTON_WIDTH / 2), pointOptionMenuSoundVolume.y + OPTION_MENU_VOLUME_BUTTON_HEIGHT / 2);
		rectOptionMenuVibrateButton = new Rect(pointOptionMenuVibrateButton.x - (OPTION_MENU_VIBRATE_BUTTON_WIDTH / 2), pointOptionMenuVibrateButton.y - (OPTION_MENU_VIBRATE_BUTTON_HEIGHT / 2 ), pointOptionMenuVibrateButton.x + (OPTION_MENU_VIBRATE_BUTTON_WIDTH / 2), pointOptionMenuVibrateButton.y + OPTION_MENU_VIBRATE_BUTTON_HEIGHT / 2);
		
		// Rect GameModeMenu
		rectGameModeMenuButton1 = new Rect(pointGameModeMenuButton1.x - (GAME_MODE_MENU_BUTTON_1_WIDTH / 2), pointGameModeMenuButton1.y - (GAME_MODE_MENU_BUTTON_1_HEIGHT / 2 ), pointGameModeMenuButton1.x + (GAME_MODE_MENU_BUTTON_1_WIDTH / 2), pointGameModeMenuButton1.y + GAME_MODE_MENU_BUTTON_1_HEIGHT / 2);
		// Rebuilding replaces the Rect objects instead of changing them in place, so callers must
		// re-read these fields after each call and not keep old references.
		rectGameModeMenuButton2 = new Rect(pointGameModeMenuButton2.x - (GAME_MODE_MENU_BUTTON_2_WIDTH / 2), pointGameModeMenuButton2.y - (GAME_MODE_MENU_BUTTON_2_HEIGHT / 2 ), pointGameModeMenuButton2.x + (GAME_MODE_MENU_BUTTON_2_WIDTH / 2), pointGameModeMenuButton2.y + GAME_MODE_MENU_BUTTON_2_HEIGHT / 2);
		rectGameModeMenuButton3 = new Rect(pointGameModeMenuButton3.x - (GAME_MODE_MENU_BUTTON_3_WIDTH / 2), pointGameModeMenuButton3.y - (GAME_MODE_MENU_BUTTON_3_HEIGHT / 2 ), pointGameModeMenuButton3.x + (GAME_MODE_MENU_BUTTON_3_WIDTH / 2), pointGameModeMenuButton3.y + GAME_MODE_MENU_BUTTON_3_HEIGHT / 2);
		rectGameModeMenuButton4 = new Rect(pointGameModeMenuButton4.x - (GAME_MODE_MENU_BUTTON_4_WIDTH / 2), pointGameModeMenuButton4.y - (GAME_MODE_MENU_BUTTON_4_HEIGHT / 2 ), pointGameModeMenuButton4.x + (GAME_MODE_MENU_BUTTON_4_WIDTH / 2), pointGameModeMenuButton4.y + GAME_MODE_MENU_BUTTON_4_HEIGHT / 2);
		rectGameModeMenuButton5 = new Rect(pointGameModeMenuButton5.x - (GAME_MODE_MENU_BUTTON_5_WIDTH / 2), pointGameModeMenuButton5.y - (GAME_MODE_MENU_BUTTON_5_HEIGHT / 2 ), pointGameModeMenuButton5.x + (GAME_MODE_MENU_BUTTON_5_WIDTH / 2), pointGameModeMenuButton5.y + GAME_MODE_MENU_BUTTON_5_HEIGHT / 2);
		// Both arrows use the same size pair, each centred on its own point.
		rectLeftArrow = new Rect(pointLeftArrow.x - (ARROW_LEFT_RIGHT_WIDTH / 2), pointLeftArrow.y - (ARROW_LEFT_RIGHT_HEIGHT / 2 ), pointLeftArrow.x + (ARROW_LEFT_RIGHT_WIDTH / 2), pointLeftArrow.y + ARROW_LEFT_RIGHT_HEIGHT / 2);
		rectRightArrow = new Rect(pointRightArrow.x - (ARROW_LEFT_RIGHT_WIDTH / 2), pointRightArrow.y - (ARROW_LEFT_RIGHT_HEIGHT / 2 ), pointRightArrow.x + (ARROW_LEFT_RIGHT_WIDTH / 2), pointRightArrow.y + ARROW_LEFT_RIGHT_HEIGHT / 2);
		
		// Rect map selection
		rectGameModeMenuSelectionButton4 = new Rect(pointGameModeMenuSelectionButton4.x - (SELECT_WORLD_PLAY_BUTTON_WIDTH / 2), pointGameModeMenuSelectionButton4.y - (SELECT_WORLD_PLAY_BUTTON_HEIGHT / 2 ), pointGameModeMenuSelectionButton4.x + (SELECT_WORLD_PLAY_BUTTON_WIDTH / 2), pointGameModeMenuSelectionButton4.y + SELECT_WORLD_PLAY_BUTTON_HEIGHT / 2);
		// The frame rect is drawn on the map-selection, stats and tutorial screens, so its point
		// and size must be set before any of those screens.
		rectMenuCadre = new Rect(pointMenuCadre.x - (CADRE_BMP_WIDTH / 2), pointMenuCadre.y - (CADRE_BMP_HEIGHT / 2 ), pointMenuCadre.x + (CADRE_BMP_WIDTH / 2), pointMenuCadre.y + CADRE_BMP_HEIGHT / 2);
		// Each mode title is centred on the shared title point using its own bitmap size, so
		// titles of different widths still line up on the same centre.
		rectGameModeMenuSelectionTitleClassic = new Rect(pointGameModeMenuSelectionTitle.x - (SELECT_WORLD_CLASSIC_WIDTH / 2), pointGameModeMenuSelectionTitle.y - (SELECT_WORLD_CLASSIC_HEIGHT / 2 ), pointGameModeMenuSelectionTitle.x + (SELECT_WORLD_CLASSIC_WIDTH / 2), pointGameModeMenuSelectionTitle.y + SELECT_WORLD_CLASSIC_HEIGHT / 2);
		rectGameModeMenuSelectionTitleNoLimit5 = new Rect(pointGameModeMenuSelectionTitle.x - (SELECT_WORLD_INFINITE_WIDTH / 2), pointGameModeMenuSelectionTitle.y - (SELECT_WORLD_INFINITE_HEIGHT / 2 ), pointGameModeMenuSelectionTitle.x + (SELECT_WORLD_INFINITE_WIDTH / 2), pointGameModeMenuSelectionTitle.y + SELECT_WORLD_INFINITE_HEIGHT / 2);
		rectGameModeMenuSelectionTitleSurvival = new Rect(pointGameModeMenuSelectionTitle.x - (SELECT_WORLD_SURVIVAL_WIDTH / 2), pointGameModeMenuSelectionTitle.y - (SELECT_WORLD_SURVIVAL_HEIGHT / 2 ), pointGameModeMenuSelectionTitle.x + (SELECT_WORLD_SURVIVAL_WIDTH / 2), pointGameModeMenuSelectionTitle.y + SELECT_WORLD_SURVIVAL_HEIGHT / 2);
		// Sized with the INFINITE pair, the same as the No Limit 5 rect, so these two rects always
		// match.
		rectGameModeMenuSelectionTitleNoLimit10 = new Rect(pointGameModeMenuSelectionTitle.x - (SELECT_WORLD_INFINITE_WIDTH / 2), pointGameModeMenuSelectionTitle.y - (SELECT_WORLD_INFINITE_HEIGHT / 2 ), pointGameModeMenuSelectionTitle.x + (SELECT_WORLD_INFINITE_WIDTH / 2), pointGameModeMenuSelectionTitle.y + SELECT_WORLD_INFINITE_HEIGHT / 2);
		rectGameModeMenuSelectionTitleOrderLanding = new Rect(pointGameModeMenuSelectionTitle.x - (SELECT_WORLD_ORDERLANDING_WIDTH / 2), pointGameModeMenuSelectionTitle.y - (SELECT_WORLD_ORDERLANDING_HEIGHT / 2 ), pointGameModeMenuSelectionTitle.x + (SELECT_WORLD_ORDERLANDING_WIDTH / 2), pointGameModeMenuSelectionTitle.y + SELECT_WORLD_ORDERLANDING_HEIGHT / 2);
		rectGameModeMenuSelectionTitle = new Rect(pointGameModeMenuSelectionWorldTitle.x - (SELECT_WORLD_TITLE_WIDTH / 2), pointGameModeMenuSelectionWorldTitle.y - (SELECT_WORLD_TITLE_HEIGHT / 2 ), pointGameModeMenuSelectionWorldTitle.x + (SELECT_WORLD_TITLE_WIDTH / 2), pointGameModeMenuSelectionWorldTitle.y + SELECT_WORLD_TITLE_HEIGHT / 2);
		rectHighScore = new Rect(pointHighScore.x - (HIGHSCORE_WIDTH / 2), pointHighScore.y - (HIGHSCORE_HEIGHT / 2 ), pointHighScore.x + (HIGHSCORE_WIDTH / 2), pointHighScore.y + HIGHSCORE_HEIGHT / 2);
		// The stats reset button rect, centred on pointStatsReset like the other buttons.
		rectStatsReset = new Rect(pointStatsReset.x - (RESET_BUTTON_WIDTH / 2), pointStatsReset.y - (RESET_BUTTON_HEIGHT / 2 ), pointStatsReset.x + (RESET_BUTTON_WIDTH / 2), pointStatsReset.y + RESET_BUTTON_HEIGHT / 2);
		
		// Bottom-left corner: the rect runs from x 0 to the button width and ends at the bottom
		// edge of the screen. On a 480 by 800 screen with a 100 by 60 button, this gives (0, 740,
		// 100, 800).
		rectMenuReturn = new Rect(0, SCREEN_HEIGHT - MENU_RETURN_HEIGHT, MENU_RETURN_WIDTH, SCREEN_HEIGHT);
		// Bottom-right corner, mirroring the return button. With the same 480 by 800 screen and a
		// 60 by 60 icon, this gives (420, 740, 480, 800).
		rectMenuHelpInterrogation = new Rect(SCREEN_WIDTH - MENU_HELP_INTEROGATION_WIDTH, SCREEN_HEIGHT - MENU_HELP_INTEROGATION_HEIGHT, SCREEN_WIDTH, SCREEN_HEIGHT);
		// Centred horizontally on the screen, whatever the x of pointTutorialTitle. Only its y
		// sets the vertical position.
		rectTutorialTitle = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TITLE_WIDTH/2),pointTutorialTitle.y - (TUTORIAL_TITLE_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TITLE_WIDTH/2),pointTutorialTitle.y + (TUTORIAL_TITLE_HEIGHT/2));
		rectTutorialImage = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_IMAGE_1_WIDTH/2),pointTutorialImage.y - (TUTORIAL_IMAGE_1_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_IMAGE_1_WIDTH/2),pointTutorialImage.y + (TUTORIAL_IMAGE_1_HEIGHT/2));
		// Texts 1 to 3 share the y of pointTutorialText123 but take their widths and heights from
		// their own sizes.
		rectTutorialText1 = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TEXT_1_WIDTH/2),pointTutorialText123.y - (TUTORIAL_TEXT_1_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TEXT_1_WIDTH/2),pointTutorialText123.y + (TUTORIAL_TEXT_1_HEIGHT/2));
		rectTutorialText2 = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TEXT_2_WIDTH/2),pointTutorialText123.y - (TUTORIAL_TEXT_2_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TEXT_2_WIDTH/2),pointTutorialText123.y + (TUTORIAL_TEXT_2_HEIGHT/2));
		rectTutorialText3 = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TEXT_3_WIDTH/2),pointTutorialText123.y - (TUTORIAL_TEXT_3_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TEXT_3_WIDTH/2),pointTutorialText123.y + (TUTORIAL_TEXT_3_HEIGHT/2));
		// Texts 4 to 6 are centred on the screen middle on both axes and use the TEXT_4 size, so
		// these three rects are identical.
		rectTutorialText4 = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TEXT_4_WIDTH/2),(SCREEN_HEIGHT/2) - (TUTORIAL_TEXT_4_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TEXT_4_WIDTH/2),(SCREEN_HEIGHT/2) + (TUTORIAL_TEXT_4_HEIGHT/2));
		rectTutorialText5 = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TEXT_4_WIDTH/2),(SCREEN_HEIGHT/2) - (TUTORIAL_TEXT_4_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TEXT_4_WIDTH/2),(SCREEN_HEIGHT/2) + (TUTORIAL_TEXT_4_HEIGHT/2));
		rectTutorialText6 = new Rect((SCREEN_WIDTH/2) - (TUTORIAL_TEXT_4_WIDTH/2),(SCREEN_HEIGHT/2) - (TUTORIAL_TEXT_4_HEIGHT/2),(SCREEN_WIDTH/2) + (TUTORIAL_TEXT_4_WIDTH/2),(SCREEN_HEIGHT/2) + (TUTORIAL_TEXT_4_HEIGHT/2));
	}
	
	/**
	 * Drops the static references so the bitmaps can be garbage collected. It does not call
	 * recycle(). Because each draw method reloads when a needed bitmap is null, the next draw call
	 * brings everything back through initMenuUtils, provided SimpleCanvasRenderer.mainActivity is
	 * set.
	 */
	public static void releaseBitmap()
	{
		// Everyone
		bmpSplash = null;
		// Every field that initMenuUtils assigns is cleared here except the entries in bmpFlights.
		// bmpLogo is cleared further down with the menu group.
		bmpBackground = null;
		bmpLoading = null;
		
		// Main Menu
		bmpMainMenuButton1 = null;
		bmpMainMenuButton2 = null;
		bmpMainMenuButton3 = null;
		bmpMainMenuButton4 = null;
		bmpMainMenuButton5 = null;
		bmpMenuReturn = null;
		bmpMenuHelpInterogation = null;
		bmpMenuArrowLeft = null;
		bmpMenuArrowRight = null;
		bmpGameModeMenuButton1 = null;
		bmpGameModeMenuButton2 = null;
		bmpGameModeMenuButton3 = null;
		bmpGameModeMenuButton4 = null;
		bmpGameModeMenuButton5 = null;
		bmpMenuCadre = null;
		bmpWorldSelectPlayButton = null;
		bmpWorldSelectTitle = null;
		bmpWorldSelectTitleClassic = null;
		bmpWorldSelectTitleSurvival = null;
		bmpWorldSelectNoLimit5Time = null;
		bmpWorldSelectNoLimit10Infinite = null;
		bmpWorldSelectTitleOrderLanding = null;
		bmpHighScore = null;
		bmpLevelWorld1 = null;
		bmpLevelWorld2 = null;
		bmpLevelWorld3 = null;
		bmpLevelWorld4 = null;
		bmpMenuOptionVolumeOn = null;
		bmpMenuOptionVolumeOff = null;
		bmpMenuOptionSoundTitle = null;
		bmpMenuOptionMusicTitle = null;
		bmpMenuOptionVibrateTitle = null;
		bmpMenuOptionVibrateOn = null;
		bmpMenuOptionVibrateOff = null;
		bmpLogo = null;
		bmpMenuStatsReset = null;
		bmpMenuStatsTitle = null;
		
		// Tuto
		bmpMenuTutorialTitle = null;
		bmpMenuTutorialImage1 = null;
		bmpMenuTutorialImage2 = null;
		bmpMenuTutorialImage3 = null;
		bmpMenuTutorialText1 = null;
		bmpMenuTutorialText2 = null;
		bmpMenuTutorialText3 = null;
		bmpMenuTutorialText4 = null;
		bmpMenuTutorialText5 = null;
		bmpMenuTutorialText6 = null;
	}
	
	/**
	 * Decodes every menu bitmap from the drawable id fields with the given Context, replacing any
	 * bitmaps already held. The draw methods call it as their lazy reload, so it reloads the whole
	 * set even when only one bitmap was missing.
	 */
	public static void initMenuUtils(Context mContext)
	{
		// Everyone
		bmpBackground = GraphicsUtils.loadBitmap(mContext, drawableBackground);
		// Only the Lite splash, logo and loading images are loaded into these shared slots.
		bmpSplash = GraphicsUtils.loadBitmap(mContext, drawableSplashTitleLite);
		bmpLogo = GraphicsUtils.loadBitmap(mContext, drawableLogoLite);
		bmpLoading = GraphicsUtils.loadBitmap(mContext, drawableLoadingLite);
		
		// Main Menu
		bmpMainMenuButton1 = GraphicsUtils.loadBitmap(mContext, drawableMainMenuPlayButton);
		// Main menu button numbers follow this mapping: 1 Play, 2 Option, 3 Tutorial, 4 Exit, 5
		// Stats. A different order here changes which image appears at each rectMainMenuButtonN.
		bmpMainMenuButton2 = GraphicsUtils.loadBitmap(mContext, drawableMainMenuOptionButton);
		bmpMainMenuButton3 = GraphicsUtils.loadBitmap(mContext, drawableMainMenuTutorialButton);
		bmpMainMenuButton4 = GraphicsUtils.loadBitmap(mContext, drawableMainMenuExitButton);
		bmpMainMenuButton5 = GraphicsUtils.loadBitmap(mContext, drawableMainMenuStatsButton);
		
		// Game mode buttons 1 to 5 take the Classic, Time Attack, Infinite 5, Infinite 10 and
		// Order Landing images, in that order.
		bmpGameModeMenuButton1 = GraphicsUtils.loadBitmap(mContext, drawableClassicButton);
		bmpGameModeMenuButton2 = GraphicsUtils.loadBitmap(mContext, drawableTimeAttackButton);
		bmpGameModeMenuButton3 = GraphicsUtils.loadBitmap(mContext, drawableInfinite5Button);
		bmpGameModeMenuButton4 = GraphicsUtils.loadBitmap(mContext, drawableInfinite10Button);
		bmpGameModeMenuButton5 = GraphicsUtils.loadBitmap(mContext, drawableOrderLandingButton);
		bmpMenuReturn = GraphicsUtils.loadBitmap(mContext, drawableReturnButton);
		bmpMenuHelpInterogation = GraphicsUtils.loadBitmap(mContext, drawableHelpInterogationButton);
		bmpMenuArrowLeft = GraphicsUtils.loadBitmap(mContext, drawableLeftArrow);
		bmpMenuArrowRight = GraphicsUtils.loadBitmap(mContext, drawableRightArrow);
		bmpMenuCadre = GraphicsUtils.loadBitmap(mContext, drawableCadre);
		bmpWorldSelectPlayButton = GraphicsUtils.loadBitmap(mContext, drawablePlayGameButton);
		bmpWorldSelectTitle = GraphicsUtils.loadBitmap(mContext, drawableChooseLevelTitle);
		bmpWorldSelectTitleClassic = GraphicsUtils.loadBitmap(mContext, drawableClassicTitle);
		bmpWorldSelectNoLimit5Time = GraphicsUtils.loadBitmap(mContext, drawableNoLimit5Title);
		bmpWorldSelectTitleSurvival = GraphicsUtils.loadBitmap(mContext, drawableSurvivalTitle);
		bmpWorldSelectNoLimit10Infinite = GraphicsUtils.loadBitmap(mContext, drawableNoLimit10Title);
		bmpWorldSelectTitleOrderLanding = GraphicsUtils.loadBitmap(mContext, drawableOrderLandingTitle);
		bmpHighScore = GraphicsUtils.loadBitmap(mContext, drawableHighScoreButton);
		
		// Tuto
		bmpMenuTutorialTitle = GraphicsUtils.loadBitmap(mContext, drawableTutorialTitle);
		// Three images serve tutorial pages 1 to 3. The six texts cover all six pages.
		bmpMenuTutorialImage1 = GraphicsUtils.loadBitmap(mContext, drawableTutorialImage1);
		bmpMenuTutorialImage2 = GraphicsUtils.loadBitmap(mContext, drawableTutorialImage2);
		bmpMenuTutorialImage3 = GraphicsUtils.loadBitmap(mContext, drawableTutorialImage3);
		bmpMenuTutorialText1 = GraphicsUtils.loadBitmap(mContext, drawableTutorialText1);
		bmpMenuTutorialText2 = GraphicsUtils.loadBitmap(mContext, drawableTutorialText2);
		bmpMenuTutorialText3 = GraphicsUtils.loadBitmap(mContext, drawableTutorialText3);
		bmpMenuTutorialText4 = GraphicsUtils.loadBitmap(mContext, drawableTutorialText4);
		bmpMenuTutorialText5 = GraphicsUtils.loadBitmap(mContext, drawableTutorialText5);
		bmpMenuTutorialText6 = GraphicsUtils.loadBitmap(mContext, drawableTutorialText6);
		
		// Map
		bmpLevelWorld1 = GraphicsUtils.loadBitmap(mContext, drawableMenuWorld1);
		// The four world preview images, indexed by worldNumber minus one in the draw code.
		bmpLevelWorld2 = GraphicsUtils.loadBitmap(mContext, drawableMenuWorld2);
		bmpLevelWorld3 = GraphicsUtils.loadBitmap(mContext, drawableMenuWorld3);
		bmpLevelWorld4 = GraphicsUtils.loadBitmap(mContext, drawableMenuWorld4);
		
		// Option
		bmpMenuOptionVolumeOn = GraphicsUtils.loadBitmap(mContext, drawableOptionVolumeOn);
		bmpMenuOptionVolumeOff = GraphicsUtils.loadBitmap(mContext, drawableOptionVolumeOff);
		bmpMenuOptionSoundTitle = GraphicsUtils.loadBitmap(mContext, drawableOptionSoundTitle);
		bmpMenuOptionMusicTitle = GraphicsUtils.loadBitmap(mContext, drawableOptionMusicTitle);
		bmpMenuOptionVibrateTitle = GraphicsUtils.loadBitmap(mContext, drawableOptionVibrateTitle);
		bmpMenuOptionVibrateOn = GraphicsUtils.loadBitmap(mContext, drawableOptionVibrateOn);
		bmpMenuOptionVibrateOff = GraphicsUtils.loadBitmap(mContext, drawableOptionVibrateOff);
		
		// Stats
		bmpMenuStatsReset = GraphicsUtils.loadBitmap(mContext, drawableStatsResetButton);
		bmpMenuStatsTitle = GraphicsUtils.loadBitmap(mContext, drawableStatsTitle);
		
		// Plane
		bmpFlights[0] = GraphicsUtils.loadBitmap(mContext, drawablePlaneBigClassic);
		// The slot index is the flight type that drawMenuStats derives from its stats input.
		// Moving an id to another slot changes which plane is shown.
		bmpFlights[1] = GraphicsUtils.loadBitmap(mContext, drawablePlaneLittle);
		bmpFlights[2] = GraphicsUtils.loadBitmap(mContext, drawablePlaneHelicoClassic);
		bmpFlights[3] = GraphicsUtils.loadBitmap(mContext, drawablePlaneClassic);
		bmpFlights[4] = GraphicsUtils.loadBitmap(mContext, drawablePlaneChasse);
		bmpFlights[5] = GraphicsUtils.loadBitmap(mContext, drawablePlaneCombatOld);
		bmpFlights[6] = GraphicsUtils.loadBitmap(mContext, drawablePlaneMilitaryTransport);
		bmpFlights[7] = GraphicsUtils.loadBitmap(mContext, drawablePlaneHelicoTransport);
		bmpFlights[8] = GraphicsUtils.loadBitmap(mContext, drawablePlaneCombat2);
		bmpFlights[9] = GraphicsUtils.loadBitmap(mContext, drawablePlaneReco);
		bmpFlights[10] = GraphicsUtils.loadBitmap(mContext, drawablePlaneHelicoCombat);
		bmpFlights[11] = GraphicsUtils.loadBitmap(mContext, drawablePlaneAero);
		bmpFlights[12] = GraphicsUtils.loadBitmap(mContext, drawablePlaneFurtif);
		bmpFlights[13] = GraphicsUtils.loadBitmap(mContext, drawablePlaneClassicHelice);
		// Slots 15 to MAX_FLIGHT_TYPE - 1 are never loaded and stay null.
		bmpFlights[14] = GraphicsUtils.loadBitmap(mContext, drawablePlaneConcorde);
	}
	
	/**
	 * Fade-in of a full-screen overlay over the splash. At timeMenu 0 the overlay is fully
	 * transparent; at TIMER_SPLASH it is opaque in whatever colour the paint already carries,
	 * because only the alpha is changed.
	 */
	public static void drawMenu0(Canvas canvas, Paint mPaint, int timeMenu)
	{
		mPaint.setAlpha(255);
		// Reloads only when the splash is missing or recycled and a main activity exists. If
		// mainActivity is null, the draw goes ahead with no reload.
		if (((bmpSplash == null) || bmpSplash.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		// The splash is drawn at its own pixel size from the origin, with no scaling to the
		// screen.
		canvas.drawBitmap(bmpSplash, 0, 0, mPaint);
		// Multiplying before dividing keeps the integer fraction from truncating to 0. For
		// example, timeMenu 250 gives 63750 / 1000 = 63, and 500 gives 127. Inputs are expected in
		// 0..TIMER_SPLASH.
		int timeAlpha = (timeMenu * 255) / TIMER_SPLASH;
		mPaint.setAlpha(timeAlpha);// 1000 -> 255
		// The overlay uses the full screen size, so SCREEN_WIDTH and SCREEN_HEIGHT must already
		// hold the canvas dimensions.
		canvas.drawRect(0,0,SCREEN_WIDTH, SCREEN_HEIGHT, mPaint);
	}
	
	/**
	 * Holds the splash fully visible with no overlay, between the fade-in of drawMenu0 and the
	 * fade-out of drawMenu2.
	 */
	public static void drawMenu1(Canvas canvas, Paint mPaint)
	{
		mPaint.setAlpha(255);
		if (((bmpSplash == null) || bmpSplash.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		canvas.drawBitmap(bmpSplash, 0, 0, mPaint);
		
	}
	
	/**
	 * The mirror of drawMenu0: the overlay starts opaque and clears as timeMenu runs up to
	 * TIMER_SPLASH.
	 */
	public static void drawMenu2(Canvas canvas, Paint mPaint, int timeMenu)
	{
		mPaint.setAlpha(255);
		if (((bmpSplash == null) || bmpSplash.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		canvas.drawBitmap(bmpSplash, 0, 0, mPaint);
		// The subtraction reverses the ramp. For example, timeMenu 250 gives 255 - 63 = 192, and
		// timeMenu 1000 gives 255 - 255 = 0, a clear overlay.
		int timeAlpha = 255 - (timeMenu * 255) / TIMER_SPLASH;
		
		mPaint.setAlpha(timeAlpha);// 1000 -> 0
		canvas.drawRect(0,0,SCREEN_WIDTH, SCREEN_HEIGHT, mPaint);
	}
	
	/**
	 * Main menu: the background and logo at full opacity, then the five buttons at the caller's
	 * alpha. The alpha is set only after the two backdrop draws, so it fades the buttons and not
	 * the backdrop.
	 */
	public static void drawMenu3(Canvas canvas, Paint mPaint,FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int alpha)
	{
		mPaint.setAlpha(255);
		mPaint.setColor(Color.WHITE);
		// The check covers exactly the seven bitmaps drawn below. If any one is null or recycled,
		// everything is reloaded.
		if(((bmpBackground == null) || (bmpLogo == null) || (bmpMainMenuButton1 == null) || (bmpMainMenuButton2 == null) || (bmpMainMenuButton3 == null) || (bmpMainMenuButton4 == null) || (bmpMainMenuButton5 == null) ||bmpBackground.isRecycled() || bmpLogo.isRecycled() || bmpMainMenuButton1.isRecycled() || bmpMainMenuButton2.isRecycled() || bmpMainMenuButton3.isRecycled() || bmpMainMenuButton4.isRecycled() || bmpMainMenuButton5.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		canvas.drawBitmap(bmpBackground, 0, 0, mPaint);
		canvas.drawBitmap(bmpLogo,0,0, mPaint);
		// This alpha stays on the paint after the method returns, so the next caller must set its
		// own alpha.
		mPaint.setAlpha(alpha);
		
		canvas.drawBitmap(bmpMainMenuButton1, rectMainMenuButton1.left, rectMainMenuButton1.top, mPaint);
		canvas.drawBitmap(bmpMainMenuButton2, rectMainMenuButton2.left, rectMainMenuButton2.top, mPaint);
		canvas.drawBitmap(bmpMainMenuButton3, rectMainMenuButton3.left, rectMainMenuButton3.top, mPaint);
		canvas.drawBitmap(bmpMainMenuButton4, rectMainMenuButton4.left, rectMainMenuButton4.top, mPaint);
		canvas.drawBitmap(bmpMainMenuButton5, rectMainMenuButton5.left, rectMainMenuButton5.top, mPaint);
	}
	
	/**
	 * Options screen: a sound row, a music row and a vibrate row. Each row has a title plus an on
	 * or off image chosen by the matching boolean, with everything but the backdrop at the given
	 * alpha.
	 */
	public static void drawMenu4(Canvas canvas, Paint mPaint, FlightObject planeBackground,int backgroundStartValue, boolean planeBackgroundActivated, int alpha, boolean soundVolume, boolean musicVolume, boolean vibrateActivated)
	{
		// Here the bitmap check runs before the paint is reset. The reload does not use the paint,
		// so this order does not change the result.
		if (((bmpBackground == null) || (bmpLogo == null) || (bmpMenuReturn == null) || (bmpMenuOptionSoundTitle == null) || (bmpMenuOptionVolumeOn == null) || (bmpMenuOptionVolumeOff == null) || (bmpMenuOptionMusicTitle == null) ||  (bmpMenuOptionVibrateTitle == null) ||  (bmpMenuOptionVibrateOn == null) || (bmpMenuOptionVibrateOff == null) || bmpBackground.isRecycled() || bmpLogo.isRecycled() || bmpMenuReturn.isRecycled() || bmpMenuOptionSoundTitle.isRecycled() || bmpMenuOptionVolumeOn.isRecycled() || bmpMenuOptionVolumeOff.isRecycled() || bmpMenuOptionMusicTitle.isRecycled() || bmpMenuOptionVibrateTitle.isRecycled() || bmpMenuOptionVibrateOn.isRecycled() || bmpMenuOptionVibrateOff.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		mPaint.setAlpha(255);
		mPaint.setColor(Color.WHITE);
		canvas.drawBitmap(bmpBackground, 0, 0, mPaint);
		canvas.drawBitmap(bmpLogo,0,0, mPaint);
		mPaint.setAlpha(alpha);
		
		canvas.drawBitmap(bmpMenuReturn, rectMenuReturn.left, rectMenuReturn.top, mPaint);
		
		canvas.drawBitmap(bmpMenuOptionSoundTitle, rectOptionMenuSoundTitle.left, rectOptionMenuSoundTitle.top, mPaint);
		// Both volume rows draw from the same on/off bitmap pair, placed at their own rects.
		if (soundVolume)
			canvas.drawBitmap(bmpMenuOptionVolumeOn, rectOptionMenuSoundVolume.left, rectOptionMenuSoundVolume.top, mPaint);
		else
			canvas.drawBitmap(bmpMenuOptionVolumeOff, rectOptionMenuSoundVolume.left, rectOptionMenuSoundVolume.top, mPaint);
		
		canvas.drawBitmap(bmpMenuOptionMusicTitle, rectOptionMenuMusicTitle.left, rectOptionMenuMusicTitle.top, mPaint);
		if (musicVolume)
			canvas.drawBitmap(bmpMenuOptionVolumeOn, rectOptionMenuMusicVolume.left, rectOptionMenuMusicVolume.top, mPaint);
		else
			canvas.drawBitmap(bmpMenuOptionVolumeOff, rectOptionMenuMusicVolume.left, rectOptionMenuMusicVolume.top, mPaint);
		
		canvas.drawBitmap(bmpMenuOptionVibrateTitle, rectOptionMenuVibrateTitle.left, rectOptionMenuVibrateTitle.top, mPaint);
		if (vibrateActivated)
			canvas.drawBitmap(bmpMenuOptionVibrateOn, rectOptionMenuVibrateButton.left, rectOptionMenuVibrateButton.top, mPaint);
		else
			canvas.drawBitmap(bmpMenuOptionVibrateOff, rectOptionMenuVibrateButton.left, rectOptionMenuVibrateButton.top, mPaint);
	}
	
	/**
	 * Game mode screen: backdrop at full opacity, then the return button, game mode buttons 1, 3,
	 * 4 and 5, and the help icon, all at the given alpha.
	 */
	public static void drawMenu5(Canvas canvas, Paint mPaint, FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int alpha)
	{
		
		if (((bmpBackground == null) || (bmpLogo == null) || (bmpMenuReturn == null) || (bmpMenuHelpInterogation == null) || (bmpGameModeMenuButton1 == null) || (bmpGameModeMenuButton2 == null) || (bmpGameModeMenuButton3 == null) || (bmpGameModeMenuButton4 == null) || (bmpGameModeMenuButton5 == null) || bmpBackground.isRecycled() || bmpLogo.isRecycled() || bmpMenuReturn.isRecycled() || bmpMenuHelpInterogation.isRecycled() || bmpGameModeMenuButton4.isRecycled() || bmpGameModeMenuButton5.isRecycled() || bmpGameModeMenuButton1.isRecycled() || bmpGameModeMenuButton2.isRecycled() || bmpGameModeMenuButton3.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		mPaint.setAlpha(255);
		mPaint.setColor(Color.WHITE);
		canvas.drawBitmap(bmpBackground, 0, 0, mPaint);
		canvas.drawBitmap(bmpLogo,0,0, mPaint);
		
		mPaint.setAlpha(alpha);
		
		canvas.drawBitmap(bmpMenuReturn, rectMenuReturn.left, rectMenuReturn.top, mPaint);
		// Button 2 is loaded and checked above but has no draw call among these, so only four mode
		// buttons appear.
		canvas.drawBitmap(bmpGameModeMenuButton1, rectGameModeMenuButton1.left, rectGameModeMenuButton1.top, mPaint);
		canvas.drawBitmap(bmpGameModeMenuButton3, rectGameModeMenuButton3.left, rectGameModeMenuButton3.top, mPaint);
		canvas.drawBitmap(bmpGameModeMenuButton4, rectGameModeMenuButton4.left, rectGameModeMenuButton4.top, mPaint);
		canvas.drawBitmap(bmpGameModeMenuButton5, rectGameModeMenuButton5.left, rectGameModeMenuButton5.top, mPaint);
		// The help icon sits in the bottom-right corner rect built from SCREEN_WIDTH and
		// SCREEN_HEIGHT.
		canvas.drawBitmap(bmpMenuHelpInterogation, rectMenuHelpInterrogation.left, rectMenuHelpInterrogation.top, mPaint);
	}
	
	/**
	 * Draws the world-selection screen for one game mode: the arrows, frame, titles, high score,
	 * return, play and high-score buttons, and the preview of the chosen world. worldNumber must
	 * be at least 1 and within SimpleCanvasRenderer.scoreWorld, because it is used as a one-based
	 * index there before any range check.
	 */
	public static void drawMenuMapSelection(Canvas canvas, Paint mPaint, FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int worldNumber, int mAlpphaCadre, boolean mAlphaCadreCondition, int iModePassed)
	{
		if (((bmpBackground == null) || (bmpLogo == null) || (bmpMenuArrowLeft == null) || (bmpMenuArrowRight == null) || (bmpMenuCadre == null) || (bmpWorldSelectTitle == null) || (bmpWorldSelectTitleClassic == null) || (bmpWorldSelectTitleSurvival == null) || (bmpWorldSelectNoLimit10Infinite == null) || (bmpWorldSelectTitleOrderLanding == null) || (bmpWorldSelectNoLimit5Time == null) ||(bmpMenuReturn == null) || (bmpWorldSelectPlayButton == null) || (bmpHighScore == null) || (bmpLevelWorld1 == null) || (bmpLevelWorld2 == null) || (bmpLevelWorld3 == null) || bmpBackground.isRecycled() || bmpLogo.isRecycled() || bmpMenuArrowLeft.isRecycled() || bmpMenuArrowRight.isRecycled() || bmpMenuCadre.isRecycled() || bmpWorldSelectTitle.isRecycled() || bmpWorldSelectTitleClassic.isRecycled() || bmpWorldSelectTitleSurvival.isRecycled() || bmpWorldSelectNoLimit10Infinite.isRecycled() || bmpWorldSelectTitleOrderLanding.isRecycled() || bmpWorldSelectNoLimit5Time.isRecycled() || bmpMenuReturn.isRecycled() || bmpWorldSelectPlayButton.isRecycled() || bmpHighScore.isRecycled() || bmpLevelWorld1.isRecycled() || bmpLevelWorld2.isRecycled() || bmpLevelWorld3.isRecycled() || bmpLevelWorld4.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		mPaint.setAlpha(255);
		mPaint.setColor(colorText);
		
		canvas.drawBitmap(bmpBackground, 0, 0, mPaint);
		canvas.drawBitmap(bmpLogo,0,0, mPaint);
		
		// The flag decides which layer fades. When false, the chrome and the world image both take
		// mAlpphaCadre. When true, the chrome stays at 255 and only the world image fades. For
		// example, (120, true) draws the arrows opaque and the preview at 120.
		if (!mAlphaCadreCondition)
			mPaint.setAlpha(mAlpphaCadre);
		
		canvas.drawBitmap(bmpMenuArrowLeft, rectLeftArrow.left, rectLeftArrow.top, mPaint);
		canvas.drawBitmap(bmpMenuArrowRight, rectRightArrow.left, rectRightArrow.top, mPaint);
		canvas.drawBitmap(bmpMenuCadre, rectMenuCadre.left, rectMenuCadre.top, mPaint);
		canvas.drawBitmap(bmpWorldSelectTitle, rectGameModeMenuSelectionTitle.left, rectGameModeMenuSelectionTitle.top, mPaint);
		// The mode title comes from an exact match on the World game-mode constants. A value that
		// matches none of the five draws no mode title, and the rest of the screen still draws.
		if (iModePassed == World.GAME_MODE_CLASSIC)
			canvas.drawBitmap(bmpWorldSelectTitleClassic, rectGameModeMenuSelectionTitleClassic.left,  rectGameModeMenuSelectionTitleClassic.top, mPaint);
		else if (iModePassed == World.GAME_MODE_SURVIVAL)
			canvas.drawBitmap(bmpWorldSelectTitleSurvival, rectGameModeMenuSelectionTitleSurvival.left,  rectGameModeMenuSelectionTitleSurvival.top, mPaint);
		else if (iModePassed == World.GAME_MODE_INFINITE_5)
			canvas.drawBitmap(bmpWorldSelectNoLimit5Time, rectGameModeMenuSelectionTitleNoLimit5.left,  rectGameModeMenuSelectionTitleNoLimit5.top, mPaint);
		else if (iModePassed == World.GAME_MODE_INFINITE_10)
			canvas.drawBitmap(bmpWorldSelectNoLimit10Infinite, rectGameModeMenuSelectionTitleNoLimit10.left,  rectGameModeMenuSelectionTitleNoLimit10.top, mPaint);
		else if (iModePassed == World.GAME_MODE_ORDER_LANDING)
			canvas.drawBitmap(bmpWorldSelectTitleOrderLanding, rectGameModeMenuSelectionTitleOrderLanding.left,  rectGameModeMenuSelectionTitleOrderLanding.top, mPaint);
		
		// Drawn in colorText at the current alpha, starting from the left and top of
		// rectGameModeMenuSelectionHighScore. The score value follows
		// DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE pixels to the right.
		canvas.drawText("High Score : ",  rectGameModeMenuSelectionHighScore.left,  rectGameModeMenuSelectionHighScore.top, mPaint);
		// A one-based world number becomes a zero-based index: world 1 reads scoreWorld[0]. A null
		// or empty entry is shown as "0".
		String strScoreSprintf = SimpleCanvasRenderer.scoreWorld[worldNumber -1];
		if ((strScoreSprintf != null) && (strScoreSprintf.length() > 0))
			canvas.drawText(strScoreSprintf, rectGameModeMenuSelectionHighScore.left+DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE,  rectGameModeMenuSelectionHighScore.top, mPaint);
		else
			canvas.drawText("0", rectGameModeMenuSelectionHighScore.left+DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE,  rectGameModeMenuSelectionHighScore.top, mPaint);
		canvas.drawBitmap(bmpMenuReturn, rectMenuReturn.left, rectMenuReturn.top, mPaint);
		canvas.drawBitmap(bmpWorldSelectPlayButton, rectGameModeMenuSelectionButton4.left, rectGameModeMenuSelectionButton4.top, mPaint);
		canvas.drawBitmap(bmpHighScore, rectHighScore.left, rectHighScore.top, mPaint);
		
		// Applied here when the flag is true, so that only the preview below takes the fade.
		if (mAlphaCadreCondition)
			mPaint.setAlpha(mAlpphaCadre);
		
		// Only worlds 1 to 4 have a preview. Any other number draws none, although the score line
		// above still indexes scoreWorld with it.
		if (worldNumber == 1)
			canvas.drawBitmap(bmpLevelWorld1, rectGameModeMenuSelectionButton3.left, rectGameModeMenuSelectionButton3.top, mPaint);
		else if (worldNumber == 2)
			canvas.drawBitmap(bmpLevelWorld2, rectGameModeMenuSelectionButton3.left, rectGameModeMenuSelectionButton3.top, mPaint);
		else if (worldNumber == 3)
			canvas.drawBitmap(bmpLevelWorld3, rectGameModeMenuSelectionButton3.left, rectGameModeMenuSelectionButton3.top, mPaint);
		else if (worldNumber == 4)
			canvas.drawBitmap(bmpLevelWorld4, rectGameModeMenuSelectionButton3.left, rectGameModeMenuSelectionButton3.top, mPaint);
	}
	
	/**
	 * The Classic map-selection screen; it passes everything through unchanged and fixes the mode
	 * to World.GAME_MODE_CLASSIC.
	 */
	public static void drawMenu6(Canvas canvas, Paint mPaint, FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int mAlphaCadre, boolean mAlphaCadreCondition, int worldNumber)
	{
		drawMenuMapSelection(canvas,mPaint,planeBackground,backgroundStartValue, planeBackgroundActivated, worldNumber, mAlphaCadre, mAlphaCadreCondition, World.GAME_MODE_CLASSIC);
	}

	/**
	 * The Survival map-selection screen, the same as drawMenu6 but with World.GAME_MODE_SURVIVAL.
	 */
	public static void drawMenu7(Canvas canvas, Paint mPaint,
			FlightObject planeBackground, int backgroundStartValue,
			boolean planeBackgroundActivated, int mAlphaCadre, boolean mAlphaCadreCondition, int worldNumber)
	{
		drawMenuMapSelection(canvas,mPaint,planeBackground,backgroundStartValue, planeBackgroundActivated, worldNumber, mAlphaCadre, mAlphaCadreCondition, World.GAME_MODE_SURVIVAL);
	}

	/**
	 * The map-selection screen for World.GAME_MODE_INFINITE_5, which shows the No Limit 5 title.
	 */
	public static void drawMenu8(Canvas canvas, Paint mPaint,
			FlightObject planeBackground, int backgroundStartValue,
			boolean planeBackgroundActivated, int mAlphaCadre, boolean mAlphaCadreCondition, int worldNumber)
	{
		drawMenuMapSelection(canvas,mPaint,planeBackground,backgroundStartValue, planeBackgroundActivated, worldNumber, mAlphaCadre, mAlphaCadreCondition, World.GAME_MODE_INFINITE_5);
	}

	/**
	 * The map-selection screen for World.GAME_MODE_INFINITE_10, which shows the No Limit 10 title.
	 */
	public static void drawMenuModeInfinite(Canvas canvas, Paint mPaint, FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int mAlphaCadre, boolean mAlphaCadreCondition, int worldNumber)
	{
		drawMenuMapSelection(canvas,mPaint,planeBackground,backgroundStartValue, planeBackgroundActivated, worldNumber, mAlphaCadre, mAlphaCadreCondition, World.GAME_MODE_INFINITE_10);
	}
	
	/**
	 * The map-selection screen for World.GAME_MODE_ORDER_LANDING.
	 */
	public static void drawMenuModeOrderLanding(Canvas canvas, Paint mPaint, FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int mAlphaCadre, boolean mAlphaCadreCondition, int worldNumber)
	{
		drawMenuMapSelection(canvas,mPaint,planeBackground,backgroundStartValue, planeBackgroundActivated, worldNumber, mAlphaCadre, mAlphaCadreCondition, World.GAME_MODE_ORDER_LANDING);
	}
	
	/**
	 * Stats screen: four label/value text rows, then a row with a rotated plane icon, then the
	 * return, reset and high-score buttons. mGlobalStatsString needs at least four entries, where
	 * null or empty shows "0". mGlobalStatsInt[0] selects the icon.
	 */
	public static void drawMenuStats(Canvas canvas, Paint mPaint, FlightObject planeBackground, int backgroundStartValue, boolean planeBackgroundActivated, int mRectCadreAlpha, String[] mGlobalStatsString, int[] mGlobalStatsInt)
	{
		// Flight type codes start at 11, so subtracting 11 gives the bmpFlights index. For
		// example, 11 gives slot 0, and 25 gives slot 14, the last loaded plane. Values below 11
		// give a negative index, and no icon is drawn.
		int iFlightType = mGlobalStatsInt[0] - 11;
		// An index past the array end also triggers a reload. The per-slot null or recycled test
		// applies only when the index is inside the array.
		if (((bmpBackground == null) || (bmpLogo == null) || (bmpMenuCadre == null) || (bmpMenuStatsTitle == null) || (bmpMenuReturn == null) || (bmpMenuStatsReset == null) || (bmpHighScore == null) || (bmpFlights == null) || (bmpFlights.length <= iFlightType) || (( (iFlightType >=0) && (iFlightType < bmpFlights.length) ) && ((bmpFlights[iFlightType] == null) || (bmpFlights[iFlightType].isRecycled()))) || bmpBackground.isRecycled() || bmpLogo.isRecycled() || bmpMenuCadre.isRecycled() || bmpMenuStatsTitle.isRecycled() ||  bmpMenuReturn.isRecycled() || bmpMenuStatsReset.isRecycled() || bmpHighScore.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		mPaint.setAlpha(255);
		mPaint.setColor(colorText);
		
		canvas.drawBitmap(bmpBackground, 0, 0, mPaint);
		canvas.drawBitmap(bmpLogo,0,0, mPaint);
		// From here on, everything, including the text rows and the buttons, is drawn at
		// mRectCadreAlpha. Only the background and logo stay opaque.
		mPaint.setAlpha(mRectCadreAlpha);
		canvas.drawBitmap(bmpMenuCadre, rectMenuCadre.left, rectMenuCadre.top, mPaint);
		canvas.drawBitmap(bmpMenuStatsTitle, pointStatsTitle.x, pointStatsTitle.y, mPaint);
		
		// Datas
		int iStartYText = rectStatsText.top;
		// Each row right-aligns its label so that it ends at rectStatsText.right, then left-aligns
		// the value statsTextDeltaRight pixels further right. The alignment is switched twice per
		// row and left as LEFT at the end.
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("Total Crashed : ", rectStatsText.right, iStartYText, mPaint);
		mPaint.setTextAlign(Paint.Align.LEFT);
		if ((mGlobalStatsString[0] == null) || (mGlobalStatsString[0].length() <= 0))
			canvas.drawText("0", rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		else
			canvas.drawText(mGlobalStatsString[0], rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		
		// Each later row moves down by statsTextDeltaTop. Row n sits at rectStatsText.top + n ×
		// statsTextDeltaTop, counting rows from 0.
		iStartYText+=statsTextDeltaTop;
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("Total Landed Planes : ", rectStatsText.right, iStartYText, mPaint);
		mPaint.setTextAlign(Paint.Align.LEFT);
		if ((mGlobalStatsString[1] == null) || (mGlobalStatsString[1].length() <= 0))
			canvas.drawText("0", rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		else
			canvas.drawText(mGlobalStatsString[1], rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		
		iStartYText+=statsTextDeltaTop;
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("Total Played Time : ", rectStatsText.right, iStartYText, mPaint);
		mPaint.setTextAlign(Paint.Align.LEFT);
		if ((mGlobalStatsString[2] == null) || (mGlobalStatsString[2].length() <= 0))
			canvas.drawText("0", rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		else
			canvas.drawText(mGlobalStatsString[2], rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		
		iStartYText+=statsTextDeltaTop;
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("Total Games Played : ", rectStatsText.right, iStartYText, mPaint);
		mPaint.setTextAlign(Paint.Align.LEFT);
		if ((mGlobalStatsString[3] == null) || (mGlobalStatsString[3].length() <= 0))
			canvas.drawText("0", rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		else
			canvas.drawText(mGlobalStatsString[3], rectStatsText.right + statsTextDeltaRight, iStartYText, mPaint);
		
		iStartYText+=statsTextDeltaTop;
		mPaint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("Most Likely to Crash : ", rectStatsText.right, iStartYText, mPaint);
		mPaint.setTextAlign(Paint.Align.LEFT);
		// The icon is drawn only for an index inside the array. The label still shows, with no
		// value, for an index outside it.
		if ((iFlightType >=0) && (iFlightType < bmpFlights.length) )
		{
			matrixFlight.reset();
			// postRotate(90) turns the bitmap clockwise about the origin, so it spans x from
			// -height to 0 and y from 0 to width. The translate then moves it into place. For a 40
			// by 40 icon with right 300, delta 10 and baseline 500, it lands at x 310 to 350 and y
			// 480 to 520, centred on the baseline.
			matrixFlight.postRotate(90f);
			matrixFlight.postTranslate(rectStatsText.right + statsTextDeltaRight+bmpFlights[iFlightType].getWidth(),iStartYText - bmpFlights[iFlightType].getHeight()/2);
			canvas.drawBitmap(bmpFlights[iFlightType], matrixFlight, mPaint);
		}
		
		// Buttons
		canvas.drawBitmap(bmpMenuReturn, rectMenuReturn.left, rectMenuReturn.top, mPaint);
		// These buttons keep the faded alpha set for the frame, unlike the map-selection screen,
		// where the chrome can stay opaque.
		canvas.drawBitmap(bmpMenuStatsReset, rectStatsReset.left, rectStatsReset.top, mPaint);
		canvas.drawBitmap(bmpHighScore, rectHighScore.left, rectHighScore.top, mPaint);
	}

	/**
	 * Tutorial pager. worldNumber is the page number from 1 to 6, and the frame/chrome versus page
	 * fade follows the same flag rule as drawMenuMapSelection, using mRectCadreAlpha.
	 */
	public static void drawMenuTutorial(Canvas canvas, Paint mPaint,
			FlightObject planeBackground, int backgroundStartValue,
			boolean planeBackgroundActivated, int worldNumber, int mRectCadreAlpha,
			boolean mAlphaCadreCondition)
	{
		
		if (((bmpBackground == null) || (bmpLogo == null) || (bmpMenuArrowLeft == null) || (bmpMenuArrowRight == null) || (bmpMenuCadre == null) || (bmpMenuTutorialTitle == null) || (bmpMenuReturn == null) ||
				(bmpMenuTutorialImage1 == null) || (bmpMenuTutorialText1 == null)  || (bmpMenuTutorialImage2 == null) || (bmpMenuTutorialText2 == null) || (bmpMenuTutorialImage3 == null) || (bmpMenuTutorialText3 == null) || (bmpMenuTutorialText4 == null) ||
				 (bmpMenuTutorialText5 == null) || (bmpMenuTutorialText6 == null) ||
				 bmpBackground.isRecycled() || bmpLogo.isRecycled() || bmpMenuArrowLeft.isRecycled() || bmpMenuArrowRight.isRecycled() || bmpMenuCadre.isRecycled() || bmpMenuTutorialTitle.isRecycled() ||  bmpMenuReturn.isRecycled() ||
				 bmpMenuTutorialImage1.isRecycled() || bmpMenuTutorialText1.isRecycled() || bmpMenuTutorialImage2.isRecycled() || bmpMenuTutorialText2.isRecycled() || bmpMenuTutorialImage3.isRecycled() || bmpMenuTutorialText3.isRecycled() ||
				 bmpMenuTutorialText4.isRecycled() || bmpMenuTutorialText5.isRecycled() || bmpMenuTutorialText6.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		mPaint.setAlpha(255);
		mPaint.setColor(colorText);
		
		canvas.drawBitmap(bmpBackground, 0, 0, mPaint);
		canvas.drawBitmap(bmpLogo,0,0, mPaint);
		
		// When the flag is false, the arrows, frame, title and return button fade together with
		// the page. When true, they stay at 255.
		if (!mAlphaCadreCondition)
			mPaint.setAlpha(mRectCadreAlpha);
		
		canvas.drawBitmap(bmpMenuArrowLeft, rectLeftArrow.left, rectLeftArrow.top, mPaint);
		canvas.drawBitmap(bmpMenuArrowRight, rectRightArrow.left, rectRightArrow.top, mPaint);
		canvas.drawBitmap(bmpMenuCadre, rectMenuCadre.left, rectMenuCadre.top, mPaint);
		canvas.drawBitmap(bmpMenuTutorialTitle, rectTutorialTitle.left, rectTutorialTitle.top, mPaint);
		canvas.drawBitmap(bmpMenuReturn, rectMenuReturn.left, rectMenuReturn.top, mPaint);
		
		if (mAlphaCadreCondition)
			mPaint.setAlpha(mRectCadreAlpha);
		
		// A page outside 1 to 6 draws the chrome with an empty frame.
		if (worldNumber == 1)
		{
			canvas.drawBitmap(bmpMenuTutorialImage1, rectTutorialImage.left, rectTutorialImage.top, mPaint);
			canvas.drawBitmap(bmpMenuTutorialText1, rectTutorialText1.left, rectTutorialText1.top, mPaint);
		}
		else if (worldNumber == 2)
		{
			canvas.drawBitmap(bmpMenuTutorialImage2, rectTutorialImage.left, rectTutorialImage.top, mPaint);
			canvas.drawBitmap(bmpMenuTutorialText2, rectTutorialText2.left, rectTutorialText2.top, mPaint);
		}
		else if (worldNumber == 3)
		{
			canvas.drawBitmap(bmpMenuTutorialImage3, rectTutorialImage.left, rectTutorialImage.top, mPaint);
			canvas.drawBitmap(bmpMenuTutorialText3, rectTutorialText3.left, rectTutorialText3.top, mPaint);
		}
		else if (worldNumber == 4)
		{
			// Pages 4 to 6 have no image. Each text is centred on the screen by its rect, which is
			// built from the TEXT_4 size.
			canvas.drawBitmap(bmpMenuTutorialText4, rectTutorialText4.left, rectTutorialText4.top, mPaint);
		}
		else if (worldNumber == 5)
		{
			canvas.drawBitmap(bmpMenuTutorialText5, rectTutorialText5.left, rectTutorialText5.top, mPaint);
		}
		else if (worldNumber == 6)
		{
			canvas.drawBitmap(bmpMenuTutorialText6, rectTutorialText6.left, rectTutorialText6.top, mPaint);
		}
		
	}

	/**
	 * Shows the loading image from the origin at full opacity, reloading all bitmaps first if it
	 * is missing or recycled and a main activity is available.
	 */
	public static void drawMenuLoading(Canvas canvas, Paint mPaint) {
		if (((bmpLoading == null) || bmpLoading.isRecycled()) && (SimpleCanvasRenderer.mainActivity != null))
			initMenuUtils(SimpleCanvasRenderer.mainActivity);
		
		mPaint.setAlpha(255);
		canvas.drawBitmap(bmpLoading, 0, 0, mPaint);
	}
}
