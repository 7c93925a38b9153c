package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * The object encapsulating the features of a polygonal cell with the 
 * geometrical and topological characteristics similar to those of a polygonal
 * quadrangular face. 
 * <p>
 * The specific type of the cell depends on
 * the {@link com.calnedor.meshviz.data.PbMesh2D} ("type of the 
 * mesh").
 *
 */
public class PbQuadrangleCell extends PbCell implements Cloneable
{
    static {
        // Native library initialization must run before the static natives.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(long nativeSet);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * The results are written into the phi0 buffer that the caller allocates.
     */
    private static native void getDerivsImpl(long self, float[] point, float[] phi0);

    /**
     * Shared end point of every constructor; fields are initialized after the superclass stores
     * the handle.
     */
    protected PbQuadrangleCell(final Inventor.ConstructorCommand command, final long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }

    ////////////////////////////////////////////////////////////////////////
    //
    // Description:
    //    Create a deep copy of the cell.
    //
    // Use: public, virtual
    //
    @Override
    public Object clone()
    {
	// The copy is made natively from this cell's handle.
	PbQuadrangleCell newInstance = new PbQuadrangleCell(this);

	return newInstance;
    }

    /**
     * Calculates the non-zero <i> d phi<sub>i</sub> / d epsilon<sub>j</sub></i>
     * contribution based on the cartesian location of the interpolation point
     * in the natural coordinate of the element.
     *
     * @param point the cartesian location of the interpolation point.
     *
     * @return non-zero <i> d phi<sub>i</sub> / d epsilon<sub>j</sub></i>
     * contribution in the cartesian coordinate through computation.
     */
    public float[] getDerivs(final SbVec3f point) {
        // Eight floats are the fixed output size for this cell type; native code fills the array
        // in place.
        float[] phi0 = new float[8];

        // A null point passes through as a null array and is not checked on the Java side.
        getDerivsImpl(this.getNativeResourceHandle(), (point != null) ? point.array : null, phi0);

        return phi0;
    }

    /**  
     * Constructs a <code>PbQuadrangleCell</code> by copying an existing
     * one.  
     *  
     * @param cellForCopy Existing PbQuadrangleCell to copy.  
     */  
    public PbQuadrangleCell(final PbQuadrangleCell cellForCopy) {  
        // A null source is mapped to Inventor.ZeroHandle before the native copy.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((cellForCopy != null) ? cellForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));  
    }
    /* @hide */
    public PbQuadrangleCell(final PbMesh parentMesh) {
        // A null parent mesh is mapped to Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((parentMesh != null) ? parentMesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
