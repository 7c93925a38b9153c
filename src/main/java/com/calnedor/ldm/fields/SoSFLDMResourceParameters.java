package com.calnedor.ldm.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFFieldContainer;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.nodes.SoLDMResourceParameters;

/**
 * Field which can contain a single instance of an SoLDMResourceParameters.
 *
 */
public class SoSFLDMResourceParameters extends SoSFFieldContainer {

	static {
    	JarInitializer.checkInit();
    }

	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long ldefinition0, long lcontainer1, String lname2, int lfieldClass3, long ldef4);
	private static native long getValueImpl(long lhandle0);
	
	protected SoSFLDMResourceParameters(ConstructorCommand ctor, long addr) {
		super(ctor, addr);
		initializeFields();
	}
	
	static native String getClassTypeId();

	/**
	 * Creates the field and adds it to the given container.
	 * @param theParent Container the field is added to, or null.
	 * @param theFieldName Name of field.
	 * @param fieldType Kind of field.
	 * @param defVal Default value of the field, or null.
	 */
	public SoSFLDMResourceParameters(SoFieldContainer theParent, 
										String theFieldName, 
										FieldTypes fieldType, 
										SoFieldContainer defVal) {

		// The native field is created first so its handle exists before it is added to a
		// container.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		addFieldToContainerNative(
			this.getNativeResourceHandle(), 
			(theParent == null) ? 0 : theParent.getNativeResourceHandle(),
			theFieldName,
			fieldType.getValue(),
			(defVal != null) ? defVal.getNativeResourceHandle() : Inventor.ZeroHandle
		);

	}

	/**
     * Get the value of this field.
     *
     * @return	A SoLDMResourceParameters for this field, or null.
     */
    @Override
	public SoLDMResourceParameters getValue() {
		// The native handle is mapped to its managed wrapper; the declared result allows null.
		return ObjectManager.getManagedObjectFor(SoLDMResourceParameters.class, getValueImpl(this.getNativeResourceHandle()));
	}

	@Override
	protected void internalDispose() {
		// The value is read before clearing, so it can still be disposed after the field lets go
		// of it.
		SoFieldContainer ldef = getValue();
		// The field drops its reference before the value is disposed, so it never holds a disposed
		// object.
		this.setValue(null);
		// Only disposable values are disposed; null or non-disposable values are left as they are.
		if ((null != ldef) && (ldef.isDisposable())) { ldef.dispose(); }
		super.internalDispose();
	}

}
