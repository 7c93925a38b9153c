/*
 * Exposes a native mesh simplifier to Java: shapes are described through beginShape, the
 * per-vertex setters and endShape, then simplify returns the result as a managed SoNode wrapper.
 * Every method forwards to a static native function with this object's native handle, so the class
 * keeps no geometry state of its own and nothing here checks call order. Vectors cross JNI as
 * their backing float array, or as null when the argument is null. Only subclasses can construct
 * it, since its sole constructor is protected.
 */
package com.calnedor.inventor.simplifier;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;

public class SoSimplifier extends Inventor
{
	/**
	 * Shape kinds whose integer codes are read from native code when the enum class initializes;
	 * valueOf(int) maps a code back to its constant through IntegerValuedEnumHelper.
	 */
	public enum ShapeTypes implements IntegerValuedEnum
	{
		TRIANGLES(getTRIANGLES()),
		TRIANGLE_STRIP(getTRIANGLESTRIP()),
		TRIANGLE_FAN(getTRIANGLEFAN());

		private int value;

		ShapeTypes(int _value){
			value = _value;
		}

		@Override
		public int getValue(){
			return value;
		}

		public static ShapeTypes valueOf( int value ) {
			return IntegerValuedEnumHelper.fromIntValue(ShapeTypes.class, value);
		}

		private static native int getTRIANGLESNative();

		/**
		 * Each getter calls JniInitializer.checkInit before its native call, because these run
		 * while the enum constants are being built, which can happen before anything else has
		 * touched native code.
		 */
		private static int getTRIANGLES(){
			JniInitializer.checkInit();
			return getTRIANGLESNative();
		}

		private static native int getTRIANGLESTRIPNative();

		private static int getTRIANGLESTRIP(){
			JniInitializer.checkInit();
			return getTRIANGLESTRIPNative();
		}

		private static native int getTRIANGLEFANNative();

		private static int getTRIANGLEFAN(){
			JniInitializer.checkInit();
			return getTRIANGLEFANNative();
		}
	}

	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
		/**
		 * Makes sure the JNI layer is initialised before deleteNativeHandleImpl can be reached.
		 */
		static
		{
			JniInitializer.checkInit();
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}

		public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand constructorCallInfo) {
			super(owner, nativeHandle, constructorCallInfo);
		}


		private static native void deleteNativeHandleImpl(long nativeHandle);

	}

	/**
	 * Objects built with CreateInstance get the nested handle, whose deleteNativeHandle frees the
	 * native object through deleteNativeHandleImpl; any other constructor command gets the generic
	 * internal handle type instead.
	 */
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCallInfo, long nativeHandle)
	{
		if(constructorCallInfo != ConstructorCommand.CreateInstance)
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCallInfo);	
		else	
			return new NativeResourceHandle(this, nativeHandle, constructorCallInfo);
	}
	private static native void setVertexImpl(long nativeHandle, float [] vertex) ;

	private static native long simplifyImpl(long nativeHandle, float level) ;

	private static native void setColorImpl(long nativeHandle, long color) ;

	private static native void setDataImpl(long nativeHandle, int index,float [] data) ;

	private static native void setNormalImpl(long nativeHandle, float [] normal) ;

	private static native void endShapeImpl(long nativeHandle) ;

	private static native void setVerbosityImpl(long nativeHandle, boolean verbosity) ;

	private static native boolean getVerbosityImpl(long nativeHandle) ;

	private static native int getNumTrianglesImpl(long nativeHandle) ;

	private static native void clearImpl(long nativeHandle) ;

	private static native void beginShapeImpl(long nativeHandle, int shapeType) ;



	protected SoSimplifier(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	/**
	 * A null shapeType throws NullPointerException from getValue before anything reaches native
	 * code.
	 */
	public void beginShape( com.calnedor.inventor.simplifier.SoSimplifier.ShapeTypes shapeType)
	{
		beginShapeImpl(getNativeResourceHandle(), shapeType.getValue());
	}


	public void setVertex( com.calnedor.inventor.SbVec3f vertex)
	{
		setVertexImpl(getNativeResourceHandle(), vertex != null ? vertex.array : null);
	}

	public void setVerbosity(boolean Verbosity)
	{
		setVerbosityImpl(getNativeResourceHandle(), Verbosity);
	}


	public void setColor(long color)
	{
		setColorImpl(getNativeResourceHandle(), color);
	}

	public boolean getVerbosity()
	{
		boolean __retVal = getVerbosityImpl(getNativeResourceHandle());

		return __retVal;
	}


	public int getNumTriangles()
	{
		int __retVal = getNumTrianglesImpl(getNativeResourceHandle());

		return __retVal;
	}


	/**
	 * The native call returns a node handle, and ObjectManager turns it into the Java SoNode
	 * wrapper for that handle.
	 */
	public com.calnedor.inventor.nodes.SoNode simplify( float level)
	{
		long __retVal = simplifyImpl(getNativeResourceHandle().longValue(), level);

		return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodes.SoNode.class, Long.valueOf(__retVal));
	}


	public void setNormal( com.calnedor.inventor.SbVec3f normal)
	{
		setNormalImpl(getNativeResourceHandle(), normal != null ? normal.array : null);
	}

	public void setData( int index, float [] data)
	{
		setDataImpl(getNativeResourceHandle(), index, data);
	}


	public void endShape ()
	{
		endShapeImpl(getNativeResourceHandle());
	}

	public void clear ()
	{
		clearImpl(getNativeResourceHandle());
	}

}
