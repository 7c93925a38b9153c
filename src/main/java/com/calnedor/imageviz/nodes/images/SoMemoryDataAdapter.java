package com.calnedor.imageviz.nodes.images;

import com.calnedor.imageviz.SbImageDataType;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec4i32;
import com.calnedor.inventor.devices.SoBufferObject;

/**
 * Image data adapter storing its voxels in memory, in a {@link SoBufferObject}.
 */
public class SoMemoryDataAdapter extends SoImageDataAdapter {
  static {
    // Native init is required before the layout enum values or the factory are used.
    JarInitializer.checkInit();
  }

  /**
   * Internal use only.
   */
  protected SoMemoryDataAdapter(final Inventor.ConstructorCommand ctorCmd, final long nativeHandle) {
    super(ctorCmd, nativeHandle);
    initializeFields();
  }

  /**
   * Internal use only.
   */
  static native String getClassTypeId();

  /**
   * How the data of multi channel images is packed in memory.
   */
  public enum LayerOrganizations implements IntegerValuedEnum {
    /**
     * All channels of a pixel are stored next to each other.
     */
    CONTIGUOUS_PER_PIXEL (getCONTIGUOUSPERPIXEL()),

    /**
     * Each channel is stored contiguously.
     */
    CONTIGUOUS_PER_LAYER (getCONTIGUOUSPERLAYER()),

    /**
     * Data is stored contiguously per plane.
     */
    CONTIGUOUS_PER_PLANE (getCONTIGUOUSPERPLANE()),

    /**
     * Data is stored contiguously per volume.
     */
    CONTIGUOUS_PER_VOLUME (getCONTIGUOUSPERVOLUME());

    private static int getCONTIGUOUSPERPIXEL() {
      JniInitializer.checkInit();
      // Enum initialization may run before the outer static block, so the native check repeats
      // here.
      return getCONTIGUOUSPERPIXELNative();
    }
    private static native int getCONTIGUOUSPERPIXELNative();

    private static int getCONTIGUOUSPERLAYER() {
      JniInitializer.checkInit();
      return getCONTIGUOUSPERLAYERNative();
    }
    private static native int getCONTIGUOUSPERLAYERNative();

    private static int getCONTIGUOUSPERPLANE() {
      JniInitializer.checkInit();
      return getCONTIGUOUSPERPLANENative();
    }
    private static native int getCONTIGUOUSPERPLANENative();

    private static int getCONTIGUOUSPERVOLUME() {
      JniInitializer.checkInit();
      return getCONTIGUOUSPERVOLUMENative();
    }
    private static native int getCONTIGUOUSPERVOLUMENative();

    private int value;

    LayerOrganizations(int value) {
      this.value = value;
    }

    /**
     * Converts a native layout integer to its constant; the constant values come from native code.
     */
    public static LayerOrganizations valueOf(int integerValue) {
      return IntegerValuedEnumHelper.fromIntValue(LayerOrganizations.class, integerValue);
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  /**
   * Creates a memory data adapter of the given size and data type over the given buffer object.
   */
  public static SoMemoryDataAdapter createMemoryDataAdapter(SbVec4i32 size, SbImageDataType dataType, LayerOrganizations organization, SoBufferObject bufferObject) {
    // Null size, data type or buffer are passed as a null array or the zero handle; organization
    // must not be null, since getValue is called on it.
    return ObjectManager.getManagedObjectFor(SoMemoryDataAdapter.class,
        createMemoryDataAdapterImpl((size != null? size.array : null), (dataType != null? dataType.getNativeResourceHandle() : Inventor.ZeroHandle), organization.getValue(), (bufferObject != null? bufferObject.getNativeResourceHandle() : Inventor.ZeroHandle)));
  }
  private static native long createMemoryDataAdapterImpl(int[] size, long dataType, int organization, long bufferObject);

  public SoMemoryDataAdapter() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
  }
  private static native long ctorImpl();

  /**
   * Wraps the native buffer holding this adapter's voxels.
   */
  public SoBufferObject getBufferObject() {
    return ObjectManager.getManagedObjectFor(SoBufferObject.class,
        getBufferObjectImpl(getNativeResourceHandle()));
  }
  private static native long getBufferObjectImpl(long nativeHandle);
}
