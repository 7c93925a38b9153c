package com.calnedor.meshvizxlm.internal;

import com.calnedor.inventor.SbVec3d;

/**
 * 3x3 matrix of doubles.
 *
 */
public class MbMatrix3d {
  
  /**
   * Row-major: mRC holds row R, column C.
   */
  private double m00, m01, m02, m10, m11, m12, m20, m21, m22;

  public MbMatrix3d(SbVec3d row0, SbVec3d row1, SbVec3d row2) {    
    m00 = row0.getX();
    m01 = row0.getY();
    m02 = row0.getZ();
    m10 = row1.getX();
    m11 = row1.getY();
    m12 = row1.getZ();
    m20 = row2.getX();
    m21 = row2.getY();
    m22 = row2.getZ();
  }

  public MbMatrix3d(double v00, double v01, double v02, double v10, double v11, double v12, double v20, double v21, double v22) {    
    m00 = v00;
    m01 = v01;
    m02 = v02;    
    m10 = v10;
    m11 = v11;
    m12 = v12;    
    m20 = v20;
    m21 = v21;
    m22 = v22;
  }

  /**
   * Cofactor expansion along the first row.
   */
  public double det() {
    double d0 = m00 * (m11*m22 - m12*m21);
    double d1 = m01 * (m12*m20 - m10*m22);
    double d2 = m02 * (m10*m21 - m11*m20);

    return d0 + d1 + d2;
  }

  /**
   * Treats vec as a row vector, vec times matrix, so the columns are combined with the vector's
   * components.
   */
  public double[] multVecMatrix( double[] vec ) {
    double[] res = new double[3];
    res[0] = vec[0] * m00 + vec[1] * m10 + vec[2] * m20;
    res[1] = vec[0] * m01 + vec[1] * m11 + vec[2] * m21;
    res[2] = vec[0] * m02 + vec[1] * m12 + vec[2] * m22;
    return res;
  }

  public double[] multVecMatrix( double vecX, double vecY, double vecZ ) {
    double[] res = new double[3];
    res[0] = vecX * m00 + vecY * m10 + vecZ * m20;
    res[1] = vecX * m01 + vecY * m11 + vecZ * m21;
    res[2] = vecX * m02 + vecY * m12 + vecZ * m22;
    return res;
  }

  public boolean isIdentity() {
    return(this.m00 == 1.0 &&
           this.m01 == 0.0 &&
           this.m02 == 0.0 &&
           this.m10 == 0.0 &&
           this.m11 == 1.0 &&
           this.m12 == 0.0 &&
           this.m20 == 0.0 &&
           this.m21 == 0.0 &&
           this.m22 == 1.0);
  }

  /**
   * Inverts in place; an identity matrix returns early unchanged.
   */
  public void inverse() {

    if (isIdentity())
      return;

    // positive and negative terms of the determinant are summed separately
    double res1 = 0.0F;
    double res3 = 0.0F;

    double tmp1 = m00 * m11;
    double tmp2 = m01 * m12;
    double tmp3 = m02 * m10;
    double tmp4 = m02 * m11;
    double tmp5 = m01 * m10;
    double tmp6 = m00 * m12;

    // Each of the six determinant terms goes to res1 when positive and to res3 otherwise.
    double t = tmp1 * m22;
    if (t > 0.0F)
      res1 += t;
    else
      res3 += t;

    t = tmp2 * m20;
    if (t > 0.0F)
      res1 += t;
    else
      res3 += t;

    t = tmp3 * m21;
    if (t > 0.0F)
      res1 += t;
    else
      res3 += t;

    t = -tmp4 * m20;
    if (t > 0.0F)
      res1 += t;
    else
      res3 += t;

    t = -tmp5 * m22;
    if (t > 0.0F)
      res1 += t;
    else
      res3 += t;

    t = -tmp6 * m21;
    if (t > 0.0F)
      res1 += t;
    else
      res3 += t;

    double det = res1 + res3;
    // Ratio of the determinant to the sum of the absolute terms, a scale-free measure; for the
    // identity scaled by 1e-6 it is still 1.
    double delta = det / (res1 - res3);

    // matrix is singular relative to the magnitude of its terms: left unchanged
    if (det == 0.0 || Math.abs(delta) < 1.0e-15) {
      return;
    }

    // From here on, delta holds the reciprocal of the determinant.
    delta = 1 / det;
    double a00 = (m11 * m22 - m12 * m21) * delta;
    double a01 = -(m01 * m22 - m02 * m21) * delta;
    // Reuses the products computed for the determinant; each entry is a cofactor of the transposed
    // matrix divided by the determinant.
    double a02 = (tmp2 - tmp4) * delta;
    double a10 = -(m10 * m22 - m12 * m20) * delta;
    double a11 = (m00 * m22 - m02 * m20) * delta;
    double a12 = -(tmp6 - tmp3) * delta;
    double a20 = (m10 * m21 - m11 * m20) * delta;
    double a21 = -(m00 * m21 - m01 * m20) * delta;
    double a22 = (tmp1 - tmp5) * delta;

    m00 = a00;
    m01 = a01;
    m02 = a02;
    m10 = a10;
    m11 = a11;
    m12 = a12;
    m20 = a20;
    m21 = a21;
    m22 = a22;
  }


  /**
   * Returns the determinant of a 3x3 matrix defined by the three column vectors
   * of the matrix.
   * @param c1x X value of the first column vector.
   * @param c1y Y value of the first column vector.
   * @param c1z Z value of the first column vector.
   * @param c2x X value of the second column vector.
   * @param c2y Y value of the second column vector.
   * @param c2z Z value of the second column vector.
   * @param c3x X value of the third column vector.
   * @param c3y Y value of the third column vector.
   * @param c3z Z value of the third column vector.
   * @return The determinant of the matrix.
   */
  public static double getDeterminant( double c1x, double c1y, double c1z, double c2x, double c2y, double c2z, double c3x, double c3y, double c3z ) {
    // Same value as det() for a matrix whose columns are the given vectors.
    return (c1x*c2y*c3z+c2x*c3y*c1z+c3x*c1y*c2z-c1x*c3y*c2z-c2x*c1y*c3z-c3x*c2y*c1z);
  }


}
