/*
 * Wraps a native element holding the font name for text, with static accessors that exchange Java
 * Strings with native code through an SoState handle. set takes state, node and name, while get
 * and getDefault return the String produced by native code. The instance methods init, matches and
 * copyMatchInfo forward this object's handle, replacing null state or element arguments with
 * Inventor.ZeroHandle. The protected no-argument constructor registers a Java subclass with the
 * native side and keeps the returned stack index and element key in ElementManager per class.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Contains the font name for text.
 * <p>
 * Use SoFontNameElement to set the font name value in the state.
 * 
 * @see SoReplacedElement
 */
public class SoFontNameElement extends SoReplacedElement {
    static {
        nativeDerivedClassInit();
    }

    protected SoFontNameElement(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }

    protected SoFontNameElement(ConstructorCommand command, String type, Object... args) {
        super(command, type, args);
        initializeFields();
    }

    protected SoFontNameElement() {
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class clazz = getClass();
        // values[0] and values[1] are the stack index and element key; storing them per class lets
        // later instances of this subclass pass them back.
        int[] values = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
                NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
                ElementManager.getSavedClassElementKey(clazz));
        ElementManager.saveClassStackIndex(clazz, values[0]);
        ElementManager.saveClassElementKey(clazz, values[1]);
    }

    static native String getClassTypeId();

    @Override
    protected SoElement copyMatchInfo() {
        // The native copy's handle is wrapped by ObjectManager as an SoElement.
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class,
                copyMatchInfoImpl(getNativeResourceHandle()));
    }

    @Override
    protected void init(SoState state) {
        initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Override
    protected boolean matches(SoElement elt) {
        return matchesImpl(getNativeResourceHandle(),
                (elt != null) ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    @Deprecated
    public static int getClassStackIndex() {
        return getClassStackIndexImpl();
    }

    public static String getDefault() {
        return getDefaultImpl();
    }

    public static String get(SoState state) {
        // The String is created by native code from the state's current element.
        return getImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    public static void set(SoState state, SoNode node, String name) {
        // name is passed as is, so a null name reaches native code, while null state and node
        // become ZeroHandle.
        setImpl(((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle),
                ((node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle), name);
    }

    private static native int getClassStackIndexImpl();

    private static native String getDefaultImpl();

    private static native String getImpl(long activeState);

    private static native void setImpl(long activeState, long node, String name);

    private static native void nativeDerivedClassInit();

    private static native int[] initCustomClass(long handle, Inventor thisInv, boolean doNewType, String parentTypeName,
            int classStackIndex, int classElementKey);

    private static native long ctorImpl();

    private static native long copyMatchInfoImpl(long handle);

    private static native void initImpl(long handle, long stateHandle);

    private static native boolean matchesImpl(long handle, long eltHandle);
}
