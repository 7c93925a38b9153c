/*
 * Wraps a native two-dimensional axis group node made of x and y axes, with two-component vector
 * fields for the extent and graduations and two title strings. The public constructors all reach
 * the protected (command, pointer) constructor. The shorter ones pass null titles, and the full
 * one converts vectors and axis types into the arrays and integer codes the native constructor
 * takes. The protected constructor then looks up each public field on the native node by name.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoGroup4Axis extends PoBaseAxis {

	/**
	 * The y title is left null; the six-argument constructor does the native conversion.
	 */
	public PoGroup4Axis(SbVec2f start, SbVec2f end, AxisTypes xType, AxisTypes yType, String xTitle) {
		this(start, end, xType, yType, xTitle, (String) null);
	}

	public PoGroup4Axis(SbVec2f start, SbVec2f end, AxisTypes xType, AxisTypes yType) {
		this(start, end, xType, yType, (String) null, (String) null);
	}

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
	}

	static native String getClassTypeId();

	private static native long ctorImpl();

	public PoGroup4Axis() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoSFVec2f start;
	public final SoSFVec2f end;
	public final SoSFVec2f gradStart;
	public final SoSFVec2f gradEnd;
	public final SoSFString xTitle;
	public final SoSFString yTitle;
	private static native long ctorImpl1(float[] start, float[] end, int xType, int yType, String xTitle, String yTitle);

	/**
	 * A null start or end is sent as a null array, but xType and yType must not be null, because
	 * getValue is called on them before the native call.
	 */
	public PoGroup4Axis(SbVec2f start, SbVec2f end, AxisTypes xType, AxisTypes yType, String xTitle, String yTitle) {
		this(Inventor.ConstructorCommand.CreateInstance, 
				ctorImpl1(start != null ? start.array : null, end != null ? end.array : null, xType.getValue(), yType.getValue(), xTitle, yTitle));
	}

	static {
		// Makes sure the library is initialized on class load, before any native method here runs.
		JarInitializer.checkInit();
	}

	/**
	 * The field lookups need the native handle that the superclass constructor sets up, and they
	 * come after initializeFields. The name strings must match the native node's field names
	 * exactly.
	 */
	protected PoGroup4Axis(Inventor.ConstructorCommand command, long cPtr) {
		super(command, cPtr);
		this.initializeFields();
		this.start = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "start")));
		this.end = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "end")));
		this.gradStart = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "gradStart")));
		this.gradEnd = ObjectManager.getManagedObjectFor(SoSFVec2f.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "gradEnd")));
		this.xTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "xTitle")));
		this.yTitle = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "yTitle")));
	}

	/**
	 * LINEAR and LOGARITHMIC get their integer codes from native getters during enum
	 * initialization. These codes are what the constructor passes as xType and yType, and
	 * valueOf(int) maps a code back to a constant.
	 */
	public static enum AxisTypes implements IntegerValuedEnum {
		LINEAR(getLINEAR()),
		LOGARITHMIC(getLOGARITHMIC());

		private int value;

		private static native int getLINEARNative();

		private static int getLINEAR() {
			// The enum can initialize on its own before the outer class, so it runs the native
			// check itself before reading the code.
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
