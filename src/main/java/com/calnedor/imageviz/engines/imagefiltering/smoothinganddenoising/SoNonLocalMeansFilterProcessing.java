/*
 * Wraps a native image engine in a Java object whose public fields stand for the engine's native
 * fields. The public constructor creates the native engine, hands its handle to the base class,
 * then looks up each input field by name and gets a managed Java wrapper for it, while the output
 * is reached through its own native getter. The nested enum reads its integer values from native
 * code, so the Java constants follow whatever numbers the native side uses.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoNonLocalMeansFilterProcessing extends SoImageVizEngine {

    public final SoSFEnum<ComputeModes> computeMode;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    public final SoSFEnum<KernelShapes> kernelShape;
    public final SoSFInt32 kernelSize;
    public final SoSFInt32 patchSize;
    /** Similarity parameter. */
    public final SoSFFloat similarity;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    static {
        // Runs once when the class is initialized, so the library check happens before any native
        // method of this class can be called.
        JarInitializer.checkInit();
    }

    /**
     * The constants carry integers read from native code, not their ordinals, and `getValue` hands
     * those integers back.
     */
    public enum KernelShapes implements IntegerValuedEnum {
        CUBE(getCUBE()),
        BALL(getBALL());

        private int value;

        private static int getBALL() {
            // The nested enum is initialized on its own, and can be used without first
            // initializing the outer class and its static block, so it checks that native code is
            // ready before calling into it.
            JniInitializer.checkInit();
            return getBALLNative();
        }

        private KernelShapes(int value) {
            this.value = value;
        }

        private static native int getBALLNative();
        private static native int getCUBENative();
        private static int getCUBE() {
            JniInitializer.checkInit();
            return getCUBENative();
        }

        /**
         * Maps an integer as used by the native side back to its constant through the shared
         * helper; what an unmatched integer gives is decided there.
         */
        public static KernelShapes valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(KernelShapes.class, intValue);
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * The output handle comes from this dedicated native getter, not from a lookup by field name
     * like the other fields.
     */
    private static native long getOutImageFieldHandle(long nativeThis);
    protected SoNonLocalMeansFilterProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        // Each lookup names the field by a string, so the string must stay as the native side
        // spells it even if the Java field is renamed; enum fields also pass the enum class that
        // types them.
        this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        this.kernelShape = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "kernelShape"), KernelShapes.class);
        this.kernelSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        this.patchSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "patchSize"));
        this.similarity = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "similarity"));
        this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    private static native long ctorImpl();
    public SoNonLocalMeansFilterProcessing() {
        // `ctorImpl` creates the native engine and returns its handle, which is passed on with
        // `CreateInstance`; the protected constructor instead takes whatever command and handle
        // its caller supplies.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
