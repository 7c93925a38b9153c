package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.IntegerValuedEnum;

/**
 * The SoMatchContrastProcessing engine matches the contrast of a given input image to the contrast of a 
reference image, making 
both the mean values and the standard deviations of inImage and inReferenceImage equal.
  <br/>
  <br/>

 A 8-bit int single band image is expected.
<br/>
<br/>
In order to successfully compute both images must have the same data type.
<br/>
<br/>
The processing backends use CPU only.
<br/>
<br/>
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
 *
 * <br>
 * <br>
 * Hint: the user can select inImage as its reference image, resulting in improved amplitude enhancement.
 * If the amplitude enhancement gives a better visualization preview of a given input image,
 * the user might try to match the amplitude of inReferenceImage based on a reference image A
 * (using inImage equal to A), and then use the resulting output image as a new reference to match the amplitude of secondary dataset B (using inImage equal to B).
 */
public class SoMatchContrastProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {

    /**
    * Creates a SoMatchContrastProcessing engine.
    */
    public SoMatchContrastProcessing() {
        // The native engine is created first; the protected constructor then wraps it.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    
    private static native long ctorImpl();
    
     static {
       // Initializes the library at class load, before ctorImpl.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }

    /**
     * The call order is required: super sets the native handle, then initializeFields runs, then
     * every lookup reads from that handle.
     */
    protected SoMatchContrastProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        initializeFields();
        computeMode =  (com.calnedor.inventor.fields.SoSFEnum<ComputeModes>) com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"computeMode"), new Class[] { ComputeModes.class }); 
        inImage =  (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inImage"));
        // The reference image is a separate named input. The class comment says it must have the
        // same data type as inImage for the compute to succeed.
        inReferenceImage =  (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inReferenceImage"));
        // matchingMode is typed by MatchingModes and bound by name to the native field.
        matchingMode =  (com.calnedor.inventor.fields.SoSFEnum<MatchingModes>)  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"matchingMode"), new Class[] { MatchingModes.class });  
        // The output handle comes from the native getter declared at the end of the class.
        outImage =  (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });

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
    public final com.calnedor.inventor.fields.SoSFEnum<ComputeModes> computeMode;
    /**
     * SoImageDataAdapter of the input image.
     *
     */
    public final SoSFImageDataAdapter inImage;
    
    /**
     * The reference image is the image to which the input image will be adjusted.
     *
     */
    public final SoSFImageDataAdapter inReferenceImage;
    
    /**
     * Specify how to perform the matching. Either using the histogram information based equalization with a LUT or the mean 
     * and variance information, the default mode is histogram.
     * The two possible values are:
     * <ul style="list-style-type:none;">
     * <li>
     * <li><b>0 &nbsp;</b> .  . . . . . . <b>MEAN_VARIANCE</b>. 
     * The approach is based on statistic(variance). This method is more grain friendly and conservative.
     * </li>
     * <li><b>1 &nbsp;</b> .  . . . . . . <b>HISTOGRAM</b>(default). 
     * Uses histogram matching with a lookup table. This method transfers the distribution of the grayscale histogram of one image to the other.
     * Centers the distribution to 0 before the normalization and restores after the normalization.
     * </li>
     * </ul>
     * See the <konst>{@link MatchingModes}</konst> values for a complete description of the possible modes.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<MatchingModes> matchingMode;

   
    /**
     * The result of the contrast matching.
     *
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
     
    /**
     * Specify if mean and standard deviation should equalize
     */
    public static enum MatchingModes implements IntegerValuedEnum {
        /**
         * Corresponds to enum value #0.
         * <BR>Select method mean variance transfer. In strict terms and without accounting for saturation, this measure transfers the average value and variance from one image to the other.
         * Attemps are made to prevent saturation at a grey level (Clipping), by moving the mean of the pixels whose grayscale is lower than the mean away from the zero and moves the mean of the pixels whose grayscale is greater than the mean away from 255.
         * <BR>This method is more grain friendly and conservative.
         */
        MEAN_VARIANCE(getMEANVARIANCE()),
       
        /**
         * Corresponds to value #1.
         * <BR>Performs the first measure histogram equalization to calculate a lookup table (LUT)
         * then Applies the LUT to the image.
         * The LUT is computed based on the 
         * cumulated histogram and the normalization is adjusted to reach the mean and standard deviation
         * of the reference input image.
         */
        HISTOGRAM(getHISTOGRAM());

      
        /**
         * Stores the native integer so the enum matches the native values rather than its Java
         * ordinal.
         */
        MatchingModes(int value ) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Looks up a constant by its native integer value, not by ordinal.
         */
        public static MatchingModes valueOf( int value ) {
            return (MatchingModes) com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(MatchingModes.class, value );
        }

        /**
         * Called during enum initialization, so JniInitializer must come before the native getter
         * or the call could not be resolved.
         */
        private static int getMEANVARIANCE() {
            com.calnedor.imageviz.internal.JniInitializer.checkInit();
            return getMEANVARIANCENative();
        }

        /**
         * The same initialization guard as getMEANVARIANCE, for the HISTOGRAM constant.
         */
        private static int getHISTOGRAM() {
            com.calnedor.imageviz.internal.JniInitializer.checkInit();
            return getHISTOGRAMNative();
        }

        /**
         * Assigned once per constant, from the native getter.
         */
        private int value;
      
        private static native int getMEANVARIANCENative();
        private static native int getHISTOGRAMNative();
    }

    /**
     * Gives the native handle of this engine's output. It is declared after the output field but
     * is called from the constructor.
     */
    private static native long getOutImageFieldHandle(long handle);
}
