/*
 * Wraps a native complexity node for Java callers. The public constructor asks native code for a
 * fresh node, and the protected one adopts a handle it is given. Both then bind four Java field
 * objects to the node's fields, looked up by name. Two nested enums mirror native integer
 * constants: each constant's number is read from native code when its enum class initializes,
 * getValue returns it for native calls, and valueOf(int) maps a native number back to a constant.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * @brief   Node containing a suggestion of desired complexity for traversal.
 *
 * The complexity type defines how the value is interpreted.
 */
public class SoComplexity extends SoNode
{
    /**
     * Native lookup of the underlying node's type identifier; it is package-private, so only code
     * in this package can call it.
     */
    static native String getClassTypeId();

    /**
     * Each constant takes its number from native code, not from its position, so ordinal() and
     * getValue() need not agree; only getValue is what native code understands.
     */
    public enum Types implements IntegerValuedEnum {
        /**
         * Value is a relative estimate of object complexity.
         */
        OBJECT_SPACE(getOBJECTSPACE()),
        /**
         * Value is the part of the screen filled by the object.
         */
        SCREEN_SPACE(getSCREENSPACE()),
        /**
         * Value is the part of the screen filled by the bounding box of the object.
         */
        BOUNDING_BOX(getBOUNDINGBOX());

        /**
         * Overloads the String-based valueOf that every enum has, turning a number read from
         * native code back into its constant through the shared helper.
         */
        public static Types valueOf(int nativeValue) {
            return IntegerValuedEnumHelper.fromIntValue(Types.class, nativeValue);
        }

        private static native int getOBJECTSPACENative();

        /**
         * Called from a constant initializer during enum class initialization, which can be the
         * first native use, so checkInit runs before the native read. A method is used here
         * because static fields of the enum are still unset while the constants are being built.
         */
        private static int getOBJECTSPACE() {
            JniInitializer.checkInit();
            return getOBJECTSPACENative();
        }

        private static native int getSCREENSPACENative();

        private static int getSCREENSPACE() {
            JniInitializer.checkInit();
            return getSCREENSPACENative();
        }

        private static native int getBOUNDINGBOXNative();

        private static int getBOUNDINGBOX() {
            JniInitializer.checkInit();
            return getBOUNDINGBOXNative();
        }

        private int value;

        @Override
        public int getValue() {
            return value;
        }

        Types(int valueIn) {
            value = valueIn;
        }
    }

    /**
     * Options affecting the calculation of bounding boxes.
     */
    public enum BboxTypes implements IntegerValuedEnum {
        BBOX_AABB(getBBOXAABB()),
        BBOX_OOB(getBBOXOOB());

        public static BboxTypes valueOf(int nativeValue) {
            return IntegerValuedEnumHelper.fromIntValue(BboxTypes.class, nativeValue);
        }

        private static native int getBBOXAABBNative();

        private static int getBBOXAABB() {
            JniInitializer.checkInit();
            return getBBOXAABBNative();
        }

        private static native int getBBOXOOBNative();

        private static int getBBOXOOB()  {
            JniInitializer.checkInit();
            return getBBOXOOBNative();
        }

        private int value;

        @Override
        public int getValue() {
            return value;
        }

        BboxTypes(int valueIn) {
            value = valueIn;
        }
    }

    /**
     * Each public field is a Java view of the same-named field on the native node, bound once in
     * the constructor and final afterwards.
     */
    public final SoSFEnum<Types> type;
    public final SoSFFloat value;
    public final SoSFFloat textureQuality;
    public final SoSFEnum<BboxTypes> bboxType;

    private static native long ctorImpl();

    /**
     * Creates a new native node through ctorImpl and wraps its handle.
     */
    public SoComplexity() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The steps run in a fixed order: super stores the handle that getNativeResourceHandle
     * returns, initializeFields runs next, and only then can the field lookups run. Each name
     * string must match a field of the native node.
     */
    protected SoComplexity(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        // Types.class is passed along so the enum field wrapper is tied to this enum.
        type = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                SoComplexity.this.getFieldHandle(SoComplexity.this.getNativeResourceHandle(), "type"), Types.class);
        value = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoComplexity.this.getFieldHandle(SoComplexity.this.getNativeResourceHandle(), "value"));
        textureQuality = ObjectManager.getManagedObjectFor(SoSFFloat.class,
                SoComplexity.this.getFieldHandle(SoComplexity.this.getNativeResourceHandle(), "textureQuality"));
        bboxType = ObjectManager.getManagedObjectFor(SoSFEnum.class,
                SoComplexity.this.getFieldHandle(SoComplexity.this.getNativeResourceHandle(), "bboxType"), BboxTypes.class);
    }
}
