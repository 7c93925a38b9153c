/*
 * Wraps a native contouring node for Java. The public constructor gets a new native handle from
 * ctorImpl(), and the protected constructor binds each public field to the native field found by
 * its name. Both enums take their integer codes from the native library while the enum class
 * initializes, so those codes are not Java ordinals. The text format and text attributes travel as
 * native handles: each setter passes a handle, and each getter wraps whatever handle native code
 * returns.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.graph.PbMiscTextAttr;
import com.calnedor.meshviz.graph.PbNumericDisplayFormat;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMeshContouring extends PoMesh2D {

	/**
	 * Each constant's int is fetched from native code during enum class initialization. Every
	 * getter calls JniInitializer.checkInit() before its native call, so that check always comes
	 * first.
	 */
	public enum AnnotPaths implements IntegerValuedEnum {

		TANGENTIAL_PATH(getTANGENTIALPATH()),
		HORIZONTAL_PATH(getHORIZONTALPATH()),
		VERTICAL_PATH(getVERTICALPATH());

		private static int getVERTICALPATH() {
			JniInitializer.checkInit();
			return getVERTICALPATHNative();
		}

		private int value;

		private static native int getVERTICALPATHNative();

		AnnotPaths(int value) {
			this.value = value;
		}

		private static int getHORIZONTALPATH() {
			JniInitializer.checkInit();
			return getHORIZONTALPATHNative();
		}

		private static int getTANGENTIALPATH() {
			JniInitializer.checkInit();
			return getTANGENTIALPATHNative();
		}

		private static native int getHORIZONTALPATHNative();

		private static native int getTANGENTIALPATHNative();

		/**
		 * Reverses getValue(): IntegerValuedEnumHelper maps a native integer code back to its
		 * constant.
		 */
		static public AnnotPaths valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AnnotPaths.class, value);
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * Built the same way as AnnotPaths, with every code read from native code after
	 * JniInitializer.checkInit().
	 */
	public enum AnnotCrossStatusType implements IntegerValuedEnum {

		CROSS_CONTOUR(getCROSSCONTOUR()),
		CROSS_MINOR_CONTOUR(getCROSSMINORCONTOUR()),
		DONT_CROSS_CONTOUR(getDONTCROSSCONTOUR());

		private static int getDONTCROSSCONTOUR() {
			JniInitializer.checkInit();
			return getDONTCROSSCONTOURNative();
		}

		private int value;

		private static native int getDONTCROSSCONTOURNative();

		AnnotCrossStatusType(int value) {
			this.value = value;
		}

		private static int getCROSSMINORCONTOUR() {
			JniInitializer.checkInit();
			return getCROSSMINORCONTOURNative();
		}

		private static int getCROSSCONTOUR() {
			JniInitializer.checkInit();
			return getCROSSCONTOURNative();
		}

		private static native int getCROSSCONTOURNative();

		private static native int getCROSSMINORCONTOURNative();

		static public AnnotCrossStatusType valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AnnotCrossStatusType.class, value);
		}

		public int getValue() {
			return value;
		}
	}

	public final SoSFUShort majorPeriod;
	public final SoSFUShort firstMajor;
	public final SoSFBool annotIsVisible;
	public final SoSFEnum<AnnotPaths> annotPath;
	public final SoSFEnum<AnnotCrossStatusType> annotCrossStatus;
	public final SoSFBool annotIsBackground;
	public final SoSFBool annotIsContourClip;
	public final SoSFFloat annotGap;
	public final SoMFVec2f annotClippingPolygon;
	public final SoSFFloat annotFontSize;
	public final SoSFFloat annotFontFactor;
	// Last values passed to the setters
	private PbNumericDisplayFormat format;
	private PbMiscTextAttr miscTextAttr;

	private static native long ctorImpl();

	private static native void setFormatImpl(long nativeResourceHandle, long format_nativeResourceHandle);

	private static native long getMiscTextAttrImpl(long nativeResourceHandle);

	private static native long getFormatImpl(long nativeResourceHandle);

	private static native void setMiscTextAttrImpl(long nativeResourceHandle, long miscTextAttr_nativeResourceHandle);

	private static native long getClassNodekitCatalogImpl();

	/**
	 * The super constructor receives the command and the handle, and initializeFields() runs next.
	 * Only after that does ObjectManager bind each public field to the native field handle looked
	 * up under its quoted name.
	 */
	protected PoMeshContouring(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
		majorPeriod =
			ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "majorPeriod"));
		firstMajor = 
			ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "firstMajor"));
		annotIsVisible = 
			ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "annotIsVisible"));
		// The enum class goes in the Class array so that the managed SoSFEnum matches the type
		// named in the unchecked cast.
		annotPath = 
			(SoSFEnum<AnnotPaths>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
					getFieldHandle(getNativeResourceHandle(), "annotPath"),
					new Class[]{ AnnotPaths.class });
		annotCrossStatus = 
			(SoSFEnum<AnnotCrossStatusType>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
					getFieldHandle(getNativeResourceHandle(), "annotCrossStatus"),
					new Class[]{ AnnotCrossStatusType.class });
		annotIsBackground = 
			ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "annotIsBackground"));
		annotIsContourClip = 
			ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "annotIsContourClip"));
		annotGap = 
			ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "annotGap"));
		annotClippingPolygon = 
			ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "annotClippingPolygon"));
		annotFontSize = 
			ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "annotFontSize"));
		annotFontFactor = 
			ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "annotFontFactor"));
	}

	static native String getClassTypeId();

	/**
	 * Keeps the Java reference, then sends its native handle. For null, Inventor.ZeroHandle is
	 * sent instead, so getNativeResourceHandle() is never called on null.
	 */
	public void setMiscTextAttr(PbMiscTextAttr val) {
		miscTextAttr = val;
		setMiscTextAttrImpl(getNativeResourceHandle(), miscTextAttr != null ? miscTextAttr.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	/**
	 * Does not return the stored miscTextAttr. It wraps whatever handle native code reports,
	 * through ObjectManager.
	 */
	public PbMiscTextAttr getMiscTextAttr() {
		return ObjectManager.getManagedObjectFor(PbMiscTextAttr.class, getMiscTextAttrImpl(getNativeResourceHandle()));
	}

	public PbNumericDisplayFormat getFormat() {
		return ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl(getNativeResourceHandle()));
	}

	/**
	 * ctorImpl() creates the native node, and its handle goes with CreateInstance to the protected
	 * constructor.
	 */
	public PoMeshContouring() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	/**
	 * Follows the same pattern as setMiscTextAttr: it stores the value, then passes its handle, or
	 * Inventor.ZeroHandle for null.
	 */
	public void setFormat(PbNumericDisplayFormat val) {
		format = val;
		setFormatImpl(getNativeResourceHandle(), format != null ? format.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	static {
		// Runs once at class load, before any constructor or static method of this class executes.
		JarInitializer.checkInit();
	}
}
