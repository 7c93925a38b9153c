/*
 * Ties a Java object to one native engine instance and exposes its compute mode, a 3D neighborhood
 * choice, an image input, an integer size, a kernel-mode choice and an image output as final Java
 * wrappers. The nested enum gets the integer code of each of its three constants from native code
 * while the enum initializes. Callers use those constants with the kernel-mode field. Construction
 * follows the shared pattern: ctorImpl makes the instance, then each field is looked up on it and
 * wrapped through ObjectManager.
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
import com.calnedor.inventor.fields.SoSFInt32;

public class SoMedianFilterProcessing extends SoImageVizEngine {
	static 
	{
		// Runs once at class initialization, so it comes before ctorImpl can be called.
		JarInitializer.checkInit();
	}
	/**
	 * Three constants whose getValue() returns the native code rather than the ordinal.
	 * Declaration order affects only ordinal() and values().
	 */
	public enum KernelModes implements IntegerValuedEnum
	{
		ITERATIVE(getITERATIVE()),
		CUBE(getCUBE()),
		BALL(getBALL());
		

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Matches by integer code, alongside the implicit valueOf(String). IntegerValuedEnumHelper
         * decides the result for a code that no constant carries.
         */
        public static KernelModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(KernelModes.class, value);
        }

        private KernelModes(int v) {
            this.value = v;
        }

        private int value;

        // Enum values are provided by the native library
        private static native int getITERATIVENative();  

        /**
         * The enum can be initialized without the outer class, whose static block then has not run
         * yet, so each getter does its own JniInitializer.checkInit before calling native code.
         */
        private static int getITERATIVE()
        {
            JniInitializer.checkInit();
            return getITERATIVENative();
        }  
        private static native int getCUBENative();  

        private static int getCUBE()
        {
            JniInitializer.checkInit();
            return getCUBENative();
        }  
        private static native int getBALLNative();  

        private static int getBALL()
        {
            JniInitializer.checkInit();
            return getBALLNative();
        }  
    }
	
    
    /** Field related to working mode. */
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    /**
     * 3D neighborhood considered around the current point.
     */
    public final SoSFEnum<SoImageVizEngine.Neighborhood3ds> neighborhood3d;
    /** Input image. */
    public final SoSFImageDataAdapter inImage;
    /** Element size. */
    public final SoSFInt32 elementSize;
    /** Kernel mode. */
    public final SoSFEnum<KernelModes> kernelMode;
    /** Output image. */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outImage;

	protected SoMedianFilterProcessing(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
        // neighborhood3d is bound to a second enum type inherited from SoImageVizEngine, passed as
        // its Class so the wrapper knows that type at runtime.
        neighborhood3d = (SoSFEnum<SoImageVizEngine.Neighborhood3ds>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), SoImageVizEngine.Neighborhood3ds.class);
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        // elementSize is a plain integer field, separate from kernelMode, which is the enum
        // selector bound on the next line.
        elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
        kernelMode = (SoSFEnum<KernelModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "kernelMode"), KernelModes.class);
        // The output is fetched through the class's own native accessor. The Class array names
        // both of the wrapper's type parameters.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,com.calnedor.imageviz.nodes.images.SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), 
          new Class[] {SoSFImageDataAdapter.class, com.calnedor.imageviz.nodes.images.SoImageDataAdapter.class});
	}	
	private static native long getOutImageFieldHandle(long handle);
	private static native long ctorImpl();
	public SoMedianFilterProcessing()
	{
        // The native instance exists before the shared constructor binds the fields to it.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
