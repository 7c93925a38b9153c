package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * SoGLScreenDevice encapsulates informations of a screen device on the system and allows to
 * retrieve the OpenGL device associated with it.
 * 
 */
public class SoGLScreenDevice extends Inventor
{
// @Generated@
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{
        static
        {
            JniInitializer.checkInit();
        }

        @Override
        protected void deleteNativeHandle(long handle)
        {
            deleteNativeHandleImpl(handle);
        }

        private native static void deleteNativeHandleImpl(long handle);

        public NativeResourceHandle(Inventor ownerInventorInstance, long handle, ConstructorCommand command)
        {
            super(ownerInventorInstance, handle, command);
        }

	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long handle)
	{
        if (command != ConstructorCommand.CreateInstance)
        {
            return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
        }

        return new NativeResourceHandle(this, handle, command);
	}

	protected SoGLScreenDevice(ConstructorCommand command, long handle)
	{
		super(command, handle);
		
		initializeFields();
	}

    private native static void getResolutionImpl(long handle, int[] arg0);

    private native static int getColorDepthImpl(long handle);

    private native static void getPhysicalSizeImpl(long handle, float[] arg0);

    private native static String getNameImpl(long handle);

    private native static long getGLDeviceImpl(long handle);
// @Generated@
	
	/**
	 * Retrieves the bit depth of the screen.
	 * 
	 * @return the bit depth of the color buffers on the screen.
	 * */
	public int getColorDepth()
	{
		return getColorDepthImpl(getNativeResourceHandle());
	}
	

	/**
	 * Get physical size of the screen.
	 * 
	 * @return physical screen size in a SbVec2f instance
	 */
	public SbVec2f getPhysicalSize()
	{
		final SbVec2f vec = new SbVec2f();
		
		getPhysicalSizeImpl(getNativeResourceHandle(), vec.array);
		
		return vec;
	}
	
	/**
	 * @return the screen resolution as number of pixels in SbVec2i32
	 */
	public SbVec2i32 getResolution()
	{
		final SbVec2i32 vec = new SbVec2i32();
		getResolutionImpl(getNativeResourceHandle(), vec.array);
		return vec;
	}

	/**
	 * @return SoGLDevice instance referred by this SoGLScreenDevice.
	 */
	public SoGLDevice getGLDevice()
	{
        return ObjectManager.getManagedObjectFor(SoGLDevice.class,
                getGLDeviceImpl(getNativeResourceHandle()));
	}
	
	/**
	 * Retrieves the name of the screen.
	 * 
	 * @return the name of the screen.
	 * */
	public String getName()
	{
		return getNameImpl(getNativeResourceHandle());
	}
}
