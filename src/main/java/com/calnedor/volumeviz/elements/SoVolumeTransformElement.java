/*
 * Wraps a natively implemented accumulated state element whose value is a volume transform node,
 * forwarding every operation to a static native method that takes native handles instead of Java
 * objects. The static block runs the package initializer before any native call. The protected
 * no-argument constructor creates the native instance, registers the runtime class with native
 * code, and caches the returned stack index and element key per class in ElementManager, so later
 * constructions of the same class pass those saved values back.
 */
package com.calnedor.volumeviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoAccumulatedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.nodes.SoVolumeTransform;

public class SoVolumeTransformElement extends SoAccumulatedElement {
    private static native void initImpl(long nativeResourcesHandle,
                                        long stateHandle);
    private static native void setImpl(long stateHandle,
                                         long nodeHandle,
                                         long valueHandle);
    private static native void setEltImpl(long nativeResourcesHandle,
                                          long valueHandle);
    private static native long ctorImpl();
    private static native void getImpl(long stateHandle,
                                             long[] resultHandles);
    private static native void pushImpl(long nativeResourcesHandle,
                                   long stateHandle);
    private static native int []
    initCustomClass(long nativeResourcesHandle,
                    Inventor inventorObject,
                    boolean hasCreationCallback,
                    String className,
                    int parentStackIndex,
                    int parentElementKey);
    private static native void nativeDerivedClassInit();
    private static native int getClassStackIndexImpl();

    static {
        // This must come before nativeDerivedClassInit: the initializer's static block loads the
        // native libraries through JniInitializer, and calling a native method whose library is
        // not yet loaded throws UnsatisfiedLinkError.
        JarInitializer.checkInit();
        nativeDerivedClassInit();
    }

    protected SoVolumeTransformElement(ConstructorCommand ctorCmd,
                                         String className,
                                         Object ...args) {
        super(ctorCmd, className, args);
        initializeFields();
    }

    protected SoVolumeTransformElement(ConstructorCommand ctorCmd,
                                         long objectHandle) {
        super(ctorCmd, objectHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    protected SoVolumeTransformElement() {
        // The argument ctorImpl() is evaluated before the delegated constructor runs, so the
        // native object already exists when the superclass wraps its handle.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());

        // getClass() returns the runtime subclass, so the saved stack index and element key are
        // kept separately for each subclass rather than shared with this class.
        Class clazz = getClass();
        int [] stackIndices =
            initCustomClass(getNativeResourceHandle(), this,
                            NativeTypeMap.processCustomClass(clazz),
                            NativeTypeMap.getNativeTypeName(clazz),
                            ElementManager.getSavedClassStackIndex(clazz),
                            ElementManager.getSavedClassElementKey(clazz));

        // The native call is expected to return at least two entries: index 0 holds the stack
        // index and index 1 the element key.
        ElementManager.saveClassStackIndex(clazz, stackIndices[0]);
        ElementManager.saveClassElementKey(clazz, stackIndices[1]);
    }

    protected void
    init(SoState state) {
        // A null state is passed as ZeroHandle; every method here maps null arguments the same way
        // instead of throwing.
        initImpl(getNativeResourceHandle(),
                 (state != null ? state.getNativeResourceHandle()
                  : ZeroHandle));
    }

    protected void
    setElt(SoVolumeTransform value) {
        setEltImpl(getNativeResourceHandle(),
                   (value != null ?
                    value.getNativeResourceHandle(): ZeroHandle));
    }

    public static SoVolumeTransform
    get(SoState state) {
        // The one-slot array is an out-parameter that the native call fills with the handle of the
        // current value.
        long[] resultHandleArray = new long[1];
        getImpl((state != null ? state.getNativeResourceHandle()
                 : ZeroHandle), resultHandleArray);

        // The raw handle is turned back into a Java SoVolumeTransform through ObjectManager, which
        // resolves handles to their managed Java objects.
        return
            ObjectManager.getManagedObjectFor(SoVolumeTransform.class,
                                              resultHandleArray[0]);
    }

    public static void
    set(SoState state,
        SoNode node,
        SoVolumeTransform value) {
        // Each of the three arguments is converted independently, so any mix of null and non-null
        // values reaches native code as ZeroHandle entries.
        setImpl((state != null ? state.getNativeResourceHandle() :
                   ZeroHandle),
                  (node != null ? node.getNativeResourceHandle() :
                   ZeroHandle),
                  (value != null ? value.getNativeResourceHandle() :
                   ZeroHandle));
    }
    
    public void
    push(SoState state) {
        pushImpl(getNativeResourceHandle(),
                  (state != null ? state.getNativeResourceHandle() :
                   ZeroHandle));
    }
    
    @Deprecated
    public static int
    getClassStackIndex() {
        return getClassStackIndexImpl();
    }

}
