/*
 * Wraps a native sequence whose items are data sets. getLength reads the native length, and
 * getItem returns the item at a position as a SiDicomDataSet wrapped by the object manager.
 * Together with SiDicomElement.getSequence and SiDicomDataSet.getElement, this lets callers
 * descend into nested data sets and back into sequences.
 */
package com.calnedor.volumeviz.readers.dicom;

import com.calnedor.inventor.Inventor;

public class SiDicomSequence extends Inventor {
 	static {
    	com.calnedor.volumeviz.internal.JarInitializer.checkInit();
    }

    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
			// Runs when the handle class loads, before its native delete can be called.
			com.calnedor.volumeviz.internal.JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long nativePeer);

        public NativeResourceHandle(final com.calnedor.inventor.Inventor owner, final long nativePeer, final com.calnedor.inventor.Inventor.ConstructorCommand command) {
            super(owner, nativePeer, command);
        }

        @Override
        protected void deleteNativeHandle(final long nativePeer) {
            deleteNativeHandleImpl(nativePeer);
        }
    }


    // Only instances created from Java get a handle that deletes the native object.
    protected com.calnedor.internal.AbstractNativeResourceHandle createHandleForNativeResource(final com.calnedor.inventor.Inventor.ConstructorCommand command, final long nativePeer) {
        // Handles for peers not created from Java are the plain shared kind, named in full because
        // the nested class shares the simple name.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativePeer, command);

        return new NativeResourceHandle(this, nativePeer, command);
    }


	private static native long cloneImpl(long nativePeer);
	private static native long getItemImpl(long nativePeer, long idx);
	private static native long getLengthImpl(long nativePeer);

	protected SiDicomSequence(com.calnedor.inventor.Inventor.ConstructorCommand command, long nativePeer) {
 		super(command, nativePeer);

		this.initializeFields();
	}
	
	public long getLength() {
 		return getLengthImpl(getNativeResourceHandle());
	}

	/**
	 * The copy is made natively and its peer wrapped as a new SiDicomSequence through the object
	 * manager.
	 */
	public SiDicomSequence clone() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(SiDicomSequence.class, cloneImpl(getNativeResourceHandle()));
	}

	/**
	 * idx goes to native code unchanged, with no bounds check against getLength in Java.
	 */
	public com.calnedor.volumeviz.readers.dicom.SiDicomDataSet getItem(long idx) {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomDataSet.class, getItemImpl(getNativeResourceHandle(), idx));
	}

}
