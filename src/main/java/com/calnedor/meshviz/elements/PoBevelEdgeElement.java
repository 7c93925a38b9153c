/*
 * Wraps a native state element that stores bevel-edge settings, and every member forwards to a
 * native method. Java objects become native resource handles, and a null state or node is sent as
 * ZeroHandle. The static initializer must finish before any native call. The no-argument
 * constructor creates the native instance, then registers the runtime class and records its stack
 * index and element key in ElementManager. set writes the radius settings into a state; no getter
 * is offered from Java.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.nodes.PoBevelEdge;

/**
 * This is element for holding the settings of
 * an {@link com.calnedor.meshviz.nodes.PoBevelEdge PoBevelEdge} node.
 */
public class PoBevelEdgeElement extends SoReplacedElement {
    static {
        // checkInit runs before nativeDerivedClassInit so the library is ready before this class
        // registers itself natively.
        JarInitializer.checkInit();
        nativeDerivedClassInit();
    }

    protected PoBevelEdgeElement(ConstructorCommand command,
                                 String elementName,
                                 Object... args) {
        super(command, elementName, args);
        // Java-side fields are filled only after the superclass has bound the native object, in
        // both wrapping constructors.
        initializeFields();
    }

    protected PoBevelEdgeElement(ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        initializeFields();
    }
    
    private static native void nativeDerivedClassInit();
    private static native long ctorImpl();
    static native String getClassTypeId();

    protected void init(SoState state) {
        // A null state is passed as ZeroHandle instead of being dereferenced, so init never throws
        // on it from Java.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle() : ZeroHandle));
    }

    private static native void initImpl(long instanceHandle,
                                        long stateHandle);

    /**
     * Returns a two-entry array: index 0 is the updated stack index and index 1 the element key,
     * both stored by the constructor below.
     */
    private static native int[] initCustomClass(long instanceHandle,
                                                Inventor instance,
                                                boolean processCustomClass,
                                                String className,
                                                int currentStackIndex,
                                                int currentElementIndex);

    /**
     * Constructs an {@link PoBevelEdgeElement}.
     */
    protected PoBevelEdgeElement() {
        // ctorImpl must supply the native handle first, because initCustomClass below reads it
        // through getNativeResourceHandle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // Call initCustomClass to initialize the object for use with derived classes

        Class instClass = this.getClass();

        // getClass yields the runtime type, so a subclass registers under its own native type name
        // and passes in the values previously saved for that subclass, not for this class.
        int result[] = initCustomClass(getNativeResourceHandle(),
                                       this,
                                       NativeTypeMap.processCustomClass(instClass),
                                       NativeTypeMap.getNativeTypeName(instClass),
                                       ElementManager.getSavedClassStackIndex(instClass),
                                       ElementManager.getSavedClassElementKey(instClass));

        // Update current class stack index

        ElementManager.saveClassStackIndex(instClass, result[0]);
        // Storing both results lets the next construction of the same class hand them back to
        // initCustomClass.
        ElementManager.saveClassElementKey(instClass, result[1]);
    }

    /**
     * Sets the PoBevelEdgeElement node in the given state.
     */
    public static void set(SoState state,
                           SoNode bevelNode,
                           boolean edgeRadiusFlag,
                           float bevelEdgeRadius,
                           PoBevelEdge.RadiusFlags edgeRadiusControlFlags,
                           float maxAngleForEdgeTest) {

        // edgeRadiusControlFlags is reduced to its int value here, so passing null throws
        // NullPointerException before the native call; the boolean and both floats go through
        // unchanged.
        setImpl((state != null ? state.getNativeResourceHandle() : ZeroHandle),
                (bevelNode != null ? bevelNode.getNativeResourceHandle() : ZeroHandle),
                edgeRadiusFlag,
                bevelEdgeRadius,
                edgeRadiusControlFlags.getValue(),
                maxAngleForEdgeTest);
    }

    private static native void setImpl(long stateHandle,
                                       long bevelNodeHandle,
                                       boolean edgeRadiusFlag,
                                       float bevelEdgeRadius,
                                       int edgeRadiusControlFlags,
                                       float maxAngleForEdgeTest);

    /**
     * Returns the element's stack index.
     */
    @Deprecated
    public static int getClassStackIndex() {
        // The Java side adds no logic; the value is whatever the native method reports.
        return getClassStackIndexImpl();
    }

    private static native int getClassStackIndexImpl();
}
