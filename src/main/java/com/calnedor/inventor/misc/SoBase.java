/*
 * Wraps a reference-counted native object, and each public method passes this object's native
 * handle to a static native call. Every instance gets a RefCountedNativeResourceHandle. dispose
 * frees the object only when the reference count is exactly one, so an object still referenced
 * elsewhere throws instead. The no-argument constructor builds the native object with ctorImpl,
 * then links the finished Java instance to it through initCustomClass.
 */
package com.calnedor.inventor.misc;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.RefCountedNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SafeDisposable;
import com.calnedor.inventor.SoInput;

public class SoBase extends Inventor implements SafeDisposable {
    static {
        // Runs the native class setup when the class loads, so it happens before any instance can
        // be created.
        nativeDerivedClassInit();
    }

    protected void setNativeResourceHandle(long nativeHandle) {
        // Swapping the handle after construction is not supported here; any call throws.
        throw new RuntimeException("Operation not implemented.");
    }

    static native String getClassTypeId();
    static private native void nativeDerivedClassInit();

    static private native int getCurrentWriteCounterImpl();
    static private native boolean hasMultipleWriteRefsImpl(long selfHandle);

    static private native String getFileFormatNameImpl(long selfHandle);
    static private native boolean readInstanceImpl(long selfHandle, long inputHandle, short flags);

    static private native long ctorImpl();
    static private native void initCustomClass(long nativeHandle, Inventor obj);

    static private native void touchImpl(long selfHandle);
    static private native boolean isSynchronizableImpl(long selfHandle);
    static private native void setSynchronizableImpl(long selfHandle, boolean newVal);
    static private native void setNameImpl(long selfHandle, String name);
    static private native String getNameImpl(long selfHandle);

    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand allowFrom, long nativeHandle) {
        // Uses a reference-counted handle for every ConstructorCommand. The sibling wrappers
        // instead pick a deletable handle only for CreateInstance.
        return new RefCountedNativeResourceHandle(this, nativeHandle, allowFrom);
    }

    protected SoBase(ConstructorCommand allowFrom, long nativeHandle) {
        super(allowFrom, nativeHandle);
        initializeFields();
    }

    protected SoBase(ConstructorCommand allowFrom, String catalogName, Object... catalogArgs) {
        super(allowFrom, catalogName, catalogArgs);
        initializeFields();
    }

    public boolean isDisposable() {
        // Checked first, so a second call after disposal throws instead of giving a count-based
        // answer.
        if (hasDispose()) {
            throw new IllegalStateException("Object already disposed.");
        }

        // A count of 1 means this wrapper is the only holder. For example, a count of 2 returns
        // false, and dispose then throws "Object still referenced."
        return (getRefCount() == 1);
    }

    public boolean dispose() {
        if (isDisposable()) {
            internalDispose();
            return true;
        }

        // Reached only when the count is not 1. An object that is already disposed throws earlier,
        // from isDisposable, with a different message.
        throw new IllegalStateException("Object still referenced.");
    }

    protected String getFileFormatName() {
        return getFileFormatNameImpl(getNativeResourceHandle());
    }

    protected static int getCurrentWriteCounter() {
        return getCurrentWriteCounterImpl();
    }

    protected boolean readInstance(SoInput in, short flags) {
        // A null input is sent as ZeroHandle instead of raising an exception on the Java side.
        return readInstanceImpl(getNativeResourceHandle(),
                                in != null ? in.getNativeResourceHandle() : ZeroHandle,
                                flags);
    }

    protected boolean hasMultipleWriteRefs() {
        return hasMultipleWriteRefsImpl(getNativeResourceHandle());
    }

    /**
     * True when the native object is built by SoBase() (ctorImpl); a subclass that builds its own
     * native object and passes the handle up returns false.
     */
    protected boolean nativeConstructorInSoBase() {
        return true;
    }

    protected SoBase() {
        // ctorImpl is evaluated before this(...) runs, so the native object exists before its
        // handle is wrapped. initCustomClass must come after, because it needs both that handle
        // and the constructed Java object.
        this(ConstructorCommand.CreateInstance, ctorImpl());
        initCustomClass(getNativeResourceHandle(), this);
    }

    public void touch() {
        touchImpl(getNativeResourceHandle());
    }

    public void setSynchronizable(boolean newVal) {
        setSynchronizableImpl(getNativeResourceHandle(), newVal);
    }

    public boolean isSynchronizable() {
        return isSynchronizableImpl(getNativeResourceHandle());
    }

    /**
     * Sets a name for an object.
     *
     * @param name the name to assign
     */
    public void setName(String name) {
        setNameImpl(getNativeResourceHandle(), name);
    }

    public String getName() {
        return getNameImpl(getNativeResourceHandle());
    }
}
