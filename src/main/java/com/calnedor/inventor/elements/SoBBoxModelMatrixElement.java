/*
 * Model-matrix element for bounding-box computation whose matrix operations all run in native
 * code. SbMatrix, SbVec3f and SbRotation values cross the boundary as their backing float arrays.
 * A null argument becomes a null array, and a null state or node becomes Inventor.ZeroHandle. The
 * protected Elt hooks override SoModelMatrixElement and act on this element's own handle. The
 * static popMatrix and reset work through a state handle. The no-argument constructor creates a
 * native object and registers Java subclasses through initCustomClass.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Model matrix element used during bounding box computation.
 */
public class SoBBoxModelMatrixElement extends SoModelMatrixElement {


    protected SoBBoxModelMatrixElement(ConstructorCommand constructorCommand, long nativeHandle){
        super(constructorCommand, nativeHandle);
        initializeFields();
    }

    protected SoBBoxModelMatrixElement(ConstructorCommand constructorCommand, String classType, Object... args){
        super(constructorCommand, classType, args);
        initializeFields();
    }

    @Override
    protected void init(SoState state){
        // A null state reaches native code as Inventor.ZeroHandle.
        initImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle(): Inventor.ZeroHandle);
    }

    private static native void initImpl(long nativeHandle, long handleState);

    /** @exclude */
    @Override
    protected SbMatrix pushMatrixElt(){
        // A new SbMatrix serves as the output buffer, and native code writes the pushed matrix
        // straight into its array.
        final SbMatrix returnedNew = new SbMatrix();
        pushMatrixEltImpl(getNativeResourceHandle(), returnedNew.array);
        return returnedNew;
    }

    private static native void pushMatrixEltImpl(long nativeHandle, final float[] outNewMatrix);

    /** @exclude */
    @Override
     protected void popMatrixElt(final SbMatrix childMatrix){
        // A null childMatrix is passed on as a null array rather than being dereferenced.
        popMatrixEltImpl(getNativeResourceHandle(), childMatrix!=null ? childMatrix.array:null);
    }

    private static native void popMatrixEltImpl(long nativeHandle, final float[] childMatrix);

    /** @exclude */
    @Override
    protected void setElt(final SbMatrix newMatrix){
        // The one-argument form uses setEltImpl; the overload below carries affectsState and uses
        // setEltImpl1.
        setEltImpl(getNativeResourceHandle(), newMatrix!=null ? newMatrix.array:null);
    }

    /** @exclude */
    @Override
    protected void setElt(final SbMatrix newMatrix, boolean affectsState){
        // affectsState is passed to native code unchanged along with the matrix array.
        setEltImpl1(getNativeResourceHandle(), newMatrix!=null ? newMatrix.array:null, affectsState);
    }
    private static native void setEltImpl(long nativeHandle, final float[] newMatrix);
    private static native void setEltImpl1(long nativeHandle, final float[] newMatrix, boolean affectsState);

    /** @exclude */
    @Override
    protected void multElt(final SbMatrix matrix){
        // Only the matrix's float array is passed to native code, and null becomes a null array.
        multEltImpl(getNativeResourceHandle(), matrix!=null ? matrix.array:null);
    }

    private static native void multEltImpl(long nativeHandle, final float[] matrix);

    private static native long ctorImpl();
    protected SoBBoxModelMatrixElement() {
        // ctorImpl creates the native object and this() wraps it, so its handle is ready for
        // initCustomClass.
        this(ConstructorCommand.CreateFromInstance, ctorImpl());
        Class<? extends SoElement> derivedClass = getClass();
        // getClass() is the runtime subclass, so the stack index and element key fetched from
        // ElementManager are per subclass.
        int[] indexInfoAndKey = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(derivedClass), NativeTypeMap.getNativeTypeName(derivedClass), ElementManager.getSavedClassStackIndex(derivedClass), ElementManager.getSavedClassElementKey(derivedClass));
        ElementManager.saveClassStackIndex(derivedClass, indexInfoAndKey[0]);
        // Index 0 of the returned array is saved as the stack index and index 1 as the element
        // key.
        ElementManager.saveClassElementKey(derivedClass, indexInfoAndKey[1]);
    }


    private static native void nativeDerivedClassInit();
    static{
        // Runs once, when this class is initialized.
        nativeDerivedClassInit();
    }

    private static native int[] initCustomClass(long nativeHandle, final Inventor self, final boolean isNested, final String trueNameOfType, final int superStackIndex, final int extendedLengthOrZero);

    /** Pops the model matrix in the state, given the new model matrix and its inverse. */
    public static void popMatrix(SoState state, final SbMatrix newModelMatrix, final SbMatrix newModelInverse){
        // The state, the matrix and its inverse are mapped separately. A null state becomes
        // Inventor.ZeroHandle and a null matrix becomes a null array.
        popMatrixImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, newModelMatrix!=null ? newModelMatrix.array:null, newModelInverse!=null ? newModelInverse.array:null);
    }

    private static native void popMatrixImpl(long handleState, final float[] newModelMatrix, final float[] newModelInverse);

    private static native void pushImpl(long nativeHandle, long handleState);
    @Override
    public void push(SoState state){
        // The element's own handle and the state handle go to native code, with null mapped to
        // Inventor.ZeroHandle.
        pushImpl(getNativeResourceHandle(), state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void scaleEltByImpl(long nativeHandle, final float[] scaleFactor);
    /** @exclude */
    @Override
    protected void scaleEltBy(final SbVec3f scaleFactor){
        // The scale vector's float array is passed to native code, and a null vector becomes a
        // null array.
        scaleEltByImpl(getNativeResourceHandle(), scaleFactor!=null ? scaleFactor.array:null);
    }

    private static native void makeEltIdentityImpl(long nativeHandle);
    /** @exclude */
    @Override
    protected void makeEltIdentity(){
        makeEltIdentityImpl(getNativeResourceHandle());
    }

    private static native void translateEltByImpl(long nativeHandle, final float[] translation);
    /** @exclude */
    @Override
    protected void translateEltBy(final SbVec3f translation){
        // The translation's float array is passed to native code, and null becomes a null array.
        translateEltByImpl(getNativeResourceHandle(), translation!=null ? translation.array:null);
    }
    private static native void rotateEltByImpl(long nativeHandle, final float[] rotation);
    /** @exclude */
    @Override
    protected void rotateEltBy(final SbRotation rotation){
        // The rotation's backing float array goes to native code, and a null rotation becomes a
        // null array.
        rotateEltByImpl(getNativeResourceHandle(), rotation!=null ? rotation.array:null);
    }

    public static void reset(SoState state, SoNode root){
        // A static entry point that needs no element instance. The state and root node are each
        // mapped to a handle, with null sent as Inventor.ZeroHandle.
        resetImpl(state!=null ? state.getNativeResourceHandle():Inventor.ZeroHandle, root!=null ? root.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    private static native void resetImpl(long handleState, long handleRoot);

    static native String  getClassTypeId();

    private static native int getClassStackIndexImpl();
    @Deprecated
    public static int getClassStackIndex(){
        return getClassStackIndexImpl();
    }

}
