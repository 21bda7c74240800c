/*
 * Fills the layout fields inherited from AbstractWorldUtils with fixed pixel coordinates, sprite
 * sizes and drawable resource ids for four worlds, then builds the GL sprites a chosen world
 * needs. The constructor runs updateVars once. That copies the private static tables below into
 * the inherited fields, one method per world, followed by updateArrows for the arrow and life data
 * that every world shares. A caller then invokes one of loadWorld1 to loadWorld4 with a Context
 * and a sprite list. Each appends that world's plane sprites, the shared arrow and life sprites
 * from loadWorldUtils, and the background sprite; loadWorld4 also appends three car sprites. The
 * only state shared between steps is the inherited fields, including the sBmpOpt decode options.
 */
package com.elriria.AirTrafficControlLite.game.core.WorldUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;

import java.util.List;

public class WorldUtilsHVGA extends AbstractWorldUtils {

    /**
     * Size at which the life sprite is built in loadWorldUtils; updateArrows copies it to
     * LIFE_WIDTH and LIFE_HEIGHT, and those copies are what the sprite code reads.
     */
    private static final int LIFE_WIDTH_ = 20;
    private static final int LIFE_HEIGHT_ = 20;
    /**
     * Public, so it is readable without an instance; loadWorldUtils decodes the instance copy
     * drawableLife, not this constant.
     */
    public static final int drawableLife_ = R.drawable.life_plane_32_32;

    /**
     * Drawn size of each of the five landing-1 arrow frames; the halves taken in updateArrows
     * round down, 128 / 2 = 64 and 16 / 2 = 8.
     */
    private static final int ARROW_LANDING1_WIDTH_ = 128;
    private static final int ARROW_LANDING1_HEIGHT_ = 16;

    /**
     * Same height as the landing-1 arrow but narrower; 85 is odd, so ARROW_LANDING2_WIDTH_DIV2
     * becomes 42 and half a pixel is dropped.
     */
    private static final int ARROW_LANDING2_WIDTH_ = 85;
    private static final int ARROW_LANDING2_HEIGHT_ = 16;

    /**
     * Square frames for the landing-3 arrow, halved to 40 by 40 in updateArrows.
     */
    private static final int ARROW_LANDING3_WIDTH_ = 80;
    private static final int ARROW_LANDING3_HEIGHT_ = 80;


    /**
     * Each rayon value is copied next to the center point of the same landing and world; world 1
     * has only landing 3, so it has one value where the other worlds have two.
     */
    private static final int rayonLanding3World1_ = 30;
    private static final int rayonLanding3World2_ = 25;
    private static final int rayonLanding4World2_ = 25;
    private static final int rayonLanding3World3_ = 30;
    private static final int rayonLanding4World3_ = 30;
    private static final int rayonLanding3World4_ = 30;
    private static final int rayonLanding4World4_ = 30;
    /**
     * Corner points of a four-sided area in screen pixels. Here the top pair has larger y (319,
     * 277) than the bottom pair (209, 165), while world 4 is the other way round, so go by array
     * index rather than by the corner names.
     */
    private static final Point pointBottomLeftLanding1World1 = new Point(120, 209);
    private static final Point pointBottomRightLanding1World1 = new Point(179, 165);
    private static final Point pointTopLeftLanding1World1 = new Point(206, 319);
    private static final Point pointTopRightLanding1World1 = new Point(265, 277);
    /**
     * The two center points lie inside the corners' box: (177, 217) and (203, 248) both fall
     * within x 120 to 265 and y 165 to 319.
     */
    private static final Point pointFirstCenterPointLanding1World1 = new Point(177, 217);
    private static final Point pointSecondCenterPointLanding1World1 = new Point(203, 248);
    /**
     * Index order is fixed for every runway array: 0 and 1 the bottom pair, 2 and 3 the top pair,
     * 4 and 5 the center points. Reordering entries changes which point each index yields to
     * whatever reads these arrays.
     */
    private static final Point[] pisteLanding1World1_ = {
            pointBottomLeftLanding1World1,
            pointBottomRightLanding1World1,
            pointTopLeftLanding1World1,
            pointTopRightLanding1World1,
            pointFirstCenterPointLanding1World1,
            pointSecondCenterPointLanding1World1
    };

    /**
     * Reuses the corner Point objects instead of copying them, so it shares instances with
     * pisteLanding1World1_; it is the segment between indices 0 and 1 of that array.
     */
    private static final Point[] lineCroisementPisteLanding1World1_ = {
            pointBottomLeftLanding1World1,
            pointBottomRightLanding1World1
    };

    private static final Point pointBottomLeftLanding2World1 = new Point(180, 247);
    private static final Point pointBottomRightLanding2World1 = new Point(275, 233);
    private static final Point pointTopLeftLanding2World1 = new Point(186, 293);
    private static final Point pointTopRightLanding2World1 = new Point(282, 280);
    private static final Point pointFirstCenterPointLanding2World1 = new Point(254, 260);
    private static final Point pointSecondCenterPointLanding2World1 = new Point(227, 264);
    private static final Point[] pisteLanding2World1_ = {
            pointBottomLeftLanding2World1,
            pointBottomRightLanding2World1,
            pointTopLeftLanding2World1,
            pointTopRightLanding2World1,
            pointFirstCenterPointLanding2World1,
            pointSecondCenterPointLanding2World1
    };

    /**
     * Unlike the other lineCroisement arrays, this one pairs the top-right and bottom-right
     * corners, the side from (282, 280) to (275, 233), not the two bottom corners.
     */
    private static final Point[] lineCroisementPisteLanding2World1_ = {
            pointTopRightLanding2World1,
            pointBottomRightLanding2World1
    };

    /**
     * A lone center point with no corners; updateVarsWorld1 pairs it with rayonLanding3World1_.
     */
    private static final Point pointCenterLanding3World1_ = new Point(302, 39);

    private static final Point pointBottomLeftLanding1World2 = new Point(305, 88);
    private static final Point pointBottomRightLanding1World2 = new Point(317, 37);
    private static final Point pointTopLeftLanding1World2 = new Point(457, 118);
    private static final Point pointTopRightLanding1World2 = new Point(467, 68);
    private static final Point pointFirstCenterPointLanding1World2 = new Point(353, 71);
    private static final Point pointSecondCenterPointLanding1World2 = new Point(409, 82);
    private static final Point[] pisteLanding1World2_ = {
            pointBottomLeftLanding1World2,
            pointBottomRightLanding1World2,
            pointTopLeftLanding1World2,
            pointTopRightLanding1World2,
            pointFirstCenterPointLanding1World2,
            pointSecondCenterPointLanding1World2
    };

    private static final Point[] lineCroisementPisteLanding1World2_ = {
            pointBottomLeftLanding1World2,
            pointBottomRightLanding1World2
    };

    private static final Point pointBottomLeftLanding2World2 = new Point(202, 221);
    private static final Point pointBottomRightLanding2World2 = new Point(226, 176);
    private static final Point pointTopLeftLanding2World2 = new Point(328, 300);
    private static final Point pointTopRightLanding2World2 = new Point(354, 253);
    private static final Point pointFirstCenterPointLanding2World2 = new Point(251, 222);
    private static final Point pointSecondCenterPointLanding2World2 = new Point(297, 250);
    private static final Point[] pisteLanding2World2_ = {
            pointBottomLeftLanding2World2,
            pointBottomRightLanding2World2,
            pointTopLeftLanding2World2,
            pointTopRightLanding2World2,
            pointFirstCenterPointLanding2World2,
            pointSecondCenterPointLanding2World2
    };

    private static final Point[] lineCroisementPisteLanding2World2_ = {
            pointBottomLeftLanding2World2,
            pointBottomRightLanding2World2
    };

    /**
     * World 2 is the first world with a landing 4; nothing in this class assigns landing-4 fields
     * for world 1.
     */
    private static final Point pointCenterLanding3World2_ = new Point(400, 285);
    private static final Point pointCenterLanding4World2_ = new Point(65, 271);


    private static final Point pointBottomLeftLanding1World3 = new Point(80, 100);
    private static final Point pointBottomRightLanding1World3 = new Point(115, 53);
    private static final Point pointTopLeftLanding1World3 = new Point(195, 190);
    private static final Point pointTopRightLanding1World3 = new Point(230, 145);
    private static final Point pointFirstCenterPointLanding1World3 = new Point(127, 98);
    private static final Point pointSecondCenterPointLanding1World3 = new Point(162, 125);
    private static final Point[] pisteLanding1World3_ = {
            pointBottomLeftLanding1World3,
            pointBottomRightLanding1World3,
            pointTopLeftLanding1World3,
            pointTopRightLanding1World3,
            pointFirstCenterPointLanding1World3,
            pointSecondCenterPointLanding1World3
    };

    private static final Point[] lineCroisementPisteLanding1World3_ = {
            pointBottomLeftLanding1World3,
            pointBottomRightLanding1World3
    };

    private static final Point pointBottomLeftLanding2World3 = new Point(340, 190);
    private static final Point pointBottomRightLanding2World3 = new Point(400, 184);
    private static final Point pointTopLeftLanding2World3 = new Point(350, 294);
    private static final Point pointTopRightLanding2World3 = new Point(412, 290);
    private static final Point pointFirstCenterPointLanding2World3 = new Point(373, 209);
    private static final Point pointSecondCenterPointLanding2World3 = new Point(376, 242);
    private static final Point[] pisteLanding2World3_ = {
            pointBottomLeftLanding2World3,
            pointBottomRightLanding2World3,
            pointTopLeftLanding2World3,
            pointTopRightLanding2World3,
            pointFirstCenterPointLanding2World3,
            pointSecondCenterPointLanding2World3
    };

    private static final Point[] lineCroisementPisteLanding2World3_ = {
            pointBottomLeftLanding2World3,
            pointBottomRightLanding2World3
    };

    private static final Point pointCenterLanding3World3_ = new Point(118, 201);
    private static final Point pointCenterLanding4World3_ = new Point(400, 56);


    /**
     * In world 4 the top corners have the smaller y, for example top-left (50, 28) against
     * bottom-left (180, 100), the reverse of world 1.
     */
    private static final Point pointBottomLeftLanding1World4 = new Point(180, 100);
    private static final Point pointBottomRightLanding1World4 = new Point(150, 152);
    private static final Point pointTopLeftLanding1World4 = new Point(50, 28);
    private static final Point pointTopRightLanding1World4 = new Point(18, 81);
    private static final Point pointFirstCenterPointLanding1World4 = new Point(136, 111);
    private static final Point pointSecondCenterPointLanding1World4 = new Point(95, 87);
    private static final Point[] pisteLanding1World4_ = {
            pointBottomLeftLanding1World4,
            pointBottomRightLanding1World4,
            pointTopLeftLanding1World4,
            pointTopRightLanding1World4,
            pointFirstCenterPointLanding1World4,
            pointSecondCenterPointLanding1World4
    };

    private static final Point[] lineCroisementPisteLanding1World4_ = {
            pointBottomLeftLanding1World4,
            pointBottomRightLanding1World4
    };

    /**
     * Same six-point layout; the lineCroisement array below again takes the bottom pair, from
     * (388, 127) to (342, 100).
     */
    private static final Point pointBottomLeftLanding2World4 = new Point(388, 127);
    private static final Point pointBottomRightLanding2World4 = new Point(342, 100);
    private static final Point pointTopLeftLanding2World4 = new Point(440, 40);
    private static final Point pointTopRightLanding2World4 = new Point(393, 15);
    private static final Point pointFirstCenterPointLanding2World4 = new Point(378, 91);
    private static final Point pointSecondCenterPointLanding2World4 = new Point(393, 65);
    private static final Point[] pisteLanding2World4_ = {
            pointBottomLeftLanding2World4,
            pointBottomRightLanding2World4,
            pointTopLeftLanding2World4,
            pointTopRightLanding2World4,
            pointFirstCenterPointLanding2World4,
            pointSecondCenterPointLanding2World4
    };

    private static final Point[] lineCroisementPisteLanding2World4_ = {
            pointBottomLeftLanding2World4,
            pointBottomRightLanding2World4
    };

    /**
     * Their arrow centers further down hold exactly these coordinates.
     */
    private static final Point pointCenterLanding3World4_ = new Point(126, 153);
    private static final Point pointCenterLanding4World4_ = new Point(418, 214);

    /**
     * Car data is copied only in updateVarsWorld4, and car sprites are loaded only in loadWorld4.
     */
    public static int drawableCar1_ = R.drawable.hvga_car_1;
    /**
     * These ids and sizes are public and non-final, but instances copy them in the constructor, so
     * reassigning one afterwards reaches only instances built later.
     */
    public static int drawableCar2_ = R.drawable.hvga_car_2;
    public static int drawableCar3_ = R.drawable.hvga_car_3;

    /**
     * One square size, 16 by 16, serves all three car drawables.
     */
    public static int CAR_WIDTH_ = 16;
    public static int CAR_HEIGHT_ = 16;

    /**
     * Floats copied into CAR_VELOCITY and CAR_ROTATE_VELOCITY; what they scale per frame is
     * decided by whatever reads those fields.
     */
    public static float CAR_VELOCITY_ = 0.3f;
    public static float CAR_ROTATE_VELOCITY_ = 0.3f;

    /**
     * Ten waypoints whose x rises at each step from -34 to 511; the negative first x puts the
     * start left of x = 0.
     */
    public static Point[] pointsCarPathWorld4_1_ = {
            new Point(-34, 267),
            new Point(60, 251),
            new Point(118, 241),
            new Point(165, 232),
            new Point(216, 220),
            new Point(288, 196),
            new Point(333, 183),
            new Point(388, 176),
            new Point(446, 173),
            new Point(511, 177)
    };

    /**
     * The first path reversed with every y lowered by 10: (511, 177) becomes (511, 167) and (-34,
     * 267) becomes (-34, 257). The two paths therefore run in opposite directions, ten pixels
     * apart.
     */
    public static Point[] pointsCarPathWorld4_2_ = {
            new Point(511, 167),
            new Point(446, 163),
            new Point(388, 166),
            new Point(333, 173),
            new Point(288, 186),
            new Point(216, 210),
            new Point(165, 222),
            new Point(118, 231),
            new Point(60, 241),
            new Point(-34, 257)
    };


    /**
     * For world 1's two runways the arrow anchors lie between the runway center points: (194, 237)
     * sits between (177, 217) and (203, 248), and (236, 261) between (254, 260) and (227, 264).
     */
    private static final Point pointCenterArrowLanding1World1_ = new Point(194, 237);
    private static final Point pointCenterArrowLanding2World1_ = new Point(236, 261);
    /**
     * One pixel from the landing-3 center (302, 39). In worlds 3 and 4, the landing-3 and
     * landing-4 arrow centers equal their landing centers exactly.
     */
    private static final Point pointCenterArrowLanding3World1_ = new Point(302, 38);

    private static final Point pointCenterArrowLanding1World2_ = new Point(395, 80);
    private static final Point pointCenterArrowLanding2World2_ = new Point(286, 242);
    private static final Point pointCenterArrowLanding3World2_ = new Point(400, 286);
    private static final Point pointCenterArrowLanding4World2_ = new Point(64, 272);

    private static final Point pointCenterArrowLanding1World3_ = new Point(157, 122);
    private static final Point pointCenterArrowLanding2World3_ = new Point(375, 238);
    private static final Point pointCenterArrowLanding3World3_ = new Point(118, 201);
    private static final Point pointCenterArrowLanding4World3_ = new Point(400, 56);

    private static final Point pointCenterArrowLanding1World4_ = new Point(98, 90);
    private static final Point pointCenterArrowLanding2World4_ = new Point(391, 68);
    private static final Point pointCenterArrowLanding3World4_ = new Point(126, 153);
    private static final Point pointCenterArrowLanding4World4_ = new Point(418, 214);

    /**
     * Frame resource ids. loadWorldUtils indexes 0 to 4 directly, so this array needs at least
     * five entries.
     */
    public static final int[] drawableArrowLanding1_ = new int[]{
            R.drawable.arrow_landing1_1,
            R.drawable.arrow_landing1_2,
            R.drawable.arrow_landing1_3,
            R.drawable.arrow_landing1_4,
            R.drawable.arrow_landing1_5
    };

    /**
     * Takes the first three landing-1 frames instead of separate images; loadWorldUtils builds
     * them at 85 by 16 instead of 128 by 16.
     */
    public static final int[] drawableArrowLanding2_ = new int[]{
            R.drawable.arrow_landing1_1,
            R.drawable.arrow_landing1_2,
            R.drawable.arrow_landing1_3
    };

    /**
     * Five frames, indexed 0 to 4 by loadWorldUtils.
     */
    public static final int[] drawableArrowLanding3_ = new int[]{
            R.drawable.arrow_landing3_1,
            R.drawable.arrow_landing3_2,
            R.drawable.arrow_landing3_3,
            R.drawable.arrow_landing3_4,
            R.drawable.arrow_landing3_5
    };



    /**
     * The parameters go to the superclass; the load methods later read the inherited SCREEN_WIDTH
     * and SCREEN_HEIGHT fields to size the background sprite.
     */
    public WorldUtilsHVGA(int SCREEN_WIDTH, int SCREEN_HEIGHT) {
        super(SCREEN_WIDTH, SCREEN_HEIGHT);

        // Runs once per instance and no load method repeats it, so every resource id and point the
        // loaders use comes from this call.
        updateVars();
    }

    /**
     * Each world method writes only its own fields and none reads another's, so their order is
     * free. updateArrows, though, reads the sizes it has just set to derive the halves.
     */
    private void updateVars() {
        updateVarsWorld1();
        updateVarsWorld2();
        updateVarsWorld3();
        updateVarsWorld4();

        updateArrows();
    }

    /**
     * Assigns references, not copies: the inherited fields and the static arrays share the same
     * mutable Point objects, so changing a point through either is seen by every instance.
     */
    private void updateVarsWorld1() {

        // Only a resource id; no bitmap is touched until loadWorld1 builds the background sprite.
        backgroundWorld1 = R.drawable.world_1_512_512;

        pisteLanding1World1 = pisteLanding1World1_;
        lineCroisementPisteLanding1World1 = lineCroisementPisteLanding1World1_;

        pisteLanding2World1 = pisteLanding2World1_;
        lineCroisementPisteLanding2World1 = lineCroisementPisteLanding2World1_;

        pointCenterLanding3World1 = pointCenterLanding3World1_;
        rayonLanding3World1 = rayonLanding3World1_;
    }

    /**
     * Follows the world-1 steps and also sets the landing-4 center and value that world 1 lacks.
     */
    private void updateVarsWorld2() {

        backgroundWorld2 = R.drawable.world_2_512_512;

        pisteLanding1World2 = pisteLanding1World2_;
        lineCroisementPisteLanding1World2 = lineCroisementPisteLanding1World2_;

        pisteLanding2World2 = pisteLanding2World2_;
        lineCroisementPisteLanding2World2 = lineCroisementPisteLanding2World2_;

        pointCenterLanding3World2 = pointCenterLanding3World2_;
        rayonLanding3World2 = rayonLanding3World2_;

        pointCenterLanding4World2 = pointCenterLanding4World2_;
        rayonLanding4World2 = rayonLanding4World2_;
    }

    private void updateVarsWorld3() {

        backgroundWorld3 = R.drawable.world_3_512_512;

        pisteLanding1World3 = pisteLanding1World3_;
        lineCroisementPisteLanding1World3 = lineCroisementPisteLanding1World3_;

        pisteLanding2World3 = pisteLanding2World3_;
        lineCroisementPisteLanding2World3 = lineCroisementPisteLanding2World3_;

        pointCenterLanding3World3 = pointCenterLanding3World3_;
        rayonLanding3World3 = rayonLanding3World3_;

        pointCenterLanding4World3 = pointCenterLanding4World3_;
        rayonLanding4World3 = rayonLanding4World3_;
    }

    private void updateVarsWorld4() {

        backgroundWorld4 = R.drawable.world_4_512_512;

        pisteLanding1World4 = pisteLanding1World4_;
        lineCroisementPisteLanding1World4 = lineCroisementPisteLanding1World4_;

        pisteLanding2World4 = pisteLanding2World4_;
        lineCroisementPisteLanding2World4 = lineCroisementPisteLanding2World4_;

        pointCenterLanding3World4 = pointCenterLanding3World4_;
        rayonLanding3World4 = rayonLanding3World4_;

        pointCenterLanding4World4 = pointCenterLanding4World4_;
        rayonLanding4World4 = rayonLanding4World4_;

        drawableCar1 = drawableCar1_;
        drawableCar2 = drawableCar2_;
        drawableCar3 = drawableCar3_;

        CAR_WIDTH = CAR_WIDTH_;
        CAR_HEIGHT = CAR_HEIGHT_;

        CAR_VELOCITY = CAR_VELOCITY_;
        CAR_ROTATE_VELOCITY = CAR_ROTATE_VELOCITY_;

        // Shared arrays, so the inherited path fields point at the very Point objects listed in
        // the static tables.
        pointsCarPathWorld4_1 = pointsCarPathWorld4_1_;
        pointsCarPathWorld4_2 = pointsCarPathWorld4_2_;
    }

    /**
     * Covers all four worlds in one pass, plus the sizes every world uses: three arrow kinds and
     * the life icon.
     */
    private void updateArrows() {

        pointCenterArrowLanding1World1 = pointCenterArrowLanding1World1_;
        pointCenterArrowLanding1World2 = pointCenterArrowLanding1World2_;
        pointCenterArrowLanding1World3 = pointCenterArrowLanding1World3_;
        pointCenterArrowLanding1World4 = pointCenterArrowLanding1World4_;

        pointCenterArrowLanding2World1 = pointCenterArrowLanding2World1_;
        pointCenterArrowLanding2World2 = pointCenterArrowLanding2World2_;
        pointCenterArrowLanding2World3 = pointCenterArrowLanding2World3_;
        pointCenterArrowLanding2World4 = pointCenterArrowLanding2World4_;

        pointCenterArrowLanding3World1 = pointCenterArrowLanding3World1_;
        pointCenterArrowLanding3World2 = pointCenterArrowLanding3World2_;
        pointCenterArrowLanding3World3 = pointCenterArrowLanding3World3_;
        pointCenterArrowLanding3World4 = pointCenterArrowLanding3World4_;

        // No landing-4 arrow for world 1, matching its lack of a landing 4.
        pointCenterArrowLanding4World2 = pointCenterArrowLanding4World2_;
        pointCenterArrowLanding4World3 = pointCenterArrowLanding4World3_;
        pointCenterArrowLanding4World4 = pointCenterArrowLanding4World4_;

        drawableArrowLanding1 = drawableArrowLanding1_;
        drawableArrowLanding2 = drawableArrowLanding2_;
        drawableArrowLanding3 = drawableArrowLanding3_;

        drawableLife = drawableLife_;

        ARROW_LANDING1_WIDTH = ARROW_LANDING1_WIDTH_;
        ARROW_LANDING1_HEIGHT = ARROW_LANDING1_HEIGHT_;

        ARROW_LANDING2_WIDTH = ARROW_LANDING2_WIDTH_;
        ARROW_LANDING2_HEIGHT = ARROW_LANDING2_HEIGHT_;

        ARROW_LANDING3_WIDTH = ARROW_LANDING3_WIDTH_;
        ARROW_LANDING3_HEIGHT = ARROW_LANDING3_HEIGHT_;

        // Reads the instance fields assigned just above, so these lines must stay after them;
        // integer division gives 64, 8, 42, 8, 40 and 40.
        ARROW_LANDING1_WIDTH_DIV2 = ARROW_LANDING1_WIDTH / 2;
        ARROW_LANDING1_HEIGHT_DIV2 = ARROW_LANDING1_HEIGHT / 2;
        ARROW_LANDING2_WIDTH_DIV2 = ARROW_LANDING2_WIDTH / 2;
        ARROW_LANDING2_HEIGHT_DIV2 = ARROW_LANDING2_HEIGHT / 2;
        ARROW_LANDING3_WIDTH_DIV2 = ARROW_LANDING3_WIDTH / 2;
        ARROW_LANDING3_HEIGHT_DIV2 = ARROW_LANDING3_HEIGHT / 2;

        LIFE_WIDTH = LIFE_WIDTH_;
        LIFE_HEIGHT = LIFE_HEIGHT_;

    }

    /**
     * Builds 13 arrow sprites and one life sprite, appended as five landing-1, three landing-2,
     * five landing-3, then life. sBmpOpt and the three spriteTab arrays must already exist, with
     * room for indices 0 to 4, 0 to 2 and 0 to 4.
     */
    @Override
    public void loadWorldUtils(Context context, List<GLSprite> spriteList) {

        // Only frame 0 is decoded; its outWidth and outHeight are passed for all five frames, so
        // every frame is taken to have frame 0's bitmap size.
        BitmapFactory.decodeResource(context.getResources(), drawableArrowLanding1[0], sBmpOpt);
        spriteTabArrowLanding1[0] = new GLSprite(drawableArrowLanding1[0], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[1] = new GLSprite(drawableArrowLanding1[1], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[2] = new GLSprite(drawableArrowLanding1[2], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[3] = new GLSprite(drawableArrowLanding1[3], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[4] = new GLSprite(drawableArrowLanding1[4], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);

        // Re-decoding replaces the sizes left by the landing-1 decode; drawableArrowLanding2
        // starts with the same resource, so the values come from the same image.
        BitmapFactory.decodeResource(context.getResources(), drawableArrowLanding2[0], sBmpOpt);
        spriteTabArrowLanding2[0] = new GLSprite(drawableArrowLanding2[0], 0, 0, ARROW_LANDING2_WIDTH, ARROW_LANDING2_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding2[1] = new GLSprite(drawableArrowLanding2[1], 0, 0, ARROW_LANDING2_WIDTH, ARROW_LANDING2_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding2[2] = new GLSprite(drawableArrowLanding2[2], 0, 0, ARROW_LANDING2_WIDTH, ARROW_LANDING2_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);

        // Decoded before any landing-3 sprite is built, so those sprites do not get the landing-2
        // sizes.
        BitmapFactory.decodeResource(context.getResources(), drawableArrowLanding3[0], sBmpOpt);
        spriteTabArrowLanding3[0] = new GLSprite(drawableArrowLanding3[0], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[1] = new GLSprite(drawableArrowLanding3[1], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[2] = new GLSprite(drawableArrowLanding3[2], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[3] = new GLSprite(drawableArrowLanding3[3], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[4] = new GLSprite(drawableArrowLanding3[4], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);

        // Appending only after all thirteen are built keeps each arrow kind contiguous in
        // spriteList.
        spriteList.add(spriteTabArrowLanding1[0]);
        spriteList.add(spriteTabArrowLanding1[1]);
        spriteList.add(spriteTabArrowLanding1[2]);
        spriteList.add(spriteTabArrowLanding1[3]);
        spriteList.add(spriteTabArrowLanding1[4]);

        spriteList.add(spriteTabArrowLanding2[0]);
        spriteList.add(spriteTabArrowLanding2[1]);
        spriteList.add(spriteTabArrowLanding2[2]);

        spriteList.add(spriteTabArrowLanding3[0]);
        spriteList.add(spriteTabArrowLanding3[1]);
        spriteList.add(spriteTabArrowLanding3[2]);
        spriteList.add(spriteTabArrowLanding3[3]);
        spriteList.add(spriteTabArrowLanding3[4]);

        // Decoded last, so sBmpOpt ends this method holding the life bitmap's sizes.
        BitmapFactory.decodeResource(context.getResources(), drawableLife, sBmpOpt);
        // Drawn at LIFE_WIDTH by LIFE_HEIGHT (20 by 20) whatever the decoded size is; the decoded
        // sizes are passed as separate arguments.
        spriteLife = new GLSprite(drawableLife, 0, 0, LIFE_WIDTH, LIFE_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteList.add(spriteLife);
    }

    /**
     * Appends in this order: plane sprites, then the shared arrow and life sprites, then the
     * background. Each world loads its own plane set; here it is planes 1 to 4.
     */
    @Override
    public void loadWorld1(Context context, List<GLSprite> spriteList) {

        AbstractFlightUtils.loadBmpPlane1(context, spriteList);
        AbstractFlightUtils.loadBmpPlane2(context, spriteList);
        AbstractFlightUtils.loadBmpPlane3(context, spriteList);
        AbstractFlightUtils.loadBmpPlane4(context, spriteList);
        loadWorldUtils(context, spriteList);

        // Uses the constructor without bitmap sizes, so no decode happens for the background, and
        // it spans the full inherited screen dimensions.
        spriteWorldBackground = new GLSprite(backgroundWorld1, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        spriteList.add(spriteWorldBackground);
    }

    /**
     * Planes 3, 5, 7, 8 and 13; plane 3 is also loaded by worlds 1 and 4.
     */
    @Override
    public void loadWorld2(Context context, List<GLSprite> spriteList) {

        AbstractFlightUtils.loadBmpPlane3(context, spriteList);
        AbstractFlightUtils.loadBmpPlane5(context, spriteList);
        AbstractFlightUtils.loadBmpPlane7(context, spriteList);
        AbstractFlightUtils.loadBmpPlane8(context, spriteList);
        AbstractFlightUtils.loadBmpPlane13(context, spriteList);
        loadWorldUtils(context, spriteList);

        spriteWorldBackground = new GLSprite(backgroundWorld2, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        spriteList.add(spriteWorldBackground);
    }

    /**
     * Planes 6, 9, 10, 11 and 99, none of which another world loads.
     */
    @Override
    public void loadWorld3(Context context, List<GLSprite> spriteList) {

        AbstractFlightUtils.loadBmpPlane6(context, spriteList);
        AbstractFlightUtils.loadBmpPlane9(context, spriteList);
        AbstractFlightUtils.loadBmpPlane10(context, spriteList);
        AbstractFlightUtils.loadBmpPlane11(context, spriteList);
        AbstractFlightUtils.loadBmpPlane99(context, spriteList);
        loadWorldUtils(context, spriteList);

        spriteWorldBackground = new GLSprite(backgroundWorld3, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        spriteList.add(spriteWorldBackground);
    }

    /**
     * Same sequence as the other worlds, then three car sprites appended after the background;
     * planes 2 and 3 are also loaded by world 1.
     */
    @Override
    public void loadWorld4(Context context, List<GLSprite> spriteList) {

        AbstractFlightUtils.loadBmpPlane2(context, spriteList);
        AbstractFlightUtils.loadBmpPlane3(context, spriteList);
        AbstractFlightUtils.loadBmpPlane14(context, spriteList);
        AbstractFlightUtils.loadBmpPlane15(context, spriteList);
        AbstractFlightUtils.loadBmpPlane100(context, spriteList);
        loadWorldUtils(context, spriteList);

        spriteWorldBackground = new GLSprite(backgroundWorld4, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        spriteList.add(spriteWorldBackground);

        // This local Options hides the inherited sBmpOpt, so the car decodes leave that field's
        // sizes unchanged. The one local object is reused for all three cars, and each decode
        // replaces the previous sizes.
        BitmapFactory.Options sBmpOpt = new BitmapFactory.Options();
        BitmapFactory.decodeResource(context.getResources(), drawableCar1, sBmpOpt);
        // Each car sprite is CAR_WIDTH by CAR_HEIGHT (16 by 16) and carries the decoded size of
        // its own bitmap.
        spriteCar1 = new GLSprite(drawableCar1, 0, 0, CAR_WIDTH, CAR_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteList.add(spriteCar1);

        BitmapFactory.decodeResource(context.getResources(), drawableCar2, sBmpOpt);
        spriteCar2 = new GLSprite(drawableCar2, 0, 0, CAR_WIDTH, CAR_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteList.add(spriteCar2);

        BitmapFactory.decodeResource(context.getResources(), drawableCar3, sBmpOpt);
        spriteCar3 = new GLSprite(drawableCar3, 0, 0, CAR_WIDTH, CAR_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteList.add(spriteCar3);
    }
}
