package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * This is a node kit that represents a coordinate system with titled axes.
 * 
 * This kit has the following fields:
 * <ul>
 * <li>{@link #start}: The start point of the vector.</li>
 * <li>{@link #end}: The ending point of the vector.</li>
 * <li>{@link #xTitle}: The title of the x axis.</li>
 * <li>{@link #yTitle}: The title of the y axis.</li>
 * <li>{@link #zTitle}: The title of the z axis.</li>
 * <li>{@link #arrowLengthFactor}: The length factor applied to the arrows.</li>
 * <li>{@link #titleTranslationFactor}: The translation factor applied to the
 * titles.</li>
 * </ul>
 */
public class PoCoordinateSystemAxis extends PoGraphMaster {
  static {
    // Runs once when the class loads, before any native method of this class can be called.
    JarInitializer.checkInit();
  }

  /** The start point of the vector. */
  public final SoSFVec3f start;
  /** The ending point of the vector. */
  public final SoSFVec3f end;
  /** The title of the x axis. */
  public final SoSFString xTitle;
  /** The title of the y axis. */
  public final SoSFString yTitle;
  /** The title of the z axis. */
  public final SoSFString zTitle;
  /** The length factor applied to the arrows. */
  public final SoSFFloat arrowLengthFactor;
  /** The translation factor applied to the titles. */
  public final SoSFFloat titleTranslationFactor;

  static private native long getClassNodekitCatalogImpl();

  private native static long ctorImpl();

  private native static long ctorImpl1(float[] value_start, float[] value_end, java.lang.String value_xTitle, java.lang.String value_yTitle, java.lang.String value_zTitle, float value_arrowLengthFactor, float value_titleTranslationFactor);

  static native String getClassTypeId();

  /**
   * Create a coordinate system axis using 3D vectors with annotations.
   */
  public PoCoordinateSystemAxis(SbVec3f value_start, SbVec3f value_end, java.lang.String value_xTitle, java.lang.String value_yTitle, java.lang.String value_zTitle, float value_arrowLengthFactor, float value_titleTranslationFactor) {
    // Null vectors become null arrays, while the title strings, null included, are passed on
    // unchanged. The argument order must match the native signature, because the two float factors
    // could be swapped without any compile error.
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl1(value_start != null ? value_start.array : null, value_end != null ? value_end.array : null, value_xTitle, value_yTitle, value_zTitle, value_arrowLengthFactor, value_titleTranslationFactor));
  }

  /**
   * Create a coordinate system axis with default values.
   */
  public PoCoordinateSystemAxis() {
    this(
        Inventor.ConstructorCommand.CreateInstance,
        ctorImpl());
  }

  /**
   * Create a wrapper instance that creates a java wrapper from the native resource handle.
   */
  protected PoCoordinateSystemAxis(Inventor.ConstructorCommand command, long resourceHandle) {
    // The superclass must wrap the handle first, since every field lookup below depends on
    // getNativeResourceHandle().
    super(command, resourceHandle);
    // Fields are initialized before the seven final fields are assigned from their native handles.
    initializeFields();
    this.start = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "start")));
    this.end = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "end")));
    // Each title lookup uses its own field name; copying one of these lines without changing the
    // name would bind two Java fields to the same native field.
    this.xTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "xTitle")));
    this.yTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "yTitle")));
    this.zTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "zTitle")));
    // Both factors are float fields, so their names are the only thing that keeps them apart here.
    this.arrowLengthFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "arrowLengthFactor")));
    this.titleTranslationFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "titleTranslationFactor")));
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
