/*
 * Wraps a native node with two multi-valued 32-bit integer fields; the Java object holds no data
 * of its own, only managed wrappers bound to the native node's fields.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public class SoVertexFlag extends SoNode {
    public final SoMFInt32 vertexMarked;
    public final SoMFInt32 vertexUnmarked;

    private static native long ctorImpl();

    static  native String getClassTypeId();

    /**
     * Binds each field after super and initializeFields have run; the string passed to
     * getFieldHandle, not the Java field name, picks the native field.
     */
    protected SoVertexFlag(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
        this.vertexMarked = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "vertexMarked"));
        this.vertexUnmarked = ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "vertexUnmarked"));
    }

    /**
     * Creates a fresh native node through ctorImpl and hands its handle, marked CreateInstance, to
     * the binding constructor.
     */
    public SoVertexFlag() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
