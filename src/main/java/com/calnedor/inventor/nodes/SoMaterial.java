package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFColor;
import com.calnedor.inventor.fields.SoMFFloat;

/**
 * SoMaterial defines properties of surfaces that are used for lighting calculations.
 * These property values are used until a new SoMaterial node is encountered during
 * traversal or until the current property values are changed by a node, such as
 * SoMaterialBinding. This node defines the current ambient, diffuse, specular, and
 * emissive colors, as well as the shininess and transparency of the surfaces of
 * subsequent shapes
 *
 */
public class SoMaterial extends SoNode {

    public final SoMFColor ambientColor;

    public final SoMFColor diffuseColor;

    public final SoMFColor specularColor;

    public final SoMFColor emissiveColor;

    public final SoMFFloat shininess;

    public final SoMFFloat transparency;

    /**
     * Creates a new native node and wraps its handle, so every field below is bound to that fresh
     * native instance.
     */
    public SoMaterial() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    /**
     * Wraps an existing native handle; the cmd value tells the superclass whether the handle was
     * just created or is adopted.
     */
    protected SoMaterial(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        // The field handles are looked up right after this call, so initializeFields must run
        // before any field is fetched.
        initializeFields();

        // Each field is fetched by its exact native name; a misspelled name here would look up a
        // different field handle than the one intended.
        ambientColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "ambientColor"));
        diffuseColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "diffuseColor"));
        specularColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "specularColor"));
        emissiveColor = ObjectManager.getManagedObjectFor(SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "emissiveColor"));
        shininess = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "shininess"));
        transparency = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "transparency"));
    }

    private static native long ctorImpl();
}
