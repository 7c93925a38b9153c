/*
 * Java binding for a replaced texture element that holds 3D or 4D texture coordinates, or a
 * coordinate function, per texture unit given by head. Static methods (set3, set4, setDefault,
 * getType(state,...), getInstance) act through a state's native handle. Instance methods (get3,
 * get4, get, getNum, is3D, getType, isForceSending) read from this element's own native object,
 * usually obtained through getInstance. The overloads without head use unit 0. The CoordTypes enum
 * takes its integers from native getters, and valueOf maps native type codes back to it.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoTextureCoordinate3Element extends SoReplacedTextureElement {
	static {
		nativeDerivedClassInit();
	}

	public static enum CoordTypes implements IntegerValuedEnum {
		/**
		 * EXPLICIT and FUNCTION get their numbers from native code when the enum is loaded, each
		 * after JniInitializer.checkInit.
		 */
		EXPLICIT(getEXPLICIT()), FUNCTION(getFUNCTION());

		private int value;

		CoordTypes(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		public static CoordTypes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(CoordTypes.class, value);
		}

		private static native int getEXPLICITNative();

		private static int getEXPLICIT() {
			JniInitializer.checkInit();
			return getEXPLICITNative();
		}

		private static native int getFUNCTIONNative();

		private static int getFUNCTION() {
			JniInitializer.checkInit();
			return getFUNCTIONNative();
		}
	}
	private static native long ctorImpl();
	protected SoTextureCoordinate3Element(ConstructorCommand init, long handle) { super(init, handle); initializeFields(); }
	protected SoTextureCoordinate3Element(ConstructorCommand init, String fieldName, Object... fieldValues) { super(init, fieldName, fieldValues); initializeFields();}
	static native String getClassTypeId();
	private static native void get3Impl(long handle,int n,int head,float[] v);
	private static native int getTypeImpl(long handle,int head);
	/**
	 * The instance form of getType; it takes this element's handle, while getTypeImpl takes a
	 * state handle.
	 */
	private static native int getTypeImpl1(long handle,int head);
	private static native boolean isForceSendingImpl(long handle,int head);
	private static native void nativeDerivedClassInit();
	/**
	 * num is the array length, or 0 for a null array, and v is passed as an Object array of vector
	 * wrappers for native code to read.
	 */
	private static native void set3Impl(long handle,long handle0,int num,Object[] v,boolean forceSend);
	/**
	 * point and faceNormal go in as float arrays, or null; the resulting 4-component coordinate is
	 * written into v.
	 */
	private static native void getImpl(long handle,float[] v0,float[] v1,int head,float[] v);
	private static native int[] initCustomClass(long cptr,Inventor self,boolean isAbstractClass,String superClassName,int containingClassIdx,int elementIdx);
	private static native boolean is3DImpl(long handle,int head);
	private static native int getNumImpl(long handle,int head);
	private static native void setDefaultImpl(long handle,long handle0);
	private static native int getClassStackIndexImpl();
	private static native void pushImpl(long handle,long handle0);
	private static native void initImpl(long handle,long handle0);
	private static native void get4Impl(long handle,int n,int head,float[] v);
	private static native long getInstanceImpl(long handle);
	private static native void set4Impl(long handle,long handle0,int num,Object[] v,boolean forceSend);
	
	protected SoTextureCoordinate3Element() { 
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> thisClass = this.getClass();
		int[] rval = initCustomClass (getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass), ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
		ElementManager.saveClassStackIndex(thisClass, rval[0]);
		ElementManager.saveClassElementKey(thisClass, rval[1]);
	
	}

	@Override
	protected void init(com.calnedor.inventor.misc.SoState state) {
		initImpl ( getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle );
	}
	public static void set3(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, com.calnedor.inventor.SbVec3f[] v)
	{
		// Delegates with forceSend false; set4 below does the same for 4-component vectors.
		set3(state,node,v,false);
	}
	 /**
	  * Returns coordinate n of texture unit 0; get4 does the same for 4-component vectors.
	  */
	 public com.calnedor.inventor.SbVec3f get3(int n) 
	 { 
			return get3(n,0);
		}
	 public com.calnedor.inventor.SbVec4f get4(int n) 
	 { 
		 return get4(n,0);
		}
	 public static void set4(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, com.calnedor.inventor.SbVec4f[] v)
	 {
		 set4(state,node,v,false);
	 }
    public int getNum() 
    { 

		return getNum(0);
	}
	
    public boolean is3D() { 

		return is3D(0);
	}
	public boolean isForceSending() 
	{
		return isForceSending(0);
	}
	
    /**
     * Static form that reads the type from the state for unit 0; the instance getType() reads from
     * this element's object instead.
     */
    public static CoordTypes getType(com.calnedor.inventor.misc.SoState state) 
     { 

		return getType(state, 0);
	}
	public CoordTypes getType() {

		return getType(0);
	}
	/**
	 * Computes the coordinate for unit 0 from a point and a face normal.
	 */
	public com.calnedor.inventor.SbVec4f get(com.calnedor.inventor.SbVec3f t0, com.calnedor.inventor.SbVec3f t1)
	{
		return get(t0,t1,0);
	}
	@Deprecated
    public static int getClassStackIndex() 
    { 
        return getClassStackIndexImpl();
    } 
	/**
	 * Turns the native element pointer for the state into a managed Java object, which is then the
	 * receiver for the instance getters.
	 */
	public static SoTextureCoordinate3Element getInstance(com.calnedor.inventor.misc.SoState state) {
		return ObjectManager.getManagedObjectFor(SoTextureCoordinate3Element.class, 
		getInstanceImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}
    
    public int getNum(int head) 
	{
		return getNumImpl(getNativeResourceHandle(), head);
	}
	
    public boolean is3D(int head)
   {
		return is3DImpl(getNativeResourceHandle(), head);
	}
	 
	public CoordTypes getType(int head) {
		return CoordTypes.valueOf(getTypeImpl1(getNativeResourceHandle(), head));
	}  

	public static CoordTypes getType(com.calnedor.inventor.misc.SoState state,int head) {
		return CoordTypes.valueOf(getTypeImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, head));
	}

	public com.calnedor.inventor.SbVec3f get3(int n, int head) {
		// A new vector is made on each call, and native code fills its backing array with
		// coordinate n of unit head.
		com.calnedor.inventor.SbVec3f castValue = new com.calnedor.inventor.SbVec3f();
		get3Impl(getNativeResourceHandle(), n, head, castValue.array);
		return castValue;
		
	}


	public com.calnedor.inventor.SbVec4f get4(int n, int head) {
		com.calnedor.inventor.SbVec4f castValue = new com.calnedor.inventor.SbVec4f();
		get4Impl(getNativeResourceHandle(), n, head, castValue.array);
		return castValue;
	}

	public com.calnedor.inventor.SbVec4f get(com.calnedor.inventor.SbVec3f point,
            com.calnedor.inventor.SbVec3f faceNormal, int head) {	
		com.calnedor.inventor.SbVec4f castValue = new com.calnedor.inventor.SbVec4f();
		// Always returns a 4-component vector, even when the stored coordinates are 3D; is3D tells
		// the two layouts apart.
		getImpl(getNativeResourceHandle(), 
				point != null ? point.array : null,
						faceNormal != null ? faceNormal.array : null,head,
						castValue.array);
		return castValue;		
	}

	public static void set3(com.calnedor.inventor.misc.SoState state,
			com.calnedor.inventor.nodes.SoNode node, com.calnedor.inventor.SbVec3f[] v,
			boolean forceSend) {
		// For example, an array of 8 vectors is sent with num 8, while null is sent with num 0 and
		// a null array.
		set3Impl(state != null ? state.getNativeResourceHandle() : ZeroHandle,
				node != null ? node.getNativeResourceHandle() : ZeroHandle, 
						v != null ? v.length : 0,
								v,forceSend);
	}

	public static void set4(com.calnedor.inventor.misc.SoState state,
			com.calnedor.inventor.nodes.SoNode node, com.calnedor.inventor.SbVec4f[] v,
			boolean forceSend) {
		set4Impl(state != null ? state.getNativeResourceHandle() : ZeroHandle,
				node != null ? node.getNativeResourceHandle() : ZeroHandle, 
						v != null ? v.length : 0,
								v,forceSend);
	}

	/**
	 * Reports the forceSend flag stored for unit head by the last set3 or set4 call that reached
	 * this element.
	 */
	public boolean isForceSending(int head) {
		return isForceSendingImpl(getNativeResourceHandle(), head);
	}

	public static void setDefault(com.calnedor.inventor.misc.SoState state,
            com.calnedor.inventor.nodes.SoNode node) {
		// Resets the element in the state to its default coordinates, with the node handle, or
		// ZeroHandle, recorded as the source.
		setDefaultImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle,
				node != null ? node.getNativeResourceHandle() : ZeroHandle);
	}

	@Override
	public void push(com.calnedor.inventor.misc.SoState state) {
		// Forwards the stack push for this element to native code together with the state handle.
		pushImpl(getNativeResourceHandle(),
				state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

}
