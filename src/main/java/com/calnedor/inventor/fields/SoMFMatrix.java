/*
 * Wraps a native multi-valued field of 4x4 matrices. Single-precision matrices cross as the float
 * array behind SbMatrix, and double-precision ones as the double array behind SbMatrixd. A null
 * matrix always becomes a null array. Whole-field reads come back as a native long that
 * SbMatrix.toArray turns into objects, while startEditing and getDirectValues expose the data as
 * float buffers in native byte order. As in the other field wrappers, each write calls an
 * inherited on* hook before the native method.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbMatrixd;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SoMFMatrix extends SoMField {

  protected SoMFMatrix(Inventor.ConstructorCommand command, long resourceHandle)
  {
    super( command, resourceHandle);
    initializeFields();
  }

  static native String getClassTypeId();


    @Override
    public boolean equals(Object other)
    {
      if (other == this)
        return true;
      if (other instanceof SoMFMatrix)
      {
        SoMFMatrix otherSoMFMatrix = (SoMFMatrix)other;
        return equalsImpl(getNativeResourceHandle(), otherSoMFMatrix.getNativeResourceHandle());
      }
      return false;
    }
    private static native boolean equalsImpl(long resourceHandle, long otherHandle);


    public void set1Value( int i, SbMatrix v)
    {
        onSet1Value(i);
        set1ValueImpl( this.getNativeResourceHandle(), i, v != null ? v.array : null);
    }
    private native static void set1ValueImpl( long resourceHandle, int i,  float[] v);

    /**
     * The sixteen floats are passed in parameter order m0 to m15; how they map to rows and columns
     * is decided on the native side.
     */
    public void setValue(float m0 , float m1 , float m2 , float m3, float m4 , float m5 , float m6 , float m7 , float m8 , float m9 , float m10 , float m11 , float m12 , float m13 , float m14 , float m15)
    {
        onSetValue();
        setValueImpl1( this.getNativeResourceHandle(), m0, m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12,m13,m14,m15);
    }
    private native static void setValueImpl1( long resourceHandle, float m0 , float m1 , float m2 , float m3, float m4 , float m5 , float m6 , float m7 , float m8 , float m9 , float m10 , float m11 , float m12 , float m13 , float m14 , float m15);

    /**
     * Sends the float array behind v, or null when v is null.
     */
    public void setValue(SbMatrix v)
    {
        onSetValue();
        setValueImpl( this.getNativeResourceHandle(), v != null ? v.array : null);
    }
    private native static void setValueImpl( long resourceHandle, float[] v);

    /**
     * The double-precision matrix goes through the separate setValueImpl2 entry point with its
     * double array.
     */
    public void setValue(SbMatrixd v)
    {
        onSetValue();
        setValueImpl2( this.getNativeResourceHandle(), v != null ? v.array : null);
    }

    private native static void set1ValueImpl1( long resourceHandle, int i, double[] v);
    private native static void setValueImpl2( long resourceHandle, double[] v);

    /**
     * The count comes from the caller, not from values.length, and the SbMatrixd objects
     * themselves go to native code as an Object array rather than as raw arrays.
     */
    public void setValues(int index, int num, SbMatrixd[] values)
    {
        onSetValues(index, num);
        setValuesImpl1( this.getNativeResourceHandle(), index,num,values);
    }

    /**
     * The count is derived from the array, so a null array writes zero matrices.
     */
    public void setValues(int index, SbMatrixd[] values)
    {
        int numValues = values != null ? values.length : 0;
        onSetValues(index, numValues);
        setValuesImpl1( this.getNativeResourceHandle(), index,numValues,values);
    }
    private native static void setValuesImpl1( long resourceHandle,
                      int index, int num, Object[] m);

    /**
     * Sends SbMatrixd through the double-array entry point set1ValueImpl1.
     */
    public void set1Value( int index, SbMatrixd m)
    {
        onSet1Value(index);
        set1ValueImpl1( this.getNativeResourceHandle(), index, m != null ? m.array : null);
    }

    public  SoMFMatrix(SoFieldContainer container, String fieldName, FieldTypes fieldType){
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue());
    }
    private native static long ctorImpl();
    private native static void addFieldToContainerNative( long resourceHandle,
                                                        long containerHandle,
                                                        String fieldName,
                                                        int fieldType);
    
    public int find( SbMatrix value)
    {
        return find( value, false);
    }
    /**
     * The matrix is searched by its float array; certainlyFound is passed through unchanged, and
     * the one-argument form passes false.
     */
    public int find( SbMatrix value, boolean certainlyFound)
    {
        // int findImpl(long, float[], boolean);
        return findImpl(this.getNativeResourceHandle(), value != null ? value.array : null, certainlyFound);
    }
    private native static int findImpl(long resourceHandle, float[] value, boolean certainlyFound);      


    /**
     * Native order is set on the byte buffer before asFloatBuffer, because the float view takes
     * its byte order from that buffer.
     */
    public FloatBuffer startEditing() {
      ByteBuffer byteBuffer = (ByteBuffer) startEditingImpl(getNativeResourceHandle());
      if (byteBuffer.order() != ByteOrder.nativeOrder())
      {
        byteBuffer = byteBuffer.order(ByteOrder.nativeOrder());
      }
      return byteBuffer.asFloatBuffer();
    }
    private native static Object startEditingImpl(long resourceHandle);

    /**
     * Allocates a fresh SbMatrix and lets native code fill its array; there is no index check on
     * the Java side.
     */
    public SbMatrix getValueAt(int index )
    {
        SbMatrix retVal = new SbMatrix();
        getValueAtImpl( this.getNativeResourceHandle(), index, retVal.array);
        return retVal;
    }
    private native static void getValueAtImpl(long resourceHandle, int index, float[] retVal);

    /**
     * Builds objects for every matrix from index to the end: with five matrices and index 2,
     * SbMatrix.toArray gets the native long and a count of 3. An empty field gives null.
     */
    public SbMatrix[] getValues(int index)
    {
      int numValues = getNum();
      if (numValues == 0)
        return null;
      if (index >= 0 && index < getNum())
        return SbMatrix.toArray(getValuesImpl( this.getNativeResourceHandle(), index),
                                getNum()-index);
      else throw new IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    }
    private static native long getValuesImpl( long resourceHandle, int index);

    /**
     * The float view is made before the read-only copy. A read-only FloatBuffer keeps its byte
     * order, so unlike the long version no second order call is needed.
     */
    public FloatBuffer getDirectValues( int index )
    {
      int numValues = getNum();
      if (numValues == 0)
        return null;
      if (index >= 0 && index < getNum())
      {
        // return readonly buffer
        ByteBuffer byteBuffer = (ByteBuffer) getDirectValuesImpl(getNativeResourceHandle(), index);
        if (byteBuffer.order() != ByteOrder.nativeOrder())
        {
          byteBuffer = byteBuffer.order(ByteOrder.nativeOrder());
        }
        return byteBuffer.asFloatBuffer().asReadOnlyBuffer();
      }
      else throw new IndexOutOfBoundsException("Index "+index+" is out of range [0,"+getNum()+"[");
    }
    private static native Object getDirectValuesImpl( long resourceHandle, int index);

    /**
     * Passes the SbMatrix objects as an Object array, with a count of zero for a null array.
     */
    public void setValues( int index, SbMatrix[] values)
    {
        int numValues = values != null ? values.length : 0;
        onSetValues(index, numValues);
        setValuesImpl( this.getNativeResourceHandle(), index,numValues,values);
    }
    private native static void setValuesImpl( long resourceHandle, int index, int numValues, Object[] values);

    /**
     * Ends an edit opened by startEditing.
     */
    public void finishEditing()
    {
       finishEditingImpl( getNativeResourceHandle());
    }
    private native static void finishEditingImpl( long resourceHandle);

    public void disableDeleteValues()
    {
       disableDeleteValuesImpl( getNativeResourceHandle());
    }
    private native static void disableDeleteValuesImpl( long resourceHandle);

}
