/*
 * Java face of a native state element that holds a SoDataCompositor. The static get and set
 * methods read or write it in a given SoState, getDefault returns its default, and the protected
 * init and setElt methods act on one element instance. Each call hands native handles to a static
 * native method, and any pointer that comes back is turned into a Java object through
 * ObjectManager.getManagedObjectFor. A protected no-arg constructor lets Java subclasses register
 * with the native side and keep their stack index and element key per class.
 */
package com.calnedor.ldm.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;

public class SoDataCompositorElement
    extends com.calnedor.inventor.elements.SoReplacedElement
{
    static {
        JarInitializer.checkInit();
        
        // Runs after JarInitializer.checkInit in the same static block, so the jar check always
        // comes first.
        nativeDerivedClassInit();
    }
    
    private static native void nativeDerivedClassInit();
    
    private static native long ctorImpl();
    
    protected SoDataCompositorElement(Inventor.ConstructorCommand command, long resource)
    {
        super(command, resource);

        initializeFields();
    }   

    protected SoDataCompositorElement(ConstructorCommand command, String nativeTypeName, final Object... args)
    {
        super( command, nativeTypeName, args );
        initializeFields();
    }
    
    
                static native String getClassTypeId();
private static native void setImpl(long stateHandle, long nodeHandle, long doCompositorHandle);
        private static native void initImpl(long _this, long stateHandle);
        private static native void setEltImpl(long _this, long doCompositorHandle);
         protected void init(com.calnedor.inventor.misc.SoState state)
    {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }    
    
        
    
 /**
     *  @exclude
     */
        protected void setElt(com.calnedor.ldm.nodes.SoDataCompositor doCompositor)
    {
        setEltImpl(getNativeResourceHandle(), doCompositor != null ? doCompositor.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }    
     protected SoDataCompositorElement()
    {
        // Creates a fresh native instance and attaches it with CreateFromInstance; the concrete
        // subclass is then described to the native side.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        java.lang.Class klass = getClass();
        // Sends whether the class has overrides, its native type name, and any stack index and
        // element key already saved for the class; the returned array holds the stack index at 0
        // and the key at 1.
        int[] stackKeyPair = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(klass), com.calnedor.internal.NativeTypeMap.getNativeTypeName(klass), com.calnedor.internal.ElementManager.getSavedClassStackIndex(klass), com.calnedor.internal.ElementManager.getSavedClassElementKey(klass));
        // Both values are saved per class, so the next instance of the same subclass passes back
        // the values returned now.
        com.calnedor.internal.ElementManager.saveClassStackIndex(klass, stackKeyPair[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(klass, stackKeyPair[1]);
    }
    
    private static native int[] initCustomClass(long _this, Inventor self, boolean hasOverrides, String nativeTypeName, int classStackIndex, int classElementIndex);
    
    
    
    public static com.calnedor.ldm.nodes.SoDataCompositor get(com.calnedor.inventor.misc.SoState state) {
        // One-slot out-parameter: getImpl writes the compositor pointer into ptr[0], and if
        // nothing is written the slot keeps Java's default of 0.
        long[] ptr = new long[1];
        getImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, ptr);
        // Maps the raw pointer to its managed Java SoDataCompositor.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataCompositor.class, ptr[0]);
    }
    
    private static native void getImpl(long stateHandle, long[] ptr);
	private static native int getClassStackIndexImpl();
	/**
	* @deprecated
	 * @exclude
	*/
	@Deprecated	public static int getClassStackIndex() {
	    return getClassStackIndexImpl();
	}
     public static com.calnedor.ldm.nodes.SoDataCompositor getDefault() {
        long[] ptr = new long[1];
        getDefaultImpl(ptr);
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataCompositor.class, ptr[0]);
    }
    
    private static native void getDefaultImpl(long[] ptr);
     public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, com.calnedor.ldm.nodes.SoDataCompositor doCompositor) {
        // The node goes along with the compositor; any null argument is sent as ZeroHandle.
        setImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, doCompositor != null ? doCompositor.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    }
