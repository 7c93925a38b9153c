/*
 * Wraps a native two-input boolean engine. Operations maps each operation to an integer read from
 * the native library during enum class initialization, and valueOf(int) maps an integer back to
 * its constant. The public constructor creates a native engine with ctorImpl and passes its handle
 * to the protected constructor. That constructor calls initializeFields, binds the inputs a and b
 * and the operation selector by name through getFieldHandle, and binds the two outputs through
 * their own native getters. All five wrappers are final, so each is assigned exactly once, in that
 * constructor.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFBool;
import com.calnedor.inventor.fields.SoMFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoBoolOperation extends SoEngine {
    /**
     * Each constant's number comes from the native library rather than from its position, so code
     * that stores or compares operations should go through getValue and valueOf(int), not
     * ordinal().
     */
    public enum Operations implements IntegerValuedEnum {
        /**
         * Sets output bit to 0 (false).
         */
        CLEAR(getCLEAR()),

        /**
         * Sets output bit to 1 (true).
         */
        SET(getSET()),

        /**
         * A.
         */
        A(getA()),

        /**
         * NOT A.
         */
        NOT_A(getNOTA()),

        /**
         * B.
         */
        B(getB()),

        /**
         * NOT B.
         */
        NOT_B(getNOTB()),

        /**
         * A OR B.
         */
        A_OR_B(getAORB()),

        /**
         * NOT A OR B.
         */
        NOT_A_OR_B(getNOTAORB()),

        /**
         * A OR NOT B.
         */
        A_OR_NOT_B(getAORNOTB()),

        NOT_A_OR_NOT_B(getNOTAORNOTB()),

        /**
         * A AND B.
         */
        A_AND_B(getAANDB()),

        /**
         * NOT A AND B.
         */
        NOT_A_AND_B(getNOTAANDB()),

        /**
         * A AND NOT B.
         */
        A_AND_NOT_B(getAANDNOTB()),

        NOT_A_AND_NOT_B(getNOTAANDNOTB()),

        /**
         * A == B.
         */
        A_EQUALS_B(getAEQUALSB()),

        /**
         * A != B.
         */
        A_NOT_EQUALS_B(getANOTEQUALSB());
    
        /**
         * Enum constants are built when Operations is first initialized, so that first use calls
         * all sixteen native getters, in declaration order.
         */
        Operations(int value) { this.value = value; }    

        // Each value is read from the native library once the JNI layer is initialized.
        private static int getCLEAR() {
            // The check precedes the native read because this getter runs inside enum
            // initialization, which may be the first code to reach the native layer.
            JniInitializer.checkInit();
            return getCLEARNative();
        }
        private static native int getCLEARNative();

        private static int getSET() {
            JniInitializer.checkInit();
            return getSETNative();
        }
        private static native int getSETNative();

        private static int getA() {
            JniInitializer.checkInit();
            return getANative();
        }
        private static native int getANative();

        private static int getNOTA() {
            JniInitializer.checkInit();
            return getNOTANative();
        }
        private static native int getNOTANative();

        private static int getB() {
            JniInitializer.checkInit();
            return getBNative();
        }
        private static native int getBNative();

        private static int getNOTB() {
            JniInitializer.checkInit();
            return getNOTBNative();
        }
        private static native int getNOTBNative();

        private static int getAORB() {
            JniInitializer.checkInit();
            return getAORBNative();
        }
        private static native int getAORBNative();

        private static int getNOTAORB() {
            JniInitializer.checkInit();
            return getNOTAORBNative();
        }
        private static native int getNOTAORBNative();

        private static int getAORNOTB() {
            JniInitializer.checkInit();
            return getAORNOTBNative();
        }
        private static native int getAORNOTBNative();

        private static int getNOTAORNOTB() {
            JniInitializer.checkInit();
            return getNOTAORNOTBNative();
        }
        private static native int getNOTAORNOTBNative();

        private static int getAANDB() {
            JniInitializer.checkInit();
            return getAANDBNative();
        }
        private static native int getAANDBNative();

        private static int getNOTAANDB() {
            JniInitializer.checkInit();
            return getNOTAANDBNative();
        }
        private static native int getNOTAANDBNative();

        private static int getAANDNOTB() {
            JniInitializer.checkInit();
            return getAANDNOTBNative();
        }
        private static native int getAANDNOTBNative();

        private static int getNOTAANDNOTB() {
            JniInitializer.checkInit();
            return getNOTAANDNOTBNative();
        }
        private static native int getNOTAANDNOTBNative();

        private static int getAEQUALSB() {
            JniInitializer.checkInit();
            return getAEQUALSBNative();
        }
        private static native int getAEQUALSBNative();

        private static int getANOTEQUALSB() {
            JniInitializer.checkInit();
            return getANOTEQUALSBNative();
        }
        private static native int getANOTEQUALSBNative();

        /**
         * Returns the {@link Operations} that corresponds to an integer value.
         *
         * @param value the integer value of the enum
         *
         * @return the Operations
         */
        public static Operations valueOf(int value) {
            // Overloads the compiler-generated valueOf(String), which matches by constant name;
            // this one matches by the native integer value through IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(Operations.class, value);
        }

        @Override
        public int getValue() { return value; }

        /**
         * Not declared final, but only the constructor writes it.
         */
        private int value;
    };


    /**
     * Returns the handle of a newly created native engine, consumed by the public constructor.
     */
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFBool a;

    public final SoMFBool b;

    /**
     * Its type parameter ties it to Operations; the matching Operations.class is passed along when
     * it is wrapped in the constructor.
     */
    public final SoMFEnum<Operations> operation;

    /**
     * Outputs are reached through dedicated native getters, not by name like the inputs.
     */
    public final SoEngineOutput output;

    public final SoEngineOutput inverse;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getOutputFieldHandle(long nativeHandle);

    private static native long getInverseFieldHandle(long nativeHandle);


    static native String getClassTypeId();

    public SoBoolOperation() {
        // Creates the native engine first, then reuses the protected constructor to build the
        // wrappers around its handle.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoBoolOperation(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // initializeFields runs before the final fields below are assigned, so they are still null
        // while it executes.
        initializeFields();
        


        // getFieldHandle finds each input by its native field name, which here is spelled the same
        // as the Java field.
        a =
        ObjectManager.getManagedObjectFor(
        SoMFBool.class,
        getFieldHandle(getNativeResourceHandle(), "a"));

        b =
        ObjectManager.getManagedObjectFor(
        SoMFBool.class,
        getFieldHandle(getNativeResourceHandle(), "b"));

        // Besides the handle, Operations.class is passed to ObjectManager, matching the field's
        // declared type parameter.
        operation =
        ObjectManager.getManagedObjectFor(
        SoMFEnum.class,
        getFieldHandle(getNativeResourceHandle(), "operation"),
        Operations.class);

        // Both output handles come from their own native getters, each given this engine's native
        // handle.
        output =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOutputFieldHandle(getNativeResourceHandle()));

        inverse =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getInverseFieldHandle(getNativeResourceHandle()));  
    }
}
