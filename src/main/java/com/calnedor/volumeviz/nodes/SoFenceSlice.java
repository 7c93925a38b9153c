/*
 * Java-side node that owns a native fence-slice object through a handle and exposes two of its
 * fields, the 2D point list and the stacking axis, as managed field wrappers. The public
 * constructor asks native code for a new instance, and the protected constructor then binds each
 * field to that handle by name. AxisType reads its integer codes from native code the first time
 * the enum is used. isSupported asks native code whether the node is supported, with or without a
 * render state.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * 
 * Slice consisting of a fence of planes. A list of points parametrizes a 2D
 * polyline that intersects the volume slice parallel to the YZ, ZX or XY
 * slice. These cuts are then stacked depending on the axis (X,Y or Z) that was
 * picked.
 * 
 */
public class SoFenceSlice extends com.calnedor.volumeviz.nodes.SoSlice {
	public final com.calnedor.inventor.fields.SoMFVec2f points;
	public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.volumeviz.nodes.SoFenceSlice.AxisType> axis;
	
	static {
		// Runs when the class is first loaded, before any native method of this class can be
		// called.
		JarInitializer.checkInit();
	}


	public enum AxisType implements IntegerValuedEnum  {
		/**
		 * Each constant's integer is fetched from native code during enum initialization, so these
		 * codes are not fixed Java constants.
		 */
		X(getX()), Y(getY()), Z(getZ());
		private int value;
		AxisType (int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		/**
		 * Maps a native integer code back to its constant through the shared helper; this
		 * overloads the built-in name-based valueOf.
		 */
		public static AxisType valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(AxisType.class, intValue);	
		}

		private static int getX() {
			// Makes sure the native library is ready before the native getter runs, because this
			// code executes during enum initialization.
			JniInitializer.checkInit();
			return AxisType.getXNative();
		}

		private static native int getXNative();
		private static int getY() {
			JniInitializer.checkInit();
			return AxisType.getYNative();
		}

		private static native int getYNative();
		private static int getZ() {
			JniInitializer.checkInit();
			return AxisType.getZNative();
		}

		private static native int getZNative();
	}
	
	static native String getClassTypeId();
	private static native boolean isSupportedImpl(long state);
	public static boolean isSupported() {
		// The overload below turns the null state into Inventor.ZeroHandle.
		return SoFenceSlice.isSupported((SoState)null);
	}
	private static native long ctorImpl();
	protected SoFenceSlice (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// The handle is looked up by this name string, so it must match the native field name; the
		// lookup can only happen after the superclass constructor has set the native handle.
		this.points = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "points"));
		// Unchecked cast of the raw SoSFEnum wrapper, which is created with AxisType passed as its
		// type argument.
		this.axis = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.volumeviz.nodes.SoFenceSlice.AxisType>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axis"), new Class<?>[]{com.calnedor.volumeviz.nodes.SoFenceSlice.AxisType.class});
	}
	public static boolean isSupported(com.calnedor.inventor.misc.SoState state) {
		return SoFenceSlice.isSupportedImpl( (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
		public SoFenceSlice () {
			// ctorImpl creates the native node first; its handle is then passed to the protected
			// constructor together with CreateInstance.
			this(ConstructorCommand.CreateInstance, ctorImpl());
		}
}
