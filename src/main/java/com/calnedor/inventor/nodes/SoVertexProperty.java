/*
 * Wraps a native node that carries vertex data as multi-valued fields: positions, 2D and 3D
 * texture coordinates, normals, tangents and orderedRGBA values, plus forceSending and three
 * binding selectors. Every public field is a managed wrapper over the native field of the same
 * name. Each wrapper is fetched once in the constructor and never reassigned. The three binding
 * fields share the Bindings enum, whose integer codes are read from the native library at run time
 * rather than fixed in Java.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFUInt32;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoVertexProperty extends SoNode {

    public final SoMFVec3f vertex;
    public final SoMFVec2f texCoord;
    public final SoMFVec3f texCoord3;
    public final SoSFBool forceSending;
    public final SoMFVec3f normal;
    public final SoMFVec3f tangent;
    public final SoSFEnum<Bindings> normalBinding;
    public final SoSFEnum<Bindings> tangentBinding;
    public final SoMFUInt32 orderedRGBA;
    public final SoSFEnum<Bindings> materialBinding;

    /**
     * Each constant's integer is read from native code while the enum class initializes, so the
     * numbers are known only at run time. Compare by constant or by getValue, not by ordinal or a
     * hard-coded number.
     */
    public enum Bindings implements IntegerValuedEnum {
        OVERALL(getOVERALL()), PER_PART(getPERPART()),
        PER_PART_INDEXED(getPERPARTINDEXED()),
        PER_FACE(getPERFACE()), PER_FACE_INDEXED(getPERFACEINDEXED()),
        PER_VERTEX(getPERVERTEX()), PER_VERTEX_INDEXED(getPERVERTEXINDEXED());
        /**
         * Holds the native code for this constant and is set once, in the enum constructor.
         */
        private int value;

        Bindings(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Reverse lookup from a native code to its constant through IntegerValuedEnumHelper. For
         * example, PER_VERTEX.getValue() fed back in returns PER_VERTEX. This overloads, and does
         * not replace, the compiler-generated valueOf(String).
         */
        public static Bindings valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Bindings.class, value);
        }
        /**
         * Each getter calls JniInitializer.checkInit before its native call, so initialization is
         * requested whichever constant initializes first; in declaration order that is OVERALL.
         */
        private static int getOVERALL() {
            JniInitializer.checkInit();
            return getOVERALLNative();
        }

        private static native int getOVERALLNative();

        private static int getPERPART() {
            JniInitializer.checkInit();
            return getPERPARTNative();
        }

        private static native int getPERPARTNative();

        private static int getPERPARTINDEXED() {
            JniInitializer.checkInit();
            return getPERPARTINDEXEDNative();
        }

        private static native int getPERPARTINDEXEDNative();

        private static int getPERFACE() {
            JniInitializer.checkInit();
            return getPERFACENative();
        }

        private static native int getPERFACENative();

        private static int getPERFACEINDEXED() {
            JniInitializer.checkInit();
            return getPERFACEINDEXEDNative();
        }

        private static native int getPERFACEINDEXEDNative();

        private static int getPERVERTEX() {
            JniInitializer.checkInit();
            return getPERVERTEXNative();
        }

        private static native int getPERVERTEXNative();

        private static int getPERVERTEXINDEXED() {
            JniInitializer.checkInit();
            return getPERVERTEXINDEXEDNative();
        }

        private static native int getPERVERTEXINDEXEDNative();
    };


    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds the ten field wrappers by native field name once super and initializeFields have run.
     * Adding or renaming a field means keeping the Java field and its lookup string in step. The
     * three binding fields also pass Bindings.class, so their SoSFEnum wrapper is typed to
     * Bindings.
     */
    protected SoVertexProperty(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.vertex = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "vertex"));
        this.texCoord = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "texCoord"));
        this.texCoord3 = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "texCoord3"));
        this.forceSending = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "forceSending"));
        this.normal = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "normal"));
        this.tangent = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "tangent"));
        this.normalBinding = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "normalBinding"), Bindings.class);
        this.tangentBinding = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "tangentBinding"), Bindings.class);
        this.orderedRGBA = ObjectManager.getManagedObjectFor(SoMFUInt32.class, getFieldHandle(getNativeResourceHandle(), "orderedRGBA"));
        this.materialBinding = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "materialBinding"), Bindings.class);
    }

    /**
     * Creates a new native node via ctorImpl and passes its handle with CreateInstance to the
     * binding constructor above.
     */
    public SoVertexProperty() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
