/*
 * Wraps a native engine that measures the volume of a 3D image, with an optional mask image as a
 * second input. Construction allocates the engine natively, wraps its handle, and binds
 * computeMode, inImage, inMaskImage and outResult to the matching native fields. The nested detail
 * type is built from an analysis result and an image index and reads two values natively: a float
 * volume and a long voxel count. Only detail objects created with CreateInstance get a handle that
 * frees native memory.
 */
package com.calnedor.imageviz.engines.imageanalysis.morphometry;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
* Quantifies the volume of the 3D image.
* If a mask is used, it returns only the volume of the mask
* 
* 
* 
* 
* @see SoImageAnalysisResult
* @see SoImageMeasure2d
* @see SoImageMeasure3d
* 
*/
public class SoImageVolumeQuantification extends SoImageVizEngine {
	
	
	/**
	* Compute mode of the engine.
	* 
	* 
	*/
	public final SoSFEnum<ComputeModes> computeMode;
	
	
	/**
	* Input image.
	* 
	* 
	*/
	public final SoSFImageDataAdapter inImage;
	
	
	/**
	* Mask image.
	* 
	* 
	*/
	public final SoSFImageDataAdapter inMaskImage;
	
	
	/**
	* This outputs a full result with fields.
	* You can retrieve all the detailed results.
	* 
	* 
	*/
	public final SoImageVizEngineAnalysisOutput<SbImageVolumeDetail> outResult;
	
	/**
	 * Handle-based view of one native volume result; both getters query native code on each call.
	 */
	public static class SbImageVolumeDetail extends Inventor {
		protected SbImageVolumeDetail(ConstructorCommand command, long nativeHandle) {
			super(command, nativeHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
			// The nested deletable handle is used only for CreateInstance objects; for any other
			// command the generic handle type is used, so this class does not free those results.
			return command != ConstructorCommand.CreateInstance ?
					new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command) :
					new NativeResourceHandle(this, nativeHandle, command);
		}
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
				super(owner, nativeHandle, command);
			}
			@Override protected void deleteNativeHandle(long handle) {
				SbImageVolumeDetail.NativeResourceHandle.deleteNativeHandleImpl(handle);
			}
			static {
				// Ensures JNI setup before the native delete method can run.
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long handle);
			
		}
    	public SbImageVolumeDetail(SoImageAnalysisResult analysis, int imageId) {
    		// A null analysis passes ZeroHandle through to ctorImpl instead of being rejected in
    		// Java.
    		this(ConstructorCommand.CreateInstance, ctorImpl(analysis != null ? analysis.getNativeResourceHandle() : ZeroHandle, imageId));
    	}
    	public SbImageVolumeDetail(SoImageAnalysisResult analysis) {
    		// Image index defaults to 0.
    		this(analysis, 0);
    	}
		public float getVolumeOfInterest() {
			return getVolumeOfInterestImpl(getNativeResourceHandle());
		}
		/**
		 * The count is a long, so values above Integer.MAX_VALUE, such as 2048 by 2048 by 1024
		 * voxels (about 4.3 billion), fit without overflow.
		 */
		public long getVoxelNumber() {
			return getVoxelNumberImpl(getNativeResourceHandle());
		}
		public void setValue(SbImageVolumeDetail other) {
			// Native code copies from other's handle into this one; a null other throws
			// NullPointerException first.
			setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		static {
			JarInitializer.checkInit();
		}
    	private static native long ctorImpl(long analysis, int imageId);
		private static native float getVolumeOfInterestImpl(long handle);
		private static native long getVoxelNumberImpl(long handle);
		private static native void setValueImpl(long handle, long otherHandle);
	}
	
	public SoImageVolumeQuantification()
	{
		// Allocates the native engine before the superclass constructor wraps it.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	* Constructor for subclasses
	* 
	* 
	* 
	*/
	protected SoImageVolumeQuantification(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		// Both image inputs are bound by string name after the handle exists; a misspelled name
		// would only show up at run time.
		initializeFields();
		
		/* Field: computeMode */
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });

		/* Field: inImage */
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));

		/* Field: inMaskImage */
		inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));

		/* Field: outResult */
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbImageVolumeDetail.class });
	}

	 // Initialize JNI part of JAR library
	static {
		// Class initialization runs this before any constructor can reach ctorImpl.
		JarInitializer.checkInit();
	}

	/* JNI functions */
	private static native long ctorImpl();
	/**
	 * Used by the constructor to bind outResult, paired with SbImageVolumeDetail.class since the
	 * generic argument is erased at runtime.
	 */
	private static native long getOutResultFieldHandle(long nativeHandle);
}
