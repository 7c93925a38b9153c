/*
 * Wraps a native single-value field that holds an analysis-result object, and forwards every call
 * to native code through the handle from getNativeResourceHandle. The public constructor creates
 * the native field, passes it through the protected constructor, then registers it in its
 * container. getValue turns the stored native handle back into a SoAnalysisResult, and
 * internalDispose detaches and disposes that value before the parent's cleanup runs.
 */
package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoAnalysisResult;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFFieldContainer;

public class SoSFAnalysisResult extends SoSFFieldContainer {
    static{
		// Runs once when the class is initialized, so before any constructor or native method of
		// this class can be reached.
		JarInitializer.checkInit();
	}

	static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition, long defaultValueFieldContainer);

	static private native long ctorImpl();

    public SoSFAnalysisResult(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition, SoFieldContainer defaultValue) {
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // A null container is passed as 0L and a null default value as ZeroHandle.
        addFieldToContainerNative(this.getNativeResourceHandle(),
                (container == null? 0L : container.getNativeResourceHandle()),
                name, defaultPosition.getValue(),
                (defaultValue == null? ZeroHandle : defaultValue.getNativeResourceHandle()));
    }

    static native String getClassTypeId();

    protected SoSFAnalysisResult(ConstructorCommand command, long ptr) {
        super(command, ptr);

        initializeFields();
    }

    @Override
    protected void internalDispose() {
        // The old value is captured before the field is set to null, and only then disposed if it
        // reports itself disposable; a null value skips disposal.
        SoFieldContainer old = this.getValue();
        this.setValue(null);

        if (null != old && old.isDisposable()) {
            old.dispose();
        }

        super.internalDispose();
    }

    static private native long getValueImpl(long hfield);
    public SoAnalysisResult getValue() {
        long hobj = getValueImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(SoAnalysisResult.class,hobj);
    }
}
