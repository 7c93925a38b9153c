package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * {@link SoGLExtension SoGLExtension} gives access to OpenGL extensions:
 * querying their availability and disabling them.
 */
public class SoGLExtension extends Inventor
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

	protected SoGLExtension(ConstructorCommand command, long handle)
	{
		super(command, handle);
		
		initializeFields();
	}

    private native static boolean isAvailableImpl1(String arg0);

    private native static void disableExtensionImpl(String arg0);

    private native static void setValueImpl(long handle, long arg0);
// @Generated@
	
	/**
	 * Copy value from the instance <code>that</code> into this instance.
	 * @param that the instance to sets the values from.
	 */
	public void setValue(SoGLExtension that)
	{
		setValueImpl(getNativeResourceHandle(), that.getNativeResourceHandle());
	}

	/**
	 * Disable the extension denoted by <code>name</code>
	 * 
	 * @param name the name of the extension to disable.
	 */
	public static void disableExtension(String name)
	{
		disableExtensionImpl(name);
	}
	
	/**
	 * @return <code>true</code> if the extension denoted by <code>name</code> is available,
	 *         <code>false</code> otherwise.
	 * @param name the name of the extension to test 
	 */
	public static boolean isAvailable(String name)
	{
		return isAvailableImpl1(name);
	}
}
