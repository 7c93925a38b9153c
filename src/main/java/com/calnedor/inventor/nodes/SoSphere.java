package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * Sphere shape node
 *
 *  This class represents a simple sphere shape. The center of the sphere is at (0,0,0).
 *  
 */
public class SoSphere extends SoShape {
  /**
   * Radius of the sphere.
   */
  public final SoSFFloat radius;
  /**
   * Creates the native sphere and returns its handle.
   */
  static private native long ctorImpl();
  static native String getClassTypeId();
  public SoSphere()
  {  
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * The radius wrapper is looked up by its native field name once the fields have been
   * initialized.
   */
  protected SoSphere(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
  }
}
