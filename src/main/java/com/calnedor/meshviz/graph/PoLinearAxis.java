/*
 * Wraps a native linear axis node kit. Each public constructor calls one of three native factory
 * methods and passes the returned handle to the protected constructor, which binds Java wrappers
 * for the step, gradFit, multFactorPosition and multFactorDistAxis native fields by name. The
 * shorter constructors fill trailing arguments with 0.0f and delegate to longer ones.
 * getMultFactor reads two values from native code through one-element arrays and returns them
 * together as a MultFactor, while the display format is set and read through native calls on this
 * object's handle.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLinearAxis extends com.calnedor.meshviz.graph.PoCartesianAxis
{
    static
    {
        JarInitializer.checkInit();
    }

    public final SoSFFloat step;
    public final SoSFEnum<GradFits> gradFit;
    public final SoSFEnum<MultFactorPositions> multFactorPosition;
    public final SoSFFloat multFactorDistAxis;
    // Class-Attribute access

    private static native long ctorImpl2(
        float[] aOrigin,
        float aLength,
        int aType,
        float aAngle,
        float aLabelsMap,
        float aMustLabel);
    /**
     * Takes the origin as a raw float array; the Java constructors pass null here when the SbVec3f
     * argument is null.
     */
    private static native long ctorImpl1(
        float[] aOrigin,
        float aLength,
        int aType,
        float aAngle);
    private static native long ctorImpl();
    /**
     * Reads from the native object by handle, separately from the step field wrapper.
     */
    private static native float getStepImpl(long handle);
    private static native long getFormatImpl(long handle);
    private static native void setFormatImpl(long handle, long ptr);
    private static native long getClassNodekitCatalogImpl();

    // Native method accessors of some methods

    private static native void getMultFactorImpl(
        long handle
        , int[] aPosition
        , float[] aDistAxis);

    // Field-accessor initializer

    protected PoLinearAxis(
        Inventor.ConstructorCommand command,
        long handle)
    {
        // The superclass receives the handle first, and initializeFields runs before the
        // name-based field lookups below.
        super(command, handle);
        initializeFields();

        // Each string must match the native field name exactly.
        this.step = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "step"));
        this.gradFit = (SoSFEnum<GradFits>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "gradFit"), GradFits.class);
        this.multFactorPosition = (SoSFEnum<MultFactorPositions>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "multFactorPosition"), MultFactorPositions.class);
        this.multFactorDistAxis = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "multFactorDistAxis"));

    }

    // TypeID accessor

    static native String getClassTypeId();

    /**
     * Holds the object last passed to setFormat so it stays reachable as long as this axis;
     * getFormat does not read it.
     */
    private PbNumericDisplayFormat format;

    // Constants

    // This enumeration is needed by the method getMultFactor
    public enum MultFactorPositions implements IntegerValuedEnum
    {
        /**
         * Values are fetched from native code when this enum is initialized. Use getValue() when
         * passing them to native code, not ordinal().
         */
        MULT_FACTOR_START (getMULTFACTORSTART ()),
        MULT_FACTOR_END (getMULTFACTOREND ()),
        MULT_FACTOR_EXTR (getMULTFACTOREXTR ()),
        MULT_FACTOR_GRAD (getMULTFACTORGRAD ()),
        ;

        MultFactorPositions(int value)
        {
            this.value = value;
        }

        public static MultFactorPositions valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(MultFactorPositions.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getMULTFACTORSTART ()
        {
            JniInitializer.checkInit();
            return getMULTFACTORSTARTNative ();
        }
        private static native int getMULTFACTORSTARTNative ();
        private static int getMULTFACTOREND ()
        {
            JniInitializer.checkInit();
            return getMULTFACTORENDNative ();
        }
        private static native int getMULTFACTORENDNative ();
        private static int getMULTFACTOREXTR ()
        {
            JniInitializer.checkInit();
            return getMULTFACTOREXTRNative ();
        }
        private static native int getMULTFACTOREXTRNative ();
        private static int getMULTFACTORGRAD ()
        {
            JniInitializer.checkInit();
            return getMULTFACTORGRADNative ();
        }
        private static native int getMULTFACTORGRADNative ();

        private int value;
    }

    public enum GradFits implements IntegerValuedEnum
    {
        /**
         * Built with the same native-constant pattern as MultFactorPositions.
         */
        GRAD_FIT (getGRADFIT ()),
        GRAD_UNFIT (getGRADUNFIT ()),
        ;

        GradFits(int value)
        {
            this.value = value;
        }

        public static GradFits valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(GradFits.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getGRADFIT ()
        {
            JniInitializer.checkInit();
            return getGRADFITNative ();
        }
        private static native int getGRADFITNative ();
        private static int getGRADUNFIT ()
        {
            JniInitializer.checkInit();
            return getGRADUNFITNative ();
        }
        private static native int getGRADUNFITNative ();

        private int value;
    }

    // Class-Attribute accessors

    public float getStep()
    {
        // Calls native code on each use instead of reading the step field object.
        return getStepImpl (getNativeResourceHandle());
    }

    public PbNumericDisplayFormat getFormat()
    {
        // Wraps whatever pointer the native node currently holds, not the cached format field.
        return ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl(getNativeResourceHandle()));
    }

    public void setFormat(PbNumericDisplayFormat format)
    {
        this.format = format;
        // A null format is sent as Inventor.ZeroHandle, so clearing the format does not
        // dereference null here.
        setFormatImpl(getNativeResourceHandle(), format != null ? format.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    // Class-Methods

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    public MultFactor getMultFactor()
    {
        // The native call fills one-element arrays as out-parameters: aPosition[0] gets an integer
        // position and aDistAxis[0] a float. If native code wrote MULT_FACTOR_END's value,
        // position would become MULT_FACTOR_END.
        MultFactor result = new MultFactor();
        int[] aPosition = new int[1];
        float[] aDistAxis = new float[1];
        com.calnedor.meshviz.graph.PoLinearAxis.getMultFactorImpl(getNativeResourceHandle(), aPosition, aDistAxis);
        // The raw integer is converted with the same helper used by
        // MultFactorPositions.valueOf(int).
        result.position = IntegerValuedEnumHelper.fromIntValue(MultFactorPositions.class, aPosition[0]);
        result.distAxis = aDistAxis[0];
        return result;
    }

    // Result class for the method getMultFactor

    public static class MultFactor
    {
        /**
         * Runs the JNI check when this result class is first initialized, before any instance
         * exists.
         */
        static
        {
            JniInitializer.checkInit();
        }

        /**
         * Filled only by getMultFactor; a MultFactor created elsewhere leaves position null and
         * distAxis 0.0f.
         */
        public MultFactorPositions position;
        public float distAxis;
    }

    // Constructors

    public PoLinearAxis()
    {
        // Builds a native axis with its defaults and wraps the new handle.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public PoLinearAxis(
        SbVec3f aOrigin,
        float aLength,
        Types aType,
        float aAngle)
    {
        // A null aOrigin is sent as a null array, but a null aType throws NullPointerException at
        // aType.getValue() before native code runs.
        this(ConstructorCommand.CreateInstance, ctorImpl1((aOrigin != null ? aOrigin.array : null), aLength, aType.getValue(), aAngle));
    }

    public PoLinearAxis(
        SbVec3f aOrigin,
        float aLength,
        Types aType)
    {
        // Delegates with an angle of 0.0f.
        this(aOrigin, aLength, aType, 0.0f);
    }

    public PoLinearAxis(
        SbVec3f aOrigin,
        float aLength,
        Types aType,
        float aAngle,
        float aLabelsMap,
        float aMustLabel)
    {
        // Forwards every argument to the six-argument native factory; aOrigin and aType are
        // handled as in the four-argument constructor.
        this(ConstructorCommand.CreateInstance, ctorImpl2((aOrigin != null ? aOrigin.array : null), aLength, aType.getValue(), aAngle, aLabelsMap, aMustLabel));
    }

    public PoLinearAxis(
        SbVec3f aOrigin,
        float aLength,
        Types aType,
        float aAngle,
        float aLabelsMap)
    {
        // Delegates with aMustLabel set to 0.0f.
        this(aOrigin, aLength, aType, aAngle, aLabelsMap, 0.0f);
    }
}
