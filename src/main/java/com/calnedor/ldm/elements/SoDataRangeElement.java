/*
 * Java face of a native accumulated element that holds a SoDataRange in a SoState. The static set
 * and the two get forms write or read the range, with one get taking a short stack index, and
 * getDefault returns the default. The instance methods init, push, setElt, matches and
 * copyMatchInfo forward this element's handle to native code. Returned pointers become Java
 * objects through ObjectManager. A protected no-arg constructor registers Java subclasses and
 * saves their stack index and element key per class.
 */
package com.calnedor.ldm.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;

public class SoDataRangeElement
    extends com.calnedor.inventor.elements.SoAccumulatedElement
{
           static {
        JarInitializer.checkInit();
        
        // Runs after the jar check, because both calls sit in one static block in this order.
        nativeDerivedClassInit();
    }
    
    private static native long ctorImpl();
    
    protected SoDataRangeElement(Inventor.ConstructorCommand command, long resource)
    {
        super(command, resource);

        initializeFields();
    }   

    protected SoDataRangeElement(ConstructorCommand command, String nativeTypeName, final Object... args)
    {
        super( command, nativeTypeName, args );
        initializeFields();
    }
		static native String getClassTypeId();
        private static native void setEltImpl(long _this, long dataRangeHandle);
        private static native boolean matchesImpl(long _this, long elementHandle);
        private static native void initImpl(long _this, long stateHandle);
        private static native long copyMatchInfoImpl(long _this);
        private static native void nativeDerivedClassInit();
        
 /**
     *  @exclude
     */
            protected void setElt(com.calnedor.ldm.nodes.SoDataRange dataRange)
    {
        setEltImpl(getNativeResourceHandle(), dataRange != null ? dataRange.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
             /**
     *  @exclude
     */
        protected boolean matches(com.calnedor.inventor.elements.SoElement element)
    {
        // The result comes wholly from matchesImpl; a null element is sent as ZeroHandle.
        return matchesImpl(getNativeResourceHandle(), element != null ? element.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
             protected void init(com.calnedor.inventor.misc.SoState state)
    {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
             /**
     *  @exclude
     */
        protected com.calnedor.inventor.elements.SoElement copyMatchInfo()
    {
        // copyMatchInfoImpl returns a raw pointer, which is wrapped here as a generic SoElement
        // rather than as this class.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.inventor.elements.SoElement.class,
            copyMatchInfoImpl(getNativeResourceHandle()));
    }
	 protected SoDataRangeElement()
    {
        // Creates a fresh native instance and attaches it with CreateFromInstance before the
        // subclass is registered.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        java.lang.Class klass = getClass();
        // The returned array carries the stack index at position 0 and the element key at position
        // 1.
        int[] stackKeyPair = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(klass), com.calnedor.internal.NativeTypeMap.getNativeTypeName(klass), com.calnedor.internal.ElementManager.getSavedClassStackIndex(klass), com.calnedor.internal.ElementManager.getSavedClassElementKey(klass));
        // Saving both per class lets later instances of the same subclass pass these values into
        // initCustomClass.
        com.calnedor.internal.ElementManager.saveClassStackIndex(klass, stackKeyPair[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(klass, stackKeyPair[1]);
    }
    
    private static native int[] initCustomClass(long _this, Inventor self, boolean hasOverrides, String nativeTypeName, int classStackIndex, int classElementIndex);
    
            /**
             * Unlike getImpl, this variant returns the pointer directly instead of filling an
             * out-array, and it takes the stack index as a short.
             */
            private static native long getImpl1(long stateHandle, short stackIndex);
        private static native void pushImpl(long _this, long stateHandle);
        
        public static com.calnedor.ldm.nodes.SoDataRange get(com.calnedor.inventor.misc.SoState state, short stackIndex) {
        // Example: get(state, (short)2) sends the state handle and 2 to getImpl1, then wraps the
        // returned pointer as a SoDataRange.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataRange.class, getImpl1(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, stackIndex));
    }
          public void push(com.calnedor.inventor.misc.SoState state) {
        // Only forwards this element's handle and the state; no Java-side bookkeeping happens on
        // push.
        pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
     public static void set(com.calnedor.inventor.misc.SoState state, com.calnedor.inventor.nodes.SoNode node, com.calnedor.ldm.nodes.SoDataRange dataRange) {
        setImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, node != null ? node.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, dataRange != null ? dataRange.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    
    private static native void setImpl(long state, long node, long dataRange);
     public static com.calnedor.ldm.nodes.SoDataRange get(com.calnedor.inventor.misc.SoState state) {
        long[] ptr = new long[1];
        // getImpl fills ptr[0]; if it writes nothing, the slot stays 0 from Java array
        // initialisation.
        getImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, ptr);
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataRange.class, ptr[0]);
    }
    
    private static native void getImpl(long stateHandle, long[] ptr);
     public static com.calnedor.ldm.nodes.SoDataRange getDefault() {
        long[] ptr = new long[1];
        // Same out-array pattern as get, but no state is needed.
        getDefaultImpl(ptr);
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataRange.class, ptr[0]);
    }
    
    private static native void getDefaultImpl(long[] ptr);
	private static native int getClassStackIndexImpl();
	/**
	* @deprecated
	 * @exclude
	*/
	@Deprecated	public static int getClassStackIndex() {
	    return getClassStackIndexImpl();
	}
             }
