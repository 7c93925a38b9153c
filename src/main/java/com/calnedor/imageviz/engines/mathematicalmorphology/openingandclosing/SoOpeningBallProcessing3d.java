package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
*  Opening engine for 3D images with a ball structuring element.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoOpeningBallProcessing3d extends SoImageVizEngine {
	
	
    /**
     * The <i>PrecisionModes</i> enumeration defines the algorithm precision modes.
     * The integer values are read from the native library.
    <ul>     <li> <b>FASTER</b> : &nbsp;<br/>
    	Faster calculation. </li> 
        <li> <b>PRECISE</b> : &nbsp;<br/>More precise results. </li> 
   </ul>
 */	
public enum PrecisionModes implements IntegerValuedEnum {
            /**
             * Values are fetched from the native library when the enum class initializes; only
             * those values are known to native code.
             */
            FASTER						(getFASTER()),
            PRECISE				(getPRECISE());
	private static int getFASTER() {
                // The native layer is checked first, since this enum can be initialized on its own
                // before the engine class.
                JniInitializer.checkInit();
		return getFASTERNative();
	}        
	private native static int getFASTERNative();
	private static int getPRECISE() {
                JniInitializer.checkInit();
		return getPRECISENative();
	}        
	private native static int getPRECISENative();
        
	
	/**
	 * The native integer for this constant, set once by the enum constructor.
	 */
	private int value;

	PrecisionModes(int v) {
		value = v;
	}

	/**
	 * Converts a native integer back to a constant through the shared helper, matching the loaded
	 * native values.
	 */
	public static  PrecisionModes valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, n);}

	public int getValue() {
		return value;
	}
	}

    /**
     * Creates the native SoOpeningBallProcessing3d engine.
     * @return the native SoOpeningBallProcessing3d handle.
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
        // Runs once, at class initialization, before ctorImpl can create the native engine.
        JarInitializer.checkInit();
    }
    /** 
     * This public field "inImage"  defines access to the input image
     */     
    public final SoSFImageDataAdapter inImage;
    /** 
     * This public field "elementSize"  defines the size of the structuring element
     */     
    public final SoSFInt32 elementSize;
    /** 
     * This public field "precisionMode"  defines the precision to use to perform the algorithm :
     * <ul><li>SoOpeningBallProcessing3d::FASTER</li>
     * <li>SoOpeningBallProcessing3d::PRECISE</li></ul>
     */     
    public final SoSFEnum<PrecisionModes> precisionMode;
    /** This {@link SoImageVizEngineOutput SoImageVizEngineOutput} public field "outImage" defines access to the image output.
    */     
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

// =================================================================================================
// NO ACCESSIBLE PUBLIC CONSTRUCTORS
// =================================================================================================	    
	protected SoOpeningBallProcessing3d(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// Runs after super so that getNativeResourceHandle is valid for the lookups below.
			initializeFields();
            this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            // This PrecisionModes is declared in this class and is a separate type from the one in
            // SoOpeningBallByReconstructionProcessing3d.
            this.precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "precisionMode"), new Class<?>[] {PrecisionModes.class});
            this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoOpeningBallProcessing3d constructor.  This constructor creates the native SoOpeningBallProcessing3d counterpart.
	 */
	public SoOpeningBallProcessing3d() {
		// Creates the native engine, then binds the Java field wrappers to it via the protected
		// constructor.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
