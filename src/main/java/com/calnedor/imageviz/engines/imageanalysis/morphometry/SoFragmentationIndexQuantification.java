/*
 * Wraps a native engine that computes a fragmentation index of a binary image, using a structuring
 * element whose size is an integer field. The public constructor creates the engine natively; the
 * protected one wraps the handle and binds computeMode, inBinaryImage, elementSize and outResult
 * to native fields. Results are read through the nested detail type, which is built from an
 * analysis result and an image index and forwards getter calls to native code. Library
 * initialization runs in static blocks, so it precedes every native call in these classes.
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
import com.calnedor.inventor.fields.SoSFInt32;

/**
* Quantifies the fragmentation index of the binary image.
* It creates an SoImageAnalysisResult containing the quantification.
* 
* 
* 
* @see SoImageAnalysisResult
* @see SoImageMeasure2d
* @see SoImageMeasure3d
* 
*/
public class SoFragmentationIndexQuantification extends SoImageVizEngine {
	
	
	/**
	* Compute mode of the engine.
	* 
	* 
	*/
	public final SoSFEnum<ComputeModes> computeMode;
	
	
	/**
	* Input binary image.
	* 
	* 
	*/
	public final SoSFImageDataAdapter inBinaryImage;
	
	
	/**
	* Size of the structuring element.
	* 
	* 
	*/
	public final SoSFInt32 elementSize;
	
	
	/**
	* Analysis result holding the fragmentation index.
	* 
	* 
	*/
	public final SoImageVizEngineAnalysisOutput<SbFragmentationDetail> outResult;
	
	/**
	 * Detail view over one native fragmentation result, reached only through its handle; state
	 * lives on the native side.
	 */
	public static class SbFragmentationDetail extends Inventor {
		protected SbFragmentationDetail(ConstructorCommand command, long nativeHandle) {
			super(command, nativeHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
			// Chooses deletion ownership: a detail object this class allocates gets the nested
			// handle that frees native memory through deleteNativeHandleImpl, while one wrapped
			// under any other command gets the generic handle.
			return command != ConstructorCommand.CreateInstance ?
					new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command) :
					new NativeResourceHandle(this, nativeHandle, command);
		}
		/**
		 * Kept private so that only this detail type can free its own native results.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
				super(owner, nativeHandle, command);
			}
			@Override protected void deleteNativeHandle(long handle) {
				SbFragmentationDetail.NativeResourceHandle.deleteNativeHandleImpl(handle);
			}
			static {
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long handle);
			
		}
    	public SbFragmentationDetail(SoImageAnalysisResult analysis, int imageId) {
    		// ctorImpl receives ZeroHandle when analysis is null rather than a handle from a
    		// missing object.
    		this(ConstructorCommand.CreateInstance, ctorImpl(analysis != null ? analysis.getNativeResourceHandle() : ZeroHandle, imageId));
    	}
    	public SbFragmentationDetail(SoImageAnalysisResult analysis) {
    		// Uses image index 0, so it reads the same result as passing 0 explicitly.
    		this(analysis, 0);
    	}
		public float getFragmentationIndex() {
			return getFragmentationIndexImpl(getNativeResourceHandle());
		}
		public void setValue(SbFragmentationDetail other) {
			// Overwrites this result natively from other; other must be non-null or its handle
			// lookup throws.
			setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		static {
			JarInitializer.checkInit();
		}
    	private static native long ctorImpl(long analysis, int imageId);
		private static native float getFragmentationIndexImpl(long handle);
		private static native void setValueImpl(long handle, long otherHandle);
	}
	
	public SoFragmentationIndexQuantification()
	{
		// Delegates with a freshly allocated native engine and CreateInstance.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	* Constructor for subclasses
	* 
	* 
	* 
	*/
	protected SoFragmentationIndexQuantification(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		// Order matters: the handle must be set by the superclass and initializeFields before each
		// getFieldHandle lookup. Every final field is assigned exactly once here, as the language
		// requires.
		initializeFields();
		
		/* Field: computeMode */
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });

		/* Field: inBinaryImage */
		inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

		/* Field: elementSize */
		elementSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "elementSize"));

		/* Field: outResult */
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbFragmentationDetail.class });
	}

	 // Initialize JNI part of JAR library
	static {
		// Ensures the native library part of the JAR is ready before the first engine is created.
		JarInitializer.checkInit();
	}

	/* JNI functions */
	private static native long ctorImpl();
	/**
	 * The constructor binds outResult through this native getter rather than by name, passing
	 * SbFragmentationDetail.class to carry the generic type.
	 */
	private static native long getOutResultFieldHandle(long nativeHandle);
}
