/*
 * Wraps a native 3D engine that measures the thickness of the space between objects from an object
 * image and a mask image, using the geometric model set in the model field. Results are exposed
 * through outResult as nested detail objects whose getter reads the separation thickness from
 * native code. The Models enum takes its integer values from native getters at class
 * initialisation. The detail class uses the construction command to decide whether releasing its
 * handle deletes the native object.
 */
package com.calnedor.imageviz.engines.imageanalysis.morphometry;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

public class SoAverageSpaceThicknessQuantification3d extends com.calnedor.imageviz.engines.SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    protected SoAverageSpaceThicknessQuantification3d(ConstructorCommand commandID, long nativeHandle) {
        super(commandID, nativeHandle);
        initializeFields();
        //
        // Fields
        //
        this.inObjectImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
        this.inMaskImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inMaskImage"));
        // The Models class lets the enum field convert between native ints and these constants.
        this.model = (com.calnedor.inventor.fields.SoSFEnum<Models>) 
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "model"), new Class[]{Models.class});
        this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageSpaceThicknessDetail>) 
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(this.getNativeResourceHandle()), new Class[]{SbAverageSpaceThicknessDetail.class} );
    }
    
    private static native long getOutResultFieldHandle(long nativeHandle);

    public SoAverageSpaceThicknessQuantification3d() {
        // Allocates the native engine and binds it as a new instance through CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Separation-thickness result for one sub-part of an analysis artifact, held on the native
     * side behind a handle.
     */
    public static class SbAverageSpaceThicknessDetail extends Inventor {
    static {
        JarInitializer.checkInit();
    }
    private static native long ctorImpl( long analysisResult, int subPartIndex );
    protected SbAverageSpaceThicknessDetail( Inventor.ConstructorCommand commandID, long nativeHandle ) {
        super(commandID, nativeHandle);
        initializeFields();
    }
    /**
     * Deleting handle for detail objects created here; releasing it calls the native delete for
     * this type.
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
        // Only CreateInstance objects own their native detail; any other command gets the
        // library's general handle, not the deleting one.
        if (commandID != Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, commandID);
        }
        else {
            return new NativeResourceHandle(this, nativeHandle, commandID);
        }
    }
    private static native float getSeparationThicknessImpl( long selfHandle );
    /**
     * Read from native code on every call, so the value follows the native object's current state.
     */
    public float getSeparationThickness() {
        return getSeparationThicknessImpl( getNativeResourceHandle() );
    }
    private static native void setValueImpl( long selfHandle, long circleBoundingBoxOfObject2DDetailHandle );    
    public void setValue( SbAverageSpaceThicknessDetail circleBoundingBoxOfObject2DDetail ) {
        // A null argument fails with NullPointerException when its handle is read, before the
        // native copy.
        final long circleBoundingBoxOfObject2DDetailHandle = circleBoundingBoxOfObject2DDetail.getNativeResourceHandle();
        setValueImpl( getNativeResourceHandle(), circleBoundingBoxOfObject2DDetailHandle );
    }
    public SbAverageSpaceThicknessDetail( SoImageAnalysisResult artifact ) {
        // Uses sub-part 0.
        this( artifact, 0 );
    }	 
    public SbAverageSpaceThicknessDetail( SoImageAnalysisResult artifact, int subPartIndex ) {
        // A null artifact becomes ZeroHandle; the native constructor decides what that yields.
        this( Inventor.ConstructorCommand.CreateInstance, ctorImpl( ( artifact != null ) ? artifact.getNativeResourceHandle() : Inventor.ZeroHandle, subPartIndex ) );
    }
    }

    //
    // Fields
    //
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inMaskImage;
    public final com.calnedor.inventor.fields.SoSFEnum<Models> model;
    public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageSpaceThicknessDetail> outResult;

    /**
     * Model choices defined by native code. ordinal() follows the declaration order and is not the
     * native value, so conversions must use getValue and valueOf(int).
     */
    public enum Models
    implements com.calnedor.inventor.IntegerValuedEnum
    {
    	// Enum entries
    	PARALLEL_PLATE_MODEL (getPARALLELPLATEMODEL()),
    	CYLINDER_ROD_MODEL (getCYLINDERRODMODEL()),
    	SPHERE_MODEL (getSPHEREMODEL());
    	
    	// Native enum values and convenience wrapper methods
    	private static native int getSPHEREMODELNative();
    	/**
    	 * Runs the JNI check first, because the constants are built during the enum's class
    	 * initialisation, which may happen before any engine class has loaded.
    	 */
    	private static int getSPHEREMODEL() { JniInitializer.checkInit(); return getSPHEREMODELNative(); }
    	private static native int getCYLINDERRODMODELNative();
    	private static int getCYLINDERRODMODEL() { JniInitializer.checkInit(); return getCYLINDERRODMODELNative(); }
    	private static native int getPARALLELPLATEMODELNative();
    	private static int getPARALLELPLATEMODEL() { JniInitializer.checkInit(); return getPARALLELPLATEMODELNative(); }
    	
    	// Conversion methods from and to int values
    	public static Models valueOf(int intValue)
            {
                // Maps a native int back to a constant through the shared helper, using the values
                // fetched when the enum was initialised.
                return com.calnedor.inventor.IntegerValuedEnumHelper.<Models>fromIntValue(Models.class, intValue);
            }
    	public int getValue()
            {
                return value;
            }
    	
    	// Constructor and instance field for value
    	private Models (int value) { this.value = value; }
    	/**
    	 * Assigned only in the constructor, from the native getter for each constant.
    	 */
    	private int value;
    }
}
