package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.internal.JarInitializer;

/** 
 * The object encapsulating the features of a polygonal cell with the
 * geometrical and topological characteristics similar to those of a polygonal
 * pyramid. 
 * <p> 
 * The specific type of the cell depends on
 * the {@link com.calnedor.meshviz.data.PbPyramidMesh} ("type of the 
 * mesh").<br><br>
 */ 
public class PbPyramidCell extends PbCell implements Cloneable {
    static {
        // Loads and checks the native library before the static natives are used.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(long nativeMesh);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * The native routine writes its results into phi0, which the caller allocates.
     */
    private static native void getDerivsImpl(long self, float[] point, float[] phi0);

    /**
     * All constructors end here, so initializeFields always runs after the handle is set.
     */
    protected PbPyramidCell(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // Description:
    //    Create a deep copy of the cell
    //
    // Use: public, virtual
    //
    @Override
    public Object clone()
    {
	// The deep copy is built natively from this cell's handle through the copy constructor.
	PbPyramidCell newInstance = new PbPyramidCell(this);

	return newInstance;
    }

    /**
     * Calculates the non-zero <i>d phi<sub>i</sub> / d epsilon<sub>j</sub></i>
     * contribution based on the cartesian location of the interpolation point
     * in the natural coordinate of the element.
     *
     * 
     * @param point the cartesian location of the interpolation point
     *
     * @return non-zero <i>d phi<sub>i</sub> / d epsilon<sub>j</sub></i>
     *         contribution in the natural coordinate through computation
     */
    public float[] getDerivs(final SbVec3f point) {
        // Fifteen floats are allocated here, which fixes the output buffer size for this cell
        // type; native code fills it.
        float[] phi0 = new float[15];

        // A null point is forwarded as a null array rather than rejected here.
        getDerivsImpl(this.getNativeResourceHandle(), (point != null) ? point.array : null, phi0);

        return phi0;
    }

    /**
     * Constructs an empty <code>PbPyramidCell</code>.
     * 
     * @hide
     */
    public PbPyramidCell(final PbMesh mesh) {
	// A null mesh becomes Inventor.ZeroHandle.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((mesh != null) ? mesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs a <code>PbPyramidCell</code> by copying an existing one.
     *
     * @param cellForCopy Existing PbPyramidCell to copy.
     */
    public PbPyramidCell(final PbPyramidCell cellForCopy) {
        // A null source cell becomes Inventor.ZeroHandle and is passed to the native copy.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((cellForCopy != null) ? cellForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
