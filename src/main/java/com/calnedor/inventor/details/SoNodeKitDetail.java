/*
 * Wraps a native node-kit detail that names a part by string and refers to the part node and its
 * owning kit. Construction passes "ctorImpl" to createNativeObject, which calls "ctorImplCustom"
 * instead when the runtime class is a subclass. getPart and getNodeKit wrap returned handles as
 * SoNode and SoBaseKit through ObjectManager. setPart and setNodeKit pass the object's handle, or
 * zero for null.
 */
package com.calnedor.inventor.details;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoBaseKit;
import com.calnedor.inventor.nodes.SoNode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoNodeKitDetail extends SoDetail {
	protected SoNodeKitDetail(ConstructorCommand command, String methodName, Object... args) {
		super(command, methodName, args);
        initializeFields();
	}

	@Override
	protected long createNativeObject(String methodName, Object... args) {
		long handle = 0;
		Method[] methods;
		
		// Subclasses defined outside the library use the "Custom" native constructors
		boolean customClass = (!getClass().isAssignableFrom(SoNodeKitDetail.class));
		if (customClass) {
			methodName = methodName + "Custom";
		}
		
		try {
			methods = SoNodeKitDetail.class.getDeclaredMethods();
            for (Method method : methods) {
                if (methodName.equals(method.getName())) {
                    // The first declared method with the requested name is invoked with a null
                    // target and the supplied arguments, and its Long result becomes the handle.
                    handle = (Long) method.invoke(null, args);
                    break;
                }
            }
            // A zero handle, whether from a missing name, a printed reflective exception or a zero
            // result, leads to the throw below.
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

	protected SoNodeKitDetail(ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
   static native String getClassTypeId();
   private static native long ctorImpl();
   private static native long copyImpl(long handle );
   private static native long ctorImplCustom();
   private static native String getPartNameImpl(long handle );
   private static native long getPartImpl(long handle );
   private static native long getNodeKitImpl(long handle );
   private static native void setPartImpl(long handle,  long node );
   private static native void setPartNameImpl(long handle,  String name );
   private static native void setNodeKitImpl(long handle,  long nodeKit );
   private static native void nativeDerivedClassInit();
   private static native void initCustomClass(long instancePointer, Inventor typeInstance);
   public String getPartName(){
      // The part name is read and passed as a Java String, with no handle wrapping.
      return getPartNameImpl(getNativeResourceHandle());
   }
   public SoNode getPart(){
      // The returned node handle is mapped through ObjectManager to an SoNode wrapper.
      return ObjectManager.getManagedObjectFor(SoNode.class, getPartImpl(getNativeResourceHandle())); 
   }
   public SoBaseKit getNodeKit(){
      return ObjectManager.getManagedObjectFor(SoBaseKit.class, getNodeKitImpl(getNativeResourceHandle())); 
   }
   public void setPartName(String name){
      setPartNameImpl(getNativeResourceHandle(), name);
   }
   public void setNodeKit(SoBaseKit nodeKit){
      // A null kit is sent as Inventor.ZeroHandle. Only the handle crosses into native code, and
      // no field of this class keeps the SoBaseKit object.
      setNodeKitImpl(getNativeResourceHandle(), nodeKit == null ? Inventor.ZeroHandle : nodeKit.getNativeResourceHandle()); 
   }
   @Override
   public SoDetail copy(){
      // copyImpl creates a native duplicate, and ObjectManager returns its SoDetail wrapper.
      return ObjectManager.getManagedObjectFor(SoDetail.class, copyImpl(getNativeResourceHandle())); 
   }
   public SoNodeKitDetail(){
      this(ConstructorCommand.CreateFromInstance, "ctorImpl"); 
   }
   public void setPart(SoNode node){
      // A null node becomes Inventor.ZeroHandle. As with setNodeKit, no Java field holds the
      // passed node.
      setPartImpl(getNativeResourceHandle(), node == null ? Inventor.ZeroHandle : node.getNativeResourceHandle()); 
   }
   static {
      nativeDerivedClassInit();
   }
}
