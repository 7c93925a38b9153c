package com.calnedor.imageviz.engines.imagefiltering.frequencydomain;

import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * The SoSwapQuadrantsProcessing has no meaning on its own and can be used as input and output 
 * of a SoImageVizFftProcessing2d and SoImageVizIfftProcessing2d engines.
 * The computed 2D FFT returned by SoImageVizFftProcessing2d also does contain four components:
 *  -DC
 *  -Positive frequencies
 *  -Negative frequencies
 *  -Nyquist
<BR>
<BR>
The Nyquist and DC components can be fuzzy or difficult to isolate in 
 * most of the FFT visualizations. 
 * In order to facilitate the analysis of the FFT transformations and isolate the DC values at the  
 * center of the images, the engine allows to swap the four quadrants. 
<BR>
<BR> 
Figure below shows the FFT visualization of the House image. 
 * The four components are represented in the right hand side image. To help isolate the Nyquist and DC components 
 * ( respectively 1024th row and column), these images highlights (in yellow color) 
 * these components before the quadrants swapping.
  <BR/>
   <table cellpadding="0" cellspacing="0" border="0" >
     <tr>
       <td align="center" valign="middle" ><img src="doc-files/SoSwapQuadrantsProcessing_House_1.png"  /></td>
     <td align="center" valign="middle"><img src="doc-files/SoSwapQuadrantsProcessing_House_2.png"  /></td>
     <td align="center" valign="middle"><img src="doc-files/SoSwapQuadrantsProcessing_House_3.png"  /></td>
     </tr></table>
<BR>
<BR> 
Figure below shows the four DC, positive, Nyquist and negative quadrants after having swapped the
 * four components. The DC value now clearly appears at the center of the image and the Nyquist and negative
 * components have been moved towards the left and bottom sides of the image.
<BR>
<BR> 
Note: to revert to the original output format, the SoSwapQuadrantsProcessing must also be applied 
 * to the result of a SoImageVizIfftProcessing2d engine.
 <BR/>
   <table cellpadding="0" cellspacing="0" border="0" >
     <tr>
       <td align="center" valign="middle" ><img src="doc-files/SoSwapQuadrantsProcessing_House_4.png"  /></td>
     <td align="center" valign="middle"><img src="doc-files/SoSwapQuadrantsProcessing_House_5.png"  /></td>
     <td align="center" valign="middle"><img src="doc-files/SoSwapQuadrantsProcessing_House_6.png"  /></td>
     </tr></table>
<BR>
<BR>
 A 32-bit int or 32 or 64 bit float single band image is always expected. It does not need to 
 * always be a power of two image, but it must be a square image. 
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
<td align = "center"> X</td>  <td align = "center"> X</td> <td align="center"> X</td><td align = "center"> X </td><td align = "center"> O</td><td align = "center"> X</td>
<td align = "center"> X</td><td align = "center"> X</td>
<td align = "center"> O</td><td align = "center"> O</td>
</tr></table></div>
 */
public class SoSwapQuadrantsProcessing extends com.calnedor.imageviz.engines.SoImageVizEngine {

    /**
     * Creates a SoSwapQuadrantsProcessing engine.
     */
    public SoSwapQuadrantsProcessing() {
        // Creates the native engine first; its handle is then wrapped by the protected
        // constructor.
        this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }

    
    private static native long ctorImpl();
    
     static {
       // Library initialization runs at class load, before ctorImpl or any other native call in
       // this class.
       com.calnedor.imageviz.internal.JarInitializer.checkInit();
    }

    /**
     * super has to set up the native resource handle before initializeFields and the name-based
     * field lookups below, so this order is fixed.
     */
    protected SoSwapQuadrantsProcessing(com.calnedor.inventor.Inventor.ConstructorCommand cmd, long nativeId) {
        super(cmd, nativeId);
        initializeFields();
        // The ComputeModes class argument makes the wrapped enum field typed; the field name
        // string has to match the native field exactly.
        computeMode = (SoSFEnum<ComputeModes>)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle().longValue(),"computeMode"), new Class[] { ComputeModes.class });
        inImage = (SoSFImageDataAdapter)  com.calnedor.internal.ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,getFieldHandle(getNativeResourceHandle().longValue(),"inImage"));
        // The output is fetched through the native getter declared below, not by field name.
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) com.calnedor.internal.ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class,getOutImageFieldHandle(getNativeResourceHandle().longValue()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }
    
    /**
     * Set only once, in the protected constructor, from the native output handle.
     */
    public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;


    private static native long getOutImageFieldHandle(long handle);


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
    
}
