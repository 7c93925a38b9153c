/*
 * A data mapping node with no fields of its own. The public constructor creates a native object
 * through ctorImpl and hands its handle to the protected constructor for wrapping.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.meshviz.internal.JarInitializer;

public class PoNonLinearDataMapping extends PoDataMapping {
  static {
    JarInitializer.checkInit();
  }
  
  private static native long ctorImpl();


  protected PoNonLinearDataMapping(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }


 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();


 public PoNonLinearDataMapping() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
 }

}
