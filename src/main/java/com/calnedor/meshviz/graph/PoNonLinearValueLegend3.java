package com.calnedor.meshviz.graph;

import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 *  Third non linear value legend node.
 *  <br>
 *  Node that represents a value legend where each range of values
 *  corresponds to a box of color.
 * 
 */
public class PoNonLinearValueLegend3 extends  PoAutoValueLegend {
    static {
        // Runs once at class load, before any native method of this class is called.
        JarInitializer.checkInit();
    }

    /**
     * SoSFFloat - last rectangle dimension.
     */
    public final com.calnedor.inventor.fields.SoSFFloat maxValueSize;

    /**
     * SoSFBool - whether lower and upper boxes are drawn.
     */
    public final com.calnedor.inventor.fields.SoSFBool lowerUpperBoxes;







    /**
     * Raw native catalog pointer, wrapped by getClassNodekitCatalog.
     */
    private static native long getClassNodekitCatalogImpl();

    /**
     * Get the nodekit catalog for this class.
     */
    public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
        return  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, 
                                             PoNonLinearValueLegend3.getClassNodekitCatalogImpl());
    }

    static native String getClassTypeId();

    /**
     * Position and dimensions are passed as float arrays; a null vector becomes a null array.
     */
    private static native long ctorImpl1(float[] newPosition, float[] newDimensions);

    /**
     * Sets up a new non linear value legend.
     */
    public PoNonLinearValueLegend3( com.calnedor.inventor.SbVec2f newPosition,  com.calnedor.inventor.SbVec2f newDimensions) {
        // Null arguments are passed on as null arrays and are not checked here.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(( newPosition == null) ? null : newPosition.array , ( newDimensions == null) ? null : newDimensions.array ));
    }

    private static native long ctorImpl();

    /**
     * Creates a new non linear value legend.
     */
    public PoNonLinearValueLegend3() {
        // Builds the native node first, then binds the fields through the protected constructor.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }







        /**
         * Wraps the native handle, then binds maxValueSize and lowerUpperBoxes by name.
         */
        protected PoNonLinearValueLegend3(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long newHandle) {
            super(cmd, newHandle);

            this.initializeFields();

    // The lookup is by name, so each string must match the native field exactly.
    this.maxValueSize =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFFloat.class , 
        getFieldHandle(getNativeResourceHandle(), "maxValueSize")
      );
    this.lowerUpperBoxes =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFBool.class , 
        getFieldHandle(getNativeResourceHandle(), "lowerUpperBoxes")
      );

         }

} // PoNonLinearValueLegend3
