/*
 * Wraps a native engine that resizes an image to an explicit target size rather than by a factor.
 * The constructor obtains a native handle, either new from ctorImpl() or passed in, and then
 * fetches managed wrappers for computeMode, imageSize, inImage and precisionMode by field name.
 * The outImage wrapper is fetched through its own native accessor. The PrecisionModes codes are
 * read from native code once, when the enum class initializes, so they match whatever numbering
 * the native engine uses.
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
import com.calnedor.inventor.fields.SoSFVec3i32;

/**
   Computes image resizing in 2 or 3 dimensions.

   <p> Scaling is performed either by nearby pixel interpolation, bilinear
   interpolation or by cubic splines.

   @NODESC

*/
public class SoScaleImageToSizeProcessing extends SoImageVizEngine
{
    static { JarInitializer.checkInit(); }

    /**
     * getValue() returns the native code, which need not equal ordinal(); use valueOf(int) to
     * convert a stored code back to a constant.
     */
    public static enum PrecisionModes implements IntegerValuedEnum
    {
        NEARBY_PIXEL(getNEARBYPIXEL()),
        INTERPOLATION(getINTERPOLATION()),
        SPLINE_INTERPOLATION(getSPLINEINTERPOLATION());

        private PrecisionModes(int value) { this.value = value; }

        public static PrecisionModes valueOf(int id) {
            // Lookup goes through IntegerValuedEnumHelper, which matches on the native code and
            // not the ordinal.
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class, id);
        }

        /**
         * The nested enum can initialize before the outer class, so it runs its own checkInit()
         * before each native getter.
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
     * Target size as a three-component integer vector, bound to the native imageSize field.
     */
    public final SoSFVec3i32 imageSize;
    /**
     * Source image wrapper, bound to the native inImage field.
     */
    public final SoSFImageDataAdapter inImage;
    /**
       Indicates the computation precision (NEARBY_PIXEL, INTERPOLATION, SPLINE_INTERPOLATION).
    */
    public final SoSFEnum<PrecisionModes> precisionMode;
    /**
         Scaled image outlet
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    /**
     * Returns the native handle of the output field; inputs instead go through getFieldHandle with
     * a field name.
     */
    private static native long getOutImageFieldHandle(long _this);
    private static native long ctorImpl();

	/**
	 * The generic casts are unchecked, because the type arguments are passed only as a Class array
	 * at runtime.
	 */
	@SuppressWarnings("unchecked")
	protected SoScaleImageToSizeProcessing(Inventor.ConstructorCommand command, long nativeRessourceHandle)
	{
		super(command, nativeRessourceHandle);
		// Called before any field wrapper is fetched, after super has stored the handle that every
		// lookup below reads.
		this.initializeFields();
		this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] { SoImageVizEngine.ComputeModes.class });
		this.imageSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(this.getNativeResourceHandle(), "imageSize"));
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		this.precisionMode = (SoSFEnum<PrecisionModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "precisionMode"), new Class[] { PrecisionModes.class });
		// The output is wrapped with both its field type and the image type it produces.
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class,SoImageDataAdapter.class });
	}

	/**
	   Creates an SoScaleImageToSizeProcessing engine with default settings.
	*/
	public SoScaleImageToSizeProcessing()
	{
		// The native engine is created by ctorImpl() first, and its handle is then adopted by the
		// protected constructor with CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
