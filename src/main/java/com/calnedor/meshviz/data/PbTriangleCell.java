package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * The object encapsulating the features of a polygonal cell with the 
 * geometrical and topological characteristics similar to those of a polygonal
 * triangular face.  
 *  
 * <br> The specific type of the cell depends on
 * the {@link com.calnedor.meshviz.data.PbTriangleMesh2D} ("type of the 
 * mesh").
 *  
 * @see com.calnedor.meshviz.data.PbMesh2D
 * @see com.calnedor.meshviz.data.PbTriangleMesh2D
 *
 */
public class PbTriangleCell extends PbCell implements Cloneable {
    static {
        // Native initialization must happen before the static natives.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(long nativeMesh);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * All constructors end here, so field setup happens once.
     */
    protected PbTriangleCell(final Inventor.ConstructorCommand command, final long nativeHandle) {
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
	// The deep copy is made natively through the copy constructor.
	PbTriangleCell newInstance = new PbTriangleCell(this);

	return newInstance;
    }

    /**  
     * Constructs a <code>PbTriangleCell</code> attached to the given mesh.  
     *  
     * @param mesh the mesh for attaching of the new cell. 
    */ 
    public PbTriangleCell(final PbMesh mesh) 
    {
	// A null mesh becomes Inventor.ZeroHandle.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((mesh != null) ? mesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs a <code>PbTriangleCell</code> by copying an existing one.
     *
     * @param cellForCopy Existing PbTriangleCell to copy.
     */
    public PbTriangleCell(final PbTriangleCell cellForCopy) {
        // A null source becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((cellForCopy != null) ? cellForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
