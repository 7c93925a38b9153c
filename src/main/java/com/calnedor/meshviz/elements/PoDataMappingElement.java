/*
 * Stores the current data-mapping node together with its PbDataMapping in a native state, and
 * reads the mapping back. Every call forwards to native code, translating Java objects into native
 * resource handles and null into ZeroHandle. Class loading runs the library check and native class
 * setup first. The no-argument constructor creates the native instance, then registers the runtime
 * class and keeps the returned stack index and element key in ElementManager. set takes both the
 * node and the mapping, while get returns only the mapping as a managed PbDataMapping.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.graph.PbDataMapping;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Element for holding the current
 * {@link com.calnedor.meshviz.graph.PbDataMapping PbDataMapping}.
 */
public class PoDataMappingElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // Runs only after checkInit, so native class setup sees an initialized library.
        nativeDerivedClassInit();
    }

    protected PoDataMappingElement(ConstructorCommand command,
                                   String elementName,
                                   Object... args) {
        super(command, elementName, args);
        // Fields are initialized after the superclass constructor has attached the native object.
        initializeFields();
    }

    protected PoDataMappingElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // Passing ZeroHandle for a null state keeps the Java call from throwing.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);

    /**
     * Result slot 0 is the stack index and slot 1 the element key; the constructor depends on this
     * order.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                                String className,
                                                int currentStackIndex,
                                                int currentElementIndex);

    /**
     * Constructs an {@link PoDataMappingElement}.
     */
    protected PoDataMappingElement() {
        // ctorImpl creates the native element first; its handle is needed by the registration call
        // that follows.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // The runtime class is used, so a subclass gets its own native type name and its own
        // previously saved indices.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // Saved per class, so the values carry over to later constructions of that same class.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoDataMappingElement node in the given state.
     */
    public static void set(SoState state,
                           SoNode dataMappingNode,
                           PbDataMapping dataMapping) {

        // Node and mapping are converted independently; either may be null and becomes ZeroHandle.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (dataMappingNode != null ? dataMappingNode.getNativeResourceHandle() : ZeroHandle),
                (dataMapping != null ? dataMapping.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void setImpl(long stateHandle,
                                       long dataMappingNodeHandle,
                                       long dataMappingHandle);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Value comes from native code; this wrapper only forwards it.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();

    /**
     * Returns the current {@link com.calnedor.meshviz.graph.PbDataMapping PbDataMapping}.
     */
    public static PbDataMapping get(SoState state) {
        // The native side yields a mapping handle for the state, and ObjectManager resolves it to
        // the matching PbDataMapping object of the requested class.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PbDataMapping.class,
                                                                                          getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native long getImpl(long stateHandle);
}
