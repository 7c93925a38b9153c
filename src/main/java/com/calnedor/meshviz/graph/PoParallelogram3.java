package com.calnedor.meshviz.graph;

import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 *  3D parallelogram node.
 *  <br>
 *  Node that represents a 3D parallelogram based on three points defined as fields, 
 *  p, q and r. The fourth point is computed to fit the parallelogram.
 *  <br>
 *  Fields defined for this node :
 *  <dl>
 *  <dt><b>p</b></dt><dd>one of the two parallelogram limits.</dd>
 *  <dt><b>q</b></dt><dd>the basis point of the parallelogram.</dd>
 *  <dt><b>r</b></dt><dd>the other parallelogram limit.</dd>
 *  </dl>
 * 
 */
public class PoParallelogram3 extends  PoGraphMaster {
    static {
        // Runs once at class load, before any native method is reached.
        JarInitializer.checkInit();
    }

    /**
     * SoSFVec3f - one parallelogram limit.
     */
    public final com.calnedor.inventor.fields.SoSFVec3f p;

    /**
     * SoSFVec3f - the parallelogram basis.
     */
    public final com.calnedor.inventor.fields.SoSFVec3f q;

    /**
     * SoSFVec3f - the other parallelogram limit.
     */
    public final com.calnedor.inventor.fields.SoSFVec3f r;







    /**
     * Raw native catalog pointer, wrapped by getClassNodekitCatalog.
     */
    private static native long getClassNodekitCatalogImpl();

    /**
     * Get the nodekit catalog for this class.
     */
    public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
        // The object manager returns the managed Java wrapper for the native catalog handle.
        return  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, 
                                             PoParallelogram3.getClassNodekitCatalogImpl());
    }

    static native String getClassTypeId();

    /**
     * Each 3D point crosses the native boundary as a float array; a null point becomes a null
     * array.
     */
    private static native long ctorImpl1(float[] newP, float[] newQ, float[] newR);

    /**
     * Sets up a 3 point defined parallelogram.
     */
    public PoParallelogram3( com.calnedor.inventor.SbVec3f newP,  com.calnedor.inventor.SbVec3f newQ,  com.calnedor.inventor.SbVec3f newR) {
        // The three points are passed as given; none is checked for null or for lying on one line
        // before the native call.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(( newP == null) ? null : newP.array , ( newQ == null) ? null : newQ.array , ( newR == null) ? null : newR.array ));
    }

    private static native long ctorImpl();

    /**
     * Creates a parallelogram with default settings.
     */
    public PoParallelogram3() {
        // Builds the native node and binds p, q and r through the protected constructor.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }








        /**
         * Wraps the handle, then binds p, q and r to the native fields of the same names.
         */
        protected PoParallelogram3(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long newHandle) {
            super(cmd, newHandle);

            this.initializeFields();

    // The lookup is by name, so each string must match the native field exactly.
    this.p =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFVec3f.class , 
        getFieldHandle(getNativeResourceHandle(), "p")
      );
    this.q =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFVec3f.class , 
        getFieldHandle(getNativeResourceHandle(), "q")
      );
    this.r =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFVec3f.class , 
        getFieldHandle(getNativeResourceHandle(), "r")
      );

         }

} // PoParallelogram3
