package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * @brief Node that defines a directional light and its properties.
 *
 * This node defines a directional light source that illuminates along rays
 * parallel to a given 3-dimensional vector.
 */
public class SoDirectionalLight extends SoLight
{
    /**
     * Returns the native type name; it needs the native library to be loaded.
     */
    static native String getClassTypeId();

    public final SoSFVec3f direction;

    private static native long ctorImpl();

    /**
     * Allocates the native light, then wraps its handle.
     */
    public SoDirectionalLight() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The SoLight superclass constructor runs first, and only "direction" is added here, looked up
     * by its native name.
     */
    protected SoDirectionalLight(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
        direction = ObjectManager.getManagedObjectFor(SoSFVec3f.class,
                SoDirectionalLight.this.getFieldHandle(SoDirectionalLight.this.getNativeResourceHandle(), "direction"));
    }
}
