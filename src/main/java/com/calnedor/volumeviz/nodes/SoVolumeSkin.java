/*
 * Wraps a native volume skin node, a subclass of SoSlice. The node adds one enum field, faceMode,
 * whose values come from the nested FaceModes enum. FaceModes reads each constant's integer from
 * native code. The public constructor creates a native instance, and the protected constructor
 * binds faceMode by name to that instance.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoVolumeSkin extends com.calnedor.volumeviz.nodes.SoSlice {
    static {
        // Makes sure the library is initialized before ctorImpl or any other native method of this
        // class runs.
        JarInitializer.checkInit();
    }
    static native String getClassTypeId();
    
    //----------- SoVolumeSkin.FaceModes (nested enum)
    public enum FaceModes implements IntegerValuedEnum {
        /**
         * Integers come from native getters, so FRONT, BACK and FRONT_AND_BACK carry native values
         * that valueOf(int) maps back to constants.
         */
        FRONT(getFRONT()),
        BACK(getBACK()),
        FRONT_AND_BACK(getFRONTANDBACK());
        private int value;
        FaceModes(int value) { this.value = value; }
        
        /** Returns the enum that has the specified integer value.
        */
        public static FaceModes valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(FaceModes.class, value);
        }
        
        private static int getFRONT() {
            // The nested enum may be initialized without its outer class, so it checks the library
            // itself.
            JniInitializer.checkInit();
            return getFRONTNative();
        }
        private static int getBACK() {
            JniInitializer.checkInit();
            return getBACKNative();
        }
        private static int getFRONTANDBACK() {
            JniInitializer.checkInit();
            return getFRONTANDBACKNative();
        }
        private static native int getFRONTNative();
        private static native int getBACKNative();
        private static native int getFRONTANDBACKNative();

		@Override
		public int getValue() {
			return value;
		}
        
    };
    
    
    
    /**
     * Returns the handle of a newly created native skin node.
     */
    private	static native long ctorImpl();
    
    
    protected SoVolumeSkin(Inventor.ConstructorCommand command, long handle)
    {
        super(command, handle);
        this.initializeFields();

        // Looks up the native "faceMode" field and wraps it with FaceModes as its enum type.
        this.faceMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"faceMode"),FaceModes.class);
    }

    public	SoVolumeSkin() {
        // Hands the new native handle to the protected constructor with CreateInstance.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    public final com.calnedor.inventor.fields.SoSFEnum<SoVolumeSkin.FaceModes> faceMode;
}
