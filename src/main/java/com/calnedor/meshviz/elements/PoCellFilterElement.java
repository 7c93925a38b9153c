/*
 * Keeps the current cell-filter node in a native state and lets Java set and read it. Each member
 * forwards to a native method, converting Java objects to native resource handles and null to
 * ZeroHandle. The static initializer prepares the native side before any call. The no-argument
 * constructor builds the native instance, then registers the runtime class and saves its stack
 * index and element key in ElementManager. get maps the handle read back from the state to a
 * managed PoCellFilter through ObjectManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoCellFilter;

/**
 * Element holding the current
 * {@link com.calnedor.meshviz.nodes.PoCellFilter PoCellFilter}.
 */
public class PoCellFilterElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // Library setup must come before this class's native registration, hence the order.
        nativeDerivedClassInit();
    }

    protected PoCellFilterElement(ConstructorCommand command,
                                 String elementName,
                                 Object... args) {
        super(command, elementName, args);
        initializeFields();
    }

    protected PoCellFilterElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Wraps an existing native handle; initializeFields runs only after super has stored it.
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // Null state becomes ZeroHandle, leaving the native side to handle the empty case.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);

    /**
     * The constructor reads slot 0 as the stack index and slot 1 as the element key.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                                String className,
                                                int currentStackIndex,
                                                int currentElementIndex);

    /**
     * Constructs an {@link PoCellFilterElement}.
     */
    protected PoCellFilterElement() {
        // The native object has to exist before initCustomClass, which receives its handle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // Using the runtime class means each subclass keeps separate saved indices in
        // ElementManager.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // These saved values are fed back into initCustomClass the next time this class is
        // constructed.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoCellFilterElement in the given state.
     */
    public static void set(SoState state,
                           SoNode cellFilterNode) {

        // Either argument may be null; each is sent as ZeroHandle rather than causing an exception
        // in Java.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (cellFilterNode != null ? cellFilterNode.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void setImpl(long stateHandle,
                                       long cellFilterHandle);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Delegates straight to native code with no Java-side caching.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();

    /**
     * Returns the current {@link com.calnedor.meshviz.nodes.PoCellFilter PoCellFilter}.
     */
    public static PoCellFilter get(SoState state) {
        // getImpl returns a raw handle for the state, ZeroHandle when the state is null, and
        // ObjectManager turns it into the PoCellFilter instance that represents it in Java.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PoCellFilter.class,
                                                                                         getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native long getImpl(long stateHandle);
}
