package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
*  Line closing engine for 2D images : computes a closing with a line structuring
*  element of a given orientation.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoClosingLineProcessing2d extends SoImageVizEngine {

    /**
     * Creates the native SoClosingLineProcessing2d engine.
     * @return the native SoClosingLineProcessing2d handle.
     */
    private native static long ctorImpl();

    /**
     * Gives access to the "outImage" native field.
     * @return the "outImage" native field handle.
     *
     * @param engineHandle The native engine resource handle.
     */
    private native static long getOutImageFieldHandle(long engineHandle);

    static {
        // The jar check runs once, when the class is initialized, before any native call of this
        // class.
        JarInitializer.checkInit();
    }
    /** 
     * This public field "inImage"  defines access to the input image
     */     
    public final SoSFImageDataAdapter inImage;
    /** 
     * This public field "orientationAngle"  defines the angle used to define the structuring line
     */     
    public final SoSFFloat orientationAngle;
    /** 
     * This public field "elementSize"  defines the length of the line structuring element
     */     
    public final SoSFInt32 elementSize;
    /** This {@link SoImageVizEngineOutput SoImageVizEngineOutput} public field "outImage" defines access to the image output.
    */     
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

// =================================================================================================
// NO ACCESSIBLE PUBLIC CONSTRUCTORS
// =================================================================================================	    
	protected SoClosingLineProcessing2d(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// The base constructor must run first so that getNativeResourceHandle returns the
			// handle used for every field lookup below.
			initializeFields();
            this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
            // The angle field is looked up by its native name "orientationAngle"; the string must
            // match the native field exactly.
            this.orientationAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "orientationAngle"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            // Unlike the inputs, the output handle comes from a dedicated native accessor rather
            // than a lookup by name.
            this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoClosingLineProcessing2d constructor.  This constructor creates the native SoClosingLineProcessing2d counterpart.
	 */
	public SoClosingLineProcessing2d() {
		// ctorImpl creates the native engine before the Java wrapper exists; the wrapper only
		// binds to the handle it returns.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
