/*
 * Gives access to the texture coordinates held in a state element, per texture unit: explicit 2D
 * or 4D arrays, or values computed from a point and a normal. Static setters write into a state by
 * handle, static getters read the type or the current element from a state, and instance getters
 * read from a specific element's native handle. The shorter overloads fix the unit at 0, and
 * isDefault at false. CoordTypes codes come from native calls when the enum initializes. A null
 * state, node or vector is turned into ZeroHandle or a null array before crossing to native.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec4f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextureCoordinateElement extends SoReplacedTextureElement {

    /**
     * EXPLICIT and FUNCTION hold native integer codes, not ordinals. getType and getType(unit) map
     * native results back through valueOf.
     */
    public enum CoordTypes implements IntegerValuedEnum {
        EXPLICIT (getEXPLICIT()),
        FUNCTION (getFUNCTION());

        private int value;

        CoordTypes(final int value) {
            this.value = value;
        }

        static private native int getFUNCTIONNative();

        static private int getFUNCTION() {
            // checkInit runs before the native getter, since this enum may initialize before
            // anything else has touched the native side.
            JniInitializer.checkInit();
            return getFUNCTIONNative();
        }

        static private native int getEXPLICITNative();

        static private int getEXPLICIT() {
            JniInitializer.checkInit();
            return getEXPLICITNative();
        }

        public static CoordTypes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(CoordTypes.class, value);
        }

        public int getValue()
        {
            return value;
        }

    }

    /**
     * Each short overload from here to get4 calls its unit-taking form with unit 0. set2 and set4
     * without a flag pass isDefault as false.
     */
    public boolean isForceSending() {return isForceSending(0);}

    public static void set4(SoState state, SoNode node, SbVec4f[] texCoords) {set4(state,node,texCoords,false);}

    public SbVec2f get2(int index) {return get2(index,0);}

    public boolean is2D() {return is2D(0);}

    public static CoordTypes getType(SoState state) {return getType(state,0);}

    public static void set2(SoState state, SoNode node, SbVec2f[] texCoords) {set2(state,node,texCoords,false);}

    public CoordTypes getType() {return getType(0);}

    public int getNum() {return getNum(0);}

    public SbVec4f get(SbVec3f point, SbVec3f normal) {return get(point,normal,0);}

    public SbVec4f get4(int index) {return get4(index,0);}

    protected SoTextureCoordinateElement(Inventor.ConstructorCommand command, String typeName, Object... params) {
        super(command, typeName, params);
        initializeFields();
    }

    protected SoTextureCoordinateElement(Inventor.ConstructorCommand command, long nativeHandle){
        super(command, nativeHandle);
        initializeFields();
    }




    static native String getClassTypeId();

    protected SoTextureCoordinateElement() {
        // The native instance is created before registration, so the handle used by
        // initCustomClass already exists.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        final Class<? extends SoElement> cls = getClass();
        // Reads the stack index and element key saved for this subclass and passes them in. The
        // result carries the stack index at position 0 and the element key at position 1.
        final int[] indexes = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(cls), com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls), com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls), com.calnedor.internal.ElementManager.getSavedClassElementKey(cls));
        // The two values are stored per class, so every later instance of the same subclass hands
        // them back on construction.
        com.calnedor.internal.ElementManager.saveClassStackIndex(cls, indexes[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(cls, indexes[1]);
    }
    private static native long ctorImpl();
    static native private int[] initCustomClass(long lInstance, com.calnedor.inventor.Inventor instance, boolean derived, String nativeTypeName, int stackIndex, int elementKey);
    private static native void nativeDerivedClassInit();

    static{
        // Runs once at class load, ahead of any instance or static call.
        nativeDerivedClassInit();
    }

    @Override
    protected void init(SoState state) {
        // A null state is sent as ZeroHandle alongside this element's handle.
        initImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void initImpl(long nativeHandle,long handle);

    @Deprecated
    public static int getClassStackIndex() { return getClassStackIndexImpl(); }

    private static native int getClassStackIndexImpl();

    @Override
    public void push(SoState state) {
        pushImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void pushImpl(long nativeHandle,long handle);

    public static void set2(SoState state, SoNode node, SbVec2f[] texCoords, boolean isDefault) {
        // The count is taken from the array length, or 0 for a null array. With three coordinates,
        // numCoords is 3 and the array itself goes to native as an Object[].
        set2Impl(state != null?state.getNativeResourceHandle():ZeroHandle,node != null?node.getNativeResourceHandle():ZeroHandle,texCoords != null?(texCoords.length):0,texCoords,isDefault);
    }
    private static native void set2Impl(long state,long node,int numCoords,Object[] texCoords,boolean isDefault);

    public static void set4(SoState state, SoNode node, SbVec4f[] texCoords, boolean isDefault) {
        // Works the same way as set2 for SbVec4f arrays: the length, or 0 for null, becomes
        // numCoords.
        set4Impl(state != null?state.getNativeResourceHandle():ZeroHandle,node != null?node.getNativeResourceHandle():ZeroHandle,texCoords != null?(texCoords.length):0,texCoords,isDefault);
    }
    private static native void set4Impl(long state,long node,int numCoords,Object[] texCoords,boolean isDefault);

    public static void setDefault(SoState state, SoNode node) {
        // Takes only state and node handles, either of which may be ZeroHandle.
        setDefaultImpl(state != null?state.getNativeResourceHandle():ZeroHandle,node != null?node.getNativeResourceHandle():ZeroHandle);
    }
    private static native void setDefaultImpl(long state,long node);

    public boolean isForceSending(int unit) {
        // Reads from this element's own handle for the given unit, not from a state.
        return isForceSendingImpl(getNativeResourceHandle(),unit);
    }
    private static native boolean isForceSendingImpl(long nativeHandle,int unit);

    public SbVec2f get2(int index, int unit) {
        // A fresh SbVec2f is allocated on every call and the native method fills its backing array
        // in place, so callers never share a result.
        SbVec2f result = new SbVec2f();
        get2Impl(getNativeResourceHandle(),index,unit,result.array);
        return result;
    }
    private static native void get2Impl(long nativeHandle,int index,int unit,float[] result);

    public static SoTextureCoordinateElement getInstance(SoState state) {
        // The native pointer found in the state is turned into a Java SoTextureCoordinateElement
        // through ObjectManager.
        return ObjectManager.getManagedObjectFor(SoTextureCoordinateElement.class, getInstanceImpl(state != null?state.getNativeResourceHandle():ZeroHandle));
    }
    private static native long getInstanceImpl(long state);

    /**
     * Queries this element for the given unit through its own handle.
     */
    public boolean is2D(int unit) {
        return is2DImpl(getNativeResourceHandle(),unit);
    }
    private static native boolean is2DImpl(long nativeHandle,int unit);

    public static CoordTypes getType(SoState state, int unit) {
        // The static form reads the coordinate type from a state, while getType(int) reads it from
        // this element. Both map the native int through CoordTypes.valueOf.
        return CoordTypes.valueOf(getTypeImpl(state != null?state.getNativeResourceHandle():ZeroHandle,unit));
    }
    private static native int getTypeImpl(long state,int unit);

    public SbVec4f get4(int index, int unit) {
        // As in get2, each call allocates a new SbVec4f whose array is filled natively.
        SbVec4f result = new SbVec4f();
        get4Impl(getNativeResourceHandle(),index,unit,result.array);
        return result;
    }
    private static native void get4Impl(long nativeHandle,int index,int unit,float[] result);

    public CoordTypes getType(int unit) {
        return CoordTypes.valueOf(getTypeImpl1(getNativeResourceHandle(),unit));
    }
    private static native int getTypeImpl1(long nativeHandle,int unit);

    public SbVec4f get(SbVec3f point, SbVec3f normal, int unit) {
        SbVec4f result = new SbVec4f();
        // A null point or normal is sent as a null array, not as a zero vector. The result goes
        // into a newly allocated SbVec4f.
        getImpl(getNativeResourceHandle(),point != null?point.array:null,normal != null?normal.array:null,unit,result.array);
        return result;
    }
    private static native void getImpl(long nativeHandle,float[] point,float[] normal,int unit,float[] result);

    public int getNum(int unit) {
        // Returns the native count for the unit; the no-argument getNum asks about unit 0.
        return getNumImpl(getNativeResourceHandle(),unit);
    }
    private static native int getNumImpl(long nativeHandle,int unit);

}
