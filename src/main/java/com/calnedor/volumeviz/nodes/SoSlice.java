/*
 * Abstract base for slice-shaped volume nodes such as SoOrthoSlice. Its constructor binds six
 * rendering-option fields of the underlying native node, and AlphaUses supplies the integer codes
 * for the alphaUse field. Subclasses pass a constructor command and native handle up through
 * SoVolumeShape. Fields are looked up by name strings, so these must match the native node's field
 * names.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

public abstract class SoSlice extends SoVolumeShape {

    /**
     * Constant values are read from native getters when the enum initializes, each preceded by
     * JniInitializer.checkInit; valueOf(int) does the reverse lookup.
     */
    public enum AlphaUses implements IntegerValuedEnum {
        ALPHA_AS_IS(getALPHAASIS()),
        ALPHA_OPAQUE(getALPHAOPAQUE()),
        ALPHA_BINARY(getALPHABINARY());

        private int value;

        AlphaUses(int value) {
            this.value = value;
        }

        private static native int getALPHAASISNative();
        private static int getALPHAASIS() {JniInitializer.checkInit(); return getALPHAASISNative(); }
        private static native int getALPHAOPAQUENative();
        private static int getALPHAOPAQUE() {JniInitializer.checkInit(); return getALPHAOPAQUENative(); }
        private static native int getALPHABINARYNative();
        private static int getALPHABINARY() {JniInitializer.checkInit(); return getALPHABINARYNative(); }


        public static AlphaUses valueOf(int v) {
            return IntegerValuedEnumHelper.fromIntValue(AlphaUses.class, v);
        }

        @Override
        public int getValue() {return value; }

    }

    final public SoSFBool enableBumpMapping;
    final public SoSFFloat bumpScale;
    final public SoSFNode alternateRep;
    final public SoSFEnum<AlphaUses> alphaUse;
    final public SoSFBool useRGBA;
    final public SoSFBool largeSliceSupport;


        static {
        // Runs at class initialization, so it precedes getClassTypeId and every constructor call
        // on this class.
        JarInitializer.checkInit();
    }

    static native String getClassTypeId();

    /**
     * There is no public constructor, so only subclasses create instances. Superclass setup runs
     * first, then initializeFields, then the six field lookups. alphaUse is cast to its
     * parameterized type, which the language cannot check at run time.
     */
    protected SoSlice(Inventor.ConstructorCommand ctorCmd, long handle) {
        super(ctorCmd, handle);
        initializeFields();

        enableBumpMapping = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"enableBumpMapping"));
        bumpScale = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(this.getNativeResourceHandle(),"bumpScale"));
        alternateRep = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(this.getNativeResourceHandle(),"alternateRep"));
        alphaUse = (SoSFEnum<AlphaUses>)ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(this.getNativeResourceHandle(),"alphaUse"), AlphaUses.class);
        useRGBA = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"useRGBA"));
        largeSliceSupport = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(this.getNativeResourceHandle(),"largeSliceSupport"));
    }

}
