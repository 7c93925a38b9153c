package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFilePathString;

//! SoFile node container.
/*!
 * Has a field to specify the filename.
 */
public class SoFile extends SoNode {
    private static native long ctorImpl ();
    
    public final SoSFFilePathString name;       //! Name of file containing Inventor data
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoFile() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native boolean getSearchOKImpl ();
    
    /*!
     * Returns value for whether reader can use search path to find filename.
     * @return  Whether the search path may be used
     */
    public static boolean getSearchOK() {
        // The search-path setting is static, so it applies to every SoFile reader rather than to
        // one node.
        return getSearchOKImpl();
    }
    
    private static native void setSearchOKImpl (boolean searchOK);
    
    /*!
     * Sets value for whether reader can use search path to find filename.
     * @param   searchOK  Value
     */
    public static void setSearchOK( boolean searchOK) {
        // Changing this affects all later file reads, not only this node.
        setSearchOKImpl(searchOK);
    }
    
    private static native long copyChildrenImpl (long thisHandle);
    
    /*!
     * Copies the children of the SoFile node into a new SoGroup node.
     * @return  New group.
     */
    public SoGroup copyChildren() {
        // The returned group is looked up or wrapped through ObjectManager from the native handle
        // of the new group.
        return ObjectManager.getManagedObjectFor(SoGroup.class, Long.valueOf(copyChildrenImpl(this.getNativeResourceHandle())));
    }
    
    protected SoFile(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();

        // "name" must match the native field name; it is bound after initializeFields has run.
        name = ObjectManager.getManagedObjectFor(SoSFFilePathString.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "name")));
    }    
}
