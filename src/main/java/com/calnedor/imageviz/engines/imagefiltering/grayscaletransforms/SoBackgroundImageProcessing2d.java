package com.calnedor.imageviz.engines.imagefiltering.grayscaletransforms;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;

/**
 * The SoBackgroundImageProcessing2d extracts a background area pre determined by the inMaskImage. 
 * The values of the inImage that are not included in the mask or that belong to the mask 
 * region but have a value of 0 are set to 0.
  <br/><br/> 

  The output image format related to the format of inImage.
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
<td align = "center"> O</td>  <td align = "center"> O</td> <td align="center"> O</td><td align = "center"> O </td><td align = "center"> O</td><td align = "center"> O</td>
<td align = "center"> O</td><td align = "center"> O</td>
<td align = "center"> O</td><td align = "center"> O</td>
</tr></table></div>
 *
 */
public class SoBackgroundImageProcessing2d extends com.calnedor.imageviz.engines.SoImageVizEngine {
   
   /**
    * Create a SoBackgroundImageProcessing2d engine.
    */
    public SoBackgroundImageProcessing2d() {
        // The native engine is created first, then wrapped by the protected constructor.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    private static native long ctorImpl();
    
     static {
       // Native initialization is guaranteed at class load, before ctorImpl runs.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }


    private static native long getOutImageFieldHandle(long handle);


    /**
     * Order matters: super, then initializeFields, then the lookups that depend on the native
     * handle.
     */
    protected SoBackgroundImageProcessing2d(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        initializeFields();
        inImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inImage"));
        // The mask binds to its own native field. If it is left unset, the output is the input
        // unchanged; if set, it needs the same pixel format as inImage.
        inMaskImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inMaskImage"));
        // The output handle is obtained through the native getter, not by field name.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }
    
    /**
     * SoImageDataAdapter of the input image.
     *
     */
    public final SoSFImageDataAdapter inImage;
    
    /**
     * SoImageDataAdapter of the mask image. By default, this image is undefined and the output 
     * image corresponds to the input image. If the mask image is defined, it must have the same
     * pixel format as the input image (inImage). 
     *
     */
    public final SoSFImageDataAdapter inMaskImage;    
    
    
    /**
     * Image with preserved pixels and other areas set to 0. Preserved area corresponds to the pixels defined in the mask 
     * image that have a value different from 0. If no mask is defined, output image is equal 
     * to the input image. 
     *
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;
}
