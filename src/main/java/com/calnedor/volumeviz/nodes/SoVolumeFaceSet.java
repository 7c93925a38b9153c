/*
 * Java wrapper for a native face-set node that adds three fields to SoFaceSet: clipGeometry,
 * offset and interpolation. Loading the class runs the jar initializer first. The public
 * constructor asks native code for a new object and hands its handle to the protected constructor.
 * That constructor builds the base part and then binds each field wrapper to the native field of
 * the same name. The nested Interpolations enum takes its integer values from native getters when
 * the enum is loaded.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodes.SoFaceSet;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

//******************************************************************************
public class SoVolumeFaceSet extends SoFaceSet
{

    static {
        // Runs once when the class is loaded, before any native method here can be reached.
        JarInitializer.checkInit();
    }


//******************************************************************************
// SoVolumeFaceSet
//******************************************************************************
/**
 *  The  ctor.
 */
@SuppressWarnings("cast")
private static native long ctorImpl();


//******************************************************************************
// Interpolations
//******************************************************************************
public enum Interpolations implements IntegerValuedEnum
{
    /**
     * Each constant's value is read from native code when the enum is first initialized, so
     * valueOf and getValue depend on those native results.
     */
    NEAREST(getNEAREST()), 
    LINEAR(getLINEAR()), 
    ;
    
    private static int getLINEAR() {
        JniInitializer.checkInit();
        return getLINEARNative();
    }
    
    private static native int getNEARESTNative();
    
    private static int getNEAREST() {
        JniInitializer.checkInit();
        return getNEARESTNative();
    }

    static private native int getLINEARNative();


    
    /** @hidden */ Interpolations(int value) { this.value = value; }

    public static Interpolations valueOf(int val) { return IntegerValuedEnumHelper.fromIntValue(Interpolations.class, val);}
    public int getValue() { return value; }
    private int value;
} // End of Interpolations enum



//******************************************************************************
// Msc
//******************************************************************************
public final SoSFBool   clipGeometry;
public final SoSFFloat  offset;
public final SoSFEnum<SoVolumeShape.Interpolations>    interpolation;
    static native String getClassTypeId();
    /** @hidden */
    protected SoVolumeFaceSet(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();

        // Each field handle is looked up by its name string, so these names must match the native
        // field names; the interpolation wrapper is given SoVolumeShape.Interpolations as its enum
        // class.
        clipGeometry  = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "clipGeometry"));
        offset        = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "offset"));
        interpolation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "interpolation"), new Class<?>[] {SoVolumeShape.Interpolations.class});
        
    }

    /**
     * Creates a default instance.
     */
    public SoVolumeFaceSet() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}// End of class SoVolumeFaceSet
