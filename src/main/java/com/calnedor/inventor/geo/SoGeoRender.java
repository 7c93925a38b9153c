/*
 * A node whose single field, renderProjection, selects a projection from the
 * SbProj4Projection.Projections enum. Construction follows the same pattern as the other geo
 * nodes: create the node natively, then bind its fields by name.
 */
package com.calnedor.inventor.geo;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.projection.SbProj4Projection;

public class SoGeoRender extends SoNode {

    protected SoGeoRender(Inventor.ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();

        {
            var jFieldhandle_tmp = getFieldHandle(getNativeResourceHandle().longValue(), "renderProjection");
            // Unlike the plain field lookups, this one passes the enum class as a third argument,
            // so the SoSFEnum wrapper is typed to these projections.
            renderProjection = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(jFieldhandle_tmp), SbProj4Projection.Projections.class);
        }
    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    public final SoSFEnum<SbProj4Projection.Projections> renderProjection;  // SoField of name renderProjection

    public SoGeoRender() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
