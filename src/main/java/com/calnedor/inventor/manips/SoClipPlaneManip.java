package com.calnedor.inventor.manips;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.draggers.SoDragger;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodes.SoClipPlane;

/**
 * Manipulator for a SoClipPlane.
 *
 * This manipulator changes its position to match
 * the motion of a SoPlane3Dragger that is attached to it. 
 * To hide the plane, insert an SoSwitch node at the top of the dragger.
 *
 * @see SoPlane3Dragger
 */
public class SoClipPlaneManip extends com.calnedor.inventor.nodes.SoClipPlane {
  /**
	* Get the unique class type in ascii.
	*/
  static native String getClassTypeId();
  private native static long ctorImpl();
  private native static boolean replaceNodeImpl(long instance,long path);
  private native static long getDraggerImpl(long instance);
  private native static boolean replaceManipImpl(long instance,long path,long newOne);
  private native static void setValueImpl(long instance,float[] bbox,float[] center,float a);

  
  protected SoClipPlaneManip(Inventor.ConstructorCommand command,long instance) {
    super(command,instance);
    initializeFields();
    // This must follow initializeFields; it binds the Java field to the native field named
    // "draggerPosition" through its handle.
    draggerPosition = ObjectManager.getManagedObjectFor(SoSFVec3f.class,getFieldHandle(getNativeResourceHandle(),"draggerPosition"));
  }
/**
	* The draggerPosition field contains the (x,y,z) translation
	* of the dragger that is manipulating this clip plane.
	* To change the position of the dragger, set this field.
	*/
        public final SoSFVec3f draggerPosition;
/**
	*  Replace the current manipulator node specified in the path with
	*   newOne. path is a path leading to a manipulator.
	*/
        public boolean replaceManip(SoPath path,SoClipPlane newOne) {
    // A null path or replacement is passed as Inventor.ZeroHandle rather than as a Java null; the
    // result comes from native code.
    return replaceManipImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle,newOne != null ? newOne.getNativeResourceHandle() : Inventor.ZeroHandle);
  }
        

  
/**
	*  Set the plane to be at the front of the bbox with the given
	*   thickness in space units.
	*/
  public void setValue(SbBox3f bbox, SbVec3f center, float distance) {
    // Passes the backing arrays of bbox and center, not copies, or null when an argument is
    // missing; distance is the plane thickness in space units.
    setValueImpl(getNativeResourceHandle(),bbox != null ? bbox.array: null,center != null ? center.array: null,distance);
  }

/**
	*  Replace the manipulator node leading to a path by its original node.
	*/
        public boolean replaceNode(SoPath path) {
    // A null path is sent to native code as Inventor.ZeroHandle.
    return replaceNodeImpl(getNativeResourceHandle(),path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

        
/**
	*  Create clip plane.
	*/
        public  SoClipPlaneManip() {
    // The native clip plane manipulator is created first, and its handle is handed to the
    // protected constructor.
    this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
  }
        

/**
	* Gets the dragger in active the state.
	*/
        public SoDragger getDragger() {
    // Wraps the native dragger handle through ObjectManager rather than building a new wrapper
    // here.
    return ObjectManager.getManagedObjectFor(SoDragger.class,getDraggerImpl(getNativeResourceHandle()));
  }

}
