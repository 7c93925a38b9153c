/*
 * Wraps a native engine that splits an input image into two outputs, one for even lines and one
 * for odd lines, with a split mode chosen from a natively coded enum. The constructor binds
 * inImage and splitMode by native field name after initializeFields(). It binds each of the two
 * outputs through its own native handle getter.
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

public class SoDeinterlaceFramesProcessing2d extends SoImageVizEngine {    
    
    /**
     * Runs JarInitializer.checkInit() once, when the class is first initialized.
     */
    static
    {
        JarInitializer.checkInit();
    }
    
    /**
     * Both constants read their codes from native code during enum initialization, so getValue()
     * and ordinal() are unrelated and only getValue() is passed to native code.
     */
    public static enum SplitModes implements IntegerValuedEnum {
        HALF_IMAGE(getHALFIMAGE()),
        FULL_IMAGE(getFULLIMAGE());
        
        private int value;
        
        private SplitModes(int value) {
            this.value = value;
        }
        
        /**
         * Returns the constant whose native code equals value, for example
         * valueOf(FULL_IMAGE.getValue()) returns FULL_IMAGE.
         */
        public static SplitModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(SplitModes.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
        /**
         * JniInitializer.checkInit() precedes the native call because this runs while the
         * constants are being constructed, possibly before any other native code has been called.
         */
        private static int getHALFIMAGE() {
            JniInitializer.checkInit();
            return getHALFIMAGENative();
        }
        private static native int getHALFIMAGENative();
        private static int getFULLIMAGE() {
            JniInitializer.checkInit();
            return getFULLIMAGENative();
        }
        private static native int getFULLIMAGENative();
    }    
    
    final public SoSFImageDataAdapter inImage;
    final public SoSFEnum<SplitModes> splitMode;
    /**
     * Each output has its own native handle getter, so adding another output means adding a
     * matching native getter.
     */
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outEvenImage;
    final public SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outOddImage;
    private static native long ctorImpl();
    private static native long getOutEvenImageFieldHandle(long objectHandle);
    private static native long getOutOddImageFieldHandle(long objectHandle);
    /**
     * Binds four fields to an existing native handle, after the superclass constructor and
     * initializeFields().
     */
    protected SoDeinterlaceFramesProcessing2d(Inventor.ConstructorCommand command, long nativeHandle)
    {
        super(command, nativeHandle);
        
        initializeFields();

        // The field name strings must match the native field names exactly, because getFieldHandle
        // resolves handles by name.
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        splitMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "splitMode"), SplitModes.class);
        // The even and odd outputs are bound through separate getters; swapping the getters would
        // swap which Java field receives which image.
        outEvenImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutEvenImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
        outOddImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutOddImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }
    /**
     * Allocates a native engine through ctorImpl() and wraps it as a new instance.
     */
    public SoDeinterlaceFramesProcessing2d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
