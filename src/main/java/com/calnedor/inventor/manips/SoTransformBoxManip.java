package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for an SoTransformBoxDragger.
 *
 * This manipulator changes its position and size to match
 * translations, scales, rotations applied to the dragger it contains.
 *
 * @see SoTransformBoxDragger
 */
public class SoTransformBoxManip extends com.calnedor.inventor.manips.SoTransformManip {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();

  
  /**
   * Wraps the native handle and initializes the inherited transform fields.
   */
  protected SoTransformBoxManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
	*  Create manipulator.
	*/
        public   SoTransformBoxManip() {
    // Creates the native transform box manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }
}
