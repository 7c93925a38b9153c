package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for an SoTabBoxDragger.
 *
 * This manipulator modifies the transformation of an object
 * to match the scales and translations applied to the dragger 
 * it contains.
 *
 * @see SoTabBoxDragger
 */
public class SoTabBoxManip extends com.calnedor.inventor.manips.SoTransformManip {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();

  
  /**
   * Wraps the native handle and initializes the inherited transform fields.
   */
  protected SoTabBoxManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
	*  Create manipulator.
	*/
        public  SoTabBoxManip() {
    // Creates the native tab box manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }


}
