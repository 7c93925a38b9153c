/*
 * Base wrapper for the arc classes whose geometry uses 3D vectors; at this level it adds only the
 * arcType field. It declares its own ArcTypes enum, which is a separate type from
 * PoCircleArc.ArcTypes. Constants of one enum cannot be stored in a field of the other, even
 * though their names match.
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

public class PoCircleArc3 extends PoGraphMaster {

static { JarInitializer.checkInit(); }

    private static native long getClassNodekitCatalogImpl();

    protected PoCircleArc3(Inventor.ConstructorCommand cmd, long internalHandle) {
        super(cmd, internalHandle);

        initializeFields();

        // The ArcTypes passed here is this class's nested enum, which keeps the field's type
        // distinct from the 2D arc's field.
        this.arcType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "arcType"), ArcTypes.class);
    }

    static native String getClassTypeId();
    public final SoSFEnum<ArcTypes> arcType;
    public static enum ArcTypes implements IntegerValuedEnum {
        /**
         * Values are fetched from native getters at enum initialization, so the numbers match the
         * native side and are independent of declaration order.
         */
        OPENED(getOPENED()), END_CLOSE(getENDCLOSE()), CENTER_CLOSE(getCENTERCLOSE());
        /**
         * Maps a native integer back to a constant through IntegerValuedEnumHelper; this overload
         * takes an int, unlike the built-in valueOf(String).
         */
        public static ArcTypes valueOf(int v) {
            return IntegerValuedEnumHelper.fromIntValue(ArcTypes.class, v);
        }

        private static native int getCENTERCLOSENative();
        /**
         * Checks JNI initialization first, since the nested enum can load before PoCircleArc3's
         * static block has run.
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
