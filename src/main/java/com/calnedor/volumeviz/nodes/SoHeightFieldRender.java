/*
 * Java-side node that owns a native height-field renderer and exposes four of its fields as
 * managed wrappers: the cell outline switch, its width and color, and the boundary cell mode. The
 * public constructor gets a native instance from ctorImpl, and the protected constructor binds
 * every field to it by name. BoundaryCellsType reads its integer codes from native code the first
 * time it is used. isSupported asks native code whether rendering is available, optionally for a
 * given state.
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
 * Renders the height field contained in an SoHeightFieldGeometry node, and
 * colors it with the data stored in an SoHeightFieldProperty.
 * 
 */
public class SoHeightFieldRender extends com.calnedor.volumeviz.nodes.SoSlice {
	public final com.calnedor.inventor.fields.SoSFBool cellOutline;
	public final com.calnedor.inventor.fields.SoSFFloat cellOutlineWidth;
	public final com.calnedor.inventor.fields.SoSFColor cellOutlineColor;
	public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.volumeviz.nodes.SoHeightFieldRender.BoundaryCellsType> boundaryCells;
	
	static {
		// Executed at class load, so the library is checked before any native call in this class.
		JarInitializer.checkInit();
	}


	public enum BoundaryCellsType implements IntegerValuedEnum  {
		/**
		 * Values come from the native getters below during enum initialization; the Java order
		 * ALWAYS, SMART, NONE says nothing about the integers.
		 */
		ALWAYS(getALWAYS()), SMART(getSMART()), NONE(getNONE());
		private int value;
		BoundaryCellsType (int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}

		/**
		 * Reverse lookup from a native integer to its constant through the shared helper.
		 */
		public static BoundaryCellsType valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(BoundaryCellsType.class, intValue);	
		}

		private static int getALWAYS() {
			// Native readiness must be ensured here because the enum can be initialized without
			// the outer class's static block having run.
			JniInitializer.checkInit();
			return BoundaryCellsType.getALWAYSNative();
		}

		private static native int getALWAYSNative();
		private static int getSMART() {
			JniInitializer.checkInit();
			return BoundaryCellsType.getSMARTNative();
		}

		private static native int getSMARTNative();
		private static int getNONE() {
			JniInitializer.checkInit();
			return BoundaryCellsType.getNONENative();
		}

		private static native int getNONENative();
	}
	
	static native String getClassTypeId();
	private static native boolean isSupportedImpl(long state);
	public static boolean isSupported() {
		// Delegates with a null state, which the overload maps to Inventor.ZeroHandle.
		return SoHeightFieldRender.isSupported((SoState)null);
	}
	private static native long ctorImpl();
	protected SoHeightFieldRender (ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// Each field is looked up on this node's handle by its native name string, so the strings
		// must match the native field names exactly.
		this.cellOutline = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "cellOutline"));
		this.cellOutlineWidth = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "cellOutlineWidth"));
		this.cellOutlineColor = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "cellOutlineColor"));
		// Unchecked cast of the raw SoSFEnum wrapper; BoundaryCellsType is passed as the wrapper's
		// type argument.
		this.boundaryCells = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.volumeviz.nodes.SoHeightFieldRender.BoundaryCellsType>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "boundaryCells"), new Class<?>[]{com.calnedor.volumeviz.nodes.SoHeightFieldRender.BoundaryCellsType.class});
	}
	public static boolean isSupported(com.calnedor.inventor.misc.SoState state) {
		return SoHeightFieldRender.isSupportedImpl( (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
		public SoHeightFieldRender () {
			// The native node is created before the protected constructor runs, and its handle is
			// passed in with CreateInstance.
			this(ConstructorCommand.CreateInstance, ctorImpl());
		}
}
