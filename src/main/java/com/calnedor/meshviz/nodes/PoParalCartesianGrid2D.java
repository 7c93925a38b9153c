/*
 * A mesh node for a 2D parallel Cartesian grid. Its mesh field is bound by name from the native
 * node, and geometry is passed straight to native code through setGeometry.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.meshviz.fields.PoSFParalCartesianGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoParalCartesianGrid2D extends PoMeshProperty {
  public final com.calnedor.meshviz.fields.PoSFParalCartesianGrid2D mesh;

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();

  private static native void setGeometryImpl(long jniNativeHandle, int xCount, int yCount, float[] x, float[] y,
                                             float[] values);


  protected PoParalCartesianGrid2D(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    mesh = (com.calnedor.meshviz.fields.PoSFParalCartesianGrid2D)ObjectManager.getManagedObjectFor(PoSFParalCartesianGrid2D.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "mesh")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();




/**
 * This overload forwards to the five-argument form with null as the last array, so the native call
 * receives no values array.
 */
public void setGeometry(int xCount, int yCount, float[] x, float[] y) {
   setGeometry(xCount, yCount, x, y, null);
}

 public PoParalCartesianGrid2D() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

 /**
  * The counts and arrays go to native code unchanged, and this method does not compare the counts
  * with the array lengths. The last parameter arrives in the native declaration as values.
  */
 public void setGeometry(int xCount, int yCount, float[] x, float[] y, float[] z) {
   setGeometryImpl(getNativeResourceHandle(), xCount, yCount, x, y, z);
 }
}
