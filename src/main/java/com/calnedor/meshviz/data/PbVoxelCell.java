package com.calnedor.meshviz.data;

import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Represents voxel-like cells. This type of the cells is very simple
 * geometrically and is built as a cube. 
 * 
 * <br> The specific type of the cell depends on
 * the {@link com.calnedor.meshviz.data.PbVoxelMesh} ("type of the 
 * mesh").
 *  
 */
public class PbVoxelCell extends PbCell implements Cloneable {
    static {
        // Native initialization must happen before the static natives.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl(long nativeMesh);

    private static native long ctorImpl1(long nativeOriginal);

    /**
     * All constructors end here, so field setup happens once.
     */
    protected PbVoxelCell(final Inventor.ConstructorCommand command, final long nativeHandle) {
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
	// The deep copy goes through the native copy constructor.
	return new PbVoxelCell(this);
    }

    /**  
     * Constructs a <code>PbVoxelCell</code> attached to the given mesh.  
     *  
     * @param mesh the mesh for attaching of the new cell. 
    */ 
    public PbVoxelCell(final PbMesh mesh) 
    {
	// A null mesh becomes Inventor.ZeroHandle.
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl((mesh != null) ? mesh.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    /**
     * Constructs a <code>PbVoxelCell</code> by copying an existing one.
     *
     * @param cellForCopy Existing PbVoxelCell to copy.
     */
    public PbVoxelCell(final PbVoxelCell cellForCopy) {
        // A null source cell becomes Inventor.ZeroHandle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1((cellForCopy != null) ? cellForCopy.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
}
