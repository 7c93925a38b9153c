/*
 * Wraps a native replaced element that carries bevel settings: a radius, an absolute radius, an
 * angle and an int of tests. Writes are static and go through the traversal state plus the node
 * that makes the change; a null state or node is sent as ZeroHandle. Reads are instance methods on
 * the element that getInstance returns for a state, and ObjectManager maps the native pointer to
 * its Java wrapper. The protected constructor registers the runtime class with ElementManager and
 * saves the stack index and element key that the native side returns.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoBevelPropertyElement extends SoReplacedElement {
	private static native void nativeDerivedClassInit();
	static {
		nativeDerivedClassInit();
	};

	private static native int getClassStackIndexImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	private static native void setRadiusImpl(long stateHandle, long nodeHandle, float radius);
	public static void setRadius(SoState state, SoNode node, float radius) {
		setRadiusImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, node != null?node.getNativeResourceHandle().longValue():ZeroHandle, radius);
    }

	public static void setRadius(SoState state, SoNode node) {
		// This convenience overload applies a fixed radius of 0.05 through the three-argument
		// setRadius.
		setRadius(state, node, 0.05F);
	}

	private static native void setAngleImpl(long stateHandle, long nodeHandle, float angle);
	public static void setAngle(SoState state, SoNode node, float angle) {
		setAngleImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, node != null?node.getNativeResourceHandle().longValue():ZeroHandle, angle);
    }

	private static native void setTestsImpl(long stateHandle, long nodeHandle, int tests);
	/**
	 * tests is forwarded as a raw int, with no range or bit check on the Java side.
	 */
	public static void setTests(SoState state, SoNode node, int tests) {
		setTestsImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, node != null?node.getNativeResourceHandle().longValue():ZeroHandle, tests);
    }

	private static native boolean isDuplicateTestEnabledImpl(long _thisHandle);
	/**
	 * These getters read this element instance and not the state, so call them on the object
	 * returned by getInstance(state) to see the values in effect there.
	 */
	public boolean isDuplicateTestEnabled() {
		return isDuplicateTestEnabledImpl(this.getNativeResourceHandle());
	}
	private static native boolean isOrderingTestEnabledImpl(long _thisHandle);
	public boolean isOrderingTestEnabled() {
		return isOrderingTestEnabledImpl(this.getNativeResourceHandle());
	}
	private static native boolean isEnabledImpl(long _thisHandle);
	public boolean isEnabled() {
		return isEnabledImpl(this.getNativeResourceHandle());
	}
	private static native boolean isCoplanarTestEnabledImpl(long _thisHandle);
	public boolean isCoplanarTestEnabled() {
		return isCoplanarTestEnabledImpl(this.getNativeResourceHandle());
	}
	private static native float getRadiusImpl(long _thisHandle);
	public float getRadius() {
		return getRadiusImpl(this.getNativeResourceHandle());
	}
	private static native float getAngleImpl(long _thisHandle);
	public float getAngle() {
		return getAngleImpl(this.getNativeResourceHandle());
	}
	private static native int getTestsToDoBeforeBevelImpl(long _thisHandle);
	public int getTestsToDoBeforeBevel() {
		return getTestsToDoBeforeBevelImpl(this.getNativeResourceHandle());
	}
	private static native boolean isAbsoluteRadiusImpl(long _thisHandle);
	public boolean isAbsoluteRadius() {
		return isAbsoluteRadiusImpl(this.getNativeResourceHandle());
	}

	private static native void setAbsoluteRadiusImpl(long stateHandle, long nodeHandle, float radius);
	/**
	 * Has its own native entry point, separate from setRadius, and takes the same
	 * null-to-ZeroHandle handling for state and node.
	 */
	public static void setAbsoluteRadius(SoState state, SoNode node, float radius) {
		setAbsoluteRadiusImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, node != null?node.getNativeResourceHandle().longValue():ZeroHandle, radius);
    }

	private static native void initImpl(long _thisHandle, long stateHandle);
	
	@Override
	protected void init(SoState state) {
		// Hands state setup to the native element for this handle; a null state is sent as
		// ZeroHandle.
		initImpl(this.getNativeResourceHandle(), state != null?state.getNativeResourceHandle().longValue():ZeroHandle);
	}
    
    /** @exclude */
	protected SoBevelPropertyElement() {
		// The native object has to exist before registration, so this(...) runs ctorImpl first and
		// builds the wrapper with CreateFromInstance. Then the runtime class, which may be a
		// subclass, is registered, and r[0] and r[1] are saved as its stack index and element key.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class nativeClass = this.getClass();
		boolean hasInitClass = NativeTypeMap.processCustomClass(nativeClass);
		String nativeClassName = NativeTypeMap.getNativeTypeName(nativeClass);
		int savedClassIndex = ElementManager.getSavedClassStackIndex(nativeClass);
		int savedClassElementKey = ElementManager.getSavedClassElementKey(nativeClass);
		
		int[] r = SoBevelPropertyElement.initCustomClass(this.getNativeResourceHandle(), this, hasInitClass, nativeClassName, savedClassIndex, savedClassElementKey);
		ElementManager.saveClassStackIndex(nativeClass, r[0]);
		ElementManager.saveClassElementKey(nativeClass, r[1]);
	}
	
	private static native long ctorImpl();

	private static native long getInstanceImpl(long stateHandle);
	public static SoBevelPropertyElement getInstance(SoState state) {
		// Returns the Java wrapper that ObjectManager holds or creates for the element's native
		// handle in this state; a null state is sent as ZeroHandle.
		return ObjectManager.getManagedObjectFor(SoBevelPropertyElement.class, getInstanceImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle));
	}

	private static native int[] initCustomClass(long nativeHandle, Inventor instance, boolean hasInitClass,
			String nativeClassName, int savedClassIndex, int savedClassElementKey);

    /**	@exclude */
	protected SoBevelPropertyElement(ConstructorCommand constructorCommand, String message, Object... param) {
		super( constructorCommand, message, param );
		// Both wrapping constructors call initializeFields only after the superclass has attached
		// the native handle.
		initializeFields();
	}
	
	/** Constructor for instantiation from C++ */
	protected SoBevelPropertyElement(ConstructorCommand constructorCommand, long handle) {
		super( constructorCommand, handle );
		initializeFields();
	}
	static native String getClassTypeId();
}
