/*
 * Base for multi-value fields that tracks one optional user-supplied direct ByteBuffer and refuses
 * any operation that would change the value count while that buffer is attached. Subclasses call
 * onSetValuesBuffer to validate and attach a buffer, onSetValue to detach it, and the other on*
 * hooks before each native write. The count-changing public methods here, setNum, deleteValues,
 * insertSpace and set1, run the same hooks before their native call.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class SoMField extends SoField {
	
	static native String getClassTypeId();
	private static native boolean set1Impl1(long SoMFieldhandle, int index, String toParse);
	private static native void insertSpaceImpl(long SoMFieldhandle, int start, int num);
	private static native void get1Impl(long SoMFieldhandle, int index, String[] result);
	private static native void setNumImpl(long SoMFieldhandle, int num);
	private static native int getNumImpl(long SoMFieldhandle);
	private static native void deleteValuesImpl(long SoMFieldhandle, int start, int num);
	/*
	* This method should only be used by the framework. A developer should use the 'getNativeResourceHandle'
	* rather than this method directely.
	*/
	protected SoMField(Inventor.ConstructorCommand command, long nativePtr) {
		super(command, nativePtr);
		initializeFields();
	}
	
	/**
	 * Holds the buffer last accepted by onSetValuesBuffer. While it is non-null, capacityChange
	 * throws.
	 */
	private ByteBuffer m_userDefinedBuffer = null;
	
	protected void onSetValue() {
		m_userDefinedBuffer = null;
	}
	
	/**
	 * Checks run in order: null or empty, direct, native byte order, writable, then whole-element
	 * size. With a value size of 16, a 64-byte limit gives 4 elements and a 60-byte limit is
	 * rejected. The buffer is stored only after every check passes.
	 */
	protected int onSetValuesBuffer(ByteBuffer buffer) {
		int elementCount = 0;
		
		if(buffer == null || buffer.limit() == 0) {
			throw new IllegalArgumentException("Empty or null user supplied buffer.");
		}
		
		if(!buffer.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer supplied.");
		}
		
		if(!buffer.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException("Buffer endian different from native endian.");
		}
		
		if(buffer.isReadOnly()) {
			throw new IllegalArgumentException("Read-only buffer supplied.");
		}
		
		if(buffer.limit() % getValueSize() != 0) {
			throw new IllegalArgumentException("Buffer size is incompatible with element size.");
		}
		
		elementCount = (int)(buffer.limit() / getValueSize());
		
		m_userDefinedBuffer = buffer;
		return elementCount;
	}
	
	@Override
	protected void preMortenClean() {
		setNum(0);
		super.preMortenClean();
	}
	
	private boolean capacityChangeForSetNum(int num) {
		return getNum() != num;
	}
	
	/**
	 * Any nonzero count counts as a change, including the -1 sent by deleteValues(start).
	 */
	private boolean capacityChangeForDeleteValues(int start, int num) {
		return num != 0;
	}
	
	private boolean capacityChangeForInsertSpace(int start, int num) {
		return num > 0;
	}
	
	/**
	 * Only index >= getNum counts: with 4 values, index 4 is growth and index 3 is not.
	 */
	private boolean capacityChangeForSet1Value(int index) {
		return index >= getNum();
	}
	
	private boolean capacityChangeForSetValues(int start, int num) {
		// The count changes only when start + num goes past the current count. With 10 values,
		// start 8 with 2 or 1 values passes, while start 8 with 3 values counts as a change.
		return start + num > getNum();
	}
	
	/**
	 * Counts 0 and 1 detach the user buffer and skip the guard. Any other count that differs from
	 * getNum is refused while a buffer is attached, for example setNum(3) on 5 values.
	 */
	protected void onSetNum(int num) {
		if(num <= 1 && num >= 0) {
			onSetValue();
			return;
		}
		
		if(capacityChangeForSetNum(num)) {
			capacityChange();
		}
	}
	
	protected void onDeleteValues(int start, int num) {
		if(capacityChangeForDeleteValues(start, num)) {
			capacityChange();
		}
	}
	
	protected void onInsertSpace(int start, int num) {
		if(capacityChangeForInsertSpace(start, num)) {
			capacityChange();
		}
	}
	
	protected void onSet1Value(int index) {
		if(capacityChangeForSet1Value(index)) {
			capacityChange();
		}
	}
	
	protected void onSetValues(int start, int num) {
		if(capacityChangeForSetValues(start, num)) {
			capacityChange();
		}
	}
	
	private void capacityChange() {
		if(m_userDefinedBuffer != null) {
			throw new UnsupportedOperationException("Capacity of field cannot be changed while user data is used");
		}
	}
	
	/**
	 * Delegates with count -1, which onDeleteValues treats as a capacity change.
	 */
	public void deleteValues(int start) {
		deleteValues(start, -1);
	}
	
	public void setNum(int num) {
		onSetNum(num);
		
		setNumImpl(getNativeResourceHandle(), num);
	}
	
	public int getNum() {
		return getNumImpl(getNativeResourceHandle());
	}
	
	public String get1(int index) {
		// Native code writes the text into this one-slot array.
		final String[] result = new String[1];
		get1Impl(getNativeResourceHandle(), index, result);
		return result[0];
	}
	
	public void deleteValues(int start, int num) {
		onDeleteValues(start, num);
		
		deleteValuesImpl(getNativeResourceHandle(), start, num);
	}
	
	/**
	 * Writing past the end is guarded like set1Value, and the native parse result is returned.
	 */
	public boolean set1(int index, String buffer) {
		onSet1Value(index);
		return set1Impl1(getNativeResourceHandle(), index, buffer);
	}
	
	public void insertSpace(int start, int num) {
		onInsertSpace(start, num);
		
		insertSpaceImpl(getNativeResourceHandle(), start, num);
	}
}
