package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoMFUShort;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 The PoPolarLogAxis class represents a polar logarithmic axis.
 */
public class PoPolarLogAxis extends PoPolarAxis {
	
	/**
	 * Each constant's integer comes from the native library when the enum class initializes, so
	 * the native side must load first and the values must not be assumed to match the declaration
	 * order.
	 */
	public static enum DecadeListDefs implements IntegerValuedEnum {
		DECADE_LIST_AUTO(getDECADELISTAUTO()),
		DECADE_LIST_NON_AUTO(getDECADELISTNONAUTO());
		
		private int value;

		@Override
		public int getValue() {
			return value;
		}

		private static native int getDECADELISTNONAUTONative();

		private static int getDECADELISTNONAUTO() {
			// The native library has to be initialized before the native getter runs; enum
			// constants can be built before any node class has loaded it.
			JniInitializer.checkInit();
			return getDECADELISTNONAUTONative();
		}

		private static native int getDECADELISTAUTONative();

		private static int getDECADELISTAUTO() {
			JniInitializer.checkInit();
			return getDECADELISTAUTONative();
		}

		private DecadeListDefs(int value) {
			this.value = value;
		}
		
		/**
		 * Maps a native integer back to its constant; this is the reverse of getValue and depends
		 * on each native value being distinct.
		 */
		public static DecadeListDefs valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(DecadeListDefs.class, value);
		}
				
	};

	/**
	 * Ways to represent graduations that are powers of ten; the integer values are read from the
	 * native side.
	 */
	public static enum TenPowGradReps implements IntegerValuedEnum {
		TEN_POWER_POW10(getTENPOWERPOW10()),
		TEN_POWER_DECIMAL(getTENPOWERDECIMAL()),
		TEN_POWER_AUTO(getTENPOWERAUTO());

		private int value;

		@Override
		public int getValue() {
			return value;
		}

		private static native int getTENPOWERPOW10Native();

		private static int getTENPOWERPOW10() {
			JniInitializer.checkInit();
			return getTENPOWERPOW10Native();
		}

		private static native int getTENPOWERDECIMALNative();

		private static int getTENPOWERDECIMAL() {
			JniInitializer.checkInit();
			return getTENPOWERDECIMALNative();
		}

		private static native int getTENPOWERAUTONative();

		private static int getTENPOWERAUTO() {
			JniInitializer.checkInit();
			return getTENPOWERAUTONative();
		}

		private TenPowGradReps(int value) {
			this.value = value;
		}
		
		public static TenPowGradReps valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(TenPowGradReps.class, value);
		}
				
	};

	/**
	 * Ways to represent a decade's label; like the other enums here, the values come from native
	 * code rather than from ordinal().
	 */
	public static enum DecadeReps implements IntegerValuedEnum {
		DECADE_NONE(getDECADENONE()),
		DECADE_AS_TEN_POWER(getDECADEASTENPOWER()),
		DECADE_DECIMAL(getDECADEDECIMAL()),
		DECADE_DIGIT(getDECADEDIGIT()),
		DECADE_AUTO(getDECADEAUTO());

		private int value;

		@Override
		public int getValue() {
			return value;
		}

		private static native int getDECADENONENative();

		private static int getDECADENONE() {
			JniInitializer.checkInit();
			return getDECADENONENative();
		}

		private static native int getDECADEASTENPOWERNative();

		private static int getDECADEASTENPOWER() {
			JniInitializer.checkInit();
			return getDECADEASTENPOWERNative();
		}

		private static native int getDECADEDECIMALNative();

		private static int getDECADEDECIMAL() {
			JniInitializer.checkInit();
			return getDECADEDECIMALNative();
		}

		private static native int getDECADEDIGITNative();

		private static int getDECADEDIGIT() {
			JniInitializer.checkInit();
			return getDECADEDIGITNative();
		}

		private static native int getDECADEAUTONative();

		private static int getDECADEAUTO() {
			JniInitializer.checkInit();
			return getDECADEAUTONative();
		}

		private DecadeReps(int value) {
			this.value = value;
		}
		
		public static DecadeReps valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(DecadeReps.class, value);
		}
	}

	/**
	 * Plain holder that getLogGrad fills from the native node. decadeList always has eight
	 * entries, and only the first numDecade of them carry data.
	 */
	public static class GradAttributes {
		public short numDecade;
		public short[] decadeList;
		public TenPowGradReps tenPowerRep;
		public DecadeReps decadeRep;
		public String decadeFontName;
		public float decadeFontSize;
		
		static {
			// The enum fields of this holder depend on the native library, so it is initialized
			// here before any instance is used.
			JniInitializer.checkInit();
		}
	}
			
	/// used internally by the PoPolarLogAxis class
	private static native void getLogGradImpl(long handle, short[] numDecade, short[] decadeList, int[] tenPowerRep, int[] decadeRep, String[] decadeFontName, float[] decadeFontSize);
	/**
	 * Reads the current graduation settings from the native node in one call. Each out value goes
	 * through a one-element array because Java cannot pass primitives by reference.
	 */
	public PoPolarLogAxis.GradAttributes getLogGrad() {
		PoPolarLogAxis.GradAttributes result = new PoPolarLogAxis.GradAttributes();
		short[] numDecade = new short[1];
		// Fixed room for eight decades; the native call writes into this buffer, so it must not
		// shrink below what the native side fills.
		short[] decadeList = new short[8];
		int[] tenPowerRep = new int[1];
		int[] decadeRep = new int[1];
		String[] decadeFontName = new String[1];
		float[] decadeFontSize = new float[1];
		getLogGradImpl(getNativeResourceHandle(), numDecade, decadeList, tenPowerRep, decadeRep, decadeFontName, decadeFontSize);
		result.numDecade = numDecade[0];
		// The whole eight-entry buffer is handed back, so callers should read only numDecade
		// entries. For example, numDecade 3 means entries 0 to 2 hold data.
		result.decadeList = decadeList;
		// Throws or misbehaves if the native side returns an integer that matches no
		// TenPowGradReps constant.
		result.tenPowerRep = IntegerValuedEnumHelper.fromIntValue(TenPowGradReps.class, tenPowerRep[0]);
		result.decadeRep = IntegerValuedEnumHelper.fromIntValue(DecadeReps.class, decadeRep[0]);
		result.decadeFontName = decadeFontName[0];
		result.decadeFontSize = decadeFontSize[0];
		return result;
	}

	 
	/// Fields
	public final SoMFUShort decadeList;
	/**
	 * The Java field wrappers below are bound in the handle constructor by field name, so each
	 * name string must match the native field's name exactly.
	 */
	public final SoSFEnum<DecadeListDefs> decadeListDef;
	public final SoSFEnum<TenPowGradReps> tenPowerRep;
	public final SoSFEnum<DecadeReps> decadeRep;
	public final SoSFString decadeFontName;
	public final SoSFFloat decadeFontSize;
	
	/// used internally by the PoPolarLogAxis class
	static { JarInitializer.checkInit(); }
	
	/// used internally by the PoPolarLogAxis class
	private static native long ctorImpl1(float p1, float p2, float p3, float p4, int decadeListDef, short[] decadeList, short numberOfDecadeLists);
	/**
	 This is the constructor for a list of decades.
	 @param p1,p2,p3,p4 The coordinates of the polar axis.
	 @param decadeListDef
	 <UL> 
	 <LI> <tt>DECADE_LIST_AUTO</tt>: Compute the range of the axis automatically.
	 <LI> <tt>DECADE_LIST_NON_AUTO</tt>: Compute the range of the axis from the <B>decadeList</B> field.
	 </UL>
	 @param decadeList Array of decades.
	 @param numberOfDecadeLists Number of decades.
	 */
	public PoPolarLogAxis(float p1, float p2, float p3, float p4, DecadeListDefs decadeListDef, short[] decadeList, short numberOfDecadeLists) {
		// The native node is created first, and its handle is then wrapped by the protected
		// constructor, which binds the fields.
		this(ConstructorCommand.CreateInstance, ctorImpl1(p1, p2, p3, p4, decadeListDef.getValue(), decadeList, numberOfDecadeLists));
	}
	
	/**
	 This is the constructor for a list of decades.
	 @param p1,p2,p3,p4 The coordinates of the polar axis.
	 @param decadeListDef
	 <UL> 
	 <LI> <tt>DECADE_LIST_AUTO</tt>: Compute the range of the axis automatically.
	 <LI> <tt>DECADE_LIST_NON_AUTO</tt>: Compute the range of the axis from the <B>decadeList</B> field.
	 </UL>
	 @param decadeList Array of decades.
	 */
	public PoPolarLogAxis(float p1, float p2, float p3, float p4, DecadeListDefs decadeListDef, short[] decadeList) {
		// Passes the array length as the count, so the native side receives every supplied decade.
		this(p1, p2, p3, p4, decadeListDef, decadeList, (short) (decadeList == null ? 0 : decadeList.length));
	}
	
	/**
	 This is the constructor without a list of decades.
	 @param p1,p2,p3,p4 The coordinates of the polar axis.
	 @param decadeListDef
	 <UL> 
	 <LI> <tt>DECADE_LIST_AUTO</tt>: Compute the range of the axis automatically.
	 <LI> <tt>DECADE_LIST_NON_AUTO</tt>: Compute the range of the axis from the <B>decadeList</B> field.
	 </UL>
	 */
	public PoPolarLogAxis(float p1, float p2, float p3, float p4, DecadeListDefs decadeListDef) {
		// A null decade list with a count of zero means no explicit decades are given.
		this(p1, p2, p3, p4, decadeListDef, null, (short) 0);
	}
	
	/**
	 This is the constructor for an automatic list of decades.
	 @param p1,p2,p3,p4 The coordinates of the polar axis.
	 */
	public PoPolarLogAxis(float p1, float p2, float p3, float p4) {
		// The round trip through valueOf(getValue()) returns DECADE_LIST_AUTO itself.
		this(p1, p2, p3, p4, DecadeListDefs.valueOf(DecadeListDefs.DECADE_LIST_AUTO.getValue()), null, (short) 0);
	}
	
	// used to construct a java object for a native handle.
	/// used internally by the PoPolarLogAxis class
	protected PoPolarLogAxis(ConstructorCommand cc, long handle) {
		super(cc, handle);
		// Fields must be initialized before the field handles are looked up by name below.
		this.initializeFields();
		
		// The final fields can be assigned only here; every construction path, whether a new
		// instance or a wrap of an existing handle, ends up in this constructor.
		this.decadeList = ObjectManager.getManagedObjectFor(SoMFUShort.class, getFieldHandle(getNativeResourceHandle(), "decadeList"));
		this.decadeListDef = (SoSFEnum<DecadeListDefs>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "decadeListDef"), new Class[]{DecadeListDefs.class});
		this.tenPowerRep = (SoSFEnum<TenPowGradReps>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tenPowerRep"), new Class[]{TenPowGradReps.class});
		this.decadeRep = (SoSFEnum<DecadeReps>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "decadeRep"), new Class[]{DecadeReps.class});
		this.decadeFontName = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "decadeFontName"));
		this.decadeFontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "decadeFontSize"));
		}

	
	/// used internally by the PoPolarLogAxis class
	private static native long ctorImpl();
	/**
	 Overloaded constructor.
	 */
	public PoPolarLogAxis() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/// used internally by the PoPolarLogAxis class
	static native String getClassTypeId();
	
	/// used internally by the PoPolarLogAxis class
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
