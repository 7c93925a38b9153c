/*
 * Wraps a native engine that shifts an image in 2D or 3D by an integer vector and fills or wraps
 * the uncovered area according to a background mode. The constructor gets a native handle and
 * fetches wrappers for computeMode, inImage, translationVector, backgroundMode and backgroundValue
 * by native field name. It also fetches outImage through its own native accessor. BackgroundModes
 * takes its two integer codes from native getters during enum initialization.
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
import com.calnedor.inventor.fields.SoSFVec3i32;

/**
   In 2 or 3 dimensions, translates an image

   @NODESC
*/
public class SoTranslateProcessing extends SoImageVizEngine
{
    static { JarInitializer.checkInit(); }

    /**
     * Two constants whose getValue() codes come from native code, so they can differ from ordinals
     * 0 and 1.
     */
    public static enum BackgroundModes implements IntegerValuedEnum
    {
        FIXED_BACKGROUND(getFIXEDBACKGROUND()),
        LOOPED_BACKGROUND(getLOOPEDBACKGROUND());

        private BackgroundModes(int value) { this.value = value; }

        public static BackgroundModes valueOf(int id) {
            // Reverse lookup by native code through IntegerValuedEnumHelper; this is distinct from
            // the generated valueOf(String).
            return IntegerValuedEnumHelper.fromIntValue(BackgroundModes.class, id);
        }

        /**
         * The enum may initialize before the outer class, so checkInit() runs ahead of each native
         * getter.
         */
        private static int getFIXEDBACKGROUND() { JniInitializer.checkInit(); return getFIXEDBACKGROUNDNative(); }
        private static native int getFIXEDBACKGROUNDNative();
        private static int getLOOPEDBACKGROUND() { JniInitializer.checkInit(); return getLOOPEDBACKGROUNDNative(); }
        private static native int getLOOPEDBACKGROUNDNative();

        @Override
        public int getValue() { return value; }
        private int value;
    }

    /**
       The computation mode of the engine.
    */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /**
     * Source image, bound to the native inImage field.
     */
    public final SoSFImageDataAdapter inImage;
    /**
     * Offset with integer components, so a shift moves the image by whole pixels, for example (3,
     * -2, 0).
     */
    public final SoSFVec3i32 translationVector;
    /** Specifies the nature of the background
      <br>FIXED_BACKGROUND = image background is filled with a constant value
      <br>LOOPED_BACKGROUND = image acts as a 2d/3d-torus, pixels looping
      <br>when left to the edge
     */
    public final SoSFEnum<BackgroundModes> backgroundMode;
    /**
     * Float value bound to the native backgroundValue field.
     */
    public final SoSFFloat backgroundValue;
    /**
         results image
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    /**
     * Native handle of the output field, obtained without a name lookup.
     */
    private static native long getOutImageFieldHandle(long _this);
    private static native long ctorImpl();

	/**
	 * The generic casts are unchecked because the enum and output type arguments are supplied only
	 * as Class objects.
	 */
	@SuppressWarnings("unchecked")
	protected SoTranslateProcessing(Inventor.ConstructorCommand command, long nativeRessourceHandle)
	{
		super(command, nativeRessourceHandle);
		// Runs after super has stored the native handle and before any of the wrappers below are
		// fetched through it.
		this.initializeFields();
		this.computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "computeMode"), new Class[] { SoImageVizEngine.ComputeModes.class });
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		this.translationVector = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(this.getNativeResourceHandle(), "translationVector"));
		// BackgroundModes.class lets the wrapper translate between native codes and enum
		// constants.
		this.backgroundMode = (SoSFEnum<BackgroundModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "backgroundMode"), new Class[] { BackgroundModes.class });
		this.backgroundValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(), "backgroundValue"));
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class,SoImageDataAdapter.class });
	}

	/**
	   Creates an SoTranslateProcessing engine with default settings.
	*/
	public SoTranslateProcessing()
	{
		// ctorImpl() allocates the native engine, and its handle is then adopted with
		// CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
