/*
 * Exposes a native MPEG renderer to Java. Each public method passes the object's native handle to
 * a matching static native method, with arguments converted to handles or primitive arrays.
 * Returned objects are rebuilt on the Java side in one of two ways: a native handle is mapped
 * through ObjectManager, or native code fills the array of a newly created value object.
 * Components maps native integer constants to an enum. createHandleForNativeResource picks the
 * handle type according to whether the Java side created the native object. A null object argument
 * is sent as ZeroHandle or as a null array.
 */
package com.calnedor.inventor.mpeg;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.helpers.SbGLShareContext;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

public class SoMPEGRenderer extends com.calnedor.inventor.Inventor{
	/**
	 * Handle type for native objects this class creates itself. Its deleteNativeHandle override
	 * forwards the stored C++ pointer to deleteNativeHandleImpl.
	 */
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
	    static {
	        // Ensures the JNI layer is initialized before any native method of this nested class
	        // can be reached.
	        JniInitializer.checkInit();
	    }
	
	    private static native void deleteNativeHandleImpl(long thisCppHandle);
	
	    public NativeResourceHandle(Inventor managedObject, long nativeHandle, ConstructorCommand whatTorunWhenImIntializedFromAsObject){
	        super(managedObject, nativeHandle, whatTorunWhenImIntializedFromAsObject);
	    }
	
	    @Override
	    protected void deleteNativeHandle(long thisCppHandle) {
	        deleteNativeHandleImpl(thisCppHandle);
	    }
	}
	
	/**
	 * Holds a Java reference to the last action passed to setGLRenderAction. getGLRenderAction
	 * reads the native side instead of this field.
	 */
	private SoGLRenderAction m_ra_setGLRenderAction;

	/**
	 * The constants take their integer values from native code, so each constant's getValue equals
	 * the native constant. Each value is read once, while the enum class initializes.
	 */
	public enum Components implements IntegerValuedEnum {
	        LUMINANCE(getLUMINANCE()),
	
	        LUMINANCE_TRANSPARENCY(getLUMINANCETRANSPARENCY()),
	
	        RGB(getRGB()),
	
	        RGB_TRANSPARENCY(getRGBTRANSPARENCY());
		
		
	    private int value;
	
	    private static native int getRGBTRANSPARENCYNative();
	
	    private static native int getRGBNative();
	
	    private static native int getLUMINANCETRANSPARENCYNative();
	
	    private static native int getLUMINANCENative();
			
		
		// C++ Funktions for Components
	    private static int getLUMINANCE()
			{
				JniInitializer.checkInit();
				return getLUMINANCENative();
	        }
			
	    private static int getLUMINANCETRANSPARENCY()
			{
				JniInitializer.checkInit();
				return getLUMINANCETRANSPARENCYNative();
	        }
			
	    private static int getRGB()
			{
				JniInitializer.checkInit();
				return getRGBNative();
	        }
			
	    private static int getRGBTRANSPARENCY()
			{
				JniInitializer.checkInit();
				return getRGBTRANSPARENCYNative();
	        }
			
		
		Components(int value)
		{
			this.value = value;
		
		}
		
		public int getValue()
		{
			return this.value;
		}	
		
		/**
		 * Reverse of getValue: IntegerValuedEnumHelper.fromIntValue finds the constant whose
		 * native integer matches.
		 */
		public static Components valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(Components.class,value);
		}	
		
	}
	
	
	
	/**
	 * Only ConstructorCommand.CreateInstance, which the public constructors pass, gets the nested
	 * handle whose deletion calls deleteNativeHandleImpl. Any other command wraps the existing
	 * native pointer in the generic com.calnedor.internal.NativeResourceHandle instead, so such a
	 * handle is not tied to this class's native delete.
	 */
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand commandForCallWithNativResourceHandle, long nativResourceHandle)
    {
        if (commandForCallWithNativResourceHandle != ConstructorCommand.CreateInstance)
        {
            return new com.calnedor.internal.NativeResourceHandle(this, nativResourceHandle, commandForCallWithNativResourceHandle);
        }
        else
        {
            return new NativeResourceHandle(this, nativResourceHandle, commandForCallWithNativResourceHandle);
        }
    }
	
	protected SoMPEGRenderer(ConstructorCommand commandForCallWithNativResourceHandle, long nativResourceHandle)
	{
		// The superclass receives the command and raw handle first; initializeFields runs only
		// after the handle is in place.
		super(commandForCallWithNativResourceHandle, nativResourceHandle);
		this.initializeFields();
	}
		
		//*************** C++ functions
		
		private static native long ctorImpl();
	
	    private static native void setSceneGraphImpl(long nativeHandle,long sceneGraph);
	
	    private static native void setNumFramesPerSecondImpl(long nativeHandle,float numFramesPerSecond);
	
	    private static native long getSceneGraphImpl(long nativeHandle);
	
	    private static native int getNumFramesPerSecondImpl(long nativeHandle);
	
	    private static native void setComponentsImpl(long nativeHandle,int components);
	
	    private static native void addFrameImpl(long nativeHandle,byte[] data);
	
	    private static native int getComponentsImpl(long nativeHandle);
	
	    private static native void setGLRenderActionImpl(long nativeHandle,long glRenderAction);
	
	    private static native void setCompressionRateImpl(long nativeHandle,float compressionRate);
	
	    private static native long getGLRenderActionImpl(long nativeHandle);
	
	    private static native void getBackgroundColorImpl(long nativeHandle,float[] colorData);
	
	    private static native void setBitPerSecImpl(long nativeHandle,float bitsPerSec);
	
	    private static native void setBackgroundColorImpl(long nativeHandle,float[] colorData);
	
	    private static native float getCompressionRateImpl(long nativeHandle);
	
	    private static native void setShareContextImpl(long nativeHandle,long con);
	
	    private static native void setViewerIsIdleImpl(long nativeHandle,boolean isIdle);
	
	    private static native boolean openFileImpl(long nativeHandle,String fileName,int maxConnectionTime);
	
	    private static native boolean isRecordingImpl(long nativeHandle);
	
	    private static native boolean isViewerIdleImpl(long nativeHandle);
	
	    private static native void setSizeImpl(long nativeHandle, short[] size);
	
	    private static native void getShareContextImpl(long nativeHandle,long con);
	
	    private static native void getSizeImpl(long nativeHandle, short[] size);
	
	    private static native void recordImpl(long nativeHandle);
	
	    private static native void stopImpl(long nativeHandle);
	
	    private static native void closeFileImpl(long nativeHandle);
	
	    private static native void pauseImpl(long nativeHandle);
		
		
		// Constructor of SoMPEGRenderer
		public SoMPEGRenderer()
		{
			// ctorImpl is evaluated before this(...) runs. The native renderer is created first,
			// and its pointer becomes this object's handle.
			this(ConstructorCommand.CreateInstance,SoMPEGRenderer.ctorImpl());
		}
	
	
		public void pause()
	    {
	        SoMPEGRenderer.pauseImpl(this.getNativeResourceHandle());
	    }
		
		
	    public void closeFile()
	    {
	        SoMPEGRenderer.closeFileImpl(this.getNativeResourceHandle());
	    }		
		
	    public void stop()
	    {
	        SoMPEGRenderer.stopImpl(this.getNativeResourceHandle());
	    }		
		
	    public void record()
	    {
	        SoMPEGRenderer.recordImpl(this.getNativeResourceHandle());
	    }		
		
	    public SbVec2s getSize()
	    {
	        // A new SbVec2s is created on every call and its backing array is handed to native
	        // code to fill in, so each caller gets its own object.
	        SbVec2s _m_v2s_getSize = new SbVec2s();
	        SoMPEGRenderer.getSizeImpl(this.getNativeResourceHandle(), _m_v2s_getSize.array);
	        return _m_v2s_getSize;
	    }		
		
	    public SbGLShareContext getShareContext()
	    {
	        SbGLShareContext _m_acn_getShareContext = new SbGLShareContext();
	        // Creates an empty SbGLShareContext and passes its native handle as a long to
	        // getShareContextImpl. The result is that new wrapper.
	        SoMPEGRenderer.getShareContextImpl(this.getNativeResourceHandle(), _m_acn_getShareContext.getNativeResourceHandle().longValue());
	        return _m_acn_getShareContext;
	    }		
		
	    public void setSize(SbVec2s size)
	    {

	        // A null size reaches native code as a null array.
	        SoMPEGRenderer.setSizeImpl(this.getNativeResourceHandle(), (size != null)?size.array:null);
	    }
		
	    public boolean isViewerIdle()
	    {
	        return SoMPEGRenderer.isViewerIdleImpl(this.getNativeResourceHandle());
	    }
			
	    public void setViewerIsIdle(boolean isIdle)
	    {
	        SoMPEGRenderer.setViewerIsIdleImpl(this.getNativeResourceHandle(), isIdle);
	    }
		
	    public void setShareContext(SbGLShareContext con)
	    {

	        // A null context is sent as ZeroHandle.
	        SoMPEGRenderer.setShareContextImpl(this.getNativeResourceHandle(), (con != null)?con.getNativeResourceHandle().longValue():ZeroHandle);
	    }
		
	    public float getCompressionRate()
	    {
	        return SoMPEGRenderer.getCompressionRateImpl(this.getNativeResourceHandle());
	    }
			
	    public void setBackgroundColor(SbColor color)
	    {

	        SoMPEGRenderer.setBackgroundColorImpl(this.getNativeResourceHandle(), (color != null)?color.array:null);
	    }
		
	    public void setBitPerSec(float bitsPerSec)
	    {
	        SoMPEGRenderer.setBitPerSecImpl(this.getNativeResourceHandle(), bitsPerSec);
	    }		
		
	    public SbColor getBackgroundColor()
	    {
	        // Same pattern as getSize: native code fills the array of a freshly created SbColor.
	        SbColor _m_c_getBackgroundColor = new SbColor();
	        SoMPEGRenderer.getBackgroundColorImpl(this.getNativeResourceHandle(), _m_c_getBackgroundColor.array);
	        return _m_c_getBackgroundColor;
	    }		
		
	    public void setCompressionRate(float compressionRate)
	    {
	        SoMPEGRenderer.setCompressionRateImpl(this.getNativeResourceHandle(), compressionRate);
	    }		
		
	    public SoNode getSceneGraph()
	    {
	        // Maps the native scene root handle back to its Java wrapper through ObjectManager.
	        return ObjectManager.getManagedObjectFor(SoNode.class, SoMPEGRenderer.getSceneGraphImpl(this.getNativeResourceHandle()));
	    }		
		
	    public void setNumFramesPerSecond(float numFramesPerSecond)
	    {
	        SoMPEGRenderer.setNumFramesPerSecondImpl(this.getNativeResourceHandle(), numFramesPerSecond);
	    }		
		
	    public int getNumFramesPerSecond()
	    {
	        return SoMPEGRenderer.getNumFramesPerSecondImpl(this.getNativeResourceHandle());
	    }		
		
	    public void setComponents(Components components)
	    {
	        // Sends the enum's native integer. A null argument throws NullPointerException at
	        // getValue, before any native call.
	        SoMPEGRenderer.setComponentsImpl(this.getNativeResourceHandle(), components.getValue());
	    }

	    public Components getComponents()
	    {
	        // Converts the native integer back to an enum constant with Components.valueOf.
	        return Components.valueOf(SoMPEGRenderer.getComponentsImpl(this.getNativeResourceHandle()));
	    }		
		
	    public void addFrame(byte[] data)
	    {

	        // The byte array is passed to native code as is, including when it is null.
	        SoMPEGRenderer.addFrameImpl(this.getNativeResourceHandle(), data);
	    }	
		
	    public boolean isRecording()
	    {
	        return SoMPEGRenderer.isRecordingImpl(this.getNativeResourceHandle());
	    }		
		
	    public SoGLRenderAction getGLRenderAction()
	    {
	        return ObjectManager.getManagedObjectFor(SoGLRenderAction.class, SoMPEGRenderer.getGLRenderActionImpl(this.getNativeResourceHandle()));
	    }		
		
	    public void setGLRenderAction(SoGLRenderAction glRenderAction)
	    {
	        // The Java field is set before the native call. A null action clears the field and
	        // sends ZeroHandle.
	        this.m_ra_setGLRenderAction=glRenderAction;
	        SoMPEGRenderer.setGLRenderActionImpl(this.getNativeResourceHandle(), (glRenderAction != null)?glRenderAction.getNativeResourceHandle().longValue():ZeroHandle);
	    }		
		
	    public void setSceneGraph(SoNode sceneGraph)
	    {

	        // A null scene graph is sent as ZeroHandle.
	        SoMPEGRenderer.setSceneGraphImpl(this.getNativeResourceHandle(), (sceneGraph != null)?sceneGraph.getNativeResourceHandle().longValue():ZeroHandle);
	    }
		
	    public boolean openFile(String fileName)
	    {
	        // Uses 10000 as maxConnectionTime when none is given.
	        return this.openFile(fileName, 10000);
	    }		
		
	    public boolean openFile(String fileName, int maxConnectionTime)
	    {
	        return SoMPEGRenderer.openFileImpl(this.getNativeResourceHandle(), fileName, maxConnectionTime);
	    }		
}
