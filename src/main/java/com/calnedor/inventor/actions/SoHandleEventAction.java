package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoPickedPoint;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.nodes.SoNode;

import java.util.Vector;

/** 
 * Java wrapper for the native SoHandleEventAction class
 * 
 *
 */
public class SoHandleEventAction extends SoAction
{
    /**
     * Held only so the Java object passed to setPickedPoint stays reachable while the native
     * action refers to its native picked point.
     */
    private SoPickedPoint pickedPoint;
    /**
     * Held only so the Java event passed to setEvent stays reachable while the native action
     * refers to its native event.
     */
    private SoEvent event;
    
    
    private native static boolean isHandledImpl(long nativeHandle);
    private native static void setGrabberImpl(long nativeHandle, long nativeParamHandle);
    private native static long[] getPickedPointListImpl(long nativeHandle);
    private native static void setPickRadiusImpl(long nativeHandle, float nativeParamRadius);
    private native static void setHandledImpl(long nativeHandle);
    private native static void releaseGrabberImpl(long nativeHandle);
    private native static void setPickRootImpl(long nativeHandle, long nativeParamHandle);
    private native static float getPickRadiusImpl(long nativeHandle);
    private native static long getPickRootImpl(long nativeHandle);
    private native static long getPickedPointImpl(long nativeHandle);
    private native static long getGrabberImpl(long nativeHandle);
    private native static void enableRadiusForTrianglesImpl(long nativeHandle, boolean nativeParamSet);
    private native static long ctorImpl(long nativeParamVwpRegionHandle);
    private native static void getViewportRegionImpl(long nativeHandle, long nativeParamVwpRegionHandle);
    private native static void setViewportRegionImpl(long nativeHandle, long nativeParamVwpRegionHandle);
    private native static void setPickedPointImpl(long nativeHandle, long nativeParamPickedPointHandle);
    private native static void enableElementImpl(String typeNativeInventorName, int stackId);
    private native static long getEventImpl(long nativeHandle);
    private native static void setEventImpl(long nativeHandle, long nativeParamHandle);

    /** 
     * Internal wrapper constructor
     * 
     * @param id Construction command
     * @param resourceHandle The native resource handle
     */
    protected SoHandleEventAction(ConstructorCommand id, long resourceHandle)
    {
        super(id, resourceHandle);

        // Runs after super has bound the native handle, so field setup can reach the native
        // object.
        initializeFields();
    }

	static native String getClassTypeId();

    /** 
     * Wrapper for method: void setPickedPoint()
     */    
    public void setPickedPoint()
    {
    	// The cast picks the one-argument overload; a null there clears the native picked point by
    	// passing Inventor.ZeroHandle.
    	setPickedPoint((SoPickedPoint)null);
    }
    
    /** 
     * Wrapper for method: void setHandled()
     */    
    public void setHandled()
    {
    	setHandledImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: void setPickedPoint(const SoPickedPoint *newPP)
     */    
    public void setPickedPoint(SoPickedPoint newPP)
    {
      // Stored before the native call so the Java object is referenced for as long as the native
      // side may use its handle; null drops that reference.
      this.pickedPoint = newPP;
      setPickedPointImpl(this.getNativeResourceHandle(), newPP != null ? newPP.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    /** 
     * Wrapper for method: const SoEvent * getEvent()
     */    
    public SoEvent getEvent()
    {
      long nativeHandle = getEventImpl(this.getNativeResourceHandle());
      // Maps the native handle back to a managed Java SoEvent rather than returning the object
      // last passed to setEvent.
      return ObjectManager.getManagedObjectFor(SoEvent.class, nativeHandle);
    }
    
    /** 
     * Wrapper for method: void setEvent(const SoEvent *evt)
     */    
    public void setEvent(SoEvent evt)
    {
      this.event = evt;
      // A null event is sent as Inventor.ZeroHandle, clearing the native event along with the Java
      // reference above.
      setEventImpl(this.getNativeResourceHandle(), evt != null ? evt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    /** 
     * Wrapper for constructor: SoHandleEventAction(const SbViewportRegion &viewportRegion)
     */    
    public SoHandleEventAction(SbViewportRegion viewportRegion)
    {
    	// A null region becomes Inventor.ZeroHandle; the native constructor receives that handle
    	// without a Java-side check.
    	this(ConstructorCommand.CreateInstance, ctorImpl(
    			viewportRegion != null ? viewportRegion.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /** 
     * Wrapper for method: SoNode * getPickRoot()
     */    
    public SoNode getPickRoot()
    {
      long nativeHandle = getPickRootImpl(this.getNativeResourceHandle());
      return ObjectManager.getManagedObjectFor(SoNode.class, nativeHandle);
    }
    
    /** 
     * Wrapper for method: SbViewportRegion getViewportRegion()
     */    
    public SbViewportRegion getViewportRegion()
    {
    	// Returns a fresh object filled by the native call, so changing it does not alter the
    	// action's viewport until it is passed to setViewportRegion.
    	SbViewportRegion result = new SbViewportRegion();
    	getViewportRegionImpl(this.getNativeResourceHandle(), result.getNativeResourceHandle());
    	return result;
    }
    
    /** 
     * Wrapper for method: void setViewportRegion(const SbViewportRegion &vwpReg)
     */    
    public void setViewportRegion(SbViewportRegion vwpReg)
    {
      setViewportRegionImpl(this.getNativeResourceHandle(), 
    	   vwpReg != null ? vwpReg.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    /** 
     * Wrapper for static method: void enableElement(Class<? extends Inventor>type, int stackId);
     */    
    public static void enableElement(Class<? extends Inventor> type, int stackId)
    {
      // The Java class must have a registered native type name; an unmapped class throws
      // IllegalArgumentException before any native call.
      String typeInventorName = NativeTypeMap.getNativeTypeName(type);
      if (typeInventorName == null)
        throw new IllegalArgumentException();
      enableElementImpl(typeInventorName, stackId);
    }
    
    /** 
     * Wrapper for method: void setPickRoot(SoNode *root)
     */    
    public void setPickRoot(SoNode root)
    {
      // Unlike setEvent and setPickedPoint, no Java reference to the root is kept here.
      setPickRootImpl(this.getNativeResourceHandle(), root != null ? root.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    /** 
     * Wrapper for method: SoPickedPoint * getPickedPoint() const
     */    
    public SoPickedPoint getPickedPoint()
    {
      long nativeHandle = getPickedPointImpl(this.getNativeResourceHandle());
      // The result comes from the native side and may differ from the Java object passed to
      // setPickedPoint.
      return ObjectManager.getManagedObjectFor(SoPickedPoint.class, nativeHandle);
    }
    
    /** 
     * Wrapper for method: void enableRadiusForTriangles(SbBool set)
     */    
    public void enableRadiusForTriangles(boolean set)
    {
      enableRadiusForTrianglesImpl(this.getNativeResourceHandle(), set);
    }
    
    /** 
     * Wrapper for method: void setPickRadius(float radius)
     */    
    public void setPickRadius(float radius)
    {
      setPickRadiusImpl(this.getNativeResourceHandle(), radius);
    }
    
    /** 
     * Wrapper for method: float getPickRadius() const
     */    
    public float getPickRadius()
    {
      return getPickRadiusImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: void setGrabber(SoNode *grabber)
     */    
    public void setGrabber(SoNode grabber)
    {
      // A null grabber is sent as Inventor.ZeroHandle; no Java reference to the grabber is kept.
      setGrabberImpl(this.getNativeResourceHandle(), grabber != null ? grabber.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    /** 
     * Wrapper for method: SbBool isHandled() const
     */    
    public boolean isHandled()
    {
      return isHandledImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: void releaseGrabber()
     */    
    public void releaseGrabber()
    {
      releaseGrabberImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: SoNode * getGrabber()
     */    
    public SoNode getGrabber()
    {
      long nativeHandle = getGrabberImpl(this.getNativeResourceHandle());
      // Looked up from the native handle each call, so it reflects setGrabber and releaseGrabber
      // made on the native side.
      return ObjectManager.getManagedObjectFor(SoNode.class, nativeHandle);
    }
    
    /** 
     * Wrapper for method: const SoPickedPointList & getPickedPointList() const
     */    
    public Vector<SoPickedPoint> getPickedPointList()
    {
      Object arg = null;
      // Each native handle in the returned array becomes one SoPickedPoint in the Vector, in the
      // same order.
      return toVector(SoPickedPoint.class, getPickedPointListImpl(this.getNativeResourceHandle()));
    }
}
