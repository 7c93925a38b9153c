/*
 * Wraps a native dual-scene collision object in a Java class whose public and protected methods
 * each forward to a static native method, passing the object's native handle unboxed to a long.
 * Construction goes through createNativeObject, which finds a native constructor by name via
 * reflection. For subclasses it switches to the "Custom" variant and then links the Java instance
 * with initCustomClass. createHandleForNativeResource picks the handle type that later frees the
 * native object. Scenes are passed as SoPath handles, and a null path is sent as ZeroHandle. Query
 * results come back either as float arrays inside fresh SbVec3f objects or as path handles wrapped
 * through ObjectManager.
 */
package com.calnedor.inventor.collision;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoTransform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * getNativeResourceHandle, ZeroHandle, initializeFields and ConstructorCommand are not declared or
 * imported here, so they are inherited through Inventor.
 */
public class SoDualSceneCollider extends Inventor {

    static {
        //---- Register JNI methods for this class.
        nativeDerivedClassInit();
    }
    
    /**
     * Only a CreateInstance command gets the nested handle, whose deleteNativeHandle calls this
     * class's own native delete; any other command gets the generic handle from
     * com.calnedor.internal instead.
     */
    @Override
    protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand invokeNativeConstructor, long nativeHandle) {
        return (invokeNativeConstructor != ConstructorCommand.CreateInstance) ? new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, invokeNativeConstructor) 
                 : new NativeResourceHandle(this, nativeHandle, invokeNativeConstructor);
    }

    
    /**
     * Handle for objects made under CreateInstance; when the base handle deletes, the raw pointer
     * goes to deleteNativeHandleImpl.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
        static {
            // Runs JniInitializer's check when this nested class is first initialized, ahead of
            // any call to its native delete method.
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
     * Resolves invokeNativeCtor to a static method declared on SoDualSceneCollider, calls it with
     * args and returns the handle it yields. Example: a subclass passing "ctorImpl" runs
     * ctorImplCustom, and initCustomClass then links the new handle to this Java object;
     * SoDualSceneCollider itself runs ctorImpl unchanged. A name with no match, a zero handle or
     * any of the caught reflection exceptions (printed first) ends in IllegalArgumentException.
     */
    @Override
    protected long createNativeObject(String invokeNativeCtor, Object... args) {

        long nativeObjectHandle = 0L;

        //--- Check if this is a custom class. The native entry point for a
        //--- custom class is a ctor that ends in "Custom".
        boolean isCustomClass = !this.getClass().isAssignableFrom(SoDualSceneCollider.class);
        // isAssignableFrom holds only when the runtime class is SoDualSceneCollider itself, so the
        // flag is true exactly for subclass instances.
        if (isCustomClass) {
            invokeNativeCtor = invokeNativeCtor + "Custom";
        }

        //--- Find the entry point with the same name as the constructor.
        try {
            boolean foundNativeCtorEntryPoint = false;
            // Only methods declared on this class are searched, not those of a subclass, and the
            // first name match wins. Both native constructors here take no parameters, so args
            // must be empty or invoke throws IllegalArgumentException, which is caught below.
            Method[] declaredMethods = SoDualSceneCollider.class.getDeclaredMethods();
            for (Method method : declaredMethods) {
                if (invokeNativeCtor.equals(method.getName())) {
                    foundNativeCtorEntryPoint = true;
                    // A null receiver works because the matched constructors are static; the Long
                    // returned by invoke is unboxed into the handle.
                    nativeObjectHandle = (Long) method.invoke(null, args);
                    break;
                }
            }

            // A zero handle is handled like a failed lookup and falls through to the exception at
            // the end.
            if (foundNativeCtorEntryPoint && (nativeObjectHandle != 0L)) {
                // initCustomClass needs the handle, so it can only run once the native object
                // exists.
                if (isCustomClass) {
                   //--- Initialize this new custom class.
                   initCustomClass(nativeObjectHandle, this);
                }
                return nativeObjectHandle;
            }
        } catch (IllegalArgumentException exc) {
            exc.printStackTrace();
        } catch (SecurityException exc) {
            exc.printStackTrace();
        } catch (IllegalAccessException exc) {
            exc.printStackTrace();
        } catch (InvocationTargetException exc) {
            exc.printStackTrace();
        }
        // Reached after a failed lookup, a zero handle or a printed exception; the message shows
        // the name as actually searched, e.g. ctorImplCustom for a subclass.
        throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + invokeNativeCtor);
    }
    
    //---- Native Methods of this Class ----;
    private static native void setMinEdgeLengthImpl ( long nativeHandle, double value );

    private static native void getCommonPointsImpl ( long nativeHandle, float[] axPoint, float[] bxPoint );

    private static native double getMinEdgeLengthImpl ( long nativeHandle );

    private static native boolean isSensitiveMovingObjectImpl ( long nativeHandle, long objHandle );

    private static native boolean searchNextIntersectionImpl ( long nativeHandle );

    private static native boolean isSensitiveStaticObjectImpl ( long nativeHandle, long objHandle );

    private static native void getCollidingStaticTriangleImpl ( long nativeHandle, float[] axV0, float[] axV1, float[] axV2 );

    private static native long getCollidingStaticPathImpl ( long nativeHandle);

    private static native long getCollidingMovingPathImpl ( long nativeHandle);

    private static native void getCollidingMovingTriangleImpl ( long nativeHandle, float[] axV0, float[] axV1, float[] axV2 );

    private static native void enableMultiThreadImpl ( long nativeHandle, boolean enable );

    private static native boolean isMultiThreadEnabledImpl ( long nativeHandle );

    private static native boolean checkCollisionImpl ( long nativeHandle );

    //---- Native Constructor Methods of this Class -------------------------------;
    private static native long ctorImpl (  );
    private static native long ctorImplCustom (  );

    /**
     * Receives the new native handle together with the Java subclass instance; createNativeObject
     * is its only caller here.
     */
    private static native void initCustomClass ( long classHandle, Inventor customClass );
    
    private static native void setMovingSceneImpl ( long nativeHandle, long axPath, int axColl );

    private static native void nativeDerivedClassInit (  );

    private static native void setStaticSceneImpl ( long nativeHandle, long axPath, int axColl );

    private static native void staticLeafBuiltImpl ( long nativeHandle, int axColl );

    private static native void activateImpl ( long nativeHandle, long action );

    private static native void staticTriangleListBuiltImpl ( long nativeHandle, int axColl );

    private static native void movingTriangleListBuiltImpl ( long nativeHandle, int axColl );

    private static native void movingLeafBuiltImpl ( long nativeHandle, int axColl );
    
    /**
     * Lets a subclass choose a native constructor by name; the name and args go to the Inventor
     * constructor, and initializeFields runs only after that returns.
     */
    protected SoDualSceneCollider( ConstructorCommand invokeNativeConstructor, String nativeConstructor, Object... args) {
        super(invokeNativeConstructor, nativeConstructor, args);
    
        //---- Initialize the fields of this object.
        initializeFields();
    }

    /**
     * Wraps an already existing native handle under the given command instead of naming a
     * constructor.
     */
    protected SoDualSceneCollider( ConstructorCommand cmd, long constructorObjectHandle) {
        super(cmd, constructorObjectHandle);
    
        //---- Initialize the fields of this object.
        initializeFields();
    }



    /**
     * Uses 0 for axColl; the two-argument overload performs the native call.
     */
    public void setStaticScene( SoPath axPath ) {
        setStaticScene( axPath, 0 );
    }

    /**
     * Uses 0 for axColl, like setStaticScene(SoPath).
     */
    public void setMovingScene( SoPath axPath ) {
        setMovingScene( axPath, 0 );
    }

    /**
     * Each of the three new vectors hands its backing float array to the native call, so whatever
     * coordinates the native side stores there are what the returned array carries, in the order
     * axV0, axV1, axV2.
     */
    protected com.calnedor.inventor.SbVec3f[] getCollidingMovingTriangle (  ){
        SbVec3f axV0 = new SbVec3f();
        SbVec3f axV1 = new SbVec3f();
        SbVec3f axV2 = new SbVec3f();
        getCollidingMovingTriangleImpl ( getNativeResourceHandle(), axV0 != null ? axV0.array : null, axV1 != null ? axV1.array : null, axV2 != null ? axV2.array : null );
        return new SbVec3f[] { axV0, axV1, axV2 };
    }

    protected void movingLeafBuilt ( int axColl ) {
        movingLeafBuiltImpl ( getNativeResourceHandle(), axColl );
    }

    /**
     * "ctorImpl" is the name of the native constructor declared above, which createNativeObject
     * resolves by reflection and, for subclasses, extends to ctorImplCustom.
     */
    public SoDualSceneCollider() {
        this( ConstructorCommand.CreateInstance, "ctorImpl", new Object[0] );
    }

    protected void movingTriangleListBuilt ( int axColl ) {
        movingTriangleListBuiltImpl ( getNativeResourceHandle(), axColl );
    }

    /**
     * A null path reaches native code as ZeroHandle.
     */
    protected boolean isSensitiveMovingObject ( SoPath axPath ) {
        return isSensitiveMovingObjectImpl ( getNativeResourceHandle(), axPath != null ? axPath.getNativeResourceHandle().longValue() : ZeroHandle );
    }

    /**
     * Same array-passing scheme as getCollidingMovingTriangle, but it queries the static scene's
     * triangle.
     */
    protected com.calnedor.inventor.SbVec3f[] getCollidingStaticTriangle (  ){
        SbVec3f axV0 = new SbVec3f();
        SbVec3f axV1 = new SbVec3f();
        SbVec3f axV2 = new SbVec3f();
        getCollidingStaticTriangleImpl ( getNativeResourceHandle(), axV0 != null ? axV0.array : null, axV1 != null ? axV1.array : null, axV2 != null ? axV2.array : null );
        return new SbVec3f[] { axV0, axV1, axV2 };
    }

    /**
     * Returns two points, axPoint first and bxPoint second, each read through its vector's float
     * array.
     */
    protected com.calnedor.inventor.SbVec3f[] getCommonPoints (  ){
        SbVec3f axPoint = new SbVec3f();
        SbVec3f bxPoint = new SbVec3f();
        getCommonPointsImpl ( getNativeResourceHandle(), axPoint != null ? axPoint.array : null, bxPoint != null ? bxPoint.array : null );
        return new SbVec3f[] { axPoint, bxPoint };
    }

    /**
     * The native call returns a raw path handle, and ObjectManager maps it to an SoPath wrapper.
     */
    protected SoPath getCollidingStaticPath (  ){
        long axPath = getCollidingStaticPathImpl ( getNativeResourceHandle().longValue() );
        return ObjectManager.getManagedObjectFor(SoPath.class, Long.valueOf(axPath) );
    }

    protected void staticTriangleListBuilt ( int axColl ) {
        staticTriangleListBuiltImpl ( getNativeResourceHandle(), axColl );
    }

    protected void staticLeafBuilt ( int axColl ) {
        staticLeafBuiltImpl ( getNativeResourceHandle(), axColl );
    }

    /**
     * A null path reaches native code as ZeroHandle.
     */
    protected boolean isSensitiveStaticObject ( SoPath axPath ) {
        return isSensitiveStaticObjectImpl ( getNativeResourceHandle(), axPath != null ? axPath.getNativeResourceHandle().longValue() : ZeroHandle );
    }

    /**
     * Same handle-to-wrapper mapping as getCollidingStaticPath, but for the moving scene.
     */
    protected SoPath getCollidingMovingPath (  ){
        long axPath = getCollidingMovingPathImpl ( getNativeResourceHandle().longValue() );
        return ObjectManager.getManagedObjectFor(SoPath.class, Long.valueOf(axPath) );
    }

    /**
     * A null path is sent as ZeroHandle, and axColl is forwarded unchanged.
     */
    public void setStaticScene( SoPath axPath, int axColl ) {
        setStaticSceneImpl ( getNativeResourceHandle(), axPath != null ? axPath.getNativeResourceHandle().longValue() : ZeroHandle, axColl );
    }

    public void enableMultiThread( boolean enable ) {
        enableMultiThreadImpl ( getNativeResourceHandle(), enable );
    }

    public boolean isMultiThreadEnabled (  ){
        return isMultiThreadEnabledImpl ( getNativeResourceHandle() );
    }

    public boolean searchNextIntersection (  ){
        return searchNextIntersectionImpl ( getNativeResourceHandle() );
    }

    public boolean checkCollision (  ){
        return checkCollisionImpl ( getNativeResourceHandle() );
    }

    /**
     * Mirrors setStaticScene(SoPath, int), with the same ZeroHandle rule for a null path.
     */
    public void setMovingScene( SoPath axPath, int axColl ) {
        setMovingSceneImpl ( getNativeResourceHandle(), axPath != null ? axPath.getNativeResourceHandle().longValue() : ZeroHandle, axColl );
    }

    public double getMinEdgeLength (  ){
        return getMinEdgeLengthImpl ( getNativeResourceHandle() );
    }

    /**
     * A null transform is sent as ZeroHandle.
     */
    public void activate( SoTransform action ) {
        activateImpl ( getNativeResourceHandle(), action != null ? action.getNativeResourceHandle().longValue() : ZeroHandle );
    }

    public void setMinEdgeLength( double value ) {
        setMinEdgeLengthImpl ( getNativeResourceHandle(), value );
    }


}
