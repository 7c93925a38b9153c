/*
 * Wraps a native colliding-primitive object through JNI: the no-argument constructor gets a fresh
 * native handle from ctorImpl, and the protected constructor wraps it and binds the path field to
 * a managed SoPath. The copy constructor and toArray both create new native instances first and
 * then let native code fill in their values, either from another instance or from a shared native
 * array.
 */
package com.calnedor.inventor.collision;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;

public class SoCollidingPrimitive extends Inventor {

	

	// Primitive types; the values are supplied by the native library.
	public enum PrimitiveTypes implements com.calnedor.inventor.IntegerValuedEnum {
     /**
      * Each constant's int is fetched from the native library when the enum is initialized, and
      * every getter calls JniInitializer.checkInit before its native method runs.
      */
     SEGMENT(getSEGMENT()),
LINE_SEGMENT(getLINESEGMENT()),
TRIANGLE(getTRIANGLE());
		private PrimitiveTypes(int value) { this.value = value; }
		private int value = 0;
		public int getValue() { return value; }
		/**
		 * Maps an int received from native code back to the matching constant through the shared
		 * helper.
		 */
		public static PrimitiveTypes valueOf(int intValue) { return IntegerValuedEnumHelper.fromIntValue(PrimitiveTypes.class,intValue);}
		
	   
		native private static int getSEGMENTNative();
	    private static int getSEGMENT(){ JniInitializer.checkInit(); return getSEGMENTNative();}
	   
		native private static int getLINESEGMENTNative();
	    private static int getLINESEGMENT(){ JniInitializer.checkInit(); return getLINESEGMENTNative();}
	   
		native private static int getTRIANGLENative();
	    private static int getTRIANGLE(){ JniInitializer.checkInit(); return getTRIANGLENative();}
	   
	}
	   
	/**
	 * Handle used only for instances this class creates; its static block runs JNI initialization
	 * before deleteNativeHandleImpl can be reached.
	 */
	final private static class NativeResourceHandle extends DeletableNativeResourceHandle {
	    static {
	        JniInitializer.checkInit();
	    }
	    native private static void deleteNativeHandleImpl(long handle);
	    @Override
	    protected void deleteNativeHandle(long handle) {
	        deleteNativeHandleImpl(handle);
	    }
	    
	    public NativeResourceHandle(Inventor owner, long handle, ConstructorCommand ctorCommand) {
	        super(owner, handle, ctorCommand);
	    }
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCommand, long handle) {
		// Only objects built with CreateInstance get the deletable handle, so only they are
		// released through deleteNativeHandleImpl; every other constructor command gets the
		// generic handle.
		if (ctorCommand != ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, handle, ctorCommand);
        } else {
            return new NativeResourceHandle(this, handle, ctorCommand);
        }
	}

	
	
  
  
		    protected SoCollidingPrimitive(ConstructorCommand ctorCommand, long handle) {
				super(ctorCommand, handle);
				initializeFields();
				// The path field's own native handle is read from this object's handle, and
				// ObjectManager maps it to a managed SoPath.
				path = ObjectManager.getManagedObjectFor(com.calnedor.inventor.SoPath.class, getPathFieldHandle(getNativeResourceHandle()));
			} 
		   
		   
	/** SoPath*	path */
	public final com.calnedor.inventor.SoPath path;
	native private static long getPathFieldHandle(long handle);
	   

 
 
     
	/** Copy constructor. */
	public SoCollidingPrimitive(SoCollidingPrimitive copyFrom){
		// this() allocates a new native object, so the copy owns its own native instance and
		// setValue then copies values into it.
		this();
		setValue(copyFrom);
		
	}
	        

	    public SoCollidingPrimitive() {
	        this(ConstructorCommand.CreateInstance, ctorImpl());
	    }
	    native private static long ctorImpl();
	
	   
				/**
 * Sets nb SoCollidingPrimitive values from nb C++ objects.
 */
				native private static void toArrayImpl(long sharedArrayHandle,long[] collidingPrimitivearray);

   
		/**
 * Converts nb C++ objects to an SoCollidingPrimitive[] array of nb elements.
 */
		public static SoCollidingPrimitive[] toArray(long sharedArrayHandle,long nb) {
	        // The count is cast to int; for example, nb = 3 creates three new instances and a
	        // three-element array of their native handles.
	        SoCollidingPrimitive[] result = new SoCollidingPrimitive[(int)nb];
			long[] collidingPrimitiveHandle = new long[(int)nb];
	        for (int i=0;i<nb;i++) {
	        	result[i] = new SoCollidingPrimitive();
			    collidingPrimitiveHandle[i]  = result[i].getNativeResourceHandle();
			}
	        // The native fill runs only after every Java wrapper exists, because it writes into
	        // the native objects those handles refer to.
	        toArrayImpl(sharedArrayHandle, collidingPrimitiveHandle);
	        return result;
		}
  

  
  
         /**
 * Copies the values of another SoCollidingPrimitive instance.
 */
	    native private static void setValueImpl(long handle,long nativeSoCollidingPrimitiveHandle);
        
        public void setValue(SoCollidingPrimitive copyFrom) {
    		// copyFrom must not be null, since its native handle is read directly.
    		setValueImpl(getNativeResourceHandle(),copyFrom.getNativeResourceHandle());
        }
}
