package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbQuadrangleMesh2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbQuadrangleMesh2D.
 */
public class PoSFQuadrangleMesh2D extends PoSFMesh {

	static {
		// Runs before any native method of this class can be called, so the native library is
		// checked as loaded first.
		JarInitializer.checkInit();
	}

	static native String getClassTypeId();

	/**
	 * The version without z; setGeometryImpl1 below is the one that takes z.
	 */
	private static native void setGeometryImpl(long handle, int numNodes, float[] x, float[] y, int numQuadrangles, int[] trHolder);
	private static native long ctorImpl();
	private static native long getValueImpl(long nativeHandle);
	private static native void setValueImpl(long handle, long nativeHandle);
	private static native boolean equalsImpl(long handle, long other);
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);
	private static native void setGeometryImpl1(long handle, int numNodes, float[] x, float[] y, float[] z, int numQuadrangles, int[] trHolder);

	protected PoSFQuadrangleMesh2D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	/**
	 * Sets this field value.
	 * 
	 * @param value  new value, may be null
	 */
	public void setValue(PbQuadrangleMesh2D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Sets this field's geometric definition.<br>
	 * 
	 * @param numNodes  Number of coordinates
	 * @param x  x coordinates
	 * @param y  y coordinates
	 * @param numQuadrangles  Number of quadrangles defined by the following array.
	 * @param trHolder  Array of indexes in the coordinate arrays defining the quadrangles.
	 */
	public void setGeometry(int numNodes, float[] x, float[] y, int numQuadrangles, int[] trHolder) {
		// Counts and arrays go to native code unchecked; trHolder is read as indexes into x and y,
		// and numNodes should match their length.
		setGeometryImpl(getNativeResourceHandle(), numNodes, x, y, numQuadrangles, trHolder);
	}

	/**
	 * Creates an instance of PoSFQuadrangleMesh2D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFQuadrangleMesh2D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbQuadrangleMesh2D value) {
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
		if (other instanceof PoSFQuadrangleMesh2D) {
			PoSFQuadrangleMesh2D o = (PoSFQuadrangleMesh2D) other;
			// Equality is decided natively from the two handles; two distinct wrappers can compare
			// equal.
			return equalsImpl(getNativeResourceHandle(), o.getNativeResourceHandle());
		}
		return false;
	}

	/**
	 * Gets this field value.
	 * 
	 * @return value
	 */
	public PbQuadrangleMesh2D getValue() {
		// Wraps the returned native handle through ObjectManager as a PbQuadrangleMesh2D.
		return ObjectManager.getManagedObjectFor(PbQuadrangleMesh2D.class, getValueImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets this field's geometric definition.<br>
	 * 
	 * @param numNodes  Number of coordinates
	 * @param x  x coordinates
	 * @param y  y coordinates
	 * @param z  z coordinates
	 * @param numQuadrangles  Number of quadrangles defined by the following array.
	 * @param trHolder  Array of indexes in the coordinate arrays defining the quadrangles.
	 */
	public void setGeometry(int numNodes, float[] x, float[] y, float[] z, int numQuadrangles, int[] trHolder) {
		// Uses the separate z-aware native entry point; the z array is passed on as given.
		setGeometryImpl1(getNativeResourceHandle(), numNodes, x, y, z, numQuadrangles, trHolder);
	}

}
