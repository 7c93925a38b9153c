/*
 * Java face of a native replaced element that holds a SoDataSetId for a given SoState. Static get
 * and set read and write that value, and init forwards this element's handle together with the
 * state. Unlike the other element classes here, get receives the pointer as a return value rather
 * than through an out-array. A protected no-arg constructor registers Java subclasses and saves
 * their stack index and element key per class.
 */
package com.calnedor.ldm.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;

public class SoDataSetIdElement
    extends com.calnedor.inventor.elements.SoReplacedElement
{
           static {
        JarInitializer.checkInit();
        
        // Runs after the jar check, because both calls share one static block in this order.
        nativeDerivedClassInit();
    }
    
    private static native long ctorImpl();
    
    protected SoDataSetIdElement(Inventor.ConstructorCommand command, long resource)
    {
        super(command, resource);

        initializeFields();
    }   

    protected SoDataSetIdElement(ConstructorCommand command, String nativeTypeName, final Object... args)
    {
        super( command, nativeTypeName, args );
        initializeFields();
    }
		static native String getClassTypeId();
        private static native void initImpl(long _this, long stateHandle);
        private static native void nativeDerivedClassInit();
    
    
            protected void init(com.calnedor.inventor.misc.SoState state)
    {
        initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
	 protected SoDataSetIdElement()
    {
        // Creates a fresh native instance and attaches it with CreateFromInstance before the
        // subclass is registered.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        java.lang.Class klass = getClass();
        // The returned pair is the stack index at 0 and the element key at 1.
        int[] stackKeyPair = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(klass), com.calnedor.internal.NativeTypeMap.getNativeTypeName(klass), com.calnedor.internal.ElementManager.getSavedClassStackIndex(klass), com.calnedor.internal.ElementManager.getSavedClassElementKey(klass));
        // Saved per class, so later instances of this subclass pass the same values back into
        // initCustomClass.
        com.calnedor.internal.ElementManager.saveClassStackIndex(klass, stackKeyPair[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(klass, stackKeyPair[1]);
    }
    
    private static native int[] initCustomClass(long _this, Inventor self, boolean hasOverrides, String nativeTypeName, int classStackIndex, int classElementIndex);
    
        
                
	     public static com.calnedor.ldm.nodes.SoDataSetId get(com.calnedor.inventor.misc.SoState state) {
        // getImpl returns the pointer directly, and it is wrapped as a SoDataSetId.
        return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.ldm.nodes.SoDataSetId.class, getImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
    }
	
    private static native long getImpl(long stateHandle);
        
 	     public static void set(com.calnedor.inventor.misc.SoState state,  com.calnedor.ldm.nodes.SoDataSetId id) {
        // Takes no node, unlike the set methods of the other elements; only the state and the id
        // handle are sent, with ZeroHandle for nulls.
        setImpl(state != null ? state.getNativeResourceHandle().longValue() : Inventor.ZeroHandle, id != null ? id.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
	
    private static native void setImpl(long stateHandle,  long id);
            private static native int getClassStackIndexImpl();
	/**
	* @deprecated
	 * @exclude
	*/
	@Deprecated	public static int getClassStackIndex() {
	    return getClassStackIndexImpl();
	}
             }
