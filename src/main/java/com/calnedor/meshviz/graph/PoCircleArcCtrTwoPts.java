package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit that represents a circle arc defined by a center point, a starting
 * point and an ending point.
 *
 * This kit has the following fields:
 * <ul>
 * <li>{@link #center}: Center point</li>
 * <li>{@link #startPoint}: Starting point position of circle arc.</li>
 * <li>{@link #endPoint}: Ending point position of circle arc.</li>
 * </ul>
 */
public class PoCircleArcCtrTwoPts extends PoCircleArc {
  static {
    // Runs once when the class loads, before any native method of this class can be called.
    JarInitializer.checkInit();
  }

  /** Center point. */
  public final SoSFVec2f center;
  /** Starting point position. */
  public final SoSFVec2f startPoint;
  /** Ending point position. */
  public final SoSFVec2f endPoint;

  static private native long getClassNodekitCatalogImpl();

  private native static long ctorImpl();

  private native static long ctorImpl1(float[] value_center, float[] value_startPoint, float[] value_endPoint);

  static native String getClassTypeId();

  /**
   * Create a circle arc kit using the center point and the starting and ending
   * points.
   */
  public PoCircleArcCtrTwoPts(SbVec2f value_center, SbVec2f value_startPoint, SbVec2f value_endPoint) {
    // A null vector is passed to the native side as a null array rather than throwing here, so the
    // native constructor decides what a missing point means.
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl1(value_center != null ? value_center.array : null, value_startPoint != null ? value_startPoint.array : null, value_endPoint != null ? value_endPoint.array : null));
  }

  /**
   * Create a circle arc kit with default values.
   */
  public PoCircleArcCtrTwoPts() {
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl());
  }

  /**
   * Create a wrapper instance that creates a java wrapper from the native resource handle.
   */
  protected PoCircleArcCtrTwoPts(Inventor.ConstructorCommand command, long resourceHandle) {
    // The superclass must wrap the handle first, because the field handles below are looked up
    // from getNativeResourceHandle().
    super(command, resourceHandle);
    // Fields are initialized before the managed wrappers are fetched, so the final fields are
    // assigned only after the base state is ready.
    initializeFields();
    // The string must match the native field name exactly; a wrong name yields a handle that does
    // not refer to this field.
    this.center = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "center")));
    this.startPoint = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "startPoint")));
    this.endPoint = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "endPoint")));
  }

  /**
   * Returns the nodekit catalog representing the structure of catalog parts that compose this kit.
   * 
   * @return catalog
   */
  public static SoNodekitCatalog getClassNodekitCatalog() {
    // The catalog is shared by the class, so this returns the same managed wrapper for the same
    // native handle rather than a per-instance copy.
    return (com.calnedor.inventor.nodekits.SoNodekitCatalog) ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
  }

}
