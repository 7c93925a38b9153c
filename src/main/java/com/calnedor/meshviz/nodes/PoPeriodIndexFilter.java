/*
 * A one-dimensional mesh filter whose period field is an integer. The field is bound by name from
 * the native node, and the public constructor creates the native object through ctorImpl.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoPeriodIndexFilter extends PoMesh1DFilter {
  public final com.calnedor.inventor.fields.SoSFInt32 period;

  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();


  protected PoPeriodIndexFilter(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
    // The string "period" must match the native field name. The field is assigned after
    // initializeFields has run.
    period = (com.calnedor.inventor.fields.SoSFInt32)ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "period")));
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoPeriodIndexFilter() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
