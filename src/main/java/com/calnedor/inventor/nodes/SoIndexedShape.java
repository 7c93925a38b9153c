/*
 * Abstract base whose constructor binds five integer-array index wrappers by native field name for
 * its subclasses, such as SoIndexedFaceSet and SoIndexedTriangleStripSet. It has no ctorImpl and
 * no public constructor, so instances arise only when a subclass passes its command and native
 * result up through super(...).
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;

public abstract class SoIndexedShape extends SoVertexShape  {

        
    
    public final SoMFInt32 coordIndex;

    
    public final SoMFInt32 materialIndex;

    
    public final SoMFInt32 normalIndex;

    
    public final SoMFInt32 tangentIndex;

    
    public final SoMFInt32 textureCoordIndex;



    static native String getClassTypeId();

    /**
     * SoIndexedFaceSet, SoIndexedLineSet and SoIndexedQuadMesh call initializeFields again after
     * this constructor returns. By then these five wrappers are already bound.
     */
    protected SoIndexedShape(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        coordIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "coordIndex"));
        
        materialIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "materialIndex"));
        
        normalIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "normalIndex"));
        
        tangentIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "tangentIndex"));
        
        textureCoordIndex = ObjectManager.getManagedObjectFor(
                SoMFInt32.class, getFieldHandle(getNativeResourceHandle(), "textureCoordIndex"));
        
        
    }
    

}
