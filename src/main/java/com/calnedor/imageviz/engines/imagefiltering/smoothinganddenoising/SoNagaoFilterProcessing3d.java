/*
 * Ties a Java object to one native engine instance and exposes an image input, one enum selector
 * and an image output as final Java wrappers. The nested enum reads the integer code of each
 * constant from native code when it initializes. The public constructor creates the instance
 * through ctorImpl, and the protected constructor wraps each field handle through ObjectManager.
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

public class SoNagaoFilterProcessing3d extends SoImageVizEngine {
	static 
	{
		// Runs once at class initialization, before ctorImpl can be called.
		JarInitializer.checkInit();
	}
	/**
	 * This enum is a distinct Java type from the one with the same name in the 2D engine. Its
	 * codes come from this class's own native getters, even though the constant names match.
	 */
	public enum FilterMethods implements IntegerValuedEnum
	{
		VARIANCE(getVARIANCE()),
		RANGE(getRANGE());
		

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Matches by integer code rather than by name. IntegerValuedEnumHelper decides the result
         * when no constant carries the code.
         */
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
         * The enum can be initialized on its own, before the outer static block has run, so each
         * getter calls JniInitializer.checkInit first.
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
    /**
     * Filter method (VARIANCE or RANGE).
     */
    public final SoSFEnum<FilterMethods> filterMethod;
    /**
     * Output image computed by the Nagao filter
     * applied to the input image.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;

	protected SoNagaoFilterProcessing3d(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // Binding with FilterMethods.class ties the wrapper at runtime to this engine's own enum
        // type.
        filterMethod = (SoSFEnum<FilterMethods>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "filterMethod"), FilterMethods.class);
        // The output handle comes from the class's own native accessor. The Class array supplies
        // both type arguments.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), 
          new Class[] {SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class});
	}	
	private static native long getOutImageFieldHandle(long handle);
	private static native long ctorImpl();
	public SoNagaoFilterProcessing3d()
	{
        // The new native handle is passed with CreateInstance into the constructor that binds all
        // the fields.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
