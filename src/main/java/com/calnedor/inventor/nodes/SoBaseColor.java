package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFColor;

/**
 * Node defining a simple color for an object.
 * 	SoBaseColor sets the current diffuse color for subsequent shapes, without affecting any other lighting parameters as does the SoMaterial node.
 */
public class SoBaseColor extends SoNode {

    static native String getClassTypeId();

    /**
     * Multiple-value color field bound to the native "rgb" field.
     */
    public final SoMFColor rgb;

    private static native long ctorImpl();

    public SoBaseColor() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

    }

    /**
     * initializeFields must come before the rgb field handle is looked up by name.
     */
    protected SoBaseColor(Inventor.ConstructorCommand cmd, long nativeHandle) {
        super(cmd, nativeHandle);
        initializeFields();
        rgb = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "rgb"));
    }

}
