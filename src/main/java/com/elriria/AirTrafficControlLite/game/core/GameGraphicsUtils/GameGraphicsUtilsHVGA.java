/*
 * Holds the HVGA-specific sizes, screen positions and drawable resource ids, and pushes them into
 * the shared fields inherited from AbstractGameGraphicsUtils. The constructor passes the screen
 * size to the superclass, then calls updateVars. updateVars copies each constant below into its
 * inherited counterpart, works out the two corner-anchored speed icon positions from the screen
 * size, and ends by calling updateAbstractVar. The inherited fields are the state this class
 * shares with its parent; the underscore-suffixed statics here are only their sources.
 */
package com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils;

import android.graphics.Point;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.utils.FP;

/**
 * Each field ending in an underscore is the HVGA value for the inherited field of the same name
 * without it; updateVars is the only code here that joins the two.
 */
public class GameGraphicsUtilsHVGA extends AbstractGameGraphicsUtils{
	/**
	 * Button sizes for the pause, stop and game-over menus, in pixels;
	 * DELTA_HEIGHT_BETWEEN_BUTTON_ is the vertical spacing handed on with them.
	 */
	public static final int RETURN_GAME_WIDTH_ = 350;
	public static final int RETURN_GAME_HEIGHT_ = 50;
	public static final int RETURN_MENU_WIDTH_ = 350;
	public static final int RETURN_MENU_HEIGHT_ = 50;
	public static final int RESET_GAME_WIDTH_ = 170;
	public static final int RESET_GAME_HEIGHT_ = 50;
	public static final int DELTA_HEIGHT_BETWEEN_BUTTON_ = 50;
	
	public static final int STOP_TEXT_WIDTH_ = 330;
	public static final int STOP_TEXT_HEIGHT_ = 128;
	public static final int STOP_ANSWER_WIDTH_ = 80;
	public static final int STOP_ANSWER_HEIGHT_ = 50;
	
	public static final int PAUSE_TITLE_WIDTH_ = 200;
	public static final int PAUSE_TITLE_HEIGHT_ = 60;
	
	public static final int GAME_OVER_TITLE_WIDTH_ = 240;
	public static final int GAME_OVER_TITLE_HEIGHT_ = 60;
	
	public static final int SCORE_GAME_OVER_WIDTH_ = 160;
	public static final int SCORE_GAME_OVER_HEIGHT_ = 50;
	public static final int DELTA_WIDTH_SCORE_ = 70;
	
	public static final int CADRE_GAME_WIDTH_ = 370;
	public static final int CADRE_GAME_HEIGHT_ = 200;
	
	/**
	 * A single shared Point instance: updateVars assigns this reference, not a copy, so moving the
	 * inherited pointScoreGameOver would also move this constant.
	 */
	public static final Point pointScoreGameOver_ = new Point(240, 190);
	
	public static final int TOP_BAR_POSX_ = 0;
	
	// hud type top
	public static final int HUD_TOP_TYPE_1_WIDTH_ = 190;
	/**
	 * Three top-bar widths, one per HUD type, matching the three drawableTopMode resources that
	 * updateVars copies in the same way.
	 */
	public static final int HUD_TOP_TYPE_2_WIDTH_ = 400;
	public static final int HUD_TOP_TYPE_3_WIDTH_ = 640;
	public static final int HUD_TOP_HEIGHT_ = 32;
	
	public static final int MINI_CYCLONE_WIDTH_ = 50;
	public static final int MINI_CYCLONE_HEIGHT_ = 50;
	
	// +1
	public static final int PLUS_ONE_WIDTH_ = 64;
	public static final int PLUS_ONE_HEIGHT_ = 64;
	
	// circle warning
	public static final int WARNING_WIDTH_ = 40;
	public static final int WARNING_HEIGHT_ = 40;
	public static final int WARNING_COMMING_WIDTH_ = 32;
	public static final int WARNING_COMMING_HEIGHT_ = 32;
	
	public static final int SELECT_WIDTH_ = 100;
	public static final int SELECT_HEIGHT_ = 100;
	
	// speed mini
	public static final int SPEED_MINI_WIDTH_ = 32;
	public static final int SPEED_MINI_HEIGHT_ = 32;
	
	/**
	 * Only the Y value is copied from here; updateVars recomputes the accelerate icon's X from the
	 * screen width, so changing ACCELERATE_MINI_POSX_ has no effect through updateVars.
	 */
	public static final int ACCELERATE_MINI_POSX_ = 0;
	public static final int ACCELERATE_MINI_POSY_ = 0;

	public static final int PAUSE_MINI_POSY_ = 0;
	
	// speed big
	public static final int SPEED_BIG_WIDTH_ = 128;
	public static final int SPEED_BIG_HEIGHT_ = 128;
	
	// score
	public static final int SCORE_WIDTH_ = 60;
	public static final int SCORE_HEIGHT_ = 16;
	/**
	 * The score, order, elapsed and time-left labels all share Y 305, so they sit on one row of
	 * the HUD and differ only in X.
	 */
	public static final int SCORE_POSX_ = 45;
	public static final int SCORE_POSY_ = 305;
	
	public static final int ORDER_POSX_ = 280;
	public static final int ORDER_POSY_ = 305;
		
	public static final int ELAPSED_WIDTH_ = 80;
	public static final int ELAPSED_HEIGHT_ = 16;
	public static final int ELAPSED_POSX_ = 175;
	public static final int ELAPSED_POSY_ = 305;
	
	public static final int TIMELEFT_WIDTH_ = 90;
	public static final int TIMELEFT_HEIGHT_ = 16;
	public static final int TIMELEFT_POSX_ = 190;
	public static final int TIMELEFT_POSY_ = 305;

	/**
	 * Offsets handed to the inherited offsetDynamiqueHUD fields unchanged; this class gives them
	 * no further meaning.
	 */
	public static final int offsetDynamiqueHUD_ = 3;
	public static final int offsetDynamiqueOrderHUD_ = 0;
	
	/**
	 * Stored already converted by FP.fromInt, so the inherited DELTA_CRASH_FP holds an FP value
	 * and is meant to be used with other FP values, not with plain pixels.
	 */
	public static final int DELTA_CRASH_FP_ = FP.fromInt(7);
	/**
	 * Also a shared mutable Point handed on by reference, like pointScoreGameOver_.
	 */
	public static final Point pointLifeLeft_ = new Point(320, 294);
	
	/**
	 * Unlike most sizes above, these are not final, so a change made before updateVars runs is
	 * what the inherited field receives.
	 */
	public static int NEXT_PLANE_WIDTH_ = 20;
	public static int NEXT_PLANE_HEIGHT_ = 20;

	public static int NEXT_PLANE_BIG_WIDTH_ = 28;
	public static int NEXT_PLANE_BIG_HEIGHT_ = 28;

	public static int NEXT_PLANE_DIST_BETWEEN_ = 28;

	public static int HIGHSCORE_GAME_OVER_WIDTH_ = 128;
	public static int HIGHSCORE_GAME_OVER_HEIGHT_ = 128;
	public static final int NEW_HIGHSCORE_WIDTH_ = 290;
	public static final int NEW_HIGHSCORE_HEIGHT_ = 60;

	// ************ SPECIFIC ALL GRAPHICS *********************** //
	public static int drawableNewHightScore_ = R.drawable.menu_new_highscore_title_512_64;
	protected static int drawableGameOverHightScore_ = R.drawable.menu_game_highscore;
	
	// circle round to select airport
	private static int drawableRoundWarning_ = R.drawable.round_64_64;
	private static int drawableRoundWarningEmpty_ = R.drawable.round_empty_64_64;
	private static int drawableSelected_ = R.drawable.select_128_128;
	
	private static int drawableAccelerateMini_ = R.drawable.accelerate_32_32;
	private static int drawableDecelerateMini_ = R.drawable.decelerate_32_32;
	private static int drawablePauseMini_ = R.drawable.pause_32_32;
	private static int drawableStopMini_ = R.drawable.stop_32_32;
	
	private static int drawableAccelerateBig_ = R.drawable.accelerate_128_128;
	private static int drawableDecelerateBig_ = R.drawable.decelerate_128_128;

	private static int drawableTopMode1_ = R.drawable.top_background_game_type_1_128_32;
	private static int drawableTopMode2_ = R.drawable.top_background_game_type_2_512_32;
	private static int drawableTopMode3_ = R.drawable.top_background_game_type_3_512_32;

	private static int drawableReturnToGame_ = R.drawable.return_to_game_button;
	private static int drawableReturnToReset_ = R.drawable.restart_button;
	private static int drawableReturnToMenu_ = R.drawable.return_to_menu_button;
	
	private static int drawablePauseTitle_ = R.drawable.menu_pause_title_256_64;
	private static int drawableStopTitle_ = R.drawable.menu_stop_title_256_64;
	private static int drawableStopText_ = R.drawable.menu_nolimit_stop_text;
	private static int drawableStopYes_ = R.drawable.menu_yes_select;
	private static int drawableStopNo_ = R.drawable.menu_no_select;
	
	private static int drawableGameOverTitle_ = R.drawable.menu_game_over_title_256_64;
	
	private static int drawableGameCadre_ = R.drawable.menu_game_cadre;
	
	private static int drawableScore_ = R.drawable.score;

	/**
	 * Eleven resource ids in the order plus_1, plus_2, plus_4 up to plus_1024; the array itself,
	 * not a copy, becomes the inherited drawablePlus, so its order is the order callers index
	 * into.
	 */
	private static int[] drawablePlusOne_ = {
		R.drawable.plus_1,
		R.drawable.plus_2,
		R.drawable.plus_4,
		R.drawable.plus_8,
		R.drawable.plus_16,
		R.drawable.plus_32,
		R.drawable.plus_64,
		R.drawable.plus_128,
		R.drawable.plus_256,
		R.drawable.plus_512,
		R.drawable.plus_1024
	};
	private static int drawableMinus_ = R.drawable.minus_5;
	
	private static int drawablePath_ = R.drawable.path;
	private static int drawableWarningComming_ = R.drawable.warning_32_32;

	private static int drawableGameScoreText_ 		= R.drawable.game_score_text_128_16;
	private static int drawableGameTimeleftText_ 	= R.drawable.game_timeleft_text_128_16;
	private static int drawableGameElapsedText_ 	= R.drawable.game_elapsed_text_128_16;
	private static int drawableGameOrderText_ 		= R.drawable.game_order_text_128_16;
	
	private static int drawableMiniCyclone_ = R.drawable.hvga_tornado_mini_64_64;
	
	/**
	 * Builds the HVGA variant for the given screen size in pixels.
	 */
	public GameGraphicsUtilsHVGA(int screenWidth, int screenHeight) {
		// Runs first because updateVars reads SCREEN_WIDTH and SCREEN_HEIGHT to place the corner
		// icons.
		super(screenWidth, screenHeight);
		updateVars();
		// Assigned after updateVars returns, so code run inside updateVars and updateAbstractVar
		// sees whatever SCREEN_TYPE held before this line.
		SCREEN_TYPE = SCREEN_HVGA;
	}

	/**
	 * Copies every HVGA value into the inherited fields and can be called again later to reapply
	 * them; the only values recomputed rather than copied are the two screen-relative icon
	 * positions.
	 */
	public void updateVars(){
		MINI_CYCLONE_WIDTH = MINI_CYCLONE_WIDTH_;
		MINI_CYCLONE_HEIGHT = MINI_CYCLONE_HEIGHT_;
		WARNING_COMMING_HEIGHT = WARNING_COMMING_HEIGHT_;
		WARNING_COMMING_WIDTH = WARNING_COMMING_WIDTH_;
		WARNING_WIDTH = WARNING_WIDTH_;
		WARNING_HEIGHT = WARNING_HEIGHT_;
		SELECT_WIDTH = SELECT_WIDTH_;
		SELECT_HEIGHT = SELECT_HEIGHT_;
		
		TOP_BAR_POSX = TOP_BAR_POSX_;
		
		PLUS_ONE_WIDTH = PLUS_ONE_WIDTH_;
		PLUS_ONE_HEIGHT = PLUS_ONE_HEIGHT_;
		
		SPEED_MINI_WIDTH = SPEED_MINI_WIDTH_;
		SPEED_MINI_HEIGHT = SPEED_MINI_HEIGHT_;
		// Anchors the accelerate icon to the right edge: on a 480-pixel-wide screen, 480 - 32
		// gives X 448. It relies on SPEED_MINI_WIDTH being set on the line above.
		ACCELERATE_MINI_POSX = SCREEN_WIDTH - SPEED_MINI_WIDTH;
		ACCELERATE_MINI_POSY = ACCELERATE_MINI_POSY_;
		// Anchors the pause icon to the bottom edge: on a 320-pixel-high screen, 320 - 32 gives Y
		// 288.
		PAUSE_MINI_POSY = SCREEN_HEIGHT - SPEED_MINI_HEIGHT;
		
		SPEED_BIG_WIDTH = SPEED_BIG_WIDTH_;
		SPEED_BIG_HEIGHT = SPEED_BIG_HEIGHT_;
		
		RESET_GAME_WIDTH = RESET_GAME_WIDTH_;
		RESET_GAME_HEIGHT = RESET_GAME_HEIGHT_;
		RETURN_MENU_WIDTH = RETURN_MENU_WIDTH_;
		RETURN_MENU_HEIGHT = RETURN_MENU_HEIGHT_;
		RETURN_GAME_WIDTH = RETURN_GAME_WIDTH_;
		RETURN_GAME_HEIGHT = RETURN_GAME_HEIGHT_;
		DELTA_HEIGHT_BETWEEN_BUTTON = DELTA_HEIGHT_BETWEEN_BUTTON_;
		
		PAUSE_TITLE_WIDTH = PAUSE_TITLE_WIDTH_;
		PAUSE_TITLE_HEIGHT = PAUSE_TITLE_HEIGHT_;
		
		GAME_OVER_TITLE_WIDTH	= GAME_OVER_TITLE_WIDTH_;
		GAME_OVER_TITLE_HEIGHT = GAME_OVER_TITLE_HEIGHT_;
		
		STOP_TEXT_WIDTH = STOP_TEXT_WIDTH_;
		STOP_TEXT_HEIGHT = STOP_TEXT_HEIGHT_;
		STOP_ANSWER_WIDTH = STOP_ANSWER_WIDTH_;
		STOP_ANSWER_HEIGHT = STOP_ANSWER_HEIGHT_;

		SCORE_GAME_OVER_WIDTH = SCORE_GAME_OVER_WIDTH_;
		SCORE_GAME_OVER_HEIGHT = SCORE_GAME_OVER_HEIGHT_;
		DELTA_WIDTH_SCORE = DELTA_WIDTH_SCORE_;

		CADRE_GAME_WIDTH = CADRE_GAME_WIDTH_;
		CADRE_GAME_HEIGHT = CADRE_GAME_HEIGHT_;
		// Reference assignment: both names point at the same Point afterward.
		pointScoreGameOver = pointScoreGameOver_;

		HUD_TOP_TYPE_1_WIDTH = HUD_TOP_TYPE_1_WIDTH_;
		HUD_TOP_TYPE_2_WIDTH = HUD_TOP_TYPE_2_WIDTH_;
		HUD_TOP_TYPE_3_WIDTH = HUD_TOP_TYPE_3_WIDTH_;
		HUD_TOP_HEIGHT = HUD_TOP_HEIGHT_;

		offsetDynamiqueHUD = offsetDynamiqueHUD_;
		offsetDynamiqueOrderHUD = offsetDynamiqueOrderHUD_;

		SCORE_WIDTH = SCORE_WIDTH_;
		SCORE_HEIGHT = SCORE_HEIGHT_;
		SCORE_POSX = SCORE_POSX_;
		SCORE_POSY = SCORE_POSY_;

		ORDER_POSX = ORDER_POSX_;
		ORDER_POSY = ORDER_POSY_;

		TIMELEFT_WIDTH = TIMELEFT_WIDTH_;
		TIMELEFT_HEIGHT = TIMELEFT_HEIGHT_;
		TIMELEFT_POSX = TIMELEFT_POSX_;
		TIMELEFT_POSY = TIMELEFT_POSY_;

		ELAPSED_WIDTH = ELAPSED_WIDTH_;
		ELAPSED_HEIGHT = ELAPSED_HEIGHT_;
		ELAPSED_POSX = ELAPSED_POSX_;
		ELAPSED_POSY = ELAPSED_POSY_;

		// Passes the FP-encoded crash distance through without conversion.
		DELTA_CRASH_FP = DELTA_CRASH_FP_;
		pointLifeLeft = pointLifeLeft_;
		NEXT_PLANE_WIDTH = NEXT_PLANE_WIDTH_;
		NEXT_PLANE_HEIGHT = NEXT_PLANE_HEIGHT_;
		NEXT_PLANE_BIG_WIDTH = NEXT_PLANE_BIG_WIDTH_;
		NEXT_PLANE_BIG_HEIGHT = NEXT_PLANE_BIG_HEIGHT_;
		NEXT_PLANE_DIST_BETWEEN = NEXT_PLANE_DIST_BETWEEN_;

		NEW_HIGHSCORE_WIDTH = NEW_HIGHSCORE_WIDTH_;
		NEW_HIGHSCORE_HEIGHT = NEW_HIGHSCORE_HEIGHT_;
		HIGHSCORE_GAME_OVER_WIDTH = HIGHSCORE_GAME_OVER_WIDTH_;
		HIGHSCORE_GAME_OVER_HEIGHT = HIGHSCORE_GAME_OVER_HEIGHT_;
		
		drawableNewHightScore = drawableNewHightScore_;
		drawableGameOverHightScore = drawableGameOverHightScore_; 
		drawableRoundWarning = drawableRoundWarning_;
		drawableRoundWarningEmpty = drawableRoundWarningEmpty_;
		drawableSelected = drawableSelected_;
	
		drawableAccelerateMini = drawableAccelerateMini_;
		drawableDecelerateMini = drawableDecelerateMini_;
		drawablePauseMini = drawablePauseMini_;
		drawableStopMini = drawableStopMini_;
		
		drawableAccelerateBig = drawableAccelerateBig_;
		drawableDecelerateBig = drawableDecelerateBig_;
		
		drawableTopMode1 = drawableTopMode1_;
		drawableTopMode2 = drawableTopMode2_;
		drawableTopMode3 = drawableTopMode3_;
	
		drawableReturnToGame = drawableReturnToGame_;
		drawableReturnToReset = drawableReturnToReset_;
		drawableReturnToMenu = drawableReturnToMenu_;
		
		drawablePauseTitle = drawablePauseTitle_;
		drawableStopTitle = drawableStopTitle_;
		drawableStopText = drawableStopText_;
		drawableStopYes = drawableStopYes_;
		drawableStopNo = drawableStopNo_;
		drawableGameOverTitle = drawableGameOverTitle_;
	
		drawableGameCadre = drawableGameCadre_;
		drawableScore = drawableScore_;
		
		// The inherited drawablePlus and drawablePlusOne_ become the same array object, so an
		// element written through either name is seen through both.
		drawablePlus = drawablePlusOne_;
		drawableMinus = drawableMinus_;
		
		drawablePath = drawablePath_;
		drawableWarningComming = drawableWarningComming_;
		drawableGameScoreText = drawableGameScoreText_;
		drawableGameTimeleftText = drawableGameTimeleftText_;
		drawableGameElapsedText = drawableGameElapsedText_;
		drawableGameOrderText = drawableGameOrderText_;
		
		drawableMiniCyclone = drawableMiniCyclone_;
		
		// Kept as the last step, so any work updateAbstractVar does on the inherited fields sees
		// the HVGA values set above rather than earlier ones.
		this.updateAbstractVar();
	}
	
}
