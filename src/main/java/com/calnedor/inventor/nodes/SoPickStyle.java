package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Java wrapper over a native pick style node with two enum fields.
 */
public class SoPickStyle extends SoNode
{   
    /**
     * Creates the native object and returns its handle.
     * 
     */
     private static native long ctorImpl();

    /**
     * Creates a new native instance.
     * 
     */

     public SoPickStyle() {
        // Delegates to the protected constructor with a freshly created native handle.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFEnum<Styles> style;
    public final SoSFEnum<Methods> method;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPickStyle(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        // The enum class argument ties each field to the enum used to turn its native integer into
        // a constant.
        this.style=ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"style"), Styles.class);
        this.method=ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"method"), Methods.class);
       
    }
    
    /**
     * The constants take their integer values from the native library when the enum class is
     * initialised, so the ordinal is not the native value.
     */
    public enum Styles implements IntegerValuedEnum {
        SHAPE(getSHAPE()), 
        BOUNDING_BOX(getBOUNDINGBOX()), 
        UNPICKABLE(getUNPICKABLE()); 

        Styles(int value) {
            this.value = value;
        }

        /**
         * Obtains an instance from the underlying integer value
         * 
         * @param val Value to create from
         * @return A instance of the enum
         */
        public static Styles valueOf(int val) {
            // Maps a native integer back to its constant through IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(Styles.class, val);
        }

        /**
         * Gets the underlying (native) integer value
         */
        public int getValue() {
            return value;
        }

        private int value;
        private native static int getSHAPENative();
        private static int getSHAPE() {
            
            // The native library must be initialised before each native getter runs during enum
            // class loading.
            JniInitializer.checkInit();
            return getSHAPENative();
            
        }
        private native static int getBOUNDINGBOXNative();
        private static int getBOUNDINGBOX() {
            
            JniInitializer.checkInit();
            return getBOUNDINGBOXNative();
            
        }
        private native static int getUNPICKABLENative();
        private static int getUNPICKABLE() {
            
            JniInitializer.checkInit();
            return getUNPICKABLENative();
            
        }

    };

    /**
     * The constants take their integer values from the native library when the enum class is
     * initialised.
     */
    public enum Methods implements IntegerValuedEnum {
        AUTO(getAUTO()), 
        GPU(getGPU()), 
        CPU(getCPU()); 

        Methods(int value) {
            this.value = value;
        }

        /**
         * Obtains an instance from the underlying integer value
         * 
         * @param val Value to create from
         * @return A instance of the enum
         */
        public static Methods valueOf(int val) {
            // Maps a native integer back to its constant through IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(Methods.class, val);
        }

        /**
         * Gets the underlying (native) integer value
         */
        public int getValue() {
            return value;
        }

        private int value;
        private native static int getAUTONative();
        private static int getAUTO() {
            
            // The native library must be initialised before each native getter runs.
            JniInitializer.checkInit();
            return getAUTONative();
            
        }
        private native static int getGPUNative();
        private static int getGPU() {
            
            JniInitializer.checkInit();
            return getGPUNative();
            
        }
        private native static int getCPUNative();
        private static int getCPU() {
            
            JniInitializer.checkInit();
            return getCPUNative();
            
        }

    };
}
