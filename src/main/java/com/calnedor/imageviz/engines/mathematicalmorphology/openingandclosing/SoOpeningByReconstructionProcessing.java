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
*  Opening by reconstruction engine.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoOpeningByReconstructionProcessing extends SoImageVizEngine {

    /**
     * Creates the native SoOpeningByReconstructionProcessing engine.
     * @return the native SoOpeningByReconstructionProcessing handle.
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
        // The jar setup is checked once, at class initialization, before any native call of the
        // engine.
        JarInitializer.checkInit();
    }
    /** 
     * This public field "computeMode"  defines the method used to compute the engine output.
     */          
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /** 
     * This public field "neighborhood3d"  defines the 3D neighborhood used by the computations.
     */          
    public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
    /** 
     * This public field "inImage"  defines access to the input image
     */     
    public final SoSFImageDataAdapter inImage;
    /** 
     * This public field "elementSize"  defines the size of the structuring element
     */     
    public final SoSFInt32 elementSize;
    /** This {@link SoImageVizEngineOutput SoImageVizEngineOutput} public field "outImage" defines access to the image output.
    */     
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

// =================================================================================================
// NO ACCESSIBLE PUBLIC CONSTRUCTORS
// =================================================================================================	    
	protected SoOpeningByReconstructionProcessing(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// Fields are initialized only after super has set the native handle used by every
			// lookup below.
			initializeFields();
            // computeMode and neighborhood3d use enums shared from SoImageVizEngine, not types
            // declared in this class.
            this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class<?>[] {SoImageVizEngine.ComputeModes.class});
            this.neighborhood3d = (SoSFEnum<SoImageVizEngine.Neighborhood3ds>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class<?>[] {SoImageVizEngine.Neighborhood3ds.class});
            this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            // The output comes from its own native accessor; input fields are found by native
            // name.
            this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoOpeningByReconstructionProcessing constructor.  This constructor creates the native SoOpeningByReconstructionProcessing counterpart.
	 */
	public SoOpeningByReconstructionProcessing() {
		// Creates the native counterpart and passes its handle on to bind all public fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
