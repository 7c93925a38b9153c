/*
 * Wraps a native scene-state element that holds an SoTransferFunction value. Because it extends
 * SoAccumulatedElement, it exposes push, which lets the native element act when the state is
 * pushed. Static get, set, getDefault and hasTransparency take an SoState and reach native code
 * through its handle, with null sent as Inventor.ZeroHandle. Each returned handle is mapped to a
 * managed Java object by ObjectManager. The no-argument constructor registers the runtime class
 * and caches its stack index and element key in ElementManager for later instances.
 */
package com.calnedor.ldm.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoAccumulatedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.nodes.SoTransferFunction;

public class SoTransferFunctionElement extends SoAccumulatedElement {

	static {
    	// Runs once at class initialization, so it comes before nativeDerivedClassInit and every
    	// other native method of the class.
    	JarInitializer.checkInit();
        nativeDerivedClassInit();
    }

	/**
	 * Adopts a native handle created elsewhere, then initializes Java-side fields.
	 */
	protected SoTransferFunctionElement(ConstructorCommand construct, long lhandle){
		super(construct, lhandle);
		initializeFields();
	}
	
	protected SoTransferFunctionElement(ConstructorCommand construct, String nativeTypeName, Object...args) {
		super(construct, nativeTypeName, args);
		initializeFields();
	}

	private static native void setImpl(long lstate0, long lnode1, long lelt2);
	private static native void pushImpl(long lhandle0, long lstate1);
	private static native void initImpl(long lhandle0, long lstate1);
	private static native long ctorImpl();
	private static native void setEltImpl(long lhandle0, long lelt1);
	private static native void nativeDerivedClassInit();
	static native String getClassTypeId();
	private static native void getDefaultImpl(long[] lreturn);
	private static native boolean hasTransparencyImpl(long lstate0);
	private static native void getImpl(long lstate0, long[] lreturn);
	private static native int[] initCustomClass(long lclass0, Inventor obj1, boolean ljava2, String lcpp3, int lclass4, int lelement5);
	private static native int getClassStackIndexImpl();

	/**
     * Creates the native element and registers the stack index and element key of the Java class.
     */
    protected SoTransferFunctionElement() {
    	// Creates the native object first, because its handle is the first argument to
    	// initCustomClass.
    	this(ConstructorCommand.CreateFromInstance, ctorImpl());
    	Class<? extends com.calnedor.inventor.elements.SoElement> lcurrentclass = this.getClass();
        boolean lcurrentcustom = NativeTypeMap.processCustomClass(lcurrentclass);
        // Passes the runtime class's saved stack index and element key, whether it is a custom
        // class, and its native type name; native code returns the two values to keep.
        int[] lcustomReturn = initCustomClass(this.getNativeResourceHandle(), this, lcurrentcustom, NativeTypeMap.getNativeTypeName(lcurrentclass), 
        	ElementManager.getSavedClassStackIndex(lcurrentclass),
        	ElementManager.getSavedClassElementKey(lcurrentclass));
        // Slot 0 was stored as the stack index and slot 1 as the element key, so later instances
        // of this class start from these values.
        ElementManager.saveClassStackIndex(lcurrentclass, lcustomReturn[0]);
        ElementManager.saveClassElementKey(lcurrentclass, lcustomReturn[1]);
    }
    
    protected void init(SoState lstate0) {
    	initImpl(this.getNativeResourceHandle(), (lstate0 != null) ? lstate0.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    public void push(SoState lstate0) {
    	// Public, unlike init and setElt; only the state handle is passed, so the native side uses
    	// its own element and the state.
    	pushImpl(this.getNativeResourceHandle(), (lstate0 != null) ? lstate0.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

	@Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    
    protected void setElt(SoTransferFunction lelt0) {
    	setEltImpl(this.getNativeResourceHandle(), (lelt0 != null) ? lelt0.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

	public static SoTransferFunction getDefault() {
		long[] lreturn = new long[1];
		// The one-slot array receives the handle of the default transfer function from native
		// code.
		getDefaultImpl(lreturn);
		return ObjectManager.getManagedObjectFor(SoTransferFunction.class, lreturn[0]);
	}
	
	public static boolean hasTransparency(SoState lstate0) {
		// Returns the native answer for the current state directly, with no Java-side wrapping.
		return hasTransparencyImpl((lstate0 != null) ? lstate0.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	
	public static void set(SoState lstate0, SoNode lnode1, SoTransferFunction lelt2) {
		// Static: writes the value into the state for the given node, each null argument sent as
		// Inventor.ZeroHandle.
		setImpl(
			(lstate0 != null) ? lstate0.getNativeResourceHandle() : Inventor.ZeroHandle, 
			(lnode1 != null) ? lnode1.getNativeResourceHandle() : Inventor.ZeroHandle, 
			(lelt2 != null) ? lelt2.getNativeResourceHandle() : Inventor.ZeroHandle
		);
	}
	
	public static SoTransferFunction get(SoState lstate0) {
		long[] lreturn = new long[1];
		// A null state is passed as Inventor.ZeroHandle, and the result handle comes back in slot
		// 0.
		getImpl(
			(lstate0 != null) ? lstate0.getNativeResourceHandle() : Inventor.ZeroHandle, 
			lreturn);
		return ObjectManager.getManagedObjectFor(SoTransferFunction.class, lreturn[0]);
	}

}
