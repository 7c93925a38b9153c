package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for a SoJackDragger.
 *
 * This manipulator changes its position to match
 * motions applied to the dragger it contains.
 *
 * @see SoJackDragger
 */
public class SoJackManip extends com.calnedor.inventor.manips.SoTransformManip {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();

  
  /**
   * Wraps the native handle and initializes the inherited transform fields.
   */
  protected SoJackManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }

/**
	*  Create manipulator.
	*/
        public SoJackManip() {
    // Creates the native jack manipulator first, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
}
