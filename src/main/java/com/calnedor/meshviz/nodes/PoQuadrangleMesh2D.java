/*
 * A mesh node for a 2D mesh built from quadrangles. Its mesh field is bound by name from the
 * native node. Two setGeometry overloads, with and without a z array, each call their own native
 * method with the counts, coordinates and quad index array.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.meshviz.fields.PoSFQuadrangleMesh2D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoQuadrangleMesh2D extends PoMeshProperty {
  public final com.calnedor.meshviz.fields.PoSFQuadrangleMesh2D mesh;

  static {
    JarInitializer.checkInit();
  }
  
  private static native void setGeometryImpl1(long jniNativeHandle, int pointCount, float[] x, float[] y, float[] z,
                                              int quadCount, int[] quads);

  private static native long ctorImpl();

  private static native void setGeometryImpl(long jniNativeHandle, int pointCount, float[] x, float[] y,
                                             int quadCount, int[] quads);


  protected PoQuadrangleMesh2D(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    mesh = (com.calnedor.meshviz.fields.PoSFQuadrangleMesh2D)ObjectManager.getManagedObjectFor(PoSFQuadrangleMesh2D.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "mesh")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();





 /**
  * This overload, which has a z array, goes to setGeometryImpl1. Counts and arrays are forwarded
  * unchanged, with no length checks in Java.
  */
 public void setGeometry(int pointCount, float[] x, float[] y, float[] z,
                                              int quadCount, int[] quads) {
   setGeometryImpl1(getNativeResourceHandle(), pointCount, x, y, z, quadCount, quads);
 }

 /**
  * This overload has no z array and goes to setGeometryImpl, so it does not pass null to the
  * z-taking native method.
  */
 public void setGeometry(int pointCount, float[] x, float[] y,
                                              int quadCount, int[] quads) {
   setGeometryImpl(getNativeResourceHandle(), pointCount, x, y, quadCount, quads);
 }

 public PoQuadrangleMesh2D() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
