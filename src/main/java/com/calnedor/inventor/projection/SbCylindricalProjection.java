/*
 * Cylindrical variant of SbProjection that only adds constructors. Each constructor creates a
 * native object and passes its handle to the protected constructor, which delegates to the
 * superclass and then runs initializeFields.
 */
package com.calnedor.inventor.projection;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoProjection;

public class SbCylindricalProjection extends SbProjection  {

  private static native long ctorImpl();

  public SbCylindricalProjection() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  private static native long ctorImpl1(final long pnode);

  /**
   * A null node is passed natively as Inventor.ZeroHandle rather than rejected.
   */
  public SbCylindricalProjection(final SoProjection pnode) {
    this(ConstructorCommand.CreateInstance, ctorImpl1(pnode != null ? pnode.getNativeResourceHandle() : Inventor.ZeroHandle));
  }

  protected SbCylindricalProjection(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }

}
