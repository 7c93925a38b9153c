/*
 * Wraps a native 3D engine that takes an object image and a mask image and reports a mean object
 * count through outResult. The nested detail class carries that figure as a native object and
 * reads it back through a native getter on each call. The engine binds its fields by native handle
 * after construction. The detail class ties native deletion to ownership: only instances it
 * creates with CreateInstance get a handle that frees the native object.
 */
package com.calnedor.imageviz.engines.imageanalysis.morphometry;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

public class SoAverageObjectNumberPerSliceQuantification3d extends com.calnedor.imageviz.engines.SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    protected SoAverageObjectNumberPerSliceQuantification3d(ConstructorCommand commandID, long nativeHandle) {
        super(commandID, nativeHandle);
        initializeFields();
        //
        // Fields
        //
        this.inObjectImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
        this.inMaskImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inMaskImage"));
        // The Class array tells the output wrapper, at run time, which detail type to produce.
        this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageObjectNumberPerSliceDetail>) 
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(this.getNativeResourceHandle()), new Class[]{SbAverageObjectNumberPerSliceDetail.class} );
    }

    private static native long getOutResultFieldHandle(long nativeHandle);

    public SoAverageObjectNumberPerSliceQuantification3d() {
        // Builds a new native engine and marks it as created here through CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Detail value read from an analysis artifact; nothing is stored in Java besides the native
     * handle.
     */
    public static class SbAverageObjectNumberPerSliceDetail extends Inventor {
    static {
        JarInitializer.checkInit();
    }
    private static native long ctorImpl( long analysisResult, int subPartIndex );
    protected SbAverageObjectNumberPerSliceDetail( Inventor.ConstructorCommand commandID, long nativeHandle ) {
        super(commandID, nativeHandle);
        initializeFields();
    }
    /**
     * Handle whose release calls this detail type's native delete. It is chosen only for objects
     * created by this class.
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
        // Objects wrapping a handle they did not create get the general handle, which uses no
        // delete method from this class.
        if (commandID != Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, commandID);
        }
        else {
            return new NativeResourceHandle(this, nativeHandle, commandID);
        }
    }
    public SbAverageObjectNumberPerSliceDetail( SoImageAnalysisResult artifact ) {
        // Delegates with sub-part index 0.
        this( artifact, 0 );
    }
    public SbAverageObjectNumberPerSliceDetail( SoImageAnalysisResult artifact, int subPartIndex ) {
        // Null artifacts are mapped to ZeroHandle before the native constructor is called.
        this( Inventor.ConstructorCommand.CreateInstance, ctorImpl( ( artifact != null ) ? artifact.getNativeResourceHandle() : Inventor.ZeroHandle, subPartIndex ) );
    }
    private static native void setValueImpl( long selfHandle, long circleBoundingBoxOfObject2DDetailHandle );
    public void setValue( SbAverageObjectNumberPerSliceDetail circleBoundingBoxOfObject2DDetail ) {
        // Reading the handle of a null argument throws NullPointerException before the native copy
        // runs.
        final long circleBoundingBoxOfObject2DDetailHandle = circleBoundingBoxOfObject2DDetail.getNativeResourceHandle();
        setValueImpl( getNativeResourceHandle(), circleBoundingBoxOfObject2DDetailHandle );
    }
    private static native float getMeanObjectNumberImpl( long selfHandle );
    /**
     * Fetched from native code on every call; calling it twice may return different values if the
     * native object changed in between.
     */
    public float getMeanObjectNumber() {
        return getMeanObjectNumberImpl( getNativeResourceHandle() );
    }
    }

    //
    // Fields
    //
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;

    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inMaskImage;

    public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageObjectNumberPerSliceDetail> outResult;
}
