/*
 * A profile node with a list of 2D points. The point field is bound by name from the native node,
 * and the public constructor creates the native object through ctorImpl.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoProfileCoordinate2 extends PoProfile {
  public final com.calnedor.inventor.fields.SoMFVec2f point;

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();


  protected PoProfileCoordinate2(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    // The string "point" must match the native field name. The lookup happens after
    // initializeFields, in the protected constructor that both creation paths reach.
    point = (com.calnedor.inventor.fields.SoMFVec2f)ObjectManager.getManagedObjectFor(SoMFVec2f.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "point")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoProfileCoordinate2() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
