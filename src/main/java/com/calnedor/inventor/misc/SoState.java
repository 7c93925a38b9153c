package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.elements.SoElement;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Wraps a native traversal state; element lookups resolve Java classes to native type names.
 */
public class SoState extends Inventor {
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeHandle);
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }

        public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand allowFrom) {
            super(owner, nativeHandle, allowFrom);
        }
    };
    
    static private native void pushImpl(long selfHandle);

    static private native void popImpl(long selfHandle);

    static private native boolean isSendToGLEnabledImpl(long selfHandle);

    static private native void enableSendToGLImpl(long selfHandle, boolean enable);

    static private native long getConstElementImpl(long selfHandle, String elementTypeName, int stackIndex);

    static private native long getElementImpl(long selfHandle, String elementTypeName, int stackIndex);

    static private native long getConstElementImpl1(long selfHandle, int elementIndex);

    static private native long getActionImpl(long selfHandle);

    static private native long getElementImpl1(long selfHandle, int elementIndex);

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand allowFrom, long nativeHandle) {
        // States obtained from native actions are not owned, so only CreateInstance wrappers free
        // them.
        if (allowFrom != ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, allowFrom);
        else
            return new NativeResourceHandle(this, nativeHandle, allowFrom);
    }

    protected SoState(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    /**
     * @param elementIndex index of the element
     * @return the element at the given index
     */
    @Deprecated
    public SoElement getElement(int elementIndex) {
        // Index-based lookup is deprecated in favour of the class-based overload.
        return ObjectManager.getManagedObjectFor(SoElement.class, getElementImpl1(getNativeResourceHandle(), elementIndex));
    }

    /**
     * Return the SoAction for this state.
     */
    public SoAction getAction() {
        return ObjectManager.getManagedObjectFor(SoAction.class, getActionImpl(getNativeResourceHandle()));
    }

    /**
     * @param stackClass element class
     * @param stackIndex element in stack to get
     * @return the element of the given class at stackIndex in the state
     * @throws IllegalArgumentException if the class has no native type
     */
    public SoElement getElement(Class<? extends Inventor> stackClass, int stackIndex) {
        // The class must be registered in NativeTypeMap; an unmapped class throws before any
        // native call.
        String nativeTypeName = NativeTypeMap.getNativeTypeName(stackClass);

        if (nativeTypeName == null)
            throw new IllegalArgumentException();

        // Returns a modifiable element at stackIndex, unlike getConstElement.
        return ObjectManager.getManagedObjectFor(SoElement.class, getElementImpl(getNativeResourceHandle(), nativeTypeName, stackIndex));
    }

    /**
     * @param elementIndex index of the element
     * @return the element at the given index
     */
    @Deprecated
    public SoElement getConstElement(int elementIndex) {
        return ObjectManager.getManagedObjectFor(SoElement.class, getConstElementImpl1(getNativeResourceHandle(), elementIndex));
    }

    /**
     * Each pop should match an earlier push; otherwise the element stacks get out of balance.
     */
    public void pop() {
        popImpl(getNativeResourceHandle());
    }

    public void push() {
        pushImpl(getNativeResourceHandle());
    }

    /**
     * Return TRUE if state changes will be sent to gl.
     */
    public boolean isSendToGLEnabled() {
        return isSendToGLEnabledImpl(getNativeResourceHandle());
    }

    /**
     * @param elementClass element class
     * @param stackIndex element in stack to get
     * @return the element of the given class at stackIndex in the state
     * @throws IllegalArgumentException if the class has no native type
     */
    public SoElement getConstElement(Class<? extends Inventor> elementClass, int stackIndex) {
        // Same mapping rule as getElement: an unregistered class throws IllegalArgumentException.
        String nativeTypeName = NativeTypeMap.getNativeTypeName(elementClass);

        if (nativeTypeName == null)
            throw new IllegalArgumentException();

        return ObjectManager.getManagedObjectFor(SoElement.class, getConstElementImpl(getNativeResourceHandle(), nativeTypeName, stackIndex));
    }

    public void enableSendToGL(boolean enable) {
        enableSendToGLImpl(getNativeResourceHandle(), enable);
    }
}
