package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.SbKernel3i32;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;

/**
 * Java field holding one SbKernel3i32, backed by a native field object reached through its
 * resource handle.
 */
public class SoSFKernel3i32
		extends
                com.calnedor.inventor.fields.SoSField {

	/**
	 * Constructs a SoSFKernel3i32 object from a native ressource handle.<br>
	 *
	 * @param instantiationCommand
	 *        Type of instantiation, should be CreateInstance here
	 * @param hNative
	 *        Handle of the native resource returned by the init-instance functions
	 */
	protected SoSFKernel3i32(Inventor.ConstructorCommand instantiationCommand, long hNative) {
		super(instantiationCommand, hNative);

		// Runs after the superclass has adopted hNative, so field setup can reach the native
		// object.
		initializeFields();
	}	

    // declarations of native methods
    private static native long ctorImpl();
    private static native void setValueImpl(long handle, long valueHanle);
    private static native void getValueImpl(long handle, long valueHanle);

    static native String getClassTypeId();

    private static native boolean equalsImpl(long handle, long handle2);

    private static native void addFieldToContainerNative(long fieldHandle, long fieldContainerHandle, String name, int typeId, long pDefaultValue);

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SoSFKernel3i32) {
            SoSFKernel3i32 other = (SoSFKernel3i32)object;
            // Equality is decided natively on the two handles, so two distinct wrappers can
            // compare equal; hashCode is not overridden here.
            return equalsImpl(this.getNativeResourceHandle(), other.getNativeResourceHandle());
        }
        return false;
    }

    
    // Static block to make sure the jar is initialized
    static {
        // Loading this class forces the imageviz jar and its native libraries to load before any
        // native method here runs.
        JarInitializer.checkInit();
    }
    
    /**
     * Sets the value of this field.
     *
     * @param value the value to set
     */
    public void setValue(SbKernel3i32 value) {
        // A null value is passed as Inventor.ZeroHandle rather than rejected.
        setValueImpl(getNativeResourceHandle(), value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Gets the  value of this field.
     *
     * @return value as a SbKernel3i32
     */
    public SbKernel3i32 getValue() {
        // The result is a fresh SbKernel3i32 that the native side fills, so changing it does not
        // change the field.
        SbKernel3i32 value = new SbKernel3i32();
        getValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
        return value;
    }

    /**
     * Constructs a SoSFKernel3i32 object.
     * @param owner
     * @param name
     * @param fieldStatus
     * @param defaultValue
     */
    public SoSFKernel3i32(SoFieldContainer owner, String name, SoField.FieldTypes fieldStatus, SbKernel3i32 defaultValue) {
        // Create the native field through the handle constructor
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

        // Add the field to the owning node/container
        addFieldToContainerNative(this.getNativeResourceHandle(), owner == null ? 0 : owner.getNativeResourceHandle(), name, fieldStatus.getValue(),
                defaultValue != null ? defaultValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
