package com.calnedor.inventor.fields;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * Multiple-value field of ints
 *
 */
public class SoMFInt32 extends SoMField
{
    /**
     * Constructor
     * 
     * @param fContainer Containing field container
     * @param name Field name
     * @param fFlags Field flags
     */
    public SoMFInt32(SoFieldContainer fContainer, String name, FieldTypes fFlags)
    {
        // Creates the native field before attaching it to a container.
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
        // Allow override method to extend
        // Get values
        int valuesLength = onSetValuesBuffer(values);
        
        // check buffer
        if(!values.isDirect())
        {
            // Native code reads the buffer memory in place, which only a direct buffer allows.
            throw new IllegalArgumentException("Not a direct buffer.");
        }
        if(!values.order().equals(ByteOrder.nativeOrder()))
        {
            // Ints are read as raw native bytes; a buffer in the other byte order would give
            // garbled values.
            throw new IllegalArgumentException("Buffer endian different from native endian.");
        }
        setValuesBufferImpl(this.getNativeResourceHandle(), valuesLength, (Object)values);
    }
    private static native void setValuesBufferImpl(long nativeHandle, int num, Object buffer);
    
    /**
     * @return Value of the selected value in the multiple value container.
     */
    public int getValueAt(int index)
    {
        return getValueAtImpl(this.getNativeResourceHandle(), index);
    }
    private static native int getValueAtImpl(long nativeHandle, int index);
    
    /**
     * Finish editing values.
     * @see #startEditing()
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
    public IntBuffer startEditing()
    {
        ByteBuffer buf = null;        
        buf = (ByteBuffer)startEditingImpl(this.getNativeResourceHandle());
        // Sets native order so the int view decodes correctly.
        if(buf.order() != ByteOrder.nativeOrder())
        {
            buf = buf.order(ByteOrder.nativeOrder());
        }
        // Writes go straight into the field's storage until finishEditing.
        return buf.asIntBuffer();        
    }
    private static native Object startEditingImpl(long nativeHandle);

    /**
     * Gets index of int in container.
     *
     * @param item The int to look up.
     * @return Index of int in container or -1 if the int is not found.
     */
    public int find(int item)
    {
        // Same as find(item, false).
        return find(item, false);
    }
    
    /**
     * Gets index of int in container.
     *
     * @param item      The int to look up.
     * @param addEngineOutputs If true, returns engine outputs; otherwise returns "user" field containers, excluding engines.
     * @return Index of int in container or -1 if the int is not found.
     */
    public int find(int item, boolean addEngineOutputs)
    {
        return findImpl(this.getNativeResourceHandle(), item, addEngineOutputs);
    }
    private static native int findImpl(long nativeHandle, int item, boolean addEngineOutputs);
    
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
	 * @param values Array of ints
	 */
	public void setValues(int index, int[] values)
	{
        // A null array counts as zero values.
        int valuesLength = (values != null)?(values.length):0;
        onSetValues(index, valuesLength);
		// A null array is passed with a count of 0.
		setValuesImpl(this.getNativeResourceHandle(), index, valuesLength, values);
	}
    private static native void setValuesImpl(long nativeHandle, int index, int num, int[] values);

	/**
	 * @return An array of ints containing a subset of values
	 */
	public int[] getValues(int start)
	{
        // An empty field returns null, not an empty array.
        if(getNum() == 0)
        {
            return null;
        }
        
        // Valid starts are 0 to getNum()-1; with 4 values, start 4 throws.
        if((start < 0) || (start >= (getNum())))
        {
            throw new IndexOutOfBoundsException("Index " + start + " is out of range [0," + (getNum()) + "[");
        }
        
		return getValuesImpl(this.getNativeResourceHandle(), start);
	}
    private static native int[] getValuesImpl(long nativeHandle, int start);
    
    /**
     * @return A direct int buffer containing a subset of values.
     */
	public IntBuffer getDirectValues(int start)
	{
        // An empty field returns null, not an empty buffer.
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
        // Native order is needed so each int decodes correctly.
        if(buf.order() != ByteOrder.nativeOrder())
        {
            buf = buf.order(ByteOrder.nativeOrder());
        }
        // The view is read-only; use startEditing to modify values in place.
        buf = buf.asReadOnlyBuffer().order(ByteOrder.nativeOrder());
		return buf.asIntBuffer();
	}
    private static native Object getDirectValuesImpl(long nativeHandle, int start);    
	
    /**
     * Replaces one int in the container.
     * 
     * @param index Index of value to be set--subsequent int contents are 
     *              replaced. Specifying an index larger than the current number 
     *              of contained objects is an error.
     * @param value Value to place in the container
     */
    public void set1Value(int index, int value)
    {
        // The hook gets the index before the native write.
        onSet1Value(index);
        set1ValueImpl(this.getNativeResourceHandle(), index, value);
    }
    private static native void set1ValueImpl(long nativeHandle, int index, int value);    
	
    /**
     * Copy value into container
     * 
     * @param item Value to copy
     */
    public void setValue(int item)
    {
        // The hook runs before the content is replaced.
        onSetValue();
        setValueImpl(this.getNativeResourceHandle(), item);
    }
    private static native void setValueImpl(long nativeHandle, int item);    
    
    /**
     * Identity short-circuits; otherwise the two fields are compared natively by handle.
     */
    public boolean equals(Object obj)
    {
    	if(obj == this)
    	{
    		return true;
    	}
    	if(obj instanceof SoMFInt32)
    	{
    		SoMFInt32 objAsField = (SoMFInt32)obj;
    		return equalsImpl(this.getNativeResourceHandle(), objAsField.getNativeResourceHandle());
    	}
    	return false;
    }
    private static native boolean equalsImpl(long nativeHandle, long nativeOtherField);   
    
	static native String getClassTypeId();	

	protected SoMFInt32(ConstructorCommand cc, long ptr)
	{
		super(cc, ptr);

		// Runs after super has bound the native pointer.
		initializeFields();
	}
}
