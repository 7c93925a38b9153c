/*
 * Manages the current 1D-mesh filter in a native state: set stores it together with a node, get
 * reads it for a state, and getDefault reads a default with no state. Calls go to native code with
 * native resource handles for Java objects and ZeroHandle for null. The static initializer
 * prepares the native side before any call. The no-argument constructor creates the native
 * instance, registers the runtime class, and saves its stack index and element key in
 * ElementManager. Handles coming back from native code are mapped to managed PoMesh1DFilter
 * objects through ObjectManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoMesh1DFilter;

/**
 * Element holding the current
 * {@link com.calnedor.meshviz.nodes.PoMesh1DFilter PoMesh1DFilter}.
 */
public class PoMesh1DFilterElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // checkInit must come first so native class setup runs against a ready library.
        nativeDerivedClassInit();
    }

    protected PoMesh1DFilterElement(ConstructorCommand command,
                                 String elementName,
                                 Object... args) {
        super(command, elementName, args);
        initializeFields();
    }

    protected PoMesh1DFilterElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Fields are initialized only after super has bound the native handle.
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // ZeroHandle replaces a null state before the native call.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);

    /**
     * Returns the stack index in slot 0 and the element key in slot 1.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                                String className,
                                                int currentStackIndex,
                                                int currentElementIndex);

    /**
     * Constructs an {@link PoMesh1DFilterElement}.
     */
    protected PoMesh1DFilterElement() {
        // The native handle from ctorImpl must exist before the registration call reads it.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // Each runtime subclass gets its own native type name and its own saved stack index and
        // element key.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // Storing both per class carries them into the next construction of that class.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Returns the default {@link com.calnedor.meshviz.nodes.PoMesh1DFilter PoMesh1DFilter}.
     */
    public static PoMesh1DFilter getDefault() {
        // Needs no state; ObjectManager wraps the native default handle as a PoMesh1DFilter.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PoMesh1DFilter.class, getDefaultImpl());
    }

    private static native long getDefaultImpl();

    /**
     * Returns the current {@link com.calnedor.meshviz.nodes.PoMesh1DFilter PoMesh1DFilter}.
     */
    public static PoMesh1DFilter get(SoState state) {
        // Unlike getDefault, this reads the filter held by the given state, passing ZeroHandle
        // when the state is null.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PoMesh1DFilter.class,
                                                                                           getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native long getImpl(long stateHandle);

    /**
     * Sets the {@link com.calnedor.meshviz.nodes.PoMesh1DFilter PoMesh1DFilter} in the given state.
     */
    public static void set(SoState state,
                           SoNode handleDiscreteVal,
                           PoMesh1DFilter mesh1DFilter) {

        // The node passed as handleDiscreteVal and the filter are each converted to a handle, and
        // null for either becomes ZeroHandle.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (handleDiscreteVal != null ? handleDiscreteVal.getNativeResourceHandle() : ZeroHandle),
                (mesh1DFilter != null ? mesh1DFilter.getNativeResourceHandle() : ZeroHandle));
    }
    
    private static native void setImpl(long stateHandle,
                                       long handleDiscreteValHandle,
                                       long mesh1DFilterHandle);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Forwards the native value with no Java-side logic.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();
}
