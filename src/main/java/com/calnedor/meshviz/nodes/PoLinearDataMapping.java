/*
 * Wraps a native data-mapping node defined by two mapping points, each holding a float value, a
 * color and a transparency. It extends `PoDataMapping`, and its constructor binds the six fields
 * by native field name after the superclass has attached the native handle.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoLinearDataMapping extends PoDataMapping {
    static {
        JarInitializer.checkInit();
    }
    /**
     * The fields come in two sets with matching suffixes: `value1`, `color1` and `transparency1`
     * describe the first point, and the fields ending in 2 describe the second.
     */
    public final SoSFFloat value1;
    public final SoSFColor color1;
    public final SoSFFloat transparency1;
    public final SoSFFloat value2;
    public final SoSFColor color2;
    public final SoSFFloat transparency2;

    /**
     * Every field handle is resolved by its exact native name, so renaming a Java field does not
     * change which native field it binds to.
     */
    protected PoLinearDataMapping(Inventor.ConstructorCommand cc, long nativeResourceHandle) {
        super(cc, nativeResourceHandle);
        initializeFields();
        this.value1 = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "value1"));
        this.color1 = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "color1"));
        this.transparency1 = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "transparency1"));
        this.value2 = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "value2"));
        this.color2 = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "color2"));
        this.transparency2 = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "transparency2"));
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Creates a fresh native node through `ctorImpl` and wraps it with the create-instance
     * command.
     */
    public PoLinearDataMapping() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

}
