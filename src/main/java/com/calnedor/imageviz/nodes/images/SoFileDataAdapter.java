package com.calnedor.imageviz.nodes.images;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFUInt32;

/**
 * A {@link SoImageDataAdapter} subclass reading its image data from a file.
 *
 * @see SoImageDataAdapter
 */
public class SoFileDataAdapter extends SoImageDataAdapter {
  static {
    // Ensures the native library is loaded before this adapter's native constructor runs.
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoFileDataAdapter(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
    // The superclass constructor has already bound the base fields; this binds the ones added by
    // this class, looked up by their native names.
    fileName = ObjectManager.getManagedObjectFor(SoSFFilePathString.class,
        getFieldHandle(getNativeResourceHandle(), "fileName"));
    maxMemory = ObjectManager.getManagedObjectFor(SoSFUInt32.class,
        getFieldHandle(getNativeResourceHandle(), "maxMemory"));
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  public SoFileDataAdapter() {
    // The native constructor allocates the adapter; setting fileName afterwards selects the file
    // to read.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();

  /**
   * The file to be read.
   */
  public final SoSFFilePathString fileName;

  /**
   * The maximum amount of memory used when reading the file.
   */
  public final SoSFUInt32 maxMemory;
}
