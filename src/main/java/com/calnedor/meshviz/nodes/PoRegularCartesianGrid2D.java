/*
 * A mesh node for a 2D regular Cartesian grid, described by counts, an origin and a spacing
 * instead of coordinate arrays. The mesh field is bound by name from the native node, and
 * setGeometry forwards the arguments to native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.meshviz.fields.PoSFRegularCartesianGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoRegularCartesianGrid2D extends PoMeshProperty {
  public final com.calnedor.meshviz.fields.PoSFRegularCartesianGrid2D mesh;

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();

  private static native void setGeometryImpl(long jniNativeHandle, int xCount, int yCount, float xOrigin,
                                             float yOrigin, float xSpacing, float ySpacing, float[] values);


  protected PoRegularCartesianGrid2D(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    mesh = (com.calnedor.meshviz.fields.PoSFRegularCartesianGrid2D)ObjectManager.getManagedObjectFor(PoSFRegularCartesianGrid2D.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "mesh")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();




/**
 * This overload forwards to the seven-argument form with null as the values array, so only the
 * grid layout is given.
 */
public void setGeometry(int xCount, int yCount, float xOrigin, float yOrigin, float xSpacing, float ySpacing) {
   setGeometry(xCount, yCount, xOrigin, yOrigin, xSpacing, ySpacing, null);
}

 public PoRegularCartesianGrid2D() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

 /**
  * All arguments reach native code unchanged. This method does not check that values, when
  * present, matches the counts.
  */
 public void setGeometry(int xCount, int yCount, float xOrigin, float yOrigin, float xSpacing, float ySpacing,
                                             float[] values) {
   setGeometryImpl(getNativeResourceHandle(), xCount, yCount, xOrigin, yOrigin, xSpacing, ySpacing, values);
 }
}
