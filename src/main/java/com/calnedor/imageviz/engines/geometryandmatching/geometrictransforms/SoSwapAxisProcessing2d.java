/*
 * Wraps a native 2D axis-exchange engine: the constructor obtains a native handle, binds inImage
 * by field name and binds outImage through a dedicated native accessor. There are no parameters to
 * set; a caller supplies the input and reads the output.
 */
package com.calnedor.imageviz.engines.geometryandmatching.geometrictransforms;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
   In 2 dimensions, exchanges the x axis and y axis of an image

   @NODESC
*/
public class SoSwapAxisProcessing2d extends SoImageVizEngine
{
    static { JarInitializer.checkInit(); }

    /**
     * Source image, bound to the native inImage field.
     */
    public final SoSFImageDataAdapter inImage;
    /**
         swapped output array
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

    /**
     * Native handle of the output field, fetched without a name lookup.
     */
    private static native long getOutImageFieldHandle(long _this);
    private static native long ctorImpl();

	@SuppressWarnings("unchecked")
	protected SoSwapAxisProcessing2d(Inventor.ConstructorCommand command, long nativeRessourceHandle)
	{
		super(command, nativeRessourceHandle);
		// Runs before the wrappers below are fetched, after super holds the handle they use.
		this.initializeFields();
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inImage"));
		this.outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class,SoImageDataAdapter.class });
	}

	/**
	   Creates an SoSwapAxisProcessing2d engine with default settings.
	*/
	public SoSwapAxisProcessing2d()
	{
		// ctorImpl() creates the native engine, whose handle is then bound with CreateInstance.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
