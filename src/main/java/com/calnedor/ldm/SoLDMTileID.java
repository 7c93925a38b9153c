/*
 * Wraps a native tile identifier whose numeric value is read, copied, compared, stepped and hashed
 * through native calls on its handle. Java keeps no copy of the ID, so every query goes back to
 * native code. Equality and ordering are decided natively, while hashCode is computed in Java from
 * getID. The in-place increment and decrement methods change that value and therefore the hash.
 */
package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

/**
 * Comparable is raw, so compareTo accepts any Object and casts it to SoLDMTileID.
 */
public class SoLDMTileID extends Inventor implements Comparable {

	static {
		JarInitializer.checkInit();
	}

	private final static class NativeResourceHandle extends
			DeletableNativeResourceHandle {
		static {
			JniInitializer.checkInit();
		}

		private native static void deleteNativeHandleImpl(long handle);

		public NativeResourceHandle(Inventor inventor, long nativeHandle,
				ConstructorCommand command) {
			super(inventor, nativeHandle, command);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}

	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand command, final long nativeHandle) {
		if (command == ConstructorCommand.CreateInstance)
			return new NativeResourceHandle(this, nativeHandle, command);
		return new com.calnedor.internal.NativeResourceHandle(
				this, nativeHandle, command);
	}

	protected SoLDMTileID(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}

	private native static long ctorImpl();
	public SoLDMTileID() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	private native static long ctorImpl1(long id);
	public SoLDMTileID(long id) {
		this(ConstructorCommand.CreateInstance, ctorImpl1(id));
	}

	/**
	 * Builds a fresh native ID first and then copies the value in, so the result does not share a
	 * handle with the source, and a null source fails with a NullPointerException in setValue.
	 */
	public SoLDMTileID(SoLDMTileID id) {
		this();
		setValue(id);
	}

	private native static int compareToInternalImpl(long handle, long o);

	/**
	 * A null argument is sent to native code as ZeroHandle instead of throwing here.
	 */
	private int compareToInternal(SoLDMTileID o) {
		return compareToInternalImpl(getNativeResourceHandle(),
				(o != null ? o.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	@Override
	public int compareTo(Object o) {
		// A non-SoLDMTileID argument throws ClassCastException at this cast.
		return compareToInternal((SoLDMTileID) o);
	}

	private native static long getIDImpl(long handle);

	/**
	 * gets id
	 *
	 * @return id
	 */
	public long getID() {
		return getIDImpl(this.getNativeResourceHandle());
	}

	private native static void setValueImpl(long handle, long v);

	/**
	 * sets value
	 *
	 */
	public void setValue(SoLDMTileID v) {
		// Copies the value from v's native object into this one, and a null v throws before the
		// native call.
		setValueImpl(this.getNativeResourceHandle(), v.getNativeResourceHandle());
	}

	private native static boolean equalsImpl(long handle, long o);

	@Override
	public boolean equals(Object o) {
		// Identity is checked first; otherwise equality is decided by native value comparison, and
		// hashCode is derived from the ID value so equal IDs share a hash bucket.
		if (o == this)
			return true;
		if (o instanceof SoLDMTileID) {
			SoLDMTileID id = (SoLDMTileID) o;

			return equalsImpl(getNativeResourceHandle(),
					id.getNativeResourceHandle());
		}
		return false;
	}

	@Override
	public int hashCode() {
		long id = getID();
		// Folds the 64-bit ID into 32 bits by XORing its high and low halves, for example id
		// 0x1_00000002 gives 0x1_00000003, whose low 32 bits give 3.
		return (int) (id ^ (id >>> 32));
	}

	private native static void incrementAndGetImpl(long handle);

	/**
	 * increments ID in this tile
	 *
	 * @return this
	 */
	public SoLDMTileID incrementAndGet() {
		// Changes the value in place and returns this for chaining, which also changes hashCode,
		// so an ID should not be stepped while it is a key in a hash-based collection.
		incrementAndGetImpl(getNativeResourceHandle());
		return this;
	}

	private native static void decrementAndGetImpl(long handle);

	/**
	 * decrements ID in this tile
	 *
	 * @return this
	 */
	public SoLDMTileID decrementAndGet() {
		decrementAndGetImpl(getNativeResourceHandle());
		return this;
	}

	private native static void incrementAndGetImpl1(long handle, int n);

	/**
	 * increments ID in this tile
	 *
	 * @param n
	 *            to increment
	 * @return this
	 */
	public SoLDMTileID incrementAndGet(int n) {
		// The amount n goes to native code as given, and Java does no sign or overflow check.
		incrementAndGetImpl1(getNativeResourceHandle(), n);
		return this;
	}

	private native static void decrementAndGetImpl1(long handle, int n);

	/**
	 * decrements ID in this tile
	 *
	 * @param n
	 *            to decrement
	 * @return this
	 */
	public SoLDMTileID decrementAndGet(int n) {
		decrementAndGetImpl1(getNativeResourceHandle(), n);
		return this;
	}

	private native static void toArrayImpl(long handle, long[] ids);
	public static SoLDMTileID[] toArray(long handle, long numElements) {
		// Sizes the arrays with an int cast of numElements, so a negative count throws
		// NegativeArraySizeException, and a count of zero yields an empty array after one native
		// call with an empty handle array.
		SoLDMTileID[] ids = new SoLDMTileID[(int) numElements];
		long[] nids = new long[(int) numElements];
		for (int i = 0; i < numElements; ++i) {
			ids[i] = new SoLDMTileID();
			nids[i] = ids[i].getNativeResourceHandle();
		}
		toArrayImpl(handle, nids);
		return ids;
	}

}
