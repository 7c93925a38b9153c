/*
 * Exposes a native node's name and identifier fields as SoSFString and SoSFInt32 wrappers. There
 * is no public constructor or ctorImpl, so instances come only from this protected constructor,
 * which subclasses such as the buffer-object parameter reach through super.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFString;

public class SoShaderParameter extends SoNode {

    public final SoSFString name;
    public final SoSFInt32 identifier;
    static native String getClassTypeId();

    protected SoShaderParameter(Inventor.ConstructorCommand command, long resourceHandle) {
        super(command, resourceHandle);
        initializeFields();
        // Each field is found by its literal native name, so renaming the Java field does not
        // change which native field it binds to.
        name = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(),"name"));
        identifier = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"identifier"));
    }
}
