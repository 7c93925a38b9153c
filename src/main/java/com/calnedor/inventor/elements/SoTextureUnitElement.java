/*
 * Wraps a native accumulated element that tracks texture units: the active unit, the highest unit
 * available, and the mapping method in use. Static helpers query or change this data on a
 * traversal state. The instance overrides for init, push, pop, matches and copyMatchInfo hand the
 * element's stack and comparison logic to native code. Java objects go to native code as handles,
 * with null sent as Inventor.ZeroHandle. Mapping methods cross as ints, which the MappingMethods
 * enum converts in both directions.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
* Java class corresponding to the native SoTextureUnitElement Open Inventor class.
*/
public class SoTextureUnitElement extends SoAccumulatedElement {
        static {
            nativeDerivedClassInit();
        }

	protected SoTextureUnitElement(ConstructorCommand command, String nativeTypeId, Object... args) {
		super(command, nativeTypeId, args);
                initializeFields();
	}

	protected SoTextureUnitElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
                initializeFields();
	}

        static native String getClassTypeId();

public static int getMaxTextureUnit() {
        // The cast selects the SoState overload, so the null state reaches native code as
        // ZeroHandle.
        return getMaxTextureUnit((com.calnedor.inventor.misc.SoState)null);
}

@Override
protected SoElement copyMatchInfo() {
        // The native copy comes back as a handle and is returned as the managed SoElement for that
        // handle.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
}
 private static native
long copyMatchInfoImpl( long target);

@Override
protected void init(SoState state) {
    initImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void initImpl(long target, long state);


/**
 * Constructor for subclass
 */
protected SoTextureUnitElement() {
    // The native object is created before registration because initCustomClass needs its handle.
    // The saved per-class stack index and element key are then replaced by the pair it returns.
    this(ConstructorCommand.CreateFromInstance,
        ctorImpl());
    final Class cls = getClass();
    final boolean internalClass = com.calnedor.internal.NativeTypeMap.processCustomClass(cls);
    final String parentNativeTypeName = com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls);
    final int savedStackIndex = com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls);
    final int savedElementKey = com.calnedor.internal.ElementManager.getSavedClassElementKey(cls);
    final int[] initCustomClassResult = initCustomClass(getNativeResourceHandle(), this, internalClass, parentNativeTypeName, savedStackIndex, savedElementKey);
    com.calnedor.internal.ElementManager.saveClassStackIndex(cls, initCustomClassResult[0]);
    com.calnedor.internal.ElementManager.saveClassElementKey(cls, initCustomClassResult[1]);
}

 private static native
long ctorImpl();

private static native int[] initCustomClass(long nativeHandle, Inventor inventor, 
    boolean internalClass, 
    String parentNativeTypeName, 
    int savedStackIndex, 
    int savedElementKey);

private static native void nativeDerivedClassInit();

@Override
protected boolean matches( SoElement element) {
    // The comparison runs in native code on both handles; a null element is sent as ZeroHandle.
    return matchesImpl(getNativeResourceHandle(), ((element != null) ? element.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
boolean matchesImpl( long target, long element);

public static boolean activateTextureUnit(SoState pState, int textureUnit) {
    // Returns the boolean that the native call gives for activating this unit on the state.
    return activateTextureUnitImpl(((pState != null) ? pState.getNativeResourceHandle() : Inventor.ZeroHandle), textureUnit);
}
 private static native
boolean activateTextureUnitImpl( long pState,  int textureUnit);

public static int getActiveTextureUnit(SoState pState) {
    return getActiveTextureUnitImpl(((pState != null) ? pState.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
int getActiveTextureUnitImpl( long pState);

/**
 * This method is deprecated.
 */
@Deprecated
public static int getClassStackIndex() {
                return getClassStackIndexImpl();
	}
 private static native
int getClassStackIndexImpl();

protected void setElt(SoState state, SoNode node, int setIndex, MappingMethods match) {
    // The state is stored in setEltState before the native call. The mapping goes across as its
    // int value, so a null match throws NullPointerException after this field has already been
    // set.
    this.setEltState = state;
    setEltImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle), setIndex, match.getValue());
}
 private static native
void setEltImpl( long target,  long state,  long node,  int setIndex,  int match);

    public static void set(SoState stateObject, SoNode nodeObject, int tmpEltIndex, MappingMethods tmpMapping) {
    // tmpMapping is converted with getValue while the arguments are evaluated, so a null mapping
    // throws NullPointerException before any native code runs.
    setImpl(((stateObject != null) ? stateObject.getNativeResourceHandle() : Inventor.ZeroHandle), ((nodeObject != null) ? nodeObject.getNativeResourceHandle() : Inventor.ZeroHandle), tmpEltIndex, tmpMapping.getValue());
}
 private static native
void setImpl( long stateObject,  long nodeObject,  int tmpEltIndex,  int tmpMapping);

@Override
public void pop(SoState state, final SoElement prevTopElement) {
    // Native code receives this element and the element that was on top before the pop, each as a
    // handle, with null sent as ZeroHandle.
    popImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), ((prevTopElement != null) ? prevTopElement.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void popImpl( long target, long state, final long prevTopElement);

@Override
public void push(SoState state) {
    pushImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void pushImpl( long target, long state);

public static int isImageMapping(SoState state) {
    // The native answer comes back as an int, not a boolean, and is returned unchanged.
    return isImageMappingImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
int isImageMappingImpl( long state);

public static int getMaxTextureUnit(SoState state) {
    // With a null state, as in the no-argument overload, native code receives ZeroHandle.
    return getMaxTextureUnitImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
int getMaxTextureUnitImpl( long pState);

protected void setUnit(SoState state, int newUnit) {
    // Like setElt, this records the state in a field before the native call that sets the new unit
    // number.
    this.setUnitState = state;
    setUnitImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), newUnit);
}
 private static native
void setUnitImpl( long target,  long state,  int newUnit);

public static MappingMethods getActiveMappingMethod(SoState pState) {
    // The native int is mapped to the MappingMethods constant whose getValue equals it.
    return IntegerValuedEnumHelper.fromIntValue(MappingMethods.class, getActiveMappingMethodImpl(((pState != null) ? pState.getNativeResourceHandle() : Inventor.ZeroHandle)));
}
 private static native
int getActiveMappingMethodImpl( long pState);

/**
 * The int values of the mapping methods come from native getters, not Java literals, so both sides
 * use the same numbers. IMAGE_MAPPING is the only constant.
 */
public enum MappingMethods implements IntegerValuedEnum {
        IMAGE_MAPPING(getIMAGEMAPPING());

        private int value;

        MappingMethods(int value) {
            this.value = value;
        }

        private static int getIMAGEMAPPING() {
            // checkInit is called first so the native library is ready when the native getter runs
            // during the enum's class initialization.
            JniInitializer.checkInit();
            return getIMAGEMAPPINGNative();
        }
        private static native int getIMAGEMAPPINGNative();

        public static MappingMethods valueOf(int value) {
            // The reverse of getValue: finds the constant whose value equals the given int.
            return IntegerValuedEnumHelper.fromIntValue(MappingMethods.class, value);
        }


        @Override
        public int getValue() {
            return this.value;
        }

}
/**
 * Holds the state passed to the most recent setElt call on this instance.
 */
private SoState setEltState;
/**
 * Holds the state passed to the most recent setUnit call on this instance.
 */
private SoState setUnitState;
}
