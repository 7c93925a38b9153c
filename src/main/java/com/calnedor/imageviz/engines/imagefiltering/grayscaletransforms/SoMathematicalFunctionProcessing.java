/*
 * Exposes a native image engine that applies one chosen mathematical function to an input image
 * and publishes the result as an output image. Creating an instance makes a native object first,
 * then wraps each of its fields as a managed Java object: inputs are looked up by name, and the
 * output comes from its own native getter. The operator enum takes its integer codes from native
 * getters, so Java and native code agree on the values.
 */
package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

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

public class SoMathematicalFunctionProcessing extends SoImageVizEngine {
    public final SoSFEnum<MathematicalOperators> mathematicalOperator;
    public final SoSFImageDataAdapter inRealImage;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outRealImage;

    static {
        // Runs once when the class loads, so jar-level setup is checked before any instance is
        // built or any native method is reached.
        JarInitializer.checkInit();
    }

    public enum  MathematicalOperators implements IntegerValuedEnum {

        EXPONENTIAL(getEXPONENTIAL()),
        LOGARITHM(getLOGARITHM()),
        SQUARE(getSQUARE()),
        SQUAREROOT(getSQUAREROOT());
        private int value;
        MathematicalOperators(int value) { this.value =  value; }
        /**
         * Maps a native integer code back to its constant; this int overload sits beside the
         * standard name-based valueOf.
         */
        public static MathematicalOperators valueOf(int i) {
            return IntegerValuedEnumHelper.fromIntValue(MathematicalOperators.class, i);
        }
        public int getValue() {return (value); }
        private static native int getEXPONENTIALNative();
        private static int getEXPONENTIAL() {
            // Runs while the enum class initializes, so native setup must be checked before the
            // native getter is called; each constant repeats this pattern.
            JniInitializer.checkInit();
            return getEXPONENTIALNative();
        }
        private static native int getLOGARITHMNative();
        private static int getLOGARITHM() {
            JniInitializer.checkInit();
            return getLOGARITHMNative();
        }
        private static native int getSQUARENative();
        private static int getSQUARE() {
            JniInitializer.checkInit();
            return getSQUARENative();
        }
        private static native int getSQUAREROOTNative();
        private static int getSQUAREROOT() {
            JniInitializer.checkInit();
            return getSQUAREROOTNative();
        }
    }

    private static native long getOutRealImageFieldHandle(long nativeRef);

    private static native long ctorImpl();

    /**
     * Wraps a given native handle; fields can only be looked up after the superclass has stored
     * the handle and initializeFields has run, which is why those two calls come first.
     */
    protected SoMathematicalFunctionProcessing(Inventor.ConstructorCommand cmd, long nativeRef) {
        super(cmd, nativeRef);
        initializeFields();

        // The string must match the native field name exactly, and the enum class is passed so the
        // field can convert its stored integer to MathematicalOperators.
        mathematicalOperator = ((SoSFEnum<MathematicalOperators>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"mathematicalOperator"), MathematicalOperators.class));
        inRealImage = (ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inRealImage")));
        // The output is typed by both the field class and the image class it carries.
        outRealImage = ((SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutRealImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class));
    }

    public SoMathematicalFunctionProcessing() {
        // ctorImpl creates the native object, and its handle goes to the shared constructor
        // together with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

}
