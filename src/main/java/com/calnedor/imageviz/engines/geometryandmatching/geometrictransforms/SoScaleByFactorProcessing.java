/*
 * Exposes a natively implemented image-scaling engine to Java: the constructor either creates a
 * native engine or takes a given handle, then binds each public field to the native field of the
 * same name. Callers set inImage, scaleFactor, precisionMode and computeMode, and read the result
 * through outImage, with every access passing through those native handles. PrecisionModes takes
 * its integer codes from native getters when the enum is initialized, so no numbers are hard-coded
 * on the Java side.
 */
package com.calnedor.imageviz.engines.geometryandmatching.geometrictransforms;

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
import com.calnedor.inventor.fields.SoSFFloat;

/**
   Computes image resizing in 2 or 3 dimensions.

   <p> Scaling is performed either by nearby pixel interpolation, bilinear
   interpolation, or interpolation by cubic splines.

   @NODESC

*/
public class SoScaleByFactorProcessing extends SoImageVizEngine
{
    static { JarInitializer.checkInit(); }

    /**
     * Each constant's int value is fetched from native code during enum class initialization, so
     * getValue() returns that native code rather than the ordinal; NEARBY_PIXEL has ordinal 0
     * whatever number the native side assigns it.
     */
    public static enum PrecisionModes implements IntegerValuedEnum
    {
        NEARBY_PIXEL(getNEARBYPIXEL()),
        INTERPOLATION(getINTERPOLATION()),
        SPLINE_INTERPOLATION(getSPLINEINTERPOLATION());

        private PrecisionModes(int value) { this.value = value; }

        /**
         * Maps a native integer code back to a constant; this overloads, and does not replace, the
         * compiler-generated valueOf(String).
         */
        public static PrecisionModes valueOf(int id) {
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, id);
        }

        /**
         * checkInit() runs before each native call because a nested enum is initialized on its
         * own, independently of the outer class, so the outer static block may not have run yet.
         */
        private static int getNEARBYPIXEL() { JniInitializer.checkInit(); return getNEARBYPIXELNative(); }
        private static native int getNEARBYPIXELNative();
        private static int getINTERPOLATION() { JniInitializer.checkInit(); return getINTERPOLATIONNative(); }
        private static native int getINTERPOLATIONNative();
        private static int getSPLINEINTERPOLATION() { JniInitializer.checkInit(); return getSPLINEINTERPOLATIONNative(); }
        private static native int getSPLINEINTERPOLATIONNative();

        @Override
        public int getValue() { return value; }
        private int value;
    }

    /**
       The computation mode of the engine.
    */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /**
     * Source image, bound to the native field named inImage.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * Factor applied to the input size, bound to the native scaleFactor field.
     */
    public final SoSFFloat scaleFactor;
    /**
       Indicates the computation precision (NEARBY_PIXEL, INTERPOLATION, SPLINE_INTERPOLATION).
    */
    public final SoSFEnum<PrecisionModes> precisionMode;
    /**
         Scaled image.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    /**
     * The output field handle comes from this dedicated native accessor, not from a name lookup
     * through getFieldHandle.
     */
    private static native long getOutImageFieldHandle(long _this);
    private static native long ctorImpl();

	/**
	 * The casts below are unchecked because the generic type arguments reach getManagedObjectFor
	 * only as a Class array at runtime.
	 */
	@SuppressWarnings("unchecked")
	protected SoScaleByFactorProcessing(Inventor.ConstructorCommand command, long nativeRessourceHandle)
	{
		super(command, nativeRessourceHandle);
		// Runs after super has received the native handle and before any wrapper is fetched, since
		// each lookup below reads getNativeResourceHandle().
		this.initializeFields();
		this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] { SoImageVizEngine.ComputeModes.class });
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "scaleFactor"));
		this.precisionMode = (SoSFEnum<PrecisionModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "precisionMode"), new Class[] { PrecisionModes.class });
		// The output wrapper is typed by both the field class and the image class it yields.
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class,SoImageDataAdapter.class });
	}

	/**
	   Creates an SoScaleByFactorProcessing engine with default settings.
	*/
	public SoScaleByFactorProcessing()
	{
		// ctorImpl() allocates the native engine before the protected constructor runs, so the
		// handle passed with CreateInstance already exists when the fields are bound.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
