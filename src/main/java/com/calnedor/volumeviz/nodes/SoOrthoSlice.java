/*
 * Exposes a native orthogonal-slice volume node to Java. Constructing it creates the native object
 * and binds four public field wrappers to it by name. Two nested enums carry the integer codes for
 * the axis and clipping-side fields. Enum constant values are fetched from native code when each
 * enum is first initialized, so the native library must be loadable by then. SoSlice's constructor
 * runs first and binds the inherited fields.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoOrthoSlice extends SoSlice {

    /**
     * Each constant's value comes from a native getter when the enum initializes. getX and the
     * other getters call JniInitializer.checkInit first, because loading this nested enum does not
     * run the outer class's static block.
     */
    public enum AxisType implements IntegerValuedEnum {
        X(getX()),
        Y(getY()),
        Z(getZ());

        private int value;

        AxisType(int value) {
            this.value = value;
        }

        private static native int getXNative();
        private static int getX() {JniInitializer.checkInit(); return getXNative(); }
        private static native int getYNative();
        private static int getY() {JniInitializer.checkInit(); return getYNative(); }
        private static native int getZNative();
        private static int getZ() {JniInitializer.checkInit(); return getZNative(); }


        /**
         * Maps a native integer code back to its constant through the shared helper. It overloads
         * the built-in valueOf(String) rather than replacing it.
         */
        public static AxisType valueOf(int v) {
            return IntegerValuedEnumHelper.fromIntValue(AxisType.class, v);
        }

        @Override
        public int getValue() {return value; }

    }
    public enum ClippingSides implements IntegerValuedEnum {
        FRONT(getFRONT()),
        BACK(getBACK());

        private int value;

        ClippingSides(int value) {
            this.value = value;
        }

        private static native int getFRONTNative();
        private static int getFRONT() {JniInitializer.checkInit(); return getFRONTNative(); }
        private static native int getBACKNative();
        private static int getBACK() {JniInitializer.checkInit(); return getBACKNative(); }


        public static ClippingSides valueOf(int v) {
            return IntegerValuedEnumHelper.fromIntValue(ClippingSides.class, v);
        }

        @Override
        public int getValue() {return value; }

    }

    public final SoSFUInt32 sliceNumber;
    public final SoSFEnum<AxisType> axis;
    public final SoSFEnum<ClippingSides> clippingSide;
    public final SoSFBool clipping;


    static {
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Serves both the public constructor and subclasses that wrap an existing handle. The
     * superclass binds its fields first, then initializeFields runs, then this class looks up its
     * own fields by native name; each final field must be assigned here.
     */
    protected SoOrthoSlice(Inventor.ConstructorCommand ctorCmd, long handle) {
        super(ctorCmd, handle);
        initializeFields();

        sliceNumber = ObjectManager.getManagedObjectFor(SoSFUInt32.class, getFieldHandle(this.getNativeResourceHandle(),"sliceNumber"));
        axis = (SoSFEnum<AxisType>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(),"axis"), AxisType.class);
        clippingSide = (SoSFEnum<ClippingSides>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(),"clippingSide"), ClippingSides.class);
        clipping = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"clipping"));
    }

    public SoOrthoSlice() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
