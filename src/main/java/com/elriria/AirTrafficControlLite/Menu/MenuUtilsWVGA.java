/*
 * Supplies fixed pixel sizes, screen-relative positions and Android drawable resource ids for
 * laying out the game's splash, loading, main, option, game mode, world selection, stats and
 * tutorial screens. Construction passes the screen size to AbstractMenuUtils, then updateVars
 * builds every Point and Rect from SCREEN_WIDTH and SCREEN_HEIGHT in updateDynamiqueVar, copies
 * the class's own values into the matching unsuffixed inherited fields, and finishes with
 * updateAbstractVars. The trailing-underscore fields are static, so all instances share them, and
 * each new construction replaces the shared Point and Rect objects. Sizes are constants whatever
 * the screen size; only positions are recomputed.
 */
package com.elriria.AirTrafficControlLite.Menu;

import android.graphics.Point;
import android.graphics.Rect;

import com.elriria.AirTrafficControlLite.R;

/**
 * Each layout value lives here under a trailing-underscore name, and updateVars hands it to the
 * inherited field of the same name without the underscore, so code holding an AbstractMenuUtils
 * can read the values without naming this class.
 */
public class MenuUtilsWVGA extends AbstractMenuUtils {
	
	/**
	 * Main menu button sizes in pixels, width then height for each of the five buttons; they stay
	 * the same for every screen size, unlike the positions built in updateDynamiqueVar.
	 */
	public static final int MAIN_MENU_BUTTON_1_WIDTH_ = 300;
	public static final int MAIN_MENU_BUTTON_1_HEIGHT_ = 110;
	public static final int MAIN_MENU_BUTTON_2_WIDTH_ = 320;
	public static final int MAIN_MENU_BUTTON_2_HEIGHT_ = 150;
	public static final int MAIN_MENU_BUTTON_3_WIDTH_ = 270;
	public static final int MAIN_MENU_BUTTON_3_HEIGHT_ = 130;
	public static final int MAIN_MENU_BUTTON_4_WIDTH_ = 180;
	public static final int MAIN_MENU_BUTTON_4_HEIGHT_ = 130;
	public static final int MAIN_MENU_BUTTON_5_WIDTH_ = 200;
	public static final int MAIN_MENU_BUTTON_5_HEIGHT_ = 121;
	
	/**
	 * Option menu sizes; the sound and music volume buttons share one square 130 by 130 size while
	 * the vibrate button has its own.
	 */
	public static final int OPTION_MENU_TITLE_WIDTH_ = 250;
	public static final int OPTION_MENU_TITLE_HEIGHT_ = 63;
	public static final int OPTION_MENU_VOLUME_BUTTON_WIDTH_ = 130;
	public static final int OPTION_MENU_VOLUME_BUTTON_HEIGHT_ = 130;
	public static final int OPTION_MENU_VIBRATE_BUTTON_WIDTH_ = 160;
	public static final int OPTION_MENU_VIBRATE_BUTTON_HEIGHT_ = 110;
	/**
	 * Vertical gap from each option title row to the button row below it: with a height of 480 the
	 * titles sit at y 240 and the buttons at y 330. Being private, it is read only by
	 * updateDynamiqueVar.
	 */
	private static final int DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE = 90;

	
	/**
	 * Game mode menu button sizes; buttons 3 and 4 are both 285 by 165.
	 */
	public static final int GAME_MODE_MENU_BUTTON_1_WIDTH_ = 240;
	public static final int GAME_MODE_MENU_BUTTON_1_HEIGHT_ = 130;
	public static final int GAME_MODE_MENU_BUTTON_2_WIDTH_ = 390;
	public static final int GAME_MODE_MENU_BUTTON_2_HEIGHT_ = 160;
	public static final int GAME_MODE_MENU_BUTTON_3_WIDTH_ = 285;
	public static final int GAME_MODE_MENU_BUTTON_3_HEIGHT_ = 165;
	public static final int GAME_MODE_MENU_BUTTON_4_WIDTH_ = 285;
	public static final int GAME_MODE_MENU_BUTTON_4_HEIGHT_ = 165;
	public static final int GAME_MODE_MENU_BUTTON_5_WIDTH_ = 210;
	public static final int GAME_MODE_MENU_BUTTON_5_HEIGHT_ = 113;
    
    /**
     * World selection sizes. The mode title images all share a height of 26 while their widths
     * differ per title.
     */
    public static final int SELECT_WORLD_BMP_WIDTH_ = 360;
    public static final int SELECT_WORLD_BMP_HEIGHT_ = 240;
    public static final int SELECT_WORLD_MAP_WIDTH = 360;
    public static final int SELECT_WORLD_MAP_HEIGHT = 240;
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
     * The left and right arrows share one 110 by 110 size.
     */
    public static final int ARROW_LEFT_RIGHT_WIDTH_ = 110;
    public static final int ARROW_LEFT_RIGHT_HEIGHT_ = 110;
    /**
     * Frame, play button and title sizes for the world selection screen, followed by the high
     * score, reset and stats title sizes.
     */
    public static final int CADRE_BMP_WIDTH_ = 560;
    public static final int CADRE_BMP_HEIGHT_ = 390;
    public static final int SELECT_WORLD_PLAY_BUTTON_WIDTH_ = 240;
    public static final int SELECT_WORLD_PLAY_BUTTON_HEIGHT_ = 150;
    public static final int SELECT_WORLD_TITLE_WIDTH_ = 250;
    public static final int SELECT_WORLD_TITLE_HEIGHT_ = 30;
    public static final int HIGHSCORE_WIDTH_ = 270;
    public static final int HIGHSCORE_HEIGHT_ = 140;
    public static final int RESET_BUTTON_WIDTH_ = 190;
    public static final int RESET_BUTTON_HEIGHT_ = 121;
    public static final int STATS_TITLE_WIDTH_ = 310;
    public static final int STATS_TITLE_HEIGHT_ = 40;
    /**
     * Offsets copied into statsTextDeltaTop and statsTextDeltaRight, the only two values
     * updateVars writes through this.
     */
    public static final int statsTextDeltaTop_ = 40;
    public static final int statsTextDeltaRight_ = 40;
    /**
     * Copied into DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE; unlike
     * DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE it is public and is not used in any position formula
     * here.
     */
    public static final int DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE_ = 180;
    
    /**
     * Not final, unlike the sizes around it: whatever value it holds when a constructor runs is
     * what updateVars copies into SIZE_TEXT_STATS, and a change made afterwards is not copied
     * until another instance is built.
     */
    public static int SIZE_TEXT_STATS_ = 16;
    
    
	/**
	 * Help and return button sizes.
	 */
	public static final int MENU_HELP_INTEROGATION_WIDTH_ = 90;
    public static final int MENU_HELP_INTEROGATION_HEIGHT_ = 113;
    public static final int MENU_RETURN_WIDTH_ = 120;
    public static final int MENU_RETURN_HEIGHT_ = 90;
    
    /**
     * Tutorial element sizes; texts 1 to 3 share 500 by 90 while text 4 is much taller at 540 by
     * 375.
     */
    public static final int TUTORIAL_TITLE_WIDTH_ = 230;
    public static final int TUTORIAL_TITLE_HEIGHT_ = 40;
    public static final int TUTORIAL_IMAGE_1_WIDTH_ = 380;
    public static final int TUTORIAL_IMAGE_1_HEIGHT_ = 255;
    public static final int TUTORIAL_TEXT_1_WIDTH_ = 500;
    public static final int TUTORIAL_TEXT_1_HEIGHT_ = 90;
    public static final int TUTORIAL_TEXT_2_WIDTH_ = 500;
    public static final int TUTORIAL_TEXT_2_HEIGHT_ = 90;
    public static final int TUTORIAL_TEXT_3_WIDTH_ = 500;
    public static final int TUTORIAL_TEXT_3_HEIGHT_ = 90;
    public static final int TUTORIAL_TEXT_4_WIDTH_ = 540;
    public static final int TUTORIAL_TEXT_4_HEIGHT_ = 375;
    
    /**
     * Positions built by updateDynamiqueVar; they hold null until it first runs, which updateVars
     * ensures by calling it before any copy.
     */
    public static Point pointMainMenuButton1_;
    public static Point pointMainMenuButton2_;
    public static Point pointMainMenuButton3_;
    public static Point pointMainMenuButton4_;
    public static Point pointMainMenuButton5_;
    
    /**
     * Option menu positions, laid out in three columns at one fifth, one half and four fifths of
     * the screen width.
     */
    public static Point pointOptionMenuSoundTitle_;
    public static Point pointOptionMenuMusicTitle_;
    public static Point pointOptionMenuVibrateTitle_;
    public static Point pointOptionMenuSoundVolume_;
    public static Point pointOptionMenuMusicVolume_;
    public static Point pointOptionMenuVibrateButton_;
    
    /**
     * Game mode menu positions, rebuilt on each updateDynamiqueVar call.
     */
    public static Point pointGameModeMenuButton1_;
    public static Point pointGameModeMenuButton2_;
    public static Point pointGameModeMenuButton3_;
    public static Point pointGameModeMenuButton4_;
    public static Point pointGameModeMenuButton5_;
    
    /**
     * World selection positions; the two world selection rectangles are declared further down.
     */
    public static Point pointLeftArrow_;
    public static Point pointRightArrow_;
    public static Point pointMenuCadre_;
    public static Point pointGameModeMenuSelectionButton4_;
    public static Point pointGameModeMenuSelectionTitle_;
    public static Point pointGameModeMenuSelectionWorldTitle_;
    public static Point pointHighScore_;
    public static Point pointStatsReset_;
    
    /**
     * Tutorial positions, rebuilt with the rest.
     */
    public static Point pointTutorialTitle_;
    public static Point pointTutorialImage_;
    public static Point pointTutorialText123_;
    
    public static Point pointStatsTitle_;
    
    /**
     * Stats text area, rebuilt with the other positions.
     */
    public static Rect rectStatsText_;
    
    /**
     * World selection rectangles, rebuilt with the other positions.
     */
    public static Rect rectGameModeMenuSelectionButton3_;
    public static Rect rectGameModeMenuSelectionHighScore_;
    
    /**
     * Android resource ids from the generated R class, not loaded images; updateVars copies each
     * into the matching inherited field. They are static and not final, so a value changed before
     * construction is the one that gets copied.
     */
    public static int drawableBackground_ = R.drawable.wvga_menu_background;
    public static int drawableSplashTitleLite_ = R.drawable.wvga_menu_splash_lite;
    public static int drawableSplashTitleFull_ = R.drawable.wvga_menu_splash;
    public static int drawableLogoLite_ = R.drawable.wvga_menu_logo_lite;
    public static int drawableLogoFull_ = R.drawable.wvga_menu_logo;
    public static int drawableLoadingLite_ = R.drawable.wvga_loading_lite;
    public static int drawableLoadingFull_ = R.drawable.wvga_loading;
    public static int drawableMainMenuPlayButton_ = R.drawable.wvga_menu_play_button;
    public static int drawableMainMenuOptionButton_ = R.drawable.wvga_menu_option_button;
    public static int drawableMainMenuTutorialButton_ = R.drawable.wvga_menu_tutorial_button;
    public static int drawableMainMenuExitButton_ = R.drawable.wvga_menu_exit_button;
    public static int drawableMainMenuStatsButton_ = R.drawable.wvga_menu_stats_button;
    public static int drawableClassicButton_ = R.drawable.wvga_menu_classic_button;
    public static int drawableTimeAttackButton_ = R.drawable.wvga_menu_timeattack_button;
    public static int drawableInfinite5Button_ = R.drawable.wvga_menu_nolimit_5_button;
    public static int drawableInfinite10Button_ = R.drawable.wvga_menu_nolimit_10_button;
    public static int drawableOrderLandingButton_ = R.drawable.wvga_menu_order_button;
    public static int drawableReturnButton_ = R.drawable.wvga_arrow_return;
    public static int drawableHelpInterogationButton_ = R.drawable.wvga_menu_help_interogation;
    public static int drawableLeftArrow_ = R.drawable.wvga_menu_left_arrow;
    public static int drawableRightArrow_ = R.drawable.wvga_menu_right_arrow;
    public static int drawableCadre_ = R.drawable.wvga_menu_cadre;
    public static int drawablePlayGameButton_ = R.drawable.wvga_menu_playgame_button;
    public static int drawableChooseLevelTitle_ = R.drawable.wvga_menu_chooselevel_title;
    public static int drawableClassicTitle_ = R.drawable.menu_classic_title;
    public static int drawableNoLimit5Title_ = R.drawable.menu_nolimit_5_title;
    public static int drawableSurvivalTitle_ = R.drawable.menu_survival_title;
    public static int drawableNoLimit10Title_ = R.drawable.menu_nolimit_10_title;
    public static int drawableOrderLandingTitle_ = R.drawable.menu_order_title;
    public static int drawableHighScoreButton_ = R.drawable.wvga_menu_highscore_button;
    public static int drawableTutorialTitle_ = R.drawable.wvga_menu_tutorial_title;
    public static int drawableTutorialImage1_ = R.drawable.wvga_menu_tutorial_image_1;
    public static int drawableTutorialImage2_ = R.drawable.wvga_menu_tutorial_image_2;
    public static int drawableTutorialImage3_ = R.drawable.wvga_menu_tutorial_image_3;
    public static int drawableTutorialText1_ = R.drawable.wvga_menu_tutorial_text_1;
    public static int drawableTutorialText2_ = R.drawable.wvga_menu_tutorial_text_2;
    public static int drawableTutorialText3_ = R.drawable.wvga_menu_tutorial_text_3;
    public static int drawableTutorialText4_ = R.drawable.wvga_menu_tutorial_mode_classic;
    public static int drawableTutorialText5_ = R.drawable.wvga_menu_tutorial_mode_order;
    public static int drawableTutorialText6_ = R.drawable.wvga_menu_tutorial_mode_nolimit;
    public static int drawableOptionVolumeOn_ = R.drawable.wvga_menu_sound_on;
    public static int drawableOptionVolumeOff_ = R.drawable.wvga_menu_sound_off;
    public static int drawableOptionSoundTitle_ = R.drawable.wvga_menu_sound_title;
    public static int drawableOptionMusicTitle_ = R.drawable.wvga_menu_music_title;
    public static int drawableOptionVibrateTitle_ = R.drawable.wvga_menu_vibrate_title;
    public static int drawableOptionVibrateOn_ = R.drawable.wvga_menu_vibrate_on;
    public static int drawableOptionVibrateOff_ = R.drawable.wvga_menu_vibrate_off;
    public static int drawableStatsResetButton_ = R.drawable.wvga_menu_reset_button;
    public static int drawableStatsTitle_ = R.drawable.wvga_menu_stats_title;
    public static int drawableMenuWorld1_ = R.drawable.wvga_menu_world_1;
    public static int drawableMenuWorld2_ = R.drawable.wvga_menu_world_2;
    public static int drawableMenuWorld3_ = R.drawable.wvga_menu_world_3;
    public static int drawableMenuWorld4_ = R.drawable.wvga_menu_world_4;
    /**
     * Aircraft drawable ids, copied in the same way as the menu ones.
     */
    public static int drawablePlaneBigClassic_ = R.drawable.wvga_plane_big_classic;
    public static int drawablePlaneLittle_ = R.drawable.wvga_plane_little;
    public static int drawablePlaneHelicoClassic_ = R.drawable.wvga_plane_helico_classic_1;
    public static int drawablePlaneClassic_ = R.drawable.wvga_plane_classic;
    public static int drawablePlaneChasse_ = R.drawable.wvga_flight_chasse;
    public static int drawablePlaneCombatOld_ = R.drawable.wvga_flight_combat;
    public static int drawablePlaneMilitaryTransport_ = R.drawable.wvga_plane_military_transport;
    public static int drawablePlaneHelicoTransport_ = R.drawable.wvga_helico_transport_1;
    public static int drawablePlaneCombat2_ = R.drawable.wvga_flight_chasse_2;
    public static int drawablePlaneReco_ = R.drawable.wvga_flight_reconnaissance;
    public static int drawablePlaneHelicoCombat_ = R.drawable.wvga_helic_combat_1;
    public static int drawablePlaneFurtif_ = R.drawable.wvga_plane_furtif_48_48;
    public static int drawablePlaneAero_ = R.drawable.aeroplane_32_32;
    public static int drawablePlaneConcorde_ = R.drawable.wvga_plane_concorde;
    public static int drawablePlaneClassicHelice_ = R.drawable.wvga_plane_classic_helice;

    
    /**
     * The parent constructor receives width and height and finishes before updateVars runs.
     */
    public MenuUtilsWVGA(int width, int height){
    	super(width, height);
    	// Every construction must pass through here; it is the step that fills the inherited
    	// fields from this class's values.
    	updateVars();
    }
    
    /**
     * Order matters: positions are rebuilt first, then every value is copied into the inherited
     * fields, then updateAbstractVars runs last so it sees all copied values. Copying before
     * updateDynamiqueVar would hand over null Points on first construction, or Points from an
     * earlier screen size afterwards.
     */
    private void updateVars(){
    	updateDynamiqueVar();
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
    	// These assignments share the Point objects rather than copying coordinates, so the
    	// inherited field and the static field name the same object until updateDynamiqueVar
    	// replaces the static one.
    	pointMainMenuButton1 = pointMainMenuButton1_;
    	pointMainMenuButton2 = pointMainMenuButton2_;
    	pointMainMenuButton3 = pointMainMenuButton3_;
    	pointMainMenuButton4 = pointMainMenuButton4_;
    	pointMainMenuButton5 = pointMainMenuButton5_;
    	
    	OPTION_MENU_TITLE_WIDTH = OPTION_MENU_TITLE_WIDTH_;
    	OPTION_MENU_TITLE_HEIGHT = OPTION_MENU_TITLE_HEIGHT_;
    	OPTION_MENU_VOLUME_BUTTON_WIDTH = OPTION_MENU_VOLUME_BUTTON_WIDTH_;
    	OPTION_MENU_VOLUME_BUTTON_HEIGHT = OPTION_MENU_VOLUME_BUTTON_HEIGHT_;
    	OPTION_MENU_VIBRATE_BUTTON_WIDTH = OPTION_MENU_VIBRATE_BUTTON_WIDTH_;
    	OPTION_MENU_VIBRATE_BUTTON_HEIGHT = OPTION_MENU_VIBRATE_BUTTON_HEIGHT_;
    	pointOptionMenuSoundTitle = pointOptionMenuSoundTitle_;
    	pointOptionMenuMusicTitle = pointOptionMenuMusicTitle_;
    	pointOptionMenuVibrateTitle = pointOptionMenuVibrateTitle_;
    	pointOptionMenuMusicVolume = pointOptionMenuMusicVolume_;
    	pointOptionMenuSoundVolume = pointOptionMenuSoundVolume_;
    	pointOptionMenuVibrateButton = pointOptionMenuVibrateButton_;
    	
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
    	// Rect references are shared in the same way as the Points.
    	rectGameModeMenuSelectionButton3 = rectGameModeMenuSelectionButton3_;
    	rectGameModeMenuSelectionHighScore = rectGameModeMenuSelectionHighScore_;
    	DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE = DELTA_GAME_MODE_MENU_SELECTION_HIGHSCORE_;
    	pointLeftArrow = pointLeftArrow_;
    	pointRightArrow = pointRightArrow_;
    	pointGameModeMenuSelectionButton4 = pointGameModeMenuSelectionButton4_;
    	pointMenuCadre = pointMenuCadre_;
    	pointGameModeMenuSelectionTitle = pointGameModeMenuSelectionTitle_;
    	pointGameModeMenuSelectionWorldTitle = pointGameModeMenuSelectionWorldTitle_;
    	HIGHSCORE_WIDTH = HIGHSCORE_WIDTH_;
    	HIGHSCORE_HEIGHT = HIGHSCORE_HEIGHT_;
    	pointHighScore = pointHighScore_;
    	rectStatsText = rectStatsText_;
    	this.statsTextDeltaTop = statsTextDeltaTop_;
    	this.statsTextDeltaRight = statsTextDeltaRight_;
    	RESET_BUTTON_WIDTH = RESET_BUTTON_WIDTH_;
    	RESET_BUTTON_HEIGHT = RESET_BUTTON_HEIGHT_;
    	STATS_TITLE_WIDTH = STATS_TITLE_WIDTH_;
    	STATS_TITLE_HEIGHT = STATS_TITLE_HEIGHT_;
    	pointStatsReset = pointStatsReset_;
    	pointStatsTitle = pointStatsTitle_;
    	SIZE_TEXT_STATS = SIZE_TEXT_STATS_;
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
    	drawableBackground = drawableBackground_;
    	drawableSplashTitleLite = drawableSplashTitleLite_;
    	drawableSplashTitleFull = drawableSplashTitleFull_;
    	drawableLogoLite = drawableLogoLite_;
    	drawableLogoFull = drawableLogoFull_;
    	drawableLoadingLite = drawableLoadingLite_;
    	drawableLoadingFull = drawableLoadingFull_;
    	drawableMainMenuPlayButton = drawableMainMenuPlayButton_;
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
    	drawablePlaneFurtif = drawablePlaneFurtif_;
    	drawablePlaneAero = drawablePlaneAero_;
    	drawablePlaneConcorde = drawablePlaneConcorde_;
    	drawablePlaneClassicHelice = drawablePlaneClassicHelice_;
    	
    	updateAbstractVars();
    }
    
    /**
     * Rebuilds every position as new Point and Rect objects from SCREEN_WIDTH and SCREEN_HEIGHT
     * using integer arithmetic. It is public, but calling it on its own only replaces the static
     * trailing-underscore fields: the inherited fields keep the objects copied by the last
     * updateVars run.
     */
    public void updateDynamiqueVar(){
    	// Main menu x values are offsets from the screen centre while y values are fixed pixel
    	// rows. With a width of 800: button 1 lands at (600, 120), 2 at (450, 320), 3 at (150,
    	// 280), 4 at (650, 390) and 5 at (200, 410).
    	pointMainMenuButton1_ = new Point(SCREEN_WIDTH/2+200, 120);
    	pointMainMenuButton2_ = new Point(SCREEN_WIDTH/2+50, 320);
    	pointMainMenuButton3_ = new Point(SCREEN_WIDTH/2-250, 280);
    	pointMainMenuButton4_= new Point(SCREEN_WIDTH/2+250, 390);
    	pointMainMenuButton5_ = new Point(SCREEN_WIDTH/2-200, 410);
    	// The sound title is centred on the screen; music and vibrate sit on the same row at four
    	// fifths and one fifth of the width.
    	pointOptionMenuSoundTitle_ = new Point(SCREEN_WIDTH/2, SCREEN_HEIGHT/2);
    	// SCREEN_WIDTH * 4/5 evaluates as (SCREEN_WIDTH*4)/5, so truncation happens once at the
    	// end: a width of 854 gives 3416/5 = 683, while SCREEN_WIDTH/5 on the next lines gives
    	// 170.
    	pointOptionMenuMusicTitle_ = new Point(SCREEN_WIDTH * 4/5, SCREEN_HEIGHT/2);
    	pointOptionMenuVibrateTitle_ = new Point(SCREEN_WIDTH/5, SCREEN_HEIGHT/2);
    	// Each volume or vibrate button keeps its title's x and sits
    	// DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE pixels below it.
    	pointOptionMenuSoundVolume_ = new Point(SCREEN_WIDTH/2, SCREEN_HEIGHT/2+DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE);
    	pointOptionMenuMusicVolume_ = new Point(SCREEN_WIDTH * 4/5, SCREEN_HEIGHT/2+DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE);
    	pointOptionMenuVibrateButton_ = new Point(SCREEN_WIDTH/5, SCREEN_HEIGHT/2+DELTA_OPTION_MENU_BETWEEN_BUTTON_TITLE);
    	// Game mode buttons spread by fractions of the width on fixed y rows: for a width of 800,
    	// button 1 is at (533, 180) since 1600/3 truncates, 2 at (480, 360), 3 at (320, 380), 4 at
    	// (640, 300) and 5 at (200, 260).
    	pointGameModeMenuButton1_ = new Point(SCREEN_WIDTH*2/3, 180);
    	pointGameModeMenuButton2_ = new Point(SCREEN_WIDTH*3/5, 360);
    	pointGameModeMenuButton3_ = new Point(SCREEN_WIDTH*2/5, 380);
    	pointGameModeMenuButton4_ = new Point(SCREEN_WIDTH*4/5, 300);
    	pointGameModeMenuButton5_ = new Point(SCREEN_WIDTH/4, 260);
    	// The arrows mirror each other, 55 in from the left and right edges and vertically
    	// centred; 55 is half of ARROW_LEFT_RIGHT_WIDTH_. For 800 by 480 they land at (55, 240)
    	// and (745, 240).
    	pointLeftArrow_ = new Point(55, SCREEN_HEIGHT/2);
    	pointRightArrow_ = new Point(SCREEN_WIDTH-55, SCREEN_HEIGHT/2);
    	pointMenuCadre_ = new Point(SCREEN_WIDTH/2, SCREEN_HEIGHT/2);
    	// The world title row at y 75 sits 30 above the selection title at y 105, a gap equal to
    	// SELECT_WORLD_TITLE_HEIGHT_; both are centred horizontally.
    	pointGameModeMenuSelectionWorldTitle_ = new Point(SCREEN_WIDTH/2, 75);
    	pointGameModeMenuSelectionTitle_ = new Point(SCREEN_WIDTH/2, 105);
    	// Same point as pointStatsReset_ below, (SCREEN_WIDTH/2+250, 420); for a width of 800 that
    	// is (650, 420).
    	pointGameModeMenuSelectionButton4_ = new Point(SCREEN_WIDTH/2 + 250, 420);
    	
    	// The tutorial image sits 10 above the vertical centre and the text anchor 150 below it;
    	// with a height of 480 that gives y 230 and y 390.
    	pointTutorialTitle_ = new Point(SCREEN_WIDTH/2, 80);
    	pointTutorialImage_ = new Point(SCREEN_WIDTH/2, SCREEN_HEIGHT/2-10);
    	pointTutorialText123_ = new Point(SCREEN_WIDTH/2, SCREEN_HEIGHT/2+ 150);
    	
    	// 280 right of centre on row 75, the same row as the world title.
    	pointHighScore_ = new Point(SCREEN_WIDTH/2 + 280, 75);
    	// Rect takes left, top, right, bottom. For 800 by 480 this gives (260, 180, 460, 230): a
    	// box 200 wide and 50 tall, lying left of and above the screen centre.
    	rectStatsText_ = new Rect(SCREEN_WIDTH/2-140, SCREEN_HEIGHT/2-60, SCREEN_WIDTH/2+60, SCREEN_HEIGHT/2-10);
    	pointStatsReset_ = new Point(SCREEN_WIDTH/2+250, 420);
    	// The 155 offset equals half of STATS_TITLE_WIDTH_ (310); for a width of 800, x is 245.
    	pointStatsTitle_ = new Point (SCREEN_WIDTH/2-155, 80);
    	
    	// Always 360 by 240 and centred on the screen, the same size as SELECT_WORLD_BMP_WIDTH_ by
    	// SELECT_WORLD_BMP_HEIGHT_; for 800 by 480 it spans (220, 120) to (580, 360).
    	rectGameModeMenuSelectionButton3_ = new Rect(SCREEN_WIDTH/2-180, SCREEN_HEIGHT/2-120, SCREEN_WIDTH/2+180, SCREEN_HEIGHT/2+120);
    	rectGameModeMenuSelectionHighScore_ = new Rect(SCREEN_WIDTH/2-130, SCREEN_HEIGHT/2+160, SCREEN_WIDTH/2-100, SCREEN_HEIGHT/2+160);
    }
}
