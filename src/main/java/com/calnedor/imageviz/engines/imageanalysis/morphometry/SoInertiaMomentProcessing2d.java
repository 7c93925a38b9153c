/*
 * Wraps a native engine that computes a mean inertia moment of a 2D binary image about a rotation
 * center and angle. Unlike the quantification engines beside it, it has no compute mode field; its
 * inputs are the image, two integer center coordinates and a float angle. Construction has native
 * code create the engine, then binds each public field to its native counterpart through the
 * wrapped handle. Results come back through the nested detail type, which reads one float mean
 * moment from a native result chosen by analysis and image index.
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
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
* Computes the mean inertia moment of a 2d binary image.
*  
* 
* 
*/
public class SoInertiaMomentProcessing2d extends SoImageVizEngine {
	

	
	/**
	* Input binary image.
	* 
	* 
	*/
	public final SoSFImageDataAdapter inBinaryImage;
	
	
	/**
	* A field to set the x-axis center of rotation.
	* 
	* 
	*/
	public final SoSFInt32 rotationCenterX;
	
	
	/**
	* A field to set the y-axis center of rotation.
	* 
	* 
	*/
	public final SoSFInt32 rotationCenterY;
	
	
	/**
	* A field to set the angles for the axis rotations.
	* 
	* 
	*/
	public final SoSFFloat rotationAngle;
	
	
	/**
	* Inertia mean detail.
	* 
	* 
	*/
	public final SoImageVizEngineAnalysisOutput<SbMeanInertiaMomentDetail> outResult;
	
	/**
	 * Native-backed result holding the mean moment; the Java object keeps only the handle.
	 */
	public static class SbMeanInertiaMomentDetail extends Inventor {
		protected SbMeanInertiaMomentDetail(ConstructorCommand command, long nativeHandle) {
			super(command, nativeHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
			// Native deletion through deleteNativeHandleImpl is set up only when this class
			// allocated the result itself (CreateInstance); other commands get the generic handle.
			return command != ConstructorCommand.CreateInstance ?
					new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command) :
					new NativeResourceHandle(this, nativeHandle, command);
		}
		/**
		 * The nested handle frees native memory, so only owned results should reach it.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
				super(owner, nativeHandle, command);
			}
			@Override protected void deleteNativeHandle(long handle) {
				SbMeanInertiaMomentDetail.NativeResourceHandle.deleteNativeHandleImpl(handle);
			}
			static {
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long handle);
			
		}
    	public SbMeanInertiaMomentDetail(SoImageAnalysisResult analysis, int imageId) {
    		// ZeroHandle replaces a null analysis, leaving that case to native code.
    		this(ConstructorCommand.CreateInstance, ctorImpl(analysis != null ? analysis.getNativeResourceHandle() : ZeroHandle, imageId));
    	}
    	public SbMeanInertiaMomentDetail(SoImageAnalysisResult analysis) {
    		// Equivalent to passing image index 0.
    		this(analysis, 0);
    	}
		/**
		 * Queries native code on every call, so the value follows the current native result.
		 */
		public float getMeanMoment() {
			return getMeanMomentImpl(getNativeResourceHandle());
		}
		public void setValue(SbMeanInertiaMomentDetail other) {
			// Copy is done natively; a null other throws NullPointerException before reaching
			// native code.
			setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		static {
			JarInitializer.checkInit();
		}
    	private static native long ctorImpl(long analysis, int imageId);
		private static native float getMeanMomentImpl(long handle);
		private static native void setValueImpl(long handle, long otherHandle);
	}
	
	public SoInertiaMomentProcessing2d()
	{
		// The native engine is created first and passed on with CreateInstance.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	* Constructor for subclasses
	* 
	* 
	* 
	*/
	protected SoInertiaMomentProcessing2d(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		// Binding needs the handle set by the calls above, so the order cannot change. Center
		// coordinates are integer fields and the angle is a float field, matching the SoSFInt32
		// and SoSFFloat types requested.
		initializeFields();
		
		/* Field: inBinaryImage */
		inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

		/* Field: rotationCenterX */
		rotationCenterX = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "rotationCenterX"));

		/* Field: rotationCenterY */
		rotationCenterY = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "rotationCenterY"));

		/* Field: rotationAngle */
		rotationAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "rotationAngle"));

		/* Field: outResult */
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbMeanInertiaMomentDetail.class });
	}

	 // Initialize JNI part of JAR library
	static {
		// Runs on class load, so the library check happens before the first native engine is
		// created.
		JarInitializer.checkInit();
	}

	/* JNI functions */
	private static native long ctorImpl();
	/**
	 * Supplies the output field handle; the constructor pairs it with
	 * SbMeanInertiaMomentDetail.class because the generic argument is erased at runtime.
	 */
	private static native long getOutResultFieldHandle(long nativeHandle);
}
