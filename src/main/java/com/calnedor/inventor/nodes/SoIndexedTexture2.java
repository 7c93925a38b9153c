/*
 * Exposes a native indexed 2D texture node built on SoTexture. The protected constructor binds
 * five field wrappers by native field name: two floats, a 2D array, a boolean and a wrapT enum
 * typed with WrapType. The public constructor creates the native instance through ctorImpl.
 * computeDataRange is the only method besides construction. It hands this node's native handle to
 * native code and returns nothing.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFArray2D;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;

public  class SoIndexedTexture2 extends SoTexture  {

        
    
    public final SoSFFloat minValue;

    
    public final SoSFFloat maxValue;

    
    public final SoSFArray2D imageIndex;

    
    public final SoSFBool rescaleTexCoord;

    
    public final SoSFEnum<WrapType> wrapT;



    static native String getClassTypeId();

    protected SoIndexedTexture2(Inventor.ConstructorCommand command, long ctorResult) {
        super(command, ctorResult);
        this.initializeFields();
        
        minValue = ObjectManager.getManagedObjectFor(
                SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "minValue"));
        
        maxValue = ObjectManager.getManagedObjectFor(
                SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "maxValue"));
        
        imageIndex = ObjectManager.getManagedObjectFor(
                SoSFArray2D.class, getFieldHandle(getNativeResourceHandle(), "imageIndex"));
        
        rescaleTexCoord = ObjectManager.getManagedObjectFor(
                SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "rescaleTexCoord"));
        
        // The cast's type argument and WrapType.class must name the same enum, because erasure
        // keeps the compiler from checking the match.
        wrapT = (SoSFEnum<WrapType>)ObjectManager.getManagedObjectFor(
                SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapT"), WrapType.class);
        
        
    }
    

    private static native void computeDataRangeImpl(long nativeResourceHandle);
    /**
     * Acts on the node only through getNativeResourceHandle() and returns nothing, so any effect
     * shows up only when the node is read afterwards.
     */
    public void computeDataRange() {
        computeDataRangeImpl(getNativeResourceHandle());
    }

private static native long ctorImpl();
    
    public SoIndexedTexture2() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    

}
