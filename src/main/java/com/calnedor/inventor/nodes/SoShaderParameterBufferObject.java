/*
 * Binds a native node's buffer and bufferType fields to Java wrappers, with bufferType typed by
 * the nested BufferTypes enum. That enum takes its integer codes from native getters when the enum
 * class is first initialized. The constructors then bind both fields by their native names.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBufferObject;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoShaderParameterBufferObject extends SoShaderParameter {

    public final SoSFBufferObject buffer;
    public final SoSFEnum<BufferTypes> bufferType;

    public enum BufferTypes implements IntegerValuedEnum {
        /**
         * Constant arguments are evaluated during enum class initialization, so each static
         * getter, with its JniInitializer.checkInit() call, runs at that point; the codes are not
         * fixed in Java.
         */
        SHADER_STORAGE_BUFFER(getSHADERSTORAGEBUFFER()),
        UNIFORM_BUFFER(getUNIFORMBUFFER());

        private int value;
        private static int getUNIFORMBUFFER() {
            JniInitializer.checkInit();
            return getUNIFORMBUFFERNative();
        }
        BufferTypes(int v) {
            value = v;
        };
        private static native int getUNIFORMBUFFERNative();

        private static native int getSHADERSTORAGEBUFFERNative();

        private static int getSHADERSTORAGEBUFFER() {
            JniInitializer.checkInit();
            return getSHADERSTORAGEBUFFERNative();
        }
        /**
         * Maps an integer code back to a constant through IntegerValuedEnumHelper. This overloads,
         * and does not replace, the built-in valueOf(String).
         */
        public static BufferTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(BufferTypes.class, value);
        }

        @Override
        public int getValue() {
            return value;
        }
    }
    static native String getClassTypeId();

    private static native long ctorImpl();

    public SoShaderParameterBufferObject() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    protected SoShaderParameterBufferObject(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        buffer = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(),"buffer"));
        // getManagedObjectFor also receives BufferTypes.class here; because SoSFEnum.class is a
        // raw type, the assignment to SoSFEnum<BufferTypes> is an unchecked conversion.
        bufferType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"bufferType"), SoShaderParameterBufferObject.BufferTypes.class);
    }
}
