/*
 * Java handle for a native scatter-chart node. The no-argument constructor builds the node
 * natively. The protected constructor then binds four public fields by name to the native fields
 * of the returned handle: a node list, two integer indices and a list of 3D scale factors.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoGeneralizedScatter extends PoChart {
    public final SoMFNode markers;
    /**
     * The two index fields are single int32 values, unlike scaleFactor, which holds many vectors.
     */
    public final SoSFInt32 sizeValuesIndex;
    public final SoSFInt32 zValuesIndex;
    public final SoMFVec3f scaleFactor;

    static {
        JarInitializer.checkInit();
    }



    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    protected PoGeneralizedScatter(Inventor.ConstructorCommand command, long nodeHandle) {
        super(command, nodeHandle);
        // Runs after super has the handle and before any field is looked up by name.
        this.initializeFields();
        this.markers = ObjectManager.getManagedObjectFor(SoMFNode.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "markers"));
        this.sizeValuesIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "sizeValuesIndex"));
        this.zValuesIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "zValuesIndex"));
        this.scaleFactor = ObjectManager.getManagedObjectFor(SoMFVec3f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "scaleFactor"));
    }

    static native String getClassTypeId();

    public PoGeneralizedScatter() {
        // Only a no-argument public constructor exists, so all field values are set after
        // construction through the bound fields.
        this(Inventor.ConstructorCommand.CreateInstance, PoGeneralizedScatter.ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        // Wraps the native catalog handle as a SoNodekitCatalog through ObjectManager.
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
