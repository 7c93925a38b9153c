/*
 * Wraps a native legend node whose values come from a native library. Each public constructor gets
 * a native handle from ctorImpl or ctorImpl1 and passes it to the protected constructor. That
 * constructor then binds the three public field wrappers to the native fields, looked up by name.
 * The ValueDistributions constants take their integer codes from native getters when the enum
 * class initializes. The static block runs JarInitializer.checkInit when this class loads.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLinearValueLegend extends PoAutoValueLegend {
    private static native long ctorImpl();

    private static native long ctorImpl1(float[] leftBottomPoint, float[] rightTopPoint, int valueDistr);

    private static native long getClassNodekitCatalogImpl();

    static native String getClassTypeId();

    /**
     * Every public constructor ends here. The field wrappers are looked up only after super and
     * initializeFields have run, so the native handle already exists when getFieldHandle is
     * called.
     */
    protected PoLinearValueLegend(Inventor.ConstructorCommand initCommand, long resource) {
	super(initCommand, resource);
	initializeFields();
	// The Class array tells the manager which enum type the SoSFEnum wrapper converts to and from;
	// the cast to the parameterized type is unchecked.
	valueDistribution = (SoSFEnum<PoLinearValueLegend.ValueDistributions>) ObjectManager
		.getManagedObjectFor(SoSFEnum.class,
			getFieldHandle(getNativeResourceHandle(), "valueDistribution"),
			new Class[] { ValueDistributions.class });
	maxValueSize = ObjectManager.getManagedObjectFor(SoSFFloat.class,
		getFieldHandle(getNativeResourceHandle(), "maxValueSize"));
	lowerUpperBoxes = ObjectManager.getManagedObjectFor(SoSFBool.class,
		getFieldHandle(getNativeResourceHandle(), "lowerUpperBoxes"));
    }

    public PoLinearValueLegend() {
	this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
	return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
		new Long(getClassNodekitCatalogImpl()));
    }

    /**
     * Each constant's integer comes from a native getter, not from its ordinal. Each getter calls
     * JniInitializer.checkInit first, so first use of this enum needs the native side ready.
     */
    public static enum ValueDistributions implements IntegerValuedEnum {
	ALL_VALUES(ValueDistributions.getALLVALUES()),
	LINEAR_VALUES(ValueDistributions.getLINEARVALUES()),
	MIN_MAX_VALUES(ValueDistributions.getMINMAXVALUES());

	private static native int getALLVALUESNative();

	private static int getALLVALUES() {
	    JniInitializer.checkInit();
	    return getALLVALUESNative();
	}

	private static native int getLINEARVALUESNative();

	private static int getLINEARVALUES() {
	    JniInitializer.checkInit();
	    return getLINEARVALUESNative();
	}

	private static native int getMINMAXVALUESNative();

	private static int getMINMAXVALUES() {
	    JniInitializer.checkInit();
	    return getMINMAXVALUESNative();
	}

	/**
	 * Maps a native integer code back to its constant through the shared helper, the reverse of
	 * getValue.
	 */
	public static ValueDistributions valueOf(int value) {
	    return IntegerValuedEnumHelper.fromIntValue(ValueDistributions.class, value);
	}

	private int value;

	public int getValue() {
	    return value;
	}

	ValueDistributions(int value) {
	    this.value = value;
	}
    }

    public PoLinearValueLegend(SbVec2f leftBottomPoint, SbVec2f rightTopPoint) {
	// Defaults the distribution to ALL_VALUES by round-tripping its integer code through valueOf.
	this(leftBottomPoint, rightTopPoint, ValueDistributions.valueOf(ValueDistributions.ALL_VALUES.getValue()));
    }

    public PoLinearValueLegend(SbVec2f leftBottomPoint, SbVec2f rightTopPoint, ValueDistributions valueDistr) {
	// Null points reach native code as null arrays, but valueDistr must be non-null because
	// getValue is called on it.
	this(Inventor.ConstructorCommand.CreateInstance,
		ctorImpl1(leftBottomPoint != null ? leftBottomPoint.array : null,
			rightTopPoint != null ? rightTopPoint.array : null, valueDistr.getValue()));
    }

    public final SoSFEnum<ValueDistributions> valueDistribution;
    public final SoSFFloat maxValueSize;
    public final SoSFBool lowerUpperBoxes;

    static {
	JarInitializer.checkInit();
    }
}
