/*
 * Wraps a native accumulated element that collects the uniform shader parameters met during
 * traversal. add puts a parameter node onto a state's element. getInstance returns the element for
 * a state as a managed Java object. push lets native code run the element's stack handling. Java
 * objects go to native code as handles, with null sent as Inventor.ZeroHandle. The protected
 * no-argument constructor registers subclasses with native code using per-class data kept by
 * ElementManager.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoShaderParameter;

/**
* Java class corresponding to the native SoUniformShaderParameterElement Open Inventor class.
*/
public class SoUniformShaderParameterElement extends SoAccumulatedElement {
        static {
            // Runs once when the class loads, so the native side is prepared before any instance
            // is built or any static helper is called.
            nativeDerivedClassInit();
        }

	protected SoUniformShaderParameterElement(ConstructorCommand command, String nativeTypeId, Object... args) {
		super(command, nativeTypeId, args);
                initializeFields();
	}

	protected SoUniformShaderParameterElement(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
                initializeFields();
	}

        static native String getClassTypeId();

@Override
protected void init(SoState state) {
    // Native init receives this element's handle together with the state's handle, or ZeroHandle
    // for a null state.
    initImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void initImpl(long target, long state);


/**
 * Constructor for subclass
 */
protected SoUniformShaderParameterElement() {
    // The native object must exist first, since initCustomClass takes its handle. The class's
    // saved stack index and element key are passed in, and the returned slots 0 and 1 are stored
    // back for the next instance of the same subclass.
    this(ConstructorCommand.CreateFromInstance,
        ctorImpl());
    final Class cls = getClass();
    final boolean internalClass = com.calnedor.internal.NativeTypeMap.processCustomClass(cls);
    final String parentNativeTypeName = com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls);
    final int savedStackIndex = com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls);
    final int savedElementKey = com.calnedor.internal.ElementManager.getSavedClassElementKey(cls);
    final int[] initCustomClassResult = initCustomClass(getNativeResourceHandle(), this, internalClass, parentNativeTypeName, savedStackIndex, savedElementKey);
    com.calnedor.internal.ElementManager.saveClassStackIndex(cls, initCustomClassResult[0]);
    com.calnedor.internal.ElementManager.saveClassElementKey(cls, initCustomClassResult[1]);
}

 private static native
long ctorImpl();

private static native int[] initCustomClass(long nativeHandle, Inventor inventor, 
    boolean internalClass, 
    String parentNativeTypeName, 
    int savedStackIndex, 
    int savedElementKey);

private static native void nativeDerivedClassInit();

/**
 * This method is deprecated.
 */
@Deprecated
public static int getClassStackIndex() {
                return getClassStackIndexImpl();
	}
 private static native
int getClassStackIndexImpl();

        @Override
        public void push(SoState state) {
    // The push itself happens natively on this element's handle and the state's handle.
    pushImpl(getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
}
 private static native
void pushImpl( long target, long state);

        public static void add(SoState state, SoShaderParameter shaderParam) {
        // Both the state and the parameter node are sent as handles, and a null one becomes
        // ZeroHandle.
        addImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), ((shaderParam != null) ? shaderParam.getNativeResourceHandle() : Inventor.ZeroHandle));
        }
         private static native
void addImpl( long state, long shaderParam);

	public static SoUniformShaderParameterElement getInstance(SoState state){
        	// The native call returns the element's handle for the state, and ObjectManager gives
        	// back the SoUniformShaderParameterElement wrapper for it.
        	return com.calnedor.internal.ObjectManager.getManagedObjectFor(SoUniformShaderParameterElement.class,getInstanceImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle)));
    	}
    	private static native
long getInstanceImpl( long state);


        @Deprecated
        public static void add(SoState state, SoShaderParameter shaderParameter, SoMFNode shaderParameterNodes) {
        // This older form also passes the handle of a multi-node field along with the parameter,
        // mapping any null argument to ZeroHandle.
        addImpl1(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), ((shaderParameter != null) ? shaderParameter.getNativeResourceHandle() : Inventor.ZeroHandle), ((shaderParameterNodes != null) ? shaderParameterNodes.getNativeResourceHandle() : Inventor.ZeroHandle));
        }
         private static native
void addImpl1( long state, long shaderParameter, long shaderParameterNodes);
}
