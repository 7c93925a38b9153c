package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbPolarGrid2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbPolarGrid2D.
 */
public class PoSFPolarGrid2D extends PoSFMesh {

	static {
		// Runs before any native method of this class can be called, so the native library is
		// checked as loaded first.
		JarInitializer.checkInit();
	}

	static native String getClassTypeId();

	private static native void setGeometryImpl(long handle, int numRadial, int numAngular, float[] radius, float[] phi, float[] z);
	private static native long ctorImpl();
	private static native boolean equalsImpl(long handle, long other);
	private static native void setValueImpl(long handle, long nativeHandle);
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);
	private static native long getValueImpl(long nativeHandle);

	protected PoSFPolarGrid2D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	/**
	 * Sets this field's geometric definition without z coordinates.
	 * 
	 * @param numRadial  Number of radial points of the mesh
	 * @param numAngular  Number of angular points of the mesh
	 * @param radius  Radial component of the coordinates
	 * @param phi  Polar component of the coordinates
	 */
	public void setGeometry(int numRadial, int numAngular, float[] radius, float[] phi) {
		// Passes a null z array explicitly; the cast picks the five-argument overload and leaves
		// the mesh without z coordinates.
		setGeometry(numRadial, numAngular, radius, phi, (float[]) null);
	}
	/**
	 * Sets this field's geometric definition.
	 * 
	 * @param numRadial  Number of radial points of the mesh
	 * @param numAngular  Number of angular points of the mesh
	 * @param radius  Radial component of the coordinates
	 * @param phi  Polar component of the coordinates
	 * @param z  z coordinates, may be null
	 */
	public void setGeometry(int numRadial, int numAngular, float[] radius, float[] phi, float[] z) {
		// All arrays go to native code as given; nothing here checks their lengths against
		// numRadial and numAngular.
		setGeometryImpl(getNativeResourceHandle(), numRadial, numAngular, radius, phi, z);
	}

	/**
	 * Creates an instance of PoSFPolarGrid2D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFPolarGrid2D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbPolarGrid2D value) {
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
		if (other instanceof PoSFPolarGrid2D) {
			PoSFPolarGrid2D o = (PoSFPolarGrid2D) other;
			// Equality is decided natively from the two handles, not by Java identity; hashCode is
			// not overridden here.
			return equalsImpl(getNativeResourceHandle(), o.getNativeResourceHandle());
		}
		return false;
	}

	/**
	 * Sets this field value.
	 * 
	 * @param value  new value, may be null
	 */
	public void setValue(PbPolarGrid2D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Gets this field value.
	 * 
	 * @return value
	 */
	public PbPolarGrid2D getValue() {
		// Wraps the returned native handle through ObjectManager, so the caller gets the managed
		// PbPolarGrid2D for that handle.
		return ObjectManager.getManagedObjectFor(PbPolarGrid2D.class, getValueImpl(getNativeResourceHandle()));
	}

}
