/*
 * Exposes a native engine that takes a compute mode, an input image, a precision mode and an
 * integer element size, and yields one output image. A nested enum maps its constants to integers
 * read from native code, so the Java enum and the native values agree without hard-coded numbers.
 * Construction creates the native engine, passes its handle to the base class, then binds each
 * public field to a managed object fetched by native field name, with the output fetched through
 * its own native getter.
 */
package com.calnedor.imageviz.engines.edgedetection.laplacian;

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

public class SoMorphologicalLaplacianProcessing extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }
    
    /**
     * Each constant's integer is fetched from native code while the enum class is initialized, so
     * that class cannot finish initializing if the native call fails.
     */
    public static enum PrecisionModes implements IntegerValuedEnum {
        FASTER(getFASTER()),
        PRECISE(getPRECISE());
        
        private static int getPRECISE() {
            // Placed before the native call so the check runs even when the enum is initialized
            // before anything else in the class.
            JniInitializer.checkInit();
            return getPRECISENative();
        }
        
        private int value;
        /**
         * Stores the native integer that getValue later returns and that valueOf(int) matches
         * against.
         */
        private PrecisionModes(int value){
            this.value = value;
        }
        private static native int getPRECISENative();
        private static native int getFASTERNative();
        private static int getFASTER(){
            JniInitializer.checkInit();
            return getFASTERNative();
        }
        /**
         * An overload of the built-in valueOf(String) that resolves a constant from its native
         * integer through IntegerValuedEnumHelper.
         */
        public static PrecisionModes valueOf(int value) {
                return IntegerValuedEnumHelper.fromIntValue(PrecisionModes.class,value);
            }
        public int getValue() {
                return value;
            }
    }
    
    private static native long getOutImageFieldHandle(long engineHandle);
    
    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
    public final SoSFImageDataAdapter inImage;
    public final SoSFEnum<PrecisionModes> precisionMode;
    public final SoSFInt32 elementSize;
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
    
    private static native long ctorImpl();
    
    protected SoMorphologicalLaplacianProcessing(Inventor.ConstructorCommand command, long initNativeResourceHandle){
        super(command, initNativeResourceHandle);
        // Must come after super and before the lookups, which all read the handle from
        // getNativeResourceHandle.
        initializeFields();
        
        
        computeMode= (SoSFEnum<SoImageVizEngine.ComputeModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"),  ComputeModes.class);
        
        
        inImage= ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        
        
        // Passing PrecisionModes.class lets the field translate its stored integers into this
        // enum's constants.
        precisionMode= (SoSFEnum<PrecisionModes>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "precisionMode"),  PrecisionModes.class);
        
        
        elementSize= ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));
        
        
        // The output gets its handle from a native getter rather than a name, and is typed on
        // image adapters.
        outImage= (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()),  SoSFImageDataAdapter.class, SoImageDataAdapter.class);
         
    }
    
    public  SoMorphologicalLaplacianProcessing(){
        // The native engine is created before the base constructor runs, and its handle is what
        // every field lookup uses.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
