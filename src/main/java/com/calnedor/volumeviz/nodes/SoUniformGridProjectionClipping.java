/*
 * Extends the uniform-grid clipping node with a sceneGraph node field and a GLRender entry that
 * forwards to native rendering. The superclass constructor binds the six inherited fields before
 * this one.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.volumeviz.internal.JarInitializer;

public class SoUniformGridProjectionClipping extends SoUniformGridClipping {


    final public SoSFNode sceneGraph;


        static {
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    private static native long ctorImpl();
    /**
     * Receives this node's handle and the action's handle, both as raw native handles.
     */
    private static native void GLRenderImpl(long handle, long actionHandle);

    protected SoUniformGridProjectionClipping(Inventor.ConstructorCommand ctorCmd, long handle) {
        super(ctorCmd, handle);
        initializeFields();

        sceneGraph = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(this.getNativeResourceHandle(),"sceneGraph"));
    }

    public SoUniformGridProjectionClipping() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    /**
     * A null action is sent to native code as ZeroHandle rather than rejected.
     */
    public void GLRender(SoGLRenderAction action) { GLRenderImpl(this.getNativeResourceHandle(), action != null ? action.getNativeResourceHandle() : ZeroHandle); }
}
