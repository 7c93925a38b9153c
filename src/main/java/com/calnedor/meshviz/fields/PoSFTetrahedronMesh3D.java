package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbTetrahedronMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbTetrahedronMesh3D.
 */
public class PoSFTetrahedronMesh3D extends PoSFMesh {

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
	private static native void setGeometryImpl(long handle, int numNodes, float[] x, float[] y, float[] z, int numTetrahedrons, int[] telementHolder);
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);

	protected PoSFTetrahedronMesh3D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (other instanceof PoSFTetrahedronMesh3D) {
			PoSFTetrahedronMesh3D o = (PoSFTetrahedronMesh3D) other;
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
	public void setValue(PbTetrahedronMesh3D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Sets this field's geometric definition.<br>
	 * 
	 * @param numNodes  Number of coordinates
	 * @param x  x coordinates
	 * @param y  y coordinates
	 * @param z  z coordinates
	 * @param numTetrahedrons  Number of tetrahedrons defined by the following array.
	 * @param telementHolder  Array of indexes in the coordinate arrays defining the tetrahedrons.
	 */
	public void setGeometry(int numNodes, float[] x, float[] y, float[] z, int numTetrahedrons, int[] telementHolder) {
		// Arrays and counts go to native code unchecked; telementHolder is read as indexes into x,
		// y and z, which should each hold numNodes values.
		setGeometryImpl(getNativeResourceHandle(), numNodes, x, y, z, numTetrahedrons, telementHolder);
	}

	/**
	 * Creates an instance of PoSFTetrahedronMesh3D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFTetrahedronMesh3D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbTetrahedronMesh3D value) {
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
	public PbTetrahedronMesh3D getValue() {
		// Wraps the returned native handle through ObjectManager as a PbTetrahedronMesh3D.
		return ObjectManager.getManagedObjectFor(PbTetrahedronMesh3D.class, getValueImpl(getNativeResourceHandle()));
	}

}
