/*
 * Keeps the current domain node and its PbDomain in a native state and exposes the domain to Java.
 * Each method calls a native counterpart, converting Java objects into native resource handles and
 * null into ZeroHandle. The static block runs the library check and then native class setup before
 * any other call. The no-argument constructor creates the native instance, registers the runtime
 * class with it, and stores the returned stack index and element key in ElementManager. get maps
 * the state's stored domain handle to a managed PbDomain through ObjectManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.graph.PbDomain;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Element holding the current
 * {@link com.calnedor.meshviz.graph.PbDomain PbDomain}.
 */
public class PoDomainElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // checkInit comes first so the native library is ready when this class is registered.
        nativeDerivedClassInit();
    }

    protected PoDomainElement(ConstructorCommand command,
                              String elementName,
                              Object... args) {
        super(command, elementName, args);
        // Executed after super so initializeFields sees an attached native object.
        initializeFields();
    }

    protected PoDomainElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // Null state is replaced by ZeroHandle, so Java never dereferences it here.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);

    /**
     * Returns the stack index in element 0 and the element key in element 1.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                               Inventor instance,
                                               boolean processCustomClass,
                                               String className,
                                               int currentStackIndex,
                                               int currentElementIndex);

    /**
     * Constructs an {@link PoDomainElement}.
     */
    protected PoDomainElement() {
        // Creating the native element first supplies the handle that initCustomClass needs.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // The runtime class drives the lookup, so subclasses register under their own names and
        // keep separate indices.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // Persisting both values per class feeds them into the next construction of that class.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoDomainElement node in the given state.
     */
    public static void set(SoState state,
                           SoNode domainNode,
                           PbDomain domain) {

        // Both the node and the domain tolerate null, each becoming ZeroHandle.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (domainNode != null ? domainNode.getNativeResourceHandle() : ZeroHandle),
                (domain != null ? domain.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void setImpl(long stateHandle,
                                       long domainNodeHandle,
                                       long domainHandle);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Returns the native value directly.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();

    /**
     * Returns the current {@link com.calnedor.meshviz.graph.PbDomain PbDomain}.
     */
    public static PbDomain get(SoState state) {
        // The native state lookup yields a handle, and ObjectManager returns the PbDomain object
        // that represents it.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PbDomain.class,
                                                                                     getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native long getImpl(long stateHandle);
}
