package com.calnedor.inventor.fields;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Multiple-value field of floats
 *
 */
public class SoMFFloat extends SoMField
{
    /**
     * Constructor
     * 
     * @param fContainer Containing field container
     * @param name Field name
     * @param fFlags Field flags
     */
    public SoMFFloat(SoFieldContainer fContainer, String name, FieldTypes fFlags)
    {
        // Creates the native field before it is attached to a container.
        this(ConstructorCommand.CreateInstance, ctorImpl());
        
        // A null container leaves the handle at 0 and the field unattached.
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
     * Copy value into container.
     * 
     * @param values Array of values to copy.
     */
    public void setValuesBuffer(ByteBuffer values)
    {
        // get values
        int valuesLength = onSetValuesBuffer(values);
        
        // check buffer
        if(!values.isDirect())
        {
            // Native code reads the memory in place, which only a direct buffer allows.
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        if(!values.order().equals(ByteOrder.nativeOrder()))
        {
            // Floats are read as raw native bytes; a buffer in the other byte order would give
            // garbled values.
            throw new IllegalArgumentException("Buffer endian different from native endian.");
        }
        setValuesBufferImpl(this.getNativeResourceHandle(), valuesLength, (Object)values);
    }
    private static native void setValuesBufferImpl(long nativeHandle, int num, Object buffer);
    
    /**
     * @return Value of the selected value in the multiple value container.
     */
    public float getValueAt(int index)
    {
        return getValueAtImpl(this.getNativeResourceHandle(), index);
    }
    private static native float getValueAtImpl(long nativeHandle, int index);
    
    /**
     * Finish editing values.
     * @see SoMFFloat#startEditing()
     */
    public void finishEditing()
    {
        finishEditingImpl(this.getNativeResourceHandle());
    }
    private static native void finishEditingImpl(long nativeHandle);
    
    /**
     * Start editing values in order to get good application performance.
     * This method allows a marshalling-free access to the native values contained in the field.
     * @return The buffer that contains the values to be read/modified.
     * @see #finishEditing() 
     */    
    public FloatBuffer startEditing()
    {
        ByteBuffer buf = null;        
        buf = (ByteBuffer)startEditingImpl(this.getNativeResourceHandle());        
        // The native buffer may come back in another order; reordering makes each float decode
        // correctly on this platform.
        if(buf.order() != ByteOrder.nativeOrder())
        {
            buf = buf.order(ByteOrder.nativeOrder());
        }        
        // The view writes straight into the field's storage until finishEditing is called.
        return buf.asFloatBuffer();        
    }
    private static native Object startEditingImpl(long nativeHandle);

    /**
     * Gets index of float in container.
     *
     * @param item The float to look up.
     * @return Index of float in container or -1 if the float is not found.
     */
    public int find(float item)
    {
        // Same as find(item, false).
        return find(item, false);
    }
    
    /**
     * Gets index of float in container.
     *
     * @param item      The float to look up.
     * @param addEngineOutputs If true, returns engine outputs; otherwise returns "user" field containers, excluding engines.
     * @return Index of float in container or -1 if the float is not found.
     */
    public int find(float item, boolean addEngineOutputs)
    {
        return findImpl(this.getNativeResourceHandle(), item, addEngineOutputs);
    }
    private static native int findImpl(long nativeHandle, float item, boolean addEngineOutputs);
    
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
	 * @param values Array of floats
	 */
	public void setValues(int index, float[] values)
	{
        // A null array is treated as zero values for the hook and the native call.
        int valuesLength = (values != null)?(values.length):0;

        // Allow override method to extend
        onSetValues(index, valuesLength);
		

		// A null array is passed on with a count of 0.
		setValuesImpl(this.getNativeResourceHandle(), index, valuesLength, values);
	}
    private static native void setValuesImpl(long nativeHandle, int index, int num, float[] values);

	/**
	 * @return An array of floats containing a subset of values
	 */
	public float[] getValues(int start)
	{
        // An empty field returns null rather than an empty array, so callers must check for null.
        if(getNum() == 0)
        {
            return null;
        }
        
        // Valid starts are 0 to getNum()-1; with 5 values, start 5 throws.
        if((start < 0) || (start >= (getNum())))
        {
            throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + (getNum()) + "[");
        }
        
		// Returns the values from start to the end; with 5 values and start 2 that is 3 floats.
		return getValuesImpl(this.getNativeResourceHandle(), start);
	}
    private static native float[] getValuesImpl(long nativeHandle, int start);
    
    /**
     * @return A direct float buffer containing a subset of values.
     */
	public FloatBuffer getDirectValues(int start)
	{
        // An empty field returns null rather than an empty buffer.
        if(getNum() == 0)
        {
            return null;
        }
        
        if((start < 0) || (start >= (getNum())))
        {
            throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + (getNum()) + "[");
        }
        
        ByteBuffer buf = null;
        buf = (ByteBuffer)getDirectValuesImpl(this.getNativeResourceHandle(), start);
        // Sets native order so the float view decodes the native bytes correctly.
        if(buf.order() != ByteOrder.nativeOrder())
        {
            buf = buf.order(ByteOrder.nativeOrder());
        }
        // The view is read-only; use startEditing to modify values in place.
        buf = buf.asReadOnlyBuffer().order(ByteOrder.nativeOrder());        
		return buf.asFloatBuffer();
	}
    private static native Object getDirectValuesImpl(long nativeHandle, int start);    
	
    /**
     * Replaces one float in the container.
     * 
     * @param index Index of value to be set--subsequent float contents are 
     *              replaced. Specifying an index larger than the current number 
     *              of contained objects is an error.
     * @param value Value to place in the container
     */
    public void set1Value(int index, float value)
    {
        // The hook runs before the native write for this index.
        onSet1Value(index);
        set1ValueImpl(this.getNativeResourceHandle(), index, value);
    }
    private static native void set1ValueImpl(long nativeHandle, int index, float value);    
	
    /**
     * Copy value into container
     * 
     * @param item Value to copy
     */
    public void setValue(float item)
    {
        // The hook runs before the single value replaces the content.
        onSetValue();
        setValueImpl(this.getNativeResourceHandle(), item);
    }
    private static native void setValueImpl(long nativeHandle, float item);    
    
    /**
     * Identity short-circuits; otherwise the two native fields are compared by handle.
     */
    public boolean equals(Object obj)
    {
    	if(obj == this)
    	{
    		return true;
    	}
    	if(obj instanceof SoMFFloat)
    	{
    		SoMFFloat objAsField = (SoMFFloat)obj;
    		return equalsImpl(this.getNativeResourceHandle(), objAsField.getNativeResourceHandle());
    	}
    	return false;
    }
    private static native boolean equalsImpl(long nativeHandle, long nativeOtherField);   
    
	static native String getClassTypeId();	

	protected SoMFFloat(ConstructorCommand cc, long ptr)
	{
		super(cc, ptr);

		// Runs after super has bound the native pointer.
		initializeFields();
	}

}
