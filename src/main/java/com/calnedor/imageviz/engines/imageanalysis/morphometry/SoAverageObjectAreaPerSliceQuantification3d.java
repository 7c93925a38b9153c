/*
 * Wraps a native 3D quantification engine that reads an object image and a mask image and
 * publishes its result through outResult, typed with the nested detail class. The detail class is
 * its own native-backed object, built from an analysis result and a sub-part index. Its getters
 * call into native code on every access rather than caching figures in Java. Both classes choose
 * their Java handle type from the constructor command, and only CreateInstance objects get the
 * handle that deletes the native detail.
 */
package com.calnedor.imageviz.engines.imageanalysis.morphometry;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

public class SoAverageObjectAreaPerSliceQuantification3d extends com.calnedor.imageviz.engines.SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    protected SoAverageObjectAreaPerSliceQuantification3d(ConstructorCommand commandID, long nativeHandle) {
        super(commandID, nativeHandle);
        initializeFields();
        //
        // Fields
        //
        this.inObjectImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
        this.inMaskImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inMaskImage"));
        // The detail class is passed explicitly so the output wrapper knows its value type at run
        // time, despite erasure.
        this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageObjectAreaPerSliceDetail>) 
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(this.getNativeResourceHandle()), new Class[]{SbAverageObjectAreaPerSliceDetail.class} );
    }
    
    /**
     * The output field handle comes from this native getter, not from the name lookup used for the
     * inputs.
     */
    private static native long getOutResultFieldHandle(long nativeHandle);

    public SoAverageObjectAreaPerSliceQuantification3d() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Holds one result taken from an analysis artifact. Each getter passes this object's native
     * handle to a static native method, so values reflect the native state at the time of the
     * call.
     */
    public static class SbAverageObjectAreaPerSliceDetail extends Inventor {
    static {
        JarInitializer.checkInit();
    }
    private static native long ctorImpl( long analysisResult, int subPartIndex );
    protected SbAverageObjectAreaPerSliceDetail( Inventor.ConstructorCommand commandID, long nativeHandle ) {
        super(commandID, nativeHandle);
        initializeFields();
    }
    /**
     * Used only for detail objects this class creates itself; on release it calls the native
     * delete for this detail type.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
                static {
                    JniInitializer.checkInit();
                }

                private static native void deleteNativeHandleImpl(long nativeHandle);

                public NativeResourceHandle(Inventor inventor, long nativeHandle, Inventor.ConstructorCommand commandID) {
                    super(inventor, nativeHandle, commandID);
                }

                @Override
                protected void deleteNativeHandle(long longIn) {
                    deleteNativeHandleImpl(longIn);
                }
    }
    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand commandID, long nativeHandle) {
        // CreateInstance objects own their native object and get the deleting handle above; any
        // other command gets the library's general handle.
        if (commandID != Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, commandID);
        }
        else {
            return new NativeResourceHandle(this, nativeHandle, commandID);
        }
    }
    private static native float getMeanObjectSurfaceImpl( long selfHandle );
    public float getMeanObjectSurface() {
        return getMeanObjectSurfaceImpl( getNativeResourceHandle() );
    }
    private static native void setValueImpl( long selfHandle, long circleBoundingBoxOfObject2DDetailHandle );
    /**
     * A null argument throws NullPointerException when its handle is read, before any native call
     * is made; otherwise both handles go to native code.
     */
    public void setValue( SbAverageObjectAreaPerSliceDetail circleBoundingBoxOfObject2DDetail ) {
        final long circleBoundingBoxOfObject2DDetailHandle = circleBoundingBoxOfObject2DDetail.getNativeResourceHandle();
        setValueImpl( getNativeResourceHandle(), circleBoundingBoxOfObject2DDetailHandle );
    }
    public SbAverageObjectAreaPerSliceDetail( SoImageAnalysisResult artifact ) {
        // Defaults to sub-part 0.
        this( artifact, 0 );
    }
    public SbAverageObjectAreaPerSliceDetail( SoImageAnalysisResult artifact, int subPartIndex ) {
        // A null artifact becomes ZeroHandle instead of failing in Java, so what happens next
        // depends on the native constructor.
        this( Inventor.ConstructorCommand.CreateInstance, ctorImpl( ( artifact != null ) ? artifact.getNativeResourceHandle() : Inventor.ZeroHandle, subPartIndex ) );
    }
    private static native float getMeanVoxelNumberImpl( long selfHandle );
    public float getMeanVoxelNumber() {
        return getMeanVoxelNumberImpl( getNativeResourceHandle() );
    }
    }

    //
    // Fields
    //
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;

    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inMaskImage;

    public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageObjectAreaPerSliceDetail> outResult;
}
