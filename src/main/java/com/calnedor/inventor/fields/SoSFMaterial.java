/*
 * Wraps a native single-material field and hands its value back as a managed SoMaterial that
 * ObjectManager finds from the native handle. The public constructor creates the native field and
 * then registers it with its container. Disposal detaches the held material before the field
 * itself is released.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoMaterial;

public class SoSFMaterial extends SoSFFieldContainer {
	public SoSFMaterial(SoFieldContainer container, String name, FieldTypes fieldType,
			SoFieldContainer defaultValue) {
		// The delegated constructor has to run first so that a handle exists before registration;
		// a null container is sent as 0L and a null default as Inventor.ZeroHandle.
		this(ConstructorCommand.CreateInstance, ctorImpl());

		addFieldToContainerNative(this.getNativeResourceHandle(),
				container == null ? 0L : container
						.getNativeResourceHandle(), name, fieldType.getValue(),
				defaultValue != null ? defaultValue.getNativeResourceHandle()
						: Inventor.ZeroHandle);
	}

	protected SoSFMaterial(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}

	private static native long ctorImpl();

	@Override
	protected void internalDispose() {
		// The value is read before setValue(null) clears the field, so the material can still be
		// disposed afterwards, and only when it reports itself disposable.
		SoFieldContainer value = getValue();

		setValue(null);

		if (null != value && value.isDisposable()) {
			value.dispose();
		}

		super.internalDispose();
	}

	static native String getClassTypeId();

	@Override
	public SoMaterial getValue() {
		return ObjectManager.getManagedObjectFor(SoMaterial.class,
				getValueImpl(getNativeResourceHandle()));
	}

	private static native long getValueImpl(long handle);

	private static native void addFieldToContainerNative(long handle,
			long containerHandle, String name, int type, long def);
}
