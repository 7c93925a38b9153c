/*
 * Java wrapper for a native indexed triangle-strip node with three extra fields: clipGeometry,
 * offset and interpolation. Class loading runs the jar initializer first. The public constructor
 * creates the native object with ctorImpl and forwards its handle. The protected constructor lets
 * the base class take the handle, initializes fields, then binds each Java field to the native
 * field with the matching name. The nested Interpolations enum fetches its integer values from
 * native code.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodes.SoIndexedTriangleStripSet;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

//******************************************************************************
public class SoVolumeIndexedTriangleStripSet extends SoIndexedTriangleStripSet
{

    static {
        // Makes the jar check happen at class load, ahead of ctorImpl or any other native call.
        JarInitializer.checkInit();
    }


//******************************************************************************
// SoVolumeIndexedTriangleStripSet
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
    NEAREST(getNEAREST()), 
    LINEAR(getLINEAR()), 
    ;

    
    /**
     * Both getters call JniInitializer.checkInit before the native lookup; they run while the enum
     * constants are being created, so this check comes before the first native call the enum
     * makes.
     */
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
    protected SoVolumeIndexedTriangleStripSet(ConstructorCommand cmd, long nativeResourceHandle) {
        super(cmd, nativeResourceHandle);
        initializeFields();

        // Field wrappers are resolved only after initializeFields; each handle is found by name,
        // and interpolation is typed with SoVolumeShape.Interpolations.
        clipGeometry  = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "clipGeometry"));
        offset        = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "offset"));
        interpolation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "interpolation"), new Class<?>[] {SoVolumeShape.Interpolations.class});
        
    }

    /**
     * Creates a default instance.
     */
    public SoVolumeIndexedTriangleStripSet() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}// End of class SoVolumeIndexedTriangleStripSet
