/*
 * Wraps a native 3D engine that measures object thickness from an object image and a mask image,
 * with the geometric model chosen through the model field. Results come out through outResult as
 * nested detail objects, each a thin Java shell around a native handle whose getter reads the
 * thickness from native code. The Models enum takes its integer values from native getters when
 * the enum class is initialised. The detail class uses the construction command to decide whether
 * releasing its handle deletes the native object.
 */
package com.calnedor.imageviz.engines.imageanalysis.morphometry;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;

public class SoAverageObjectThicknessQuantification3d extends com.calnedor.imageviz.engines.SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    protected SoAverageObjectThicknessQuantification3d(ConstructorCommand commandID, long nativeHandle) {
        super(commandID, nativeHandle);
        initializeFields();
        //
        // Fields
        //
        this.inObjectImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inObjectImage"));
        this.inMaskImage = (com.calnedor.imageviz.fields.SoSFImageDataAdapter)
            		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.fields.SoSFImageDataAdapter.class, getFieldHandle(this.getNativeResourceHandle(), "inMaskImage"));
        // The Models class is passed so the enum field can convert between native ints and these
        // constants.
        this.model = (com.calnedor.inventor.fields.SoSFEnum<Models>) 
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "model"), new Class[]{Models.class});
        this.outResult = (com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageObjectThicknessDetail>) 
        		com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(this.getNativeResourceHandle()), new Class[]{SbAverageObjectThicknessDetail.class} );
    }
    
    private static native long getOutResultFieldHandle(long nativeHandle);

    public SoAverageObjectThicknessQuantification3d() {
        // Allocates the native engine and binds it as a new instance through CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Thickness result for one sub-part of an analysis artifact, held entirely on the native side.
     */
    public static class SbAverageObjectThicknessDetail extends Inventor {
    static {
        JarInitializer.checkInit();
    }
    private static native long ctorImpl( long analysisResult, int subPartIndex );
    protected SbAverageObjectThicknessDetail( Inventor.ConstructorCommand commandID, long nativeHandle ) {
        super(commandID, nativeHandle);
        initializeFields();
    }
    /**
     * Deleting handle for detail objects created here; releasing it calls this type's native
     * delete.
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
        // Only CreateInstance objects own their native detail; other commands get the library's
        // general handle instead of the deleting one above.
        if (commandID != Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, commandID);
        }
        else {
            return new NativeResourceHandle(this, nativeHandle, commandID);
        }
    }
    public SbAverageObjectThicknessDetail( SoImageAnalysisResult artifact ) {
        this( artifact, 0 );
    }
    public SbAverageObjectThicknessDetail( SoImageAnalysisResult artifact, int subPartIndex ) {
        // A null artifact is passed as ZeroHandle, leaving its handling to the native constructor.
        this( Inventor.ConstructorCommand.CreateInstance, ctorImpl( ( artifact != null ) ? artifact.getNativeResourceHandle() : Inventor.ZeroHandle, subPartIndex ) );
    }
    private static native void setValueImpl( long selfHandle, long circleBoundingBoxOfObject2DDetailHandle );
    public void setValue( SbAverageObjectThicknessDetail circleBoundingBoxOfObject2DDetail ) {
        // A null argument fails with NullPointerException here, before any native call.
        final long circleBoundingBoxOfObject2DDetailHandle = circleBoundingBoxOfObject2DDetail.getNativeResourceHandle();
        setValueImpl( getNativeResourceHandle(), circleBoundingBoxOfObject2DDetailHandle );
    }
    private static native float getObjectThicknessImpl( long selfHandle );
    /**
     * Reads the current native value each time; nothing is cached in Java.
     */
    public float getObjectThickness() {
        return getObjectThicknessImpl( getNativeResourceHandle() );
    }
    }

    //
    // Fields
    //
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inObjectImage;
    public final com.calnedor.imageviz.fields.SoSFImageDataAdapter inMaskImage;
    public final com.calnedor.inventor.fields.SoSFEnum<Models> model;
    public final com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput<SbAverageObjectThicknessDetail> outResult;

    /**
     * Native-defined choices for the thickness model. ordinal() follows the declaration order here
     * and is not the native value, so conversions must go through getValue and valueOf(int).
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
    	 * Runs the JNI check before each native getter, because the constants are built during the
    	 * enum's own class initialisation, which can happen before any engine class is loaded.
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
                // fetched at initialisation.
                return com.calnedor.inventor.IntegerValuedEnumHelper.<Models>fromIntValue(Models.class, intValue);
            }
    	public int getValue()
            {
                return value;
            }
    	
    	// Constructor and instance field for value
    	private Models (int value) { this.value = value; }
    	/**
    	 * Assigned once, in the constructor, from the native getter for that constant.
    	 */
    	private int value;
    }
}
