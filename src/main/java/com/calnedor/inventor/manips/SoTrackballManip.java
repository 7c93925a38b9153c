package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for a SoTrackballDragger.
 *
 * This manipulator changes its position to match
 * motions applied to the dragger it contains.
 *
 * @see SoTrackballDragger
 */
public class SoTrackballManip extends com.calnedor.inventor.manips.SoTransformManip {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();

  
  /**
   * Wraps the native handle and initializes the inherited transform fields.
   */
  protected SoTrackballManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }

/**
	*  Create manipulator.
	*/
        public  SoTrackballManip() {
    // Creates the native trackball manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }


}
