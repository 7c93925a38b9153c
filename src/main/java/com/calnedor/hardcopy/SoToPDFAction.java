/*
 * Extends SoToU3DAction, so it inherits file opening, closing and the export options, and adds
 * page orientation, title, text and password settings. Instance setters forward the native handle
 * and their argument directly. The static enableElement maps a Java Inventor class to its native
 * type name through NativeTypeMap and rejects unmapped types. Because it is static, it hides
 * SoToU3DAction.enableElement and calls this class's own enableElementImpl.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoToPDFAction extends SoToU3DAction {
    private native static long ctorImpl();
    /**
     * Takes a type name instead of an instance handle, so the setting applies per type, not per
     * action.
     */
    private native static void enableElementImpl(String className, int elementName);
    private native static void setLandscapeImpl(long thisObj, boolean landscape);
    private native static void setTitleImpl1(long thisObj, String title);
    private native static void setTextImpl(long thisObj, String text);
    private native static void setPasswordImpl(long thisObj, String password, String encryptPassword);
    static native String getClassTypeId();

    static {
        JarInitializer.checkInit();
    }

    protected SoToPDFAction(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public SoToPDFAction() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public void setLandscape(boolean landscape) {
        setLandscapeImpl(getNativeResourceHandle(), landscape);
    }

    public void setTitle(String title) {
        setTitleImpl1(getNativeResourceHandle(), title);
    }
    
    public static void enableElement(Class<? extends Inventor> type, int element) {
        String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
        // A null name means the class has no native counterpart; the call is rejected before any
        // native code runs.
        if (nativeTypeName == null) {
            throw new IllegalArgumentException();
        }
        enableElementImpl(nativeTypeName, element);
    }
    
    public void setText(String text) {
        setTextImpl(getNativeResourceHandle(), text);
    }

    public void setPassword(String password) {
        // Passes null as the encryption password, and that null reaches native code unchanged.
        setPassword(password, (String)null);
    }
    
    public void setPassword(String password, String encryptPassword) {
        setPasswordImpl(getNativeResourceHandle(), password, encryptPassword);
    }
}
