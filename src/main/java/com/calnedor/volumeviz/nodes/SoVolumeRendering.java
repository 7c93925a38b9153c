package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * Static entry points for global volume rendering settings and hardware support queries, all
 * backed by native calls.
 */
public class SoVolumeRendering extends Inventor {

  /**
   * Values for {@link HW_Features}
   */
  public enum HW_Features implements IntegerValuedEnum {
    /**
     * Feature identifiers come from the native library during class initialization, so loading
     * this enum needs the native library to be available.
     */
    HW_3DTEXMAP(getHW3DTEXMAP()),
    HW_TEXCOLORMAP(getHWTEXCOLORMAP()),
    HW_TEXCOMPRESSION(getHWTEXCOMPRESSION());

    /** Returns the enum for the given integer value */
    public static HW_Features valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(HW_Features.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      return this.value;
    }

    HW_Features(int value) {
      this.value = value;
    }

    private int value;
    private native static int getHW3DTEXMAPNative();
    private static int getHW3DTEXMAP() {
      JniInitializer.checkInit(); return getHW3DTEXMAPNative(); 
    }
    private native static int getHWTEXCOLORMAPNative();
    private static int getHWTEXCOLORMAP() {
      JniInitializer.checkInit(); return getHWTEXCOLORMAPNative(); 
    }
    private native static int getHWTEXCOMPRESSIONNative();
    private static int getHWTEXCOMPRESSION() {
      JniInitializer.checkInit(); return getHWTEXCOMPRESSIONNative(); 
    }
  }

  /**
   * Values for {@link HW_SupportStatus}
   */
  public enum HW_SupportStatus implements IntegerValuedEnum {
    /**
     * UNKNOWN sits alongside YES and NO, so callers should treat any result other than YES as not
     * confirmed.
     */
    NO(getNO()),
    YES(getYES()),
    UNKNOWN(getUNKNOWN());

    /** Returns the enum for the given integer value */
    public static HW_SupportStatus valueOf(int value) {
      return IntegerValuedEnumHelper.fromIntValue(HW_SupportStatus.class, value);
    }

    /** Returns the integer value for this enum */
    public int getValue() {
      return this.value;
    }

    HW_SupportStatus(int value) {
      this.value = value;
    }

    private int value;
    private native static int getNONative();
    private static int getNO() {
      JniInitializer.checkInit(); return getNONative(); 
    }
    private native static int getYESNative();
    private static int getYES() {
      JniInitializer.checkInit(); return getYESNative(); 
    }
    private native static int getUNKNOWNNative();
    private static int getUNKNOWN() {
      JniInitializer.checkInit(); return getUNKNOWNNative(); 
    }
  }

  static {
    // Ensures the native library is loaded before any static method below calls into it.
    JarInitializer.checkInit();
  }

  private native static boolean getReadAlternateRepImpl();
  /**
   * Get the global parameter when reading nodes to read the alternate
   * representation for nodes.
   *  @return true if we should read the alt rep.
   */
  public static boolean getReadAlternateRep() {
    return getReadAlternateRepImpl();
  }

  private native static boolean getWriteAlternateRepImpl();
  /**
   * Get the global parameter when saving nodes to write the alternate
   * representation for nodes.
   *  @return true if we should write the alt rep.
   */
  public static boolean getWriteAlternateRep() {
    return getWriteAlternateRepImpl();
  }

  private native static boolean getDelayedRenderingImpl();
  /*
   *  Deprecated
   */
  /**
   * Get the global parameter when reading nodes to render volume as image instead of texmap render.
   *  @return true if we should keep delayed rendering image.
   */
  @Deprecated
  public static boolean getDelayedRendering() {
    return getDelayedRenderingImpl();
  }

  /**
   * Only instances this class creates get a handle that deletes the native object; all other
   * commands get the generic handle, so wrapped objects are not freed from Java.
   */
  protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle) {
    switch (command) {
      case CreateInstance:
        return new NativeResourceHandle(this, handle, command);
      default:
        return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
    }
  }

  /**
   * Owns the native object created with CreateInstance and frees it through deleteNativeHandleImpl
   * once the handle is deleted.
   */
  private final static class NativeResourceHandle extends DeletableNativeResourceHandle {

    static {
      // The native delete method must be bound before deleteNativeHandle can run.
      JniInitializer.checkInit();
    }

    private native static void deleteNativeHandleImpl(long handle);

    public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand command) {

      super(owner, handle, command);
    }

    protected void deleteNativeHandle(long handle) {
      NativeResourceHandle.deleteNativeHandleImpl(handle);
    }
  }

  private native static int isSupportedImpl(int arg0);
  /**
   *  @return SoVolRenSupport_enum [NO , YES , UNKNOWN] For a given HW feature, return if supported or not technical integration specification
   */
  public static HW_SupportStatus isSupported(HW_Features feature) {
    // feature must not be null, because getValue is called on it; the native integer result is
    // converted back into an HW_SupportStatus constant.
    return IntegerValuedEnumHelper.fromIntValue(HW_SupportStatus.class, isSupportedImpl(feature.getValue()));
  }

  private native static void setReadAlternateRepImpl(boolean arg0);
  /**
   * Set the global parameter when reading nodes to read the alternate
   * representation for nodes.
   */
  public static void setReadAlternateRep(boolean flag) {
    // This is a process-wide setting, so it affects every node read afterwards, not only one
    // scene.
    setReadAlternateRepImpl(flag);
  }

  private native static void setDelayedRenderingImpl(boolean arg0);
  /*
   *  Deprecated
   */
  /**
   * Set the global parameter when reading nodes to render volume as image
   */
  @Deprecated
  public static void setDelayedRendering(boolean flag) {
    setDelayedRenderingImpl(flag);
  }

  private native static void setWriteAlternateRepImpl(boolean arg0);
  /**
   * Set the global parameter when saving nodes to write the alternate
   * representation for nodes.
   */
  public static void setWriteAlternateRep(boolean flag) {
    setWriteAlternateRepImpl(flag);
  }

  /**
   * The only constructor is protected, and this class offers only static methods and no native
   * factory.
   */
  protected SoVolumeRendering(ConstructorCommand command, long handle) {
    super(command, handle);

    initializeFields();

  }

}
