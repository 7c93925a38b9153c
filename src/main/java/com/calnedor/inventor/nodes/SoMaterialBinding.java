package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * SoMaterialBinding defines how materials are bound to shapes. Each material is
 * bound to one or more shapes, according to the specified binding value. New material
 * bindings affect subsequent shapes but do not affect previous shapes.
 *
 */
public class SoMaterialBinding extends SoNode {

	/**
	 * The integer values come from native code when the enum is loaded, so the Java ordinal and
	 * getValue() need not match; only getValue() should be passed across.
	 */
	public static enum Bindings implements IntegerValuedEnum {
		/** One material for the whole object */
		OVERALL(getOVERALL()),
		/** One material for each part of the object */
		PER_PART(getPERPART()),
		/** One material for each part, chosen by indices */
		PER_PART_INDEXED(getPERPARTINDEXED()),
		/** One material for each face of the object */
		PER_FACE(getPERFACE()),
		/** One material for each face, chosen by indices */
		PER_FACE_INDEXED(getPERFACEINDEXED()),
		/** One material for each vertex of the object */
		PER_VERTEX(getPERVERTEX()),
		/** One material for each vertex, chosen by indices */
		PER_VERTEX_INDEXED(getPERVERTEXINDEXED()),
		/** Use the default binding. For NodeSet, it’s OVERALL, and for
                    ShapeSet it’s PER_PART_INDEXED. */
		DEFAULT(getDEFAULT()),
		/** Do not use materials */
		NONE(getNONE());
		
		private static native int getOVERALLNative();
		/**
		 * checkInit runs before every native getter because these run during enum class loading,
		 * which may happen before any node is constructed.
		 */
		private static int getOVERALL() {
			JniInitializer.checkInit();
			return getOVERALLNative();
		}
		private static native int getPERPARTNative();
		private static int getPERPART() {
			JniInitializer.checkInit();
			return getPERPARTNative();
		}
		private static native int getPERPARTINDEXEDNative();
		private static int getPERPARTINDEXED() {
			JniInitializer.checkInit();
			return getPERPARTINDEXEDNative();
		}
		private static native int getPERFACENative();
		private static int getPERFACE() {
			JniInitializer.checkInit();
			return getPERFACENative();
		}
		private static native int getPERFACEINDEXEDNative();
		private static int getPERFACEINDEXED() {
			JniInitializer.checkInit();
			return getPERFACEINDEXEDNative();
		}
		private static native int getPERVERTEXNative();
		private static int getPERVERTEX() {
			JniInitializer.checkInit();
			return getPERVERTEXNative();
		}
		private static native int getPERVERTEXINDEXEDNative();
		private static int getPERVERTEXINDEXED() {
			JniInitializer.checkInit();
			return getPERVERTEXINDEXEDNative();
		}
		private static native int getDEFAULTNative();
		private static int getDEFAULT() {
			JniInitializer.checkInit();
			return getDEFAULTNative();
		}
		private static native int getNONENative();
		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}

        /**
         * Maps a native integer back to its constant; use this instead of ordinal lookup because
         * the values are assigned by native code.
         */
        public static Bindings valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(Bindings.class, intValue);
		}
		
		private int value;
		
		/**
		 * Each constant keeps the native integer it was built with, and it does not change after
		 * class loading.
		 */
		private Bindings(int _value) {
			value = _value;
		}
		
		public int getValue() {
			return value;
		}
	}
	
    public final SoSFEnum<Bindings> value;
	
    public SoMaterialBinding() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    protected SoMaterialBinding(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();


        // The enum class is passed so the field can turn stored integers into Bindings constants
        // through getValue() and valueOf(int).
        value = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "value"), Bindings.class);
    }

    private static native long ctorImpl();
}
