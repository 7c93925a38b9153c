/*
 * A coordinate node that also exposes a geoSystem string-list field. The no-argument constructor
 * has native code create the node, and the protected constructor then binds the field wrapper by
 * looking up the native field handle by name.
 */
package com.calnedor.inventor.geo;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.nodes.SoCoordinate3;

public class SoGeoCoordinate extends SoCoordinate3 {

    protected SoGeoCoordinate(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();

        {
            // The name string, not the Java field name, selects the native field.
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "geoSystem");
            geoSystem = ObjectManager.getManagedObjectFor(SoMFString.class, Long.valueOf(jFieldhandle_tmp));
        }
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    public final SoMFString geoSystem;  // Coordinate system names SoField of name geoSystem

    public SoGeoCoordinate() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
