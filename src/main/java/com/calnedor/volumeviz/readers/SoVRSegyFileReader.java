package com.calnedor.volumeviz.readers;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.SbVec2d;
import com.calnedor.ldm.readers.SoVolumeReader;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/** 
 * Reads SEG Y files.
 *
 * This class is used to read SEGY files. It gives access to the
 * text and binary headers, the trace headers, the inline, crossline
 * and z ranges and the trace coordinates of the file.
 */
public class SoVRSegyFileReader extends SoVolumeReader {

	/**
	 * The possible answers supported for scanning callback.
	 * The result can continue or abort the scan process
	 */
	public enum SegyScanningResps implements IntegerValuedEnum {
		/**
		 * Result to continue the scanning process
		 */
		SCAN_CONTINUE(SCANCONTINUE()),
		/**
		 * Result to abort the scanning process
		 */
		SCAN_ABORT(SCANABORT());
		
		/**
		 * Enum constant values come from the native library, so JNI must be initialised before the
		 * first constant is built; each getter calls checkInit for that reason.
		 */
		private static native int getSCANCONTINUENative();
		private static int SCANCONTINUE() { JniInitializer.checkInit(); return getSCANCONTINUENative(); }
		private static native int getSCANABORTNative();
		private static int SCANABORT() { JniInitializer.checkInit(); return getSCANABORTNative(); }
		/**
		 * The stored value is the native integer, not the ordinal, so getValue is what must be
		 * passed back across JNI.
		 */
		private SegyScanningResps(int value) {this.value = value;}
		private int value;
		public int getValue() {return value;}
		
		/**
		 * Convert an integer to a SegyScanningResps value
		 * 
		 * @param value integer to convert
		 * @return SegyScanningResps
		 */
		public static SegyScanningResps valueOf(int value)
		{
			// Lookup is by native value; an integer matching no constant is resolved however
			// IntegerValuedEnumHelper handles unknown values.
			return IntegerValuedEnumHelper.fromIntValue(SegyScanningResps.class, value);
		}
		
	};
	
	/**
	 * The supported byte orders in a SEGY file
	 */
	public enum SegyByteOrders implements IntegerValuedEnum {
		/**
		 * little endian byte order
		 */
		SEGY_LITTLE_ENDIAN(SEGYLITTLEENDIAN()),
		
		/**
		 * big endian byte order
		 */
		SEGY_BIG_ENDIAN(SEGYBIGENDIAN());
        
        /**
         * As with the scan responses, these values are read from native code at enum
         * initialisation, after checkInit.
         */
        private static native int getSEGYLITTLEENDIANNative();
    private static int SEGYLITTLEENDIAN() { JniInitializer.checkInit(); return getSEGYLITTLEENDIANNative(); }
    private static native int getSEGYBIGENDIANNative();
    private static int SEGYBIGENDIAN() { JniInitializer.checkInit(); return getSEGYBIGENDIANNative(); }
        
        private SegyByteOrders(int value) {this.value = value;}
        private int value;
        public int getValue() {return value;}
        
        /**
         * Convert an integer to a SegyByteOrders value
         * 
         * @param val integer to convert
         * @return SegyByteOrders
         */
        public static SegyByteOrders valueOf(int val) 
        {
            // Maps the native byte order code back to a constant by value rather than by ordinal.
            return IntegerValuedEnumHelper.fromIntValue(SegyByteOrders.class, val);
        }
            
    };

	/**
	 * The supported axis orders in an output LDM with a SEGY file
	 */
	public enum SegyAxisOrders implements IntegerValuedEnum {
		/**
		 * X axis is the sample axis, Y axis is the inline axis and Z
		 * axis is the crossline axis
		 */
		XYZ_AS_SAMPLE_INLINE_CROSSLINE(XYZASSAMPLEINLINECROSSLINE()),
		
		/**
		 * X axis is the inline axis, Y axis is the crossline axis and Z
		 * axis is the sample axis
		 */
		XYZ_AS_INLINE_CROSSLINE_SAMPLE(XYZASINLINECROSSLINESAMPLE());
		
	    /**
	     * Axis order values are also supplied by native code and depend on JNI being initialised
	     * first.
	     */
	    private static native int getXYZASSAMPLEINLINECROSSLINENative();
	    private static int XYZASSAMPLEINLINECROSSLINE() { JniInitializer.checkInit(); return getXYZASSAMPLEINLINECROSSLINENative(); }
	    private static native int getXYZASINLINECROSSLINESAMPLENative();
	    private static int XYZASINLINECROSSLINESAMPLE() { JniInitializer.checkInit(); return getXYZASINLINECROSSLINESAMPLENative(); }
	        
	        private SegyAxisOrders(int value) {this.value = value;}
	        private int value;
	        public int getValue() {return value;}
	        
	        /**
	         * Convert an integer to a SegyAxisOrders value
	         * 
	         * @param val integer to convert
	         * @return SegyAxisOrders
	         */
	        public static SegyAxisOrders valueOf(int val) 
	        {
	            // Resolves a native axis order code by value; ordinals are not meaningful here.
	            return IntegerValuedEnumHelper.fromIntValue(SegyAxisOrders.class, val);
	        }
	            
	    };

	static {
        // Runs before any native method of this class is used, so the library is loaded before
        // ctorImpl or any Impl call.
        JarInitializer.checkInit();	} 

	static native String getClassTypeId();
	private static native void getZRangeImpl(long handle, int[] voxel, int[] step, int[] size);
	private static native boolean getSegyTraceHeaderImpl(long handle, int traceIndex, long binder);
	private static native long ctorImpl();
	private static native void setSegyTraceHeaderBytePositionImpl(long handle, long binder);
	private static native void getCrosslineRangeImpl(long handle, int[] voxel, int[] step, int[] size);
	private static native boolean getP1P2P3CoordinatesImpl(long handle, double[] InP1, double[] InP2, double[] InP3, double[] InP4);
	private static native void getSegyTraceHeaderBytePositionImpl(long handle, long binder);
	private static native void setCrosslineRangeImpl(long handle, int voxel, int step, int size);
	/**
	 * Static and handle-free: this flag applies to every instance, not just this reader.
	 */
	private static native void setVolumeSizeVoxelsImpl(boolean volumeSizeInVoxels);
	private static native void setSegyAxisOrderImpl(long handle, int axisOrder);
	private static native void setSegyByteOrderImpl(long handle, int byteOrder);
	private static native String getSegyTextHeaderImpl(long handle);
	private static native boolean getSegyFileHeaderImpl(long handle, long binder, boolean byteSwapped);
	private static native boolean setSegyFileHeaderImpl(long handle, long binder);
	private static native void setZRangeImpl(long handle, int voxel, int step, int size);
	private static native int getSegyAxisOrderImpl(long handle);
	private static native boolean getTraceCoordImpl(long handle, int il, int xl, double[] inCoord);
	private static native int getNumTracesImpl(long handle);
	private static native int getSegyByteOrderImpl(long handle);
	private static native void setSegyTextHeaderAsciiImpl(long handle, boolean ascii);
	private static native boolean isSegyRegularImpl(long handle);
	private static native void setInlineRangeImpl(long handle, int voxel, int step, int size);
	private static native void getInlineRangeImpl(long handle, int[] voxel, int[] step, int[] size);

	/**
	 * Wraps an existing native object; initializeFields runs after super so the handle is already
	 * set.
	 */
	protected SoVRSegyFileReader(ConstructorCommand cmd, long nativeHandle) {
		super(cmd, nativeHandle); 
		initializeFields(); 
	}

/** 
 * Get the original header of the SEGY file.
 *
 * @return the file header, or null on failure
 */
	public SoVRSegyFileHeader getSegyFileHeader() {
		// Delegates with byteSwapped false, so the header is requested unswapped.
		return getSegyFileHeader(false);
	}

/**
 * Constructor of the reader.
 */
public SoVRSegyFileReader() { this(ConstructorCommand.CreateInstance, ctorImpl()); }

/** 
 * Check if the file is regular or not.
 * 
 * @return true if the file is regular
 */
public boolean isSegyRegular() {return isSegyRegularImpl(getNativeResourceHandle());}

/** 
 * Indicates whether the size of the LDM build is in bytes
 * or in voxels.
 * <p>
 * If the flag is set to TRUE, the size of the LDM will be in voxels,
 * if it is set to FALSE it will be in bytes.
 *
 * @param volumeSizeInVoxels indicates if the size is in voxels or in bytes
 */
public static void setVolumeSizeVoxels(boolean volumeSizeInVoxels) {setVolumeSizeVoxelsImpl(volumeSizeInVoxels);}

/**
 * Gets a range of voxels for the crossline axis
 *
 * @return A vector of integers {firstVoxel, dataStep, voxelCount}
 */
public int[] getCrosslineRange() {
	// Single-element arrays act as out-parameters for the native call, which writes one int into
	// each.
	int[] voxel = new int[1];
	int[] step = new int[1];
	int[] size = new int[1];
	getCrosslineRangeImpl(getNativeResourceHandle(), voxel,step,size);
	// Packed as {firstVoxel, dataStep, voxelCount}; for example first 10, step 2, count 50 gives
	// {10, 2, 50}.
	int[] result = new int[3];
	result[0] = voxel[0];
	result[1] = step[0];
	result[2] = size[0];
	return result;
}

/**
 * Gets the location in the SEG-Y file of the trace header
 */
public SoVRSegyTraceHeaderBytePosition getSegyTraceHeaderBytePosition() {
  // A fresh native object is allocated and filled in place through its handle; every call returns
  // a new instance.
  SoVRSegyTraceHeaderBytePosition result = new SoVRSegyTraceHeaderBytePosition();
  getSegyTraceHeaderBytePositionImpl(getNativeResourceHandle(), result.getNativeResourceHandle());
  return result;
}

/**
 * Sets the location in the SEG-Y file of the trace header
 *
 * @param InTraceHeaderBytePosition trace header byte position
 */
public void setSegyTraceHeaderBytePosition(SoVRSegyTraceHeaderBytePosition InTraceHeaderBytePosition) {
  // Null is passed to native code as ZeroHandle rather than raising an exception here.
  setSegyTraceHeaderBytePositionImpl(getNativeResourceHandle(),
                   (InTraceHeaderBytePosition != null ? InTraceHeaderBytePosition.getNativeResourceHandle() : ZeroHandle));
}

/** 
 * Get the original header of the SEGY file.
 *
 * @param byteSwapped whether the header is byte swapped
 * @return the file header, or null on failure
 */
public SoVRSegyFileHeader getSegyFileHeader(boolean byteSwapped ) {
  // The result is filled through its native handle; the null test is always true because the
  // object was just created.
  SoVRSegyFileHeader result = new SoVRSegyFileHeader();
  if (getSegyFileHeaderImpl(getNativeResourceHandle(), (result != null ? result.getNativeResourceHandle() : ZeroHandle), byteSwapped))
    return result;
  // A false native result discards the allocated header and returns null, so callers must check
  // for null.
  return null;
}

/**
 * Gets a range of voxels for the inline axis
 *
 * @return A vector of integers {firstVoxel, dataStep, voxelCount}
 */
public int[] getInlineRange() {
	// Same out-parameter pattern as the crossline range, one slot per value.
	int[] voxel = new int[1];
	int[] step = new int[1];
	int[] size = new int[1];
	getInlineRangeImpl(getNativeResourceHandle(), voxel,step,size);
	// Layout {firstVoxel, dataStep, voxelCount}, matching the other range getters.
	int[] result = new int[3];
	result[0] = voxel[0];
	result[1] = step[0];
	result[2] = size[0];
	return result;
}

/**
 * Get the trace header for a specific trace index
 *
 * @param InTraceIndex The Trace index
 * @return the trace header, or null on failure
 */
public SoVRSegyTraceIdHeader getSegyTraceHeader(int InTraceIndex) {
  // Index validity is decided by native code; a false return yields null instead of a partly
  // filled header.
  SoVRSegyTraceIdHeader result = new SoVRSegyTraceIdHeader();
  if (getSegyTraceHeaderImpl(getNativeResourceHandle(), InTraceIndex, (result != null ? result.getNativeResourceHandle() : ZeroHandle)))
    return result;
  return null;
}

/**
 * Sets a range of voxels for the crossline axis
 *
 * @param voxel first voxel in data range
 * @param step voxel data step
 * @param size size of data range
 */
public void setCrosslineRange(int voxel, int step, int size) {
	// Arguments are forwarded unchecked; range validation, if any, is native.
	setCrosslineRangeImpl(getNativeResourceHandle(), voxel,step,size);
}

/**
 * Sets a range of voxels for the inline axis
 *
 * @param voxel first voxel in data range
 * @param step voxel data step
 * @param size size of data range
 */
public void setInlineRange(int voxel, int step, int size) {
	// Forwarded unchecked in the same order as the getter's result: voxel, step, size.
	setInlineRangeImpl(getNativeResourceHandle(), voxel,step,size);
}

/**
 * Sets a range of voxels for the z axis
 *
 * @param voxel first voxel in data range
 * @param step voxel data step
 * @param size size of data range
 */
public void setZRange(int voxel, int step, int size) {
	// Forwarded unchecked; the order matches getZRange's result array.
	setZRangeImpl(getNativeResourceHandle(), voxel,step,size);
}

/** 
 * Get the number of traces in the SEG-Y file
 *
 * @return The number of traces
 */
public int getNumTraces() {return getNumTracesImpl(getNativeResourceHandle());}

/**
 * Gets the axis order used in the output LDM
 */
public SegyAxisOrders getSegyAxisOrder() {
    // Converts the native axis order code back to an enum by value.
    return IntegerValuedEnumHelper.fromIntValue(SegyAxisOrders.class, getSegyAxisOrderImpl(getNativeResourceHandle()));
}

/** 
 * Sets the byte order of the SEGY file.
 *
 * @param byteOrder big endian or little endian
 */
public void setSegyByteOrder(SegyByteOrders byteOrder) {setSegyByteOrderImpl(getNativeResourceHandle(), byteOrder.getValue());}

/**
 * Gets the text header
 *
 * @return The text header
 */
public String getSegyTextHeader() {return getSegyTextHeaderImpl(getNativeResourceHandle());}

/**
 * If true, the text header is written in ASCII instead of EBCDIC
 */
public void setSegyTextHeaderAscii(boolean SegyTextHeaderAscii) {setSegyTextHeaderAsciiImpl(getNativeResourceHandle(), SegyTextHeaderAscii);}

/**
 * Convert inlines and crosslines into coordinates
 *
 * @param inlineNumber Number on the inline axis
 * @param crossLineNumber Number on the crossline axis
 * @return coordinate vector, or null on failure
 */
public SbVec2d getTraceCoord(int inlineNumber, int crossLineNumber) {
  // The native call writes the two coordinates straight into the vector's backing array.
  SbVec2d result=new SbVec2d();
  if (getTraceCoordImpl(getNativeResourceHandle(), inlineNumber, crossLineNumber, (result != null ? result.array : null))) {
    return result;
  }
  // Null signals that native code could not map this inline and crossline pair.
  return null;
}

/** 
 * Set the final header of the SEGY file, the current header can be
 * retrieved using the API getSegyFileHeader().  
 *
 * @return TRUE if success, FALSE if failed
 */
public boolean setSegyFileHeader(SoVRSegyFileHeader outHeader) {return setSegyFileHeaderImpl(getNativeResourceHandle(), (outHeader != null ? outHeader.getNativeResourceHandle() : ZeroHandle));}

/**
 * Gets a range of voxels for the z axis
 *
 * @return A vector of integers {firstVoxel, dataStep, voxelCount}
 */
public int[] getZRange() {
	// Same out-parameter pattern as the inline and crossline range getters.
	int[] voxel = new int[1];
	int[] step = new int[1];
	int[] size = new int[1];
	getZRangeImpl(getNativeResourceHandle(), voxel,step,size);
	int[] result = new int[3];
	result[0] = voxel[0];
	result[1] = step[0];
	result[2] = size[0];
	return result;
}

/**
 * Get the corner coordinates of the volume
 *
 * @return the four coordinates, or null on failure
 */
public SbVec2d[] getP1P2P3Coordinates() {
  // Four vectors are filled in place through their backing arrays by a single native call.
  SbVec2d InP1 = new SbVec2d();
  SbVec2d InP2 = new SbVec2d();
  SbVec2d InP3 = new SbVec2d();
  SbVec2d InP4 = new SbVec2d();
  if (getP1P2P3CoordinatesImpl(getNativeResourceHandle(), (InP1 != null ? InP1.array : null), (InP2 != null ? InP2.array : null), (InP3 != null ? InP3.array : null), (InP4 != null ? InP4.array : null))) {
    // Returned in the order P1, P2, P3, P4 as the native call filled them.
    SbVec2d[] result = new SbVec2d[4];
    result[0] = InP1;
    result[1] = InP2;
    result[2] = InP3;
    result[3] = InP4;
    return result;
  }
  // On failure no partial corner set is returned, even if some vectors were written.
  return null;
}

/**
 * Sets the axis order used in the output LDM
 */
public void setSegyAxisOrder(SegyAxisOrders order) {setSegyAxisOrderImpl(getNativeResourceHandle(), order.getValue());}

/** 
 * Gets the byte order of the SEGY file.
 *
 * @return The byte order
 */
public SegyByteOrders getSegyByteOrder() {
    // Converts the stored native byte order code back to an enum by value.
    return IntegerValuedEnumHelper.fromIntValue(SegyByteOrders.class, getSegyByteOrderImpl(getNativeResourceHandle()));
}
}
