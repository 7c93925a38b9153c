/*
 * Exposes a native integer-backed state element to Java, with its values represented by the
 * Orientations enum. The no-argument constructor creates the native object, registers the runtime
 * class, and saves the returned stack index and element key in ElementManager for reuse. The
 * static getDefault and get convert native integers back into constants through
 * IntegerValuedEnumHelper, and both set overloads send a constant's getValue(). Each SoState or
 * SoNode argument becomes its handle, with null mapped to Inventor.ZeroHandle. The enum's integers
 * are fetched from native getters, so the native library must be usable when the enum is first
 * initialized.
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

public class SoTextOrientationElement extends SoInt32Element {
    static {
        // Runs once at class initialization, so native preparation precedes any use of this class.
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

    protected SoTextOrientationElement() {
        // The handle created here is needed by initCustomClass, so this step must come first.
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        // Register this custom element class with the native side, reusing any previously saved registration data
        final Class<? extends SoElement> thisClass = this.getClass();
        // Saved values are looked up by the runtime class, so each subclass keeps its own stack
        // index and element key. Only the first two entries of the returned array are used.
        final int[] savedData = initCustomClass(this.getNativeResourceHandle(), this,
                NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass),
                ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
        ElementManager.saveClassStackIndex(thisClass, savedData[0]); // Saving stack index for later
        ElementManager.saveClassElementKey(thisClass, savedData[1]); // Saving element key for later
    }

    protected SoTextOrientationElement(Inventor.ConstructorCommand command, String nativeClassType, Object... initArgs) {
        super(command, nativeClassType, initArgs);
        this.initializeFields();
    }

    protected SoTextOrientationElement(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        this.initializeFields();
    }

    @Override
    protected void init(SoState state) {
        // A null state is sent as Inventor.ZeroHandle, and its handling is left to native code.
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

    public static SoTextOrientationElement.Orientations getDefault() {
        // The raw native default is mapped to an Orientations constant through
        // IntegerValuedEnumHelper, as in get.
        return IntegerValuedEnumHelper.fromIntValue(SoTextOrientationElement.Orientations.class, getDefaultImpl());
    }

    private static native void setImpl(long stateHandle, int value);

    public static void set(final SoState state, final SoTextOrientationElement.Orientations value) {
        // value.getValue() runs before the native call, so a null value throws
        // NullPointerException in Java even when state is null.
        setImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, value.getValue());
    }

    private static native int getImpl(long stateHandle);

    public static SoTextOrientationElement.Orientations get(final SoState state) {
        // The integer read from native code is converted back to a constant, so it should be one
        // of the four values the enum recorded at initialization.
        return IntegerValuedEnumHelper.fromIntValue(SoTextOrientationElement.Orientations.class, getImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    private static native void setImpl1(long stateHandle, long nodeHandle, int value);

    public static void set(final SoState state, final SoNode node, final SoTextOrientationElement.Orientations value) {
        // Also passes the node's handle, with Inventor.ZeroHandle when node is null. The enum
        // value must be non-null.
        setImpl1(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, value.getValue());
    }

    /**
     * Each constant holds the integer the native library reported when this enum was initialized
     * rather than its ordinal. For example, set(state, TOP_TO_BOTTOM) sends whatever
     * getTOPTOBOTTOM returned.
     */
    public enum Orientations implements IntegerValuedEnum {
        LEFT_TO_RIGHT(getLEFTTORIGHT()),
        RIGHT_TO_LEFT(getRIGHTTOLEFT()),
        TOP_TO_BOTTOM(getTOPTOBOTTOM()),
        BOTTOM_TO_TOP(getBOTTOMTOTOP());

        private int value;

        Orientations(int value) {
            this.value = value;
        }

        /**
         * Overloads the generated valueOf(String) to find a constant by its native integer.
         */
        public static Orientations valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(SoTextOrientationElement.Orientations.class, value);
        }

        @Override
        public int getValue() {
            return this.value;
        }

        private static native int getLEFTTORIGHTNative();

        private static int getLEFTTORIGHT() {
            // The enum can be initialized without the outer class's static block having run, so
            // the library check is done before each native read.
            JniInitializer.checkInit();
            return getLEFTTORIGHTNative();
        }

        private static native int getRIGHTTOLEFTNative();

        private static int getRIGHTTOLEFT() {
            JniInitializer.checkInit();
            return getRIGHTTOLEFTNative();
        }

        private static native int getTOPTOBOTTOMNative();

        private static int getTOPTOBOTTOM() {
            JniInitializer.checkInit();
            return getTOPTOBOTTOMNative();
        }

        private static native int getBOTTOMTOTOPNative();

        private static int getBOTTOMTOTOP() {
            JniInitializer.checkInit();
            return getBOTTOMTOTOPNative();
        }
    }
}
