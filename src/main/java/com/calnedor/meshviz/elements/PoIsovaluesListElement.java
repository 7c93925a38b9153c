/*
 * Records the current isovalues list and the node that provided it in a native state, and reads
 * the list back. Every call goes to native code with Java objects turned into native resource
 * handles and null into ZeroHandle. The static initializer prepares the library before this class
 * registers natively. The no-argument constructor creates the native instance, registers the
 * runtime class, and saves the resulting stack index and element key in ElementManager for that
 * class. get returns the stored list as a managed PbIsovaluesList obtained through ObjectManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.graph.PbIsovaluesList;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Element for holding the current
 * {@link com.calnedor.meshviz.graph.PbIsovaluesList PbIsovaluesList}.
 */
public class PoIsovaluesListElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // Native class setup is placed after checkInit so the library is already set up.
        nativeDerivedClassInit();
    }

    protected PoIsovaluesListElement(ConstructorCommand command,
                                     String elementName,
                                     Object... args) {
        super(command, elementName, args);
        // super binds the native object before Java fields are initialized.
        initializeFields();
    }

    protected PoIsovaluesListElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // ZeroHandle stands for a null state, avoiding a NullPointerException in Java.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);



    /**
     * Index 0 of the result is the stack index and index 1 the element key; the constructor reads
     * them in that order.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                                String className,
                                                int currentStackIndex,
                                                int currentElementIndex);

    /**
     * Constructs an {@link PoIsovaluesListElement}.
     */
    protected PoIsovaluesListElement() {
        // ctorImpl's handle must be in place before registration reads it.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // Because the runtime class is passed, each subclass carries its own saved indices and
        // native type name.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // Saving both results lets later instances of the class start from these values.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoIsovaluesListElement node in the given state.
     */
    public static void set(SoState state,
                           SoNode isovaluesListNode,
                           PbIsovaluesList isovaluesList) {

        // Node and list are handled separately, and a null for either is sent as ZeroHandle.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (isovaluesListNode != null ? isovaluesListNode.getNativeResourceHandle() : ZeroHandle),
                (isovaluesList != null ? isovaluesList.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void setImpl(long stateHandle,
                                       long isovaluesListNodeHandle,
                                       long isovaluesListHandle);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Delegates to native code with no Java-side state.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();

    /**
     * Returns the current {@link com.calnedor.meshviz.graph.PbIsovaluesList PbIsovaluesList}.
     */
    public static PbIsovaluesList get(SoState state) {
        // getImpl gives the list's handle for the state, ZeroHandle for a null state, and
        // ObjectManager resolves it to a PbIsovaluesList object.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PbIsovaluesList.class,
                                                                                            getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native long getImpl(long stateHandle);
}
