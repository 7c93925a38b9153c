package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbViewportRegion;

/** 
 * Java wrapper for the native SoPickAction class
 * 
 *
 */
public class SoPickAction extends SoAction
{
    private native static void setViewportRegionImpl(long nativeHandle, long nativeParamHandle);
    private native static void enableCullingImpl(long nativeHandle, boolean nativeParamEnable);
    private native static void getViewportRegionImpl(long nativeHandle, long nativeParamHandle);
    private native static void enableElementImpl(String typeNativeInventorName, int stackId);
    private native static boolean isCullingEnabledImpl(long nativeHandle);

    /** 
     * Internal wrapper constructor
     * 
     * @param id Construction command
     * @param resourceHandle The native resource handle
     */
    protected SoPickAction(ConstructorCommand id, long resourceHandle)
    {
        super(id, resourceHandle);

        // Runs after super has bound the native handle, so field setup can reach the native
        // object.
        initializeFields();
    }

	static native String getClassTypeId();

    /** 
     * Wrapper for method: void setViewportRegion(const SbViewportRegion &vwpReg)
     */    
    public void setViewportRegion(SbViewportRegion vwpReg)
    {
      // A null region is sent as Inventor.ZeroHandle; the native side receives that handle without
      // a Java-side check.
      setViewportRegionImpl(this.getNativeResourceHandle(), vwpReg != null ? vwpReg.getNativeResourceHandle() : Inventor.ZeroHandle);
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
     * Wrapper for method: boolean isCullingEnabled() const
     */    
    public boolean isCullingEnabled()
    {
      return isCullingEnabledImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: void enableCulling(boolean enable)
     */    
    public void enableCulling(boolean enable)
    {
      enableCullingImpl(this.getNativeResourceHandle(), enable);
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

}
