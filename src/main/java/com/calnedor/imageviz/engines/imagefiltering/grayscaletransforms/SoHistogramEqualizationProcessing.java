package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * The SoHistogramEqualization stretches the histogram of an image to obtain a broader better distributed dynamic range improving the contrast. The image can represent up to 65536 colors (16-bit)in its entire dynamic intensity range using the mode "MinMax" or "Other" (see {@link RangeModes}).

The range of input values can be computed in two different ways based on the "rangeMode" field:
  <ul style="list-style-type:none;">
  <li><konst>MinMax</konst>: the minimum and maximum input values of the images are used as input values</li>
  <li><konst>Other</konst>: a percentage of pixels is given to define the lower and upper bounds</li> 
  </ul>
<br/>  
 A 8-bit or 16-bit int single band image is expected.
<br/><br/>
The processing backend uses CPU only.
<br/><br/>
It supports multithreading to improve performance.
<br/><br/>
Pixelwise operations always use 32-bit floating points precision for computations. 
  <div align="center">
   <table cellpadding="5px" border="1" cellspacing="0" >
     <tr bgcolor="#EEEEE"><th><img width="150" height="0" src=""/></th><th>int 8</th><th>unsigned int 8</th><th>int 16</th><th>unsigned int 16</th><th>int 32</th><th>unsigned int 32</th><th width="250">int 64</th><th width="250">unsigned int 64</th><th>float 32</th><th width="250">float 64</th></tr>
     <tr>
       <td colspan="11" align="center" bgcolor="#EEEEEE"><b>Result pixel format</b></td>
     </tr>
     <tr><th>All input and output pixel formats</th>
<td align = "center"> O</td>  <td align = "center"> X</td> <td align="center"> X</td><td align = "center"> X </td><td align = "center"> X</td><td align = "center"> X</td>
<td align = "center"> X</td><td align = "center"> X</td>
<td align = "center"> X</td><td align = "center"> X</td>
</tr></table></div>
 */

public class SoHistogramEqualizationProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
   
   /**
    * Creates a SoHistogramEqualizationProcessing engine.
    */
    public SoHistogramEqualizationProcessing() {
        // The native engine is created first; the protected constructor then wraps its fields.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    private static native long ctorImpl();
    
     static {
       // Runs on class load so native setup precedes every native method in this class.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }


    private static native long getOutImageFieldHandle(long handle);


    /**
     * super has to establish the native handle before initializeFields and the name-based lookups
     * below.
     */
    protected SoHistogramEqualizationProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"computeMode"), new Class[] { ComputeModes.class });
        inImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inImage"));
        // rangeMode is bound with RangeModes as its type argument, so reads and writes go through
        // that enum.
        rangeMode = (SoSFEnum<RangeModes>)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"rangeMode"), new Class[] { RangeModes.class });
        // The intensity ranges are two-component integer fields bound by name; the string must
        // match the native field.
        intensityRangeInput = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2i32.class,getFieldHandle(getNativeResourceHandle().longValue(),"intensityRangeInput"));
        intensityRangeOutput = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2i32.class,getFieldHandle(getNativeResourceHandle().longValue(),"intensityRangeOutput"));
        // The output is fetched by a native getter with explicit generic wrapper classes.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }
    
    /**
     * Specifies the compute mode, which can be either
     * <ul style="list-style-type:none;">
     * <li>
     * <li><b>0 &nbsp;</b> .  . . . . . . <b>ASYNCHRONOUS</b> Compute operation is launched in a 
     * separate thread and does not block the requester thread.
     * </li>
     * <li><b>1 &nbsp;</b> .  . . . . . . <b>IMMEDIATE</b> Compute operation blocks the requester 
     * thread until operation is completed.
     * </li>
     * </ul>
     *
     */
    final public com.calnedor.inventor.fields.SoSFEnum<ComputeModes> computeMode;   
    /**
     * SoImageDataAdapter of the input image.
     *
     */
    final public SoSFImageDataAdapter inImage;
    
    /**
     * Specifies how to set the input range values.
     * The two possible values are:
     * <ul style="list-style-type:none;">
     * <li>
     * <li><b>0 &nbsp;</b> .  . . . . . . <b>MIN_MAX</b> (default)
     * </li>
     * <li><b>1 &nbsp;</b> .  . . . . . . <b>OTHER</b> 
     * </li>
     * </ul>
     * See the <konst>{@link RangeModes}</konst> values for a complete description of the possible modes.
     * 
     */
    final public com.calnedor.inventor.fields.SoSFEnum<RangeModes> rangeMode;
    
    /**
     * Range of intensity for which there is a modification of contrast. 
     * It corresponds to the more significant 
     * bytes. If this bounding box includes high values, it unflattens results, as typically
     * some values most likely have a histogram with entries where the range is much higher 
     * than normal data. If data in this image have a color between 0 and 255, the field may be set
     * to <xmp>SbVec2i32(0,255)</xmp>. 
     */
    final public com.calnedor.inventor.fields.SoSFVec2i32 intensityRangeInput;
    
    /**
     * Range of intensity for which there is a modification of contrast.
     * It corresponds to the more significant 
     * bytes. If this bounding box includes high values, it unflattens results, as typically
     * some values most likely have a histogram with entries where the range is much higher 
     * than normal data. If data in this image have a color between 0 and 255, the field may be set
     * to <xmp>SbVec2i32(0,255)</xmp>. 
     *
     */
    final public com.calnedor.inventor.fields.SoSFVec2i32 intensityRangeOutput;
    
    /**
     * Image in which the contrast is improved. 
     *
     */
    final public SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
    
    /**
     * Specifies how to set the input range values.
     * The two possible values are:
     * <ul style="list-style-type:none;">
     * <li>
     * <li><b>0 &nbsp;</b> .  . . . . . . <b>MIN_MAX</b> (default)
     * </li>
     * <li><b>1 &nbsp;</b> .  . . . . . . <b>OTHER</b> 
     * </li>
     * </ul>
     */
    public static enum RangeModes implements IntegerValuedEnum {
        /**
         * Corresponds to enum value #0
         * It sets the minimum value corresponding to the minimum value of the input image. 
         * Similarly, the maximum value corresponds to the maximum value of the input image.
         */
        MIN_MAX(getMINMAX()),
        /**
         *  Corresponds to enum value #1
         */
        OTHER(getOTHER());

        /**
         * Keeps the integer reported by the native library, so Java and native code agree on the
         * values without fixing them in Java.
         */
        RangeModes(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Maps a native integer back to its constant by comparing stored values, not ordinal
         * positions.
         */
        public static RangeModes valueOf(int value) {
            return (RangeModes) com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(RangeModes.class, value);
        }

        /**
         * Constant initializers run while the enum class loads. JniInitializer has to be ready
         * before the native getter is called, or the native call could not be resolved.
         */
        private static int getMINMAX() {
            com.calnedor.imageviz.internal.JniInitializer.checkInit();
            return getMINMAXNative();
        }

        /**
         * Same initialization guard as getMINMAX, needed for the same reason.
         */
        private static int getOTHER() {
            com.calnedor.imageviz.internal.JniInitializer.checkInit();
            return getOTHERNative();
        }

        /**
         * Set once by the constructor to the value returned from native code.
         */
        private int value;

        private static native int getMINMAXNative();
        private static native int getOTHERNative();
    
    }   
}
