/*
 * Wraps a native tag that can be built empty, from an int id, a name, a pair of shorts, or another
 * tag, and then read back as group, element, id, name and VR. Each public constructor asks native
 * code for a new peer and passes CreateInstance, so these tags get the handle that deletes their
 * native object; tags wrapped from existing peers do not. Other classes use a tag by passing its
 * handle, and SiDicomElement.getTag fills a fresh one in place. toArray builds Java tags for a
 * block of native ones. The VRs codes are read from native code when that enum first loads.
 */
package com.calnedor.volumeviz.readers.dicom;

import com.calnedor.inventor.Inventor;

public class SoDicomTag extends Inventor {
 	static {
    	// Runs once at class initialization, before any constructor's native call.
    	com.calnedor.volumeviz.internal.JarInitializer.checkInit();
    }

/**
 * Each constant's int code comes from a native getter during enum initialization, run in
 * declaration order from AE to UT. No code is fixed in Java, so conversions must go through
 * getValue or valueOf.
 */
public enum VRs implements com.calnedor.inventor.IntegerValuedEnum {
	AE(getAE()), AS(getAS()), AT(getAT()), CS(getCS()), DA(getDA()), DS(getDS()), DT(getDT()), FL(getFL()), FD(getFD()), IS(getIS()), LO(getLO()), LT(getLT()), OB(getOB()), OD(getOD()), OF(getOF()), OL(getOL()), OW(getOW()), PN(getPN()), SH(getSH()), SL(getSL()), SQ(getSQ()), SS(getSS()), ST(getST()), TM(getTM()), UC(getUC()), UI(getUI()), UL(getUL()), UN(getUN()), UR(getUR()), US(getUS()), UT(getUT());

	private int value;

	VRs(int value) {
		this.value = value;
	}
	private static int getAE() {
		// VRs initializes separately from SoDicomTag's static block, so every getter checks native
		// setup before its native call.
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getAENative();
 	}
 	private static native int getAENative();
	private static int getAS() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getASNative();
 	}
 	private static native int getASNative();
	private static int getAT() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getATNative();
 	}
 	private static native int getATNative();
	private static int getCS() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getCSNative();
 	}
 	private static native int getCSNative();
	private static int getDA() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getDANative();
 	}
 	private static native int getDANative();
	private static int getDS() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getDSNative();
 	}
 	private static native int getDSNative();
	private static int getDT() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getDTNative();
 	}
 	private static native int getDTNative();
	private static int getFL() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getFLNative();
 	}
 	private static native int getFLNative();
	private static int getFD() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getFDNative();
 	}
 	private static native int getFDNative();
	private static int getIS() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getISNative();
 	}
 	private static native int getISNative();
	private static int getLO() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getLONative();
 	}
 	private static native int getLONative();
	private static int getLT() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getLTNative();
 	}
 	private static native int getLTNative();
	private static int getOB() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getOBNative();
 	}
 	private static native int getOBNative();
	private static int getOD() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getODNative();
 	}
 	private static native int getODNative();
	private static int getOF() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getOFNative();
 	}
 	private static native int getOFNative();
	private static int getOL() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getOLNative();
 	}
 	private static native int getOLNative();
	private static int getOW() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getOWNative();
 	}
 	private static native int getOWNative();
	private static int getPN() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getPNNative();
 	}
 	private static native int getPNNative();
	private static int getSH() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getSHNative();
 	}
 	private static native int getSHNative();
	private static int getSL() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getSLNative();
 	}
 	private static native int getSLNative();
	private static int getSQ() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getSQNative();
 	}
 	private static native int getSQNative();
	private static int getSS() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getSSNative();
 	}
 	private static native int getSSNative();
	private static int getST() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getSTNative();
 	}
 	private static native int getSTNative();
	private static int getTM() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getTMNative();
 	}
 	private static native int getTMNative();
	private static int getUC() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getUCNative();
 	}
 	private static native int getUCNative();
	private static int getUI() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getUINative();
 	}
 	private static native int getUINative();
	private static int getUL() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getULNative();
 	}
 	private static native int getULNative();
	private static int getUN() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getUNNative();
 	}
 	private static native int getUNNative();
	private static int getUR() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getURNative();
 	}
 	private static native int getURNative();
	private static int getUS() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getUSNative();
 	}
 	private static native int getUSNative();
	private static int getUT() {
		com.calnedor.volumeviz.internal.JniInitializer.checkInit();
 		return getUTNative();
 	}
 	private static native int getUTNative();
	/**
	 * Returns the code read from native code when the constant was created.
	 */
	public int getValue() {
		return this.value;
	}

	/**
	 * Overloads the enum's built-in valueOf(String); this one looks the constant up by integer
	 * code through the helper.
	 */
	public static VRs valueOf(final int value) {
		return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(VRs.class, value);
	}
}

    /**
     * Deleting handle used only for tags created by the public constructors. It forwards the peer
     * to this class's native delete routine.
     */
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
        // Other commands get the plain com.calnedor.internal.NativeResourceHandle, named in full
        // because the nested class has the same simple name.
        if (command != com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance)
            return new com.calnedor.internal.NativeResourceHandle(this, nativePeer, command);

        return new NativeResourceHandle(this, nativePeer, command);
    }


	/**
	 * The numbered ctorImpl names keep the native constructors apart. Each returns a new peer,
	 * which the matching public constructor passes on together with CreateInstance.
	 */
	private static native long ctorImpl2(short group, short element);
	private static native String getNameImpl(long nativePeer);
	private static native long ctorImpl1(int id);
	private static native short getElementImpl(long nativePeer);
	private static native int getIdImpl(long nativePeer);
	private static native short getGroupImpl(long nativePeer);
	private static native long ctorImpl3(String name);
	/**
	 * The first peer is the target and the second the source; the copy constructor relies on this
	 * order.
	 */
	private static native void setValueImpl(long nativePeer, long tag);
	/**
	 * Takes a raw source address and an array of peers of already created target tags.
	 */
	private static native void toArrayImpl(long nativePeer, long[] handles);
	private static native long ctorImpl();
	private static native int getVRImpl(long nativePeer);

	/**
	 * Wraps a peer with the given command; the public constructors reach this with CreateInstance.
	 */
	protected SoDicomTag(com.calnedor.inventor.Inventor.ConstructorCommand command, long nativePeer) {
 		super(command, nativePeer);

		this.initializeFields();
	}
	
	/**
	 * Works in two steps. First this() makes a new empty native tag with its own deleting handle,
	 * then setValue copies the source tag into it. A null tag throws NullPointerException in
	 * setValue, after the empty tag already exists.
	 */
	public SoDicomTag(SoDicomTag tag) {
		this();
		setValue(tag);
	}

	/**
	 * Java's short is signed, so a 16-bit pattern of 0x8000 arrives as -32768, and getGroup() &
	 * 0xFFFF gives back 32768.
	 */
	public short getGroup() {
 		return getGroupImpl(getNativeResourceHandle());
	}

	// Fills freshly created Java tags with the values of the native tag array.
	public static SoDicomTag[] toArray(long tag, long count) {
		// count is cast to int, so it must fit in that range. A negative count makes the array
		// creation throw NegativeArraySizeException. A count of 0 gives an empty array, and
		// toArrayImpl is still called with no handles.
		SoDicomTag[] outArray = new SoDicomTag[(int)count];
		// handles[i] holds the peer of outArray[i], so both arrays stay index-aligned for the
		// native fill.
		long[] handles = new long[(int)count];

		// Every slot gets a new Java-created tag before the native call, so each one owns a
		// deleting handle. With a count of 2, handles holds the peers of two empty tags when
		// toArrayImpl runs.
		for (int i = 0; i < count; i++) {
			outArray[i] = new SoDicomTag();
			handles[i] = outArray[i].getNativeResourceHandle();
		}

		// tag is a raw native address, not a SoDicomTag, and is handed over as given.
		toArrayImpl(tag, handles);
		
		return outArray;
	}

	/**
	 * tag must not be null: tag.getNativeResourceHandle() runs before the native call, so a null
	 * argument throws NullPointerException.
	 */
	public void setValue(com.calnedor.volumeviz.readers.dicom.SoDicomTag tag) {
 		setValueImpl(getNativeResourceHandle(), tag.getNativeResourceHandle());
	}

	/**
	 * Creates a default native tag; every other public constructor follows this same
	 * CreateInstance pattern.
	 */
	public SoDicomTag() {
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Native code resolves the name; Java does no validation of its own.
	 */
	public SoDicomTag(String name) {
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl3(name));
	}

	/**
	 * Read it the same way as getGroup: the value is a signed short, and masking with 0xFFFF gives
	 * the unsigned number.
	 */
	public short getElement() {
 		return getElementImpl(getNativeResourceHandle());
	}

	public int getId() {
 		return getIdImpl(getNativeResourceHandle());
	}

	public String getName() {
 		return getNameImpl(getNativeResourceHandle());
	}

	/**
	 * The id goes to native code unchanged, and the returned peer gets the deleting handle.
	 */
	public SoDicomTag(int id) {
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl1(id));
	}

	/**
	 * The native int is mapped to VRs through the same helper that VRs.valueOf uses.
	 */
	public com.calnedor.volumeviz.readers.dicom.SoDicomTag.VRs getVR() {
 		return com.calnedor.inventor.IntegerValuedEnumHelper.fromIntValue(VRs.class, getVRImpl(getNativeResourceHandle()));
	}

	/**
	 * Java shorts are signed, so values above 0x7FFF must be passed in cast form; for example,
	 * (short) 0x8000 is -32768.
	 */
	public SoDicomTag(short group, short element) {
		this(com.calnedor.inventor.Inventor.ConstructorCommand.CreateInstance, ctorImpl2(group, element));
	}

}
