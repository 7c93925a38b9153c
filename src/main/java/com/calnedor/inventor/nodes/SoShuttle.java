/*
 * Wraps a native shuttle node, a kind of SoTranslation, and adds two positions, a speed and an on
 * switch as field objects. The public constructor creates the native node, and the protected one
 * fetches each field by name from its handle after the parent constructor has run.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;

/**
 * Shuttles from one location to another
 * 
 *  Translates the coordinate system between two locations at a specified speed.
 */
public class SoShuttle extends SoTranslation {
  public final SoSFVec3f translation0;
  public final SoSFVec3f translation1;
  public final SoSFFloat speed;
  public final SoSFBool on;
  static private native long ctorImpl();
  static native String getClassTypeId();
  public SoShuttle()
  {  
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }

  protected SoShuttle(Inventor.ConstructorCommand command, long handle)
  {
    super(command, handle);

    initializeFields();

    // The names must match the native fields exactly, as they are passed straight to
    // getFieldHandle.
    translation0 = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "translation0"));
    translation1 = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "translation1"));
    speed = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "speed"));
    on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));
  }
}
