/*
 * Java wrapper for a native indexed face-set node, extending SoIndexedFaceSet with clipGeometry,
 * offset and interpolation fields. On class load the jar initializer runs. Constructing a default
 * instance asks ctorImpl for a native object. The protected constructor initializes the base node
 * and then binds each field wrapper by looking up the native field with that name. The nested
 * Interpolations enum gets its constants' integer values from native code when it is initialized.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodes.SoIndexedFaceSet;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

//******************************************************************************
public class SoVolumeIndexedFaceSet extends SoIndexedFaceSet
{

    static {
        // Static initializer; it runs before any instance exists, so the check comes before every
        // native constructor call in this class.
        JarInitializer.checkInit();
    }


//******************************************************************************
// SoVolumeIndexedFaceSet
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
     * Constructor arguments come from native getters at enum initialization, so NEAREST and LINEAR
     * hold whatever integers native code returns; valueOf(int) maps back through
     * IntegerValuedEnumHelper.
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
    protected SoVolumeIndexedFaceSet(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();

        // The string passed to getFieldHandle is the native field name, and a wrapper of the given
        // class is returned for that handle; for interpolation the enum class
        // SoVolumeShape.Interpolations is supplied.
        clipGeometry  = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "clipGeometry"));
        offset        = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "offset"));
        interpolation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "interpolation"), new Class<?>[] {SoVolumeShape.Interpolations.class});
        
    }

    /**
     * Creates a default instance.
     */
    public SoVolumeIndexedFaceSet() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}// End of class SoVolumeIndexedFaceSet
