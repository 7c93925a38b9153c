/*
 * Wraps a native single-value field whose value is an image data adapter, forwarding each call to
 * native code by handle. The public constructor creates the native field with ctorImpl, goes
 * through the protected constructor that calls initializeFields, and then registers the field in
 * its container. getValue maps the stored handle to a SoImageDataAdapter through ObjectManager,
 * and internalDispose detaches and disposes the held adapter before the parent's cleanup.
 */
package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFFieldContainer;

public class SoSFImageDataAdapter extends SoSFFieldContainer {
    static{
		JarInitializer.checkInit();
	}

	static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition, long defaultValueFieldContainer);

	static private native long ctorImpl();

    public SoSFImageDataAdapter(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition, SoFieldContainer defaultValue) {
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // Adds the field to the container; null container maps to 0L and null default value to
        // ZeroHandle.
        addFieldToContainerNative(this.getNativeResourceHandle(),
                (container == null? 0L : container.getNativeResourceHandle()),
                name, defaultPosition.getValue(),
                (defaultValue == null? ZeroHandle : defaultValue.getNativeResourceHandle()));
    }

    static native String getClassTypeId();

    protected SoSFImageDataAdapter(ConstructorCommand command, long ptr) {
        super(command, ptr);

        initializeFields();
    }

    @Override
    protected void internalDispose() {
        // Keep the current adapter, set the field to null, then dispose the adapter only if it is
        // non-null and disposable, before the parent cleanup.
        SoFieldContainer old = this.getValue();
        this.setValue(null);

        if (null != old && old.isDisposable()) {
            old.dispose();
        }

        super.internalDispose();
    }

    static private native long getValueImpl(long hfield);
    public SoImageDataAdapter getValue() {
        // Returns whatever ObjectManager yields for the handle read from native code.
        long hobj = getValueImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(SoImageDataAdapter.class,hobj);
    }
}
