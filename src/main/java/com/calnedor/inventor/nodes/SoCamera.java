/*
 * Exposes a native camera node to Java: its public fields wrap the native node's fields of the
 * same names, and every method forwards to a static native call with this node's handle. Arguments
 * cross the boundary as handles or float arrays. A null object becomes Inventor.ZeroHandle or a
 * null array. View volumes and viewport regions are allocated in Java, and the native call fills
 * them through their handles. Enum constants take their integer codes from native getters, so the
 * native library must be ready before these enums are first used. The class is abstract and has no
 * native constructor of its own, so instances come only through subclasses.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFRotation;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoCamera extends SoNode {

	/**
	 * All seven fields are final and are set once in the constructor from the native field whose
	 * name matches the string passed there.
	 */
	public final SoSFEnum<ViewportMappings> viewportMapping;
	public final SoSFVec3f position;
	public final SoSFRotation orientation;
	public final SoSFFloat aspectRatio;
	public final SoSFFloat nearDistance;
	public final SoSFFloat farDistance;
	public final SoSFFloat focalDistance;

	/**
	 * Integer codes come from native getters while the enum class initialises, not from Java
	 * constants, so convert with getValue() and valueOf(int) and never rely on ordinal().
	 */
	public enum StereoModes implements IntegerValuedEnum {
		MONOSCOPIC (getMONOSCOPIC()),
		LEFT_VIEW (getLEFTVIEW()),
		RIGHT_VIEW (getRIGHTVIEW());
		private int value;
		StereoModes (int value) { this.value = value; }
		public int getValue() { return value; }
		/**
		 * Overloads Enum.valueOf(String) with a lookup by native code through
		 * IntegerValuedEnumHelper; what an unknown code yields is up to that helper.
		 */
		public static StereoModes valueOf(int val) {
			return IntegerValuedEnumHelper.fromIntValue(StereoModes.class, val);
		}

				/**
				 * Each getter calls JniInitializer.checkInit() before its native call, so the
				 * library is ready even when this enum is the first class touched; an exception
				 * here fails the enum's class initialisation.
				 */
				private static int getMONOSCOPIC() { JniInitializer.checkInit(); return getMONOSCOPICNative(); }
		private static native int getMONOSCOPICNative();
		private static int getLEFTVIEW() { JniInitializer.checkInit(); return getLEFTVIEWNative(); }
		private static native int getLEFTVIEWNative();
		private static int getRIGHTVIEW() { JniInitializer.checkInit(); return getRIGHTVIEWNative(); }
		private static native int getRIGHTVIEWNative();
	}
	/**
	 * Same pattern as StereoModes: the five codes are fetched natively at class load and are the
	 * values stored in the viewportMapping field.
	 */
	public enum ViewportMappings implements IntegerValuedEnum {
		CROP_VIEWPORT_FILL_FRAME (getCROPVIEWPORTFILLFRAME()),
		CROP_VIEWPORT_LINE_FRAME (getCROPVIEWPORTLINEFRAME()),
		CROP_VIEWPORT_NO_FRAME (getCROPVIEWPORTNOFRAME()),
		ADJUST_CAMERA (getADJUSTCAMERA()),
		LEAVE_ALONE (getLEAVEALONE());
		private int value;
		ViewportMappings (int value) { this.value = value; }
		public int getValue() { return value; }
		public static ViewportMappings valueOf(int val) {
			return IntegerValuedEnumHelper.fromIntValue(ViewportMappings.class, val);
		}

				private static int getCROPVIEWPORTFILLFRAME() { JniInitializer.checkInit(); return getCROPVIEWPORTFILLFRAMENative(); }
		private static native int getCROPVIEWPORTFILLFRAMENative();
		private static int getCROPVIEWPORTLINEFRAME() { JniInitializer.checkInit(); return getCROPVIEWPORTLINEFRAMENative(); }
		private static native int getCROPVIEWPORTLINEFRAMENative();
		private static int getCROPVIEWPORTNOFRAME() { JniInitializer.checkInit(); return getCROPVIEWPORTNOFRAMENative(); }
		private static native int getCROPVIEWPORTNOFRAMENative();
		private static int getADJUSTCAMERA() { JniInitializer.checkInit(); return getADJUSTCAMERANative(); }
		private static native int getADJUSTCAMERANative();
		private static int getLEAVEALONE() { JniInitializer.checkInit(); return getLEAVEALONENative(); }
		private static native int getLEAVEALONENative();
	}

    /** for internal use only */
	static native String getClassTypeId();
	/** for internal use only */
	protected SoCamera(Inventor.ConstructorCommand command, long handle) {
		// The lookups below depend on getNativeResourceHandle(), so super must run first, and
		// initializeFields() runs before any getFieldHandle call; each name string must match the
		// native field exactly.
		super(command, handle);
		initializeFields();
		// viewportMapping is the only enum-typed field here, so it alone passes
		// ViewportMappings.class for its wrapper to translate stored integers.
		viewportMapping = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "viewportMapping")), ViewportMappings.class);
		position = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "position")));
		orientation = ObjectManager.getManagedObjectFor(SoSFRotation.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "orientation")));
		aspectRatio = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "aspectRatio")));
		nearDistance = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "nearDistance")));
		farDistance = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "farDistance")));
		focalDistance = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "focalDistance")));
	}

	/**
	 * Every native entry point takes this node's handle first; the suffixes split overloads by
	 * argument kind: viewAllImpl gets a node handle, viewAllImpl1 a path handle and viewAllImpl2 a
	 * box as a float array.
	 */
	private static native boolean getStereoAbsoluteAdjustmentImpl(long handle);
	private static native void viewAllImpl(long handle, long src, long container, float factor);
	private static native void getViewVolumeImpl1(long handle, float width, float height, float aspectRatio, float[] result0, float[] result1, long result);
	private static native void getViewVolumeImpl(long handle, float aspectRatio, long result);
	private static native void setBalanceAdjustmentImpl(long handle, float value, boolean nearFrac);
	private static native void setStereoAdjustmentImpl(long handle, float value);
	private static native void getViewportBoundsImpl(long handle, long container, long result);
	private static native void viewAllImpl2(long handle, float[] box, long container);
	private static native void setStereoAbsoluteAdjustmentsImpl(long handle, boolean onOff);
	private static native void viewAllImpl1(long handle, long src, long container, float factor);
	private static native void setStereoModeImpl(long handle, int mode);
	private static native void allowStereoImpl(long handle, boolean onOff);
	private static native float getStereoAdjustmentImpl(long handle);
	private static native int getStereoModeImpl(long handle);
	private static native float getBalanceAdjustmentImpl(long handle);
	private static native void scaleHeightImpl(long handle, float newRatio);
	private static native void pointAtImpl(long handle, float[] targetPoint);
	private static native boolean isBalanceAdjustmentNearFracImpl(long handle);

	/**
	 * Defaults factor to 1.0f and goes through the SoPath overload, which sends a path handle to
	 * viewAllImpl1.
	 */
	public void viewAll(SoPath src, SbViewportRegion container) {
	    this.viewAll(src, container, 1.0f);
	}

	/**
	 * Same 1.0f default, but routed to viewAllImpl with a node handle.
	 */
	public void viewAll(SoNode src, SbViewportRegion container) {
	    this.viewAll(src, container, 1.0f);
	}

	/**
	 * Passes an aspect ratio of 0.0f to the one-argument overload; the native side interprets that
	 * value.
	 */
	public SbViewVolume getViewVolume() {
	    return this.getViewVolume(0.0f);
	}

	@Deprecated
	public void setBalanceAdjustment(float value) {
		this.setBalanceAdjustment(value, false);
	}

	/**
	 * An empty SbViewVolume is built in Java and its handle is filled natively. result0 and
	 * result1 are passed as their own backing arrays, so any values native code writes appear in
	 * the caller's SbVec3f and SbRotation; null for either is passed as a null array.
	 */
	public SbViewVolume getViewVolume(float width, float height, float aspectRatio, SbVec3f result0, SbRotation result1) {
		SbViewVolume result = new SbViewVolume();
		getViewVolumeImpl1(getNativeResourceHandle(), width, height, aspectRatio, (result0 != null) ? result0.array : null, (result1 != null) ? result1.array : null, result.getNativeResourceHandle());
		return result;
	}

	public void viewAll(SoNode src, SbViewportRegion container, float factor) {
		// A null src or container is sent as Inventor.ZeroHandle rather than throwing in Java,
		// leaving the native side to deal with it.
		viewAllImpl(getNativeResourceHandle(), (src != null) ? src.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (container != null) ? container.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, factor);
	}

	public void viewAll(SoPath src, SbViewportRegion container, float factor) {
		viewAllImpl1(getNativeResourceHandle(), (src != null) ? src.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, (container != null) ? container.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, factor);
	}

	/**
	 * A new SbViewVolume is created on every call, so each caller gets its own result object.
	 */
	public SbViewVolume getViewVolume(float aspectRatio) {
		SbViewVolume result = new SbViewVolume();
		getViewVolumeImpl(getNativeResourceHandle(), aspectRatio, result.getNativeResourceHandle());
		return result;
	}

	@Deprecated
	public void allowStereo(boolean onOff) {
		allowStereoImpl(getNativeResourceHandle(), onOff);
	}

	public void pointAt(SbVec3f targetPoint) {
		// A null target is forwarded as a null array instead of raising an error in Java.
		pointAtImpl(getNativeResourceHandle(), (targetPoint != null) ? targetPoint.array : null);
	}

	public void scaleHeight(float newRatio) {
		scaleHeightImpl(getNativeResourceHandle(), newRatio);
	}

	@Deprecated
	public float getBalanceAdjustment() {
		return getBalanceAdjustmentImpl(getNativeResourceHandle());
	}

	@Deprecated
	public void setBalanceAdjustment(float value, boolean nearFrac) {
		setBalanceAdjustmentImpl(getNativeResourceHandle(), value, nearFrac);
	}

	@Deprecated
	public boolean isBalanceAdjustmentNearFrac() {
		return isBalanceAdjustmentNearFracImpl(getNativeResourceHandle());
	}

	public StereoModes getStereoMode() {
		// Converts the native integer through IntegerValuedEnumHelper, the same lookup
		// StereoModes.valueOf(int) uses.
		return IntegerValuedEnumHelper.fromIntValue(StereoModes.class, getStereoModeImpl(getNativeResourceHandle()));
	}

	public void setStereoMode(StereoModes mode) {
		// mode.getValue() dereferences mode, so a null argument throws NullPointerException before
		// any native call.
		setStereoModeImpl(getNativeResourceHandle(), mode.getValue());
	}

	@Deprecated
	public boolean getStereoAbsoluteAdjustment() {
		return getStereoAbsoluteAdjustmentImpl(getNativeResourceHandle());
	}

	public SbViewportRegion getViewportBounds(SbViewportRegion container) {
		// Same output pattern as getViewVolume: a fresh SbViewportRegion is filled through its
		// handle, and a null container goes as Inventor.ZeroHandle.
		SbViewportRegion result = new SbViewportRegion();
		getViewportBoundsImpl(getNativeResourceHandle(), (container != null) ? container.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, result.getNativeResourceHandle());
		return result;
	}

	public void viewAll(SbBox3f box, SbViewportRegion container) {
		viewAllImpl2(getNativeResourceHandle(), (box != null) ? box.array : null, (container != null) ? container.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
	}

	@Deprecated
	public void setStereoAdjustment(float value) {
		setStereoAdjustmentImpl(getNativeResourceHandle(), value);
	}

	@Deprecated
	public void setStereoAbsoluteAdjustments(boolean onOff) {
		setStereoAbsoluteAdjustmentsImpl(getNativeResourceHandle(), onOff);
	}

	@Deprecated
	public float getStereoAdjustment() {
		return getStereoAdjustmentImpl(getNativeResourceHandle());
	}
}
