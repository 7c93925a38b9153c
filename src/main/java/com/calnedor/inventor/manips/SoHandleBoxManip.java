package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for a SoHandleBoxDragger.
 *
 * This manipulator changes its position and size to match
 * translations, scales, rotations applied to the dragger it contains.
 *
 * @see SoHandleBoxDragger
 */
public class SoHandleBoxManip extends com.calnedor.inventor.manips.SoTransformManip {


  private native static long ctorImpl();
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  
  /**
   * Wraps the native handle and initializes the fields inherited from SoTransformManip.
   */
  protected SoHandleBoxManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }

/**
	*  Create manipulator.
	*/
        public  SoHandleBoxManip() {
    // The handle from ctorImpl is for a newly created native handle box manipulator.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }
}
