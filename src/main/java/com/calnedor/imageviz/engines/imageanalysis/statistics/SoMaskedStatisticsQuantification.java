/*
 * Exposes a native engine that computes image statistics over a masked area, with one result per
 * mask label, as a Java object whose public fields are views onto the native engine's fields. The
 * public constructor creates the native engine, and the protected constructor then binds each
 * field to its native counterpart. Results are read through SbStatisticsDetail holders, each
 * owning a native handle built from an analysis result and a level index. Every getter calls into
 * native code on each use, so no statistic is cached on the Java side.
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
 * Statistical measurement of an image on a masked area, classified based on its mask value.
 */
public class SoMaskedStatisticsQuantification extends SoImageVizEngine {
	
	static { JarInitializer.checkInit(); }
	
	/**
	 * Computed statistical details.
	 */
	public static class SbStatisticsDetail extends Inventor {

		static { JarInitializer.checkInit(); }

		/**
		 * Handle used only for detail objects this class creates itself; when the handle is
		 * deleted, it passes the raw handle to the native delete routine.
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
		 * Chooses the handle by how the object came to exist: CreateInstance gets the deletable
		 * nested handle, and any other command gets the generic handle from the internal package.
		 */
		@Override protected AbstractNativeResourceHandle createHandleForNativeResource(Inventor.ConstructorCommand motherClassToLog, long nativeResourceHandle) {
			if (motherClassToLog != ConstructorCommand.CreateInstance)
				return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, motherClassToLog);
			else
				return new NativeResourceHandle(this, nativeResourceHandle, motherClassToLog);
		}

		/**
		 * Each accessor takes this holder's raw native handle; the statistics come back as floats
		 * and the pixel count as a long.
		 */
		private static native float getMaximumImpl(long thisHandle);
		private static native float getIntensityRangeImpl(long thisHandle);
		private static native float getKurtosisImpl(long thisHandle);
		private static native float getStandardDeviationImpl(long thisHandle);
		private static native float getSkewnessImpl(long thisHandle);
		private static native long getPixelNumberImpl(long thisHandle);
		private static native float getMinimumImpl(long thisHandle);
		private static native float getMeanImpl(long thisHandle);
		private static native void setValueImpl(long thisHandle, long inResultStatisticsDetail0Handle);
		/**
		 * Receives the analysis result's handle, or Inventor.ZeroHandle when none is given,
		 * together with the level index, and returns the new native holder's handle.
		 */
		private static native long ctorImpl(long inResultHandle1, int levelNum2);

		/**
		 * Wraps an existing native object; initializeFields runs only after the base constructor
		 * has stored the handle.
		 */
		protected SbStatisticsDetail(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
			super(motherClassToLog, nativeResourceHandle);
			initializeFields();
		}
	
		/**
		 * Instantiate a statistics detail holder. 
		 */
		public SbStatisticsDetail(SoImageAnalysisResult inResult0) {
			// Same as passing level 0, so new SbStatisticsDetail(r) is new SbStatisticsDetail(r,
			// 0).
			this(inResult0, 0);
		}
	
		/**
		 * Get the number of pixels used to compute statistics 
		 */
		public long getPixelNumber() {
			// Returned as a long because the pixel count comes from native code as a 64-bit value.
			return getPixelNumberImpl(getNativeResourceHandle());
		}
	
		/**
		 * Instantiate a statistics detail holder. 
		 */
		public SbStatisticsDetail(SoImageAnalysisResult inResult0, int levelNum1) {
			// A null result is passed as ZeroHandle rather than dereferenced; for example, (r, 2)
			// becomes ctorImpl(handle of r, 2) and is wrapped with CreateInstance, which selects
			// the deletable handle.
			this(ConstructorCommand.CreateInstance, ctorImpl((inResult0 != null) ? inResult0.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, levelNum1));
		}
	
		/**
		 * Set statistics detail holder value. 
		 */
		public void setValue(SbStatisticsDetail inResultStatisticsDetail0) {
			// Passes both native handles to setValueImpl; a null argument throws
			// NullPointerException when its handle is read.
			setValueImpl(getNativeResourceHandle(),(long) inResultStatisticsDetail0.getNativeResourceHandle());
		}
	
		/**
		 * Get mean value. 
		 */
		public float getMean() {
			return getMeanImpl(getNativeResourceHandle());
		}
	
		/**
		 * Get maximum value. 
		 */
		public float getMaximum() {
			return getMaximumImpl(getNativeResourceHandle());
		}
	
		/**
		 * Get standard deviation. 
		 */
		public float getStandardDeviation() {
			return getStandardDeviationImpl(getNativeResourceHandle());
		}
	
		/**
		 * Get intensity Range. 
		 */
		public float getIntensityRange() {
			return getIntensityRangeImpl(getNativeResourceHandle());
		}
	
		/**
		 * Get kurtosis. 
		 */
		public float getKurtosis() {
			return getKurtosisImpl(getNativeResourceHandle());
		}
	
		/**
		 * Get minimum value. 
		 */
		public float getMinimum() {
			return getMinimumImpl(getNativeResourceHandle());
		}
	
		/**
		 * Get skewness. 
		 */
		public float getSkewness() {
			return getSkewnessImpl(getNativeResourceHandle());
		}
	
	};
	
	
	
	/**
	 * Method scheme used to compute statistics.
	 */
	public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;
	/**
	 * Gray image to be measured. 
	 */
	public final SoSFImageDataAdapter inImage;
	/**
	 * Gray mask based on which pixels are classified.
	 */
	public final SoSFImageDataAdapter inMaskImage;
	/**
	 * Computed statistical details.
	 */
	public final SoImageVizEngineAnalysisOutput<SbStatisticsDetail> outResult;
	
	/**
	 * Creates the native engine and returns its handle for the public constructor to wrap.
	 */
	private static native long ctorImpl();
	/**
	 * The output field is located by a dedicated native call, unlike the inputs, which are looked
	 * up by name.
	 */
	private static native long getOutResultFieldHandle(long nativeResourceHandle);
		
	/**
	 * Fields can be bound only after super has stored the native handle, because every lookup
	 * below reads it.
	 */
	protected SoMaskedStatisticsQuantification(ConstructorCommand motherClassToLog, long nativeResourceHandle) {
		super(motherClassToLog, nativeResourceHandle);
		initializeFields();
		// Passing ComputeModes.class lets the managed SoSFEnum convert native integers to that
		// enum; the cast is unchecked.
		computeMode =(SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), SoImageVizEngine.ComputeModes.class);
		inImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
		inMaskImage =ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inMaskImage"));
		// SbStatisticsDetail.class tells the managed output which result type to produce.
		outResult =(SoImageVizEngineAnalysisOutput<SbStatisticsDetail>) ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), SbStatisticsDetail.class);
	}

	/**
	 * Compute statistics of the image for each label of the mask.
	 */
	public SoMaskedStatisticsQuantification() {
		// CreateInstance marks the native engine as created by this object, not wrapped from
		// elsewhere.
		this(ConstructorCommand.CreateInstance,ctorImpl());
	}
}
