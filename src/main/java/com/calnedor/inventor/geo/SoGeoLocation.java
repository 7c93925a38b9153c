/*
 * A transformation node that places content at a geographic position, exposing double-precision
 * geoCoords and a geoSystem string list. The public constructor creates the native node, and the
 * protected one binds both field wrappers by looking up their native handles by name through
 * ObjectManager.
 */
package com.calnedor.inventor.geo;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFVec3d;
import com.calnedor.inventor.nodes.SoTransformation;

public class SoGeoLocation extends SoTransformation {

    protected SoGeoLocation(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "geoCoords");
            geoCoords = ObjectManager.getManagedObjectFor(SoSFVec3d.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "geoSystem");
            geoSystem = ObjectManager.getManagedObjectFor(SoMFString.class, Long.valueOf(jFieldhandle_tmp));
        }
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    public final SoSFVec3d geoCoords;  // SoField of name geoCoords

    public final SoMFString geoSystem;  // SoField of name geoSystem

    /**
     * Uses ctorImpl for a new native node, then runs the field binding in the protected
     * constructor.
     */
    public SoGeoLocation() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
