/*
 * Wraps a native single-value array field through a long resource handle: each public method
 * passes getNativeResourceHandle() to a static native call, so the native object created by the
 * constructor must exist first. Two enums carry integer codes fetched from native code during enum
 * class initialization, each fetch preceded by JniInitializer.checkInit(). setValue hands a
 * direct, native-order ByteBuffer with size, element type and copy policy to native code. getData
 * and getValue return the buffer native code gives back, set to native byte order, and getValue
 * wraps a read-only view of it in an Array3D with size and type.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbDataType;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public  class SoSFArray extends  SoSField
{
	
/**
 * Element types of the array. Each constant's integer is whatever the native getter reports at
 * class initialization, so the numbers can't be read from this source; valueOf(int) maps a native
 * code back to its constant.
 */
public enum DataTypes implements IntegerValuedEnum {
			
			UNSIGNED_BYTE(getUNSIGNEDBYTE()),
			UNSIGNED_SHORT(getUNSIGNEDSHORT()),
			UNSIGNED_INT32(getUNSIGNEDINT32()),
			SIGNED_BYTE(getSIGNEDBYTE()),
			SIGNED_SHORT(getSIGNEDSHORT()),
			SIGNED_INT32(getSIGNEDINT32()),
			FLOAT(getFLOAT()),
		;
	    DataTypes(int intValue) {
	        this.value = intValue ;
	    }
	    private int value ;

	    private static native int getUNSIGNEDBYTENative();
	    private static native int getUNSIGNEDSHORTNative();
	    private static native int getUNSIGNEDINT32Native();
	    private static native int getSIGNEDBYTENative();
	    private static native int getSIGNEDSHORTNative();
	    private static native int getSIGNEDINT32Native();
	    private static native int getFLOATNative();

	    /**
	     * Each getter runs JniInitializer.checkInit() before its native call. Enum constants are
	     * built during class initialization, which can be the first point where this class reaches
	     * native code.
	     */
	    private static int getUNSIGNEDBYTE() {
	        JniInitializer.checkInit();
	        return getUNSIGNEDBYTENative();
	    }
	    private static int getUNSIGNEDSHORT() {
	        JniInitializer.checkInit();
	        return getUNSIGNEDSHORTNative();
	    }
	    private static int getUNSIGNEDINT32() {
	        JniInitializer.checkInit();
	        return getUNSIGNEDINT32Native();
	    }
	    private static int getSIGNEDBYTE() {
	        JniInitializer.checkInit();
	        return getSIGNEDBYTENative();
	    }
	    private static int getSIGNEDSHORT() {
	        JniInitializer.checkInit();
	        return getSIGNEDSHORTNative();
	    }
	    private static int getSIGNEDINT32() {
	        JniInitializer.checkInit();
	        return getSIGNEDINT32Native();
	    }
	    private static int getFLOAT() {
	        JniInitializer.checkInit();
	        return getFLOATNative();
	    }

	    @Override public int getValue() {
	        return value ;
	    }
	    /**
	     * Decodes a native integer through IntegerValuedEnumHelper.fromIntValue; getDataType and
	     * SoSFArray2D.get2DValue both rely on it.
	     */
	    public static DataTypes valueOf(int intValue) {
	    	return IntegerValuedEnumHelper.fromIntValue( DataTypes.class, intValue);

	    }
    }
/**
 * Policy sent as an integer to the native setValue calls; the three-argument overloads here and in
 * the subclasses default to COPY.
 */
public enum CopyPolicies implements IntegerValuedEnum {
			
			COPY(getCOPY()),
			NO_COPY(getNOCOPY()),
		;
	    CopyPolicies(int intValue) {
	        this.value = intValue ;
	    }
	    private int value ;

	    private static native int getCOPYNative();
	    private static native int getNOCOPYNative();

	    private static int getCOPY() {
	        JniInitializer.checkInit();
	        return getCOPYNative();
	    }
	    private static int getNOCOPY() {
	        JniInitializer.checkInit();
	        return getNOCOPYNative();
	    }

	    @Override public int getValue() {
	        return value ;
	    }
	    public static CopyPolicies valueOf(int intValue) {
	    	return IntegerValuedEnumHelper.fromIntValue( CopyPolicies.class, intValue);

	    }
    }

/**
 * Result holder that getValue fills; its static block runs JniInitializer.checkInit() when the
 * class is first initialized.
 */
public static  class Array3D 
    {
	    static {
	    	JniInitializer.checkInit();
	    		    	
	    }
	    /**
	     * Public members directly accessible.
	     */
	    public SbVec3i32 size;
	    public SbDataType dataType;
	    public java.nio.ByteBuffer buffer;
    }
	
	
	/**
	 * Keeps a Java reference to the buffer last passed to setValue, so that buffer stays reachable
	 * for as long as this field object is.
	 */
	private   ByteBuffer m_data_setValue;
	
	static native String getClassTypeId();
	/**
	 * All natives take this field's handle first; int arrays passed for size are read by the
	 * setters and filled by getSizeImpl and getValueImpl.
	 */
	private static native void setValueImpl(long thisSoSFArrayResourceHandle, int[] size, long dataType, Object buffer, int copy);
        private static native void setNeverWriteImpl(long thisSoSFArrayResourceHandle, boolean never);
        private static native int getDataTypeImpl(long thisSoSFArrayResourceHandle);
        private static native Object getValueImpl(long thisSoSFArrayResourceHandle, int[] size, long type);
        private static native boolean isEmptyImpl(long thisSoSFArrayResourceHandle);
        private static native boolean isNeverWriteImpl(long thisSoSFArrayResourceHandle);
        private static native void getSizeImpl(long thisSoSFArrayResourceHandle, int[] size);
        private static native void addFieldToContainerNative(long thisSoSFArrayResourceHandle, long container, String name, int fieldType    );
	private static native long ctorImpl();
	private static native Object getDataImpl(long thisSoSFArrayResourceHandle);
	private static native boolean equalsImpl(long thisSoSFArrayResourceHandle, long other);
	
public java.nio.ByteBuffer  getData()
 {
 java.nio.ByteBuffer  holderData   = null;
 
	// Native code returns the buffer as an Object, cast here, and its byte order is then forced to
	// native. This matches the order that setValue demands of incoming buffers.
	holderData =     (ByteBuffer) getDataImpl(getNativeResourceHandle());

	if (holderData.order() != ByteOrder.nativeOrder())
	{
		holderData.order(ByteOrder.nativeOrder());
	}
	
        java.nio.ByteBuffer res = holderData;
        return res;
 }
 public DataTypes getDataType()
 {
	// The native type code is turned into a constant by DataTypes.valueOf.
	return  DataTypes.valueOf(getDataTypeImpl(getNativeResourceHandle()));
 }
 public void setValue(SbVec3i32 size, SbDataType dataType, java.nio.ByteBuffer data)
 {
        // Delegates with the COPY policy, looked up again by its integer code.
        setValue(size, dataType, data, CopyPolicies.valueOf(CopyPolicies.COPY.getValue())); 
 }
 public void setValue(SbVec3i32 size, SbDataType dataType, java.nio.ByteBuffer data, CopyPolicies  copy)
 {

	// Only direct buffers are accepted, because native code works on the buffer's memory and heap
	// buffers have no fixed native address. A heap buffer throws IllegalArgumentException before
	// any native call.
	if (!data.isDirect())
	{
		throw new IllegalArgumentException("Not a direct buffer.");
	}
	
	// The buffer must already be in native order, and it is rejected rather than reordered. For
	// example, a buffer from ByteBuffer.allocateDirect starts big-endian and fails here on a
	// little-endian machine until order(ByteOrder.nativeOrder()) is called.
	if (!data.order().equals(ByteOrder.nativeOrder()))
	{
		throw new IllegalArgumentException("Buffer endian different from native endian.");
	}
 
	m_data_setValue = data;
	if (copy == CopyPolicies.NO_COPY)
	{
		m_data_setValue = data;
	}
 
	// A null size or dataType goes to native code as a null array or Inventor.ZeroHandle. copy is
	// read with getValue(), so it must not be null.
	setValueImpl(getNativeResourceHandle(), size != null ? size.array : null, dataType != null ? dataType.getNativeResourceHandle() : Inventor.ZeroHandle, data, copy.getValue()); 	
 }
 public boolean isEmpty()
 {
	return  isEmptyImpl(getNativeResourceHandle());
 }

/**
 * Wraps the native pointer ptr as cmd directs, then runs initializeFields(). The public
 * constructor supplies a new native object from ctorImpl().
 */
protected SoSFArray(Inventor.ConstructorCommand cmd, long ptr) {
		super(cmd, ptr);
	initializeFields();
}

/**
 * Creates a native field, then registers it under fieldName in the container; a null container is
 * sent as handle 0.
 */
public SoSFArray(SoFieldContainer leftSide, String fieldName,  SoField.FieldTypes fieldType) {
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	addFieldToContainerNative(this.getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue());
}
        /**
	 * Set never write flag of the field.
	 * 
	 * @param neverWrite flag of interest.
	 *
	 */
        public void setNeverWrite(boolean neverWrite)

	{
		setNeverWriteImpl(this.getNativeResourceHandle(), neverWrite);

	}

	/**
	 * Gets never write flag of the field.
	 *
	 */
	public boolean isNeverWrite()

	{
		boolean holdRes = isNeverWriteImpl(this.getNativeResourceHandle());
		return holdRes;

	}
        /**
         * Native code fills the three ints of a new SbVec3i32, so each call returns a fresh
         * vector.
         */
        public SbVec3i32 getSize()

	{
		SbVec3i32  holdSize = new SbVec3i32();
		getSizeImpl(this.getNativeResourceHandle(), holdSize.array);
		return holdSize;

	}

        @Override
	public boolean equals( Object obj) {

		// Identity short-cuts. Otherwise any SoSFArray, including subclasses, is compared natively
		// by handle, and every other object is unequal.
		if( obj == this)
		{
			return true;
		}

		if ( obj instanceof SoSFArray)
		{
			SoSFArray  other = (SoSFArray ) obj;
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}

		return false;

	}

	/**
	 * Fresh size and type holders go to native code, which fills size.array and the SbDataType
	 * behind holdType's handle, and returns the data buffer.
	 */
	public Array3D getValue()
	{

		Array3D  holderRes = new Array3D();
		SbVec3i32  holdSize = new SbVec3i32();
		SbDataType  holdType = new SbDataType();

                java.nio.ByteBuffer   holdData;

		holdData = (ByteBuffer) getValueImpl( this.getNativeResourceHandle(), holdSize != null ? holdSize.array : null, holdType != null ? holdType.getNativeResourceHandle() : Inventor.ZeroHandle);
	if (holdData.order() != ByteOrder.nativeOrder())
	{
		holdData.order(ByteOrder.nativeOrder());
	}

	// asReadOnlyBuffer() resets byte order to big-endian, so the order is set again on the view.
	// The view shares content with the native buffer but cannot write to it.
	java.nio.ByteBuffer holderdataOut = holdData.asReadOnlyBuffer().order(ByteOrder.nativeOrder());

	holderRes.buffer = holderdataOut;
	holderRes.size = holdSize;
	holderRes.dataType = holdType;
	return holderRes;


	}

}
