package com.calnedor.inventor.manips;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.draggers.SoDragger;
import com.calnedor.inventor.nodes.SoDirectionalLight;

/**
 * Manipulator for a SoDirectionalLight.
 *
 * This manipulator changes its direction to match
 * motions applied to the dragger it contains.
 *
 * To hide the dragger, insert an SoSwitch in the SoDragger (e.g. at the top).
 *
 * @see SoDirectionalLight
 * @see SoRotateSphericalDragger
 */
public class SoDirectionalLightManip extends com.calnedor.inventor.nodes.SoDirectionalLight {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static boolean replaceNodeImpl(long instance,long path);
  private native static boolean replaceManipImpl(long instance,long path,
                                                              long newOne);
  private native static long ctorImpl();
  private native static long getDraggerImpl(long instance);

  
  /**
   * Wraps an existing native handle; used both by the public constructor and for instances created
   * elsewhere.
   */
  protected SoDirectionalLightManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
 *  Replace the manipulator node leading to a path by its original node.
 */
  public boolean replaceNode(SoPath path) {
    // A null path is sent to native code as Inventor.ZeroHandle.
    return replaceNodeImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

/**
 *  
 * Replace the current light node specified in the path with
 *   newOne. path is a path leading to a light. Returns TRUE
 *   if replacement succeeds.
 */
  public boolean replaceManip(SoPath path,
                                                                            SoDirectionalLight newOne) {
    // Null arguments are converted to Inventor.ZeroHandle; success is the boolean that native code
    // returns.
    return replaceManipImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle,
                                                                      newOne != null ? newOne.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
/**
 * Gets the dragger in active the state.
 */
  public SoDragger getDragger() {
    // Looks up the managed wrapper for the native dragger handle through ObjectManager.
    return ObjectManager.getManagedObjectFor(SoDragger.class,getDraggerImpl(getNativeResourceHandle()));
  }

        public SoDirectionalLightManip() {
    // Creates the native directional light manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }

}
