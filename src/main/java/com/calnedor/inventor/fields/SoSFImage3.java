package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.SbVec3s;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * This class wraps an SoSFImage3 Inventor field.
 */
public class SoSFImage3 extends SoSField {
	
	/**
	 * Type ID of SoSFImage3.
	 * 
	 * @return name that represents ID type of SoSFImage3
	 */
	static native String getClassTypeId();
	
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

		/**
		 * Holds the native code read when the enum is initialized.
		 */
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
	 * This class wraps an SoSFImage3 Image field.
	 */
	public static class TextureImage {

		static {
			// Loading this class first ensures the native library is initialized.
			JniInitializer.checkInit();
		}

		public SbVec3s size;
		public int nc;
		public byte[] buffer;
	}

	/**
	 * This class wraps an BufferObject field.
	 */
	public static class BufferObject {

		static {
			JniInitializer.checkInit();
		}

		/**
		 * Three-dimensional size, filled in by getBufferObject.
		 */
		public SbVec3s size;
		public int nc;
		/**
		 * Wrapper for the native buffer object holding the image data.
		 */
		public SoBufferObject returnedValue;
	}

	/**
	 * This class wraps an SoSFImage3 SubTexture field.
	 */
	public static class SubTextureImage {
		static {
			// Loading this class first ensures the native library is initialized.
			JniInitializer.checkInit();
		}

		public SbVec3s size;
		public SbVec3s offset;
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
	protected SoSFImage3(Inventor.ConstructorCommand cmd, long handle) {
		super(cmd, handle);
		// initializeFields runs only after the base constructor has bound the native handle.
		initializeFields();
	}

	/**
	 * Get a BufferObject with the contained value.
	 */
	private static native long getBufferObjectImpl(long sfImage3Handle,
			short[] size, int[] nc);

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
			long sfImage3Handle, long fieldContainerNativeHandle, String name,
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
	private static native void setValueImpl(long sfImage3Handle,
			int[] size, int nc, int dataType, long bufferObjectHandle,
			int nativePolicyVal);

	/**
	 * Set a new value in the field.
	 * 
	 * @param size
	 *            Size
	 * @param nc
	 *            Number of components
	 * @param bufferObjectHandle
	 *            BufferObject handle
	 */
	private static native void setValueImpl2(long sfImage3Handle,
			short[] size, int nc, long bufferObjectHandle,
			int nativePolicyVal);

	/**
	 * Get the contained value
	 * 
	 * @param size
	 *            SbVec3s
	 * @param nc
	 *            Number of components
	 */
	private static native byte[] getValueImpl(long sfImage3Handle,
			short[] size, int[] nc);

	/**
	 * Reference equality comparison
	 * 
	 * @param sfImage3Handle
	 *            first field handle
	 * @param sfImage3Handle2
	 *            second field handle
	 */
	private static native boolean equalsImpl(long sfImage3Handle,
			long sfImage3Handle2);

	/**
	 * Get isNeverWrite
	 */
	private static native boolean isNeverWriteImpl(long sfImage3Handle);

	/**
	 * Set isNeverWrite
	 */
	private static native void setNeverWriteImpl(long sfImage3Handle,
			boolean isNeverWrite);

	/**
	 * Get the contained value
	 * 
	 * @param idx
	 *            Index
	 * @param size
	 *            SbVec3s
	 * @param offset
	 *            SbVec3s
	 */
	private static native byte[] getSubTextureImpl(long sfImage3Handle,
			int idx, short[] size, short[] offset);

	/**
	 * Get the contained value
	 */
	private static native boolean getNumSubTexturesImpl(long sfImage3Handle,
			int[] numSubTextures);

	/**
	 * Get the number of components.
	 */
	private static native void getNumComponentsImpl1(long sfImage3Handle,
			int[] components);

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
	public SoSFImage3(SoFieldContainer fieldContainer, String name,
			FieldTypes fieldType) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());

		// A null container is sent as handle 0.
		addFieldToContainerNative(this.getNativeResourceHandle(),
				fieldContainer == null ? 0L : fieldContainer
						.getNativeResourceHandle(), name, fieldType.getValue());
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
	public void setValue(SbVec3i32 size, int nc, SoSFImage.DataTypes dataType,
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
	public void setValue(SbVec3i32 size, int nc, SoSFImage.DataTypes dataType,
			SoBufferObject bufferObject, CopyPolicies policy) {
		// Only NO_COPY keeps the buffer object referenced; a COPY call leaves any earlier
		// reference unchanged.
		if (policy == CopyPolicies.NO_COPY) {
			m_bufferObject_setValue = bufferObject;
		}

		// The 32-bit size goes with an explicit data type to setValueImpl.
		setValueImpl(this.getNativeResourceHandle(),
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
	 * @param bufferObject
	 *            Native buffer object
	 */
	public void setValue(SbVec3s size, int nc, SoBufferObject bufferObject) {
		// Defaults to the COPY policy.
		setValue(size, nc, bufferObject,
				CopyPolicies.valueOf(CopyPolicies.COPY.getValue()));
	}

	/**
	 * Set the value.
	 * 
	 * @param size
	 *            size
	 * @param nc
	 *            number of components
	 * @param bufferObject
	 *            Native buffer object
	 * @param policy
	 *            Copy policy
	 */
	public void setValue(SbVec3s size, int nc, SoBufferObject bufferObject,
			CopyPolicies policy) {
		if (policy == CopyPolicies.NO_COPY) {
			m_bufferObject_setValue = bufferObject;
		}

		// The short size variant sends no data type to the native side.
		setValueImpl2(this.getNativeResourceHandle(),
				size != null ? size.array : null, nc,
				bufferObject != null ? bufferObject.getNativeResourceHandle()
						: Inventor.ZeroHandle, policy.getValue());
	}

	/**
	 * Get the contained value
	 */
	public TextureImage getValue() {
		TextureImage textureImage = new TextureImage();
		SbVec3s size = new SbVec3s();
		int[] nc = new int[1];
		// The native call fills size.array and nc[0] as out-parameters.
		textureImage.buffer = getValueImpl(
				this.getNativeResourceHandle(), size != null ? size.array
						: null, nc);
		textureImage.size = size;
		textureImage.nc = nc[0];
		return textureImage;
	}

	/**
	 * Get a BufferObject with the contained value.
	 */
	public BufferObject getBufferObject() {
		BufferObject bufferObject = new BufferObject();
		SbVec3s size = new SbVec3s();
		int[] nc = new int[1];
		// The native call also fills size and nc, which are copied into the result afterwards.
		bufferObject.returnedValue = ObjectManager.getManagedObjectFor(
				SoBufferObject.class,
				getBufferObjectImpl(this.getNativeResourceHandle(),
						size != null ? size.array : null, nc));
		bufferObject.size = size;
		bufferObject.nc = nc[0];

		return bufferObject;
	}

	/**
	 * Reference equality for the SoSFImage3
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof SoSFImage3) {
			SoSFImage3 that = (SoSFImage3) obj;
			// Equality is by wrapped native object, not by image contents.
			return equalsImpl(this.getNativeResourceHandle(),
					that.getNativeResourceHandle());
		}
		return false;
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
		SbVec3s size = new SbVec3s();
		SbVec3s offset = new SbVec3s();
		// size and offset are filled in by the native call.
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
		int[] components = new int[1];
		// The component count comes back through a one-element array rather than a return value.
		getNumComponentsImpl1(this.getNativeResourceHandle(), components);
		return components[0];
	}

}
