package com.calnedor.inventor.devices;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * {@link SoGLDeviceSettings SoGLDeviceSettings} is the base class for
 * all classes handling specific configuration for an underlying OpenGL device.
 */
public class SoGLDeviceSettings extends Inventor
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

	protected SoGLDeviceSettings(ConstructorCommand command, long handle)
	{
		super(command, handle);
		
		initializeFields();
	}

    private native static int getSettingsCountImpl(long handle);

    private native static String getParameterImpl(long handle, String arg0);

    private native static String getSettingNameByIndexImpl(long handle, int arg0);

    private native static String getSettingNameImpl(long handle);

    private native static boolean setSettingNameImpl(long handle, String arg0);

    private native static boolean setParameterImpl(long handle, String arg0,
            String arg1);

    private native static String getParameterIdbyIndexImpl(long handle, int arg0);

    private native static int getParameterCountImpl(long handle);

    private native static boolean applySettingsImpl(long handle);
// @Generated@
	
	/**
	 * @return the number of parameters.
	 */
	public int getParameterCount()
	{
		return getParameterCountImpl(getNativeResourceHandle());
	}
	
	/**
	 * Set the current setting name to be used by the device configuration.
	 * 
	 * @param str the settings name to set.
	 * @return <code>true</code> if the setting name could be set, <code>false</code> otherwise.
	 * @see SoGLDeviceSettings#getSettingsCount()
	 */
	public boolean setSettingName(String str)
	{
		return setSettingNameImpl(getNativeResourceHandle(), str);
	}
	
	/**
	 * Retrieve the parameter name by its index.
	 * @param index the parameter index.
	 * @return the parameter name found.
	 */
	public String getParameterIdbyIndex(int index)
	{
		return getParameterIdbyIndexImpl(getNativeResourceHandle(), index);
	}
	
	/**
	 * Set the value associated to a parameter name.
	 * @param param the parameter to set the value.
	 * @param value the value to set.
	 * @return <code>true</code> if the parameter has successfully been set, <code>false</code> otherwise.
	 */
	public boolean setParameter(String param, String value)
	{
		return setParameterImpl(getNativeResourceHandle(), param, value);
	}
	
	/**
	 * Return the total number of settings available.
	 * 
	 * @return the total number of settings available.
	 */
	public int getSettingsCount()
	{
		return getSettingsCountImpl(getNativeResourceHandle());
	}
	
	/**
	 * Return the current setting name used for device configuration.
	 * 
	 * @return the current settings name.
	 */
	public String getSettingName()
	{
		return getSettingNameImpl(getNativeResourceHandle());
	}
	
	/**
	 * Apply changes for the device.
	 * 
	 * @return <code>true</code> if settings could have been applied, <code>false</code> otherwise.
	 */
	public boolean applySettings()
	{
		return applySettingsImpl(getNativeResourceHandle());
	}
	
	/**
	 * Return the string representation for a parameter value.
	 * @param param the parameter.
	 * @return the string representation for the specified parameter.
	 */
	public String getParameter(String param)
	{
		return getParameterImpl(getNativeResourceHandle(), param);
	}
	
	/**
	 * Return the setting name at index <code>index</code>.
	 * @param index the index of the setting.
	 * @return the setting name at index <code>index</code>.
	 */
	public String getSettingNameByIndex(int index)
	{
		return getSettingNameByIndexImpl(getNativeResourceHandle(), index);
	}
}
