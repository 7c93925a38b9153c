/*
 * Wraps a native multi-valued field of scene-graph nodes. Nodes cross into native code as handles,
 * and a null node is always sent as Inventor.ZeroHandle. Reads map each returned handle back to
 * its Java object through ObjectManager.getManagedObjectFor. Most mutators call an inherited on*
 * hook before the native call. Disposal first empties the field and then disposes the node objects
 * it held.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

public class SoMFNode extends SoMField {

  protected SoMFNode(Inventor.ConstructorCommand command, long resourceHandle)
  {
    super( command, resourceHandle);
    initializeFields();
  }

  static native String getClassTypeId();

    /**
     * Appends a node; onSetValue runs first, and a null node is sent as ZeroHandle.
     */
    public void addNode( SoNode node) 
    {
      onSetValue();
      addNodeImpl( this.getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void addNodeImpl( long resourceHandle, long nodeHandle);
  
    public void	setValue( SoNode v)
    {
      onSetValue();
      setValueImpl( this.getNativeResourceHandle(), v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void setValueImpl( long resourceHandle, long vHandle);

    public	void set1Value( int i, SoNode v)
    {
      onSet1Value(i);
      set1ValueImpl( this.getNativeResourceHandle(), i, v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void set1ValueImpl( long resourceHandle, int i, long vHandle);

    /**
     * Removal by index also goes through onSetValue before the native change.
     */
    public void	removeNode( int i)
    {
      onSetValue();
      removeNodeImpl( this.getNativeResourceHandle(), i);
    }
    private native static void removeNodeImpl( long resourceHandle, int i);

    public void	removeNode( SoNode node)
    {
      onSetValue();
      removeNodeImpl1( this.getNativeResourceHandle(), node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void removeNodeImpl1( long resourceHandle, long nodeHandle);

    public void removeAllNodes() {
      onSetValue();
        removeAllNodesImpl( this.getNativeResourceHandle());
    }
    private native static void removeAllNodesImpl( long resourceHandle);


    /**
     * Note the order of the arguments: the node comes first and then the insert position.
     */
    public void	insertNode( SoNode v, int i)
    {
      onSetValue();
      insertNodeImpl( this.getNativeResourceHandle(), v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle, i);
    }
    private native static void insertNodeImpl( long resourceHandle, long vHandle, int i);

    /**
     * Both replaceNode overloads call the native method directly with no on* hook first.
     */
    public void	replaceNode( int i, SoNode v)
    {
      replaceNodeImpl( this.getNativeResourceHandle(), i, v != null ? v.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void replaceNodeImpl( long resourceHandle, int i, long vHandle);

    public  void replaceNode( SoNode original, SoNode replacement)
    {
      replaceNodeImpl1( this.getNativeResourceHandle(), original != null ? original.getNativeResourceHandle() : Inventor.ZeroHandle, replacement != null ? replacement.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static void replaceNodeImpl1( long resourceHandle, long first, long second);

    /**
     * Searches by native handle, so a null node searches for ZeroHandle.
     */
    public  int findNode( SoNode value) 
    {
      return findNodeImpl( this.getNativeResourceHandle(), value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    private native static int findNodeImpl( long resourceHandle, long vHandle);

    /**
     * Returns the Java object that ObjectManager associates with the handle at index i.
     */
    public  SoNode getNode( int i)
    {
        return ObjectManager.getManagedObjectFor( SoNode.class, getNodeImpl(this.getNativeResourceHandle(), i));
    }
    private native static long getNodeImpl( long resourceHandle, int i);

    public int getNumNodes() 
    {
      return getNumNodesImpl( this.getNativeResourceHandle());
    }
    
    private native static int getNumNodesImpl( long resourceHandle);

    /**
     * The node objects are gathered before deleteValues because once the field is emptied they can
     * no longer be read from it. The field releases every value before any node is disposed, and
     * only nodes reporting isDisposable are disposed. For example, three values fill a three-slot
     * array, deleteValues(0,3) runs, and the loop then disposes the non-null entries. The
     * superclass cleanup runs last.
     */
    @Override
    protected void internalDispose()
    {
      int numValues = getNum();
      if (numValues>0)
      {
        SoNode nodes[] = new SoNode[numValues];
        for (int i=0; i<numValues; i++)
          nodes[i]=getValueAt(i);
        deleteValues( 0,numValues);
        for (int i=0; i<numValues; i++)
        {
          if (nodes[i]!=null && nodes[i].isDisposable())
          {
            nodes[i].dispose();
          }
        }
      }
      super.internalDispose();
    }

    public int find( SoNode value)
    {
        return find( value, false);
    }
    /**
     * certainlyFound is passed through unchanged, and the one-argument form passes false.
     */
    public int find( SoNode value, boolean certainlyFound)
    {
        return findImpl(this.getNativeResourceHandle(), value != null ? value.getNativeResourceHandle() : Inventor.ZeroHandle, certainlyFound);
    }
    private native static int findImpl(long resourceHandle, long value, boolean certainlyFound);      

    public SoNode getValueAt(int index )
    {
        return ObjectManager.getManagedObjectFor( SoNode.class, getValueAtImpl( this.getNativeResourceHandle(), index));
    }
    private native static long getValueAtImpl(long resourceHandle,  int index );

    public  SoMFNode(SoFieldContainer container, String fieldName, FieldTypes fieldType){
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        addFieldToContainerNative(getNativeResourceHandle(), container == null ? 0 : container.getNativeResourceHandle(), fieldName, fieldType.getValue());
    }
    private native static long ctorImpl();
    private native static void addFieldToContainerNative( long resourceHandle,
                                                        long containerHandle,
                                                        String fieldName,
                                                        int fieldType);

    /**
     * Converts the nodes to an array of handles, with each null element becoming ZeroHandle. A
     * null array sends a null handle array and a count of 0.
     */
    public void setValues( int index, SoNode[] values)
    {
        int numValues = values != null ? values.length : 0;
        onSetValues(index, numValues);
        long[] valueArray = null;
        if (values != null)
        {
            valueArray = new long[values.length];
            for (int c=0; c<values.length; c++)
                valueArray[c] = values[c] != null ? values[c].getNativeResourceHandle() : Inventor.ZeroHandle;
        }

        setValuesImpl( this.getNativeResourceHandle(), index,numValues,valueArray);
    }
    private native static void setValuesImpl( long resourceHandle, int index, int numValues, long[] values);

    public void disableDeleteValues()
    {
       disableDeleteValuesImpl( getNativeResourceHandle());
    }
    private native static void disableDeleteValuesImpl( long resourceHandle);

    /**
     * Identical references match, another SoMFNode is compared natively by handle, and everything
     * else gives false.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (other instanceof SoMFNode)
        {
            SoMFNode otherSoMFNode = (SoMFNode)other;
            return equalsImpl( this.getNativeResourceHandle(), otherSoMFNode.getNativeResourceHandle());
        }
        return false;
    }
    private native static boolean equalsImpl( long resourceHandle, long otherHandle);

    

};
