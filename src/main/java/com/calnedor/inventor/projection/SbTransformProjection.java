/*
 * Transform variant of SbProjection with no no-argument public constructor; a native object is
 * always built from an SoProjection handle.
 */
package com.calnedor.inventor.projection;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoProjection;

public class SbTransformProjection extends SbProjection  {

  private static native long ctorImpl(final long phndl);

  public SbTransformProjection(final SoProjection phndl) {
    // A null phndl becomes Inventor.ZeroHandle before the native constructor runs.
    this(ConstructorCommand.CreateInstance, ctorImpl(phndl != null ? phndl.getNativeResourceHandle() : Inventor.ZeroHandle));
  }

  protected SbTransformProjection(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }

}
