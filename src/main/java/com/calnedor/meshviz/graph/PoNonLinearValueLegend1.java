package com.calnedor.meshviz.graph;

import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 *  First non linear value legend node.
 *  <br>
 *  Node that represents a value legend where each range of values
 *  corresponds to a box of color.
 * 
 */
public class PoNonLinearValueLegend1 extends  PoAutoValueLegend {
    static {
        // Runs once when the class loads, before any native method of this class is called.
        JarInitializer.checkInit();
    }

    /**
     * SoSFString - string representing everything less than the 
     * minimum value.
     */
    public final com.calnedor.inventor.fields.SoSFString lessLevelString;

    /**
     * SoSFString - string representing everything greater than 
     * the maximum value.
     */
    public final com.calnedor.inventor.fields.SoSFString greaterLevelString;

    /**
     * SoSFString - string representing values separation.
     */
    public final com.calnedor.inventor.fields.SoSFString valueSeparatorString;







    /**
     * Raw native pointer to the catalog, wrapped by getClassNodekitCatalog.
     */
    private static native long getClassNodekitCatalogImpl();

    /**
     * Get the nodekit catalog for this class.
     */
    public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
        // The object manager gives back the Java wrapper for the native catalog handle.
        return  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, 
                                             PoNonLinearValueLegend1.getClassNodekitCatalogImpl());
    }

    static native String getClassTypeId();

    /**
     * Position and dimensions go across as float arrays; null vectors become null arrays.
     */
    private static native long ctorImpl1(float[] newPosition, float[] newDimensions);

    /**
     * Sets up a new non linear value legend.
     */
    public PoNonLinearValueLegend1( com.calnedor.inventor.SbVec2f newPosition,  com.calnedor.inventor.SbVec2f newDimensions) {
        // Null position or dimensions are passed on as null arrays and are not checked here.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(( newPosition == null) ? null : newPosition.array , ( newDimensions == null) ? null : newDimensions.array ));
    }

    private static native long ctorImpl();

    /**
     * Creates a new non linear value legend.
     */
    public PoNonLinearValueLegend1() {
        // Builds the native node, then binds the fields through the protected constructor.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }







        /**
         * Wraps the native handle and binds the three string fields to native fields of the same
         * names.
         */
        protected PoNonLinearValueLegend1(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long newHandle) {
            super(cmd, newHandle);

            this.initializeFields();

    // The lookup is by name, so each string must match the native field exactly.
    this.lessLevelString =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFString.class , 
        getFieldHandle(getNativeResourceHandle(), "lessLevelString")
      );
    this.greaterLevelString =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFString.class , 
        getFieldHandle(getNativeResourceHandle(), "greaterLevelString")
      );
    this.valueSeparatorString =
            com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFString.class , 
        getFieldHandle(getNativeResourceHandle(), "valueSeparatorString")
      );

         }

} // PoNonLinearValueLegend1
