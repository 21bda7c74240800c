package com.elriria.AirTrafficControlLite.OnlineScore;

public class SimpleCrypto {

  public SimpleCrypto() {
  }

  private final static String strEncrypt = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  
  private static final long ARG_FOOBAR = 5432167890000L;

  public static String encryptScore(long seed, long lRawScore ) {
	  long lResult = seed + lRawScore + ARG_FOOBAR;
		
	  return Long.toHexString(lResult);
  }

  public static long decryptScore( long seed, String strEncodedScore ) {
	  long lEncrypted = 0;
	  
	  try {
		  lEncrypted = Long.parseLong(strEncodedScore, 16);
	  }catch(Exception ex) {}
	  
	  // Reverse the offsets added by encryptScore
	  return lEncrypted - seed - ARG_FOOBAR;
  }
  
  // Each decimal digit becomes a letter, least significant digit first
  public static String encryptDate(long date ) {
		StringBuffer strBuff = new StringBuffer();
		
		while( date != 0 ) {
			int current = (int)( date % 10 );
			strBuff.append(strEncrypt.charAt(current));
			
			date /= 10;
		}
		
		return strBuff.toString();
  }
  
  // Reads the letters from the end, since encryptDate writes the least significant digit first
  public static long decryptDate(String strEncryptedDate ) {
		long res = 0;
		StringBuffer strBuff = new StringBuffer();
		int length = strEncryptedDate.length();
		
		for(int i=length-1;i>=0;i--) {
			res *= 10;
			int current = strEncrypt.indexOf(strEncryptedDate.charAt(i));
			
			// not a base 10 digit
			if( current > 9 ) return 0;
			
			res += current;
		}
		
		return res;
  }
}
