/*
 * Exposes the native shader program element to Java. The static set and get methods pass a
 * traversal state and a shader program node to native code as raw handles. The init, push and pop
 * overrides pass this element's own handle along with the state. Every method turns a null object
 * argument into Inventor.ZeroHandle instead of failing in Java. The protected no-argument
 * constructor is the path for Java subclasses, and the static initializer runs
 * nativeDerivedClassInit once when the class loads.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoShaderProgram;

public class SoShaderProgramElement extends SoReplacedElement {
	static native String getClassTypeId();
	protected SoShaderProgramElement(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	protected SoShaderProgramElement(Inventor.ConstructorCommand command, String className, Object... args) {
		super(command, className, args);
		initializeFields();
	}
	protected SoShaderProgramElement() {
		// This creates the native element first and only then registers the Java subclass with it.
		// The registration passes the stack index and element key saved earlier for this class.
		// The two ints that come back are stored again, so later instances of the same subclass
		// reuse them.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class cls = getClass();
		int[] nativeState = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
		ElementManager.saveClassStackIndex(cls, nativeState[0]);
		ElementManager.saveClassElementKey(cls, nativeState[1]);
	}

	// Sets the current shader program.
	public static void set(SoState state, SoNode shaderProgram)
	{
		setImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, (shaderProgram != null) ? shaderProgram.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void setImpl(long stateResource, long shaderProgramResource);

	// Access shader program.
	public static SoShaderProgram get(SoState state)
	{
		// Native code writes the current program's handle into this single slot. ObjectManager
		// then maps that handle to its managed SoShaderProgram wrapper.
		long[] retVal = new long[1];
		getImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, retVal);
		return ObjectManager.getManagedObjectFor(SoShaderProgram.class, retVal[0]);
	}
	private static native void getImpl(long stateResource, long[] retVal);

	// Overrides from SoElement
	@Override
	protected void init(SoState state)
	{
		initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void initImpl(long resourceHandle, long stateResource);

	@Override
	public void push(SoState state)
	{
		pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void pushImpl(long resourceHandle, long stateResource);

	@Override
	public void pop(SoState state, SoElement element)
	{
		// The element being popped from is passed as a third handle, and a null element becomes
		// Inventor.ZeroHandle like the state.
		popImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, (element != null) ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void popImpl(long resourceHandle, long stateResource, long fromNativeState);

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	private static native long ctorImpl();
	private static native int getClassStackIndexImpl();
	private static native int[] initCustomClass(long resourceHandle, Inventor owner, boolean hasCustomExtender, String name, int savedClassStackIndex, int savedClassElementKey);
	private static native void nativeDerivedClassInit();
	static {
		nativeDerivedClassInit();
	}
}
