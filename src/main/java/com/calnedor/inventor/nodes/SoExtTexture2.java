/*
 * Java binding for a native texture node that loads its image from a file. Instance methods pass
 * the node's handle to static natives. The memory-space, global-memory and palette calls take no
 * handle, so they are not tied to any single node. Enum constants get their integers from native
 * getters that first call JniInitializer.checkInit. The protected constructor binds each public
 * field to the native field with the same name.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.internal.JniInitializer;

public class SoExtTexture2 extends SoTexture
{
	
	/**
	 * Result holder filled by getImageSize: size receives the image dimensions and nc receives the
	 * component count written by native code.
	 */
	public static class ImageSize
	{
		public SbVec2s size;
		public int nc;
		
		static
		{
			JniInitializer.checkInit();
		}
	}
	
	/**
	 * Constant values come from native code when the enum class initializes; convert with getValue
	 * and valueOf, not ordinal.
	 */
	public static enum Syncs implements IntegerValuedEnum
	{
		SYNCHRONOUS(getSYNCHRONOUS()), ASYNCHRONOUS(getASYNCHRONOUS());
		private Syncs(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
		
		public static Syncs valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(Syncs.class, value);
		}
		
		private int value;
		
		private static native int getASYNCHRONOUSNative();
		
		private static int getASYNCHRONOUS()
		{
			JniInitializer.checkInit();
			return getASYNCHRONOUSNative();
		}
		
		private static native int getSYNCHRONOUSNative();
		
		private static int getSYNCHRONOUS()
		{
			JniInitializer.checkInit();
			return getSYNCHRONOUSNative();
		}
		
	}
	
	private static native double getMemorySpaceImpl();
	
	private static native long ctorImpl();
	
	private static native void useTexturePaletteImpl(boolean type);
	
	private static native double getGlobalMemoryUsedImpl();
	
	/**
	 * Both size and components are out-parameters that native code writes into.
	 */
	private static native void getImageSizeImpl(long handle, short[] size, int[] components);
	
	private static native void loadTextureImpl(long handle);
	
	private static native void setMemorySpaceImpl(double memorySpace);
	
	private static native void allowPrequalifyFileImpl(long handle, boolean allow);
	
	public static enum Loadings implements IntegerValuedEnum
	{
		AUTO(getAUTO()), MANUAL(getMANUAL());
		private Loadings(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
		
		public static Loadings valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(Loadings.class, value);
		}
		
		private int value;
		
		private static native int getMANUALNative();
		
		private static int getMANUAL()
		{
			JniInitializer.checkInit();
			return getMANUALNative();
		}
		
		private static native int getAUTONative();
		
		private static int getAUTO()
		{
			JniInitializer.checkInit();
			return getAUTONative();
		}
		
	}
	
	static native String getClassTypeId();
	
	public final SoSFFilePathString filename;
	
	public final SoSFEnum<WrapType> wrapT;
	
	public final SoSFBool loadingStatus;
	
	public final SoSFEnum<Syncs> syncMode;
	
	public final SoSFEnum<Loadings> loadingMode;
	
	public final SoSFInt32 loadingThreadPriority;
	
	public ImageSize getImageSize()
	{
		// A new SbVec2s is created so native code can write the two dimensions directly into its
		// backing array. The one-element components array is then copied into nc; if native code
		// writes 3, nc becomes 3.
		ImageSize ret = new ImageSize();
		ret.size = new SbVec2s();
		int[] components = new int[1];
		getImageSizeImpl(getNativeResourceHandle(), ret.size.array, components);
		ret.nc = components[0];
		return ret;
	}
	
	/**
	 * Static: no node handle is passed, so the value is not tied to any one texture instance.
	 */
	public static void setMemorySpace(double memorySpace)
	{
		setMemorySpaceImpl(memorySpace);
	}
	
	public static double getMemorySpace()
	{
		return getMemorySpaceImpl();
	}
	
	public void allowPrequalifyFile(boolean flag)
	{
		allowPrequalifyFileImpl(getNativeResourceHandle(), flag);
	}
	
	public void loadTexture()
	{
		loadTextureImpl(getNativeResourceHandle());
	}
	
	public SoExtTexture2()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	public static double getGlobalMemoryUsed()
	{
		return getGlobalMemoryUsedImpl();
	}
	
	public static void useTexturePalette(boolean flag)
	{
		useTexturePaletteImpl(flag);
	}
	
	/**
	 * super sets the handle and initializeFields runs before the fields are looked up by name.
	 * wrapT and the two mode fields pass their enum class so stored integers convert to constants.
	 */
	protected SoExtTexture2(ConstructorCommand command, long nativeHandle)
	{
		super(command, nativeHandle);
		initializeFields();
		this.filename = ObjectManager.getManagedObjectFor(SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "filename"));
		this.wrapT = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapT"), WrapType.class);
		this.loadingStatus = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "loadingStatus"));
		this.syncMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "syncMode"), Syncs.class);
		this.loadingMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "loadingMode"), Loadings.class);
		this.loadingThreadPriority = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "loadingThreadPriority"));
	}
	
	
}
