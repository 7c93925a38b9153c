package com.calnedor.imageviz.engines.mathematicalmorphology.geodesictransformations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * <h1>SoUltimateErosionProcessing</h1>
 * <br>
 * Computes an ultimate erosion on a binary image.
 *
 * <b>The resulting fields are:</b>
 * <table border="1" cellpadding="2">
 *     <thead align="center" valign="middle">
 *         <tr><th>Fields</th><th>Descriptions</th></tr>
 *     </thead>
 *     <tbody align="left" valign="middle">
 *         <tr align="left" valign="middle">
 *             <td>inBinaryImage, outBinaryImage</td>
 *             <td>Input and output image.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>neighborhood3d</td>
 *             <td>3D neighborhood to use in 3D mode.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>computeMode</td>
 *             <td>Compute mode of the engine.</td>
 *         </tr>
 *     </tbody>
 * </table>
 */
public class SoUltimateErosionProcessing extends SoImageVizEngine {

    /**
     * Native factory returning the handle of a new engine instance; only the public no-argument
     * constructor passes it on.
     */
    private static native long ctorImpl();

    static {
        // Runs before any native method of this class can be called, so the native library is in
        // place for ctorImpl.
        JarInitializer.checkInit();
    }

    /**
     * Field wrappers can only be looked up once the superclass has bound the native handle, so
     * super comes first.
     */
    protected SoUltimateErosionProcessing(ConstructorCommand command, long handle) {
        super(command, handle);

        // Runs before the field lookups below so that inherited fields are set up before this
        // class adds its own.
        initializeFields();

        // The field names passed to getFieldHandle must match the native field names exactly; a
        // renamed Java field keeps working only if the string stays the same.
        this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        this.neighborhood3d = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), Neighborhood3ds.class);

        this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
        // The output is fetched through its own native accessor rather than by name, and is typed
        // by the field class and the value class it carries.
        this.outBinaryImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoUltimateErosionProcessing() {
        // CreateInstance marks the handle as newly created by this object, not wrapped from an
        // existing native object.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    // Variables
    public final SoSFEnum<ComputeModes> computeMode;
    public final SoSFEnum<Neighborhood3ds> neighborhood3d;

    public final SoSFImageDataAdapter inBinaryImage;

    // Outputs
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
    private static native long getOutBinaryImageFieldHandle(long handle);
}
