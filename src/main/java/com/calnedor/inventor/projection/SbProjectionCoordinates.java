/*
 * Java wrapper around a native coordinate store tied to a projection node. Coordinates can be read
 * as a copied SbVec3f array or as a FloatBuffer view. The view shares the native byte buffer, and
 * the array length is derived from that buffer's byte size. Nodes are passed by handle to the
 * cache and coordinate methods, with null mapped to Inventor.ZeroHandle. Deletion follows the same
 * handle pattern as SbProjection: only CreateInstance objects get the deleting handle.
 */
package com.calnedor.inventor.projection;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoProjection;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class SbProjectionCoordinates extends Inventor  {

  /**
   * Deletes the native object through deleteNativeHandleImpl, after the static init check has run.
   */
  private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

    static {
      JniInitializer.checkInit();
    }

    private static native void deleteNativeHandleImpl(final long nativeHandle);

    public NativeResourceHandle(Inventor owner, long nativeHandle, ConstructorCommand command) {
      super(owner, nativeHandle, command);
    }

    @Override
    protected void deleteNativeHandle(long nativeHandle) {
      deleteNativeHandleImpl(nativeHandle);
    }

  }

  @Override
  protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeHandle) {
    if (command != ConstructorCommand.CreateInstance) return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, command);
    return new NativeResourceHandle(this, nativeHandle, command);
  }

  private static native void setProjectionImpl(final long nativeHandleThis, final long nativeHandleOther);

  public void setProjection(final SoProjection pprojection) {
    setProjectionImpl(getNativeResourceHandle(), pprojection != null ? pprojection.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private static native void resetCacheImpl(final long nativeHandleThis, final long nativeHandleOther);

  public void resetCache(final SoNode node) {
    resetCacheImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private static native void initCoordinatesImpl(final long nativeHandleThis, final long nativeHandleOther, final int i);

  public void initCoordinates(final SoNode node, final int i) {
    initCoordinatesImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, i);
  }

  private static native boolean cacheIsValidImpl(final long nativeHandleThis, final long nativeHandleOther);

  public boolean cacheIsValid(final SoNode node) {
    return cacheIsValidImpl(getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
  }

  private static native long getCoordinatesImpl(final long nativeHandleThis);

  public SbVec3f[] getCoordinates() {
    long ret = getCoordinatesImpl(getNativeResourceHandle());
    // The count comes from the size of the direct coordinates buffer; no buffer gives none.
    ByteBuffer coords = (ByteBuffer) getDirectCoordinatesImpl(getNativeResourceHandle());
    // Each vector is three 4-byte floats, so the divisor is 12. For example, a 120-byte buffer
    // gives 10 vectors read from the pointer ret.
    return SbVec3f.toArray(ret, coords != null ? coords.capacity() / (3 * Float.BYTES) : 0);
  }

  private static native Object getDirectCoordinatesImpl(final long nativeHandleThis);

  /**
   * Returns a float view over the native buffer, so it reads the same memory rather than a copy.
   */
  public FloatBuffer getDirectCoordinates() {
    ByteBuffer ret = (ByteBuffer) getDirectCoordinatesImpl(getNativeResourceHandle());
    // A new ByteBuffer defaults to big-endian. Switching it to native order makes the floats
    // written by native code read correctly; the order call changes ret itself and returns it.
    if (ret.order() != ByteOrder.nativeOrder()) {
      ret = ret.order(ByteOrder.nativeOrder());
    }
    return ret.asFloatBuffer();
  }

  private static native long ctorImpl(final long pnode);

  public SbProjectionCoordinates(final SoProjection pnode) {
    this(ConstructorCommand.CreateInstance, ctorImpl(pnode != null ? pnode.getNativeResourceHandle() : Inventor.ZeroHandle));
  }

  private static native long ctorImpl1();

  public SbProjectionCoordinates() {
    this(ConstructorCommand.CreateInstance, ctorImpl1());
  }

  private static native void setValueImpl(final long nativeHandleThis, final long nativeHandleOther);

  public void setValue(final SbProjectionCoordinates other) {
    // Unlike the other methods, other is not mapped to ZeroHandle: a null argument throws
    // NullPointerException before any native call.
    setValueImpl(getNativeResourceHandle(), (other).getNativeResourceHandle());
  }

  /**
   * Allocates a default native object first, then copies other's state into it, so other must be
   * non-null.
   */
  public SbProjectionCoordinates(final SbProjectionCoordinates other) {
    this();
    setValue(other);
  }

  private static native void toArrayImpl(final long retval, final long[] retval2);

  /**
   * Builds count default objects and gathers their handles. Native code then copies the elements
   * at retval into them, so the result owns its own native objects. The count is cast to int.
   */
  public static SbProjectionCoordinates[] toArray(final long retval, final long count) {
    SbProjectionCoordinates[] others = new SbProjectionCoordinates[(int)count];
    long[] others2 = new long[(int)count];
    for(int i = 0; i < count; ++i) {
      others[i] = new SbProjectionCoordinates();
      others2[i] = others[i].getNativeResourceHandle();
    }
    toArrayImpl(retval, others2);
    return others;
  }

  protected SbProjectionCoordinates(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeHandle) {
    super(command, nativeHandle);
    initializeFields();
  }

}
