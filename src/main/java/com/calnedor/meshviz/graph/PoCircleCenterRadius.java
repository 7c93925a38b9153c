package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit that represents a circle with center/radius.
 *
 * This kit has the following fields:
 * <ul>
 * <li>{@link #center}: Center point</li>
 * <li>{@link #radius}: Radius</li>
 * </ul>
 */
public class PoCircleCenterRadius extends PoCircle {
  static {
    // Runs once when the class loads, before any native method of this class can be called.
    JarInitializer.checkInit();
  }

  /** Center point. */
  public final SoSFVec2f center;
	/** Radius. */
	public final SoSFFloat radius;

  static private native long getClassNodekitCatalogImpl();

  private native static long ctorImpl();

  private native static long ctorImpl1(float[] value_center, float value_radius);

  static native String getClassTypeId();

  /**
   * Create a circle kit using the center point and the radius.
   */
  public PoCircleCenterRadius(SbVec2f value_center, float value_radius) {
    // A null center is passed as a null array; the radius is a primitive and is passed on
    // unchecked, including zero or negative values.
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl1(value_center != null ? value_center.array : null, value_radius));
  }

  /**
   * Create a circle kit using the default center point and radius.
   */
  public PoCircleCenterRadius() {
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl());
  }

  /**
   * Create a wrapper instance that creates a java wrapper from the native resource handle.
   */
  protected PoCircleCenterRadius(Inventor.ConstructorCommand command, long resourceHandle) {
    // The superclass must wrap the handle first, since the field lookups below depend on
    // getNativeResourceHandle().
    super(command, resourceHandle);
    initializeFields();
    this.center = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "center")));
    // The field name string must match the native field, and the wrapper type must be SoSFFloat
    // for the cast to hold.
    this.radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "radius")));
  }

  /**
   * Returns the nodekit catalog representing the structure of catalog parts that compose this kit.
   * 
   * @return catalog
   */
  public static SoNodekitCatalog getClassNodekitCatalog() {
    // Shared by the class; the wrapper is keyed by the native catalog handle.
    return (com.calnedor.inventor.nodekits.SoNodekitCatalog) ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
  }

}
