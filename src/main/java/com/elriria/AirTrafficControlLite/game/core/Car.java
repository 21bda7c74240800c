package com.elriria.AirTrafficControlLite.game.core;

import android.graphics.Point;

import com.elriria.AirTrafficControlLite.game.opengl.GLSprite;
import com.elriria.AirTrafficControlLite.game.utils.FP;
import com.elriria.AirTrafficControlLite.game.utils.FastMath;
import com.elriria.AirTrafficControlLite.game.utils.MathUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * Fields marked FP are fixed-point values. Positions are stored with Y flipped, as window height
 * minus screen Y, and draw flips them back.
 */
public class Car {

	private int		mCurrentAngle;				//FP
	
	private GLSprite	mSprite;
	
	private int			mHeight;
	private int			mWidth;
	private int			mMaxVelocity;				//FP
	private int			mMaxRotateVelocity;			//FP
	public boolean 		mDriving = false;			//Est-il sur la route
	
	public int		mPosX;						//FP
	public int		mPosY;						//FP
		
	private int 				mWindowWidthFP;
	private int 				mWindowHeightFP;
	
	private int 				mWindowWidth;
	private int 				mWindowHeight;
	
	private int	mVelocityX;					//FP
	private int	mVelocityY;					//FP
	
	//Le tableau comprenant tous les virages
	private Point[] mPath;
	//La prochaine position
	private int		mPathNextPoint;
	
	
	public Car(final GLSprite sprite, final int width, final int height, final int MaxVelocity, final int MaxRotateVelocity, final int windowWidth, final int windowHeight)
	{
		mSprite = sprite;
		mWidth = width;
		mHeight = height;
		mMaxVelocity = MaxVelocity;
		mMaxRotateVelocity = MaxRotateVelocity;
		
		mWindowWidthFP = FP.fromInt(windowWidth);
		mWindowHeightFP = FP.fromInt(windowHeight);
		
		mWindowWidth = windowWidth;
		mWindowHeight = windowHeight;
		
		
	}
	
	
	private void init()
	{
		mDriving = false;

	}
	
	/**
	 * Spawn la voiture, place les stats de la voiture
	 */
	public void spawnCar(Point[] path)
	{
		
		mPath = path;
		mDriving = true;
		
		// Point 0 is the start and point 1 the first target, so a path needs at least two points.
		mPathNextPoint = 1;
		
		//Init X and Y
		mPosX = FP.fromInt(mPath[0].x);
		mPosY = mWindowHeightFP - FP.fromInt(mPath[0].y);	
		
		//On récupère la prochaine position
		int targetX = FP.fromInt(mPath[mPathNextPoint].x);
		int targetY = mWindowHeightFP - FP.fromInt(mPath[mPathNextPoint].y);

		//Calcul Distance dans le repère local
		int dist = MathUtils.calcFPDistManhattan(mPosX, targetX, mPosY, targetY);

		// Dividing by the Manhattan distance makes |vx|+|vy| equal mMaxVelocity. Example: a delta
		// of (30, 40) gives a distance of 70, and with a maximum of 7 the velocity is (3, 4).
		mVelocityX = FP.div(FP.mul((targetX - mPosX), mMaxVelocity), dist);
		mVelocityY = FP.div(FP.mul((targetY - mPosY), mMaxVelocity), dist);
		
		//On met l'angle correspondant à la vélocité en X et Y, faut il encore l'ajuster à la position du sprite
		//due à l'changement de base (repère local vers repère opengl)
		mCurrentAngle = FP.convertRadianToDegree(FP.fromFloat(FastMath.atan2(-FP.toFloat(mVelocityY), FP.toFloat(mVelocityX)))) + FP.FP90;
	
		
	}
	
	/**
	 * Met a jour la vélocité et la position de la voiture
	 * @param fpElapsedPos FP Temps écoulé depuis le dernier update
	 */
	public void updatePosition(final int fpElapsedPos)
	{	
		FP.mul(mVelocityX, fpElapsedPos);
		FP.mul(mVelocityY, fpElapsedPos);

		// The step budget is maxVelocity * elapsed, spent as Manhattan distance. One call can pass
		// several waypoints. With an elapsed time of zero or less, the loop never runs.
		int fpMaxDistance = FP.mul(mMaxVelocity, fpElapsedPos);
		int fpTmpDistance = fpMaxDistance;
		//On avance jusqu'à la prochaine position redéfinissant une nouvelle base
		//Calcul repère local
		Point p = mPath[mPathNextPoint];
		int nextX = FP.FP0;
		int nextY = FP.FP0;

		nextX = FP.fromInt(p.x);
		nextY = mWindowHeightFP - FP.fromInt(p.y);

		while (fpTmpDistance > FP.FP0)
		{
			//Calcul Distance dans le repère local
			int dist = MathUtils.calcFPDistManhattan(nextX, mPosX, nextY, mPosY);

			//On calculs la vélocité suriment nécessaire jusqu'à la prochaine position, cela permet d'avoir une marge au niveau calcul, lors de conversion entre bases
			if (dist > fpTmpDistance)
			{	
				//Sauvegarde ancienne position
				mVelocityX = mPosX;
				// The velocity fields briefly hold the old position so the displacement can be
				// computed without extra locals.
				mVelocityY = mPosY;
				
				mPosX += FP.div(FP.mul(nextX-mPosX, fpTmpDistance), dist);
				mPosY += FP.div(FP.mul(nextY-mPosY, fpTmpDistance), dist);
				
				//Position différentielle
				mVelocityX = mPosX - mVelocityX;
				mVelocityY = mPosY - mVelocityY;	
				
				//On renormalize 
				mVelocityX = FP.div(FP.mul(mVelocityX, mMaxVelocity), fpTmpDistance);
				mVelocityY = FP.div(FP.mul(mVelocityY, mMaxVelocity), fpTmpDistance);

				// On est arrivé a la bonne position
				fpTmpDistance = FP.FP0;
			}
			else
			{
				// On sait qu'on peut trouver la prochaine position à cette vitesse
				fpTmpDistance -= dist;
				mPosX = nextX;
				mPosY = nextY;
								
				//On avance à la prochaine position de la voiture
				mPathNextPoint++;
				
				//Fin destination de la voiture
				if(mPathNextPoint >= (mPath.length))
				{
					// At the last point the car stops driving and stays there. draw then skips it.
					mDriving = false;
					return;
				}
				
				
				p = mPath[mPathNextPoint];
			    nextX = FP.fromInt(p.x);
				nextY = mWindowHeightFP - FP.fromInt(p.y);
			}
		}
	}
	
	/**
	 * Turns by at most mMaxRotateVelocity per call, which does not scale with elapsed time, and
	 * snaps to the target instead of overshooting. Both this method and spawnCar use atan2 in
	 * degrees plus 90.
	 */
	public void updateRotate()
	{	
		
		//Déterminer angle cible par rapport au sous repère local orthogonal
		int angleCible = FP.convertRadianToDegree(FP.fromFloat(FastMath.atan2(-FP.toFloat(mVelocityY), FP.toFloat(mVelocityX)))) - FP.FP90;
		//Passage du repère orthogonal local au repère OpenGL	
		angleCible += FP.FP180;
		
		//Clamp angle
		while(angleCible < FP.FP0){ angleCible+=FP.FP360;};
		while(angleCible > FP.FP360) { angleCible-=FP.FP360;};
		
		//Determine Rotation Direction pour rotation plus rapide
		int tmpAngle = mMaxRotateVelocity;
		
		// A difference above 180 means the shorter way is upward through 360. Example: current
		// 350, target 10, difference 340, so the angle increases.
		if(mCurrentAngle-angleCible > FP.FP180) 
		{
			//On vérifie qu'on ne va pas au dela
			if(mCurrentAngle + tmpAngle < FP.FP360+angleCible)
				mCurrentAngle += tmpAngle;
			else
				mCurrentAngle = angleCible;
		}
		else if(mCurrentAngle-angleCible > FP.FP0)
		{
			//On vérifie qu'on ne va pas au dela
			if(mCurrentAngle - tmpAngle > angleCible)
				mCurrentAngle -= tmpAngle;
			else
				mCurrentAngle = angleCible;
		}
		else if(mCurrentAngle-angleCible > FP.FPM180)
		{
			//On vérifie qu'on ne va pas au dela
			if(mCurrentAngle + tmpAngle < angleCible)
				mCurrentAngle += tmpAngle;
			else
				mCurrentAngle = angleCible;
		}
		else  if(mCurrentAngle-angleCible > FP.FPM360) 
		{
			//On vérifie qu'on ne va pas au dela
			if(mCurrentAngle - tmpAngle > angleCible-FP.FP360)
				mCurrentAngle -= tmpAngle;
			else
				mCurrentAngle = angleCible;
		}
		
		//Repasse toutes ces valeurs entre 0 et 360
		if(mCurrentAngle < FP.FP0)
		{
			mCurrentAngle += FP.FP360;
		}
		else if(mCurrentAngle > FP.FP360)
		{
			mCurrentAngle -= FP.FP360;
		}
	
	}
		
	public void updatePhysics(final float elapsedFPS, final int Rapidity) {


		// Si la voiture roule
		if (mDriving) {

			// Conversion elapsedTime
			int fpElapsedFPS = FP.fromFloat(elapsedFPS);

			// Déplacement suivant vélocité
			
			updatePosition(fpElapsedFPS);
			updateRotate();
			
		}

	}
	

	/**
	 * Fait une rotation du sous repère d'un angle par rapport au point de départ
	 * @param gl
	 */
	public void draw(GL10 gl)
	{	
		if(mDriving)
		{
			float posX = FP.toFloat(mPosX);
			float posY = FP.toFloat(mPosY);
			
			
			gl.glPushMatrix();
			gl.glLoadIdentity();
			gl.glTranslatex(mPosX, mWindowHeightFP-mPosY, 0);
			// Subtracting 180 converts the stored angle to the sprite's orientation. The translate
			// above turns the flipped Y back into screen Y.
			gl.glRotatex(mCurrentAngle-FP.FP180, 0, 0, FP.fromInt(1));
			// Centers the sprite on its position; width and height use integer division.
			gl.glTranslatef(-mWidth/2, -mHeight/2, 0);
			mSprite.drawGrid(gl);
			gl.glPopMatrix();
		}
		
	}
	

}
