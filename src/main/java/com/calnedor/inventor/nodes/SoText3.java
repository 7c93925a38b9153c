/*
 * Wraps a native shape node so Java code can read and set its string, spacing, part mask and
 * justification. The public constructor makes the native instance with ctorImpl() and passes its
 * handle up to SoShape. The protected constructor then looks up each native field by name and
 * wraps it as a typed field object. The two nested enums get their integer codes from native
 * getters when each enum class is first initialized. The parts and justification fields are bound
 * to those enums, so their native codes map to constants.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

public class SoText3 extends SoShape {
    
    /**
     * Each constant's code is whatever the native library reports, not a Java literal; PartType is
     * the element type of the bit-mask field parts.
     */
    public enum PartType implements IntegerValuedEnum {
        FRONT(getFRONT()),
        SIDES(getSIDES()),
        BACK(getBACK()),
        ALL(getALL()),
        ;
        private int value;
        PartType(int value) {
            this.value = value;
        }
        private static native int getFRONTNative();
        /**
         * Every getter runs JniInitializer.checkInit() before its native call, and the getters
         * execute during enum class initialization, so the check comes before the first native
         * read.
         */
        private static int getFRONT() {
            JniInitializer.checkInit();
            return getFRONTNative();
        }
        private static native int getSIDESNative();
        private static int getSIDES() {
            JniInitializer.checkInit();
            return getSIDESNative();
        }
        private static native int getBACKNative();
        private static int getBACK() {
            JniInitializer.checkInit();
            return getBACKNative();
        }
        private static native int getALLNative();
        private static int getALL() {
            JniInitializer.checkInit();
            return getALLNative();
        }

        /**
         * Overloads the built-in valueOf(String) to map a native integer code back to its constant
         * through IntegerValuedEnumHelper.fromIntValue.
         */
        public static PartType valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(PartType.class, value);
        }
        public int getValue() {
            return value;
        }
    }
    public enum Justifications implements IntegerValuedEnum {
        LEFT(getLEFT()),
        CENTER(getCENTER()),
        RIGHT(getRIGHT()),
        INHERITED(getINHERITED()),
        ;
        private int value;
        Justifications(int value) {
            this.value = value;
        }
        private static native int getLEFTNative();
        private static int getLEFT() {
            JniInitializer.checkInit();
            return getLEFTNative();
        }
        private static native int getCENTERNative();
        private static int getCENTER() {
            JniInitializer.checkInit();
            return getCENTERNative();
        }
        private static native int getRIGHTNative();
        private static int getRIGHT() {
            JniInitializer.checkInit();
            return getRIGHTNative();
        }
        private static native int getINHERITEDNative();
        private static int getINHERITED() {
            JniInitializer.checkInit();
            return getINHERITEDNative();
        }

        public static Justifications valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Justifications.class, value);
        }
        public int getValue() {
            return value;
        }
    }
    
    
    private static native long ctorImpl();
    static native String getClassTypeId();

    public final SoMFString string;
    public final SoSFFloat spacing;
    public final SoSFBitMask<PartType> parts;
    public final SoSFEnum<Justifications> justification;
    
    /**
     * Creates a fresh native instance and pairs its handle with the CreateInstance command; a
     * subclass calls the protected constructor with its own handle instead.
     */
    public SoText3() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected SoText3(Inventor.ConstructorCommand ctor, long handle) {
        super(ctor, handle);

        this.initializeFields();

        // Each name string must match the native field name exactly, and the compiler cannot check
        // it; the extra enum class given for parts and justification sets the type of that
        // wrapper's values.
        string = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "string"));
        spacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "spacing"));
        parts = ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(), "parts"), PartType.class);
        justification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "justification"), Justifications.class);
    }
}
