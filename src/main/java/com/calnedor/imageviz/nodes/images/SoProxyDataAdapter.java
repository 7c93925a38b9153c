package com.calnedor.imageviz.nodes.images;

import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFBox4i32;

/**
 * An {@link SoImageDataAdapter} giving access to a region and a selection of channels of another image.
 */
public class SoProxyDataAdapter extends SoImageDataAdapter {
  static {
    // Native init must happen before field handles are resolved.
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoProxyDataAdapter(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
    // Binds the source image, region and channel fields by native name, after the base fields are
    // set up.
    image = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class,
        getFieldHandle(getNativeResourceHandle(), "image"));
    roi = ObjectManager.getManagedObjectFor(SoSFBox4i32.class,
        getFieldHandle(getNativeResourceHandle(), "roi"));
    channels = ObjectManager.getManagedObjectFor(SoMFInt32.class,
        getFieldHandle(getNativeResourceHandle(), "channels"));
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  public SoProxyDataAdapter() {
    // Empty proxy; set image, roi and channels to choose the source data.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();


  /**
   * The source image.
   */
  public final SoSFImageDataAdapter image;

  /**
   * Region of the source image exposed by this proxy, as a four-component integer box.
   */
  public final SoSFBox4i32 roi;

  /**
   * The channels of the source image to use.
   */
  public final SoMFInt32 channels;
}
