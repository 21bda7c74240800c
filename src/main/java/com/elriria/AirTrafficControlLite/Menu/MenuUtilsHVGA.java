/*
 * Holds the fixed pixel layout and the drawable resource ids for one menu layout, and pushes them
 * into the unsuffixed fields inherited from AbstractMenuUtils. Sizes and most positions are static
 * values written into the declarations. The positions that depend on screen size are rebuilt by
 * updateDynamiqueVar from the inherited SCREEN_WIDTH and SCREEN_HEIGHT. Construction runs the
 * superclass constructor, then updateVars. updateVars first rebuilds those screen-dependent
 * points, then copies the suffixed values into their unsuffixed counterparts, and finally calls
 * updateAbstractVars. The suffixed fields are static, so all instances share them, and the latest
 * construction decides the screen-dependent ones.
 */
package com.elriria.AirTrafficControlLite.Menu;

import android.graphics.Point;
import android.graphics.Rect;

import com.elriria.AirTrafficControlLite.R;

/**
 * Fields ending in an underscore hold this layout's own values, and updateVars assigns each one it
 * handles to the same name without the underscore; the unsuffixed names are not declared here, so
 * they belong to AbstractMenuUtils.
 */
public class MenuUtilsHVGA extends AbstractMenuUtils
{

	
	/**
	 * Main menu button sizes in pixels, one width and height pair per button, matched by number to
	 * pointMainMenuButton1_ to pointMainMenuButton5_ below.
	 */
	public static final int MAIN_MENU_BUTTON_1_WIDTH_ = 203;
	public static final int MAIN_MENU_BUTTON_1_HEIGHT_ = 107;
	public static final int MAIN_MENU_BUTTON_2_WIDTH_ = 202;
	public static final int MAIN_MENU_BUTTON_2_HEIGHT_ = 90;
	public static final int MAIN_MENU_BUTTON_3_WIDTH_ = 166;
	public static final int MAIN_MENU_BUTTON_3_HEIGHT_ = 81;
	public static final int MAIN_MENU_BUTTON_4_WIDTH_ = 114;
	public static final int MAIN_MENU_BUTTON_4_HEIGHT_ = 82;
	public static final int MAIN_MENU_BUTTON_5_WIDTH_ = 112;
	public static final int MAIN_MENU_BUTTON_5_HEIGHT_ = 65;
	
	/**
	 * Fixed pixel positions that ignore the screen size, unlike the points built in
	 * updateDynamiqueVar. They are not final, and updateVars hands over these same Point objects
	 * rather than copies, so changing x or y through either the suffixed or the unsuffixed field
	 * changes both.
	 */
	public static Point pointMainMenuButton1_ = new Point(375, 90); 
	public static Point pointMainMenuButton2_ = new Point(322, 200); 
	public static Point pointMainMenuButton3_ = new Point(100, 190); 
	public static Point pointMainMenuButton4_ = new Point(397, 272); 
	public static Point pointMainMenuButton5_ = new Point(165, 270); 
	
	//Option Menu
	public static final int OPTION_MENU_TITLE_WIDTH_ = 140;
	public static final int OPTION_MENU_TITLE_HEIGHT_ = 30;
	/**
	 * The volume and vibrate control sizes sit below titles that are 140 by 30.
	 */
	public static final int OPTION_MENU_VOLUME_BUTTON_WIDTH_ = 80;
	public static final int OPTION_MENU_VOLUME_BUTTON_HEIGHT_ = 80;
	public static final int OPTION_MENU_VIBRATE_BUTTON_WIDTH_ = 110;
	public static final int OPTION_MENU_VIBRATE_BUTTON_HEIGHT_ = 70;
	/**
	 * Vertical gap between each option title and the control beneath it; updateDynamiqueVar adds
	 * it to SCREEN_HEIGHT/2, so on a 320-high screen the titles sit at y 160 and the controls at y
	 * 220. Being private, it stays inside this class and updateVars does not copy it.
	 */
	private static final int DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE = 60;
	
	/**
	 * These six start as null and are only created by updateDynamiqueVar from the screen size;
	 * updateVars calls that method before it copies them, so the copies never receive null.
	 */
	public static Point pointOptionMenuSoundTitle_;
	public static Point pointOptionMenuMusicTitle_;
	public static Point pointOptionMenuVibrateTitle_;
	public static Point pointOptionMenuMusicVolume_;
	public static Point pointOptionMenuSoundVolume_;
	public static Point pointOptionMenuVibrateButton_;
	
	//Game Mode Menu
	public static final int GAME_MODE_MENU_BUTTON_1_WIDTH_ = 151;
	public static final int GAME_MODE_MENU_BUTTON_1_HEIGHT_ = 81;
	public static final int GAME_MODE_MENU_BUTTON_2_WIDTH_ = 256;
	public static final int GAME_MODE_MENU_BUTTON_2_HEIGHT_ = 107;
	public static final int GAME_MODE_MENU_BUTTON_3_WIDTH_ = 190;
	public static final int GAME_MODE_MENU_BUTTON_3_HEIGHT_ = 110;
	public static final int GAME_MODE_MENU_BUTTON_4_WIDTH_ = 190;
	public static final int GAME_MODE_MENU_BUTTON_4_HEIGHT_ = 110;
	public static final int GAME_MODE_MENU_BUTTON_5_WIDTH_ = 140;
	public static final int GAME_MODE_MENU_BUTTON_5_HEIGHT_ = 75;
	
	/**
	 * Fixed pixel positions matched by number to the GAME_MODE_MENU_BUTTON sizes above; like the
	 * main menu points, they do not follow the screen size.
	 */
	public static Point pointGameModeMenuButton1_ = new Point(350, 120);
	public static Point pointGameModeMenuButton2_ = new Point(340, 230);
	public static Point pointGameModeMenuButton3_ = new Point(190, 260);
	public static Point pointGameModeMenuButton4_ = new Point(380, 200);
	public static Point pointGameModeMenuButton5_ = new Point(120, 170);
	
	//Select World
	public static final int SELECT_WORLD_BMP_WIDTH_ = 240;
	public static final int SELECT_WORLD_BMP_HEIGHT_ = 160;
	public static final int SELECT_WORLD_CLASSIC_WIDTH_ = 118;
	public static final int SELECT_WORLD_CLASSIC_HEIGHT_ = 26;
	public static final int SELECT_WORLD_TIME_WIDTH_ = 208;
	public static final int SELECT_WORLD_TIME_HEIGHT_ = 26;
	public static final int SELECT_WORLD_SURVIVAL_WIDTH_ = 141;
	public static final int SELECT_WORLD_SURVIVAL_HEIGHT_ = 26;
	public static final int SELECT_WORLD_INFINITE_WIDTH_ = 300;
	public static final int SELECT_WORLD_INFINITE_HEIGHT_ = 26;
	public static final int SELECT_WORLD_ORDERLANDING_WIDTH_ = 120;
	public static final int SELECT_WORLD_ORDERLANDING_HEIGHT_ = 26;
	/**
	 * The map size equals the SELECT_WORLD_BMP size, 240 by 160, which is also the exact size of
	 * rectGameModeMenuSelectionButton3_ built in updateDynamiqueVar.
	 */
	public static final int SELECT_WORLD_MAP_WIDTH = 240;
	public static final int SELECT_WORLD_MAP_HEIGHT = 160;
	public static final int ARROW_LEFT_RIGHT_WIDTH_ = 70;
	public static final int ARROW_LEFT_RIGHT_HEIGHT_ = 70;
	
	/**
	 * Frame size; updateDynamiqueVar puts pointMenuCadre_ at the screen centre, the same centre as
	 * the 240 by 160 world rectangle. At 370 by 260, the frame extends 65 pixels beyond that
	 * rectangle on the left and right and 50 above and below.
	 */
	public static final int CADRE_BMP_WIDTH_ = 370;
	public static final int CADRE_BMP_HEIGHT_ = 260;
	public static final int SELECT_WORLD_PLAY_BUTTON_WIDTH_ = 130;
	public static final int SELECT_WORLD_PLAY_BUTTON_HEIGHT_ = 70;
	public static final int SELECT_WORLD_TITLE_WIDTH_ = 168;
	public static final int SELECT_WORLD_TITLE_HEIGHT_ = 22;
	
	/**
	 * Passed unchanged to DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE by updateVars; it is the same
	 * 130 as the x of rectGameModeMenuSelectionHighScore_.
	 */
	public static final int DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE_ = 130;
	
	public static Point pointLeftArrow_;
	public static Point pointRightArrow_;
	/**
	 * Has the same coordinates, 410 by 285, as pointStatsReset_, but it is a separate Point
	 * object, so moving one leaves the other where it is.
	 */
	public static Point pointGameModeMenuSelectionButton4_ = new Point(410, 285);
	public static Rect  rectGameModeMenuSelectionButton3_;
	public static Point pointMenuCadre_;
	public static Point pointGameModeMenuSelectionTitle_;
	public static Point pointGameModeMenuSelectionWorldTitle_;
	/**
	 * Final, unlike its neighbours, which fixes only the reference and not the Rect's fields. Left
	 * equals right and top equals bottom, with both corners at (130, 270), so its width() and
	 * height() are 0 and it carries only a position.
	 */
	public static final Rect rectGameModeMenuSelectionHighScore_ = new Rect(130, 270, 130, 270);
	
	/**
	 * Fixed position paired with the 180 by 90 high score size below; like the other literal
	 * points, it does not follow the screen size.
	 */
	public static Point pointHighScore_ = new Point(390, 50);
	public static final int HIGHSCORE_WIDTH_ = 180;
	public static final int HIGHSCORE_HEIGHT_ = 90;
	
	/**
	 * rectStatsText_ and pointStatsTitle_ are rebuilt from the screen size by updateDynamiqueVar;
	 * the deltas, the reset button size and the title size are fixed.
	 */
	public static Rect rectStatsText_;
	public static Point pointStatsTitle_;
	public static final int statsTextDeltaTop_ = 30;
	public static final int statsTextDeltaRight_ = 30;
	public static final int RESET_BUTTON_WIDTH_ = 115;
	public static final int RESET_BUTTON_HEIGHT_ = 76;
	/**
	 * STATS_TITLE_HEIGHT_ is read in updateDynamiqueVar, which moves the stats title up by half of
	 * it, 30/2 = 15 pixels.
	 */
	public static final int STATS_TITLE_WIDTH_ = 200;
	public static final int STATS_TITLE_HEIGHT_ = 30;
	
	/**
	 * Static and not final, so a value written here before an instance is built is what updateVars
	 * passes on as SIZE_TEXT_STATS; a change made after construction does not reach that int copy
	 * until updateVars runs again.
	 */
	public static int SIZE_TEXT_STATS_ = 12;
	

	public static Point pointStatsReset_ = new Point(410, 285);
	
	//Tutorial
	public static final int MENU_RETURN_WIDTH_ = 80;
	public static final int MENU_RETURN_HEIGHT_ = 60;
	public static final int MENU_HELP_INTEROGATION_WIDTH_ = 60;
	public static final int MENU_HELP_INTEROGATION_HEIGHT_ = 75;
	public static final int TUTORIAL_TITLE_WIDTH_ = 150;
	public static final int TUTORIAL_TITLE_HEIGHT_ = 30;
	public static final int TUTORIAL_IMAGE_1_WIDTH_ = 250;
	public static final int TUTORIAL_IMAGE_1_HEIGHT_ = 170;
	/**
	 * Text images 1 to 3 share one 345 by 40 size, which lets them use the single
	 * pointTutorialText123_ position; text 4 is larger at 360 by 250.
	 */
	public static final int TUTORIAL_TEXT_1_WIDTH_ = 345;
	public static final int TUTORIAL_TEXT_1_HEIGHT_ = 40;
	public static final int TUTORIAL_TEXT_2_WIDTH_ = 345;
	public static final int TUTORIAL_TEXT_2_HEIGHT_ = 40;
	public static final int TUTORIAL_TEXT_3_WIDTH_ = 345;
	public static final int TUTORIAL_TEXT_3_HEIGHT_ = 40;
	public static final int TUTORIAL_TEXT_4_WIDTH_ = 360;
	public static final int TUTORIAL_TEXT_4_HEIGHT_ = 250;
	
	/**
	 * Built by updateDynamiqueVar on the horizontal centre at the fixed heights 55, 150 and 255
	 * for the title, the image and the text rows; they stay null until then.
	 */
	public static Point pointTutorialText123_;
	public static Point pointTutorialTitle_;
	public static Point pointTutorialImage_;

	
	//Draw
	public static int drawableBackground_ = R.drawable.menu_background;
	/**
	 * These are Android resource ids from the generated R class. They are plain ints, so
	 * updateVars copies the id and loads no image. Each Lite and Full pair keeps separate ids for
	 * the two variants of the same element.
	 */
	public static int drawableSplashTitleLite_ = R.drawable.splash_title_lite;
	public static int drawableSplashTitleFull_ = R.drawable.splash_title;
	public static int drawableLogoLite_ = R.drawable.menu_logo_lite;
	public static int drawableLogoFull_ = R.drawable.menu_logo;
	public static int drawableLoadingLite_ =R.drawable.menu_loading_lite;
	public static int drawableLoadingFull_ =R.drawable.menu_loading;
	public static int drawableMainMenuPlayButton_ =R.drawable.menu_play_button_new;
	public static int drawableMainMenuOptionButton_ =R.drawable.menu_options_button_new;
	public static int drawableMainMenuTutorialButton_ =R.drawable.menu_tutorial_button_new;
	public static int drawableMainMenuExitButton_ =R.drawable.menu_exit_button_new;
	public static int drawableMainMenuStatsButton_ =R.drawable.menu_stats_button;
	public static int drawableClassicButton_ =R.drawable.menu_classic_button_new;
	public static int drawableTimeAttackButton_ =R.drawable.menu_time_button_new;
	public static int drawableInfinite5Button_ =R.drawable.menu_nolimit_5_button;
	public static int drawableInfinite10Button_ = R.drawable.menu_nolimit_10_button;
	public static int drawableOrderLandingButton_ = R.drawable.menu_order_button;
	public static int drawableReturnButton_ = R.drawable.menu_return_arrow;
	public static int drawableHelpInterogationButton_ = R.drawable.menu_help_interogation;
	public static int drawableLeftArrow_ = R.drawable.menu_arrow_left;
	public static int drawableRightArrow_ = R.drawable.menu_arrow_right;
	public static int drawableCadre_ = R.drawable.menu_cadre;
	public static int drawablePlayGameButton_ = R.drawable.menu_play_button_mini;
	public static int drawableChooseLevelTitle_ = R.drawable.menu_choose_level_title;
	public static int drawableClassicTitle_ = R.drawable.menu_classic_title;
	public static int drawableNoLimit5Title_ = R.drawable.menu_nolimit_5_title;
	public static int drawableSurvivalTitle_ = R.drawable.menu_survival_title;
	public static int drawableNoLimit10Title_ = R.drawable.menu_nolimit_10_title;
	public static int drawableOrderLandingTitle_ = R.drawable.menu_order_title;
	public static int drawableHighScoreButton_ = R.drawable.menu_highscore_button;
	public static int drawableTutorialTitle_ = R.drawable.menu_tutorial_title;
	public static int drawableTutorialImage1_ = R.drawable.menu_tutorial_image_1;
	public static int drawableTutorialImage2_ = R.drawable.menu_tutorial_image_2;
	public static int drawableTutorialImage3_ = R.drawable.menu_tutorial_image_3;
	public static int drawableTutorialText1_ = R.drawable.menu_tutorial_text_1;
	public static int drawableTutorialText2_ = R.drawable.menu_tutorial_text_2;
	public static int drawableTutorialText3_ = R.drawable.menu_tutorial_text_3;
	/**
	 * Tutorial text slots 4 to 6 take the menu_tutorial_mode_ resources rather than further
	 * menu_tutorial_text_ ones.
	 */
	public static int drawableTutorialText4_ = R.drawable.menu_tutorial_mode_classic;
	public static int drawableTutorialText5_ = R.drawable.menu_tutorial_mode_order;
	public static int drawableTutorialText6_ = R.drawable.menu_tutorial_mode_nolimit;
	public static int drawableOptionVolumeOn_ = R.drawable.menu_volume_on;
	public static int drawableOptionVolumeOff_ =R.drawable.menu_volume_off;
	public static int drawableOptionSoundTitle_ =R.drawable.menu_sound_button;
	public static int drawableOptionMusicTitle_ =R.drawable.menu_music_button;
	public static int drawableOptionVibrateTitle_ =R.drawable.menu_vibrate_button;
	public static int drawableOptionVibrateOn_ =R.drawable.menu_vibrate_on;
	public static int drawableOptionVibrateOff_ =R.drawable.menu_vibrate_off;
	public static int drawableStatsResetButton_ = R.drawable.menu_reset;
	public static int drawableStatsTitle_ =R.drawable.menu_stats_title;
	public static int drawableMenuWorld1_ = R.drawable.world_1_240_160;
	public static int drawableMenuWorld2_ = R.drawable.world_2_240_160;
	public static int drawableMenuWorld3_ = R.drawable.world_3_240_160;
	public static int drawableMenuWorld4_ = R.drawable.world_4_240_160;
	
	/**
	 * The aircraft image ids are copied by updateVars together with the menu ones, so the plane
	 * images also come from this layout's choice.
	 */
	public static int drawablePlaneBigClassic_ = R.drawable.flight_40_40;
	public static int drawablePlaneLittle_ = R.drawable.flight_little_28_28;
	public static int drawablePlaneHelicoClassic_ = R.drawable.helico_28_28_1;
	public static int drawablePlaneClassic_ = R.drawable.flight_32_32;
	public static int drawablePlaneChasse_ = R.drawable.flight_chasse_32_32;
	public static int drawablePlaneCombatOld_ = R.drawable.flight_combat_32_32;
	public static int drawablePlaneMilitaryTransport_ = R.drawable.flight_military_transport_40_40;
	public static int drawablePlaneHelicoTransport_ = R.drawable.helico_transport_military_32_32_1;
	public static int drawablePlaneCombat2_ = R.drawable.flight_combat2_32_32;
	public static int drawablePlaneReco_ = R.drawable.flight_reco_64_64;
	public static int drawablePlaneHelicoCombat_ = R.drawable.helico_combat_1_32_32;
	public static int drawablePlaneFurtif_ = R.drawable.plane_furtif_32_32;		
	public static int drawablePlaneAero_ = R.drawable.aeroplane_28_28;			
	public static int drawablePlaneConcorde_ = R.drawable.hvga_plane_concorde;
	public static int drawablePlaneClassicHelice_ = R.drawable.hvga_plane_classic_helice;
	
	
	/**
	 * Java runs the superclass constructor first, with the screen size, and only after that does
	 * updateVars read SCREEN_WIDTH and SCREEN_HEIGHT through updateDynamiqueVar. Each construction
	 * replaces the shared static screen-dependent points, so the newest instance's screen size
	 * applies to all users of the suffixed fields.
	 */
	public MenuUtilsHVGA(int screenWidth, int screenHeight)
	{
		super(screenWidth, screenHeight);
		
		updateVars();
	}
	
	/**
	 * Fills the inherited layout fields in three steps: rebuild the screen-dependent points,
	 * assign the suffixed values to the unsuffixed fields, then call updateAbstractVars.
	 */
	private void updateVars()
	{
		// Must come before the copies below. The dynamic suffixed points are created only here, so
		// copying first would pass on null on the first construction, or the previous instance's
		// points on later ones.
		updateDynamiqueVar();
		
		// Each assignment puts this class's value into the inherited field of the same name
		// without the underscore. Ints are copied by value, while Points and Rects are shared by
		// reference.
		MAIN_MENU_BUTTON_1_WIDTH = MAIN_MENU_BUTTON_1_WIDTH_;
		MAIN_MENU_BUTTON_1_HEIGHT = MAIN_MENU_BUTTON_1_HEIGHT_;
		MAIN_MENU_BUTTON_2_WIDTH = MAIN_MENU_BUTTON_2_WIDTH_;
		MAIN_MENU_BUTTON_2_HEIGHT = MAIN_MENU_BUTTON_2_HEIGHT_;
		MAIN_MENU_BUTTON_3_WIDTH = MAIN_MENU_BUTTON_3_WIDTH_;
		MAIN_MENU_BUTTON_3_HEIGHT = MAIN_MENU_BUTTON_3_HEIGHT_;
		MAIN_MENU_BUTTON_4_WIDTH = MAIN_MENU_BUTTON_4_WIDTH_;
		MAIN_MENU_BUTTON_4_HEIGHT = MAIN_MENU_BUTTON_4_HEIGHT_;
		MAIN_MENU_BUTTON_5_WIDTH = MAIN_MENU_BUTTON_5_WIDTH_;
		MAIN_MENU_BUTTON_5_HEIGHT = MAIN_MENU_BUTTON_5_HEIGHT_;
		pointMainMenuButton1 = pointMainMenuButton1_;
		pointMainMenuButton2 = pointMainMenuButton2_;
		pointMainMenuButton3 = pointMainMenuButton3_;
		pointMainMenuButton4 = pointMainMenuButton4_;
		pointMainMenuButton5 = pointMainMenuButton5_;
		//OPTION_MENU
		OPTION_MENU_TITLE_WIDTH = OPTION_MENU_TITLE_WIDTH_;
		OPTION_MENU_TITLE_HEIGHT = OPTION_MENU_TITLE_HEIGHT_;
		OPTION_MENU_VOLUME_BUTTON_WIDTH = OPTION_MENU_VOLUME_BUTTON_WIDTH_;
		OPTION_MENU_VOLUME_BUTTON_HEIGHT =  OPTION_MENU_VOLUME_BUTTON_HEIGHT_;
		OPTION_MENU_VIBRATE_BUTTON_WIDTH = OPTION_MENU_VIBRATE_BUTTON_WIDTH_;
		OPTION_MENU_VIBRATE_BUTTON_HEIGHT = OPTION_MENU_VIBRATE_BUTTON_HEIGHT_;
		
		// These six come from updateDynamiqueVar, so they reflect the current SCREEN_WIDTH and
		// SCREEN_HEIGHT rather than fixed coordinates.
		pointOptionMenuSoundTitle = pointOptionMenuSoundTitle_;
		pointOptionMenuMusicTitle = pointOptionMenuMusicTitle_;
		pointOptionMenuVibrateTitle = pointOptionMenuVibrateTitle_;
		pointOptionMenuMusicVolume = pointOptionMenuMusicVolume_;
		pointOptionMenuSoundVolume = pointOptionMenuSoundVolume_;
		pointOptionMenuVibrateButton = pointOptionMenuVibrateButton_; 
		//GAME_MODE_MENU
		GAME_MODE_MENU_BUTTON_1_WIDTH = GAME_MODE_MENU_BUTTON_1_WIDTH_;
		GAME_MODE_MENU_BUTTON_1_HEIGHT = GAME_MODE_MENU_BUTTON_1_HEIGHT_;
		GAME_MODE_MENU_BUTTON_2_WIDTH = GAME_MODE_MENU_BUTTON_2_WIDTH_;
		GAME_MODE_MENU_BUTTON_2_HEIGHT = GAME_MODE_MENU_BUTTON_2_HEIGHT_;
		GAME_MODE_MENU_BUTTON_3_WIDTH = GAME_MODE_MENU_BUTTON_3_WIDTH_;
		GAME_MODE_MENU_BUTTON_3_HEIGHT = GAME_MODE_MENU_BUTTON_3_HEIGHT_;
		GAME_MODE_MENU_BUTTON_4_WIDTH = GAME_MODE_MENU_BUTTON_4_WIDTH_;
		GAME_MODE_MENU_BUTTON_4_HEIGHT = GAME_MODE_MENU_BUTTON_4_HEIGHT_;
		GAME_MODE_MENU_BUTTON_5_WIDTH = GAME_MODE_MENU_BUTTON_5_WIDTH_;
		GAME_MODE_MENU_BUTTON_5_HEIGHT = GAME_MODE_MENU_BUTTON_5_HEIGHT_;
		pointGameModeMenuButton1 = pointGameModeMenuButton1_;
		pointGameModeMenuButton2 = pointGameModeMenuButton2_;
		pointGameModeMenuButton3 = pointGameModeMenuButton3_;
		pointGameModeMenuButton4 = pointGameModeMenuButton4_;
		pointGameModeMenuButton5 = pointGameModeMenuButton5_;
		//Select World Menu
		SELECT_WORLD_BMP_WIDTH = SELECT_WORLD_BMP_WIDTH_;
		SELECT_WORLD_BMP_HEIGHT = SELECT_WORLD_BMP_HEIGHT_;
		SELECT_WORLD_CLASSIC_WIDTH = SELECT_WORLD_CLASSIC_WIDTH_;
		SELECT_WORLD_CLASSIC_HEIGHT = SELECT_WORLD_CLASSIC_HEIGHT_;
		SELECT_WORLD_TIME_WIDTH = SELECT_WORLD_TIME_WIDTH_;
		SELECT_WORLD_TIME_HEIGHT = SELECT_WORLD_TIME_HEIGHT_;
		SELECT_WORLD_SURVIVAL_WIDTH = SELECT_WORLD_SURVIVAL_WIDTH_;
		SELECT_WORLD_SURVIVAL_HEIGHT = SELECT_WORLD_SURVIVAL_HEIGHT_;
		SELECT_WORLD_INFINITE_WIDTH = SELECT_WORLD_INFINITE_WIDTH_;
		SELECT_WORLD_INFINITE_HEIGHT = SELECT_WORLD_INFINITE_HEIGHT_;
		SELECT_WORLD_ORDERLANDING_WIDTH = SELECT_WORLD_ORDERLANDING_WIDTH_;
		SELECT_WORLD_ORDERLANDING_HEIGHT = SELECT_WORLD_ORDERLANDING_HEIGHT_;
		ARROW_LEFT_RIGHT_WIDTH = ARROW_LEFT_RIGHT_WIDTH_;
		ARROW_LEFT_RIGHT_HEIGHT = ARROW_LEFT_RIGHT_HEIGHT_;
		CADRE_BMP_WIDTH = CADRE_BMP_WIDTH_;
		CADRE_BMP_HEIGHT = CADRE_BMP_HEIGHT_;
		SELECT_WORLD_PLAY_BUTTON_WIDTH = SELECT_WORLD_PLAY_BUTTON_WIDTH_;
		SELECT_WORLD_PLAY_BUTTON_HEIGHT = SELECT_WORLD_PLAY_BUTTON_HEIGHT_;
		SELECT_WORLD_TITLE_WIDTH = SELECT_WORLD_TITLE_WIDTH_;
		SELECT_WORLD_TITLE_HEIGHT = SELECT_WORLD_TITLE_HEIGHT_;
		// The selection rect is built from the screen size, while the high score rect is the fixed
		// final zero-size one declared above.
		rectGameModeMenuSelectionButton3 = rectGameModeMenuSelectionButton3_;
		rectGameModeMenuSelectionHighScore = rectGameModeMenuSelectionHighScore_;
		DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE = DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE_;
		// The arrow points come from updateDynamiqueVar: fixed x values, with y at half the screen
		// height.
		pointLeftArrow = pointLeftArrow_;
		pointRightArrow = pointRightArrow_;
		pointGameModeMenuSelectionButton4 = pointGameModeMenuSelectionButton4_;
		pointMenuCadre = pointMenuCadre_;
		pointGameModeMenuSelectionTitle = pointGameModeMenuSelectionTitle_;
		pointGameModeMenuSelectionWorldTitle = pointGameModeMenuSelectionWorldTitle_;
		//HighScore Menu
		HIGHSCORE_WIDTH = HIGHSCORE_WIDTH_;
		HIGHSCORE_HEIGHT = HIGHSCORE_HEIGHT_;
		pointHighScore = pointHighScore_;
		//StatsMenu
		rectStatsText = rectStatsText_;
		statsTextDeltaTop = statsTextDeltaTop_;
		statsTextDeltaRight = statsTextDeltaRight_;
		RESET_BUTTON_WIDTH = RESET_BUTTON_WIDTH_;
		RESET_BUTTON_HEIGHT = RESET_BUTTON_HEIGHT_;	
		pointStatsReset = pointStatsReset_;
		pointStatsTitle = pointStatsTitle_;

		SIZE_TEXT_STATS = SIZE_TEXT_STATS_;
		//Tutorial
		MENU_RETURN_WIDTH = MENU_RETURN_WIDTH_;
		MENU_RETURN_HEIGHT = MENU_RETURN_HEIGHT_;
		MENU_HELP_INTEROGATION_WIDTH = MENU_HELP_INTEROGATION_WIDTH_;
		MENU_HELP_INTEROGATION_HEIGHT = MENU_HELP_INTEROGATION_HEIGHT_;
		TUTORIAL_TITLE_WIDTH = TUTORIAL_TITLE_WIDTH_;
		TUTORIAL_TITLE_HEIGHT = TUTORIAL_TITLE_HEIGHT_;
		TUTORIAL_IMAGE_1_WIDTH = TUTORIAL_IMAGE_1_WIDTH_;
		TUTORIAL_IMAGE_1_HEIGHT = TUTORIAL_IMAGE_1_HEIGHT_;
		pointTutorialTitle = pointTutorialTitle_;
		pointTutorialImage = pointTutorialImage_;
		TUTORIAL_TEXT_1_WIDTH = TUTORIAL_TEXT_1_WIDTH_;
		TUTORIAL_TEXT_1_HEIGHT = TUTORIAL_TEXT_1_HEIGHT_;
		TUTORIAL_TEXT_2_WIDTH = TUTORIAL_TEXT_2_WIDTH_;
		TUTORIAL_TEXT_2_HEIGHT = TUTORIAL_TEXT_2_HEIGHT_;
		TUTORIAL_TEXT_3_WIDTH = TUTORIAL_TEXT_3_WIDTH_;
		TUTORIAL_TEXT_3_HEIGHT = TUTORIAL_TEXT_3_HEIGHT_;
		TUTORIAL_TEXT_4_WIDTH = TUTORIAL_TEXT_4_WIDTH_;
		TUTORIAL_TEXT_4_HEIGHT = TUTORIAL_TEXT_4_HEIGHT_;
		pointTutorialText123 = pointTutorialText123_;
		//Drawable
		drawableBackground = drawableBackground_;
		drawableSplashTitleLite = drawableSplashTitleLite_;
		drawableSplashTitleFull = drawableSplashTitleFull_;
		drawableLogoLite = drawableLogoLite_;
		drawableLogoFull = drawableLogoFull_;
		drawableLoadingLite = drawableLoadingLite_;
		drawableLoadingFull = drawableLoadingFull_;
		drawableMainMenuPlayButton =  drawableMainMenuPlayButton_;
		drawableMainMenuOptionButton = drawableMainMenuOptionButton_;
		drawableMainMenuTutorialButton = drawableMainMenuTutorialButton_;
		drawableMainMenuExitButton = drawableMainMenuExitButton_;
		drawableMainMenuStatsButton = drawableMainMenuStatsButton_;
		drawableClassicButton = drawableClassicButton_;
		drawableTimeAttackButton = drawableTimeAttackButton_;
		drawableInfinite5Button = drawableInfinite5Button_;
		drawableInfinite10Button = drawableInfinite10Button_;
		drawableOrderLandingButton = drawableOrderLandingButton_;
		drawableReturnButton = drawableReturnButton_;
		drawableHelpInterogationButton = drawableHelpInterogationButton_;
		drawableLeftArrow = drawableLeftArrow_;
		drawableRightArrow = drawableRightArrow_;
		drawableCadre = drawableCadre_;
		drawablePlayGameButton = drawablePlayGameButton_;
		drawableChooseLevelTitle = drawableChooseLevelTitle_;
		drawableClassicTitle = drawableClassicTitle_;
		drawableNoLimit5Title = drawableNoLimit5Title_;
		drawableSurvivalTitle = drawableSurvivalTitle_;
		drawableNoLimit10Title = drawableNoLimit10Title_;
		drawableOrderLandingTitle = drawableOrderLandingTitle_;
		drawableHighScoreButton = drawableHighScoreButton_;
		drawableTutorialTitle = drawableTutorialTitle_;
		drawableTutorialImage1 = drawableTutorialImage1_;
		drawableTutorialImage2 = drawableTutorialImage2_;
		drawableTutorialImage3 = drawableTutorialImage3_;
		drawableTutorialText1 = drawableTutorialText1_;
		drawableTutorialText2 = drawableTutorialText2_;
		drawableTutorialText3 = drawableTutorialText3_;
		drawableTutorialText4 = drawableTutorialText4_;
		drawableTutorialText5 = drawableTutorialText5_;
		drawableTutorialText6 = drawableTutorialText6_;
		drawableOptionVolumeOn = drawableOptionVolumeOn_;
		drawableOptionVolumeOff = drawableOptionVolumeOff_;
		drawableOptionSoundTitle = drawableOptionSoundTitle_;
		drawableOptionMusicTitle = drawableOptionMusicTitle_;
		drawableOptionVibrateTitle = drawableOptionVibrateTitle_;
		drawableOptionVibrateOn = drawableOptionVibrateOn_;
		drawableOptionVibrateOff = drawableOptionVibrateOff_;
		drawableStatsResetButton = drawableStatsResetButton_;
		drawableStatsTitle = drawableStatsTitle_;
		drawableMenuWorld1 = drawableMenuWorld1_;
		drawableMenuWorld2 = drawableMenuWorld2_;
		drawableMenuWorld3 = drawableMenuWorld3_;
		drawableMenuWorld4 = drawableMenuWorld4_;
		
		// Aero is assigned before Furtif here, the reverse of the declaration order; each field
		// still receives its own value.
		drawablePlaneBigClassic = drawablePlaneBigClassic_;
		drawablePlaneLittle = drawablePlaneLittle_;
		drawablePlaneHelicoClassic = drawablePlaneHelicoClassic_;
		drawablePlaneClassic = drawablePlaneClassic_;
		drawablePlaneChasse = drawablePlaneChasse_;
		drawablePlaneCombatOld = drawablePlaneCombatOld_;
		drawablePlaneMilitaryTransport = drawablePlaneMilitaryTransport_;
		drawablePlaneHelicoTransport = drawablePlaneHelicoTransport_;
		drawablePlaneCombat2 = drawablePlaneCombat2_;
		drawablePlaneReco = drawablePlaneReco_;
		drawablePlaneHelicoCombat = drawablePlaneHelicoCombat_;
		drawablePlaneAero = drawablePlaneAero_;
		drawablePlaneFurtif = drawablePlaneFurtif_;
		drawablePlaneConcorde = drawablePlaneConcorde_;
		drawablePlaneClassicHelice = drawablePlaneClassicHelice_;
				
		
		// Runs last, after all the assignments above, so it sees this layout's values rather than
		// those left by an earlier instance.
		updateAbstractVars();
	}
	
	/**
	 * Creates the screen-dependent points and rects as new objects from SCREEN_WIDTH and
	 * SCREEN_HEIGHT, halved with integer division, so an odd width of 481 gives 240. It writes
	 * only the suffixed static fields. Called on its own, it leaves the unsuffixed fields pointing
	 * at the objects from the last updateVars run.
	 */
	public void updateDynamiqueVar()
	{
		// Three columns at half height: vibrate at x 90, sound at the centre and music at x 390.
		// Only the centre column follows the width; on a 480 by 320 screen that gives x 90, 240
		// and 390, spaced 150 apart at y 160.
		pointOptionMenuSoundTitle_ = new Point(SCREEN_WIDTH/2, SCREEN_HEIGHT/2);
		pointOptionMenuMusicTitle_ = new Point(390, SCREEN_HEIGHT/2);
		pointOptionMenuVibrateTitle_ = new Point(90, SCREEN_HEIGHT/2);
		// Each control keeps its title's x and sits 60 pixels lower, for example at y 220 on a
		// 320-high screen.
		pointOptionMenuMusicVolume_ = new Point(390, SCREEN_HEIGHT/2 + DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE);
		pointOptionMenuSoundVolume_ =new Point(SCREEN_WIDTH/2 , SCREEN_HEIGHT/2 + DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE);
		pointOptionMenuVibrateButton_ =new Point(90, SCREEN_HEIGHT/2  + DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE);
		// The arrows keep fixed x values of 30 and 450, which sit evenly about the centre only
		// when the width is 480, and they sit at half height.
		pointLeftArrow_ = new Point(30, SCREEN_HEIGHT/2);
		pointRightArrow_ = new Point(450, SCREEN_HEIGHT/2);
		// Shares its centre with rectGameModeMenuSelectionButton3_, so the frame and the world
		// rectangle stay concentric for any screen size.
		pointMenuCadre_ = new Point(SCREEN_WIDTH/2 , SCREEN_HEIGHT/2);
		// The two titles sit at fixed y values 52 and 74, which are 22 apart, the same as
		// SELECT_WORLD_TITLE_HEIGHT_.
		pointGameModeMenuSelectionTitle_ = new Point(SCREEN_WIDTH/2 , 52);
		pointGameModeMenuSelectionWorldTitle_ = new Point(SCREEN_WIDTH/2 , 74);
		
		//Tutorial
		pointTutorialTitle_ =new Point(SCREEN_WIDTH/2 , 55);
		// Only x follows the screen width; the y values 55, 150 and 255 stay fixed for any height.
		pointTutorialImage_ =new Point(SCREEN_WIDTH/2 , 150);
		pointTutorialText123_ = new Point(SCREEN_WIDTH/2 , 255);
		
		// On a 480 by 320 screen this gives left 100, top 100, right 300, bottom 150, a box 200
		// wide and 50 high. It spans from 140 left of the centre to 60 right of it, so it lies off
		// centre toward the left.
		rectStatsText_ = new Rect(SCREEN_WIDTH/2-140 , SCREEN_HEIGHT/2-60 , SCREEN_WIDTH/2+60 , SCREEN_HEIGHT/2-10);
		// Here y is 53 - 30/2 = 38 with integer division, and x is 100 left of the centre, which
		// is 140 on a 480-wide screen.
		pointStatsTitle_ = new Point(SCREEN_WIDTH/2-100 , 53-STATS_TITLE_HEIGHT_/2);
		
		// Always 240 wide and 160 high, because the offsets cancel whatever the screen size, and
		// centred on the screen; for 480 by 320 it is (120, 80, 360, 240).
		rectGameModeMenuSelectionButton3_ = new Rect(SCREEN_WIDTH/2 - 120, SCREEN_HEIGHT/2 - 80, SCREEN_WIDTH/2 + 120 , SCREEN_HEIGHT/2 + 80);
	}
	
	
}
