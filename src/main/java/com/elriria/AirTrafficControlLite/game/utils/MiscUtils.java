/*
 * Formats numbers and times into characters without going through number-to-string conversion,
 * writing digits right to left into caller-supplied char arrays, and also builds a zero-padded MD5
 * hex string. All digit output goes through getCharFromInt.
 */
package com.elriria.AirTrafficControlLite.game.utils;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;

public class MiscUtils 
{
	
	private static final String TAG = "AirTrafficControl";
	private static final String SUBTAG = "MiscUtils - ";
	private static final String SUBTAG_CONVERT = SUBTAG + "Convert : ";
	private static final String SUBTAG_MD5 = SUBTAG + "MD5 : ";
	
	/**
	 * Writes the decimal digits of nb from buffer[0] and returns how many were written; when the
	 * digit count exceeds lenghtMax only the low digits survive, so 12345 with a maximum of 3
	 * writes "345".
	 */
	public static final int intToCharBuffer(int nb, char[] buffer, int lenghtMax)
	{
		int tmpNb = nb;
		int length = 0;
		
		while(tmpNb > 0)
		{
			tmpNb /= 10;
			length++;
		}
		
		// Zero and negative numbers have no counted digits, so one character is still written.
		if(length == 0)
			length = 1;
		
		if(length > lenghtMax)
			length = lenghtMax;
		
		int iNb = nb;
		for(int tmpLength = length; tmpLength > 0; tmpLength--)
		{
			char c = getCharFromInt(iNb % 10);
			buffer[tmpLength-1] = c;
			iNb /= 10;
		}
		
		return length;
	}
	
	public static final int floatToCharBuffer(float nb, char[] buffer, int numeric, int decimal)
	{
		// The decimal part is kept by scaling up by 10^decimal and truncating, then digits and a
		// comma are written from the right.
		int Maxlength = numeric + decimal + 1;
		
		for(int tmpDecimal = decimal; tmpDecimal > 0; tmpDecimal--)
		{
			nb *= 10;
		}
		
		int length = 0;
		int iNb = (int)nb;
		int tmpNb = iNb;
		
		while(tmpNb > 0)
		{
			tmpNb /= 10;
			length++;
		}
		length++;
		
		
		// Forces a leading digit before the comma, so 0.5 with one decimal gives length 3 and
		// writes "0,5".
		if(length < decimal + 2)
			length = decimal + 2;
		
		if(length > Maxlength)
			length = Maxlength;
		
		for(int tmpLength = length; tmpLength > 0; tmpLength--)
		{
			// When the write position reaches the separator slot, the comma takes it and the digit
			// moves one place left; 2.5 with one decimal becomes 25 and is written as '5', ',',
			// '2' into slots 2, 1, 0.
			if(tmpLength == (length - decimal))
			{
				buffer[tmpLength -1] = ',';
				tmpLength--;
			}
				
			char c = getCharFromInt(iNb % 10);
			buffer[tmpLength-1] = c;
			
			iNb /= 10;
		}
		
		return length;
	}
	
	/**
	 * Maps 0 to 9 to their digit characters; any other value, such as a negative remainder,
	 * becomes '0'.
	 */
	private static char getCharFromInt(int iCurrent)
	{
		char c = '0';
		
		if(iCurrent == 0)
			c = '0';
		else if(iCurrent == 1)
			c = '1';
		else if(iCurrent == 2)
			c = '2';
		else if(iCurrent == 3)
			c = '3';
		else if(iCurrent == 4)
			c = '4';
		else if(iCurrent == 5)
			c = '5';
		else if(iCurrent == 6)
			c = '6';
		else if(iCurrent == 7)
			c = '7';
		else if(iCurrent == 8)
			c = '8';
		else if(iCurrent == 9)
			c = '9';
		
		return c;
	}
	
	public static final char[] floatToMinBuffer(float nb, char[] buffer)
	{
		try
		{
			// Treats nb as seconds and writes "MM:SS.t" into the first seven slots, so 65.5 gives
			// "01:05.5"; the buffer must hold at least seven chars.
			int iMin = (int)nb / 60;
			int iSec = (int)nb % 60;
			int iTenth = ((int)(nb * 10)) % 10;
			
			int iDixMin = iMin / 10;
			int iUnitMin = iMin % 10;
			int iDixSec = iSec / 10;
			int iUnitSec = iSec % 10;
			
			buffer[0] = getCharFromInt(iDixMin);
			buffer[1] = getCharFromInt(iUnitMin);
			buffer[2] = ':';
			buffer[3] = getCharFromInt(iDixSec);
			buffer[4] = getCharFromInt(iUnitSec);
			buffer[5] = '.';
			buffer[6] = getCharFromInt(iTenth);
		}
		catch(Exception e)
		{
			// A failure such as a too-short buffer is only logged, and the partly written buffer
			// is still returned.
			Log.d(TAG, SUBTAG_CONVERT + e.toString());
		}
		
		
		
		return buffer;
	}
	
	public static String formatBrutScoreToMinScore(String strScore)
	{
		String res = "";
		
		try 
		{
			long iTimeMilli = Long.parseLong(strScore);
			
			// The string holds milliseconds; "65432" yields 1 minute, 5 seconds and 432 ms,
			// formatted as "01:05.432".
			int iMin = (int)iTimeMilli / (1000 * 60);
			int iSec = (int)(iTimeMilli / 1000) % 60;
			int iMili = (int)iTimeMilli % 1000;
			
			//minutes
			if(iMin < 10)
				res += "0";
			res += iMin + ":";
			
			//secondes
			if(iSec < 10)
				res += "0";
			res += iSec + ".";
			
			//millisecondes
			if(iMili < 10)
				res += "00";
			else if(iMili < 100)
				res += "0";
			res += iMili;
		}
		catch (Exception e) 
		{
			// Any unparsable input falls back to a zero time.
			res = "00:00.000";
			e.printStackTrace();
		}
		
		return res;
	}
	
	/**
	 * Function qui effectue la conversion chaine de caractère en md5
	 * 
	 * @param strToEncode : chaine de caractère à convertir
	 * @return valeur convertit si le cas
	 */
	public static String md5(String strToEncode)
	{
		try
		{
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] messageDigest = md.digest(strToEncode.getBytes());
			BigInteger number = new BigInteger(1,messageDigest);
			String md5 = number.toString(16);
			
	        // BigInteger drops leading zeros, so the hex form is padded back to the full 32
	        // characters.
	        while (md5.length() < 32)
	        	md5 = "0" + md5;
	        
	        return md5;
		}
		catch (Exception e) 
		{
			// Every failure, including a null input, is logged and yields an empty string.
			Log.d(TAG, SUBTAG_MD5 + e.getMessage());
			return "";
		}
	}
}
