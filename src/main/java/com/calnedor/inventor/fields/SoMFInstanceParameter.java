package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoInstanceParameter;

/**
 * Multiple-value field of instance parameters
 *
 */
public class SoMFInstanceParameter extends SoMField
{
    
    /**
     * Constructor
     * 
     * @param fContainer Containing field container
     * @param name Field name
     * @param fFlags Field flags
     */
    public SoMFInstanceParameter(SoFieldContainer fContainer, String name, FieldTypes fFlags)
    {
        // Creates the native field before attaching it to a container.
        this(ConstructorCommand.CreateInstance, ctorImpl());
        
        // A null container leaves the handle at 0, so the field is created without an owner.
        long containerHandle = 0;
        if(fContainer != null)
        {
            containerHandle = fContainer.getNativeResourceHandle();
        }
        addFieldToContainerNative(this.getNativeResourceHandle(), containerHandle, name, fFlags.getValue());
    }
    private static native long ctorImpl();
    private static native void addFieldToContainerNative(long nativeHandle, long hFieldContainerToAttachNewFieldTo, String str, int templateOfTheNewField);    
    
    /**
     * @return Value of the selected value in the multiple value container.
     */
    public SoInstanceParameter getValueAt(int index)
    {
        // Maps the native handle to its managed SoInstanceParameter wrapper.
        return ObjectManager.getManagedObjectFor(
                SoInstanceParameter.class, 
                (Long)getValueAtImpl(this.getNativeResourceHandle(), index));
    }
    private static native long getValueAtImpl(long nativeHandle, int index);
    
    /**
     * Gets index of field container in container.
     *
     * @param item Field container to examine.
     * @return Index of field container in container or -1 if not found. 
     */
    public int find(SoInstanceParameter item)
    {
        // Same as find(item, false).
        return find(item, false);
    }
    
    /**
     * Gets index of field container in container.
     *
     * @param item      Field container to examine.
     * @param addEngineOutputs If true, returns engine outputs; otherwise returns "user" field containers, excluding engines.
     * @return Index of field container in container or -1 if not found. 
     */
    public int find(SoInstanceParameter item, boolean addEngineOutputs)
    {
        // A null item is looked up as the zero handle.
        long nativeItem = Inventor.ZeroHandle;
        if(item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        return findImpl(this.getNativeResourceHandle(), nativeItem, addEngineOutputs);
    }
    private static native int findImpl(long nativeHandle, long item, boolean addEngineOutputs);

    /**
     * Disables auto deletion of the values in the field.
     */
    public void disableDeleteValues()
    {
        disableDeleteValuesImpl(this.getNativeResourceHandle());
    }
    private static native void disableDeleteValuesImpl(long nativeHandle);
    
    /**
	 * Copy value into container
	 *
	 * @param index Index for first value--items are added if necessary
	 * @param values Array of field containers
	 */
	public void setValues(int index, SoInstanceParameter[] values)
	{
        // A null array counts as zero values.
        int valuesLength = (values != null)?(values.length):0;
        onSetValues(index, valuesLength);

        long[] nativeValues = null;
        if(values != null)
        {
            nativeValues = new long[values.length];
            for(int i=0; i<values.length; i++)
            {
                // A null entry stays the zero handle, so each slot keeps its index.
                long nativeItem = Inventor.ZeroHandle;
                if(values[i] != null)
                {
                    nativeItem = values[i].getNativeResourceHandle();
                }
                nativeValues[i] = nativeItem;
            }
        }
		// A null array is passed with a count of 0.
		setValuesImpl(this.getNativeResourceHandle(), index, valuesLength, nativeValues);
	}
    private static native void setValuesImpl(long nativeHandle, int index, int num, long[] values);
	
    /**
     * Replaces one field container in the container.
     * 
     * @param index Index of field container to be set--subsequent field 
     *              container contents are replaced. Specifying an index 
     *              larger than the current number of contained objects is an 
     *              error.
     * @param item Field container to place in the container
     */
    public void set1Value(int index, SoInstanceParameter item)
    {
        // The hook gets the index before the native write.
        onSet1Value(index);
        long nativeItem = Inventor.ZeroHandle;
        if(item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        set1ValueImpl(this.getNativeResourceHandle(), index, nativeItem);
    }
    private static native void set1ValueImpl(long nativeHandle, int index, long item);
    
    /**
     * Copy value into container
     * 
     * @param item Field container
     */
    public void setValue(SoInstanceParameter item)
    {
        // The hook runs before the whole content is replaced.
        onSetValue();
        long nativeItem = Inventor.ZeroHandle;
        if(item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        setValueImpl(this.getNativeResourceHandle(), nativeItem);
    }
    private static native void setValueImpl(long nativeHandle, long item);
    
    
    /**
     * Identity short-circuits; otherwise equality is decided natively by handle.
     */
    public boolean equals(Object obj)
    {
    	if(obj == this)
    	{
    		return true;
    	}
    	if(obj instanceof SoMFInstanceParameter)
    	{
    		SoMFInstanceParameter objAsField = (SoMFInstanceParameter)obj;
    		return equalsImpl(this.getNativeResourceHandle(), objAsField.getNativeResourceHandle());
    	}
    	return false;
    }
    private static native boolean equalsImpl(long nativeHandle, long nativeOtherField);   
    
    
	/**
     * Removes parameter with specified name.
     *
     * @param name  Name of parameter to be removed
     * @return Whether a parameter was removed.
     */
    public boolean removeParameterByName(String name)
    {
        // Returns false when no parameter has this name.
        return removeParameterByNameImpl(this.getNativeResourceHandle(), name);
    }
    private static native boolean removeParameterByNameImpl(long nativeHandle, String name);

    
    /**
     * Find parameter with specified name.
     * @param name Name of parameter to find
     * @return Returned parameter, or null if not found.
     */    
    public SoInstanceParameter findParameterByName(String name)
    {
        // A missing name gives back a handle that the object manager maps to null, per the
        // contract.
        return ObjectManager.getManagedObjectFor(SoInstanceParameter.class, (Long)findParameterByNameImpl(this.getNativeResourceHandle(), name));
    }
    private static native long findParameterByNameImpl(long nativeHandle, String name);
    
	static native String getClassTypeId();	

    
    
    /**
     * Deletes the field values and disposes the disposable contained objects.
     */    
    protected void internalDispose()
    {
        // Dereference all contained objects
        int numObjs = getNum();
        // An empty field skips straight to superclass disposal.
        if (numObjs > 0)
        {
            // Keep the contained instances so that they can be disposed after the values are deleted
        	SoInstanceParameter[] vals = new SoInstanceParameter[numObjs];
            for (int i=0; i<numObjs; i++)
            {
                // Wrappers are kept before deleteValues so they can still be disposed afterwards.
                vals[i] = getValueAt(i);
            }

            // Values are deleted first, so the field holds no reference to an object about to be
            // disposed.
            deleteValues(0, numObjs);

            // Manually dispose contained objects
            for (int i=0; i<numObjs; i++)
            {
                // Null slots and objects that are not disposable are skipped.
                if((vals[i] != null) && 
                   vals[i].isDisposable())
                {
                	vals[i].dispose();
                }
            }
        }
        
        // Superclass disposal always runs last.
        super.internalDispose();
    }
    
	protected SoMFInstanceParameter(ConstructorCommand cc, long ptr)
	{
		super(cc, ptr);
		// Runs after super has bound the native pointer.
		initializeFields();
	}
}
