/*
 * Node wrapper with a single enum field, value, whose constants are the Bindings enum. Each
 * Bindings integer is read from native code during enum initialization, with every private getter
 * calling JniInitializer.checkInit before its native method. The constructor binds the field by
 * name to the native node and passes Bindings.class so that the wrapper is tied to this enum.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoNormalBinding extends SoNode {

    /**
     * Declaration order here does not reflect numeric order. Each constant carries whatever
     * integer its native getter returns, so Java code should rely on getValue or valueOf rather
     * than on ordinal().
     */
    public static enum Bindings implements IntegerValuedEnum {		  OVERALL(getOVERALL()),
		  PER_PART(getPERPART()),
		  PER_PART_INDEXED(getPERPARTINDEXED()),
		  PER_FACE(getPERFACE()),
		  PER_FACE_INDEXED(getPERFACEINDEXED()),
		  PER_VERTEX(getPERVERTEX()),
		  PER_VERTEX_INDEXED(getPERVERTEXINDEXED()),
		  DEFAULT(getDEFAULT()),
		  NONE(getNONE());

        private int value;

        private static native int getPERVERTEXINDEXEDNative();

        private static int getPERVERTEXINDEXED() {
            JniInitializer.checkInit();
            return getPERVERTEXINDEXEDNative();
        }

        private static native int getPERVERTEXNative();

        private static int getPERVERTEX() {
            JniInitializer.checkInit();
            return getPERVERTEXNative();
        }

        private static native int getDEFAULTNative();

        private static native int getNONENative();

        private static native int getPERFACEINDEXEDNative();

        private static int getPERFACEINDEXED() {
            JniInitializer.checkInit();
            return getPERFACEINDEXEDNative();
        }

        private static native int getPERPARTNative();

        private static int getPERPART() {
            JniInitializer.checkInit();
            return getPERPARTNative();
        }

        private static native int getOVERALLNative();

        private static int getOVERALL() {
            JniInitializer.checkInit();
            return getOVERALLNative();
        }

        private static native int getPERPARTINDEXEDNative();

        private static int getPERFACE() {
            JniInitializer.checkInit();
            return getPERFACENative();
        }

        private static native int getPERFACENative();

        private static int getPERPARTINDEXED() {
            JniInitializer.checkInit();
            return getPERPARTINDEXEDNative();
        }

        private static int getDEFAULT() {
            JniInitializer.checkInit();
            return getDEFAULTNative();
        }

        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }

        Bindings(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Converts an integer from native code back into a Bindings constant through
         * IntegerValuedEnumHelper. A value that matches no constant is handled there.
         */
        public static Bindings valueOf(int intValue) {
            return IntegerValuedEnumHelper.<Bindings>fromIntValue(Bindings.class, intValue);
        }
    }


    public final SoSFEnum<Bindings> value;


    static private native long ctorImpl();

    static native String getClassTypeId();









	


	


protected SoNormalBinding(ConstructorCommand cmd, long resourceHandle) {
    super(cmd, resourceHandle);
    initializeFields();
    // The raw SoSFEnum class literal is used because Java has no class literal for
    // SoSFEnum<Bindings>, so Bindings.class is passed separately to supply the enum type.
    this.value = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "value"), SoNormalBinding.Bindings.class);
}





public SoNormalBinding() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
}


}
