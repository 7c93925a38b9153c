package com.calnedor.imageviz.nodes.measures;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoMFVec2i32;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;

/**
* SoDataMeasureAttributes contains a list of additional parameters to be used by the measure nodes.
*
 * @see com.calnedor.imageviz.nodes.measures.SoDataMeasure
 */
public class SoDataMeasureAttributes extends SoFieldContainer {
	static {
		// The native library must be loaded before the constructor calls any native method.
		JarInitializer.checkInit();
	}

	/**
	 * The angles used for computing 2D Feret measures.
	 */
	public final SoMFFloat feretAngles2D;
	/**
	 * The angles used for computing 3D Feret measures.
	 */
	public final SoMFVec2f feretAngles3D;
	/**
	 * The directions used for co-occurrence computations.
	 */
	public final SoMFVec2i32 cooccurrenceDirections;
	/**
	 * The minimum gray level used for computing the image histogram.
	 */
	public final SoSFFloat histogramMinGrayLevel;
	/**
	 * The maximum gray level used for computing the image histogram.
	 */
	public final SoSFFloat histogramMaxGrayLevel;
	/**
	 * The bin size used for computing the image histogram.
	 */
	public final SoSFFloat histogramBinSize;
	/**
	 * Whether the histogram should be automatically adjusted to the image data.
	 */
	public final SoSFBool histogramAutoAdjust;
	/**
	 * The percentages for the quantiles.
	 */
	public final SoMFFloat quantilePercents;
	/**
	 * The number of angles used to compute the 3D breadth.
	 */
	public final SoSFInt32 breadth3DNumAngles;
	/**
	 * The minimum percentage of overlap with a mask slice.
	 */
	public final SoSFFloat overlap;
	/**
	 * The maximum distance of a particle to be considered as a neighbor.
	 */
	public final SoSFFloat neighborDistance;
	/**
	 * Whether neighborDistance is expressed in spatial units.
	 */
	public final SoSFBool neighborDistanceInSpatialUnit;
	static native private long ctorImpl();

	protected SoDataMeasureAttributes(Inventor.ConstructorCommand ctorCmd, long ptrptr) {
		super(ctorCmd, ptrptr);
		// initializeFields runs before the lookups below, which read field handles from the native
		// object.
		initializeFields();
		// Each public field is bound to the native field of the same name, so these strings must
		// exactly match the native field names.
		feretAngles2D = (SoMFFloat) ObjectManager.getManagedObjectFor(
				SoMFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "feretAngles2D"));
		feretAngles3D = (SoMFVec2f) ObjectManager.getManagedObjectFor(
				SoMFVec2f.class,
				getFieldHandle(getNativeResourceHandle(), "feretAngles3D"));
		cooccurrenceDirections = (SoMFVec2i32) ObjectManager.getManagedObjectFor(
				SoMFVec2i32.class,
				getFieldHandle(getNativeResourceHandle(), "cooccurrenceDirections"));
		// Min, max and bin size describe the histogram range; histogramAutoAdjust controls whether
		// these are adapted to the image.
		histogramMinGrayLevel = (SoSFFloat) ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "histogramMinGrayLevel"));
		histogramMaxGrayLevel = (SoSFFloat) ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "histogramMaxGrayLevel"));
		histogramBinSize = (SoSFFloat) ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "histogramBinSize"));
		histogramAutoAdjust = (SoSFBool) ObjectManager.getManagedObjectFor(
				SoSFBool.class,
				getFieldHandle(getNativeResourceHandle(), "histogramAutoAdjust"));
		quantilePercents = (SoMFFloat) ObjectManager.getManagedObjectFor(
				SoMFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "quantilePercents"));
		breadth3DNumAngles = (SoSFInt32) ObjectManager.getManagedObjectFor(
				SoSFInt32.class,
				getFieldHandle(getNativeResourceHandle(), "breadth3DNumAngles"));
		overlap = (SoSFFloat) ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "overlap"));
		// neighborDistanceInSpatialUnit determines whether this value is read in spatial units.
		neighborDistance = (SoSFFloat) ObjectManager.getManagedObjectFor(
				SoSFFloat.class,
				getFieldHandle(getNativeResourceHandle(), "neighborDistance"));
		neighborDistanceInSpatialUnit = (SoSFBool) ObjectManager.getManagedObjectFor(
				SoSFBool.class,
				getFieldHandle(getNativeResourceHandle(), "neighborDistanceInSpatialUnit"));
	}

	static native String getClassTypeId();
	
	/**
	 * Constructor
	 */
	public SoDataMeasureAttributes() {
		// Creates the native instance and then wraps its handle.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
