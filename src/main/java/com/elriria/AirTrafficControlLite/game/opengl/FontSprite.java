/*
 * Builds two bitmap fonts, one for the HUD and one for the pause screen, sized for the current
 * screen type. It adds every glyph sprite to the caller's list and draws character buffers by
 * mapping each character to a glyph. Glyphs are placed at a fixed horizontal step rather than by
 * measured width. SCREEN_TYPE 1 selects the HVGA assets and 2 selects WVGA; any other value leaves
 * both arrays null and the offsets unchanged. The step offsets are static, so the last FontSprite
 * constructed sets them for every instance.
 */
package com.elriria.AirTrafficControlLite.game.opengl;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class FontSprite 
{	
	static private final String TAG = "AirTrafficControl";
	static private final String SUBTAG = "FontSprite - ";
	
	/**
	 * The WVGA sizes are 1.5 times the HVGA ones (16 to 24, 40 to 60), and the offsets below keep
	 * the same ratio.
	 */
	private static final int SPRITE_FONT_HUD_WIDTH_HVGA = 16;
	private static final int SPRITE_FONT_HUD_HEIGHT_HVGA = 16;
	
	private static final int SPRITE_FONT_HUD_WIDTH_WVGA = 24;
	private static final int SPRITE_FONT_HUD_HEIGHT_WVGA = 24;
	
	private static final int SPRITE_FONT_PAUSE_WIDTH_HVGA = 40;
	private static final int SPRITE_FONT_PAUSE_HEIGHT_HVGA = 40;
	
	private static final int SPRITE_FONT_PAUSE_WIDTH_WVGA = 60;
	private static final int SPRITE_FONT_PAUSE_HEIGHT_WVGA = 60;
	
	/**
	 * The step is smaller than the glyph width. HVGA HUD glyphs are 16 px wide but placed 12 px
	 * apart, so neighbours overlap by 4 px.
	 */
	private static final int OFFSET_X_HUD_HVGA = 12;
	private static final int OFFSET_X_PAUSE_HVGA = 20;
		
	/**
	 * These are assigned only in the constructor, so drawHUD and drawPause need a FontSprite built
	 * first.
	 */
	private static int OFFSET_X_HUD;
	private static int OFFSET_X_PAUSE;
	
	private static final int OFFSET_X_HUD_WVGA = 18;
	private static final int OFFSET_X_PAUSE_WVGA = 30;
	
	private GLSprite[] spritesFontHUD;
	private GLSprite[] spritesFontPause;
	
	/**
	 * The symbol slots follow the ten digit slots, so the index of a digit's sprite equals the
	 * character minus '0'.
	 */
	private static final int DOUBLE_POINT_INDEX = 10;
	private static final int POINT_INDEX = 11;
	private static final int PLUS_INDEX = 12;
	private static final int PARENTHESIS_LEFT_INDEX = 13;
	private static final int PARENTHESIS_RIGHT_INDEX = 14;
	
	public FontSprite( List<GLSprite> pFontSpriteList )
	{		
		// 1 = HVGA screen, 2 = WVGA screen
		if ( AbstractGameGraphicsUtils.SCREEN_TYPE == 1 )
		{
			// The pause glyphs are added to the list before the HUD glyphs, so the list holds 12
			// pause sprites followed by 15 HUD sprites.
			initSpriteFontPause_HVGA( pFontSpriteList );
			initSpriteFontHUD_HVGA( pFontSpriteList );		
			
			OFFSET_X_HUD = OFFSET_X_HUD_HVGA;
			OFFSET_X_PAUSE = OFFSET_X_PAUSE_HVGA;
		}
		else if ( AbstractGameGraphicsUtils.SCREEN_TYPE == 2 )
		{
			initSpriteFontPause_WVGA( pFontSpriteList );
			initSpriteFontHUD_WVGA( pFontSpriteList );		
			
			OFFSET_X_HUD = OFFSET_X_HUD_WVGA;
			OFFSET_X_PAUSE = OFFSET_X_PAUSE_WVGA;
		}
	}
	
	private void initSpriteFontPause_HVGA( List<GLSprite> pFontSpriteList )
	{
		// The pause font has only 12 slots: digits, colon and point. Text for drawPause may
		// therefore contain only digits, ':', '.', ',' and space, because '+' or parentheses would
		// index slots 12 to 14.
		spritesFontPause = new GLSprite[12];		
		
		spritesFontPause[0] = new GLSprite( R.drawable.font_0_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[1] = new GLSprite( R.drawable.font_1_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[2] = new GLSprite( R.drawable.font_2_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[3] = new GLSprite( R.drawable.font_3_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[4] = new GLSprite( R.drawable.font_4_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[5] = new GLSprite( R.drawable.font_5_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[6] = new GLSprite( R.drawable.font_6_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[7] = new GLSprite( R.drawable.font_7_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[8] = new GLSprite( R.drawable.font_8_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[9] = new GLSprite( R.drawable.font_9_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );		
		spritesFontPause[DOUBLE_POINT_INDEX] = new GLSprite( R.drawable.font_doublepoint_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		spritesFontPause[POINT_INDEX] = new GLSprite( R.drawable.font_point_64_64, 0, 0, SPRITE_FONT_PAUSE_WIDTH_HVGA, SPRITE_FONT_PAUSE_HEIGHT_HVGA );
		
		// Every pause glyph is registered in the caller's list so it can be loaded with the other
		// sprites.
		for ( int i=0; (i<spritesFontPause.length); i++ )
		{
			pFontSpriteList.add( spritesFontPause[i] );
		}
	}
	
	private void initSpriteFontPause_WVGA( List<GLSprite> pFontSpriteList )
	{
		// This matches the HVGA layout slot for slot; only the drawables and the 60 px size
		// differ.
		spritesFontPause = new GLSprite[12];		
		
		spritesFontPause[0] = new GLSprite( R.drawable.wvga_game_gameover_font_0, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[1] = new GLSprite( R.drawable.wvga_game_gameover_font_1, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[2] = new GLSprite( R.drawable.wvga_game_gameover_font_2, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[3] = new GLSprite( R.drawable.wvga_game_gameover_font_3, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[4] = new GLSprite( R.drawable.wvga_game_gameover_font_4, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[5] = new GLSprite( R.drawable.wvga_game_gameover_font_5, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[6] = new GLSprite( R.drawable.wvga_game_gameover_font_6, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[7] = new GLSprite( R.drawable.wvga_game_gameover_font_7, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[8] = new GLSprite( R.drawable.wvga_game_gameover_font_8, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[9] = new GLSprite( R.drawable.wvga_game_gameover_font_9, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );		
		spritesFontPause[DOUBLE_POINT_INDEX] = new GLSprite( R.drawable.wvga_game_gameover_font_doublepoint, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		spritesFontPause[POINT_INDEX] = new GLSprite( R.drawable.wvga_game_gameover_font_point, 0, 0, SPRITE_FONT_PAUSE_WIDTH_WVGA, SPRITE_FONT_PAUSE_HEIGHT_WVGA );
		
		for ( int i=0; (i<spritesFontPause.length); i++ )
		{
			pFontSpriteList.add( spritesFontPause[i] );
		}
	}
	
	private void initSpriteFontHUD_HVGA( List<GLSprite> pFontSpriteList )
	{
		// The HUD font uses all 15 slots, including plus and both parentheses.
		spritesFontHUD = new GLSprite[15];		
		
		spritesFontHUD[0] = new GLSprite( R.drawable.game_font_0, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[1] = new GLSprite( R.drawable.game_font_1, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[2] = new GLSprite( R.drawable.game_font_2, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[3] = new GLSprite( R.drawable.game_font_3, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[4] = new GLSprite( R.drawable.game_font_4, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[5] = new GLSprite( R.drawable.game_font_5, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[6] = new GLSprite( R.drawable.game_font_6, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[7] = new GLSprite( R.drawable.game_font_7, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[8] = new GLSprite( R.drawable.game_font_8, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[9] = new GLSprite( R.drawable.game_font_9, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );		
		spritesFontHUD[DOUBLE_POINT_INDEX] = new GLSprite( R.drawable.game_font_doublepoint, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[POINT_INDEX] = new GLSprite( R.drawable.game_font_point, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[PLUS_INDEX] = new GLSprite( R.drawable.game_font_plus, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[PARENTHESIS_LEFT_INDEX] = new GLSprite( R.drawable.game_font_left_parenthesis, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );
		spritesFontHUD[PARENTHESIS_RIGHT_INDEX] = new GLSprite( R.drawable.game_font_right_parenthesis, 0, 0, SPRITE_FONT_HUD_WIDTH_HVGA, SPRITE_FONT_HUD_HEIGHT_HVGA );

		// Every HUD glyph is registered in the caller's list.
		for ( int i=0; (i<spritesFontHUD.length); i++ )
		{
			pFontSpriteList.add( spritesFontHUD[i] );
		}
	}
	
	private void initSpriteFontHUD_WVGA( List<GLSprite> pFontSpriteList )
	{
		// This matches the HVGA HUD layout slot for slot, with 24 px WVGA glyphs.
		spritesFontHUD = new GLSprite[15];		
		
		spritesFontHUD[0] = new GLSprite( R.drawable.wvga_game_hud_font_0, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[1] = new GLSprite( R.drawable.wvga_game_hud_font_1, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[2] = new GLSprite( R.drawable.wvga_game_hud_font_2, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[3] = new GLSprite( R.drawable.wvga_game_hud_font_3, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[4] = new GLSprite( R.drawable.wvga_game_hud_font_4, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[5] = new GLSprite( R.drawable.wvga_game_hud_font_5, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[6] = new GLSprite( R.drawable.wvga_game_hud_font_6, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[7] = new GLSprite( R.drawable.wvga_game_hud_font_7, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[8] = new GLSprite( R.drawable.wvga_game_hud_font_8, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[9] = new GLSprite( R.drawable.wvga_game_hud_font_9, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );		
		spritesFontHUD[DOUBLE_POINT_INDEX] = new GLSprite( R.drawable.wvga_game_hud_font_doublepoint, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[POINT_INDEX] = new GLSprite( R.drawable.wvga_game_hud_font_point, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[PLUS_INDEX] = new GLSprite( R.drawable.wvga_game_hud_font_plus, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[PARENTHESIS_LEFT_INDEX] = new GLSprite( R.drawable.wvga_game_hud_font_left_parenthesis, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );
		spritesFontHUD[PARENTHESIS_RIGHT_INDEX] = new GLSprite( R.drawable.wvga_game_hud_font_right_parenthesis, 0, 0, SPRITE_FONT_HUD_WIDTH_WVGA, SPRITE_FONT_HUD_HEIGHT_WVGA );

		for ( int i=0; (i<spritesFontHUD.length); i++ )
		{
			pFontSpriteList.add( spritesFontHUD[i] );
		}
	}
		
	/**
	 * Draws with the HUD glyphs and the HUD step (12 px HVGA, 18 px WVGA).
	 */
	public void drawHUD( GL10 gl, char[] strDraw, int iLength, int leftx, int lefty )
	{
		draw( gl, strDraw, iLength, leftx, lefty, spritesFontHUD, OFFSET_X_HUD );
	}
	
	/**
	 * Draws with the pause glyphs and the pause step (20 px HVGA, 30 px WVGA), subject to the
	 * pause character limits.
	 */
	public void drawPause( GL10 gl, char[] strDraw, int iLength, int leftx, int lefty )
	{
		draw( gl, strDraw, iLength, leftx, lefty, spritesFontPause, OFFSET_X_PAUSE );
	}
	
	/**
	 * Walks the first iLength characters and draws each one at x, then moves x by fontOffsetX. For
	 * example, "1:2" at leftx 0 with the HVGA HUD font draws at x = 0, 12 and 24. Both '.' and ','
	 * use the point glyph.
	 */
	public void draw( GL10 gl, char[] strDraw, int iLength, int leftx, int lefty, GLSprite[] fontSprites, int fontOffsetX )
	{
		int x = leftx; 
		int y = lefty;
		char charInt;
		
		for ( int i=0; (i<iLength) ; i++ )
		{
			charInt = strDraw[i];
			
			if ( charInt == ':' )
			{
				fontSprites[DOUBLE_POINT_INDEX].draw(gl, x, y);
			}
			else if ( ( charInt == '.') || ( charInt == ',') )
			{
				fontSprites[POINT_INDEX].draw(gl, x, y);
			}
			else if ( charInt == '+')
			{
				fontSprites[PLUS_INDEX].draw(gl, x, y);
			}
			else if ( charInt == '(')
			{
				fontSprites[PARENTHESIS_LEFT_INDEX].draw(gl, x, y);
			}
			else if ( charInt == ')')
			{
				fontSprites[PARENTHESIS_RIGHT_INDEX].draw(gl, x, y);
			}
			else if ( charInt == ' ')
			{
				// a space only advances by half a character
				x += fontOffsetX / 2;
				// Skips the full step at the bottom of the loop, so "1 2" at the HVGA HUD step
				// draws '1' at 0 and '2' at 18.
				continue;
			}
			else
			{				
				// Letters and other unlisted characters give a value outside 0 to 9, so nothing is
				// drawn for them, but they still take a full step.
				int digitIndex = (charInt - '0');
				
				if ( digitIndex >= 0 && digitIndex <= 9 )
				{
					fontSprites[ (charInt - '0') ].draw(gl, x, y);
				}
			}
			// Reached for every drawn or unknown character; only space bypasses it.
			x += fontOffsetX;
		}
	}
}
