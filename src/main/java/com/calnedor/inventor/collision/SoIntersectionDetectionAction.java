/*
 * Binds a native intersection-detection action as a subclass of SoAction. Three enums, Axis, Resps
 * and Positions, take their int values from native code when each enum initializes, with checkInit
 * run before every read. enableElement, setIntersectEpsilon and getIntersectEpsilon are static and
 * pass no instance handle. Their settings are therefore not tied to one action object, and
 * enableElement first maps a Java class to its native type name.
 */
package com.calnedor.inventor.collision;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.internal.JniInitializer;

public class SoIntersectionDetectionAction extends SoAction {

    /**
     * Package-private native static returning the action's class type identifier as a String,
     * without any instance handle.
     */
    static native String getClassTypeId();
                
    /**
     * Public constants.
     *
     */
    public static enum Axis implements IntegerValuedEnum{
        /**
         * Declaration order is X_AXIS, Y_AXIS, Z_AXIS, but each int comes from native code, so
         * convert with getValue() and valueOf(int) rather than ordinal().
         */
        X_AXIS( getXAXIS() ), 
        Y_AXIS( getYAXIS() ), 
        Z_AXIS( getZAXIS() )
;

        //--- JNI static accessors
        private static native int getZAXISNative();
        private static int getZAXIS(){
            // The check must precede the native read, since this runs while the Axis constants are
            // being constructed.
            JniInitializer.checkInit();
            return getZAXISNative();
        }
 
        private static native int getXAXISNative();
        private static int getXAXIS(){
            JniInitializer.checkInit();
            return getXAXISNative();
        }
         
        private static native int getYAXISNative();
        private static int getYAXIS(){
            JniInitializer.checkInit();
            return getYAXISNative();
        }
 

        Axis(int value)
        {
            this.value = value;
        }
        
        private int value;

        @Override
        public int getValue()
        {
            return value;
        }
        
        /**
         * Convert int value to enum.
         */
        public static Axis valueOf(int intValue)
        {
            // Looks the constant up by its native int through IntegerValuedEnumHelper, the inverse
            // of getValue().
            return IntegerValuedEnumHelper.fromIntValue(Axis.class, intValue);
        }
    }
 
    /**
     * Public constants.
     *
     */
    public static enum Resps implements IntegerValuedEnum{
        /**
         * Constants NEXT_PRIMITIVE, NEXT_SHAPE and ABORT follow the same native-value scheme as
         * Axis, so ordinal() and getValue() need not agree.
         */
        NEXT_PRIMITIVE( getNEXTPRIMITIVE() ), 
        NEXT_SHAPE( getNEXTSHAPE() ), 
        ABORT( getABORT() )
;

        //--- JNI static accessors
        private static native int getABORTNative();
        private static int getABORT(){
            // Checked before the native read for the same reason as in Axis.
            JniInitializer.checkInit();
            return getABORTNative();
        }
 
        private static native int getNEXTPRIMITIVENative();
        private static int getNEXTPRIMITIVE(){
            JniInitializer.checkInit();
            return getNEXTPRIMITIVENative();
        }
         
        private static native int getNEXTSHAPENative();
        private static int getNEXTSHAPE(){
            JniInitializer.checkInit();
            return getNEXTSHAPENative();
        }
 

        Resps(int value)
        {
            this.value = value;
        }
        
        private int value;

        @Override
        public int getValue()
        {
            return value;
        }
        
        /**
         * Convert int value to enum.
         */
        public static Resps valueOf(int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(Resps.class, intValue);
        }
    }
    
    /**
     * Public constants.
     *
     */
    public static enum Positions implements IntegerValuedEnum{
        /**
         * BEGIN and END take their ints from native code; use getValue() or valueOf(int) for
         * conversion.
         */
        BEGIN( getBEGIN() ), 
        END( getEND() )
;

        //--- JNI static accessors
        private static native int getENDNative();
        private static int getEND(){
            JniInitializer.checkInit();
            return getENDNative();
        }
 
        private static native int getBEGINNative();
        private static int getBEGIN(){
            JniInitializer.checkInit();
            return getBEGINNative();
        }
         

        Positions(int value)
        {
            this.value = value;
        }
        
        private int value;

        @Override
        public int getValue()
        {
            return value;
        }
        
        /**
         * Convert int value to enum.
         */
        public static Positions valueOf(int intValue)
        {
            return IntegerValuedEnumHelper.fromIntValue(Positions.class, intValue);
        }
    }
    
    //---- Native Methods of this Class ----;
    private static native void enableElementImpl ( String typeName, int axAction );

    private static native void setIntersectEpsilonImpl ( float axVal );

    private static native float getIntersectEpsilonImpl (  );

    //---- Native Constructor Methods of this Class ----------;
    private static native long ctorImpl (  );

    /**
     * Wraps a given native handle under the given command; initializeFields runs after the
     * SoAction constructor returns.
     */
    protected SoIntersectionDetectionAction( ConstructorCommand cmd, long constructorObjectHandle) {
        super(cmd, constructorObjectHandle);
        //---- Initialize the fields of this object.
        initializeFields();
    }

    public SoIntersectionDetectionAction() {
        // Creates the native action with ctorImpl and hands its handle to the wrapping constructor
        // under CreateInstance.
        this( ConstructorCommand.CreateInstance, ctorImpl() );
    }

    /**
     * Translates the Java class into the native type name registered in NativeTypeMap. A class
     * without a mapping throws IllegalArgumentException, with no message, before native code is
     * reached. axAction is forwarded unchanged.
     */
    public static void enableElement( Class<? extends Inventor> classInstance, int axAction ) {
        String nativeClassName = NativeTypeMap.getNativeTypeName(classInstance);
        if(nativeClassName == null) throw new IllegalArgumentException();

        enableElementImpl ( nativeClassName, axAction );
    }

    /**
     * Takes no handle, so the epsilon is not tied to any one action instance.
     */
    public static void setIntersectEpsilon( float axVal ) {
        setIntersectEpsilonImpl ( axVal );
    }

    /**
     * Reads the native epsilon, likewise without an instance handle.
     */
    public static float getIntersectEpsilon (  ){
        return getIntersectEpsilonImpl (  );
    }




}
