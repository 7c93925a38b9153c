package com.calnedor.imageviz;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.SbVec3f;

/**
 * The <code>SbStructuredQuadrilateralMesh</code> class represents
 * an object used to store the vertices of a structured quadrilateral mesh.
 */
public class SbStructuredQuadrilateralMesh extends Inventor implements SafeDisposable {
    /**
     * Initializes the JAR.
     */
    static {
        // Runs once when the class is first loaded; this class has no native delete of its own
        // because its lifetime is reference counted.
        JarInitializer.checkInit();
    }
    
    /**
     * Gets the number of cells along the I axis.
     * 
     * @param handle  The native handle.
     * 
     * @return The number of cells along the I axis.
     */
    private static native long getNumCellsIImpl(
        long handle);

    /**
     * Gets the number of cells along the J axis.
     * 
     * @param handle  The native handle.
     * 
     * @return The number of cells along the J axis.
     */
    private static native long getNumCellsJImpl(
        long handle);
    
    /**
     * Constructs a structured quadrilateral mesh.
     * 
     * @param numCellsI  The number of cells along the I axis.
     * @param numCellsJ  The number of cells along the J axis.
     *
     * @return The constructed object.
     */
    private static native long ctorImpl(
        long numCellsI, long numCellsJ);

    /**
     * Gets the vertex at a given position.
     * 
     * @param handle  The native handle.
     * @param i  The index along the I axis.
     * @param j  The index along the J axis.
     * @param result  The vertex at a given position.
     */
    private static native void getVertexImpl(
        long handle, long i, long j, float[] result);

    /**
     * Sets a vertex at a given position.
     * 
     * @param handle  The native handle.
     * @param i  The index along the I axis.
     * @param j  The index along the J axis.
     * @param vertex  The vertex.
     */
    private static native void setVertexImpl(
        long handle, long i, long j, float[] vertex);

    /**
     * Constructs a {@link SbStructuredQuadrilateralMesh} object.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     */
    protected SbStructuredQuadrilateralMesh(ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
    }
    
    /**
     * Create the correct {@link AbstractNativeResourceHandle} for
     * this object.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     * 
     * @return The created {@link RefCountedNativeResourceHandle}.
     */
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(
        ConstructorCommand command,
        long resourceHandle)
    {
        // Every instance, whatever the command, gets a reference-counted handle, so the native
        // object is shared and freed by count, not deleted directly.
        return new RefCountedNativeResourceHandle(this, resourceHandle, command);
    }
    
    /**
     * Called to determine if the object can be disposed.
     * 
     * @return <code>true</code> if it can be disposed, <code>false</code> if not.
     * 
     * @throws IllegalStateException  Thrown if the object was already disposed.
     */
    public boolean isDisposable() {
        // A second dispose is an error rather than a no-op.
        if (hasDispose()) {
            throw new IllegalStateException("Object already disposed.");
        }
        
        // A count of exactly 1 means only this wrapper still holds the native object; any higher
        // count means it is shared elsewhere.
        return getRefCount() == 1;
    }
    
    /**
     * Disposes the object immediately if it is no longer
     * referenced.
     * 
     * @return <code>true</code> once the object is disposed.
     * 
     * @throws IllegalStateException  Thrown if the object was already disposed
     *     or is still referenced.
     */
    public boolean dispose() {
        // Disposal never happens partly: it either frees the object and returns true, or it
        // throws.
        if (isDisposable()) {
            internalDispose();
            return true;
        }
        else {
            throw new IllegalStateException("Object still referenced.");
        }
    }
    
    /**
     * Constructs a structured quadrilateral mesh.
     * The vertices of the mesh must be set by calling {@link #setVertex}.
     * 
     * @param numCellsI  The number of cells along the I axis.
     * @param numCellsJ  The number of cells along the J axis.
     */
    public SbStructuredQuadrilateralMesh(long numCellsI, long numCellsJ) {
        // Vertices start unset; each one must be written with setVertex before it is read.
        this(ConstructorCommand.CreateInstance, ctorImpl(numCellsI, numCellsJ));
    }
    
    /**
     * Gets the vertex at a given position.
     * 
     * @param i  The index along the I axis.
     * @param j  The index along the J axis.
     * 
     * @return The vertex at a given position.
     */
    public SbVec3f getVertex(long i, long j) {
        SbVec3f result = new SbVec3f();
        // Each call returns a new vector filled by native code, so changing it does not change the
        // mesh.
        getVertexImpl(getNativeResourceHandle(), i, j, result.array);
        return result;
    }

    /**
     * Gets the number of cells along the I axis.
     * 
     * @return The number of cells along the I axis.
     */
    public long getNumCellsI() {
        return getNumCellsIImpl(getNativeResourceHandle());
    }

    /**
     * Gets the number of cells along the J axis.
     * 
     * @return The number of cells along the J axis.
     */
    public long getNumCellsJ() {
        return getNumCellsJImpl(getNativeResourceHandle());
    }
    
    /**
     * Sets the vertex at a given position.
     * 
     * @param i  The index along the I axis.
     * @param j  The index along the J axis.
     * @param vertex  The vertex.
     */
    public void setVertex(long i, long j, SbVec3f vertex) {
        setVertexImpl(getNativeResourceHandle(),
            i, j, vertex != null ? vertex.array : null);
    }
}
