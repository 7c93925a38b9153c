package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**

Translation to be applied to objects
 */
public class SoTranslation extends SoTransformation  {

private static native long ctorImpl();


/*
 * Fields
 */
/**
Translation to be applied to objects

 */
public final com.calnedor.inventor.fields.SoSFVec3f translation;
/**
Constructor
 */
public SoTranslation() {
    // Creates the native node and wraps its handle.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


/*
 * JNI Glue
 */
protected SoTranslation(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    // Fields are initialized before the translation field is looked up by name.
    initializeFields();

    translation = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "translation"));

}


static native String getClassTypeId ();
}
