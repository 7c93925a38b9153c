/*
 * Adds four enum-valued fields to a base kit and a call that sets a part from a path. Each field
 * is bound in the constructor to the native field of the same name and typed with the nested
 * Cachings enum, whose constant values are read from native code when the enum class initializes.
 * Only a protected constructor is declared, so outside code cannot create an instance with new
 * unless it is a subclass or in this package.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoInteractionKit extends SoBaseKit {
    private static native long getClassNodekitCatalogImpl();

    private static native boolean setPartAsPathImpl(long nativeHandle, String partName, long path);

    public final SoSFEnum<Cachings> renderCaching;
    public final SoSFEnum<Cachings> boundingBoxCaching;
    public final SoSFEnum<Cachings> renderCulling;
    public final SoSFEnum<Cachings> pickCulling;

    /**
     * Each constant's integer comes from a native getter while the enum initializes; every getter
     * calls checkInit first so the native library is ready before the native call.
     */
    public enum Cachings implements IntegerValuedEnum {
        OFF(getOFF()),
        ON(getON()),
        AUTO(getAUTO());

        private int value;

        private static native int getAUTONative();
        private static int getAUTO() {JniInitializer.checkInit(); return getAUTONative();}

        private Cachings(int value) {
            this.value = value;
        }

        private static native int getOFFNative();
        private static int getOFF() {JniInitializer.checkInit(); return getOFFNative();}

        private static native int getONNative();
        private static int getON() {JniInitializer.checkInit(); return getONNative();}

        /**
         * Maps a native integer back to its constant through the helper; this int overload sits
         * beside the enum's built-in valueOf(String).
         */
        public static Cachings valueOf(int intValue) {return IntegerValuedEnumHelper.fromIntValue(Cachings.class, intValue);}

        @Override
        public int getValue() {return value;}
    }

    protected SoInteractionKit(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
        renderCaching = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderCaching"), Cachings.class);
        boundingBoxCaching = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "boundingBoxCaching"), Cachings.class);
        renderCulling = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderCulling"), Cachings.class);
        pickCulling = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "pickCulling"), Cachings.class);
    }

    static native String getClassTypeId();

    public boolean setPartAsPath(String partName, SoPath path) {
        // A null path is sent as Inventor.ZeroHandle; the boolean result comes straight from
        // native code.
        return setPartAsPathImpl(getNativeResourceHandle(), partName, path != null ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
