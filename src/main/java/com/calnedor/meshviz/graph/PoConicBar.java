package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * This is a node kit that represents a conic bar.
 *
 * This kit has the following fields:
 * <ul>
 * <li>{@link #bottomRadius}: Radius of the bottom of the cone.</li>
 * </ul>
 */
public class PoConicBar extends PoBar {
  static {
    // Runs once when the class loads, before any native method of this class can be called.
    JarInitializer.checkInit();
  }

  /** Radius of the bottom part of the cone. */
  public final SoSFFloat bottomRadius;

  static private native long getClassNodekitCatalogImpl();

  private native static long ctorImpl();

  static native String getClassTypeId();

  /**
   * Create a conic bar.
   */
  public PoConicBar() {
    // Only a default constructor exists, so bottomRadius must be set through its field after
    // creation.
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl());
  }

  /**
   * Create a wrapper instance that creates a java wrapper from the native resource handle.
   */
  protected PoConicBar(Inventor.ConstructorCommand command, long resourceHandle) {
    // The superclass must wrap the handle first, since the field lookup below depends on
    // getNativeResourceHandle().
    super(command, resourceHandle);
    initializeFields();
    // The lookup string must match the native field name, and the field must be a float field for
    // this cast to succeed.
    this.bottomRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "bottomRadius")));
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
