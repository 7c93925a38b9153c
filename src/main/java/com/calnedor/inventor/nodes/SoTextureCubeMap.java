/*
 * Exposes a native cube-map texture node to Java: the public constructor asks native code for a
 * new instance and hands its handle to the protected constructor, which binds each public field to
 * the matching native field by name. The six image fields hold one face each for the positive and
 * negative X, Y and Z directions, next to a list of file paths, two wrap modes, a
 * render-to-texture node and an HDRI exposure value.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoTextureCubeMap extends SoTexture  {

/**
 * Creates the native node and returns its handle as a long; only the public constructor calls it.
 */
private static native long ctorImpl();

/*
 * Fields
 */
public final com.calnedor.inventor.fields.SoMFFilePathString filenames;
public final com.calnedor.inventor.fields.SoSFImage imagePosX;
public final com.calnedor.inventor.fields.SoSFImage imagePosY;
public final com.calnedor.inventor.fields.SoSFImage imagePosZ;
public final com.calnedor.inventor.fields.SoSFImage imageNegX;
public final com.calnedor.inventor.fields.SoSFImage imageNegY;
public final com.calnedor.inventor.fields.SoSFImage imageNegZ;
public final com.calnedor.inventor.fields.SoSFEnum<WrapType> wrapT;
public final com.calnedor.inventor.fields.SoSFEnum<WrapType> wrapR;
public final com.calnedor.inventor.fields.SoSFNode renderToTextureProperty;
public final com.calnedor.inventor.fields.SoSFFloat HDRIExposure;

/**
Constructor
 */
public SoTextureCubeMap() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoTextureCubeMap(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    // The lookups below read getNativeResourceHandle(), so they follow the super call that
    // received constructorHandle, and initializeFields() runs before any of them.
    initializeFields();

    // Each lookup is keyed by the quoted string, not by the Java field name, so the string must
    // stay in step with the native field; each final field is assigned exactly once here.
    filenames = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "filenames"));
    imagePosX = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "imagePosX"));
    imagePosY = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "imagePosY"));
    imagePosZ = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "imagePosZ"));
    imageNegX = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "imageNegX"));
    imageNegY = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "imageNegY"));
    imageNegZ = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "imageNegZ"));
    // SoSFEnum.class is a raw class literal, so WrapType.class is passed as well to tell the
    // wrapper which enum its values belong to.
    wrapT = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapT"), WrapType.class);
    wrapR = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapR"), WrapType.class);
    renderToTextureProperty = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "renderToTextureProperty"));
    HDRIExposure = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "HDRIExposure"));

}


static native String getClassTypeId ();
}
