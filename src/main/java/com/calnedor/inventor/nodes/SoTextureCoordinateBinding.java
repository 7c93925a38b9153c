/*
 * Wraps a native binding node whose single field, value, is typed to the nested Bindings enum. The
 * public constructor creates a native instance, the protected one adopts a handle, and then value
 * is bound to the native field named "value". Each Bindings code is read from native code after
 * JniInitializer.checkInit() when the enum class first initializes.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

/// SoTextureCoordinateBinding is a node that specifies how texture coordinates
/// are bound to shapes. The binding values are described in the
/// <b>Bindings</b> enum.
///
/// @ingroup Nodes
public class SoTextureCoordinateBinding extends SoNode {
    /**
     * There are three constants whose ordinals 0, 1 and 2 are only declaration order. getValue()
     * returns the native code, and valueOf(int) maps such a code back through
     * IntegerValuedEnumHelper.
     */
    public enum Bindings
        implements IntegerValuedEnum {
        PER_VERTEX(getPERVERTEX()),
        PER_VERTEX_INDEXED(getPERVERTEXINDEXED()),
        DEFAULT(getDEFAULT());

        Bindings(int value_) {
            value = value_;
        }

        public int getValue() {
            return value;
        }

        public static Bindings valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(Bindings.class, intValue);
        }

        private static int getPERVERTEX() {
            JniInitializer.checkInit();
            return getPERVERTEXNative();
        }

        private static int getPERVERTEXINDEXED() {
            JniInitializer.checkInit();
            return getPERVERTEXINDEXEDNative();
        }

        private static int getDEFAULT() {
            JniInitializer.checkInit();
            return getDEFAULTNative();
        }

        private int value;
        private static native int getPERVERTEXNative();
        private static native int getPERVERTEXINDEXEDNative();
        private static native int getDEFAULTNative();
    }

    public final SoSFEnum<Bindings> value;

    /**
     * Creates a new instance of SoTextureCoordinateBinding
     */
    public SoTextureCoordinateBinding() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    private static native long ctorImpl();

    protected SoTextureCoordinateBinding(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        // The enum class passed here must match the field's Bindings type parameter.
        value = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(), "value"), SoTextureCoordinateBinding.Bindings.class);
    }

    static native String getClassTypeId();
}
