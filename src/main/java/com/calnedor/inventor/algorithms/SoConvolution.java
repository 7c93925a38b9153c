/*
 * Holds a native object and offers nothing beyond creating and releasing it. The public
 * constructor allocates it with ctorImpl, and the handle chosen in createHandleForNativeResource
 * decides whether this class's native delete releases it. SoAlgorithms.createConvolutionInterface
 * also returns instances of this class through ObjectManager.
 */
package com.calnedor.inventor.algorithms;

import com.calnedor.inventor.Inventor;

public class SoConvolution extends Inventor {

    private final static class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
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
        // Commands other than CreateInstance get the shared internal handle type instead of the
        // nested deletable one.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance) {
            return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);
        }
        return new NativeResourceHandle(this, nativeResourceHandle, command);
    }

    private static native long ctorImpl();

    protected SoConvolution(com.calnedor.inventor.Inventor.ConstructorCommand constructorCommand, final long nativeResourceHandle) {
        super(constructorCommand, nativeResourceHandle);
        initializeFields();
    }

    /**
     * ctorImpl runs before the delegated constructor, so the handle exists when the CreateInstance
     * handle is chosen.
     */
    public SoConvolution() {
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
