/*
 * Wraps a native image background node. The public constructor gets the native instance from
 * ctorImpl and passes it with CreateInstance to the protected constructor. That constructor runs
 * the superclass setup and initializeFields and then binds three final field wrappers by native
 * field name. The nested Styles enum reads its ten integer values from native getters during class
 * initialization, and the style wrapper is created with Styles.class.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFImage;
import com.calnedor.inventor.internal.JniInitializer;

public  class SoImageBackground extends SoBackground  {

        
    
    /**
     * The values come from native code rather than ordinal(), so store and compare them through
     * getValue and valueOf(int). The first use of this enum runs ten native lookups in declaration
     * order, and each one is preceded by JniInitializer.checkInit.
     */
    public enum Styles implements IntegerValuedEnum {
        
        NONE(getNONE()),
        CENTER(getCENTER()),
        LOWER_LEFT(getLOWERLEFT()),
        UPPER_LEFT(getUPPERLEFT()),
        UPPER_RIGHT(getUPPERRIGHT()),
        LOWER_RIGHT(getLOWERRIGHT()),
        STRETCH(getSTRETCH()),
        TILE(getTILE()),
        CROP(getCROP()),
        FIT(getFIT());
        
        private int value;
        private Styles(int value) {
            this.value = value;
        }
        
        private static native int getNONENative();
        /**
         * These getters use no static fields, which lets the constant initializers call them while
         * the enum class is still being set up. An exception here makes the class unusable through
         * ExceptionInInitializerError.
         */
        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }
        
        private static native int getCENTERNative();
        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }
        
        private static native int getLOWERLEFTNative();
        private static int getLOWERLEFT() {
            JniInitializer.checkInit();
            return getLOWERLEFTNative();
        }
        
        private static native int getUPPERLEFTNative();
        private static int getUPPERLEFT() {
            JniInitializer.checkInit();
            return getUPPERLEFTNative();
        }
        
        private static native int getUPPERRIGHTNative();
        private static int getUPPERRIGHT() {
            JniInitializer.checkInit();
            return getUPPERRIGHTNative();
        }
        
        private static native int getLOWERRIGHTNative();
        private static int getLOWERRIGHT() {
            JniInitializer.checkInit();
            return getLOWERRIGHTNative();
        }
        
        private static native int getSTRETCHNative();
        private static int getSTRETCH() {
            JniInitializer.checkInit();
            return getSTRETCHNative();
        }
        
        private static native int getTILENative();
        private static int getTILE() {
            JniInitializer.checkInit();
            return getTILENative();
        }
        
        private static native int getCROPNative();
        private static int getCROP() {
            JniInitializer.checkInit();
            return getCROPNative();
        }
        
        private static native int getFITNative();
        private static int getFIT() {
            JniInitializer.checkInit();
            return getFITNative();
        }
        /**
         * Looks up a constant by its native integer through IntegerValuedEnumHelper. It is an
         * overload next to the built-in valueOf(String), which looks up by constant name instead.
         */
        public static Styles valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, value);
        }
        
        @Override
        public int getValue() {
            return value;
        }
    };

    
    public final SoSFFilePathString filename;

    
    public final SoSFImage image;

    
    public final SoSFEnum<Styles> style;



    static native String getClassTypeId();

    /**
     * super(...) runs first, as Java requires, and initializeFields is called before any native
     * field handle is fetched. The three final fields stay null until both steps finish.
     */
    protected SoImageBackground(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        filename = ObjectManager.getManagedObjectFor(
                SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "filename"));
        
        image = ObjectManager.getManagedObjectFor(
                SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "image"));
        
        // The unchecked cast and the Styles.class argument must name the same enum, because
        // erasure keeps the compiler from verifying the type argument.
        style = (SoSFEnum<Styles>)ObjectManager.getManagedObjectFor(
                SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "style"), Styles.class);
        
        
    }
    

private static native long ctorImpl();
    
    /**
     * ctorImpl() runs as an argument to this(...), so the native node exists before any
     * constructor body executes.
     */
    public SoImageBackground() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
