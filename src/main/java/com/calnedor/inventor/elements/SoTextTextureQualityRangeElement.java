/*
 * Java binding for a replaced state element that holds a two-integer texture quality range, with
 * all work done in native code. Values travel through the int array backing an SbVec2i32: get and
 * getDefault allocate a new vector and let native code fill it, and set passes the caller's array.
 * The matches and copyMatchInfo overrides forward to native code, and the copy comes back as a
 * managed SoElement wrapper. The constructor and class setup follow the same native registration
 * pattern as the other elements in this package.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoTextTextureQualityRangeElement extends SoReplacedElement {
	static {
		nativeDerivedClassInit();
	}

	private static native long ctorImpl();
	protected SoTextTextureQualityRangeElement(ConstructorCommand init, long handle) { super(init, handle); initializeFields(); }
	protected SoTextTextureQualityRangeElement(ConstructorCommand init, String fieldName, Object... fieldValues) { super(init, fieldName, fieldValues); initializeFields();}
	static native String getClassTypeId();
	private static native boolean matchesImpl(long handle,long handle0);
	private static native void nativeDerivedClassInit();
	private static native int getClassStackIndexImpl();
	/**
	 * The native side writes the two range components into v, which the caller allocates.
	 */
	private static native void getImpl(long handle,int[] v);
	private static native void setImpl(long handle,long handle0,int[] range);
	private static native void getDefaultImpl(int[] v);
	private static native long copyMatchInfoImpl(long handle);
	private static native void initImpl(long handle,long handle0);
	private static native int[] initCustomClass(long cptr,Inventor self,boolean isAbstractClass,String superClassName,int containingClassIdx,int elementIdx);
	
	protected SoTextTextureQualityRangeElement() { 
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> thisClass = this.getClass();
		int[] rval = initCustomClass (getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass), ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
		ElementManager.saveClassStackIndex(thisClass, rval[0]);
		ElementManager.saveClassElementKey(thisClass, rval[1]);
	
	}

	@Override
	protected void init(com.calnedor.inventor.misc.SoState state) {
		initImpl ( getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle );
	}
	
	@Override
	protected boolean matches(com.calnedor.inventor.elements.SoElement arg0) {
		// Compares this element with arg0 in native code; a null arg0 is sent as ZeroHandle.
		return matchesImpl ( getNativeResourceHandle(), arg0 != null ? arg0.getNativeResourceHandle() : ZeroHandle );
	}
	@Override
	protected com.calnedor.inventor.elements.SoElement copyMatchInfo() {
		// The native copy pointer is turned into a Java SoElement through ObjectManager rather
		// than by constructing a wrapper here.
		return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
	}

	@Deprecated
  public static int getClassStackIndex() { 
    return getClassStackIndexImpl();
  }

  public static com.calnedor.inventor.SbVec2i32 get(com.calnedor.inventor.misc.SoState state) {
      // A new vector is made on each call, so callers never share the array that native code
      // writes into.
      com.calnedor.inventor.SbVec2i32 range = new com.calnedor.inventor.SbVec2i32();
      getImpl (state != null ? state.getNativeResourceHandle() : ZeroHandle, range.array);
      return range;
  }

  public static com.calnedor.inventor.SbVec2i32 getDefault() {
      com.calnedor.inventor.SbVec2i32 range = new com.calnedor.inventor.SbVec2i32();
      getDefaultImpl(range.array);
      return range;
  }

  public static void set(com.calnedor.inventor.misc.SoState state,
                         com.calnedor.inventor.nodes.SoNode node,
                         com.calnedor.inventor.SbVec2i32 range)
  {
      // A null range is passed as a null array, so native code decides how that case is handled.
      setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, 
      		node != null ? node.getNativeResourceHandle() : ZeroHandle, 
      		range != null ? range.array : null);
  }

}
