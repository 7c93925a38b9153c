/*
 * Wraps a native three-axis group node with x, y and z axes, three-component vector fields and
 * three title strings, and no vertical-axis choice. The shorter public constructors fill the
 * missing titles with null and delegate to the eight-argument constructor. That constructor
 * converts the inputs and calls the native constructor, and the protected constructor receives the
 * resulting pointer. It then binds each public field to the native field of the same name through
 * ObjectManager.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoGroup6Axis3 extends PoBaseAxis {

	/**
	 * Only the z title is left null here.
	 */
	public PoGroup6Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, String xTitle, String yTitle) {
		this(start, end, xType, yType, zType, xTitle, yTitle, (String) null);
	}

	public PoGroup6Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, String xTitle) {
		this(start, end, xType, yType, zType, xTitle, (String) null, (String) null);
	}

	/**
	 * All three titles are null, so the native side receives no title strings.
	 */
	public PoGroup6Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType, AxisTypes zType) {
		this(start, end, xType, yType, zType, (String) null, (String) null, (String) null);
	}

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
	}

	static native String getClassTypeId();

	private static native long ctorImpl();

	/**
	 * Creates the native node with its default field values and wraps the returned pointer.
	 */
	public PoGroup6Axis3() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoSFVec3f start;
	public final SoSFVec3f end;
	public final SoSFVec3f gradStart;
	public final SoSFVec3f gradEnd;
	public final SoSFString xTitle;
	public final SoSFString yTitle;
	public final SoSFString zTitle;
	private static native long ctorImpl1(float[] start, float[] end, int xType, int yType, int zType, String xTitle, String yTitle, String zTitle);

	/**
	 * Start and end may be null and are then passed as null arrays. The three axis types must be
	 * non-null, since getValue is called on each before the native call. Titles pass through as
	 * given.
	 */
	public PoGroup6Axis3(SbVec3f start, SbVec3f end, AxisTypes xType, AxisTypes yType,
			AxisTypes zType, String xTitle, String yTitle, String zTitle) {
		this(Inventor.ConstructorCommand.CreateInstance, 
				ctorImpl1(start != null ? start.array : null, end != null ? end.array : null, xType.getValue(), yType.getValue(), zType.getValue(), xTitle, yTitle, zTitle));
	}

	static {
		// Runs on class load, ahead of any native call made from this class.
		JarInitializer.checkInit();
	}

	/**
	 * After initializeFields, seven lookups run against the native handle, one for each public
	 * field. Each uses a string name that must match a field on the native node.
	 */
	protected PoGroup6Axis3(Inventor.ConstructorCommand command, long cPtr) {
		super(command, cPtr);
		this.initializeFields();
		this.start = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "start")));
		this.end = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "end")));
		this.gradStart = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "gradStart")));
		this.gradEnd = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "gradEnd")));
		this.xTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "xTitle")));
		this.yTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "yTitle")));
		this.zTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "zTitle")));
	}

	/**
	 * Each constant's integer code is read from a native getter when the enum initializes.
	 * getValue supplies that code to the native constructor, and valueOf(int) maps a code back to
	 * a constant.
	 */
	public static enum AxisTypes implements IntegerValuedEnum {
		LINEAR(getLINEAR()),
		LOGARITHMIC(getLOGARITHMIC());

		private int value;

		private static native int getLINEARNative();

		private static int getLINEAR() {
			// The enum may load before the outer class, so it checks native initialization itself
			// before calling the getter.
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
