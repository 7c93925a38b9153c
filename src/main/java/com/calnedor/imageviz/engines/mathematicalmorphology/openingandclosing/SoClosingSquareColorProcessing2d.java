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
*  Closing engine for 2D color images with a square structuring element.
*/
@SuppressWarnings({"cast", "hiding"})
public class SoClosingSquareColorProcessing2d extends SoImageVizEngine {
	
	
    /**
     * The <i>CriterionPlanes</i> enumeration defines the plane used as criterion.
     * The integer values are read from the native library.
    <ul>     <li> <b>LUMINANCE</b> : &nbsp;<br/>
    	Luminance is taken into account. </li> 
        <li> <b>SATURATION</b> : &nbsp;<br/>Saturation is taken into account. </li> 
   </ul>
 */	
public enum CriterionPlanes implements IntegerValuedEnum {
            /**
             * The enum constant values come from the native library when the enum class is
             * initialized, so they are not compile-time constants and must not be hard-coded
             * elsewhere.
             */
            LUMINANCE						(getLUMINANCE()),
            SATURATION				(getSATURATION());
	private static int getLUMINANCE() {
                // The native layer is checked before the native getter is called; without this
                // check the first use of the enum could reach native code before setup.
                JniInitializer.checkInit();
		return getLUMINANCENative();
	}        
	private native static int getLUMINANCENative();
	private static int getSATURATION() {
                JniInitializer.checkInit();
		return getSATURATIONNative();
	}        
	private native static int getSATURATIONNative();
        
	
	/**
	 * Holds the integer the native side uses for this constant; getValue returns it for passing to
	 * native fields.
	 */
	private int value;

	CriterionPlanes(int v) {
		value = v;
	}

	/**
	 * Maps a native integer back to a constant through the shared helper; the lookup compares
	 * against the values read from the native library at load time.
	 */
	public static  CriterionPlanes valueOf(int n) {
            return IntegerValuedEnumHelper.fromIntValue(CriterionPlanes.class, n);}

	public int getValue() {
		return value;
	}
	}

    /**
     * Creates the native SoClosingSquareColorProcessing2d engine.
     * @return the native SoClosingSquareColorProcessing2d handle.
     */
    private native static long ctorImpl();

    /**
     * Gives access to the "outColorImage" native field.
     * @return the "outColorImage" native field handle.
     *
     * @param engineHandle The native engine resource handle.
     */
    private native static long getOutColorImageFieldHandle(long engineHandle);

    static {
        // The jar check runs at class initialization, before any native method of the engine is
        // used.
        JarInitializer.checkInit();
    }
    /** 
     * This public field "inColorImage"  defines access to the color input image
     */     
    public final SoSFImageDataAdapter inColorImage;
    /** 
     * This public field "elementSize"  defines the size of the square structuring element
     */     
    public final SoSFInt32 elementSize;
    /** 
     * This public field "criterionPlane"  defines the criterion plane :
     * <ul><li>SoClosingSquareColorProcessing2d::LUMINANCE </li>
     * <li>SoClosingSquareColorProcessing2d::SATURATION </li></ul>
     */     
    public final SoSFEnum<CriterionPlanes> criterionPlane;
    /** This {@link SoImageVizEngineOutput SoImageVizEngineOutput} public field "outColorImage" defines access to the color image output.
    */     
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outColorImage;

// =================================================================================================
// NO ACCESSIBLE PUBLIC CONSTRUCTORS
// =================================================================================================	    
	protected SoClosingSquareColorProcessing2d(Inventor.ConstructorCommand cc, long h) {
            super(cc,h);
			// Fields are initialized before the wrappers below are bound to the native handle set
			// by super.
			initializeFields();
            this.inColorImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
            this.elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
            // The enum field is typed with CriterionPlanes so that reads and writes go through its
            // native integer values.
            this.criterionPlane = (SoSFEnum<CriterionPlanes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "criterionPlane"), new Class<?>[] {CriterionPlanes.class});
            // The color output has its own native accessor, named for outColorImage rather than
            // outImage.
            this.outColorImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutColorImageFieldHandle(getNativeResourceHandle()), new Class<?>[] {SoSFImageDataAdapter.class, SoImageDataAdapter.class});}

// =================================================================================================
// PUBLIC CONSTRUCTORS
// =================================================================================================	    
	/**             
	 * SoClosingSquareColorProcessing2d constructor.  This constructor creates the native SoClosingSquareColorProcessing2d counterpart.
	 */
	public SoClosingSquareColorProcessing2d() {
		// Creates the native engine first; all public fields are then wrappers around that
		// engine's native fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());}
}
