/*
 * Supplies the screen layout for four game worlds at one fixed resolution, and loads the sprites
 * each world draws. Static tables hold runway corner and centre points, circular landing pads with
 * radii, landing-arrow positions and sizes, and two car routes for world 4. The constructor copies
 * every table into fields inherited from AbstractWorldUtils through updateVars, so the layout is
 * set before the constructor returns. Each loadWorldN method passes the caller's list to static
 * plane loaders, then appends the shared arrow and life sprites from loadWorldUtils and a
 * full-screen background, with world 4 also adding three cars.
 */
package com.elriria.AirTrafficControlLite.game.core.WorldUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.elriria.AirTrafficControlLite.R;
import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;

import java.util.List;

/**
 * Adds no per-instance state of its own: each value it publishes is a static constant or static
 * array, and each instance only points the inherited fields at them.
 */
public class WorldUtilsWVGA extends AbstractWorldUtils {
	
	// LIFE
	private final static int LIFE_WIDTH_ = 20;
	/**
	 * Life icon size passed to the GLSprite built in loadWorldUtils; the bitmap's own size is
	 * measured separately and passed alongside it.
	 */
	private final static int LIFE_HEIGHT_ = 20;
	/**
	 * Public resource id, copied to drawableLife in updateArrows and measured in loadWorldUtils.
	 */
	public final static int drawableLife_ = R.drawable.life_plane_32_32;
	
	// ARROW LANDING 1
	private static final int ARROW_LANDING1_WIDTH_ = 192;
	/**
	 * Arrow 1 is 192 by 22; updateArrows also derives its halves, 96 and 11, by integer division.
	 */
	private static final int ARROW_LANDING1_HEIGHT_ = 22;
	
	// ARROW LANDING 2
	private static final int ARROW_LANDING2_WIDTH_ = 130;
	/**
	 * Arrow 2 is narrower at 130 by 22, with halves 65 and 11.
	 */
	private static final int ARROW_LANDING2_HEIGHT_ = 22;
	
	// ARROW LANDING 3
	private static final int ARROW_LANDING3_WIDTH_ = 120;
	/**
	 * Arrow 3 is square, 120 by 120, with halves 60 and 60; that equals the diameter of a landing
	 * circle of radius 60.
	 */
	private static final int ARROW_LANDING3_HEIGHT_ = 120;
	
	// LANDING 3
	private static final int rayonLanding3World1_ = 60;
	/**
	 * Radius of circular landing pad 3 for each world; it shrinks from 60 in worlds 1 and 2 to 45
	 * in world 3 and 30 in world 4.
	 */
	private static final int rayonLanding3World2_ = 60;
	private static final int rayonLanding3World3_ = 45;
	private static final int rayonLanding3World4_ = 30;
	
	// LANDING 4
	private static final int rayonLanding4World2_ = 60;
	/**
	 * Pad 4 has values only for worlds 2 to 4, with the same radii as pad 3 in those worlds; world
	 * 1 has no pad 4.
	 */
	private static final int rayonLanding4World3_ = 45;
	private static final int rayonLanding4World4_ = 30;
	
	/// WORLD 1
	
	// PISTE LANDING 1
	private static final Point pointBottomLeftLanding1World1 = new Point(183, 308);
	/**
	 * The bottom-left and bottom-right corners are about 100 pixels apart, (183,308) to (262,246),
	 * while bottom-left to top-left spans about 216, so the bottom pair marks one short end of the
	 * runway.
	 */
	private static final Point pointBottomRightLanding1World1 = new Point(262, 246);
	private static final Point pointTopLeftLanding1World1 = new Point(318, 477);
	private static final Point pointTopRightLanding1World1 = new Point(398, 415);
	private static final Point pointFirstCenterPointLanding1World1 = new Point(266, 324);
	private static final Point pointSecondCenterPointLanding1World1 = new Point(306, 372);
	/**
	 * Every six-point runway array in this class uses the order bottom-left, bottom-right,
	 * top-left, top-right, first centre, second centre; keep that order when adding or editing
	 * one.
	 */
	private static final Point[] pisteLanding1World1_ = {pointBottomLeftLanding1World1, pointBottomRightLanding1World1, pointTopLeftLanding1World1, pointTopRightLanding1World1, pointFirstCenterPointLanding1World1, pointSecondCenterPointLanding1World1};
	/**
	 * Two-point line made of the runway's bottom corners; it holds the same Point objects as the
	 * six-point array, so a change to one of those Points shows in both.
	 */
	private static final Point[] lineCroisementPisteLanding1World1_ = {pointBottomLeftLanding1World1, pointBottomRightLanding1World1};
	// PISTE LANDING 2
	private static final Point pointBottomLeftLanding2World1 = new Point(415, 351);
	/**
	 * World 1 runway 2 runs the other way: its bottom corners sit at x 415 to 425 and its top
	 * corners at x 269 to 278, so "bottom" names the end in the first two slots rather than the
	 * lower screen edge.
	 */
	private static final Point pointBottomRightLanding2World1 = new Point(425, 420);
	private static final Point pointTopLeftLanding2World1 = new Point(269, 372);
	private static final Point pointTopRightLanding2World1 = new Point(278, 439);
	private static final Point pointFirstCenterPointLanding2World1 = new Point(383, 388);
	private static final Point pointSecondCenterPointLanding2World1 = new Point(341, 394);
	private static final Point[] pisteLanding2World1_ = {pointBottomLeftLanding2World1, pointBottomRightLanding2World1, pointTopLeftLanding2World1, pointTopRightLanding2World1, pointFirstCenterPointLanding2World1, pointSecondCenterPointLanding2World1};
	private static final Point[] lineCroisementPisteLanding2World1_ = {pointBottomLeftLanding2World1, pointBottomRightLanding2World1};
	// PISTE LANDING 3
	private static final Point pointCenterLanding3World1_ = new Point(452, 57);
	
	/// WORLD 2
	
	// PISTE LANDING 1
	private static final Point pointBottomLeftLanding1World2 = new Point(460, 130);
	/**
	 * World 2 runway 1 lies near the top edge, spanning x 460 to 697.
	 */
	private static final Point pointBottomRightLanding1World2 = new Point(475, 58);
	private static final Point pointTopLeftLanding1World2 = new Point(680, 176);
	private static final Point pointTopRightLanding1World2 = new Point(697, 104);
	private static final Point pointFirstCenterPointLanding1World2 = new Point(530, 106);
	private static final Point pointSecondCenterPointLanding1World2 = new Point(614, 123);
	private static final Point[] pisteLanding1World2_ = {pointBottomLeftLanding1World2, pointBottomRightLanding1World2, pointTopLeftLanding1World2, pointTopRightLanding1World2, pointFirstCenterPointLanding1World2, pointSecondCenterPointLanding1World2};
	private static final Point[] lineCroisementPisteLanding1World2_ = {pointBottomLeftLanding1World2, pointBottomRightLanding1World2};
	// PISTE LANDING 2
	private static final Point pointBottomLeftLanding2World2 = new Point(307, 335);
	private static final Point pointBottomRightLanding2World2 = new Point(345, 269);
	private static final Point pointTopLeftLanding2World2 = new Point(500, 450);
	private static final Point pointTopRightLanding2World2 = new Point(538, 384);
	private static final Point pointFirstCenterPointLanding2World2 = new Point(377, 333);
	private static final Point pointSecondCenterPointLanding2World2 = new Point(444, 372);
	private static final Point[] pisteLanding2World2_ = {pointBottomLeftLanding2World2, pointBottomRightLanding2World2, pointTopLeftLanding2World2, pointTopRightLanding2World2, pointFirstCenterPointLanding2World2, pointSecondCenterPointLanding2World2};
	private static final Point[] lineCroisementPisteLanding2World2_ = {pointBottomLeftLanding2World2, pointBottomRightLanding2World2};
	// PISTE LANDING 3
	private static final Point pointCenterLanding3World2_ = new Point(600, 429);
	// PISTE LANDING 4
	private static final Point pointCenterLanding4World2_ = new Point(97, 408);
	
	/// WORLD 3
	
	// PISTE LANDING 1
	private static final Point pointBottomLeftLanding1World3 = new Point(104, 149);
	private static final Point pointBottomRightLanding1World3 = new Point(157, 83);
	private static final Point pointTopLeftLanding1World3 = new Point(284, 290);
	private static final Point pointTopRightLanding1World3 = new Point(338, 223);
	private static final Point pointFirstCenterPointLanding1World3 = new Point(181, 155);
	private static final Point pointSecondCenterPointLanding1World3 = new Point(238, 198);
	private static final Point[] pisteLanding1World3_ = {pointBottomLeftLanding1World3, pointBottomRightLanding1World3, pointTopLeftLanding1World3, pointTopRightLanding1World3, pointFirstCenterPointLanding1World3, pointSecondCenterPointLanding1World3};
	private static final Point[] lineCroisementPisteLanding1World3_ = {pointBottomLeftLanding1World3, pointBottomRightLanding1World3};
	// PISTE LANDING 2
	private static final Point pointBottomLeftLanding2World3 = new Point(498, 287);
	private static final Point pointBottomRightLanding2World3 = new Point(586, 277);
	private static final Point pointTopLeftLanding2World3 = new Point(518, 444);
	private static final Point pointTopRightLanding2World3 = new Point(603, 436);
	private static final Point pointFirstCenterPointLanding2World3 = new Point(549, 330);
	private static final Point pointSecondCenterPointLanding2World3 = new Point(554, 382);
	private static final Point[] pisteLanding2World3_ = {pointBottomLeftLanding2World3, pointBottomRightLanding2World3, pointTopLeftLanding2World3, pointTopRightLanding2World3, pointFirstCenterPointLanding2World3, pointSecondCenterPointLanding2World3};
	private static final Point[] lineCroisementPisteLanding2World3_ = {pointBottomLeftLanding2World3, pointBottomRightLanding2World3};
	// PISTE LANDING 3
	private static final Point pointCenterLanding3World3_ = new Point(166, 306);
	// PISTE LANDING 4
	private static final Point pointCenterLanding4World3_ = new Point(587, 89);
	
	/// WORLD 4
	
	// PISTE LANDING 1
	private static final Point pointBottomLeftLanding1World4 = new Point(268, 171);
	/**
	 * In world 4 runway 1 the bottom corners (268,171) and (231,232) sit right of and below the
	 * top corners (84,65) and (50,127), so the runway runs up and to the left.
	 */
	private static final Point pointBottomRightLanding1World4 = new Point(231, 232);
	private static final Point pointTopLeftLanding1World4 = new Point(84, 65);
	private static final Point pointTopRightLanding1World4 = new Point(50, 127);
	private static final Point pointFirstCenterPointLanding1World4 = new Point(197, 172);
	private static final Point pointSecondCenterPointLanding1World4 = new Point(142, 140);
	private static final Point[] pisteLanding1World4_ = {pointBottomLeftLanding1World4, pointBottomRightLanding1World4, pointTopLeftLanding1World4, pointTopRightLanding1World4, pointFirstCenterPointLanding1World4, pointSecondCenterPointLanding1World4};
	private static final Point[] lineCroisementPisteLanding1World4_ = {pointBottomLeftLanding1World4, pointBottomRightLanding1World4};
	// PISTE LANDING 2
	private static final Point pointBottomLeftLanding2World4 = new Point(575, 200);
	private static final Point pointBottomRightLanding2World4 = new Point(515, 165);
	private static final Point pointTopLeftLanding2World4 = new Point(660, 60);
	private static final Point pointTopRightLanding2World4 = new Point(600, 24);
	private static final Point pointFirstCenterPointLanding2World4 = new Point(575, 131);
	private static final Point pointSecondCenterPointLanding2World4 = new Point(598, 92);
	private static final Point[] pisteLanding2World4_ = {pointBottomLeftLanding2World4, pointBottomRightLanding2World4, pointTopLeftLanding2World4, pointTopRightLanding2World4, pointFirstCenterPointLanding2World4, pointSecondCenterPointLanding2World4};
	private static final Point[] lineCroisementPisteLanding2World4_ = {pointBottomLeftLanding2World4, pointBottomRightLanding2World4};
	// PISTE LANDING 3
	private static final Point pointCenterLanding3World4_ = new Point(190, 239);
	// PISTE LANDING 4
	private static final Point pointCenterLanding4World4_ = new Point(627, 330);
	
	// CAR - FOR WORLD 4
	
	// Drawables
	public static int drawableCar1_ = R.drawable.wvga_car_1;
	/**
	 * Car drawables, sizes and speeds are public and not final, unlike most values here, and are
	 * only read when updateVarsWorld4 runs in the constructor.
	 */
	public static int drawableCar2_ = R.drawable.wvga_car_2;
	public static int drawableCar3_ = R.drawable.wvga_car_3;
	
	// Size
	public static int CAR_WIDTH_ = 24;
	/**
	 * One 24 by 24 drawn size shared by all three cars.
	 */
	public static int CAR_HEIGHT_ = 24;
	
	// Velocity
	public static float CAR_VELOCITY_ = .5f;
	/**
	 * Car speed of half a unit and turn speed of 2, copied to inherited fields in
	 * updateVarsWorld4; their units depend on the code that reads those fields.
	 */
	public static float CAR_ROTATE_VELOCITY_ = 2f;
	
	// Car 1
	public static Point pointsCarPathWorld4_1_[] = { 
		new Point(-27, 406), new Point(89, 387), new Point(175, 372), new Point(246, 359), new Point(324, 340), new Point(431, 304), 
		new Point(499, 285), new Point(581, 274), new Point(669, 270), new Point(724, 272), new Point(787, 276), new Point(885, 290)};
	// Car 2
	public static Point pointsCarPathWorld4_2_[] = {
		new Point(885, 272), new Point(787, 260), new Point(727, 256), new Point(581, 259), new Point(499, 270), new Point(431, 289), new Point(324, 325), 
		new Point(246, 344), new Point(175, 357), new Point(89, 372), new Point(-27, 391)};
	
	// ARROW LANDING
	
	// WORLD 1
	private static final Point pointCenterArrowLanding1World1_ = new Point(290, 354);
	/**
	 * Runway 1's arrow at (290,354) sits between that runway's centre points (266,324) and
	 * (306,372); runway 2's arrow at (347,393) likewise sits near its centre points (383,388) and
	 * (341,394).
	 */
	private static final Point pointCenterArrowLanding2World1_ = new Point(347, 393);
	/**
	 * Each pad 3 and pad 4 arrow uses the same coordinates as that pad's centre, here (452,57), in
	 * every world, so moving a pad means moving its arrow too.
	 */
	private static final Point pointCenterArrowLanding3World1_ = new Point(452, 57);
	
	// WORLD 2
	private static final Point pointCenterArrowLanding1World2_ = new Point(590, 116);
	private static final Point pointCenterArrowLanding2World2_ = new Point(424, 359);
	private static final Point pointCenterArrowLanding3World2_ = new Point(600, 429);
	private static final Point pointCenterArrowLanding4World2_ = new Point(97, 408);
	
	// WORLD 3
	private static final Point pointCenterArrowLanding1World3_ = new Point(221, 183);
	private static final Point pointCenterArrowLanding2World3_ = new Point(552, 362);
	private static final Point pointCenterArrowLanding3World3_ = new Point(166, 306);
	private static final Point pointCenterArrowLanding4World3_ = new Point(587, 89);
	
	// WORLD 4
	private static final Point pointCenterArrowLanding1World4_ = new Point(150, 146);
	private static final Point pointCenterArrowLanding2World4_ = new Point(587, 110);
	private static final Point pointCenterArrowLanding3World4_ = new Point(190, 239);
	private static final Point pointCenterArrowLanding4World4_ = new Point(627, 330);
	
	// Fleche Landing 1
	public final static int drawableArrowLanding1_[] = { 
		R.drawable.wvga_arrow_landing1_1,
		R.drawable.wvga_arrow_landing1_2,
		R.drawable.wvga_arrow_landing1_3,
		R.drawable.wvga_arrow_landing1_4,
		R.drawable.wvga_arrow_landing1_5 };
    
	// Fleche Landing 2
	public final static int drawableArrowLanding2_[] = { 
		R.drawable.wvga_arrow_landing1_1,
		R.drawable.wvga_arrow_landing1_2,
		R.drawable.wvga_arrow_landing1_3};
	
	// Arrow Landing 3
	public final static int drawableArrowLanding3_[] = { 
		R.drawable.wvga_arrow_landing3_1,
		R.drawable.wvga_arrow_landing3_2,
		R.drawable.wvga_arrow_landing3_3,
		R.drawable.wvga_arrow_landing3_4,
		R.drawable.wvga_arrow_landing3_5};
	
	/**
	 * Passes the screen width and height straight to the superclass; every layout value in this
	 * class is a fixed number and is not scaled by them.
	 */
	public WorldUtilsWVGA(int width, int height) {
		super(width, height);
		
		// Runs only after super returns, so the inherited fields hold these tables from the end of
		// construction onward.
		this.updateVars();
	}
	
	/**
	 * Each copy step runs once; the four world methods write separate fields, so their order among
	 * themselves does not matter, while updateArrows computes each half size from a size it sets
	 * first.
	 */
	private void updateVars() {
		
		this.updateVarsWorld1();
		this.updateVarsWorld2();
		this.updateVarsWorld3();
		this.updateVarsWorld4();
		this.updateArrows();
	}
	
	/**
	 * Points world 1's inherited fields at its background and runway tables; world 1 has two
	 * runways and one circular pad and sets no pad 4 fields.
	 */
	private void updateVarsWorld1() {
		
		// Background
		backgroundWorld1 = R.drawable.wvga_world_1;
		
		// Piste 1
		pisteLanding1World1 = pisteLanding1World1_;
		// The inherited fields receive references to the static arrays, not copies, so every
		// instance shares the same arrays.
		lineCroisementPisteLanding1World1 = lineCroisementPisteLanding1World1_;
		
		// Piste 2
		pisteLanding2World1 = pisteLanding2World1_;
		lineCroisementPisteLanding2World1 = lineCroisementPisteLanding2World1_;
		
		// Piste 3
		pointCenterLanding3World1 = pointCenterLanding3World1_;
		// Pad 3 of world 1 is the circle centred at (452,57) with radius 60.
		rayonLanding3World1 = rayonLanding3World1_;
	}
	/**
	 * Same pattern as world 1 plus a fourth pad, the circle at (97,408) with radius 60.
	 */
	private void updateVarsWorld2() {
		
		// Background
		backgroundWorld2 = R.drawable.wvga_world_2;
		
		// Piste 1
		pisteLanding1World2 = pisteLanding1World2_;
		lineCroisementPisteLanding1World2 = lineCroisementPisteLanding1World2_;
		
		// Piste 2
		pisteLanding2World2 = pisteLanding2World2_;
		lineCroisementPisteLanding2World2 = lineCroisementPisteLanding2World2_;
		
		// Piste 3
		pointCenterLanding3World2 = pointCenterLanding3World2_;
		rayonLanding3World2 = rayonLanding3World2_;
		
		// Piste 4
		pointCenterLanding4World2 = pointCenterLanding4World2_;
		rayonLanding4World2 = rayonLanding4World2_;
	}
	/**
	 * World 3's pads are centred at (166,306) and (587,89), both with radius 45.
	 */
	private void updateVarsWorld3() {
		
		// Background
		backgroundWorld3 = R.drawable.wvga_world_3;
		
		// Piste 1
		pisteLanding1World3 = pisteLanding1World3_;
		lineCroisementPisteLanding1World3 = lineCroisementPisteLanding1World3_;
		
		// Piste 2
		pisteLanding2World3 = pisteLanding2World3_;
		lineCroisementPisteLanding2World3 = lineCroisementPisteLanding2World3_;
		
		// Piste 3
		pointCenterLanding3World3 = pointCenterLanding3World3_;
		rayonLanding3World3 = rayonLanding3World3_;
		
		// Piste 4
		pointCenterLanding4World3 = pointCenterLanding4World3_;
		rayonLanding4World3 = rayonLanding4World3_;
	}
	
	/**
	 * Besides two runways and two pads of radius 30, world 4 is the only world that sets up cars:
	 * three drawables, one shared size and speed, and two routes.
	 */
	private void updateVarsWorld4() {

		// Background
		backgroundWorld4 = R.drawable.wvga_world_4;
		
		// Piste 1
		pisteLanding1World4 = pisteLanding1World4_;
		lineCroisementPisteLanding1World4 = lineCroisementPisteLanding1World4_;
		
		// Piste 2
		pisteLanding2World4 = pisteLanding2World4_;
		lineCroisementPisteLanding2World4 = lineCroisementPisteLanding2World4_;
		
		// Piste 3
		pointCenterLanding3World4 = pointCenterLanding3World4_;
		rayonLanding3World4 = rayonLanding3World4_;
		
		// Piste 4
		pointCenterLanding4World4 = pointCenterLanding4World4_;
		rayonLanding4World4 = rayonLanding4World4_;
		
		// CAR 
		
		// DRAWABLE CAR
		drawableCar1 = drawableCar1_;
		drawableCar2 = drawableCar2_;
		// Three car drawables are set, while only two route arrays are assigned below.
		drawableCar3 = drawableCar3_;
		
		// SIZE CAR
		CAR_WIDTH = CAR_WIDTH_;
		CAR_HEIGHT = CAR_HEIGHT_;
		
		// VELOCITY CAR
		CAR_VELOCITY = CAR_VELOCITY_;
		CAR_ROTATE_VELOCITY = CAR_ROTATE_VELOCITY_;
		
		// POINTS PATH
		pointsCarPathWorld4_1 = pointsCarPathWorld4_1_;
		// Route 1 has 12 points running from x -27 to x 885, starting left of x 0; route 2 has 11
		// points running back from x 885 to x -27, about 15 pixels higher, for example (89,387) on
		// route 1 against (89,372) on route 2.
		pointsCarPathWorld4_2 = pointsCarPathWorld4_2_;
	}
	
	/**
	 * Copies 15 arrow centres: pads 1 to 3 for all four worlds and pad 4 for worlds 2 to 4 only.
	 */
	private void updateArrows() {
		
		// Center Arrow Landing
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
		pointCenterArrowLanding4World2 = pointCenterArrowLanding4World2_;
		pointCenterArrowLanding4World3 = pointCenterArrowLanding4World3_;
		pointCenterArrowLanding4World4 = pointCenterArrowLanding4World4_;
		
		// Drawable Arrow Landing
		drawableArrowLanding1 = drawableArrowLanding1_;
		// Arrows 1 and 3 have five frames each and arrow 2 has three; loadWorldUtils builds
		// exactly that many sprites from each array.
		drawableArrowLanding2 = drawableArrowLanding2_;
		drawableArrowLanding3 = drawableArrowLanding3_;
		
		// Drawable Life
		drawableLife = drawableLife_;
		
		// Size Arrow Landing
		ARROW_LANDING1_WIDTH = ARROW_LANDING1_WIDTH_;
		ARROW_LANDING1_HEIGHT = ARROW_LANDING1_HEIGHT_;
		ARROW_LANDING2_WIDTH = ARROW_LANDING2_WIDTH_;
		ARROW_LANDING2_HEIGHT = ARROW_LANDING2_HEIGHT_;
		ARROW_LANDING3_WIDTH = ARROW_LANDING3_WIDTH_;
		ARROW_LANDING3_HEIGHT = ARROW_LANDING3_HEIGHT_;
		
		// The halves read the inherited fields set just above, so these lines must stay after
		// them; integer division would drop half a pixel for an odd size, but every size here is
		// even, giving 96, 11, 65, 11, 60 and 60.
		ARROW_LANDING1_WIDTH_DIV2 = ARROW_LANDING1_WIDTH/2;
		ARROW_LANDING1_HEIGHT_DIV2 = ARROW_LANDING1_HEIGHT/2;
		ARROW_LANDING2_WIDTH_DIV2 = ARROW_LANDING2_WIDTH/2;
		ARROW_LANDING2_HEIGHT_DIV2 = ARROW_LANDING2_HEIGHT/2;
		ARROW_LANDING3_WIDTH_DIV2 = ARROW_LANDING3_WIDTH/2;
		ARROW_LANDING3_HEIGHT_DIV2 = ARROW_LANDING3_HEIGHT/2;
		
		// Life Size
		LIFE_WIDTH = LIFE_WIDTH_;
		LIFE_HEIGHT = LIFE_HEIGHT_;
	}
	
	/**
	 * Builds the 13 landing-arrow frame sprites and the life sprite and appends them to the list
	 * in a fixed order; each loadWorldN calls it once, after its planes and before its background.
	 */
	@Override
	public void loadWorldUtils(Context context, List<GLSprite> sprites) {
		
		// decodeResource fills outWidth and outHeight of the inherited options object; only the
		// first frame is measured, and all five frames of arrow 1 are built with that one measured
		// size.
		BitmapFactory.decodeResource(context.getResources(), drawableArrowLanding1[0], sBmpOpt);
    	// SPRITE LANDING ARROW 1
        spriteTabArrowLanding1[0] = new GLSprite(drawableArrowLanding1[0], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[1] = new GLSprite(drawableArrowLanding1[1], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[2] = new GLSprite(drawableArrowLanding1[2], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[3] = new GLSprite(drawableArrowLanding1[3], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding1[4] = new GLSprite(drawableArrowLanding1[4], 0, 0, ARROW_LANDING1_WIDTH, ARROW_LANDING1_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        
        // The options are measured again before each arrow group, so each group takes the size of
        // its own first frame rather than arrow 1's.
        BitmapFactory.decodeResource(context.getResources(), drawableArrowLanding2[0], sBmpOpt);
        // SPRITE LANDING ARROW 2
        spriteTabArrowLanding2[0]= new GLSprite(drawableArrowLanding2[0], 0, 0, ARROW_LANDING2_WIDTH, ARROW_LANDING2_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding2[1] = new GLSprite(drawableArrowLanding2[1], 0, 0, ARROW_LANDING2_WIDTH, ARROW_LANDING2_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding2[2] = new GLSprite(drawableArrowLanding2[2], 0, 0, ARROW_LANDING2_WIDTH, ARROW_LANDING2_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        
        BitmapFactory.decodeResource(context.getResources(), drawableArrowLanding3[0], sBmpOpt);
        // SPRITE LANDING ARROW 3
        spriteTabArrowLanding3[0]= new GLSprite(drawableArrowLanding3[0], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[1] = new GLSprite(drawableArrowLanding3[1], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[2] = new GLSprite(drawableArrowLanding3[2], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[3] = new GLSprite(drawableArrowLanding3[3], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        spriteTabArrowLanding3[4] = new GLSprite(drawableArrowLanding3[4], 0, 0, ARROW_LANDING3_WIDTH, ARROW_LANDING3_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
        
        // ADD SPRITES TO SPRITES LIST
        sprites.add(spriteTabArrowLanding1[0]);
		// Arrow sprites are added in array order: arrow 1 frames 0 to 4, then arrow 2 frames 0 to
		// 2, then arrow 3 frames 0 to 4.
		sprites.add(spriteTabArrowLanding1[1]);
		sprites.add(spriteTabArrowLanding1[2]);
		sprites.add(spriteTabArrowLanding1[3]);
		sprites.add(spriteTabArrowLanding1[4]);
		sprites.add(spriteTabArrowLanding2[0]);
		sprites.add(spriteTabArrowLanding2[1]);
		sprites.add(spriteTabArrowLanding2[2]);
		sprites.add(spriteTabArrowLanding3[0]);
		sprites.add(spriteTabArrowLanding3[1]);
		sprites.add(spriteTabArrowLanding3[2]);
		sprites.add(spriteTabArrowLanding3[3]);
		sprites.add(spriteTabArrowLanding3[4]);
		
		// LOAD LIFE SPRITE
		BitmapFactory.decodeResource(context.getResources(), drawableLife, sBmpOpt);
    	// The life sprite takes its drawn size of 20 by 20 from LIFE_WIDTH and LIFE_HEIGHT and its
    	// texture size from the bitmap just measured.
    	spriteLife = new GLSprite(drawableLife, 0, 0, LIFE_WIDTH, LIFE_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
    	// ADD SPRITE TO SPRITES LIST
        sprites.add(spriteLife);
	}

	/**
	 * Order in the list: plane sprites first, then the 14 arrow and life sprites, then the
	 * background last. loadWorld2 to loadWorld4 keep the same order, and world 4 appends its three
	 * cars after the background.
	 */
	@Override
	public void loadWorld1(Context context, List<GLSprite> sprites) {

		// World 1 loads four plane types through static AbstractFlightUtils loaders, passing each
		// the same list.
		AbstractFlightUtils.loadBmpPlane1(context, sprites);
		AbstractFlightUtils.loadBmpPlane2(context, sprites);
		AbstractFlightUtils.loadBmpPlane3(context, sprites);
		AbstractFlightUtils.loadBmpPlane4(context, sprites);
		
		// load arrow and life sprites
		loadWorldUtils(context, sprites);
		
		// BACKGROUND
		spriteWorldBackground = new GLSprite(backgroundWorld1, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		// The background uses the five-argument GLSprite constructor with the screen size as its
		// drawn size and no bitmap measurement.
		sprites.add(spriteWorldBackground);
	}

	@Override
	public void loadWorld2(Context context, List<GLSprite> sprites) {

		// World 2 loads five plane types; type 3 is shared with worlds 1 and 4.
		AbstractFlightUtils.loadBmpPlane3(context, sprites);
		AbstractFlightUtils.loadBmpPlane5(context, sprites);
		AbstractFlightUtils.loadBmpPlane7(context, sprites);
		AbstractFlightUtils.loadBmpPlane8(context, sprites);
		AbstractFlightUtils.loadBmpPlane13(context, sprites);
		
		// load arrow and life sprites
		loadWorldUtils(context, sprites);
		
		// BACKGROUND
		spriteWorldBackground = new GLSprite(backgroundWorld2, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		sprites.add(spriteWorldBackground);
	}

	@Override
	public void loadWorld3(Context context, List<GLSprite> sprites) {
		
		// World 3 shares no plane type with the other three worlds.
		AbstractFlightUtils.loadBmpPlane6(context, sprites);
		AbstractFlightUtils.loadBmpPlane9(context, sprites);
		AbstractFlightUtils.loadBmpPlane10(context, sprites);
		AbstractFlightUtils.loadBmpPlane11(context, sprites);
		AbstractFlightUtils.loadBmpPlane99(context, sprites);
		
		// load arrow and life sprites
		loadWorldUtils(context, sprites);
		
		// BACKGROUND
		spriteWorldBackground = new GLSprite(backgroundWorld3, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		sprites.add(spriteWorldBackground);
	}

	@Override
	public void loadWorld4(Context context, List<GLSprite> sprites) {

		// World 4 reuses types 2 and 3 from world 1 and adds 14, 15 and 100.
		AbstractFlightUtils.loadBmpPlane2(context, sprites);
		AbstractFlightUtils.loadBmpPlane3(context, sprites);
		AbstractFlightUtils.loadBmpPlane14(context, sprites);
		AbstractFlightUtils.loadBmpPlane15(context, sprites);
		AbstractFlightUtils.loadBmpPlane100(context, sprites);
		
		// load arrow and life sprites
		loadWorldUtils(context, sprites);
		
		// BACKGROUND
		spriteWorldBackground = new GLSprite(backgroundWorld4, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		// The cars are appended after the background, so they come last in the list.
		sprites.add(spriteWorldBackground);
		
		// CAR
		BitmapFactory.Options sBmpOpt = new BitmapFactory.Options();
		// CAR 1
    	BitmapFactory.decodeResource(context.getResources(), drawableCar1, sBmpOpt);
    	// The local options object shadows the inherited sBmpOpt, so car measurements use a fresh
    	// BitmapFactory.Options with default settings; only its outWidth and outHeight are read,
    	// and each decode overwrites them before the next car sprite is built.
    	spriteCar1 = new GLSprite(drawableCar1, 0, 0, CAR_WIDTH, CAR_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
    	sprites.add(spriteCar1);
    	
    	// CAR 2
    	BitmapFactory.decodeResource(context.getResources(), drawableCar2, sBmpOpt);
    	spriteCar2 = new GLSprite(drawableCar2, 0, 0, CAR_WIDTH, CAR_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
    	sprites.add(spriteCar2);
    	
    	// CAR 3
    	BitmapFactory.decodeResource(context.getResources(), drawableCar3, sBmpOpt);
    	// All three cars share the same 24 by 24 drawn size, while each keeps its own measured
    	// texture size.
    	spriteCar3 = new GLSprite(drawableCar3, 0, 0, CAR_WIDTH, CAR_HEIGHT, sBmpOpt.outWidth, sBmpOpt.outHeight);
    	sprites.add(spriteCar3);
	}

}
