/*
 * Wraps a native intersecting-primitive object and exposes its path field as a final SoPath
 * wrapper. setValue copies another primitive's content into it by handle. PrimitiveTypes maps
 * primitive kinds to int values read from the native library. toArray turns a native array address
 * into Java wrappers by first creating one native primitive per slot and then passing their
 * handles to toArrayImpl.
 */
package com.calnedor.inventor.collision;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.internal.JniInitializer;

public class SoIntersectingPrimitive extends Inventor {

    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand invokeNativeConstructor, long nativeHandle) {
        // CreateInstance gets the nested handle that deletes through this class's native delete;
        // other commands get the generic internal handle.
        return (invokeNativeConstructor != ConstructorCommand.CreateInstance) ? new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, invokeNativeConstructor) 
                 : new NativeResourceHandle(this, nativeHandle, invokeNativeConstructor);
    }

    
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Runs the JNI initializer check before this class's native delete method can be used.
            JniInitializer.checkInit();
        }
        
        //---- Native Delete Method.
        private static native void deleteNativeHandleImpl(long nativeHandle);

        public NativeResourceHandle(Inventor invokeDelete, long nativeHandle,
                                    ConstructorCommand invokeNativeConstructor) {
            super(invokeDelete, nativeHandle, invokeNativeConstructor);
        }

        @Override
        protected void deleteNativeHandle(long nativeHandle) {
            deleteNativeHandleImpl(nativeHandle);
        }
    }

    /**
     * Public constants.
     *
     */
    public static enum PrimitiveTypes implements IntegerValuedEnum{
        /**
         * Each constant's int is fetched from native code while the enum initializes, so
         * getValue(), not ordinal(), is the number native calls expect.
         */
        SEGMENT( getSEGMENT() ), 
        LINE_SEGMENT( getLINESEGMENT() ), 
        TRIANGLE( getTRIANGLE() )
;

        //--- JNI static accessors
        private static native int getTRIANGLENative();
        private static int getTRIANGLE(){
            // checkInit runs before the native read because these getters are called while the
            // enum constants are being built.
            JniInitializer.checkInit();
            return getTRIANGLENative();
        }
 
        private static native int getSEGMENTNative();
        private static int getSEGMENT(){
            JniInitializer.checkInit();
            return getSEGMENTNative();
        }
         
        private static native int getLINESEGMENTNative();
        private static int getLINESEGMENT(){
            JniInitializer.checkInit();
            return getLINESEGMENTNative();
        }
 

        PrimitiveTypes(int value)
        {
            this.value = value;
        }
        
        private int value;

        @Override
        public int getValue()
        {
            return value;
        }
        
        /**
         * Convert int value to enum.
         */
        public static PrimitiveTypes valueOf(int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(PrimitiveTypes.class, intValue);
        }
    }
    
    //---- Native Methods of this Class ----;
    private static native void setValueImpl ( long nativeHandle, long axPrim );

    private static native long getPathFieldHandle(long nativeHandle);

    private static native void toArrayImpl ( long array, long[] primitives );

    //---- Native Constructor Methods of this Class -------------------------------;
    private static native long ctorImpl (  );

    
    /**
     * After the fields are initialized, path is bound to a wrapper for the native object's own
     * path field, fetched through getPathFieldHandle.
     */
    protected SoIntersectingPrimitive( ConstructorCommand cmd, long constructorObjectHandle) {
        super(cmd, constructorObjectHandle);
        //---- Initialize the fields of this object.
        initializeFields();

        //--- Wrap the native path field of this class.
        path = ObjectManager.getManagedObjectFor(SoPath.class, Long.valueOf(getPathFieldHandle(getNativeResourceHandle().longValue())));
    }

    public SoIntersectingPrimitive() {
        // Calls ctorImpl directly rather than naming it, so no reflection lookup or Custom variant
        // is involved.
        this( ConstructorCommand.CreateInstance, ctorImpl() );
    }

    /**
     * Builds a fresh native primitive, then copies arg1 into it; a null arg1 makes setValue throw
     * NullPointerException.
     */
    public SoIntersectingPrimitive( SoIntersectingPrimitive arg1) {
        this();
        setValue(arg1);
    }


    public final SoPath path;

    /**
     * Example: size 3 creates three wrappers, each with its own native object, collects their
     * three handles, and then makes one toArrayImpl call with the native array address and those
     * handles. size is cast to int for both arrays, and size 0 yields an empty result after a call
     * with an empty handle array.
     */
    public static com.calnedor.inventor.collision.SoIntersectingPrimitive[] toArray( long primitives, long size ) {
        SoIntersectingPrimitive ret[] = new SoIntersectingPrimitive[(int)size];
        long nativeHandles[] = new long[(int)size];
  
        for(int index = 0; index < size; index++) {
            ret[index] = new SoIntersectingPrimitive();
            nativeHandles[index] = ret[index].getNativeResourceHandle();
        }
  
        // Must follow the loop, because every slot's handle has to exist before the handle array
        // is passed to native code.
        toArrayImpl ( primitives, nativeHandles );
  
        return ret;
    }

    /**
     * Passes both native handles, so axPrim must not be null.
     */
    public void setValue( SoIntersectingPrimitive axPrim ) {
        setValueImpl ( getNativeResourceHandle(), axPrim.getNativeResourceHandle() );
    }
}
