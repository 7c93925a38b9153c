/*
 * Wraps a native image engine that takes a label image and settings for branch count, new-branch
 * sensibility, distance map smoothing and smoothing iterations, and has two outputs, a binary
 * image and an indexed line set. The public constructor gets a new native instance from ctorImpl
 * and passes its handle to the protected constructor. That constructor runs super and
 * initializeFields first, then binds each public field to a managed Java object. Inputs are found
 * by name through getFieldHandle, while the two outputs come from their own native handle getters.
 */
package com.calnedor.imageviz.engines.imagesegmentation.computationalgeometry;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFDouble;
import com.calnedor.inventor.fields.SoSFFieldContainer;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.inventor.nodes.SoIndexedLineSet;

public class SoCenterLineApproximation3d extends SoImageVizEngine {

    static {
        // Runs once when the class is initialized, so by Java's rules it finishes before ctorImpl
        // or any other native method of this class is first called.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();
    /**
     * Every final field must be assigned here. The lookups below read getNativeResourceHandle(),
     * so they have to come after super.
     */
    protected SoCenterLineApproximation3d(Inventor.ConstructorCommand cc, long nativeResourceHandle)
    {
        super(cc, nativeResourceHandle);
        initializeFields();
        // The name string must match the native field's name, because the handle is looked up by
        // it; renaming the Java field does not change the lookup.
        inLabelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, (Long) getFieldHandle(getNativeResourceHandle(), "inLabelImage"));
        autoMode = ObjectManager.getManagedObjectFor(SoSFBool.class, (Long) getFieldHandle(getNativeResourceHandle(), "autoMode"));
        numberOfBranches = ObjectManager.getManagedObjectFor(SoSFUInt32.class, (Long) getFieldHandle(getNativeResourceHandle(), "numberOfBranches"));
        newBranchSensibility = ObjectManager.getManagedObjectFor(SoSFDouble.class, (Long) getFieldHandle(getNativeResourceHandle(), "newBranchSensibility"));
        distanceMapSmoothing = ObjectManager.getManagedObjectFor(SoSFDouble.class, (Long) getFieldHandle(getNativeResourceHandle(), "distanceMapSmoothing"));
        smoothingIteration = ObjectManager.getManagedObjectFor(SoSFUInt32.class, (Long) getFieldHandle(getNativeResourceHandle(), "smoothingIteration"));
        // Erasure drops type arguments from SoImageVizEngineOutput.class, so the Class array gives
        // ObjectManager the field and value types of this output.
        outBinaryImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutBinaryImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
        outLineSet = (SoImageVizEngineOutput<SoSFFieldContainer, SoIndexedLineSet>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutLineSetFieldHandle(getNativeResourceHandle()), new Class[]{SoSFFieldContainer.class, SoIndexedLineSet.class});
    }

    /**
     * Passes CreateInstance together with the handle of a fresh native instance from ctorImpl.
     */
    public SoCenterLineApproximation3d()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFImageDataAdapter inLabelImage;
    public final SoSFBool autoMode;
    public final SoSFUInt32 numberOfBranches;
    public final SoSFDouble newBranchSensibility;
    public final SoSFDouble distanceMapSmoothing;
    public final SoSFUInt32 smoothingIteration;

    public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outBinaryImage;
    /**
     * Gives the output's handle directly rather than by name; the (Long) cast in the constructor
     * boxes the primitive result.
     */
    private static native long getOutBinaryImageFieldHandle(long nativeResourceHandle);
    public final SoImageVizEngineOutput<SoSFFieldContainer, SoIndexedLineSet> outLineSet;
    private static native long getOutLineSetFieldHandle(long nativeResourceHandle);
}
