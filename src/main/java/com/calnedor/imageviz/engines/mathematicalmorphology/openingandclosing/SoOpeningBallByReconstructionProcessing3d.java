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
*  Opening by a ball followed by a reconstruction, for 3D images.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoOpeningBallByReconstructionProcessing3d extends SoImageVizEngine {
	
	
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
             * Constant values are read from the native library when the enum class loads, so their
             * integers are decided by native code, not this file.
             */
            FASTER						(getFASTER()),
            PRECISE				(getPRECISE());
	private static int getFASTER() {
                // The native layer is checked before reading the value, because this can run
                // before the engine class itself is loaded.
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
	 * The native integer for this constant, fixed once when the enum class is initialized.
	 */
	private int value;

	PrecisionModes(int v) {
		value = v;
	}

	/**
	 * Reverse lookup from a native integer to a constant, using the values loaded from the native
	 * library.
	 */
	public static  PrecisionModes valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, n);}

	public int getValue() {
		return value;
	}
	}

    /**
     * Creates the native SoOpeningBallByReconstructionProcessing3d engine.
     * @return the native SoOpeningBallByReconstructionProcessing3d handle.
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
        // The jar setup is checked once, at class initialization, before native construction.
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
     * <ul><li>SoOpeningBallByReconstructionProcessing3d::FASTER</li>
     * <li>SoOpeningBallByReconstructionProcessing3d::PRECISE</li></ul>
     */     
    public final SoSFEnum<PrecisionModes> precisionMode;
    /** This {@link SoImageVizEngineOutput SoImageVizEngineOutput} public field "outImage" defines access to the image output.
    */     
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

// =================================================================================================
// NO ACCESSIBLE PUBLIC CONSTRUCTORS
// =================================================================================================	    
	protected SoOpeningBallByReconstructionProcessing3d(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// The base constructor must have stored the native handle before these name lookups
			// run.
			initializeFields();
            this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            // The enum field is typed with this class's own PrecisionModes, a type separate from
            // the equally named enum in SoOpeningBallProcessing3d.
            this.precisionMode = (SoSFEnum<PrecisionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "precisionMode"), new Class<?>[] {PrecisionModes.class});
            // The output is bound through its dedicated accessor, typed with the field class and
            // the image class it yields.
            this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoOpeningBallByReconstructionProcessing3d constructor.  This constructor creates the native SoOpeningBallByReconstructionProcessing3d counterpart.
	 */
	public SoOpeningBallByReconstructionProcessing3d() {
		// The native engine is created before the Java wrapper and its handle passed to the
		// protected constructor.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
