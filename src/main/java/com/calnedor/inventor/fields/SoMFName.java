/*
 * Wraps a native multi-valued field of names that are exchanged as Java Strings. Each write calls
 * an inherited on* hook and then a static native method with this field's handle. Reads, searches
 * and equality checks go directly to native code.
 */
package com.calnedor.inventor.fields;

import com.calnedor.inventor.Inventor;

public class SoMFName extends SoMField {

  protected SoMFName(Inventor.ConstructorCommand command, long resourceHandle)
  {
    super( command, resourceHandle);
    initializeFields();
  }
  static native String getClassTypeId();

    /**
     * onSetValue runs before the native write.
     */
    public void setValue(String v)
    {
        onSetValue();
        setValueImpl( this.getNativeResourceHandle(), v);
    }

    private native static void setValueImpl( long resourceHandle, String v);
    private native static void set1ValueImpl( long resourceHandle, int i, String v);
    private native static int findImpl(long aResourceHandle, String aString, boolean certainlyFound);
  


    public int find( String value)
    {
        return find( value, false);
    }
    /**
     * certainlyFound is passed straight through; the one-argument find passes false.
     */
    public int find( String value, boolean certainlyFound)
    {
        return findImpl(this.getNativeResourceHandle(), value, certainlyFound);
    }

    public void set1Value( int i, String v)
    {
        onSet1Value(i);
        set1ValueImpl(this.getNativeResourceHandle(), i, v);
    }
    /**
     * Reads a single name by index with no range check on the Java side.
     */
    public String getValueAt(int aIndex)
    {
        return getValueAtImpl( this.getNativeResourceHandle(), aIndex);
    }
    private native static String getValueAtImpl( long resourceHandle,  int aIndex);
    /**
     * A null container becomes handle 0 when the new native field is registered.
     */
    public SoMFName(SoFieldContainer container, String fieldName, FieldTypes fieldType){
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue());
    }
    private native static long ctorImpl();
    private native static void addFieldToContainerNative( long resourceHandle,
                                                        long containerHandle,
                                                        String fieldName,
                                                        int fieldType);
    
    /**
     * Identical references match, another SoMFName is compared natively by handle, and any other
     * object gives false.
     */
    @Override
    public boolean equals( Object other)
    {
        if (this == other)
            return true;
        if (other instanceof SoMFName)
        {
            SoMFName otherSoMFName = (SoMFName)other;
            return equalsImpl( getNativeResourceHandle(), otherSoMFName.getNativeResourceHandle());
        }
        return false;
    }
    private native static boolean equalsImpl( long resourceHandle,  long resourceHandle2);

    public void disableDeleteValues()
    {
        disableDeleteValuesImpl( getNativeResourceHandle());
    }
    private native static void disableDeleteValuesImpl(long resourceHandle);

};
