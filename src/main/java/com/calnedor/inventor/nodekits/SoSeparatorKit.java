/*
 * Base kit with four caching and culling enum fields bound by name in the constructor, and a
 * public constructor that creates a native instance. Its Cachings enum is a nested type of its
 * own, separate from the one in SoInteractionKit, though both read their constant values from
 * native getters when the enum initializes.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoSeparatorKit extends SoBaseKit {
    private static native long ctorImpl();

    private static native long getClassNodekitCatalogImpl();

    public final SoSFEnum<Cachings> renderCaching;
    public final SoSFEnum<Cachings> boundingBoxCaching;
    public final SoSFEnum<Cachings> renderCulling;
    public final SoSFEnum<Cachings> pickCulling;

    /**
     * Values are read from native code while the enum class initializes, with each getter calling
     * JniInitializer.checkInit before its native call.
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

        public static Cachings valueOf(int intValue) {return IntegerValuedEnumHelper.fromIntValue(Cachings.class, intValue);}

        @Override
        public int getValue() {return value;}
    }

    protected SoSeparatorKit(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
        // Each field is looked up by its native name once super() has set up the handle; the
        // Cachings class argument gives the enum field wrapper its type.
        renderCaching = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderCaching"), Cachings.class);
        boundingBoxCaching = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "boundingBoxCaching"), Cachings.class);
        renderCulling = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderCulling"), Cachings.class);
        pickCulling = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "pickCulling"), Cachings.class);
    }

    static native String getClassTypeId();

    /**
     * Static, so it hides SoBaseKit.getClassNodekitCatalog rather than overriding it.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    public SoSeparatorKit() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
