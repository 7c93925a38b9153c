package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit that represents a circle arc defined by three points.
 *
 * This kit has the following fields:
 * <ul>
 * <li>{@link #startPoint}: The start point of the circle arc.</li>
 * <li>{@link #middlePoint}: The middle point of the circle arc.</li>
 * <li>{@link #endPoint}: The ending point of the circle arc.</li>
 * </ul>
 */
public class PoCircleArcThreePts extends PoCircleArc {
  static {
    // Runs once when the class loads, before any native method of this class can be called.
    JarInitializer.checkInit();
  }

  /** The start point of the circle arc. */
  public final SoSFVec2f startPoint;
  /** The middle point of the circle arc. */
  public final SoSFVec2f middlePoint;
  /** The ending point of the circle arc. */
  public final SoSFVec2f endPoint;

  static private native long getClassNodekitCatalogImpl();

  private native static long ctorImpl();

  private native static long ctorImpl1(float[] value_startPoint, float[] value_middlePoint, float[] value_endPoint);

  static native String getClassTypeId();

  /**
   * Create a circle arc kit using a start, middle and ending point.
   */
  public PoCircleArcThreePts(SbVec2f value_startPoint, SbVec2f value_middlePoint, SbVec2f value_endPoint) {
    // Each null point becomes a null array for the native constructor; the order start, middle,
    // end must match the native signature.
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl1(value_startPoint != null ? value_startPoint.array : null, value_middlePoint != null ? value_middlePoint.array : null, value_endPoint != null ? value_endPoint.array : null));
  }

  /**
   * Create a circle arc kit using a default start, middle and ending point.
   */
  public PoCircleArcThreePts() {
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl());
  }

  /**
   * Create a wrapper instance that creates a java wrapper from the native resource handle.
   */
  protected PoCircleArcThreePts(Inventor.ConstructorCommand command, long resourceHandle) {
    // The superclass must wrap the handle first, because the field handles below are read from
    // getNativeResourceHandle().
    super(command, resourceHandle);
    // Fields are initialized before the managed wrappers are looked up, so the final fields see
    // the completed base state.
    initializeFields();
    // The quoted names must match the native field names exactly, or the handle will not refer to
    // the intended field.
    this.startPoint = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "startPoint")));
    this.middlePoint = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "middlePoint")));
    this.endPoint = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "endPoint")));
  }

  /**
   * Returns the nodekit catalog representing the structure of catalog parts that compose this kit.
   * 
   * @return catalog
   */
  public static SoNodekitCatalog getClassNodekitCatalog() {
    // Class-level lookup; the managed object is keyed by the native catalog handle, not by an
    // instance.
    return (com.calnedor.inventor.nodekits.SoNodekitCatalog) ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
  }

}
