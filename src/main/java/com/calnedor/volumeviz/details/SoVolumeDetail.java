/*
 * Wraps a native volume detail object and exposes its profile queries to Java. Construction goes
 * through createNativeObject, which looks up a static native constructor by name through
 * reflection. For Java subclasses it switches to the Custom variant and then hands the new native
 * object its Java wrapper. After that, each query passes the wrapper's native handle to a static
 * native method, supplying fresh vectors or one-element arrays as output slots, and packs what
 * comes back into small result holders. setDetails feeds the line, volume, transfer function and
 * region-of-interest handles to the native side.
 */
package com.calnedor.volumeviz.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.ldm.nodes.SoROI;
import com.calnedor.ldm.nodes.SoTransferFunction;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;
import com.calnedor.volumeviz.nodes.SoVolumeData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoVolumeDetail extends SoDetail {

	 private native static double getProfileValueDImpl(long _handle, int index, int[] pos, float[] objPos, boolean onlyTransparent);
	 private native static int getProfileNumValuesImpl(long _handle);
	 private native static boolean getFirstNonTransparentDoubleValueImpl(long _handle, double[] value, int[] pos, float[] objPos, boolean onlyTransparent);

	 private native static long ctorImpl();
	 private native static long ctorImpl1(long old);
	 private native static long ctorImplCustom();
	 private native static long getProfileValueImpl(long _handle, int index, int[] pos, float[] objPos, boolean onlyTransparent);
	 private native static void setDetailsImpl(long _handle, float[] line, long _handle1, long _handle2, long _handle3);
	 private native static void getProfileDataPosImpl(long _handle, Object[] values);

	 private native static void getProfileObjectPosImpl(long _handle, Object[] values);
	 private native static void initCustomClass(long _handle, Inventor wrapper);
	 private native static long copyImpl(long _handle);
	 private native static boolean getFirstNonTransparentValueImpl(long _handle, long[] value, int[] pos, float[] objPos, boolean onlyTransparent);

	 /**
	  * Holder returned by getProfileValue: the integer voxel value plus that voxel's data position
	  * and object position.
	  */
	 public static class ProfileValue {

	 	static { JniInitializer.checkInit(); }


	 	public long voxelValue;
	 	public SbVec3i32		pos;
	 	public SbVec3f			objPos;
	}

	public static class ProfileValueD {

		static { JniInitializer.checkInit(); }

		public double voxelValue;
		public SbVec3i32		pos;
		public SbVec3f			objPos;
	}

	/**
	 * Result holder for getFirstNonTransparentValue; the method returns it only when the native
	 * lookup reports success.
	 */
	public static class TransparentLongValue {

		static { JniInitializer.checkInit(); }

		public long value;
		public SbVec3i32		pos;
		public SbVec3f			objPos;
		public boolean returnedValue;
	}

	public static class TransparentDoubleValue {

		static { JniInitializer.checkInit(); }

		public double value;
		public SbVec3i32		pos;
		public SbVec3f			objPos;
		public boolean returnedValue;
	}


	static native String getClassTypeId();

	/**
	 * Receives the name of one of this class's static native constructors and returns the native
	 * handle it creates. The class test is true only for SoVolumeDetail itself, so any subclass
	 * that reaches this method gets "Custom" appended; for example "ctorImpl" becomes
	 * "ctorImplCustom".
	 */
	protected long createNativeObject(String name, Object... args) {

		// Java subclasses are created through the "Custom" native constructors
		boolean isCustom = !this.getClass().isAssignableFrom(SoVolumeDetail.class);
		if(isCustom) {
			name = name + "Custom";
		}

		Long result = 0l;
		try {
			// The first declared method whose name matches is invoked statically with args; if no
			// name matches, result stays 0.
			Method[] methods = SoVolumeDetail.class.getDeclaredMethods();
			for(Method m : methods) {
				if(name.equals(m.getName())) {
					result = (Long) m.invoke(null, args);
					break;
				}
			}

			// A zero handle, whether from no match or from the native constructor, falls through
			// to the exception below.
			if(result != 0) {

				if(isCustom) {
					// Passes this wrapper to the native object created for the subclass, after the
					// handle is known to be non-zero.
					initCustomClass(result, this);
				}

				return result;
			}

		} catch (IllegalArgumentException e) {
			// Reflection failures are printed, then reported through the same
			// IllegalArgumentException as a missing method.
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + name);
	}

	protected SoVolumeDetail(Inventor.ConstructorCommand command, String createMethodName, Object ... args)
	{
		super(command, createMethodName, args);
		initializeFields();
	}

	protected SoVolumeDetail(ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		initializeFields();
	}



	/**
	 * Creates the object through createNativeObject with "ctorImpl"; a subclass that reaches this
	 * path ends up calling ctorImplCustom.
	 */
	public SoVolumeDetail() {
		this(Inventor.ConstructorCommand.CreateFromInstance, "ctorImpl");
	}

	/**
	 * Null arguments are passed on as a null line array or as Inventor.ZeroHandle, so the native
	 * call never receives a dereferenced null.
	 */
	public void setDetails(SbLine line, SoVolumeData volume, SoTransferFunction tf, SoROI roi) {
		setDetailsImpl(getNativeResourceHandle(), line != null ? line.array : null,
				volume != null ? volume.getNativeResourceHandle(): Inventor.ZeroHandle,
				tf != null ? tf.getNativeResourceHandle() : Inventor.ZeroHandle,
				roi != null ? roi.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	public SbVec3i32[] getProfileDataPos() {

		// Two preallocated vectors act as output slots that the native call fills in place.
		SbVec3i32[] value = {new SbVec3i32(), new SbVec3i32()};
		getProfileDataPosImpl(getNativeResourceHandle(), value);
		return value;
	}

	public SbVec3f[] getProfileObjectPos() {
		SbVec3f[] value = {new SbVec3f(), new SbVec3f()};
		getProfileObjectPosImpl(getNativeResourceHandle(), value);
		return value;
	}

	protected SoVolumeDetail(SoVolumeDetail old) {
		// Builds the native object from old's handle, or from ZeroHandle when old is null, then
		// attaches this wrapper to it.
		this(ConstructorCommand.CreateFromInstance, ctorImpl1(old!= null ? old.getNativeResourceHandle(): ZeroHandle));
		initCustomClass(getNativeResourceHandle(), this);
	}

	public SoDetail copy()
	{
		long nativeObject = copyImpl(this.getNativeResourceHandle().longValue());

		// Returns the managed wrapper for the newly copied native handle, typed only as SoDetail.
		return ObjectManager.getManagedObjectFor(SoDetail.class, nativeObject);
	}


	public ProfileValue getProfileValue(int index) {
		// Uses onlyTransparent set to false.
		return getProfileValue(index, false);
	}
	public ProfileValue getProfileValue(int index, boolean onlyTransparent) {
		ProfileValue result = new ProfileValue();
		// One-element arrays hold vectors whose array fields go to native code to receive the
		// voxel and object positions.
		SbVec3i32[]		  pos = new SbVec3i32[]{ new SbVec3i32()};
		SbVec3f[]			objPos = new SbVec3f[]{ new SbVec3f()};

		result.voxelValue = getProfileValueImpl(this.getNativeResourceHandle(), index, pos[0].array, objPos[0].array, onlyTransparent);


		result.pos = pos[0];
		result.objPos = objPos[0];
		return result;
	}

	public ProfileValueD getProfileValueD(int index) {
		return getProfileValueD(index, false);
	}
	public ProfileValueD getProfileValueD(int index, boolean onlyTransparent) {
		ProfileValueD result = new ProfileValueD();
		SbVec3i32		   pos = new SbVec3i32();
		SbVec3f			   objPos = new SbVec3f();

		// The double result comes straight from native code, and the two vectors come back filled
		// through their arrays.
		result.voxelValue = getProfileValueDImpl(this.getNativeResourceHandle(), index, pos.array, objPos.array, onlyTransparent);

		result.pos = pos;
		result.objPos = objPos;
		return result;
	}

	public int getProfileNumValues() {
		return getProfileNumValuesImpl(this.getNativeResourceHandle());
	}

	public TransparentLongValue getFirstNonTransparentValue() {
		return getFirstNonTransparentValue(false);
	}
	public TransparentLongValue getFirstNonTransparentValue(boolean onlyTransparent) {
		TransparentLongValue result = new TransparentLongValue();
		long[]				value = new long[1];
		SbVec3i32		   pos = new SbVec3i32();
		SbVec3f			   objPos = new SbVec3f();

		boolean returnValue = getFirstNonTransparentValueImpl(this.getNativeResourceHandle(), value, pos.array, objPos.array, onlyTransparent);

		// On failure the value is forced to 0, but the holder is then dropped and null is returned
		// instead.
		result.value = returnValue ? value[0] : 0;
		result.pos = pos;
		result.objPos = objPos;

		return returnValue ? result : null;
	}

	public TransparentDoubleValue getFirstNonTransparentDoubleValue() {
		return getFirstNonTransparentDoubleValue(false);
	}
	public TransparentDoubleValue getFirstNonTransparentDoubleValue(boolean onlyTransparent) {
		TransparentDoubleValue result = new TransparentDoubleValue();
		double[] doubleValue = new double[1];
		SbVec3i32		   pos = new SbVec3i32();
		SbVec3f			   objPos = new SbVec3f();

		// Same contract as getFirstNonTransparentValue but with a double value: the method returns
		// null when the native call returns false.
		boolean returnValue = getFirstNonTransparentDoubleValueImpl(this.getNativeResourceHandle(), doubleValue, pos.array, objPos.array, onlyTransparent);

		result.value = returnValue ? doubleValue[0] : 0;
		result.pos = pos;
		result.objPos = objPos;

		return returnValue ? result : null;
	}

	///Static methods
	static {
		// Runs before nativeDerivedClassInit, so the native class setup happens only after the
		// initialization check.
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}
	private static native void nativeDerivedClassInit();

}
