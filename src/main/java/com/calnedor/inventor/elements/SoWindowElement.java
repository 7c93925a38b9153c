/*
 * Exposes a native element through JNI: every method forwards this wrapper's native handle, plus
 * the handle of any SoState or SoElement argument, with Inventor.ZeroHandle sent in place of a
 * null argument. A static initializer calls nativeDerivedClassInit when the class is initialized,
 * before any instance exists. The protected no-argument constructor creates a native instance with
 * ctorImpl. It then hands initCustomClass the stack index and element key that ElementManager
 * saved for the runtime class, and saves the two ints it returns. Returned native handles are
 * wrapped through ObjectManager.getManagedObjectFor.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.misc.SoState;

public class SoWindowElement extends SoElement {

    private static native long copyMatchInfoImpl(long handle);
    
    private static native boolean matchesImpl(long handle, long elementHandle);
    
    private static native void initImpl(long handle, long stateHandle);  
    
    private static native void resetImpl(long stateHandle);
        
    static {
        // Runs once, when the class is initialized, so it precedes every constructor and static
        // method of this class.
        nativeDerivedClassInit();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    private static native long getActionImpl(long stateHandle);
    private static native void pushImpl(long handle, long node);
    static native String getClassTypeId();

    public static SoGLRenderAction getAction(SoState state) {
        // A null state does not throw here; Inventor.ZeroHandle goes to the native call instead,
        // and the returned handle is wrapped as an SoGLRenderAction.
        return ObjectManager.getManagedObjectFor(SoGLRenderAction.class, getActionImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    @Override
    public void push(SoState state) {
        pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    @Override
    protected SoElement copyMatchInfo() {
        // The copied handle is wrapped as a plain SoElement, not as SoWindowElement.
        return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
    }
    
    protected SoWindowElement() {
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
        
        // getClass() gives the runtime class, so a subclass gets its own saved stack index and
        // element key rather than sharing SoWindowElement's.
        Class curr = getClass();

        // Going by the save calls below, results[0] is the class stack index and results[1] the
        // element key.
        int results[] =
        initCustomClass(
        getNativeResourceHandle(),
        this,
        NativeTypeMap.processCustomClass(curr),
        NativeTypeMap.getNativeTypeName(curr),
        ElementManager.getSavedClassStackIndex(curr),
        ElementManager.getSavedClassElementKey(curr));
        
        // Saving both lets the next instance of the same runtime class pass them back into
        // initCustomClass.
        ElementManager.saveClassStackIndex(curr, results[0]);
        ElementManager.saveClassElementKey(curr, results[1]);             
    }        
    
    private static native int[] initCustomClass(long curr, Inventor logicalSelf, boolean isCustomClass, String nativeTypeName, int classStackIndex, int classElementKey);
    
    @Override
    protected boolean matches(SoElement element) {
        
        // A null element is sent as Inventor.ZeroHandle rather than rejected on the Java side.
        return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
        
    }
    
    @Override
    protected void init(SoState state) {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    public static void reset(SoState state) {
        resetImpl(state != null ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }   
    
    protected SoWindowElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // initializeFields runs only after the superclass constructor has taken the command and
        // handle.
        initializeFields();
    }

    protected SoWindowElement(ConstructorCommand command, String derivedClassName, Object... ctorArgs) {
        super(command, derivedClassName, ctorArgs);
        initializeFields();
    }


    private static native int getClassStackIndexImpl();

    @Deprecated
    public static int getClassStackIndex() {
        // Delegates straight to the native getter, with no Java-side caching.
        return getClassStackIndexImpl();
    }

}
