/*
 * An elevation-grid node built on the indexed face set, exposing eight fields for grid size,
 * spacing, heights, scale, origin and coordinate system. The public constructor has native code
 * create the node and hands its handle to the protected constructor. After superclass setup, that
 * constructor looks up each field's native handle by its name string and obtains a typed Java
 * wrapper for it from ObjectManager. The wrappers are final and assigned only here, so each must
 * be bound before the constructor returns.
 */
package com.calnedor.inventor.geo;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodes.SoIndexedFaceSet;

public class SoGeoElevationGrid extends SoIndexedFaceSet {

    protected SoGeoElevationGrid(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();

        {
            // Each block follows the same steps: fetch the field handle by name from this node's
            // handle, box it, and ask ObjectManager for a wrapper of the given field class. The
            // name string, not the Java field name, decides which native field is bound.
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "yScale");
            yScale = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "geoGridOrigin");
            geoGridOrigin = ObjectManager.getManagedObjectFor(SoSFVec3f.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "geoSystem");
            geoSystem = ObjectManager.getManagedObjectFor(SoMFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "height");
            // height is multi-valued (SoMFFloat), while the dimension fields are SoSFInt32. The
            // class passed here sets the wrapper type assigned to each field.
            height = ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "xDimension");
            xDimension = ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "xSpacing");
            xSpacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "zDimension");
            zDimension = ObjectManager.getManagedObjectFor(SoSFInt32.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "zSpacing");
            zSpacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(jFieldhandle_tmp));
        }
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    public final SoSFFloat yScale;  // SoField of name yScale

    public final SoSFVec3f geoGridOrigin;  // SoField of name geoGridOrigin

    public final SoMFString geoSystem;  // SoField of name geoSystem

    public final SoMFFloat height;  // SoField of name height

    public final SoSFInt32 xDimension;  // SoField of name xDimension

    public final SoSFFloat xSpacing;  // SoField of name xSpacing

    public final SoSFInt32 zDimension;  // SoField of name zDimension

    public final SoSFFloat zSpacing;  // SoField of name zSpacing

    public SoGeoElevationGrid() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
