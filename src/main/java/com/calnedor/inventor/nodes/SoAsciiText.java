/*
 * Wraps a native shape node with a multi-valued string field, a float spacing, a multi-valued
 * float width and a justification chosen from Justifications. The no-argument constructor makes
 * the native node via ctorImpl, and the protected constructor binds each final field to the native
 * field looked up by name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

public class SoAsciiText extends SoShape {

    static native String getClassTypeId();

    public final SoMFString string;

    public final SoSFFloat spacing;

    /**
     * Each constant, including INHERITED, takes its integer from a native getter run once at enum
     * class initialization, after JniInitializer.checkInit.
     */
    public enum Justifications implements IntegerValuedEnum {
        LEFT(getLEFT()),
        CENTER(getCENTER()),
        RIGHT(getRIGHT()),
        INHERITED(getINHERITED());
        private int value;
        private static native int getLEFTNative();
        private static int getLEFT(){JniInitializer.checkInit(); return getLEFTNative();  }

        private static native int getCENTERNative();
        private static int getCENTER(){JniInitializer.checkInit(); return getCENTERNative();  }

        private static native int getRIGHTNative();
        private static int getRIGHT(){JniInitializer.checkInit(); return getRIGHTNative();  }

        private static native int getINHERITEDNative();
        private static int getINHERITED(){JniInitializer.checkInit(); return getINHERITEDNative();  }


        Justifications(int value) {
            this.value = value;
        }
        /**
         * Does the reverse of getValue: it finds the constant whose native integer equals value,
         * via IntegerValuedEnumHelper.
         */
        public static Justifications valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Justifications.class, value);
        }
        @Override
        public int getValue() {
            return value;
        }
    }

    public final SoSFEnum<Justifications> justification;

    public final SoMFFloat width;

    private static native long ctorImpl();

    public SoAsciiText() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    /**
     * This constructor is protected so subclasses can pass their own native handle. The names in
     * the lookups below are native field names and must match them exactly.
     */
    protected SoAsciiText(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        string = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "string"));
        spacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "spacing"));
        // SoSFEnum receives Justifications.class so its values are read as this enum.
        justification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "justification"), Justifications.class);
        width = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "width"));
    }

}
