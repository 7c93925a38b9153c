/*
 * Java wrapper around a native engine instance. A new instance comes from ctorImpl through the
 * public constructor; the protected constructor then binds inImage, three angle fields,
 * precisionMode and outImage to native fields via ObjectManager. PrecisionModes takes both of its
 * integers from native code when the enum initializes, so Java code should go through getValue()
 * or the constants rather than fixed numbers. Inputs are set on the first five fields, and the
 * result is read from outImage.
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
 * Rotate a volume along the main three axes
 */
public class SoRotateProcessing3d extends SoImageVizEngine  {
    static {
        // Runs once on class initialization, ahead of any constructor or static native call.
        JarInitializer.checkInit();
    }

    /**
     * Construction order is NEARBY_PIXEL then INTERPOLATION, each calling its native getter once.
     * ordinal() gives 0 and 1 regardless of what getValue() returns.
     */
    public enum PrecisionModes implements IntegerValuedEnum {
        NEARBY_PIXEL(getNEARBYPIXEL()),
        INTERPOLATION(getINTERPOLATION());

        /**
         * Only the constructor assigns it; getValue() returns it.
         */
        private int value;

        private static int getINTERPOLATION() {
            JniInitializer.checkInit();
            return getINTERPOLATIONNative();
        }

        private PrecisionModes(int value) {
            this.value = value;
        }

        private static native int getINTERPOLATIONNative();

        private static native int getNEARBYPIXELNative();

        /**
         * The only caller of getNEARBYPIXELNative, always after JniInitializer.checkInit().
         */
        private static int getNEARBYPIXEL() {
            JniInitializer.checkInit();
            return getNEARBYPIXELNative();
        }

        /**
         * Convert int to corresponding Enum value.
         */
        public static PrecisionModes valueOf(int intValue) {
            // Delegates the int lookup; the outcome for an int matching neither constant is
            // decided by IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFImageDataAdapter inImage;
    /**
     * Angle of rotation along x axis (0: no rotation)
     */
    public final SoSFFloat rotationAngleX;
    /**
     * Angle of rotation along y axis
     */
    public final SoSFFloat rotationAngleY;
    /**
     * Angle of rotation along z axis
     */
    public final SoSFFloat rotationAngleZ;
    public final SoSFEnum<PrecisionModes> precisionMode;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long thisHandle);

    private static native long ctorImpl();

    protected SoRotateProcessing3d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        // Passing cmd and nativeHandle to super first means getNativeResourceHandle() below is
        // only called afterwards.
        super(cmd, nativeHandle);
        // Placed before all field lookups; keep new bindings after it.
        initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "inImage")
        );
        // Each angle field is looked up by its own key string, so when editing, the string and the
        // Java field must change together, and the three keys must stay distinct.
        rotationAngleX = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "rotationAngleX")
        );
        rotationAngleY = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "rotationAngleY")
        );
        rotationAngleZ = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "rotationAngleZ")
        );
        // The enum class is passed explicitly since SoSFEnum's type argument is erased at runtime.
        precisionMode = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "precisionMode"),
                PrecisionModes.class
        );
        // outImage alone uses a dedicated native getter instead of a name lookup and is given both
        // type-argument classes.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,
                getOutImageFieldHandle(getNativeResourceHandle().longValue()),
                SoSFImageDataAdapter.class, SoImageDataAdapter.class
        );
    }

    public SoRotateProcessing3d() {
        // ctorImpl() is evaluated before the delegated constructor, so the native instance exists
        // before any binding.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
