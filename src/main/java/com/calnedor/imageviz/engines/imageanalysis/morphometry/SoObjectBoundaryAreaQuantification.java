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
* Quantify object boundary area.
* <p><b>Inputs</b>
* <br>inBinaryImage : Binary image where objects are white and background black
* <br>inMaskImage : Optional image mask to filter objects before quantification
* <p><b>Thread safety</b><br>
* The <b>inBinaryImage</b> image adapter must be updated using the {@link #lockInputImages} and {@link #unlockInputImages}
* methods. Once locked (and until all engines have been executed), the image data is available for input.
* @see SoImageVizEngine#lockInputImages
* @see SoImageVizEngine#unlockInputImages
*/
public class SoObjectBoundaryAreaQuantification extends SoImageVizEngine {

	static	{
		// Loads the library before any native method of this class can run, so the native
		// declarations below resolve on first use.
		JarInitializer.checkInit();
	}
	/**
	* Defines how to compute the quantification (2D: on each slice, 3D: on the entire 3d stack)
	*/
	public final SoSFEnum<ComputeModes> computeMode;

	/**
	* Binary image where objects are white and background black
	*/
	public final SoSFImageDataAdapter inBinaryImage;

	/**
	* Optional image mask to filter objects before quantification
	*/
	public final SoSFImageDataAdapter inMaskImage;

	/**
	* Contains the result of the quantification (array of all objects boundary area)
	*/
	public final SoImageVizEngineAnalysisOutput<SbObjectBoundaryAreaDetail> outResult;

	/**
	 * Java view of one entry of outResult, backed by a native object reached only through its
	 * handle.
	 */
	public static class SbObjectBoundaryAreaDetail extends Inventor {

		static	{
			JarInitializer.checkInit();
		}
		/**
		 * Handle type used only for instances this class creates itself; deleting it releases the
		 * native object through the native delete.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

			static {
				JniInitializer.checkInit();
			}

			private static native void deleteNativeHandleImpl(long handle);

			public NativeResourceHandle(
				com.calnedor.inventor.Inventor parent,
					long handle,
					com.calnedor.inventor.Inventor.ConstructorCommand construcorCommand) {
				super(parent, handle, construcorCommand);
			}

			@Override
			protected void deleteNativeHandle(long handle) {
				deleteNativeHandleImpl(handle);
			}
		}

		private static native long ctorImpl(long result, int objectIndex);
		public SbObjectBoundaryAreaDetail(SoImageAnalysisResult result) {
			// Defaults to the first object, index 0.
			this(result, 0);
		}
		public SbObjectBoundaryAreaDetail(SoImageAnalysisResult result, int objectIndex) {
			// A null result is passed to native code as the zero handle rather than dereferenced
			// here; the native side decides what that yields.
			this(
				ConstructorCommand.CreateInstance,
				ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, objectIndex));
		}
		private static native void setValueImpl(long handle, long ptr);
		public void setValue(SbObjectBoundaryAreaDetail src) {
			// src must not be null, since its handle is read directly.
			setValueImpl(getNativeResourceHandle(), src.getNativeResourceHandle());
		}
		private static native float getObjectSurfaceImpl(long handle);
		public float getObjectSurface() {
			return getObjectSurfaceImpl(getNativeResourceHandle());
		}
		protected SbObjectBoundaryAreaDetail(ConstructorCommand constructorCommand, long nativeHandle) {
			super(constructorCommand, nativeHandle);
			// Runs after super so the native handle is already set when fields are initialized.
			initializeFields();
		}
		/**
		* This method is called back from native code to create the correct NativeResourceHandle object
		*/
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(
				ConstructorCommand constructorCommand,
				long nativeHandle) {
			// Only instances built with CreateInstance get the deleting handle; any other command
			// gets the generic handle, so native memory it does not own is not freed from Java.
			if (constructorCommand != Inventor.ConstructorCommand.CreateInstance) {
				return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, constructorCommand);
			} else {
				return new NativeResourceHandle(this, nativeHandle, constructorCommand);
			}
		}
	}
	private static native long getOutResultFieldHandle(long parent);
	private static native long ctorImpl();
	public SoObjectBoundaryAreaQuantification() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoObjectBoundaryAreaQuantification(ConstructorCommand constructorCommand, long nativeHandle) {
		super(constructorCommand, nativeHandle);
		// Field wrappers are looked up by name on the native engine, so each name string must
		// match the native field name exactly.
		initializeFields();
		this.computeMode = ObjectManager.getManagedObjectFor(SoSFEnum.class,
			getFieldHandle(getNativeResourceHandle(), "computeMode"),
			(Class<?>)ComputeModes.class);
		this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
			getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
		this.inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
			getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
		// outResult uses its own native accessor and carries the detail class, so results are
		// wrapped as SbObjectBoundaryAreaDetail.
		this.outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class,
			getOutResultFieldHandle(getNativeResourceHandle()),
		SbObjectBoundaryAreaDetail.class);
	}
}
