/*
 * Wraps a native bevel action, which a caller configures by setting a radius and an angle and
 * switching on tests before applying it through the inherited apply methods. Every setter and
 * getter forwards the handle to its own native function, and the no-argument enable methods just
 * pass true to their boolean forms. Only the public constructor creates a native object, through
 * ctorImpl, and so it gets the deletable handle from SoAction. getSceneGraph wraps the native
 * result as an SoGroup.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoGroup;

public class SoBevelAction extends SoAction {

	private static native void enableOrderingTestImpl(long thisHandle, boolean enable);

	private static native boolean isOrderingTestEnabledImpl(long thisHandle);

	private static native void enableCoplanarTestImpl(long thisHandle, boolean enable);

	private static native void enableDuplicateTestImpl(long thisHandle, boolean enable);

	private static native void enableElementImpl(String type, int stackIndex);

	private static native long getSceneGraphImpl(long thisHandle);

	private static native float getAngleImpl(long thisHandle);

	private static native void setRadiusImpl(long thisHandle, float newVal);

	private static native long ctorImpl();

	private static native void setAngleImpl(long thisHandle, float newVal);

	private static native float getRadiusImpl(long thisHandle);

	private static native boolean isCoplanarTestEnabledImpl(long thisHandle);

	private static native boolean isDuplicateTestEnabledImpl(long thisHandle);

	private static native void enableAbsoluteRadiusImpl(long thisHandle, boolean enable);

	private static native boolean isAbsoluteRadiusEnabledImpl(long thisHandle);

	/**
	 * Called by the public constructor with CreateInstance; a subclass or internal code may pass
	 * another command with an existing handle, which makes SoAction choose the non-deleting handle
	 * path.
	 */
	protected SoBevelAction(ConstructorCommand ctorCmd, long SoBevelActionHandle) {
		super(ctorCmd, SoBevelActionHandle);
		initializeFields();
	}

	static native String getClassTypeId();

	public void enableAbsoluteRadius() {
		enableAbsoluteRadius(true);
	}

	public void enableCoplanarTest() {
		enableCoplanarTest(true);
	}

	public void enableDuplicateTest() {
		enableDuplicateTest(true);
	}

	public void enableOrderingTest() {
		enableOrderingTest(true);
	}

	public float getAngle() {
		return getAngleImpl(getNativeResourceHandle());
	}

	public void setRadius(float newValue) {
		setRadiusImpl(getNativeResourceHandle(), newValue);
	}

	public float getRadius() {
		return getRadiusImpl(getNativeResourceHandle());
	}

	/**
	 * ctorImpl runs before the object exists, and its handle is paired with CreateInstance so this
	 * wrapper owns the native object.
	 */
	public SoBevelAction() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Resolves the Java class to its native type name. An unmapped class throws
	 * IllegalArgumentException with no message before any native call is made. The element is
	 * enabled for the action type as a whole, not for one instance.
	 */
	public static void enableElement(Class<? extends Inventor> klass, int stackIndex) {
		String nativeName = NativeTypeMap.getNativeTypeName(klass);
		if (nativeName == null) throw new IllegalArgumentException();
		enableElementImpl(nativeName, stackIndex);
	}

	public void setAngle(float newValue) {
		setAngleImpl(getNativeResourceHandle(), newValue);
	}

	public void enableAbsoluteRadius(boolean enable) {
		enableAbsoluteRadiusImpl(getNativeResourceHandle(), enable);
	}

	public void enableDuplicateTest(boolean enable) {
		enableDuplicateTestImpl(getNativeResourceHandle(), enable);
	}

	public void enableCoplanarTest(boolean enable) {
		enableCoplanarTestImpl(getNativeResourceHandle(), enable);
	}

	/**
	 * Wraps the native group through ObjectManager rather than constructing a new SoGroup.
	 */
	public SoGroup getSceneGraph() {
		return ObjectManager.getManagedObjectFor(SoGroup.class, getSceneGraphImpl(getNativeResourceHandle()));
	}

	public void enableOrderingTest(boolean enable) {
		enableOrderingTestImpl(getNativeResourceHandle(), enable);
	}

	public boolean isCoplanarTestEnabled() {
		return isCoplanarTestEnabledImpl(getNativeResourceHandle());
	}

	public boolean isAbsoluteRadiusEnabled() {
		return isAbsoluteRadiusEnabledImpl(getNativeResourceHandle());
	}

	public boolean isOrderingTestEnabled() {
		return isOrderingTestEnabledImpl(getNativeResourceHandle());
	}

	public boolean isDuplicateTestEnabled() {
		return isDuplicateTestEnabledImpl(getNativeResourceHandle());
	}

}
