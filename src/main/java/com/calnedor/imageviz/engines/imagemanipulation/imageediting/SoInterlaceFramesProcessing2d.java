/*
 * Wraps a native engine that combines the images on inEvenImage and inOddImage into the single
 * outImage, with splitMode choosing between HALF_IMAGE and FULL_IMAGE behaviour. Loading the class
 * runs the jar initialization check. The protected constructor binds every public field to the
 * native field with the same quoted name via ObjectManager, and binds the output through a
 * dedicated native getter. SplitModes carries integer codes read from native code, not Java
 * ordinals.
 */
package com.calnedor.imageviz.engines.imagemanipulation.imageediting;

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
 *
 *         Class SoInterlaceFramesProcessing2d
 *         ================================
 *
 *         Interlaces an even image and an odd image into one output image.
 *
 */
public class SoInterlaceFramesProcessing2d extends SoImageVizEngine {
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;
    public final SoSFImageDataAdapter inEvenImage;
    public final SoSFImageDataAdapter inOddImage;

    static {
        JarInitializer.checkInit();
    }

    protected SoInterlaceFramesProcessing2d(Inventor.ConstructorCommand ctorCmd,
                                         long resourceHandle) {
        super(ctorCmd, resourceHandle);
        initializeFields();
        inEvenImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inEvenImage"));
        inOddImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle(), "inOddImage"));
        // The Class array supplies SplitModes because the type argument is erased at runtime, and
        // the cast itself is unchecked.
        splitMode = (SoSFEnum<SplitModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "splitMode"),new Class[]{SplitModes.class});
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle()),new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    }
    public SoInterlaceFramesProcessing2d() {
        // ctorImpl runs before the delegated constructor, so the native engine already exists when
        // the field handles are looked up.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    private static native long getOutImageFieldHandle(long resourceHandle);

    private static native long ctorImpl();

    public enum SplitModes  implements IntegerValuedEnum{
        HALF_IMAGE(getHALFIMAGE()),
        FULL_IMAGE(getFULLIMAGE())
        ;

        SplitModes(int v) {
            value = v;
        }
        final private int value;

        /**
         * JniInitializer.checkInit runs before each native getter, because these getters are first
         * reached while the enum class is still initializing its constants.
         */
        private static int getHALFIMAGE() {
            JniInitializer.checkInit();
            return getHALFIMAGENative();
        }

        private static int getFULLIMAGE() {
            JniInitializer.checkInit();
            return getFULLIMAGENative();
        }

        private static native int getFULLIMAGENative();

        private static native int getHALFIMAGENative();

        /**
         * Looks up a constant by its native code. This overloads the compiler-generated
         * valueOf(String), which still matches by constant name.
         */
        public static SplitModes valueOf(int v){
            return IntegerValuedEnumHelper.fromIntValue(SplitModes.class, v);
        }

        public int getValue() {
            return value;
        }

    }
    /**
     * The selected mode is stored as a SplitModes value, and its numeric form on the native side
     * is the getValue code rather than the ordinal.
     */
    public final SoSFEnum<SplitModes> splitMode;

}
