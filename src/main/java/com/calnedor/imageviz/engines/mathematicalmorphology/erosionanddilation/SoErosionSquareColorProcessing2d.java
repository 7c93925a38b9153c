/*
 * Wraps a native color erosion engine in Java field objects. The public constructor asks native
 * code for a new engine handle. The protected constructor passes that handle to the superclass,
 * then looks up each input field by name and the output through its own native getter, and
 * ObjectManager supplies the Java object for each. The criterion plane is chosen through a nested
 * enum whose integer codes come from native getters, so this class never hard-codes the values
 * both sides must agree on.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.erosionanddilation;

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
import com.calnedor.inventor.fields.SoSFInt32;

/** The SoErosionSquareColorProcessing2d engine performs color image erosion on the specified image.
 */
public class SoErosionSquareColorProcessing2d extends SoImageVizEngine {

    //these are the fields that the engine operates on
    public final SoSFImageDataAdapter inColorImage;    // The color image to be eroded
    public final SoSFInt32 elementSize;   //The filtering element size
    /**
     * Typed with CriterionPlanes, so code reads and sets this field through the enum constants
     * below rather than through raw integers.
     */
    public final SoSFEnum<CriterionPlanes> criterionPlane;  //The criterion plane on which the ordering is based
    //output
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outColorImage;   // The color eroded image

    static {
        // Static initialization runs before any static method of this class, so it precedes the
        // native ctorImpl() reached through the public constructor.
        JarInitializer.checkInit();
    }

    //dependencies
    public static enum CriterionPlanes implements IntegerValuedEnum
    {
        /**
         * Each constant's code is fetched from native code while the enum initializes. A nested
         * enum is initialized independently of its outer class, so these getters cannot count on
         * the outer static block having run.
         */
        LUMINANCE(getLUMINANCE()),
        SATURATION(getSATURATION());

        /**
         * Stores the native code once per constant; getValue() returns it unchanged.
         */
        CriterionPlanes(int value)
        {
            this.value_ = value;
        }
        public int getValue()
        {
            return value_;
        }

        /**
         * Overloads the built-in valueOf(String): this one maps a native integer code back to its
         * constant, the reverse of getValue().
         */
        public static CriterionPlanes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(CriterionPlanes.class, value);
        }

        private int value_;
        /**
         * JniInitializer.checkInit() runs before the native getter even when this enum is the
         * first part of the class touched. If either step throws, enum initialization fails, and
         * every later use of CriterionPlanes fails with NoClassDefFoundError.
         */
        private static int getLUMINANCE()
        {
            JniInitializer.checkInit();
            return getLUMINANCENative();
        }
        private static native int getLUMINANCENative();

        private static int getSATURATION()
        {
            JniInitializer.checkInit();
            return getSATURATIONNative();
        }
        private static native int getSATURATIONNative();

    };

    //engine ids
    private static native long getOutColorImageFieldHandle(long id);

    //static engine creator
    private static native long ctorImpl();
    //constructor
    protected SoErosionSquareColorProcessing2d(Inventor.ConstructorCommand cc, long id)
    {
        // The lookups below all go through getNativeResourceHandle(), so they come after the
        // superclass has received the handle.
        super(cc,id );

        initializeFields();

        //engine ids
        inColorImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inColorImage"));
        // The string must match the native field name exactly; renaming the Java field does not
        // change what is looked up.
        elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
        // getManagedObjectFor receives the raw SoSFEnum class and CriterionPlanes.class as its
        // type argument, so this cast to the parameterized type is unchecked.
        criterionPlane = (SoSFEnum<CriterionPlanes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "criterionPlane"), new Class[] { CriterionPlanes.class });
        //engine output
        outColorImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutColorImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates a new native engine with ctorImpl() and hands its handle to the protected
     * constructor together with CreateInstance.
     */
    public SoErosionSquareColorProcessing2d() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
