package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.graph.PbBase;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Java wrapper over a native mesh: every accessor forwards the native resource handle to a static
 * native method, so the Java object holds no mesh data of its own.
 */
public class PbMesh extends PbBase {
    static { JarInitializer.checkInit(); }
  
    /**
     * JNI interface classes
     */
    public static class CellBox {
        /** Integer field to store the index of the cell. */
        public int cell_index;
        /** SbBox3f to store the bounding box of the corresponding cell's index. */
        public SbBox3f bbox;
        static { JniInitializer.checkInit(); }
    }
    
    /**
     * Holds direct buffers that view native coordinate arrays; a component is null when native
     * code supplied no buffer for it.
     */
    public static class CoordinatesInfo {
        /** Java equivalent of C/C++ pointer float *xnod in PbMesh coordinates. */
        public FloatBuffer xnod;
        public FloatBuffer ynod;
        public FloatBuffer znod;
        static { JniInitializer.checkInit(); }        
    }

    /**
     * Result of findContainingCell: cell is null when the handle returned from native code maps to
     * no object.
     */
    public static class ContainingCell {
        /** SbVec3f to store the better approximation of point within the mesh. */
        public SbVec3f pcoord;
        public PbCell cell;
        static { JniInitializer.checkInit(); }        
    }


    /**
     * The int values come from native getters at class initialisation, so they match the native
     * constants rather than the ordinal.
     */
    public enum DataBindings implements IntegerValuedEnum {
        /** There is a DataBinding value for each cell in the mesh. */
        PER_CELL(getPERCELL()),
        /** There is a DataBinding value for each node in the mesh. */
        PER_NODE(getPERNODE());

        /**
         * checkInit must run before the native call because the enum constants are built during
         * class loading, possibly before the library is loaded.
         */
        private static int getPERCELL() { JniInitializer.checkInit(); return getPERCELLNative();}
        private static native int getPERCELLNative();
        private static  int getPERNODE(){ JniInitializer.checkInit(); return getPERNODENative();}
        private static native int getPERNODENative();

        /**
         * Returns the Pb enum corresponding to the provided int
         * "value". 
         */
        public static DataBindings valueOf(int value) {
            // Maps a native binding int back to a constant; an int matching no constant depends on
            // the helper's behaviour.
            return IntegerValuedEnumHelper.fromIntValue(DataBindings.class, value);
        }

        /** Returns the int representation of the Pb enum */
        public int getValue() { return this.value; }
        private int value;

        DataBindings(int value) { this.value = value; }
    }

    /**
     * initializeFields runs after the native handle is set by super, because field population
     * reads that handle.
     */
    protected PbMesh(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        // Call to the super constructor
        super(cmd, nativeResourceHandle);
        // Populate the java fields
        initializeFields();
    }
    /**
     * Attach the array of string to the Pb mesh. It is an helper method to
     * addStringsSet(int, String[], String) with an empty name.
     * 
     * @param index the index used to attach the valuesSet to the Pb mesh
     * @param stringsSet the array of strings to attach to the Pb mesh.
     */
    public void addStringsSet( int index, String [] stringsSet)
    {
        addStringsSet(index, stringsSet,"" );
    }
    /**
     * Attach the array of vector to the Pb mesh. It is an helper method to
     * addVecsSet(int, SbVec3f[], String) with an empty name.
     * 
     * @param index the index used to attach the vecsSet to the Pb mesh
     * @param vecsSet the array of vector to attach to the Pb mesh.
     */
    public void addVecsSet( int index, SbVec3f vecsSet[])
    {
        addVecsSet(index, vecsSet,"" );
    }
    /**
     * Get the name of the strings set located at the provided index.
     * @param index The index of the string set to return
     */
    public String getStringsSetName(int index) { return getStringsSetNameImpl(getNativeResourceHandle(), index); }
    private static native String getStringsSetNameImpl(long nativeResourceHandle, int index);

    /**
     * Get the name of the vecs set located at the provided index.
     * @param index The index of the values set to return
     */
    public String getVecsSetName(int index) { return getVecsSetNameImpl(getNativeResourceHandle(), index); }
    private static native String getVecsSetNameImpl(long nativeResourceHandle, int index);

    
    public void addVecsSet( int index, SbVec3f vecsSet[], String name) 
    {
        addVecsSetImpl(getNativeResourceHandle(), index, vecsSet, name);
    }
    private static native void addVecsSetImpl(long nativeResourceHandle, int index, Object[] values, String name);

    /**
     * Get the name of the values set located at the provided index.
     * @param index The index of the values set to return
     */
    public String getValuesSetName(int index) { return getValuesSetNameImpl(getNativeResourceHandle(), index); }
    private static native String getValuesSetNameImpl(long nativeResourceHandle, int index);

    /*
     * Get the values associated to the set with the index of set as input.
     */
    public FloatBuffer getDirectValuesSet(int index) 
    { 
        // The native side returns a direct ByteBuffer; its default big-endian order would misread
        // floats on little-endian hosts, hence the reorder.
        ByteBuffer bb = (ByteBuffer)getDirectValuesSetImpl(getNativeResourceHandle(), index);
        if ( bb.order() !=  ByteOrder.nativeOrder())
            bb = bb.order(ByteOrder.nativeOrder());
        // The returned view is read-only so callers cannot write into the native values array
        // through it.
        return bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
    private static native Object getDirectValuesSetImpl(long nativeResourceHandle, int index);

    public SbVec3f[] getVecsSet(int index) 
    {
        // v is never read; the result comes only from the native pointer converted below.
        long v = Inventor.ZeroHandle;
        // Reads getNumNodes() vectors from the native pointer, so the set is assumed to hold one
        // vector per node.
        return SbVec3f.toArray(getVecsSetImpl(getNativeResourceHandle(), index), getNumNodes()); 
    }
    private static native long getVecsSetImpl(long nativeResourceHandle, int index);  
    
    
    /*
     * Returns false if valuesSet does not exist.
     */
    public boolean removeValuesSet(int index) 
    {
        return removeValuesSetImpl(getNativeResourceHandle(), index);
    }
    private static native boolean removeValuesSetImpl(long nativeResourceHandle, int index);
    
    public FloatBuffer getDirectVecsSet(int index) 
    { 
        // Same byte-order handling as getDirectValuesSet; without it float values come back
        // byte-swapped on little-endian hosts.
        ByteBuffer bb = (ByteBuffer)getDirectVecsSetImpl(getNativeResourceHandle(), index);
        if ( bb.order() !=  ByteOrder.nativeOrder())
            bb = bb.order(ByteOrder.nativeOrder());
        return bb.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
    private static native Object getDirectVecsSetImpl(long nativeResourceHandle, int index);

    /*
     * Get the values associated to the set with the index of set as input.
     */
    public float[] getValuesSet(int index) {return getValuesSetImpl(getNativeResourceHandle(), index); }
    private static native float[] getValuesSetImpl(long nativeResourceHandle, int index);

    /**
     * Attach the array of values to the Pb mesh. It is an helper method to
     * addValuesSet(int, float[], String) with an empty name.
     * 
     * @param index the index used to attach the valuesSet to the Pb mesh
     * @param valuesSet the array of values to attach to the Pb mesh.
     */
    public void addValuesSet( int index, float[] valuesSet)
    {
        addValuesSet(index, valuesSet, "" );
    }

    public void addValuesSet( int index, float[] valuesSet, DataBindings binding) 
    {
        addValuesSet(index, valuesSet, binding, "");
    }

    /**
     * Get the coordinate of the node number num.
     * 
     * @param num the index of the node
     * @return the current coordinate of the requested node.
     */
    public SbVec3f getNodeCoord( int num)
    {
      // The native call writes x, y, z straight into the vector's backing array.
      SbVec3f c = new SbVec3f();
      getNodeCoordImpl(getNativeResourceHandle(), num, c.array);
      return c;
    }
    private static native void getNodeCoordImpl(long nativeResourceHandle, int num, float[] coord);

    /**
     * Returns the bounding box of the mesh
     * 
     * @return the bounding box of the mesh
     */
    public SbBox3f getBoundingBox()
    {
        // allocate the box to be returned
      SbBox3f box = new SbBox3f(); 
      // fill the box from the native mesh
      getBoundingBoxImpl(getNativeResourceHandle(), box.array);
      return box;
    }
    private static native void getBoundingBoxImpl(long nativeResourceHandle, float[] box);

    public int getNumCells() { return getNumCellsImpl(getNativeResourceHandle()); }
    private static native int getNumCellsImpl(long nativeResourceHandle);
    
    public float getMinValuesSet( int index)
    {
        // One-element array used as an out parameter; native code reports success through the
        // boolean.
        float value[] = new float[1];
        // A false return from native code, such as an unknown set index, becomes an
        // IllegalArgumentException instead of a garbage value.
        if (getMinValuesSetImpl(getNativeResourceHandle(), index, value)) return value[0];
        else throw new IllegalArgumentException();
    }
    private static native boolean getMinValuesSetImpl(long nativeResourceHandle, int index, float[] value);

    
    public int getNumNodes() { return getNumNodesImpl(getNativeResourceHandle()); }
    private static native int getNumNodesImpl(long nativeResourceHandle);
    
    /**
     * Return the binding of the value set with the given set index.
     */
    public DataBindings getValuesBinding( int index) { return DataBindings.valueOf(getValuesBindingImpl(getNativeResourceHandle(), index)); }
    private static native int getValuesBindingImpl(long nativeResourceHandle, int index);
    
    public void addStringsSet( int index, String [] stringsSet, String name) 
    {
        addStringsSetImpl(getNativeResourceHandle(), index, stringsSet, name);
    }
    private static native void addStringsSetImpl(long nativeResourceHandle, int index, String[] values, String name);

    public void addValuesSet( int index, float[] valuesSet, DataBindings binding, String name) 
    {
        // The binding is passed as its native int value, so a null binding throws
        // NullPointerException here.
        addValuesSetImpl1(getNativeResourceHandle(), index, valuesSet, binding.getValue(), name);
    }
    private static native void addValuesSetImpl1(long nativeResourceHandle, int index, float[] values, int enum_val, String name);
    
    /**
     * is cell data duplicated.
     */
    public boolean isDataDuplicated()  {return isDataDuplicatedImpl(getNativeResourceHandle());}
    private static native boolean isDataDuplicatedImpl(long nativeResourceHandle);
    
    public void addValuesSet( int index, float[] valuesSet, String name)
    {
        addValuesSetImpl(getNativeResourceHandle(), index, valuesSet, name);
    }
    private static native void addValuesSetImpl(long nativeResourceHandle, int index, float[] values, String name);

    /*
     * Returns false if stringsSet does not exist.
     */
    public boolean removeStringsSet(int index) 
    {
        return removeStringsSetImpl(getNativeResourceHandle(), index);
    }
    private static native boolean removeStringsSetImpl(long nativeResourceHandle, int index);

    /**
     * Get the maximum value of the values set of the requested index.
     * 
     * @param index the index used to attach the valuesSet to the Pb mesh
     */
    public float getMaxValuesSet( int index)
    {
        float value[] = new float[1];
        // As with getMinValuesSet, failure surfaces as IllegalArgumentException.
        if (getMaxValuesSetImpl(getNativeResourceHandle(), index, value)) return value[0];
        else throw new IllegalArgumentException();
    }
    private static native boolean getMaxValuesSetImpl(long nativeResourceHandle, int index, float[] value);
    /**
     * Get the box of the biggest Cell.
     * 
     * @return the index of the biggest cell and its bounding box.
     */

    public CellBox getBiggestCellBox()
    {
        // A fresh CellBox and box are built on every call, so results are never shared between
        // callers.
        CellBox cbox = new CellBox();
        int cell_index[] = new int[1];
        SbBox3f bbox = new SbBox3f(); 
        getBiggestCellBoxImpl(getNativeResourceHandle(), cell_index, bbox.array);
        cbox.bbox = bbox;
        cbox.cell_index = cell_index[0];
        return cbox;
    }
    private static native void getBiggestCellBoxImpl(long nativeResourceHandle, int[] cell_index, float[] bbox);
    
    public float getVolume() { return getVolumeImpl(getNativeResourceHandle()); }
    private static native float getVolumeImpl(long nativeResourceHandle);

    public float getArea() { return getAreaImpl(getNativeResourceHandle()); }
    private static native float getAreaImpl(long nativeResourceHandle);

    /**
     * Get the minimum value of the vec set of the requested index.
     * 
     * @param index the index used to attach the vecsSet to the Pb mesh
     */
    public float getMinVecsSet( int index)
    {
        float value[] = new float[1];
        // A false return from native code becomes IllegalArgumentException.
        if (getMinVecsSetImpl(getNativeResourceHandle(), index, value)) return value[0];
        else throw new IllegalArgumentException();
    }
    private static native boolean getMinVecsSetImpl(long nativeResourceHandle, int index, float[] value);
    /**
     * Get the maximum value of the vec set of the requested index.
     * 
     * @param index the index used to attach the vecsSet to the Pb mesh
     */
    public float getMaxVecsSet( int index)
    {
        float value[] = new float[1];
        if (getMaxVecsSetImpl(getNativeResourceHandle(), index, value)) return value[0];
        else throw new IllegalArgumentException();
    }
    private static native boolean getMaxVecsSetImpl(long nativeResourceHandle, int index, float[] value);
    /*
     * Returns the cell located at the index passed in input.
     */
    public PbCell getCell(int index) { return ObjectManager.getManagedObjectFor(PbCell.class, getCellImpl(getNativeResourceHandle(), index)); }
    private static native long getCellImpl(long nativeResourceHandle, int index);
    /**
     * Get the box of the smallest Cell.
     * 
     * @return the index of the smallest cell and its bounding box.
     */
    public CellBox getSmallestCellBox()
    {
        CellBox cbox = new CellBox();
        int cell_index[] = new int[1];
        SbBox3f bbox = new SbBox3f(); 
        getSmallestCellBoxImpl(getNativeResourceHandle(), cell_index, bbox.array);
        cbox.bbox = bbox;
        cbox.cell_index = cell_index[0];
        return cbox;
    }
    private static native void getSmallestCellBoxImpl(long nativeResourceHandle, int[] cell_index, float[] bbox);

    /**
     * Remove all the vecs set from this Pb mesh.
     */
    public void removeAllVecsSet()
    {
        removeAllVecsSetImpl(getNativeResourceHandle());
    }
    private static native void removeAllVecsSetImpl(long nativeResourceHandle);
    public CoordinatesInfo getCoordinates() {
        // get the xnod buffers
        CoordinatesInfo infos = new CoordinatesInfo();
        // One-element arrays let native code return three buffers through a single call.
        final ByteBuffer[] xnod = new ByteBuffer[1];
        final ByteBuffer[] ynod = new ByteBuffer[1];
        final ByteBuffer[] znod = new ByteBuffer[1];
        getCoordinatesImpl(getNativeResourceHandle(), xnod, ynod, znod);
        // order() changes the buffer in place, so the return value can be ignored; the FloatBuffer
        // views below inherit native order.
        if ( xnod[0] != null )
            xnod[0].order(ByteOrder.nativeOrder());
        if ( ynod[0] != null )
            ynod[0].order(ByteOrder.nativeOrder());
        if ( znod[0] != null )
            znod[0].order(ByteOrder.nativeOrder());
        // Unlike the value getters, these views are writable and share memory with the native
        // coordinates.
        infos.xnod = xnod[0] != null ? xnod[0].asFloatBuffer() : null;
        infos.ynod = ynod[0] != null ? ynod[0].asFloatBuffer() : null;
        infos.znod = znod[0] != null ? znod[0].asFloatBuffer() : null;
        return infos;
    }
    private static native void getCoordinatesImpl(long nativeResourceHandle, Object[] xnod, Object[] ynod, Object[] znod);
    private static native void setCoordinatesImpl(long nativeResourceHandle, float[] xnod, float[] ynod, float[] znod);
    /**
     * Remove all the string set from this Pb mesh.
     */
    public void removeAllStringsSet()
    {
        removeAllStringsSetImpl(getNativeResourceHandle());
    }
    private static native void removeAllStringsSetImpl(long nativeResourceHandle);
    public boolean removeVecsSet(int index) 
    {
        return removeVecsSetImpl(getNativeResourceHandle(), index);
    }
    private static native boolean removeVecsSetImpl(long nativeResourceHandle, int index);
    
    /**
     * Remove all the values set from this Pb mesh.
     */
    public void removeAllValuesSet()
    {
        removeAllValuesSetImpl(getNativeResourceHandle());
    }
    private static native void removeAllValuesSetImpl(long nativeResourceHandle);
    public int getNumValuesSet() { return getNumValuesSetImpl(getNativeResourceHandle()); }
    private static native int getNumValuesSetImpl(long nativeResourceHandle);
    public int getNumVecsSet() { return getNumVecsSetImpl(getNativeResourceHandle()); }
    private static native int getNumVecsSetImpl(long nativeResourceHandle);
    public ContainingCell findContainingCell( SbVec3f point, float tol, PbCell hint_cell) {
        ContainingCell contcell = new ContainingCell();
        SbVec3f pcoord = new SbVec3f();
        // A null point or hint is passed down as null or a zero handle; pcoord is never null here,
        // so the native side always gets a buffer to fill.
        contcell.cell = ObjectManager.getManagedObjectFor(PbCell.class, findContainingCellImpl(getNativeResourceHandle(), 
                                                   point != null ? point.array : null, tol, 
                                                   pcoord != null ? pcoord.array : null, 
                                                   hint_cell != null ? hint_cell.getNativeResourceHandle() : Inventor.ZeroHandle));
        // pcoord holds the position native code wrote, returned even when no cell is found.
        contcell.pcoord = pcoord;
        return contcell;
    }
    private static native long findContainingCellImpl(long nativeResourceHandle, float[] point, float tol, float[] pcoord, long hint_cell);

    /**
     * Same as the hint overload but with no starting cell, so the search uses a separate native
     * entry point.
     */
    public ContainingCell findContainingCell( SbVec3f point, float tol) {
        ContainingCell contcell = new ContainingCell();
        SbVec3f pcoord = new SbVec3f();
        contcell.cell = ObjectManager.getManagedObjectFor(PbCell.class, 
                                                     findContainingCellImpl1(getNativeResourceHandle(),
                                                     point != null ? point.array : null, 
                                                     tol, 
                                                     pcoord != null ? pcoord.array : null));
        contcell.pcoord = pcoord;
        return contcell;
    }
    private static native long findContainingCellImpl1(long nativeResourceHandle, float[] point, float tol, float[] pcoord);

    // Sets the arrays of coordinates of the PbMesh, x, y, z
    public void setCoordinates( float[] x, float[] y, float[] z) 
    { 
        // The three arrays are passed to native code as they stand; no length or null check is
        // made here.
        setCoordinatesImpl(getNativeResourceHandle(), x, y, z); 
    }
    public int getNumStringsSet() { return getNumStringsSetImpl(getNativeResourceHandle()); }
    private static native int getNumStringsSetImpl(long nativeResourceHandle);
    
}
