/*
 * Extends SoSFArray with a significant-bits count. setValue passes size, an SbDataType handle,
 * numSigBits and a direct native-order buffer to native code, and getNumSigBits reads the count
 * back. It has its own native constructor, container registration and equality test.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbDataType;
import com.calnedor.inventor.SbVec3i32;

import java.nio.ByteOrder;

/**
 * A field with a buffer.
 */
public class SoSFArray3D extends SoSFArray {
    /**
     * Reference to the last buffer passed to setValue here, kept reachable while this field object
     * is.
     */
    private   java.nio.ByteBuffer  m_data_setValue;
	private static native long ctorImpl();

        private static native int getNumSigBitsImpl(long thisSoSFArray3DResourceHandle);

	private static native void setValueImpl(long thisSoSFArray3DResourceHandle, int[] size, long dataType, int numSigBits, Object buffer, int copy);
        private static native boolean equalsImpl(long thisSoSFArray3DResourceHandle, long other);
	private static native void addFieldToContainerNative(long thisSoSFArray3DResourceHandle, long container, String name, int fieldType  );

	protected SoSFArray3D(Inventor.ConstructorCommand cmd, long ptr) {
		super(cmd, ptr);
		initializeFields();
	}
	
	static native String getClassTypeId();
	public int getNumSigBits()
	{
		return  getNumSigBitsImpl(getNativeResourceHandle());
	}
	
        @Override
	public boolean equals( Object obj) {

		// Only another SoSFArray3D reaches the native comparison; any other object, a plain
		// SoSFArray included, compares unequal.
		if( obj == this)
		{
			return true;
		}

		if (obj instanceof SoSFArray3D)
		{
			SoSFArray3D  other = (SoSFArray3D) obj;
			return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
		}

		return false;

	}

	public SoSFArray3D(SoFieldContainer leftSide, String fieldName,  SoField.FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		
		// A null container is sent as handle 0.
		addFieldToContainerNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue());
	}


	/**
	 * No overload supplies a default copy policy, and the same direct-buffer and native-order
	 * checks as SoSFArray apply.
	 */
	public void setValue(SbVec3i32 size, SbDataType dataType, int  numSigBits, java.nio.ByteBuffer data, SoSFArray.CopyPolicies copy)
	{

		 if (!data.isDirect())
		 {
		 	throw new IllegalArgumentException("Not a direct buffer.");
		 }
		
		 if (!data.order().equals(ByteOrder.nativeOrder()))
		 {
		 	throw new IllegalArgumentException("Buffer endian different from native endian.");
		 }
	 
		 m_data_setValue = data;
		 if (copy == SoSFArray.CopyPolicies.NO_COPY)
		 {
			m_data_setValue = data;
		 }
	 
		 // Passes m_data_setValue, which by this point is the same object as data. A null size or
		 // dataType becomes a null array or Inventor.ZeroHandle.
		 setValueImpl(getNativeResourceHandle(), size != null ? size.array : null, dataType != null ? dataType.getNativeResourceHandle() : Inventor.ZeroHandle, numSigBits, m_data_setValue, copy.getValue());
	}


}
