/*
 * Node wrapper holding an on/off switch for full scene antialiasing and a bit mask of Filters that
 * picks which kinds of primitive it covers. The public constructor creates the native node via
 * ctorImpl. The protected constructor binds the on and filter fields by their native names after
 * initializeFields. Filters takes its constant values from native getters and converts integers
 * back through IntegerValuedEnumHelper.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.internal.JniInitializer;

//! SoFullSceneAntialiasing
/*!
 * Turns full scene antialiasing on or off, with filters selecting the
 * kinds of primitives it applies to.
 */
public class SoFullSceneAntialiasing extends SoNode {
    public final SoSFBool on;   //! Turns off/on full scene antialiasing
    public final SoSFBitMask<Filters> filter;   //! FSAA Filters
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoFullSceneAntialiasing() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    protected SoFullSceneAntialiasing(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
        
        on = ObjectManager.getManagedObjectFor(SoSFBool.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "on")));
        // Passing Filters.class lets the bit-mask field translate between its integer value and
        // Filters constants.
        filter = ObjectManager.getManagedObjectFor(SoSFBitMask.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle(), "filter")), Filters.class);
    }    
    
    public enum Filters implements  IntegerValuedEnum {
        POINTS(getPOINTS()),
        LINES(getLINES()),
        POLYGONS(getPOLYGONS()),
        TEXT(getTEXT()),
        /**
         * ALL gets its own native value rather than being combined here from the other four
         * constants.
         */
        ALL(getALL());
        
        private int value;
        /**
         * checkInit comes before every native getter because these run while the enum class
         * initializes, possibly before any other native call.
         */
        private static int getPOINTS() { JniInitializer.checkInit(); return getPOINTSNative(); }
        private static native int getPOINTSNative();
        private static int getLINES() { JniInitializer.checkInit(); return getLINESNative(); }
        private static native int getLINESNative();
        private static int getPOLYGONS() { JniInitializer.checkInit(); return getPOLYGONSNative(); }
        private static native int getPOLYGONSNative();
        private static int getTEXT() { JniInitializer.checkInit(); return getTEXTNative(); }
        private static native int getTEXTNative();
        private static int getALL() { JniInitializer.checkInit(); return getALLNative(); }
        private static native int getALLNative();
        
        /**
         * Returns the constant whose native value equals intValue, via IntegerValuedEnumHelper.
         */
        public static Filters valueOf(int intValue) {
            return IntegerValuedEnumHelper.fromIntValue(Filters.class, intValue);
        }
        
        Filters( int value ) {
            this.value = value;
        }
        
        public int getValue() { return value; }
    }
}
