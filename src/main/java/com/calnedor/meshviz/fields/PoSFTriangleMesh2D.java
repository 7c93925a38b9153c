package com.calnedor.meshviz.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.meshviz.data.PbTriangleMesh2D;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * A field that stores a PbTriangleMesh2D.
 */
public class PoSFTriangleMesh2D extends PoSFMesh {

	static {
		// Runs before any native method of this class can be called, so the native library is
		// checked as loaded first.
		JarInitializer.checkInit();
	}

	static native String getClassTypeId();

	/**
	 * Three geometry entry points exist: setGeometryImpl takes x and y with triangles,
	 * setGeometryImpl1 adds z, and setGeometryImpl2 takes coordinates only.
	 */
	private static native void setGeometryImpl(long handle, int numNodes, float[] x, float[] y, int numTriangles, int[] trHolder);
	private static native void setGeometryImpl1(long handle, int numNodes, float[] x, float[] y, float[] z, int numTriangles, int[] trHolder);
	private static native long getValueImpl(long nativeHandle);
	private static native boolean equalsImpl(long handle, long other);
	private static native void setValueImpl(long handle, long nativeHandle);
	private static native long ctorImpl();
	private static native void addFieldToContainerNative(long handle, long container, String name, int fieldType, long value);
	private static native void setGeometryImpl2(long handle, int numNodes, float[] x, float[] y);

	protected PoSFTriangleMesh2D(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		// Runs after the superclass has stored the handle, so field setup can use
		// getNativeResourceHandle().
		initializeFields();
	}

	/**
	 * Sets this field's geometric definition.<br>
	 * The coordinate arrays define the vertices; the index array defines the triangles by triplets of indexes in the coordinate arrays.
	 * 
	 * @param numNodes  Size of X and Y arrays
	 * @param x  X coordinates
	 * @param y  Y coordinates
	 * @param numTriangles  Number of triangles defined in trHolder
	 * @param trHolder  Integer array refering to a list of 3 indexes in X and Y arrays
	 */
	public void setGeometry(int numNodes, float[] x, float[] y, int numTriangles, int[] trHolder) {
		// With triplets of indexes, numTriangles 2 means trHolder is read for 6 indexes, each
		// below numNodes.
		setGeometryImpl(getNativeResourceHandle(), numNodes, x, y, numTriangles, trHolder);
	}

	/**
	 * Sets this field's geometric definition.<br>
	 * The coordinate arrays define the vertices; the index array defines the triangles by triplets of indexes in the coordinate arrays.
	 * 
	 * @param numNodes  Size of X and Y and Z arrays
	 * @param x  X coordinates
	 * @param y  Y coordinates
	 * @param z  Z coordinates
	 * @param numTriangles  Number of triangles defined in trHolder
	 * @param trHolder  Integer array refering to a list of 3 indexes in the coordinate arrays
	 */
	public void setGeometry(int numNodes, float[] x, float[] y, float[] z, int numTriangles, int[] trHolder) {
		// Same triplet layout as the two-dimensional form, with z passed on as given.
		setGeometryImpl1(getNativeResourceHandle(), numNodes, x, y, z, numTriangles, trHolder);
	}

	/**
	 * Gets this field value.
	 * 
	 * @return value
	 */
	public PbTriangleMesh2D getValue() {
		// Wraps the returned native handle through ObjectManager as a PbTriangleMesh2D.
		return ObjectManager.getManagedObjectFor(PbTriangleMesh2D.class, getValueImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets this field value.
	 * 
	 * @param value  new value, may be null
	 */
	public void setValue(PbTriangleMesh2D value) {
		// A null value is sent as Inventor.ZeroHandle rather than rejected.
		setValueImpl(getNativeResourceHandle(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (other instanceof PoSFTriangleMesh2D) {
			PoSFTriangleMesh2D o = (PoSFTriangleMesh2D) other;
			// Equality is decided natively from the two handles, not by Java identity.
			return equalsImpl(getNativeResourceHandle(), o.getNativeResourceHandle());
		}
		return false;
	}

	/**
	 * Creates an instance of PoSFTriangleMesh2D and adds it to the given container.
	 * 
	 * @param container  Field container this field is added to, may be null.
	 * @param fieldName  Name associated to this field.
	 * @param fieldType  Type of the field.
	 * @param value  Initial value associated to this field, may be null.
	 */
	public PoSFTriangleMesh2D(SoFieldContainer container, String fieldName, SoField.FieldTypes fieldType, PbTriangleMesh2D value) {
		// The native object is created first so the next line has a handle to register with the
		// container.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// A null container is sent as 0 and a null value as Inventor.ZeroHandle, so both nulls
		// reach native code as zero handles.
		addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue(), value == null ? Inventor.ZeroHandle : value.getNativeResourceHandle());
	}

	/**
	 * Sets this field's geometric definition from coordinates only.
	 * 
	 * @param numNodes  Size of X and Y arrays
	 * @param x  X coordinates
	 * @param y  Y coordinates
	 */
	public void setGeometry(int numNodes, float[] x, float[] y) {
		// No triangle indexes are passed here; this goes to a separate native entry point that
		// receives only the node coordinates.
		setGeometryImpl2(getNativeResourceHandle(), numNodes, x, y);
	}

}
