/*
 * Base wrapper for the arc classes built on 2D vectors; at this level it holds only the arcType
 * field, and subclasses add their geometry fields. The integer value of each ArcTypes constant is
 * read from native code. Each constant therefore carries whatever number the native side defines
 * rather than its ordinal.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoCircleArc extends PoGraphMaster {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();

    protected PoCircleArc(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        // The ArcTypes class is passed along so the managed wrapper is tied to the same enum as
        // the field's SoSFEnum<ArcTypes> type.
        this.arcType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "arcType"), ArcTypes.class);
    }

    static native String getClassTypeId();
    public final SoSFEnum<ArcTypes> arcType;
    public static enum ArcTypes implements IntegerValuedEnum {
        /**
         * Each constant's value comes from a native getter while the enum class initializes, and
         * getValue returns that number, not ordinal().
         */
        OPENED(getOPENED()), END_CLOSE(getENDCLOSE()), CENTER_CLOSE(getCENTERCLOSE());
        /**
         * Finds a constant by its native integer value through IntegerValuedEnumHelper, not by
         * position or name.
         */
        public static ArcTypes valueOf(int v) {
            return IntegerValuedEnumHelper.fromIntValue(ArcTypes.class, v);
        }

        private static native int getCENTERCLOSENative();
        /**
         * A nested enum can be initialized without its enclosing class, whose static block would
         * then not have run. For that reason, each getter checks JNI initialization itself before
         * making its native call.
         */
        private static int getCENTERCLOSE() { JniInitializer.checkInit(); return getCENTERCLOSENative(); }
        private static native int getENDCLOSENative();
        private static int getENDCLOSE() { JniInitializer.checkInit(); return getENDCLOSENative(); }
        private int value;
        public int getValue() { return this.value; }
        private static native int getOPENEDNative();
        private static int getOPENED() { JniInitializer.checkInit(); return getOPENEDNative(); }
        ArcTypes(int value) { this.value = value; }
    }

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return (ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl()));
    }

}
