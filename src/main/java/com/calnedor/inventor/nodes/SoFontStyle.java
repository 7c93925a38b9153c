/*
 * Font node that adds a family enum and a style bit mask to the inherited SoFont fields, and can
 * report the full font name chosen on the native side. Construction goes from ctorImpl to the
 * protected constructor. There, SoFont's constructor first binds name, size and renderStyle, and
 * then this one binds family and style by native field name. The nested enums take their integer
 * values from native getters at class load and map integers back through IntegerValuedEnumHelper.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoFontStyle extends SoFont {
    public final SoSFEnum<Families> family;             //! Font family
    public final SoSFBitMask<Styles> style;          //! Font style
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoFontStyle() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native String getFontNameImpl (long thisHandle);
    
    /*!
     * Get the font name.
     * @return        Full name of selected font.
     */
    public String getFontName(){
        return getFontNameImpl(this.getNativeResourceHandle());
    }
    
    protected SoFontStyle(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        // The enum class argument tells ObjectManager which Java enum the field's integers map to.
        // family is an SoSFEnum holding a single value, while style is an SoSFBitMask whose Styles
        // flags can be combined.
        family = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "family")), Families.class);
        style = ObjectManager.getManagedObjectFor(SoSFBitMask.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "style")), Styles.class);
    }    
    
    public enum Families implements  IntegerValuedEnum {
        SERIF(getSERIF()),
        SANS(getSANS()),
        TYPEWRITER(getTYPEWRITER());
        
        private int value;
        /**
         * Each constant's value comes from a native call made while the enum class initializes, so
         * JniInitializer.checkInit() runs first, as this may be the first native call the program
         * makes.
         */
        private static int getSERIF() { JniInitializer.checkInit(); return getSERIFNative(); }
        private static native int getSERIFNative();
        private static int getSANS() { JniInitializer.checkInit(); return getSANSNative(); }
        private static native int getSANSNative();
        private static int getTYPEWRITER() { JniInitializer.checkInit(); return getTYPEWRITERNative(); }
        private static native int getTYPEWRITERNative();
        
        /**
         * Reverse lookup from a native integer to the matching constant, delegated to
         * IntegerValuedEnumHelper.
         */
        public static Families valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(Families.class, intValue);
        }
        
        Families( int value ) {
            this.value = value;
        }
        
        public int getValue() { return value; }
    }
    
    public enum Styles implements  IntegerValuedEnum {
        NONE(getNONE()),
        BOLD(getBOLD()),
        ITALIC(getITALIC());
        
        private int value;
        private static int getNONE() { JniInitializer.checkInit(); return getNONENative(); }
        private static native int getNONENative();
        private static int getBOLD() { JniInitializer.checkInit(); return getBOLDNative(); }
        private static native int getBOLDNative();
        private static int getITALIC() { JniInitializer.checkInit(); return getITALICNative(); }
        private static native int getITALICNative();
        
        public static Styles valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, intValue);
        }
        
        Styles( int value ) {
            this.value = value;
        }
        
        public int getValue() { return value; }
    }
}
