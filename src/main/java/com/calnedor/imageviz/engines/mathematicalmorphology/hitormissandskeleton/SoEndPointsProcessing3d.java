package com.calnedor.imageviz.engines.mathematicalmorphology.hitormissandskeleton;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFEnum;

/**
 * <h1>SoEndPointsProcessing3d</h1>
 * <br>
 * Extract end points of wires.
 *
 *The resulting fields are:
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
 *             <td>computeMode</td>
 *             <td>Compute mode of the engine.</td>
 *         </tr>
 *         <tr align="left" valign="middle">
 *             <td>neighborhood3d</td>
 *             <td>3D neighborhood to use.</td>
 *         </tr>
 *     </tbody>
 * </table>
 */
public class SoEndPointsProcessing3d extends SoImageVizEngine {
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
    protected SoEndPointsProcessing3d(ConstructorCommand command, long handle) {
        super(command, handle);

        initializeFields();

        // The enum classes given here fix the typed values these fields accept and return.
        this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), ComputeModes.class);
        this.neighborhood3d = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), Neighborhood3ds.class);

        this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

        // The output is fetched through its own native accessor rather than by field name.
        this.outBinaryImage = ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutBinaryImageFieldHandle(getNativeResourceHandle()), SoSFImageDataAdapter.class, SoImageDataAdapter.class);
    }

    public SoEndPointsProcessing3d() {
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
