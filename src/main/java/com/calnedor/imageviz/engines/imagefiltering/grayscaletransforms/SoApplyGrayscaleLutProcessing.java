package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * The SoApplyGrayscaleLutProcessing can apply a grayscale anamorphosis on an image, using a Look Up Table 
 * (LUT) defined in a field to set  up the geometrical transformation. The LUT may have a variable size, but must represent 256 colors, each color having a component between 0 and 255.
  <br/><br/>
  In order to apply an anamorphosis transformation, the SoApplyGrayscaleLutProcessing associates a color, each value being 
  stored in the SoMFInt32 anamorphosisLut field, to every grayscale value of the image comprised 
  between 0 and 255.
 <br/><br/> 
 If the image dynamic is not between 0 and 255, the  transformed image is scaled using the dynamic range of the input image. 
  The minimum value is set to 0 in the output image and the maximum value is set to 255 in the output image.
 <br/><br/>
  A 32-bit int or 32 or 64 bit floating points single band image is expected.
 <br/><br/>
The processing backends use CPU only.
 <br/><br/>
It supports multithreading to improve performance.
  <div align="center">
   <table cellpadding="5px" border="1" cellspacing="0" >
     <tr bgcolor="#EEEEE"><th><img width="150" height="0" src=""/></th><th>int 8</th><th>unsigned int 8</th><th>int 16</th><th>unsigned int 16</th><th>int 32</th><th>unsigned int 32</th><th>int 64</th><th>unsigned int 64</th><th>float 32</th><th>float 64</th></tr>
     <tr>
       <td colspan="11" align="center" bgcolor="#EEEEEE"><b>Result pixel format</b></td>
     </tr>
     <tr><th>All input and output pixel formats</th>
<td align = "center"> N/A</td>  <td align = "center"> O</td> <td align="center"> N/A</td><td align = "center"> O </td><td align = "center"> O</td><td align = "center"> O</td>
<td align = "center"> O</td><td align = "center"> O</td>
<td align = "center"> O</td><td align = "center"> O</td>
</tr></table></div>
 *
 */
public class SoApplyGrayscaleLutProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
   
   /**
    * Create a SoApplyGrayscaleLutProcessing engine.
    */
    public SoApplyGrayscaleLutProcessing() {
        // The native engine is created first, and the protected constructor then wraps it.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    private static native long ctorImpl();
    
     static {
       // Ensures native libraries are initialized at class load, before any native call in this
       // class.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }


    private static native long getOutImageFieldHandle(long handle);


    /**
     * super must run before initializeFields and the lookups, because every lookup reads
     * getNativeResourceHandle().
     */
    protected SoApplyGrayscaleLutProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"computeMode"), new Class[] { ComputeModes.class });
        inImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inImage"));
        // The LUT is a multi-value field with one entry for each grayscale value in the mapped
        // range. The class comment says its values stay within 0 to 255.
        anamorphosisLut = (com.calnedor.inventor.fields.SoMFInt32)  com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFInt32.class,getFieldHandle(getNativeResourceHandle().longValue(),"anamorphosisLut"));
        // Input and output ranges are separate two-component integer fields. Both are bound by
        // name, so each string has to match its native field.
        intensityRangeInput = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2i32.class,getFieldHandle(getNativeResourceHandle().longValue(),"intensityRangeInput"));
        intensityRangeOutput = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec2i32.class,getFieldHandle(getNativeResourceHandle().longValue(),"intensityRangeOutput"));
        // The output comes from a dedicated native getter with typed wrapper classes.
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
    public final com.calnedor.inventor.fields.SoSFEnum<ComputeModes> computeMode;  
    /**
     * SoImageDataAdapter of the input image.
     *
     */
    public final SoSFImageDataAdapter inImage;
        
    
     /**
     * Multi-value field to store the color of each grayscale value. 
     *
     */
    public final com.calnedor.inventor.fields.SoMFInt32 anamorphosisLut;
    
    /**
     * Range of intensity for which there is an anamorphosis value. 
     * It corresponds to the more significant 
     * bytes. If this bounding box includes high values, it unflattens results, as typically
     * some values most likely have a histogram with entries where the range is much higher 
     * than normal data. If data in this image have a color between 0 and 255, the field may be set
     * to <xmp>SbVec2i32(0,255)</xmp>. 
     */
    final public com.calnedor.inventor.fields.SoSFVec2i32 intensityRangeInput;    
    
    /**
     * Range of intensity for which there is an anamorphosis value. 
     * It corresponds to the more significant 
     * bytes. If this bounding box includes high values, it unflattens results, as typically
     * some values most likely have a histogram with entries where the range is much higher 
     * than normal data. If data in this image have a color between 0 and 255, the field may be set
     * to <xmp>SbVec2i32(0,255)</xmp>. 
     *
     */
    final public com.calnedor.inventor.fields.SoSFVec2i32 intensityRangeOutput;
    
    /**
     * Image with anamorphosis components which have been processed. 
     *
     */
    final public SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
}
