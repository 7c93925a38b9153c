package com.calnedor.imageviz.engines.imagefiltering.frequencydomain;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;

/**
 * The SoPolarToCartesianProcessing2d takes polar coordinates (absolute value and phase) and
 * transform them into Cartesian coordinates (real and imaginary parts). This typically
 * corresponds to transform back an image in frequency domain into an image in spatial domain.
<BR>
<BR>
A 32-bit int or 32 bit float single band image is expected matching the 
 * inModulusImage format. The inPhaseImage should be between 0 and 255 or 0 and 4294967295 depending of 
 * its format.
<BR>
<BR>
The processing backend uses CPU only.
<BR>
<BR>
Pixelwise operations always use 64-bit floating points precision for computations.
  <div align="center">
   <table cellpadding="5px" border="1" cellspacing="0" >
     <tr bgcolor="#EEEEE"><th><img width="150" height="0" src=""/></th><th>int 8</th><th>unsigned int 8</th><th>int 16</th><th>unsigned int 16</th><th>int 32</th><th>unsigned int 32</th><th width="250">int 64</th><th width="250">unsigned int 64</th><th>float 32</th><th width="250">float 64</th></tr>
     <tr>
       <td colspan="11" align="center" bgcolor="#EEEEEE"><b>Result pixel format</b></td>
     </tr>
     <tr><th>All input and output pixel formats</th>
<td align = "center"> O</td>  <td align = "center"> O</td> <td align="center"> O</td><td align = "center"> O </td><td align = "center"> O</td><td align = "center"> O</td>
<td align = "center"> X</td><td align = "center"> X</td>
<td align = "center"> O</td><td align = "center"> X</td>
</tr></table></div>
 *
 */

public class SoPolarToCartesianProcessing2d extends com.calnedor.imageviz.engines.SoImageVizEngine {
   
   /**
    * Creates a SoPolarToCartesianProcessing2d engine.
    */
    public SoPolarToCartesianProcessing2d() {
        // Builds the native engine first and passes its handle to the protected constructor, which
        // wraps the fields around that native instance.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    /**
     * Returns the handle of a newly created native engine; the Java object only wraps it.
     */
    private static native long ctorImpl();
    
     static {
       // Runs when the class is first loaded, so library initialization happens before any native
       // method of this class can be called.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }


    /**
     * The output fields are looked up through dedicated native getters, not by name like the input
     * fields.
     */
    private static native long getOutRealImageFieldHandle(long handle);

    private static native long getOutImaginaryImageFieldHandle(long handle);


    /**
     * Shared by the public constructor and by code that wraps an existing native instance. The
     * call to super must come first so the native resource handle exists before any field lookup.
     */
    protected SoPolarToCartesianProcessing2d(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        // Must run before the field lookups below, which read from the native resource handle set
        // up by super.
        initializeFields();
        // Each public field is bound to the native field of the same name. A misspelled name would
        // leave the Java field unbound to the engine's data.
        inModulusImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inModulusImage"));
        inPhaseImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inPhaseImage"));
        // The class array supplies the generic type arguments that the object manager needs to
        // build the typed output wrapper.
        outRealImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutRealImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
        outImaginaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImaginaryImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }
    
    /**
     * Image between 0 and 255 or 0 and 4294967295 representing the absolute values of the Fast Fourier
     * Transform.
     *
     */
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inModulusImage;
    
    
    /**
     * Image between 0 and 255 or 0 and 4294967295 representing the phase angles between -PI and PI of the Fast Fourier
     * Transform.
     *
     */
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inPhaseImage;
    

    /**
     * Real part corresponding to the computed Cartesian coordinates.
     */
    public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outRealImage;

    /**
     * Imaginary part corresponding to the computed Cartesian coordinates.
     */
    public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImaginaryImage;
}
