/*
 * Holds the current date-format mapping and the node that set it in a native state, and returns
 * the mapping to Java. Methods forward to native functions, passing native resource handles for
 * Java objects and ZeroHandle for null ones. The static block must run the library check before
 * native class setup. The no-argument constructor makes the native instance, then registers its
 * runtime class and saves the stack index and element key that registration returns in
 * ElementManager. get resolves the stored handle into a managed PbDateFormatMapping through
 * ObjectManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.graph.PbDateFormatMapping;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Element for holding the current
 * {@link com.calnedor.meshviz.graph.PbDateFormatMapping PbDateFormatMapping}.
 */
public class PoDateFormatMappingElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // The order matters: native class setup assumes checkInit has already prepared the
        // library.
        nativeDerivedClassInit();
    }

    protected PoDateFormatMappingElement(ConstructorCommand command,
                                         String elementName,
                                         Object... args) {
        super(command, elementName, args);
        initializeFields();
    }

    protected PoDateFormatMappingElement(ConstructorCommand command,
                                         long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Called after super so the native handle is already bound when fields are set up.
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // A missing state reaches native code as ZeroHandle instead of failing in Java.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);


    /**
     * Two integers come back: the new stack index at 0 and the element key at 1.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                               String className,
                                               int currentStackIndex,
                                               int currentElementIndex);

    /**
     * Constructs an {@link PoDateFormatMappingElement}.
     */
    protected PoDateFormatMappingElement() {
        // The native instance must exist before registration, which uses its handle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // Keyed on the runtime class, so each subclass passes and later stores its own stack index
        // and element key.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // Both values are written back so the next instance of this class continues from them.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoDateFormatMappingElement node in the given state.
     */
    public static void set(SoState state,
                           SoNode dateFormatMappingNode,
                           PbDateFormatMapping dateFormatMapping) {

        // The node and the mapping are each checked for null and sent as ZeroHandle when absent.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (dateFormatMappingNode != null ? dateFormatMappingNode.getNativeResourceHandle() : ZeroHandle),
                (dateFormatMapping != null ? dateFormatMapping.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void setImpl(long stateHandle,
                                       long dateFormatMappingNodeHandle,
                                       long dateFormatMappingHandle);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Forwards to native code; nothing is computed in Java.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();

    /**
     * Returns the current {@link com.calnedor.meshviz.graph.PbDateFormatMapping PbDateFormatMapping}.
     */
    public static PbDateFormatMapping get(SoState state) {
        // getImpl returns the mapping's handle for the state, ZeroHandle for a null state, and
        // ObjectManager wraps it as a PbDateFormatMapping.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(PbDateFormatMapping.class,
                                                                                               getImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native long getImpl(long stateHandle);
}
