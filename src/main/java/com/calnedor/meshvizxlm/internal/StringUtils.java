package com.calnedor.meshvizxlm.internal;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StringUtils {

  /**
   * Scientific format, used for non-zero values whose magnitude is
   * below 1E-5 or at least 10000.
   */
  private static DecimalFormat scFormat = new DecimalFormat("#.###E0", new DecimalFormatSymbols(Locale.ENGLISH)); 
  
  /**
   * Decimal format, used for 0 and for values whose magnitude is
   * between 1E-5 (inclusive) and 10000 (exclusive).
   */
  private static DecimalFormat decFormat = new DecimalFormat("#.######", new DecimalFormatSymbols(Locale.ENGLISH));

  /**
   * Makes a string from a double, in decimal or scientific format
   * depending on its magnitude.
   */
  public static String format(double value)
  {
    // NaN and infinities fall through to the scientific format.
    String ret;
    
    // Magnitudes from 1E-5 inclusive to 10000 exclusive, plus exact zero, use decimal; so 9999.5
    // gives "9999.5" while 10000 gives "1E4".
    if (   value==0 
        ||(   (value >= 1E-5 && value < 10000)
           || (value <= -1E-5 && value > -10000) ))
      ret = decFormat.format(value);
    else
      ret = scFormat.format(value);
    
    return ret;
  }
}
