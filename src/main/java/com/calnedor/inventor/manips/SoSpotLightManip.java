package com.calnedor.inventor.manips;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.draggers.SoDragger;
import com.calnedor.inventor.nodes.SoSpotLight;

/**
 * Manipulator for a SoSpotLight.
 *
 * This manipulator changes its position/direction to match
 * motions applied to the composite dragger it contains.
 *
 * To hide the dragger, insert an SoSwitch in the SoDragger (e.g. at the top).
 *
 * @see SoSpotLight
 * @see SoDragger
 */
public class SoSpotLightManip extends com.calnedor.inventor.nodes.SoSpotLight {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static boolean replaceNodeImpl(long instance,long path);
  private native static boolean replaceManipImpl(long instance,long path,long newOne);
  private native static long ctorImpl();
  private native static long getDraggerImpl(long instance);

  
  /**
   * Wraps the native handle and initializes the spotlight fields.
   */
  protected SoSpotLightManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
	* Replace the manipulator node by its original one.
	*/
  public boolean replaceNode(SoPath path) {
    // A null path is sent to native code as Inventor.ZeroHandle.
    return replaceNodeImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
/**
	*  Replace the current light node specified in the path with
	*   newOne. path is a path leading to a light. Returns TRUE
	*   if replacement succeeds.
	*/
  public boolean replaceManip(SoPath path,
                                                                SoSpotLight newOne) {
    // Null arguments become Inventor.ZeroHandle; native code reports success.
    return replaceManipImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle,
                                                          newOne != null ? newOne.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
/**
 * Gets the dragger in active the state.
 */
  public SoDragger getDragger() {
    // Uses ObjectManager to get the managed wrapper for the native dragger handle.
    return ObjectManager.getManagedObjectFor(SoDragger.class,getDraggerImpl(getNativeResourceHandle()));
  }

/**
	*  Create spotlight manip.
	*/
        public SoSpotLightManip() {
    // Creates the native spotlight manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }
}
