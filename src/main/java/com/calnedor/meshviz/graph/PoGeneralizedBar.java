/*
 * Java handle for a native bar-chart node. Its no-argument constructor builds the node natively.
 * The protected constructor binds the bars and scaleFactor fields by name on the returned handle.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoGeneralizedBar extends PoBar {
    /**
     * Both fields are assigned once, in the protected constructor, from the native fields named
     * bars and scaleFactor.
     */
    public final SoMFNode bars;
    public final SoSFVec3f scaleFactor;

    static {
        JarInitializer.checkInit();
    }



    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    protected PoGeneralizedBar(Inventor.ConstructorCommand command, long nodeHandle) {
        // super takes the handle, then initializeFields, then the name lookups, in that order.
        super(command, nodeHandle);
        this.initializeFields();
        this.bars = ObjectManager.getManagedObjectFor(SoMFNode.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "bars"));
        this.scaleFactor = ObjectManager.getManagedObjectFor(SoSFVec3f.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "scaleFactor"));
    }

    static native String getClassTypeId();

    public PoGeneralizedBar() {
        // Builds the node natively and routes its handle through the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, PoGeneralizedBar.ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
