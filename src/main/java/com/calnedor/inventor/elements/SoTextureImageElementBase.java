/*
 * Bridges a texture-image element base to native code. Its instance methods pass this object's
 * native handle together with the state's handle, or Inventor.ZeroHandle for a null state, and
 * return what native code reports. init and push replace the inherited hooks and go straight to
 * native code without calling super. The no-argument constructor creates the native object, then
 * registers the runtime class and saves the stack index and element key that native code returns.
 * Targets gets its integer values from native code when the enum class initializes.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

public class SoTextureImageElementBase extends SoReplacedTextureElement{

    static {
        nativeDerivedClassInit();
    }
    private static native void nativeDerivedClassInit();

    static native String getClassTypeId();

    private static native int getClassStackIndexImpl();
    private static native long ctorImpl();

    private static native int[]  initCustomClass(
        long a_resource_handle,
        Inventor a_quasi_parent_class,
        boolean a_handle_derived_class,
        String a_constructor_signature,
        int a_original_type_stack_index,
        int a_original_type_element_key
    );
    protected SoTextureImageElementBase(Inventor.ConstructorCommand a_ctor_command, String message, Object... a_ctor_args) {
        super(a_ctor_command,message, a_ctor_args);
        initializeFields();
    }

    protected SoTextureImageElementBase(Inventor.ConstructorCommand a_ctor_command, long a_resource_handle) {
        super(a_ctor_command, a_resource_handle);
        initializeFields();
    }

    /**
     * imageComponents is forwarded unchanged; no range check is done on the Java side, so any int
     * reaches native code.
     */
    protected boolean hasTransparency(SoState a_state_state,
            int imageComponents) {
        return hasTransparencyImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle(),
                imageComponents
        );

    }

    private static native boolean hasTransparencyImpl(
        long a_handle_this,
        long a_handle_state,
        int imageComponents);



    /**
     * The three filter values are forwarded as given, in magnification, minification, mipmap
     * order, with this element's handle first.
     */
    protected void setFilterElt(int magFilter, int minFilter, int mipFilter) {
        setFilterEltImpl(
                getNativeResourceHandle(),
                magFilter,
                minFilter,
                mipFilter
        );

    }

    private static native void setFilterEltImpl(
        long a_handle_this,
        int magFilter,
        int minFilter,
        int mipFilter);

    private SoState m_state_setElt;

    /**
     * Replaces the inherited init entirely: super.init is never called, so only the native side
     * does the initialization.
     */
    @Override
    protected void init(SoState a_state_state) {
        initImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    private static native void initImpl(
            long a_handle_this,
            long a_handle_state);

   /**
    * Creates the native object first through ctorImpl, so getNativeResourceHandle already returns
    * it when the class is registered below.
    */
   protected SoTextureImageElementBase() {
        this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

        Class thisClass = this.getClass();
        int[] initIds = initCustomClass(
            getNativeResourceHandle(),
            this,
            NativeTypeMap.processCustomClass(thisClass),
            NativeTypeMap.getNativeTypeName(thisClass),
            ElementManager.getSavedClassStackIndex(thisClass),
            ElementManager.getSavedClassElementKey(thisClass)
        );
        // The two returned ids are saved per runtime class, so the next instance of that class
        // passes them back to initCustomClass.
        ElementManager.saveClassStackIndex(thisClass, initIds[0]);
        ElementManager.saveClassElementKey(thisClass, initIds[1]);
   }

   /**
    * Replaces the inherited push without calling super; this element's handle and the state's
    * handle go to native code in that order.
    */
   @Override
   public void push(SoState a_state_state) {
        pushImpl(
                getNativeResourceHandle(),
                (a_state_state == null) ? Inventor.ZeroHandle : a_state_state.getNativeResourceHandle()
        );
    }

    private static native void pushImpl(
            long a_handle_this,
            long a_handle_state);

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }
    /**
     * Each constant's value is read from native code while the enum constants are built, so the
     * native library must be usable when Targets is first touched.
     */
    public enum Targets implements IntegerValuedEnum {TEXTURE2D(getTEXTURE2D()), TEXTURECUBEMAP(getTEXTURECUBEMAP());
        /**
         * Calls JniInitializer.checkInit() before the native lookup, because this runs from a
         * constant initializer rather than from an already initialized object.
         */
        private static int getTEXTURECUBEMAP() {
            JniInitializer.checkInit();
            return getTEXTURECUBEMAPNative();
        }

        private static native int getTEXTURECUBEMAPNative();
        private static native int getTEXTURE2DNative();

        private static int getTEXTURE2D() {
            JniInitializer.checkInit();
            return getTEXTURE2DNative();
        }

        /**
         * Holds the native integer fixed at construction; getValue returns it unchanged.
         */
        private int value;
        Targets(int a_value) {
            value = a_value;
        }
        /**
         * Maps a native integer back to its constant through IntegerValuedEnumHelper. What comes
         * back for an unknown value depends on that helper.
         */
        public static Targets valueOf(int a_value) {
            return IntegerValuedEnumHelper.fromIntValue(Targets.class, a_value);
        }
        @Override
        public int getValue() {
            return value;
        }
    };

}
