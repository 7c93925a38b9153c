package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;

/**
 * Field holding one SoSegmentChain as its field container value.
 */
public class SoSFSegmentChain
		extends
                com.calnedor.inventor.fields.SoSFFieldContainer {

	/**
	 * Constructs a SoSFSegmentChain object from a native ressource handle.<br>
	 *
	 * @param instantiationCommand
	 *        Type of instantiation, should be CreateInstance here
	 * @param hNative
	 *        Handle of the native resource returned by the init-instance functions
	 */
	protected SoSFSegmentChain(Inventor.ConstructorCommand instantiationCommand, long hNative) {
		super(instantiationCommand, hNative);

		// Runs after the superclass has adopted hNative, so field setup can reach the native
		// object.
		initializeFields();
	}	

    // declarations of native methods
    private static native long ctorImpl();
    private static native long getValueImpl(long handle);

    static native String getClassTypeId();

    private static native void addFieldToContainerNative(long fieldHandle, long fieldContainerHandle, String name, int typeId, long pDefaultValue);

    
    // Static block to make sure the jar is initialized
    static {
        JarInitializer.checkInit();
    }

    @Override
    protected void internalDispose() {
    // Read the value before clearing it, since after setValue(null) the field no longer refers to
    // it.
    final SoFieldContainer container = getValue();
    // Clearing the field first drops its reference, so the chain is no longer held when it is
    // disposed below.
    setValue(null);
    if (null != container && container.isDisposable()) {
    container.dispose();
    }
    // The superclass releases this field's own native resource last, after the held value is dealt
    // with.
    super.internalDispose();
    }

    
    /**
     * Gets the  value of this field.
     *
     * @return value as a SoSegmentChain
     */
    @Override
    public com.calnedor.imageviz.nodes.geometries.SoSegmentChain getValue() {
        // The ObjectManager maps the native handle to a managed SoSegmentChain; the double cast
        // only narrows the type.
        return (com.calnedor.imageviz.nodes.geometries.SoSegmentChain) (Object) ObjectManager.getManagedObjectFor(com.calnedor.imageviz.nodes.geometries.SoSegmentChain.class, getValueImpl(getNativeResourceHandle()));
    }

    /**
     * Constructs a SoSFSegmentChain object.
     * @param owner
     * @param name
     * @param fieldStatus
     * @param defaultValue
     */
    public SoSFSegmentChain(SoFieldContainer owner, String name, SoField.FieldTypes fieldStatus, SoFieldContainer defaultValue) {
        // Create the native field through the handle constructor
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

        // Add the field to the owning node/container
        addFieldToContainerNative(this.getNativeResourceHandle(), owner == null ? 0 : owner.getNativeResourceHandle(), name, (int)fieldStatus.getValue(),
                defaultValue != null ? defaultValue.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
}
