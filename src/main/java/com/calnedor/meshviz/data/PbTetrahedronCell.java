package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Represents tetrahedron-like cells.  
 *  
 * <br> The specific type of the cell depends on 
 * the {@link com.calnedor.meshviz.data.PbTetrahedronMesh3D} ("type of the  
 * mesh").
 */
public class PbTetrahedronCell extends PbCell implements Cloneable {
    static {
        // Native initialization must happen before the static natives.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(long nativeMesh);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * All constructors end here; initializeFields runs after the handle is stored.
     */
    protected PbTetrahedronCell(final Inventor.ConstructorCommand command, final long nativeHandle) {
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
	// The copy is made natively from this cell's handle.
	PbTetrahedronCell newInstance = new PbTetrahedronCell(this);

	return newInstance;
    }

    /**
     * Constructs a <code>PbTetrahedronCell</code> attached to the given mesh.
     *  
     * @param mesh the mesh for attaching of the new cell. 
    */ 
    public PbTetrahedronCell(final PbMesh mesh) 
    {
	// A null mesh becomes Inventor.ZeroHandle.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((mesh != null) ? mesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs a <code>PbTetrahedronCell</code> by copying an existing one.
     *
     * @param cellForCopy Existing PbTetrahedronCell to copy.
     */
    public PbTetrahedronCell(final PbTetrahedronCell cellForCopy) {
        // A null source cell becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((cellForCopy != null) ? cellForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
