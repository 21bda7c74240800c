/*
 * Supplies one screen class's fixed widths, heights, HUD positions and drawable resource ids, and
 * copies them into same-named fields without the trailing underscore, which this class does not
 * declare. The constructor passes the screen size up, then calls updateVars, then sets
 * SCREEN_TYPE. updateVars copies each constant and computes the few screen-relative values from
 * SCREEN_WIDTH and SCREEN_HEIGHT. It ends with updateAbstractVar. The source values are static, so
 * every instance of this class shares them; a new instance rebuilds the score point but reuses the
 * same life-left Point and plus-image array.
 */
package com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils;

import android.graphics.Point;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.utils.FP;

public class GameGraphicsUtilsWVGA extends AbstractGameGraphicsUtils {

	
	/**
	 * Values ending in an underscore only reach the rest of the game through the copies made in
	 * updateVars; editing one here has no effect on already-copied fields until updateVars runs
	 * again.
	 */
	public static final int MINI_CYCLONE_WIDTH_ = 75;
	public static final int MINI_CYCLONE_HEIGHT_ = 75;
	public static final int WARNING_COMMING_HEIGHT_ = 64;
	public static final int WARNING_COMMING_WIDTH_ = 64;
	public static final int WARNING_WIDTH_ = 64;
	public static final int WARNING_HEIGHT_ = 64;
	public static final int SELECT_WIDTH_ = 150;
	public static final int SELECT_HEIGHT_ = 150;
	/**
	 * The top bar starts at x = 0, so it is flush with the left edge of the screen.
	 */
	public static final int TOP_BAR_POSX_ = 0;
	
    public static final int PLUS_ONE_WIDTH_ = 96;
    public static final int PLUS_ONE_HEIGHT_ = 96;
    
    public static final int SPEED_MINI_WIDTH_ = 45;
    public static final int SPEED_MINI_HEIGHT_ = 45;
    public static final int ACCELERATE_MINI_POSX_ = 0;
    public static final int ACCELERATE_MINI_POSY_ = 0;
    public static final int PAUSE_MINI_POSY_ = 0;
    
	public static final int SPEED_BIG_WIDTH_ = 180;
	public static final int SPEED_BIG_HEIGHT_ = 180;
	
    public static final int RESET_GAME_WIDTH_ = 255;
    public static final int RESET_GAME_HEIGHT_ = 75;
    public static final int RETURN_MENU_WIDTH_ = 525;
    public static final int RETURN_MENU_HEIGHT_ = 75;
    public static final int RETURN_GAME_WIDTH_ = 525;
    public static final int RETURN_GAME_HEIGHT_ = 75;
    public static final int DELTA_HEIGHT_BETWEEN_BUTTON_ = 75;
    
    public static final int PAUSE_TITLE_WIDTH_ = 300;
    public static final int PAUSE_TITLE_HEIGHT_ = 90;
    public static final int GAME_OVER_TITLE_WIDTH_ = 360;
    public static final int GAME_OVER_TITLE_HEIGHT_ = 90;
    
    public static final int STOP_TEXT_WIDTH_ = 495;
    public static final int STOP_TEXT_HEIGHT_ = 195;
    public static final int STOP_ANSWER_WIDTH_ = 120;
    public static final int STOP_ANSWER_HEIGHT_ = 75;
    
    public static final int SCORE_GAME_OVER_WIDTH_ = 240;
    public static final int SCORE_GAME_OVER_HEIGHT_ = 75;
    
    public static final int DELTA_WIDTH_SCORE_ = 110;
    
    public static final int CADRE_GAME_WIDTH_ = 555;
    public static final int CADRE_GAME_HEIGHT_ = 300;
    
    /**
     * Null until the first updateVars call. Each later call replaces it with a new Point, so every
     * instance of this class shares the latest one.
     */
    public static Point pointScoreGameOver_;
    
    public static final int HUD_TOP_TYPE_1_WIDTH_ = 190;
    public static final int HUD_TOP_TYPE_2_WIDTH_ = 400;
    public static final int HUD_TOP_TYPE_3_WIDTH_ = 640;
    public static final int HUD_TOP_HEIGHT_ = 40;
    
    public static final int offsetDynamiqueHUD_ = 5;
    public static final int offsetDynamiqueOrderHUD_ = 2;
    
    public static final int SCORE_WIDTH_ = 90;
    public static final int SCORE_HEIGHT_ = 24;
    public static final int SCORE_POSX_ = 70;
    public static final int SCORE_POSY_ = 460;
    
    public static final int ORDER_POSX_ = 400;
    public static final int ORDER_POSY_ = 460;
    
    public static final int TIMELEFT_WIDTH_ = 128;
    public static final int TIMELEFT_HEIGHT_ = 24;
    public static final int TIMELEFT_POSX_ = 280;
    public static final int TIMELEFT_POSY_ = 460;
    
    public static final int ELAPSED_WIDTH_ = 120;
    public static final int ELAPSED_HEIGHT_ = 24;
    public static final int ELAPSED_POSX_ = 263;
    public static final int ELAPSED_POSY_ = 460;
    
    public static final int NEW_HIGHSCORE_WIDTH_ = 435;
    public static final int NEW_HIGHSCORE_HEIGHT_ = 90;
    
    /**
     * Unlike the plain integers around it, this is 10 converted by FP.fromInt into the fixed-point
     * form that FP uses. Any replacement value must go through FP.fromInt as well, or code reading
     * DELTA_CRASH_FP gets a number in the wrong form.
     */
    public static final int DELTA_CRASH_FP_ = FP.fromInt(10);
    
    /**
     * A single shared Point. updateVars copies this reference, not the coordinates. A write to x
     * or y through pointLifeLeft therefore also changes this field, and that change carries over
     * to every later instance.
     */
    public static final Point pointLifeLeft_ = new Point(320, 294);
    
	/**
	 * These next-plane sizes are public and not final, unlike the constants above. Code elsewhere
	 * may change them, and updateVars copies whatever they hold when it runs.
	 */
	public static int 	NEXT_PLANE_WIDTH_ 		= 32;
	public static int 	NEXT_PLANE_HEIGHT_ 		= 32;
	public static int 	NEXT_PLANE_BIG_WIDTH_ 	= 40;
	public static int 	NEXT_PLANE_BIG_HEIGHT_ 	= 40;
	public static int 	NEXT_PLANE_DIST_BETWEEN_ = 40;
	
    /**
     * This and the other non-final ids and sizes through 104 follow the same rule: their current
     * values are copied when updateVars runs.
     */
    public static int drawableNewHightScore_ 		= R.drawable.wvga_menu_new_highscore_title_512_128;
    public static int HIGHSCORE_GAME_OVER_WIDTH_  	= 190;
    public static int HIGHSCORE_GAME_OVER_HEIGHT_	= 190;
    protected static int drawableGameOverHightScore_ = R.drawable.wvga_menu_game_highscore;
	
   	private static int drawableRoundWarning_ = R.drawable.wvga_warning;
   	private static int drawableRoundWarningEmpty_ = R.drawable.wvga_warning_empty;
   	private static int drawableSelected_ = R.drawable.wvga_select;
    private static int drawableAccelerateMini_ = R.drawable.wvga_accelerate_mini;
    private static int drawableDecelerateMini_ = R.drawable.wvga_decelerate_mini;
    private static int drawablePauseMini_ = R.drawable.wvga_pause_mini;
    private static int drawableStopMini_ = R.drawable.wvga_stop_mini;
    private static int drawableAccelerateBig_ = R.drawable.wvga_accelerate_big;
    private static int drawableDecelerateBig_ = R.drawable.wvga_decelerate_big;
    private static int drawableTopMode1_ = R.drawable.wvga_top_bar_type_1;
    private static int drawableTopMode2_ = R.drawable.wvga_top_bar_type_2;
    private static int drawableTopMode3_ = R.drawable.wvga_top_bar_type_3;
    private static int drawableReturnToGame_ = R.drawable.wvga_return_game;
    private static int drawableReturnToReset_ = R.drawable.wvga_restart;
    private static int drawableReturnToMenu_ = R.drawable.wvga_return_menu;
    private static int drawablePauseTitle_ = R.drawable.wvga_pause_title;
    private static int drawableStopTitle_ = R.drawable.wvga_stop_title;
    private static int drawableStopText_ = R.drawable.wvga_menu_nolimit_stop_text;
    private static int drawableStopYes_ = R.drawable.wvga_menu_yes_select;
    private static int drawableStopNo_ = R.drawable.wvga_menu_no_select;
    private static int drawableGameOverTitle_ = R.drawable.wvga_gameover_title;
    private static int drawableGameCadre_ = R.drawable.wvga_cadre_game;
	private static int drawableScore_ = R.drawable.wvga_game_over_score;
	/**
	 * Eleven ids ordered by the number in each resource name, each double the one before, so
	 * position i holds the image named for 2 to the power i. updateVars hands this same array to
	 * drawablePlus, so the order here is the order that field sees.
	 */
	private static int [] drawablePlusOne_ = {R.drawable.wvga_plus_1, 
											  R.drawable.wvga_plus_2, 
											  R.drawable.wvga_plus_4,
											  R.drawable.wvga_plus_8,
											  R.drawable.wvga_plus_16,
											  R.drawable.wvga_plus_32,
											  R.drawable.wvga_plus_64,
											  R.drawable.wvga_plus_128, 
											  R.drawable.wvga_plus_256,
											  R.drawable.wvga_plus_512,
											  R.drawable.wvga_plus_1024};
	
	private static int drawableMinus_ = R.drawable.wvga_minus_5;
	private static int drawablePath_ 	= R.drawable.path;
   	private static int drawableWarningComming_ = R.drawable.wvga_warning_comming;
   
   	private static int drawableGameScoreText_ 	= R.drawable.wvga_game_hud_score;
	private static int drawableGameTimeleftText_ = R.drawable.wvga_game_hud_timeleft;
	private static int drawableGameElapsedText_ = R.drawable.wvga_game_hud_elapsed;
	private static int drawableGameOrderText_ 	= R.drawable.wvga_game_hud_order;
	private static int drawableMiniCyclone_		= R.drawable.wvga_tornado_mini_128_128;
   
    /**
     * Java requires super to run first. updateVars reads SCREEN_WIDTH and SCREEN_HEIGHT, so those
     * must already hold this screen's size before it is called.
     */
    public GameGraphicsUtilsWVGA(int sizeScreenWidth, int sizeScreenHeight) {
    	super(sizeScreenWidth, sizeScreenHeight);
    	updateVars();
    	
    	// SCREEN_TYPE is assigned only after updateVars returns. While updateVars and
    	// updateAbstractVar run, SCREEN_TYPE still holds whatever value it had before this line.
    	SCREEN_TYPE = SCREEN_WVGA;
	}	
    
    
    /**
     * Public and repeatable. Each call copies every value again and recomputes the screen-relative
     * positions from the current SCREEN_WIDTH and SCREEN_HEIGHT.
     */
    public void updateVars(){
    	// The x coordinate is centred horizontally and the y is fixed at 285. For an
    	// 800-pixel-wide screen this gives the point (400, 285).
    	pointScoreGameOver_ =  new Point(SCREEN_WIDTH/2, 285);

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
        
        // The constant ACCELERATE_MINI_POSX_ is not used here. Instead the button sits against the
        // right edge: with an 800-pixel width and a 45-pixel button, 800 − 45 = 755.
        ACCELERATE_MINI_POSX = SCREEN_WIDTH - SPEED_MINI_WIDTH;
        // Vertical position taken directly from the constant, which is 0, the top of the screen.
        ACCELERATE_MINI_POSY = ACCELERATE_MINI_POSY_;
        // Puts the mini pause button against the bottom edge. With a 480-pixel height, 480 − 45 =
        // 435. This uses SPEED_MINI_HEIGHT as assigned two lines above, so the order matters.
        PAUSE_MINI_POSY = SCREEN_HEIGHT - SPEED_MINI_HEIGHT;
        
        SPEED_BIG_WIDTH = SPEED_BIG_WIDTH_;
        SPEED_BIG_HEIGHT = SPEED_BIG_HEIGHT_;
        
        RESET_GAME_WIDTH = RESET_GAME_WIDTH_;
        RESET_GAME_HEIGHT = RESET_GAME_HEIGHT_;
        RETURN_MENU_WIDTH = RETURN_MENU_WIDTH_;
        RETURN_MENU_HEIGHT = RETURN_MENU_HEIGHT_;
        RETURN_GAME_WIDTH  = RETURN_GAME_WIDTH_;
        RETURN_GAME_HEIGHT  = RETURN_GAME_HEIGHT_;
        
        DELTA_HEIGHT_BETWEEN_BUTTON = DELTA_HEIGHT_BETWEEN_BUTTON_;
        
        PAUSE_TITLE_WIDTH = PAUSE_TITLE_WIDTH_;
        PAUSE_TITLE_HEIGHT = PAUSE_TITLE_HEIGHT_;
        GAME_OVER_TITLE_WIDTH = GAME_OVER_TITLE_WIDTH_;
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
        
        // Copies the reference made at the start of this method, so both fields point to the same
        // Point object.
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
        
        // Copies the value already in fixed-point form; nothing is converted here.
        DELTA_CRASH_FP = DELTA_CRASH_FP_;
        
        // The same shared Point, copied by reference, not by value.
        pointLifeLeft = pointLifeLeft_;
        
    	// Reads the non-final statics as they stand at this moment, including any change made to
    	// them elsewhere since class load.
    	NEXT_PLANE_WIDTH 		= NEXT_PLANE_WIDTH_;
    	NEXT_PLANE_HEIGHT 		= NEXT_PLANE_HEIGHT_;
    	NEXT_PLANE_BIG_WIDTH 	= NEXT_PLANE_BIG_WIDTH_;
    	NEXT_PLANE_BIG_HEIGHT 	= NEXT_PLANE_BIG_HEIGHT_;
    	NEXT_PLANE_DIST_BETWEEN = NEXT_PLANE_DIST_BETWEEN_;
    	
    	HIGHSCORE_GAME_OVER_WIDTH  	= HIGHSCORE_GAME_OVER_WIDTH_;
    	HIGHSCORE_GAME_OVER_HEIGHT	= HIGHSCORE_GAME_OVER_HEIGHT_;
	    
	    NEW_HIGHSCORE_WIDTH = NEW_HIGHSCORE_WIDTH_;
	    NEW_HIGHSCORE_HEIGHT = NEW_HIGHSCORE_HEIGHT_;
		
        // These two ids are non-final statics, so their current values at call time are copied.
        drawableNewHightScore = drawableNewHightScore_;
        drawableGameOverHightScore = drawableGameOverHightScore_;
    	
        // Each drawable field receives an integer resource id for a wvga-prefixed image, except
        // drawablePath, whose id comes from the plain path resource.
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
        // Hands over the array itself, not a copy. Changing an element through drawablePlus
        // changes drawablePlusOne_ for every instance.
        drawablePlus = drawablePlusOne_;
        drawableMinus = drawableMinus_;
        drawablePath = drawablePath_;
        drawableWarningComming = drawableWarningComming_;
        drawableGameScoreText = drawableGameScoreText_;
        drawableGameTimeleftText = drawableGameTimeleftText_;
        drawableGameElapsedText = drawableGameElapsedText_;
        drawableGameOrderText = drawableGameOrderText_;
        drawableMiniCyclone = drawableMiniCyclone_;
        
        
    	// Runs after every assignment above, so anything it reads from these fields sees the
    	// values for this screen class and the screen-relative positions just computed.
    	updateAbstractVar();
	    
    }

 
}
