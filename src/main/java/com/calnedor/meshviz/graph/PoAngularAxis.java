/*
 * Java node class for a native angular axis. The protected constructor binds six public final
 * field objects to their native counterparts by fetching each field handle by name and getting its
 * managed Java wrapper from ObjectManager. GradFits takes its constant values from native code.
 * Static methods expose the class type id and nodekit catalog, and getAngleStep reads a value
 * directly from the native node.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoAngularAxis extends PoAxis {
    static {
        JarInitializer.checkInit();
    }

    /**
     * PoAngularAxis SoSFFloat offset
     */
    public final com.calnedor.inventor.fields.SoSFFloat offset;

    /**
     * PoAngularAxis SoSFFloat startAngle
     */
    public final com.calnedor.inventor.fields.SoSFFloat startAngle;

    /**
     * PoAngularAxis SoSFFloat endAngle
     */
    public final com.calnedor.inventor.fields.SoSFFloat endAngle;

    /**
     * PoAngularAxis SoSFFloat radius
     */
    public final com.calnedor.inventor.fields.SoSFFloat radius;

    /**
     * PoAngularAxis SoSFFloat angleStep
     */
    public final com.calnedor.inventor.fields.SoSFFloat angleStep;

    /**
     * PoAngularAxis SoSFEnum gradFit
     */
    public final com.calnedor.inventor.fields.SoSFEnum<GradFits> gradFit;

    /**
     * Each constant's int is fetched from native code during enum initialization, and each helper
     * calls JniInitializer.checkInit before its native getter.
     */
    public static enum GradFits implements IntegerValuedEnum {

        GRAD_FIT(getGRADFIT()),
        GRAD_UNFIT(getGRADUNFIT());

        @SuppressWarnings("unused")
        private native static int getGRADUNFITNative();

        @SuppressWarnings("unused")
        private native static int getGRADFITNative();

        private int value;

        private GradFits(int value) {
            this.value = value;
        }

        private static int getGRADFIT() {
            JniInitializer.checkInit();
            return getGRADFITNative();
        }

        private static int getGRADUNFIT() {
            JniInitializer.checkInit();
            return getGRADUNFITNative();
        }

        public int getValue() {
            return value;
        }

        /**
         * Turns an int from native code back into its constant through IntegerValuedEnumHelper.
         */
        public static GradFits valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(GradFits.class, value);
        }

    }

    static native String getClassTypeId();

    private static native long ctorImpl();

    /**
     * Takes the five constructor arguments in the order the five-argument constructor passes them.
     */
    private static native long ctorImpl1(float value0, float value1, float value2, float value3, float value4);

    private static native float getAngleStepImpl(long nativeResourceHandle);

    private static native long getClassNodekitCatalogImpl();

    /**
     * The final fields can be assigned only here, after the superclass has the handle and
     * initializeFields has run. Each field is bound by the string passed to getFieldHandle, not by
     * the Java field name, so the string alone decides which native field a wrapper reads.
     */
    protected PoAngularAxis(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        this.offset = (com.calnedor.inventor.fields.SoSFFloat) ObjectManager.getManagedObjectFor(
                com.calnedor.inventor.fields.SoSFFloat.class,
                Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "offset")));
        this.startAngle = (com.calnedor.inventor.fields.SoSFFloat) ObjectManager.getManagedObjectFor(
                com.calnedor.inventor.fields.SoSFFloat.class,
                Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "startAngle")));
        this.endAngle = (com.calnedor.inventor.fields.SoSFFloat) ObjectManager.getManagedObjectFor(
                com.calnedor.inventor.fields.SoSFFloat.class,
                Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "endAngle")));
        this.radius = (com.calnedor.inventor.fields.SoSFFloat) ObjectManager.getManagedObjectFor(
                com.calnedor.inventor.fields.SoSFFloat.class,
                Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "radius")));
        this.angleStep = (com.calnedor.inventor.fields.SoSFFloat) ObjectManager.getManagedObjectFor(
                com.calnedor.inventor.fields.SoSFFloat.class,
                Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "angleStep")));
        // Unlike the float fields, this lookup also passes GradFits.class, the enum type the field
        // is declared with; the cast to SoSFEnum<GradFits> is unchecked.
        this.gradFit = (com.calnedor.inventor.fields.SoSFEnum<GradFits>) ObjectManager.getManagedObjectFor(
                com.calnedor.inventor.fields.SoSFEnum.class,
                Long.valueOf(getFieldHandle(getNativeResourceHandle().longValue(), "gradFit")),
                new Class[] {GradFits.class});
    }

    public PoAngularAxis() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     * Sends the five values in order to ctorImpl1 and wraps the returned handle like the default
     * constructor does.
     */
    public PoAngularAxis(float offset, float startAngle, float endAngle, float radius, float colorPeriod) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(offset, startAngle, endAngle, radius, colorPeriod));
    }

    /**
     * Reads the value through a native call on this node, separately from the angleStep field
     * object.
     */
    public float getAngleStep() {
        return getAngleStepImpl(this.getNativeResourceHandle());
    }

    /**
     * Static, so no instance is needed; the native catalog handle is wrapped as an
     * SoNodekitCatalog through ObjectManager.
     */
    public static SoNodekitCatalog getClassNodekitCatalog() {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class,
                Long.valueOf(getClassNodekitCatalogImpl()));
    }
}
