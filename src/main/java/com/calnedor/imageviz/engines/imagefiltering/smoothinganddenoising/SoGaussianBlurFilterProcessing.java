/*
 * Ties a Java object to one native engine instance and exposes its image input, a three-component
 * vector, a float, three enum selectors and an image output as final Java wrappers. Two nested
 * enums carry integer codes that native code supplies while each enum class initializes. Callers
 * pass these constants to the enum fields, and valueOf(int) maps a native code back to a constant.
 * As in the other engines here, ctorImpl creates the instance and the protected constructor binds
 * every field by handle.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;

public  class SoGaussianBlurFilterProcessing extends SoImageVizEngine {
	static 
	{
		// Runs once, when the class is initialized, so it comes before ctorImpl or any other
		// static native method of this class.
		JarInitializer.checkInit();
	}
	/**
	 * Each constant's integer is read from native code while this enum initializes, so getValue()
	 * is the native code and may differ from ordinal().
	 */
	public enum OutputTypes implements IntegerValuedEnum
	{
		SAME_AS_INPUT(getSAMEASINPUT()),
		FLOATING_POINT(getFLOATINGPOINT());
		

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Overloads the implicit valueOf(String), which looks a constant up by name. This version
         * matches by integer code, and IntegerValuedEnumHelper decides what happens for a number
         * that matches no constant.
         */
        public static OutputTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(OutputTypes.class, value);
        }

        private OutputTypes(int v) {
            this.value = v;
        }

        private int value;

        // Enum values are provided by the native library
        private static native int getSAMEASINPUTNative();

        /**
         * A nested enum can be initialized without its outer class, so the outer static block may
         * not have run yet. Each getter therefore calls JniInitializer.checkInit before its native
         * call.
         */
        private static int getSAMEASINPUT()
        {
            JniInitializer.checkInit();
            return getSAMEASINPUTNative();
        }
        private static native int getFLOATINGPOINTNative();

        private static int getFLOATINGPOINT()
        {
            JniInitializer.checkInit();
            return getFLOATINGPOINTNative();
        }
    }
	/**
	 * Same pattern as OutputTypes. The declaration order SEPARABLE, RECURSIVE fixes ordinal() and
	 * the order of values(), but not the native codes.
	 */
	public enum FilterModes implements IntegerValuedEnum
	{
		SEPARABLE(getSEPARABLE()),
		RECURSIVE(getRECURSIVE());
		

        @Override
        public int getValue() {
            return this.value;
        }

        public static FilterModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(FilterModes.class, value);
        }

        private FilterModes(int v) {
            this.value = v;
        }

        private int value;

        // Enum values are provided by the native library
        private static native int getSEPARABLENative();

        private static int getSEPARABLE()
        {
            JniInitializer.checkInit();
            return getSEPARABLENative();
        }
        private static native int getRECURSIVENative();

        private static int getRECURSIVE()
        {
            JniInitializer.checkInit();
            return getRECURSIVENative();
        }
    }

	
    
    /** Field related to working mode. */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Filter mode. */
    public final SoSFEnum<FilterModes> filterMode;
    /** Standard deviation. */
    public final SoSFVec3f standardDeviation;
    /** Kernel size factor. */
    public final SoSFFloat kernelSizeFactor;
    /** Output type. */
    public final SoSFEnum<OutputTypes> outputType;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;

	protected SoGaussianBlurFilterProcessing(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Each enum field is bound with its own Class object, so at runtime each SoSFEnum wrapper
        // is tied to the enum type its generic parameter names.
        filterMode = (SoSFEnum<FilterModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "filterMode"), FilterModes.class);
        // Here standardDeviation is a three-component vector field, not the single float used by
        // the inpainting engine.
        standardDeviation = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "standardDeviation"));
        kernelSizeFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "kernelSizeFactor"));
        outputType = (SoSFEnum<OutputTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "outputType"), OutputTypes.class);
        // The output comes from the class's own native accessor, not from a name lookup. The Class
        // array gives both of the wrapper's type arguments.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), 
          new Class[] {SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class});
	}	
	private static native long getOutImageFieldHandle(long handle);
	private static native long ctorImpl();
	public SoGaussianBlurFilterProcessing()
	{
        // ctorImpl runs before the shared constructor, so the handle passed with CreateInstance is
        // the one on which every field is looked up.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
