package com.calnedor.imageviz.nodes.images;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFieldContainer;

/**
 * Image data adapter reading its data through a volume reader.
 */
public class SoVolumeReaderAdapter extends SoImageDataAdapter {
  static {
    // Native init must be done before the constructor resolves the field handle.
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoVolumeReaderAdapter(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
    // The reader is held in a generic field container field, bound by its native name.
    volumeReader = ObjectManager.getManagedObjectFor(SoSFFieldContainer.class,
        getFieldHandle(getNativeResourceHandle(), "volumeReader"));
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  public SoVolumeReaderAdapter() {
    // Creates an adapter with no reader set; volumeReader must be assigned before use.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();

  /**
   * The volume reader the data is read from.
   */
  public final SoSFFieldContainer volumeReader;
}
