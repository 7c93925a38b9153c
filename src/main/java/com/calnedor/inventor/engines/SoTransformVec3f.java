/*
 * Java wrapper for a native engine with two multi-valued inputs, a vector list and a matrix list,
 * and three outputs; construction binds each member to the native object's field or output handle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFMatrix;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoTransformVec3f extends SoEngine {
    static native String getClassTypeId();
    
    public final SoMFVec3f vector;
    
    public final SoMFMatrix matrix;
    
    public final SoEngineOutput point;
    
    public final SoEngineOutput direction;
    
    public final SoEngineOutput normalDirection;
    
    /**
     * Inputs are resolved by name through getFieldHandle after initializeFields; the three outputs
     * use their own native getters declared below.
     */
    protected SoTransformVec3f(ConstructorCommand cmd, long libraryHandle) {
        super(cmd, libraryHandle);
        
        initializeFields();
        vector =
            ObjectManager.getManagedObjectFor(SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "vector"));
        matrix =
            ObjectManager.getManagedObjectFor(SoMFMatrix.class, getFieldHandle(getNativeResourceHandle(), "matrix"));
        point =
            ObjectManager.getManagedObjectFor(SoEngineOutput.class,
            getPointFieldHandle(getNativeResourceHandle()));
        direction =
            ObjectManager.getManagedObjectFor(SoEngineOutput.class,
            getDirectionFieldHandle(getNativeResourceHandle()));
        normalDirection =
            ObjectManager.getManagedObjectFor(SoEngineOutput.class,
            getNormalDirectionFieldHandle(getNativeResourceHandle()));
        
    }
    private static native long ctorImpl();
    
    /**
     * Creates a new native instance through ctorImpl and passes it on with CreateInstance.
     */
    public SoTransformVec3f() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        
    }
    /**
     * Each getter takes the native resource handle and returns the handle of one output; declaring
     * them after the constructor has no effect on Java initialization order.
     */
    private static native long getDirectionFieldHandle(long handle);
    
    private static native long getNormalDirectionFieldHandle(long handle);
    
    private static native long getPointFieldHandle(long handle);
    
}
