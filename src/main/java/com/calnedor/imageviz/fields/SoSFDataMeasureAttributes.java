/*
 * Wraps a native single-value field whose value is a data-measure attributes object, with every
 * operation forwarded to native code by handle. The public constructor builds the native field
 * with ctorImpl, runs the protected constructor, then attaches the field to its container with a
 * name, position and optional default value. getValue wraps the stored handle as a
 * SoDataMeasureAttributes, and internalDispose drops and disposes that value before the parent
 * cleans up.
 */
package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.measures.SoDataMeasureAttributes;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFFieldContainer;

public class SoSFDataMeasureAttributes extends SoSFFieldContainer {
    static{
		// Static initializer; it runs before any constructor or native method here is used.
		JarInitializer.checkInit();
	}

	static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition, long defaultValueFieldContainer);

	static private native long ctorImpl();

    public SoSFDataMeasureAttributes(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition, SoFieldContainer defaultValue) {
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // Null arguments are mapped to empty handles: 0L for the container, ZeroHandle for the
        // default value.
        addFieldToContainerNative(this.getNativeResourceHandle(),
                (container == null? 0L : container.getNativeResourceHandle()),
                name, defaultPosition.getValue(),
                (defaultValue == null? ZeroHandle : defaultValue.getNativeResourceHandle()));
    }

    static native String getClassTypeId();

    protected SoSFDataMeasureAttributes(ConstructorCommand command, long ptr) {
        super(command, ptr);

        initializeFields();
    }

    @Override
    protected void internalDispose() {
        // The value is kept in a local before setValue(null), then disposed only when non-null and
        // disposable, and the parent cleanup runs last.
        SoFieldContainer old = this.getValue();
        this.setValue(null);

        if (null != old && old.isDisposable()) {
            old.dispose();
        }

        super.internalDispose();
    }

    static private native long getValueImpl(long hfield);
    public SoDataMeasureAttributes getValue() {
        long hobj = getValueImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(SoDataMeasureAttributes.class,hobj);
    }
}
