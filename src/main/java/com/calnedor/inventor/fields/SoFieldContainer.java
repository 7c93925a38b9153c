/*
 * Wraps a native field container, the object that holds named fields. It lets Java look fields up
 * by name, list them all, copy and compare field values, read an instance from SoInput, and switch
 * notification. Field results come back as native handles and become SoField wrappers through
 * ObjectManager.getManagedObjectFor. Java subclasses built with the protected no-argument or copy
 * constructor also register their runtime class with the native side through initCustomClass,
 * using names from NativeTypeMap.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoInput;
import com.calnedor.inventor.misc.SoBase;

import java.lang.reflect.Method;

public class SoFieldContainer
	extends
		SoBase
{
	private native static boolean enableNotifyImpl(
		long resourceHandle,
		boolean flag
	);
	
	private native static boolean isNotifyEnabledImpl(
		long resourceHandle
	);
	
	private native static boolean getFieldNameImpl(
		long resourceHandle,
		long field,
		String[] rc
	);
	
	private native static void initCustomClass(
		long arg0,
		Inventor self, 
		boolean reinitialize, 
		String typeName
	);
	
	private native static boolean fieldsAreEqualImpl(
		long resourceHandle,
		long field2
	);

	private native static long ctorImpl1(
		long fieldhandle
	);
	
	private native static long ctorImpl();
	
	private native static boolean setImpl(
		long resourceHandle,
		String arg0
	);
	
	private native static void copyFieldValuesImpl(
		long resourceHandle,
		long arg0,
		boolean         copyconnections
	);
	
	private native static long getFieldImpl(
		long resourceHandle,
		String name
	);
	
	private native static long getEventInImpl(
		long resourceHandle,
		String name
	);
	
	private native static long getEventOutImpl(
		long resourceHandle,
		String name
	);
	
	protected static native long getFieldHandle(
		long    resourceHandle,
		String  fieldName
	);
	
	private native long[] getFieldsNativ(
		long resourceHandle
	);

	private native static boolean hasDefaultValuesImpl(
		long resourceHandle
	);
	
	private native static void setToDefaultsImpl(
		long resourceHandle
	);
	
	private native static void getImpl(
		long resourceHandle,
		String[] rc
	);
	
	private native static boolean readInstanceImpl(
		long resourceHandle,
		long input,
		short flags
	);
	
	native static String getClassTypeId();
	
	/**
	 * Passes the field's handle, or ZeroHandle for null, and receives the name through a
	 * one-element out array. The method returns null whenever the native call reports false.
	 */
	public String getFieldName(SoField f)
	{
		String[] name = new String[1];
		if(
            getFieldNameImpl(
                    getNativeResourceHandle(), 
                    f != null ? f.getNativeResourceHandle() : Inventor.ZeroHandle, 
                    name
                )
        )
		{
			return name[0];
		}
		else
			return null;
	}
	
	protected SoFieldContainer(
			Inventor.ConstructorCommand command,
			String s,
			Object... os)
	{
	    super(command, s, os);
	    initializeFields();
	}
	
	protected SoFieldContainer(
			Inventor.ConstructorCommand command,
			long resourceHandle)
	{
	    super(command, resourceHandle);
	    initializeFields();
	}
	
	/**
	 * Native-side initialization for this class, run once when the class is loaded.
	 */
    private static native void nativeDerivedClassInit();
    
    static
    {
        nativeDerivedClassInit();
    }
	
	/**
	 * Reads through the SoInput's native handle, or ZeroHandle for null, and passes the flags
	 * through unchanged.
	 */
	@Override
	protected boolean readInstance(SoInput input, short flags)
	{
		return readInstanceImpl(
		    getNativeResourceHandle(), 
		    input != null ? input.getNativeResourceHandle() : Inventor.ZeroHandle,
		    flags
	    );
	}
	
	// Disposes the wrappers of all fields through the non-public Inventor.internalDispose.
	@Override
	protected void preMortenClean()
	{
		// The field list is taken once, so wrappers are disposed for exactly the fields present at
		// this point.
		SoField[] fields = getAllFields();
		Method dispose;
		
		try 
		{
			// getDeclaredMethod finds the method by name even though it is not public, since it is
			// declared on Inventor itself. The method is invoked through ObjectManager's helper
			// with null arguments. Because the try covers the whole loop, an exception on one
			// field ends disposal of the remaining fields, and the exception is only printed.
			dispose = Inventor.class.getDeclaredMethod("internalDispose");
			for(int i = 0; i < fields.length; i++)
			{
				ObjectManager.helperFor(Inventor.class).invokeMethod(dispose, fields[i], null);
			}

		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * getFieldsNativ is an instance native method, unlike the static ones, and returns one handle
	 * per field. The result keeps the same length and order, with each handle wrapped as an
	 * SoField.
	 */
	public SoField[] getAllFields()
	{
		long[] fields = getFieldsNativ(getNativeResourceHandle());
		SoField[] returning = new SoField[fields.length];
		for(int i = 0; i < fields.length; i++)
		{
			returning[i] = ObjectManager.getManagedObjectFor(SoField.class, fields[i]);
		}
		
		return returning;
	}

	/**
	 * After the native container exists, initCustomClass receives this wrapper, the result of
	 * processCustomClass as the reinitialize flag, and the native type name. getClass() yields the
	 * runtime class, so a subclass registers under its own name rather than SoFieldContainer's.
	 * The call comes after this(...) because it needs the handle that constructor stores.
	 */
	protected SoFieldContainer() 
	{
		this(
			ConstructorCommand.CreateInstance,
			ctorImpl()
		);
		Class<? extends Inventor> cls = this.getClass();
		initCustomClass(
			getNativeResourceHandle(), 
			this, 
			NativeTypeMap.processCustomClass(cls), 
			NativeTypeMap.getNativeTypeName(cls)
		);	
	}
    
	/**
	 * WARNING: THIS METHOD IS NOT SUPPOSED TO BE CALLED BY ANYTHING ELSE THAN THE DERIVED CLASSES OF THIS FRAMEWORK
	 *  
	 * @param other - another SoFieldContainer object or derivative. 
	 */
	protected SoFieldContainer(
		SoFieldContainer other
	)
	{
		// Works like the no-argument constructor, except that ctorImpl1 builds the native object
		// from other's handle, or from ZeroHandle when other is null.
		this(
			ConstructorCommand.CreateInstance,
			ctorImpl1(other != null ? other.getNativeResourceHandle() : Inventor.ZeroHandle)
		);
		Class<? extends Inventor> cls = this.getClass();
		initCustomClass(
			getNativeResourceHandle(), 
			this, 
			NativeTypeMap.processCustomClass(cls), 
			NativeTypeMap.getNativeTypeName(cls)
		);
	}

	public boolean fieldsAreEqual(SoFieldContainer f2)
    { 
    	return 
    		fieldsAreEqualImpl(
		    	getNativeResourceHandle(),  
		    	f2 != null ? f2.getNativeResourceHandle() : Inventor.ZeroHandle
	    	); 
    }
	
	/**
	 * Delegates with copyconnections set to false.
	 */
	public void copyFieldValues(SoFieldContainer from)
	{
		copyFieldValues(from, false);
	}
	
	public void copyFieldValues(SoFieldContainer from, boolean copyconnections)
	{
		copyFieldValuesImpl(
			getNativeResourceHandle(),
			from != null ? from.getNativeResourceHandle() : Inventor.ZeroHandle,
			copyconnections
		);
	}

	@SuppressWarnings("unchecked")
    public boolean set(String parameters)
	{
		return setImpl(
			getNativeResourceHandle(),
			parameters
		);
	}
	
    /**
     * getEventIn, getField and getEventOut all wrap whatever handle the native lookup returns,
     * without checking it. The result for an unknown name is therefore decided by
     * ObjectManager.getManagedObjectFor.
     */
    public SoField getEventIn(String name)
    {
    	long rc = getEventInImpl(getNativeResourceHandle(), name);
    	return ObjectManager.getManagedObjectFor(SoField.class, rc);
    }
    
    public SoField getField(String name)
    {
    	long rc = getFieldImpl(getNativeResourceHandle(), name);
    	return ObjectManager.getManagedObjectFor(SoField.class, rc);
    }
    
    
    public boolean enableNotify(boolean onOff) 
    { 
    	return enableNotifyImpl(
	    	getNativeResourceHandle(), 
	    	onOff
    	);
    }

    public SoField getEventOut(String name)
    {
    	long rc = getEventOutImpl(getNativeResourceHandle(), name);
    	return ObjectManager.getManagedObjectFor(SoField.class, rc);
    }
	
	public boolean hasDefaultValues()
	{
		return hasDefaultValuesImpl(getNativeResourceHandle());
	}
	
	public void setToDefaults()
	{
		setToDefaultsImpl(getNativeResourceHandle());
	}
	
	public boolean isNotifyEnabled()
	{
		return isNotifyEnabledImpl(getNativeResourceHandle());
	}
	
	/**
	 * Uses the same out-parameter pattern as SoField.get, so the result is null unless the native
	 * side stores a string.
	 */
	public String get()
	{
		String[] rc = new String[1];
	    getImpl(
	    	getNativeResourceHandle(), rc
	    );
	    return rc[0];
	}
	    

}
