/*
 * Wraps a native engine that takes a multi-valued matrix input and a multi-valued center input and
 * exposes four outputs: translation, rotation, scaleFactor and scaleOrientation. The public
 * constructor creates the native instance with ctorImpl, and the protected constructor binds the
 * Java fields to it. Inputs are looked up by field name through getFieldHandle, while each output
 * has its own native getter; every handle is wrapped by ObjectManager.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFMatrix;
import com.calnedor.inventor.fields.SoMFVec3f;

/**
 * SoDecomposeMatrix class
 * Decomposes a Matrix field value into primitive components.
 * For more information, see SoDecomposeMatrix in the Open Inventor documentation.
 */
public class SoDecomposeMatrix extends SoEngine {
    public final SoMFMatrix matrix;
    public final SoMFVec3f center;
    public final SoEngineOutput translation;
    public final SoEngineOutput rotation;
    public final SoEngineOutput scaleFactor;
    public final SoEngineOutput scaleOrientation;

    static native String getClassTypeId();
    private static native long getScaleOrientationFieldHandle(long object);
    private static native long getRotationFieldHandle(long object);
    private static native long getScaleFactorFieldHandle(long object);
    private static native long getTranslationFieldHandle(long object);
    private static native long ctorImpl();

    /**
     * The super call must run first so that getNativeResourceHandle returns this engine's handle
     * for every lookup that follows.
     */
    protected SoDecomposeMatrix(Inventor.ConstructorCommand ctorMode, long handle) {
        super(ctorMode, handle);
        initializeFields();
        matrix = ObjectManager.getManagedObjectFor(SoMFMatrix.class, getFieldHandle(getNativeResourceHandle(), "matrix"));
        center = ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "center"));
        translation = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getTranslationFieldHandle(getNativeResourceHandle()));
        rotation = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getRotationFieldHandle(getNativeResourceHandle()));
        scaleFactor = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getScaleFactorFieldHandle(getNativeResourceHandle()));
        scaleOrientation = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getScaleOrientationFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Default constructor.
     */
    public SoDecomposeMatrix() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
