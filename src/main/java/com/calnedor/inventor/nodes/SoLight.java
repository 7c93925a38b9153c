/*
 * Holds the three fields shared by native light nodes, on, intensity and color, each bound by
 * native name; with no public constructor, instances come only from a handle passed to the
 * protected constructor, such as by a subclass.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;

public class SoLight extends SoNode {
    public final SoSFBool on;
    public final SoSFFloat intensity;
    public final SoSFColor color;

    static native String getClassTypeId();

    /**
     * No native allocation happens here; the caller supplies the handle.
     */
    protected SoLight(Inventor.ConstructorCommand ignored, long handle) {
        super(ignored, handle);
        initializeFields();
        on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));
        intensity = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "intensity"));
        color = ObjectManager.getManagedObjectFor(SoSFColor.class, getFieldHandle(getNativeResourceHandle(), "color"));
    }
}
