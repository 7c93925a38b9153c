package com.calnedor.meshviz.graph;

import com.calnedor.meshviz.internal.JarInitializer;

/**
 *  Second non linear value legend node.
 *  <br>
 *  Node that represents a value legend where each range of values
 *  corresponds to a box of color.
 * 
 */
public class PoNonLinearValueLegend2 extends  PoAutoValueLegend {
    static {
        // Runs once at class load, before any native method here is used.
        JarInitializer.checkInit();
    }









    /**
     * Raw native catalog pointer; getClassNodekitCatalog returns its managed wrapper.
     */
    private static native long getClassNodekitCatalogImpl();

    /**
     * Get the nodekit catalog for this class.
     */
    public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
        return  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, 
                                             PoNonLinearValueLegend2.getClassNodekitCatalogImpl());
    }

    static native String getClassTypeId();

    /**
     * Null vectors become null arrays when passed to the native side.
     */
    private static native long ctorImpl1(float[] newPosition, float[] newDimensions);

    /**
     * Sets up a new non linear value legend.
     */
    public PoNonLinearValueLegend2( com.calnedor.inventor.SbVec2f newPosition,  com.calnedor.inventor.SbVec2f newDimensions) {
        // Neither argument is checked for null before the native call.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(( newPosition == null) ? null : newPosition.array , ( newDimensions == null) ? null : newDimensions.array ));
    }

    private static native long ctorImpl();

    /**
     * Creates a new non linear value legend.
     */
    public PoNonLinearValueLegend2() {
        // Builds a native node and hands its handle to the protected constructor.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }







        /**
         * This class adds no fields of its own, so only the superclass wrapping and field setup
         * run.
         */
        protected PoNonLinearValueLegend2(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long newHandle) {
            super(cmd, newHandle);

            this.initializeFields();

         }

} // PoNonLinearValueLegend2
