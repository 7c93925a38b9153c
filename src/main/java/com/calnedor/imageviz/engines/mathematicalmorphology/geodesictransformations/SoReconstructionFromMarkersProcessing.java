/*
 * Exposes a native engine that reconstructs from a marker image within a mask image under a chosen
 * computation mode and 3D neighborhood. The public constructor creates the native engine through
 * ctorImpl(). The protected constructor registers the handle with the superclass, runs
 * initializeFields(), resolves the inputs by field name, and resolves the output through a native
 * getter. This file declares no enum; the enum-typed fields use the unqualified ComputeModes and
 * Neighborhood3ds types.
 */
package com.calnedor.imageviz.engines.mathematicalmorphology.geodesictransformations;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoReconstructionFromMarkersProcessing extends SoImageVizEngine {

    //these are the fields that the engine operates on
    public final SoSFEnum<ComputeModes> computeMode; // The computation mode of the engine
    /**
     * The neighborhood here sets the connectivity the native engine uses for reconstruction.
     */
    public final SoSFEnum<Neighborhood3ds> neighborhood3d; // The type of neighborhood is taken into account for the connectivity criterion
    /**
     * Both the mask and the marker are read by the engine; only outImage carries the result.
     */
    public final SoSFImageDataAdapter inMaskImage; // Mask image
    public final SoSFImageDataAdapter inMarkerImage; // Marker image


    //output
    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outImage;   // The output image

    static {
        // Class initialization runs this before ctorImpl() or any other static native method of
        // the class.
        JarInitializer.checkInit();
    }

    //engine ids
    private static native long getOutImageFieldHandle(long id);

    //static engine creator
    private static native long ctorImpl();
    //constructor
    protected SoReconstructionFromMarkersProcessing(Inventor.ConstructorCommand cc, long id)
    {
        // The lookups that follow read getNativeResourceHandle(), so the superclass must take the
        // handle first.
        super(cc,id );

        // Runs before the final fields are assigned, each exactly once, as Java requires in this
        // constructor.
        initializeFields();

        //engine ids
        computeMode = (SoSFEnum<ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });
        // Passing Neighborhood3ds.class supplies the type argument, and the cast to the typed
        // field is unchecked.
        neighborhood3d = (SoSFEnum<Neighborhood3ds>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "neighborhood3d"), new Class[] { Neighborhood3ds.class });
        // The string must match the native field name exactly; the lookup is by name alone.
        inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
        inMarkerImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMarkerImage"));
        //engine output
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(this.getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * ctorImpl() creates the native engine, and its handle goes to the protected constructor with
     * CreateInstance.
     */
    public SoReconstructionFromMarkersProcessing() { this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); }

}
