/*
 * Wraps a native group node and exposes its seven fields as final Java field objects: three short
 * counts, three 3D vector separations and an origin chosen from Origins. The public constructor
 * creates the native node through ctorImpl. The protected constructor then binds each Java field
 * to the native field of the same name through ObjectManager, so the string names must match the
 * native ones exactly.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.internal.JniInitializer;

public class SoArray extends SoGroup {

    static native String getClassTypeId();

    public final SoSFShort numElements1;

    public final SoSFShort numElements2;

    public final SoSFShort numElements3;

    public final SoSFVec3f separation1;

    public final SoSFVec3f separation2;

    public final SoSFVec3f separation3;

    /**
     * Constant values are not fixed in Java. Each is read from native code while the enum class
     * initializes, after JniInitializer.checkInit has run, so loading Origins needs the native
     * side available.
     */
    public enum Origins implements IntegerValuedEnum {
        FIRST(getFIRST()),
        CENTER(getCENTER()),
        LAST(getLAST());
        private int value;
        private static native int getFIRSTNative();
        private static int getFIRST(){JniInitializer.checkInit(); return getFIRSTNative();  }

        private static native int getCENTERNative();
        private static int getCENTER(){JniInitializer.checkInit(); return getCENTERNative();  }

        private static native int getLASTNative();
        private static int getLAST(){JniInitializer.checkInit(); return getLASTNative();  }


        Origins(int value) {
            this.value = value;
        }
        /**
         * Maps a native integer back to its constant through IntegerValuedEnumHelper. This
         * overloads the built-in valueOf(String) and does not replace it.
         */
        public static Origins valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Origins.class, value);
        }
        @Override
        public int getValue() {
            return value;
        }
    }

    public final SoSFEnum<Origins> origin;

    private static native long ctorImpl();

    public SoArray() {
        // ctorImpl returns the handle of a newly created native node, which is handed to the
        // shared constructor together with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    protected SoArray(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        numElements1 = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "numElements1"));
        numElements2 = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "numElements2"));
        numElements3 = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "numElements3"));
        separation1 = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "separation1"));
        separation2 = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "separation2"));
        separation3 = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "separation3"));
        // The enum class is passed as an extra argument so the returned SoSFEnum wrapper is tied
        // to Origins.
        origin = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "origin"), Origins.class);
    }

}
