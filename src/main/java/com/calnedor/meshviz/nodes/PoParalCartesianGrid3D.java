/*
 * A mesh node for a 3D parallel Cartesian grid. The mesh field is bound by name from the native
 * node after initializeFields, and setGeometry hands the counts and coordinate arrays directly to
 * native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.meshviz.fields.PoSFParalCartesianGrid3D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoParalCartesianGrid3D extends PoMeshProperty {
  public final com.calnedor.meshviz.fields.PoSFParalCartesianGrid3D mesh;

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();

  private static native void setGeometryImpl(long jniNativeHandle, int xCount, int yCount, int zCount,
                                             float[] x, float[] y, float[] z);


  protected PoParalCartesianGrid3D(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    mesh = (com.calnedor.meshviz.fields.PoSFParalCartesianGrid3D)ObjectManager.getManagedObjectFor(PoSFParalCartesianGrid3D.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "mesh")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoParalCartesianGrid3D() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

 /**
  * All six arguments go to native code unchanged. This method does not check the counts against
  * the lengths of the x, y and z arrays.
  */
 public void setGeometry(int xCount, int yCount, int zCount, float[] x, float[] y, float[] z) {
   setGeometryImpl(getNativeResourceHandle(), xCount, yCount, zCount, x, y, z);
 }
}
