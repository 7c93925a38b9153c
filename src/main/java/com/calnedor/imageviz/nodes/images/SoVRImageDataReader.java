package com.calnedor.imageviz.nodes.images;

import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.readers.SoVolumeReader;

/**
 * {@link SoVolumeReader} subclass reading its data from an image data adapter.
 * @see SoImageDataAdapter
 */
public class SoVRImageDataReader extends SoVolumeReader {
  static {
    // Native init must be done before either native constructor runs.
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoVRImageDataReader(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
    // The imageData field is bound to its native counterpart by its native field name.
    imageData = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
        getFieldHandle(getNativeResourceHandle(), "imageData"));
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * Constructs a volume reader with the specified image data adapter.
   */
  public SoVRImageDataReader(SoImageDataAdapter adapter) {
    // A null adapter is passed as the zero handle instead of failing in Java.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(adapter != null? adapter.getNativeResourceHandle(): Inventor.ZeroHandle));
  }
  private static native long ctorImpl1(long adapter);

  /**
   * Without an adapter, the imageData field must be set before data can be read.
   */
  public SoVRImageDataReader() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();

  /**
   * The image data to read.
   */
  public final SoSFImageDataAdapter imageData;
}
