/*
 * Abstract base for native profile nodes with no factory of its own: a subclass creates the native
 * object and passes its handle to the protected constructor, which binds the index and linkage
 * fields by name. The nested Profiles enum does not hard-code its integers. Each constant's value
 * is fetched from the native library, after JniInitializer.checkInit, while the enum class
 * initializes, and valueOf and getValue translate between those values and the constants.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInt32;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoProfile extends SoNode
{    
    public final SoMFInt32 index;
    public final SoSFEnum<Profiles> linkage;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoProfile(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        super(CreateInstance,nativeHandle);        
        initializeFields();

        this.index=ObjectManager.getManagedObjectFor(SoMFInt32.class, getFieldHandle(getNativeResourceHandle(),"index"));
        // Passing Profiles.class ties this enum field wrapper to the Profiles type.
        this.linkage=ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"linkage"), Profiles.class);
       
    }
    
    public enum Profiles implements IntegerValuedEnum {
        /**
         * These arguments are native calls made while the enum class initializes, so an error
         * there surfaces as an initialization error on the first use of Profiles.
         */
        START_FIRST(getSTARTFIRST()), 
        START_NEW(getSTARTNEW()), 
        ADD_TO_CURRENT(getADDTOCURRENT()); 

        Profiles(int value) {
            this.value = value;
        }

        /**
         * Obtains an instance from the underlying integer value
         * 
         * @param val Value to create from
         * @return A instance of the enum
         */
        public static Profiles valueOf(int val) {
            return IntegerValuedEnumHelper.fromIntValue(Profiles.class, val);
        }

        /**
         * Gets the underlying (native) integer value
         */
        public int getValue() {
            // Returns the value fetched at initialization, not a new native query.
            return value;
        }

        /**
         * Set only by the constructor.
         */
        private int value;
        private native static int getSTARTFIRSTNative();
        private static int getSTARTFIRST() {
            
            // checkInit comes first so the JNI side is initialized before the native getter runs.
            JniInitializer.checkInit();
            return getSTARTFIRSTNative();
            
        }
        private native static int getSTARTNEWNative();
        private static int getSTARTNEW() {
            
            JniInitializer.checkInit();
            return getSTARTNEWNative();
            
        }
        private native static int getADDTOCURRENTNative();
        private static int getADDTOCURRENT() {
            
            JniInitializer.checkInit();
            return getADDTOCURRENTNative();
            
        }

    };
}
