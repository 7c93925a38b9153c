/*
 * Wraps a native state element that records which texture transform node is in effect for a
 * texture unit during traversal. set stores a node on a state, get reads the node back for a unit,
 * and the one-argument get reads unit 0. The native result of get is a handle, which ObjectManager
 * turns into the managed SoTexture2Transform for it. push hands stack handling to native code. The
 * subclass constructor does the same per-class native registration as the other element wrappers.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoTexture2Transform;

/**
* Java class corresponding to the native SoTextureTransformElement Open Inventor class.
*/
public class SoTextureTransformElement extends SoReplacedTextureElement {
        static {
            nativeDerivedClassInit();
        }

	protected SoTextureTransformElement(ConstructorCommand command, String nativeTypeId, Object... args) {
		super(command, nativeTypeId, args);
                initializeFields();
	}

	protected SoTextureTransformElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
                initializeFields();
	}

        static native String getClassTypeId();

/**
 * Reads texture unit 0, so get(state) gives the same node as get(state, 0).
 */
public static SoTexture2Transform get(SoState state) {
        return get(state, 0);
}


/**
 * Constructor for subclass
 */
protected SoTextureTransformElement() {
    // The native object is built before registration because initCustomClass needs its handle. The
    // stack index and element key saved for this class are read before that call and replaced by
    // the returned pair afterwards.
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
public void push( SoState state) {
    // Forwards both handles so the native element runs its own push logic on the given state.
    pushImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void pushImpl( long target, long state);

/**
 * This method is deprecated.
 */
@Deprecated
public static int getClassStackIndex() {
                return getClassStackIndexImpl();
	}
 private static native
int getClassStackIndexImpl();

        public static SoTexture2Transform get(SoState state, int unit){
            // The native call returns a handle for the given state and unit, and ObjectManager
            // maps it to an SoTexture2Transform wrapper. A null state is sent as ZeroHandle.
            return com.calnedor.internal.ObjectManager.getManagedObjectFor(SoTexture2Transform.class, getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), unit));
        }
         private static native
long getImpl( long state,  int unit);

    public static void set(SoState state, SoNode node) {
        // A null node is sent as ZeroHandle, the same way as a null state.
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle));
        }
         private static native
void setImpl( long state, long node);

        public static String getDefault(){
            // Unlike get, this returns a String taken straight from the native call, not a node.
            return getDefaultImpl();
        }
         private static native
String getDefaultImpl();

}
