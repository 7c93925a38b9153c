/*
 * Wraps a native buffered-shape node for volume rendering, adding clipGeometry, offset and
 * interpolation fields on top of SoBufferedShape and binding them by native name during
 * construction.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodes.SoBufferedShape;
import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVolumeBufferedShape extends SoBufferedShape {

    final public SoSFBool clipGeometry;
    final public SoSFFloat offset;
    /**
     * Reuses the Interpolations enum declared in SoVolumeShape instead of defining its own, so its
     * values are the same type that volume shapes use.
     */
    final public SoSFEnum<SoVolumeShape.Interpolations> interpolation;


        static {
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * After the superclass constructor and initializeFields, the interpolation lookup passes
     * SoVolumeShape.Interpolations.class and casts the raw result to the parameterized field type.
     */
    protected SoVolumeBufferedShape(Inventor.ConstructorCommand ctorCmd, long handle) {
        super(ctorCmd, handle);
        initializeFields();

        clipGeometry = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"clipGeometry"));
        offset = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(),"offset"));
        interpolation = (SoSFEnum<SoVolumeShape.Interpolations>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(),"interpolation"), SoVolumeShape.Interpolations.class);
    }

    public SoVolumeBufferedShape() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
