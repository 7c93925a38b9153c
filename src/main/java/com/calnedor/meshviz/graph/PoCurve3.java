/*
 * Wraps a native 3D curve node the same way PoCurve wraps a 2D one, with fewer fields. The
 * protected constructor binds point, curveRep, isMarkerVisible and markerString to native fields
 * by name. The public constructors choose between an empty native node and one built from SbVec3f
 * points plus a representation code. This CurveReps has three constants and is a separate type
 * from PoCurve.CurveReps, so the two cannot be interchanged.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoCurve3 extends PoGraphMaster {
	public final SoMFVec3f point;
	public final SoSFEnum<CurveReps> curveRep;
	public final SoSFBool isMarkerVisible;
	public final SoSFString markerString;

	static {
		// Runs once at class initialization, before any constructor or static native method here.
		JarInitializer.checkInit();
	}

	/**
	 * The fields are bound only after super and initializeFields have run. Each literal picks the
	 * native field, independent of the Java field name.
	 */
	protected PoCurve3(ConstructorCommand createInstance, long nativeResourceHandle) {
		super(createInstance, nativeResourceHandle);

		this.initializeFields();

		this.point = ObjectManager.getManagedObjectFor(SoMFVec3f.class, this.getFieldHandle(this.getNativeResourceHandle(), "point"));
		// The Class array ties the wrapper to this CurveReps. The cast is unchecked because
		// SoSFEnum.class is raw.
		this.curveRep = (SoSFEnum<CurveReps>) ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "curveRep"), new Class[] {CurveReps.class});
		this.isMarkerVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, this.getFieldHandle(this.getNativeResourceHandle(), "isMarkerVisible"));
		this.markerString = ObjectManager.getManagedObjectFor(SoSFString.class, this.getFieldHandle(this.getNativeResourceHandle(), "markerString"));
	}
	private static native long ctorImpl();
	/** 
	 *  Creates an empty PoCurve3. 
	 */

	public PoCurve3() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	static native String getClassTypeId();
	/**
	 *  Enumeration type of representation for the curve of a 3D point curve.
	 *  Values are provided by the native library.
	 */

	public enum CurveReps implements IntegerValuedEnum{
		/**
		 * The codes are read from native getters at enum initialization. Each getter calls
		 * JniInitializer.checkInit() first, since this enum can initialize without PoCurve3 doing
		 * so.
		 */
		CURVE_NONE(getCURVENONE()),
		CURVE_POLYLINE(getCURVEPOLYLINE()),
		CURVE_SMOOTH(getCURVESMOOTH());
		private static native int getCURVENONENative();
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
		private int value;
		private CurveReps(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Overloads valueOf(String) and maps a native code back to its constant through
		 * IntegerValuedEnumHelper.
		 */
		public static CurveReps valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(CurveReps.class, value);
		}

	}
	private static native long ctorImpl1(int sizept0, Object[] point, int crep);
	/** 
	 *  Creates a PoCurve3 with given points and representation.
	 */

	public PoCurve3(SbVec3f[] point, CurveReps crep) {
		// A null array or null crep throws NullPointerException in Java before ctorImpl1 runs. For
		// example, two points with CURVE_NONE pass 2, the array and CURVE_NONE's native code.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(point.length, point, crep.getValue()));
	}
	/** 
	 *  Creates a PoCurve3 with given points and polyline representation
	 */

	public PoCurve3(SbVec3f[] point) {
		// Delegates with CURVE_POLYLINE after converting it to its int code and back through
		// fromIntValue.
		this(point, CurveReps.valueOf(CurveReps.CURVE_POLYLINE.getValue()));
	}
}
