/*
 * Specializes the analysis-result field for image analysis results. It extends SoSFAnalysisResult
 * but declares its own private ctorImpl and addFieldToContainerNative, which the parent's private
 * natives cannot stand in for, so its constructor creates and registers a native field through
 * these. getValue overrides the parent's with a SoImageAnalysisResult return type, and
 * internalDispose does the same detach-and-dispose step before handing off to the parent's.
 */
package com.calnedor.imageviz.fields;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;

public class SoSFImageAnalysisResult extends SoSFAnalysisResult {
    static{
		JarInitializer.checkInit();
	}


	static private native long ctorImpl();

    public SoSFImageAnalysisResult(SoFieldContainer container, String name, SoField.FieldTypes defaultPosition, SoFieldContainer defaultValue) {
        this(ConstructorCommand.CreateInstance, ctorImpl());

        // Binds to this class's private native declared below, not the parent's; a null container
        // becomes 0L and a null default becomes ZeroHandle.
        addFieldToContainerNative(this.getNativeResourceHandle(),
                (container == null? 0L : container.getNativeResourceHandle()),
                name, defaultPosition.getValue(),
                (defaultValue == null? ZeroHandle : defaultValue.getNativeResourceHandle()));
    }

    static native String getClassTypeId();

    protected SoSFImageAnalysisResult(ConstructorCommand command, long ptr) {
        super(command, ptr);

        initializeFields();
    }

    @Override
    protected void internalDispose() {
        // Calls the overridden getValue, so the old value is returned as a SoImageAnalysisResult;
        // it is disposed only after the field is set to null.
        SoFieldContainer old = this.getValue();
        this.setValue(null);

        if (null != old && old.isDisposable()) {
            old.dispose();
        }

        // Runs SoSFAnalysisResult.internalDispose, which repeats the capture, set-to-null and
        // dispose sequence before its own parent's cleanup.
        super.internalDispose();
    }

	static private native void addFieldToContainerNative(long thiz, long fdata, String name, int defaultPosition, long defaultValueFieldContainer);

    static private native long getValueImpl(long hfield);
    public SoImageAnalysisResult getValue() {
        long hobj = getValueImpl(getNativeResourceHandle());
        return ObjectManager.getManagedObjectFor(SoImageAnalysisResult.class,hobj);
    }
}
