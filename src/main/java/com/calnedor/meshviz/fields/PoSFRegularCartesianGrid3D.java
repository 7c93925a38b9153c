package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbRegularCartesianGrid3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbRegularCartesianGrid3D.
 */
public class PoSFRegularCartesianGrid3D extends PoSFMesh {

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
	private static native void setGeometryImpl(long handle, int numX, int numY, int numZ, float x0, float y0, float z0, float dx, float dy, float dz);
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);

	protected PoSFRegularCartesianGrid3D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (other instanceof PoSFRegularCartesianGrid3D) {
			PoSFRegularCartesianGrid3D o = (PoSFRegularCartesianGrid3D) other;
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
	public void setValue(PbRegularCartesianGrid3D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Sets this field's geometric definition.
	 * 
	 * @param numX  x size of the grid (nb of points).
	 * @param numY  y size of the grid (nb of points).
	 * @param numZ  z size of the grid (nb of points).
	 * @param x0  first x value of the grid
	 * @param y0  first y value of the grid
	 * @param z0  first z value of the grid
	 * @param dx  x value of the grid
	 * @param dy  y value of the grid
	 * @param dz  z value of the grid
	 */
	public void setGeometry(int numX, int numY, int numZ, float x0, float y0, float z0, float dx, float dy, float dz) {
		// Only scalars are passed, so no array can be null here; for example, numZ 4, z0 0 and dz
		// 2 give z values 0, 2, 4 and 6.
		setGeometryImpl(getNativeResourceHandle(), numX, numY, numZ, x0, y0, z0, dx, dy, dz);
	}

	/**
	 * Creates an instance of PoSFRegularCartesianGrid3D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFRegularCartesianGrid3D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbRegularCartesianGrid3D value) {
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
	public PbRegularCartesianGrid3D getValue() {
		// Wraps the returned native handle through ObjectManager as a PbRegularCartesianGrid3D.
		return ObjectManager.getManagedObjectFor(PbRegularCartesianGrid3D.class, getValueImpl(getNativeResourceHandle()));
	}

}
