/*
 * A group node for geographic level of detail, exposing the coordinate system, a root URL and four
 * child URL strings, a range, and a double-precision center. The two public constructors differ
 * only in the native constructor they call: one passes numChildren through, and the other takes no
 * argument. Both hand the new native handle to the protected constructor. After superclass setup,
 * it binds each field wrapper by looking up its native handle by name and asking ObjectManager for
 * a wrapper of the stated class.
 */
package com.calnedor.inventor.geo;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec3d;
import com.calnedor.inventor.nodes.SoGroup;

public class SoGeoLOD extends SoGroup {

    protected SoGeoLOD(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();

        {
            // The lookup string selects the native field, and the Java field name plays no part,
            // so renaming a field here leaves the binding unchanged.
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "geoSystem");
            geoSystem = ObjectManager.getManagedObjectFor(SoMFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "child1Url");
            child1Url = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "child2Url");
            child2Url = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "child3Url");
            child3Url = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "child4Url");
            child4Url = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "rootUrl");
            rootUrl = ObjectManager.getManagedObjectFor(SoSFString.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "range");
            range = ObjectManager.getManagedObjectFor(SoSFFloat.class, Long.valueOf(jFieldhandle_tmp));
        }

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "center");
            // center is bound as SoSFVec3d, a double-precision vector, unlike the float range
            // field above.
            center = ObjectManager.getManagedObjectFor(SoSFVec3d.class, Long.valueOf(jFieldhandle_tmp));
        }
    }

    static native String getClassTypeId();

    private static native long ctorImpl1(int numChildren);

    private static native long ctorImpl();

    public final SoMFString geoSystem;  // SoField of name geoSystem

    public final SoSFString child1Url;  // SoField of name child1Url

    public final SoSFString child2Url;  // SoField of name child2Url

    public final SoSFString child3Url;  // SoField of name child3Url

    public final SoSFString child4Url;  // SoField of name child4Url

    public final SoSFString rootUrl;  // SoField of name rootUrl

    public final SoSFFloat range;  // SoField of name range

    public final SoSFVec3d center;  // SoField of name center

    /**
     * numChildren goes straight to the native constructor with no range check on the Java side, so
     * zero or negative values reach native code as given.
     */
    public SoGeoLOD(int numChildren) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(numChildren));
    }

    public SoGeoLOD() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
