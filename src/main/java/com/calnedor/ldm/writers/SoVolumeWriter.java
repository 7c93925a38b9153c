/*
 * Abstract Java base for native volume writers, exposing four shared fields and the write
 * operations. Its constructor passes the handle to SoFieldContainer and calls initializeFields. It
 * then binds extent, dimension, dataType and wordFormat by name through getFieldHandle and
 * ObjectManager.getManagedObjectFor. Each write method forwards to a static native method with
 * this object's handle and returns the native boolean unchanged. The Java side enforces no call
 * order among initialize, the write methods, finish and the handle methods, so any required order
 * is left to the native object.
 */
package com.calnedor.ldm.writers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec3i32;
import com.calnedor.ldm.SoLDMTileID;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;
import com.calnedor.ldm.nodes.SoDataSet;

public abstract class SoVolumeWriter extends SoFieldContainer {

	// Static initialization
	static {
		// Executes at class initialization, which precedes the first call to any static native
		// method declared here.
		JarInitializer.checkInit();
	}

	// Native methods
	private static native boolean initializeImpl(long self);
	private static native boolean writeTileImpl(long self, long id, long inputBufferUni);
	private static native boolean writeSubSliceImpl(long self, int sliceDirection, int[] region, long inputBufferUni);
	private static native boolean finishImpl(long self);
	private static native boolean closeAllHandlesImpl(long self);
	private static native boolean restoreAllHandlesImpl(long self);
	private static native boolean isDataConvertedImpl(long self);
	static native String getClassTypeId();

	// Fields
	public final SoSFBox3f extent;
	public final SoSFVec3i32 dimension;
	/**
	 * This enum field reuses SoDataSet.DataTypes rather than an enum declared in this class.
	 */
	public final SoSFEnum<SoDataSet.DataTypes> dataType;
	public final SoSFEnum<SoVolumeWriter.WordFormats> wordFormat;

	/** Specialization of base class method to build the object. */
	protected SoVolumeWriter(Inventor.ConstructorCommand cmd, long initHandle) {
		super(cmd, initHandle);
		// initializeFields must run before the lookups below; subclasses rely on these four fields
		// being bound before their own constructor code runs.
		initializeFields();
		// Now get the fields.
		extent = ObjectManager.getManagedObjectFor(SoSFBox3f.class, getFieldHandle(getNativeResourceHandle(), "extent"));
		dimension = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "dimension"));
		dataType = (SoSFEnum<com.calnedor.ldm.nodes.SoDataSet.DataTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "dataType"), new Class[]{com.calnedor.ldm.nodes.SoDataSet.DataTypes.class});
		// Unchecked cast as for dataType, with WordFormats.class telling the wrapper which enum
		// the native integers map to.
		wordFormat = (SoSFEnum<SoVolumeWriter.WordFormats>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wordFormat"), new Class[]{SoVolumeWriter.WordFormats.class});
	}


	/**
	* Byte order of the written data.
	*/
	public enum WordFormats implements IntegerValuedEnum  {
		/**
		 * Byte order constants get their integers from native getters when the enum class
		 * initializes.
		 */
		WF_BIG_ENDIAN(getWFBIGENDIAN()),
		WF_LITTLE_ENDIAN(getWFLITTLEENDIAN());

		private static int getWFBIGENDIAN()
		{
			JniInitializer.checkInit();
			return getWFBIGENDIANNative();
		}
		private static native int getWFBIGENDIANNative();
		
		private static int getWFLITTLEENDIAN()
		{
			JniInitializer.checkInit();
			return getWFLITTLEENDIANNative();
		}
		private static native int getWFLITTLEENDIANNative();
		private int value;
		private WordFormats (int i) {
			value = i;
		}

		/**
		 * Looks up a constant by its native integer, unlike the implicit valueOf(String).
		 */
		public static WordFormats valueOf(int i) {
		    return IntegerValuedEnumHelper.fromIntValue(WordFormats.class, i);
		}

		/**
		* Returns value defined in CalneDor library associated to the enum item.
		*/
		@Override
		public int getValue() { return value; }	
	}

	public boolean initialize() {
	  // Returns the native result directly; false is the only failure signal, and no exception is
	  // raised on the Java side.
	  return SoVolumeWriter.initializeImpl(getNativeResourceHandle());
	}
	public boolean writeTile(SoLDMTileID id, SoBufferObject inputBufferUni) {
	  // A null tile id or a null buffer is sent as Inventor.ZeroHandle, not rejected in Java.
	  return SoVolumeWriter.writeTileImpl(getNativeResourceHandle(), id == null ? Inventor.ZeroHandle : id.getNativeResourceHandle(), inputBufferUni == null ? Inventor.ZeroHandle : inputBufferUni.getNativeResourceHandle());
	}
	public boolean finish() {
	  return SoVolumeWriter.finishImpl(getNativeResourceHandle());
	}
	public boolean writeSubSlice(int sliceDirection, SbBox2i32 region, SoBufferObject inputBufferUni) {
	  // The region crosses as its backing int array, or null when region is null, and
	  // sliceDirection is passed through unchecked.
	  return SoVolumeWriter.writeSubSliceImpl(getNativeResourceHandle(), sliceDirection, region==null?null:region.array, inputBufferUni == null ? Inventor.ZeroHandle : inputBufferUni.getNativeResourceHandle());
	}
	public boolean closeAllHandles() {
	  // This and restoreAllHandles only forward the handle and return the native boolean; no Java
	  // state records whether handles are closed.
	  return SoVolumeWriter.closeAllHandlesImpl(getNativeResourceHandle());
	}
	public boolean restoreAllHandles() {
	  return SoVolumeWriter.restoreAllHandlesImpl(getNativeResourceHandle());
	}
	public boolean isDataConverted() {
	  // Queried from native code on each call rather than stored in Java.
	  return SoVolumeWriter.isDataConvertedImpl(getNativeResourceHandle());
	}

}
