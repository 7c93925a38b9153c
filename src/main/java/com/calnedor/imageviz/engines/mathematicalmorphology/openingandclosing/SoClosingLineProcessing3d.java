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
*  Line closing engine for 3D images : computes a closing with a line structuring
*  element oriented by the theta and phi angles.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoClosingLineProcessing3d extends SoImageVizEngine {

    /**
     * Creates the native SoClosingLineProcessing3d engine.
     * @return the native SoClosingLineProcessing3d handle.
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
        // Runs once, at class initialization, so the jar setup is checked before ctorImpl or any
        // field lookup is called.
        JarInitializer.checkInit();
    }
    /** 
     * This public field "inImage"  defines access to the input image
     */     
    public final SoSFImageDataAdapter inImage;
    /** 
     * This public field "thetaAngle"  defines the angle used to define the structuring line
     */     
    public final SoSFFloat thetaAngle;
    /** 
     * This public field "phiAngle"  defines the angle used to define the structuring line
     */     
    public final SoSFFloat phiAngle;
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
	protected SoClosingLineProcessing3d(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// Field wrappers are bound only after super has stored the handle; doing this earlier
			// would look up fields on no engine.
			initializeFields();
            this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
            // The two angles, theta and phi, are separate native fields; each string must match
            // its native name.
            this.thetaAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "thetaAngle"));
            this.phiAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "phiAngle"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            // The output uses its own accessor; the type arguments give the field class and the
            // image class it yields.
            this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoClosingLineProcessing3d constructor.  This constructor creates the native SoClosingLineProcessing3d counterpart.
	 */
	public SoClosingLineProcessing3d() {
		// The public constructor creates the native counterpart and hands its handle to the
		// protected constructor.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
