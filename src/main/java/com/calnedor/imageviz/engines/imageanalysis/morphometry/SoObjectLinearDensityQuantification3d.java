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
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

/**
* Quantify object linear density (theoretical mathematical models): E(Li)=dNi/dLi (objects/mm)
* <p><b>Inputs</b>
* <br>inImage : Binary image where objects are white and background black
* <br>inMaskImage : Optional image mask to filter objects before quantification
* <p><b>Thread safety</b><br>
* The <b>inImage</b> image adapter must be updated using the {@link #lockInputImages} and {@link #unlockInputImages}
* methods. Once locked (and until all engines have been executed), the image data is available for input.
* @see SoImageVizEngine#lockInputImages
* @see SoImageVizEngine#unlockInputImages
*/
public class SoObjectLinearDensityQuantification3d extends SoImageVizEngine {

	static	{
		// Loads the library before any native method of this class can run, so the native
		// declarations below resolve on first use.
		JarInitializer.checkInit();
	}
	/**
	* Mathematical model used to compute the linear density.
	*/
	public static enum Models implements IntegerValuedEnum {/**
		* Linear density using the general parallel plate model formula.
		*/
		PARALLEL_PLATE_MODEL(getPARALLELPLATEMODEL()),

		/**
		* Linear density using the Saltykov cylinder rod model formula.
		*/
		CYLINDER_ROD_MODEL(getCYLINDERRODMODEL()),

		/**
		* Linear density using the general sphere model formula.
		*/
		SPHERE_MODEL(getSPHEREMODEL());

		/**
		 * Integer codes come from native getters when the enum class initializes, so Java stays
		 * aligned with the native values instead of using ordinals.
		 */
		private int value;
		private static native int getSPHEREMODELNative();
		private static int getSPHEREMODEL() {
			// Enum constants are built during class initialization, before any other static block
			// here could run, so each getter checks native initialization itself.
			JniInitializer.checkInit();
			return getSPHEREMODELNative();
		}
		private Models(int value) {
			this.value = value;
		}
		private static int getCYLINDERRODMODEL() {
			JniInitializer.checkInit();
			return getCYLINDERRODMODELNative();
		}
		private static native int getPARALLELPLATEMODELNative();
		private static int getPARALLELPLATEMODEL() {
			JniInitializer.checkInit();
			return getPARALLELPLATEMODELNative();
		}
		private static native int getCYLINDERRODMODELNative();
		/**
		 * Maps a native integer code back to a constant; the match is on the native value, not on
		 * declaration order.
		 */
		public static Models valueOf(int value) {
			return /*static cast*/Models.class.cast(
				IntegerValuedEnumHelper.fromIntValue(Models.class, value));
		}
		public int getValue() {
			return this.value;
		}
	}

	/**
	* Image containing all objects to measure
	*/
	public final SoSFImageDataAdapter inImage;

	/**
	* Optional image mask to filter objects before quantification
	*/
	public final SoSFImageDataAdapter inMaskImage;

	/**
	* Model to use to measure the linear density
	*/
	public final SoSFEnum<Models> model;

	/**
	* Contains the result of the quantification (array of all objects linear density)
	*/
	public final SoImageVizEngineAnalysisOutput<SbObjectLinearDensityDetail> outResult;

	/**
	 * Java view of one entry of outResult, backed by a native object reached only through its
	 * handle.
	 */
	public static class SbObjectLinearDensityDetail extends Inventor {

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
		public SbObjectLinearDensityDetail(SoImageAnalysisResult result) {
			// Defaults to the first object, index 0.
			this(result, 0);
		}
		public SbObjectLinearDensityDetail(SoImageAnalysisResult result, int objectIndex) {
			// A null result is passed to native code as the zero handle rather than dereferenced
			// here; the native side decides what that yields.
			this(
				ConstructorCommand.CreateInstance,
				ctorImpl(result != null ? result.getNativeResourceHandle() : Inventor.ZeroHandle, objectIndex));
		}
		private static native void setValueImpl(long handle, long ptr);
		public void setValue(SbObjectLinearDensityDetail src) {
			// src must not be null, since its handle is read directly.
			setValueImpl(getNativeResourceHandle(), src.getNativeResourceHandle());
		}
		private static native float getLinearDensityImpl(long handle);
		public float getLinearDensity() {
			return getLinearDensityImpl(getNativeResourceHandle());
		}
		protected SbObjectLinearDensityDetail(ConstructorCommand constructorCommand, long nativeHandle) {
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
	public SoObjectLinearDensityQuantification3d() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoObjectLinearDensityQuantification3d(ConstructorCommand constructorCommand, long nativeHandle) {
		super(constructorCommand, nativeHandle);
		// Field wrappers are looked up by name on the native engine, so each name string must
		// match the native field name exactly; this engine takes inImage, not inBinaryImage.
		initializeFields();
		this.inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
			getFieldHandle(getNativeResourceHandle(), "inImage"));
		this.inMaskImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
			getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
		// The enum class is passed so the field converts native integers through Models.
		this.model = ObjectManager.getManagedObjectFor(SoSFEnum.class,
			getFieldHandle(getNativeResourceHandle(), "model"),
			(Class<?>)Models.class);
		// outResult uses its own native accessor and carries the detail class, so results are
		// wrapped as SbObjectLinearDensityDetail.
		this.outResult = ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class,
			getOutResultFieldHandle(getNativeResourceHandle()),
		SbObjectLinearDensityDetail.class);
	}
}
