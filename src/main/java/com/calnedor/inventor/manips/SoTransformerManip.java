package com.calnedor.inventor.manips;

import com.calnedor.inventor.Inventor;

/**
 * Manipulator for a SoTransformerDragger.
 *
 * This manipulator changes its position to match
 * motions applied to the dragger it contains.
 *
 * @see SoTransformerDragger
 */
public class SoTransformerManip extends com.calnedor.inventor.manips.SoTransformManip {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();
  private native static boolean isLocateHighlightingImpl(long instance);
  private native static void setLocateHighlightingImpl(long instance,boolean a);
  private native static void unsquishKnobsImpl(long instance);

  
  /**
   * Wraps the native handle and initializes the inherited transform fields.
   */
  protected SoTransformerManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
  }
/**
	* Un-squishes the knobs (and shows them) on all three axes
	*/
        public void unsquishKnobs() {
    // Acts on the native dragger state; nothing is kept on the Java side.
    unsquishKnobsImpl(getNativeResourceHandle());
  }
/**
	*  Set the pick mode when over a child object.
	*  If true, then this manipulator will highlight its knobs when the
	*  pointer is over any child object. If false,
	*  then the manipulator mouse picking will behave as the standard manipulator mode,
	*  highlighting only the knobs that the pointer is over.
	*/
        public void setLocateHighlighting(boolean onOff) {
    // The flag is stored only in native code; isLocateHighlighting reads it back from there.
    setLocateHighlightingImpl(getNativeResourceHandle(),onOff);
  }
/**
	*  Create manipulator.
	*/
  public SoTransformerManip() {
    // Creates the native transformer manipulator, then wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }

/**
	* Returns locate highlighting behavior : true if this manipulator will
	* highlight its knobs when the pointer is over any child object.
	* If false, then the manipulator mouse picking will behave as the standard manipulator
	* mode, highlighting only the knobs that the pointer is over.
	*/
        public boolean isLocateHighlighting() {
    return isLocateHighlightingImpl(getNativeResourceHandle());
  }
}
