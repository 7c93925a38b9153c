/*
 * Abstract base for uniform shader parameters; it has no public constructor, and isEqual compares
 * two parameters by passing both native handles to native code.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;

public abstract class SoUniformShaderParameter extends SoShaderParameter  {

private static native boolean isEqualImpl(long thisHandle, long arg0);



/*
 * JNI Glue
 */
protected SoUniformShaderParameter(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

}


static native String getClassTypeId ();

public boolean isEqual(final com.calnedor.inventor.nodes.SoUniformShaderParameter parameter) {
    // A null parameter becomes Inventor.ZeroHandle, so no Java dereference of it takes place.
    return isEqualImpl(getNativeResourceHandle(), parameter == null ? Inventor.ZeroHandle : parameter.getNativeResourceHandle());
}
}
