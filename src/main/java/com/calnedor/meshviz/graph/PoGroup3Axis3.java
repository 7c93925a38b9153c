/*
 * Wraps a native three-axis group node whose state lives in native memory and is reached through a
 * pointer. Every public constructor ends in the protected (command, pointer) constructor. The
 * shorter constructors fill in null titles, and the full one turns vectors into float arrays and
 * enums into their integer codes before the native call. The protected constructor then binds each
 * public field to a managed wrapper of the native field with the same name.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoGroup3Axis3 extends PoBaseAxis {

	public PoGroup3Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, AxisNames verticalAxisName, String xTitle) {
		this(start, end, xType, yType, zType, verticalAxisName, xTitle, (String) null, (String) null);
	}

	public PoGroup3Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, AxisNames verticalAxisName) {
		this(start, end, xType, yType, zType, verticalAxisName, (String) null, (String) null, (String) null);
	}

	/**
	 * Chooses the vertical axis by looking up the AxisNames constant whose integer code equals
	 * Z_AXIS's code, and passes null for all three titles.
	 */
	public PoGroup3Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType, AxisTypes zType) {
		this(start, end, xType, yType, zType, AxisNames.valueOf(AxisNames.Z_AXIS.getValue()), (String) null, (String) null, (String) null);
	}

	public PoGroup3Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, AxisNames verticalAxisName, String xTitle, String yTitle) {
		this(start, end, xType, yType, zType, verticalAxisName, xTitle, yTitle, (String) null);
	}

	private static native long getClassNodekitCatalogImpl();

	/**
	 * Asks ObjectManager for the managed SoNodekitCatalog that matches the pointer from the native
	 * catalog call.
	 */
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
	}

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * Builds the native node with its default field values and wraps the returned pointer.
	 */
	public PoGroup3Axis3() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoSFVec3f start;
	public final SoSFVec3f end;
	public final SoSFVec3f gradStart;
	public final SoSFVec3f gradEnd;
	public final SoSFEnum<AxisNames> verticalAxisName;
	public final SoSFString xTitle;
	public final SoSFString yTitle;
	public final SoSFString zTitle;
	private static native long ctorImpl1(float[] start, float[] end, int xType, int yType, int zType, int verticalAxisName, String xTitle, String yTitle, String zTitle);

	/**
	 * A null start or end goes to native code as a null array, and titles pass through unchanged,
	 * null included. The four enum arguments are dereferenced for getValue, so a null one throws
	 * NullPointerException before any native call.
	 */
	public PoGroup3Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, AxisNames verticalAxisName, String xTitle, String yTitle, String zTitle) {
		this(Inventor.ConstructorCommand.CreateInstance, 
				ctorImpl1(start != null ? start.array : null, end != null ? end.array : null, xType.getValue(), yType.getValue(), zType.getValue(), verticalAxisName.getValue(), xTitle, yTitle, zTitle));
	}

	static {
		// Runs when the class initializes, so the library check comes before any of this class's
		// native methods.
		JarInitializer.checkInit();
	}

	/**
	 * initializeFields runs after the superclass constructor and before the lookups. Each lookup
	 * asks the native handle for a field by its string name, so these strings must match the
	 * native node's field names.
	 */
	protected PoGroup3Axis3(Inventor.ConstructorCommand command, long cPtr) {
		super(command, cPtr);
		this.initializeFields();
		this.start = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "start")));
		this.end = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "end")));
		this.gradStart = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "gradStart")));
		this.gradEnd = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "gradEnd")));
		// The extra class argument tells the enum field wrapper which Java enum its integer codes
		// map to.
		this.verticalAxisName = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "verticalAxisName")), new Class[]{AxisNames.class});
		this.xTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "xTitle")));
		this.yTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "yTitle")));
		this.zTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "zTitle")));
	}

	/**
	 * Each constant takes its integer code from a native getter while the enum initializes.
	 * getValue sends that code to native code, and valueOf(int) maps a code back to a constant
	 * through IntegerValuedEnumHelper.
	 */
	public static enum AxisNames implements IntegerValuedEnum {
		X_AXIS(getXAXIS()),
		Y_AXIS(getYAXIS()),
		Z_AXIS(getZAXIS());

		private int value;

		private static native int getXAXISNative();

		private static int getXAXIS() {
			// The check is made here because a nested enum can initialize before its outer class,
			// whose static block would otherwise be the first to run it.
			JniInitializer.checkInit();
			return getXAXISNative();
		}

		private static native int getYAXISNative();

		private static int getYAXIS() {
			JniInitializer.checkInit();
			return getYAXISNative();
		}

		private static native int getZAXISNative();

		private static int getZAXIS() {
			JniInitializer.checkInit();
			return getZAXISNative();
		}

		private AxisNames(int value) {
			this.value = value;
		}

		public static AxisNames valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AxisNames.class, value);
		}

		public int getValue() {
			return this.value;
		}
	}

	/**
	 * This type is separate from the AxisTypes nested in the other axis-group classes, so their
	 * constants can't stand in for one another.
	 */
	public static enum AxisTypes implements IntegerValuedEnum {
		LINEAR(getLINEAR()),
		LOGARITHMIC(getLOGARITHMIC());

		private int value;

		private static native int getLINEARNative();

		private static int getLINEAR() {
			JniInitializer.checkInit();
			return getLINEARNative();
		}

		private static native int getLOGARITHMICNative();

		private static int getLOGARITHMIC() {
			JniInitializer.checkInit();
			return getLOGARITHMICNative();
		}

		private AxisTypes(int value) {
			this.value = value;
		}

		public static AxisTypes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AxisTypes.class, value);
		}

		public int getValue() {
			return this.value;
		}
	}
}
