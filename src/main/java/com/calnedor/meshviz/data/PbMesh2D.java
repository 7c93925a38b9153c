package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2f;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbMesh2D extends PbMesh {
    static { JarInitializer.checkInit(); }
  
    /**
     * Constant values are fetched from native code at class initialisation, as in DataBindings.
     */
    public enum ExtrapolationMethods implements IntegerValuedEnum {
        /**
         * USE_ADJACENT_DERIVS specifies we should use an extrapolation
         * method that uses derivatives from an adjacent mesh.
         */
        USE_ADJACENT_DERIVS(getUSEADJACENTDERIVS()),

        /**
         * USE_ADJACENT_VALUES specifies we should use the texture coordinate
         * which is associated with a point on the "closest" mesh.
         */
        USE_ADJACENT_VALUES(getUSEADJACENTVALUES());

        private static int getUSEADJACENTDERIVS() { JniInitializer.checkInit(); return getUSEADJACENTDERIVSNative(); }
        private static native int getUSEADJACENTDERIVSNative();
        private static int getUSEADJACENTVALUES() { JniInitializer.checkInit(); return getUSEADJACENTVALUESNative(); }
        
        private static native int getUSEADJACENTVALUESNative();
        /**
         * Returns the Pb enum corresponding to the provided int
         * "value". 
         */
        public static ExtrapolationMethods valueOf(int value) {
            // Maps a native int back to a constant through the shared helper.
            return IntegerValuedEnumHelper.fromIntValue(ExtrapolationMethods.class, value);
        }

        /** Returns the int representation of the Pb enum */
        public int getValue() { return this.value; }
        private int value;

        ExtrapolationMethods(int value) { this.value = value; }
    }

    /**
     * initializeFields runs again here after the superclass chain has run it.
     */
    protected PbMesh2D(final Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();
    }

    public void addVecsSet( int index, SbVec2f vecsSet[])
    {
        // An empty name is passed, matching the 3D addVecsSet helpers.
        addVecsSet(index, vecsSet,"");
    }
    
    /**
     * Attach the array of vector to the Pb mesh.
     * 
     * @param index the index used to attach the vecsSet to the Pb mesh
     * @param vecs the array of vector to attach to the Pb mesh.
     * @param name the name of the vecsSet to attach to the Pb mesh.
     */
    public void addVecsSet(int index, SbVec2f[] vecs, String name) { addVecsSetImpl(getNativeResourceHandle(), index, vecs, name); }
    /**
     * Takes Object[] so native code can read the SbVec2f elements through JNI.
     */
    private static native void addVecsSetImpl(long nativeResourceHandle, int index, Object vecs[], String name);

    public PbMesh2D getFaultMesh(int num_cells, int[] indices, SbVec3f[] points) {
        // The native call returns a handle to a new 2D mesh, wrapped as a managed PbMesh2D.
        return ObjectManager.getManagedObjectFor(PbMesh2D.class, getFaultMeshImpl1(getNativeResourceHandle(), num_cells, indices, points));
    }
    /**
     * Returns the bounding box of the mesh
     * 
     * @return the bounding box of the mesh
     */
    public SbBox2f get2DBoundingBox() 
    {
        SbBox2f box = new SbBox2f();
        // Native code fills the 2D box's backing array in place.
        get2DBoundingBoxImpl(getNativeResourceHandle(), box.array); 
        return box;
    }
    private static native void get2DBoundingBoxImpl(long nativeResourceHandle, float[] box);
    private static native long getFaultMeshImpl1(long nativeResourceHandle, int num_cells, int[] indices, Object[] points);
}
