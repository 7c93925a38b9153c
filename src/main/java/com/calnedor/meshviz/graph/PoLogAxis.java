/*
 * Wraps a native logarithmic axis node. Constructors without tick arguments end in ctorImpl1,
 * those with divPerTick and divPerIncGrid end in ctorImpl2, and the no-argument one uses ctorImpl.
 * Each passes its handle to the protected constructor, which binds the public field wrappers to
 * native fields by name. getMultFactor and getLogGrad read current settings by handing one-element
 * arrays to native calls as out-parameters. They then turn the returned integer codes into enum
 * constants and copy the results into plain holder objects. Enum constants get their integer codes
 * from native getters, each guarded by JniInitializer.checkInit.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoMFUShort;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLogAxis extends PoCartesianAxis {
    private static native long ctorImpl();

    private static native long ctorImpl1(float[] startPoint, float axisLength, int axisType, int decadeListDef,
	    short[] decadeList, short numDecade);

    private static native long ctorImpl2(float[] startPoint, float axisLength, int axisType, float divPerTick,
	    float divPerIncGrid, int decadeListDef, short[] decadeList, short numDecade);

    private static native long getClassNodekitCatalogImpl();

    private static native void getLogGradImpl(long node, short[] numDecade, short[] decadeList, int[] tenPowerRep,
	    int[] decadeRep, String[] decadeFontName, float[] decadeFontSize);

    private static native void getMultFactorImpl(long node, int[] position, float[] distAxis);

    static native String getClassTypeId();

    /**
     * All constructors end here, after a native handle has been created. initializeFields runs
     * before the name-based field lookups that follow.
     */
    protected PoLogAxis(Inventor.ConstructorCommand initCommand, long resource) {
	super(initCommand, resource);
	initializeFields();
	decadeList = ObjectManager.getManagedObjectFor(SoMFUShort.class,
		getFieldHandle(getNativeResourceHandle(), "decadeList"));
	// The Class array names the enum type this SoSFEnum wrapper converts; the cast to the
	// parameterized type is unchecked.
	decadeListDef = (SoSFEnum<PoLogAxis.DecadeListDefs>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
		getFieldHandle(getNativeResourceHandle(), "decadeListDef"),
		new Class[] { DecadeListDefs.class });
	tenPowerRep = (SoSFEnum<PoLogAxis.TenPowGradReps>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
		getFieldHandle(getNativeResourceHandle(), "tenPowerRep"),
		new Class[] { TenPowGradReps.class });
	decadeRep = (SoSFEnum<PoLogAxis.DecadeReps>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
		getFieldHandle(getNativeResourceHandle(), "decadeRep"),
		new Class[] { DecadeReps.class });
	decadeFontName = ObjectManager.getManagedObjectFor(SoSFString.class,
		getFieldHandle(getNativeResourceHandle(), "decadeFontName"));
	decadeFontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class,
		getFieldHandle(getNativeResourceHandle(), "decadeFontSize"));
	multFactorPosition = (SoSFEnum<PoLogAxis.MultFactorPositions>) ObjectManager.getManagedObjectFor(
		SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "multFactorPosition"),
		new Class[] { MultFactorPositions.class });
	multFactorDistAxis = ObjectManager.getManagedObjectFor(SoSFFloat.class,
		getFieldHandle(getNativeResourceHandle(), "multFactorDistAxis"));
	maxGradNum = ObjectManager.getManagedObjectFor(SoSFUShort.class,
		getFieldHandle(getNativeResourceHandle(), "maxGradNum"));
    }

    public PoLogAxis() {
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
	return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
		new Long(getClassNodekitCatalogImpl()));
    }

    /**
     * Selects between an automatic decade list and the caller's own; its integer codes are read
     * from native code, not taken from ordinals.
     */
    public static enum DecadeListDefs implements IntegerValuedEnum {
	DECADE_LIST_AUTO(DecadeListDefs.getDECADELISTAUTO()),
	DECADE_LIST_NON_AUTO(DecadeListDefs.getDECADELISTNONAUTO());

	private static native int getDECADELISTAUTONative();

	private static int getDECADELISTAUTO() {
	    JniInitializer.checkInit();
	    return getDECADELISTAUTONative();
	}

	private static native int getDECADELISTNONAUTONative();

	private static int getDECADELISTNONAUTO() {
	    JniInitializer.checkInit();
	    return getDECADELISTNONAUTONative();
	}

	public static DecadeListDefs valueOf(int value) {
	    return IntegerValuedEnumHelper.fromIntValue(DecadeListDefs.class, value);
	}

	private int value;

	public int getValue() {
	    return value;
	}

	DecadeListDefs(int value) {
	    this.value = value;
	}
    }

    /**
     * Plain holder that getMultFactor fills; its static block ensures JNI initialization as soon
     * as the class loads.
     */
    public static class MultFactor {
	static {
	    JniInitializer.checkInit();
	}

	public MultFactorPositions position;
	public float distAxis;
    }

    /**
     * Holder filled by getLogGrad. Its decadeList is the array getLogGrad allocated, always 8
     * long, while numDecade is a separate value returned by the native call.
     */
    public static class GradAttributes {
	static {
	    JniInitializer.checkInit();
	}

	public short numDecade;
	public short[] decadeList;
	public TenPowGradReps tenPowerRep;
	public DecadeReps decadeRep;
	public String decadeFontName;
	public float decadeFontSize;
    }

    /**
     * Declaration order differs from the order of the native getters below; only the native
     * integers matter when converting with valueOf or getValue.
     */
    public enum TenPowGradReps implements IntegerValuedEnum {
	TEN_POWER_POW10(TenPowGradReps.getTENPOWERPOW10()),
	TEN_POWER_DECIMAL(TenPowGradReps.getTENPOWERDECIMAL()),
	TEN_POWER_AUTO(TenPowGradReps.getTENPOWERAUTO());

	private static native int getTENPOWERAUTONative();

	private static int getTENPOWERAUTO() {
	    JniInitializer.checkInit();
	    return getTENPOWERAUTONative();
	}

	private static native int getTENPOWERDECIMALNative();

	private static int getTENPOWERDECIMAL() {
	    JniInitializer.checkInit();
	    return getTENPOWERDECIMALNative();
	}

	private static native int getTENPOWERPOW10Native();

	private static int getTENPOWERPOW10() {
	    JniInitializer.checkInit();
	    return getTENPOWERPOW10Native();
	}

	public static TenPowGradReps valueOf(int value) {
	    return IntegerValuedEnumHelper.fromIntValue(TenPowGradReps.class, value);
	}

	private int value;

	public int getValue() {
	    return value;
	}

	TenPowGradReps(int value) {
	    this.value = value;
	}
    }

    /**
     * Five decade label modes, each with an integer code from native code; valueOf maps a code
     * back to its constant through the shared helper.
     */
    public enum DecadeReps implements IntegerValuedEnum {
	DECADE_NONE(DecadeReps.getDECADENONE()),
	DECADE_AS_TEN_POWER(DecadeReps.getDECADEASTENPOWER()),
	DECADE_DECIMAL(DecadeReps.getDECADEDECIMAL()),
	DECADE_DIGIT(DecadeReps.getDECADEDIGIT()),
	DECADE_AUTO(DecadeReps.getDECADEAUTO());

	private static native int getDECADEASTENPOWERNative();

	private static int getDECADEASTENPOWER() {
	    JniInitializer.checkInit();
	    return getDECADEASTENPOWERNative();
	}

	private static native int getDECADEAUTONative();

	private static int getDECADEAUTO() {
	    JniInitializer.checkInit();
	    return getDECADEAUTONative();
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

	private static native int getDECADENONENative();

	private static int getDECADENONE() {
	    JniInitializer.checkInit();
	    return getDECADENONENative();
	}

	public static DecadeReps valueOf(int value) {
	    return IntegerValuedEnumHelper.fromIntValue(DecadeReps.class, value);
	}

	private int value;

	public int getValue() {
	    return value;
	}

	DecadeReps(int value) {
	    this.value = value;
	}
    }

    /**
     * Native code writes one position code and one distance into element 0 of the two arrays. The
     * code is converted with the helper, so it must match a MultFactorPositions value.
     */
    public MultFactor getMultFactor() {
	MultFactor ret = new MultFactor();
	int[] position = new int[1];
	float[] distAxis = new float[1];
	getMultFactorImpl(getNativeResourceHandle(), position, distAxis);
	ret.position = IntegerValuedEnumHelper.fromIntValue(PoLogAxis.MultFactorPositions.class, position[0]);
	ret.distAxis = distAxis[0];
	return ret;
    }

    /**
     * Positions for the multiplication factor, with codes read from native code; getMultFactor
     * uses fromIntValue on this class to decode them.
     */
    public static enum MultFactorPositions implements IntegerValuedEnum {
	MULT_FACTOR_START(MultFactorPositions.getMULTFACTORSTART()),
	MULT_FACTOR_END(MultFactorPositions.getMULTFACTOREND()),
	MULT_FACTOR_EXTR(MultFactorPositions.getMULTFACTOREXTR()),
	MULT_FACTOR_GRAD(MultFactorPositions.getMULTFACTORGRAD());

	private static native int getMULTFACTORENDNative();

	private static int getMULTFACTOREND() {
	    JniInitializer.checkInit();
	    return getMULTFACTORENDNative();
	}

	private static native int getMULTFACTOREXTRNative();

	private static int getMULTFACTOREXTR() {
	    JniInitializer.checkInit();
	    return getMULTFACTOREXTRNative();
	}

	private static native int getMULTFACTORGRADNative();

	private static int getMULTFACTORGRAD() {
	    JniInitializer.checkInit();
	    return getMULTFACTORGRADNative();
	}

	private static native int getMULTFACTORSTARTNative();

	private static int getMULTFACTORSTART() {
	    JniInitializer.checkInit();
	    return getMULTFACTORSTARTNative();
	}

	public static MultFactorPositions valueOf(int value) {
	    return IntegerValuedEnumHelper.fromIntValue(MultFactorPositions.class, value);
	}

	private int value;

	public int getValue() {
	    return value;
	}

	MultFactorPositions(int value) {
	    this.value = value;
	}
    }

    /**
     * Uses DECADE_LIST_AUTO and no decade list, and still ends in ctorImpl2 because tick spacing
     * is given.
     */
    public PoLogAxis(SbVec3f startPoint, float axisLength, PoCartesianAxis.Types axisType, float divPerTick,
	    float divPerIncGrid) {
	this(startPoint, axisLength, axisType, divPerTick, divPerIncGrid,
		DecadeListDefs.valueOf(DecadeListDefs.DECADE_LIST_AUTO.getValue()), (short[]) null);
    }

    public PoLogAxis(SbVec3f startPoint, float axisLength, PoCartesianAxis.Types axisType, float divPerTick,
	    float divPerIncGrid, DecadeListDefs decadeListDef) {
	this(startPoint, axisLength, axisType, divPerTick, divPerIncGrid, decadeListDef, (short[]) null);
    }

    public PoLogAxis(SbVec3f startPoint, float axisLength, PoCartesianAxis.Types axisType, float divPerTick,
	    float divPerIncGrid, DecadeListDefs decadeListDef, short[] decadeList) {
	// A null start point or decade list is passed as null, and a null list sends a count of 0. A
	// list of {1, 2, 5} sends count 3. axisType and decadeListDef must be non-null, since getValue
	// is called on both.
	this(Inventor.ConstructorCommand.CreateInstance,
		ctorImpl2(startPoint != null ? startPoint.array : null, axisLength, axisType.getValue(), divPerTick,
			divPerIncGrid, decadeListDef.getValue(), decadeList,
			decadeList != null ? (short) (decadeList.length) : (short) 0));
    }

    /**
     * Omits divPerTick and divPerIncGrid, so this chain ends in ctorImpl1 rather than ctorImpl2;
     * the decade list defaults to automatic.
     */
    public PoLogAxis(SbVec3f startPoint, float axisLength, PoCartesianAxis.Types axisType) {
	this(startPoint, axisLength, axisType, DecadeListDefs.valueOf(DecadeListDefs.DECADE_LIST_AUTO.getValue()),
		(short[]) null);
    }

    public PoLogAxis(SbVec3f startPoint, float axisLength, PoCartesianAxis.Types axisType, DecadeListDefs decadeListDef) {
	this(startPoint, axisLength, axisType, decadeListDef, (short[]) null);
    }

    public PoLogAxis(SbVec3f startPoint, float axisLength, PoCartesianAxis.Types axisType,
	    DecadeListDefs decadeListDef, short[] decadeList) {
	// Same argument mapping as the ctorImpl2 path, minus the tick spacing. The decade count is
	// derived from the array length, or 0 for null, and is never taken from the caller.
	this(Inventor.ConstructorCommand.CreateInstance,
		ctorImpl1(startPoint != null ? startPoint.array : null, axisLength, axisType.getValue(),
			decadeListDef.getValue(), decadeList,
			decadeList != null ? (short) (decadeList.length) : (short) 0));
    }

    /**
     * Out-parameters are allocated fresh on each call, and decadeList has a fixed capacity of 8.
     * The returned holder keeps that same array, so any slots the native call leaves unwritten
     * stay 0.
     */
    public GradAttributes getLogGrad() {
	GradAttributes ret = new GradAttributes();
	short[] numDecade = new short[1];
	short[] decadeList = new short[8];
	int[] tenPowerRep = new int[1];
	int[] decadeRep = new int[1];
	String[] decadeFontName = new String[1];
	float[] decadeFontSize = new float[1];
	getLogGradImpl(getNativeResourceHandle(), numDecade, decadeList, tenPowerRep, decadeRep, decadeFontName,
		decadeFontSize);
	ret.numDecade = numDecade[0];
	ret.decadeList = decadeList;
	// Both representation codes are decoded with fromIntValue, so they must equal one of the
	// native codes read into the enums.
	ret.tenPowerRep = IntegerValuedEnumHelper.fromIntValue(PoLogAxis.TenPowGradReps.class, tenPowerRep[0]);
	ret.decadeRep = IntegerValuedEnumHelper.fromIntValue(PoLogAxis.DecadeReps.class, decadeRep[0]);
	ret.decadeFontName = decadeFontName[0];
	ret.decadeFontSize = decadeFontSize[0];
	return ret;
    }

    /**
     * Wrappers bound to the native fields of the same names in the protected constructor; because
     * they are final, each instance keeps the same wrappers.
     */
    public final SoMFUShort decadeList;
    public final SoSFEnum<DecadeListDefs> decadeListDef;
    public final SoSFEnum<TenPowGradReps> tenPowerRep;
    public final SoSFEnum<DecadeReps> decadeRep;
    public final SoSFString decadeFontName;
    public final SoSFFloat decadeFontSize;
    public final SoSFEnum<MultFactorPositions> multFactorPosition;
    public final SoSFFloat multFactorDistAxis;
    public final SoSFUShort maxGradNum;

    static {
	// Runs JarInitializer.checkInit once, when PoLogAxis is first initialized, before any
	// constructor or static method runs.
	JarInitializer.checkInit();
    }
}
