/*
 * Holds shared static data for the flight sprites: the screen size, sixteen spawn slots around the
 * screen edge, speed, turn rate and size values for each plane type, and the GLSprite arrays of
 * each type. loadStartPos fills the slot coordinates from a width and height, and getNewFlightPos
 * picks a slot on a requested side while avoiding slots kept in a caller-supplied queue of recent
 * picks. Each loadBmpPlaneN reads that type's half-width and half-height and converts the derived
 * sizes with FP. It then reads the bounds of the type's first drawable into one shared options
 * object, creates the sprites where their slot is empty, and appends them to the caller's list.
 * The half-sizes and drawable ids must be set before the matching loader runs, and
 * getFlightSpriteFromType returns null for a type whose loader has not run.
 */
package com.elriria.AirTrafficControlLite.game.core.FlightUtils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.FloatMath;

import com.elriria.AirTrafficControlLite.game.core.GameGraphicsUtils.AbstractGameGraphicsUtils;
import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.utils.FP;
import com.elriria.AirTrafficControlLite.game.utils.FastMath;

import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * All members except the constructor are static. The constructor's one effect is to overwrite
 * SCREEN_WIDTH and SCREEN_HEIGHT, so the most recently built instance sets the screen size that
 * every other piece of code reads.
 */
public abstract class AbstractFlightUtils {

    public static AbstractFlightUtils ref = null;  
    
    /**
     * One options object is reused by every loader. Its outWidth and outHeight hold the bounds of
     * whichever resource was decoded last, so each loader reads them right after its own decode
     * call and before any other loader runs.
     */
    private static BitmapFactory.Options sBmpOpt = new BitmapFactory.Options();
    
    static {
        // With inJustDecodeBounds set, BitmapFactory.decodeResource fills only outWidth and
        // outHeight and returns no bitmap, so the loaders learn image sizes without loading
        // pixels.
        sBmpOpt.inJustDecodeBounds = true;
    }
    
    public static int TOUCHING_HEIGHT;
    public static int TOUCHING_WIDTH;
    
    public static int SHADOW_OFFSET_X_FP;
    public static int SHADOW_OFFSET_Y_FP;
    
    /**
     * These defaults hold until a constructor call replaces both with the width and height it is
     * given.
     */
    public static int SCREEN_HEIGHT = 320;
    public static int SCREEN_WIDTH = 800 ;
    
    public static int LINE_WIDTH;
    public static int LINE_WIDTHDIV2;
    
    public static int MAX_STROKE_WIDTH_PATH;
    
    public static int CHIRAKI_DISTANCE_POINT_MAX;
    /**
     * Sixteen spawn coordinates filled by loadStartPos, four per screen edge; getNewFlightPos
     * returns indexes into these two parallel arrays.
     */
    public static int[] startPosX = new int[16];
    public static int[] startPosY = new int[16];
    
    /**
     * Only plane type 1 gets a preset speed of 1f here; the other speed fields stay at Java's
     * default of 0 until something assigns them.
     */
    public static float MAX_VELOCITY_PLANE1 = 1f;
    public static float MAX_VELOCITY_PLANE2;
    public static float MAX_VELOCITY_PLANE3;
    public static float MAX_VELOCITY_PLANE4;
    public static float MAX_VELOCITY_PLANE5;
    public static float MAX_VELOCITY_PLANE6;
    public static float MAX_VELOCITY_PLANE7;
    public static float MAX_VELOCITY_PLANE8;
    public static float MAX_VELOCITY_PLANE9;
    public static float MAX_VELOCITY_PLANE10;
    public static float MAX_VELOCITY_PLANE11;
    public static float MAX_VELOCITY_PLANE12;
    public static float MAX_VELOCITY_PLANE13;
    public static float MAX_VELOCITY_PLANE14;
    public static float MAX_VELOCITY_PLANE15;
    public static float MAX_VELOCITY_PLANE99;
    public static float MAX_VELOCITY_PLANE100;

    /**
     * Type 1 starts with a turn value of 5, and the remaining turn fields start at 0 like the
     * speeds.
     */
    public static int ROTATE_VELOCITY_PLANE1 = 5;
    public static int ROTATE_VELOCITY_PLANE2;
    public static int ROTATE_VELOCITY_PLANE3;
    public static int ROTATE_VELOCITY_PLANE4;
    public static int ROTATE_VELOCITY_PLANE5;
    public static int ROTATE_VELOCITY_PLANE6;
    public static int ROTATE_VELOCITY_PLANE7;
    public static int ROTATE_VELOCITY_PLANE8;
    public static int ROTATE_VELOCITY_PLANE9;
    public static int ROTATE_VELOCITY_PLANE10;
    public static int ROTATE_VELOCITY_PLANE11;
    public static int ROTATE_VELOCITY_PLANE12;
    public static int ROTATE_VELOCITY_PLANE13;
    public static int ROTATE_VELOCITY_PLANE14;
    public static int ROTATE_VELOCITY_PLANE15;
    public static int ROTATE_VELOCITY_PLANE99;
    public static int ROTATE_VELOCITY_PLANE100;
    
    /**
     * Each per-type block has two kinds of field. The plain WidthDiv2 and HeightDiv2 halves are
     * inputs that must be set before loadBmpPlane1 runs. DiagDiv2 and every mFP field are
     * overwritten by that loader from those two halves.
     */
    public static int mPlane1HeightDiv2;
    public static int mPlane1WidthDiv2;
    public static int mPlane1DiagDiv2;
    public static int mFPPlane1Height;
    public static int mFPPlane1Width;
    public static int mFPPlane1HeightDiv2;
    public static int mFPPlane1WidthDiv2;
    public static int mFPPlane1DiagDiv2;
    public static int mFPPlane1Diag;

    public static int mPlane2HeightDiv2;
    public static int mPlane2WidthDiv2;
    public static int mPlane2DiagDiv2;
    public static int mFPPlane2Height;
    public static int mFPPlane2Width;
    public static int mFPPlane2HeightDiv2;
    public static int mFPPlane2WidthDiv2;
    public static int mFPPlane2DiagDiv2;
    public static int mFPPlane2Diag;
    
    public static int mPlane3HeightDiv2;
    public static int mPlane3WidthDiv2;
    public static int mPlane3DiagDiv2;
    public static int mFPPlane3Height;
    public static int mFPPlane3Width;
    public static int mFPPlane3HeightDiv2;
    public static int mFPPlane3WidthDiv2;
    public static int mFPPlane3DiagDiv2;
    public static int mFPPlane3Diag;
    
    public static int mPlane4HeightDiv2;
    public static int mPlane4WidthDiv2;
    public static int mPlane4DiagDiv2;
    public static int mFPPlane4Height;
    public static int mFPPlane4Width;
    public static int mFPPlane4HeightDiv2;
    public static int mFPPlane4WidthDiv2;
    public static int mFPPlane4DiagDiv2;
    public static int mFPPlane4Diag;
        
    public static int mPlane5HeightDiv2;
    public static int mPlane5WidthDiv2;
    public static int mPlane5DiagDiv2;
    public static int mFPPlane5Height;
    public static int mFPPlane5Width;
    public static int mFPPlane5HeightDiv2;
    public static int mFPPlane5WidthDiv2;
    public static int mFPPlane5DiagDiv2;
    public static int mFPPlane5Diag;
    
    public static int mPlane6HeightDiv2;
    public static int mPlane6WidthDiv2;
    public static int mPlane6DiagDiv2;
    public static int mFPPlane6Height;
    public static int mFPPlane6Width;
    public static int mFPPlane6HeightDiv2;
    public static int mFPPlane6WidthDiv2;
    public static int mFPPlane6DiagDiv2;
    public static int mFPPlane6Diag;
        
    public static int mPlane7HeightDiv2;
    public static int mPlane7WidthDiv2;
    public static int mPlane7DiagDiv2;
    public static int mFPPlane7Height;
    public static int mFPPlane7Width;
    public static int mFPPlane7HeightDiv2;
    public static int mFPPlane7WidthDiv2;
    public static int mFPPlane7DiagDiv2;
    public static int mFPPlane7Diag;
    
    public static int mPlane8HeightDiv2;
    public static int mPlane8WidthDiv2;
    public static int mPlane8DiagDiv2;
    public static int mFPPlane8Height;
    public static int mFPPlane8Width;
    public static int mFPPlane8HeightDiv2;
    public static int mFPPlane8WidthDiv2;
    public static int mFPPlane8DiagDiv2;
    public static int mFPPlane8Diag;
    
    public static int mPlane9HeightDiv2;
    public static int mPlane9WidthDiv2;
    public static int mPlane9DiagDiv2;
    public static int mFPPlane9Height;
    public static int mFPPlane9Width;
    public static int mFPPlane9HeightDiv2;
    public static int mFPPlane9WidthDiv2;
    public static int mFPPlane9DiagDiv2;
    public static int mFPPlane9Diag;
    
    public static int mPlane10HeightDiv2;
    public static int mPlane10WidthDiv2;
    public static int mPlane10DiagDiv2;
    public static int mFPPlane10Height;
    public static int mFPPlane10Width;
    public static int mFPPlane10HeightDiv2;
    public static int mFPPlane10WidthDiv2;
    public static int mFPPlane10DiagDiv2;
    public static int mFPPlane10Diag;

    public static int mPlane11HeightDiv2;
    public static int mPlane11WidthDiv2;
    public static int mPlane11DiagDiv2;
    public static int mFPPlane11Height;
    public static int mFPPlane11Width;
    public static int mFPPlane11HeightDiv2;
    public static int mFPPlane11WidthDiv2;
    public static int mFPPlane11DiagDiv2;
    public static int mFPPlane11Diag;

    public static int mPlane12HeightDiv2;
    public static int mPlane12WidthDiv2;
    public static int mPlane12DiagDiv2;
    public static int mFPPlane12Height;
    public static int mFPPlane12Width;
    public static int mFPPlane12HeightDiv2;
    public static int mFPPlane12WidthDiv2;
    public static int mFPPlane12DiagDiv2;
    public static int mFPPlane12Diag;

    public static int mPlane13HeightDiv2;
    public static int mPlane13WidthDiv2;
    public static int mPlane13DiagDiv2;
    public static int mFPPlane13Height;
    public static int mFPPlane13Width;
    public static int mFPPlane13HeightDiv2;
    public static int mFPPlane13WidthDiv2;
    public static int mFPPlane13DiagDiv2;
    public static int mFPPlane13Diag;

    public static int mPlane14HeightDiv2;
    public static int mPlane14WidthDiv2;
    public static int mPlane14DiagDiv2;
    public static int mFPPlane14Height;
    public static int mFPPlane14Width;
    public static int mFPPlane14HeightDiv2;
    public static int mFPPlane14WidthDiv2;
    public static int mFPPlane14DiagDiv2;
    public static int mFPPlane14Diag;

    public static int mPlane15HeightDiv2;
    public static int mPlane15WidthDiv2;
    public static int mPlane15DiagDiv2;
    public static int mFPPlane15Height;
    public static int mFPPlane15Width;
    public static int mFPPlane15HeightDiv2;
    public static int mFPPlane15WidthDiv2;
    public static int mFPPlane15DiagDiv2;
    public static int mFPPlane15Diag;

    /**
     * Type 99 and type 100 follow the same size pattern, and their loaders derive these fields
     * just as the numbered types do.
     */
    public static int mPlane99HeightDiv2;
    public static int mPlane99WidthDiv2;
    public static int mPlane99DiagDiv2;
    public static int mFPPlane99Height;
    public static int mFPPlane99Width;
    public static int mFPPlane99HeightDiv2;
    public static int mFPPlane99WidthDiv2;
    public static int mFPPlane99DiagDiv2;
    public static int mFPPlane99Diag;

    public static int mPlane100HeightDiv2;
    public static int mPlane100WidthDiv2;
    public static int mPlane100DiagDiv2;
    public static int mFPPlane100Height;
    public static int mFPPlane100Width;
    public static int mFPPlane100HeightDiv2;
    public static int mFPPlane100WidthDiv2;
    public static int mFPPlane100DiagDiv2;
    public static int mFPPlane100Diag;

    /**
     * Android resource ids for each type's normal, landing and shadow images. The loaders pass
     * each id both to BitmapFactory and to the GLSprite they build.
     */
    public static int drawablePlane1;
    public static int drawablePlane1Landing;
    public static int drawablePlane1Shadow;

    public static int drawablePlane2;
    public static int drawablePlane2Landing;
    public static int drawablePlane2Shadow;

    /**
     * Types 3, 8 and 11 hold arrays of three ids, one per animation frame. Their loaders index
     * entries 0 to 2, so each array needs at least three entries before the loader runs.
     */
    public static int[] drawablePlane3;
    public static int[] drawablePlane3Landing;
    public static int[] drawablePlane3Shadow;

    public static int drawablePlane4;
    public static int drawablePlane4Landing;
    public static int drawablePlane4Shadow;

    public static int drawablePlane5;
    public static int drawablePlane5Landing;
    public static int drawablePlane5Shadow;

    public static int drawablePlane6;
    public static int drawablePlane6Landing;
    public static int drawablePlane6Shadow;

    public static int drawablePlane7;
    public static int drawablePlane7Landing;
    public static int drawablePlane7Shadow;

    public static int[] drawablePlane8;
    public static int[] drawablePlane8Landing;
    public static int[] drawablePlane8Shadow;

    public static int drawablePlane9;    
    public static int drawablePlane9Landing;
    public static int drawablePlane9Shadow;

    public static int drawablePlane10;
    public static int drawablePlane10Landing;
    public static int drawablePlane10Shadow;

    public static int[] drawablePlane11;
    public static int[] drawablePlane11Landing;
    public static int[] drawablePlane11Shadow;
    
    public static int drawablePlane12;
    public static int drawablePlane12Landing;
    public static int drawablePlane12Shadow;

    public static int drawablePlane13;
    public static int drawablePlane13Landing;
    public static int drawablePlane13Shadow;

    public static int drawablePlane14;
    public static int drawablePlane14Landing;
    public static int drawablePlane14Shadow;
    
    public static int drawablePlane15;
    public static int drawablePlane15Landing;
    public static int drawablePlane15Shadow;
    
    /**
     * Type 99 has a single image and type 100 has an image plus a shadow; neither has a landing
     * variant.
     */
    public static int drawablePlane99;
    
    public static int drawablePlane100;
    public static int drawablePlane100Shadow;
    
    /**
     * Each type owns three sprite arrays, named normal, GoodPath and Shadow and sized by its frame
     * count. GoodPath is filled from the Landing drawables.
     */
    public static int bmpPlane1NumberAnimation = 1;
    /**
     * The length is read from the non-final bmpPlane1NumberAnimation once, when the class
     * initialises, so changing that field later does not resize these arrays; the shadow array has
     * a fixed length of 1.
     */
    public static GLSprite[] spritePlane1 = new GLSprite[bmpPlane1NumberAnimation];
    public static GLSprite[] spritePlane1GoodPath = new GLSprite[bmpPlane1NumberAnimation];
    public static GLSprite[] spritePlane1Shadow = new GLSprite[1];

    public static final int bmpPlane2NumberAnimation = 1;
    public static GLSprite[] spritePlane2 = new GLSprite[1];
    public static GLSprite[] spritePlane2GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane2Shadow = new GLSprite[1];

    /**
     * For the three-frame types the constant matches the literal array size of 3, and the loader
     * fills all three slots together.
     */
    public static final int bmpPlane3NumberAnimation = 3;
    public static GLSprite[] spritePlane3 = new GLSprite[3];
    public static GLSprite[] spritePlane3GoodPath = new GLSprite[3];
    public static GLSprite[] spritePlane3Shadow = new GLSprite[3];
    
    public static final int bmpPlane4NumberAnimation = 1;
    public static GLSprite[] spritePlane4 = new GLSprite[1];
    public static GLSprite[] spritePlane4GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane4Shadow = new GLSprite[1];

    public static final int bmpPlane5NumberAnimation = 1;
    public static GLSprite[] spritePlane5 = new GLSprite[1];
    public static GLSprite[] spritePlane5GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane5Shadow = new GLSprite[1];

    public static final int bmpPlane6NumberAnimation = 1;
    public static GLSprite[] spritePlane6 = new GLSprite[1];
    public static GLSprite[] spritePlane6GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane6Shadow = new GLSprite[1];
    
    public static final int bmpPlane7NumberAnimation = 1;
    public static GLSprite[] spritePlane7 = new GLSprite[1];
    public static GLSprite[] spritePlane7GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane7Shadow = new GLSprite[1];
        
    public static final int bmpPlane8NumberAnimation = 3;
    public static GLSprite[] spritePlane8 = new GLSprite[3];
    public static GLSprite[] spritePlane8GoodPath = new GLSprite[3];
    public static GLSprite[] spritePlane8Shadow = new GLSprite[3];
    
    public static final int bmpPlane9NumberAnimation = 1;
    public static GLSprite[] spritePlane9 = new GLSprite[1];
    public static GLSprite[] spritePlane9GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane9Shadow = new GLSprite[1];
    
    public static final int bmpPlane10NumberAnimation = 1;
    public static GLSprite[] spritePlane10 = new GLSprite[1];
    public static GLSprite[] spritePlane10GoodPath = new GLSprite[1];
    public static GLSprite[] spritePlane10Shadow = new GLSprite[1];
        
    public static final int bmpPlane11NumberAnimation = 3;
    public static GLSprite[] spritePlane11 = new GLSprite[3];
    public static GLSprite[] spritePlane11GoodPath = new GLSprite[3];
    public static GLSprite[] spritePlane11Shadow = new GLSprite[3];
    
    /**
     * Types 12 to 15 size all three arrays from a non-final count read once at class
     * initialisation, just as type 1 does for its first two arrays.
     */
    public static int bmpPlane12NumberAnimation = 1;
    public static GLSprite[] spritePlane12 = new GLSprite[bmpPlane12NumberAnimation];
    public static GLSprite[] spritePlane12GoodPath = new GLSprite[bmpPlane12NumberAnimation];
    public static GLSprite[] spritePlane12Shadow = new GLSprite[bmpPlane12NumberAnimation];

    public static int bmpPlane13NumberAnimation = 1;
    public static GLSprite[] spritePlane13 = new GLSprite[bmpPlane13NumberAnimation];
    public static GLSprite[] spritePlane13GoodPath = new GLSprite[bmpPlane13NumberAnimation];
    public static GLSprite[] spritePlane13Shadow = new GLSprite[bmpPlane13NumberAnimation];
    
    public static int bmpPlane14NumberAnimation = 1;
    public static GLSprite[] spritePlane14 = new GLSprite[bmpPlane14NumberAnimation];
    public static GLSprite[] spritePlane14GoodPath = new GLSprite[bmpPlane14NumberAnimation];
    public static GLSprite[] spritePlane14Shadow = new GLSprite[bmpPlane14NumberAnimation];

    public static int bmpPlane15NumberAnimation = 1;
    public static GLSprite[] spritePlane15 = new GLSprite[bmpPlane15NumberAnimation];
    public static GLSprite[] spritePlane15GoodPath = new GLSprite[bmpPlane15NumberAnimation];
    public static GLSprite[] spritePlane15Shadow = new GLSprite[bmpPlane15NumberAnimation];

    /**
     * Type 99 keeps only a normal sprite array, and type 100 keeps a normal and a shadow array.
     */
    public static int bmpPlane99NumberAnimation = 1;
    public static GLSprite[] spritePlane99 = new GLSprite[bmpPlane99NumberAnimation];

    public static int bmpPlane100NumberAnimation = 1;
    public static GLSprite[] spritePlane100 = new GLSprite[bmpPlane100NumberAnimation];
    public static GLSprite[] spritePlane100Shadow = new GLSprite[bmpPlane100NumberAnimation];
    
    /**
     * Writes the given size into the static SCREEN_WIDTH and SCREEN_HEIGHT. Those fields are
     * shared by every instance and by the static helpers, so a second instance replaces the first
     * one's values.
     */
    public AbstractFlightUtils(int width, int height) {
        SCREEN_HEIGHT = height;
        SCREEN_WIDTH = width;
    }

    /**
     * Places four spawn points on each edge at 1/5, 2/5, 3/5 and 4/5 of that edge's length, inset
     * by half of AbstractGameGraphicsUtils.WARNING_WIDTHDIV2. One counter i carries on through all
     * four loops, giving slots 0-3 on x = inset, 4-7 on y = maxHeight - inset, 8-11 on x =
     * maxWidth - inset and 12-15 on y = inset. WARNING_WIDTHDIV2 is read once at the start, so it
     * must already hold its value.
     */
    public static void loadStartPos(int maxWidth, int maxHeight) {
        
        // Integer division: a WARNING_WIDTHDIV2 of 30 gives an inset of 15, and any value below 2
        // gives 0, which puts the points right on the edge.
        int decreasingFactor = AbstractGameGraphicsUtils.WARNING_WIDTHDIV2 / 2;
        int i = 0;
        for (; i < 4; i++) {
            startPosX[i] = decreasingFactor;
            // Multiplying before dividing keeps precision. With maxHeight 480, slot 0 gets 480*1/5
            // = 96 and slot 3 gets 480*4/5 = 384.
            startPosY[i] = maxHeight * (i+1) / 5;
        }
        for (; i < 8; i++) {
            // i-3 maps slots 4..7 to 1..4 fifths. With maxWidth 800, slot 5 gets 800*2/5 = 320.
            startPosX[i] = maxWidth * (i-3) / 5;
            startPosY[i] = maxHeight - decreasingFactor;
        }
        for (; i < 12; i++) {
            startPosX[i] = maxWidth - decreasingFactor;
            // i-7 maps slots 8..11 to 1..4 fifths of the height. With maxHeight 480, slot 9 gets
            // 480*2/5 = 192.
            startPosY[i] = maxHeight * (i-7) / 5 ;
        }
        for (; i < 16; i++) {
            // i-11 maps slots 12..15 to 1..4 fifths of the width. With maxWidth 800, slot 15 gets
            // 800*4/5 = 640.
            startPosX[i] = maxWidth * (i-11) / 5;
            startPosY[i] = decreasingFactor;
        }
    }
    
    // Picks a start slot on the given side that was not used recently; -1 if all four are taken.
    public static int getNewFlightPos(int currentPos, Queue<Integer> queueLastPlanePos) {
        // Each side owns four consecutive slots, so side 2 starts at slot 8.
        currentPos *= 4;
        // Random offset inside the side. FastMath.random(399) yields 0..399, dividing by 100
        // maps each hundred to one slot, 0 to 3.
        currentPos += FastMath.random(399) / 100;
        // Wraps sums past 15 back into range: side 4 with offset 1 gives 17 % 16 = 1, which is the
        // second slot of side 0.
        currentPos %= 16;
        // Remembers where the search began, so the loop ends after one full turn through the
        // side's four slots.
        int startPos = currentPos;
        do {
            // A slot still in the recent queue is skipped. contains compares Integer values with
            // equals, so the autoboxed int matches stored entries by value.
            if (!queueLastPlanePos.contains(currentPos)) {
                // The queue works as a bounded history. At eight or more entries, the head (the
                // oldest pick) is removed before the new slot is added, so a queue fed only here
                // never grows past eight. A slot becomes usable again once eight newer picks have
                // pushed it out.
                if (queueLastPlanePos.size() >= 8) {
                    queueLastPlanePos.remove();
                }
                Iterator<Integer> it = queueLastPlanePos.iterator();
                String str = "Pos : ";
                while (it.hasNext()) {
                    Integer i = it.next();
                    str += i + ", ";
                }
                str += " ==> " + currentPos;
                // Recording the pick is what makes later calls steer away from this slot.
                queueLastPlanePos.add(currentPos);
                return currentPos;
            }
            // Steps to the next slot of the same side. On reaching a multiple of four it has
            // crossed into the next side, so it jumps back four. Example: start 6 with 6 and 7
            // taken tries 7, then 8 becomes 4; if 4 is free, 4 is returned.
            currentPos++;
            if (currentPos % 4 == 0) {
                currentPos -= 4;
            }
        } while (startPos != currentPos);

        // Reached only when all four slots of the side are in the queue; in that case the queue is
        // left unchanged.
        return -1;
    }
    
    /**
     * Maps a plane type 1..15 to frame 0 of its normal sprite. Any other number, including 99 and
     * 100, falls through the switch and yields null, and so does a type whose loader has not yet
     * filled slot 0. For the three-frame types only the first frame is returned.
     */
    public static GLSprite getFlightSpriteFromType(int index) {
        GLSprite spriteFlight = null;
        switch (index) {
        case 1:
            spriteFlight = spritePlane1[0];
            break;
        case 2:
            spriteFlight = spritePlane2[0];
            break;
        case 3:
            spriteFlight = spritePlane3[0];
            break;
        case 4:
            spriteFlight = spritePlane4[0];
            break;
        case 5:
            spriteFlight = spritePlane5[0];
            break;
        case 6:
            spriteFlight = spritePlane6[0];
            break;
        case 7:
            spriteFlight = spritePlane7[0];
            break;
        case 8:
            spriteFlight = spritePlane8[0];
            break;
        case 9:
            spriteFlight = spritePlane9[0];
            break;
        case 10:
            spriteFlight = spritePlane10[0];
            break;
        case 11:
            spriteFlight = spritePlane11[0];
            break;
        case 12:
            spriteFlight = spritePlane12[0];
            break;
        case 13:
            spriteFlight = spritePlane13[0];
            break;
        case 14:
            spriteFlight = spritePlane14[0];
            break;
        case 15:
            spriteFlight = spritePlane15[0];
            break;
        }

        return spriteFlight;
    }

    /**
     * Derives plane 1's fixed-point sizes from mPlane1WidthDiv2 and mPlane1HeightDiv2 and builds
     * its three sprites if their slots are empty. On every call it appends normal, GoodPath and
     * Shadow to pResultList in that order, so a repeat call appends the same instances again.
     */
    public static void loadBmpPlane1(Context pContext, List<GLSprite> pResultList) {
        // DiagDiv2 is the square root of twice the product of the two halves, computed in int and
        // then truncated after the float square root. Halves 20 and 20 give sqrt(800) ≈ 28.28,
        // stored as 28; halves 30 and 10 give sqrt(600) ≈ 24.49, stored as 24.
        mPlane1DiagDiv2 = (int) (FloatMath.sqrt((mPlane1WidthDiv2 * mPlane1HeightDiv2) + (mPlane1WidthDiv2 * mPlane1HeightDiv2)));
        // Full sizes come from doubling the stored halves, so a half-width of 20 becomes
        // FP.fromInt(40).
        mFPPlane1Width = FP.fromInt(mPlane1WidthDiv2 * 2);
        mFPPlane1Height = FP.fromInt(mPlane1HeightDiv2 * 2);

        mFPPlane1WidthDiv2 = FP.fromInt(mPlane1WidthDiv2);
        mFPPlane1HeightDiv2 = FP.fromInt(mPlane1HeightDiv2);
        mFPPlane1DiagDiv2 = FP.fromInt(mPlane1DiagDiv2);

        // The full-diagonal field is built from the fixed-point half diagonal with FP.mul and
        // FP.FP2, not from the int DiagDiv2.
        mFPPlane1Diag = FP.mul(mFPPlane1DiagDiv2, FP.FP2);
     
        // Only the normal image's bounds are read; the same outWidth and outHeight are then handed
        // to the landing and shadow sprites as well.
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane1, sBmpOpt);
         
        // Each null check means a sprite is built once and kept in the static array, while the
        // size fields above are recomputed on every call.
        if (spritePlane1[0] == null) {
            // The display size comes from the doubled halves, and the last two arguments carry the
            // decoded bitmap size, which can be a different pair of numbers.
            spritePlane1[0] = new GLSprite(drawablePlane1, 0, 0, mPlane1WidthDiv2 * 2, mPlane1HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane1GoodPath[0] == null) {
            spritePlane1GoodPath[0] = new GLSprite(drawablePlane1Landing, 0, 0, mPlane1WidthDiv2 * 2, mPlane1HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane1Shadow[0] == null) {
            spritePlane1Shadow[0] = new GLSprite(drawablePlane1Shadow, 0, 0, mPlane1WidthDiv2 * 2, mPlane1HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane1[0]);
        pResultList.add(spritePlane1GoodPath[0]);
        pResultList.add(spritePlane1Shadow[0]);
    }
    
    /**
     * Follows the same steps as loadBmpPlane1 for type 2. Its arrays have a fixed length of 1,
     * matching the final bmpPlane2NumberAnimation.
     */
    public static void loadBmpPlane2(Context pContext, List<GLSprite> pResultList) {
        // With halves 16 and 8, the product 128 is doubled to 256, whose square root of 16 becomes
        // DiagDiv2.
        mPlane2DiagDiv2 = (int) (FloatMath.sqrt((mPlane2WidthDiv2 * mPlane2HeightDiv2) + (mPlane2WidthDiv2 * mPlane2HeightDiv2)));
        mFPPlane2Width = FP.fromInt(mPlane2WidthDiv2 * 2);
        mFPPlane2Height = FP.fromInt(mPlane2HeightDiv2 * 2);

        mFPPlane2WidthDiv2 = FP.fromInt(mPlane2WidthDiv2);
        mFPPlane2HeightDiv2 = FP.fromInt(mPlane2HeightDiv2);
        mFPPlane2DiagDiv2 = FP.fromInt(mPlane2DiagDiv2);

        mFPPlane2Diag = FP.mul(mFPPlane2DiagDiv2, FP.FP2);

        // Plane 2's normal image bounds must land in the shared options before any of its sprites
        // are built, since all three read them.
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane2, sBmpOpt);
        
        if (spritePlane2[0] == null) {
            spritePlane2[0] = new GLSprite(drawablePlane2, 0, 0, mPlane2WidthDiv2 * 2, mPlane2HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane2GoodPath[0] == null) {
            spritePlane2GoodPath[0] = new GLSprite(drawablePlane2Landing, 0, 0, mPlane2WidthDiv2 * 2, mPlane2HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane2Shadow[0] == null) {
            spritePlane2Shadow[0] = new GLSprite(drawablePlane2Shadow, 0, 0, mPlane2WidthDiv2 * 2, mPlane2HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane2[0]);
        pResultList.add(spritePlane2GoodPath[0]);
        pResultList.add(spritePlane2Shadow[0]);
    }
    
    /**
     * Three-frame loader. Each of the normal, GoodPath and Shadow groups is created whole when its
     * slot 0 is null. Nine sprites are appended: frames 0-2 normal, then frames 0-2 GoodPath, then
     * frames 0-2 Shadow.
     */
    public static void loadBmpPlane3(Context pContext, List<GLSprite> pResultList) {
        mPlane3DiagDiv2 = (int) (FloatMath.sqrt((mPlane3WidthDiv2 * mPlane3HeightDiv2) + (mPlane3WidthDiv2 * mPlane3HeightDiv2)));
        mFPPlane3Width = FP.fromInt(mPlane3WidthDiv2 * 2);
        mFPPlane3Height = FP.fromInt(mPlane3HeightDiv2 * 2);

        mFPPlane3WidthDiv2 = FP.fromInt(mPlane3WidthDiv2);
        mFPPlane3HeightDiv2 = FP.fromInt(mPlane3HeightDiv2);
        mFPPlane3DiagDiv2 = FP.fromInt(mPlane3DiagDiv2);

        mFPPlane3Diag = FP.mul(mFPPlane3DiagDiv2, FP.FP2);

        // Only frame 0 of the normal image is measured, and all nine sprites share its bounds.
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane3[0], sBmpOpt);
        // Slots 1 and 2 are not checked on their own. They are filled together with slot 0, and
        // the code relies on them being present whenever slot 0 is.
        if (spritePlane3[0] == null) {
            spritePlane3[0] = new GLSprite(drawablePlane3[0], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane3[1] = new GLSprite(drawablePlane3[1], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane3[2] = new GLSprite(drawablePlane3[2], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane3GoodPath[0] == null) {
            spritePlane3GoodPath[0] = new GLSprite(drawablePlane3Landing[0], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane3GoodPath[1] = new GLSprite(drawablePlane3Landing[1], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane3GoodPath[2] = new GLSprite(drawablePlane3Landing[2], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane3Shadow[0] == null) {
            spritePlane3Shadow[0] = new GLSprite(drawablePlane3Shadow[0], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane3Shadow[1] = new GLSprite(drawablePlane3Shadow[1], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane3Shadow[2] = new GLSprite(drawablePlane3Shadow[2], 0, 0, mPlane3WidthDiv2 * 2, mPlane3HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        // The append order fixes where each frame sits in pResultList: normal frames first, then
        // GoodPath, then Shadow.
        pResultList.add(spritePlane3[0]);
        pResultList.add(spritePlane3[1]);
        pResultList.add(spritePlane3[2]);

        pResultList.add(spritePlane3GoodPath[0]);
        pResultList.add(spritePlane3GoodPath[1]);
        pResultList.add(spritePlane3GoodPath[2]);
        pResultList.add(spritePlane3Shadow[0]);
        pResultList.add(spritePlane3Shadow[1]);
        pResultList.add(spritePlane3Shadow[2]);
    }

    /**
     * Single-frame loader for type 4. It appends three sprites per call, built from
     * drawablePlane4, drawablePlane4Landing and drawablePlane4Shadow.
     */
    public static void loadBmpPlane4(Context pContext, List<GLSprite> pResultList) {
        mPlane4DiagDiv2 = (int) (FloatMath.sqrt((mPlane4WidthDiv2 * mPlane4HeightDiv2) + (mPlane4WidthDiv2 * mPlane4HeightDiv2)));
        mFPPlane4Width = FP.fromInt(mPlane4WidthDiv2 * 2);
        mFPPlane4Height = FP.fromInt(mPlane4HeightDiv2 * 2);

        mFPPlane4WidthDiv2 = FP.fromInt(mPlane4WidthDiv2);
        mFPPlane4HeightDiv2 = FP.fromInt(mPlane4HeightDiv2);
        mFPPlane4DiagDiv2 = FP.fromInt(mPlane4DiagDiv2);

        // Like every loader, this reads mFPPlane4DiagDiv2 set two lines above, so the order of
        // these assignments matters.
        mFPPlane4Diag = FP.mul(mFPPlane4DiagDiv2, FP.FP2);
        
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane4, sBmpOpt);

        if (spritePlane4[0] == null) {
            spritePlane4[0] = new GLSprite(drawablePlane4, 0, 0, mPlane4WidthDiv2 * 2, mPlane4HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane4GoodPath[0] == null) {
            spritePlane4GoodPath[0] = new GLSprite(drawablePlane4Landing, 0, 0, mPlane4WidthDiv2 * 2, mPlane4HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane4Shadow[0] == null) {
            spritePlane4Shadow[0] = new GLSprite(drawablePlane4Shadow, 0, 0, mPlane4WidthDiv2 * 2, mPlane4HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane4[0]);
        pResultList.add(spritePlane4GoodPath[0]);
        pResultList.add(spritePlane4Shadow[0]);
    }

    /**
     * Single-frame loader for type 5. Its half-sizes must be non-zero for the sprites to have any
     * area, because width and height are both twice those halves.
     */
    public static void loadBmpPlane5(Context pContext, List<GLSprite> pResultList) {
        mPlane5DiagDiv2 = (int) (FloatMath.sqrt((mPlane5WidthDiv2 * mPlane5HeightDiv2) + (mPlane5WidthDiv2 * mPlane5HeightDiv2)));
        mFPPlane5Width = FP.fromInt(mPlane5WidthDiv2 * 2);
        mFPPlane5Height = FP.fromInt(mPlane5HeightDiv2 * 2);

        mFPPlane5WidthDiv2 = FP.fromInt(mPlane5WidthDiv2);
        mFPPlane5HeightDiv2 = FP.fromInt(mPlane5HeightDiv2);
        mFPPlane5DiagDiv2 = FP.fromInt(mPlane5DiagDiv2);

        mFPPlane5Diag = FP.mul(mFPPlane5DiagDiv2, FP.FP2);

        // The decode must run even when all three sprites already exist, because it also refreshes
        // the shared options that later loaders overwrite.
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane5, sBmpOpt);

        if (spritePlane5[0] == null) {
            spritePlane5[0] = new GLSprite(drawablePlane5, 0, 0, mPlane5WidthDiv2 * 2, mPlane5HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane5GoodPath[0] == null) {
            spritePlane5GoodPath[0] = new GLSprite(drawablePlane5Landing, 0, 0, mPlane5WidthDiv2 * 2, mPlane5HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane5Shadow[0] == null) {
            spritePlane5Shadow[0] = new GLSprite(drawablePlane5Shadow, 0, 0, mPlane5WidthDiv2 * 2, mPlane5HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane5[0]);
        pResultList.add(spritePlane5GoodPath[0]);
        pResultList.add(spritePlane5Shadow[0]);
    }

    /**
     * Single-frame loader for type 6, with the same derive, measure, create-once and append steps
     * as type 1.
     */
    public static void loadBmpPlane6(Context pContext, List<GLSprite> pResultList) {
        // With halves 12 and 12, the doubled product 288 has a square root of about 16.97, which
        // is truncated to 16.
        mPlane6DiagDiv2 = (int) (FloatMath.sqrt((mPlane6WidthDiv2 * mPlane6HeightDiv2) + (mPlane6WidthDiv2 * mPlane6HeightDiv2)));
        mFPPlane6Width = FP.fromInt(mPlane6WidthDiv2 * 2);
        mFPPlane6Height = FP.fromInt(mPlane6HeightDiv2 * 2);

        mFPPlane6WidthDiv2 = FP.fromInt(mPlane6WidthDiv2);
        mFPPlane6HeightDiv2 = FP.fromInt(mPlane6HeightDiv2);
        mFPPlane6DiagDiv2 = FP.fromInt(mPlane6DiagDiv2);

        mFPPlane6Diag = FP.mul(mFPPlane6DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane6, sBmpOpt);

        if (spritePlane6[0] == null) {
            spritePlane6[0] = new GLSprite(drawablePlane6, 0, 0, mPlane6WidthDiv2 * 2, mPlane6HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane6GoodPath[0] == null) {
            spritePlane6GoodPath[0] = new GLSprite(drawablePlane6Landing, 0, 0, mPlane6WidthDiv2 * 2, mPlane6HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane6Shadow[0] == null) {
            spritePlane6Shadow[0] = new GLSprite(drawablePlane6Shadow, 0, 0, mPlane6WidthDiv2 * 2, mPlane6HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane6[0]);
        pResultList.add(spritePlane6GoodPath[0]);
        pResultList.add(spritePlane6Shadow[0]);
    }

    /**
     * Single-frame loader for type 7. It appends exactly three entries per call, in the order
     * normal, GoodPath, Shadow.
     */
    public static void loadBmpPlane7(Context pContext, List<GLSprite> pResultList) {
        mPlane7DiagDiv2 = (int) (FloatMath.sqrt((mPlane7WidthDiv2 * mPlane7HeightDiv2) + (mPlane7WidthDiv2 * mPlane7HeightDiv2)));
        mFPPlane7Width = FP.fromInt(mPlane7WidthDiv2 * 2);
        mFPPlane7Height = FP.fromInt(mPlane7HeightDiv2 * 2);

        mFPPlane7WidthDiv2 = FP.fromInt(mPlane7WidthDiv2);
        mFPPlane7HeightDiv2 = FP.fromInt(mPlane7HeightDiv2);
        mFPPlane7DiagDiv2 = FP.fromInt(mPlane7DiagDiv2);

        mFPPlane7Diag = FP.mul(mFPPlane7DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane7, sBmpOpt);

        if (spritePlane7[0] == null) {
            spritePlane7[0] = new GLSprite(drawablePlane7, 0, 0, mPlane7WidthDiv2 * 2, mPlane7HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane7GoodPath[0] == null) {
            spritePlane7GoodPath[0] = new GLSprite(drawablePlane7Landing, 0, 0, mPlane7WidthDiv2 * 2, mPlane7HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane7Shadow[0] == null) {
            spritePlane7Shadow[0] = new GLSprite(drawablePlane7Shadow, 0, 0, mPlane7WidthDiv2 * 2, mPlane7HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane7[0]);
        pResultList.add(spritePlane7GoodPath[0]);
        pResultList.add(spritePlane7Shadow[0]);
    }

    /**
     * Three-frame loader for type 8, built like loadBmpPlane3 from the drawablePlane8,
     * drawablePlane8Landing and drawablePlane8Shadow id arrays.
     */
    public static void loadBmpPlane8(Context pContext, List<GLSprite> pResultList) {
        mPlane8DiagDiv2 = (int) (FloatMath.sqrt((mPlane8WidthDiv2 * mPlane8HeightDiv2) + (mPlane8WidthDiv2 * mPlane8HeightDiv2)));
        mFPPlane8Width = FP.fromInt(mPlane8WidthDiv2 * 2);
        mFPPlane8Height = FP.fromInt(mPlane8HeightDiv2 * 2);

        mFPPlane8WidthDiv2 = FP.fromInt(mPlane8WidthDiv2);
        mFPPlane8HeightDiv2 = FP.fromInt(mPlane8HeightDiv2);
        mFPPlane8DiagDiv2 = FP.fromInt(mPlane8DiagDiv2);

        mFPPlane8Diag = FP.mul(mFPPlane8DiagDiv2, FP.FP2);

        // Frame 0's bounds serve all nine type 8 sprites, so every frame is drawn with the size
        // read from that first image.
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane8[0], sBmpOpt);
        if (spritePlane8[0] == null) {
            spritePlane8[0] = new GLSprite(drawablePlane8[0], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane8[1] = new GLSprite(drawablePlane8[1], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane8[2] = new GLSprite(drawablePlane8[2], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane8GoodPath[0] == null) {
            spritePlane8GoodPath[0] = new GLSprite(drawablePlane8Landing[0], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane8GoodPath[1] = new GLSprite(drawablePlane8Landing[1], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane8GoodPath[2] = new GLSprite(drawablePlane8Landing[2], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane8Shadow[0] == null) {
            spritePlane8Shadow[0] = new GLSprite(drawablePlane8Shadow[0], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane8Shadow[1] = new GLSprite(drawablePlane8Shadow[1], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane8Shadow[2] = new GLSprite(drawablePlane8Shadow[2], 0, 0, mPlane8WidthDiv2 * 2, mPlane8HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        // Nine entries are appended, three per group, in the same order as type 3.
        pResultList.add(spritePlane8[0]);
        pResultList.add(spritePlane8[1]);
        pResultList.add(spritePlane8[2]);

        pResultList.add(spritePlane8GoodPath[0]);
        pResultList.add(spritePlane8GoodPath[1]);
        pResultList.add(spritePlane8GoodPath[2]);
        pResultList.add(spritePlane8Shadow[0]);
        pResultList.add(spritePlane8Shadow[1]);
        pResultList.add(spritePlane8Shadow[2]);
    }

    /**
     * Single-frame loader for type 9, following the same pattern as type 1.
     */
    public static void loadBmpPlane9(Context pContext, List<GLSprite> pResultList) {
        mPlane9DiagDiv2 = (int) (FloatMath.sqrt((mPlane9WidthDiv2 * mPlane9HeightDiv2) + (mPlane9WidthDiv2 * mPlane9HeightDiv2)));
        mFPPlane9Width = FP.fromInt(mPlane9WidthDiv2 * 2);
        mFPPlane9Height = FP.fromInt(mPlane9HeightDiv2 * 2);

        mFPPlane9WidthDiv2 = FP.fromInt(mPlane9WidthDiv2);
        mFPPlane9HeightDiv2 = FP.fromInt(mPlane9HeightDiv2);
        mFPPlane9DiagDiv2 = FP.fromInt(mPlane9DiagDiv2);

        mFPPlane9Diag = FP.mul(mFPPlane9DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane9, sBmpOpt);

        if (spritePlane9[0] == null) {
            spritePlane9[0] = new GLSprite(drawablePlane9, 0, 0, mPlane9WidthDiv2 * 2, mPlane9HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane9GoodPath[0] == null) {
            spritePlane9GoodPath[0] = new GLSprite(drawablePlane9Landing, 0, 0, mPlane9WidthDiv2 * 2, mPlane9HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane9Shadow[0] == null) {
            spritePlane9Shadow[0] = new GLSprite(drawablePlane9Shadow, 0, 0, mPlane9WidthDiv2 * 2, mPlane9HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane9[0]);
        pResultList.add(spritePlane9GoodPath[0]);
        pResultList.add(spritePlane9Shadow[0]);
    }

    /**
     * Single-frame loader for type 10, following the same pattern as type 1.
     */
    public static void loadBmpPlane10(Context pContext, List<GLSprite> pResultList) {
        mPlane10DiagDiv2 = (int) (FloatMath.sqrt((mPlane10WidthDiv2 * mPlane10HeightDiv2) + (mPlane10WidthDiv2 * mPlane10HeightDiv2)));
        mFPPlane10Width = FP.fromInt(mPlane10WidthDiv2 * 2);
        mFPPlane10Height = FP.fromInt(mPlane10HeightDiv2 * 2);

        mFPPlane10WidthDiv2 = FP.fromInt(mPlane10WidthDiv2);
        mFPPlane10HeightDiv2 = FP.fromInt(mPlane10HeightDiv2);
        mFPPlane10DiagDiv2 = FP.fromInt(mPlane10DiagDiv2);

        // FP.mul combines two values that were both produced by FP, namely the fixed-point half
        // diagonal and FP.FP2.
        mFPPlane10Diag = FP.mul(mFPPlane10DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane10, sBmpOpt);

        if (spritePlane10[0] == null) {
            spritePlane10[0] = new GLSprite(drawablePlane10, 0, 0, mPlane10WidthDiv2 * 2, mPlane10HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane10GoodPath[0] == null) {
            spritePlane10GoodPath[0] = new GLSprite(drawablePlane10Landing, 0, 0, mPlane10WidthDiv2 * 2, mPlane10HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane10Shadow[0] == null) {
            spritePlane10Shadow[0] = new GLSprite(drawablePlane10Shadow, 0, 0, mPlane10WidthDiv2 * 2, mPlane10HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane10[0]);
        pResultList.add(spritePlane10GoodPath[0]);
        pResultList.add(spritePlane10Shadow[0]);
    }

    /**
     * Three-frame loader for type 11, with the same structure and nine-entry append order as types
     * 3 and 8.
     */
    public static void loadBmpPlane11(Context pContext, List<GLSprite> pResultList) {
        mPlane11DiagDiv2 = (int) (FloatMath.sqrt((mPlane11WidthDiv2 * mPlane11HeightDiv2) + (mPlane11WidthDiv2 * mPlane11HeightDiv2)));
        mFPPlane11Width = FP.fromInt(mPlane11WidthDiv2 * 2);
        mFPPlane11Height = FP.fromInt(mPlane11HeightDiv2 * 2);

        mFPPlane11WidthDiv2 = FP.fromInt(mPlane11WidthDiv2);
        mFPPlane11HeightDiv2 = FP.fromInt(mPlane11HeightDiv2);
        mFPPlane11DiagDiv2 = FP.fromInt(mPlane11DiagDiv2);

        mFPPlane11Diag = FP.mul(mFPPlane11DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane11[0], sBmpOpt);
        // Creating all three frames inside the slot 0 check ties their lifetime together; clearing
        // only slot 0 would rebuild all three.
        if (spritePlane11[0] == null) {
            spritePlane11[0] = new GLSprite(drawablePlane11[0], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane11[1] = new GLSprite(drawablePlane11[1], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane11[2] = new GLSprite(drawablePlane11[2], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane11GoodPath[0] == null) {
            spritePlane11GoodPath[0] = new GLSprite(drawablePlane11Landing[0], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane11GoodPath[1] = new GLSprite(drawablePlane11Landing[1], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane11GoodPath[2] = new GLSprite(drawablePlane11Landing[2], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane11Shadow[0] == null) {
            spritePlane11Shadow[0] = new GLSprite(drawablePlane11Shadow[0], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane11Shadow[1] = new GLSprite(drawablePlane11Shadow[1], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
            spritePlane11Shadow[2] = new GLSprite(drawablePlane11Shadow[2], 0, 0, mPlane11WidthDiv2 * 2, mPlane11HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane11[0]);
        pResultList.add(spritePlane11[1]);
        pResultList.add(spritePlane11[2]);

        pResultList.add(spritePlane11GoodPath[0]);
        pResultList.add(spritePlane11GoodPath[1]);
        pResultList.add(spritePlane11GoodPath[2]);
        pResultList.add(spritePlane11Shadow[0]);
        pResultList.add(spritePlane11Shadow[1]);
        pResultList.add(spritePlane11Shadow[2]);
    }

    /**
     * Loader for type 12. Its arrays are sized by a non-final count of 1, and the loader touches
     * index 0 only.
     */
    public static void loadBmpPlane12(Context pContext, List<GLSprite> pResultList) {
        mPlane12DiagDiv2 = (int) (FloatMath.sqrt((mPlane12WidthDiv2 * mPlane12HeightDiv2) + (mPlane12WidthDiv2 * mPlane12HeightDiv2)));
        mFPPlane12Width = FP.fromInt(mPlane12WidthDiv2 * 2);
        mFPPlane12Height = FP.fromInt(mPlane12HeightDiv2 * 2);

        mFPPlane12WidthDiv2 = FP.fromInt(mPlane12WidthDiv2);
        mFPPlane12HeightDiv2 = FP.fromInt(mPlane12HeightDiv2);
        mFPPlane12DiagDiv2 = FP.fromInt(mPlane12DiagDiv2);

        mFPPlane12Diag = FP.mul(mFPPlane12DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane12, sBmpOpt);

        if (spritePlane12[0] == null) {
            spritePlane12[0] = new GLSprite(drawablePlane12, 0, 0, mPlane12WidthDiv2 * 2, mPlane12HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane12GoodPath[0] == null) {
            spritePlane12GoodPath[0] = new GLSprite(drawablePlane12Landing, 0, 0, mPlane12WidthDiv2 * 2, mPlane12HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane12Shadow[0] == null) {
            spritePlane12Shadow[0] = new GLSprite(drawablePlane12Shadow, 0, 0, mPlane12WidthDiv2 * 2, mPlane12HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane12[0]);
        pResultList.add(spritePlane12GoodPath[0]);
        pResultList.add(spritePlane12Shadow[0]);
    }

    /**
     * Loader for type 13, with the single-frame pattern and a three-entry append.
     */
    public static void loadBmpPlane13(Context pContext, List<GLSprite> pResultList) {
        mPlane13DiagDiv2 = (int) (FloatMath.sqrt((mPlane13WidthDiv2 * mPlane13HeightDiv2) + (mPlane13WidthDiv2 * mPlane13HeightDiv2)));
        mFPPlane13Width = FP.fromInt(mPlane13WidthDiv2 * 2);
        mFPPlane13Height = FP.fromInt(mPlane13HeightDiv2 * 2);

        mFPPlane13WidthDiv2 = FP.fromInt(mPlane13WidthDiv2);
        mFPPlane13HeightDiv2 = FP.fromInt(mPlane13HeightDiv2);
        mFPPlane13DiagDiv2 = FP.fromInt(mPlane13DiagDiv2);

        mFPPlane13Diag = FP.mul(mFPPlane13DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane13, sBmpOpt);

        if (spritePlane13[0] == null) {
            spritePlane13[0] = new GLSprite(drawablePlane13, 0, 0, mPlane13WidthDiv2 * 2, mPlane13HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane13GoodPath[0] == null) {
            spritePlane13GoodPath[0] = new GLSprite(drawablePlane13Landing, 0, 0, mPlane13WidthDiv2 * 2, mPlane13HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane13Shadow[0] == null) {
            spritePlane13Shadow[0] = new GLSprite(drawablePlane13Shadow, 0, 0, mPlane13WidthDiv2 * 2, mPlane13HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane13[0]);
        pResultList.add(spritePlane13GoodPath[0]);
        pResultList.add(spritePlane13Shadow[0]);
    }

    /**
     * Loader for type 14, with the single-frame pattern and a three-entry append.
     */
    public static void loadBmpPlane14(Context pContext, List<GLSprite> pResultList) {
        mPlane14DiagDiv2 = (int) (FloatMath.sqrt((mPlane14WidthDiv2 * mPlane14HeightDiv2) + (mPlane14WidthDiv2 * mPlane14HeightDiv2)));
        mFPPlane14Width = FP.fromInt(mPlane14WidthDiv2 * 2);
        mFPPlane14Height = FP.fromInt(mPlane14HeightDiv2 * 2);

        mFPPlane14WidthDiv2 = FP.fromInt(mPlane14WidthDiv2);
        mFPPlane14HeightDiv2 = FP.fromInt(mPlane14HeightDiv2);
        mFPPlane14DiagDiv2 = FP.fromInt(mPlane14DiagDiv2);

        mFPPlane14Diag = FP.mul(mFPPlane14DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane14, sBmpOpt);

        if (spritePlane14[0] == null) {
            spritePlane14[0] = new GLSprite(drawablePlane14, 0, 0, mPlane14WidthDiv2 * 2, mPlane14HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane14GoodPath[0] == null) {
            spritePlane14GoodPath[0] = new GLSprite(drawablePlane14Landing, 0, 0, mPlane14WidthDiv2 * 2, mPlane14HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane14Shadow[0] == null) {
            spritePlane14Shadow[0] = new GLSprite(drawablePlane14Shadow, 0, 0, mPlane14WidthDiv2 * 2, mPlane14HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane14[0]);
        pResultList.add(spritePlane14GoodPath[0]);
        pResultList.add(spritePlane14Shadow[0]);
    }

    /**
     * Loader for type 15, the highest type that getFlightSpriteFromType maps.
     */
    public static void loadBmpPlane15(Context pContext, List<GLSprite> pResultList) {
        mPlane15DiagDiv2 = (int) (FloatMath.sqrt((mPlane15WidthDiv2 * mPlane15HeightDiv2) + (mPlane15WidthDiv2 * mPlane15HeightDiv2)));
        mFPPlane15Width = FP.fromInt(mPlane15WidthDiv2 * 2);
        mFPPlane15Height = FP.fromInt(mPlane15HeightDiv2 * 2);

        mFPPlane15WidthDiv2 = FP.fromInt(mPlane15WidthDiv2);
        mFPPlane15HeightDiv2 = FP.fromInt(mPlane15HeightDiv2);
        mFPPlane15DiagDiv2 = FP.fromInt(mPlane15DiagDiv2);

        mFPPlane15Diag = FP.mul(mFPPlane15DiagDiv2, FP.FP2);
        
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane15, sBmpOpt);

        if (spritePlane15[0] == null) {
            spritePlane15[0] = new GLSprite(drawablePlane15, 0, 0, mPlane15WidthDiv2 * 2, mPlane15HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane15GoodPath[0] == null) {
            spritePlane15GoodPath[0] = new GLSprite(drawablePlane15Landing, 0, 0, mPlane15WidthDiv2 * 2, mPlane15HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        if (spritePlane15Shadow[0] == null) {
            spritePlane15Shadow[0] = new GLSprite(drawablePlane15Shadow, 0, 0, mPlane15WidthDiv2 * 2, mPlane15HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }
        pResultList.add(spritePlane15[0]);
        pResultList.add(spritePlane15GoodPath[0]);
        pResultList.add(spritePlane15Shadow[0]);
    }

    /**
     * Type 99 has only a normal sprite, so one entry is appended per call. getFlightSpriteFromType
     * has no case for 99, so this sprite is reached through spritePlane99.
     */
    public static void loadBmpPlane99(Context pContext, List<GLSprite> pResultList) {
        // The sizes are still derived in full for type 99, including the fixed-point width, height
        // and diagonals.
        mPlane99DiagDiv2 = (int) (FloatMath.sqrt((mPlane99WidthDiv2 * mPlane99HeightDiv2) + (mPlane99WidthDiv2 * mPlane99HeightDiv2)));
        mFPPlane99Width = FP.fromInt(mPlane99WidthDiv2 * 2);
        mFPPlane99Height = FP.fromInt(mPlane99HeightDiv2 * 2);

        mFPPlane99WidthDiv2 = FP.fromInt(mPlane99WidthDiv2);
        mFPPlane99HeightDiv2 = FP.fromInt(mPlane99HeightDiv2);
        mFPPlane99DiagDiv2 = FP.fromInt(mPlane99DiagDiv2);

        mFPPlane99Diag = FP.mul(mFPPlane99DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane99, sBmpOpt);

        if (spritePlane99[0] == null) {
            spritePlane99[0] = new GLSprite(drawablePlane99, 0, 0, mPlane99WidthDiv2 * 2, mPlane99HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }

        pResultList.add(spritePlane99[0]);
    }

    /**
     * Decodes twice. The normal image's bounds size spritePlane100, then the shadow image's own
     * bounds size spritePlane100Shadow. Both sprites take their display size from the type 100
     * halves, and two entries are appended.
     */
    public static void loadBmpPlane100(Context pContext, List<GLSprite> pResultList) {
        mPlane100DiagDiv2 = (int) (FloatMath.sqrt((mPlane100WidthDiv2 * mPlane100HeightDiv2) + (mPlane100WidthDiv2 * mPlane100HeightDiv2)));
        mFPPlane100Width = FP.fromInt(mPlane100WidthDiv2 * 2);
        mFPPlane100Height = FP.fromInt(mPlane100HeightDiv2 * 2);

        mFPPlane100WidthDiv2 = FP.fromInt(mPlane100WidthDiv2);
        mFPPlane100HeightDiv2 = FP.fromInt(mPlane100HeightDiv2);
        mFPPlane100DiagDiv2 = FP.fromInt(mPlane100DiagDiv2);

        mFPPlane100Diag = FP.mul(mFPPlane100DiagDiv2, FP.FP2);

        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane100, sBmpOpt);

        if (spritePlane100[0] == null) {
            spritePlane100[0] = new GLSprite(drawablePlane100, 0, 0, mPlane100WidthDiv2 * 2, mPlane100HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }

        // The normal sprite is appended before the shadow is measured, which gives the order
        // normal then shadow.
        pResultList.add(spritePlane100[0]);
        
        // This decode overwrites the shared outWidth and outHeight, so it must come after
        // spritePlane100 is built from the first decode.
        BitmapFactory.decodeResource(pContext.getResources(), drawablePlane100Shadow, sBmpOpt);
        
        if (spritePlane100Shadow[0] == null) {
            spritePlane100Shadow[0] = new GLSprite(drawablePlane100Shadow, 0, 0, mPlane100WidthDiv2 * 2, mPlane100HeightDiv2 * 2, sBmpOpt.outWidth, sBmpOpt.outHeight);
        }

        pResultList.add(spritePlane100Shadow[0]);
    }
}
