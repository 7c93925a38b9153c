package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;

import java.util.ArrayList;

//! SoGroup
/*!
 * Grouping node superclass.
 */
public class SoGroup extends SoNode {
    
    private static native long ctorImpl ();
    public final SoSFBool boundingBoxIgnoring; //! Allows a bounding box calculation to bypass a child's subgraph if true
    // Java-side references to the children added through this wrapper
    protected ArrayList<SoNode> childList = new ArrayList<>();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoGroup() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native long ctorImpl1 (int nChildren);
    
    /*!
     * Constructor with expected number of children
     * @param nChildren  Expected children
     */
    public SoGroup( int nChildren) {
        // nChildren is only a capacity hint passed to native code; the group still starts empty.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(nChildren));
    }
    
    private static native int getNumChildrenImpl (long thisHandle);
    
    /*!
     * Returns number of children of this group.
     * @return  Number of children.
     */
    public int getNumChildren() {
        return getNumChildrenImpl(this.getNativeResourceHandle());
    }
    
    private static native void insertChildImpl (long thisHandle, long childHandle, int position);
    
    /*!
     * Inserts a child at a specified point.
     * @param child       Child to add.
     * @param position    Position to insert.  Range of values is zero to number of children.
     */
    public void insertChild( SoNode child, int position)
    {
        // The Java list is updated before the native call; position is ignored, so childList order
        // can differ from native child order.
        onInsertChild(child, position);
        insertChildImpl(this.getNativeResourceHandle(), (child != null) ? child.getNativeResourceHandle() : Inventor.ZeroHandle, position);
    }
    
    private static native void removeChildImpl (long thisHandle, int index);
    
    /*!
     * Removes child at a specified index.
     * @param index       Index of child to remove.
     */
    public void removeChild( int index) {
        // The child is looked up through the native list before the native removal, because after
        // removal the index would point to a different child.
        onRemoveChild(index);
        removeChildImpl(this.getNativeResourceHandle(), index);
    }
    
    private static native void addChildImpl (long thisHandle, long newChildHandle);
    
    /*!
     * Adds a child to the end of a group.
     * @param newChild    Child to add.
     */
    public void addChild( SoNode newChild) {
        onAddChild(newChild);
        addChildImpl(this.getNativeResourceHandle(), (newChild != null) ? newChild.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    private static native void removeChildImpl1 (long thisHandle, long childHandle);
    
    /*!
     * Removes child from group.
     * @param child       Child to remove.
     */
    public void removeChild( SoNode child) {
        onRemoveChild(child);
        removeChildImpl1(this.getNativeResourceHandle(), (child != null) ? child.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    private static native void removeAllChildrenImpl (long thisHandle);
    
    //! Removes all children.
    public void removeAllChildren() {
        // The Java list is cleared first and the native children after.
        onRemoveAllChildren();
        removeAllChildrenImpl(this.getNativeResourceHandle());
    }
    
    private static native void replaceChildImpl (long thisHandle, int index, long newChildHandle);
    
    /*!
     * Replaces child in group.
     * @param index       Index of child to remove.
     * @param newChild    Replacement child.
     */
    public void replaceChild( int index, SoNode newChild) {
        // The old child at index is looked up before the native replace, while that index still
        // refers to it.
        onReplaceChild(index, newChild);
        replaceChildImpl(this.getNativeResourceHandle(), index, (newChild != null) ? newChild.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    private static native void replaceChildImpl1 (long thisHandle, long oldChildHandle, long newChildHandle);
    
    /*!
     * Replaces child in the group.
     * @param oldChild    Child to replace.
     * @param newChild    Replacement child.
     */
    public void replaceChild( SoNode oldChild, SoNode newChild) {
        onReplaceChild(oldChild, newChild);
        replaceChildImpl1(this.getNativeResourceHandle(), (oldChild != null) ? oldChild.getNativeResourceHandle() : Inventor.ZeroHandle, (newChild != null) ? newChild.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    private static native long getChildImpl (long groupHandle, int index);
    
    /*!
     * Returns the specified child.
     * @param index       Index of child
     * @return          Child
     */
    public SoNode getChild( int index) {
        return ObjectManager.getManagedObjectFor(SoNode.class, Long.valueOf(getChildImpl(this.getNativeResourceHandle(), index)));
    }
    
    private static native int findChildImpl (long groupHandle, long childHandle);
    
    //! Returns index of child.
    public int findChild( SoNode child) {
        return findChildImpl(this.getNativeResourceHandle(), (child != null) ? child.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    /**
     * Matches by native handle, not by Java identity, because two wrappers can share one native
     * node. Returns -1 for null or when the node was not added through this wrapper.
     */
    private int getLocalChildIndex(SoNode child)
    {
        if (child == null)
            return -1;
        
        long childHandle = child.getNativeResourceHandle();
        int index = 0;
        // Elements may be null when a null child was added, in which case this dereference would
        // throw.
        for (SoNode childNode : childList)
        {
            if (childNode.getNativeResourceHandle().longValue() == childHandle)
                return index;
            
            ++index;
        }
        
        return -1;
    }
    
    private void onInsertChild(SoNode child, @SuppressWarnings("unused") int position)
    {
        childList.add(child);
    }
    
    private void onAddChild(SoNode child)
    {
        childList.add(child);
    }
    
    private void onRemoveChild(SoNode child)
    {
        // Removes only the first matching entry; a child added twice keeps its other entry.
        final int index = getLocalChildIndex(child);
        if (index >= 0)
            childList.remove(index);
    }
    
    private void onRemoveChild(int index)
    {
        onRemoveChild(getChild(index));
    }
    
    private void onRemoveAllChildren()
    {
        childList.clear();
    }
    
    private void onReplaceChild(SoNode oldChild, SoNode newChild)
    {
        final int index = getLocalChildIndex(oldChild);
        // If oldChild is not found in the Java list, newChild is not added to it.
        if (index >= 0)
            childList.set(index, newChild);
    }
    
    private void onReplaceChild(int index, SoNode newChild)
    {
        onReplaceChild(getChild(index), newChild);
    }
    
    @Override
    protected void preMortenClean()
    {
        int numChildren = getNumChildren();
        // Iterates from the last child down so the indices still to be visited stay valid while
        // children are removed.
        for (int index = numChildren - 1; index >= 0; --index)
        {
            // The child is fetched before removal so it can still be disposed once it has left the
            // group.
            SoNode child = getChild(index);
            removeChild(index);
            if (child.isDisposable())
                child.dispose();
        }
        // Children are released before the superclass cleanup of this node.
        super.preMortenClean();
    }
    
    protected SoGroup(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        // Bound after initializeFields; the name must match the native field.
        boundingBoxIgnoring = ObjectManager.getManagedObjectFor(SoSFBool.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "boundingBoxIgnoring")));
    }    
}
