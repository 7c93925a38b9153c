package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * Java wrapper over a native polygon offset node.
 */
public class SoPolygonOffset extends SoNode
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

     public SoPolygonOffset() {
        // Delegates to the protected constructor with a freshly created native handle.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
        
    }

    public final SoSFFloat factor;
    public final SoSFFloat units;
    public final SoSFBitMask<StyleType> styles;
    public final SoSFBool on;

    // Native type id of this class
    static native String getClassTypeId();   

    // Wrap the native handle, then bind the field wrappers to the native fields
    protected SoPolygonOffset(Inventor.ConstructorCommand CreateInstance, long nativeHandle) {
        // Wrap the handle before any field lookup, since the lookups read it.
        super(CreateInstance,nativeHandle);        
        initializeFields();

        this.factor=ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),"factor"));
        this.units=ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),"units"));
        // The styles field is a bit mask, so it may hold several StyleType values at once;
        // StyleType.class gives the type for its bits.
        this.styles=ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(),"styles"), StyleType.class);
        this.on=ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(),"on"));
       
    }
    
    /**
     * Values come from the native library; since they are used as mask bits, they must not be
     * treated as ordinals.
     */
    public enum StyleType implements IntegerValuedEnum {
        FILLED(getFILLED()), 
        LINES(getLINES()), 
        POINTS(getPOINTS()); 

        StyleType(int value) {
            this.value = value;
        }

        /**
         * Obtains an instance from the underlying integer value
         * 
         * @param val Value to create from
         * @return A instance of the enum
         */
        public static StyleType valueOf(int val) {
            // Maps one native integer back to a single constant through IntegerValuedEnumHelper.
            return IntegerValuedEnumHelper.fromIntValue(StyleType.class, val);
        }

        /**
         * Gets the underlying (native) integer value
         */
        public int getValue() {
            return value;
        }

        private int value;
        
        private native static int getFILLEDNative();
        private static int getFILLED() {
            
            // The native library must be initialised before each native getter runs during enum
            // class loading.
            JniInitializer.checkInit();
            return getFILLEDNative();
            
        }
        private native static int getLINESNative();
        private static int getLINES() {
            
            JniInitializer.checkInit();
            return getLINESNative();
            
        }
        private native static int getPOINTSNative();
        private static int getPOINTS() {
            
            JniInitializer.checkInit();
            return getPOINTSNative();
            
        }

    };

}
