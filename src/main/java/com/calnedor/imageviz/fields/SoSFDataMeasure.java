/*
 * Wraps a native single-value field whose value is a data measure, reached through the handle from
 * getNativeResourceHandle. Construction goes through ctorImpl, then the protected constructor that
 * calls initializeFields, then registration in the given container under the given name and
 * position. getValue maps the native handle to a managed SoDataMeasure via ObjectManager, and
 * internalDispose releases that value before calling the parent's cleanup.
 */
package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.measures.SoDataMeasure;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFFieldContainer;

public class SoSFDataMeasure extends SoSFFieldContainer {
    static{
		JarInitializer.checkInit();
	}

	static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition, long defaultValueFieldContainer);

	static private native long ctorImpl();

    public SoSFDataMeasure(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition, SoFieldContainer defaultValue) {
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // Registers the new field; a null container becomes 0L and a missing default value becomes
        // ZeroHandle.
        addFieldToContainerNative(this.getNativeResourceHandle(),
                (container == null? 0L : container.getNativeResourceHandle()),
                name, defaultPosition.getValue(),
                (defaultValue == null? ZeroHandle : defaultValue.getNativeResourceHandle()));
    }

    static native String getClassTypeId();

    protected SoSFDataMeasure(ConstructorCommand command, long ptr) {
        super(command, ptr);

        initializeFields();
    }

    @Override
    protected void internalDispose() {
        // Read the current value first, then set the field to null, so the object is disposed only
        // after the field is set to null; it is skipped if null or not disposable.
        SoFieldContainer old = this.getValue();
        this.setValue(null);

        if (null != old && old.isDisposable()) {
            old.dispose();
        }

        super.internalDispose();
    }

    static private native long getValueImpl(long hfield);
    public SoDataMeasure getValue() {
        // The handle may be whatever native code stores; the mapping to a Java object is left to
        // ObjectManager.
        long hobj = getValueImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(SoDataMeasure.class,hobj);
    }
}
