/*
 * Exposes a native data set to Java as a thin wrapper. Each public method hands this object's
 * native handle, plus a tag's handle where one is given, to a static native method and returns
 * what it gives back. Elements are looked up by tag or by position, and typed getters read one
 * indexed entry of an element's value. Elements, values and clones come back as peers wrapped
 * through the object manager. Sequence items are data sets again, so nested structures are walked
 * through these same calls together with SiDicomElement and SiDicomSequence.
 */
package com.calnedor.volumeviz.readers.dicom;

import com.calnedor.inventor.Inventor;

public class SiDicomDataSet extends Inventor {
 	static {
    	// Runs once when the class is initialized, so this check happens before any constructor or
    	// native method of this class is reached.
    	com.calnedor.volumeviz.internal.JarInitializer.checkInit();
    }

    /**
     * Handle kind given only to objects created from Java. Its deleteNativeHandle override
     * forwards the raw peer to this class's native delete routine.
     */
    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
			// Runs when the handle class is first loaded, ahead of any call to
			// deleteNativeHandleImpl.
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
        // Any other command gets the plain com.calnedor.internal.NativeResourceHandle. The full
        // package name matters: the nested class has the same simple name, and dropping the prefix
        // would give these objects the deleting handle.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativePeer, command);

        return new NativeResourceHandle(this, nativePeer, command);
    }


	/**
	 * Every native entry point takes the owning object's peer first. Tag and buffer arguments
	 * arrive as raw handles, with ZeroHandle sent in place of a null object.
	 */
	private static native long getElementImpl(long nativePeer, long tag);
	private static native long getElementIntValueImpl(long nativePeer, long tag, long idx, long defaultValue);
	private static native long getLengthImpl(long nativePeer);
	private static native boolean getElementBufferValueImpl(long nativePeer, long tag, long buffer);
	/**
	 * The trailing 1 keeps this apart from getElementImpl: both take (long, long), so Java could
	 * not overload them by parameters.
	 */
	private static native long getElementImpl1(long nativePeer, long idx);
	private static native String getElementStringValueImpl(long nativePeer, long tag, long idx, String defaultValue);
	private static native double getElementDoubleValueImpl(long nativePeer, long tag, long idx, double defaultValue);
	private static native long getElementValueImpl(long nativePeer, long tag);
	private static native long getElementUIntValueImpl(long nativePeer, long tag, long idx, long defaultValue);
	private static native long cloneImpl(long nativePeer);

	/**
	 * initializeFields runs only after the superclass constructor has finished with the command
	 * and peer.
	 */
	protected SiDicomDataSet(com.calnedor.inventor.Inventor.ConstructorCommand command, long nativePeer) {
 		super(command, nativePeer);

		this.initializeFields();
	}
	
	/**
	 * A null tag is sent as ZeroHandle rather than throwing. idx and defaultValue pass through
	 * unchanged, so what a missing element or an out-of-range index yields is decided by native
	 * code.
	 */
	public double getElementDoubleValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag, long idx, double defaultValue) {
 		return getElementDoubleValueImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, idx, defaultValue);
	}

	public long getLength() {
 		return getLengthImpl(getNativeResourceHandle());
	}

	/**
	 * Both tag and buffer may be null, and each becomes ZeroHandle. The boolean is returned
	 * exactly as the native method reports it.
	 */
	public boolean getElementBufferValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag, com.calnedor.inventor.devices.SoBufferObject buffer) {
 		return getElementBufferValueImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, buffer != null ? buffer.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle);
	}

	/**
	 * Native code makes the copy, and its new peer is then wrapped as a SiDicomDataSet by the
	 * object manager.
	 */
	public SiDicomDataSet clone() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(SiDicomDataSet.class, cloneImpl(getNativeResourceHandle()));
	}

	public long getElementUIntValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag, long idx, long defaultValue) {
 		return getElementUIntValueImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, idx, defaultValue);
	}

	public String getElementStringValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag, long idx, String defaultValue) {
 		return getElementStringValueImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, idx, defaultValue);
	}

	/**
	 * Goes from tag straight to value without a SiDicomElement in between; the returned peer is
	 * wrapped as a SiDicomValue.
	 */
	public com.calnedor.volumeviz.readers.dicom.SiDicomValue getElementValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag) {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomValue.class, getElementValueImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
	}

	/**
	 * Positional counterpart of getElement(SoDicomTag). idx is passed as given, with no range
	 * check against getLength on the Java side.
	 */
	public com.calnedor.volumeviz.readers.dicom.SiDicomElement getElement(long idx) {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomElement.class, getElementImpl1(getNativeResourceHandle(), idx));
	}

	public com.calnedor.volumeviz.readers.dicom.SiDicomElement getElement(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag) {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomElement.class, getElementImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle));
	}

	/**
	 * Signed counterpart of getElementUIntValue: both return long and treat a null tag, the index
	 * and the default the same way.
	 */
	public long getElementIntValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag, long idx, long defaultValue) {
 		return getElementIntValueImpl(getNativeResourceHandle(), tag != null ? tag.getNativeResourceHandle() : com.calnedor.inventor.Inventor.ZeroHandle, idx, defaultValue);
	}

}
