/*
 * Forwards buffer conversion calls to native code, using this object's native handle. convert
 * passes two buffer/SbDataType pairs plus other8. convertFloatToRGBA passes two buffers plus
 * other4, other50 and other60. In both, a null object becomes Inventor.ZeroHandle and the native
 * int result comes back unchanged. Overloads typed SoCpuBufferObject and SoBufferObject reach
 * different native entry points.
 */
package com.calnedor.inventor.algorithms;

import com.calnedor.inventor.Inventor;

public class SoConversion extends Inventor {

    /**
     * Deletable handle used only for CreateInstance objects. Its deleteNativeHandle passes the
     * pointer to this class's native delete.
     */
    private final static class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
            // Runs when the nested class is first initialized, ahead of any handle construction.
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
        // Other commands get the shared internal handle type, so deleteNativeHandleImpl is reached
        // only for objects allocated by ctorImpl.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, command);
    }

    private static native long ctorImpl();

    /**
     * convertImpl and convertFloatToRGBAImpl serve the SoBufferObject overloads. convertImpl1 and
     * convertFloatToRGBAImpl1 serve the SoCpuBufferObject ones.
     */
    private static native int convertImpl(final long nativeResourceHandle, final long other4, final long other5, final long other6, final long other7, final long other8);

    private static native int convertFloatToRGBAImpl(final long nativeResourceHandle, final long other2, final long other3, final long other4, float other50, float other60);

    private static native int convertFloatToRGBAImpl1(final long nativeResourceHandle, final long other2, final long other3, final long other4, float other50, float other60);

    private static native int convertImpl1(final long nativeResourceHandle, final long other4, final long other5, final long other6, final long other7, final long other8);

    protected SoConversion(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
    }

    /**
     * other8 is already a long and passes through unchanged, unlike the object arguments, which
     * become handles or ZeroHandle.
     */
    public int convert(final com.calnedor.inventor.devices.SoBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.devices.SoBufferObject other6, final com.calnedor.inventor.SbDataType other7, final long other8) {
        return convertImpl(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, other8);
    }

    /**
     * Picked when the buffers are statically typed SoCpuBufferObject, and routed to convertImpl1.
     */
    public int convert(final com.calnedor.inventor.devices.SoCpuBufferObject other4, final com.calnedor.inventor.SbDataType other5, final com.calnedor.inventor.devices.SoCpuBufferObject other6, final com.calnedor.inventor.SbDataType other7, final long other8) {
        return convertImpl1(this.getNativeResourceHandle(), (other4 != null) ? other4.getNativeResourceHandle() : Inventor.ZeroHandle, (other5 != null) ? other5.getNativeResourceHandle() : Inventor.ZeroHandle, (other6 != null) ? other6.getNativeResourceHandle() : Inventor.ZeroHandle, (other7 != null) ? other7.getNativeResourceHandle() : Inventor.ZeroHandle, other8);
    }

    /**
     * Only the two buffers become handles. other4, other50 and other60 follow them by value, in
     * that order.
     */
    public int convertFloatToRGBA(final com.calnedor.inventor.devices.SoBufferObject other2, final com.calnedor.inventor.devices.SoBufferObject other3, final long other4, float other50, float other60) {
        return convertFloatToRGBAImpl(this.getNativeResourceHandle(), (other2 != null) ? other2.getNativeResourceHandle() : Inventor.ZeroHandle, (other3 != null) ? other3.getNativeResourceHandle() : Inventor.ZeroHandle, other4, other50, other60);
    }

    /**
     * SoCpuBufferObject form, routed to convertFloatToRGBAImpl1 with the same argument order.
     */
    public int convertFloatToRGBA(final com.calnedor.inventor.devices.SoCpuBufferObject other2, final com.calnedor.inventor.devices.SoCpuBufferObject other3, final long other4, float other50, float other60) {
        return convertFloatToRGBAImpl1(this.getNativeResourceHandle(), (other2 != null) ? other2.getNativeResourceHandle() : Inventor.ZeroHandle, (other3 != null) ? other3.getNativeResourceHandle() : Inventor.ZeroHandle, other4, other50, other60);
    }

    /**
     * ctorImpl allocates the native object first, and CreateInstance picks the deletable handle
     * for it.
     */
    public SoConversion() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
