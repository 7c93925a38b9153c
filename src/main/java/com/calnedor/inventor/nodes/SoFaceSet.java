package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

//! SoFaceSet
/*!
 * Non-indexed face set; numVertices gives the vertex count of each face.
 */
public class SoFaceSet extends SoNonIndexedShape
{
    private static native long ctorImpl ();
    public final SoMFInt32 numVertices;
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoFaceSet() {
        // The native face set is created by ctorImpl before the Java wrapper exists.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected SoFaceSet(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();

        // Binds the wrapper to the native "numVertices" field; the name string must match the
        // native field name exactly.
        numVertices = ObjectManager.getManagedObjectFor(SoMFInt32.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "numVertices")));
    }    
}
