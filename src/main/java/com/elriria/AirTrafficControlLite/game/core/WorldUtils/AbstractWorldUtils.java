/*
 * Holds the shared static state for the game's four worlds: screen size, spawn-timer constants,
 * flight-type sequences, landing-zone geometry, landing-arrow sprites and angles, the life sprite,
 * and car sprites and paths. Concrete subclasses provide the load methods, each of which gets a
 * Context and the sprite list. Every geometry and sprite field is public static and stays null or
 * zero until something assigns it, so loading has to finish before game code reads it. Any code
 * can reach an instance through the static ref slot.
 */
package com.elriria.AirTrafficControlLite.game.core.WorldUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.utils.FP;

import java.util.List;

public abstract class AbstractWorldUtils
{
	/**
	 * A single static slot of this abstract type; nothing here assigns it, so it stays null until
	 * other code sets it.
	 */
	public static AbstractWorldUtils ref = null;
	
	/**
	 * Starts at 0 and is overwritten by every constructor call, so the most recently constructed
	 * instance sets the size seen by all readers.
	 */
	public static int SCREEN_HEIGHT = 0;
	public static int SCREEN_WIDTH = 0;
	
	/**
	 * Computed once at class initialisation through FP.fromFloat. It is the fixed-point
	 * counterpart of the float VELOCITY_COEFF_2 (1.3f), and the two must be edited together.
	 */
	public final static int VELOCITY_COEFF_2_FP = FP.fromFloat(1.3f);
	
	/**
	 * Implemented by subclasses; it receives the list that collects GLSprite objects for the
	 * caller.
	 */
	public abstract void loadWorldUtils( Context ctx, List<GLSprite> spriteList );
	
	/**
	 * There is one loader per world, and each pairs with the matching World N block of static
	 * fields below.
	 */
	public abstract void loadWorld1( Context ctx, List<GLSprite> spriteList );
	public abstract void loadWorld2( Context ctx, List<GLSprite> spriteList );
	public abstract void loadWorld3( Context ctx, List<GLSprite> spriteList );
	public abstract void loadWorld4( Context ctx, List<GLSprite> spriteList );
	
	//////////////
	//WORLD 1
	//////////////
	public static int backgroundWorld1 = 0;
	
	/**
	 * All four worlds start this timer at 5. The step is 0.05 in worlds 1 and 2, 0.04 in world 3
	 * and 0.03 in world 4.
	 */
	public final static float INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_1 = 5;
	public final static float INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_1 = 0.05f;
	
	/**
	 * A sequence of flight-type codes. World 1 uses codes 1 to 4 over 16 entries; world 2 uses 3,
	 * 5, 7, 8 and 13; world 3 has 18 entries, including 99; world 4 has 15. The reference is final
	 * but the array contents can still be changed.
	 */
	public static final int[] flightTypeListWorld1 = {4,2,3,2,4,2,1,2,3,4,3,2,1,2,1,4};
	
	//LANDING 1 	 
	public static Point[] pisteLanding1World1;
	
	/**
	 * Landings 1 and 2 are described by point arrays (piste plus crossing line). Landings 3 and 4
	 * are described by a center point and an int radius instead.
	 */
	public static Point[] lineCroisementPisteLanding1World1;
	
	public static Point pointCenterArrowLanding1World1;
	
	//LANDING 2 	 
	public static Point[] pisteLanding2World1;
	
	public static Point[] lineCroisementPisteLanding2World1;
	
	public static Point pointCenterArrowLanding2World1;
	
	//LANDING 3 	 
	public static Point pointCenterLanding3World1;
	/**
	 * This radius is paired with pointCenterLanding3World1, and together they describe a circular
	 * zone.
	 */
	public static int rayonLanding3World1;
	
	public static Point pointCenterArrowLanding3World1;

	//////////////
	//WORLD 2
	//////////////
	public static int backgroundWorld2 = 0;
	
	public static final float INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_2 = 5;
	public static final float INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_2 = 0.05f;
	public static final float VELOCITY_COEFF_2 = 1.3f;
	
	public static final int[] flightTypeListWorld2 = {5,3,5,8,7,13,7,8,8,3,5,13,7,5,13,3};
				
	//LANDING 1 	
	public static Point[] pisteLanding1World2;
	
	public static Point[] lineCroisementPisteLanding1World2;
	
	public static Point pointCenterArrowLanding1World2;
	
	//LANDING 2
	public static Point[] pisteLanding2World2;
	
	public static Point[] lineCroisementPisteLanding2World2;
	
	public static Point pointCenterArrowLanding2World2;
	
	//LANDING 3 	
	public static Point pointCenterLanding3World2;
	public static int rayonLanding3World2;
	
	public static Point pointCenterArrowLanding3World2;
	
	//LANDING 4 	
	public static Point pointCenterLanding4World2;
	public static int rayonLanding4World2;
	
	public static Point pointCenterArrowLanding4World2;

	//////////////
	//WORLD 3
	//////////////
	public static int backgroundWorld3 = 0;
	
	public static final float INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_3 = 5;
	public static final float INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_3 = 0.04f;
	
	public static final int[] flightTypeListWorld3 = {9,6,11,6,10,99,10,11,9,10,11,6,9,6,11,99,9,11};
	
	//LANDING 1 	
	public static Point[] pisteLanding1World3;
	
	public static Point[] lineCroisementPisteLanding1World3;
	
	public static Point pointCenterArrowLanding1World3;
	
	//LANDING 2
	public static Point[] pisteLanding2World3;
	
	public static Point[] lineCroisementPisteLanding2World3;
	
	public static Point pointCenterArrowLanding2World3;
	
	//LANDING 3 	
	public static Point pointCenterLanding3World3;
	public static int rayonLanding3World3;
	
	public static Point pointCenterArrowLanding3World3;
	
	//LANDING 4 	
	public static Point pointCenterLanding4World3;
	public static int rayonLanding4World3;
	
	public static Point pointCenterArrowLanding4World3;

	/**
	 * World 3 keeps its arrow angles here, while the arrow angles for worlds 1, 2 and 4 are
	 * declared in the General World block.
	 */
	public static int angleArrowLanding1World3 = 38;
	public static int angleArrowLanding2World3 = 83;
	public static int angleArrowLanding3World3 = 0;

	//////////////
	//WORLD 4
	//////////////	
	public static int backgroundWorld4 = 0;
	
	public static final float INIT_TIMER_STEP_NEW_POS_FLIGHT_WORLD_4 = 5;
	public static final float INIT_TIMER_STEP_NEW_POS_FLIGHT_STEP_WORLD_4 = 0.03f;
	
	public static final int[] flightTypeListWorld4 = {15,2,14,15,3,14,3,2,15,3,2,14,15,3,2};
	
	//LANDING 1 	
	public static Point[] pisteLanding1World4;
	public static Point[] lineCroisementPisteLanding1World4;
	public static Point pointCenterArrowLanding1World4;
	
	/**
	 * Each full size and its DIV2 half are separate fields with no link between them, so code that
	 * sets a width or height must set the matching half as well.
	 */
	public static int ARROW_LANDING1_WIDTH;
	public static int ARROW_LANDING1_HEIGHT;
	public static int ARROW_LANDING1_WIDTH_DIV2;
	public static int ARROW_LANDING1_HEIGHT_DIV2;
	
	
	//LANDING 2
	public static Point[] pisteLanding2World4;
	public static Point[] lineCroisementPisteLanding2World4;
	public static Point pointCenterArrowLanding2World4;
	
	public static int ARROW_LANDING2_WIDTH;
	public static int ARROW_LANDING2_HEIGHT;
	public static int ARROW_LANDING2_WIDTH_DIV2;
	public static int ARROW_LANDING2_HEIGHT_DIV2;
	
		
	//LANDING 3 	
	public static Point pointCenterLanding3World4;
	public static int rayonLanding3World4;

	// LANDING 4
	public static Point pointCenterLanding4World4;
	public static int rayonLanding4World4;
	
	/**
	 * These landing-3 arrow sizes sit in the world 4 block but carry no world suffix, so they are
	 * shared like the other ARROW_LANDING fields.
	 */
	public static int ARROW_LANDING3_WIDTH;
	public static int ARROW_LANDING3_HEIGHT;
	public static int ARROW_LANDING3_WIDTH_DIV2;
	public static int ARROW_LANDING3_HEIGHT_DIV2;
	
	public static Point pointCenterArrowLanding3World4;
	
	public static int angleArrowLanding3World4 = 0;
 
	public static Point pointCenterArrowLanding4World4;
	
	
	//////////////
	//General World
	//////////////
	public static int angleArrowLanding1World1 = 51;
	public static int angleArrowLanding1World2 = 11;
	public static int angleArrowLanding1World4 = 210;
	/**
	 * This value sizes spriteTabArrowLanding1 once, at class initialisation. Changing it later
	 * does not resize the array.
	 */
	public static int ARROW_LANDING1_MAX = 5;
	public static GLSprite[] spriteTabArrowLanding1 = 
		new GLSprite[ARROW_LANDING1_MAX];
	
	public static int angleArrowLanding2World1 = 171;
	public static int angleArrowLanding2World2 = 31;
	public static int angleArrowLanding2World4 = 300;
	public static int ARROW_LANDING2_MAX = 3;
	public static GLSprite[] spriteTabArrowLanding2 = 
		new GLSprite[ARROW_LANDING2_MAX];
	
	public static int angleArrowLanding3World1 = 0;
	public static int angleArrowLanding3World2 = 0;
	public static int ARROW_LANDING3_MAX = 5;
	public static GLSprite[] spriteTabArrowLanding3 = 
		new GLSprite[ARROW_LANDING3_MAX];
	
	
	
	/**
	 * These stay null until assigned, and any reader has to run after loading.
	 */
	public static int[] drawableArrowLanding1 = null;
	public static int[] drawableArrowLanding2 = null;
	public static int[] drawableArrowLanding3 = null;
	
	/**
	 * The value 0 means no drawable has been set yet. The life size defaults to 20 by 20.
	 */
	public static int drawableLife = 0;
	public static int LIFE_WIDTH = 20;
	public static int LIFE_HEIGHT = 20;
	
	public static GLSprite spriteLife = null;
	
	public static GLSprite spriteWorldBackground = null;
	
	
	//CAR
	public static float CAR_VELOCITY;
	public static float CAR_ROTATE_VELOCITY;
	
	public static int CAR_WIDTH;
	public static int CAR_HEIGHT;	
	
	public static GLSprite spriteCar1 = null;
	public static GLSprite spriteCar2 = null;
	public static GLSprite spriteCar3 = null;
	
	public static int drawableCar1 = 0;
	public static int drawableCar2 = 0; 
	public static int drawableCar3 = 0; 
	
	/**
	 * These two point arrays are the car paths for world 4 and stay null until a loader fills
	 * them.
	 */
	public static Point[] pointsCarPathWorld4_1;
	
	public static Point[] pointsCarPathWorld4_2;
	
	/**
	 * Writes the screen size into the statics rather than instance fields, so it changes what
	 * every user of the class sees.
	 */
	public AbstractWorldUtils( int screenWidth, int screenHeight )
	{
		SCREEN_HEIGHT = screenHeight;
		SCREEN_WIDTH = screenWidth;
	}

	/**
	 * A single shared Options object with inJustDecodeBounds set. BitmapFactory decodes that use
	 * it return no bitmap and only fill outWidth and outHeight.
	 */
	public static BitmapFactory.Options sBmpOpt = new BitmapFactory.Options();
	static {
		sBmpOpt.inJustDecodeBounds = true;
	}
}
