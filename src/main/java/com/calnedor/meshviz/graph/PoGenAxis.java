/*
 * Java handle for a native axis node built around a list of graduation strings. Its constructors
 * create the node natively. The protected constructor then binds gradList to the native field of
 * that name on the returned handle.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoGenAxis extends PoCartesianAxis {
    public final SoMFString gradList;

    static {
        JarInitializer.checkInit();
    }



    private static native long getClassNodekitCatalogImpl();

    private static native long ctorImpl();

    /**
     * The last argument is the number of strings in gradList, narrowed to short by the caller.
     */
    private static native long ctorImpl1(float[] dir, float length, int axisType, String[] gradList, short numgrad);

    protected PoGenAxis(Inventor.ConstructorCommand command, long nodeHandle) {
        super(command, nodeHandle);
        // initializeFields runs after super and before gradList is fetched from the handle.
        this.initializeFields();
        this.gradList = ObjectManager.getManagedObjectFor(SoMFString.class, this.getFieldHandle(
                this.getNativeResourceHandle(), "gradList"));
    }

    static native String getClassTypeId();

    public PoGenAxis(SbVec3f dir, float length, PoCartesianAxis.Types axisType, String[] gradList) {
        // A null dir is passed as null rather than read. A null gradList or axisType throws
        // NullPointerException in Java. The short cast keeps only the low 16 bits, so a list of
        // 40000 strings would arrive as a count of -25536.
        this(Inventor.ConstructorCommand.CreateInstance, PoGenAxis.ctorImpl1(dir == null ? null : dir.array, length, axisType.getValue(), gradList,
                (short) gradList.length));
    }

    public PoGenAxis() {
        this(Inventor.ConstructorCommand.CreateInstance, PoGenAxis.ctorImpl());
    }

    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }
}
