/*
 * Wraps a native element holding scene environment parameters, exposing it to Java through static
 * native methods that receive raw handles. Each wrapper method passes its own handle plus the
 * handles of its arguments, and substitutes Inventor.ZeroHandle for a null argument.
 * EnvironmentParameters is a nested value type whose three public fields are objects ObjectManager
 * builds from field handles that native code returns. Static getters allocate a fresh result
 * object and let native code fill it. The protected no-argument constructor registers a Java
 * subclass with the native side and keeps its stack index and element key in ElementManager per
 * class.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Environment properties such as fog and ambient light.
 * <p>
 * SoEnvironmentElement is a container for scene environment parameters, such as fog and
 * ambient light.
 */
public class SoEnvironmentElement extends SoReplacedElement {

    public enum FogTypes  implements IntegerValuedEnum {
        /**
         * Each constant's int value is read from native code while the enum class initializes,
         * after JniInitializer.checkInit, so the numbers come from the native library rather than
         * from Java literals.
         */
        NONE(getNONE()), HAZE(getHAZE()), FOG(getFOG()), SMOKE(getSMOKE());

        private int value;
        private static int getNONE() {
            JniInitializer.checkInit();
            return getNONENative();
        }
        private static int getHAZE() {
            JniInitializer.checkInit();
            return getHAZENative();
        }
        private static int getFOG() {
            JniInitializer.checkInit();
            return getFOGNative();
        }
        private static int getSMOKE() {
            JniInitializer.checkInit();
            return getSMOKENative();
        }
        @Override
        public int getValue() { return value; }
        FogTypes( int value ){ this.value = value; }
        /**
         * Maps an int back to its constant through IntegerValuedEnumHelper, the reverse of
         * getValue.
         */
        public static FogTypes valueOf( int value) { return IntegerValuedEnumHelper.fromIntValue(FogTypes.class, value); }

        private static native int getNONENative();

        private static native int getHAZENative();

        private static native int getFOGNative();

        private static native int getSMOKENative();
    }

    public static class EnvironmentParameters extends Inventor {
        public final SbColor ambientColor;

        public final SbVec3f attenuation;

        protected EnvironmentParameters(ConstructorCommand command, long handle) {
            super(command, handle);
            initializeFields();
            // Each public field is built by ObjectManager from the handle native code returns for
            // that member of this object's native resource, so these lookups need the handle set
            // up by super first.
            ambientColor = ObjectManager
                    .getBasicObjectFor(SbColor.class, getAmbientColorFieldHandle(getNativeResourceHandle()));
            attenuation = ObjectManager
                    .getBasicObjectFor(SbVec3f.class, getAttenuationFieldHandle(getNativeResourceHandle()));
            fogColor = ObjectManager.getBasicObjectFor(SbColor.class,
                    getFogColorFieldHandle(getNativeResourceHandle()));
        }

        // Only instances created here own (and delete) their native resource.
        @Override
        protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle) {
            // The unqualified NativeResourceHandle in the last return resolves to the private
            // nested class below, while the fully qualified name picks the internal package's
            // class.
            if (command != ConstructorCommand.CreateInstance)
                return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
            return new NativeResourceHandle(this, handle, command);
        }

        public final SbColor fogColor;

        public EnvironmentParameters() {
            // ctorImpl allocates a new native object, and passing CreateInstance makes
            // createHandleForNativeResource give this wrapper the deleting handle.
            this(ConstructorCommand.CreateInstance, ctorImpl());
        }

        public EnvironmentParameters(EnvironmentParameters value) {
            // Builds a fresh owned native object and then copies into it; a null value throws
            // NullPointerException inside setValue, since value's handle is read there.
            this();
            setValue(value);
        }

        public void setValue(EnvironmentParameters value) {
            setValueImpl(getNativeResourceHandle(), value.getNativeResourceHandle());
        }

        /**
         * Creates size owned instances first and collects their handles, then toArrayImpl fills
         * them from the native array at handle; for size 3 three new objects and three handles are
         * passed, and size 0 yields an empty array with no entries filled.
         */
        public static EnvironmentParameters[] toArray(long handle, long size) {
            EnvironmentParameters[] result = new EnvironmentParameters[(int) size];
            long[] resultHandles = new long[(int) size];
            for (int i = 0; i < size; i++) {
                result[i] = new EnvironmentParameters();
                resultHandles[i] = result[i].getNativeResourceHandle();
            }
            toArrayImpl(handle, resultHandles);
            return result;
        }

        /**
         * Its static block makes sure the native library is initialized before
         * deleteNativeHandleImpl can ever be called.
         */
        private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
            static {
                JniInitializer.checkInit();
            }

            public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand cmd) {
                super(owner, handle, cmd);
            }

            @Override
            protected void deleteNativeHandle(long nativeHandle) {
                deleteNativeHandleImpl(nativeHandle);
            }

            private static native void deleteNativeHandleImpl(long nativeHandle);
        }

        private static native long ctorImpl();

        private static native void toArrayImpl(long handle, long[] resultHandles);

        private static native long getAmbientColorFieldHandle(long handle);

        private static native long getAttenuationFieldHandle(long handle);

        private static native long getFogColorFieldHandle(long handle);

        private static native void setValueImpl(long handle, long valueHandle);

    }

    static {
        // Runs once when the class initializes, before any constructor or static method of this
        // class executes.
        nativeDerivedClassInit();
    }

    protected SoEnvironmentElement(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    protected SoEnvironmentElement(ConstructorCommand command, String type, Object... args) {
        super(command, type, args);
        initializeFields();
    }

    protected SoEnvironmentElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = getClass();
        // values[0] is the stack index and values[1] the element key returned by native code;
        // saving them per class lets the next instance of the same subclass pass them back into
        // initCustomClass.
        int[] values = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
                NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
                ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, values[0]);
        ElementManager.saveClassElementKey(clazz, values[1]);
    }

    static native String getClassTypeId();

    protected void setElt(EnvironmentParameters p) {
        // A null p is sent as ZeroHandle rather than failing on the Java side.
        setEltImpl(getNativeResourceHandle(), (p != null) ? p.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected void init(SoState state) {
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected boolean matches(SoElement elt) {
        return matchesImpl(getNativeResourceHandle(),
                (elt != null) ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected SoElement copyMatchInfo() {
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class,
                copyMatchInfoImpl(getNativeResourceHandle()));
    }

    /**
     * Each call allocates a new owned EnvironmentParameters and lets getImpl write the state's
     * current parameters into it.
     */
    public static EnvironmentParameters get(SoState state) {
        EnvironmentParameters resultVal = new EnvironmentParameters();
        getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                (resultVal != null) ? resultVal.getNativeResourceHandle() : Inventor.ZeroHandle);
        return resultVal;
    }

    public static void set(SoState state, SoNode node, EnvironmentParameters p) {
        // State, node and parameters are all passed by handle, each null replaced by ZeroHandle.
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle),
                (p != null) ? p.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    public void push(SoState state) {
        pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    public static SbVec3f getLightAttenuation(SoState state) {
        // The result's backing float array is handed to native code, which writes the attenuation
        // components into it.
        SbVec3f resultVal = new SbVec3f();
        getLightAttenuationImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                resultVal.array);
        return resultVal;
    }

    public static boolean getAmbientOcclusion(SoState state) {
        boolean resultVal = getAmbientOcclusionImpl(
                ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
        return resultVal;
    }

    public static float getAmbientIntensity(SoState state) {
        // Primitive results come back directly from native code, with no result object allocated.
        float resultVal = getAmbientIntensityImpl(
                ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
        return resultVal;
    }

    public static SbColor getAmbientColor(SoState state) {
        // Same pattern as getLightAttenuation: native code writes into the new SbColor's backing
        // array.
        SbColor resultVal = new SbColor();
        getAmbientColorImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                resultVal.array);
        return resultVal;
    }

    private static native long ctorImpl();

    private static native int getClassStackIndexImpl();

    private static native void getLightAttenuationImpl(long activeState, float[] attenuation);

    private static native boolean getAmbientOcclusionImpl(long activeState);

    private static native float getAmbientIntensityImpl(long activeState);

    private static native void getAmbientColorImpl(long activeState, float[] ambientColor);

    private static native void nativeDerivedClassInit();

    private static native int[] initCustomClass(long handle, Inventor thisInv, boolean doNewType, String parentTypeName,
            int classStackIndex, int classElementKey);

    private static native void setEltImpl(long handle, long paramsHandle);

    private static native void initImpl(long handle, long stateHandle);

    private static native boolean matchesImpl(long handle, long eltHandle);

    private static native long copyMatchInfoImpl(long handle);

    private static native void getImpl(long stateHandle, long resultHandle);

    private static native void setImpl(long stateHandle, long inHandle, long arrayHandle);

    private static native void pushImpl(long handle, long stateHandle);
}
