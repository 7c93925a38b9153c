/*
 * Wraps a native list part that holds child nodes. Some calls edit the children by index or by
 * node, and others govern which node types may be children and which type serves as the container.
 * Child nodes cross as native handles, with null sent as Inventor.ZeroHandle, and children read
 * back are wrapped through ObjectManager. NativeTypeMap converts between Java classes and native
 * type names in both directions, so a class needs a mapped native name before it can be named as a
 * permitted or container type.
 */
package com.calnedor.inventor.nodekits;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

@SuppressWarnings("unchecked")
public class SoNodeKitListPart extends SoNode {
    private static native long ctorImpl();

    private static native boolean isTypePermittedImpl(long nativeHandle, String type);

    private static native int getNumChildrenImpl(long nativeHandle);

    private static native void addChildTypeImpl(long nativeHandle, String type);

    private static native void replaceChildImpl1(long nativeHandle, long oldChild, long newChild);

    private static native void setContainerTypeImpl(long nativeHandle, String containerType);

    private static native void lockTypesImpl(long nativeHandle);

    private static native void containerSetImpl(long nativeHandle, String value);

    private static native void replaceChildImpl(long nativeHandle, int i, long child);

    private static native void insertChildImpl(long nativeHandle, long child, int i);

    private static native String getContainerTypeImpl(long nativeHandle);

    private static native int findChildImpl(long nativeHandle, long child);

    private static native boolean isChildPermittedImpl(long nativeHandle, long child);

    private static native long getChildImpl(long nativeHandle, int i);

    private static native void removeChildImpl(long nativeHandle, int i);

    private static native boolean isTypeLockedImpl(long nativeHandle);

    private static native void removeChildImpl1(long nativeHandle, long child);

    private static native void addChildImpl(long nativeHandle, long child);

    protected SoNodeKitListPart(ConstructorCommand constructorCommand, long nativeHandle) {
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    public int getNumChildren() {
        return getNumChildrenImpl(getNativeResourceHandle());
    }

    public SoNodeKitListPart() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

    public Class<? extends Inventor> getContainerClass() {
        // Returns the Java class that NativeTypeMap pairs with the native container type name, the
        // reverse of the mapping setContainerClass applies.
        return NativeTypeMap.getJavaClass(getContainerTypeImpl(getNativeResourceHandle()));
    }

    public void removeChild(SoNode child) {
        removeChildImpl1(getNativeResourceHandle(), child != null ? child.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public void addChild(SoNode child) {
        addChildImpl(getNativeResourceHandle(), child != null ? child.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Index form; the two-node overload below identifies the old child by its handle instead.
     */
    public void replaceChild(int i, SoNode node) {
        replaceChildImpl(getNativeResourceHandle(), i, node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * The child comes before the index here, in the same order as the native call's arguments.
     */
    public void insertChild(SoNode child, int i) {
        insertChildImpl(getNativeResourceHandle(), child != null ? child.getNativeResourceHandle() : Inventor.ZeroHandle, i);
    }

    /**
     * The index is computed by native code and returned unchanged.
     */
    public int findChild(SoNode child) {
        return findChildImpl(getNativeResourceHandle(), child != null ? child.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public SoNode getChild(int i) {
        return ObjectManager.getManagedObjectFor(SoNode.class, getChildImpl(getNativeResourceHandle(), i));
    }

    /**
     * Removes by position; the overload that takes a node finds it by its handle.
     */
    public void removeChild(int i) {
        removeChildImpl(getNativeResourceHandle(), i);
    }

    public boolean isTypeLocked() {
        return isTypeLockedImpl(getNativeResourceHandle());
    }

    /**
     * Throws IllegalArgumentException before any native call when NativeTypeMap gives no native
     * name for the class; addChildClass and setContainerClass apply the same check.
     */
    public boolean isTypePermitted(Class<? extends Inventor> type) {
        String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
        if (nativeTypeName == null) {
            throw new IllegalArgumentException();
        }
        return isTypePermittedImpl(getNativeResourceHandle(), nativeTypeName);
    }

    public void addChildClass(Class<? extends Inventor> type) {
        String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
        if (nativeTypeName == null) {
            throw new IllegalArgumentException();
        }
        addChildTypeImpl(getNativeResourceHandle(), nativeTypeName);
    }

    public void setContainerClass(Class<? extends Inventor> type) {
        String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
        if (nativeTypeName == null) {
            throw new IllegalArgumentException();
        }
        setContainerTypeImpl(getNativeResourceHandle(), nativeTypeName);
    }

    public boolean isChildPermitted(SoNode child) {
        return isChildPermittedImpl(getNativeResourceHandle(), child != null ? child.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public void replaceChild(SoNode oldChild, SoNode newChild) {
        replaceChildImpl1(getNativeResourceHandle(), oldChild != null ? oldChild.getNativeResourceHandle() : Inventor.ZeroHandle, newChild != null ? newChild.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * No lock flag is kept in Java; isTypeLocked asks native code each time it is called.
     */
    public void lockTypes() {
        lockTypesImpl(getNativeResourceHandle());
    }

    /**
     * The parameter string is forwarded to native code as is.
     */
    public void containerSet(String parameters) {
        containerSetImpl(getNativeResourceHandle(), parameters);
    }
}
