/*
 * Adds a two-dimensional form of the array field on top of SoSFArray, with its own native
 * constructor and bindings. Sizes go in as int arrays from SbVec2i32 or short arrays from SbVec2s,
 * and element types as DataTypes integer codes instead of an SbDataType handle. Each setValue
 * overload applies the base class's direct-buffer and native-order checks before its native call.
 * get2DValue returns a read-only native-order buffer with its size and decoded type in an Array2D.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.internal.JniInitializer;

import java.nio.ByteOrder;

/**
 * A field with a buffer.
 */
public class SoSFArray2D extends SoSFArray {
    /**
     * Reference to the last buffer given to a setValue overload here. It is separate from
     * SoSFArray's private field of the same name, which these overloads never set.
     */
    private   java.nio.ByteBuffer  m_data_setValue;
    /**
     * Public members directly accessible.
     */
    public static class Array2D 
    {
	    static {
	    	// Runs JniInitializer.checkInit() once, when Array2D is first initialized.
	    	JniInitializer.checkInit();
	    		    	
	    }
	    public SbVec2i32 size;
	    /**
	     * Holds the decoded DataTypes constant, where Array3D holds an SbDataType object.
	     */
	    public SoSFArray.DataTypes dataType;
	    public java.nio.ByteBuffer buffer;
    }
	
	private static native void get2DSizeImpl(long containerContext, int[] v);
	
	private static native long ctorImpl();
	
	/**
	 * Native code fills the size array and the one-element type array, and returns the data
	 * buffer.
	 */
	private static native Object get2DValueImpl(long containerContext, int[] v, int[] type);

        /**
         * Two setter natives: Impl1 takes the int size array of SbVec2i32, the other the short
         * array of SbVec2s.
         */
        private static native void setValueImpl1(long containerContext, int[] size, int dataType, Object buffer,  int copy);

        private static native void setValueImpl(long containerContext, short[] size, int dataType, Object buffer,  int copy);

	private static native void addFieldToContainerNative(long containerContext, long container, String fieldName, int type);

	protected SoSFArray2D(Inventor.ConstructorCommand cmd, long ptr) {
		super(cmd, ptr);
		initializeFields();
	}
	
	static native String getClassTypeId();

	public SoSFArray2D(SoFieldContainer leftSide, String fieldName,  SoField.FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		// A null container is sent as handle 0.
		addFieldToContainerNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue());
	}


	public Array2D get2DValue()
	{

	    Array2D  holderValue = new Array2D ();
	    SbVec2i32 holdSize = new SbVec2i32 ();
	    // The type comes back as an int code in holdType[0] and is decoded with DataTypes.valueOf
	    // below.
	    int [] 	  holdType = new int [1];
            java.nio.ByteBuffer   holdBuffer;

	    holdBuffer = (java.nio.ByteBuffer) get2DValueImpl(getNativeResourceHandle(),holdSize != null ? holdSize.array : null, holdType);

	    if (holdBuffer.order() != ByteOrder.nativeOrder())
            {
                    holdBuffer.order(ByteOrder.nativeOrder());
            }

            // The read-only view starts big-endian, so native order is applied again.
            java.nio.ByteBuffer holderBuffer = holdBuffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder());


	    holderValue.buffer = holderBuffer;
	    holderValue.size = holdSize;
	    holderValue.dataType =  DataTypes.valueOf(holdType[0]);

	    return holderValue;
	}

	public SbVec2i32 get2DSize()
	{
	    SbVec2i32 holdSize = new SbVec2i32();
	    // Native code fills both ints of a new SbVec2i32.
	    get2DSizeImpl(getNativeResourceHandle(), holdSize.array);
	    return holdSize;
	}
	public void setValue(SbVec2i32 size, SoSFArray.DataTypes dataType, java.nio.ByteBuffer buffer)
        {
                // Defaults to the COPY policy.
                setValue(size, dataType, buffer, SoSFArray.CopyPolicies.valueOf( SoSFArray.CopyPolicies.COPY.getValue())); 
        }
        public void setValue(SbVec2i32 size, SoSFArray.DataTypes dataType, java.nio.ByteBuffer buffer, SoSFArray.CopyPolicies copy)
        {

	    if (!buffer.isDirect())
	    {
	    	throw new IllegalArgumentException("Not a direct buffer.");
	    }
	
	    if (!buffer.order().equals(ByteOrder.nativeOrder()))
	    {
		throw new IllegalArgumentException("Buffer endian different from native endian.");
	    }
 
	    m_data_setValue = buffer;
	    if (copy == SoSFArray.CopyPolicies.NO_COPY)
	    {
		m_data_setValue = buffer;
	    }
 
	    // dataType is sent as its integer code, so dataType and copy must both be non-null here.
	    setValueImpl1(getNativeResourceHandle(), size != null ? size.array : null, dataType.getValue(), buffer, copy.getValue()); 

        }

       public void setValue(SbVec2s size, SoSFArray.DataTypes dataType, java.nio.ByteBuffer buffer)
       {
                setValue(size, dataType, buffer, SoSFArray.CopyPolicies.valueOf( SoSFArray.CopyPolicies.COPY.getValue())); 
       }

	public void setValue(SbVec2s size, SoSFArray.DataTypes dataType, java.nio.ByteBuffer buffer, SoSFArray.CopyPolicies copy)
        {

	    if (!buffer.isDirect())
	    {
	    	throw new IllegalArgumentException("Not a direct buffer.");
	    }
	
	    if (!buffer.order().equals(ByteOrder.nativeOrder()))
	    {
		throw new IllegalArgumentException("Buffer endian different from native endian.");
	    }
 
	    m_data_setValue = buffer;
	    if (copy == SoSFArray.CopyPolicies.NO_COPY)
	    {
		m_data_setValue = buffer;
	    }
 
	    // A null SbVec2s becomes a null short array for native code.
	    short [] holdSize = size != null ? size.array : null;


	    setValueImpl(getNativeResourceHandle(), holdSize, dataType.getValue(), buffer, copy.getValue()); 

        }

}
