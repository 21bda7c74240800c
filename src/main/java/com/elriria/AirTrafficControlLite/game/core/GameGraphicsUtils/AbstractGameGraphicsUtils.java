/*
 * Holds, in static fields shared by all game code, the screen size, the sizes and positions of the
 * HUD, pause, stop and game-over elements, and the GLSprite objects drawn for them. The
 * constructor stores the screen size, and the size, offset and drawable fields must also be filled
 * before use. updateAbstractVar then derives half-sizes, centered rectangles and HUD anchor points
 * from those values, and initBitmap builds the sprites at those positions and adds each one to a
 * caller-supplied list. The order matters: initBitmap reads rectangles and points that only
 * updateAbstractVar creates, so calling it first throws NullPointerException.
 */
package com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.opengl.Grid;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractGameGraphicsUtils {
	public static AbstractGameGraphicsUtils ref = null;

	/**
	 * With inJustDecodeBounds set, BitmapFactory only fills outWidth and outHeight and allocates
	 * no pixels. This one options object is reused by both decodes in initBitmap, so each decode
	 * overwrites the previous dimensions and they must be read right after it.
	 */
	private static  BitmapFactory.Options sBmpOpt = new BitmapFactory.Options();
	static {
		sBmpOpt.inJustDecodeBounds = true;
	}

	/**
	 * PaintFlagsDrawFilter takes (flags to clear, flags to set), so this filter turns bitmap
	 * filtering on while the next one turns it off.
	 */
	public static final PaintFlagsDrawFilter flagAntiAliasSet = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);
	public static final PaintFlagsDrawFilter flagAntiAliasRem = new PaintFlagsDrawFilter(Paint.FILTER_BITMAP_FLAG, 0);

	/**
	 * Screen
	 */
	public static int SCREEN_HEIGHT;
	public static int SCREEN_WIDTH;
	public static int SCREEN_TYPE;
	public static final int SCREEN_HVGA = 1; // 320*480
	public static final int SCREEN_WVGA = 2; // 480(to 854)*800

	/**
	 * Cadre de jeu
	 * 
	 */
	public static GLSprite spriteCadre;
	public static int CADRE_GAME_WIDTH;
	public static int CADRE_GAME_HEIGHT;
	public static Rect rectCadre;

	/**
	 * Score
	 */
	public static GLSprite[] spritePlusScore = new GLSprite[11];
	public static int PLUS_ONE_WIDTH;
	public static int PLUS_ONE_HEIGHT;
	public static int DELTA_WIDTH_SCORE;
	public static int SCORE_GAME_OVER_WIDTH;
	public static int SCORE_GAME_OVER_HEIGHT;
	public static int NEW_HIGHSCORE_WIDTH;
	public static int NEW_HIGHSCORE_HEIGHT;
	public static Rect rectScoreGameOver;
	/**
	 * Holds indices into spriteMinusScore, not sprites. initBitmap clears it before refilling, so
	 * repeated calls do not duplicate indices.
	 */
	public static ArrayList<Integer> arraySpriteMinusForModeInfinitePool = new ArrayList<Integer>();

	/**
	 * Minus score en stock, tableau de 5 sprites
	 */
	public static GLSprite[] spriteMinusScore = new GLSprite[5];

	/**
	 * Bouton pause
	 * 
	 */
	public static int PAUSE_MINI_POSX;
	public static int PAUSE_MINI_POSY;

	/**
	 * Stop
	 * 
	 */
	public static int STOP_MINI_POSX;
	public static int STOP_MINI_POSY;
	public static int STOP_TEXT_WIDTH;
	public static int STOP_TEXT_HEIGHT;
	public static int STOP_ANSWER_WIDTH;
	public static int STOP_ANSWER_HEIGHT;
	public static Rect rectStopText;
	public static Rect rectStopYes;
	public static Rect rectStopNo;

	/**
	 * Accéléré
	 * 
	 */
	public static GLSprite spriteAccelerateMini;
	public static GLSprite spriteDecelerateMini;
	public static GLSprite spriteAcceleratePause;
	public static GLSprite spriteAccelerateStop;
	public static int ACCELERATE_MINI_POSX;
	public static int ACCELERATE_MINI_POSY;
	public static int SPEED_MINI_WIDTH;
	public static int SPEED_MINI_HEIGHT;
	public static GLSprite spriteAccelerateBig;
	public static GLSprite spriteDecelerateBig;
	public static int SPEED_BIG_POSX;
	public static int SPEED_BIG_POSY;
	public static int SPEED_BIG_WIDTH;
	public static int SPEED_BIG_HEIGHT;

	/**
	 * Avion déjà en l'air
	 */
	public static GLSprite spriteWarningComming[];
	public static int WARNING_COMMING_WIDTH;
	public static int WARNING_COMMING_HEIGHT;
	/**
	 * These half-size fields are written only by updateAbstractVar with integer division, so an
	 * odd size rounds down, for example 33 gives 16.
	 */
	public static int WARNING_COMMING_WIDTHDIV2;
	public static int WARNING_COMMING_HEIGHTDIV2;

	/**
	 * 3 cercles
	 */
	public static GLSprite spriteRoundWarning;
	public static GLSprite spriteRoundWarningEmpty;
	public static int WARNING_WIDTH;
	public static int WARNING_HEIGHT;
	public static int WARNING_WIDTHDIV2;
	public static int WARNING_HEIGHTDIV2;

	/**
	 * Selection de l'avion
	 * 
	 */
	public static GLSprite spriteSelected;
	public static int SELECT_WIDTH;
	public static int SELECT_HEIGHT;
	public static int SELECT_WIDTHDIV2;
	public static int SELECT_HEIGHTDIV2;

	/**
	 * TOP BAR
	 * 
	 */
	public static GLSprite spriteTopMode1;
	public static GLSprite spriteTopMode2;
	public static GLSprite spriteTopMode3;
	/**
	 * TOP_BAR_POSY is derived as SCREEN_HEIGHT minus this height, so the bar's far edge lines up
	 * with the screen edge.
	 */
	public static int HUD_TOP_HEIGHT;
	public static int HUD_TOP_TYPE_1_WIDTH;
	public static int HUD_TOP_TYPE_2_WIDTH;
	public static int HUD_TOP_TYPE_3_WIDTH;
	public static int TOP_BAR_POSX;
	public static int TOP_BAR_POSY;

	/**
	 * HUD of the HUD
	 * 
	 */
	public static GLSprite spriteScoreTextHUD;
	public static GLSprite spriteOrderTextHUD;
	public static GLSprite spriteTimeleftTextHUD;
	public static GLSprite spriteElapsedTextHUD;
	public static int SCORE_POSX;
	public static int SCORE_POSY;
	public static Point pointScoreTextHUD;
	public static Point pointScoreHUD;
	public static int ORDER_POSX;
	public static int ORDER_POSY;
	public static Point pointOrderTextHUD;
	public static Point pointOrderHUD;
	public static int TIMELEFT_POSX;
	public static int TIMELEFT_POSY;
	public static Point pointTimeleftTextHUD;
	public static Point pointTimeleftHUD;
	public static int ELAPSED_POSX;
	public static int ELAPSED_POSY;
	public static Point pointElapsedTextHUD;
	public static Point pointElapsedHUD;
	public static int SCORE_WIDTH;
	public static int SCORE_HEIGHT;
	public static int TIMELEFT_WIDTH;
	public static int TIMELEFT_HEIGHT;
	public static int ELAPSED_WIDTH;
	public static int ELAPSED_HEIGHT;

	/**
	 * 3 tornado de la honte
	 * 
	 */
	public static GLSprite spriteMiniCyclone;
	public static int MINI_CYCLONE_WIDTH;
	public static int MINI_CYCLONE_HEIGHT;
	public static int MINI_CYCLONE_WIDTHDIV2;
	public static int MINI_CYCLONE_HEIGHTDIV2;

	/**
	 * NEXT_PLANE
	 */
	public static int NEXT_PLANE_BIG_HEIGHT;
	public static int NEXT_PLANE_BIG_WIDTH;
	public static int NEXT_PLANE_HEIGHT;
	public static int NEXT_PLANE_WIDTH;
	public static int NEXT_PLANE_DIST_BETWEEN;
	public static Point pointNextPlane;

	/**
	 * life left. :-)
	 */
	public static int DELTA_CRASH_FP;
	public static Point pointLifeLeft;

	/**
	 * TEXT Pause
	 * 
	 */
	public static int PAUSE_TITLE_WIDTH;
	public static int PAUSE_TITLE_HEIGHT;
	public static int DELTA_HEIGHT_BETWEEN_BUTTON;
	public static int RETURN_GAME_WIDTH;
	public static int RETURN_GAME_HEIGHT;
	public static int RESET_GAME_WIDTH;
	public static int RESET_GAME_HEIGHT;
	public static int RETURN_MENU_WIDTH;
	public static int RETURN_MENU_HEIGHT;
	public static Rect rectPauseTitle;
	public static Rect rectReturnGameButton;
	public static Rect rectResetGameButton;
	public static Rect rectReturnMenuButton;

	public static GLSprite spritePauseTitle;
	public static GLSprite spriteReturnGamePause;
	public static GLSprite spriteRestartGamePause;
	public static GLSprite spriteReturnMenuPause;
	public static GLSprite spriteStopTitle;
	public static GLSprite spriteStopText;
	public static GLSprite spriteStopYes;
	public static GLSprite spriteStopNo;
	public static GLSprite spriteScoreGameOver;
	public static GLSprite spriteNewHighScore;

	/**
	 * TEXT GameOver
	 * 
	 */
	public static int GAME_OVER_TITLE_WIDTH;
	public static int GAME_OVER_TITLE_HEIGHT;
	public static int HIGHSCORE_GAME_OVER_WIDTH;
	public static int HIGHSCORE_GAME_OVER_HEIGHT;
	public static Rect rectGameOverTitle;
	public static Point pointScoreGameOver;
	public static Point pointHighScoreGameOver;

	public static GLSprite spriteGameOverTitle;
	public static GLSprite spriteHighScoreGameOver;

	/**
	 * Minis flèches indiquant les trajectoires
	 * 
	 */
	public static GLSprite spritePath;

	protected static int drawableRoundWarning = R.drawable.round_64_64;
	protected static int drawableRoundWarningEmpty = R.drawable.round_empty_64_64;
	protected static int drawableSelected = R.drawable.select_128_128;
	protected static int[] drawablePlus;
	protected static int drawableMinus;
	protected static int drawableAccelerateMini = R.drawable.accelerate_32_32;
	protected static int drawableDecelerateMini = R.drawable.decelerate_32_32;
	protected static int drawablePauseMini = R.drawable.pause_32_32;
	protected static int drawableStopMini = R.drawable.pause_32_32;
	protected static int drawableAccelerateBig = R.drawable.accelerate_128_128;
	protected static int drawableDecelerateBig = R.drawable.decelerate_128_128;
	protected static int drawableTopMode1 = R.drawable.top_background_game_type_1_128_32;
	protected static int drawableTopMode2 = R.drawable.top_background_game_type_2_512_32;
	protected static int drawableTopMode3 = R.drawable.top_background_game_type_3_512_32;

	protected static int drawableReturnToGame = R.drawable.return_to_game_button;
	protected static int drawableReturnToReset = R.drawable.restart_button;
	protected static int drawableReturnToMenu = R.drawable.return_to_menu_button;
	protected static int drawablePauseTitle = R.drawable.menu_pause_title_256_64;
	protected static int drawableStopTitle = R.drawable.menu_pause_title_256_64;
	protected static int drawableStopText = 0;
	protected static int drawableStopYes = 0;
	protected static int drawableStopNo = 0;
	protected static int drawableGameOverTitle = R.drawable.menu_game_over_title_256_64;

	protected static int drawableGameCadre = R.drawable.menu_game_cadre;
	protected static int drawableScore = R.drawable.score;
	protected static int drawablePath = R.drawable.path;
	protected static int drawableWarningComming = R.drawable.warning_32_32;

	protected static int drawableGameScoreText = R.drawable.game_score_text_128_16;
	protected static int drawableGameTimeleftText = R.drawable.game_timeleft_text_128_16;
	protected static int drawableGameElapsedText = R.drawable.game_elapsed_text_128_16;
	protected static int drawableGameOrderText = R.drawable.game_order_text_64_16;
	protected static int drawableNewHightScore = R.drawable.score;
	protected static int drawableGameOverHightScore = R.drawable.menu_game_highscore;
	protected static int drawableMiniCyclone = R.drawable.tornado_128_128;

	/**
	 * Writes static fields, so every new instance overwrites the screen size seen by all code, and
	 * the constructor does not set ref. For example, new (480, 800) sets SCREEN_WIDTH to 480 and
	 * SCREEN_HEIGHT to 800.
	 */
	public AbstractGameGraphicsUtils(int screenWidth, int screenHeight) {
		SCREEN_HEIGHT = screenHeight;
		SCREEN_WIDTH = screenWidth;
	}

	/**
	 * Suite au SCREEN_HEIGHT, on met à jours les autres variables
	 */
	public static void updateAbstractVar() {
		// Every value below is computed from fields that must already hold sizes, and fields still
		// at their default of 0 give zero-size results. Nothing here loads resources, so this
		// method can run again after the screen size changes, but existing sprites keep the
		// positions they were built with until initBitmap runs again.
		MINI_CYCLONE_WIDTHDIV2 = MINI_CYCLONE_WIDTH / 2;
		MINI_CYCLONE_HEIGHTDIV2 = MINI_CYCLONE_HEIGHT / 2;
		WARNING_COMMING_HEIGHTDIV2 = WARNING_COMMING_HEIGHT / 2;
		WARNING_COMMING_WIDTHDIV2 = WARNING_COMMING_WIDTH / 2;
		WARNING_WIDTHDIV2 = WARNING_WIDTH / 2;
		WARNING_HEIGHTDIV2 = WARNING_HEIGHT / 2;
		SELECT_WIDTHDIV2 = SELECT_WIDTH / 2;
		SELECT_HEIGHTDIV2 = SELECT_HEIGHT / 2;

		// PAUSE_MINI_POSX puts the pause icon flush against the right edge, and the big speed icon
		// is centered. For example, a 480-wide screen with SPEED_BIG_WIDTH 128 gives x = 176.
		TOP_BAR_POSY = SCREEN_HEIGHT - HUD_TOP_HEIGHT;
		PAUSE_MINI_POSX = SCREEN_WIDTH - SPEED_MINI_WIDTH;
		SPEED_BIG_POSX = (SCREEN_WIDTH - SPEED_BIG_WIDTH) / 2;
		SPEED_BIG_POSY = (SCREEN_HEIGHT - SPEED_BIG_HEIGHT) / 2;
		STOP_MINI_POSX = 0;
		STOP_MINI_POSY = 0;

		// The pause buttons are stacked around the screen center in steps of
		// DELTA_HEIGHT_BETWEEN_BUTTON: return-to-game at +1 step, reset at 0 and return-to-menu at
		// -1 step. With a 480x800 screen, a 200x60 button and DELTA 80, this gives left 140, top
		// 450, right 340 and bottom 510.
		rectReturnGameButton = new Rect(SCREEN_WIDTH / 2 - RETURN_GAME_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON - RETURN_GAME_HEIGHT / 2, SCREEN_WIDTH / 2
				+ RETURN_GAME_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON + RETURN_GAME_HEIGHT / 2);
		rectResetGameButton = new Rect(SCREEN_WIDTH / 2 - RESET_GAME_WIDTH / 2, SCREEN_HEIGHT / 2 - RESET_GAME_HEIGHT / 2, SCREEN_WIDTH / 2 + RESET_GAME_WIDTH / 2, SCREEN_HEIGHT / 2
				+ RESET_GAME_HEIGHT / 2);
		rectReturnMenuButton = new Rect(SCREEN_WIDTH / 2 - RETURN_MENU_WIDTH / 2, SCREEN_HEIGHT / 2 - DELTA_HEIGHT_BETWEEN_BUTTON - RETURN_MENU_HEIGHT / 2,
				SCREEN_WIDTH / 2 + RETURN_MENU_WIDTH / 2, SCREEN_HEIGHT / 2 - DELTA_HEIGHT_BETWEEN_BUTTON + RETURN_MENU_HEIGHT / 2);

		// The pause title and the game-over title use the same +2 step slot above the center, so
		// they share one screen position.
		rectPauseTitle = new Rect(SCREEN_WIDTH / 2 - PAUSE_TITLE_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON * 2 - PAUSE_TITLE_HEIGHT / 2, SCREEN_WIDTH / 2 + PAUSE_TITLE_WIDTH
				/ 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON * 2 + PAUSE_TITLE_HEIGHT / 2);

		rectGameOverTitle = new Rect(SCREEN_WIDTH / 2 - GAME_OVER_TITLE_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON * 2 - GAME_OVER_TITLE_HEIGHT / 2, SCREEN_WIDTH / 2
				+ GAME_OVER_TITLE_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON * 2 + GAME_OVER_TITLE_HEIGHT / 2);
		// The game-over score is shifted left of center by DELTA_WIDTH_SCORE but sits on the same
		// row as the return-to-game button.
		rectScoreGameOver = new Rect(SCREEN_WIDTH / 2 - DELTA_WIDTH_SCORE - SCORE_GAME_OVER_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON - SCORE_GAME_OVER_HEIGHT / 2, SCREEN_WIDTH / 2
				- DELTA_WIDTH_SCORE + SCORE_GAME_OVER_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON + SCORE_GAME_OVER_HEIGHT / 2);
		// Multiplying before dividing keeps precision in integer math. For example, a width of 480
		// gives 480*4/5 = 384, the center that the high-score image's half-width is subtracted
		// from.
		pointHighScoreGameOver = new Point(SCREEN_WIDTH * 4 / 5 - HIGHSCORE_GAME_OVER_WIDTH / 2, SCREEN_HEIGHT / 2 + DELTA_HEIGHT_BETWEEN_BUTTON * 2 - HIGHSCORE_GAME_OVER_HEIGHT / 2);

		// The stop confirmation text is centered, and the yes and no answers are centered at one
		// quarter and three quarters of the width, on the row at 2/7 of the height. An 800 height
		// gives 1600/7, truncated to 228.
		rectStopText = new Rect(SCREEN_WIDTH / 2 - STOP_TEXT_WIDTH / 2, SCREEN_HEIGHT / 2 - STOP_TEXT_HEIGHT / 2, SCREEN_WIDTH / 2 + STOP_TEXT_WIDTH / 2, SCREEN_HEIGHT / 2 + STOP_TEXT_HEIGHT
				/ 2);
		rectStopYes = new Rect(SCREEN_WIDTH / 4 - STOP_ANSWER_WIDTH / 2, SCREEN_HEIGHT * 2 / 7 - STOP_ANSWER_HEIGHT / 2, SCREEN_WIDTH / 4 + STOP_ANSWER_WIDTH / 2, SCREEN_HEIGHT * 2 / 7
				+ STOP_ANSWER_HEIGHT / 2);
		rectStopNo = new Rect(SCREEN_WIDTH * 3 / 4 - STOP_ANSWER_WIDTH / 2, SCREEN_HEIGHT * 2 / 7 - STOP_ANSWER_HEIGHT / 2, SCREEN_WIDTH * 3 / 4 + STOP_ANSWER_WIDTH / 2, SCREEN_HEIGHT * 2 / 7
				+ STOP_ANSWER_HEIGHT / 2);

		rectCadre = new Rect(SCREEN_WIDTH / 2 - CADRE_GAME_WIDTH / 2, SCREEN_HEIGHT / 2 - CADRE_GAME_HEIGHT / 2, SCREEN_WIDTH / 2 + CADRE_GAME_WIDTH / 2, SCREEN_HEIGHT / 2 + CADRE_GAME_HEIGHT / 2);

		// The HUD *_POSX and *_POSY fields act as center points. Each text label's stored point is
		// its corner, found by subtracting half the label size from that center.
		pointScoreTextHUD = new Point(SCORE_POSX - SCORE_WIDTH / 2, SCORE_POSY - SCORE_HEIGHT / 2);
		pointTimeleftTextHUD = new Point(TIMELEFT_POSX - TIMELEFT_WIDTH / 2, TIMELEFT_POSY - TIMELEFT_HEIGHT / 2);
		pointElapsedTextHUD = new Point(ELAPSED_POSX - ELAPSED_WIDTH / 2, ELAPSED_POSY - ELAPSED_HEIGHT / 2);
		// The order label uses SCORE_WIDTH and SCORE_HEIGHT instead of sizes of its own, which
		// matches initBitmap creating spriteOrderTextHUD with those same dimensions.
		pointOrderTextHUD = new Point(ORDER_POSX - SCORE_WIDTH / 2, ORDER_POSY - SCORE_HEIGHT / 2);
		// Each value is placed just past the end of its label, plus offsetDynamiqueHUD. That field
		// is declared further down, but as a static field it is read when the method runs and is 0
		// unless set beforehand.
		pointScoreHUD = new Point(pointScoreTextHUD.x + SCORE_WIDTH + offsetDynamiqueHUD, pointScoreTextHUD.y); // largeur
		pointTimeleftHUD = new Point(pointTimeleftTextHUD.x + TIMELEFT_WIDTH + offsetDynamiqueHUD, pointTimeleftTextHUD.y); // largeur
		pointElapsedHUD = new Point(pointElapsedTextHUD.x + ELAPSED_WIDTH + offsetDynamiqueHUD, pointElapsedTextHUD.y); // largeur
		// The order value is pushed further right by 1.5 times NEXT_PLANE_WIDTH, truncated to an
		// int, so a width of 25 adds 37. It is also lifted by half the label height plus
		// offsetDynamiqueOrderHUD.
		pointOrderHUD = new Point(pointOrderTextHUD.x + SCORE_WIDTH + offsetDynamiqueHUD + (int) (1.5f * NEXT_PLANE_WIDTH), pointOrderTextHUD.y + SCORE_HEIGHT / 2 + offsetDynamiqueOrderHUD);
	}

	/**
	 * Initialise les bitmaps.
	 */
	public static void initBitmap(Context mContext) {
		// Passes a new list that the caller never sees, so the created sprites are reachable only
		// through the static fields.
		initBitmap(mContext, new ArrayList<GLSprite>());
	}	
	public static int offsetDynamiqueHUD;
	public static int offsetDynamiqueOrderHUD;

	/**
	 * Replaces every sprite field with a new GLSprite and appends each one to spriteToRecycleList,
	 * so a caller that reuses the list across calls gets the earlier sprites too. Needs
	 * updateAbstractVar to have run, and drawablePlus must be non-null with at most 11 entries.
	 */
	public static void initBitmap(Context mContext, List<GLSprite> spriteToRecycleList) {
		// Sprites built at (0, 0) get only their size here, and no position for them is set in
		// this method.
		spriteRoundWarning = new GLSprite(drawableRoundWarning, 0, 0, WARNING_WIDTH, WARNING_HEIGHT);
		spriteToRecycleList.add(spriteRoundWarning);
		spriteRoundWarningEmpty = new GLSprite(drawableRoundWarningEmpty, 0, 0, WARNING_WIDTH, WARNING_HEIGHT);
		spriteToRecycleList.add(spriteRoundWarningEmpty);
		spriteSelected = new GLSprite(drawableSelected, 0, 0, SELECT_WIDTH, SELECT_HEIGHT);
		spriteToRecycleList.add(spriteSelected);
		spriteAccelerateMini = new GLSprite(drawableAccelerateMini, ACCELERATE_MINI_POSX, ACCELERATE_MINI_POSY, SPEED_MINI_WIDTH, SPEED_MINI_HEIGHT);
		spriteDecelerateMini = new GLSprite(drawableDecelerateMini, ACCELERATE_MINI_POSX, ACCELERATE_MINI_POSY, SPEED_MINI_WIDTH, SPEED_MINI_HEIGHT);
		spriteAcceleratePause = new GLSprite(drawablePauseMini, PAUSE_MINI_POSX, PAUSE_MINI_POSY, SPEED_MINI_WIDTH, SPEED_MINI_HEIGHT);
		// The stop icon is built at STOP_MINI_POSX and STOP_MINI_POSY, which updateAbstractVar
		// sets to 0, placing it at the origin corner.
		spriteAccelerateStop = new GLSprite(drawableStopMini, STOP_MINI_POSX, STOP_MINI_POSY, SPEED_MINI_WIDTH, SPEED_MINI_HEIGHT);
		spriteToRecycleList.add(spriteAccelerateMini);
		spriteToRecycleList.add(spriteDecelerateMini);
		spriteToRecycleList.add(spriteAcceleratePause);
		spriteToRecycleList.add(spriteAccelerateStop);
		spriteAccelerateBig = new GLSprite(drawableAccelerateBig, SPEED_BIG_POSX, SPEED_BIG_POSY, SPEED_BIG_WIDTH, SPEED_BIG_HEIGHT);
		spriteDecelerateBig = new GLSprite(drawableDecelerateBig, SPEED_BIG_POSX, SPEED_BIG_POSY, SPEED_BIG_WIDTH, SPEED_BIG_HEIGHT);
		spriteToRecycleList.add(spriteAccelerateBig);
		spriteToRecycleList.add(spriteDecelerateBig);

		spriteTopMode1 = new GLSprite(drawableTopMode1, 0, 0, HUD_TOP_TYPE_1_WIDTH, HUD_TOP_HEIGHT);
		spriteTopMode2 = new GLSprite(drawableTopMode2, 0, 0, HUD_TOP_TYPE_2_WIDTH, HUD_TOP_HEIGHT);
		spriteTopMode3 = new GLSprite(drawableTopMode3, 0, 0, HUD_TOP_TYPE_3_WIDTH, HUD_TOP_HEIGHT);
		spriteToRecycleList.add(spriteTopMode1);
		spriteToRecycleList.add(spriteTopMode2);
		spriteToRecycleList.add(spriteTopMode3);

		// The button sprites take their origin from the left and top of the rectangles computed in
		// updateAbstractVar, so the sprite and the rectangle cover the same area.
		spriteReturnGamePause = new GLSprite(drawableReturnToGame, rectReturnGameButton.left, rectReturnGameButton.top, RETURN_GAME_WIDTH, RETURN_GAME_HEIGHT);
		spriteRestartGamePause = new GLSprite(drawableReturnToReset, rectResetGameButton.left, rectResetGameButton.top, RESET_GAME_WIDTH, RESET_GAME_HEIGHT);
		spriteReturnMenuPause = new GLSprite(drawableReturnToMenu, rectReturnMenuButton.left, rectReturnMenuButton.top, RETURN_MENU_WIDTH, RETURN_MENU_HEIGHT);
		spriteToRecycleList.add(spriteReturnGamePause);
		spriteToRecycleList.add(spriteRestartGamePause);
		spriteToRecycleList.add(spriteReturnMenuPause);

		spritePauseTitle = new GLSprite(drawablePauseTitle, rectPauseTitle.left, rectPauseTitle.top, PAUSE_TITLE_WIDTH, PAUSE_TITLE_HEIGHT);
		spriteGameOverTitle = new GLSprite(drawableGameOverTitle, rectGameOverTitle.left, rectGameOverTitle.top, GAME_OVER_TITLE_WIDTH, GAME_OVER_TITLE_HEIGHT);
		spriteToRecycleList.add(spritePauseTitle);
		spriteToRecycleList.add(spriteGameOverTitle);

		// The stop title reuses the pause title's rectangle and size, so both titles draw in the
		// same place.
		spriteStopTitle = new GLSprite(drawableStopTitle, rectPauseTitle.left, rectPauseTitle.top, PAUSE_TITLE_WIDTH, PAUSE_TITLE_HEIGHT);
		spriteStopText = new GLSprite(drawableStopText, rectStopText.left, rectStopText.top, STOP_TEXT_WIDTH, STOP_TEXT_HEIGHT);
		spriteStopYes = new GLSprite(drawableStopYes, rectStopYes.left, rectStopYes.top, STOP_ANSWER_WIDTH, STOP_ANSWER_HEIGHT);
		spriteStopNo = new GLSprite(drawableStopNo, rectStopNo.left, rectStopNo.top, STOP_ANSWER_WIDTH, STOP_ANSWER_HEIGHT);
		spriteToRecycleList.add(spriteStopTitle);
		spriteToRecycleList.add(spriteStopText);
		spriteToRecycleList.add(spriteStopYes);
		spriteToRecycleList.add(spriteStopNo);

		spriteScoreGameOver = new GLSprite(drawableScore, rectScoreGameOver.left, rectScoreGameOver.top, SCORE_GAME_OVER_WIDTH, SCORE_GAME_OVER_HEIGHT);
		spriteToRecycleList.add(spriteScoreGameOver);

		spriteNewHighScore = new GLSprite(drawableNewHightScore, SCREEN_WIDTH, SCREEN_HEIGHT / 2 + NEW_HIGHSCORE_WIDTH / 2, NEW_HIGHSCORE_WIDTH, NEW_HIGHSCORE_HEIGHT);
		spriteToRecycleList.add(spriteNewHighScore);

		spriteCadre = new GLSprite(drawableGameCadre, rectCadre.left, rectCadre.top, CADRE_GAME_WIDTH, CADRE_GAME_HEIGHT);
		spriteToRecycleList.add(spriteCadre);

		// crée les sprites +..., itère dans une liste
		for (int i = 0; i < drawablePlus.length; i++) {
			// The loop is bounded by drawablePlus.length, but it writes into the fixed 11-slot
			// spritePlusScore array. A longer drawablePlus throws ArrayIndexOutOfBoundsException,
			// and a shorter one leaves the last slots null.
			spritePlusScore[i] = new GLSprite(drawablePlus[i], 0, 0, PLUS_ONE_WIDTH, PLUS_ONE_HEIGHT);
			spriteToRecycleList.add(spritePlusScore[i]);
		}
		// Built with the single-argument constructor, so this method passes no position or size
		// for it.
		spritePath = new GLSprite(drawablePath);
		spriteToRecycleList.add(spritePath);
		// Each call refills arraySpriteMinusForModeInfinitePool with indices 0 to 4, once each.
		arraySpriteMinusForModeInfinitePool.clear();
		for (int i = 0; i < spriteMinusScore.length; i++) {
			// All five minus sprites share drawableMinus and take the plus sprites' size.
			spriteMinusScore[i] = new GLSprite(drawableMinus, 0, 0, PLUS_ONE_WIDTH, PLUS_ONE_HEIGHT);
			spriteToRecycleList.add(spriteMinusScore[i]);
			// ajoute son indice au tableau, comme ça quand on l'utilise on peut
			// le supprimer puis le remettre après
			arraySpriteMinusForModeInfinitePool.add(i);
		}

		// crée le tableau des sprites pour placer leur bitmap via l'objet
		// Grid
		BitmapFactory.decodeResource(mContext.getResources(), drawableWarningComming, sBmpOpt);
		// Builds 20 copies of the warning sprite, each scaled by its own coefficient, so a caller
		// can pick one by index to get a given size.
		spriteWarningComming = new GLSprite[20];
		for (int i = 0; i < spriteWarningComming.length; i++) {
			spriteWarningComming[i] = new GLSprite(drawableWarningComming, 0, 0, WARNING_COMMING_WIDTH, WARNING_COMMING_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);

			// coeff grows linearly from 0.8 at i = 0 to 1.18 at i = 19. With WARNING_COMMING_WIDTH
			// 32, the scaled width goes from (int) 25.6 = 25 up to (int) 37.76 = 37.
			float coeff = (float) (0.8 + (0.02 * i));
			int widthCoeff = (int) (WARNING_COMMING_WIDTH * coeff);
			int heightCoeff = (int) (WARNING_COMMING_HEIGHT * coeff);

			// taille du sprite mise à l'échelle par le coefficient
			spriteWarningComming[i].mWidthWithCoeff = widthCoeff;
			spriteWarningComming[i].mHeightWithCoeff = heightCoeff;
			spriteWarningComming[i].mCoeff = coeff;

			// Sets grid vertices (1,0), (0,1) and (1,1) to the scaled width and height and leaves
			// (0,0) untouched, so the scaling is stored in the geometry as well as in the three
			// fields above.
			Grid grid = spriteWarningComming[i].getGrid();
			grid.setVertice(1, 0, widthCoeff, 0, 0);
			grid.setVertice(0, 1, 0, heightCoeff, 0);
			grid.setVertice(1, 1, widthCoeff, heightCoeff, 0);
			spriteToRecycleList.add(spriteWarningComming[i]);
		}

		// crée les sprite associés aux string pour placer leur bitmap via
		// l'objet Grid
		spriteScoreTextHUD = new GLSprite(drawableGameScoreText, 0, 0, SCORE_WIDTH, SCORE_HEIGHT);
		spriteTimeleftTextHUD = new GLSprite(drawableGameTimeleftText, 0, 0, TIMELEFT_WIDTH, TIMELEFT_HEIGHT);
		spriteElapsedTextHUD = new GLSprite(drawableGameElapsedText, 0, 0, ELAPSED_WIDTH, ELAPSED_HEIGHT);
		spriteOrderTextHUD = new GLSprite(drawableGameOrderText, 0, 0, SCORE_WIDTH, SCORE_HEIGHT);
		spriteToRecycleList.add(spriteScoreTextHUD);
		spriteToRecycleList.add(spriteTimeleftTextHUD);
		spriteToRecycleList.add(spriteElapsedTextHUD);
		spriteToRecycleList.add(spriteOrderTextHUD);

		// Reuses sBmpOpt, so outWidth and outHeight now describe the cyclone image, and they are
		// read on the very next line before anything else can overwrite them.
		BitmapFactory.decodeResource(mContext.getResources(), drawableMiniCyclone, sBmpOpt);
		spriteMiniCyclone = new GLSprite(drawableMiniCyclone, 0, 0, MINI_CYCLONE_WIDTH, MINI_CYCLONE_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
		spriteToRecycleList.add(spriteMiniCyclone);

		// Placed at pointHighScoreGameOver, which updateAbstractVar derives at four fifths of the
		// screen width on the title row.
		spriteHighScoreGameOver = new GLSprite(drawableGameOverHightScore, pointHighScoreGameOver.x, pointHighScoreGameOver.y, HIGHSCORE_GAME_OVER_WIDTH, HIGHSCORE_GAME_OVER_HEIGHT);
		spriteToRecycleList.add(spriteHighScoreGameOver);
	}
}
