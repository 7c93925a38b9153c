/*
 * Wraps a native multi-valued field of SoPath objects using the same handle scheme as the node
 * field. A null path is always sent as Inventor.ZeroHandle, and read handles are mapped back
 * through ObjectManager.getManagedObjectFor. Each write calls an inherited on* hook before its
 * native method. Disposal empties the field before disposing the paths it held.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;

public class SoMFPath extends SoMField {

  protected SoMFPath(Inventor.ConstructorCommand command, long resourceHandle)
  {
    super( command, resourceHandle);
    initializeFields();
  }
  static native String getClassTypeId();

    /**
     * Path objects are collected first because the field cannot return them after deleteValues(0,
     * n). Only non-null paths that report isDisposable are disposed, and the superclass cleanup
     * runs last. For example, two paths are collected, both values are deleted, and then each
     * disposable path is disposed.
     */
    @Override
    protected void internalDispose()
    {
      int numValues = getNum();
      if (numValues>0)
      {
        SoPath paths[] = new SoPath[numValues];
        for (int i=0; i<numValues; i++)
          paths[i]=getValueAt(i);
        deleteValues( 0,numValues);
        for (int i=0; i<numValues; i++)
        {
          if (paths[i]!=null && paths[i].isDisposable())
          {
            paths[i].dispose();
          }
        }
      }
      super.internalDispose();
    }

    public void disableDeleteValues()
    {
       disableDeleteValuesImpl( getNativeResourceHandle());
    }
    private native static void disableDeleteValuesImpl( long resourceHandle);

    /**
     * onSetValue runs before the native write, and a null path becomes ZeroHandle.
     */
    public void setValue( SoPath v)
    {
        onSetValue();
        setValueImpl( this.getNativeResourceHandle(), v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void setValueImpl( long resourceHandle, long vHandle);
    
    public void	set1Value( int i, SoPath v)
    {
        onSet1Value(i);
        set1ValueImpl( this.getNativeResourceHandle(), i, v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void set1ValueImpl( long resourceHandle, int i, long vHandle);

    /**
     * getPath and getValueAt both resolve the returned handle to the managed SoPath object, but
     * through different native entry points.
     */
    public  SoPath getPath( int i)
    {
        return ObjectManager.getManagedObjectFor( SoPath.class, getPathImpl(this.getNativeResourceHandle(), i));
    }
    private native static long getPathImpl( long resourceHandle, int i);

    public int find( SoPath value)
    {
        return find( value, false);
    }
    /**
     * A null path is searched as ZeroHandle; the one-argument form passes certainlyFound as false.
     */
    public int find( SoPath value, boolean certainlyFound)
    {
        return findImpl(this.getNativeResourceHandle(), value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle, certainlyFound);
    }
    private native static int findImpl(long resourceHandle, long value, boolean certainlyFound);      

    public SoPath getValueAt(int index )
    {
        return ObjectManager.getManagedObjectFor( SoPath.class, getValueAtImpl( this.getNativeResourceHandle(), index));
    }
    private native static long getValueAtImpl(long resourceHandle,  int index );

    public  SoMFPath(SoFieldContainer container, String fieldName, FieldTypes fieldType){
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue());
    }
    private native static long ctorImpl();
    private native static void addFieldToContainerNative( long resourceHandle,
                                                        long containerHandle,
                                                        String fieldName,
                                                        int fieldType);

    /**
     * Each path becomes its handle, with null elements as ZeroHandle, and a null array sends a
     * null handle array and a count of 0.
     */
    public void setValues( int index, SoPath[] values)
    {
        int numValues = values != null ? values.length : 0;
        onSetValues(index, numValues);
        long[] valueArray = null;
        if (values != null)
        {
            valueArray = new long[values.length];
            for (int c=0; c<values.length; c++)
                valueArray[c] = values[c] != null ? values[c].getNativeResourceHandle() : Inventor.ZeroHandle;
        }

        setValuesImpl( this.getNativeResourceHandle(), index,numValues,valueArray);
    }
    private native static void setValuesImpl( long resourceHandle, int index, int numValues, long[] values);

    /**
     * Identical references match, another SoMFPath is compared natively by handle, and any other
     * object gives false.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (other instanceof SoMFPath)
        {
            SoMFPath otherSoMFPath = (SoMFPath)other;
            return equalsImpl( this.getNativeResourceHandle(), otherSoMFPath.getNativeResourceHandle());
        }
        return false;
    }
    private native static boolean equalsImpl( long resourceHandle, long otherHandle);

    

};
