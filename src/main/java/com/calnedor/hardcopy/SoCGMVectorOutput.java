/*
 * Wraps a native CGM vector output object from Java. Each setter and getter passes the handle from
 * getNativeResourceHandle() and its argument straight to a static native method, so no setting is
 * cached on the Java side. The public constructor first creates the native object through
 * ctorImpl() and then passes that handle up the constructor chain.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;

public class SoCGMVectorOutput extends SoVectorOutput {
    private native static long ctorImpl();
    private native static boolean isBinaryImpl(long thisObj);
    private native static void setBinaryImpl(long thisObj, boolean binary);
    private native static void setIndexedImpl(long thisObj, boolean indexed);
    private native static boolean isIndexedImpl(long thisObj);
    private native static void setVersionImpl(long thisObj, int version);
    private native static int getVersionImpl(long thisObj);

    static {
        // Runs once when the class loads, before any of the native methods above can be reached.
        JarInitializer.checkInit();
    }

    protected SoCGMVectorOutput(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public SoCGMVectorOutput() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public void setVersion(int arg) {
        setVersionImpl(getNativeResourceHandle(), arg);
    }
    
    public void setVersion() {
        // The no-argument overload sets version 1 through setVersion(int).
        setVersion(1);
    }

    public void setIndexed(boolean arg) {
        setIndexedImpl(getNativeResourceHandle(), arg);
    }
    
    public void setIndexed() {
        // The no-argument overload passes true.
        setIndexed(true);
    }

    public boolean isBinary() {
        return isBinaryImpl(getNativeResourceHandle());
    }
    
    public void setBinary(boolean arg) {
        setBinaryImpl(getNativeResourceHandle(), arg);
    }
    
    public void setBinary() {
        // The no-argument overload passes true.
        setBinary(true);
    }

    public boolean isIndexed() {
        return isIndexedImpl(getNativeResourceHandle());
    }

    public int getVersion() {
        return getVersionImpl(getNativeResourceHandle());
    }
}
