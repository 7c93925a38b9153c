/*
 * Drives a native export action built on SoCallbackAction. A caller opens an output file, sets
 * dragger export and forced polygonal Text3 handling, and closes the file through native calls on
 * the instance handle. openFile and closeFile return the native boolean directly, so a failure
 * shows up only as false and no exception is thrown here. enableElement is static: it turns a Java
 * class into its native type name through NativeTypeMap and throws IllegalArgumentException when
 * that lookup returns null.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoCallbackAction;

public class SoToU3DAction extends SoCallbackAction {
    private native static long ctorImpl();
    private native static void setExportDraggersImpl(long thisObj, boolean export);
    private native static boolean areDraggersExportedImpl(long thisObj);
    private native static boolean isPolygonalText3ForcedImpl(long thisObj);
    private native static void forcePolygonalText3Impl(long thisObj, boolean force);
    private native static boolean openFileImpl(long thisObj, String fileName);
    private native static boolean closeFileImpl(long thisObj);
    /**
     * Has no instance handle parameter, so enabling is keyed on the native class name for all
     * actions.
     */
    private native static void enableElementImpl(String className, int elementName);
    static native String getClassTypeId();
    static {
        JarInitializer.checkInit();
    }

    protected SoToU3DAction(ConstructorCommand constructCommand, long instanceHandle) {
        super(constructCommand, instanceHandle);
        initializeFields();
    }

    public SoToU3DAction() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    public void setExportDraggers(boolean export) {
        setExportDraggersImpl(getNativeResourceHandle(), export);
    }
    
    /**
     * Can be called without an instance; the type must have an entry in NativeTypeMap.
     */
    public static void enableElement(Class<? extends Inventor> type, int element) {
        String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
        if (nativeTypeName == null) {
            // The exception carries no message; the caller only learns that the type was unmapped.
            throw new IllegalArgumentException();
        }
        enableElementImpl(nativeTypeName, element);
    }
    
    public boolean areDraggersExported() {
        return areDraggersExportedImpl(getNativeResourceHandle());
    }
    
    public boolean isPolygonalText3Forced() {
        return isPolygonalText3ForcedImpl(getNativeResourceHandle());
    }
    
    public void forcePolygonalText3(boolean force) {
        forcePolygonalText3Impl(getNativeResourceHandle(), force);
    }

    public boolean openFile(String filename) {
        // Returns the native result as is; a caller that ignores false will keep configuring an
        // action whose file did not open.
        return openFileImpl(getNativeResourceHandle(), filename);
    }
    
    public boolean closeFile() {
        // Reports success as a boolean, unlike SoVectorOutput.closeFile, which returns nothing.
        return closeFileImpl(getNativeResourceHandle());
    }
}
