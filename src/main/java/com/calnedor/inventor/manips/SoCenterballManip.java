package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for a SoCenterballDragger.
 *
 * This manipulator changes its position to match
 * motions applied to the dragger it contains.
 *
 * @see SoCenterballDragger
 */
public class SoCenterballManip extends com.calnedor.inventor.manips.SoTransformManip {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();

  
  /**
   * Wraps the given native handle and initializes the inherited fields; the public constructor
   * passes a newly created native instance.
   */
  protected SoCenterballManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
	*  Create manipulator.
	*/
        
  public SoCenterballManip() {
    // The native object is created before the wrapper, and its handle is passed to the protected
    // constructor.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }
}
