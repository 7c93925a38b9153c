/*
 * Declares the contract for a render area: its size, scene graph, clear colour, clear depth and
 * clear policy, a render call that returns a RenderStatus, and an onStartRender handler that takes
 * RenderEventArg. Both enums read their integer codes from native code during class
 * initialization, after JniInitializer.checkInit(). RenderEventArg is a native-backed event
 * argument whose constructor turns the area into a native handle. Its
 * createHandleForNativeResource gives a deleting handle only to instances built with
 * CreateInstance, so only those free their native object through deleteNativeHandle.
 */
package com.calnedor.inventor.viewercomponents;

import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public interface SiRenderArea {

	/**
	 * getValue returns the native clear-policy code fetched at initialization, not the constant's
	 * ordinal.
	 */
	public enum ClearPolicies implements IntegerValuedEnum
	{
		NONE(SiRenderArea.ClearPolicies.getNONE()), 
		COLORBUFFER(SiRenderArea.ClearPolicies.getCOLORBUFFER()), 
		DEPTHBUFFER(SiRenderArea.ClearPolicies.getDEPTHBUFFER()), 
		COLORBUFFER_AND_DEPTHBUFFER(SiRenderArea.ClearPolicies.getCOLORBUFFERANDDEPTHBUFFER());
		
		ClearPolicies(int value) {
			this.value = value;
		}
		private int value;
		public int getValue() {
			return value;
		}
		public static ClearPolicies valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(ClearPolicies.class, value);
		}

		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}
		private static native int getNONENative();
		private static int getCOLORBUFFER() {
			JniInitializer.checkInit();
			return getCOLORBUFFERNative();
		}
		private static native int getCOLORBUFFERNative();
		private static int getDEPTHBUFFER() {
			JniInitializer.checkInit();
			return getDEPTHBUFFERNative();
		}
		private static native int getDEPTHBUFFERNative();
		private static int getCOLORBUFFERANDDEPTHBUFFER() {
			JniInitializer.checkInit();
			return getCOLORBUFFERANDDEPTHBUFFERNative();
		}
		private static native int getCOLORBUFFERANDDEPTHBUFFERNative();
	}
	/**
	 * Possible results of render(); each code is read from native code once, when the enum is
	 * initialized.
	 */
	public enum RenderStatus implements IntegerValuedEnum
	{
		ABORTED(SiRenderArea.RenderStatus.getABORTED()), 
		INTERACTIVE(SiRenderArea.RenderStatus.getINTERACTIVE()), 
		STILL(SiRenderArea.RenderStatus.getSTILL());
		
		RenderStatus(int value) {
			this.value = value;
		}
		private int value;
		public int getValue() {
			return value;
		}
		public static RenderStatus valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(RenderStatus.class, value);
		}

		private static int getABORTED() {
			JniInitializer.checkInit();
			return getABORTEDNative();
		}
		private static native int getABORTEDNative();
		private static int getINTERACTIVE() {
			JniInitializer.checkInit();
			return getINTERACTIVENative();
		}
		private static native int getINTERACTIVENative();
		private static int getSTILL() {
			JniInitializer.checkInit();
			return getSTILLNative();
		}
		private static native int getSTILLNative();
	}

	public static class RenderEventArg extends com.calnedor.inventor.Inventor implements com.calnedor.inventor.SbEventArg
	{

		/**
		 * Handle type for arguments that this class allocates; deleteNativeHandle passes the raw
		 * handle to the native delete routine. The static block makes sure the native library is
		 * initialized before that routine can be reached.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

			static {
				JniInitializer.checkInit();
			}
			
			public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand cc) {
				super(owner, handle, cc);
			}
			
			@Override
			protected void deleteNativeHandle(long nativeResourceHandle) {
				deleteNativeHandleImpl(nativeResourceHandle);
			}
			
			private static native void deleteNativeHandleImpl(long nativeResourceHandle);
		}
		
		/**
		 * CreateInstance means the native object was allocated here, so it gets the deleting
		 * handle; any other command wraps an existing native object in the plain handle type.
		 */
		protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand cc, long nativeResourceHandle)
		{
			if (cc == com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance)
				return new NativeResourceHandle(this, nativeResourceHandle, cc);
			else
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, cc);
		}
		private static native long ctorImpl(long area);
		private static native void setValueImpl(long handle, long arg);
		private static native SiRenderArea getSourceImpl(long handle);
		// Only render areas backed by a native object can be passed on; null maps to the zero handle.
		private static long ctorImplIntermediate(SiRenderArea area)
		{
			// For example, a render area written purely in Java that does not extend Inventor
			// fails here with UnsupportedOperationException, before any native call.
			if (area != null && !com.calnedor.inventor.Inventor.class.isAssignableFrom(area.getClass()))
				throw new java.lang.UnsupportedOperationException();
			return ctorImpl(area != null ? ((com.calnedor.inventor.Inventor) area).getNativeResourceHandle().longValue() : com.calnedor.inventor.Inventor.ZeroHandle);
		}
		
	
		protected RenderEventArg(com.calnedor.inventor.Inventor.ConstructorCommand cc, long nativeResourceHandle) {
			super(cc, nativeResourceHandle);
			this.initializeFields();
		}
        /**
         * The native argument is built by ctorImplIntermediate before the object exists, so an
         * unsupported area throws before construction.
         */
        public RenderEventArg(SiRenderArea area)
        {
        	this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImplIntermediate(area));
        }
		
		
		/**
		 * Passes arg's native handle to be copied into this argument; a null arg throws
		 * NullPointerException here.
		 */
		public void setValue(com.calnedor.inventor.viewercomponents.SiRenderArea.RenderEventArg arg) {
			setValueImpl(getNativeResourceHandle(), arg.getNativeResourceHandle());
		}	
		/**
		 * The native method returns the SiRenderArea object itself, so no ObjectManager lookup
		 * happens on the Java side.
		 */
		public com.calnedor.inventor.viewercomponents.SiRenderArea getSource() {
			return getSourceImpl(this.getNativeResourceHandle());
		}
	}
	
	/**
	 * Handler list whose callbacks receive RenderEventArg instances.
	 */
	public com.calnedor.inventor.SbEventHandler<RenderEventArg> onStartRender();
	/**
	 * The result is one of ABORTED, INTERACTIVE or STILL, decoded from native codes.
	 */
	public RenderStatus render();
	public  com.calnedor.inventor.SbColorRGBA getClearColor();
	public  float getClearDepth();
	public  com.calnedor.inventor.SbVec2i32 getSize();
	public void setClearPolicy(ClearPolicies clearPolicy);
	public void setSize(com.calnedor.inventor.SbVec2i32 size);
	public void setSceneGraph(com.calnedor.inventor.nodes.SoNode sceneGraph);
	public com.calnedor.inventor.nodes.SoNode getSceneGraph();
	public void setClearColor(com.calnedor.inventor.SbColorRGBA clearColor);
	public void setClearDepth(float clearDepth);
	public ClearPolicies getClearPolicy();
}
