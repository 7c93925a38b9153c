package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.engines.SoEngine;

/**
 * A field storing an engine
 */
public class SoSFEngine extends SoSField {

    /**
     * Wraps a native field handle; fields are set up only after the superclass has bound the
     * handle.
     */
    protected SoSFEngine(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * This overridden method disposes of the engine this field stores, as well,
     * if that engine is disposable. If you are the owner of an engine stored in
     * this field, you can change this behavior calling the setValue method.
     */
    @Override
    protected void internalDispose() {
        // The engine is read before it is cleared so it can still be disposed of.
        SoEngine value = getValue();
        // Clearing detaches the engine from this field before it is disposed of.
        setValue(null);
        // Only disposable engines are disposed of here; others are left to their owner.
        if (null != value && value.isDisposable()) {
            value.dispose();
        }
        super.internalDispose();
    }

    /**
     * Gets stored engine.
     *
     * @return A stored engine
     */
    public SoEngine getValue() {
        // The native handle is mapped back to its managed Java object.
        return ObjectManager.getManagedObjectFor(SoEngine.class, getValueImpl(getNativeResourceHandle()));
    }

    /**
     * Sets a new engine.
     *
     * @param value An engine to store in field
     */
    public void setValue(SoEngine value) {
        // Null clears the field by passing the zero handle.
        setValueImpl(getNativeResourceHandle(), value != null ? value.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);

    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SoSFEngine) {
            SoSFEngine second = (SoSFEngine)obj;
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
    public SoSFEngine(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, SoEngine value) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        // A null container becomes handle 0 and a null engine becomes the zero handle.
        addFieldToContainerNative(getNativeResourceHandle(),
                                  fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L,
                                  fieldName, fieldFlags.getValue(),
                                  value != null ? value.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);

    }

    private static native long ctorImpl();

    private static native void setValueImpl(long nativeHandle, long value);

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, long value);

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);

    private static native long getValueImpl(long nativeHandle);
}
