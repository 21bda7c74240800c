/*
 * Supplies one fixed set of plane and drawing parameters and copies it into static fields
 * inherited from AbstractFlightUtils. A static initializer first fills this class's own constants
 * with R.drawable ids and with values built through FP. The constructor then runs the parent
 * constructor with w and h and calls UpdateVars, which copies the shared line, touch and shadow
 * settings and then calls one UpdateVarPlaneN method per plane number. The targets are static, so
 * building an instance replaces whatever values were stored there before, for every instance
 * alike.
 */
package com.elriria.AirTrafficControlLite.game.core.FlightUtils;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.utils.FP;

public class FlightUtilsHVGA extends AbstractFlightUtils {
   /**
    * Private, so other classes only see it after UpdateVars copies it into the inherited
    * CHIRAKI_DISTANCE_POINT_MAX.
    */
   private static final int CHIRAKI_DISTANCE_POINT_MAX_ = 40;

   /**
    * Each plane number has a MAX_VELOCITY and a ROTATE_VELOCITY pair. For planes 1 to 15 every
    * ROTATE_VELOCITY is 5, and MAX_VELOCITY takes one of 0.5, 0.6, 0.8 or 1.0. Changing one of
    * these alters only the matching UpdateVarPlaneN copy.
    */
   public static final float MAX_VELOCITY_PLANE10_ = 0.5F;
   public static final int ROTATE_VELOCITY_PLANE10_ = 5;
   public static final float MAX_VELOCITY_PLANE11_ = 0.6F;
   public static final int ROTATE_VELOCITY_PLANE11_ = 5;
   public static final float MAX_VELOCITY_PLANE12_ = 0.6F;
   public static final int ROTATE_VELOCITY_PLANE12_ = 5;
   public static final float MAX_VELOCITY_PLANE13_ = 0.8F;
   public static final int ROTATE_VELOCITY_PLANE13_ = 5;
   public static final float MAX_VELOCITY_PLANE14_ = 0.8F;
   public static final int ROTATE_VELOCITY_PLANE14_ = 5;
   public static final float MAX_VELOCITY_PLANE15_ = 1.0F;
   public static final int ROTATE_VELOCITY_PLANE15_ = 5;
   public static final float MAX_VELOCITY_PLANE1_ = 1.0F;
   public static final int ROTATE_VELOCITY_PLANE1_ = 5;
   public static final float MAX_VELOCITY_PLANE2_ = 0.6F;
   public static final int ROTATE_VELOCITY_PLANE2_ = 5;
   public static final float MAX_VELOCITY_PLANE3_ = 0.5F;
   public static final int ROTATE_VELOCITY_PLANE3_ = 5;
   public static final float MAX_VELOCITY_PLANE4_ = 0.8F;
   public static final int ROTATE_VELOCITY_PLANE4_ = 5;
   public static final float MAX_VELOCITY_PLANE5_ = 1.0F;
   public static final int ROTATE_VELOCITY_PLANE5_ = 5;
   public static final float MAX_VELOCITY_PLANE6_ = 0.8F;
   public static final int ROTATE_VELOCITY_PLANE6_ = 5;
   public static final float MAX_VELOCITY_PLANE7_ = 0.5F;
   public static final int ROTATE_VELOCITY_PLANE7_ = 5;
   public static final float MAX_VELOCITY_PLANE8_ = 0.6F;
   public static final int ROTATE_VELOCITY_PLANE8_ = 5;
   public static final float MAX_VELOCITY_PLANE9_ = 1.0F;
   public static final int ROTATE_VELOCITY_PLANE9_ = 5;
   /**
    * Each plane's WidthDiv2 and HeightDiv2 have the same value here: 14, 16 or 20 for planes 1 to
    * 15. They are declared out of plane order, so check the number in the name before editing.
    */
   public static final int mPlane13WidthDiv2_ = 16;
   public static final int mPlane13HeightDiv2_ = 16;
   public static final int mPlane10WidthDiv2_ = 20;
   public static final int mPlane10HeightDiv2_ = 20;
   public static final int mPlane11WidthDiv2_ = 16;
   public static final int mPlane11HeightDiv2_ = 16;
   public static final int mPlane12WidthDiv2_ = 14;
   public static final int mPlane12HeightDiv2_ = 14;
   public static final int mPlane6WidthDiv2_ = 16;
   public static final int mPlane6HeightDiv2_ = 16;
   public static final int mPlane7WidthDiv2_ = 20;
   public static final int mPlane7HeightDiv2_ = 20;
   public static final int mPlane8WidthDiv2_ = 16;
   public static final int mPlane8HeightDiv2_ = 16;
   public static final int mPlane9WidthDiv2_ = 16;
   public static final int mPlane9HeightDiv2_ = 16;
   public static final int mPlane14WidthDiv2_ = 16;
   public static final int mPlane14HeightDiv2_ = 16;
   public static final int mPlane15WidthDiv2_ = 16;
   public static final int mPlane15HeightDiv2_ = 16;
   public static final int mPlane1WidthDiv2_ = 20;
   public static final int mPlane1HeightDiv2_ = 20;
   public static final int mPlane2WidthDiv2_ = 14;
   public static final int mPlane2HeightDiv2_ = 14;
   public static final int mPlane3WidthDiv2_ = 14;
   public static final int mPlane3HeightDiv2_ = 14;
   public static final int mPlane4WidthDiv2_ = 16;
   public static final int mPlane4HeightDiv2_ = 16;
   public static final int mPlane5WidthDiv2_ = 16;
   public static final int mPlane5HeightDiv2_ = 16;
   /**
    * Planes 99 and 100 have the largest pairs in this list, 50 and 25.
    */
   public static final int mPlane99WidthDiv2_ = 50;
   public static final int mPlane99HeightDiv2_ = 50;
   public static final int mPlane100WidthDiv2_ = 25;
   public static final int mPlane100HeightDiv2_ = 25;
   /**
    * Copied unchanged into the inherited TOUCHING_WIDTH and TOUCHING_HEIGHT by UpdateVars.
    */
   public static final int TOUCHING_WIDTH_ = 40;
   public static final int TOUCHING_HEIGHT_ = 40;
   /**
    * Plane 100 has the lowest MAX_VELOCITY in this class (0.4) and a ROTATE_VELOCITY of 3, lower
    * than the 5 used by planes 1 to 15.
    */
   public static final float MAX_VELOCITY_PLANE100_ = 0.4F;
   public static final int ROTATE_VELOCITY_PLANE100_ = 3;
   /**
    * Plane 99 has a ROTATE_VELOCITY of 10, twice that of planes 1 to 15.
    */
   public static final float MAX_VELOCITY_PLANE99_ = 0.6F;
   public static final int ROTATE_VELOCITY_PLANE99_ = 10;
   /**
    * Blank finals: each drawable field is assigned exactly once in the static block at the end of
    * the class. The Java compiler rejects the class if one of them is left unassigned or is
    * assigned twice.
    */
   public static final int drawablePlane1_;
   public static final int drawablePlane2_;
   public static final int drawablePlane4_;
   public static final int drawablePlane5_;
   public static final int drawablePlane6_;
   public static final int drawablePlane9_;
   public static final int drawablePlane12_;
   public static final int drawablePlane13_;
   /**
    * Planes 3, 8 and 11 use three-element int arrays where the other planes use a single int.
    * Their Landing and Shadow fields are arrays of the same length, so index i of one array lines
    * up with index i of the other two.
    */
   public static final int[] drawablePlane3_;
   public static final int[] drawablePlane8_;
   public static final int[] drawablePlane11_;
   public static final int drawablePlane14_;
   public static final int drawablePlane15_;
   public static final int drawablePlane10_;
   public static final int drawablePlane7_;
   public static final int drawablePlane99_;
   public static final int drawablePlane100_;
   /**
    * Landing and Shadow ids exist for planes 1 to 15. Plane 99 has neither, and plane 100 has only
    * a Shadow id, so their update methods leave the other inherited fields as they were.
    */
   public static final int drawablePlane1Landing_;
   public static final int drawablePlane1Shadow_;
   public static final int drawablePlane2Landing_;
   public static final int drawablePlane2Shadow_;
   public static final int[] drawablePlane3Landing_;
   public static final int[] drawablePlane3Shadow_;
   public static final int drawablePlane4Landing_;
   public static final int drawablePlane4Shadow_;
   public static final int drawablePlane5Landing_;
   public static final int drawablePlane5Shadow_;
   public static final int drawablePlane6Landing_;
   public static final int drawablePlane6Shadow_;
   public static final int drawablePlane9Landing_;
   public static final int drawablePlane9Shadow_;
   public static final int drawablePlane12Landing_;
   public static final int drawablePlane12Shadow_;
   public static final int drawablePlane13Landing_;
   public static final int drawablePlane13Shadow_;
   public static final int[] drawablePlane8Landing_;
   public static final int[] drawablePlane8Shadow_;
   public static final int[] drawablePlane11Landing_;
   public static final int[] drawablePlane11Shadow_;
   public static final int drawablePlane14Landing_;
   public static final int drawablePlane14Shadow_;
   public static final int drawablePlane15Landing_;
   public static final int drawablePlane15Shadow_;
   public static final int drawablePlane10Landing_;
   public static final int drawablePlane10Shadow_;
   public static final int drawablePlane7Landing_;
   public static final int drawablePlane7Shadow_;
   /**
    * The only Plane100 companion field; it has no Landing counterpart.
    */
   public static final int drawablePlane100Shadow_;
   /**
    * Computed in the static block rather than written as literals, because their values come from
    * FP calls. The Java compiler treats them as blank finals for that reason.
    */
   private static final int LINE_WIDTH_;
   private static final int LINE_WIDTHDIV2_;
   /**
    * Built with FP.fromInt(7) and FP.fromInt(3) in the static block; the _FP suffix of the
    * inherited targets matches that.
    */
   private static final int SHADOW_OFFSET_X_FP_;
   private static final int SHADOW_OFFSET_Y_FP_;
   /**
    * Unlike its neighbours this field is public and not final. UpdateVars copies whatever it holds
    * at that moment, so a change made by other code before an instance is built is what the
    * inherited field receives.
    */
   public static int MAX_STROKE_WIDTH_PATH_;

   /**
    * super(w, h) has to run first, as Java requires. Any inherited field set by UpdateVars
    * therefore still holds its earlier value while the parent constructor runs.
    */
   public FlightUtilsHVGA(int w, int h) {
      super(w, h);
      this.UpdateVars();
   }

   /**
    * Copies the eight shared settings first, then calls the seventeen plane methods in ascending
    * order. Each plane method writes only its own plane's fields, so the order among them does not
    * change the result.
    */
   private void UpdateVars() {
      TOUCHING_WIDTH = TOUCHING_WIDTH_;
      TOUCHING_HEIGHT = TOUCHING_HEIGHT_;
      MAX_STROKE_WIDTH_PATH = MAX_STROKE_WIDTH_PATH_;
      LINE_WIDTH = LINE_WIDTH_;
      LINE_WIDTHDIV2 = LINE_WIDTHDIV2_;
      // Takes the value 40 from the private constant declared at the top of the class.
      CHIRAKI_DISTANCE_POINT_MAX = CHIRAKI_DISTANCE_POINT_MAX_;
      // The shadow offsets are copied as the values that FP.fromInt produced. They are not the
      // plain ints 7 and 3.
      SHADOW_OFFSET_X_FP = SHADOW_OFFSET_X_FP_;
      SHADOW_OFFSET_Y_FP = SHADOW_OFFSET_Y_FP_;
      // Each UpdateVarPlaneN for N from 1 to 15 writes seven inherited fields: MAX_VELOCITY,
      // ROTATE_VELOCITY, the drawable, Landing and Shadow ids, WidthDiv2 and HeightDiv2.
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
      // Planes 99 and 100 write fewer fields than the others; see the methods below.
      UpdateVarPlane99();
      UpdateVarPlane100();
   }

   /**
    * Static and public, so it can be called without an instance. Calling it alone resets only
    * plane 1's inherited values to this class's constants; other planes keep whatever was last
    * written to them.
    */
   public static void UpdateVarPlane1() {
      MAX_VELOCITY_PLANE1 = MAX_VELOCITY_PLANE1_;
      ROTATE_VELOCITY_PLANE1 = ROTATE_VELOCITY_PLANE1_;
      drawablePlane1 = drawablePlane1_;
      drawablePlane1Landing = drawablePlane1Landing_;
      drawablePlane1Shadow = drawablePlane1Shadow_;
      mPlane1WidthDiv2 = mPlane1WidthDiv2_;
      mPlane1HeightDiv2 = mPlane1HeightDiv2_;
   }

   public static void UpdateVarPlane2() {
      MAX_VELOCITY_PLANE2 = MAX_VELOCITY_PLANE2_;
      ROTATE_VELOCITY_PLANE2 = ROTATE_VELOCITY_PLANE2_;
      drawablePlane2 = drawablePlane2_;
      drawablePlane2Landing = drawablePlane2Landing_;
      drawablePlane2Shadow = drawablePlane2Shadow_;
      mPlane2WidthDiv2 = mPlane2WidthDiv2_;
      mPlane2HeightDiv2 = mPlane2HeightDiv2_;
   }

   /**
    * For plane 3 the three array fields are assigned by reference, not copied element by element.
    * The inherited fields then point at the same three-element arrays held in this class.
    */
   public static void UpdateVarPlane3() {
      MAX_VELOCITY_PLANE3 = MAX_VELOCITY_PLANE3_;
      ROTATE_VELOCITY_PLANE3 = ROTATE_VELOCITY_PLANE3_;
      drawablePlane3 = drawablePlane3_;
      drawablePlane3Landing = drawablePlane3Landing_;
      drawablePlane3Shadow = drawablePlane3Shadow_;
      mPlane3WidthDiv2 = mPlane3WidthDiv2_;
      mPlane3HeightDiv2 = mPlane3HeightDiv2_;
   }

   public static void UpdateVarPlane4() {
      MAX_VELOCITY_PLANE4 = MAX_VELOCITY_PLANE4_;
      ROTATE_VELOCITY_PLANE4 = ROTATE_VELOCITY_PLANE4_;
      drawablePlane4 = drawablePlane4_;
      drawablePlane4Landing = drawablePlane4Landing_;
      drawablePlane4Shadow = drawablePlane4Shadow_;
      mPlane4WidthDiv2 = mPlane4WidthDiv2_;
      mPlane4HeightDiv2 = mPlane4HeightDiv2_;
   }

   public static void UpdateVarPlane5() {
      MAX_VELOCITY_PLANE5 = MAX_VELOCITY_PLANE5_;
      ROTATE_VELOCITY_PLANE5 = ROTATE_VELOCITY_PLANE5_;
      drawablePlane5 = drawablePlane5_;
      drawablePlane5Landing = drawablePlane5Landing_;
      drawablePlane5Shadow = drawablePlane5Shadow_;
      mPlane5WidthDiv2 = mPlane5WidthDiv2_;
      mPlane5HeightDiv2 = mPlane5HeightDiv2_;
   }

   public static void UpdateVarPlane6() {
      MAX_VELOCITY_PLANE6 = MAX_VELOCITY_PLANE6_;
      ROTATE_VELOCITY_PLANE6 = ROTATE_VELOCITY_PLANE6_;
      drawablePlane6 = drawablePlane6_;
      drawablePlane6Landing = drawablePlane6Landing_;
      drawablePlane6Shadow = drawablePlane6Shadow_;
      mPlane6WidthDiv2 = mPlane6WidthDiv2_;
      mPlane6HeightDiv2 = mPlane6HeightDiv2_;
   }

   public static void UpdateVarPlane7() {
      MAX_VELOCITY_PLANE7 = MAX_VELOCITY_PLANE7_;
      ROTATE_VELOCITY_PLANE7 = ROTATE_VELOCITY_PLANE7_;
      drawablePlane7 = drawablePlane7_;
      drawablePlane7Landing = drawablePlane7Landing_;
      drawablePlane7Shadow = drawablePlane7Shadow_;
      mPlane7WidthDiv2 = mPlane7WidthDiv2_;
      mPlane7HeightDiv2 = mPlane7HeightDiv2_;
   }

   /**
    * Like plane 3, plane 8's drawable, Landing and Shadow are array references shared with this
    * class's final fields.
    */
   public static void UpdateVarPlane8() {
      MAX_VELOCITY_PLANE8 = MAX_VELOCITY_PLANE8_;
      ROTATE_VELOCITY_PLANE8 = ROTATE_VELOCITY_PLANE8_;
      drawablePlane8 = drawablePlane8_;
      drawablePlane8Landing = drawablePlane8Landing_;
      drawablePlane8Shadow = drawablePlane8Shadow_;
      mPlane8WidthDiv2 = mPlane8WidthDiv2_;
      mPlane8HeightDiv2 = mPlane8HeightDiv2_;
   }

   public static void UpdateVarPlane9() {
      MAX_VELOCITY_PLANE9 = MAX_VELOCITY_PLANE9_;
      ROTATE_VELOCITY_PLANE9 = ROTATE_VELOCITY_PLANE9_;
      drawablePlane9 = drawablePlane9_;
      drawablePlane9Landing = drawablePlane9Landing_;
      drawablePlane9Shadow = drawablePlane9Shadow_;
      mPlane9WidthDiv2 = mPlane9WidthDiv2_;
      mPlane9HeightDiv2 = mPlane9HeightDiv2_;
   }

   public static void UpdateVarPlane10() {
      MAX_VELOCITY_PLANE10 = MAX_VELOCITY_PLANE10_;
      ROTATE_VELOCITY_PLANE10 = ROTATE_VELOCITY_PLANE10_;
      drawablePlane10 = drawablePlane10_;
      drawablePlane10Landing = drawablePlane10Landing_;
      drawablePlane10Shadow = drawablePlane10Shadow_;
      mPlane10WidthDiv2 = mPlane10WidthDiv2_;
      mPlane10HeightDiv2 = mPlane10HeightDiv2_;
   }

   /**
    * Plane 11 is the third array-based plane; its arrays are shared in the same way as those of
    * planes 3 and 8.
    */
   public static void UpdateVarPlane11() {
      MAX_VELOCITY_PLANE11 = MAX_VELOCITY_PLANE11_;
      ROTATE_VELOCITY_PLANE11 = ROTATE_VELOCITY_PLANE11_;
      drawablePlane11 = drawablePlane11_;
      drawablePlane11Landing = drawablePlane11Landing_;
      drawablePlane11Shadow = drawablePlane11Shadow_;
      mPlane11WidthDiv2 = mPlane11WidthDiv2_;
      mPlane11HeightDiv2 = mPlane11HeightDiv2_;
   }

   public static void UpdateVarPlane12() {
      MAX_VELOCITY_PLANE12 = MAX_VELOCITY_PLANE12_;
      ROTATE_VELOCITY_PLANE12 = ROTATE_VELOCITY_PLANE12_;
      drawablePlane12 = drawablePlane12_;
      drawablePlane12Landing = drawablePlane12Landing_;
      drawablePlane12Shadow = drawablePlane12Shadow_;
      mPlane12WidthDiv2 = mPlane12WidthDiv2_;
      mPlane12HeightDiv2 = mPlane12HeightDiv2_;
   }

   public static void UpdateVarPlane13() {
      MAX_VELOCITY_PLANE13 = MAX_VELOCITY_PLANE13_;
      ROTATE_VELOCITY_PLANE13 = ROTATE_VELOCITY_PLANE13_;
      drawablePlane13 = drawablePlane13_;
      drawablePlane13Landing = drawablePlane13Landing_;
      drawablePlane13Shadow = drawablePlane13Shadow_;
      mPlane13WidthDiv2 = mPlane13WidthDiv2_;
      mPlane13HeightDiv2 = mPlane13HeightDiv2_;
   }

   public static void UpdateVarPlane14() {
      MAX_VELOCITY_PLANE14 = MAX_VELOCITY_PLANE14_;
      ROTATE_VELOCITY_PLANE14 = ROTATE_VELOCITY_PLANE14_;
      drawablePlane14 = drawablePlane14_;
      drawablePlane14Landing = drawablePlane14Landing_;
      drawablePlane14Shadow = drawablePlane14Shadow_;
      mPlane14WidthDiv2 = mPlane14WidthDiv2_;
      mPlane14HeightDiv2 = mPlane14HeightDiv2_;
   }

   public static void UpdateVarPlane15() {
      MAX_VELOCITY_PLANE15 = MAX_VELOCITY_PLANE15_;
      ROTATE_VELOCITY_PLANE15 = ROTATE_VELOCITY_PLANE15_;
      drawablePlane15 = drawablePlane15_;
      drawablePlane15Landing = drawablePlane15Landing_;
      drawablePlane15Shadow = drawablePlane15Shadow_;
      mPlane15WidthDiv2 = mPlane15WidthDiv2_;
      mPlane15HeightDiv2 = mPlane15HeightDiv2_;
   }

   /**
    * Writes five fields only. The inherited Landing and Shadow fields for plane 99, if any, keep
    * their previous values.
    */
   public static void UpdateVarPlane99() {
      MAX_VELOCITY_PLANE99 = MAX_VELOCITY_PLANE99_;
      ROTATE_VELOCITY_PLANE99 = ROTATE_VELOCITY_PLANE99_;
      drawablePlane99 = drawablePlane99_;
      mPlane99WidthDiv2 = mPlane99WidthDiv2_;
      mPlane99HeightDiv2 = mPlane99HeightDiv2_;
   }

   /**
    * Writes six fields: a Shadow id but no Landing id.
    */
   public static void UpdateVarPlane100() {
      MAX_VELOCITY_PLANE100 = MAX_VELOCITY_PLANE100_;
      ROTATE_VELOCITY_PLANE100 = ROTATE_VELOCITY_PLANE100_;
      drawablePlane100 = drawablePlane100_;
      drawablePlane100Shadow = drawablePlane100Shadow_;
      mPlane100WidthDiv2 = mPlane100WidthDiv2_;
      mPlane100HeightDiv2 = mPlane100HeightDiv2_;
   }

   static {
      // Java runs this static block once, when the class is initialized. That happens before the
      // constructor or any static UpdateVarPlaneN call can read these fields, so the copies never
      // see them unassigned.
      drawablePlane1_ = R.drawable.bigplane_64_64;
      drawablePlane2_ = R.drawable.flight_little_32_32;
      drawablePlane4_ = R.drawable.flight_32_32;
      drawablePlane5_ = R.drawable.flight_chasse_32_32;
      drawablePlane6_ = R.drawable.flight_combat_32_32;
      drawablePlane9_ = R.drawable.flight_combat2_32_32;
      drawablePlane12_ = R.drawable.aeroplane_32_32;
      drawablePlane13_ = R.drawable.plane_furtif_32_32;
      // Each three-element array is listed in the order _1, _2, _3 of the resource names. The
      // matching Landing and Shadow arrays further down keep that same order.
      drawablePlane3_ = new int[]{R.drawable.helico_32_32_1, R.drawable.helico_32_32_2, R.drawable.helico_32_32_3};
      drawablePlane8_ = new int[]{R.drawable.helico_transport_military_32_32_1, R.drawable.helico_transport_military_32_32_2, R.drawable.helico_transport_military_32_32_3};
      drawablePlane11_ = new int[]{R.drawable.helico_combat_1_32_32, R.drawable.helico_combat_2_32_32, R.drawable.helico_combat_3_32_32};
      drawablePlane14_ = R.drawable.hvga_plane_classic_helice;
      drawablePlane15_ = R.drawable.hvga_plane_concorde;
      drawablePlane10_ = R.drawable.flight_reco_64_64;
      drawablePlane7_ = R.drawable.flight_military_transport_64_64;
      drawablePlane99_ = R.drawable.hvga_tornado;
      drawablePlane100_ = R.drawable.hvga_aircraft_64_64;
      drawablePlane1Landing_ = R.drawable.bigplane_64_64_landing;
      drawablePlane1Shadow_ = R.drawable.bigplane_64_64_shadow;
      drawablePlane2Landing_ = R.drawable.flight_little_32_32_landing;
      drawablePlane2Shadow_ = R.drawable.flight_little_32_32_shadow;
      // Planes 3 and 8 put landing or shadow after the frame number in the resource name. Plane 11
      // puts it before the frame number; the order within each array still runs 1, 2, 3.
      drawablePlane3Landing_ = new int[]{R.drawable.helico_32_32_1_landing, R.drawable.helico_32_32_2_landing, R.drawable.helico_32_32_3_landing};
      drawablePlane3Shadow_ = new int[]{R.drawable.helico_32_32_1_shadow, R.drawable.helico_32_32_2_shadow, R.drawable.helico_32_32_3_shadow};
      drawablePlane4Landing_ = R.drawable.flight_32_32_landing;
      drawablePlane4Shadow_ = R.drawable.flight_32_32_shadow;
      drawablePlane5Landing_ = R.drawable.flight_chasse_32_32_landing;
      drawablePlane5Shadow_ = R.drawable.flight_chasse_32_32_shadow;
      drawablePlane6Landing_ = R.drawable.flight_combat_32_32_landing;
      drawablePlane6Shadow_ = R.drawable.flight_combat_32_32_shadow;
      drawablePlane9Landing_ = R.drawable.flight_combat2_32_32_landing;
      drawablePlane9Shadow_ = R.drawable.flight_combat2_32_32_shadow;
      drawablePlane12Landing_ = R.drawable.aeroplane_32_32_landing;
      drawablePlane12Shadow_ = R.drawable.aeroplane_32_32_shadow;
      drawablePlane13Landing_ = R.drawable.plane_furtif_32_32_landing;
      drawablePlane13Shadow_ = R.drawable.plane_furtif_32_32_shadow;
      drawablePlane8Landing_ = new int[]{R.drawable.helico_transport_military_32_32_1_landing, R.drawable.helico_transport_military_32_32_2_landing, R.drawable.helico_transport_military_32_32_3_landing};
      drawablePlane8Shadow_ = new int[]{R.drawable.helico_transport_military_32_32_1_shadow, R.drawable.helico_transport_military_32_32_2_shadow, R.drawable.helico_transport_military_32_32_3_shadow};
      drawablePlane11Landing_ = new int[]{R.drawable.helico_combat_landing_1_32_32, R.drawable.helico_combat_landing_2_32_32, R.drawable.helico_combat_landing_3_32_32};
      drawablePlane11Shadow_ = new int[]{R.drawable.helico_combat_shadow_1_32_32, R.drawable.helico_combat_shadow_2_32_32, R.drawable.helico_combat_shadow_3_32_32};
      drawablePlane14Landing_ = R.drawable.hvga_plane_classic_helice_landing;
      drawablePlane14Shadow_ = R.drawable.hvga_plane_classic_helice_shadow;
      drawablePlane15Landing_ = R.drawable.hvga_plane_concorde_landing;
      drawablePlane15Shadow_ = R.drawable.hvga_plane_concorde_shadow;
      drawablePlane10Landing_ = R.drawable.flight_reco_64_64_landing;
      drawablePlane10Shadow_ = R.drawable.flight_reco_64_64_shadow;
      drawablePlane7Landing_ = R.drawable.flight_military_transport_64_64_landing;
      drawablePlane7Shadow_ = R.drawable.flight_military_transport_64_64_shadow;
      drawablePlane100Shadow_ = R.drawable.hvga_aircraft_shadow_64_64;
      // LINE_WIDTH_ must be assigned before the next line reads it. Java's definite-assignment
      // check for blank finals rejects the class if these two lines are swapped.
      LINE_WIDTH_ = FP.fromInt(10);
      // Derived from LINE_WIDTH_ by FP.div with FP.FP2, so editing the FP.fromInt(10) argument
      // above also changes this value.
      LINE_WIDTHDIV2_ = FP.div(LINE_WIDTH_, FP.FP2);
      SHADOW_OFFSET_X_FP_ = FP.fromInt(7);
      SHADOW_OFFSET_Y_FP_ = FP.fromInt(3);
      // A plain int with no FP conversion, unlike the line and shadow values above; it is copied
      // as 6 into MAX_STROKE_WIDTH_PATH.
      MAX_STROKE_WIDTH_PATH_ = 6;
   }
}
