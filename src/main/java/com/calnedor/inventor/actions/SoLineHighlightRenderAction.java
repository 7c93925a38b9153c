package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbViewportRegion;

/** 
 * Java wrapper for the native SoLineHighlightRenderAction class
 * 
 *
 */
public class SoLineHighlightRenderAction extends SoGLRenderAction
{
    private native static void setVisibleImpl(long nativeHandle, boolean nativeParamSet);
    private native static void setLineWidthImpl(long nativeHandle, float nativeParamWidth);
    private native static void setPointSizeImpl(long nativeHandle, float nativeParamSize);
    private native static float getLineWidthImpl(long nativeHandle);
    private native static void setLinePatternImpl(long nativeHandle, short nativeParamPattern);
    private native static void getColorImpl(long nativeHandle, float[] nativeParamColor_);
    private native static boolean isVisibleImpl(long nativeHandle);
    private native static void setColorImpl(long nativeHandle, float[] nativeParamColor_);
    private native static float getPointSizeImpl(long nativeHandle);
    private native static long ctorImpl();
    private native static short getLinePatternImpl(long nativeHandle);
    private native static void enableElementImpl(String typeNativeInventorName, int stackId);
    private native static long ctorImpl1(long nativeParamViewportHandle);

    /** 
     * Internal wrapper constructor
     * 
     * @param id Construction command
     * @param resourceHandle The native resource handle
     */
    protected SoLineHighlightRenderAction(ConstructorCommand id, long resourceHandle)
    {
        super(id, resourceHandle);

        // Runs after super has bound the native handle, so field setup can reach the native
        // object.
        initializeFields();
    }

	static native String getClassTypeId();

    /** 
     * Wrapper for constructor: SoLineHighlightRenderAction(const SbViewportRegion &region)
     */    
    public SoLineHighlightRenderAction(SbViewportRegion region)
    {
    	// Uses ctorImpl1, the region-taking native constructor; a null region is sent as
    	// Inventor.ZeroHandle.
    	this(ConstructorCommand.CreateInstance, ctorImpl1(
    			region != null ? region.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /** 
     * Wrapper for method: short getLinePattern() const
     */    
    public short getLinePattern()
    {
      return getLinePatternImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: void setColor(const SbColor &color)
     */    
    public void setColor(SbColor color)
    {
      // Passes the color's backing float array itself; a null color reaches the native side as a
      // null array.
      setColorImpl(this.getNativeResourceHandle(), color != null ? color.array : null);
    }
    
    /** 
     * Wrapper for method: SbColor getColor() const
     */    
    public SbColor getColor()
    {
    	// The native call writes straight into result.array, so a new SbColor is returned on every
    	// call.
    	SbColor result = new SbColor();
    	getColorImpl(this.getNativeResourceHandle(), result.array);
    	return result;
    }
    
    /** 
     * Wrapper for method: void setLinePattern(short pattern)
     */    
    public void setLinePattern(short pattern)
    {
      setLinePatternImpl(this.getNativeResourceHandle(), pattern);
    }
    
    /** 
     * Wrapper for constructor: SoLineHighlightRenderAction()
     */    
    public SoLineHighlightRenderAction()
    {
    	// Uses the no-argument native constructor ctorImpl, distinct from ctorImpl1.
    	this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /** 
     * Wrapper for method: void setLineWidth(float width)
     */    
    public void setLineWidth(float width)
    {
      setLineWidthImpl(this.getNativeResourceHandle(), width);
    }
    
    /** 
     * Wrapper for method: void setVisible(SbBool set)
     */    
    public void setVisible(boolean set)
    {
      setVisibleImpl(this.getNativeResourceHandle(), set);
    }
    
    /** 
     * Wrapper for method: void setPointSize(float size)
     */    
    public void setPointSize(float size)
    {
      setPointSizeImpl(this.getNativeResourceHandle(), size);
    }
    
    /** 
     * Wrapper for method: float getPointSize() const
     */    
    public float getPointSize()
    {
      return getPointSizeImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: SbBool isVisible()
     */    
    public boolean isVisible()
    {
      return isVisibleImpl(this.getNativeResourceHandle());
    }
    
    /** 
     * Wrapper for method: float getLineWidth() const
     */    
    public float getLineWidth()
    {
      return getLineWidthImpl(this.getNativeResourceHandle());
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

}
