/*
 * Wraps the native base event, which carries a screen position, a time, modifier flags and a
 * first-button flag. Each accessor forwards the object's handle to a static native method.
 * Position getters allocate a new short or float vector and let the native side fill its array.
 * The overloads that take a viewport region also pass that region's handle, or ZeroHandle when it
 * is null. Events built with the no-argument constructor own their native object through a
 * deleting handle, while other construction commands get the general internal handle. Time is
 * exchanged by handle: setTime passes the SbTime's handle, and getTime copies into a newly created
 * SbTime.
 */
package com.calnedor.inventor.events;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbTime;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.internal.JniInitializer;

public class SoEvent extends Inventor {

  private static native void setShiftDownImpl(long inst, boolean release);

  private static native void setPositionImpl1(long inst, float[] p);

  private static native void setCtrlDownImpl(long inst, boolean down);

  private static native void setPositionImpl(long inst, short[] p);

  private static native void getPositionImpl(long inst, short[] receiver1);

  private static native void getPositionFloatImpl1(long inst, long rgn, float[] receiver1);

  private static native void getPositionImpl1(long inst, long rgn, short[] receiver1);

  private static native void getNormalizedPositionImpl(long inst, long vp, float[] receiver1);

  private static native void getPositionFloatImpl(long inst, float[] receiver1);

  private static native boolean wasCtrlDownImpl(long inst);

  private static native boolean wasShiftDownImpl(long inst);

  private static native boolean wasAltDownImpl(long inst);

  private static native long ctorImpl();

  private static native boolean wasButton1DownImpl(long inst);

  private static native void setAltDownImpl(long inst, boolean down);

  private static native void getTimeImpl(long inst, long receiver1);

  private static native void setButton1DownImpl(long inst, boolean down);

  private static native void setTimeImpl(long inst, long t);

  /**
   * Frees the native event through deleteNativeHandleImpl and is used only for objects created
   * through CreateInstance.
   */
  private final static class NativeResourceHandle extends DeletableNativeResourceHandle {

    static {
      // Makes sure JNI setup has been checked before this class's native delete can run.
      JniInitializer.checkInit();
    }

    public NativeResourceHandle(Inventor caller, long handle,
        ConstructorCommand constructorCommand) {
      super(caller, handle, constructorCommand);
    }

    @Override
    protected void deleteNativeHandle(long handle) {
      deleteNativeHandleImpl(handle);
    }

    private static native void deleteNativeHandleImpl(long handle);
  }

  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(
      Inventor.ConstructorCommand constructCmd, long handle) {
    // Only objects allocated by ctorImpl receive the deleting handle; wrappers built from existing
    // handles get the general internal type.
    if (constructCmd == Inventor.ConstructorCommand.CreateInstance) {
      return new NativeResourceHandle(this, handle, constructCmd);
    }
    return new com.calnedor.internal.NativeResourceHandle(this, handle, constructCmd);
  }

  protected SoEvent(ConstructorCommand constructCmd, long handle) {
    super(constructCmd, handle);
    initializeFields();
  }

  public void setShiftDown(boolean release) {
    // The parameter value is stored as the shift-down flag as given.
    setShiftDownImpl(this.getNativeResourceHandle(), release);
  }

  public boolean wasAltDown() {
    return wasAltDownImpl(this.getNativeResourceHandle());
  }

  public boolean wasButton1Down() {
    return wasButton1DownImpl(this.getNativeResourceHandle());
  }

  public SoEvent() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  public SbVec2s getPosition() {
    SbVec2s receiver__ = new SbVec2s();
    // Integer position, filled through the vector's short array.
    short[] receiver__0 = receiver__.array;
    getPositionImpl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }

  public void setPosition(SbVec2f p) {
    float[] p_ = p != null ? p.array : null;
    setPositionImpl1(this.getNativeResourceHandle(), p_);
  }

  public void setCtrlDown(boolean down) {
    setCtrlDownImpl(this.getNativeResourceHandle(), down);
  }

  /**
   * Float counterpart of getPosition, filled through a float array.
   */
  public SbVec2f getPositionFloat() {
    SbVec2f receiver__ = new SbVec2f();
    float[] receiver__0 = receiver__.array;
    getPositionFloatImpl(this.getNativeResourceHandle(), receiver__0);
    return receiver__;
  }

  public SbVec2f getPositionFloat(SbViewportRegion rgn) {
    SbVec2f receiver__ = new SbVec2f();
    float[] receiver__0 = receiver__.array;
    // The region's handle goes to the native call alongside the receiver array, and a null region
    // is sent as ZeroHandle.
    getPositionFloatImpl1(this.getNativeResourceHandle(), rgn != null ? rgn.getNativeResourceHandle().longValue() : ZeroHandle, receiver__0);
    return receiver__;
  }

  public SbVec2s getPosition(SbViewportRegion rgn) {
    SbVec2s receiver__ = new SbVec2s();
    short[] receiver__0 = receiver__.array;
    // Short-vector counterpart of the region overload above, with the same ZeroHandle rule for a
    // null region.
    getPositionImpl1(this.getNativeResourceHandle(), rgn != null ? rgn.getNativeResourceHandle().longValue() : ZeroHandle, receiver__0);
    return receiver__;
  }

  public SbVec2f getNormalizedPosition(SbViewportRegion vp) {
    SbVec2f receiver__ = new SbVec2f();
    float[] receiver__0 = receiver__.array;
    // A null viewport is sent as ZeroHandle, the same convention as the region overloads.
    getNormalizedPositionImpl(this.getNativeResourceHandle(), vp != null ? vp.getNativeResourceHandle().longValue() : ZeroHandle, receiver__0);
    return receiver__;
  }

  static native String getClassTypeId();

  public void setTime(SbTime t) {
    // Passes the SbTime by handle rather than by value array; null becomes ZeroHandle.
    setTimeImpl(this.getNativeResourceHandle(), t != null ? t.getNativeResourceHandle().longValue() : ZeroHandle);
  }

  public boolean wasShiftDown() {
    return wasShiftDownImpl(this.getNativeResourceHandle());
  }

  public boolean wasCtrlDown() {
    return wasCtrlDownImpl(this.getNativeResourceHandle());
  }

  public void setButton1Down(boolean down) {
    setButton1DownImpl(this.getNativeResourceHandle(), down);
  }

  public void setPosition(SbVec2s p) {
    // Short-vector form; a null vector is forwarded as a null array, as in the float overload.
    short[] p_ = p != null ? p.array : null;
    setPositionImpl(this.getNativeResourceHandle(), p_);
  }

  public void setAltDown(boolean down) {
    setAltDownImpl(this.getNativeResourceHandle(), down);
  }

  public SbTime getTime() {
    SbTime receiver__ = new SbTime();
    // The new SbTime owns its native object, and getTimeImpl writes the event's time into it.
    getTimeImpl(this.getNativeResourceHandle(), receiver__.getNativeResourceHandle());
    return receiver__;
  }
}
