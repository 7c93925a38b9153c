/*
 * Wraps a native face detail that holds a part index, a face index, a point count and indexed
 * point details. Constructors route a factory name to createNativeObject, which invokes the
 * matching static method of this class. The name is "ctorImpl" or the copy constructor's
 * "copyCtorImplIntermediate", with "Custom" appended for subclasses. Getters wrap returned handles
 * as SoPointDetail through ObjectManager, and setters pass this object's handle plus the value.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoFaceDetail extends SoDetail {
	protected SoFaceDetail(ConstructorCommand command, String methodName, Object... args) {
		super(command, methodName, args);
        initializeFields();
	}

	@Override
	protected long createNativeObject(String methodName, Object... args) {
		long handle = 0;
		Method[] methods;
		
		// Subclasses defined outside the library use the "Custom" native constructors
		boolean customClass = (!getClass().isAssignableFrom(SoFaceDetail.class));
		if (customClass) {
			methodName = methodName + "Custom";
		}
		
		try {
			methods = SoFaceDetail.class.getDeclaredMethods();
            for (Method method : methods) {
                if (methodName.equals(method.getName())) {
                    // The first declared method whose name matches is invoked statically with the
                    // varargs, so the argument count and types must fit that method.
                    handle = (Long) method.invoke(null, args);
                    break;
                }
            }
            // A zero handle, whether from no match, a printed exception or a zero factory result,
            // leads to the IllegalArgumentException.
            if (handle != 0) {
            	if (customClass) {
            		initCustomClass(handle, this);
            	}
            	return handle;
            }
        }
        catch (IllegalArgumentException e) { e.printStackTrace(); }
        catch (SecurityException e) { e.printStackTrace(); }
        catch (IllegalAccessException e) { e.printStackTrace(); }
        catch (InvocationTargetException e) { e.printStackTrace(); }
		throw new IllegalArgumentException("Cannot create native object! Specified method not found: " + methodName);
	}

	protected SoFaceDetail(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
   static native String getClassTypeId();
   private native static long copyCtorImpl(long copyHandle);
   public SoFaceDetail(SoFaceDetail copyInstance){
      // The source instance travels through the varargs to copyCtorImplIntermediate, or to its
      // Custom twin for subclasses, which converts it into a handle.
      this(Inventor.ConstructorCommand.CreateFromInstance, "copyCtorImplIntermediate", copyInstance);
   }
   private static long copyCtorImplIntermediate(SoFaceDetail copy){
      // A null source becomes Inventor.ZeroHandle, so no NullPointerException is raised here and
      // the native copy constructor receives zero.
      final long copyHandle = copy != null ? copy.getNativeResourceHandle() : Inventor.ZeroHandle;
      return copyCtorImpl(copyHandle); 
   }
   private static native long ctorImpl();
   private static native long copyImpl(long handle );
   private static native long ctorImplCustom();
   private static native long copyCtorImplCustom(long copyHandle);
   private static long copyCtorImplIntermediateCustom(SoFaceDetail copy){
      // This applies the same null-to-zero rule as the non-Custom path before calling the Custom
      // native copy constructor.
      final long copyHandle = copy != null ? copy.getNativeResourceHandle() : Inventor.ZeroHandle;
      return copyCtorImplCustom(copyHandle); 
   }
   private static native int getPartIndexImpl(long handle );
   private static native int getNumPointsImpl(long handle );
   private static native int getFaceIndexImpl(long handle );
   private static native long getPointsImpl(long handle );
   private static native long getPointImpl(long handle,  int n );
   private static native void setPartIndexImpl(long handle,  int index );
   private static native void setNumPointsImpl(long handle,  int num );
   private static native void setFaceIndexImpl(long handle,  int index );
   private static native void setPointImpl(long handle,  int n,  long point );
   private static native void nativeDerivedClassInit();
   private static native void initCustomClass(long instancePointer, Inventor typeInstance);
   public int getPartIndex(){
      return getPartIndexImpl(getNativeResourceHandle()); 
   }
   public int getNumPoints(){
      return getNumPointsImpl(getNativeResourceHandle()); 
   }
   public int getFaceIndex(){
      return getFaceIndexImpl(getNativeResourceHandle()); 
   }
   public SoPointDetail getPoints(){
      // The handle from getPointsImpl is wrapped as an SoPointDetail through ObjectManager.
      return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPointsImpl(getNativeResourceHandle())); 
   }
   public SoPointDetail getPoint(int n){
      return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPointImpl(getNativeResourceHandle(), n)); 
   }
   public void setPartIndex(int index){
      setPartIndexImpl(getNativeResourceHandle(), index); 
   }
   public void setNumPoints(int num){
      setNumPointsImpl(getNativeResourceHandle(), num); 
   }
   public void setFaceIndex(int index){
      setFaceIndexImpl(getNativeResourceHandle(), index); 
   }
   /**
    * This field holds the last point passed to setPoint, so that Java object stays reachable as
    * long as this detail is. Calling setPoint(0, a) and then setPoint(1, b) leaves only b held.
    */
   private SoPointDetail m_pd_setPoint;
   public void setPoint(int n, SoPointDetail point){
      m_pd_setPoint = point;
      // A null point is sent as Inventor.ZeroHandle and never dereferenced.
      setPointImpl(getNativeResourceHandle(), n, point == null ? Inventor.ZeroHandle : point.getNativeResourceHandle()); 
   }
   @Override
   public SoDetail copy(){
      return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(getNativeResourceHandle())); 
   }
   public SoFaceDetail(){
      this(ConstructorCommand.CreateFromInstance, "ctorImpl"); 
   }
   static {
      nativeDerivedClassInit();
   }
}
