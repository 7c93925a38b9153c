/*
 * Binds a native node kit to Java: construction wraps each named native field in a managed Java
 * field object, and the accessors pass the node's native handle to static native methods. The
 * protected constructor runs the superclass constructor, then initializeFields, then one name
 * lookup per public field, since every public field is final and must be bound there. Format,
 * data-mapping and text-attribute objects go to native code as handles through setters and come
 * back through getters that re-wrap whatever handle native code returns. Six nested enums take
 * their integer values from native getters when each enum class is initialized, and convert back
 * through valueOf(int).
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFColor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * Each public field wraps the handle that getFieldHandle returns for the native field of the same
 * name on this node, so reads and writes through these objects act on the native node rather than
 * on Java-side copies.
 */
public class PoHistogram extends PoGraphMaster {
    
    /**
     * start is a two-component vector while end is a single float; both are bound by name in the
     * constructor.
     */
    public final SoSFVec2f start;
    public final SoSFFloat end;
    /**
     * Enum-typed fields carry their enum as a generic parameter, and the constructor hands the
     * matching enum class (here Types.class) to the object manager along with the field handle.
     */
    public final SoSFEnum<Types> type;
    public final SoMFColor color;
    public final SoSFEnum<Colorings> coloring;
    public final SoSFEnum<Visibilities> valueVisibility;
    public final SoSFEnum<Positions> valuePosition;
    public final SoSFEnum<TextPaths> valuePath;
    public final SoSFFloat valueFontSize;
    public final SoSFString valueFontName;
    public final SoSFBool valueAddStringVisibility;
    public final SoSFString valueAddString;
    /**
     * The name* fields reuse the same Visibilities, Positions and TextPaths enums as the value*
     * fields, so a constant valid for one group is valid for the other.
     */
    public final SoSFEnum<Visibilities> nameVisibility;
    public final SoSFEnum<Positions> namePosition;
    public final SoSFEnum<TextPaths> namePath;
    public final SoSFFloat nameFontSize;
    public final SoSFString nameFontName;
    /**
     * barSpaceType picks between the REL_SPACE and FIXED_SPACE constants; barSpaceValue is a
     * separate float field bound by its own name.
     */
    public final SoSFEnum<BarSpaceTypes> barSpaceType;
    public final SoSFFloat barSpaceValue;
    
    
    static {
        // Runs once when PoHistogram is initialized, which Java guarantees happens before any of
        // its static methods, the natives included, are first invoked.
        JarInitializer.checkInit();
    }
    
    /**
     * Package-private native returning the type id as a String rather than as a wrapped object.
     */
    static native String getClassTypeId();
    
    /**
     * Every final field must be assigned in this constructor; the command and handle go to the
     * superclass first, and each lookup below reads the node handle back through
     * getNativeResourceHandle().
     */
    protected PoHistogram(com.calnedor.inventor.Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        
        
        // Runs after the superclass constructor and before the first getFieldHandle lookup; new
        // field bindings belong after this call.
        initializeFields();
        
        // Each lookup passes the node handle and a literal field name; the string must match the
        // native field exactly, as nothing here checks it, so a typo such as "strat" would bind
        // start to whatever handle native code returns for that name.
        start = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "start"));
        end = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "end"));
        // The cast is unchecked because only the raw SoSFEnum.class can be passed; the generic
        // argument exists at compile time only, and the trailing Types.class is what carries the
        // enum type at run time.
        type = (SoSFEnum<Types>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "type"), Types.class);
        color = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "color"));
        coloring = (SoSFEnum<Colorings>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "coloring"), Colorings.class);
        valueVisibility = (SoSFEnum<Visibilities>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "valueVisibility"), Visibilities.class);
        valuePosition = (SoSFEnum<Positions>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "valuePosition"), Positions.class);
        valuePath = (SoSFEnum<TextPaths>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "valuePath"), TextPaths.class);
        valueFontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "valueFontSize"));
        valueFontName = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "valueFontName"));
        valueAddStringVisibility = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "valueAddStringVisibility"));
        valueAddString = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "valueAddString"));
        nameVisibility = (SoSFEnum<Visibilities>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "nameVisibility"), Visibilities.class);
        namePosition = (SoSFEnum<Positions>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "namePosition"), Positions.class);
        namePath = (SoSFEnum<TextPaths>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "namePath"), TextPaths.class);
        nameFontSize = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "nameFontSize"));
        nameFontName = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "nameFontName"));
        barSpaceType = (SoSFEnum<BarSpaceTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "barSpaceType"), BarSpaceTypes.class);
        barSpaceValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "barSpaceValue"));
    }
    
    
    /**
     * These hold the last object passed to the matching setter, keeping that Java wrapper
     * referenced from this node; the getters do not return them.
     */
    private PbMiscTextAttr miscTextAttr;
    private PbDataMapping dataMapping;
    private PbNumericDisplayFormat format;
    /**
     * Asks native code for the current format handle on every call and wraps it, so the result
     * reflects the native node even if the format was changed without going through setFormat.
     */
    public PbNumericDisplayFormat getFormat() {
        return (ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl(getNativeResourceHandle())));
    }
    /**
     * Static native that takes the node handle as an argument; the instance method above supplies
     * it.
     */
    private native static long getFormatImpl(long narg_nodeHandle);
    /**
     * Static, so no node handle is needed; the catalog belongs to the class rather than to one
     * instance.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
    
    private native static long getClassNodekitCatalogImpl();
    public PbDataMapping getDataMapping() {
        return (ObjectManager.getManagedObjectFor(PbDataMapping.class, getDataMappingImpl(getNativeResourceHandle())));
    }
    private native static long getDataMappingImpl(long narg_nodeHandle);
    /**
     * The Java field is updated before the native call, so it already holds the new value if the
     * native call throws; a null argument is sent as Inventor.ZeroHandle instead of being
     * dereferenced.
     */
    public void setFormat(PbNumericDisplayFormat _newvalue){ 
        this.format = _newvalue;setFormatImpl(getNativeResourceHandle(), (_newvalue != null ? _newvalue.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    
    private native static void setFormatImpl(long narg_nodeHandle, long narg_paramFormatHandle);
    
    /**
     * Same order as setFormat: record the Java object, then send its handle, with null becoming
     * Inventor.ZeroHandle.
     */
    public void setDataMapping(PbDataMapping _newvalue){ 
        this.dataMapping = _newvalue;setDataMappingImpl(getNativeResourceHandle(), (_newvalue != null ? _newvalue.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    
    private native static void setDataMappingImpl(long narg_nodeHandle, long narg_paramDataMappingHandle);
    
    /**
     * Same order as the other setters: record the Java object, then send its handle, with null
     * becoming Inventor.ZeroHandle.
     */
    public void setMiscTextAttr(PbMiscTextAttr _newvalue){ 
        this.miscTextAttr = _newvalue;setMiscTextAttrImpl(getNativeResourceHandle(), (_newvalue != null ? _newvalue.getNativeResourceHandle() : Inventor.ZeroHandle));
    }
    
    private native static void setMiscTextAttrImpl(long narg_nodeHandle, long narg_paramMiscTextAttrHandle);
    /**
     * Re-wraps the handle native code reports rather than returning the miscTextAttr field.
     */
    public PbMiscTextAttr getMiscTextAttr() {
        return (ObjectManager.getManagedObjectFor(PbMiscTextAttr.class, getMiscTextAttrImpl(getNativeResourceHandle())));
    }
    private native static long getMiscTextAttrImpl(long narg_nodeHandle);
    
    /*<enum_impl>*/public enum Types implements IntegerValuedEnum
    {
        /**
         * Each constant's number comes from a native call made while the enum class initializes,
         * so the values are fixed from then on; getValue(), not ordinal(), carries the native
         * number.
         */
        X(getX()),Y(getY()) ;
        
        /**
         * Assigned once in the constructor from the native getter result.
         */
        private int value;
        private Types(int _x) { this.value = _x;}
        private native static int getXNative();
        
        private static int getX(){
            // Needed here because a nested enum can be initialized without PoHistogram's static
            // block having run, for example when Types is touched first, so native readiness is
            // checked before the native getter is called.
            JniInitializer.checkInit();
            return getXNative();
        }
        
        private native static int getYNative();
        
        private static int getY(){
            JniInitializer.checkInit();
            return getYNative();
        }
        
        
        /**
         * Overloads the compiler-generated valueOf(String): an int argument looks the constant up
         * by native number through IntegerValuedEnumHelper, while a String still resolves by
         * constant name.
         */
        public static Types valueOf( int want)
        {
            return IntegerValuedEnumHelper.fromIntValue(Types.class, want);
        }
        /**
         * Returns the number read from native code, which is the value to pass wherever a native
         * integer is expected.
         */
        @Override
        public int getValue() { return value; }
    };/*</enum_impl>*/
    
    /*<enum_impl>*/public enum Positions implements IntegerValuedEnum
    {
        /**
         * Ten constants, each resolved through its own getter pair; they are initialized in
         * declaration order, so POS_TOP_OUT's native call runs first and POS_DEPEND's last.
         */
        POS_TOP_OUT(getPOSTOPOUT()),
	
        POS_TOP_IN(getPOSTOPIN()),
	
        POS_BOTTOM_OUT(getPOSBOTTOMOUT()),
	
        POS_BOTTOM_IN(getPOSBOTTOMIN()),
	
        POS_RIGHT_OUT(getPOSRIGHTOUT()),
	
        POS_RIGHT_IN(getPOSRIGHTIN()),
	
        POS_LEFT_OUT(getPOSLEFTOUT()),
	
        POS_LEFT_IN(getPOSLEFTIN()),
	
        POS_CENTER(getPOSCENTER()),
	
        POS_DEPEND(getPOSDEPEND()) ;
        
        private int value;
        private Positions(int _x) { this.value = _x;}
        /**
         * Every constant follows the same pair: a private static native returning the raw int,
         * wrapped by a private helper that calls JniInitializer.checkInit first.
         */
        private native static int getPOSTOPOUTNative();
        
        private static int getPOSTOPOUT(){
            JniInitializer.checkInit();
            return getPOSTOPOUTNative();
        }
        
        private native static int getPOSTOPINNative();
        
        private static int getPOSTOPIN(){
            JniInitializer.checkInit();
            return getPOSTOPINNative();
        }
        
        private native static int getPOSBOTTOMOUTNative();
        
        private static int getPOSBOTTOMOUT(){
            JniInitializer.checkInit();
            return getPOSBOTTOMOUTNative();
        }
        
        private native static int getPOSBOTTOMINNative();
        
        private static int getPOSBOTTOMIN(){
            JniInitializer.checkInit();
            return getPOSBOTTOMINNative();
        }
        
        private native static int getPOSRIGHTOUTNative();
        
        private static int getPOSRIGHTOUT(){
            JniInitializer.checkInit();
            return getPOSRIGHTOUTNative();
        }
        
        private native static int getPOSRIGHTINNative();
        
        private static int getPOSRIGHTIN(){
            JniInitializer.checkInit();
            return getPOSRIGHTINNative();
        }
        
        private native static int getPOSLEFTOUTNative();
        
        private static int getPOSLEFTOUT(){
            JniInitializer.checkInit();
            return getPOSLEFTOUTNative();
        }
        
        private native static int getPOSLEFTINNative();
        
        private static int getPOSLEFTIN(){
            JniInitializer.checkInit();
            return getPOSLEFTINNative();
        }
        
        private native static int getPOSCENTERNative();
        
        private static int getPOSCENTER(){
            JniInitializer.checkInit();
            return getPOSCENTERNative();
        }
        
        private native static int getPOSDEPENDNative();
        
        private static int getPOSDEPEND(){
            JniInitializer.checkInit();
            return getPOSDEPENDNative();
        }
        
        
        /**
         * Lookup by native number; use getValue() on a constant to obtain the int this method
         * expects.
         */
        public static Positions valueOf( int want)
        {
            return IntegerValuedEnumHelper.fromIntValue(Positions.class, want);
        }
        @Override
        public int getValue() { return value; }
    };/*</enum_impl>*/
    
    /*<enum_impl>*/public enum Visibilities implements IntegerValuedEnum
    {
        /**
         * Two constants whose numbers both come from native code; nothing here fixes which int OFF
         * or ON maps to.
         */
        VISIBILITY_OFF(getVISIBILITYOFF()),
	
        VISIBILITY_ON(getVISIBILITYON()) ;
        
        private int value;
        private Visibilities(int _x) { this.value = _x;}
        private native static int getVISIBILITYOFFNative();
        
        private static int getVISIBILITYOFF(){
            JniInitializer.checkInit();
            return getVISIBILITYOFFNative();
        }
        
        private native static int getVISIBILITYONNative();
        
        private static int getVISIBILITYON(){
            JniInitializer.checkInit();
            return getVISIBILITYONNative();
        }
        
        
        /**
         * Converts a raw int read from nameVisibility or valueVisibility back to a constant.
         */
        public static Visibilities valueOf( int want)
        {
            return IntegerValuedEnumHelper.fromIntValue(Visibilities.class, want);
        }
        @Override
        public int getValue() { return value; }
    };/*</enum_impl>*/
    
    /*<enum_impl>*/public enum TextPaths implements IntegerValuedEnum
    {
        /**
         * Five path constants; like Positions, they end with a DEPEND member whose number also
         * comes from native code.
         */
        PATH_RIGHT(getPATHRIGHT()),
	
        PATH_LEFT(getPATHLEFT()),
	
        PATH_UP(getPATHUP()),
	
        PATH_DOWN(getPATHDOWN()),
	
        PATH_DEPEND(getPATHDEPEND()) ;
        
        private int value;
        private TextPaths(int _x) { this.value = _x;}
        private native static int getPATHRIGHTNative();
        
        private static int getPATHRIGHT(){
            JniInitializer.checkInit();
            return getPATHRIGHTNative();
        }
        
        private native static int getPATHLEFTNative();
        
        private static int getPATHLEFT(){
            JniInitializer.checkInit();
            return getPATHLEFTNative();
        }
        
        private native static int getPATHUPNative();
        
        private static int getPATHUP(){
            JniInitializer.checkInit();
            return getPATHUPNative();
        }
        
        private native static int getPATHDOWNNative();
        
        private static int getPATHDOWN(){
            JniInitializer.checkInit();
            return getPATHDOWNNative();
        }
        
        private native static int getPATHDEPENDNative();
        
        private static int getPATHDEPEND(){
            JniInitializer.checkInit();
            return getPATHDEPENDNative();
        }
        
        
        /**
         * Converts a raw int back to a TextPaths constant by native number.
         */
        public static TextPaths valueOf( int want)
        {
            return IntegerValuedEnumHelper.fromIntValue(TextPaths.class, want);
        }
        @Override
        public int getValue() { return value; }
    };/*</enum_impl>*/
    
    /*<enum_impl>*/public enum BarSpaceTypes implements IntegerValuedEnum
    {
        /**
         * Numbers for REL_SPACE and FIXED_SPACE come from their native getters at enum
         * initialization.
         */
        REL_SPACE(getRELSPACE()),
	
        FIXED_SPACE(getFIXEDSPACE()) ;
        
        private int value;
        private BarSpaceTypes(int _x) { this.value = _x;}
        private native static int getRELSPACENative();
        
        private static int getRELSPACE(){
            JniInitializer.checkInit();
            return getRELSPACENative();
        }
        
        private native static int getFIXEDSPACENative();
        
        private static int getFIXEDSPACE(){
            JniInitializer.checkInit();
            return getFIXEDSPACENative();
        }
        
        
        /**
         * Converts a raw int back to a BarSpaceTypes constant by native number.
         */
        public static BarSpaceTypes valueOf( int want)
        {
            return IntegerValuedEnumHelper.fromIntValue(BarSpaceTypes.class, want);
        }
        @Override
        public int getValue() { return value; }
    };/*</enum_impl>*/
    
    /*<enum_impl>*/public enum Colorings implements IntegerValuedEnum
    {
        /**
         * COLOR_LIST and DATA_MAPPING are the two values the coloring field takes.
         */
        COLOR_LIST(getCOLORLIST()),
	
        DATA_MAPPING(getDATAMAPPING()) ;
        
        private int value;
        private Colorings(int _x) { this.value = _x;}
        private native static int getCOLORLISTNative();
        
        private static int getCOLORLIST(){
            JniInitializer.checkInit();
            return getCOLORLISTNative();
        }
        
        private native static int getDATAMAPPINGNative();
        
        private static int getDATAMAPPING(){
            JniInitializer.checkInit();
            return getDATAMAPPINGNative();
        }
        
        
        /**
         * Converts a raw int back to a Colorings constant by native number.
         */
        public static Colorings valueOf( int want)
        {
            return IntegerValuedEnumHelper.fromIntValue(Colorings.class, want);
        }
        /**
         * The enum knowledge list below maps each constant to the stem of its getter names, for
         * example POS_TOP_OUT to POSTOPOUT, giving getPOSTOPOUT and getPOSTOPOUTNative; a new
         * constant needs a matching entry and getter pair.
         */
        @Override
        public int getValue() { return value; }
    };/*</enum_impl>*/
    
    //begin enum knowledge
    //enum_knowledge
    //[{"Positions":[{"POS_TOP_OUT":"POSTOPOUT"},{"POS_TOP_IN":"POSTOPIN"},{"POS_BOTTOM_OUT":"POSBOTTOMOUT"},{"POS_BOTTOM_IN":"POSBOTTOMIN"},{"POS_RIGHT_OUT":"POSRIGHTOUT"},{"POS_RIGHT_IN":"POSRIGHTIN"},{"POS_LEFT_OUT":"POSLEFTOUT"},{"POS_LEFT_IN":"POSLEFTIN"},{"POS_CENTER":"POSCENTER"},{"POS_DEPEND":"POSDEPEND"}],"BarSpaceTypes":[{"REL_SPACE":"RELSPACE"},{"FIXED_SPACE":"FIXEDSPACE"}],"TextPaths":[{"PATH_RIGHT":"PATHRIGHT"},{"PATH_LEFT":"PATHLEFT"},{"PATH_UP":"PATHUP"},{"PATH_DOWN":"PATHDOWN"},{"PATH_DEPEND":"PATHDEPEND"}],"Visibilities":[{"VISIBILITY_OFF":"VISIBILITYOFF"},{"VISIBILITY_ON":"VISIBILITYON"}],"Types":[{"X":"X"},{"Y":"Y"}],"Colorings":[{"COLOR_LIST":"COLORLIST"},{"DATA_MAPPING":"DATAMAPPING"}]}]
    
    //end enum knowledge
}
