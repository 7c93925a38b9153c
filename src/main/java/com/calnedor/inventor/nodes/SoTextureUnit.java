/*
 * Wraps a native texture-unit node with one unsigned unit field, and offers a static query of the
 * largest texture unit, either for a given SoState or with no state.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoTextureUnit extends com.calnedor.inventor.nodes.SoNode  {

private static native long ctorImpl();
private static native int getMaxTextureUnitImpl(long stateHandle);


/*
 * Fields
 */
public final com.calnedor.inventor.fields.SoSFUInt32 unit;
/**
Constructor
 */
public SoTextureUnit() {
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
}


public static int getMaxTextureUnit() {
    return getMaxTextureUnit((com.calnedor.inventor.misc.SoState) null);
}
/*
 * JNI Glue
 */
protected SoTextureUnit(final ConstructorCommand cmd, final long constructorHandle) {
    super(cmd, constructorHandle);

    initializeFields();

    unit = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFUInt32.class, getFieldHandle(getNativeResourceHandle(), "unit"));

}


static native String getClassTypeId ();

public static int getMaxTextureUnit(final com.calnedor.inventor.misc.SoState state) {
    // A null state is sent to native code as Inventor.ZeroHandle, which is also the path the
    // no-argument overload takes.
    return getMaxTextureUnitImpl(state == null ? Inventor.ZeroHandle : state.getNativeResourceHandle());
}
}
