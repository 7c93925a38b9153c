/*
 * Wraps a native 2D curve node: each public field is a Java handle onto a field of the native
 * object, looked up by name once in the protected constructor. The public constructors differ only
 * in which native factory supplies the handle. ctorImpl builds an empty node, and ctorImpl1 builds
 * one from an array of 2D points and a curve representation code. The two nested enums carry
 * integer codes read from the native library, and those codes are what ctorImpl1 and the enum
 * fields receive.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoCurve extends PoGraphMaster {
	/**
	 * Like every field below, this is final and assigned once in the protected constructor, so the
	 * wrapper object stays the same for the life of this node.
	 */
	public final SoMFVec2f point;
	public final SoSFEnum<CurveReps> curveRep;
	public final SoSFBool isCurveFilled;
	public final SoSFFloat fillingThreshold;
	/**
	 * The marker* and raise* fields form two parallel groups. Each has a FilterTypes selector plus
	 * an index period, index list, x period and x list, matching the INDEX_PERIOD, INDEX_LIST,
	 * X_PERIOD and X_LIST constants. markerString and raiseThreshold belong to one group each.
	 */
	public final SoSFEnum<FilterTypes> markerFilterType;
	public final SoSFInt32 markerIndexPeriod;
	public final SoMFInt32 markerIndexList;
	public final SoSFFloat markerXPeriod;
	public final SoMFFloat markerXList;
	public final SoSFString markerString;
	public final SoSFEnum<FilterTypes> raiseFilterType;
	public final SoSFInt32 raiseIndexPeriod;
	public final SoMFInt32 raiseIndexList;
	public final SoSFFloat raiseXPeriod;
	public final SoMFFloat raiseXList;
	public final SoSFFloat raiseThreshold;

	static {
		// Runs once, at class initialization, before any constructor or static native method of
		// PoCurve executes.
		JarInitializer.checkInit();
	}

	/**
	 * Used by the public constructors and by subclasses. super must receive the native handle
	 * first, because every lookup below reads it back through getNativeResourceHandle(). All final
	 * fields must be assigned here, since Java allows no later assignment.
	 */
	protected PoCurve(ConstructorCommand createInstance, long nativeResourceHandle) {
		super(createInstance, nativeResourceHandle);

		this.initializeFields();

		// The string literal, not the Java field name, selects the native field, so renaming the
		// Java field leaves the lookup unchanged while editing the literal changes which native
		// field is bound.
		this.point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, this.getFieldHandle(this.getNativeResourceHandle(), "point"));
		// Enum fields pass the extra Class array so the wrapper is built for CurveReps. The cast
		// is unchecked because the raw SoSFEnum.class carries no type argument.
		this.curveRep = (SoSFEnum<CurveReps>) ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "curveRep"), new Class[] {CurveReps.class});
		this.isCurveFilled = ObjectManager.getManagedObjectFor(SoSFBool.class, this.getFieldHandle(this.getNativeResourceHandle(), "isCurveFilled"));
		this.fillingThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "fillingThreshold"));
		this.markerFilterType = (SoSFEnum<FilterTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerFilterType"), new Class[] {FilterTypes.class});
		this.markerIndexPeriod = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerIndexPeriod"));
		this.markerIndexList = ObjectManager.getManagedObjectFor(SoMFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerIndexList"));
		this.markerXPeriod = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerXPeriod"));
		this.markerXList = ObjectManager.getManagedObjectFor(SoMFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerXList"));
		this.markerString = ObjectManager.getManagedObjectFor(SoSFString.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerString"));
		this.raiseFilterType = (SoSFEnum<FilterTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "raiseFilterType"), new Class[] {FilterTypes.class});
		this.raiseIndexPeriod = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "raiseIndexPeriod"));
		this.raiseIndexList = ObjectManager.getManagedObjectFor(SoMFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "raiseIndexList"));
		this.raiseXPeriod = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "raiseXPeriod"));
		this.raiseXList = ObjectManager.getManagedObjectFor(SoMFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "raiseXList"));
		this.raiseThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "raiseThreshold"));
	}
	private static native long ctorImpl();
	/** 
	*  Creates an empty PoCurve. 
	*/

	public PoCurve() {
		// The native node is created while evaluating the argument to this(), before any
		// constructor body runs.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	static native String getClassTypeId();
	/**
	*  Enumeration type of representation for the curve of a 2D point curve.
	*  Values are provided by the native library.
	*/

	public enum CurveReps implements IntegerValuedEnum{
		/**
		 * Each code comes from a native getter during enum initialization, so the values are set
		 * by the library at run time and are not compile-time constants.
		 */
		CURVE_NONE(getCURVENONE()),
		CURVE_POLYLINE(getCURVEPOLYLINE()),
		CURVE_SMOOTH(getCURVESMOOTH()),
		CURVE_STAIRS_X(getCURVESTAIRSX()),
		CURVE_STAIRS_Y(getCURVESTAIRSY()),
		CURVE_HISTO_X(getCURVEHISTOX()),
		CURVE_HISTO_Y(getCURVEHISTOY()),
		CURVE_STAIRS_2X(getCURVESTAIRS2X()),
		CURVE_STAIRS_2Y(getCURVESTAIRS2Y());
		private static native int getCURVENONENative();
		/**
		 * Each getter calls JniInitializer.checkInit() before its native method, because CurveReps
		 * is initialized independently of PoCurve. Using CurveReps directly does not run PoCurve's
		 * static block.
		 */
		private static int getCURVENONE() {
			JniInitializer.checkInit();
			return getCURVENONENative();
		}
		private static native int getCURVEPOLYLINENative();
		private static int getCURVEPOLYLINE() {
			JniInitializer.checkInit();
			return getCURVEPOLYLINENative();
		}
		private static native int getCURVESMOOTHNative();
		private static int getCURVESMOOTH() {
			JniInitializer.checkInit();
			return getCURVESMOOTHNative();
		}
		private static native int getCURVESTAIRSXNative();
		private static int getCURVESTAIRSX() {
			JniInitializer.checkInit();
			return getCURVESTAIRSXNative();
		}
		private static native int getCURVESTAIRSYNative();
		private static int getCURVESTAIRSY() {
			JniInitializer.checkInit();
			return getCURVESTAIRSYNative();
		}
		private static native int getCURVEHISTOXNative();
		private static int getCURVEHISTOX() {
			JniInitializer.checkInit();
			return getCURVEHISTOXNative();
		}
		private static native int getCURVEHISTOYNative();
		private static int getCURVEHISTOY() {
			JniInitializer.checkInit();
			return getCURVEHISTOYNative();
		}
		private static native int getCURVESTAIRS2XNative();
		private static int getCURVESTAIRS2X() {
			JniInitializer.checkInit();
			return getCURVESTAIRS2XNative();
		}
		private static native int getCURVESTAIRS2YNative();
		private static int getCURVESTAIRS2Y() {
			JniInitializer.checkInit();
			return getCURVESTAIRS2YNative();
		}
		private int value;
		private CurveReps(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * This overloads the compiler-generated valueOf(String). It maps a native int code back to
		 * its constant through IntegerValuedEnumHelper.fromIntValue.
		 */
		public static CurveReps valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(CurveReps.class, value);
		}

	}
	/**
	*  Enumeration type of marker filter.
	*  Values are provided by the native library.
	*/

	public enum FilterTypes implements IntegerValuedEnum{
		/**
		 * Shared by markerFilterType and raiseFilterType. As with CurveReps, each code comes from
		 * a native getter guarded by JniInitializer.checkInit().
		 */
		INACTIVE(getINACTIVE()),
		ALL_POINTS(getALLPOINTS()),
		INDEX_PERIOD(getINDEXPERIOD()),
		INDEX_LIST(getINDEXLIST()),
		X_PERIOD(getXPERIOD()),
		X_LIST(getXLIST());
		private static native int getINACTIVENative();
		private static int getINACTIVE() {
			JniInitializer.checkInit();
			return getINACTIVENative();
		}
		private static native int getALLPOINTSNative();
		private static int getALLPOINTS() {
			JniInitializer.checkInit();
			return getALLPOINTSNative();
		}
		private static native int getINDEXPERIODNative();
		private static int getINDEXPERIOD() {
			JniInitializer.checkInit();
			return getINDEXPERIODNative();
		}
		private static native int getINDEXLISTNative();
		private static int getINDEXLIST() {
			JniInitializer.checkInit();
			return getINDEXLISTNative();
		}
		private static native int getXPERIODNative();
		private static int getXPERIOD() {
			JniInitializer.checkInit();
			return getXPERIODNative();
		}
		private static native int getXLISTNative();
		private static int getXLIST() {
			JniInitializer.checkInit();
			return getXLISTNative();
		}
		private int value;
		private FilterTypes(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static FilterTypes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(FilterTypes.class, value);
		}

	}
	/**
	 * Takes the point count separately from the array, which is typed as Object[], plus the
	 * representation's int code, and returns the new node's handle.
	 */
	private static native long ctorImpl1(int sizept0, Object[] point, int crep);
	/** 
	*  Creates a PoCurve with given points and representation
	*/

	public PoCurve(SbVec2f[] point, CurveReps crep) {
		// point.length and crep.getValue() are evaluated in Java first, so a null array or null
		// representation throws NullPointerException before any native node exists. For example,
		// three points with CURVE_SMOOTH pass 3, the array and CURVE_SMOOTH's native code.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(point.length, point, crep.getValue()));
	}
	/** 
	*  Creates a PoCurve with given points and polyline representation
	*/

	public PoCurve(SbVec2f[] point) {
		// CURVE_POLYLINE is converted to its int code and back through fromIntValue before
		// delegating, so the two-argument constructor gets whichever constant the helper maps that
		// code to.
		this(point, CurveReps.valueOf(CurveReps.CURVE_POLYLINE.getValue()));
	}
}
