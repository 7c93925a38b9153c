package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbRegularMesh1D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbRegularMesh1D.
 */
public class PoSFRegularMesh1D extends PoSFMesh {

	static {
		// Runs before any native method of this class can be called, so the native library is
		// checked as loaded first.
		JarInitializer.checkInit();
	}

	static native String getClassTypeId();

	private static native boolean equalsImpl(long handle, long other);
	private static native long ctorImpl();
	private static native void setValueImpl(long handle, long nativeHandle);
	private static native long getValueImpl(long nativeHandle);
	private static native void setGeometryImpl(long handle, int numVertices, float start, float step);
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);

	protected PoSFRegularMesh1D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (other instanceof PoSFRegularMesh1D) {
			PoSFRegularMesh1D o = (PoSFRegularMesh1D) other;
			// Equality is decided natively from the two handles, not by Java identity.
			return equalsImpl(getNativeResourceHandle(), o.getNativeResourceHandle());
		}
		return false;
	}

	/**
	 * Sets this field value.
	 * 
	 * @param value  new value, may be null
	 */
	public void setValue(PbRegularMesh1D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Sets this field's geometric definition.<br>
	 * 
	 * @param numVertices  Number of vertices
	 * @param start  first value of the mesh
	 * @param step  second value of the mesh
	 */
	public void setGeometry(int numVertices, float start, float step) {
		// Only scalars are passed; the counts and values are not checked before reaching native
		// code.
		setGeometryImpl(getNativeResourceHandle(), numVertices, start, step);
	}

	/**
	 * Creates an instance of PoSFRegularMesh1D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFRegularMesh1D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbRegularMesh1D value) {
		// The native object is created first so the next line has a handle to register with the
		// container.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// A null container is sent as 0 and a null value as Inventor.ZeroHandle, so both nulls
		// reach native code as zero handles.
		addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Gets this field value.
	 * 
	 * @return value
	 */
	public PbRegularMesh1D getValue() {
		// Wraps the returned native handle through ObjectManager as a PbRegularMesh1D.
		return ObjectManager.getManagedObjectFor(PbRegularMesh1D.class, getValueImpl(getNativeResourceHandle()));
	}

}
