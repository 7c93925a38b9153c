/*
 * Ties a Java object to one native engine instance and exposes an image input, two enum selectors
 * and an image output as final Java wrappers. Two nested enums, one with four constants and one
 * with two, read their integer codes from native code when each enum class initializes. Callers
 * choose constants for the two selector fields, and valueOf(int) maps codes back to constants.
 * ctorImpl creates the instance, and the protected constructor binds the fields to it by handle.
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

public class SoNagaoFilterProcessing2d extends SoImageVizEngine {
	static 
	{
		// Runs once at class initialization, before any static native method of this class can
		// run.
		JarInitializer.checkInit();
	}
	/**
	 * Four constants, each carrying an integer code read from native code during enum
	 * initialization. getValue() therefore returns that code, not the position in the declaration.
	 */
	public enum FilterTypes implements IntegerValuedEnum
	{
		TSUJI(getTSUJI()),
		NAGAO7(getNAGAO7()),
		NAGAO9(getNAGAO9()),
		NAGMOD(getNAGMOD());
		

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * An int overload next to the implicit valueOf(String). The lookup goes through
         * IntegerValuedEnumHelper, which decides what an unmatched code yields.
         */
        public static FilterTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(FilterTypes.class, value);
        }

        private FilterTypes(int v) {
            this.value = v;
        }

        private int value;

        // Enum values are provided by the native library
        private static native int getTSUJINative();  

        /**
         * A nested enum may be initialized before its outer class, so each getter calls
         * JniInitializer.checkInit itself before its native method.
         */
        private static int getTSUJI()
        {
            JniInitializer.checkInit();
            return getTSUJINative();
        }  
        private static native int getNAGAO7Native();  

        private static int getNAGAO7()
        {
            JniInitializer.checkInit();
            return getNAGAO7Native();
        }  
        private static native int getNAGAO9Native();  

        private static int getNAGAO9()
        {
            JniInitializer.checkInit();
            return getNAGAO9Native();
        }  
        private static native int getNAGMODNative();  

        private static int getNAGMOD()
        {
            JniInitializer.checkInit();
            return getNAGMODNative();
        }  
    }
	/**
	 * A second enum with the same pattern. Its codes are read from its own native getters, so they
	 * are unrelated to FilterTypes codes.
	 */
	public enum FilterMethods implements IntegerValuedEnum
	{
		VARIANCE(getVARIANCE()),
		RANGE(getRANGE());
		

        @Override
        public int getValue() {
            return this.value;
        }

        public static FilterMethods valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(FilterMethods.class, value);
        }

        private FilterMethods(int v) {
            this.value = v;
        }

        private int value;

        // Enum values are provided by the native library
        private static native int getVARIANCENative();  

        /**
         * Same guard as in FilterTypes: initialize native access, then read the code.
         */
        private static int getVARIANCE()
        {
            JniInitializer.checkInit();
            return getVARIANCENative();
        }  
        private static native int getRANGENative();  

        private static int getRANGE()
        {
            JniInitializer.checkInit();
            return getRANGENative();
        }  
    }
	
    
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Filter type. */
    public final SoSFEnum<FilterTypes> filterType;
    /**
     * Filter method (VARIANCE or RANGE).
     */
    public final SoSFEnum<FilterMethods> filterMethod;
    /**
     * Output image computed by the Nagao filter
     * applied to the input image.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;

	protected SoNagaoFilterProcessing2d(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // The two enum fields are bound with different Class objects, so each wrapper is tied at
        // runtime to its own enum type.
        filterType = (SoSFEnum<FilterTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "filterType"), FilterTypes.class);
        filterMethod = (SoSFEnum<FilterMethods>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "filterMethod"), FilterMethods.class);
        // The output comes from a dedicated native accessor. The Class array gives the wrapper's
        // two type arguments.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), 
          new Class[] {SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class});
	}	
	private static native long getOutImageFieldHandle(long handle);
	private static native long ctorImpl();
	public SoNagaoFilterProcessing2d()
	{
        // ctorImpl creates the native instance before the protected constructor looks up fields on
        // it.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
