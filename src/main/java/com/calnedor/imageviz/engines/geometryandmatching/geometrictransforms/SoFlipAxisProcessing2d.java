/*
 * Wraps a native engine whose processing is not done in the Java code here. The public constructor
 * gets a new native instance handle, and the protected constructor binds inImage, axisSelection
 * and outImage to that instance's fields through ObjectManager. AxisSelections mirrors integer
 * constants read from native code, so each constant's number is whatever the native side reports.
 * Callers set inImage and axisSelection and read the result from outImage.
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
 * Reverse collection's values on selected axis
 */
public class SoFlipAxisProcessing2d extends SoImageVizEngine  {
    static {
        // Runs once at class initialization, before any constructor or static native method of
        // this class can be used.
        JarInitializer.checkInit();
    }

    /**
     * Constants are built in declaration order, so getXAXIS runs first, then getYAXIS, then
     * getCENTER. ordinal() and getValue() are independent: X_AXIS has ordinal 0 whatever number
     * the native side returns.
     */
    public enum AxisSelections implements IntegerValuedEnum {
        /**
         * Flip collection on x-axis
         */
        X_AXIS(getXAXIS()),
        /**
         * Flip collection on y-axis
         */
        Y_AXIS(getYAXIS()),
        /**
         * Flip collection on center point
         */
        CENTER(getCENTER());

        private int value;

        private static native int getCENTERNative();

        /**
         * This is the only caller of getCENTERNative, and JniInitializer.checkInit() always runs
         * before it.
         */
        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }

        private AxisSelections(int value) {
            this.value = value;
        }

        private static int getYAXIS() {
            JniInitializer.checkInit();
            return getYAXISNative();
        }

        private static native int getXAXISNative();

        private static int getXAXIS() {
            JniInitializer.checkInit();
            return getXAXISNative();
        }

        private static native int getYAXISNative();

        /**
         * Convert int to corresponding Enum value.
         */
        public static AxisSelections valueOf(int intValue) {
            // Overloads Enum.valueOf(String) with an int lookup; what an int matching no constant
            // yields is decided by IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(AxisSelections.class,
                    intValue);
        }

        public int getValue() {
            return value;
        }
    }

    public final SoSFImageDataAdapter inImage;
    /**
     * Flip collection on selected axis
     */
    public final SoSFEnum<AxisSelections> axisSelection;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long thisHandle);

    private static native long ctorImpl();

    protected SoFlipAxisProcessing2d(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        // initializeFields() runs after super and before any field handle is fetched; new fields
        // should be bound after it too.
        initializeFields();
        // The string is the native lookup key, not the Java field name, so renaming the Java field
        // leaves the lookup unchanged, while editing the string changes it.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "inImage")
        );
        // AxisSelections.class is passed explicitly because the type argument of
        // SoSFEnum<AxisSelections> is erased at runtime.
        axisSelection = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                getFieldHandle(getNativeResourceHandle().longValue(), "axisSelection"),
                AxisSelections.class
        );
        // Unlike the by-name lookups above, outImage comes from its own native getter and receives
        // both classes of its type arguments.
        outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,
                getOutImageFieldHandle(getNativeResourceHandle().longValue()),
                SoSFImageDataAdapter.class, SoImageDataAdapter.class
        );
    }

    public SoFlipAxisProcessing2d() {
        // ctorImpl() is evaluated before the delegated constructor runs, so the native instance
        // exists before any Java field is bound.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
