/*
 * Exposes a native engine that estimates the standard deviation of Gaussian noise in a gray image,
 * binding its input and output fields to the native engine when it is constructed. Results are
 * read through SbGaussianNoiseDetail holders, each built natively from an analysis result and a
 * level index. The holder's handle type depends on the construction command, so only holders
 * created here get a handle that deletes its native object.
 */
package com.calnedor.imageviz.engines.imageanalysis.statistics;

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
 * Measurement of white gaussian independent (between pixels) noise in one image.
 */
public class SoMeasureGaussianNoiseQuantification extends SoImageVizEngine {
	
	static { JarInitializer.checkInit(); }
	
	/**
	 * Computed Gaussian Noise detail.
	 */
	public static class SbGaussianNoiseDetail extends Inventor {

		static { JarInitializer.checkInit(); }

		/**
		 * Used only for holders created with CreateInstance; deletion passes the raw handle to the
		 * native delete routine.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			static { JniInitializer.checkInit(); }
			private static native void deleteNativeHandleImpl(long handle);
			@Override protected void deleteNativeHandle(long handle) { deleteNativeHandleImpl(handle); }
			public NativeResourceHandle(Inventor parent, long handle, Inventor.ConstructorCommand motherClassToLog) {
				super(parent, handle, motherClassToLog);
			}
		};
		/**
		 * CreateInstance selects the deletable nested handle; any other command wraps the native
		 * object in the generic internal handle.
		 */
		@Override protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand motherClassToLog, long nativeResourceHandle) {
			if (motherClassToLog != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, motherClassToLog);
			else
				return new NativeResourceHandle(this, nativeResourceHandle, motherClassToLog);
		}

		/**
		 * Takes the analysis result's handle, or ZeroHandle, plus the level index.
		 */
		private static native long ctorImpl(long inResultHandle1, int levelNum2);
		private static native float getStandardDeviationImpl(long thisHandle);
		private static native void setValueImpl(long thisHandle, long inResultNoiseDetail0Handle);

		/**
		 * Wraps an existing native holder; fields are initialized after the handle is stored.
		 */
		protected SbGaussianNoiseDetail(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
			super(motherClassToLog, nativeResourceHandle);
			initializeFields();
		}
	
		/**
		 * Instantiate a Gaussian Noise detail holder. 
		 */
		public SbGaussianNoiseDetail(SoImageAnalysisResult inResult0) {
			// Defaults to level 0.
			this(inResult0, 0);
		}
	
		/**
		 * Instantiate a Gaussian Noise detail holder. 
		 */
		public SbGaussianNoiseDetail(SoImageAnalysisResult inResult0, int levelNum1) {
			// A null result becomes Inventor.ZeroHandle instead of being dereferenced; for
			// example, (r, 1) calls ctorImpl(handle of r, 1).
			this(ConstructorCommand.CreateInstance, ctorImpl((inResult0 != null) ? inResult0.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, levelNum1));
		}
	
		/**
		 * Set Gaussian Noise detail holder value. 
		 */
		public void setValue(SbGaussianNoiseDetail inResultNoiseDetail0) {
			// A null argument throws NullPointerException when its handle is read.
			setValueImpl(getNativeResourceHandle(),(long) inResultNoiseDetail0.getNativeResourceHandle());
		}
	
		/**
		 * Get standard deviation of Gaussian Noise. 
		 */
		public float getStandardDeviation() {
			// Read from native code on every call, so it reflects the holder's current native
			// value.
			return getStandardDeviationImpl(getNativeResourceHandle());
		}
	
	};
	
	
	
	/**
	 * Method scheme used to compute Gaussian Noise.
	 */
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	/**
	 * Gray image to be quantified. 
	 */
	public final SoSFImageDataAdapter inImage;
	/**
	 * Estimation of white gaussian independent (between pixels) noise in one image.
	 */
	public final SoImageVizEngineAnalysisOutput<SbGaussianNoiseDetail> outResult;
	
	private static native long ctorImpl();
	/**
	 * The output handle comes from its own native getter rather than a lookup by name.
	 */
	private static native long getOutResultFieldHandle(long nativeResourceHandle);
		
	/**
	 * The handle must be stored by super before any field lookup reads it.
	 */
	protected SoMeasureGaussianNoiseQuantification(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		computeMode =(SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
		inImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		// SbGaussianNoiseDetail.class fixes the result type that the managed output produces.
		outResult =(SoImageVizEngineAnalysisOutput<SbGaussianNoiseDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), SbGaussianNoiseDetail.class);
	}

	/**
	 * Creates the native engine and marks it with CreateInstance as owned by this object.
	 */
	public SoMeasureGaussianNoiseQuantification() {
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
