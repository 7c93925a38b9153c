/*
 * Wraps a native 3D axis-exchange engine whose input image and chosen axis reordering are set
 * through fields that point at native storage. The constructor gets a native handle, binds inImage
 * and transpositionMode by field name, and binds outImage through its own native accessor.
 * TranspositionModes holds five reorderings, and each one's integer code comes from a native
 * getter when the enum initializes, so Java and native code share one numbering. Reading outImage
 * yields the reordered image.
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

/**
   In 3 dimensions, exchanges the axis of an image

   @NODESC
*/
public class SoSwapAxisProcessing3d extends SoImageVizEngine
{
    static { JarInitializer.checkInit(); }

    /**
     * Five constants; each one's getValue() is a code read from native code, not its ordinal.
     */
    public static enum TranspositionModes implements IntegerValuedEnum
    {
        XYZ_TO_YXZ(getXYZTOYXZ()),
        XYZ_TO_XZY(getXYZTOXZY()),
        XYZ_TO_YZX(getXYZTOYZX()),
        XYZ_TO_ZXY(getXYZTOZXY()),
        XYZ_TO_ZYX(getXYZTOZYX());

        private TranspositionModes(int value) { this.value = value; }

        public static TranspositionModes valueOf(int id) {
            // Converts a native code back to a constant, overloading the implicit valueOf(String).
            return IntegerValuedEnumHelper.fromIntValue(TranspositionModes.class, id);
        }

        /**
         * A nested enum initializes independently of the outer class, so each getter runs its own
         * checkInit() before calling native code.
         */
        private static int getXYZTOYXZ() { JniInitializer.checkInit(); return getXYZTOYXZNative(); }
        private static native int getXYZTOYXZNative();
        private static int getXYZTOXZY() { JniInitializer.checkInit(); return getXYZTOXZYNative(); }
        private static native int getXYZTOXZYNative();
        private static int getXYZTOYZX() { JniInitializer.checkInit(); return getXYZTOYZXNative(); }
        private static native int getXYZTOYZXNative();
        private static int getXYZTOZXY() { JniInitializer.checkInit(); return getXYZTOZXYNative(); }
        private static native int getXYZTOZXYNative();
        private static int getXYZTOZYX() { JniInitializer.checkInit(); return getXYZTOZYXNative(); }
        private static native int getXYZTOZYXNative();

        @Override
        public int getValue() { return value; }
        private int value;
    }

    /**
     * Source volume or image, bound to the native inImage field.
     */
    public final SoSFImageDataAdapter inImage;
    /**
         Indicates the swapped versus fixed-axis (XYZ_TO_YXZ, XYZ_TO_XZY, XYZ_TO_YZX, XYZ_TO_ZXY, XYZ_TO_ZYX)
     */
    public final SoSFEnum<TranspositionModes> transpositionMode;
    /**
         swapped output array
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    /**
     * Output field handle from a dedicated native accessor, not from getFieldHandle.
     */
    private static native long getOutImageFieldHandle(long _this);
    private static native long ctorImpl();

	/**
	 * The enum and output casts are unchecked because their type arguments are passed only as a
	 * Class array.
	 */
	@SuppressWarnings("unchecked")
	protected SoSwapAxisProcessing3d(Inventor.ConstructorCommand command, long nativeRessourceHandle)
	{
		super(command, nativeRessourceHandle);
		// Must follow super, which supplies the handle each lookup below reads, and precede the
		// field binding.
		this.initializeFields();
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		// The wrapper is given TranspositionModes.class so it can convert between native codes and
		// constants.
		this.transpositionMode = (SoSFEnum<TranspositionModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "transpositionMode"), new Class[] { TranspositionModes.class });
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class,SoImageDataAdapter.class });
	}

	/**
	   Creates an SoSwapAxisProcessing3d engine with default settings.
	*/
	public SoSwapAxisProcessing3d()
	{
		// The native engine is allocated by ctorImpl() before the protected constructor binds its
		// fields.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
