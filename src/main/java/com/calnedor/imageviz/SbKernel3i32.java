package com.calnedor.imageviz;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3i32;

/**
 * The <code>SbKernel3i32</code> type represents
 * a three-dimensional kernel of integer values.
 */
public class SbKernel3i32 extends Inventor {
    /**
     * Initializes the JAR.
     */
    static {
        // Runs once when the class is first loaded, before any native method of this class can be
        // called.
        JarInitializer.checkInit();
    }
    
    /**
     * The native resource handle for this class.
     */
    private final static class NativeResourceHandle extends DeletableNativeResourceHandle {
        /**
         * Initializes the native resources.
         */
        static {
            // Loading the native side is tied to this nested class, so it happens no later than
            // the first handle that can free a native object.
            JniInitializer.checkInit();
        }
        
        /**
         * Deletes a native handle.
         * 
         * @param handle  The native handle.
         */
        private static native void deleteNativeHandleImpl(long handle);

        /**
         * Creates an instance of this class.
         * 
         * @param inventor  The Inventor object this class refers to.
         * @param resourceHandle  The native handle.
         * @param command  The command used to create the native handle.
         */
        public NativeResourceHandle(
            Inventor inventor,
            long resourceHandle,
            ConstructorCommand command)
        {
            super(inventor, resourceHandle, command);
        }
        
        /**
         * Deletes this native handle.
         * 
         * @param handle  The native handle.
         */
        @Override
        protected void deleteNativeHandle(long handle) {
            // Only handles made for a new instance reach here, so only objects this class built
            // itself are freed through this call.
            deleteNativeHandleImpl(handle);
        }
    }

    /**
     * Fills the given objects from a native array.
     * 
     * @param arrayHandle  The native handle of the array.
     * @param ops  The native handles of the objects to fill.
     */
    private static native void toArrayImpl(
        long arrayHandle, long[] ops);
    
    /**
     * Constructs an object.
     * 
     * @return The constructed object.
     */
    private static native long ctorImpl();
    
    /**
     * Constructs an object.
     * 
     * @return The constructed object.
     */
    private static native long ctorImpl1(
        long rows, long cols, long slices);
    
    /**
     * Constructs an object.
     * 
     * @return The constructed object.
     */
    private static native long ctorImpl2(
        int[] size);
    
    /**
     * Gets the number of rows.
     * 
     * @param handle  The native handle.
     * 
     * @return The number of rows.
     */
    private static native long getNumRowsImpl(
        long handle);
    
    /**
     * Gets the number of columns.
     * 
     * @param handle  The native handle.
     * 
     * @return The number of columns.
     */
    private static native long getNumColsImpl(
        long handle);
    
    /**
     * Gets the number of slices.
     * 
     * @param handle  The native handle.
     * 
     * @return The number of slices.
     */
    private static native long getNumSlicesImpl(
        long handle);

    /**
     * Gets the size.
     * 
     * @param handle  The native handle.
     * @param result  The result.
     */
    private static native void getSizeImpl(
        long handle, int[] result);
    
    /**
     * Gets the value at a given position.
     * 
     * @param handle  The native handle.
     * @param row  The row.
     * @param col  The column.
     * @param slice  The slice.
     * 
     * @return The value.
     */
    private static native int getValueImpl(
        long handle, int row, int col, int slice);
    
    /**
     * Sets the size.
     * 
     * @param handle  The native handle.
     * @param rows  The number of rows.
     * @param cols  The number of columns.
     * @param slices  The number of slices.
     */
    private static native void setSizeImpl(
        long handle, long rows, long cols, long slices);
    
    /**
     * Sets the size.
     * 
     * @param handle  The native handle.
     * @param result  The size.
     */
    private static native void setSizeImpl1(
        long handle, int[] result);
    
    /**
     * Sets the value at a given position
     * 
     * @param handle  The native handle.
     * @param row  The row.
     * @param col  The column.
     * @param slice  The slice.
     * @param value  The value.
     */
    private static native void setValueImpl(
        long handle, int row, int col, int slice, int value);
    
    /**
     * Sets the value.
     * 
     * @param handle  The native handle.
     * @param otherHandle  The native handle of the other object.
     */
    private static native void setValueImpl1(
        long handle, long otherHandle);

    /**
     * Create the correct {@link AbstractNativeResourceHandle} for
     * this object.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     * 
     * @return The created {@link NativeResourceHandle}.
     */
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(
        ConstructorCommand command,
        long resourceHandle)
    {
        AbstractNativeResourceHandle handle;
            
        // Any command other than CreateInstance gets the generic handle, which does not use this
        // class's native delete.
        if (command != ConstructorCommand.CreateInstance) {
            handle = new com.calnedor.internal.NativeResourceHandle(this, resourceHandle, command);
        }
        else {
            // A new instance owns its native object, so its handle frees that object on disposal.
            handle = new NativeResourceHandle(this, resourceHandle, command);
        }
        
        return handle;
    }
    
    /**
     * Constructs an <code>SbKernel3i32</code> object.
     * <br><br>
     * This constructor is for internal use and does not
     * call the underlying object's constructor.
     * 
     * @param command  The command used to create the native object.
     * @param resourceHandle  The native handle to use.
     */
    protected SbKernel3i32(ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
    }
    
    /**
     * Converts a native array to an array of objects.
     * 
     * @param arrayHandle  The native handle of the array.
     * @param numObjects  The number of objects.
     * 
     * @return The array of objects.
     */
    public static SbKernel3i32[] toArray(
        long arrayHandle, long numObjects)
    {
        // The count is cut to int; a numObjects of 3 gives three slots, while a negative count
        // throws NegativeArraySizeException.
        SbKernel3i32[] objectArray = new SbKernel3i32[(int)numObjects];
        long[] nativeObjectArray = new long[(int)numObjects];
        
        // Each slot gets its own empty kernel first, so native code fills existing objects instead
        // of making new ones; with a count of 0 the arrays stay empty.
        for (int i = 0; i < numObjects; i++) {
            objectArray[i] = new SbKernel3i32();
            nativeObjectArray[i] = objectArray[i].getNativeResourceHandle();
        }
        
        // Both arrays share order, so element i of the native array goes into objectArray[i].
        toArrayImpl(arrayHandle, nativeObjectArray);
        
        return objectArray;
    }

    /**
     * Constructs an empty <code>SbKernel3i32</code> object.
     */
    public SbKernel3i32() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Constructs an <code>SbKernel3i32</code> object
     * from an existing kernel.
     * 
     * @param kernel  The kernel to copy.
     */
    public SbKernel3i32(SbKernel3i32 kernel) {
        // An empty kernel is made first and then overwritten, so the copy owns separate native
        // data; a null kernel throws NullPointerException.
        this();
        setValue(kernel);
    }
    
    /**
     * Constructs an <code>SbKernel3i32</code> object
     * with a given size.
     * 
     * @param rows  The number of rows.
     * @param cols  The number of columns.
     * @param slices  The number of slices.
     */
    public SbKernel3i32(long rows, long cols, long slices) {
        // Unlike the two-dimensional kernel, this size constructor takes long values.
        this(ConstructorCommand.CreateInstance,
            ctorImpl1(rows, cols, slices));
    }
    
    /**
     * Constructs an <code>SbKernel3i32</code> object
     * with a given size.
     * 
     * @param size  The size.
     */
    public SbKernel3i32(SbVec3i32 size) {
        this(ConstructorCommand.CreateInstance,
            ctorImpl2(size != null ? size.array : null));
    }
    
    /**
     * Gets the number of rows.
     * 
     * @return The number of rows.
     */
    public long getNumRows() {
        return getNumRowsImpl(getNativeResourceHandle());
    }
    
    /**
     * Gets the number of columns.
     * 
     * @return The number of columns.
     */
    public long getNumCols() {
        return getNumColsImpl(getNativeResourceHandle());
    }
    
    /**
     * Gets the number of slices.
     * 
     * @return The number of slices.
     */
    public long getNumSlices() {
        return getNumSlicesImpl(getNativeResourceHandle());
    }

    /**
     * Gets the size.
     * 
     * @return The size.
     */
    public SbVec3i32 getSize() {
        SbVec3i32 result = new SbVec3i32();
        // Native code writes the three sizes straight into the new vector's backing array.
        getSizeImpl(getNativeResourceHandle(), result.array);
        return result;
    }
    
    /**
     * Gets the value at a given position.
     * 
     * @param row  The row.
     * @param col  The column.
     * @param slice  The slice.
     * 
     * @return The value.
     */
    public int getValue(int row, int col, int slice) {
        // Positions are int even though the counts are returned as long.
        return getValueImpl(getNativeResourceHandle(), row, col, slice);
    }
    
    /**
     * Sets the size.
     * 
     * @param rows  The number of rows.
     * @param cols  The number of columns.
     * @param slices  The number of slices.
     */
    public void setSize(long rows, long cols, long slices) {
        setSizeImpl(getNativeResourceHandle(), rows, cols, slices);
    }
    
    /**
     * Sets the size.
     * 
     * @param size  The size.
     */
    public void setSize(SbVec3i32 size) {
        setSizeImpl1(getNativeResourceHandle(),
            size != null ? size.array : null);
    }
    
    /**
     * Sets the value at a given position
     * 
     * @param row  The row.
     * @param col  The column.
     * @param slice  The slice.
     * @param value  The value.
     */
    public void setValue(int row, int col, int slice, int value) {
        setValueImpl(getNativeResourceHandle(),
            row, col, slice, value);
    }

    /**
     * Sets the value.
     * 
     * @param kernel  The kernel to copy.
     */
    public void setValue(SbKernel3i32 kernel) {
        // Copies the other kernel's contents; a null kernel throws NullPointerException before any
        // native call.
        setValueImpl1(getNativeResourceHandle(),
            kernel.getNativeResourceHandle());
    }

}
