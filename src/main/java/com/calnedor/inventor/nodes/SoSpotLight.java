package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * Light source that shines from a source point in a specified direction.
 *  The light intensity can drop off from its center towards the edge of the beam.
 */
public class SoSpotLight extends SoLight {
  /**
   * Source point for the spotlight.
   */
  public final SoSFVec3f location;
  /**
   * Direction of the spotlight.
   */
  public final SoSFVec3f direction;
  /**
   * Exponent for how quickly the light intensity drops off from the center of the 
   * spotlight's beam. At zero, the intensity is uniform (no drop off); at larger values, the intensity 
   * drops off more rapidly.
   */
  public final SoSFFloat dropOffRate;
  /**
   * Angle (in radians) that defines the edge of the spotlight's beam, measured 
   * from the direction in which the spotlight is pointing.
   */
  public final SoSFFloat cutOffAngle;
  /**
   * Returns the handle of a newly created native spotlight.
   */
  static private native long ctorImpl();
  static native String getClassTypeId();
  public SoSpotLight()
  {  
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * Light fields are bound by their native names after initializeFields, on top of the fields
   * bound by SoLight.
   */
  protected SoSpotLight(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    location = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "location"));
    // Direction is stored as given; nothing on the Java side normalizes it.
    direction = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "direction"));
    dropOffRate = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "dropOffRate"));
    // Per the field comment this is in radians, so a degree value would have to be converted
    // before it is set.
    cutOffAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "cutOffAngle"));
  }
}
