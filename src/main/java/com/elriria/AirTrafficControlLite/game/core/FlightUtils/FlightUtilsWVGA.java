/*
 * Supplies one fixed set of per-aircraft speed, rotation, image and size values and installs them
 * into the variables of AbstractFlightUtils. The constructor passes the screen size to the base
 * class and then runs UpdateVars. UpdateVars copies the shared touch, stroke, line, distance and
 * shadow settings, then calls each UpdateVarPlaneN in turn. Each UpdateVarPlaneN copies one
 * aircraft kind's constants, named with a trailing underscore, into the inherited field of the
 * same name without it. Those fields are written from static methods, so they are static, and
 * whichever call runs last decides the values every reader of them sees.
 */
package com.elriria.AirTrafficControlLite.game.core.FlightUtils;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.utils.FP;

/**
 * Holds only constants and copy routines, with no drawing or movement logic. Every public constant
 * can be read directly as FlightUtilsWVGA.name, apart from the copies made into the base-class
 * fields.
 */
public class FlightUtilsWVGA  extends AbstractFlightUtils {

	/**
	 * Private, so other code gets this value only through the copy that UpdateVars makes into
	 * CHIRAKI_DISTANCE_POINT_MAX.
	 */
	final private static int CHIRAKI_DISTANCE_POINT_MAX_ = 60;
	/**
	 * Android resource IDs from the generated R class. Each aircraft kind from 1 to 15 has a
	 * normal, a Landing and a Shadow drawable. Kinds 99 and 100, further down, have fewer.
	 */
	final public static int drawablePlane1_ = R.drawable.wvga_plane_big_classic;
	final public static int drawablePlane1Landing_ = R.drawable.wvga_plane_big_classic_landing;
	final public static int drawablePlane1Shadow_ = R.drawable.wvga_plane_big_classic_shadow;
	final public static int drawablePlane2_ = R.drawable.wvga_plane_little;
	final public static int drawablePlane2Landing_ = R.drawable.wvga_plane_little_landing;
	final public static int drawablePlane2Shadow_ = R.drawable.wvga_plane_little_shadow;
	/**
	 * Kinds 3, 8 and 11 use three-element arrays of frames instead of a single ID, for the normal,
	 * landing and shadow images alike. final fixes only the reference, not the elements. The copy
	 * routines assign that reference, so writing into an element through the base-class field
	 * changes this constant array too.
	 */
	final public static int[] drawablePlane3_ = new int[] {R.drawable.wvga_plane_helico_classic_1,R.drawable.wvga_plane_helico_classic_2,R.drawable.wvga_plane_helico_classic_3};
	final public static int[] drawablePlane3Landing_ = new int[] {R.drawable.wvga_plane_helico_classic_landing_1,R.drawable.wvga_plane_helico_classic_landing_2,R.drawable.wvga_plane_helico_classic_landing_3};
	final public static int[] drawablePlane3Shadow_ = new int[] {R.drawable.wvga_plane_helico_classic_shadow_1,R.drawable.wvga_plane_helico_classic_shadow_2,R.drawable.wvga_plane_helico_classic_shadow_3};
	final public static int drawablePlane4_ = R.drawable.wvga_plane_classic;
	final public static int drawablePlane4Landing_ = R.drawable.wvga_plane_classic_landing;
	final public static int drawablePlane4Shadow_ = R.drawable.wvga_plane_classic_shadow;
	final public static int drawablePlane5_ = R.drawable.wvga_flight_chasse;
	final public static int drawablePlane5Landing_ = R.drawable.wvga_flight_chasse_landing;
	final public static int drawablePlane5Shadow_ = R.drawable.wvga_flight_chasse_shadow;
	final public static int drawablePlane6_ = R.drawable.wvga_flight_combat;
	final public static int drawablePlane6Landing_ = R.drawable.wvga_flight_combat_landing;
	final public static int drawablePlane6Shadow_ = R.drawable.wvga_flight_combat_shadow;
	final public static int drawablePlane7_ = R.drawable.wvga_plane_military_transport;
	final public static int drawablePlane7Landing_ = R.drawable.wvga_plane_military_transport_landing;
	final public static int drawablePlane7Shadow_ = R.drawable.wvga_plane_military_transport_shadow;
	final public static int[] drawablePlane8_ = new int[] {R.drawable.wvga_helico_transport_1,R.drawable.wvga_helico_transport_2,R.drawable.wvga_helico_transport_3};
	final public static int[] drawablePlane8Landing_ = new int[] {R.drawable.wvga_helico_transport_1_landing,R.drawable.wvga_helico_transport_2_landing,R.drawable.wvga_helico_transport_3_landing};
	final public static int[] drawablePlane8Shadow_ = new int[] {R.drawable.wvga_helico_transport_1_shadow,R.drawable.wvga_helico_transport_2_shadow,R.drawable.wvga_helico_transport_3_shadow};
	final public static int drawablePlane9_ = R.drawable.wvga_flight_chasse_2;
	final public static int drawablePlane9Landing_ = R.drawable.wvga_flight_chasse_2_landing;
	final public static int drawablePlane9Shadow_ = R.drawable.wvga_flight_chasse_2_shadow;
	final public static int drawablePlane10_ = R.drawable.wvga_flight_reconnaissance;
	final public static int drawablePlane10Landing_ = R.drawable.wvga_flight_reconnaissance_landing;
	final public static int drawablePlane10Shadow_ = R.drawable.wvga_flight_reconnaissance_shadow;
	final public static int[] drawablePlane11_ = new int[] {R.drawable.wvga_helic_combat_1,R.drawable.wvga_helic_combat_2,R.drawable.wvga_helic_combat_3};
	final public static int[] drawablePlane11Landing_ = new int[] {R.drawable.wvga_helic_combat_1_landing,R.drawable.wvga_helic_combat_2_landing,R.drawable.wvga_helic_combat_3_landing};
	final public static int[] drawablePlane11Shadow_ = new int[] {R.drawable.wvga_helic_combat_1_shadow,R.drawable.wvga_helic_combat_2_shadow,R.drawable.wvga_helic_combat_3_shadow};
	final public static int drawablePlane12_ = R.drawable.aeroplane_32_32;
	final public static int drawablePlane12Landing_ = R.drawable.aeroplane_32_32_landing;
	final public static int drawablePlane12Shadow_ = R.drawable.aeroplane_32_32_shadow;
	final public static int drawablePlane13_ = R.drawable.wvga_plane_furtif_48_48;
	final public static int drawablePlane13Landing_ = R.drawable.wvga_plane_furtif_48_48_landing;
	final public static int drawablePlane13Shadow_ = R.drawable.wvga_plane_furtif_48_48_shadow;
	final public static int drawablePlane14_ = R.drawable.wvga_plane_classic_helice;
	final public static int drawablePlane14Landing_ = R.drawable.wvga_plane_classic_helice_landing;
	final public static int drawablePlane14Shadow_ = R.drawable.wvga_plane_classic_helice_shadow;
	final public static int drawablePlane15_ = R.drawable.wvga_plane_concorde;
	final public static int drawablePlane15Landing_ = R.drawable.wvga_plane_concorde_landing;
	final public static int drawablePlane15Shadow_ = R.drawable.wvga_plane_concorde_shadow;

	/**
	 * Kind 99 has a single drawable and no Landing or Shadow image, so UpdateVarPlane99 writes no
	 * such fields. Its rotation step of 10 is twice the 5 used by every kind from 1 to 15.
	 */
	final public static int drawablePlane99_ = R.drawable.wvga_tornado;
	final public static float MAX_VELOCITY_PLANE99_ = 0.9f;
	final public static int ROTATE_VELOCITY_PLANE99_ = 10;
    final public static int mPlane99WidthDiv2_ = 75;
	final public static int mPlane99HeightDiv2_ = 75;
    
	/**
	 * Kind 100 has a Shadow drawable but no Landing one. It has the lowest rotation step here, 3.
	 */
	final public static int drawablePlane100_ = R.drawable.wvga_aircraft_128_128;
    final public static int drawablePlane100Shadow_ = R.drawable.wvga_aircraft_shadow_128_128;
	final public static float MAX_VELOCITY_PLANE100_ = 0.6f;
	final public static int ROTATE_VELOCITY_PLANE100_ = 3;
    final public static int mPlane100WidthDiv2_ = 40;
	final public static int mPlane100HeightDiv2_ = 40;
	
	/**
	 * Copied unchanged into TOUCHING_HEIGHT and TOUCHING_WIDTH. The value 60 equals twice the kind
	 * 1 half size of 30.
	 */
	final public static int TOUCHING_HEIGHT_ = 60;
	final public static int TOUCHING_WIDTH_ = 60;
	
	/**
	 * Top speeds are floats and range from 0.6 (kind 100) to 1.5 (kinds 1, 5, 9 and 15). Each
	 * kind's pair is copied together by its own UpdateVarPlaneN.
	 */
	final public static float MAX_VELOCITY_PLANE1_ = 1.5f;
	final public static int ROTATE_VELOCITY_PLANE1_ = 5;

	final public static float MAX_VELOCITY_PLANE4_ = 1.2f;
	final public static int ROTATE_VELOCITY_PLANE4_ = 5;
	
	final public static float MAX_VELOCITY_PLANE5_ = 1.5f;
	final public static int ROTATE_VELOCITY_PLANE5_ = 5;
	
	final public static float MAX_VELOCITY_PLANE6_ = 1.2f;
	final public static int ROTATE_VELOCITY_PLANE6_ = 5;
	
	final public static float MAX_VELOCITY_PLANE9_ = 1.5f;
	final public static int ROTATE_VELOCITY_PLANE9_ = 5;
	
	final public static float MAX_VELOCITY_PLANE10_ = 0.75f;
	final public static int ROTATE_VELOCITY_PLANE10_ = 5;
	
	final public static float MAX_VELOCITY_PLANE7_ = 0.75f;
	final public static int ROTATE_VELOCITY_PLANE7_ = 5;
	
	final public static float MAX_VELOCITY_PLANE2_ = 0.9f;
	final public static int ROTATE_VELOCITY_PLANE2_ = 5;
	
	final public static float MAX_VELOCITY_PLANE8_ = 0.9f;
	final public static int ROTATE_VELOCITY_PLANE8_ = 5;
	
	final public static float MAX_VELOCITY_PLANE3_ = 0.75f;
	final public static int ROTATE_VELOCITY_PLANE3_ = 5;
	
	final public static float MAX_VELOCITY_PLANE11_ = 0.9f;
	final public static int ROTATE_VELOCITY_PLANE11_ = 5;
	
	final public static float MAX_VELOCITY_PLANE12_ = 0.9f;
	final public static int ROTATE_VELOCITY_PLANE12_ = 5;
	
	final public static float MAX_VELOCITY_PLANE13_ = 1.2f;
	final public static int ROTATE_VELOCITY_PLANE13_ = 5;
	
	final public static float MAX_VELOCITY_PLANE14_ = 1.2f;
	final public static int ROTATE_VELOCITY_PLANE14_ = 5;
	
	final public static float MAX_VELOCITY_PLANE15_ = 1.5f;
	final public static int ROTATE_VELOCITY_PLANE15_ = 5;
	
	/**
	 * Unlike its neighbours this field is not final, so it can be reassigned at run time.
	 * UpdateVars reads it once per construction, so a new value reaches MAX_STROKE_WIDTH_PATH only
	 * when the next instance is built.
	 */
	public static int MAX_STROKE_WIDTH_PATH_ = 9;
	
	/**
	 * Built with FP.fromInt rather than kept as a plain int, so it is in FP's representation. It
	 * should be combined only through FP operations, not mixed with the plain pixel constants
	 * above.
	 */
	final private static int LINE_WIDTH_ = FP.fromInt(15);
	/**
	 * Derived from LINE_WIDTH_ through FP.div with FP.FP2. Static fields initialise in textual
	 * order, so this line must stay below LINE_WIDTH_. Moving it above would be an illegal forward
	 * reference and would not compile.
	 */
	final private static int LINE_WIDTHDIV2_ = FP.div(LINE_WIDTH_,FP.FP2);
	
	/**
	 * Shadow offsets, also converted with FP.fromInt, from 10 on x and 5 on y. They go into the
	 * base-class fields whose names end in _FP.
	 */
	final private static int SHADOW_OFFSET_X_FP_ = FP.fromInt(10);
	final private static int SHADOW_OFFSET_Y_FP_ = FP.fromInt(5);
	
	/**
	 * Half sizes per aircraft kind, as plain ints. For every kind here the width and height values
	 * are equal. They range from 14 (kind 12) up to 75 (kind 99), with most kinds at 24.
	 */
	final public static int mPlane1HeightDiv2_ = 30;
	final public static int mPlane1WidthDiv2_ = 30;
	final public static int mPlane10HeightDiv2_ = 30;
	final public static int mPlane10WidthDiv2_ = 30;
	final public static int mPlane12HeightDiv2_ = 14;
	final public static int mPlane12WidthDiv2_ = 14;
	final public static int mPlane7HeightDiv2_ = 32;
	final public static int mPlane7WidthDiv2_ = 32;
	final public static int mPlane2HeightDiv2_ = 21;
	final public static int mPlane2WidthDiv2_ = 21;
	final public static int mPlane3HeightDiv2_ = 21;
	final public static int mPlane3WidthDiv2_ = 21;
	final public static int mPlane4HeightDiv2_ = 24;
	final public static int mPlane4WidthDiv2_ = 24;
	final public static int mPlane5HeightDiv2_ = 24;
	final public static int mPlane5WidthDiv2_ = 24;
	final public static int mPlane6HeightDiv2_ = 24;
	final public static int mPlane6WidthDiv2_ = 24;
	final public static int mPlane8HeightDiv2_ = 24;
	final public static int mPlane8WidthDiv2_ = 24;
	final public static int mPlane9HeightDiv2_ = 24;
	final public static int mPlane9WidthDiv2_ = 24;
	final public static int mPlane11HeightDiv2_ = 24;
	final public static int mPlane11WidthDiv2_ = 24;
	final public static int mPlane13HeightDiv2_ = 24;
	final public static int mPlane13WidthDiv2_ = 24;
	final public static int mPlane14HeightDiv2_ = 24;
	final public static int mPlane14WidthDiv2_ = 24;
	final public static int mPlane15HeightDiv2_ = 24;
	final public static int mPlane15WidthDiv2_ = 24;

	/**
	 * The screen size goes only to the base constructor; none of the values set in this class
	 * depend on it.
	 */
	public FlightUtilsWVGA(int aScreenWidth,int aScreenHeight) {
		super(aScreenWidth,aScreenHeight);
		// Runs after super returns, so the values copied here replace anything the base
		// constructor put in the same fields.
		UpdateVars();
	}
	
	/**
	 * Though this is a private instance method, the per-kind routines it calls are static. So
	 * building any instance rewrites the shared plane values for all code that reads them.
	 */
	private void UpdateVars() {
		// These scalar settings are copied before the plane routines, but neither group reads the
		// other, so their relative order has no effect.
		TOUCHING_WIDTH = TOUCHING_WIDTH_;
		TOUCHING_HEIGHT = TOUCHING_HEIGHT_;
		MAX_STROKE_WIDTH_PATH = MAX_STROKE_WIDTH_PATH_;
		LINE_WIDTH  = LINE_WIDTH_;
		LINE_WIDTHDIV2  = LINE_WIDTHDIV2_;
		CHIRAKI_DISTANCE_POINT_MAX = CHIRAKI_DISTANCE_POINT_MAX_;
		SHADOW_OFFSET_X_FP = SHADOW_OFFSET_X_FP_;
		SHADOW_OFFSET_Y_FP = SHADOW_OFFSET_Y_FP_;

		// Order among kinds does not matter here. Each routine reads only constants and writes
		// only its own kind's fields.
		UpdateVarPlane1();
		UpdateVarPlane2();
		UpdateVarPlane3();
		UpdateVarPlane4();
		UpdateVarPlane5();
		UpdateVarPlane6();
		UpdateVarPlane7();
		UpdateVarPlane8();
		UpdateVarPlane9();
		UpdateVarPlane10();
		UpdateVarPlane11();
		UpdateVarPlane12();
		UpdateVarPlane13();
		UpdateVarPlane14();
		UpdateVarPlane15();
		// The two special kinds are set last, and their routines write fewer fields than kinds 1
		// to 15.
		UpdateVarPlane99();
		UpdateVarPlane100();
	}

	////////////
	// Plane1

	static public void UpdateVarPlane1() {

		// Public and static, so the kind 1 values can be reapplied without constructing an
		// instance. All three groups, speed and rotation, drawables, and half sizes, come from the
		// constants at the top.
		MAX_VELOCITY_PLANE1 = MAX_VELOCITY_PLANE1_;
		ROTATE_VELOCITY_PLANE1 = ROTATE_VELOCITY_PLANE1_;

		drawablePlane1 = drawablePlane1_;
		drawablePlane1Landing = drawablePlane1Landing_;
		drawablePlane1Shadow = drawablePlane1Shadow_;

		mPlane1WidthDiv2 = mPlane1WidthDiv2_;
		mPlane1HeightDiv2 = mPlane1HeightDiv2_;

	}

	////////////
	// Plane2

	static public void UpdateVarPlane2() {

		// Kind 2 pairs a top speed of 0.9 with half size 21, the same half size as kind 3.
		MAX_VELOCITY_PLANE2 = MAX_VELOCITY_PLANE2_;
		ROTATE_VELOCITY_PLANE2 = ROTATE_VELOCITY_PLANE2_;
		
		drawablePlane2 = drawablePlane2_;
		drawablePlane2Landing = drawablePlane2Landing_;
		drawablePlane2Shadow = drawablePlane2Shadow_;

		mPlane2WidthDiv2 = mPlane2WidthDiv2_;
		mPlane2HeightDiv2 = mPlane2HeightDiv2_;
	}

	////////////
	// Plane3

	static public void UpdateVarPlane3() {

		MAX_VELOCITY_PLANE3 = MAX_VELOCITY_PLANE3_;
		ROTATE_VELOCITY_PLANE3 = ROTATE_VELOCITY_PLANE3_;
		
		// Assigns the frame array itself, so drawablePlane3 and drawablePlane3_ refer to the same
		// three elements afterwards. The target field must accept an int array.
		drawablePlane3 = drawablePlane3_;
		drawablePlane3Landing = drawablePlane3Landing_;
		drawablePlane3Shadow = drawablePlane3Shadow_;

		mPlane3WidthDiv2 = mPlane3WidthDiv2_;
		mPlane3HeightDiv2 = mPlane3HeightDiv2_;
	}

	////////////
	// Plane4

	static public void UpdateVarPlane4() {

		MAX_VELOCITY_PLANE4 = MAX_VELOCITY_PLANE4_;
		ROTATE_VELOCITY_PLANE4 = ROTATE_VELOCITY_PLANE4_;
		
		drawablePlane4 = drawablePlane4_;
		drawablePlane4Landing = drawablePlane4Landing_;
		drawablePlane4Shadow = drawablePlane4Shadow_;

		mPlane4WidthDiv2 = mPlane4WidthDiv2_;
		mPlane4HeightDiv2 = mPlane4HeightDiv2_;
	}

	////////////
	// Plane5

	static public void UpdateVarPlane5() {

		MAX_VELOCITY_PLANE5 = MAX_VELOCITY_PLANE5_;
		ROTATE_VELOCITY_PLANE5 = ROTATE_VELOCITY_PLANE5_;
		
		drawablePlane5 = drawablePlane5_;
		drawablePlane5Landing = drawablePlane5Landing_;
		drawablePlane5Shadow = drawablePlane5Shadow_;

		mPlane5WidthDiv2 = mPlane5WidthDiv2_;
		mPlane5HeightDiv2 = mPlane5HeightDiv2_;
	}

	////////////
	// Plane6

	static public void UpdateVarPlane6() {

		MAX_VELOCITY_PLANE6 = MAX_VELOCITY_PLANE6_;
		ROTATE_VELOCITY_PLANE6 = ROTATE_VELOCITY_PLANE6_;
		
		drawablePlane6 = drawablePlane6_;
		drawablePlane6Landing = drawablePlane6Landing_;
		drawablePlane6Shadow = drawablePlane6Shadow_;

		mPlane6WidthDiv2 = mPlane6WidthDiv2_;
		mPlane6HeightDiv2 = mPlane6HeightDiv2_;

	}

	////////////
	// Plane7

	static public void UpdateVarPlane7() {

		MAX_VELOCITY_PLANE7 = MAX_VELOCITY_PLANE7_;
		ROTATE_VELOCITY_PLANE7 = ROTATE_VELOCITY_PLANE7_;
		
		drawablePlane7 = drawablePlane7_;
		drawablePlane7Landing = drawablePlane7Landing_;
		drawablePlane7Shadow = drawablePlane7Shadow_;

		// Kind 7 has the largest half size among kinds 1 to 15, 32, together with one of the
		// lowest top speeds, 0.75.
		mPlane7WidthDiv2 = mPlane7WidthDiv2_;
		mPlane7HeightDiv2 = mPlane7HeightDiv2_;
	}

	////////////
	// Plane8

	static public void UpdateVarPlane8() {

		MAX_VELOCITY_PLANE8 = MAX_VELOCITY_PLANE8_;
		ROTATE_VELOCITY_PLANE8 = ROTATE_VELOCITY_PLANE8_;
		
		// Kind 8 also shares its three frame arrays by reference, the same way as kind 3.
		drawablePlane8 = drawablePlane8_;
		drawablePlane8Landing = drawablePlane8Landing_;
		drawablePlane8Shadow = drawablePlane8Shadow_;

		mPlane8WidthDiv2 = mPlane8WidthDiv2_;
		mPlane8HeightDiv2 = mPlane8HeightDiv2_;
	}

	////////////
	// Plane9

	static public void UpdateVarPlane9() {

		MAX_VELOCITY_PLANE9 = MAX_VELOCITY_PLANE9_;
		ROTATE_VELOCITY_PLANE9 = ROTATE_VELOCITY_PLANE9_;
		
		drawablePlane9 = drawablePlane9_;
		drawablePlane9Landing = drawablePlane9Landing_;
		drawablePlane9Shadow = drawablePlane9Shadow_;

		mPlane9WidthDiv2 = mPlane9WidthDiv2_;
		mPlane9HeightDiv2 = mPlane9HeightDiv2_;
	}
	
	////////////
	// Plane10

	static public void UpdateVarPlane10() {

		MAX_VELOCITY_PLANE10 = MAX_VELOCITY_PLANE10_;
		ROTATE_VELOCITY_PLANE10 = ROTATE_VELOCITY_PLANE10_;
		
		drawablePlane10 = drawablePlane10_;
		drawablePlane10Landing = drawablePlane10Landing_;
		drawablePlane10Shadow = drawablePlane10Shadow_;

		// Kind 10 has the same half size as kind 1, 30, but half its top speed: 0.75 against 1.5.
		mPlane10WidthDiv2 = mPlane10WidthDiv2_;
		mPlane10HeightDiv2 = mPlane10HeightDiv2_;

	}

	////////////
	// Plane11

	static public void UpdateVarPlane11() {

		MAX_VELOCITY_PLANE11 = MAX_VELOCITY_PLANE11_;
		ROTATE_VELOCITY_PLANE11 = ROTATE_VELOCITY_PLANE11_;
		
		// Kind 11 likewise shares its three-element frame arrays rather than copying them.
		drawablePlane11 = drawablePlane11_;
		drawablePlane11Landing = drawablePlane11Landing_;
		drawablePlane11Shadow = drawablePlane11Shadow_;

		mPlane11WidthDiv2 = mPlane11WidthDiv2_;
		mPlane11HeightDiv2 = mPlane11HeightDiv2_;
	}

	////////////
	// Plane12

	static public void UpdateVarPlane12() {

		MAX_VELOCITY_PLANE12 = MAX_VELOCITY_PLANE12_;
		ROTATE_VELOCITY_PLANE12 = ROTATE_VELOCITY_PLANE12_;
		
		// Kind 12's drawables are the only ones here without the wvga_ prefix, and its half size
		// of 14 is the smallest.
		drawablePlane12 = drawablePlane12_;
		drawablePlane12Landing = drawablePlane12Landing_;
		drawablePlane12Shadow = drawablePlane12Shadow_;

		mPlane12WidthDiv2 = mPlane12WidthDiv2_;
		mPlane12HeightDiv2 = mPlane12HeightDiv2_;
	}

	////////////
	// Plane13

	static public void UpdateVarPlane13() {

		MAX_VELOCITY_PLANE13 = MAX_VELOCITY_PLANE13_;
		ROTATE_VELOCITY_PLANE13 = ROTATE_VELOCITY_PLANE13_;
		
		drawablePlane13 = drawablePlane13_;
		drawablePlane13Landing = drawablePlane13Landing_;
		drawablePlane13Shadow = drawablePlane13Shadow_;

		mPlane13WidthDiv2 = mPlane13WidthDiv2_;
		mPlane13HeightDiv2 = mPlane13HeightDiv2_;
	}

	////////////
	// Plane14

	static public void UpdateVarPlane14() {

		MAX_VELOCITY_PLANE14 = MAX_VELOCITY_PLANE14_;
		ROTATE_VELOCITY_PLANE14 = ROTATE_VELOCITY_PLANE14_;
		
		drawablePlane14 = drawablePlane14_;
		drawablePlane14Landing = drawablePlane14Landing_;
		drawablePlane14Shadow = drawablePlane14Shadow_;

		mPlane14WidthDiv2 = mPlane14WidthDiv2_;
		mPlane14HeightDiv2 = mPlane14HeightDiv2_;
	}

	////////////
	// Plane15

	static public void UpdateVarPlane15() {

		MAX_VELOCITY_PLANE15 = MAX_VELOCITY_PLANE15_;
		ROTATE_VELOCITY_PLANE15 = ROTATE_VELOCITY_PLANE15_;
		
		drawablePlane15 = drawablePlane15_;
		drawablePlane15Landing = drawablePlane15Landing_;
		drawablePlane15Shadow = drawablePlane15Shadow_;

		mPlane15WidthDiv2 = mPlane15WidthDiv2_;
		mPlane15HeightDiv2 = mPlane15HeightDiv2_;
	}
	
	////////////
	// Plane99

	static public void UpdateVarPlane99() {

		// Top speed 0.9 with rotation step 10. No Landing or Shadow field is written, so any such
		// fields for kind 99 in the base class keep whatever value they already had.
		MAX_VELOCITY_PLANE99 = MAX_VELOCITY_PLANE99_;
		ROTATE_VELOCITY_PLANE99 = ROTATE_VELOCITY_PLANE99_;
		
		drawablePlane99 = drawablePlane99_;

		// Half size 75 is the largest here, more than double kind 1's 30.
		mPlane99WidthDiv2 = mPlane99WidthDiv2_;
		mPlane99HeightDiv2 = mPlane99HeightDiv2_;


	}
	
	////////////
	// Plane100

	static public void UpdateVarPlane100() {

		// Top speed 0.6, the lowest of all kinds, paired with rotation step 3.
		MAX_VELOCITY_PLANE100 = MAX_VELOCITY_PLANE100_;
		ROTATE_VELOCITY_PLANE100 = ROTATE_VELOCITY_PLANE100_;
		
		// Only the normal and Shadow images are set for kind 100, since no Landing constant is
		// defined for it.
		drawablePlane100 = drawablePlane100_;
		drawablePlane100Shadow = drawablePlane100Shadow_;

		mPlane100WidthDiv2 = mPlane100WidthDiv2_;
		mPlane100HeightDiv2 = mPlane100HeightDiv2_;

	}
}
