package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * The SoAdaptiveHistogramEqualizationProcessing performs a histogram equalization on each neighborhood in an image. 
It is used to improve the contrast of small regions within the image. This type of local operation can enhance 
local edge information and makes edges more readily visible.
<BR>
<BR>
 A 8-bit int single band image is expected. 
<BR>
<BR>
The processing backend uses CPU only.
<BR>
<BR>
It supports multithreading to improve performance.
<BR>
<BR>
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
 */
public class SoAdaptiveHistogramEqualizationProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {
   
   /**
    * Creates a SoAdaptiveHistogramEqualizationProcessing engine.
    */
    public SoAdaptiveHistogramEqualizationProcessing() {
        // The native engine is created before the protected constructor wraps its fields.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    private static native long ctorImpl();
    
     static {
       // Runs on class load so native initialization comes before ctorImpl.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }


    private static native long getOutImageFieldHandle(long handle);


    /**
     * Binding order: super sets the native handle, initializeFields runs next, and then each named
     * field is looked up on that handle.
     */
    protected SoAdaptiveHistogramEqualizationProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        initializeFields();
        computeMode = (SoSFEnum<ComputeModes>)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"computeMode"), new Class[] { ComputeModes.class });
        inImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inImage"));
        // neighborhoodSize is a radius: a value of 3 gives a 7 x 7 window, since 2*3 + 1 = 7.
        neighborhoodSize = com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class,getFieldHandle(getNativeResourceHandle().longValue(),"neighborhoodSize"));
        // Unlike the inputs, the output handle comes from a native getter rather than a field
        // name.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }
    
    /**
     * Specifies the size of the neighbourhood. It is a squared area with dimensions (2*size + 1) x (2*size + 1).
     */
     public final com.calnedor.inventor.fields.SoSFInt32 neighborhoodSize;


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
     * Image filtered by the adaptive histogram equalization in which the local contrast is improved. 
     *
     */
    final public SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
}
