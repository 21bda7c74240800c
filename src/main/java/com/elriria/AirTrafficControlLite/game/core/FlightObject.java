/*
 * Simulates and draws one moving object of the game, a plane of type 1 to 15 or one of the special
 * types 99 and 100, with FP fixed-point positions where Y grows downward and OpenGL ES 1.x for
 * output. Touch input goes first into mTabPathInputSync through addEventToPath and the addPoint
 * methods. Each UpdatePhysics call moves those staged points into mTabPath and extends the ribbon
 * vertex and index buffers. It then moves the object along that path or along its velocity, and
 * handles borders, landing and cyclones. The draw methods mostly read this state: draw also ticks
 * crash and fade counters, and drawWarning records bDrawWarning for draw. The code expects this
 * order: construct, newPos to spawn, newPath before a new stroke, then UpdatePhysics and the draw
 * calls once per frame.
 */
package com.elriria.AirTrafficControlLite.game.core;

import android.graphics.Path;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;

import com.elriria.AirTrafficControlLite.game.core.FlightUtils.AbstractFlightUtils;
import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils;
import com.elriria.AirTrafficControlLite.game.core.WorldUtils.AbstractWorldUtils;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.opengl.Grid;
import com.elriria.AirTrafficControlLite.game.opengl.MyGLUtils;
import com.elriria.AirTrafficControlLite.game.utils.FP;
import com.elriria.AirTrafficControlLite.game.utils.FastMath;
import com.elriria.AirTrafficControlLite.game.utils.MathUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class FlightObject {

    /**
     * The cyclone countdown is loaded with this value each time updateInCyclone registers a
     * contact. It drops by 1 per UpdatePhysics call, or by 1.3 when Rapidity is not 1, so the
     * spin-out lasts about 200 calls after the last contact at normal speed and about 154 at the
     * faster level.
     */
    private static final int TIMER_CYCLONE_INIT = 200;
    private static final int TIMER_CYCLONE_STEP = 1;

    /**
     * Heading in FP degrees, kept within 0 to 360 by UpdateRotation and updateInCyclone. The
     * sprite is rendered rotated by this angle minus 180 degrees.
     */
    public int mCurrentAngle = 0;

    /**
     * Plain degrees, not FP, added to or taken from mCycloneMiniAngle on every cyclone update. The
     * result is fed straight to glRotatef.
     */
    private int CYCLONE_ANGLE_STEP = 13;
    /**
     * Spin angle in FP degrees used only by type 99. That type turns its sprite continuously
     * through UpdateRotationNotDirection while its motion keeps its own heading.
     */
    private int mCurrentAngleCyclone = 0;

    /**
     * Fixed at 150 by the constructor and only read back through getmStrokeAlpha.
     */
    private int mStrokeAlpha;

    // Cyclone
    public FlightObject mLastCyclone = null;
    /**
     * Above zero while the object is still spinning out after a cyclone contact. Together with
     * mLastCyclone it decides isInTornado, the cyclone branch of UpdatePhysics and whether
     * drawMiniCyclone draws.
     */
    private float mTimerInCyclone = 0.0f;
    /**
     * Rotation, in plain degrees, of the small cyclone sprite drawn by drawMiniCyclone; even ids
     * turn it one way and odd ids the other.
     */
    private int mCycloneMiniAngle = 0;

    // Input path
    public static final int TOUCHING_WIDTH_FP_DIV2 = FP.toInt(
            AbstractFlightUtils.TOUCHING_WIDTH / 2);
    public static final int TOUCHING_HEIGHT_FP_DIV2 = FP.toInt(
            AbstractFlightUtils.TOUCHING_HEIGHT / 2);

    /**
     * Per-frame drop of mPathAlpha once the path is a good one, stopping at 0.4, so a fresh path
     * fades in about a dozen frames. The arrival indicator reuses the same step through
     * mCommingAlphaStep.
     */
    private static final float PATH_ALPHA_STEP = 0.05f;

    // Target path
    public Point mTabPath[];
    /**
     * Staging array for touch points. The constructor gives every slot its own Point and the input
     * methods overwrite them with set(). updateSyncObjects copies the references into mTabPath, so
     * both arrays share those Point objects until newPath reuses the slots.
     */
    public Point mTabPathInputSync[];

    /**
     * Index of the first staged point not yet moved into mTabPath. updateSyncObjects advances it
     * to mTabPathInputSyncEndPos, which is one past the last staged point.
     */
    public int mTabPathInputSyncCurrentPos;
    public int mTabPathInputSyncEndPos;

    /**
     * mTabPathEndPos counts the points in mTabPath, and mTabPathCurrentPos is the point the object
     * flies toward next. Once current reaches end the path is finished and the object flies
     * straight.
     */
    public int mTabPathEndPos;
    public int mTabPathCurrentPos;

    // Path - OpenGL
    private IntBuffer mVertexBuffer;
    /**
     * Texture coordinates stored at the same float offsets as the vertex ints, eight per segment,
     * written by fillVertextBuffer.
     */
    private FloatBuffer mTexCoordBuffer;
    /**
     * Two triangles, six shorts, per path segment. Android's glDrawElements reads from the
     * buffer's current position, which fillIndexBuffer moves past segments already flown.
     */
    private ShortBuffer mIndexBuffer;
    /**
     * Number of indices drawPath hands to glDrawElements: six per segment still ahead of the
     * object.
     */
    private int indexCount = 0;
    /**
     * Next free int in mVertexBuffer, and float in mTexCoordBuffer. Each segment takes eight
     * values: two coordinates for each of four corners.
     */
    private int posBuffer = 0;
    /**
     * Next free short in mIndexBuffer, advanced by six per segment.
     */
    private int posIndex = 0;

    private float mPathAlpha = 1.0f;

    /**
     * Set from outside through setGoodPath. It switches to the landing sprites, fades the path,
     * shrinks the object on final approach and makes the end of the path a landing. Border
     * bounces, tornado contact, newPath and newPos clear it.
     */
    private boolean isGoodPath = false;
    /**
     * Raised by UpdatePosition each time a path point is reached. From then on UpdatePhysics calls
     * fillIndexBuffer every frame until reset or newPos lowers it.
     */
    private boolean fUpdatePath = false;

    private Path pathDrawing = null;

    // Near Object
    public boolean isNearObject = false;
    /**
     * Per-frame growth of the proximity ring scale; going from 1.0 to 2.0 takes 20 frames.
     */
    private float mWarningStep = 0.05f;

    /**
     * Result of the latest drawWarning call, read by draw to leave out the shadow while the
     * warning ring shows. drawWarning has to run before draw within a frame for the two to agree.
     */
    private boolean bDrawWarning = false;

    // Comming
    private boolean isShowingComming = false;
    /**
     * Either 1 or -1. updateDrawingObjects flips it at the ends so that mWarningCommingAnimated
     * swings between 0 and 19.
     */
    private int mCommingStep = 1;

    /**
     * Stores the window size both as plain ints and as FP, and loads the type's tuning and
     * sprites. It leaves the object landed and parked at FP.FPM180, so UpdatePhysics only runs
     * drawing updates until newPos spawns it. The GL buffers are allocated once here and reused
     * for every path.
     */
    public FlightObject(int planeType, int Width, int Height, int id) {

        mId = id;

        mPlaneType = planeType;
        mWindowWidthFP = FP.fromInt(Width);
        mWindowHeightFP = FP.fromInt(Height);
        mWindowWidth = Width;
        mWindowHeight = Height;

        loadPlaneType(mPlaneType);

        mVelocityX = 0;
        mVelocityY = 0;

        // Init position et direction
        mPosX = FP.FPM180;
        mPosY = FP.FPM180;

        mTargetX = FP.FPM180;
        mTargetY = FP.FPM180;

        mLanded = true;

        // Gestion du path
        int max_size_tab = 75;
        // The 75 slots equal MAX_SIZE_TAB_POINTF plus MAX_SIZE_TAB_POINTF_DELTA, the highest count
        // addPointToPathNoCheck accepts into the staging array.
        mTabPath = new Point[max_size_tab];
        mTabPathInputSync = new Point[max_size_tab];

        mTabPathInputSyncCurrentPos = 0;
        mTabPathInputSyncEndPos = 0;
        mTabPathEndPos = 0;
        mTabPathCurrentPos = 0;

        pathDrawing = new Path();

        // Only the staging array gets Point objects. mTabPath slots stay null until
        // updateSyncObjects fills them, and fillVertextBuffer skips null slots.
        for (int i = 0; i < max_size_tab; i++) {
            mTabPathInputSync[i] = new Point();
        }

        mStrokeAlpha = 150;

        // Path - OpenGL
        max_size_tab += 10;
        // Direct buffers in native byte order, as OpenGL ES client arrays need. Vertices are ints
        // because drawPath hands them over as GL_FIXED, and the buffer sizes limit how many path
        // segments can be built.
        mVertexBuffer = ByteBuffer
                .allocateDirect(
                        4 * 85 * 3 * 6)
                .order(ByteOrder.nativeOrder()).asIntBuffer();
        mTexCoordBuffer = ByteBuffer.allocateDirect(4 * 85 * 3 * 6)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mIndexBuffer = ByteBuffer.allocateDirect(2 * 85 * 3 * 6)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
    }

    /**
     * Copies the per-type speed, turn rate, sprite arrays and sizes from AbstractFlightUtils, then
     * builds the grids and the two speed levels. Types 1 to 15, 99 and 100 are handled; any other
     * value leaves these fields as they were. On a fresh object that leaves mSpriteFlight null, so
     * the grid lookup below throws a NullPointerException. Type 99 gets no landing or shadow
     * sprites, and type 100 gets no landing sprites.
     */
    public void loadPlaneType(int type) {
        if (type == 1) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE1);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE1);

            mSpriteFlight = AbstractFlightUtils.spritePlane1;
            mSpriteFlightLanding = AbstractFlightUtils.spritePlane1GoodPath;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane1Shadow;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane1NumberAnimation
                    - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane1WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane1HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane1DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane1Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane1HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane1Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane1WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane1DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane1Diag;
        } else if (type == 2) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE2);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE2);

            mSpriteFlight = AbstractFlightUtils.spritePlane2;
            mSpriteFlightLanding = AbstractFlightUtils.spritePlane2GoodPath;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane2Shadow;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane2NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane2WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane2HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane2DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane2Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane2HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane2Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane2WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane2DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane2Diag;
        } else if (type == 3) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE3);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE3);

            mSpriteFlight = AbstractFlightUtils.spritePlane3;
            mSpriteFlightLanding = AbstractFlightUtils.spritePlane3GoodPath;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane3Shadow;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane3NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane3WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane3HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane3DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane3Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane3HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane3Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane3WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane3DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane3Diag;
        } else if (type == 4) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE4);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE4);

            mSpriteFlight = AbstractFlightUtils.spritePlane4;
            mSpriteFlightLanding = AbstractFlightUtils.spritePlane4GoodPath;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane4Shadow;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane4NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane4WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane4HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane4DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane4Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane4HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane4Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane4WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane4DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane4Diag;
        } else if (type == 5) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE5);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE5);

            mSpriteFlight = AbstractFlightUtils.spritePlane5;
            mSpriteFlightLanding = AbstractFlightUtils.spritePlane5GoodPath;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane5Shadow;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane5NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane5WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane5HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane5DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane5Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane5HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane5Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane5WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane5DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane5Diag;
        } else if (type == 6) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE6);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE6);

            mSpriteFlight = AbstractFlightUtils.spritePlane6;
            mSpriteFlightLanding = AbstractFlightUtils.spritePlane6GoodPath;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane6Shadow;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane6NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane6WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane6HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane6DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane6Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane6HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane6Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane6WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane6DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane6Diag;
        } else if (type == 7) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE7);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE7);

            mSpriteFlight = AbstractFlightUtils.spritePlane7;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane7Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane7GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane7NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane7WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane7HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane7DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane7Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane7HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane7Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane7WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane7DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane7Diag;
        } else if (type == 8) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE8);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE8);

            mSpriteFlight = AbstractFlightUtils.spritePlane8;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane8Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane8GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane8NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane8WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane8HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane8DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane8Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane8HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane8Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane8WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane8DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane8Diag;
        } else if (type == 9) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE9);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE9);

            mSpriteFlight = AbstractFlightUtils.spritePlane9;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane9Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane9GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane9NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane9WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane9HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane9DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane9Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane9HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane9Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane9WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane9DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane9Diag;
        } else if (type == 10) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE10);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE10);

            mSpriteFlight = AbstractFlightUtils.spritePlane10;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane10Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane10GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane10NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane10WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane10HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane10DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane10Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane10HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane10Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane10WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane10DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane10Diag;
        } else if (type == 11) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE11);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE11);

            mSpriteFlight = AbstractFlightUtils.spritePlane11;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane11Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane11GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane11NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane11WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane11HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane11DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane11Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane11HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane11Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane11WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane11DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane11Diag;
        } else if (type == 12) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE12);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE12);

            mSpriteFlight = AbstractFlightUtils.spritePlane12;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane12Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane12GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane12NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane12WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane12HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane12DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane12Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane12HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane12Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane12WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane12DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane12Diag;
        } else if (type == 13) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE13);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE13);

            mSpriteFlight = AbstractFlightUtils.spritePlane13;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane13Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane13GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane13NumberAnimation
                    - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane13WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane13HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane13DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane13Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane13HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane13Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane13WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane13DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane13Diag;
        } else if (type == 14) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE14);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE14);

            mSpriteFlight = AbstractFlightUtils.spritePlane14;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane14Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane14GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane14NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane14WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane14HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane14DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane14Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane14HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane14Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane14WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane14DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane14Diag;
        } else if (type == 15) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE15);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE15);

            mSpriteFlight = AbstractFlightUtils.spritePlane15;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane15Shadow;

            mSpriteFlightLanding = AbstractFlightUtils.spritePlane15GoodPath;
            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane15NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane15WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane15HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane15DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane15Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane15HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane15Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane15WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane15DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane15Diag;
        } else if (type == 99) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE99);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE99);

            mSpriteFlight = AbstractFlightUtils.spritePlane99;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane99NumberAnimation - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane99WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane99HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane99DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane99Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane99HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane99Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane99WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane99DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane99Diag;
        } else if (type == 100) {
            mMax_velocity_level1 = FP.fromFloat(
                    AbstractFlightUtils.MAX_VELOCITY_PLANE100);
            mRotate_velocity_level1 = FP.fromInt(
                    AbstractFlightUtils.ROTATE_VELOCITY_PLANE100);

            mSpriteFlight = AbstractFlightUtils.spritePlane100;
            mSpriteFlightShadow = AbstractFlightUtils.spritePlane100Shadow;

            mResourceAnimationPosMax = AbstractFlightUtils.bmpPlane100NumberAnimation
                    - 1;

            mSpriteWidthDiv2 = AbstractFlightUtils.mPlane100WidthDiv2;
            mSpriteHeightDiv2 = AbstractFlightUtils.mPlane100HeightDiv2;
            mSpriteDiagDiv2 = AbstractFlightUtils.mPlane100DiagDiv2;

            mFPSpriteHeight = AbstractFlightUtils.mFPPlane100Height;
            mFPSpriteHeightDiv2 = AbstractFlightUtils.mFPPlane100HeightDiv2;
            mFPSpriteWidth = AbstractFlightUtils.mFPPlane100Width;
            mFPSpriteWidthDiv2 = AbstractFlightUtils.mFPPlane100WidthDiv2;
            mFPSpriteDiagDiv2 = AbstractFlightUtils.mFPPlane100DiagDiv2;
            mFPSpriteDiag = AbstractFlightUtils.mFPPlane100Diag;
        }

        // Grids come from the first animation frame and are shared by all frames; draw and newPos
        // resize their vertices for the landing shrink.
        mGridFlight = mSpriteFlight[0].getNewGrid();

        // Only types that set landing and shadow sprites get those grids. Otherwise the grids stay
        // null and the drawing code has to avoid them.
        if (mSpriteFlightLanding != null) {
            mGridFlightLanding = mSpriteFlightLanding[0].getNewGrid();
        }

        if (mSpriteFlightShadow != null) {
            mGridFlightShadow = mSpriteFlightShadow[0].getNewGrid();
        }

        // The recorded speed level starts at 1. A first UpdatePhysics call with Rapidity 1
        // therefore keeps the velocity, while Rapidity 2 rescales it to the faster level.
        mMax_velocity_previous = 1;
        mMax_velocity = mMax_velocity_level1;
        // The fast level is the normal level times VELOCITY_COEFF_2_FP, using FP multiplication;
        // the turn rate gets the same factor below.
        mMax_velocity_level2 = FP.mul(mMax_velocity_level1,
                AbstractWorldUtils.VELOCITY_COEFF_2_FP);

        mRotate_velocity = mRotate_velocity_level1;
        mRotate_velocity_level2 = FP.mul(mRotate_velocity_level1,
                AbstractWorldUtils.VELOCITY_COEFF_2_FP);

        // Plain pixel sizes. The full height is not kept and is rebuilt as mSpriteHeightDiv2 * 2
        // where needed.
        mSpriteWidth = mSpriteWidthDiv2 * 2;
        mSpriteDiag = mSpriteDiagDiv2 * 2;
    }

    /**
     * Returns the object to the idle landed state and rewinds the ribbon buffer cursors. The path
     * counters are left as they are; newPos or newPath sets them again.
     */
    public void reset() {
        mLanded = true;
        isCrashed = false;

        isNearObject = false;

        fUpdateInputPath = false;
        fUpdatePath = false;
        indexCount = 0;
        posIndex = 0;
        posBuffer = 0;
    }

    /**
     * Turns mCurrentAngle toward the heading of the velocity by at most mRotate_velocity per call.
     * atan2 gets -mVelocityY because mPosY grows downward, and the -90 then +180 shift matches the
     * sprite, which draw rotates by angle minus 180. The four branches split the difference
     * current minus target so the turn takes the short way round. When the next step would pass
     * the target, or the object is not yet fully on screen, the angle snaps to the target.
     */
    public void UpdateRotation(int moment) {
        int alpha = FP.fromFloat(FastMath.atan2(-FP.toFloat(mVelocityY), FP.toFloat(mVelocityX)));
        alpha = FP.convertRadianToDegree(alpha);

        alpha -= FP.FP90;
        alpha += FP.FP180;

        // Wraps the target into 0 to 360 before the comparison.
        while (alpha < 0) {
            alpha += FP.FP360;
        }

        while (alpha > FP.FP360) {
            alpha -= FP.FP360;
        }

        int rotatevelocity = mRotate_velocity;
        // Off screen the object snaps straight to its heading instead of turning gradually.
        boolean bFullRotate = isOnScreen;

        // Example: current 350, target 10, turn rate 5. The difference 340 is over 180, so the
        // angle grows to 355 and later wraps past 360, instead of turning back 340 degrees.
        if ((mCurrentAngle - alpha) > FP.FP180) {

            if (mCurrentAngle + rotatevelocity < (FP.FP360 + alpha) && bFullRotate) {
                mCurrentAngle += rotatevelocity;
            } else {
                mCurrentAngle = alpha;
            }

        } else if ((mCurrentAngle - alpha) > 0) {

            if (mCurrentAngle - rotatevelocity > alpha && bFullRotate) {
                mCurrentAngle -= rotatevelocity;
            } else {
                mCurrentAngle = alpha;
            }

        } else if ((mCurrentAngle - alpha) > FP.FPM180) {

            if ((mCurrentAngle + rotatevelocity < alpha) && bFullRotate) {
                mCurrentAngle += rotatevelocity;
            } else {
                mCurrentAngle = alpha;
            }

        } else if ((mCurrentAngle - alpha) > FP.FPM360) {

            // Example: current 10, target 350, turn rate 5. The difference -340 lands in this
            // branch, so the angle drops to 5 and later wraps below 0 back into range.
            if ((mCurrentAngle - rotatevelocity > alpha - FP.FP360) && bFullRotate) {
                mCurrentAngle -= rotatevelocity;
            } else {
                mCurrentAngle = alpha;
            }
        }

        // A single wrap brings the angle back into 0 to 360 after a step past either end.
        if (mCurrentAngle < FP.FP0) {
            mCurrentAngle += FP.FP360;
        } else if (mCurrentAngle > FP.FP360) {
            mCurrentAngle -= FP.FP360;
        }

        // Remembered so that UpdatePhysics keeps calling this method until the angle has caught
        // up, even when the velocity no longer changes.
        mTargetAngle = alpha;
    }

    /**
     * Builds ribbon geometry for path points iDebut to iEnd - 1, in Y-up coordinates. Each point
     * ends a segment that starts at the previous point, or at the object itself for point 0.
     * Corners are offset by LINE_WIDTHDIV2 along the unit normal of the segment, and the quad is
     * then shortened by the 5/6 factor. Indices come from i while vertices go to posBuffer, so
     * calls must cover the points in order from 0 after newPath, with the staging and path indexes
     * matching.
     */
    private void fillVertextBuffer(int iDebut, int iEnd) {
        int iTotal = mTabPathEndPos;
        int pathX = 0;
        int pathY = 0;

        int pathX1 = 0;
        int pathX2 = 0;
        int pathY1 = 0;
        int pathY2 = 0;

        int middleX1 = 0;
        int middleX2 = 0;
        int middleY1 = 0;
        int middleY2 = 0;

        int vectorX = 0;
        int vectorY = 0;

        int pathMiddleX = 0;
        int pathMiddleY = 0;

        int fpDist = 0;
        Point tmpPoint = null;

        // Point 0 starts from the object. mPosY is flipped because path points are stored with Y
        // growing upward.
        if (iDebut == 0) {
            pathX = mPosX;
            pathY = mWindowHeightFP - mPosY;
        } else {
            // When continuing a ribbon, the previous path point becomes the start of the first new
            // segment.
            tmpPoint = mTabPath[iDebut - 1];
            pathX = FP.fromInt(tmpPoint.x);
            pathY = FP.fromInt(tmpPoint.y);

            pathX1 = mVertexBuffer.get(posBuffer - 8);
            pathY1 = mVertexBuffer.get(posBuffer - 7);
            pathX2 = mVertexBuffer.get(posBuffer - 6);
            pathY2 = mVertexBuffer.get(posBuffer - 5);

            middleX1 = mVertexBuffer.get(posBuffer - 4);
            middleY1 = mVertexBuffer.get(posBuffer - 3);
            middleX2 = mVertexBuffer.get(posBuffer - 2);
            middleY2 = mVertexBuffer.get(posBuffer - 1);

            fpDist = calcFPDist(pathMiddleX, pathX, pathMiddleY, pathY);
            vectorX = FP.div(pathMiddleX - pathX, fpDist);
            vectorY = FP.div(pathMiddleY - pathY, fpDist);
        }

        for (int i = iDebut; i < iEnd; i++) {
            tmpPoint = mTabPath[i];

            if (tmpPoint == null) {
                continue;
            }

            // pathMiddle holds the segment start (the previous point) and pathX/pathY hold the
            // segment end; vectorX/vectorY become the unit direction of the segment.
            pathMiddleX = pathX;
            pathMiddleY = pathY;

            pathX = FP.fromInt(tmpPoint.x);
            pathY = FP.fromInt(tmpPoint.y);

            fpDist = calcFPDist(pathX, pathMiddleX, pathY, pathMiddleY);
            vectorX = FP.div(pathX - pathMiddleX, fpDist);
            vectorY = FP.div(pathY - pathMiddleY, fpDist);

            // Rotating the unit direction by 90 degrees gives the normal. pathX1/Y1 and pathX2/Y2
            // are the two edge corners at the segment start, and middleX1 to middleY2 are the same
            // at its end.
            pathX1 = pathMiddleX + FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorY);
            pathY1 = pathMiddleY - FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorX);
            pathX2 = pathMiddleX - FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorY);
            pathY2 = pathMiddleY + FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorX);

            middleX1 = pathX + FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorY);
            middleY1 = pathY - FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorX);
            middleX2 = pathX - FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorY);
            middleY2 = pathY + FP.mul(
                    (AbstractFlightUtils.LINE_WIDTHDIV2), vectorX);

            int offsetStart = 0;

            // Interpolation coefficient (5/6) used to shorten the segment quads
            offsetStart = FP.div(FP.FP5, FP.FP6);

            // Example for a segment of length 36: the first quad spans 0 to 30, from the start
            // edge to 5/6 of the way. Later quads start 1/6 in, at 6, and end 5/6 of the remaining
            // way, at 6 + 25 = 31, leaving gaps around each joint.
            if (i == 0) {
                mVertexBuffer.put(posBuffer++, pathX1);
                mVertexBuffer.put(posBuffer++, pathY1);
                mVertexBuffer.put(posBuffer++, pathX2);
                mVertexBuffer.put(posBuffer++, pathY2);

                int endX1 = FP.mul(middleX1 - pathX1, offsetStart) + pathX1;
                int endY1 = FP.mul(middleY1 - pathY1, offsetStart) + pathY1;
                int endX2 = FP.mul(middleX2 - pathX2, offsetStart) + pathX2;
                int endY2 = FP.mul(middleY2 - pathY2, offsetStart) + pathY2;

                mVertexBuffer.put(posBuffer++, endX1);
                mVertexBuffer.put(posBuffer++, endY1);
                mVertexBuffer.put(posBuffer++, endX2);
                mVertexBuffer.put(posBuffer++, endY2);

                // Vertex numbers 0 to 3 are start edge 1, start edge 2, end edge 1 and end edge 2;
                // the triangles (0,1,2) and (2,3,1) cover the quad.
                int position = 0;
                mIndexBuffer.put(posIndex++, (short) position);
                mIndexBuffer.put(posIndex++, (short) (position + 1));
                mIndexBuffer.put(posIndex++, (short) (position + 2));
                mIndexBuffer.put(posIndex++, (short) (position + 2));
                mIndexBuffer.put(posIndex++, (short) (position + 3));
                mIndexBuffer.put(posIndex++, (short) (position + 1));

            } else {
                int startX1 = FP.mul(pathX1 - middleX1, offsetStart) + middleX1;
                int startY1 = FP.mul(pathY1 - middleY1, offsetStart) + middleY1;
                int startX2 = FP.mul(pathX2 - middleX2, offsetStart) + middleX2;
                int startY2 = FP.mul(pathY2 - middleY2, offsetStart) + middleY2;

                mVertexBuffer.put(posBuffer++, startX1);
                mVertexBuffer.put(posBuffer++, startY1);
                mVertexBuffer.put(posBuffer++, startX2);
                mVertexBuffer.put(posBuffer++, startY2);

                int endX1 = FP.mul(middleX1 - startX1, offsetStart) + startX1;
                int endY1 = FP.mul(middleY1 - startY1, offsetStart) + startY1;
                int endX2 = FP.mul(middleX2 - startX2, offsetStart) + startX2;
                int endY2 = FP.mul(middleY2 - startY2, offsetStart) + startY2;

                mVertexBuffer.put(posBuffer++, endX1);
                mVertexBuffer.put(posBuffer++, endY1);
                mVertexBuffer.put(posBuffer++, endX2);
                mVertexBuffer.put(posBuffer++, endY2);

                // With four vertices per segment, segment i begins at vertex i * 4. This holds
                // only while posBuffer equals i * 8, as when segments are built in order from 0.
                int position = i * 4;
                mIndexBuffer.put(posIndex++, (short) position);
                mIndexBuffer.put(posIndex++, (short) (position + 1));
                mIndexBuffer.put(posIndex++, (short) (position + 2));
                mIndexBuffer.put(posIndex++, (short) (position + 2));
                mIndexBuffer.put(posIndex++, (short) (position + 3));
                mIndexBuffer.put(posIndex++, (short) (position + 1));
            }

            // Each quad carries the whole texture: u runs from 0 to 1 across the ribbon, and v
            // runs from 1 at the start edge to 0 at the end edge.
            mTexCoordBuffer.put(posBuffer - 8, 0.0f);
            mTexCoordBuffer.put(posBuffer - 7, 1.0f);
            mTexCoordBuffer.put(posBuffer - 6, 1.0f);
            mTexCoordBuffer.put(posBuffer - 5, 1.0f);
            mTexCoordBuffer.put(posBuffer - 4, 0.0f);
            mTexCoordBuffer.put(posBuffer - 3, 0.0f);
            mTexCoordBuffer.put(posBuffer - 2, 1.0f);
            mTexCoordBuffer.put(posBuffer - 1, 0.0f);
        }
    }

    /**
     * Moves the start edge of the segment being flown to the object's current position, so the
     * ribbon shrinks behind the object, then skips the index data of segments already passed. The
     * edge only moves when the object is at least as close to the target point as the old start
     * edge, so the ribbon never grows back.
     */
    private void fillIndexBuffer() {
        if (mTabPathCurrentPos < mTabPathEndPos) {
            Point point = mTabPath[mTabPathCurrentPos];

            int fpTargetPointX = FP.fromInt(point.x);
            int fpTargetPointY = FP.fromInt(point.y);

            int fpCurrentPosX = mPosX;
            int fpCurrentPosY = mWindowHeightFP - mPosY;

            int fpDist = calcFPDist(fpTargetPointX, fpCurrentPosX,
                    fpTargetPointY, fpCurrentPosY);

            // Segment vertices start eight ints apart, matching the layout fillVertextBuffer
            // writes.
            int posBufferTmp = mTabPathCurrentPos * 4 * 2;

            // Midpoint of the two stored start corners, which is where the ribbon currently
            // begins.
            int fpCurrentOldPointX = FP.div(mVertexBuffer.get(posBufferTmp)
                            + mVertexBuffer.get(posBufferTmp + 2),
                    FP.FP2);

            int fpCurrentOldPointY = FP.div(mVertexBuffer.get(posBufferTmp + 1)
                            + mVertexBuffer.get(posBufferTmp + 3),
                    FP.FP2);

            int fpOldDist = calcFPDist(fpTargetPointX, fpCurrentOldPointX,
                    fpTargetPointY, fpCurrentOldPointY);

            if (fpOldDist >= fpDist) {
                int vectorX = FP.div(fpTargetPointX - fpCurrentPosX, fpDist);
                int vectorY = FP.div(fpTargetPointY - fpCurrentPosY, fpDist);

                int pathX1 = fpCurrentPosX + FP.mul(AbstractFlightUtils.LINE_WIDTHDIV2,
                        vectorY);
                int pathY1 = fpCurrentPosY - FP.mul(AbstractFlightUtils.LINE_WIDTHDIV2,
                        vectorX);
                int pathX2 = fpCurrentPosX - FP.mul(AbstractFlightUtils.LINE_WIDTHDIV2,
                        vectorY);
                int pathY2 = fpCurrentPosY + FP.mul(AbstractFlightUtils.LINE_WIDTHDIV2,
                        vectorX);

                mVertexBuffer.put(posBufferTmp++, pathX1);
                mVertexBuffer.put(posBufferTmp++, pathY1);
                mVertexBuffer.put(posBufferTmp++, pathX2);
                mVertexBuffer.put(posBufferTmp++, pathY2);

                // Example: with ten points and the object heading to point 3, 7 segments remain,
                // so 42 indices are drawn starting from position 18.
                indexCount = (mTabPathEndPos - mTabPathCurrentPos) * 3 * 2;
                int indexPosition = 0;

                if (mTabPathCurrentPos > 0) {
                    indexPosition = mTabPathCurrentPos * 3 * 2;
                }

                // The flown segments drop out of the draw through this position, since
                // glDrawElements starts reading the buffer there.
                mIndexBuffer.position(indexPosition);
            }
        }
    }

    /**
     * Runs once per physics frame. It moves freshly staged points into mTabPath, builds their
     * geometry and updates the draw count, then steps the sprite animation.
     */
    private void updateSyncObjects() {
        if (fUpdateInputPath) {
            for (int i = mTabPathInputSyncCurrentPos; i < mTabPathInputSyncEndPos; i++) {
                mTabPath[mTabPathEndPos++] = mTabPathInputSync[i];
            }

            int beginPos = mTabPathInputSyncCurrentPos;
            int endPos = mTabPathInputSyncEndPos;

            // Marks the staged points consumed and lowers the flag before the geometry is built;
            // beginPos and endPos keep the range for fillVertextBuffer.
            mTabPathInputSyncCurrentPos = mTabPathInputSyncEndPos;
            fUpdateInputPath = false;

            fillVertextBuffer(beginPos, endPos);

            // Counts every segment still ahead of the object, including those built by earlier
            // calls.
            indexCount = (mTabPathEndPos - mTabPathCurrentPos) * 3 * 2;
        }

        // Only animated types step frames. The counter starts at 1 and the frame moves when it
        // drops below 0, so the frame advances every second call and wraps to 0 after
        // mResourceAnimationPosMax.
        if (mResourceAnimationPosMax > 0) {
            mResourceAnimationFps--;
            if (mResourceAnimationFps < 0) {
                mResourceAnimationPos++;
                mResourceAnimationFps = MRESOURCEANIMATIONFPS_DEFAULT;
            }

            if (mResourceAnimationPos > mResourceAnimationPosMax) {
                mResourceAnimationPos = 0;
            }
        }
    }

    /**
     * Moves the object by a step of mMax_velocity times moment. With path points left, it spends
     * that budget walking toward the current point. A point closer than the remaining budget is
     * reached exactly, the index advances and the rest carries over; a farther point is approached
     * by the fraction budget/distance. Without a path it moves along the velocity, then updates
     * the on-screen flags. Plane types then bounce off borders, and types 99 and 100 are removed
     * once off screen.
     */
    private void UpdatePosition(int moment) {
        int velocityX = FP.mul(mVelocityX, moment);
        int velocityY = FP.mul(mVelocityY, moment);

        if (mTabPathCurrentPos < mTabPathEndPos) {
            Point e = mTabPath[mTabPathCurrentPos];

            int fpvelocity = FP.mul(mMax_velocity, moment);
            int fptmpvelocity = fpvelocity;
            int fptmpdist = FP.FP0;

            int ex = FP.fromInt(e.x);
            // Path points are Y-up and the position is Y-down, hence the flip.
            int ey = mWindowHeightFP - FP.fromInt(e.y);

            while (fptmpvelocity > FP.FP0) {
                // Example: a budget of 10 with the current point 4 away and the next 20 beyond it.
                // The object snaps to the first point, 6 remains, and it moves 6/20 of the way to
                // the next point.
                int fpdist = MathUtils.calcFPDistManhattan(ex, mPosX, ey, mPosY);

                if (fpdist > fptmpvelocity) {
                    // The velocity fields briefly hold the old position so the actual displacement
                    // can be taken after the move.
                    mVelocityX = mPosX;
                    mVelocityY = mPosY;

                    mPosX += FP.div(FP.mul(ex - mPosX, fptmpvelocity),
                            fpdist);
                    mPosY += FP.div(FP.mul(ey - mPosY, fptmpvelocity),
                            fpdist);

                    mVelocityX = mPosX - mVelocityX;
                    mVelocityY = mPosY - mVelocityY;

                    // The displacement is scaled back to mMax_velocity per unit of moment. Once
                    // the path ends, the object keeps flying in its last direction at full speed.
                    mVelocityX = FP.div(FP.mul(mVelocityX, mMax_velocity),
                            fptmpvelocity);
                    mVelocityY = FP.div(FP.mul(mVelocityY, mMax_velocity),
                            fptmpvelocity);
                    break;

                } else {
                    fptmpvelocity -= fpdist;
                    mPosX = ex;
                    mPosY = ey;
                    mTabPathCurrentPos++;

                    // Reaching the last point ends the path. With a good path this is a landing,
                    // which getScore then reports.
                    if (mTabPathCurrentPos >= mTabPathEndPos) {
                        // Si on arrive à la fin de la tif on considere que l'avion
                        // est au sol
                        // object is on landing position
                        if (isGoodPath()) {
                            landing();
                        }
                        break;
                    } else {
                        // Final approach starts two points before the end for ordinary planes and
                        // one point before for isHelicopter types. isLanding then makes
                        // updateDrawingObjects shrink the sprite.
                        if (mTabPathCurrentPos == mTabPathEndPos - 2
                                && isGoodPath && !isHelicopter()) {
                            isLanding = true;
                        } else if (mTabPathCurrentPos == mTabPathEndPos - 1
                                && isGoodPath) {
                            isLanding = true;
                        }
                    }
                    e = mTabPath[mTabPathCurrentPos];
                    ex = FP.fromInt(e.x);
                    ey = mWindowHeightFP - FP.fromInt(e.y);
                    // Tells UpdatePhysics to start trimming the ribbon through fillIndexBuffer.
                    fUpdatePath = true;
                }
            }
        } else {
            mPosX += velocityX;
            mPosY += velocityY;
        }

        // Test if the plane is coming on screen
        if (!isOnScreenDrawing) {
            // The object counts as visible once its centre lies inside the window grown by 10
            // pixels plus half a sprite width on every side.
            int fpDeltaDrawing = FP.fromInt(10) + mFPSpriteWidthDiv2;

            if (mPosX > -fpDeltaDrawing && mPosX < mWindowWidthFP + fpDeltaDrawing
                    && mPosY > -fpDeltaDrawing
                    && mPosY < mWindowHeightFP + fpDeltaDrawing) {
                isOnScreenDrawing = true;
            }
        }

        // manage the border here
        // Test if the plane is on screen
        if (!isOnScreen) {
            // isOnScreen needs the whole sprite box inside the window. Until then UpdateRotation
            // snaps to the heading and the borders do not act.
            if (((mPosY + mFPSpriteHeightDiv2) < mWindowHeightFP)
                    && ((mPosY - mFPSpriteHeightDiv2) > FP.FP0)
                    && ((mPosX + mFPSpriteWidthDiv2) < mWindowWidthFP)
                    && ((mPosX - mFPSpriteWidthDiv2) > FP.FP0)) {
                isOnScreen = true;
            }

            // Looks ten velocity steps ahead. When that point is fully inside, the arrival
            // indicator is released and draw starts fading it.
            int mPosXTemp = mPosX + velocityX * 10;
            int mPosYTemp = (mPosY + velocityY * 10);

            if ((mPosYTemp + mFPSpriteHeightDiv2 < mWindowHeightFP)
                    && (mPosYTemp - mFPSpriteHeightDiv2 > FP.FP0)
                    && (mPosXTemp + mFPSpriteWidthDiv2 < mWindowWidthFP)
                    && (mPosXTemp - mFPSpriteWidthDiv2 > FP.FP0)) {
                isShowingComming = false;
            }
        } else {
            // Plane types bounce only when no path is left and they are moving outward, so an
            // object already heading back is not flipped again. A bounce also drops the path and
            // the good-path state.
            if (mPlaneType < 99) {
                // Test bordure horizontales
                if (mTabPathCurrentPos >= mTabPathEndPos) {
                    if (((mPosX + mFPSpriteWidthDiv2 > mWindowWidthFP
                            && mVelocityX > 0) || (mPosX - mFPSpriteWidthDiv2 < FP.FP0
                            && mVelocityX < 0))) {
                        // rebond
                        mVelocityX = -mVelocityX;
                        mTabPathEndPos = 0;
                        isGoodPath = false;
                    }
                }

                // Test bordure verticales
                if (mTabPathCurrentPos >= mTabPathEndPos) {
                    if (((mPosY + mFPSpriteHeightDiv2 > mWindowHeightFP
                            && mVelocityY > 0) || (mPosY - mFPSpriteHeightDiv2 < FP.FP0
                            && mVelocityY < 0))) {
                        // rebond
                        mVelocityY = -mVelocityY;
                        mTabPathEndPos = 0;
                        isGoodPath = false;
                    }
                }
            } else {
                // cas particulier tornade
                if ((mPosX - mFPSpriteWidthDiv2 > mWindowWidthFP && mVelocityX > 0)
                        || (mPosX + mFPSpriteWidthDiv2 < FP.FP0 && mVelocityX < 0)) {
                    // Types 99 and 100 leave instead of bouncing. Once the whole sprite is past an
                    // edge and still moving away, they are marked crashed and landed, which ends
                    // their updates and drawing.
                    isCrashed = true;
                    mLanded = true;
                }

                if ((mPosY - mFPSpriteHeightDiv2 > mWindowHeightFP && mVelocityY > 0)
                        || (mPosY + mFPSpriteHeightDiv2 < FP.FP0 && mVelocityY < 0)) {
                    isCrashed = true;
                    mLanded = true;
                }
            }
        }
    }

    /**
     * Advances the per-frame animations. While landed, the +1 score pop grows by 0.3 per frame
     * from 1.0 and hides once it passes 5, after about 14 frames. While flying, it steps the
     * arrival indicator frame, the landing shrink, the path fade and the proximity ring pulse.
     */
    private void updateDrawingObjects() {
        if (mLanded) {
            if (mShowPlusOne) {
                if (mCoeffSizePlusOne < PLUS_ONE_MAX_SIZE_COEFF) {
                    mCoeffSizePlusOne += mPlusOneStep;
                }

                if (mCoeffSizePlusOne > PLUS_ONE_MAX_SIZE_COEFF) {
                    mShowPlusOne = false;
                }
            }

        } else {
            if (!isOnScreen) {
                // Ping-pong between frames 0 and 19. At 19 going up the step flips and the frame
                // goes to 18; at 0 going down it flips and goes to 1.
                if (mWarningCommingAnimated >= 19 && mCommingStep > 0) {
                    mCommingStep = -mCommingStep;
                } else if (mWarningCommingAnimated <= 0 && mCommingStep < 0) {
                    mCommingStep = -mCommingStep;
                }

                mWarningCommingAnimated += mCommingStep;
            }

            // Shrinks by 0.01 per frame from 1.0 and stops at about half size after about 50
            // frames.
            if (isLanding && mCoeffSizeLanding > 0.5) {
                mCoeffSizeLanding -= mLandingStep;
            }

            // Update alpha
            if (isGoodPath && mPathAlpha > 0.4f) {
                mPathAlpha -= PATH_ALPHA_STEP;
            }

            // The ring grows from 1.0 to 2.0 in steps of 0.05 and then jumps back to 1.0, so it
            // pulses every 20 frames while the object is near another.
            if (isNearObject) {
                if (mWarningProximityAnimatedPos < WARNING_PROXIMITY_MAX_SIZE_COEFF) {
                    mWarningProximityAnimatedPos += mWarningStep;
                } else {
                    mWarningProximityAnimatedPos = 1.0f;
                }
            }
        }
    }

    /**
     * Types 3, 8 and 11: their final approach starts one point before the end instead of two, and
     * drawWarning keeps their proximity warning during it.
     */
    private boolean isHelicopter() {
        return (mPlaneType == 3 || mPlaneType == 8 || mPlaneType == 11);
    }

    /**
     * Per-frame update, where moment is a float time factor and Rapidity is speed level 1 or 2.
     * Landed objects only run the drawing animations, and crashed objects are frozen. Otherwise it
     * syncs input and rescales the velocity when the level changes. It then either spins in a
     * cyclone without moving or turns and moves normally, trims the ribbon and advances the
     * animations.
     */
    public void UpdatePhysics(float moment, int Rapidity) {
        // Update drawing objects
        if (mLanded) {
            updateDrawingObjects();

        } else {
            // The plane is not crashed
            if (!isCrashed) {
                updateSyncObjects();
                // Redefinition du vecteur
                if (Rapidity != mMax_velocity_previous) {
                    // The velocity is divided by its current length from calcFPDistManhattan and
                    // multiplied by the new top speed, which keeps its direction. A level other
                    // than 1 or 2 is recorded but changes nothing.
                    mMax_velocity_previous = Rapidity;

                    int fpdist = MathUtils.calcFPDistManhattan(mPosX, mPosX + mVelocityX, mPosY, mPosY
                            + mVelocityY);

                    if (Rapidity == 1) {
                        mMax_velocity = mMax_velocity_level1;
                        mVelocityX = FP.div(FP.mul(mVelocityX, mMax_velocity),
                                fpdist);
                        mVelocityY = FP.div(FP.mul(mVelocityY, mMax_velocity),
                                fpdist);

                        mRotate_velocity = mRotate_velocity_level1;
                    } else if (Rapidity == 2) {
                        mMax_velocity = mMax_velocity_level2;
                        mVelocityX = FP.div(FP.mul(mVelocityX, mMax_velocity),
                                fpdist);
                        mVelocityY = FP.div(FP.mul(mVelocityY, mMax_velocity),
                                fpdist);

                        mRotate_velocity = mRotate_velocity_level2;
                    }
                }

                int fpMoment = FP.fromFloat(moment);

                // While in a cyclone the position is not advanced: the object only turns on the
                // spot and its velocity is re-aimed. The timer drops every call here and is
                // reloaded whenever collisionTornado registers contact again.
                if (mLastCyclone != null || mTimerInCyclone > 0) {
                    updateInCyclone();

                    if (mLastCyclone == null) {
                        float coeffTimerCyclone = 1.0f;

                        // At the faster level the timer drops by 1.3 per call, so 200 lasts about
                        // 154 calls.
                        if (Rapidity != 1) {
                            coeffTimerCyclone *= 1.3f;
                        }
                        mTimerInCyclone -= TIMER_CYCLONE_STEP * coeffTimerCyclone;
                    }

                } else {
                    // atan2 is only recomputed when the velocity changed since the last frame or
                    // the angle has not yet reached its target.
                    if ((mOldVelocityX != mVelocityX) || (mOldVelocityY != mVelocityY)
                            || (mTargetAngle != mCurrentAngle)) {
                        UpdateRotation(fpMoment);
                    }

                    // Type 99 spins its drawn sprite independently of its motion.
                    if (mPlaneType == 99) {
                        mCurrentAngleCyclone = UpdateRotationNotDirection(mCurrentAngleCyclone);
                    }

                    mOldVelocityX = mVelocityX;
                    mOldVelocityY = mVelocityY;

                    UpdatePosition(fpMoment);
                }

                // Runs only after a path point has been reached; before that, the ribbon already
                // starts at the object.
                if (fUpdatePath) {
                    fillIndexBuffer();
                }

                updateDrawingObjects();
            }
        }
    }

    /**
     * Returns the angle moved by twice the turn rate, decreasing for even mId and increasing for
     * odd, wrapped once into 0 to 360. Example: angle 2 with turn rate 3 and an even id gives -4,
     * which wraps to 356.
     */
    private int UpdateRotationNotDirection(int angle) {
        if (mId % 2 == 0) {
            angle -= mRotate_velocity + mRotate_velocity;
        } else {
            angle += mRotate_velocity + mRotate_velocity;
        }

        if (angle >= FP.FP360) {
            angle -= FP.FP360;
        } else if (angle < FP.FP0) {
            angle += FP.FP360;
        }

        return angle;
    }

    /**
     * On the first call after collisionTornado, the timer is loaded with TIMER_CYCLONE_INIT and
     * mLastCyclone is cleared, so a tornado that keeps touching the object registers again and
     * reloads the timer. It then spins the heading and turns the mini cyclone. Finally it re-aims
     * the velocity along the heading offset by 90 degrees, scaled by mMax_velocity over the
     * Manhattan length of the previous velocity.
     */
    private void updateInCyclone() {
        mCurrentAngle = UpdateRotationNotDirection(mCurrentAngle);

        if (mLastCyclone != null) {
            mTimerInCyclone = TIMER_CYCLONE_INIT;
            mLastCyclone = null;
        }

        if (mId % 2 == 0) {
            mCycloneMiniAngle -= CYCLONE_ANGLE_STEP;
        } else {
            mCycloneMiniAngle += CYCLONE_ANGLE_STEP;
        }

        if (mCycloneMiniAngle >= 360) {
            mCycloneMiniAngle = 0;
        }

        // Direction
        int FPRadianCurrentAngle = FP.convertDegreeToRadian(mCurrentAngle
                + FP.FP90);

        // Redefinition du vecteur
        int fpdist = MathUtils.calcFPDistManhattan(mPosX, mPosX + mVelocityX, mPosY, mPosY
                + mVelocityY);

        mVelocityX = FP.div(FP.mul(FP.cos(FPRadianCurrentAngle), mMax_velocity),
                fpdist);
        mVelocityY = FP.div(FP.mul(FP.sin(FPRadianCurrentAngle), mMax_velocity),
                fpdist);
    }

    // Fonction optimisé de calcul de la distance entre deux points
    public static int calcFPDist(int x1, int x2, int y1, int y2) {
        // Euclidean distance in FP: the square root of dx squared plus dy squared, using FP
        // products. Arguments come as x1, x2, y1, y2, not as two points. Example: (0,0) and (3,4)
        // give 5.
        return FP.sqrt(FP.mul(x1 - x2, x1 - x2)
                + FP.mul(y1 - y2, y1 - y2));
    }

    /**
     * Set by landing and cleared by getScore, so each landing pays out once.
     */
    private boolean mLandedScore = false;

    private void landing() {
        mLanded = true;
        mLandedScore = true;
    }

    /**
     * Returns true once per landing and false afterwards, even while the object stays landed.
     */
    public boolean getScore() {
        boolean bGivePoint = false;
        if (mLanded && mLandedScore) {
            bGivePoint = true;
            mLandedScore = false;
        }

        return bGivePoint;
    }

    // Fonction d'init de spawn
    public void newPos(int posDepart) {
        // Spawns the object outside entry point posDepart. A random target is picked in the middle
        // half of the window, and the object is placed on the far side of the entry point,
        // mirrored through it, so its velocity carries it across the entry point toward that
        // target. Example: window 800 by 480, entry (0, 240) and target (300, 200) put the object
        // at (-300, 280).
        int windowWidthDiv2 = FP.div(mWindowWidthFP, FP.FP2);
        int windowHeightDiv2 = FP.div(mWindowHeightFP, FP.FP2);

        int windowWidthDiv4 = FP.div(windowWidthDiv2, FP.FP2);
        int windowHeightDiv4 = FP.div(windowHeightDiv2, FP.FP2);

        // FastMath.random over half the window plus a quarter keeps the target between a quarter
        // and three quarters of each dimension.
        mTargetX = FP.fromInt(FastMath.random(FP
                .toInt(windowWidthDiv2)))
                + windowWidthDiv4;
        mTargetY = FP.fromInt(FastMath.random(FP
                .toInt(windowHeightDiv2)))
                + windowHeightDiv4;

        int tmpPosX = FP.fromInt(AbstractFlightUtils.startPosX[posDepart]);
        int tmpPosY = FP.fromInt(AbstractFlightUtils.startPosY[posDepart]);

        mPosX = tmpPosX - (mTargetX - tmpPosX);
        mPosY = tmpPosY - (mTargetY - tmpPosY);

        isLanding = false;
        isGoodPath = false;

        // Init Rapidity classic
        if (mMax_velocity_previous == 1) {
            mMax_velocity = mMax_velocity_level1;
        } else {
            mMax_velocity = mMax_velocity_level2;
        }

        // Velocity toward the target at the current speed level, normalised by the Manhattan
        // distance.
        int fpDist = MathUtils.calcFPDistManhattan(mPosX, mTargetX, mPosY, mTargetY);
        mVelocityX = FP.div(FP.mul(mTargetX - mPosX, mMax_velocity), fpDist);
        mVelocityY = FP.div(FP.mul(mTargetY - mPosY, mMax_velocity), fpDist);

        // From here on, mTargetX/mTargetY hold the entry point in plain pixels with Y downward.
        // calcTargetWarning and the arrival indicator in draw read them in that form.
        mTargetX = FP.toInt(tmpPosX);
        mTargetY = FP.toInt(tmpPosY);

        // Fresh spawn state: not visible, indicator held, no path, full size, not crashed, no
        // cyclone.
        isOnScreen = false;
        isOnScreenDrawing = false;
        isShowingComming = true;

        mTabPathEndPos = 0;
        mTabPathCurrentPos = 0;

        mLanded = false;
        mWarningCommingAnimated = 1;
        mCommingAlpha = 1.0f;
        mCoeffSizeLanding = 1.0f;

        isCrashed = false;

        fUpdatePath = false;
        isNearObject = false;
        mTimerInCyclone = 0.0f;

        // Reset grid vertices to the full sprite size
        int textSizeWidth = mSpriteWidth;
        int textSizeHeight = mSpriteHeightDiv2 * 2;

        // Grids may still hold the shrunken landing size from the previous flight, so they are
        // reset to the full sprite.
        Grid gridPlane = mGridFlight;
        gridPlane.setVertice(1, 0, textSizeWidth, 0.0f, 0.0f);
        gridPlane.setVertice(0, 1, 0.0f, textSizeHeight, 0.0f);
        gridPlane.setVertice(1, 1, textSizeWidth, textSizeHeight, 0.0f);

        if (mGridFlightLanding != null) {
            gridPlane = mGridFlightLanding;
            gridPlane.setVertice(1, 0, textSizeWidth, 0.0f, 0.0f);
            gridPlane.setVertice(0, 1, 0.0f, textSizeHeight, 0.0f);
            gridPlane.setVertice(1, 1, textSizeWidth, textSizeHeight, 0.0f);
        }

        if (mGridFlightShadow != null) {
            gridPlane = mGridFlightShadow;
            gridPlane.setVertice(1, 0, textSizeWidth, 0.0f, 0.0f);
            gridPlane.setVertice(0, 1, 0.0f, textSizeHeight, 0.0f);
            gridPlane.setVertice(1, 1, textSizeWidth, textSizeHeight, 0.0f);
        }
    }

    /**
     * Result holder handed to MathUtils.intersectionSegment, so no Point is allocated per call.
     */
    private Point pointIntersect = new Point();

    /**
     * Places the arrival indicator where the line from the current position to mTargetX/mTargetY
     * crosses the screen edge, pulled in by a quarter of the warning width. The edges tried depend
     * on whether the object lies left, right, above or below the window; a corner position tries
     * two edges. The hit replaces mTargetX/mTargetY, so a second call uses that point as the far
     * end of the line; with no hit the indicator goes to mid-screen.
     */
    public void calcTargetWarning(int iTempoX) {
        Point p = null;
        int warningInset = AbstractGameGraphicsUtils.WARNING_WIDTHDIV2 / 2;

        int iPosX = FP.toInt(mPosX);
        int iPosY = FP.toInt(mPosY);

        int iTargetX = mTargetX;
        int iTargetY = mTargetY;

        int iWindowWidthTmp = mWindowWidth;
        int iWindowHeightTmp = mWindowHeight;

        // Y here follows mPosY downward, so iPosY < 0 means above the window and the edge at
        // warningInset is the top one.
        if (iPosX < 0) {
            if (iPosY < 0) {
                // case 1
                p = MathUtils.intersectionSegment(
                        iPosX,
                        iPosY,
                        iTargetX,
                        iTargetY,
                        warningInset,
                        warningInset,
                        iWindowWidthTmp - warningInset,
                        warningInset,
                        pointIntersect);

                if (p == null) {
                    p = MathUtils.intersectionSegment(
                            iPosX,
                            iPosY,
                            iTargetX,
                            iTargetY,
                            warningInset,
                            warningInset,
                            warningInset,
                            iWindowHeightTmp - warningInset,
                            pointIntersect);
                }

            } else if (iPosY > iWindowHeightTmp) {
                p = MathUtils.intersectionSegment(
                        iPosX,
                        iPosY,
                        iTargetX,
                        iTargetY,
                        warningInset,
                        warningInset,
                        warningInset,
                        iWindowHeightTmp - warningInset,
                        pointIntersect);

                if (p == null) {
                    // case 2
                    p = MathUtils.intersectionSegment(
                            iPosX,
                            iPosY,
                            iTargetX,
                            iTargetY,
                            warningInset,
                            iWindowHeightTmp - warningInset,
                            iWindowWidthTmp - warningInset,
                            iWindowHeightTmp - warningInset,
                            pointIntersect);
                }

            } else {
                p = MathUtils.intersectionSegment(iPosX, iPosY, iTargetX, iTargetY,
                        warningInset, warningInset, warningInset,
                        iWindowHeightTmp - warningInset, pointIntersect);
            }

        } else if (iPosX > iWindowWidthTmp) {
            if (iPosY < 0) {
                // case 1
                p = MathUtils.intersectionSegment(
                        iPosX,
                        iPosY,
                        iTargetX,
                        iTargetY,
                        warningInset,
                        warningInset,
                        iWindowWidthTmp - warningInset,
                        warningInset,
                        pointIntersect);
                if (p == null) {
                    // case 3
                    p = MathUtils.intersectionSegment(
                            iPosX,
                            iPosY,
                            iTargetX,
                            iTargetY,
                            iWindowWidthTmp - warningInset,
                            warningInset,
                            iWindowWidthTmp - warningInset,
                            iWindowHeightTmp - warningInset,
                            pointIntersect);
                }
            } else if (iPosY > iWindowHeightTmp) {
                // case 3
                p = MathUtils.intersectionSegment(
                        iPosX,
                        iPosY,
                        iTargetX,
                        iTargetY,
                        iWindowWidthTmp - warningInset,
                        warningInset,
                        iWindowWidthTmp - warningInset,
                        iWindowHeightTmp - warningInset,
                        pointIntersect);
                if (p == null) {
                    // case 2
                    p = MathUtils.intersectionSegment(
                            iPosX,
                            iPosY,
                            iTargetX,
                            iTargetY,
                            warningInset,
                            iWindowHeightTmp - warningInset,
                            iWindowWidthTmp - warningInset,
                            iWindowHeightTmp - warningInset,
                            pointIntersect);
                }
            } else {
                p = MathUtils.intersectionSegment(
                        iPosX,
                        iPosY,
                        iTargetX,
                        iTargetY,
                        iWindowWidthTmp - warningInset,
                        warningInset,
                        iWindowWidthTmp - warningInset,
                        iWindowHeightTmp - warningInset,
                        pointIntersect);
            }
        } else {
            if (iPosY < 0) {
                p = MathUtils.intersectionSegment(iPosX, iPosY, iTargetX, iTargetY,
                        warningInset, warningInset,
                        iWindowWidthTmp - warningInset, warningInset,
                        pointIntersect);
            } else {
                // case 2
                p = MathUtils.intersectionSegment(iPosX, iPosY, iTargetX, iTargetY,
                        warningInset,
                        iWindowHeightTmp - warningInset,
                        iWindowWidthTmp - warningInset,
                        iWindowHeightTmp - warningInset,
                        pointIntersect);
            }
        }

        if (p != null) {
            mTargetX = p.x;
            mTargetY = p.y;

            // An intersection outside the window is only logged and still kept.
            if ((mTargetX < 0 || mTargetX > iWindowWidthTmp)
                    || (mTargetY < 0 || mTargetY > iWindowHeightTmp)) {
                Log.d("FlightControl", "ERROR");
            }

        } else {
            // Target is kept in screen pixels, like the intersection point
            mTargetX = mWindowWidth / 2;
            mTargetY = mWindowHeight / 2;
        }
    }

    // Fonction de creation d'un nouveau path
    public void newPath() {
        // Starts a new stroke. It empties the staging and path arrays, rewinds the buffers and the
        // index position moved by fillIndexBuffer, and drops the good-path state and cyclone link.
        // It also restarts the selection highlight at SELECTED_FPS_MAX, which draw fades by 0.02
        // per frame for about 25 frames.
        mTabPathInputSyncEndPos = 0;
        mTabPathInputSyncCurrentPos = 0;

        mTabPathEndPos = 0;
        mTabPathCurrentPos = 0;

        indexCount = 0;
        posBuffer = 0;
        posIndex = 0;

        isGoodPath = false;
        mLastCyclone = null;
        selectedFPS = SELECTED_FPS_MAX;

        mIndexBuffer.position(0);
        mPathAlpha = 1.0f;
    }

    /**
     * Adds three points in one call. The first is subdivided against the last staged point or the
     * object; the other two are appended as given. The first obeys the 50-point cap, the other two
     * only the 75-point cap.
     */
    public void addPointsToPathClassic(int x1, int y1, int x2, int y2, int x3,
                                       int y3) {
        addPointToPath(x1, y1, true, true);
        addPointToPathNoCheck(x2, y2);
        addPointToPathNoCheck(x3, y3);

        fUpdateInputPath = true;
    }

    /**
     * Two-point variant without subdivision. The first point is forced, so it is kept however
     * close it lies.
     */
    public void addPointsToPathHelico(int x1, int y1, int x3, int y3) {
        addPointToPath(x1, y1, true, false);
        addPointToPathNoCheck(x3, y3);

        fUpdateInputPath = true;
    }

    // Gestion des deplacements sur la surface de jeux
    public void addEventToPath(MotionEvent e, boolean hasLanding,
                               World world) {
        // Turns the historical samples of a touch move into path points, with Y flipped to point
        // upward. The chain starts at the last staged point, or at the object when none is staged.
        // Samples within half the sprite diagonal of the last kept point are skipped. With
        // hasLanding, the first sample that world.checkObjectLanding accepts ends the scan. Only
        // historical samples are read, not the event's current coordinates.
        int x1 = FP.toInt(mPosX);
        int y1 = mWindowHeight - FP.toInt(mPosY);

        if (mTabPathInputSyncEndPos > 0) {
            Point lastPoint = mTabPathInputSync[mTabPathInputSyncEndPos - 1];
            x1 = lastPoint.x;
            y1 = lastPoint.y;
        }

        for (int h = 0, histSize = e.getHistorySize(); h < histSize; h++) {
            int x2 = (int) e.getHistoricalX(h);
            int y2 = (int) (mWindowHeight - e.getHistoricalY(h));

            if (hasLanding
                    && world.checkObjectLanding(this, x2, y2,
                    true)) {
                break;
            }

            int Dist = MathUtils.calcDistManhattan(x1, x2, y1, y2);

            if (Dist >= mSpriteDiagDiv2) {
                addPointToPath(x2, y2, true, true);
                x1 = x2;
                y1 = y2;
            }
        }
    }

    /**
     * Appends a point without distance checks, truncating the coordinates, up to 75 staged points;
     * past that the point is silently dropped.
     */
    public void addPointToPathNoCheck(float x, float y) {
        if (mTabPathInputSyncEndPos < MAX_SIZE_TAB_POINTF + MAX_SIZE_TAB_POINTF_DELTA) {
            int x2 = (int) x;
            int y2 = (int) y;

            mTabPathInputSync[mTabPathInputSyncEndPos++].set(x2, y2);
            fUpdateInputPath = true;
        }
    }

    /**
     * Appends a point under the 50-point cap, which leaves room below the 75 cap for subdivision
     * points. Forced points without subdivision go straight in. Otherwise the Manhattan distance
     * from the last staged point, or from the object, decides. Unforced points closer than half
     * the sprite diagonal are dropped, or closer than the whole diagonal for the first point. Long
     * gaps get evenly spaced extra points first.
     */
    public void addPointToPath(float x, float y, boolean force,
                               boolean subdivide) {
        if (mTabPathInputSyncEndPos < MAX_SIZE_TAB_POINTF) {
            int x2 = (int) x;
            int y2 = (int) y;

            if (!force || subdivide) {
                int x1 = FP.toInt(mPosX);
                int y1 = mWindowHeight - FP.toInt(mPosY);

                if (mTabPathInputSyncEndPos > 0) {
                    Point lastPoint = mTabPathInputSync[mTabPathInputSyncEndPos - 1];
                    x1 = lastPoint.x;
                    y1 = lastPoint.y;
                }

                int Dist = MathUtils.calcDistManhattan(x1, x2, y1, y2);

                // Points too close to the previous one are ignored unless forced
                if (!force && (Dist < mSpriteDiagDiv2
                        || (mTabPathInputSyncEndPos <= 0 && Dist < mSpriteDiag))) {
                    return;
                }

                // Insert intermediate points on long segments
                if (subdivide
                        && (Dist > AbstractFlightUtils.CHIRAKI_DISTANCE_POINT_MAX)) {
                    // Counts how often CHIRAKI_DISTANCE_POINT_MAX fits with something left over. A
                    // gap between two and three times the limit gives two extra points, so every
                    // piece is at most the limit.
                    int numberPointAddition = 0;
                    int tmpDist = Dist;

                    while ((tmpDist -= AbstractFlightUtils.CHIRAKI_DISTANCE_POINT_MAX) > 0) {
                        numberPointAddition++;
                    }

                    if (numberPointAddition > 0) {
                        float currentX = x1;
                        float currentY = y1;

                        // The step uses integer division before widening to float. A horizontal
                        // gap of 250 pixels split into three gives steps of 83, so the extra
                        // points land at 83 and 166 from the start.
                        float diffX = (x2 - x1) / (numberPointAddition + 1);
                        float diffY = (y2 - y1) / (numberPointAddition + 1);

                        while ((numberPointAddition--) > 0) {
                            currentX += diffX;
                            currentY += diffY;

                            addPointToPathNoCheck(currentX, currentY);
                        }
                    }
                }
            }

            // The real point is added last, after any fill-in points.
            addPointToPathNoCheck(x, y);
            fUpdateInputPath = true;
        }
    }

    /**
     * Hit test in the object's own FP coordinates with Y downward. It accepts a square reaching
     * one full sprite width from the centre in every direction.
     */
    public boolean isPointTouchingFlight(float x, float y) {
        int fpx = FP.fromFloat(x);
        int fpy = FP.fromFloat(y);

        if (fpx <= (mPosX + mFPSpriteWidth) && fpx >= (mPosX - mFPSpriteWidth)
                && fpy >= (mPosY - mFPSpriteWidth)
                && fpy <= (mPosY + mFPSpriteWidth)) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Draws the +1 score sprite centred on the object, scaled by mCoeffSizePlusOne and fading as
     * it grows. Alpha is (5 - c) / 5, so 0.8 at scale 1 and 0.2 at scale 4; the colour is restored
     * to opaque white afterwards.
     */
    public void drawPlusOne(GL10 gl) {
        int iCurrentPosX = FP.toInt(mPosX);
        int iCurrentPosY = FP.toInt(mPosY);
        int iWindowHeight = FP.toInt(mWindowHeightFP);

        int spriteWidth = (int) (mSpritePlusScore.width * mCoeffSizePlusOne);
        int spriteHeight = (int) (mSpritePlusScore.height * mCoeffSizePlusOne);

        int spriteX = iCurrentPosX - spriteWidth / 2;
        int spriteY = iWindowHeight - iCurrentPosY - spriteHeight / 2;

        float alpha = (PLUS_ONE_MAX_SIZE_COEFF - mCoeffSizePlusOne) / PLUS_ONE_MAX_SIZE_COEFF;

        MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, alpha, gl);
        mSpritePlusScore.draw(gl, spriteX, spriteY, spriteWidth, spriteHeight);
        MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f, gl);
    }

    /**
     * Draws with the selection and arrival-indicator fades advancing.
     */
    public void draw(GL10 gl) {
        draw(gl, true);
    }

    /**
     * Draws the small spinning cyclone over the object while isInTornado holds. Alpha is the timer
     * over 100, capped at 1, so the sprite stays solid for the first half of the countdown and
     * fades over the last 100 ticks.
     */
    public void drawMiniCyclone(GL10 gl, boolean updatePhysic) {
        if (mLastCyclone != null || mTimerInCyclone > 0) {
            float alpha = mTimerInCyclone / 100;

            if (alpha > 1.0f) {
                alpha = 1.0f;
            }

            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, alpha, gl);

            gl.glPushMatrix();
            gl.glLoadIdentity();

            // Y is flipped to GL's upward axis. Translating back by half the sprite size makes the
            // rotation happen around its centre.
            gl.glTranslatex(mPosX, mWindowHeightFP - mPosY, 0);

            gl.glRotatef(mCycloneMiniAngle, 0, 0, FP.fromInt(1));
            gl.glTranslatef(-AbstractGameGraphicsUtils.MINI_CYCLONE_WIDTHDIV2,
                    -AbstractGameGraphicsUtils.MINI_CYCLONE_HEIGHTDIV2, 0);

            AbstractGameGraphicsUtils.spriteMiniCyclone.drawGrid(gl);

            gl.glPopMatrix();
        }
    }

    // draw warning
    public void drawWarning(GL10 gl, boolean updatePhysic) {
        // check if the object is on Screen first
        if (!isOnScreenDrawing || mPlaneType >= 99 || mLanded) {
            // Hidden, with bDrawWarning cleared, before the object is visible, for types 99 and
            // 100, and once landed.
            bDrawWarning = false;
            return;
        }

        // During the hidden phase of a crash blink nothing is drawn and bDrawWarning keeps its
        // last value.
        if (isCrashed && mCrashFPS < 0) {
            return;
        }

        // Also hidden when nothing is near, while a tornado contact is pending in mLastCyclone,
        // and on an ordinary plane's final approach along a good path.
        if (!isNearObject || mLastCyclone != null || (isGoodPath && !isHelicopter()
                && (mTabPathCurrentPos >= mTabPathEndPos - 2) && !mLanded)) {
            bDrawWarning = false;
            return;
        }

        bDrawWarning = true;

        int iCurrentPosX = FP.toInt(mPosX);
        int iCurrentPosY = FP.toInt(mPosY);
        int iWindowHeight = FP.toInt(mWindowHeightFP);

        // A fixed ring centred on the object, with Y flipped for GL.
        AbstractGameGraphicsUtils.spriteRoundWarning.draw(gl,
                iCurrentPosX - AbstractGameGraphicsUtils.WARNING_WIDTHDIV2,
                (iWindowHeight - iCurrentPosY)
                        - AbstractGameGraphicsUtils.WARNING_HEIGHTDIV2);

        // Expanding second ring. At scale 1.5 it is 1.5 times the warning size, centred on the
        // object, with alpha (2 - 1.5) / 2 = 0.25.
        if (mWarningProximityAnimatedPos < WARNING_PROXIMITY_MAX_SIZE_COEFF) {
            int spriteWidth = (int) (AbstractGameGraphicsUtils.WARNING_WIDTH * mWarningProximityAnimatedPos);
            int spriteHeight = (int) (AbstractGameGraphicsUtils.WARNING_HEIGHT * mWarningProximityAnimatedPos);
            int spriteX = (int) (iCurrentPosX - AbstractGameGraphicsUtils.WARNING_WIDTH
                    / 2 * mWarningProximityAnimatedPos);
            int spriteY = (int) ((iWindowHeight - iCurrentPosY) - (AbstractGameGraphicsUtils.WARNING_HEIGHT / 2 * mWarningProximityAnimatedPos));

            float alpha = (2 - mWarningProximityAnimatedPos) / 2;

            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, alpha, gl);
            AbstractGameGraphicsUtils.spriteRoundWarningEmpty.draw(gl, spriteX,
                    spriteY, spriteWidth, spriteHeight);
            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f, gl);
        }
    }

    /**
     * Draws the remaining ribbon as textured triangles from the shared buffers. Vertices are
     * absolute GL_FIXED window coordinates with Y up, so the matrix is reset to identity. With a
     * good path the ribbon is tinted by the fading mPathAlpha, and the colour is restored
     * afterwards.
     */
    public void drawPath(GL10 gl) {
        // check if path inside the queue
        if ((mTabPathCurrentPos >= mTabPathEndPos) || mTabPathEndPos == 0
                || isCrashed || mLanded) {
            return;
        }

        if (isGoodPath) {
            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, mPathAlpha, gl);
        }

        // Texture and filtering are set on every call, so state left by earlier draws does not
        // matter.
        gl.glBindTexture(GL10.GL_TEXTURE_2D,
                AbstractGameGraphicsUtils.spritePath.getTextureName());
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
                GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
                GL10.GL_LINEAR);

        gl.glPushMatrix();
        gl.glLoadIdentity();
        gl.glVertexPointer(2, GL10.GL_FIXED, 0, mVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoordBuffer);
        // indexCount and the buffer position come from updateSyncObjects and fillIndexBuffer.
        gl.glDrawElements(GL10.GL_TRIANGLES, indexCount,
                GL10.GL_UNSIGNED_SHORT, mIndexBuffer);

        gl.glPopMatrix();

        if (isGoodPath) {
            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f, gl);
        }
    }

    /**
     * Draws the object, its shadow, the selection highlight and the arrival indicator, and plays
     * the crash effect. With updatePhysic false the selection and indicator fades hold still, but
     * the crash counters advance on every call. Nothing is drawn once landed.
     */
    public void draw(GL10 gl, boolean updatePhysic) {
        if (mLanded) {
            return;
        }

        int iCurrentPosX = FP.toInt(mPosX);
        int iCurrentPosY = FP.toInt(mPosY);
        int iWindowHeight = mWindowHeight;

        if (isOnScreenDrawing) {
            if (isCrashed) {
                // The fading crash effect ends here: once its counter is spent, the object becomes
                // landed and stops drawing.
                if (mCrashType == CRASH_TYPE_LIGHTING_ALPHA && mCrashAlpha < 0) {
                    mLanded = true;
                    return;
                }

                // Endless blink: the counter runs down from 10. Frames at or above 0 are drawn, -1
                // to -10 are skipped, and below -10 it restarts at 10, giving about 11 visible and
                // 10 hidden frames per cycle.
                if (mCrashType == CRASH_TYPE_LIGHTING_INFINITE) {
                    mCrashFPS--;

                    if (mCrashFPS < -10) {
                        mCrashFPS = MCRASHFPS_DEFAULT;
                    }

                    if (mCrashFPS < 0) {
                        return;
                    }

                } else if (mCrashType == CRASH_TYPE_LIGHTING_ALPHA) {
                    // One blink: 10 visible frames, then 10 hidden. The object then stays visible
                    // while mCrashAlpha counts from 20 down past 0, about 21 more frames, before
                    // the check above removes it.
                    if (mCrashFPS > -10) {
                        mCrashFPS--;

                        if (mCrashFPS < 0) {
                            return;
                        }

                    } else {
                        mCrashAlpha--;
                    }
                }
            }

            if (isGoodPath) {
                if (mPlaneType < 99) {
                    // Same final-approach test as isLanding. Both the landing and shadow grids are
                    // resized to the shrinking landing scale.
                    if (((mTabPathCurrentPos >= mTabPathEndPos - 2) && !isHelicopter())
                            || (mTabPathCurrentPos >= mTabPathEndPos - 1)) {
                        int planeWidth = (int) (mSpriteWidthDiv2 * 2 * mCoeffSizeLanding);
                        int planeHeight = (int) (mSpriteHeightDiv2 * 2 * mCoeffSizeLanding);

                        Grid gridPlane = mGridFlightLanding;
                        gridPlane.setVertice(1, 0, planeWidth, 0.0f, 0.0f);
                        gridPlane.setVertice(0, 1, 0.0f, planeHeight, 0.0f);
                        gridPlane.setVertice(1, 1, planeWidth, planeHeight, 0.0f);

                        Grid gridPlaneShadow = mGridFlightShadow;
                        gridPlaneShadow.setVertice(1, 0, planeWidth, 0.0f, 0.0f);
                        gridPlaneShadow.setVertice(0, 1, 0.0f, planeHeight, 0.0f);
                        gridPlaneShadow.setVertice(1, 1, planeWidth, planeHeight, 0.0f);
                    }
                }

                int offsetX = mFPSpriteWidthDiv2;
                int offsetY = mFPSpriteHeightDiv2;

                int offsetShadowX = AbstractFlightUtils.SHADOW_OFFSET_X_FP;
                int offsetShadowY = AbstractFlightUtils.SHADOW_OFFSET_Y_FP;

                // Offsets shrink with the scale and the shadow offset with its square, so the
                // shadow closes in as the object descends. At scale 0.5 the shadow sits a quarter
                // as far away.
                if (mCoeffSizeLanding != 1.0f) {
                    int fpCoeff = FP.fromFloat(mCoeffSizeLanding);
                    offsetX = FP.mul(fpCoeff, mFPSpriteWidthDiv2);
                    offsetY = FP.mul(fpCoeff, mFPSpriteHeightDiv2);

                    offsetShadowX = FP.mul(FP.mul(fpCoeff, offsetShadowX), fpCoeff);
                    offsetShadowY = FP.mul(FP.mul(fpCoeff, offsetShadowY), fpCoeff);
                }

                gl.glPushMatrix();
                gl.glLoadIdentity();
                gl.glTranslatex(mPosX, mWindowHeightFP - mPosY, 0);

                // The shadow is drawn only while its offset exceeds one FP unit and no warning
                // ring is shown.
                if (offsetShadowX > FP.FP1 && !bDrawWarning) {
                    gl.glPushMatrix();

                    gl.glTranslatex(offsetShadowX, offsetShadowY, 0);
                    gl.glRotatex(mCurrentAngle - FP.FP180, 0, 0, FP.fromInt(1));
                    gl.glTranslatex(-offsetX, -offsetY, 0);

                    mSpriteFlightShadow[mResourceAnimationPos]
                            .drawGridNoHardwareBuffer(gl, mGridFlightShadow);
                    gl.glPopMatrix();
                }

                // draw the model
                gl.glRotatex(mCurrentAngle - FP.FP180, 0, 0, FP.fromInt(1));
                // Translating by minus the scaled half size puts the sprite's centre on the
                // object's position after rotation.
                gl.glTranslatex(-(offsetX), -(offsetY), 0);

                mSpriteFlightLanding[mResourceAnimationPos]
                        .drawGridNoHardwareBuffer(gl, mGridFlightLanding);

            } else {
                gl.glPushMatrix();
                gl.glLoadIdentity();

                gl.glTranslatex(mPosX, mWindowHeightFP - mPosY, 0);

                // Type 99 has no shadow sprites, so the shadow is skipped for it.
                if (!bDrawWarning && mPlaneType != 99) {
                    gl.glPushMatrix();
                    gl.glTranslatex(AbstractFlightUtils.SHADOW_OFFSET_X_FP,
                            AbstractFlightUtils.SHADOW_OFFSET_Y_FP, 0);

                    gl.glRotatex(mCurrentAngle - FP.FP180, 0, 0, FP.fromInt(1));
                    gl.glTranslatex(-mFPSpriteWidthDiv2, -mFPSpriteHeightDiv2, 0);

                    mSpriteFlightShadow[mResourceAnimationPos].drawGrid(gl,
                            mGridFlightShadow);
                    gl.glPopMatrix();
                }

                // Type 99 uses its free spin angle instead of the heading.
                if (mPlaneType == 99) {
                    gl.glRotatex(mCurrentAngleCyclone - FP.FP180, 0, 0,
                            FP.fromInt(1));
                } else {
                    gl.glRotatex(mCurrentAngle - FP.FP180, 0, 0, FP.fromInt(1));
                }

                gl.glTranslatex(-mFPSpriteWidthDiv2, -mFPSpriteHeightDiv2, 0);

                mSpriteFlight[mResourceAnimationPos]
                        .drawGrid(gl, mGridFlight);
            }

            // Closes the matrix pushed in either branch.
            gl.glPopMatrix();

            // The selection highlight fades from SELECTED_FPS_MAX by SELECTED_FPS_STEP on each
            // draw that has updatePhysic set.
            if (selectedFPS > 0.0f && !isCrashed) {
                MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, selectedFPS, gl);
                AbstractGameGraphicsUtils.spriteSelected.draw(
                        gl,
                        iCurrentPosX
                                - AbstractGameGraphicsUtils.SELECT_WIDTHDIV2,
                        (iWindowHeight - iCurrentPosY)
                                - AbstractGameGraphicsUtils.SELECT_HEIGHTDIV2);
                MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f, gl);

                if (updatePhysic) {
                    selectedFPS -= SELECTED_FPS_STEP;
                }
            }
        }

        // Arrival indicator at mTargetX/mTargetY, in plain pixels with Y flipped for GL, rotated
        // to the heading and showing frame mWarningCommingAnimated. It fades by 0.05 per draw only
        // once isShowingComming is cleared, so it disappears in about 20 frames.
        if (mCommingAlpha > 0.0f && !isCrashed) {
            int warningWidth, warningHeight;

            warningWidth = AbstractGameGraphicsUtils.spriteWarningComming[mWarningCommingAnimated].mWidthWithCoeff;
            warningHeight = AbstractGameGraphicsUtils.spriteWarningComming[mWarningCommingAnimated].mHeightWithCoeff;

            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, mCommingAlpha, gl);

            gl.glPushMatrix();
            gl.glLoadIdentity();
            gl.glTranslatef(mTargetX, iWindowHeight - mTargetY, 0.0f);

            gl.glRotatex(mCurrentAngle - FP.FP180, 0, 0, FP.fromInt(1));
            gl.glTranslatef(-warningWidth / 2, -warningHeight / 2, 0.0f);

            AbstractGameGraphicsUtils.spriteWarningComming[mWarningCommingAnimated]
                    .drawGridNoHardwareBuffer(gl);
            gl.glPopMatrix();

            MyGLUtils.glColor4f(1.0f, 1.0f, 1.0f, 1.0f, gl);

            if (updatePhysic && !isShowingComming) {
                mCommingAlpha -= mCommingAlphaStep;
            }
        }
    }

    /**
     * Starts a crash effect. Any type other than the two constants only marks the object crashed,
     * and draw then shows it without an effect. UpdatePhysics stops moving a crashed object.
     */
    public void crash(int type) {
        mCrashType = type;

        if (mCrashType == CRASH_TYPE_LIGHTING_INFINITE) {
            mCrashFPS = MCRASHFPS_DEFAULT;
            mCrashNbLighting = MCRASHNBLIGHTING_DEFAULT;

        } else if (mCrashType == CRASH_TYPE_LIGHTING_ALPHA) {
            mCrashFPS = MCRASHFPS_DEFAULT;
            mCrashNbLighting = 1;
            mCrashAlpha = MCRASHALHPA_DEFAULT;
        }

        isCrashed = true;
    }

    /**
     * Registers a cyclone contact and drops the path; null is ignored. updateInCyclone clears
     * mLastCyclone, so calling this again with the same tornado on a later frame registers again
     * and reloads the spin timer.
     */
    public void collisionTornado(FlightObject tornado) {
        if (tornado != mLastCyclone && tornado != null) {
            mTabPathEndPos = 0;
            isGoodPath = false;
            mLastCyclone = tornado;
        }
    }

    /**
     * True once mTabPath holds 46 or more points.
     */
    public boolean isFull() {
        return (mTabPathEndPos >= 46);
    }

    public int getmPosX() {
        return FP.toInt(mPosX);
    }

    public int getmPosY() {
        return FP.toInt(mPosY);
    }

    public int getmVelocityX() {
        return FP.toInt(mVelocityX);
    }

    public float getmVelocityY() {
        return FP.toInt(mVelocityY);
    }

    public boolean isNearObject() {
        return isNearObject;
    }

    /**
     * Restarts the ring animation only when proximity begins, not on every call that reports it.
     */
    public void setNearObject(boolean istouch) {
        if (istouch && !isNearObject) {
            mWarningProximityAnimatedPos = 1.0f;
        }

        isNearObject = istouch;
    }

    public int getmWindowWidth() {
        return FP.toInt(mWindowWidthFP);
    }

    public int getmSpriteWidth() {
        return FP.toInt(mFPSpriteWidth);
    }

    public int getmSpriteHeight() {
        return FP.toInt(mFPSpriteHeight);
    }

    /**
     * Keeps the int and FP window sizes in step, since the movement, spawn and drawing code read
     * both forms.
     */
    public void setmWindowWidth(int mWindowWidth) {
        this.mWindowWidthFP = FP.fromInt(mWindowWidth);
        this.mWindowWidth = mWindowWidth;
    }

    public int getmWindowHeight() {
        return FP.toInt(mWindowHeightFP);
    }

    public void setmWindowHeight(int mWindowHeigh) {
        this.mWindowHeightFP = FP.fromInt(mWindowHeigh);
        this.mWindowHeight = mWindowHeigh;
    }

    public boolean isGoodPath() {
        return isGoodPath;
    }

    public void setGoodPath(boolean isGoodPath) {
        this.isGoodPath = isGoodPath;
    }

    public int getmStrokeAlpha() {
        return mStrokeAlpha;
    }

    /**
     * Starts the +1 pop at scale 1. updateDrawingObjects grows it while the object is landed, and
     * drawPlusOne shows it.
     */
    public void showPlusOne(GLSprite sprite) {
        mShowPlusOne = true;
        mCoeffSizePlusOne = 1.0f;

        mSpritePlusScore = sprite;
    }

    /**
     * Same condition that selects the cyclone branch of UpdatePhysics and enables drawMiniCyclone.
     */
    public boolean isInTornado() {
        return mLastCyclone != null || mTimerInCyclone > 0;
    }

    // variable de classes
    public static final int CRASH_TYPE_LIGHTING_INFINITE = 1;
    public static final int CRASH_TYPE_LIGHTING_ALPHA = 2;
    public static final float WARNING_COMMING_ANIMATION_MAX = 20.0f;
    public static final float WARNING_COMMING_ANIMATION_MIN = 0.0f;

    private static final int MCRASHFPS_DEFAULT = 10;
    private static final int MCRASHALHPA_DEFAULT = 20;
    private static final int MCRASHNBLIGHTING_DEFAULT = 2;
    private static final int MRESOURCEANIMATIONFPS_DEFAULT = 1;

    /**
     * Cap for addPointToPath. addPointToPathNoCheck allows the extra delta, so subdivision and
     * companion points can reach 75, the size of the arrays.
     */
    private final static int MAX_SIZE_TAB_POINTF = 50;
    private final static int MAX_SIZE_TAB_POINTF_DELTA = 25;

    public static final float WARNING_PROXIMITY_MAX_SIZE_COEFF = 2.0f;

    private static final int PLUS_ONE_MAX_SIZE_COEFF = 5;

    private final static float mLandingStep = 0.01f;
    private final static float mCommingAlphaStep = PATH_ALPHA_STEP;
    private final static float mPlusOneStep = 0.3f;

    /**
     * The selection highlight starts at 0.5 alpha and loses 0.02 per drawn frame, which is 25
     * frames.
     */
    private static float SELECTED_FPS_MAX = 0.5f;
    private static float SELECTED_FPS_STEP = 0.02f;

    // Game code
    public boolean isOnScreen = false;
    public int mId;
    private boolean isOnScreenDrawing = false;

    /**
     * Velocity in FP per unit of moment, with Y downward; its size is normalised with
     * calcFPDistManhattan.
     */
    private int mVelocityX, mVelocityY;
    private GLSprite[] mSpriteFlight;
    private GLSprite[] mSpriteFlightLanding;
    private GLSprite[] mSpriteFlightShadow;

    public int mFPSpriteWidth, mFPSpriteHeight, mFPSpriteDiag,
            mFPSpriteWidthDiv2, mFPSpriteHeightDiv2, mFPSpriteDiagDiv2;
    public int mSpriteWidth, mSpriteHeightDiv2, mSpriteDiagDiv2,
            mSpriteWidthDiv2;

    public int mSpriteDiag;

    /**
     * Position in FP with Y growing downward like touch coordinates; drawing converts it with
     * mWindowHeightFP - mPosY.
     */
    public int mPosX, mPosY;
    /**
     * FP while newPos computes the velocity, plain pixels with Y downward afterwards.
     */
    private int mTargetX, mTargetY;

    public int mPlaneType;
    private Grid mGridFlight;
    private Grid mGridFlightLanding;
    private Grid mGridFlightShadow;

    /**
     * One frame index used for the flight, landing and shadow sprite arrays alike.
     */
    private int mResourceAnimationPos = 0;
    private int mResourceAnimationPosMax = 0;
    private int mResourceAnimationFps = MRESOURCEANIMATIONFPS_DEFAULT;

    private int mMax_velocity;
    private int mMax_velocity_level1;
    private int mMax_velocity_level2;
    /**
     * Last speed level passed to UpdatePhysics; newPos uses it to pick the starting speed.
     */
    private int mMax_velocity_previous;

    private int mRotate_velocity;
    private int mRotate_velocity_level1;
    private int mRotate_velocity_level2;

    private int mTargetAngle = 0;

    public boolean mShowPlusOne = false;
    public boolean isCrashed = false;

    public boolean isLanding = false;

    public boolean mLanded = false;
    private float mCoeffSizeLanding = 1.0f, mCoeffSizePlusOne = 1.0f;
    private float mCommingAlpha;

    /**
     * Velocity at the end of the previous frame, compared to decide whether UpdateRotation needs
     * to run.
     */
    private int mOldVelocityX;
    private int mOldVelocityY;

    /**
     * Crash effect counters, set by crash and run down by draw.
     */
    private int mCrashFPS = 0;
    private int mCrashAlpha = 0;
    private int mCrashNbLighting = 0;
    private int mCrashType = 0;

    /**
     * Alpha of the selection highlight, set by newPath and faded by draw.
     */
    private float selectedFPS = 0.0f;
    /**
     * Public flag raised by the add-point methods and consumed by updateSyncObjects.
     */
    public boolean fUpdateInputPath = false;

    public GLSprite mSpritePlusScore;

    /**
     * Index into spriteWarningComming, swinging between 0 and 19.
     */
    private int mWarningCommingAnimated;
    private float mWarningProximityAnimatedPos;

    /**
     * Window size in FP and in plain pixels; the constructor and setters update both.
     */
    private int mWindowWidthFP, mWindowHeightFP;
    private int mWindowWidth, mWindowHeight;
}
