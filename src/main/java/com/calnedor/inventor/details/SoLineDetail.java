/*
 * Wraps a native line detail with a part index, a line index, two end point details and indexed
 * point access. Construction goes through createNativeObject. Using either "ctorImpl" or the copy
 * constructor's "copyCtorImplIntermediate", it invokes the matching static method, with a "Custom"
 * suffix when the runtime class is a subclass. point0 and point1 each have a getter, a setter and
 * a field keeping the last Java point set, while setPoint(n, ...) has its own separate field.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoLineDetail extends SoDetail {
	protected SoLineDetail(ConstructorCommand command, String methodName, Object... args) {
		super(command, methodName, args);
        initializeFields();
	}

	@Override
	protected long createNativeObject(String methodName, Object... args) {
		long handle = 0;
		Method[] methods;
		
		// Subclasses defined outside the library use the "Custom" native constructors
		boolean customClass = (!getClass().isAssignableFrom(SoLineDetail.class));
		if (customClass) {
			methodName = methodName + "Custom";
		}
		
		try {
			methods = SoLineDetail.class.getDeclaredMethods();
            for (Method method : methods) {
                if (methodName.equals(method.getName())) {
                    // Only the first name match is invoked, as a static method with the varargs.
                    // Its Long result is the native handle.
                    handle = (Long) method.invoke(null, args);
                    break;
                }
            }
            // When the handle is still zero after the search, because of no match, a printed
            // reflective error or a zero result, the constructor fails with
            // IllegalArgumentException.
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

	protected SoLineDetail(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
   static native String getClassTypeId();
   private native static long copyCtorImpl(long copyHandle);
   public SoLineDetail(SoLineDetail copyInstance){
      // The source detail is forwarded as the single vararg to copyCtorImplIntermediate, or to
      // copyCtorImplIntermediateCustom for subclasses.
      this(Inventor.ConstructorCommand.CreateFromInstance, "copyCtorImplIntermediate", copyInstance);
   }
   private static long copyCtorImplIntermediate(SoLineDetail copy){
      // A null source yields Inventor.ZeroHandle, so the native copy constructor is called with
      // zero instead of a Java exception being raised.
      final long copyHandle = copy != null ? copy.getNativeResourceHandle() : Inventor.ZeroHandle;
      return copyCtorImpl(copyHandle); 
   }
   private static native long ctorImpl();
   private static native long copyImpl(long handle );
   private static native long ctorImplCustom();
   private static native long copyCtorImplCustom(long copyHandle);
   private static long copyCtorImplIntermediateCustom(SoLineDetail copy){
      final long copyHandle = copy != null ? copy.getNativeResourceHandle() : Inventor.ZeroHandle;
      return copyCtorImplCustom(copyHandle); 
   }
   private static native int getPartIndexImpl(long handle );
   private static native int getLineIndexImpl(long handle );
   private static native long getPointsImpl(long handle );
   private static native long getPointImpl(long handle,  int n );
   private static native void setPartIndexImpl(long handle,  int index );
   private static native void setLineIndexImpl(long handle,  int index );
   private static native void setPointImpl(long handle,  int n,  long point );
   private static native void nativeDerivedClassInit();
   private static native void initCustomClass(long instancePointer, Inventor typeInstance);
   public int getPartIndex(){
      return getPartIndexImpl(getNativeResourceHandle()); 
   }
   public int getLineIndex(){
      return getLineIndexImpl(getNativeResourceHandle()); 
   }
   public SoPointDetail getPoints(){
      // getPointsImpl returns a handle that ObjectManager wraps as an SoPointDetail.
      return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPointsImpl(getNativeResourceHandle())); 
   }
   public SoPointDetail getPoint(int n){
      return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPointImpl(getNativeResourceHandle(), n)); 
   }
   public void setPartIndex(int index){
      setPartIndexImpl(getNativeResourceHandle(), index); 
   }
   public void setLineIndex(int index){
      setLineIndexImpl(getNativeResourceHandle(), index); 
   }
   /**
    * This field keeps the last point passed to setPoint0 referenced from this object. It is
    * separate from the fields used by setPoint1 and setPoint.
    */
   private SoPointDetail m_pd_setPoint0;
   private static native long getPoint0Impl(long handle );
   private static native void setPoint0Impl(long handle,  long point );
   public SoPointDetail getPoint0(){
      return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPoint0Impl(getNativeResourceHandle())); 
   }
   public void setPoint0(SoPointDetail point0){
      m_pd_setPoint0 = point0;
      // A null point0 becomes Inventor.ZeroHandle before the native call.
      setPoint0Impl(getNativeResourceHandle(), point0 == null ? Inventor.ZeroHandle : point0.getNativeResourceHandle()); 
   }
   /**
    * This field keeps the last point passed to setPoint1, so replacing it drops only the previous
    * point1.
    */
   private SoPointDetail m_pd_setPoint1;
   private static native long getPoint1Impl(long handle );
   private static native void setPoint1Impl(long handle,  long point );
   public SoPointDetail getPoint1(){
      return ObjectManager.getManagedObjectFor(SoPointDetail.class, getPoint1Impl(getNativeResourceHandle())); 
   }
   public void setPoint1(SoPointDetail point1){
      m_pd_setPoint1 = point1;
      setPoint1Impl(getNativeResourceHandle(), point1 == null ? Inventor.ZeroHandle : point1.getNativeResourceHandle()); 
   }
   /**
    * This field is shared by all indices, so setPoint(0, a) followed by setPoint(1, b) keeps only
    * b referenced here.
    */
   private SoPointDetail m_pd_setPoint;
   public void setPoint(int n, SoPointDetail point){
      m_pd_setPoint = point;
      // A null point is passed as Inventor.ZeroHandle.
      setPointImpl(getNativeResourceHandle(), n, point == null ? Inventor.ZeroHandle : point.getNativeResourceHandle()); 
   }
   @Override
   public SoDetail copy(){
      return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(getNativeResourceHandle())); 
   }
   public SoLineDetail(){
      this(ConstructorCommand.CreateFromInstance, "ctorImpl"); 
   }
   static {
      nativeDerivedClassInit();
   }
}
