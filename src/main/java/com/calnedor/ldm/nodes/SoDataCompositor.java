/*
 * Wraps a native data compositor node that merges several component buffers into one destination.
 * Composition runs two ways. The compose overload that takes SoBufferObject arrays passes their
 * handles to composeImpl and returns an int array handed to native code. Native code can also call
 * the private static notifyCompose, which finds the Java object for a handle and invokes the
 * overridable compose with ByteBuffers. The nested enums take their integer values from native
 * getters when each enum class is initialized, and the public fields are Java views of the node's
 * native fields.
 */
package com.calnedor.ldm.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

public class SoDataCompositor extends SoNode {
	
	static native String getClassTypeId();


	
	/**
	 * Each constant's value is read from native code while the enum class is initialized.
	 * valueOf(int) maps a native integer back to the constant holding it, through
	 * IntegerValuedEnumHelper.
	 */
	public enum DataTypes implements IntegerValuedEnum {
		UNSIGNED_BYTE( getUNSIGNEDBYTE() ), UNSIGNED_SHORT( getUNSIGNEDSHORT() ), UNSIGNED_INT32( getUNSIGNEDINT32() ), SIGNED_BYTE( getSIGNEDBYTE() ), SIGNED_SHORT( getSIGNEDSHORT() ), SIGNED_INT32( getSIGNEDINT32() ), FLOAT( getFLOAT() );
		
		private int value;
		
		private DataTypes(int val) {
			this.value = val;
		}
		
		@Override
		public int getValue() {
			return this.value;
		}
		
		public static DataTypes valueOf(int i) {
			return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, i);
		}

		/**
		 * JniInitializer.checkInit is called before each native getter because initializing this
		 * nested enum does not run SoDataCompositor's static block. Without the call, the native
		 * getter could run before that setup.
		 */
		private static int getUNSIGNEDBYTE() {
			JniInitializer.checkInit();
			return getUNSIGNEDBYTENative();
		}
		private static native int getUNSIGNEDBYTENative();
		private static int getUNSIGNEDSHORT() {
			JniInitializer.checkInit();
			return getUNSIGNEDSHORTNative();
		}
		private static native int getUNSIGNEDSHORTNative();
		private static int getUNSIGNEDINT32() {
			JniInitializer.checkInit();
			return getUNSIGNEDINT32Native();
		}
		private static native int getUNSIGNEDINT32Native();
		private static int getSIGNEDBYTE() {
			JniInitializer.checkInit();
			return getSIGNEDBYTENative();
		}
		private static native int getSIGNEDBYTENative();
		private static int getSIGNEDSHORT() {
			JniInitializer.checkInit();
			return getSIGNEDSHORTNative();
		}
		private static native int getSIGNEDSHORTNative();
		private static int getSIGNEDINT32() {
			JniInitializer.checkInit();
			return getSIGNEDINT32Native();
		}
		private static native int getSIGNEDINT32Native();
		private static int getFLOAT() {
			JniInitializer.checkInit();
			return getFLOATNative();
		}
		private static native int getFLOATNative();

	}
	/**
	 * Same pattern as DataTypes, for the preset values used by the preDefCompositor field.
	 */
	public enum PreDefCompositors implements IntegerValuedEnum {
		NONE( getNONE() ), MINUS( getMINUS() ), ADD( getADD() ), MULTIPLY( getMULTIPLY() );
		
		private int value;
		
		private PreDefCompositors(int val) {
			this.value = val;
		}
		
		@Override
		public int getValue() {
			return this.value;
		}
		
		public static PreDefCompositors valueOf(int i) {
			return IntegerValuedEnumHelper.fromIntValue(PreDefCompositors.class, i);
		}

		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}
		private static native int getNONENative();
		private static int getMINUS() {
			JniInitializer.checkInit();
			return getMINUSNative();
		}
		private static native int getMINUSNative();
		private static int getADD() {
			JniInitializer.checkInit();
			return getADDNative();
		}
		private static native int getADDNative();
		private static int getMULTIPLY() {
			JniInitializer.checkInit();
			return getMULTIPLYNative();
		}
		private static native int getMULTIPLYNative();

	}
	
	public SoDataCompositor() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * The casts to SoSFEnum<DataTypes> and SoSFEnum<PreDefCompositors> are unchecked. For those
	 * two fields, the enum class is passed to getManagedObjectFor alongside the field handle.
	 */
	protected SoDataCompositor(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		dataType = (com.calnedor.inventor.fields.SoSFEnum<DataTypes>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "dataType"), DataTypes.class);
		numSigBits = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFShort.class, getFieldHandle(getNativeResourceHandle(), "numSigBits"));
		rgbaMode = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "rgbaMode"));
		preDefCompositor = (com.calnedor.inventor.fields.SoSFEnum<PreDefCompositors>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "preDefCompositor"), PreDefCompositors.class);
		convert = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "convert"));
	}
	
	static {
		JarInitializer.checkInit();
	}

	public int getDataSize() {
		return getDataSizeImpl(getNativeResourceHandle());
	}
	
	private static native int getDataSizeImpl(long nativeResourceHandle);
	/**
	 * Static, so it needs only the enum's native integer and no node. A null dataType throws
	 * NullPointerException at getValue.
	 */
	public static boolean isDataSigned(DataTypes dataType) {
		return isDataSignedImpl(dataType.getValue());
	}

	private static native boolean isDataSignedImpl(int dataType);
	/**
	 * Asks the native node through getDataTypeImpl instead of reading the dataType field wrapper,
	 * then converts the returned integer to a constant.
	 */
	public DataTypes getDataType() {
		int retVal = getDataTypeImpl(getNativeResourceHandle());
		return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, retVal);
	}
	

	private static native int getDataTypeImpl(long nativeResourceHandle);
	public int getNumSigBits() {
		return getNumSigBitsImpl(getNativeResourceHandle());
	}

	private static native int getNumSigBitsImpl(long nativeResourceHandle);
	/**
	 * notifyCompose supplies the region size, each component's viewport integers, the component
	 * buffers already set to native byte order, rsValues and the destination buffer.
	 */
	public void compose(SbVec3i32 componentSize, int[] componentViewport, java.nio.ByteBuffer[] components, int[] rsValues, java.nio.ByteBuffer compDest) {
		//empty method to be overridden by the derived nodes
	}
	/**
	 * Entry point called from native code. It first sets every component buffer and dest to the
	 * platform byte order, then looks up the Java object registered for nativeResourceHandle, so a
	 * subclass's compose override is what runs. x, y and z are packed into a new SbVec3i32; for
	 * example, 64, 64 and 32 become the component size passed on.
	 */
	private static void notifyCompose(long nativeResourceHandle, int x, int y, int z, int[] componentViewport, java.nio.ByteBuffer[] components, int[] rsValues, java.nio.ByteBuffer dest) {
		//order the bytebuffers in native order as they are passed from native code
		for(java.nio.ByteBuffer buffer : components)
			buffer.order(java.nio.ByteOrder.nativeOrder());
		dest.order(java.nio.ByteOrder.nativeOrder());
		com.calnedor.ldm.nodes.SoDataCompositor notifier = ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataCompositor.class, nativeResourceHandle);
		notifier.compose(new SbVec3i32(x, y, z), componentViewport, components, rsValues, dest);
	}
	
	/**
	 * The returned array has numComponents entries; it is allocated here and passed to composeImpl
	 * as rsVec. A null srcBuffers is sent as a null id array, and each null entry or a null
	 * dstBuffer becomes Inventor.ZeroHandle. For example, numComponents 3 with two source buffers
	 * gives an id array of length 2 and a result of length 3.
	 */
	public int[] compose(int numComponents, SbVec3i32 componentSize, SoBufferObject[] srcBuffers, SoBufferObject dstBuffer) {
		int retVal[] = new int[numComponents];
		long buffersIds[] = null;
		if(srcBuffers != null) {
			buffersIds = new long[srcBuffers.length];
			for(int i=0; i<srcBuffers.length; ++i) {
				buffersIds[i] = (srcBuffers[i] == null ? Inventor.ZeroHandle : srcBuffers[i].getNativeResourceHandle().longValue());
			}
		}
		// componentSize is sent as its backing int array, or as null.
		composeImpl(getNativeResourceHandle(), numComponents, (componentSize==null ? null : componentSize.array), retVal, buffersIds, (dstBuffer==null ? Inventor.ZeroHandle : dstBuffer.getNativeResourceHandle().longValue()));
		return retVal;
	}

	private static native void composeImpl(long nativeResourceHandle, int numComponents, int[] componentSize, int[] rsVec, long srcBuffersIds[], long dstBufferId);
	

	public final com.calnedor.inventor.fields.SoSFEnum<DataTypes> dataType; 
	public final com.calnedor.inventor.fields.SoSFShort numSigBits; 
	public final com.calnedor.inventor.fields.SoSFBool rgbaMode; 
	public final com.calnedor.inventor.fields.SoSFEnum<PreDefCompositors> preDefCompositor; 
	public final com.calnedor.inventor.fields.SoSFBool convert; 
	
	private static native long ctorImpl();
}
