package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbRegularCartesianGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbRegularCartesianGrid2D.
 */
public class PoSFRegularCartesianGrid2D extends PoSFMesh {

	static {
		// Runs before any native method of this class can be called, so the native library is
		// checked as loaded first.
		JarInitializer.checkInit();
	}

	static native String getClassTypeId();

	private static native void setGeometryImpl(long handle, int numX, int numY, float x0, float y0, float dx, float dy, float[] z);
	private static native long ctorImpl();
	private static native boolean equalsImpl(long handle, long other);
	private static native void setValueImpl(long handle, long nativeHandle);
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);
	private static native long getValueImpl(long nativeHandle);

	protected PoSFRegularCartesianGrid2D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	/**
	 * Sets this field's geometric definition without z coordinates.
	 * 
	 * @param numX  x size of the grid (nb of points).
	 * @param numY  y size of the grid (nb of points).
	 * @param x0  first x value of the grid
	 * @param y0  first y value of the grid
	 * @param dx  x value of the grid
	 * @param dy  y value of the grid
	 */
	public void setGeometry(int numX, int numY, float x0, float y0, float dx, float dy) {
		// Passes a null z array explicitly; the cast picks the seven-argument overload.
		setGeometry(numX, numY, x0, y0, dx, dy, (float[]) null);
	}
	/**
	 * Sets this field's geometric definition.
	 * 
	 * @param numX  x size of the grid (nb of points).
	 * @param numY  y size of the grid (nb of points).
	 * @param x0  first x value of the grid
	 * @param y0  first y value of the grid
	 * @param dx  x value of the grid
	 * @param dy  y value of the grid
	 * @param z  z coordinates, may be null
	 */
	public void setGeometry(int numX, int numY, float x0, float y0, float dx, float dy, float[] z) {
		// Node positions follow from origin and step; for example, numX 3, x0 1 and dx 0.5 give x
		// values 1, 1.5 and 2.
		setGeometryImpl(getNativeResourceHandle(), numX, numY, x0, y0, dx, dy, z);
	}

	/**
	 * Creates an instance of PoSFRegularCartesianGrid2D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFRegularCartesianGrid2D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbRegularCartesianGrid2D value) {
		// The native object is created first so the next line has a handle to register with the
		// container.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// A null container is sent as 0 and a null value as Inventor.ZeroHandle, so both nulls
		// reach native code as zero handles.
		addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (other instanceof PoSFRegularCartesianGrid2D) {
			PoSFRegularCartesianGrid2D o = (PoSFRegularCartesianGrid2D) other;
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
	public void setValue(PbRegularCartesianGrid2D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Gets this field value.
	 * 
	 * @return value
	 */
	public PbRegularCartesianGrid2D getValue() {
		// Wraps the returned native handle through ObjectManager as a PbRegularCartesianGrid2D.
		return ObjectManager.getManagedObjectFor(PbRegularCartesianGrid2D.class, getValueImpl(getNativeResourceHandle()));
	}

}
