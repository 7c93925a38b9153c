package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.devices.SoBufferObject;

/**
 * A field storing buffer object.
 */
public class SoSFBufferObject extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFBufferObject(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * Gets stored buffer object.
     *
     * @return A stored buffer object
     */
    public SoBufferObject getValue() {
        // The native handle is mapped back to its managed Java object rather than wrapped anew.
        return ObjectManager.getManagedObjectFor(SoBufferObject.class, getValueImpl(getNativeResourceHandle()));
    }

    /**
     * Sets a new buffer object.
     *
     * @param value A buffer object to store in field
     */
    public void setValue(SoBufferObject value) {
        // Holding the last buffer object on the Java side keeps that wrapper reachable while the
        // field refers to it.
        this.newValue = value;
        // Null clears the field by passing the zero handle.
        setValueImpl(getNativeResourceHandle(), value != null ? value.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SoSFBufferObject) {
            SoSFBufferObject second = (SoSFBufferObject)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

    /**
     * Creates a new instance of a field.
     *
     * @param fieldContainer
     *            Container for the field
     * @param fieldName
     *            Name of field
     * @param fieldFlags
     *            Field flags
     * @param value
     *            A value to store in field
     */
    public SoSFBufferObject(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SoBufferObject value) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0 and a null value becomes the zero handle.
        addFieldToContainerNative(getNativeResourceHandle(),
                                  fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L,
                                  fieldName, fieldFlags.getValue(),
                                  value != null ? value.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
        this.newValue = value;

    }

    /**
     * This overridden method disposes of the buffer object this field stores, as well,
     * if that buffer object is disposable. If you are the owner of a buffer object stored in
     * this field, you can change this behavior calling the setValue method.
     */
    @Override
    protected void internalDispose() {
        // The value is read before it is cleared so it can still be disposed of afterwards.
        SoBufferObject value = getValue();
        // Clearing first detaches the buffer from this field before the buffer is disposed of.
        setValue(null);
        // Only disposable buffers are disposed of here; others are left to their owner.
        if (null != value && value.isDisposable()) {
            value.dispose();
        }
        // The superclass disposal runs last, after the stored buffer is released.
        super.internalDispose();
    }

    private static native long ctorImpl();

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, long value);

    private static native void setValueImpl(long nativeHandle, long value);

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    private static native long getValueImpl(long nativeHandle);

    // Java-side reference to the last buffer object passed to setValue or the constructor
    private SoBufferObject newValue;
}
