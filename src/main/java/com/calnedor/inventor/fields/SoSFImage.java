package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.image.SbRasterImage;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * This class wraps an SoSFImage Inventor field.
 */
public class SoSFImage extends SoSField {
	
	/**
	 * Type ID of SoSFImage.
	 * 
	 * @return name that represents ID type of SoSFImage
	 */
	static native String getClassTypeId();
	
	/**
	 * An enum representing the type of the image data.
	 * 
	 */
	public enum DataTypes implements IntegerValuedEnum {
		/**
		 * Each constant's integer comes from the native library at enum initialization, so the
		 * values match the native data type codes.
		 */
		UNSIGNED_BYTE(DataTypes.getUNSIGNEDBYTE()),
		UNSIGNED_SHORT(DataTypes.getUNSIGNEDSHORT()),
		UNSIGNED_INT32(DataTypes.getUNSIGNEDINT32()),
		SIGNED_BYTE(DataTypes.getSIGNEDBYTE()),
		SIGNED_SHORT(DataTypes.getSIGNEDSHORT()),
		SIGNED_INT32(DataTypes.getSIGNEDINT32()),
		FLOAT(DataTypes.getFLOAT());

		/**
		 * The native integer is kept so getValue and valueOf can convert between Java and native
		 * codes.
		 */
		private DataTypes(int val) {
			value = val;
		}

		@Override
        public int getValue() {
			return value;
		}

		private int value;

		/**
		 * Returns the enum from an integer value.
		 * 
		 * @param i
		 *            the integer value of the enum.
		 * @return The data type
		 */
		public static DataTypes valueOf(int i) {
			// Looks up the constant whose native code equals i.
			return IntegerValuedEnumHelper.fromIntValue(DataTypes.class, i);
		}

		/**
		 * Get the data type of unsigned bytes.
		 */
		private static native int getUNSIGNEDBYTENative();
		private static int getUNSIGNEDBYTE() {
			// The native library must be loaded before any native getter runs during enum
			// initialization.
			JniInitializer.checkInit();
			return getUNSIGNEDBYTENative();
		}
		
		/**
		 * Get the data type of unsigned shorts.
		 */
		private static native int getUNSIGNEDSHORTNative();
		private static int getUNSIGNEDSHORT() {
			JniInitializer.checkInit();
			return getUNSIGNEDSHORTNative();
		}
		
		/**
		 * Get the data type of unsigned 32 bit integers.
		 */
		private static native int getUNSIGNEDINT32Native();
		private static int getUNSIGNEDINT32() {
			JniInitializer.checkInit();
			return getUNSIGNEDINT32Native();
		}
		
		/** 
		 * Get the data type of signed bytes. 
		 * */
		private static native int getSIGNEDBYTENative();
		private static int getSIGNEDBYTE() {
			JniInitializer.checkInit();
			return getSIGNEDBYTENative();
		}
		
		/** 
		 * Get the data type of signed shorts. 
		 * */
		private static native int getSIGNEDSHORTNative();
		private static int getSIGNEDSHORT() {
			JniInitializer.checkInit();
			return getSIGNEDSHORTNative();
		}
		
		/** 
		 * Get the data type of signed 32 bit integers. 
		 * */
		private static native int getSIGNEDINT32Native();
		private static int getSIGNEDINT32() {
			JniInitializer.checkInit();
			return getSIGNEDINT32Native();
		}
		
		/** 
		 * The data type of float data. 
		 * **/
		private static native int getFLOATNative();
		private static int getFLOAT() {
			JniInitializer.checkInit();
			return getFLOATNative();
		}
	};

	/**
	 * An enum representing the type of copy policy.
	 * 
	 * 
	 */
	public enum CopyPolicies implements IntegerValuedEnum {
		/** Make a copy of the BufferObject data. */
		COPY(getCOPY()),

		/** No copy is made. */
		NO_COPY(getNOCOPY());

		private CopyPolicies(int val) {
			value = val;
		}

		@Override
        public int getValue() {
			return value;
		}

		private int value;

		/**
		 * Returns the enum from an integer value.
		 * 
		 * @param i
		 *            the integer value of the enum.
		 * @return The copy type
		 */
		public static CopyPolicies valueOf(int i) {
			// Looks up the constant whose native code equals i.
			return IntegerValuedEnumHelper
					.fromIntValue(CopyPolicies.class, i);
		}

		/**
		 * Gets the NOCOPY policy.
		 */
		private static native int getNOCOPYNative();
		private static int getNOCOPY() {
			// Ensures the native library is loaded before the native getter runs.
			JniInitializer.checkInit();
			return getNOCOPYNative();
		}
		/**
		 * Gets the COPY policy.
		 */
		private static native int getCOPYNative();
		private static int getCOPY() {
			JniInitializer.checkInit();
			return getCOPYNative();
		}
	}

	/**
	 * This class wraps an SoSFImage Image field.
	 */
	public static class TextureImage {

		static {
			// Loading this class first ensures the native library is initialized.
			JniInitializer.checkInit();
		}

		/**
		 * Width and height of the image as read by getValue.
		 */
		public SbVec2i32 size;
		/**
		 * Number of components per pixel.
		 */
		public int nc;
		public byte[] buffer;
	}

	/**
	 * This class wraps an SoSFImage SubTexture field.
	 */
	public static class SubTextureImage {

		static {
			// Loading this class first ensures the native library is initialized.
			JniInitializer.checkInit();
		}

		public SbVec2i32 size;
		/**
		 * Position of the sub-texture within the full image.
		 */
		public SbVec2i32 offset;
		public byte[] buffer;
	}

	/**
	 * Prevent garbage collection.
	 */
	private SoBufferObject m_bufferObject_setValue;

	/**
	 * Constructs an instance using a handle returned from the native library
	 * and calls initializeFields for this object.
	 * 
	 * @param cmd
	 *            internal parameter
	 * @param handle
	 *            Handle to the underlying native object
	 */
	protected SoSFImage(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		// initializeFields runs only after the base constructor has bound the native handle.
		initializeFields();
	}

	/**
	 * Get a RasterImage with the contained value.
	 */
	private static native long toRasterImageImpl(long sfImageHandle,
			boolean useSrcBuffer);

	/**
	 * The actual native constructor.
	 */
	@SuppressWarnings("unused")
	private static native long ctorImpl();

	/**
	 * Create a new field of this type.
	 */
	@SuppressWarnings("unused")
	private static native void addFieldToContainerNative(
			long sfImageHandle, long fieldContainerNativeHandle, String name,
			int fieldTypeAsInt);

	/**
	 * Set a new value in the field.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param dataType
	 *            Data type
	 * @param bufferObjectHandle
	 *            BufferObject handle
	 */
	private static native void setValueImpl(long sfImageHandle, short[] size, int nc,
			int dataType, long bufferObjectHandle,
			int nativePolicyVal);

	/**
	 * Set a new value in the field.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param dataType
	 *            Data type
	 * @param bufferObjectHandle
	 *            BufferObject handle
	 */
	private static native void setValueImpl1(long sfImageHandle, int[] size,
			int nc, int dataType, long bufferObjectHandle,
			int nativePolicyVal);

	/**
	 * Set a new value in the field.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param buffer
	 *            Image data
	 */
	private static native void setValueImpl2(long sfImageHandle, short[] size, int nc,
			byte[] buffer);

	/**
	 * Set a new value in the field.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param buffer
	 *            Image data
	 */
	private static native void setValueImpl3(long sfImageHandle, int[] size, int nc,
			byte[] buffer);

	/**
	 * Get the contained value
	 * 
	 * @param size
	 *            SbVec2i32
	 * @param nc
	 *            Number of components
	 */
	private static native byte[] getValueImpl(long sfImageHandle, int[] size,
			int[] nc);

	/**
	 * Reference equality comparison
	 * 
	 * @param sfImageHandle
	 *            first field handle
	 * @param sfImage2Handle
	 *            second field handle
	 */
	private static native boolean equalsImpl(long sfImageHandle,
			long sfImage2Handle);

	/**
	 * Get hasTransparency
	 */
	private static native boolean hasTransparencyImpl(long sfImageHandle);

	/**
	 * Get isNeverWrite
	 */
	private static native boolean isNeverWriteImpl(long sfImageHandle);

	/**
	 * Set isNeverWrite
	 */
	private static native void setNeverWriteImpl(long sfImageHandle,
			boolean isNeverWrite);

	/**
	 * Get the contained value
	 * 
	 * @param idx
	 *            Index
	 * @param size
	 *            SbVec2i32
	 * @param offset
	 *            SbVec2i32
	 */
	private static native byte[] getSubTextureImpl(long sfImageHandle, int idx,
			int[] size, int[] offset);

	/**
	 * Get the contained value
	 */
	private static native boolean getNumSubTexturesImpl(long sfImageHandle,
			int[] numSubTextures);

	/**
	 * Get the number of components.
	 */
	private static native int getNumComponentsImpl(long sfImageHandle);

	/**
	 * Create a new instance in a given position according to a specified name.
	 * 
	 * @param fieldContainer
	 *            parent node
	 * @param name
	 *            field name
	 * @param fieldType
	 *            field type
	 */
	public SoSFImage(SoFieldContainer fieldContainer, String name,
			FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

		// A null container is sent as handle 0.
		addFieldToContainerNative(this.getNativeResourceHandle(),
				fieldContainer == null ? 0L : fieldContainer
						.getNativeResourceHandle(), name, fieldType.getValue());
	}

	/**
	 * Get a RasterImage with the contained value.
	 */
	public SbRasterImage toRasterImage() {
		// Defaults to using the source buffer.
		return toRasterImage(true);
	}

	/**
	 * Get a RasterImage with the contained value.
	 */
	public SbRasterImage toRasterImage(boolean useSrcBuffer) {
		// The native raster image handle is wrapped through ObjectManager.
		return ObjectManager.getManagedObjectFor(SbRasterImage.class,
				toRasterImageImpl(this.getNativeResourceHandle(),
						useSrcBuffer));
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            size
	 * @param nc
	 *            number of components
	 * @param dataType
	 *            data type
	 * @param bufferObject
	 *            Native buffer object
	 */
	public void setValue(SbVec2i32 size, int nc, DataTypes dataType,
			SoBufferObject bufferObject) {
		// Defaults to the COPY policy, so the field does not depend on the caller's buffer
		// afterwards.
		setValue(size, nc, dataType, bufferObject,
				CopyPolicies.valueOf(CopyPolicies.COPY.getValue()));
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            size
	 * @param nc
	 *            number of components
	 * @param dataType
	 *            data type
	 * @param bufferObject
	 *            Native buffer object
	 * @param policy
	 *            Copy policy
	 */
	public void setValue(SbVec2i32 size, int nc, DataTypes dataType,
			SoBufferObject bufferObject, CopyPolicies policy) {
		// Only NO_COPY keeps the buffer object referenced; a later COPY call leaves the previous
		// reference in place.
		if (policy == CopyPolicies.NO_COPY) {
			m_bufferObject_setValue = bufferObject;
		}

		// The 32-bit size goes to setValueImpl1; a null size or buffer object is passed as null or
		// the zero handle.
		setValueImpl1(this.getNativeResourceHandle(),
				size != null ? size.array : null, nc, dataType.getValue(),
				bufferObject != null ? bufferObject.getNativeResourceHandle()
						: Inventor.ZeroHandle, policy.getValue());
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            size
	 * @param nc
	 *            number of components
	 * @param dataType
	 *            data type
	 * @param bufferObject
	 *            Native buffer object
	 */
	public void setValue(SbVec2s size, int nc, DataTypes dataType,
			SoBufferObject bufferObject) {
		// Defaults to the COPY policy.
		setValue(size, nc, dataType, bufferObject,
				CopyPolicies.valueOf(CopyPolicies.COPY.getValue()));
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            size
	 * @param nc
	 *            number of components
	 * @param dataType
	 *            data type
	 * @param bufferObject
	 *            Native buffer object
	 * @param policy
	 *            Copy policy
	 */
	public void setValue(SbVec2s size, int nc, DataTypes dataType,
			SoBufferObject bufferObject, CopyPolicies policy) {
		// Only NO_COPY keeps the buffer object referenced.
		if (policy == CopyPolicies.NO_COPY) {
			m_bufferObject_setValue = bufferObject;
		}

		// The short size goes to setValueImpl.
		setValueImpl(this.getNativeResourceHandle(),
				size != null ? size.array : null, nc, dataType.getValue(),
				bufferObject != null ? bufferObject.getNativeResourceHandle()
						: Inventor.ZeroHandle, policy.getValue());
	}

	/**
	 * Reference equality for the SoSFImage
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof SoSFImage) {
			SoSFImage that = (SoSFImage) obj;
			// Equality is by wrapped native object, not by image contents.
			return equalsImpl(this.getNativeResourceHandle(),
					that.getNativeResourceHandle());
		}
		return false;
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param buffer
	 *            Image data
	 */
	public void setValue(SbVec2i32 size, int nc, byte[] buffer) {
		// The byte array goes to the native side with a 32-bit size; no buffer object reference is
		// kept.
		setValueImpl3(this.getNativeResourceHandle(),
				size != null ? size.array : null, nc, buffer);
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param buffer
	 *            Image data
	 */
	public void setValue(SbVec2s size, int nc, byte[] buffer) {
		// Short size variant of the byte array setter.
		setValueImpl2(this.getNativeResourceHandle(),
				size != null ? size.array : null, nc, buffer);
	}

	/**
	 * Get the contained value
	 */
	public TextureImage getValue() {
		TextureImage textureImage = new TextureImage();
		SbVec2i32 size = new SbVec2i32();
		int[] nc = new int[1];
		// The native call fills size.array and nc[0] as out-parameters, so both arrays must be
		// allocated before the call.
		textureImage.buffer = getValueImpl(
				this.getNativeResourceHandle(), size != null ? size.array
						: null, nc);
		textureImage.size = size;
		// nc is a one-element array because Java has no out-parameter for int.
		textureImage.nc = nc[0];
		return textureImage;
	}

	/**
	 * Get hasTransparency
	 */
	public boolean hasTransparency() {
		return hasTransparencyImpl(this.getNativeResourceHandle());
	}

	/**
	 * Get isNeverWrite
	 */
	public boolean isNeverWrite() {
		return isNeverWriteImpl(this.getNativeResourceHandle());
	}

	/**
	 * Set isNeverWrite
	 */
	public void setNeverWrite(boolean isNeverWrite) {
		setNeverWriteImpl(this.getNativeResourceHandle(), isNeverWrite);
	}

	/**
	 * Get the number of SubTextures
	 */
	public int getNumSubTextures() {
		// Stays 0 when the native call reports failure.
		int result = 0;
		int[] returnValue = new int[1];
		if (getNumSubTexturesImpl(this.getNativeResourceHandle(),
				returnValue)) {
			// The count is used only when the native call succeeds.
			result = returnValue[0];
		}
		return result;
	}

	/**
	 * Get a SubTexture.
	 * 
	 * @param idx
	 *            Index
	 */
	public SubTextureImage getSubTexture(int idx) {
		SubTextureImage subTextureImage = new SubTextureImage();
		SbVec2i32 size = new SbVec2i32();
		SbVec2i32 offset = new SbVec2i32();
		// size and offset are allocated here and filled in by the native call.
		subTextureImage.buffer = getSubTextureImpl(
				this.getNativeResourceHandle(), idx, size != null ? size.array
						: null, offset != null ? offset.array : null);
		subTextureImage.size = size;
		subTextureImage.offset = offset;
		return subTextureImage;
	}

	/**
	 * Get the number of components.
	 */
	public int getNumComponents() {
		return getNumComponentsImpl(this.getNativeResourceHandle());
	}
}
