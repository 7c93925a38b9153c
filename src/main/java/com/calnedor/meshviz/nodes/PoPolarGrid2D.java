/*
 * A mesh node for a 2D polar grid, given by radius and angle coordinates. Its mesh field is bound
 * by name from the native node, and setGeometry passes the counts and arrays straight to native
 * code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.meshviz.fields.PoSFPolarGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoPolarGrid2D extends PoMeshProperty {
  public final com.calnedor.meshviz.fields.PoSFPolarGrid2D mesh;

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();

  private static native void setGeometryImpl(long jniNativeHandle, int rCount, int phiCount, float[] r, float[] phi,
                                             float[] values);


  protected PoPolarGrid2D(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    mesh = (com.calnedor.meshviz.fields.PoSFPolarGrid2D)ObjectManager.getManagedObjectFor(PoSFPolarGrid2D.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "mesh")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();




/**
 * This forwards to the five-argument overload with null as the last array, so the native call
 * receives no values array.
 */
public void setGeometry(int rCount, int phiCount, float[] r, float[] phi) {
   setGeometry(rCount, phiCount, r, phi, null);
}

 public PoPolarGrid2D() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

 /**
  * The arrays and counts reach native code unchanged, and this method does not compare the counts
  * with the array lengths. The last parameter becomes values in the native declaration.
  */
 public void setGeometry(int rCount, int phiCount, float[] r, float[] phi, float[] z) {
   setGeometryImpl(getNativeResourceHandle(), rCount, phiCount, r, phi, z);
 }
}
