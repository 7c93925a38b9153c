/*
 * Wraps a native legend node kit in Java. The constructor looks up each native field by name and
 * keeps a Java wrapper for it in a public final field, so reads and writes through those wrappers
 * act on that native field. The nested enums get their integer constants from native getters when
 * each enum class is first initialized, and valueOf(int) maps a native integer back to a constant.
 * The miscellaneous text attribute is set and read through native calls on this object's handle,
 * and the Java object last passed to the setter is also kept in a private field.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoLegend extends com.calnedor.meshviz.graph.PoGraphMaster
{
    /**
     * Runs JarInitializer.checkInit once, when the class is first initialized, so it comes before
     * any constructor or static method of this class.
     */
    static
    {
        JarInitializer.checkInit();
    }

    /**
     * Each field below wraps the native field with the same name. It is bound once in the
     * constructor and cannot be reassigned, so holding a reference to it stays valid for the life
     * of this legend.
     */
    public final SoSFEnum<Visibilities> titleVisibility;
    public final SoSFEnum<Positions> titlePosition;
    public final SoSFEnum<TextPaths> titlePath;
    public final SoSFFloat titleFontSize;
    public final SoSFString titleFontName;
    public final SoSFString titleString;
    public final SoSFEnum<Visibilities> valueVisibility;
    public final SoSFEnum<Positions> valuePosition;
    public final SoSFString valueFontName;
    public final SoSFBool valueAddStringVisibility;
    public final SoSFString valueAddString;
    public final SoSFEnum<MarginTypes> marginType;
    public final SoSFFloat marginLeft;
    public final SoSFFloat marginRight;
    public final SoSFFloat marginBottom;
    public final SoSFFloat marginTop;
    public final SoSFEnum<IncrementTypes> incrementType;
    public final SoSFUShort numColumns;
    public final SoSFFloat boxRatio;
    // Class-Attribute access

    private static native void setMiscTextAttrImpl(
        long handle
        , long ptr);
    /**
     * Takes no handle, because the catalog belongs to the class rather than to one instance.
     */
    private static native long getClassNodekitCatalogImpl();
    /**
     * Returns a raw native pointer; getMiscTextAttr wraps it before handing it out.
     */
    private static native long getMiscTextAttrImpl(long handle);

    // Field-accessor initializer

    protected PoLegend(
        Inventor.ConstructorCommand command,
        long handle)
    {
        // The handle goes to the superclass first, as Java requires. initializeFields then runs
        // before the lookups below, all of which read the handle back through
        // getNativeResourceHandle().
        super(command, handle);
        initializeFields();

        // Each string must match the native field name exactly. The enum class is passed as the
        // third argument so the wrapper knows which constants to convert to, and the cast is
        // unchecked because SoSFEnum.class is a raw type.
        this.titleVisibility = (SoSFEnum<Visibilities>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "titleVisibility"), Visibilities.class);
        this.titlePosition = (SoSFEnum<Positions>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "titlePosition"), Positions.class);
        this.titlePath = (SoSFEnum<TextPaths>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "titlePath"), TextPaths.class);
        this.titleFontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "titleFontSize"));
        this.titleFontName = ObjectManager.getManagedObjectFor(SoSFString.class,  getFieldHandle(getNativeResourceHandle(), "titleFontName"));
        this.titleString = ObjectManager.getManagedObjectFor(SoSFString.class,  getFieldHandle(getNativeResourceHandle(), "titleString"));
        this.valueVisibility = (SoSFEnum<Visibilities>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "valueVisibility"), Visibilities.class);
        this.valuePosition = (SoSFEnum<Positions>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "valuePosition"), Positions.class);
        this.valueFontName = ObjectManager.getManagedObjectFor(SoSFString.class,  getFieldHandle(getNativeResourceHandle(), "valueFontName"));
        this.valueAddStringVisibility = ObjectManager.getManagedObjectFor(SoSFBool.class,  getFieldHandle(getNativeResourceHandle(), "valueAddStringVisibility"));
        this.valueAddString = ObjectManager.getManagedObjectFor(SoSFString.class,  getFieldHandle(getNativeResourceHandle(), "valueAddString"));
        this.marginType = (SoSFEnum<MarginTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "marginType"), MarginTypes.class);
        this.marginLeft = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "marginLeft"));
        this.marginRight = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "marginRight"));
        this.marginBottom = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "marginBottom"));
        this.marginTop = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "marginTop"));
        this.incrementType = (SoSFEnum<IncrementTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle(), "incrementType"), IncrementTypes.class);
        this.numColumns = ObjectManager.getManagedObjectFor(SoSFUShort.class,  getFieldHandle(getNativeResourceHandle(), "numColumns"));
        this.boxRatio = ObjectManager.getManagedObjectFor(SoSFFloat.class,  getFieldHandle(getNativeResourceHandle(), "boxRatio"));

    }

    // TypeID accessor

    static native String getClassTypeId();

    /**
     * Holds the object last passed to setMiscTextAttr, so it stays reachable as long as this
     * legend. getMiscTextAttr does not read this field.
     */
    private PbMiscTextAttr miscTextAttr;

    // Constants

    public enum Visibilities implements IntegerValuedEnum
    {
        /**
         * The Java declaration order need not match the native integer values. When passing a
         * constant to native code, use getValue(), not ordinal().
         */
        VISIBILITY_OFF (getVISIBILITYOFF ()),
        VISIBILITY_ON (getVISIBILITYON ()),
        ;

        Visibilities(int value)
        {
            this.value = value;
        }

        public static Visibilities valueOf(int value)
        {
            // Overloads the inherited Enum.valueOf(String) by parameter type, and looks a constant
            // up by its native integer rather than by its name.
            return IntegerValuedEnumHelper.fromIntValue(Visibilities.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getVISIBILITYOFF ()
        {
            // This getter runs while the enum constants are being built, which can happen before
            // anything else in the library is used. So the JNI check comes before the native call.
            JniInitializer.checkInit();
            return getVISIBILITYOFFNative ();
        }
        private static native int getVISIBILITYOFFNative ();
        private static int getVISIBILITYON ()
        {
            JniInitializer.checkInit();
            return getVISIBILITYONNative ();
        }
        private static native int getVISIBILITYONNative ();

        /**
         * Set once by the constructor from the native getter; no other code writes it.
         */
        private int value;
    }

    public enum Positions implements IntegerValuedEnum
    {
        /**
         * Uses the same native-constant pattern as Visibilities: each value comes from its own
         * native getter, guarded by JniInitializer.checkInit.
         */
        POS_BOTTOM (getPOSBOTTOM ()),
        POS_TOP (getPOSTOP ()),
        POS_RIGHT (getPOSRIGHT ()),
        POS_LEFT (getPOSLEFT ()),
        ;

        Positions(int value)
        {
            this.value = value;
        }

        public static Positions valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(Positions.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getPOSBOTTOM ()
        {
            JniInitializer.checkInit();
            return getPOSBOTTOMNative ();
        }
        private static native int getPOSBOTTOMNative ();
        private static int getPOSTOP ()
        {
            JniInitializer.checkInit();
            return getPOSTOPNative ();
        }
        private static native int getPOSTOPNative ();
        private static int getPOSRIGHT ()
        {
            JniInitializer.checkInit();
            return getPOSRIGHTNative ();
        }
        private static native int getPOSRIGHTNative ();
        private static int getPOSLEFT ()
        {
            JniInitializer.checkInit();
            return getPOSLEFTNative ();
        }
        private static native int getPOSLEFTNative ();

        private int value;
    }

    public enum TextPaths implements IntegerValuedEnum
    {
        /**
         * Uses the same pattern. Compare constants, or their getValue() results, rather than
         * relying on declaration order.
         */
        PATH_RIGHT (getPATHRIGHT ()),
        PATH_LEFT (getPATHLEFT ()),
        PATH_UP (getPATHUP ()),
        PATH_DOWN (getPATHDOWN ()),
        ;

        TextPaths(int value)
        {
            this.value = value;
        }

        public static TextPaths valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(TextPaths.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getPATHRIGHT ()
        {
            JniInitializer.checkInit();
            return getPATHRIGHTNative ();
        }
        private static native int getPATHRIGHTNative ();
        private static int getPATHLEFT ()
        {
            JniInitializer.checkInit();
            return getPATHLEFTNative ();
        }
        private static native int getPATHLEFTNative ();
        private static int getPATHUP ()
        {
            JniInitializer.checkInit();
            return getPATHUPNative ();
        }
        private static native int getPATHUPNative ();
        private static int getPATHDOWN ()
        {
            JniInitializer.checkInit();
            return getPATHDOWNNative ();
        }
        private static native int getPATHDOWNNative ();

        private int value;
    }

    public enum MarginTypes implements IntegerValuedEnum
    {
        /**
         * Both values come from native code at enum initialization; no integer is hard-coded here.
         */
        REL_MARGIN (getRELMARGIN ()),
        FIXED_MARGIN (getFIXEDMARGIN ()),
        ;

        MarginTypes(int value)
        {
            this.value = value;
        }

        public static MarginTypes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(MarginTypes.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getRELMARGIN ()
        {
            JniInitializer.checkInit();
            return getRELMARGINNative ();
        }
        private static native int getRELMARGINNative ();
        private static int getFIXEDMARGIN ()
        {
            JniInitializer.checkInit();
            return getFIXEDMARGINNative ();
        }
        private static native int getFIXEDMARGINNative ();

        private int value;
    }

    public enum IncrementTypes implements IntegerValuedEnum
    {
        /**
         * Uses the same native-constant pattern as the other enums in this class.
         */
        VERTICAL_INCREMENT (getVERTICALINCREMENT ()),
        HORIZONTAL_INCREMENT (getHORIZONTALINCREMENT ()),
        ;

        IncrementTypes(int value)
        {
            this.value = value;
        }

        public static IncrementTypes valueOf(int value)
        {
            return IntegerValuedEnumHelper.fromIntValue(IncrementTypes.class, value);
        }

        public int getValue()
        {
            return value;
        }

        private static int getVERTICALINCREMENT ()
        {
            JniInitializer.checkInit();
            return getVERTICALINCREMENTNative ();
        }
        private static native int getVERTICALINCREMENTNative ();
        private static int getHORIZONTALINCREMENT ()
        {
            JniInitializer.checkInit();
            return getHORIZONTALINCREMENTNative ();
        }
        private static native int getHORIZONTALINCREMENTNative ();

        private int value;
    }

    // Class-Attribute accessors

    public PbMiscTextAttr getMiscTextAttr()
    {
        // Asks the native node for its current attribute on every call, instead of returning the
        // cached field, and wraps the returned pointer through ObjectManager.
        return ObjectManager.getManagedObjectFor(PbMiscTextAttr.class, getMiscTextAttrImpl(getNativeResourceHandle()));
    }

    public void setMiscTextAttr(PbMiscTextAttr miscTextAttr)
    {
        // The reference is stored before the native call, so the Java object stays reachable while
        // the native side uses its handle.
        this.miscTextAttr = miscTextAttr;
        // A null argument sends Inventor.ZeroHandle, which leaves the native node with no
        // attribute object instead of triggering a null dereference here.
        setMiscTextAttrImpl(getNativeResourceHandle(), miscTextAttr != null ? miscTextAttr.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    // Class-Methods

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        // Wraps the class-wide native catalog; the same native pointer comes back no matter which
        // instance, if any, exists.
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
