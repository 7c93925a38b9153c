/*
 * Carries a 3D texture image in a state element, with its size, nc, wrap modes for S, T and R, and
 * raw bytes, all stored natively. Static set writes into a state, and containsTransparency queries
 * one per unit. setSubElt writes into this element through its handle, with the shorter overload
 * fixing unit 0. Null state, node or size arguments become ZeroHandle or a null array before the
 * native call.
 */
package com.calnedor.inventor.elements;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3s;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoTextureImage3Element extends SoTextureImageElementBase {

    /**
     * Forwards everything to the full form with unit 0.
     */
    protected void setSubElt(SbVec3s size, int nc, int wrapS, int wrapT, byte[] byteImage, int wrapR) {setSubElt(size,nc,wrapS,wrapT,byteImage,wrapR,0);}

    /**
     * Queries unit 0.
     */
    public static boolean containsTransparency(SoState state) {return containsTransparency(state,0);}

    protected SoTextureImage3Element(Inventor.ConstructorCommand command, String typeName, Object... params) {
        super(command, typeName, params);
        initializeFields();
    }

    protected SoTextureImage3Element(Inventor.ConstructorCommand command, long nativeHandle){
        super(command, nativeHandle);
        initializeFields();
    }




    static native String getClassTypeId();

    protected SoTextureImage3Element() {
        // The native instance is created first, so its handle is available for initCustomClass.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        final Class<? extends SoElement> cls = getClass();
        // Passes the stack index and element key saved earlier for this class. The result holds
        // the new stack index at position 0 and the element key at position 1.
        final int[] indexes = initCustomClass(getNativeResourceHandle(), this, com.calnedor.internal.NativeTypeMap.processCustomClass(cls), com.calnedor.internal.NativeTypeMap.getNativeTypeName(cls), com.calnedor.internal.ElementManager.getSavedClassStackIndex(cls), com.calnedor.internal.ElementManager.getSavedClassElementKey(cls));
        // Both are cached per class, so each later construction of the same subclass hands them
        // back.
        com.calnedor.internal.ElementManager.saveClassStackIndex(cls, indexes[0]);
        com.calnedor.internal.ElementManager.saveClassElementKey(cls, indexes[1]);
    }
    private static native long ctorImpl();
    static native private int[] initCustomClass(long lInstance, com.calnedor.inventor.Inventor instance, boolean derived, String nativeTypeName, int stackIndex, int elementKey);
    private static native void nativeDerivedClassInit();

    static{
        // Runs once when the class loads.
        nativeDerivedClassInit();
    }

    @Override
    protected void init(SoState state) {
        initImpl(getNativeResourceHandle(),state != null?state.getNativeResourceHandle():ZeroHandle);
    }
    private static native void initImpl(long nativeHandle,long handle1);

    protected void setSubElt(SbVec3s size, int nc, int wrapS, int wrapT, byte[] byteImage, int wrapR, int unit) {
        // The size is sent as its backing short array, or as null when size is null. byteImage is
        // forwarded unchanged.
        setSubEltImpl(getNativeResourceHandle(),size != null?size.array:null,nc,wrapS,wrapT,byteImage,wrapR,unit);
    }
    private static native void setSubEltImpl(long nativeHandle,short[] size,int nc,int wrapS,int wrapT,byte[] byteImage,int wrapR,int unit);

    public static void set(SoState state, SoNode node,SbVec3s size, int nc, int wrapS, int wrapT, byte[] byteImage, int wrapR) {
        // Unlike setSubElt, this setter takes no unit argument. state and node become ZeroHandle
        // when null.
        setImpl(state != null?state.getNativeResourceHandle():ZeroHandle,node != null?node.getNativeResourceHandle():ZeroHandle,size != null?size.array:null,nc,wrapS,wrapT,byteImage,wrapR);
    }
    private static native void setImpl(long state,long node,short[] size,int nc,int wrapS,int wrapT,byte[] byteImage,int wrapR);

    public static boolean containsTransparency(SoState state, int unit) {
        // Returns the native answer for the given unit on the state.
        return containsTransparencyImpl(state != null?state.getNativeResourceHandle():ZeroHandle,unit);
    }
    private static native boolean containsTransparencyImpl(long state,int unit);

    @Deprecated
    public static int getClassStackIndex() { return getClassStackIndexImpl(); }

    private static native int getClassStackIndexImpl();

}
