package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;

/**
 * <h1>SoCentroidProcessing2d</h1>
 * <br>
 * Compute the image centroid on binary image.
 *
 *The resulting fields are:
 * <table border="1" cellpadding="2">
 *     <thead align="center" valign="middle">
 *         <tr><th>Fields</th><th>Descriptions</th></tr>
 *     </thead>
 *     <tbody align="left" valign="middle">
 *         <tr align="left" valign="middle">
 *             <td>inBinaryImage, outImage</td>
 *             <td>Input, output image.</td>
 *         </tr>
 *     </tbody>
 * </table>
 */
public class SoCentroidProcessing2d extends SoImageVizEngine {
    /**
     * Native factory returning the handle of a new engine instance.
     */
    private static native long ctorImpl();

    static {
        JarInitializer.checkInit();
    }

    /**
     * Field wrappers are looked up only after super has bound the native handle and
     * initializeFields has run.
     */
    protected SoCentroidProcessing2d(ConstructorCommand command, long handle) {
        super(command, handle);

        initializeFields();

        this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
        // Unlike the other engines, the output is named outImage and is fetched through its own
        // native accessor.
        this.outImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoCentroidProcessing2d() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    // Variables
    public final SoSFImageDataAdapter inBinaryImage;
    // Outputs
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;

    private static native long getOutImageFieldHandle(long handle);
}
