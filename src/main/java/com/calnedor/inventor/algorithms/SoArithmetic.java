/*
 * Forwards add, madd, scale, shift, mult and min/max calls on buffer objects to native code. Each
 * public method turns its Java arguments into native handles and calls a matching static native
 * entry point, always passing this object's own handle first. A null object becomes
 * Inventor.ZeroHandle, and a null vector or box becomes a null array. Overloads typed
 * SoCpuBufferObject and SoBufferObject reach separate native entry points, picked at compile time
 * from the static argument types. The min/max methods get two results through one-element output
 * arrays and return them as a two-element array.
 */
package com.calnedor.inventor.algorithms;

import com.calnedor.inventor.Inventor;

public class SoArithmetic extends Inventor {

    /**
     * Deletable handle used only for instances built with CreateInstance. Its deleteNativeHandle
     * forwards the pointer to this class's native delete.
     */
    private final static class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
            // Triggers the JNI check when the nested class is first initialized, before its first
            // handle exists.
            com.calnedor.inventor.internal.JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(final long nativeResourceHandle);

        public NativeResourceHandle(com.calnedor.inventor.Inventor managedObject, long nativeResourceHandle, com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand) {
            super(managedObject, nativeResourceHandle, constructorCommand);
        }

        @Override
        protected void deleteNativeHandle(long nativeResourceHandle) {
            deleteNativeHandleImpl(nativeResourceHandle);
        }
    }

    @Override
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativeResourceHandle) {
        // Any command other than CreateInstance gets the shared internal handle type, so only
        // objects allocated by ctorImpl are released through this class's deleteNativeHandleImpl.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, command);
    }

    private static native long ctorImpl();

    /**
     * Every native entry point below takes this object's handle first, then the argument handles
     * in the same order as the public method's parameters. A suffix does not mark one buffer kind:
     * addImpl1 serves the SoCpuBufferObject add, but computeMinMaxImpl1 serves an SoBufferObject
     * computeMinMax. Check the public caller before changing a native signature.
     */
    private static native int addImpl1(final long nativeResourceHandle, final long other6, final long other7, final long other8, final long other9, final long other10, final long other11);

    private static native int maddImpl1(final long nativeResourceHandle, final long other5, final long other6, final long other7, final long other8, final long other9, final long other10, float other20);

    private static native int addImpl(final long nativeResourceHandle, final long other6, final long other7, final long other8, final long other9, final long other10, final long other11);

    private static native int maddImpl(final long nativeResourceHandle, final long other5, final long other6, final long other7, final long other8, final long other9, final long other10, float other20);

    private static native int scaleImpl1(final long nativeResourceHandle, final long other4, final long other5, final long other6, final long other7, float other30);

    private static native int shiftImpl(final long nativeResourceHandle, final long other4, final long other5, final long other6, final long other7, float other30);

    private static native int scaleImpl(final long nativeResourceHandle, final long other4, final long other5, final long other6, final long other7, float other30);

    private static native int shiftImpl1(final long nativeResourceHandle, final long other4, final long other5, final long other6, final long other7, float other30);

    private static native int multImpl1(final long nativeResourceHandle, final long other6, final long other7, final long other8, final long other9, final long other10, final long other11);

    private static native int multImpl(final long nativeResourceHandle, final long other6, final long other7, final long other8, final long other9, final long other10, final long other11);

    /**
     * The int[] parameters receive the SbVec3i32 and SbBox3i32 array fields as they are, with no
     * copy made on the Java side. The two trailing double[] parameters are the output slots.
     */
    private static native void computeMinMaxImpl1(final long nativeResourceHandle, final long other4, final long other5, final int[] other6, final int[] other7, final double[] other8, final double[] other9);

    private static native void computeMinMaxImpl2(final long nativeResourceHandle, final long other4, final long other5, final int[] other6, final int[] other7, final double[] other8, final double[] other9);

    private static native void computeMinMaxImpl(final long nativeResourceHandle, final long other3, final long other4, final double[] other5, final double[] other6);

    private static native void computeMinMaxWithUndefinedValueImpl(final long nativeResourceHandle, final long other4, final long other5, double other60, final double[] other7, final double[] other8);

    private static native void computeMinMaxWithUndefinedValueImpl1(final long nativeResourceHandle, final long other5, final long other6, final int[] other7, final int[] other8, double other90, final double[] other10, final double[] other11);

    private static native void computeMinMaxWithUndefinedValueImpl2(final long nativeResourceHandle, final long other5, final long other6, final int[] other7, final int[] other8, double other90, final double[] other10, final double[] other11);

    protected SoArithmetic(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        // Runs after super(...) has received the handle, as Java requires.
        initializeFields();
    }

    /**
     * Each buffer/SbDataType pair goes over as two handles. A null in any of the six positions
     * becomes Inventor.ZeroHandle instead of throwing here, so native code decides what a missing
     * argument means.
     */
    public int add(final com.calnedor.inventor.devices.SoBufferObject other6, final com.calnedor.inventor.SbDataType other7, final com.calnedor.inventor.devices.SoBufferObject other8, final com.calnedor.inventor.SbDataType other9, final com.calnedor.inventor.devices.SoBufferObject other10, final com.calnedor.inventor.SbDataType other11) {
        return addImpl(this.getNativeResourceHandle(), (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, (other8 != null) ? other8.getNativeResourceHandle() : Inventor.ZeroHandle, (other9 != null) ? other9.getNativeResourceHandle() : Inventor.ZeroHandle, (other10 != null) ? other10.getNativeResourceHandle() : Inventor.ZeroHandle, (other11 != null) ? other11.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Chosen when the arguments are statically typed SoCpuBufferObject. It calls addImpl1 instead
     * of addImpl, with the same null-to-ZeroHandle mapping.
     */
    public int add(final com.calnedor.inventor.devices.SoCpuBufferObject other6, final com.calnedor.inventor.SbDataType other7, final com.calnedor.inventor.devices.SoCpuBufferObject other8, final com.calnedor.inventor.SbDataType other9, final com.calnedor.inventor.devices.SoCpuBufferObject other10, final com.calnedor.inventor.SbDataType other11) {
        return addImpl1(this.getNativeResourceHandle(), (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, (other8 != null) ? other8.getNativeResourceHandle() : Inventor.ZeroHandle, (other9 != null) ? other9.getNativeResourceHandle() : Inventor.ZeroHandle, (other10 != null) ? other10.getNativeResourceHandle() : Inventor.ZeroHandle, (other11 != null) ? other11.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * The six object handles go to maddImpl1, followed by other20 passed by value unchanged. The
     * SoBufferObject overload below uses maddImpl instead.
     */
    public int madd(final com.calnedor.inventor.devices.SoCpuBufferObject other5, final com.calnedor.inventor.SbDataType other6, final com.calnedor.inventor.devices.SoCpuBufferObject other7, final com.calnedor.inventor.SbDataType other8, final com.calnedor.inventor.devices.SoCpuBufferObject other9, final com.calnedor.inventor.SbDataType other10, float other20) {
        return maddImpl1(this.getNativeResourceHandle(), (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, (other8 != null) ? other8.getNativeResourceHandle() : Inventor.ZeroHandle, (other9 != null) ? other9.getNativeResourceHandle() : Inventor.ZeroHandle, (other10 != null) ? other10.getNativeResourceHandle() : Inventor.ZeroHandle, other20);
    }

    public int madd(final com.calnedor.inventor.devices.SoBufferObject other5, final com.calnedor.inventor.SbDataType other6, final com.calnedor.inventor.devices.SoBufferObject other7, final com.calnedor.inventor.SbDataType other8, final com.calnedor.inventor.devices.SoBufferObject other9, final com.calnedor.inventor.SbDataType other10, float other20) {
        return maddImpl(this.getNativeResourceHandle(), (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, (other8 != null) ? other8.getNativeResourceHandle() : Inventor.ZeroHandle, (other9 != null) ? other9.getNativeResourceHandle() : Inventor.ZeroHandle, (other10 != null) ? other10.getNativeResourceHandle() : Inventor.ZeroHandle, other20);
    }

    /**
     * Four handles and then other30 go to scaleImpl. The SoCpuBufferObject overload further down
     * uses scaleImpl1.
     */
    public int scale(final com.calnedor.inventor.devices.SoBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.devices.SoBufferObject other6, final com.calnedor.inventor.SbDataType other7, float other30) {
        return scaleImpl(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, other30);
    }

    /**
     * Same argument layout as scale, but it reaches shiftImpl. The SoCpuBufferObject overload uses
     * shiftImpl1.
     */
    public int shift(final com.calnedor.inventor.devices.SoBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.devices.SoBufferObject other6, final com.calnedor.inventor.SbDataType other7, float other30) {
        return shiftImpl(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, other30);
    }

    public int scale(final com.calnedor.inventor.devices.SoCpuBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.devices.SoCpuBufferObject other6, final com.calnedor.inventor.SbDataType other7, float other30) {
        return scaleImpl1(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, other30);
    }

    public int shift(final com.calnedor.inventor.devices.SoCpuBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.devices.SoCpuBufferObject other6, final com.calnedor.inventor.SbDataType other7, float other30) {
        return shiftImpl1(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, other30);
    }

    /**
     * Same six-handle layout as add, sent to multImpl. The SoCpuBufferObject overload below uses
     * multImpl1.
     */
    public int mult(final com.calnedor.inventor.devices.SoBufferObject other6, final com.calnedor.inventor.SbDataType other7, final com.calnedor.inventor.devices.SoBufferObject other8, final com.calnedor.inventor.SbDataType other9, final com.calnedor.inventor.devices.SoBufferObject other10, final com.calnedor.inventor.SbDataType other11) {
        return multImpl(this.getNativeResourceHandle(), (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, (other8 != null) ? other8.getNativeResourceHandle() : Inventor.ZeroHandle, (other9 != null) ? other9.getNativeResourceHandle() : Inventor.ZeroHandle, (other10 != null) ? other10.getNativeResourceHandle() : Inventor.ZeroHandle, (other11 != null) ? other11.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    public int mult(final com.calnedor.inventor.devices.SoCpuBufferObject other6, final com.calnedor.inventor.SbDataType other7, final com.calnedor.inventor.devices.SoCpuBufferObject other8, final com.calnedor.inventor.SbDataType other9, final com.calnedor.inventor.devices.SoCpuBufferObject other10, final com.calnedor.inventor.SbDataType other11) {
        return multImpl1(this.getNativeResourceHandle(), (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, (other8 != null) ? other8.getNativeResourceHandle() : Inventor.ZeroHandle, (other9 != null) ? other9.getNativeResourceHandle() : Inventor.ZeroHandle, (other10 != null) ? other10.getNativeResourceHandle() : Inventor.ZeroHandle, (other11 != null) ? other11.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

    /**
     * Region form for SoCpuBufferObject, served by computeMinMaxImpl2. other6 and other7
     * contribute their array fields, or null when absent, while a null buffer or data type still
     * maps to ZeroHandle.
     */
    public double[] computeMinMax(final com.calnedor.inventor.devices.SoCpuBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.SbVec3i32 other6, final com.calnedor.inventor.SbBox3i32 other7) {
        // Each one-element array is an output slot the native call may fill. Java starts it at
        // 0.0, so a slot that native code leaves untouched reads back as 0.0.
        double[] outdata0 = new double[1];
        double[] outdata1 = new double[1];
        computeMinMaxImpl2(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.array : null, (other7 != null) ? other7.array : null, outdata0, outdata1);
        // Packs the two slots in order: if native code writes 3.5 into outdata0 and 9.0 into
        // outdata1, the caller gets {3.5, 9.0}. Each call returns a new array, so callers may keep
        // or change it.
        double[] outputs = new double[2];
        outputs[0] = outdata0[0];
        outputs[1] = outdata1[0];
        return outputs;
    }

    /**
     * Region form for SoBufferObject, served by computeMinMaxImpl1. The arguments and output
     * packing are the same as the SoCpuBufferObject version above.
     */
    public double[] computeMinMax(final com.calnedor.inventor.devices.SoBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.SbVec3i32 other6, final com.calnedor.inventor.SbBox3i32 other7) {
        double[] outdata0 = new double[1];
        double[] outdata1 = new double[1];
        computeMinMaxImpl1(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.array : null, (other7 != null) ? other7.array : null, outdata0, outdata1);
        double[] outputs = new double[2];
        outputs[0] = outdata0[0];
        outputs[1] = outdata1[0];
        return outputs;
    }

    /**
     * Whole-buffer form with no vector or box. It calls computeMinMaxImpl, whose native signature
     * has no int[] parameters.
     */
    public double[] computeMinMax(final com.calnedor.inventor.devices.SoBufferObject other4, final com.calnedor.inventor.SbDataType other5) {
        double[] outdata0 = new double[1];
        double[] outdata1 = new double[1];
        computeMinMaxImpl(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, outdata0, outdata1);
        double[] outputs = new double[2];
        outputs[0] = outdata0[0];
        outputs[1] = outdata1[0];
        return outputs;
    }

    /**
     * other60 is passed as a plain double between the type handle and the output slots. The
     * results are packed exactly as in computeMinMax.
     */
    public double[] computeMinMaxWithUndefinedValue(final com.calnedor.inventor.devices.SoBufferObject other4, final com.calnedor.inventor.SbDataType other5, double other60) {
        double[] outdata0 = new double[1];
        double[] outdata1 = new double[1];
        computeMinMaxWithUndefinedValueImpl(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, other60, outdata0, outdata1);
        double[] outputs = new double[2];
        outputs[0] = outdata0[0];
        outputs[1] = outdata1[0];
        return outputs;
    }

    /**
     * Region form for SoBufferObject, sent to computeMinMaxWithUndefinedValueImpl1. other90 comes
     * after the two region arrays and before the output slots.
     */
    public double[] computeMinMaxWithUndefinedValue(final com.calnedor.inventor.devices.SoBufferObject other5, final com.calnedor.inventor.SbDataType other6, final com.calnedor.inventor.SbVec3i32 other7, final com.calnedor.inventor.SbBox3i32 other8, double other90) {
        double[] outdata0 = new double[1];
        double[] outdata1 = new double[1];
        computeMinMaxWithUndefinedValueImpl1(this.getNativeResourceHandle(), (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.array : null, (other8 != null) ? other8.array : null, other90, outdata0, outdata1);
        double[] outputs = new double[2];
        outputs[0] = outdata0[0];
        outputs[1] = outdata1[0];
        return outputs;
    }

    /**
     * Region form for SoCpuBufferObject, sent to computeMinMaxWithUndefinedValueImpl2 with the
     * same argument order as the overload above.
     */
    public double[] computeMinMaxWithUndefinedValue(final com.calnedor.inventor.devices.SoCpuBufferObject other5, final com.calnedor.inventor.SbDataType other6, final com.calnedor.inventor.SbVec3i32 other7, final com.calnedor.inventor.SbBox3i32 other8, double other90) {
        double[] outdata0 = new double[1];
        double[] outdata1 = new double[1];
        computeMinMaxWithUndefinedValueImpl2(this.getNativeResourceHandle(), (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.array : null, (other8 != null) ? other8.array : null, other90, outdata0, outdata1);
        double[] outputs = new double[2];
        outputs[0] = outdata0[0];
        outputs[1] = outdata1[0];
        return outputs;
    }

    /**
     * ctorImpl allocates the native object first. CreateInstance then selects the deletable nested
     * handle that frees it.
     */
    public SoArithmetic() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
