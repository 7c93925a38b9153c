/*
 * Java wrapper for a native streamline node kit that extends PoMesh with streamline settings:
 * starting points and their colors, stop limits, integration parameters and direction. The
 * protected constructor lets the superclass chain bind the native object first. It then binds each
 * public field to the native field of the same name by looking up that field's handle. The
 * integration direction is an enum whose integer codes are read from the native library when the
 * enum class is first initialized.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * META-CLASS to factorize common stuff.
 */
public  class PoBaseStreamLine extends com.calnedor.meshviz.data.PoMesh {
    static {
        // Runs once when the class is initialized, before any of its constructors or native static
        // methods are used.
        JarInitializer.checkInit();
    }

    private static native long ctorImpl();

    private static native long getClassNodekitCatalogImpl();

    /**
     *  List of starting points.
     */
    public final com.calnedor.inventor.fields.SoMFVec3f startPoints;

    /**
     *  List of colors associated to starting points.
     */
    public final com.calnedor.inventor.fields.SoMFColor colors;

    /**
     *  Maximum lifetime for a streamline.
     */
    public final com.calnedor.inventor.fields.SoSFFloat  maxLifetime;

    /**
     *  Maximum length for a streamline.
     */
    public final com.calnedor.inventor.fields.SoSFFloat  maxLength;

    /**
     *  Minimum speed under which the calculation stops.
     */
    public final com.calnedor.inventor.fields.SoSFFloat  minSpeed;

    /**
     *  Ratio applied on the cell length used for the integration method step size.
     */
    public final com.calnedor.inventor.fields.SoSFFloat  integrationStepLengthFactor;

    /**
     *  Max number of steps for the integration.
     */
    public final com.calnedor.inventor.fields.SoSFInt32 integrationMaxStepNumber;

    /**
     *  Integration direction used to track the vector field (forward along the vectors or backward against the vectors direction).
     */
    public final com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.data.PoBaseStreamLine.IntegrationDirections> integrationDirection;

    /**
     * The field lookups below need the native handle that the superclass constructor set up, so
     * they come after super and initializeFields. Each name string must match the native field's
     * name.
     */
    protected PoBaseStreamLine(Inventor.ConstructorCommand newAbstractHandle, long nativeHandle) {
        super(newAbstractHandle, nativeHandle);
        initializeFields();
        startPoints = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFVec3f.class, getFieldHandle(getNativeResourceHandle(), "startPoints"));
        colors = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoMFColor.class, getFieldHandle(getNativeResourceHandle(), "colors"));
        maxLifetime = (com.calnedor.inventor.fields.SoSFFloat )ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat .class, getFieldHandle(getNativeResourceHandle(), "maxLifetime"));
        maxLength = (com.calnedor.inventor.fields.SoSFFloat )ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat .class, getFieldHandle(getNativeResourceHandle(), "maxLength"));
        minSpeed = (com.calnedor.inventor.fields.SoSFFloat )ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat .class, getFieldHandle(getNativeResourceHandle(), "minSpeed"));
        integrationStepLengthFactor = (com.calnedor.inventor.fields.SoSFFloat )ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFFloat .class, getFieldHandle(getNativeResourceHandle(), "integrationStepLengthFactor"));
        integrationMaxStepNumber = ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "integrationMaxStepNumber"));
        // SoSFEnum is requested through its raw class, and the enum class is passed as an extra
        // argument to the lookup. The cast to the parameterized type is unchecked.
        integrationDirection = (com.calnedor.inventor.fields.SoSFEnum<com.calnedor.meshviz.data.PoBaseStreamLine.IntegrationDirections>)ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "integrationDirection"), new Class[]{com.calnedor.meshviz.data.PoBaseStreamLine.IntegrationDirections.class});
    }

    static native String getClassTypeId();

    /**
     * Constructor.
     */
    public PoBaseStreamLine() {
        // The handle that ctorImpl returns for a new native instance becomes the handle given to
        // the protected constructor.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    /**
     *  The class nodekit catalog.
     */
     public static com.calnedor.inventor.nodekits.SoNodekitCatalog getClassNodekitCatalog() {
         return ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodekits.SoNodekitCatalog.class, getClassNodekitCatalogImpl());
    }

    /**
     * ENUM relative to integration direction.
     */
    public enum IntegrationDirections  implements IntegerValuedEnum {

        /**
         *  Follow the vector field.
         */
        FORWARD(getFORWARD()),

        /**
         *  Invert the vector field.
         */
        BACKWARD(getBACKWARD())
        ;

        private static native int getBACKWARDNative();
        /**
         * Initializing the nested enum does not run the outer class's static block. So this getter
         * initializes the native layer itself before it reads the code while the constants are
         * being built.
         */
        private static int getBACKWARD() {
            JniInitializer.checkInit();
            return getBACKWARDNative();
        }

        /**
         * Stores the native code read by the getter that was passed for this constant.
         */
        IntegrationDirections(int val) {
            this.value = val;
        }

        private int value;

        /**
         * Overloads the built-in valueOf(String) and finds a constant by its native integer code
         * through IntegerValuedEnumHelper.
         */
        public static com.calnedor.meshviz.data.PoBaseStreamLine.IntegrationDirections valueOf(int val) {
            return (com.calnedor.meshviz.data.PoBaseStreamLine.IntegrationDirections)IntegerValuedEnumHelper.fromIntValue(
                    com.calnedor.meshviz.data.PoBaseStreamLine.IntegrationDirections.class, val
            );
        }

        /**
         * Returns the native code read at class initialization, not the ordinal.
         */
        public int getValue() {
            return value;
        }

        static private native int getFORWARDNative();
        /**
         * Same pattern as getBACKWARD: initialize the native layer first, then read FORWARD's code
         * from native code.
         */
        static private int getFORWARD() {
            JniInitializer.checkInit();
            return getFORWARDNative();
        }

    }
}
