/*
 * Adds a plane field and a projection choice to the PoMesh3DVec node, using the same native-handle
 * pattern. Its public constructor creates its own native node and passes that handle up through
 * PoMesh3DVec's protected constructor. As a result, the inherited fields and the two added here
 * are all looked up on one node. ProjectionTypes reads its three constant values from native code,
 * as the other enums do.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFPlane;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMesh3DVecCrossSection extends PoMesh3DVec
{
    public final SoSFPlane plane;

    public final SoSFEnum<ProjectionTypes> projectionType;

    /**
     * Type of projectionType. Each getter checks native setup before its native read, because
     * these getters run during enum class initialization.
     */
    public enum ProjectionTypes implements IntegerValuedEnum
    {
        NO_PROJECTION(getNOPROJECTION()), 
        PROJECTION_ON_PLANE(getPROJECTIONONPLANE()), 
        PROJECTION_ON_NORMAL(getPROJECTIONONNORMAL());

        private static native int getNOPROJECTIONNative();

        private static int getNOPROJECTION()
        {
            JniInitializer.checkInit();
            return getNOPROJECTIONNative();
        }

        private static native int getPROJECTIONONPLANENative();

        private static int getPROJECTIONONPLANE()
        {
            JniInitializer.checkInit();
            return getPROJECTIONONPLANENative();
        }

        private static native int getPROJECTIONONNORMALNative();

        private static int getPROJECTIONONNORMAL()
        {
            JniInitializer.checkInit();
            return getPROJECTIONONNORMALNative();
        }

        ProjectionTypes(final int value)
        {
            this.value = value;
        }

        public static ProjectionTypes valueOf(final int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(ProjectionTypes.class, intValue);
        }

        public int getValue()
        {
            return value;
        }

        private int value;
    }

    private static native long getClassNodekitCatalogImpl();

    static native String getClassTypeId();

    /**
     * Static, so it hides PoMesh3DVec.getClassNodekitCatalog and returns this class's catalog only
     * when called through this class's name.
     */
    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (com.calnedor.inventor.nodekits.SoNodekitCatalog) ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    private static native long ctorImpl();

    public PoMesh3DVecCrossSection()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * The handle received here comes either from this class's ctorImpl or from a subclass such as
     * PoMesh3DVecGridCrossSection, and it is passed up unchanged.
     */
    protected PoMesh3DVecCrossSection(Inventor.ConstructorCommand unused, final long resourceHandle)
    {
        super(unused, resourceHandle);
        initializeFields();
        // Looked up only after the superclass constructor has bound every inherited field. The
        // string must match the native field name.
        plane = ObjectManager.<com.calnedor.inventor.fields.SoSFPlane>getManagedObjectFor(SoSFPlane.class, getFieldHandle(getNativeResourceHandle(), "plane"));
        projectionType = ObjectManager.<com.calnedor.inventor.fields.SoSFEnum>getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "projectionType"), new Class<?>[]{ProjectionTypes.class});
    }

    static {
        JarInitializer.checkInit();
    }
}
