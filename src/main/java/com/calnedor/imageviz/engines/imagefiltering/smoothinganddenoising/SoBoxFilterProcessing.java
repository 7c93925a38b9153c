/*
 * Wraps a native box filter engine whose settings are a compute mode, a three-component kernelSize
 * and an autoScale flag, applied to inImage with the result exposed as outImage. The public
 * constructor creates the native instance with ctorImpl and delegates to the protected
 * constructor. After super and initializeFields, that constructor binds each final field by asking
 * getFieldHandle for a native field by name. The static block calls JarInitializer.checkInit when
 * the class loads.
 */
package com.calnedor.imageviz.engines.imagefiltering.smoothinganddenoising;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec3i32;

public class SoBoxFilterProcessing extends SoImageVizEngine {
    static {
        JarInitializer.checkInit();
    }

    private native static long getOutImageFieldHandle(long nativeHandle);

    /**
     * Creates a new native instance of the class.
     * 
     * @return the native handle of the new instance.
     */
    private native static long ctorImpl();

    /**
     * Calls the constructor.
     */
    protected SoBoxFilterProcessing(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        computeMode = (SoSFEnum<SoImageVizEngine.ComputeModes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "computeMode"), new Class[]{ComputeModes.class});
        // kernelSize is an SoSFVec3i32, holding one integer per axis (x, y and z), and is looked
        // up by a name string that must match the native field.
        kernelSize = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "kernelSize"));
        inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(), "inImage"));
        autoScale = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "autoScale"));
        outImage = (SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutImageFieldHandle(getNativeResourceHandle()), new Class[] { SoSFImageDataAdapter.class, SoImageDataAdapter.class });
    }

    /**
     * Creates an instance of the engine.
     */
    public SoBoxFilterProcessing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    public final SoSFEnum<SoImageVizEngine.ComputeModes> computeMode;

    /** Size (x,y and z) of the box filter. */
    public final SoSFVec3i32 kernelSize;

    /** Input image. */
    public final SoSFImageDataAdapter inImage;

    /**
     * Boolean setting bound in the constructor to the native field named autoScale.
     */
    public final SoSFBool autoScale;

    /**
     * Output field, bound through getOutImageFieldHandle with the field and data adapter classes
     * as its type arguments.
     */
    public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter> outImage;

}
