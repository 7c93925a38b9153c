/*
 * Read-only queries over a native catalog of named, numbered parts. Each query comes in two
 * overloads, one keyed by part number and one by part name, and each calls its own native function
 * with the catalog's handle. Type queries get native type name strings back, and NativeTypeMap
 * turns them into Java classes. The handle class that owns the native object is chosen at
 * construction from the ConstructorCommand, so freeing through deleteNativeHandleImpl applies only
 * to catalogs created with CreateInstance.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoNodekitCatalog extends Inventor {
    /**
     * Handle type used when this object created the native catalog; its delete hook forwards to
     * the native delete function.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Makes sure the native library is initialized before this nested class's native
            // delete method can run.
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativeResourceHandle);

        public NativeResourceHandle(Inventor owningObject, long nativeResourceHandle, ConstructorCommand constructorCommand) {
            super(owningObject, nativeResourceHandle, constructorCommand);
        }

        @Override
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }
    }

    private static native int getNumEntriesImpl(long nativeHandle);

    private static native String getParentNameImpl(long nativeHandle, int partNum);

    private static native String getDefaultTypeImpl1(long nativeHandle, String name);

    private static native boolean isPublicImpl(long nativeHandle, int partNum);

    private static native int getPartNumberImpl(long nativeHandle, String name);

    private static native String getParentNameImpl1(long nativeHandle, String name);

    private static native String getRightSiblingNameImpl1(long nativeHandle, String name);

    private static native int getRightSiblingPartNumberImpl(long nativeHandle, int partNum);

    private static native String getNameImpl(long nativeHandle, int partNum);

    private static native boolean isListImpl1(long nativeHandle, String name);

    private static native int getRightSiblingPartNumberImpl1(long nativeHandle, String name);

    private static native String getTypeImpl1(long nativeHandle, String name);

    private static native boolean isLeafImpl(long nativeHandle, int partNum);

    private static native int getParentPartNumberImpl(long nativeHandle, int partNum);

    private static native String getDefaultTypeImpl(long nativeHandle, int partNum);

    private static native String getTypeImpl(long nativeHandle, int partNum);

    private static native boolean isLeafImpl1(long nativeHandle, String name);

    private static native boolean isListImpl(long nativeHandle, int partNum);

    private static native boolean isNullByDefaultImpl(long nativeHandle, int partNum);

    private static native boolean isPublicImpl1(long nativeHandle, String name);

    private static native String getRightSiblingNameImpl(long nativeHandle, int partNum);

    private static native boolean isNullByDefaultImpl1(long nativeHandle, String name);

    private static native int getParentPartNumberImpl1(long nativeHandle, String name);

    private static native String getListContainerTypeImpl(long nativeHandle, int partNum);

    private static native String getListContainerTypeImpl1(long nativeHandle, String name);

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand, long nativeResourceHandle) {
        if (constructorCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
        } else {
            return new NativeResourceHandle(this, nativeResourceHandle, constructorCommand);
        }
    }

    protected SoNodekitCatalog(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    /**
     * Maps the native default type name for this part number to a Java class; the String overload
     * does the same through getDefaultTypeImpl1.
     */
    public Class<? extends Inventor> getDefaultClass(int partNum) {
        return NativeTypeMap.getJavaClass(getDefaultTypeImpl(getNativeResourceHandle(), partNum));
    }

    public boolean isPublic(String partName) {
        return isPublicImpl1(getNativeResourceHandle(), partName);
    }

    /**
     * Overloads Object.getClass() by adding a parameter, so it does not replace the runtime-class
     * getter; call getClass() with no argument for that.
     */
    public Class<? extends Inventor> getClass(int partNum) {
        return NativeTypeMap.getJavaClass(getTypeImpl(getNativeResourceHandle(), partNum));
    }

    public String getName(int partNum) {
        return getNameImpl(getNativeResourceHandle(), partNum);
    }

    /**
     * Turns a name into the number that the int overloads accept; the value comes unchanged from
     * native code.
     */
    public int getPartNumber(String partName) {
        return getPartNumberImpl(getNativeResourceHandle(), partName);
    }

    /**
     * Java does no range check on any part number passed to the int overloads.
     */
    public int getNumEntries() {
        return getNumEntriesImpl(getNativeResourceHandle());
    }

    public String getRightSiblingName(String partName) {
        return getRightSiblingNameImpl1(getNativeResourceHandle(), partName);
    }

    /**
     * Name-keyed twin of getClass(int), going through getTypeImpl1.
     */
    public Class<? extends Inventor> getClass(String partName) {
        return NativeTypeMap.getJavaClass(getTypeImpl1(getNativeResourceHandle(), partName));
    }

    /**
     * The name-keyed and number-keyed parent lookups call separate native functions,
     * getParentNameImpl1 and getParentNameImpl.
     */
    public String getParentName(String partName) {
        return getParentNameImpl1(getNativeResourceHandle(), partName);
    }

    public boolean isList(int partNum) {
        return isListImpl(getNativeResourceHandle(), partNum);
    }

    public String getParentName(int partNum) {
        return getParentNameImpl(getNativeResourceHandle(), partNum);
    }

    public boolean isList(String partName) {
        return isListImpl1(getNativeResourceHandle(), partName);
    }

    public int getParentPartNumber(int partNum) {
        return getParentPartNumberImpl(getNativeResourceHandle(), partNum);
    }

    public int getRightSiblingPartNumber(int partNum) {
        return getRightSiblingPartNumberImpl(getNativeResourceHandle(), partNum);
    }

    public String getRightSiblingName(int partNum) {
        return getRightSiblingNameImpl(getNativeResourceHandle(), partNum);
    }

    public int getRightSiblingPartNumber(String partName) {
        return getRightSiblingPartNumberImpl1(getNativeResourceHandle(), partName);
    }

    public int getParentPartNumber(String partName) {
        return getParentPartNumberImpl1(getNativeResourceHandle(), partName);
    }

    /**
     * Maps the native type name of the list's container to a Java class, the same mapping
     * getContainerClass uses in SoNodeKitListPart.
     */
    public Class<? extends Inventor> getListContainerClass(int partNum) {
        return NativeTypeMap.getJavaClass(getListContainerTypeImpl(getNativeResourceHandle(), partNum));
    }

    public boolean isNullByDefault(int partNum) {
        return isNullByDefaultImpl(getNativeResourceHandle(), partNum);
    }

    /**
     * Same mapping as getDefaultClass(int), but keyed by name through getDefaultTypeImpl1.
     */
    public Class<? extends Inventor> getDefaultClass(String partName) {
        return NativeTypeMap.getJavaClass(getDefaultTypeImpl1(getNativeResourceHandle(), partName));
    }

    public boolean isPublic(int partNum) {
        return isPublicImpl(getNativeResourceHandle(), partNum);
    }

    public boolean isNullByDefault(String partName) {
        return isNullByDefaultImpl1(getNativeResourceHandle(), partName);
    }

    public Class<? extends Inventor> getListContainerClass(String partName) {
        return NativeTypeMap.getJavaClass(getListContainerTypeImpl1(getNativeResourceHandle(), partName));
    }

    /**
     * This and the other boolean queries return native results directly with no caching in Java,
     * so each call crosses JNI.
     */
    public boolean isLeaf(String partName) {
        return isLeafImpl1(getNativeResourceHandle(), partName);
    }

    public boolean isLeaf(int partNum) {
        return isLeafImpl(getNativeResourceHandle(), partNum);
    }
}
