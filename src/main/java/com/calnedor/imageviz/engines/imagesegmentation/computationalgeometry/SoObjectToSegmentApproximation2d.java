/*
 * Wraps a native engine that takes an object image plus minimum area, maximum point count and
 * maximum distance settings, and yields a segment chain output. The public constructor creates the
 * native instance with ctorImpl. The protected one then binds the four inputs by name through
 * getFieldHandle and binds the output through getOutSegmentFieldHandle.
 */
package com.calnedor.imageviz.engines.imagesegmentation.computationalgeometry;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.fields.SoSFSegmentChain;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.geometries.SoSegmentChain;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

public class SoObjectToSegmentApproximation2d extends SoImageVizEngine {

    static {
        JarInitializer.checkInit();
    }

    /**
     * Returns the output's handle directly, without a name lookup; it is boxed by the (Long) cast
     * before ObjectManager maps it.
     */
    private static native long getOutSegmentFieldHandle(long nativeResourceHandle);
    private static native long ctorImpl();
    protected SoObjectToSegmentApproximation2d(Inventor.ConstructorCommand cc, long nativeResourceHandle)
    {
        super(cc, nativeResourceHandle);
        initializeFields();
        // These lookups read getNativeResourceHandle(), so they follow super and initializeFields;
        // each name string must match the native field's name.
        inObjectImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, (Long) getFieldHandle(getNativeResourceHandle(), "inObjectImage"));
        minArea = ObjectManager.getManagedObjectFor(SoSFInt32.class, (Long) getFieldHandle(getNativeResourceHandle(), "minArea"));
        maxPointNumber = ObjectManager.getManagedObjectFor(SoSFInt32.class, (Long) getFieldHandle(getNativeResourceHandle(), "maxPointNumber"));
        maxDistance = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long) getFieldHandle(getNativeResourceHandle(), "maxDistance"));
        // The Class array carries SoSFSegmentChain and SoSegmentChain as type arguments, which
        // erasure removes from SoImageVizEngineOutput.class.
        outSegment = (SoImageVizEngineOutput<SoSFSegmentChain, SoSegmentChain>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, (Long) getOutSegmentFieldHandle(getNativeResourceHandle()), new Class[]{SoSFSegmentChain.class, SoSegmentChain.class});
    }

    public SoObjectToSegmentApproximation2d()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFImageDataAdapter inObjectImage;
    public final SoSFInt32 minArea;
    public final SoSFInt32 maxPointNumber;
    public final SoSFFloat maxDistance;

    public final SoImageVizEngineOutput<SoSFSegmentChain, SoSegmentChain> outSegment;
}
