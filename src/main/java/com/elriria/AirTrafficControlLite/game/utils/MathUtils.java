package com.elriria.AirTrafficControlLite.game.utils;

import android.graphics.Point;
import android.graphics.Rect;

public class MathUtils {
	
	/**
	 * Calcule si deux droites ont un point en commun.
	 * @param x1 : Coordonnée X du début de la droite 1.
	 * @param y1 : Coordonnée Y du début de la droite 1.
	 * @param x2 : Coordonnée X de la fin de la droite 1.
	 * @param y2 : Coordonnée Y de la fin de la droite 1.
	 * @param x3 : Coordonnée X du début de la droite 2.
	 * @param y3 : Coordonnée Y du début de la droite 2.
	 * @param x4 : Coordonnée X de la fin de la droite 2.
	 * @param y4 : Coordonnée Y de la fin de la droite 2.
	 * @param pIntersection : Objet contenant, le cas échéant, les coordonnées du point
	 * @return le point d'intersection ou null s'il n'y a pas d'intersection 
	 */
	public static Point LineIntersection(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, Point pIntersection) {
	   float epsilon = 1e-06f;
	   // Denominator shared by both coordinates, so store this calculation
	   int d = Det2(x1 - x2, y1 - y2, x3 - x4, y3 - y4);
	   // Make sure there is not a division by zero - this also indicates that
	   // the lines are parallel.
	   if (Math.abs(d) < 0.01) return null;

	   // Calculate the intersection point of the two lines.
	   int interX = Det2(Det2(x1, y1, x2, y2),
	            x1 - x2, 
	            Det2(x3, y3, x4, y4), 
	            x3 - x4) 
	            / d;

	   int interY = Det2(Det2(x1, y1, x2, y2),
               y1 - y2, 
               Det2(x3, y3, x4, y4), 
               y3 - y4) 
               / d;

	   // The point must lie within the bounding boxes of both segments.
	   if (interX < Math.min(x1, x2) - epsilon || interX > Math.max(x1, x2) + epsilon) return null;
	   if (interY < Math.min(y1, y2) - epsilon || interY > Math.max(y1, y2) + epsilon) return null;
	   if (interX < Math.min(x3, x4) - epsilon || interX > Math.max(x3, x4) + epsilon) return null;
	   if (interY < Math.min(y3, y4) - epsilon || interY > Math.max(y3, y4) + epsilon) return null;
	   
	   // The caller's Point is filled in and returned, so no allocation happens per call.
	   pIntersection.set(interX, interY);
	   return pIntersection;
	}

	public static int Det2(int a, int b, int c, int d) {
	   return a * d - b * c;
	}
	
	public static Point intersectionSegment(int ax, int ay,int bx, int by,
			int cx, int cy,int dx, int dy, Point pIntersection) 
	{
		int dist1 = ax - bx;
		int dist3 = cx - dx;
		int dist2 = ay - by;
		int dist4 = cy - dy;
		
		int tmp = dist1 * dist4 - dist2 * dist3;
		
		// - droites colineaires - pas d'intersection
		if (abs(tmp) < 0.01) return null;

		int eq1_1 = ax * by;
		int eq1_2 = ay * bx;
		int eq1 = eq1_1 - eq1_2;
		
		int eq2_1 = cx * dy;
		int eq2_2 = cy * dx;
		int eq2 = eq2_1 - eq2_2;

		int interX = (eq1 * dist3 - eq2 * dist1) / tmp;
		// pIntersection is written before the range checks, so it still holds the line
		// intersection when null is returned.
		pIntersection.x = interX;

		int interY = (eq1 * dist4 - eq2 * dist2) / tmp;
		pIntersection.y = interY;
		
        // Only a vertical or horizontal second segment is range-checked, and it expects cy <= dy
        // or cx <= dx. Any other slope returns the intersection of the infinite lines.
        if (cx == dx && (pIntersection.y < cy || pIntersection.y > dy)) return null;
        if (cy == dy && (pIntersection.x < cx || pIntersection.x > dx)) return null; 

        
		return pIntersection;
	}
	
	/**
	 * Calcule le produit scalaire entre deux vecteurs.
	 * @param v1x : Coordonnée X du vecteur 1.
	 * @param v1y : Coordonnée Y du vecteur 1.
	 * @param v2x : Coordonnée X du vecteur 2.
	 * @param v2y : Coordonnée Y du vecteur 2.
	 */
	public static int dotProduct(int v1x, int v1y, int v2x, int v2y)
	{
		return (v1x * v2x + v1y * v2y);
	}
	
	/**
	 * Calcul une valeur absolue.
	 * @param x : Valeur à calculer.
	 * @return Valeur absolue.
	 */
	public static int abs(int x)
	{
		// Integer.MIN_VALUE comes back unchanged, because its negation overflows.
		return (x>0) ? x : -x;
	}
	

	/**
	 * For example, a=1, b=2, c=1 gives 0, which means a single real root.
	 */
	public static float calcDiscriminant(float a, float b, float c) 
	{
		// - b² - 4ac
		
		float tmp1 = b * b;
		float tmp2 = 4 * a * c;
		float result = tmp1 - tmp2;
		
		return result;
	}
	
	public static int calcFPDistManhattan(int x1, int x2, int y1, int y2) 
	{
		int mDistX = x1 - x2;
		int mDistY = y1 - y2;

		if (mDistX < FP.FP0)
			mDistX = x2 - x1;
		if (mDistY < FP.FP0)
			mDistY = y2 - y1;

		return mDistX + mDistY;
	}
	
	/**
	 * The arguments come as both x values first, then both y values.
	 */
	public static int calcDistManhattan(int x1, int x2, int y1, int y2) 
	{
		int mDistX = x1 - x2;
		int mDistY = y1 - y2;

		if (mDistX < 0)
			mDistX = x2 - x1;
		if (mDistY < 0)
			mDistY = y2 - y1;

		return mDistX + mDistY;
	}
	
	/**
	 * Détermine si un point est dans un rectangle
	 * @param mx La coordonnée x du point
	 * @param my La coordonnée y du point
	 * @param left La limite du rectangle à la gauche
	 * @param top La limite du rectangle en haut
	 * @param right La limite du rectangle à la droite
	 * @param bottom La limite du rectangle en bas
	 * @return true si la collision à eu lieu
	 */
	public static boolean isPointInsideRect(float mx, float my, float left, float top, float right, float bottom) 
	{
		// All four edges count as inside.
		if (mx <= right && mx >= left && my >= top && my <= bottom)
			return true;
		return false;
	}
	
	public static boolean isPointInsideRect(float mx, float my, Rect rect) 
	{
		return isPointInsideRect(mx, my, rect.left, rect.top, rect.right, rect.bottom);
	}
}
