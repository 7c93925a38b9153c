/*
 * Wraps a native clipping node that extends SoTexture2, binding six public fields at construction:
 * extent box, axis, thickness, below/above flags and undefined value. Static queries report
 * whether the node is supported and the maximum number of uniform grids. Each query has a form
 * that takes a state and a stateless form that forwards a null state. Its protected constructor is
 * also the entry point for SoUniformGridProjectionClipping, which adds its own field after these
 * are bound.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoTexture2;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoUniformGridClipping extends SoTexture2 {

    /**
     * This is a separate type from SoOrthoSlice.AxisType with its own native getters, so the two
     * are not interchangeable even though both have X, Y and Z.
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


        public static AxisType valueOf(int v) {
            return IntegerValuedEnumHelper.fromIntValue(AxisType.class, v);
        }

        @Override
        public int getValue() {return value; }

    }

    final public SoSFBox3f extent;
    final public SoSFEnum<AxisType> axis;
    final public SoSFFloat thickness;
    final public SoSFBool clipBelow;
    final public SoSFBool clipAbove;
    final public SoSFFloat undefinedValue;


        static {
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    /**
     * Calls the SoState overload with null, which then passes ZeroHandle to native code;
     * getMaxNumberOfUniformGrids below follows the same path.
     */
    static public boolean isSupported()
    {
        return isSupported((SoState)null);
    }

    static public int getMaxNumberOfUniformGrids()
    {
        return getMaxNumberOfUniformGrids((SoState)null);
    }

    private static native boolean isSupportedImpl(long stateHandle);
    private static native int getMaxNumberOfUniformGridsImpl(long stateHandle);

    /**
     * A null state is allowed and becomes ZeroHandle; otherwise the state's native handle is
     * passed through.
     */
    static public boolean isSupported(SoState state) {
        return isSupportedImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle);
    }
    static public int getMaxNumberOfUniformGrids(SoState state) {
        return getMaxNumberOfUniformGridsImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle);
    }
    private static native long ctorImpl();

    /**
     * Runs SoTexture2 setup first, then initializeFields, then binds each field by its native
     * name. axis is the only enum-typed field and receives AxisType.class with its lookup.
     */
    protected SoUniformGridClipping(Inventor.ConstructorCommand ctorCmd, long handle) {
        super(ctorCmd, handle);
        initializeFields();

        extent = ObjectManager.getManagedObjectFor(SoSFBox3f.class, getFieldHandle(this.getNativeResourceHandle(),"extent"));
        axis = (SoSFEnum<AxisType>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(),"axis"), AxisType.class);
        thickness = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(),"thickness"));
        clipBelow = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"clipBelow"));
        clipAbove = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"clipAbove"));
        undefinedValue = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(),"undefinedValue"));
    }

    /**
     * ctorImpl creates the native node, and its handle is passed on with the CreateInstance
     * command.
     */
    public SoUniformGridClipping() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
