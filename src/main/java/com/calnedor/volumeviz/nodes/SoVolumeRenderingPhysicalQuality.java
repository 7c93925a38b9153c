/*
 * Mirrors a native volume-rendering node in Java, exposing seven public field wrappers for its
 * shadow, shading, material, environment, tone-mapping and depth-of-field settings. Five nested
 * enums implement IntegerValuedEnum, and each constant's integer is fetched from native code when
 * its enum class initializes, so the Java values match what the native side reports. Construction
 * runs in a fixed order: ctorImpl creates the native instance, its handle goes to the superclass,
 * initializeFields runs, and only then is each final field bound to the native field looked up by
 * name. Enum-typed fields are wrapped as SoSFEnum with the matching enum class passed as the
 * wrapper's type argument.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoVolumeRenderingPhysicalQuality extends SoNode {
    
    static {
        // Runs once when this class is initialized, before any constructor, so the jar-level check
        // always comes before a native node is created through this class.
        JarInitializer.checkInit();
    }
    
    /**
     * Each constant carries the integer obtained from native code, which need not equal its
     * ordinal(), so conversions to and from native values should go through getValue and
     * valueOf(int).
     */
    public static enum ShadowsStyles implements IntegerValuedEnum {
        /**
         * Constant arguments are evaluated during enum class initialization in declaration order,
         * so each native getter runs once and its result is fixed for the life of the class.
         */
        SHADOWMAP(getSHADOWMAP()),
        RAYTRACED(getRAYTRACED());
        
        private static native int getRAYTRACEDNative();
        
        /**
         * Calls JniInitializer.checkInit itself because a nested enum is initialized independently
         * of its enclosing class, so the outer static block may not have run when these constants
         * are first touched.
         */
        private static int getRAYTRACED() {
            JniInitializer.checkInit();
            return getRAYTRACEDNative();
        }
        
        private static native int getSHADOWMAPNative();
        
        private static int getSHADOWMAP() {
            JniInitializer.checkInit();
            return getSHADOWMAPNative();
        }
        
        private ShadowsStyles(int value) {
            this.value = value;
        }
        
        /**
         * Overloads the compiler-generated valueOf(String); maps a native integer back to its
         * constant through IntegerValuedEnumHelper, which decides what an unknown integer yields.
         */
        public static ShadowsStyles valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ShadowsStyles.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        /**
         * Assigned only by the constructor and never changed afterwards, although it is not
         * declared final.
         */
        private int value;
    }

    /**
     * Bound in the constructor to the native field named shadowsStyle, with ShadowsStyles as the
     * wrapper's enum type.
     */
    public final SoSFEnum<ShadowsStyles> shadowsStyle;;
    
    /**
     * Same pattern as ShadowsStyles: two constants whose integers come from their own native
     * getters at class initialization.
     */
    public static enum ShadingStyles implements IntegerValuedEnum {
        PHONG(getPHONG()),
        PHYSICALLY_BASED(getPHYSICALLYBASED());
        
        private static native int getPHYSICALLYBASEDNative();
        
        private static int getPHYSICALLYBASED() {
            JniInitializer.checkInit();
            return getPHYSICALLYBASEDNative();
        }
        
        private static native int getPHONGNative();
        
        private static int getPHONG() {
            JniInitializer.checkInit();
            return getPHONGNative();
        }
        
        private ShadingStyles(int value) {
            this.value = value;
        }
        
        public static ShadingStyles valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ShadingStyles.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }

    public final SoSFEnum<ShadingStyles> shadingStyle;
	
    /**
     * Constants call their getters in declaration order (MATTE, SEMI_GLOSSY, GLOSSY,
     * CUSTOM_MATERIAL), regardless of the order in which the getter methods are written below.
     */
    public static enum PredefinedMaterials implements IntegerValuedEnum {
        MATTE(getMATTE()),
        SEMI_GLOSSY(getSEMIGLOSSY()),
        GLOSSY(getGLOSSY()),
        CUSTOM_MATERIAL(getCUSTOMMATERIAL());
        
        private static native int getCUSTOMMATERIALNative();
        
        private static int getCUSTOMMATERIAL() {
            JniInitializer.checkInit();
            return getCUSTOMMATERIALNative();
        }
        
        private static native int getGLOSSYNative();
        
        private static int getGLOSSY() {
            JniInitializer.checkInit();
            return getGLOSSYNative();
        }
        
        private static native int getSEMIGLOSSYNative();
        
        private static int getSEMIGLOSSY() {
            JniInitializer.checkInit();
            return getSEMIGLOSSYNative();
        }
        
        private static native int getMATTENative();
        
        private static int getMATTE() {
            JniInitializer.checkInit();
            return getMATTENative();
        }
        
        private PredefinedMaterials(int value) {
            this.value = value;
        }
        
        public static PredefinedMaterials valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(PredefinedMaterials.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }

    public final SoSFEnum<PredefinedMaterials> predefinedMaterial;
	
    /**
     * Seven constants, including NO_ENVIRONMENT, each resolved by its own native call; adding a
     * constant needs a matching native getter and a wrapper method that runs checkInit first.
     */
    public static enum EnvironmentMaps implements IntegerValuedEnum {
        SKY(getSKY()),
        GROVE(getGROVE()),
        STPETER(getSTPETER()),
        GRACE(getGRACE()),
        UFFIZI(getUFFIZI()),
        STLAZARUS(getSTLAZARUS()),
        NO_ENVIRONMENT(getNOENVIRONMENT());
        
        private static native int getSTLAZARUSNative();
        
        private static int getSTLAZARUS() {
            JniInitializer.checkInit();
            return getSTLAZARUSNative();
        }
        
        private static native int getUFFIZINative();
        
        private static int getUFFIZI() {
            JniInitializer.checkInit();
            return getUFFIZINative();
        }
        
        private static native int getGRACENative();
        
        private static int getGRACE() {
            JniInitializer.checkInit();
            return getGRACENative();
        }
        
        private static native int getSTPETERNative();
        
        private static int getSTPETER() {
            JniInitializer.checkInit();
            return getSTPETERNative();
        }
        
        private static native int getGROVENative();
        
        private static int getGROVE() {
            JniInitializer.checkInit();
            return getGROVENative();
        }
        
        private static native int getSKYNative();
        
        private static int getSKY() {
            JniInitializer.checkInit();
            return getSKYNative();
        }
        
        private static native int getNOENVIRONMENTNative();
        
        private static int getNOENVIRONMENT() {
            JniInitializer.checkInit();
            return getNOENVIRONMENTNative();
        }
        
        private EnvironmentMaps(int value) {
            this.value = value;
        }
        
        public static EnvironmentMaps valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(EnvironmentMaps.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }

    public final SoSFEnum<EnvironmentMaps> environmentMap;
	
    /**
     * Three constants resolved through native getters in the same way as the other enums in this
     * class.
     */
    public static enum ToneMappings implements IntegerValuedEnum {
        PALE(getPALE()),
        MEDIUM(getMEDIUM()),
        HIGH_CONTRAST(getHIGHCONTRAST());
        
        private static native int getHIGHCONTRASTNative();
        
        private static int getHIGHCONTRAST() {
            JniInitializer.checkInit();
            return getHIGHCONTRASTNative();
        }
        
        private static native int getMEDIUMNative();
        
        private static int getMEDIUM() {
            JniInitializer.checkInit();
            return getMEDIUMNative();
        }
        
        private static native int getPALENative();
        
        private static int getPALE() {
            JniInitializer.checkInit();
            return getPALENative();
        }
        
        private ToneMappings(int value) {
            this.value = value;
        }
        
        public static ToneMappings valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(ToneMappings.class, intValue);
        }
        
        public int getValue() {
            return value;
        }
        
        private int value;
    }

    public final SoSFEnum<ToneMappings> toneMapping;
	
    /**
     * Boolean and float wrappers are bound without a type array, unlike the enum fields, because
     * they carry no enum type.
     */
    public final SoSFBool enableDepthOfField;
	public final SoSFFloat blurFactor;
	
	/**
	 * Creates the native node and returns its handle as a long; the public constructor evaluates
	 * it as an argument, so it runs before any constructor body.
	 */
	private native static long ctorImpl();
	
	/**
	 * Wraps an existing native handle; the ConstructorCommand argument is only forwarded to the
	 * superclass, and the protected access lets subclasses chain to it with their own handle.
	 */
	protected SoVolumeRenderingPhysicalQuality(Inventor.ConstructorCommand dummy,
                                        long nativeHandle)  {
		super(dummy, nativeHandle);
		// Must come after super, which stores the handle that getNativeResourceHandle returns, and
		// before the field lookups below.
		initializeFields();		
		// The cast through Object is needed because ObjectManager receives the raw SoSFEnum class,
		// and Java will not cast that raw result straight to a parameterized type; the name string
		// must match the native field's name exactly.
		shadowsStyle = (SoSFEnum<ShadowsStyles>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
            getFieldHandle(getNativeResourceHandle(), "shadowsStyle"),new Class[]{ShadowsStyles.class});
		shadingStyle = (SoSFEnum<ShadingStyles>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
            getFieldHandle(getNativeResourceHandle(), "shadingStyle"),new Class[]{ShadingStyles.class});
		predefinedMaterial = (SoSFEnum<PredefinedMaterials>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
            getFieldHandle(getNativeResourceHandle(), "predefinedMaterial"),new Class[]{PredefinedMaterials.class});
		environmentMap = (SoSFEnum<EnvironmentMaps>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
            getFieldHandle(getNativeResourceHandle(), "environmentMap"),new Class[]{EnvironmentMaps.class});
		toneMapping = (SoSFEnum<ToneMappings>)(Object)ObjectManager.getManagedObjectFor(SoSFEnum.class,
            getFieldHandle(getNativeResourceHandle(), "toneMapping"),new Class[]{ToneMappings.class});
		// Non-enum wrappers come back already typed from the class literal, so no cast is needed.
		enableDepthOfField = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "enableDepthOfField"));
		blurFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "blurFactor"));
	}

	/**
	 * Native lookup returning the class's type identifier as a String; being package-private, only
	 * code in this package can call it.
	 */
	static native String getClassTypeId();

	/**
	 * ctorImpl() runs first as an argument, then CreateInstance and the new handle go to the
	 * protected constructor, which binds all seven fields.
	 */
	public SoVolumeRenderingPhysicalQuality() {
		this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
	}
}
