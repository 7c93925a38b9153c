/*
 * Java wrapper for a native volume mask, a kind of SoVolumeData, that forwards rendering, editing
 * and property calls to static native methods taking the object's handle first. Construction goes
 * by method name: the public constructor passes "ctorImpl". createNativeObject finds a static
 * method of that name on SoVolumeMask by reflection and calls it, switching to "ctorImplCustom"
 * when the object is a subclass. Subclasses also register the new handle through initCustomClass
 * and, after construction, initCustomRenderEngineMode. Null Java arguments become
 * Inventor.ZeroHandle or a null array before crossing to native code.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

//******************************************************************************
public class SoVolumeMask extends SoVolumeData
{

    static {
        // Static initializers run in text order, so this check runs before nativeDerivedClassInit
        // below.
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();


//******************************************************************************
// SoVolumeMask
//******************************************************************************
@SuppressWarnings("cast")

private static native void nativeDerivedClassInit();
private static native long ctorImpl();
private static native long ctorImplCustom();

    /**
     * Handles a reader change entirely in native code, keyed by this object's handle.
     */
    @Override
    protected void readerChanged() {
        readerChangedImpl(getNativeResourceHandle());
    }
    
    // Native side of readerChanged
    static private native void readerChangedImpl(long nativeSelfHandle);
    

    static
    {
        nativeDerivedClassInit();
    }
    
/**
 * Creates a default instance.
 */
public SoVolumeMask() {
    this(ConstructorCommand.CreateInstance, "ctorImpl");
    // getClass() is always SoVolumeMask or a subclass, so this test is true only for a strict
    // subclass, which then gets custom render-engine setup once the native object exists.
    if (this.getClass().isAssignableFrom(SoVolumeMask.class) == false)
        initCustomRenderEngineMode(getNativeResourceHandle());
}

    
//******************************************************************************
// Msc
//******************************************************************************
private static native void GLRenderImpl( long nativeSelfHandle
, long action
);

private static native int editSurfaceShapeImpl( long nativeSelfHandle
, long node
, float offset
, double seedValue
);

private static native int editSolidShapeImpl( long nativeSelfHandle
, long node
, double seedValue
);

private static native int editSubVolumeImpl1( long nativeSelfHandle
, int[] box
, double seedValue
);

private static native int editSubVolumeImpl( long nativeSelfHandle
, int[] box
, long voxel
);

private static native void setPropertiesImpl( long nativeSelfHandle
, int[] data_ext
, int[] value
, int dataType
);

public boolean getDefaultValue() {
    return getDefaultValueImpl(getNativeResourceHandle());
}

@Override
public void GLRender(SoGLRenderAction action) {
    // A null action is sent as Inventor.ZeroHandle; the same null-to-zero mapping is used for the
    // node and buffer arguments below.
    GLRenderImpl(getNativeResourceHandle(), 
        action != null ? action.getNativeResourceHandle() : Inventor.ZeroHandle);
}

@Override
public int editSurfaceShape(SoNode node, float offset, double seedValue) {
    return editSurfaceShapeImpl(getNativeResourceHandle(), 
        node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, offset, seedValue);
}

@Override
public int editSolidShape(SoNode node, double seedValue) {
    return editSolidShapeImpl(getNativeResourceHandle(), 
        node != null ? node.getNativeResourceHandle() : Inventor.ZeroHandle, seedValue);
}


public void setDefaultValue(boolean value) {
    setDefaultValueImpl(getNativeResourceHandle(), value);
}

@Override
public int editSubVolume(SbBox3i32 data_ext, SoBufferObject voxel) {
    // Box bounds travel as the SbBox3i32 backing array; this overload with a buffer object goes to
    // editSubVolumeImpl, while the seed-value overload goes to editSubVolumeImpl1.
    return editSubVolumeImpl(getNativeResourceHandle(), 
        data_ext != null ? data_ext.array : null, 
        voxel != null ? voxel.getNativeResourceHandle() : Inventor.ZeroHandle);
}

@Override
public int editSubVolume(SbBox3i32 data_ext, double seedValue) {
    return editSubVolumeImpl1(getNativeResourceHandle(), 
        data_ext != null ? data_ext.array : null, seedValue);
}

public void setProperties(SbVec3i32 data_ext, SbVec3i32 value, int dataType) {
    setPropertiesImpl(getNativeResourceHandle(), 
        data_ext != null ? data_ext.array : null, 
        value != null ? value.array : null, 
        dataType);
}


private static native boolean getDefaultValueImpl(long nativeSelfHandle
);

private static native void setDefaultValueImpl(long nativeSelfHandle
, boolean value
);

public SoVolumeData getVolumeData() {
    // Native code returns a handle, and ObjectManager supplies the SoVolumeData wrapper for it.
    return ObjectManager.getManagedObjectFor(SoVolumeData.class, getVolumeDataImpl(getNativeResourceHandle()));
}

private static native void setIsReadCharImpl(long nativeSelfHandle
, boolean value
);

private static native long getVolumeDataImpl(long nativeSelfHandle
);

public void setIsReadChar(boolean value) {
    setIsReadCharImpl(getNativeResourceHandle(), value);
}
    /** @hidden */
    private static native void initCustomRenderEngineMode(long env);
    
    /** @hidden */
    private static native void initCustomClass(long env, Inventor coinNode, boolean customClass, String nativeClassName);
    
    /** @hidden */
    protected SoVolumeMask(ConstructorCommand cmd, String nativeMethod, Object... arg) {
        super(cmd, nativeMethod, arg);
        initializeFields();
    }
    
    /**
    * Method called for calling native "ctor" methods.
    * @hidden
    */
    @Override
    protected long createNativeObject(String nativeMethod, Object... arg) {
        long nativeResourceHandle = 0L;
        Class<? extends Inventor> clz = this.getClass();
        // True only for a strict subclass of SoVolumeMask; for example nativeMethod "ctorImpl"
        // becomes "ctorImplCustom", so a subclass gets the custom native factory.
        boolean bCustomClass = clz.isAssignableFrom(SoVolumeMask.class) == false;
        if (bCustomClass)
            nativeMethod = nativeMethod + "Custom";
        
        try {
            // getDeclaredMethods includes the private native factories; the first method whose
            // name equals nativeMethod is invoked with arg and the search stops, so factory names
            // must be unique among declared methods.
            for (Method method : SoVolumeMask.class.getDeclaredMethods()) {
                if (nativeMethod.equals(method.getName())) {
                    nativeResourceHandle = (Long)method.invoke(null, arg);  // static method, hence null
                    break;
                }
            }
            
            // A zero handle counts as failure and falls through to the exception below, as does a
            // name with no matching method.
            if (nativeResourceHandle != 0L) {
                // Subclasses pass the new handle, this wrapper, the result of
                // NativeTypeMap.processCustomClass and the native type name of the class to
                // initCustomClass.
                if (bCustomClass)
                    initCustomClass(nativeResourceHandle, this, NativeTypeMap.processCustomClass(clz), NativeTypeMap.getNativeTypeName(clz));
                
                return nativeResourceHandle;
            }
        } catch (IllegalArgumentException e) {
            // Reflection errors are only printed; control then reaches the
            // IllegalArgumentException, so a failed factory call never returns a handle.
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        
        throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + nativeMethod);
    }
    /** @hidden */
    protected SoVolumeMask(ConstructorCommand cmd, long nativeResourceHandle) {
        // Takes an already created native handle instead of a factory method name.
        super(cmd, nativeResourceHandle);
        initializeFields();

    }

}// End of class SoVolumeMask
