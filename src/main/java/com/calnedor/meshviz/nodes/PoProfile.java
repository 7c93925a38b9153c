/*
 * A base node for profiles. It has no public constructor and no ctorImpl, so an instance comes
 * only from a subclass or from the protected handle constructor.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.meshviz.internal.JarInitializer;

public class PoProfile extends PoNode {
  static {
    JarInitializer.checkInit();
  }
  

  protected PoProfile(final ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();

  }

 @SuppressWarnings("HardCodedStringLiteral")
  static native String getClassTypeId();

}
