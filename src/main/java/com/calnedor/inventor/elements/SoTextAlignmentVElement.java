/*
 * Exposes a native integer-backed state element to Java, with its values carried by the
 * AlignmentVs enum. The no-argument constructor creates the native object, registers the runtime
 * class, and stores the returned stack index and element key in ElementManager so that later
 * constructions reuse them. The static getDefault, get and set methods translate between enum
 * constants and native integers. Every SoState or SoNode argument is reduced to its native handle,
 * and null becomes Inventor.ZeroHandle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextAlignmentVElement extends SoInt32Element {
    static {
        // Runs once, when the JVM initializes this class, so native preparation happens before any
        // constructor or static accessor here can run.
        nativeDerivedClassInit();
    }

    native static String getClassTypeId();

    private native static int[] initCustomClass(final long handle,
                                                final Inventor instance,
                                                final boolean isAlreadyChecked,
                                                final String nativeClassType,
                                                final int savedStackIndex,
                                                final int savedElementKey);

    private native static void nativeDerivedClassInit();

    protected SoTextAlignmentVElement() {
        // The native object must exist first because its handle is the first argument of the
        // registration call below.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        // Register this custom element class with the native side, reusing any previously saved registration data
        final Class<? extends SoElement> thisClass = this.getClass();
        // The saved index and key are looked up by the runtime class, so a subclass keeps its own
        // entries rather than sharing this class's. Only positions 0 and 1 of the returned array
        // are read back.
        final int[] savedData = initCustomClass(this.getNativeResourceHandle(), this,
                NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass),
                ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
        ElementManager.saveClassStackIndex(thisClass, savedData[0]); // Saving stack index for later
        ElementManager.saveClassElementKey(thisClass, savedData[1]); // Saving element key for later
    }

    protected SoTextAlignmentVElement(Inventor.ConstructorCommand command, String nativeClassType, Object... initArgs) {
        super(command, nativeClassType, initArgs);
        // Both protected constructors run the same field setup after the superclass has attached
        // the native object.
        this.initializeFields();
    }

    protected SoTextAlignmentVElement(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        this.initializeFields();
    }

    @Override
    protected void init(SoState state) {
        // A null state is forwarded as Inventor.ZeroHandle instead of failing in Java, which
        // leaves the outcome to native code.
        initImpl(this.getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    private native static long ctorImpl();

    private native static void initImpl(long nativeHandle, long stateHandle);

    private static native int getClassStackIndexImpl();

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    private static native int getDefaultImpl();

    public static SoTextAlignmentVElement.AlignmentVs getDefault() {
        // The native default arrives as a raw integer and is turned back into an AlignmentVs
        // constant through IntegerValuedEnumHelper, the same path get uses.
        return IntegerValuedEnumHelper.fromIntValue(SoTextAlignmentVElement.AlignmentVs.class, getDefaultImpl());
    }

    private static native void setImpl(long stateHandle, int value);

    public static void set(final SoState state, final SoTextAlignmentVElement.AlignmentVs value) {
        // value.getValue() is evaluated before the native call, so a null value throws
        // NullPointerException in Java, while a null state still becomes Inventor.ZeroHandle.
        setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, value.getValue());
    }

    private static native int getImpl(long stateHandle);

    public static SoTextAlignmentVElement.AlignmentVs get(final SoState state) {
        return IntegerValuedEnumHelper.fromIntValue(SoTextAlignmentVElement.AlignmentVs.class, getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    private static native void setImpl1(long stateHandle, long nodeHandle, int value);

    public static void set(final SoState state, final SoNode node, final SoTextAlignmentVElement.AlignmentVs value) {
        // Works like the two-argument set but also sends the node's handle, with a null node sent
        // as Inventor.ZeroHandle. The enum value must still be non-null.
        setImpl1(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value.getValue());
    }

    /**
     * Each constant stores the integer the native library reported when this enum was initialized,
     * so getValue does not depend on declaration order. For example, set(state, HALF) sends
     * whatever getHALF returned.
     */
    public enum AlignmentVs implements IntegerValuedEnum {
        TOP(getTOP()),
        HALF(getHALF()),
        BASE(getBASE()),
        BOTTOM(getBOTTOM());

        private int value;

        AlignmentVs(int value) {
            this.value = value;
        }

        /**
         * Overloads the compiler-generated valueOf(String) so a constant can be looked up by its
         * native integer.
         */
        public static AlignmentVs valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(SoTextAlignmentVElement.AlignmentVs.class, value);
        }

        @Override
        public int getValue() {
            return this.value;
        }

        private static native int getTOPNative();

        private static int getTOP() {
            // These getters run while the enum constants are being created, which can happen
            // without the outer class's static block having run, so the library check must come
            // first.
            JniInitializer.checkInit();
            return getTOPNative();
        }

        private static native int getHALFNative();

        private static int getHALF() {
            JniInitializer.checkInit();
            return getHALFNative();
        }

        private static native int getBASENative();

        private static int getBASE() {
            JniInitializer.checkInit();
            return getBASENative();
        }

        private static native int getBOTTOMNative();

        private static int getBOTTOM() {
            JniInitializer.checkInit();
            return getBOTTOMNative();
        }
    }
}
