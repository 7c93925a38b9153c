package com.calnedor.meshvizxlm.internal;

public class MathUtils {

  public static final double EPSILON=0.000001;
  
  public static boolean isApproximatelyEquals(double value1, double value2)
  {
    return isApproximatelyEquals(value1, value2, EPSILON);
  }


  /**
   * Tells whether two values are equal within the given precision.
   * @param value1 first value
   * @param value2 second value
   * @param precision allowed difference (exclusive)
   * @return true if the values differ by less than the precision
   */
  public static boolean isApproximatelyEquals(double value1, double value2, double precision) {

    // Both bounds are exclusive: a difference exactly equal to the precision is not equal, and NaN
    // never compares equal.
    if (   value1 - value2 > -precision
        && value1 - value2 < precision)
      return true;
    
    return false;
  }
  
  /**
   * Returns the length of a vector, defined by its three components.
   * @param vec A vector.
   * @return Its length.
   */
  public static double getVectorLength( double[] vec ) {
    // Only the first three elements are read; a shorter array throws.
    return getVectorLength (vec[0], vec[1], vec[2]);
  }
 
  /**
   * Returns the norm of a vector.
   * @param x X value of the vector.
   * @param y Y value of the vector.
   * @param z Z value of the vector.
   * @return The length of the vector.
   */
  public static double getVectorLength( double x, double y, double z ) {
    return Math.sqrt( x*x + y*y + z*z );
  }
}
