/*
 * Pushes label-hint settings from a node into a native state. Enum arguments are reduced to their
 * int values, and the state and node become native resource handles, with ZeroHandle for null.
 * Class loading checks the library and then performs native class setup, and this must happen
 * before any native call. The no-argument constructor creates the native instance, registers its
 * runtime class, and stores the returned stack index and element key in ElementManager. Only
 * setting is offered from Java; no getter reads the hints back.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoLabelHints;

/**
 * This is element for holding the settings of
 * an {@link com.calnedor.meshviz.nodes.PoLabelHints PoLabelHints} node.
 */
public class PoLabelHintsElement extends SoReplacedElement {
    static {
        JarInitializer.checkInit();
        // Runs after checkInit so native setup sees a prepared library.
        nativeDerivedClassInit();
    }

    protected PoLabelHintsElement(ConstructorCommand command,
                                  String elementName,
                                  Object... args) {
        super(command, elementName, args);
        // The superclass attaches the native object before initializeFields runs.
        initializeFields();
    }

    protected PoLabelHintsElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // A null state is sent as ZeroHandle rather than dereferenced.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);


    /**
     * The constructor treats element 0 as the stack index and element 1 as the element key.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                               String className,
                                               int currentStackIndex,
                                               int currentElementIndex);

    /**
     * Constructs an {@link PoLabelHintsElement}.
     */
    protected PoLabelHintsElement() {
        // The native element is created first because its handle is passed to initCustomClass.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // The runtime class selects the native type name and saved indices, so subclasses stay
        // separate.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // The stored values return to initCustomClass on the next construction of this class.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoLabelHintsElement node in the given state.
     */
    public static void set(SoState state,
                           SoNode labelHintsNode,
                           PoLabelHints.LabelPaths labelPaths,
                           PoLabelHints.Justifications labelJustifications,
                           String scalarFormat,
                           boolean labelSticksOut,
                           boolean labelBehind) {

        // labelPaths and labelJustifications are turned into ints here, so null for either throws
        // NullPointerException before the native call; scalarFormat is passed as the String
        // reference, null included, with no Java-side check.
        setImpl1((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                 (labelHintsNode != null ? labelHintsNode.getNativeResourceHandle() : ZeroHandle),
                 labelPaths.getValue(),
                 labelJustifications.getValue(),
                 scalarFormat,
                 labelSticksOut,
                 labelBehind);
    }

    /**
     * Takes the two enums as plain ints; any caller must pass values from getValue, as set does.
     */
    private static native void setImpl1(long stateHandle,
                                        long labelHintsNodeHandle,
                                        int  labelPaths,
                                        int  labelJustifications,
                                        String scalarFormat,
                                        boolean labelSticksOut,
                                        boolean labelBehind);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // Forwards the native result unchanged.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();
}
