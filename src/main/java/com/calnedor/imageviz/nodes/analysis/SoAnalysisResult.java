package com.calnedor.imageviz.nodes.analysis;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoFieldContainer;

/**
 * Base class for analysis results.
 *
 * @see SoLabelAnalysisResult
 * @see SoImageAnalysisResult
 *
 */
public class SoAnalysisResult extends SoFieldContainer {
  static {
    // Loading the native library must happen before any native method of this class can run, so
    // the check sits in the static initializer.
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoAnalysisResult(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    // Binds the field wrappers of this container once the native handle is set, so it must follow
    // the super call.
    initializeFields();
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * Saves the result as CSV.
   * @return true when saving succeeded, false otherwise.
   */
  public boolean saveAsCsv(String fileName, String header) {
    // Delegates to native code with this object's handle; the result reports whether the file
    // could be written.
    return saveAsCsvImpl(getNativeResourceHandle(), fileName, header);
  }

  private static native boolean saveAsCsvImpl(long nativeHandle, String fileName, String header);
}
