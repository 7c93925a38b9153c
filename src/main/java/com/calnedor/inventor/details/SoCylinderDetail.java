/*
 * Wraps a native cylinder detail whose single value is an integer part. Each constructor reaches
 * createNativeObject with a factory name. That method looks the name up among this class's
 * declared methods, switching to the "Custom" variant for subclass instances. The returned handle
 * is then used by the part accessors and by copy.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoCylinderDetail extends SoDetail {
	protected SoCylinderDetail(ConstructorCommand command, String methodName, Object... args) {
		super(command, methodName, args);
        initializeFields();
	}

	@Override
	protected long createNativeObject(String methodName, Object... args) {
		long handle = 0;
		Method[] methods;
		
		// Subclasses defined outside the library use the "Custom" native constructors
		boolean customClass = (!getClass().isAssignableFrom(SoCylinderDetail.class));
		if (customClass) {
			methodName = methodName + "Custom";
		}
		
		try {
			methods = SoCylinderDetail.class.getDeclaredMethods();
            for (Method method : methods) {
                if (methodName.equals(method.getName())) {
                    // The search stops at the first name match. The factory is called with the
                    // arguments passed in, and its Long result is the handle.
                    handle = (Long) method.invoke(null, args);
                    break;
                }
            }
            // A zero handle, from a missing name, a printed reflective exception or a zero result,
            // falls through to the IllegalArgumentException.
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

	protected SoCylinderDetail(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
   static native String getClassTypeId();
   private static native void setPartImpl(long handle,  int part );
   private static native long ctorImpl();
   private static native long copyImpl(long handle );
   private static native int getPartImpl(long handle );
   private static native long ctorImplCustom();
   private static native void nativeDerivedClassInit();
   private static native void initCustomClass(long instancePointer, Inventor typeInstance);
   public int getPart(){
      return getPartImpl(getNativeResourceHandle()); 
   }
   public void setPart(int part){
      setPartImpl(getNativeResourceHandle(), part); 
   }
   @Override
   public SoDetail copy(){
      // copyImpl duplicates the native detail, and ObjectManager maps the new handle to an
      // SoDetail wrapper.
      return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(getNativeResourceHandle())); 
   }
   public SoCylinderDetail(){
      this(ConstructorCommand.CreateFromInstance, "ctorImpl"); 
   }
   static {
      nativeDerivedClassInit();
   }
}
