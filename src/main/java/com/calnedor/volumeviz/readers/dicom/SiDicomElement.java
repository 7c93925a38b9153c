/*
 * Wraps one native element whose value, sequence and tag are fetched from native code on every
 * call. Value and sequence peers are wrapped through the object manager, while the tag is filled
 * into a new Java-created SoDicomTag. getSequence links an element to SiDicomSequence, whose items
 * are data sets in turn.
 */
package com.calnedor.volumeviz.readers.dicom;

import com.calnedor.inventor.Inventor;

public class SiDicomElement extends Inventor {
 	static {
    	com.calnedor.volumeviz.internal.JarInitializer.checkInit();
    }

    private static final class NativeResourceHandle extends com.calnedor.internal.DeletableNativeResourceHandle {
        static {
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
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativePeer, command);

        return new NativeResourceHandle(this, nativePeer, command);
    }


	private static native long getSequenceImpl(long nativePeer);
	private static native long cloneImpl(long nativePeer);
	private static native long getValueImpl(long nativePeer);
	/**
	 * Returns nothing: the tag is passed in as a target handle rather than returned.
	 */
	private static native void getTagImpl(long nativePeer, long tag);

	protected SiDicomElement(com.calnedor.inventor.Inventor.ConstructorCommand command, long nativePeer) {
 		super(command, nativePeer);

		this.initializeFields();
	}
	
	public com.calnedor.volumeviz.readers.dicom.SiDicomValue getValue() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomValue.class, getValueImpl(getNativeResourceHandle()));
	}

	/**
	 * The copy is made natively and its peer wrapped as a SiDicomElement by the object manager.
	 */
	public SiDicomElement clone() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(SiDicomElement.class, cloneImpl(getNativeResourceHandle()));
	}

 	public com.calnedor.volumeviz.readers.dicom.SoDicomTag getTag() {
		// A new tag on each call, built with the public no-argument constructor, so it gets the
		// handle that deletes its own native object.
		com.calnedor.volumeviz.readers.dicom.SoDicomTag tag = new com.calnedor.volumeviz.readers.dicom.SoDicomTag();
		// Native code fills the empty tag in place, and the same Java object is then returned.
		getTagImpl(getNativeResourceHandle(), tag.getNativeResourceHandle());
		return tag;
	}

	/**
	 * The peer is wrapped as a SiDicomSequence. Java does no check here, so what an element that
	 * holds no sequence yields comes from native code.
	 */
	public com.calnedor.volumeviz.readers.dicom.SiDicomSequence getSequence() {
		return com.calnedor.internal.ObjectManager.getManagedObjectFor(com.calnedor.volumeviz.readers.dicom.SiDicomSequence.class, getSequenceImpl(getNativeResourceHandle()));
	}

}
