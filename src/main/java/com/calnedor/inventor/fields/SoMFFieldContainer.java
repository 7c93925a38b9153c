package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

/**
 * Multiple-value field container
 *
 */
public class SoMFFieldContainer extends SoMField
{
    /**
     * Gets index of last field in container that points to given field container.
     * Returns "user" field containers, excludes engines.
     *
     * @param item Field container
     * @return Index of last field in container which points to the object or -1 if the object is not in the container.
     */
    public int findFieldContainer(SoFieldContainer item)
    {
        // A null item is passed on as the zero handle, so the lookup still runs natively instead
        // of failing in Java.
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        // Engines are left out here; use find(item, true) to include engine outputs.
        return findFieldContainerImpl(this.getNativeResourceHandle(), nativeItem);
    }
    private static native int findFieldContainerImpl(long nativeHandle, long item);

    /**
     * Returns a "user" field container object for a given index in multiple-value container.
     * This method returns "user" field containers, excluding engines.
     *
     * @param index Index of container in multiple-value container. The first container has index 0.
     * Specifying an index larger than the current number of contained objects is an error.
     * @return Field container object.
     */
    public SoFieldContainer getValueAt(int index)
    {
        // The native handle is boxed to Long and mapped to its managed Java object, so repeated
        // calls for the same native container go through the same mapping.
        return ObjectManager.getManagedObjectFor(
                SoFieldContainer.class, 
                (Long)getValueAtImpl(this.getNativeResourceHandle(), index));
    }
    private static native long getValueAtImpl(long nativeHandle, int index);

    /**
     * Constructor
     * 
     * @param fContainer Containing field container
     * @param name Field name
     * @param fFlags Field flags
     */
    public SoMFFieldContainer(SoFieldContainer fContainer, String name, FieldTypes fFlags)
    {
        // The native field is created first; the containing container is attached only afterwards,
        // once this wrapper holds a native handle.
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
     * Copy value into container
     * 
     * @param index Index for first value--items are added if necessary
     * @param values Array of field containers
     */
    public void setValues(int index, SoFieldContainer[] values)
    {
        // A null array counts as zero values, so the hooks and the native call both see a length
        // of 0.
        int valuesLength = (values != null)?(values.length):0;
        // Subclass hook runs before any native change, with the same index and count the native
        // call receives.
        onSetValues(index, valuesLength);
        long[] nativeHandles = null;
        if(values != null)
        {
            nativeHandles = new long[values.length];
            for(int i=0; i<values.length; i++)
            {
                // Null entries become the zero handle, so the handle array keeps one slot per
                // input element and the positions still line up with the indices.
                nativeHandles[i] = (values[i] != null)?(values[i].getNativeResourceHandle()):Inventor.ZeroHandle;
            }
        }
        // Both the count and the handle array are passed; with a null array the count is 0 and the
        // array stays null.
        setValuesImpl(this.getNativeResourceHandle(), index, valuesLength, nativeHandles);
    }
    private static native void setValuesImpl(long nativeHandle, int index, int num, long[] values);

    /**
     * Gets index of last field in container that points to given field container.
     *
     * @param item Field container
     * @return Index of last field in container which points to the object or -1 if the object is not in the container.
     */
    public int find(SoFieldContainer item)
    {
        // Same as find(item, false): engine outputs are excluded.
        return find(item, false);
    }

    
    
    /**
     * Gets index of last field in container that points to given field container.
     *
     * @param item Field container
     * @param addEngineOutputs If true, returns engine outputs; otherwise returns "user" field containers, excluding engines.
     * @return Index of last field in container which points to the object or -1 if the object is not in the container.
     */
    public int find(SoFieldContainer item, boolean addEngineOutputs)
    {
        // Null is looked up as the zero handle rather than being rejected.
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        return findImpl(this.getNativeResourceHandle(), nativeItem, addEngineOutputs);
    }
    private static native int findImpl(long nativeHandle, long item, boolean addEngineOutputs);

    /**
     * @return Number of field containers the field is containing
     */
    public int getNumFieldContainers()
    {
        return getNumFieldContainersImpl(this.getNativeResourceHandle());
    }
    private static native int getNumFieldContainersImpl(long nativeHandle);

    /**
     * Disables auto deletion of the values in the field.
     */
    public void disableDeleteValues()
    {
        disableDeleteValuesImpl(this.getNativeResourceHandle());
    }
    private static native void disableDeleteValuesImpl(long nativeHandle);

    /**
     * Removes field container at specified position.
     * 
     * @param index  Index to be removed--subsequent contents are moved 
     *               down one. Specifying an index larger than the current 
     *               number of contained objects is an error.
     */
    public void removeFieldContainer(int index)
    {
        removeFieldContainerImpl(this.getNativeResourceHandle(), index);
    }
    private static native void removeFieldContainerImpl(long nativeHandle, int index);

    /**
     * Appends given field container to container.
     * 
     * @param item Field container to be added
     */
    public void addFieldContainer(SoFieldContainer item)
    {
        // A null item is appended as the zero handle, so the field grows by one entry either way.
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        addFieldContainerImpl(this.getNativeResourceHandle(), nativeItem);
    }
    private static native void addFieldContainerImpl(long nativeHandle, long item);

    /**
     * Insert field container in spot before specified index.
     * 
     * @param item  Field container to be inserted
     * @param index Index of spot where field container should be inserted--other 
     *              container contents are moved up. Specifying an index larger 
     *              than the current number of contained field containers is 
     *              an error.
     */
    public void insertFieldContainer(SoFieldContainer item, int index)
    {
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        insertFieldContainerImpl(this.getNativeResourceHandle(), nativeItem, index);
    }
    private static native void insertFieldContainerImpl(long nativeHandle, long item, int index);
    
    /**
     * Gets field container at given index.
     * 
     * @param index Index of container position--first position is 0. 
     *              Specifying an index larger than the current number of contained field containers is an error. 
     * @return Returned field container
     */
    public SoFieldContainer getFieldContainer(int index)
    {
        return ObjectManager.getManagedObjectFor(
                SoFieldContainer.class, 
                (Long)getFieldContainerImpl(this.getNativeResourceHandle(), index));
    }
    private static native long getFieldContainerImpl(long nativeHandle, int index);

    /**
     * Removes field container from field.
     * 
     * @param item Field container to be removed
     */
    public void removeFieldContainer(SoFieldContainer item)
    {
        // Overloads removeFieldContainer(int); passing null selects this overload only with a
        // cast, and then removes by the zero handle.
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        removeFieldContainerImpl(this.getNativeResourceHandle(), nativeItem);
    }
    private static native void removeFieldContainerImpl(long nativeHandle, long item);

    /**
     * Copy value into container
     * 
     * @param item Field container
     */
    public void setValue(SoFieldContainer item)
    {
        // Hook runs before the native value replaces the whole content.
        onSetValue();
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        setValueImpl(this.getNativeResourceHandle(), nativeItem);
    }
    private static native void setValueImpl(long nativeHandle, long item);

    /**
     * Sets given index to point to given field container.
     * 
     * @param index Index of value in container for which the field container is to be set. Specifying an index larger than the current number of contained field containers is an error. 
     * @param item Field container to set
     */
    public void set1Value(int index, SoFieldContainer item)
    {
        // Hook receives the index before the native write so it can react to a change at that
        // position.
        onSet1Value(index);
        long nativeItem = Inventor.ZeroHandle;
        if (item != null)
        {
            nativeItem = item.getNativeResourceHandle();
        }
        set1ValueImpl(this.getNativeResourceHandle(), index, nativeItem);
    }
    private static native void set1ValueImpl(long nativeHandle, int index, long item);

    /**
     * Replaces first instance in container of first field container with second field container.
     * 
     * @param fromContainer  Field container to leave the container
     * @param toContainer  Field container to take its place
     */
    public void replaceFieldContainer(SoFieldContainer fromContainer, SoFieldContainer toContainer)
    {
        // Either argument may be null; each is sent as the zero handle independently.
        long nativeFromContainer = Inventor.ZeroHandle;
        if (fromContainer != null)
        {
            nativeFromContainer = fromContainer.getNativeResourceHandle();
        }

        long nativeToContainer = Inventor.ZeroHandle;
        if (toContainer != null)
        {
            nativeToContainer = toContainer.getNativeResourceHandle();
        }
        
        // Only the first occurrence of fromContainer is replaced.
        replaceFieldContainerImpl1(this.getNativeResourceHandle(), nativeFromContainer, nativeToContainer);
    }
    private static native void replaceFieldContainerImpl1(long nativeHandle, long fromContainer, long toContainer);
    
    /**
     * Replaces value at given index with specified field container.
     * 
     * @param index Index of value to replace--other contents are unchanged.
     * @param toContainer Field container to replace the value at the index
     */
    public void replaceFieldContainer(int index, SoFieldContainer toContainer)
    {
        long nativeToContainer = Inventor.ZeroHandle;
        if (toContainer != null)
        {
            nativeToContainer = toContainer.getNativeResourceHandle();
        }
        replaceFieldContainerImpl(this.getNativeResourceHandle(), index, nativeToContainer);
    }
    private static native void replaceFieldContainerImpl(long nativeHandle, int index, long toContainer);
    
    /**
     * Remove all field containers.
     */
    public void removeAllFieldContainers()
    {
        removeAllFieldContainersImpl(this.getNativeResourceHandle());
    }
    private static native void removeAllFieldContainersImpl(long nativeHandle);

    /**
     * Equality is decided natively on the two handles; the identity check short-circuits the
     * native call.
     */
    public boolean equals(Object obj)
    {
    	if(obj == this)
    	{
    		return true;
    	}
    	if(obj instanceof SoMFFieldContainer)
    	{
    		SoMFFieldContainer objAsField = (SoMFFieldContainer)obj;
    		return equalsImpl(this.getNativeResourceHandle(), objAsField.getNativeResourceHandle());
    	}
    	return false;
    }
    private static native boolean equalsImpl(long nativeHandle, long nativeOtherField);
    
	static native String getClassTypeId();	

    
    
    /**
     * Deletes the field values and disposes the disposable contained objects.
     */    
    protected void internalDispose()
    {
        // Dereference all contained objects
        int numObjs = getNum();
        // With no values there is nothing to detach, and only the superclass disposal runs.
        if (numObjs > 0)
        {
            // Keep the contained instances so that they can be disposed after the values are deleted
            SoFieldContainer[] vals = new SoFieldContainer[numObjs];
            for (int i=0; i<numObjs; i++)
            {
                // Wrappers are collected before deleteValues, because after deletion the indices
                // no longer resolve to these objects.
                vals[i] = getValueAt(i);
            }

            // Values are deleted before their objects are disposed, so the field never refers to
            // an object that is already disposed.
            deleteValues(0, numObjs);
            
            // manually dispose of associated objects
            for(int i=0; i<numObjs; i++)
            {
                // Null slots and objects that report they are not disposable are skipped.
                if((vals[i] != null) && 
                   vals[i].isDisposable())
                {
                    vals[i].dispose();
                }
            }
        }
        
        // Superclass disposal always runs last, after the contained objects are handled.
        super.internalDispose();
    }
    
	protected SoMFFieldContainer(ConstructorCommand cc, long ptr)
	{
		super(cc, ptr);
		// Fields are initialized after the native pointer is bound by the superclass constructor.
		initializeFields();
	}
}
