package com.calnedor.meshvizxlm.internal;

import java.awt.Color;

public class ColorUtils {
  /**
   * Return the packed value RGBA from a color
   *
   * @param color the color
   *
   * @return the packed value
   */
  public static int getPackedValueRGBA(Color color) {
    // Color.getRGB packs as ARGB, so alpha sits in the top byte.
    int intValue = color.getRGB();
    int alpha = (intValue >> 24) & 0xff;
    return getPackedValueRGBA(color, alpha);
  }

  /**
   * Return the packed value RGBA from a color
   *
   * @param color the color
   * @param falpha alpha transparency (0 to 1)
   *
   * @return the packed value
   */
  public static int getPackedValueRGBA(Color color, float falpha) {
    // Truncates, so 0.5 gives 127, and values outside 0..1 give an alpha outside 0..255.
    int alpha = (int)(falpha * 255);
    return getPackedValueRGBA(color, alpha);
  }
  
  /**
   * Return the packed value RGBA from a color
   *
   * @param color the color
   * @param alpha transparency
   *
   * @return the packed value
   */
  public static int getPackedValueRGBA(Color color, int alpha) {
    int intValue = color.getRGB();
    // Shifting left by 8 drops alpha and moves RGB into the top three bytes, e.g. ARGB 0x80FF0000
    // becomes 0xFF000000 before alpha is added.
    intValue = intValue << 8 & 0xffffff00;
    // Alpha is added unmasked, so a value outside 0..255 spills into the blue byte.
    return intValue + alpha;
  }
}
