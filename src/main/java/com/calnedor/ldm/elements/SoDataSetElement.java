/*
 * Java face of a native replaced element that holds the current SoDataSet, optionally with a
 * shared matrix. The static set overloads and getDataSet write and read it in a SoState. The
 * instance methods setElt, push, init, matches and copyMatchInfo forward this element's handle to
 * native code. Both setElt overloads store the state object in a field before calling native code,
 * and a matrix is sent as its float array. A protected no-arg constructor registers Java
 * subclasses with their saved stack index and element key.
 */
package com.calnedor.ldm.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;

public class SoDataSetElement
    extends com.calnedor.inventor.elements.SoReplacedElement
{
               static {
        JarInitializer.checkInit();
        
        // Runs after JarInitializer.checkInit, because of their order in the static block.
        nativeDerivedClassInit();
    }
    
    private static native long ctorImpl();
    
    protected SoDataSetElement(Inventor.ConstructorCommand command, long resource)
    {
        super(command, resource);

        initializeFields();
    }   

    protected SoDataSetElement(ConstructorCommand command, String nativeTypeName, final Object... args)
    {
        super( command, nativeTypeName, args );
        initializeFields();
    }
        
     // State last passed to setElt, kept referenced by this element
     private com.calnedor.inventor.misc.SoState state;
	
        static native String getClassTypeId();
       private static native void setImpl(long state, long node, long dataSet );
        private static native void setEltImpl(long _this, long state, long dataSet );
private static native void setImpl1(long state, long node, long dataSet, float[] sharedMatrix);
        private static native boolean matchesImpl(long _this, long elementHandle);
        private static native void initImpl(long _this, long stateHandle);
        private static native long copyMatchInfoImpl(long _this);
        private static native void pushImpl(long _this, long stateHandle);
        private static native void getDataSetImpl(long stateHandle, long[] ptr);
        private static native void nativeDerivedClassInit();
        
 /**
     *  @exclude
     */
    
    protected void setElt(com.calnedor.inventor.misc.SoState state, com.calnedor.ldm.nodes.SoDataSet dataSet)
    {
        // Both setElt overloads assign the field before the native call, so it holds the state
        // from the latest setElt of either form.
        this.state = state;
        setEltImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, dataSet != null ? dataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }

    /**
     *  @exclude
     */
        protected void setElt(com.calnedor.inventor.misc.SoState state, com.calnedor.ldm.nodes.SoDataSet dataSet, com.calnedor.inventor.SbMatrix sharedMatrix)
    {
        this.state = state;
        // sharedMatrix.array goes as the raw float array; a null matrix becomes a null array, not
        // a handle.
        setEltImpl1(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, dataSet != null ? dataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, sharedMatrix != null ? sharedMatrix.array : (float[])null);
    }

            
     /**
      * Matrix-carrying counterpart of setEltImpl.
      */
     private static native void setEltImpl1(long _this, long state, long dataSet, float[] sharedMatrix);
        
         /**
     *  @exclude
     */
        protected com.calnedor.inventor.elements.SoElement copyMatchInfo()
    {
        // Wraps the pointer from copyMatchInfoImpl as a generic SoElement.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class,
            copyMatchInfoImpl(getNativeResourceHandle()));
    }
         /**
     *  @exclude
     */
        protected boolean matches(com.calnedor.inventor.elements.SoElement element)
    {
        // The result comes entirely from matchesImpl; a null element is sent as ZeroHandle.
        return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
        protected void init(com.calnedor.inventor.misc.SoState state)
    {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
	 protected SoDataSetElement()
    {
        // Creates a fresh native instance and attaches it with CreateFromInstance before the
        // subclass is registered.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        java.lang.Class klass = getClass();
        // The returned array holds the stack index at 0 and the element key at 1.
        int[] stackKeyPair = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(klass), com.calnedor.internal.NativeTypeMap.getNativeTypeName(klass), com.calnedor.internal.ElementManager.getSavedClassStackIndex(klass), com.calnedor.internal.ElementManager.getSavedClassElementKey(klass));
        // Both are saved per class, for the next instance of the same subclass to pass back.
        com.calnedor.internal.ElementManager.saveClassStackIndex(klass, stackKeyPair[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(klass, stackKeyPair[1]);
    }
    
    private static native int[] initCustomClass(long _this, Inventor self, boolean hasOverrides, String nativeTypeName, int classStackIndex, int classElementIndex);
    
        
    public void push(com.calnedor.inventor.misc.SoState state) {
        // Unlike setElt, push does not update the stored state field.
        pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    
    public static com.calnedor.ldm.nodes.SoDataSet getDataSet(com.calnedor.inventor.misc.SoState state) {
        // One-slot out-array that getDataSetImpl fills; it stays 0 if nothing is written.
        long[] ptr = new long[1];
        getDataSetImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, ptr);
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataSet.class, ptr[0]);
    }
         public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, com.calnedor.ldm.nodes.SoDataSet dataSet, com.calnedor.inventor.SbMatrix sharedMatrix) {
        // The four-argument set routes to setImpl1 with the matrix array, while the three-argument
        // set below uses setImpl and sends no matrix.
        setImpl1(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, dataSet != null ? dataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, sharedMatrix != null ? sharedMatrix.array : (float[])null);
    }
		private static native int getClassStackIndexImpl();
	/**
	* @deprecated
	 * @exclude
	*/
	@Deprecated	public static int getClassStackIndex() {
	    return getClassStackIndexImpl();
	}
     public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, com.calnedor.ldm.nodes.SoDataSet dataSet) {
        setImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, dataSet != null ? dataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
}
