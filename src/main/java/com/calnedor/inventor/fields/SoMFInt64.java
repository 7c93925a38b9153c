/*
 * Wraps a native multi-valued field of 64-bit integers, and every Java method passes this object's
 * native handle to a static native method. Each write first calls an inherited on* hook and then
 * the native setter. Reads either copy values into a long array or expose a direct buffer read in
 * native byte order. Writes through the buffer from startEditing are meant to be closed with
 * finishEditing. The public constructor creates a native instance and then registers it with a
 * container under a field name.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.LongBuffer;

public class SoMFInt64 extends SoMField {

  /**
   * Wraps an existing native handle; initializeFields runs only after the superclass has stored
   * that handle.
   */
  protected SoMFInt64(Inventor.ConstructorCommand command, long resourceHandle)
  {
    super( command, resourceHandle);
    initializeFields();
  }
  
  static native String getClassTypeId();

    /**
     * The onSetValue hook runs before the native write, so it always sees the field as it was
     * before the change.
     */
    public void setValue(long v)
    {
        onSetValue();
        setValueImpl( getNativeResourceHandle(), v);
    }
    private static native void setValueImpl(long resourceHandle,  long v);

    public long getValueAt(int index )
    {
        return getValueAtImpl( this.getNativeResourceHandle(), index);
    }
    private native static long getValueAtImpl(long resourceHandle,  int index );

    /**
     * A null array counts as zero values, and that count goes to both the hook and the native
     * call; for example, three values written at index 2 pass numValues 3.
     */
    public void setValues( int index, long[] values)
    {
      int numValues = values != null ? values.length : 0;
      onSetValues(index, numValues);
      setValuesImpl( this.getNativeResourceHandle(), index, numValues, values);
    }
    private native static void setValuesImpl(long resourceHandle,  int index, int numValues, long[] values);

    /**
     * Returns null for an empty field rather than an empty array, and otherwise needs 0 <= index <
     * getNum(); with four values, index 4 throws "Index 4 is out of range [0,4[".
     */
    public long[]   getValues( int index )
    {
      int numValues = getNum();
      if (numValues == 0)
        return null;
      if (index >= 0 && index < getNum())
        return getValuesImpl( this.getNativeResourceHandle(), index);
      else throw new IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    }
    private static native long[] getValuesImpl( long resourceHandle, int index);

    /**
     * The start index comes from onSetValuesBuffer, which runs before the checks. The buffer must
     * be direct and in native byte order, so a heap buffer or a buffer with the other endianness
     * is rejected.
     */
    public void setValuesBuffer(ByteBuffer values)
    {
      final int index = onSetValuesBuffer(values);
      if (!values.isDirect())
      {
          throw new IllegalArgumentException("Not a direct buffer.");
      }
      if (!values.order().equals(ByteOrder.nativeOrder()))
      {
          throw new IllegalArgumentException("Buffer endian different from native endian.");
      }
      setValuesBufferImpl( this.getNativeResourceHandle(), index,  values);
    }
    private native static void setValuesBufferImpl(long resourceHandle,  int index,  Object values);

    /**
     * The native side returns an untyped object that is cast to ByteBuffer. Native order is set
     * before asLongBuffer because the long view takes its byte order from the byte buffer at
     * creation time.
     */
    public LongBuffer startEditing() {
      ByteBuffer byteBuffer = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
      if (byteBuffer.order() != ByteOrder.nativeOrder())
      {
        byteBuffer = byteBuffer.order(ByteOrder.nativeOrder());
      }
      return byteBuffer.asLongBuffer();
    }
    private native static Object startEditingImpl(long resourceHandle);

    /**
     * Like getValues, this returns null when the field is empty and checks the index against
     * getNum().
     */
    public LongBuffer getDirectValues( int index )
    {
      int numValues = getNum();
      if (numValues == 0)
        return null;
      if (index >= 0 && index < getNum())
      {
        // return readonly buffer
        ByteBuffer byteBuffer = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), index);
        // Native order is set first, and again on the read-only view, because asReadOnlyBuffer
        // resets to big-endian while asLongBuffer takes its order from the buffer it wraps.
        if (byteBuffer.order() != ByteOrder.nativeOrder())
        {
          byteBuffer = byteBuffer.order(ByteOrder.nativeOrder());
        }
        return byteBuffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asLongBuffer();
      }
      else throw new IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    }
    private static native Object getDirectValuesImpl( long resourceHandle, int index);

    /**
     * Closes an edit that startEditing opened; call it once writes through that buffer are done.
     */
    public void finishEditing()
    {
       finishEditingImpl( getNativeResourceHandle());
    }
    private native static void finishEditingImpl( long resourceHandle);


    /**
     * Identical references match at once, any other SoMFInt64 is compared natively by handle, and
     * every other type, including null, gives false.
     */
    @Override
    public boolean equals(Object other)
    {
      if (other == this)
        return true;
      if (other instanceof SoMFInt64)
      {
        final SoMFInt64 otherSoMFInt64 = (SoMFInt64)other;
        return equalsImpl(getNativeResourceHandle(), otherSoMFInt64.getNativeResourceHandle());
      }
      return false;
    }
    private static native boolean equalsImpl(long resourceHandle1, long resourceHandle2);

    /**
     * onSet1Value receives the index before the single element is written natively.
     */
    public void set1Value( int i, long v)
    {
        onSet1Value(i);
        set1ValueImpl(this.getNativeResourceHandle(), i, v);
    }
    private native static void set1ValueImpl(long resourceHandle,  int i,  long v);

    public void disableDeleteValues(
    )
    //
    // Disables the automatic freeing of internal memory
    // when values are deleted (individually or with appropriate sets)
    //
    {
      disableDeleteValuesImpl( this.getNativeResourceHandle());
    }
    private native static void disableDeleteValuesImpl( long resourceHandle);


    /**
     * Creates the native field first, so the handle exists when it is registered. A null container
     * is passed as handle 0, and the field type goes across as its int value.
     */
    public  SoMFInt64(SoFieldContainer container, String fieldName, FieldTypes fieldType){
        this( Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 :  container.getNativeResourceHandle(), fieldName, fieldType.getValue());
    }
    private native static long ctorImpl();
    private native static void addFieldToContainerNative( long resourceHandle,
                                                        long containerHandle,
                                                        String fieldName,
                                                        int fieldType);
    /**
      Searches for exact match of given value<BR/>     
      * @param value long value in native format
      * @return index of match
      */
    public int find( long value)
    {
        return find( value, false);
    }
    /**
     * certainlyFound is passed straight to native code; the one-argument find passes false.
     */
    public int find( long value, boolean certainlyFound)
    {
        return findImpl(this.getNativeResourceHandle(), value, certainlyFound);
    }
    private native static int findImpl(long resourceHandle, long value, boolean certainlyFound);      
    
}
