/*
 * Wraps a native engine that measures the anisotropy degree of a binary image, exposing its
 * compute mode, input image, intercept distance and result as Java field objects bound to native
 * fields. The public constructor has native code allocate the engine, and the protected
 * constructor wraps that handle and binds each field to it. The nested detail type builds a native
 * result view from an analysis result and an image index, then reads one float through its handle.
 * Each static initializer runs its library check before any native method of its class can be
 * called.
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
* Quantifies the degree of anisotropy of the binary image.
* 
* @see SoImageAnalysisResult
* @see SoImageMeasure2d
* @see SoImageMeasure3d
* 
*/
public class SoDegreeOfAnisotropyQuantification extends SoImageVizEngine {
	
	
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
	* Intercepts distance : minimal distance between white and black (in pixels).
	* 
	* 
	*/
	public final SoSFInt32 interceptDistance;
	
	
	/**
	* Analysis result holding the anisotropy degree.
	* 
	* 
	*/
	public final SoImageVizEngineAnalysisOutput<SbAnisotropyDegreeDetail> outResult;
	
	/**
	 * Java view of one native anisotropy result; it holds no values itself, and every call
	 * forwards its handle to a static native method.
	 */
	public static class SbAnisotropyDegreeDetail extends Inventor {
		protected SbAnisotropyDegreeDetail(ConstructorCommand command, long nativeHandle) {
			super(command, nativeHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
			// Only objects this class allocates itself get the nested deletable handle, so
			// deleteNativeHandleImpl is reached only for CreateInstance objects; handles received
			// under any other command get the generic handle type instead.
			return command != ConstructorCommand.CreateInstance ?
					new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command) :
					new NativeResourceHandle(this, nativeHandle, command);
		}
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
				super(owner, nativeHandle, command);
			}
			@Override protected void deleteNativeHandle(long handle) {
				SbAnisotropyDegreeDetail.NativeResourceHandle.deleteNativeHandleImpl(handle);
			}
			static {
				// Runs when the nested handle class is first initialized, before its native delete
				// method can be invoked.
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long handle);
			
		}
    	public SbAnisotropyDegreeDetail(SoImageAnalysisResult analysis, int imageId) {
    		// A null analysis sends ZeroHandle to ctorImpl instead of failing here with a
    		// NullPointerException.
    		this(ConstructorCommand.CreateInstance, ctorImpl(analysis != null ? analysis.getNativeResourceHandle() : ZeroHandle, imageId));
    	}
    	public SbAnisotropyDegreeDetail(SoImageAnalysisResult analysis) {
    		// Same as the two-argument form with image index 0.
    		this(analysis, 0);
    	}
		public float getAnisotropyDegree() {
			return getAnisotropyDegreeImpl(getNativeResourceHandle());
		}
		/**
		 * Both handles go to native code, which does the copy; a null other throws
		 * NullPointerException before the native call.
		 */
		public void setValue(SbAnisotropyDegreeDetail other) {
			setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		static {
			JarInitializer.checkInit();
		}
    	private static native long ctorImpl(long analysis, int imageId);
		private static native float getAnisotropyDegreeImpl(long handle);
		private static native void setValueImpl(long handle, long otherHandle);
	}
	
	public SoDegreeOfAnisotropyQuantification()
	{
		// ctorImpl is evaluated before the constructor chain starts, so the native engine exists
		// before the superclass wraps its handle.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	* Constructor for subclasses
	* 
	* 
	* 
	*/
	protected SoDegreeOfAnisotropyQuantification(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		// Fields are bound only after the superclass constructor and initializeFields, because
		// getFieldHandle reads the handle those set up. The field names are plain strings the
		// compiler does not check, and each final field must be assigned in this constructor.
		initializeFields();
		
		/* Field: computeMode */
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });

		/* Field: inBinaryImage */
		inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

		/* Field: interceptDistance */
		interceptDistance = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "interceptDistance"));

		/* Field: outResult */
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbAnisotropyDegreeDetail.class });
	}

	 // Initialize JNI part of JAR library
	static {
		// Class initialization finishes before any instance exists, so this check precedes the
		// first ctorImpl call.
		JarInitializer.checkInit();
	}

	/* JNI functions */
	private static native long ctorImpl();
	/**
	 * The constructor gets the outResult field from this dedicated call instead of a lookup by
	 * name; SbAnisotropyDegreeDetail is passed in a Class array because generic arguments are
	 * erased at runtime.
	 */
	private static native long getOutResultFieldHandle(long nativeHandle);
}
