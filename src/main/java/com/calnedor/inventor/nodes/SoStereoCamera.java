package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;

/**
 * Defines a stereo perspective camera
 * 
 *  A SoStereoCamera defines its position, orientation, near and far clipping planes, and heightAngle 
 *  (as in SoPerspectiveCamera), as well as stereo eye separation and stereo balance values.&nbsp;&nbsp;
 *  The stereo balance can be used to adjust the convergence point, i.e., the distance from the camera 
 *  where the left and right eyes converge (and where there will be no lateral offset between the images). 
 */
public class SoStereoCamera extends SoPerspectiveCamera {
  /**
   * Distance between a viewer's eyes.
   */
  public final SoSFFloat offset;
  /**
   * Defines a balance between the right eye and the left eye
   */
  public final SoSFFloat balance;
  /**
   * Whether the _balance field indicates a specific distance from the camera (FALSE)
   *  or a fractional distance between the near and far clipping planes (TRUE)
   */
  public final SoSFBool balanceNearFrac;
  /**
   * Defines whether stereo values are absolute (TRUE) or relative with respect to original 
   * values at the time of the last modification to the balance or offset fields (FALSE).
   */
  public final SoSFBool absoluteAdjustments;
  /**
   * Creates the native stereo camera and returns its handle.
   */
  static private native long ctorImpl();
  static native String getClassTypeId();
  public SoStereoCamera()
  {  
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  /**
   * The stereo-specific fields are bound here by native name after the perspective camera fields
   * are set up by the superclass.
   */
  protected SoStereoCamera(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    offset = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "offset"));
    // How balance is read depends on balanceNearFrac: a distance from the camera when false, a
    // fraction between the near and far planes when true.
    balance = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "balance"));
    balanceNearFrac = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "balanceNearFrac"));
    // When false, changes to offset and balance are relative to the values in place at their last
    // modification.
    absoluteAdjustments = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "absoluteAdjustments"));
  }
}
