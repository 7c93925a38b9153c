package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/** A value legend placed between a start and an end position.
 * <p>
 * <HR>
 * <p>
 * <DL>
 * <DT><b>See also:</b></DT>
 * <DD>{@link PoValueLegend}</DD>
 * </DL>
 */
public class PoAutoValueLegend extends PoValueLegend
{
    //--------------------------------------------------------------------------
    static { JarInitializer.checkInit(); }

    // Field initialization

    /**
     * Start position of the value legend.
     */
    public final SoSFVec2f start;

    /**
     * End position of the value legend.
     */
    public final SoSFVec2f end;

    // Methods

    private static native long getClassNodekitCatalogImpl();

    /**
     * Returns the class nodekit catalog.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        // Wraps the native catalog handle for this class.
        return ObjectManager.getManagedObjectFor(
                SoNodekitCatalog.class,
                getClassNodekitCatalogImpl());
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * Constructor with instance initialization.
     * <p>
     * This constructor is protected as it is provided solely for instantiating classes derived from {@code PoAutoValueLegend}.
     */
    protected PoAutoValueLegend(final ConstructorCommand cmd, final long nativeResourceHandle) {
        // There is no public constructor, so instances come only from subclasses that supply a
        // native handle.
        super(cmd, nativeResourceHandle);

        // After initializeFields, start and end are bound by their native field names; a name that
        // does not match breaks the binding.
        initializeFields();
        this.start = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "start"));
        this.end = ObjectManager.getManagedObjectFor(SoSFVec2f.class, getFieldHandle(getNativeResourceHandle(), "end"));
    }
    static native String getClassTypeId();
}
