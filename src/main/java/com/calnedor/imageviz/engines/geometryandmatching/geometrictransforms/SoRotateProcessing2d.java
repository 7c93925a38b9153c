/*
 * Binds Java fields to a native engine instance. The no-argument constructor gets a new handle
 * from ctorImpl; the protected constructor hands that handle to the parent and then fetches a
 * wrapper for each of inImage, rotationCenter, rotationAngle, precisionMode and outImage.
 * PrecisionModes carries integers supplied by native getters at enum initialization. Inputs are
 * set on the first four fields, and the result is read from outImage.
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
import com.calnedor.inventor.fields.SoSFVec2i32;

/**
 * Rotate an image
 */
public class SoRotateProcessing2d extends SoImageVizEngine  {
    static {
        // Class initialization runs this once, before any instance or static native method is
        // used.
        JarInitializer.checkInit();
    }

    /**
     * Constants initialize in declaration order, calling getNEARBYPIXEL and then getINTERPOLATION.
     * An ordinal of 0 or 1 is unrelated to the native number in getValue().
     */
    public enum PrecisionModes implements IntegerValuedEnum {
        NEARBY_PIXEL(getNEARBYPIXEL()),
        INTERPOLATION(getINTERPOLATION());

        private int value;

        private static int getINTERPOLATION() {
            JniInitializer.checkInit();
            return getINTERPOLATIONNative();
        }

        /**
         * Stores the native-supplied number; nothing else in the enum assigns value.
         */
        private PrecisionModes(int value) {
            this.value = value;
        }

        private static native int getINTERPOLATIONNative();

        private static native int getNEARBYPIXELNative();

        /**
         * This is the only route to getNEARBYPIXELNative, and JniInitializer.checkInit() always
         * runs first.
         */
        private static int getNEARBYPIXEL() {
            JniInitializer.checkInit();
            return getNEARBYPIXELNative();
        }

        /**
         * Convert int to corresponding Enum value.
         */
        public static PrecisionModes valueOf(int intValue) {
            // Overloads Enum.valueOf(String) for ints; unmatched input is handled by
            // IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFImageDataAdapter inImage;
    /**
     * The center of the rotation
     */
    public final SoSFVec2i32 rotationCenter;
    /**
     * Angle of rotation (0: no rotation)
     */
    public final SoSFFloat rotationAngle;
    public final SoSFEnum<PrecisionModes> precisionMode;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long thisHandle);

    private static native long ctorImpl();

    protected SoRotateProcessing2d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        // getNativeResourceHandle() is called below only after super has received nativeHandle.
        super(cmd, nativeHandle);
        // Runs before every field lookup below; new bindings belong after it.
        initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "inImage")
        );
        // The key string selects the native field, so a rename of the Java field alone does not
        // affect the lookup.
        rotationCenter = ObjectManager.getManagedObjectFor(SoSFVec2i32.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "rotationCenter")
        );
        rotationAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "rotationAngle")
        );
        // PrecisionModes.class is the only runtime record of the enum type, because generics are
        // erased.
        precisionMode = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "precisionMode"),
                PrecisionModes.class
        );
        // The output is fetched through getOutImageFieldHandle, not by name, with both
        // type-argument classes passed.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,
                getOutImageFieldHandle(getNativeResourceHandle().longValue()),
                SoSFImageDataAdapter.class, SoImageDataAdapter.class
        );
    }

    public SoRotateProcessing2d() {
        // The native instance is created by ctorImpl() before the delegated constructor binds any
        // field.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
