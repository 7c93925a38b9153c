/*
 * Wraps a native triangle strip set node that also has volume-related fields. Besides the
 * inherited strip geometry, construction binds three native fields by name: clipGeometry, offset
 * and interpolation. The interpolation field is typed with SoVolumeShape.Interpolations, while
 * this class also declares its own two-constant Interpolations enum, whose integers come from
 * native code. The public constructor creates the native node, and the protected one wraps a given
 * handle.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public class SoVolumeTriangleStripSet extends com.calnedor.inventor.nodes.SoTriangleStripSet {
    static {
        // Ensures library initialization before ctorImpl or any other native method of this class
        // runs.
        JarInitializer.checkInit();
    }
    static native String getClassTypeId();
        
    //----------- SoVolumeTriangleStripSet.Interpolations (nested enum)
    public enum Interpolations implements IntegerValuedEnum {
        /**
         * NEAREST and LINEAR take their integers from native getters, independent of the
         * same-named constants in SoVolumeShape.Interpolations.
         */
        NEAREST(getNEAREST()),
        LINEAR(getLINEAR());
        private int value;
        Interpolations(int value) { this.value = value; }
        
        /** Returns the enum that has the specified integer value.
        */
        public static Interpolations valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Interpolations.class, value);
        }
        
        private static int getNEAREST() {
            // Checks the library here too, because this nested enum can be initialized before its
            // outer class.
            JniInitializer.checkInit();
            return getNEARESTNative();
        }
        private static int getLINEAR() {
            JniInitializer.checkInit();
            return getLINEARNative();
        }
        private static native int getNEARESTNative();
        private static native int getLINEARNative();

		@Override
		public int getValue() {
			return value;
		}
        
    };
    
    
    
    /**
     * Creates the native node and returns its handle.
     */
    private	static native long ctorImpl();
    
    
    protected SoVolumeTriangleStripSet(Inventor.ConstructorCommand command, long handle)
    {
        super(command, handle);
        // Runs after super has attached the handle, and before the three field lookups below read
        // from it.
        this.initializeFields();

        this.clipGeometry = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(),"clipGeometry"));
        this.offset = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(),"offset"));
        // Binds the native "interpolation" field using SoVolumeShape.Interpolations as the enum
        // class, matching the field's declared type rather than the nested enum above.
        this.interpolation = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(),"interpolation"),SoVolumeShape.Interpolations.class);
    }

    public	SoVolumeTriangleStripSet() {
        // Passes CreateInstance with the new handle, so each call yields its own native node.
        this(Inventor.ConstructorCommand.CreateInstance,ctorImpl());
    }
    
    public final com.calnedor.inventor.fields.SoSFBool clipGeometry;
    public final com.calnedor.inventor.fields.SoSFFloat offset;
    /**
     * Values are SoVolumeShape.Interpolations constants, which include CUBIC and others besides
     * NEAREST and LINEAR.
     */
    public final com.calnedor.inventor.fields.SoSFEnum<SoVolumeShape.Interpolations> interpolation;
}
