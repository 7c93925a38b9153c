package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
*  Line closing engine : computes closings with line structuring elements
*  in several directions and keeps the minimum of the results.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoClosingLineMinimumProcessing extends SoImageVizEngine {

    /**
     * Creates the native SoClosingLineMinimumProcessing engine.
     * @return the native SoClosingLineMinimumProcessing handle.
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
        // The class initializer checks the jar setup before any native method of this class,
        // including ctorImpl, can be called.
        JarInitializer.checkInit();
    }
    /** 
     * This public field "computeMode"  defines the method used to compute the engine output.
     */          
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /** 
     * This public field "inImage"  defines access to the input image
     */     
    public final SoSFImageDataAdapter inImage;
    /** 
     * This public field "elementSize"  defines the length of the line structuring element
     */     
    public final SoSFInt32 elementSize;
    /** 
     * This public field "directionNumber"  defines the number of directions
     */     
    public final SoSFInt32 directionNumber;
    /** This {@link SoImageVizEngineOutput SoImageVizEngineOutput} public field "outImage" defines access to the image output.
    */     
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

// =================================================================================================
// NO ACCESSIBLE PUBLIC CONSTRUCTORS
// =================================================================================================	    
	protected SoClosingLineMinimumProcessing(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// Fields are initialized after the base constructor has set up the native handle, so
			// every getFieldHandle call below resolves against that engine.
			initializeFields();
            // Each public field wraps a native field looked up by its exact name; renaming a field
            // in Java must not change the string, or the lookup targets a different field.
            this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class<?>[] {SoImageVizEngine.ComputeModes.class});
            this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            this.directionNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "directionNumber"));
            // The output is reached through its own native accessor, not by name, and is typed
            // with the field class and the image class it delivers.
            this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoClosingLineMinimumProcessing constructor.  This constructor creates the native SoClosingLineMinimumProcessing counterpart.
	 */
	public SoClosingLineMinimumProcessing() {
		// The native engine is created first and its handle passed to the protected constructor,
		// which builds every Java field wrapper from it.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
