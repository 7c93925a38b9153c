/*
 * Exposes a native state element that holds an on/off flag for texture sending. Each method
 * forwards to a native counterpart, passing Java objects as native handles and a null state as
 * Inventor.ZeroHandle. The static get and set read and write the flag on a traversal state, and
 * getDefault reads the native default. The init override lets the native side prepare the element.
 * The protected no-argument constructor serves subclasses and ties each subclass to per-class
 * registration data kept in ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

/**
* Java class corresponding to the native SoTextureSendingEnabledElement Open Inventor class.
*/
public class SoTextureSendingEnabledElement extends SoInt32Element {
        static {
            // Runs once when the class loads, so the native side is set up before any constructor
            // or static method of this class runs.
            nativeDerivedClassInit();
        }

	protected SoTextureSendingEnabledElement(ConstructorCommand command, String nativeTypeId, Object... args) {
		super(command, nativeTypeId, args);
                initializeFields();
	}

	protected SoTextureSendingEnabledElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
                initializeFields();
	}

        static native String getClassTypeId();

/**
 * Hands native code both this element's handle and the state's handle, sending ZeroHandle when the
 * state is null.
 */
@Override
protected void init(SoState state) { initImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle)); }
 private static native
void initImpl(long target, long state);


/**
 * Constructor for subclass
 */
protected SoTextureSendingEnabledElement() {
    // The native object is created first because the registration below needs
    // getNativeResourceHandle.
    this(ConstructorCommand.CreateFromInstance,
        ctorImpl());
    final Class cls = getClass();
    final boolean internalClass = com.calnedor.internal.NativeTypeMap.processCustomClass(cls);
    final String parentNativeTypeName = com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls);
    final int savedStackIndex = com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls);
    final int savedElementKey = com.calnedor.internal.ElementManager.getSavedClassElementKey(cls);
    // The stack index and element key saved earlier for this runtime class go in. The pair that
    // comes back, index in slot 0 and key in slot 1, replaces them, so the next instance of the
    // same subclass starts from these values.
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

/**
 * This method is deprecated.
 */
@Deprecated
public static int getClassStackIndex() {
                return getClassStackIndexImpl();
	}
 private static native
int getClassStackIndexImpl();

        public static boolean getDefault() {
            return getDefaultImpl();
        }
         private static native
boolean getDefaultImpl();

        public static boolean get(SoState state) {
        return getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
        }
         private static native
boolean getImpl( long state);

        public static void set(SoState state, boolean enabled) {
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), enabled);
        }
         private static native
void setImpl( long state,  boolean enabled);
}
