/*
 * Wraps a native engine that computes the fractal dimension of a binary image, optionally
 * restricted to borders, and publishes the value through an analysis output field. Construction
 * has native code allocate the engine, wraps the returned handle, and binds each public field to
 * the native field of the same name. The nested detail type creates a native result view from an
 * analysis result and an image index, and returns the dimension as a float. Native deletion is
 * wired only for detail objects this code allocates.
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
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;

/**
* Quantifies the fractal dimension of the binary image.
* 
* 
* 
* 
* @see SoImageAnalysisResult
* @see SoImageMeasure2d
* @see SoImageMeasure3d
* 
*/
public class SoFractalDimensionQuantification extends SoImageVizEngine {
	
	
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
	* Works on borders only
	* 
	* 
	*/
	public final SoSFBool useOnlyBorders;
	
	
	/**
	* Analysis result holding the fractal dimension.
	* 
	* 
	*/
	public final SoImageVizEngineAnalysisOutput<SbFractalDetail> outResult;
	
	/**
	 * Thin handle wrapper around one native fractal result; the dimension is read from native
	 * memory on each call, never cached.
	 */
	public static class SbFractalDetail extends Inventor {
		protected SbFractalDetail(ConstructorCommand command, long nativeHandle) {
			super(command, nativeHandle);
			initializeFields();
		}
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
			// CreateInstance objects get the nested handle, whose deleteNativeHandle forwards to
			// deleteNativeHandleImpl; any other command uses the generic handle type from the
			// internal package.
			return command != ConstructorCommand.CreateInstance ?
					new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command) :
					new NativeResourceHandle(this, nativeHandle, command);
		}
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
				super(owner, nativeHandle, command);
			}
			@Override protected void deleteNativeHandle(long handle) {
				SbFractalDetail.NativeResourceHandle.deleteNativeHandleImpl(handle);
			}
			static {
				// Guarantees the JNI side is initialized before deleteNativeHandleImpl can be
				// reached.
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long handle);
			
		}
    	public SbFractalDetail(SoImageAnalysisResult analysis, int imageId) {
    		// With a null analysis, ZeroHandle is passed on, so how that case is handled rests
    		// with ctorImpl.
    		this(ConstructorCommand.CreateInstance, ctorImpl(analysis != null ? analysis.getNativeResourceHandle() : ZeroHandle, imageId));
    	}
    	public SbFractalDetail(SoImageAnalysisResult analysis) {
    		// Delegates with image index 0.
    		this(analysis, 0);
    	}
		public float getFractalDimension() {
			return getFractalDimensionImpl(getNativeResourceHandle());
		}
		public void setValue(SbFractalDetail other) {
			// Copying happens natively between the two handles; passing null throws
			// NullPointerException on the Java side.
			setValueImpl(getNativeResourceHandle(), other.getNativeResourceHandle());
		}
		static {
			JarInitializer.checkInit();
		}
    	private static native long ctorImpl(long analysis, int imageId);
		private static native float getFractalDimensionImpl(long handle);
		private static native void setValueImpl(long handle, long otherHandle);
	}
	
	public SoFractalDimensionQuantification()
	{
		// The native engine is created first and then wrapped as a CreateInstance object.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	* Constructor for subclasses
	* 
	* 
	* 
	*/
	protected SoFractalDimensionQuantification(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		// getFieldHandle needs the handle set by the superclass constructor, so binding must come
		// after these two calls. A field name that does not match a native field is not caught at
		// compile time.
		initializeFields();
		
		/* Field: computeMode */
		computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[] { ComputeModes.class });

		/* Field: inBinaryImage */
		inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));

		/* Field: useOnlyBorders */
		useOnlyBorders = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "useOnlyBorders"));

		/* Field: outResult */
		outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[] { SbFractalDetail.class });
	}

	 // Initialize JNI part of JAR library
	static {
		// Runs once at class load, ahead of the native constructor used by the public constructor.
		JarInitializer.checkInit();
	}

	/* JNI functions */
	private static native long ctorImpl();
	/**
	 * Gives the output field handle directly; the constructor pairs it with SbFractalDetail.class
	 * because the generic type is erased at runtime.
	 */
	private static native long getOutResultFieldHandle(long nativeHandle);
}
