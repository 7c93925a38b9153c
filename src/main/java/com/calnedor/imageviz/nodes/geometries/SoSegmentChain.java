/*
 * Holds chains of segments as two multi-value fields: sizes, of int32 values, and vertices, of
 * double-precision 3D vectors. The protected constructor runs initializeFields first and then
 * wraps the native fields it finds by name. The two public final fields are therefore assigned
 * once per instance and refer to the native object's fields by handle.
 */
package com.calnedor.imageviz.nodes.geometries;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoMFVec3d;

/**
 * Field container holding chains of segments: their vertices and the number of vertices per chain.
 */
public class SoSegmentChain extends SoFieldContainer {
  static {
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoSegmentChain(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
    // The field lookup is by name, so the strings "sizes" and "vertices" must match the native
    // field names.
    sizes = ObjectManager.getManagedObjectFor(SoMFInt32.class,
        getFieldHandle(getNativeResourceHandle(), "sizes"));
    vertices = ObjectManager.getManagedObjectFor(SoMFVec3d.class,
        getFieldHandle(getNativeResourceHandle(), "vertices"));
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * Allocates a new native instance through ctorImpl before the protected constructor wraps it.
   */
  public SoSegmentChain() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();

  public final SoMFInt32 sizes;

  public final SoMFVec3d vertices;
}
