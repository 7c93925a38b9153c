/*
 * Java binding for a replaced texture element that stores texture combiner settings: a series of
 * integer operands, two float scale values and an RGBA constant color for a texture unit. The
 * static set forwards the state and node handles, or ZeroHandle for null, with 14 integers, two
 * floats and the color's backing array. The protected setElt writes 13 integers, two floats, the
 * color and a vsize value straight into this element's native object. push and init forward to
 * native code with this element's handle.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

public class SoTextureCombinerElement extends SoReplacedTextureElement {
	static {
		nativeDerivedClassInit();
	}

	private static native long ctorImpl();
	protected SoTextureCombinerElement(ConstructorCommand init, long handle) { super(init, handle); initializeFields(); }
	protected SoTextureCombinerElement(ConstructorCommand init, String fieldName, Object... fieldValues) { super(init, fieldName, fieldValues); initializeFields();}
	static native String getClassTypeId();
	private static native void initImpl(long handle,long handle0);
	/**
	 * c is the float array behind an SbVec4f, or null; vsize is forwarded without being checked.
	 */
	private static native void setEltImpl(long handle,int head,int l0,int l1,int l2,int l3,int l4,int l5,int l6,int l7,int l8,int l9,int l10,int l11,int l12,float p0,float p1,float[] c,int vsize);
	private static native void nativeDerivedClassInit();
	private static native int getClassStackIndexImpl();
	protected void setElt( int head,  int l0,
			int l1,  int l2,
			int l3,  int l4,
			int l5,  int l6,
			int l7,  int l8,
			int l9,  int l10,
			int l11, int l12,
			float p0,
			float p1, com.calnedor.inventor.SbVec4f c) {
		// Convenience overload that calls the full setElt with vsize 0.
		setElt(head, l0, l1,l2,l3,l4,l5,l6,l7,l8,l9,l10,l11,l12,p0,p1,c,0);
	}
	private static native void setImpl(long handle,long handle0,int head,int l0,int l1,int l2,int l3,int l4,int l5,int l6,int l7,int l8,int l9,int l10,int l11,int l12,float p0,float p1,float[] c);
	private static native int[] initCustomClass(long cptr,Inventor self,boolean isAbstractClass,String superClassName,int containingClassIdx,int elementIdx);
	private static native void pushImpl(long handle,long handle0);
	
	protected SoTextureCombinerElement() { 
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends SoElement> thisClass = this.getClass();
		int[] rval = initCustomClass (getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(thisClass), NativeTypeMap.getNativeTypeName(thisClass), ElementManager.getSavedClassStackIndex(thisClass), ElementManager.getSavedClassElementKey(thisClass));
		ElementManager.saveClassStackIndex(thisClass, rval[0]);
		ElementManager.saveClassElementKey(thisClass, rval[1]);
	
	}

	@Override
	protected void init(com.calnedor.inventor.misc.SoState state) {
		initImpl ( getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle );
	}

	protected void setElt( int head,  int l0,
			int l1,  int l2,
			int l3,  int l4,
			int l5,  int l6,
			int l7,  int l8,
			int l9,  int l10,
			int l11, int l12,
			float p0,
			float p1, com.calnedor.inventor.SbVec4f c,int vsize) {
		// Writes into this element's own native object rather than through a state, so it acts on
		// whichever element instance it is called on.
		setEltImpl(getNativeResourceHandle(),
				head, l0, l1,l2,l3,
				l4,l5,l6,l7,l8,l9,l10,
				l11,l12,p0,p1,
				c != null ? c.array : null,
				vsize);
	}
	@Deprecated
	public static int getClassStackIndex()
	{
		return getClassStackIndexImpl();
	}

    public static void set( com.calnedor.inventor.misc.SoState state,
    						com.calnedor.inventor.nodes.SoNode node, 
                            int b0,
                            int b1,
                            int b2,
                            int b3,
                            int b4,
                            int b5,
                            int b6,
                            int b7,
                            int b8,
                            int b9,
                            int b10,
                            int b11,
                            int b12,
                            int b13,
                            float red0,
                            float red1,
                            com.calnedor.inventor.SbVec4f color)
    {
        // All 14 integers b0 to b13, the two floats and the color pass through unchanged; a null
        // color is sent as a null array.
        setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, 
        		node != null ? node.getNativeResourceHandle() : ZeroHandle,
                b0,
                b1,
                b2,
                b3,
                b4,
                b5,
                b6,
                b7,
                b8,
                b9,
                b10,
                b11,
                b12,
                b13,
                red0,
                red1,
                color != null ? color.array : null);
    }

	@Override
	public void push( com.calnedor.inventor.misc.SoState state) {
		// Forwards the stack push for this element to native code together with the state handle.
		pushImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);

	}

}
