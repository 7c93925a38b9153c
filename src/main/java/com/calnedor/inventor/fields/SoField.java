/*
 * Wraps a native field that belongs to a field container, covering string access to its value,
 * connections from other fields or engine outputs, touch, and the ignored and connection-enabled
 * flags. Every public method passes this field's native handle to a static native method. Wrapper
 * arguments are reduced to their handles, with ZeroHandle passed in place of null. Results that
 * are native objects come back as handles and are turned into Java wrappers by
 * ObjectManager.getManagedObjectFor. The kind of handle object, and with it whether the native
 * field is deleted, is chosen from the constructor command in createHandleForNativeResource.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.engines.SoEngineOutput;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoField
	extends
		Inventor 
{
	private native static boolean isConnectedFromEngineImpl(
		long resourceHandle
	);
	
	private native static boolean isConnectedFromVRMLInterpImpl(
		long resourceHandle
	);

	private native static void touchImpl(
		long resourceHandle
	);
	
	private native static boolean isConnectedFromFieldImpl(
		long resourceHandle
	);

	private native static boolean isConnectedImpl(
		long resourceHandle
	);

	private native static void getImpl(
		long resourceHandle,
		String[] value
	);
	
	private native static boolean setImpl(
		long resourceHandle,
		String str
	);
	
	private native static boolean getConnectedFieldImpl(
		long resourceHandle,
		long[] sfnr
	);
	
	private native static boolean getConnectedEngineImpl(
		long resourceHandle,
		long[] eor
	);
	
	private native static void disconnectImpl(
		long resourceHandle,
		long eoHandle
	);
	
	private native static void disconnectImpl1(
		long resourceHandle,
		long arg0
	);
	
	private native static void disconnectImpl2(
		long resourceHandle
	);
	
	private native static boolean appendConnectionImpl(
		long resourceHandle,
		long eoHandle
	);

	private native static boolean appendConnectionImpl1(
		long resourceHandle,
		long sfHandle
	);
	
	private native static boolean connectFromImpl(
		long resourceHandle,
		long arg0
	);
	
	private native static boolean connectFromImpl1(
		long resourceHandle,
		long arg0
	);
	
	private native static long getContainerImpl(
		long resourceHandle
	);
	
	
	private native static int getNumConnectionsImpl(
		long resourceHandle
	);

	
	private native static void setIgnoredImpl(
		long resourceHandle,
		boolean arg0
	);
	
	private native static boolean isIgnoredImpl(
		long resourceHandle
	);

	private native static void enableConnectionImpl(
		long resourceHandle,
		boolean arg0
	);
	
	private native static boolean isConnectionEnabledImpl(
		long resourceHandle
	);
	
	private native static boolean isDefaultImpl(
		long resourceHandle
	);
	
	private native static long getValueSizeImpl(
		long resourceHandle
	);
	
	private native static boolean equalsImpl(
		long resourceHandle,
		long arg0
	);
	
	native static String getClassTypeId();
	
	protected SoField(Inventor.ConstructorCommand command, long resourceHandle)
	{
	    super(command, resourceHandle);
	    initializeFields();
	}

	/**
	 * The native call returns whether an engine output feeds this field and writes that output's
	 * handle into the one-element array. The handle is read and wrapped only when the result is
	 * true; otherwise null is returned and ObjectManager is not consulted.
	 */
	public SoEngineOutput getConnectedEngine()
	{
		long[] connectedEngine = new long[1];
		int outputIndex = 0;

		if(getConnectedEngineImpl(getNativeResourceHandle(), connectedEngine) == true)
			return ObjectManager.getManagedObjectFor(SoEngineOutput.class, connectedEngine[outputIndex]);
		else
			return null;
	}
	
	/**
	 * A null engine output is forwarded as ZeroHandle. The overloads that take a field or no
	 * argument use separate native methods.
	 */
	public void disconnect(SoEngineOutput from)
	{
		long eoHandle = from != null ? from.getNativeResourceHandle() : ZeroHandle;
		disconnectImpl(getNativeResourceHandle(), eoHandle);
	}


	// Only fields created here own their native object and delete it again.
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand command,
			long hndl
	)
	{
		// Any command other than CreateInstance, such as wrapping a handle that came from native
		// code, gets the plain com.calnedor.internal.NativeResourceHandle. CreateInstance gets the
		// nested class below, whose deleteNativeHandle calls the native delete.
		if(command != ConstructorCommand.CreateInstance)
		{
			return new com.calnedor.internal.NativeResourceHandle(this, hndl, command);
		}
		else
		{
            return new NativeResourceHandle(this, hndl, command);
		}
	}
	
    /**
     * The static initializer runs checkInit when the class is first used, before
     * deleteNativeHandleImpl can be reached.
     */
    private static final class NativeResourceHandle
    	extends 
    		DeletableNativeResourceHandle
    {
        static
        {
            JniInitializer.checkInit();
        }

        private native static void deleteNativeHandleImpl(
        	long resourceHandle
        );
        
        public NativeResourceHandle(
    		Inventor inventor, 
    		long   resourceHandle,
    		Inventor.ConstructorCommand command
    	)
        {
        	super(inventor, resourceHandle, command);
        }

        @Override
        protected void deleteNativeHandle(long resourceHandle) 
        {
            deleteNativeHandleImpl(
            	resourceHandle
            );
        }
    }

	/**
	 * The text goes to the native field unchanged, and the boolean the native side returns is
	 * passed back as is.
	 */
	public boolean set(String s)
	{
		return setImpl(
			getNativeResourceHandle(),
			s
		);
	}
	
	/**
	 * Uses a one-element String array as an out parameter. The result is null if the native side
	 * stores nothing, because a new array starts out holding null.
	 */
	public String get()
	{
		String[] rc = new String[1];
	    getImpl(
	    	getNativeResourceHandle(),
	    	rc
	    );
	    return rc[0];
	}
	
	/**
	 * Follows the same out-parameter pattern as getConnectedEngine, but wraps the source as an
	 * SoField.
	 */
	public SoField getConnectedField()
	{
		long[] connectedField = new long[1];
		int outputIndex = 0;

		if(getConnectedFieldImpl(getNativeResourceHandle(), connectedField) == true)
			return ObjectManager.getManagedObjectFor(SoField.class, connectedField[outputIndex]);
		else
			return null;
	}

	public boolean isConnected()
	{
		return isConnectedImpl(getNativeResourceHandle());
	}

	public boolean isConnectedFromEngine()
    {
    	return isConnectedFromEngineImpl(getNativeResourceHandle());
    }

	public boolean isConnectedFromVRMLInterp()
    {
    	return isConnectedFromVRMLInterpImpl(getNativeResourceHandle());
    }

	public void touch()
	{
		touchImpl(getNativeResourceHandle());
	}

	public boolean isConnectedFromField()
	{
		return isConnectedFromFieldImpl(getNativeResourceHandle());
	}

	/**
	 * Takes no source argument and goes through its own native method, apart from the overloads
	 * that name one field or one engine output.
	 */
	public void disconnect()
    {
    	disconnectImpl2(getNativeResourceHandle());
    }

	public void disconnect(SoField from)
    {
		long arg0 = from != null ? from.getNativeResourceHandle() : ZeroHandle;
    	disconnectImpl1(getNativeResourceHandle(), arg0);
    }

	/**
	 * Both appendConnection overloads and both connectFrom overloads pass ZeroHandle for a null
	 * source and return the native boolean unchanged.
	 */
	public boolean appendConnection(SoEngineOutput newConnection)
    {
    	return appendConnectionImpl(
	    		getNativeResourceHandle(),
	    		newConnection != null ? newConnection.getNativeResourceHandle(): ZeroHandle
    	);
    }

	public boolean appendConnection(SoField newConnection)
    {
    	return appendConnectionImpl1(
	    		getNativeResourceHandle(),
	    		newConnection != null ? newConnection.getNativeResourceHandle(): ZeroHandle
    	);
    }

	public boolean connectFrom(SoEngineOutput input)
    {
    	return connectFromImpl(
	    		getNativeResourceHandle(),
	    		input != null ? input.getNativeResourceHandle() : ZeroHandle
    	);
    }

	public boolean connectFrom(SoField input)
    {
    	return connectFromImpl1(
	    		getNativeResourceHandle(),
	    		input != null ? input.getNativeResourceHandle() : ZeroHandle
    	);
    }

	/**
	 * The returned handle is always passed to getManagedObjectFor without a check, so the result
	 * for a field without a container depends on ObjectManager. The initial 0 is overwritten at
	 * once.
	 */
	public SoFieldContainer getContainer()
    {
    	long rc = 0;
        rc = getContainerImpl(getNativeResourceHandle()); 
        return ObjectManager.getManagedObjectFor(SoFieldContainer.class, rc);

    }

	public int getNumConnections()
    {
    	return getNumConnectionsImpl(getNativeResourceHandle());
    }

	public boolean isIgnored()
	{
		return isIgnoredImpl(getNativeResourceHandle());
	}

	public void setIgnored(boolean flag)
    {
    	setIgnoredImpl(getNativeResourceHandle(), flag);
    }

	public boolean isConnectionEnabled()
	{
		return isConnectionEnabledImpl(getNativeResourceHandle());
	}

	public void enableConnection(boolean flag)
    {
    	enableConnectionImpl(getNativeResourceHandle(), flag);
    }

	public boolean isDefault()
	{
		return isDefaultImpl(getNativeResourceHandle());
	}

	public long getValueSize()
	{
		return getValueSizeImpl(getNativeResourceHandle());
	}
	
	/**
	 * Identity returns true without a native call. Any other SoField is compared by equalsImpl on
	 * the two handles, so two distinct wrappers can be equal. Null and non-field objects give
	 * false, because instanceof fails for them.
	 */
	public boolean equals(Object other)
	{
		if(other == this)
			return true;
		
		if(other instanceof SoField)
		{
			SoField otherAsNode = (SoField)other;
			return equalsImpl(getNativeResourceHandle(), otherAsNode.getNativeResourceHandle());
		}
		else
			return false;
	}

	/**
	 * Integer codes 1 to 5 are sent to native code through getValue; for example, SoMFBitMask's
	 * constructor sends 5 for EXPOSED_FIELD. valueOf(int) maps a code back to its constant.
	 */
	public static enum FieldTypes implements IntegerValuedEnum
	{
		EVENT_IN        (0x01),
		EVENT_OUT       (0x02),
		FIELD__EVENTIN  (0x03),
		INTERNAL_FIELD  (0x04),
		EXPOSED_FIELD   (0x05);
		
		private FieldTypes(int value)
		{
			this.value = value;
		}
		
		private int value;
		
		public int getValue()
		{
			return value;
		}
		
		public static FieldTypes valueOf(int code)
		{
			return IntegerValuedEnumHelper.fromIntValue(FieldTypes.class, code);
		}

	}

}
