/*
 * Wraps a native image analysis result. The public constructor gets a new native handle from
 * ctorImpl and passes it with CreateInstance to the protected constructor. getNumDetails sends
 * that handle to a native query and returns the count as a long.
 */
package com.calnedor.imageviz.nodes.analysis;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.inventor.Inventor;

public class SoImageAnalysisResult extends SoAnalysisResult {
  static {
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoImageAnalysisResult(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * Allocates the native object first, because the protected constructor needs a live handle to
   * wrap.
   */
  public SoImageAnalysisResult() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();

  public long getNumDetails() {
    return getNumDetailsImpl(getNativeResourceHandle());
  }
  private static native long getNumDetailsImpl(long nativeHandle);
}
