package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Determines CPU support for MMX, SSE, SSE2 and SSE3.
 */
public class SbCPUID extends Inventor {
  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
    ConstructorCommand command,
    long nativeResource)
  {
    // Only instances created through CreateInstance get a handle that deletes the native object
    // through this class; every other command uses the generic handle.
    if (command != ConstructorCommand.CreateInstance) {
      return new com.calnedor.internal.NativeResourceHandle(this, nativeResource, command);
    } else {
      return new NativeResourceHandle(this, nativeResource, command);
    }
  }

  /**
   * Deletion goes to this class's own native delete routine.
   */
  private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
    static { JniInitializer.checkInit(); }

    /**
     * Native code must be loaded before this deletion routine can run.
     */
    private static native void deleteNativeHandleImpl(long nativeHandle);

    public NativeResourceHandle(Inventor proxy, long nativeResource, ConstructorCommand command) {
      super(proxy, nativeResource, command);
    }

    @Override
    protected void deleteNativeHandle(long nativeHandle) {
      deleteNativeHandleImpl(nativeHandle);
    }
  }

  protected SbCPUID(
    final ConstructorCommand command,
    final long nativeResource)
  {
    super(command, nativeResource);

    // Runs after super has set up the native resource, so field setup can rely on the handle.
    initializeFields();
  }




  /** Copies the value of the given object into this one. */
  public void setValue(SbCPUID src) {
    // A null src throws NullPointerException before any native call is made.
    setValueImpl(getNativeResourceHandle(), src.getNativeResourceHandle());
  }
  private static native void setValueImpl(long handle, long src);

  /** Is there Streaming SIMD Extensions 3 (SSE3) support? */
  public static boolean sse3Supported() {
    // The answer depends only on the CPU and never on any instance.
    return sse3SupportedImpl();
  }
  private static native boolean sse3SupportedImpl();

  /** Is there support for Streaming SIMD Extensions 2 (SSE2) support? */
  public static boolean sse2Supported() {
    return sse2SupportedImpl();
  }
  private static native boolean sse2SupportedImpl();

  /** Is there MMX support? */
  public static boolean mmxSupported() {
    return mmxSupportedImpl();
  }
  private static native boolean mmxSupportedImpl();

  /** Is there Streaming SIMD Extensions support? */
  public static boolean sseSupported() {
    return sseSupportedImpl();
  }
  private static native boolean sseSupportedImpl();
}
