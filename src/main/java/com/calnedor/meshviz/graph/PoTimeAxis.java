package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 The PoTimeAxis class displays a time axis.
 */
public class PoTimeAxis extends PoAxis {
	
	/***
	  Axis type.
	 */
	public static enum Types implements IntegerValuedEnum {
		/// an axis of "X" type
		X(getX()),
		/// an axis of "Y" type
		Y(getY());

		private int value;

		@Override
		public int getValue() {
			return value;
		}

		private static native int getXNative();

		private static int getX() {
			JniInitializer.checkInit();
			return getXNative();
		}

		private static native int getYNative();

		private static int getY() {
			JniInitializer.checkInit();
			return getYNative();
		}

		private Types(int value) {
			this.value = value;
		}
		
		public static Types valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Types.class, value);
		}
				
	};

	/***
	  Language of the axis.
	 */
	public static enum Languages implements IntegerValuedEnum {
		/**
		 * Label languages; their integer values come from native code, not from the declaration
		 * order.
		 */
		ENGLISH(getENGLISH()),
		FRANCAIS(getFRANCAIS()),
		DEUTSCH(getDEUTSCH()),
		ESPANOL(getESPANOL());

		private int value;

		@Override
		public int getValue() {
			return value;
		}

		private static native int getENGLISHNative();

		private static int getENGLISH() {
			JniInitializer.checkInit();
			return getENGLISHNative();
		}

		private static native int getFRANCAISNative();

		private static int getFRANCAIS() {
			JniInitializer.checkInit();
			return getFRANCAISNative();
		}

		private static native int getDEUTSCHNative();

		private static int getDEUTSCH() {
			JniInitializer.checkInit();
			return getDEUTSCHNative();
		}

		private static native int getESPANOLNative();

		private static int getESPANOL() {
			JniInitializer.checkInit();
			return getESPANOLNative();
		}

		private Languages(int value) {
			this.value = value;
		}
		
		public static Languages valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Languages.class, value);
		}
				
	};

	/***
	  Graduation fitting.
	 */
	public static enum GradFits implements IntegerValuedEnum {
		/**
		 * Whether the graduations are fitted to the axis; the values come from native code.
		 */
		GRAD_FIT(getGRADFIT()),
		GRAD_UNFIT(getGRADUNFIT());

		private int value;

		@Override
		public int getValue() {
			return value;
		}

		private static native int getGRADFITNative();

		private static int getGRADFIT() {
			JniInitializer.checkInit();
			return getGRADFITNative();
		}

		private static native int getGRADUNFITNative();

		private static int getGRADUNFIT() {
			JniInitializer.checkInit();
			return getGRADUNFITNative();
		}

		private GradFits(int value) {
			this.value = value;
		}
		
		public static GradFits valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(GradFits.class, value);
		}
				
	};

	/**
	 * Holds a Java reference to the mapping so that the wrapper object stays reachable while the
	 * native axis uses its handle.
	 */
	private PbDateFormatMapping dateFormatMapping;

	/***
	  Sets the date format mapping associated with this axis.
	 */
	private static native void setDateFormatMappingImpl(long handle, long dateFormatMapping);
	/**
	 * The Java reference is stored first, then the native side is updated; null detaches the
	 * mapping by passing ZeroHandle.
	 */
	public void setDateFormatMapping(PbDateFormatMapping dateFormatMapping) {
		this.dateFormatMapping = dateFormatMapping;
		setDateFormatMappingImpl(getNativeResourceHandle(), (dateFormatMapping != null) ? dateFormatMapping.getNativeResourceHandle() : ZeroHandle);
	}

	/***
	  Returns the date format mapping currently associated with this axis.
	 */
	private static native long getDateFormatMappingImpl(long handle);
	/**
	 * Looks the wrapper up from the native handle instead of returning the stored field, so it
	 * reflects whatever the native side currently holds.
	 */
	public PbDateFormatMapping getDateFormatMapping() {
		return ObjectManager.getManagedObjectFor(PbDateFormatMapping.class, getDateFormatMappingImpl(getNativeResourceHandle()));
	}

	/// Fields
	public final SoSFString            startDate;
	public final SoSFString            endDate;
	public final SoSFFloat             coord;
	public final SoSFEnum<Types>       type;
	public final SoSFEnum<Languages>   language;
	public final SoSFEnum<GradFits>    gradFit;
	public final SoMFString            gradRep;
	public final SoSFString            timesPeriod;
	
	/// used internally by the PoTimeAxis class
	static { JarInitializer.checkInit(); }
	
	/// used internally by the PoTimeAxis class
	private static native long ctorImpl1(String start, String end, float coord, int type);
	/**
	 The constructor.
	 @param start The start date of the axis.
	 @param end The end date of the axis.
	 @param coord The coordinate of the axis.
	 @param type
	 <UL> 
	 <LI> <tt>X</tt>: The axis is horizontal.
	 <LI> <tt>Y</tt>: The axis is vertical.
	 </UL>
	 */
	public PoTimeAxis(String start, String end, float coord, Types type) {
		// A null type throws a NullPointerException at getValue() before any native node is
		// created.
		this(ConstructorCommand.CreateInstance, ctorImpl1(start, end, coord, type.getValue()));
	}
	
	/**
	 Constructor with the "X" type.
	 @param start The start date of the axis.
	 @param end The end date of the axis.
	 @param coord The coordinate of the axis.
	 */
	public PoTimeAxis(String start, String end, float coord) {
		// Defaults to a horizontal X axis; valueOf(getValue()) returns X itself.
		this(start, end, coord, PoTimeAxis.Types.valueOf(PoTimeAxis.Types.X.getValue()));
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoTimeAxis class
	protected PoTimeAxis(ConstructorCommand cc, long handle) {
		// All eight fields below are bound by name after initializeFields; each name string must
		// match its native field.
		super(cc, handle);
		this.initializeFields();
		
		this.startDate = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "startDate"));
		this.endDate = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "endDate"));
		this.coord = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "coord"));
		// Enum fields carry their enum class so that the SoSFEnum wrapper can map native integers
		// to constants.
		this.type = (SoSFEnum<Types>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "type"), new Class[]{Types.class});
		this.language = (SoSFEnum<Languages>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "language"), new Class[]{Languages.class});
		this.gradFit = (SoSFEnum<GradFits>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "gradFit"), new Class[]{GradFits.class});
		this.gradRep = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "gradRep"));
		this.timesPeriod = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "timesPeriod"));
		}

	
	/// used internally by the PoTimeAxis class
	private static native long ctorImpl();
	/**
	 The default constructor.
	 */
	public PoTimeAxis() {
		// Creates a native axis with native defaults; its dates and type come from whatever the
		// native constructor sets.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 Get the class type id from the native code.
	 */
	/// used internally by the PoTimeAxis class
	static native String getClassTypeId();

	/// used internally by the PoTimeAxis class
	private static native long getClassNodekitCatalogImpl();
	/**
	 * Returns the catalog shared by every PoTimeAxis, wrapped from its native handle.
	 */
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
