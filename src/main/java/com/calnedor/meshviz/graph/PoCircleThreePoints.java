package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A node kit that represents a circle defined by three points.
 *
 * This kit has the following fields:
 * <ul>
 * <li>{@link #p}: first point</li>
 * <li>{@link #q}: second point</li>
 * <li>{@link #r}: third point</li>
 * </ul>
 */
public class PoCircleThreePoints extends PoCircle {
  static {
    // Runs once when the class loads, before any native method of this class can be called.
    JarInitializer.checkInit();
  }

	/** First Point. */
	public final SoSFVec2f p;
	/** Second Point. */
	public final SoSFVec2f q;
	/** Third Point. */
	public final SoSFVec2f r;

  static private native long getClassNodekitCatalogImpl();

  private native static long ctorImpl();

  private native static long ctorImpl1(float[] value_p, float[] value_q, float[] value_r);

  static native String getClassTypeId();

  /**
   * Create a circle kit using three points.
   */
  public PoCircleThreePoints(SbVec2f value_p, SbVec2f value_q, SbVec2f value_r) {
    // Points are passed in p, q, r order to match the native signature; any null point becomes a
    // null array.
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl1(value_p != null ? value_p.array : null, value_q != null ? value_q.array : null, value_r != null ? value_r.array : null));
  }

  /**
   * Create a circle three points kit using default points.
   */
  public PoCircleThreePoints() {
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl());
  }

  /**
   * Create a wrapper instance that creates a java wrapper from the native resource handle.
   */
  protected PoCircleThreePoints(Inventor.ConstructorCommand command, long resourceHandle) {
    // The superclass must wrap the handle first, since the field lookups below depend on
    // getNativeResourceHandle().
    super(command, resourceHandle);
    initializeFields();
    // The single-letter field names must match the native names exactly; renaming the Java field
    // does not rename the lookup string.
    this.p = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "p")));
    this.q = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "q")));
    this.r = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "r")));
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
