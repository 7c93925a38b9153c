package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoBufferObject;

/**
 * The SoMFBufferObject field is a multiple-value container for
 * BufferObject instances.
 */
public class SoMFBufferObject extends SoMField {

    /**
     * Disables the deletion of values when setting field values. This method
     * should be used with care, since improper use can cause crashes or memory
     * leaks.
     * 
     */
    public void disableDeleteValues() {
        disableDeleteValuesImpl(getNativeResourceHandle());
    }

    /**
     * Set the value of the field at the specified index.
     */
    public void set1Value(int index, SoBufferObject val) {
        onSet1Value(index);
        // The Java object is held in this field so that it stays reachable while the native field
        // refers to its handle. Only the latest single-value set is retained.
        m_newValue_set1Value = val;
        set1ValueImpl(getNativeResourceHandle(), index, (val == null ? Inventor.ZeroHandle
                : val.getNativeResourceHandle()));
    }

    /**
     * Set the values of the field starting from the specified index.
     */
    public void setValues(int start, SoBufferObject[] values) {
        int num = (values == null ? 0 : values.length);
        onSetValues(start, num);
        long[] longValues = null;
        if (values != null) {
            longValues = new long[values.length];
            for (int i = 0; i < values.length; i++) {
                // Null entries become the zero handle, so an array may contain gaps. These objects
                // are not retained on the Java side, unlike setValue and set1Value.
                longValues[i] = (values[i] == null ? Inventor.ZeroHandle
                        : values[i].getNativeResourceHandle());
            }
        }
        setValuesImpl(getNativeResourceHandle(), start, num, longValues);
    }

    public void setValue(SoBufferObject val) {
        onSetValue();
        // The Java object is held in this field so that it stays reachable while the native field
        // refers to its handle.
        m_newValue_setValue = val;
        setValueImpl(getNativeResourceHandle(), (val == null ? Inventor.ZeroHandle
                : val.getNativeResourceHandle()));
    }

    /**
     * Find the index of the given buffer object.
     * 
     * @return The index or -1 if not found.
     */
    public int find(SoBufferObject c) {
        return find(c, false);
    }

    /**
     * Find the index of the given buffer object, starting from the end of the
     * field if searchBackwards is set to True.
     * 
     * @return The index or -1 if not found.
     */
    public int find(SoBufferObject c, boolean searchBackwards) {
        // A null search value is matched against the zero handle, so it finds slots that were set
        // to null.
        return findImpl(getNativeResourceHandle(), (c == null ? Inventor.ZeroHandle : c
                .getNativeResourceHandle()), searchBackwards);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SoMFBufferObject) {
            SoMFBufferObject ofield = ((SoMFBufferObject) other);
            return equalsImpl(getNativeResourceHandle(), ofield.getNativeResourceHandle());
        }
        else {
            return false;
        }
    }

    protected SoMFBufferObject(Inventor.ConstructorCommand cmd, long handle) {
        super(cmd, handle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Create a new MFBufferObject field and optionnally add it to a container
     * with the specified name and type. If container is null, the field is not
     * added to the container.
     */
    public SoMFBufferObject(SoFieldContainer container, String name, FieldTypes fieldType) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(),
                (container==null ? 0 : container.getNativeResourceHandle()),
                name, fieldType.getValue());
    }

    private static native void addFieldToContainerNative(long me, long container, String name, int fieldKind);

    private static native long ctorImpl();

    private static native long getValueAtImpl(long me, int index);

    private static native void set1ValueImpl(long me, int index, long val);

    private static native void setValueImpl(long me, long val);

    private static native void setValuesImpl(long me, int start, int num, long[] values);

    private static native boolean equalsImpl(long me, long other);

    private static native void disableDeleteValuesImpl(long me);

    private static native int findImpl(long me, long c, boolean searchBackwards);
    
    // Retain reference
    private SoBufferObject m_newValue_setValue;
    private SoBufferObject m_newValue_set1Value;

    @Override
    protected void internalDispose() {
        // The values are snapshotted before deleteValues empties the field, because getValueAt
        // cannot reach them afterwards.
        int count = getNum();
        if (count > 0) {
            SoBufferObject[] fieldValue = new SoBufferObject[count];
            for (int i=0; i<count; ++i) {
                fieldValue[i] = getValueAt(i);
            }
            // The values are removed from the field before any of them are disposed, so the field
            // never points at a disposed buffer. Only objects reporting isDisposable are disposed.
            deleteValues(0, count);
            
            for (int i=0; i<count; ++i) {
                if (fieldValue[i]==null) {
                    continue;
                }
                if (fieldValue[i].isDisposable()) {
                    fieldValue[i].dispose();
                }                
            }
        }
        // The parent dispose runs last, after the values are released while the native handle is
        // still valid.
        super.internalDispose();
    }
    
    public SoBufferObject getValueAt(int index) {
        // A native handle is mapped back to its managed Java wrapper, so repeated calls for the
        // same handle can share one wrapper.
        return ObjectManager.getManagedObjectFor(SoBufferObject.class, getValueAtImpl(getNativeResourceHandle(), index));
    }    
}
