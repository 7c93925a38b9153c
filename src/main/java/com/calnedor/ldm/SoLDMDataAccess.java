package com.calnedor.ldm;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbLine;
import com.calnedor.inventor.SbPlane;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;
import com.calnedor.ldm.nodes.SoDataSet;

import java.nio.ByteBuffer;

/**
 * Java wrapper over a native LDM data access object. Synchronous getData overloads fill DataInfo
 * structures from native output arrays. requestData starts asynchronous reads that complete
 * through endRequest.
 */
public class SoLDMDataAccess extends Inventor {
    static {
        // Ensures the library jar is initialized before any native member of this class is used.
        JarInitializer.checkInit();
    }
    
    
	/**
	 * Enumered Errors values Callbacks are executed with a request ID as parameter. To know if the request has successfully succeded, several
	 * informations are available via some calls to SoLDMDataAccess, which holds some Errors values definitions.
	 */
	public enum ErrorValues implements IntegerValuedEnum {
		/**
		 *  The last call to an async request has completed.
		 */
		CORRECT(getCORRECT()),
		/**
		 *  The request was incorrect due to an invalid resolution.
		 */
		INCORRECT_RESOLUTION(getINCORRECTRESOLUTION()),
		/**
		 *  The request was incorrect due to a bound box outside the range.
		 */
		INCORRECT_SUBVOLUME(getINCORRECTSUBVOLUME()),
		/**
		 *  The request was incorrect due to a line outside the range.
		 */
		INCORRECT_LINE(getINCORRECTLINE()),
		/**
		 *  The request was incorrect due to a polyline outside the range.
		 */
		INCORRECT_POLYLINE(getINCORRECTPOLYLINE()),
		/**
		 *  The request was incorrect due to a plane outside the range.
		 */
		INCORRECT_PLANE(getINCORRECTPLANE()),
		/**
		 *  The request was incorrect due to an invalid position.
		 */
		INCORRECT_POSITION(getINCORRECTPOSITION()),
		/**
		 *  The request was incorrect due to a coordinate outside the range.
		 */
		INCORRECT_COORDINATE(getINCORRECTCOORDINATE()),
		/**
		 *  The request could not proceed because the main memory is full.
		 */
		MEMORY_FULL(getMEMORYFULL()),
		/**
		 *  The returned request ID was not one of the waiting ones. It was not one of the known callbacks.<br>
		 */
		REQUEST_NOT_COMPLETED(getREQUESTNOTCOMPLETED()),
		/**
		 *  The request was not found between the requests not yet processed.<br>
		 */
		REQUEST_NOT_FOUND(getREQUESTNOTFOUND()),
		/**
		 * The request was incorrect due to an incorrect buffer.
		 */
		INCORRECT_BUFFER(getINCORRECTBUFFER()),
        
        ;
        
        ErrorValues(int value) {
            this.value = value;
        }
        
        private static native int getCORRECTNative();
        private static int getCORRECT() {
            // JNI must be initialized before the native getter runs, because enum constants can be
            // initialized before any instance exists.
            JniInitializer.checkInit();
            return getCORRECTNative();
        }
        
        private static native int getINCORRECTBUFFERNative();
        private static int getINCORRECTBUFFER() {
            JniInitializer.checkInit();
            return getINCORRECTBUFFERNative();
        }
        
        private static native int getINCORRECTCOORDINATENative();
        private static int getINCORRECTCOORDINATE() {
            JniInitializer.checkInit();
            return getINCORRECTCOORDINATENative();
        }
        
        private static native int getINCORRECTLINENative();
        private static int getINCORRECTLINE() {
            JniInitializer.checkInit();
            return getINCORRECTLINENative();
        }
        
        private static native int getINCORRECTPLANENative();
        private static int getINCORRECTPLANE() {
            JniInitializer.checkInit();
            return getINCORRECTPLANENative();
        }
        
        private static native int getINCORRECTPOLYLINENative();
        private static int getINCORRECTPOLYLINE() {
            JniInitializer.checkInit();
            return getINCORRECTPOLYLINENative();
        }
        
        private static native int getINCORRECTPOSITIONNative();
        private static int getINCORRECTPOSITION() {
            JniInitializer.checkInit();
            return getINCORRECTPOSITIONNative();
        }
        
        private static native int getINCORRECTRESOLUTIONNative();
        private static int getINCORRECTRESOLUTION() {
            JniInitializer.checkInit();
            return getINCORRECTRESOLUTIONNative();
        }
        
        private static native int getINCORRECTSUBVOLUMENative();
        private static int getINCORRECTSUBVOLUME() {
            JniInitializer.checkInit();
            return getINCORRECTSUBVOLUMENative();
        }
        
        private static native int getMEMORYFULLNative();
        private static int getMEMORYFULL() {
            JniInitializer.checkInit();
            return getMEMORYFULLNative();
        }
        
        private static native int getREQUESTNOTCOMPLETEDNative();
        private static int getREQUESTNOTCOMPLETED() {
            JniInitializer.checkInit();
            return getREQUESTNOTCOMPLETEDNative();
        }
        
        private static native int getREQUESTNOTFOUNDNative();
        private static int getREQUESTNOTFOUND() {
            JniInitializer.checkInit();
            return getREQUESTNOTFOUNDNative();
        }
        
		public static ErrorValues valueOf(int value) 
		{
			// Maps a native integer back to a constant by its value, not by its ordinal.
			return IntegerValuedEnumHelper.fromIntValue(ErrorValues.class, value);
		}
        
        public int getValue() {
            return this.value;
        }
        
        private int value;
	}
	/**
	 * Enumered GetDataModes values. Several data access modes are available to optimize the get and request speed.
	 */
	public enum GetDataModes implements IntegerValuedEnum {
		/**
		 *  Unique data are read on the disk and stored in the cache. getData calls may wait reads on the disk (huge volume dependent).<br>
		 */
		CACHE(getCACHE()),
		/**
		 *  Data are directly read on the disk without using the cache so no additional memory is used (no caching and prefetch). getData calls wait for data reads on the disk (huge volume dependent).<br>
		 */
		DIRECT(getDIRECT()),
		/**
		 *  Requested tiles and their associated neighbors are read and stored in the cache. getData calls are expected very fast with data already in the cache (also request(Data/Region/Trace) asynchronous preloading of neighbor tiles). The system manages the cache and discards the less recently used tiles to prevent using the entire memory. User SHOULD use requests(Data/Region/Trace) or they will wait for data reads on the disk (huge volume dependent when data is not yet in the cache).
		 */
		DIRECT_AND_PREFETCH(getDIRECTANDPREFETCH()),
        
        ;
        
        GetDataModes(int value) {
            this.value = value;
        }
        
        private static native int getCACHENative();
        private static int getCACHE() {
            JniInitializer.checkInit();
            return getCACHENative();
        }
        
        private static native int getDIRECTNative();
        private static int getDIRECT() {
            JniInitializer.checkInit();
            return getDIRECTNative();
        }
        
        private static native int getDIRECTANDPREFETCHNative();
        private static int getDIRECTANDPREFETCH() {
            JniInitializer.checkInit();
            return getDIRECTANDPREFETCHNative();
        }
        
		public static GetDataModes valueOf(int value) 
		{
			return IntegerValuedEnumHelper.fromIntValue(GetDataModes.class, value);
		}
        
        public int getValue() {
            return this.value;
        }
        
        private int value;
	}
    
	/**
	 * Owns the native object created by ctorImpl and frees it through deleteNativeHandleImpl.
	 */
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {        
        static {
            JniInitializer.checkInit();
        }

        private static native void deleteNativeHandleImpl(long handle);

		public NativeResourceHandle(Inventor managedObjectFor, long handle,
				ConstructorCommand command) {
			super(managedObjectFor, handle, command);
		}

		@Override
		protected void deleteNativeHandle(long handle) {
			deleteNativeHandleImpl(handle);
		}
	}
    
    /**
     * Creates a new native instance, which is owned by the deletable handle.
     */
    public SoLDMDataAccess() {
    	this(ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native long ctorImpl();
    
    
    
    
    
    /**
     * Entry point for native code when an asynchronous request finishes. It maps the native handle
     * back to its Java wrapper and dispatches to endRequest. If that lookup returned null, this
     * call would throw a NullPointerException.
     */
    private static void invokeEndRequest(long handle, int requestId) {
    	ObjectManager.getManagedObjectFor(SoLDMDataAccess.class, handle).endRequest(requestId);
    }
    /**
     *  The SoLDMDataAccess::getDataBox function returns in the DataInfo structure, the data values on a subvolume (bounding box) of the LDM.
     */
    public class DataInfoBox {
        public int errorFlag;
        public long bufferSize;
        public SbVec3i32 bufferDimension;
    }
    /**
     *  The SoLDMDataAccess::getDataTrace function returns in the DataInfo structure, the data on a trace defined by the inline and crossline numbers (volume edges).
     */
    public class DataInfoTrace {
        public int errorFlag;
        public long bufferSize;
        public int bufferDimension;
    }
    /**
     *  The SoLDMDataAccess::getDataLine function returns in the DataInfo structure, the data values on a line defined in the LDM XY space.
     */
    public class DataInfoLine {
        public int errorFlag;
        public long bufferSize;
        public int bufferDimension;
        public SbVec3i32[] lineCoord;
    }
    /**
     *  The SoLDMDataAccess::getData functions return in the DataInfo structure the data on a plane used to cut the LDM, with Quads [p1(0) p2(1) p3(2) p4(3)].
     */
    public class DataInfoPlane {
        public int errorFlag;
        public long bufferSize;
        public SbVec2i32 bufferDimension;
        public int numPolygonPoints;
        public SbVec3i32[] polygonCoord;
        public SbVec3i32[] quadCoord;
        public int uAxis;
        public int vAxis;
    }
    /**
     *  The SoLDMDataAccess::getData function returns in the DataInfo structure, information and the data on the requested position (tile).
     */
    public class DataInfo {
        public int errorFlag;
        public SoLDMTileID tileID;
        public ByteBuffer tileData;
        public SbVec3i32 tileDimension;
        public SbBox3i32 tilePosition;
    }
    
    /**
     *  The getDataBox function gets the data of a subvolume of the LDM.
     *  The data ids defined in a box minX maxX minY maxY minZ maxZ.
     *  THe parameter resolution is a number giving the requested resolution.
	 */
	public DataInfoBox getData(final int resolution, final SbBox3i32 subVolume)
	{
		// A null buffer object is sent as ZeroHandle.
		return getData(resolution, subVolume, (SoBufferObject)null); 
	}
    /**
     *  The getDataBox function gets the data of a subvolume of the LDM.
     *  The data ids defined in a box minX maxX minY maxY minZ maxZ.
     *  THe parameter resolution is a number giving the requested resolution.
							buffer is a registered buffer object used to store the data.
	 */
	public DataInfoBox getData(final int resolution, final SbBox3i32 subVolume, final SoBufferObject returnFloatBufferObject)
	{
        // Single-element arrays act as out-parameters that the native call fills.
        final int[] errorFlag= new int[1];
        final long[] bufferSize = new long[1];
        final SbVec3i32 bufferDimension = new SbVec3i32();

		getDataBoxNativ(
                this.getNativeResourceHandle().longValue(),
				resolution,
                subVolume.array,
				(returnFloatBufferObject != null) ?  returnFloatBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle,
                errorFlag, bufferSize, bufferDimension.array);            

        DataInfoBox dataInfo = new DataInfoBox();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = bufferDimension;
        return dataInfo;
	}
    private native void getDataBoxNativ(long thisHandle,
    		final int resolution,
    		final int[] minXMaxXminYmaxYminZmaxZ,
    		final long returnFloatBufferObject,
            final int[] errorFlag, final long[] bufferSize, final int[] bufferDimension);
    /**
     * The buffer must be direct and in native byte order, or an IllegalArgumentException is thrown
     * before any native call. A null buffer skips both checks and is passed through as null.
     */
    public DataInfoBox getData(final int resolution, final SbBox3i32 subVolume, final java.nio.ByteBuffer data) {
        if(data != null) {
            if(!data.isDirect()) {
                throw new IllegalArgumentException("Not a direct buffer.");
            }
            // The order is compared with the platform's native order, because the values are
            // written as raw native bytes. A buffer left at the default big-endian order is
            // rejected on little-endian hosts.
            if(!data.order().equals(java.nio.ByteOrder.nativeOrder())) {
                throw new IllegalArgumentException("Buffer endian different from native endian.");
            }
        }
		
        final int[] errorFlag= new int[1];
        final long[] bufferSize = new long[1];
        final SbVec3i32 bufferDimension = new SbVec3i32();
		getDataBoxNativ(
				this.getNativeResourceHandle().longValue(), 
				resolution, 
                subVolume.array,
				 data, 
                errorFlag, bufferSize, bufferDimension.array);
        DataInfoBox dataInfo = new DataInfoBox();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = bufferDimension;
        return dataInfo;

	}
    /**
     * Overload for a caller-owned java.nio buffer. It is passed to native code as a Buffer object,
     * not as a handle, so native code reads its memory directly.
     */
    private native void getDataBoxNativ(long thisHandle,
    		final int resolution,
    		final int[] minXMaxXminYmaxYminZmaxZ, java.nio.Buffer data,
			final int[] errorFlag, final long[] bufferSize, final int[] bufferDimension);
	
	/**
	 *  The getDataPlane function gets the data of a plane used to cut the LDM. <br>
	 *  The data ids defined in a box minX
	maxX minY maxY minZ maxZ. <br>
	 *  The plane parameter is the plane used to cut the LDM, respectively a number giving the requested resolution.<br>
	 */
	public DataInfoPlane getData(final int resolution, final SbBox3i32 subVolume, final SbPlane plane)
	{
		return getData(resolution, subVolume, plane, (SoBufferObject)null); 
	}
	/**
	 *  The getDataPlane function gets the data of a plane used to cut the LDM. <br>
	 *  The data ids defined in a box minX
							maxX minY maxY minZ maxZ. <br>
							The plane parameter is the plane used to cut the LDM, respectively a number giving the requested resolution.<br>
							buffer is a registered buffer object used to store the data.
	 */
	public DataInfoPlane getData(final int resolution, final SbBox3i32 subVolume, final SbPlane plane, final SoBufferObject returnFloatBufferObject)
	{
		// Slot 0 holds the error flag. Slots 1 to 3 carry the polygon point count and the u and v
		// axis indices, which are unpacked below.
		final int[] errorFlag= new int[4];
        final long[] bufferSize = new long[1];
        final SbVec2i32 bufferDimension = new SbVec2i32();
        // Four quad corners of three coordinates each, flattened as 4 * 3 = 12 ints.
        final int arrayLength = 4 * 3;
        final int[] quadCoord = new int[arrayLength];
        // room for up to 6 polygon points, 3 coordinates each
        int arrayLengthPolygon = 6 * 3;
        // Flat layout of x, y and z per point. Point i sits at indices 3*i to 3*i+2, so at most 6
        // points can be stored.
        int[] polygonCoord = new int[arrayLengthPolygon];

        getDataPlaneNativ(
				this.getNativeResourceHandle().longValue(),
				resolution, 
                subVolume.array,
                plane.array,
				(returnFloatBufferObject != null) ? returnFloatBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle,
                errorFlag, bufferSize, bufferDimension.array, quadCoord, polygonCoord);
        DataInfoPlane dataInfo = new DataInfoPlane();        
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.numPolygonPoints = errorFlag[1];
        dataInfo.uAxis = errorFlag[2];
        dataInfo.vAxis = errorFlag[3];
        dataInfo.bufferDimension = bufferDimension;
        
        // numPolygonPoints comes from native output, not from the array length. A count above 6
        // would index past polygonCoord, and a count of 0 gives an empty array.
        dataInfo.polygonCoord = new SbVec3i32[dataInfo.numPolygonPoints];
        for (int i=0; i<dataInfo.numPolygonPoints; i++) {
            dataInfo.polygonCoord[i] = new SbVec3i32();
            dataInfo.polygonCoord[i].setValue(polygonCoord[3 * i], polygonCoord[3 * i + 1], polygonCoord[3 * i + 2]);
        }
        // The quad always has exactly 4 corners, p1 to p4 in order. Corner i reads quadCoord[3*i
        // .. 3*i+2], so corner 3 uses indices 9 to 11.
        dataInfo.quadCoord = new SbVec3i32[4];
        for (int i=0; i<4; i++) {
            dataInfo.quadCoord[i] = new SbVec3i32();
            dataInfo.quadCoord[i].setValue(quadCoord[3 * i], quadCoord[3 * i + 1], quadCoord[3 * i + 2]);
        }

        return dataInfo;
	}
    private native void getDataPlaneNativ(long thisHandle,
    		final int resolution,
    		final int[] minXMaxXminYmaxYminZmaxZ,
            final float[] plane,
            final long returnFloatBufferObject,
            final int[] errorFlag, final long[] bufferSize, final int[] bufferDimension,
            final int[] quadCoord,
            final int[] polygonCoord);
    
    public DataInfoPlane getData(final int resolution, final SbBox3i32 subVolume, final SbPlane plane, final java.nio.ByteBuffer data) {
        if(data != null) {
            if(!data.isDirect()) {
                throw new IllegalArgumentException("Not a direct buffer.");
            }
            if(!data.order().equals(java.nio.ByteOrder.nativeOrder())) {
                throw new IllegalArgumentException("Buffer endian different from native endian.");
            }
        }
		
        // Same output layout as the SoBufferObject overload: slot 0 is the error flag, then the
        // point count, the u axis and the v axis.
        final int[] errorFlag= new int[4];
        final long[] bufferSize = new long[1];
        final SbVec2i32 bufferDimension = new SbVec2i32();
        final int arrayLength = 4 * 3;
        final int[] quadCoord = new int[arrayLength];
        // room for up to 6 polygon points, 3 coordinates each
        int arrayLengthPolygon = 6 * 3;
        int[] polygonCoord = new int[arrayLengthPolygon];
		
        getDataPlaneNativ(
                this.getNativeResourceHandle().longValue(), resolution, 
                subVolume.array,
                plane.array, data, errorFlag, bufferSize, bufferDimension.array, quadCoord, polygonCoord);
        DataInfoPlane dataInfo = new DataInfoPlane();        
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.numPolygonPoints = errorFlag[1];
        dataInfo.uAxis = errorFlag[2];
        dataInfo.vAxis = errorFlag[3];
        dataInfo.bufferDimension = bufferDimension;
        
        dataInfo.polygonCoord = new SbVec3i32[dataInfo.numPolygonPoints];
        for (int i=0; i<dataInfo.numPolygonPoints; i++) {
            dataInfo.polygonCoord[i] = new SbVec3i32();
            dataInfo.polygonCoord[i].setValue(polygonCoord[3 * i], polygonCoord[3 * i + 1], polygonCoord[3 * i + 2]);
        }
        dataInfo.quadCoord = new SbVec3i32[4];
        for (int i=0; i<4; i++) {
            dataInfo.quadCoord[i] = new SbVec3i32();
            dataInfo.quadCoord[i].setValue(quadCoord[3 * i], quadCoord[3 * i + 1], quadCoord[3 * i + 2]);
        }

        return dataInfo;
    }
    private native void getDataPlaneNativ(long thisHandle,
    		final int resolution,
    		final int[] minXMaxXminYmaxYminZmaxZ,
            final float[] plane, java.nio.Buffer data,
			final int[] errorFlag, final long[] bufferSize, final int[] bufferDimension,
			final int[] quadCoord,
			final int[] polygonCoord);

	/**
	 *  The getDataLine function gets the data values on a line defined in the LDM XY space. <br>
	 *  The data ids defined in a box minX
	maxX minY maxY minZ maxZ. <br>
	 *  The line parameter defines the line and a number giving the requested resolution.<br>
	 */
	public DataInfoLine getData(final int resolution, final SbBox3i32 subVolume, final SbLine line)
	{
		return getData(resolution, subVolume, line, (SoBufferObject)null); 
	}
	/**
	 *  The getDataLine function gets the data values on a line defined in the LDM XY space. <br>
	 *  The data ids defined in a box minX
							maxX minY maxY minZ maxZ. <br>
							The line parameter defines the line and a number giving the requested resolution.<br>
							buffer is a registered buffer object used to store the data.
	 */
	public DataInfoLine getData(final int resolution, final SbBox3i32 subVolume, final SbLine line, final SoBufferObject returnByteBufferObject)
	{
        // Slot 0 is the error flag and slot 1 is the number of samples on the line, which becomes
        // bufferDimension.
        final int[] errorFlag= new int[2];
        final long[] bufferSize = new long[1];
        final int arrayLength = 3 * 2;
        // Two end points of three coordinates each, flattened as x0, y0, z0, x1, y1, z1.
        final int [] lineCoord= new int[arrayLength];

		getDataLineNativ(
				this.getNativeResourceHandle().longValue(),
				resolution,
                subVolume.array,
                line.array,
				(returnByteBufferObject != null) ? returnByteBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle,
                errorFlag, bufferSize, lineCoord);
        DataInfoLine dataInfo = new DataInfoLine();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        // The second slot of errorFlag carries the sample count, not an error.
        dataInfo.bufferDimension = errorFlag[1];
        // Line end point i reads lineCoord[3*i .. 3*i+2]. For example, i = 1 reads indices 3, 4
        // and 5.
        dataInfo.lineCoord = new SbVec3i32[2];
        for (int i=0; i<2; i++) {
            dataInfo.lineCoord[i] = new SbVec3i32();
            dataInfo.lineCoord[i].setValue(lineCoord[3 * i], lineCoord[3 * i + 1], lineCoord[3 * i + 2]);
        }

        return dataInfo;
	}
    private native void getDataLineNativ(long thisHandle,
    		final int resolution,
            final int[] minXMaxXminYmaxYminZmaxZ,
            final float[] line,
            final long returnByteBufferObject,
            final int[] errorFlag, final long[] bufferSize, final int[] lineCoord);
    
    public DataInfoLine getData(final int resolution, final SbBox3i32 subVolume, final SbLine line, final java.nio.ByteBuffer data) {
        if(data != null) {
            if(!data.isDirect()) {
                throw new IllegalArgumentException("Not a direct buffer.");
            }
            if(!data.order().equals(java.nio.ByteOrder.nativeOrder())) {
                throw new IllegalArgumentException("Buffer endian different from native endian.");
            }
        }
		
        final int[] errorFlag= new int[2];
        final long[] bufferSize = new long[1];
        final int arrayLength = 3 * 2;
        final int [] lineCoord= new int[arrayLength];

		getDataLineNativ(this.getNativeResourceHandle().longValue(), resolution, 
                subVolume.array,
                line.array, data, errorFlag, bufferSize, lineCoord);
        DataInfoLine dataInfo = new DataInfoLine();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = errorFlag[1];
        dataInfo.lineCoord = new SbVec3i32[2];
        for (int i=0; i<2; i++) {
            dataInfo.lineCoord[i] = new SbVec3i32();
            dataInfo.lineCoord[i].setValue(lineCoord[3 * i], lineCoord[3 * i + 1], lineCoord[3 * i + 2]);
        }

        return dataInfo;
    }
    private native void getDataLineNativ(long thisHandle,
    		final int resolution,
            final int[] minXMaxXminYmaxYminZmaxZ,
            final float[] line, java.nio.Buffer data,
            final int[] errorFlag, final long[] bufferSize, final int[] lineCoord);
	
	/**
	 *  The getDataTrace function gets the data on a trace defined by the inline and crossline numbers (volume edges). <br>
	 *  The data ids defined in a box minX
							maxX minY maxY minZ maxZ. <br>
	 *  The trace parameter defines the trace (XY inline and crossline) and a number giving the requested resolution.<br>
	 */
	public DataInfoTrace getData(final int resolution, final SbBox3i32 subVolume, final SbVec2i32 trace)
	{
		return getData(resolution, subVolume, trace, (SoBufferObject)null); 
	}

	/**
	 *  The getDataTrace function gets the data on a trace defined by the inline and crossline numbers (volume edges). <br>
	 *  The data ids defined in a box minX
							maxX minY maxY minZ maxZ. <br>
							The trace parameter defines the trace (XY inline and crossline) and a number giving the requested resolution.<br>
							buffer is a registered buffer object used to store the data.
	 */
	public DataInfoTrace getData(final int resolution, final SbBox3i32 subVolume, final SbVec2i32 trace, final SoBufferObject returnByteBufferObject)
	{
		// Slot 0 is the error flag and slot 1 is the trace sample count, stored as
		// bufferDimension.
		final int[] errorFlag= new int[2];
        final long[] bufferSize = new long[1];

		getDataTraceNativ(
				this.getNativeResourceHandle().longValue(),
				resolution, 
                subVolume.array,
                trace.array,
				(returnByteBufferObject != null) ? returnByteBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle,
                errorFlag, bufferSize);
        DataInfoTrace dataInfo = new DataInfoTrace();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = errorFlag[1];

        return dataInfo;
	}
    private native void getDataTraceNativ(long thisHandle,
    		final int resolution,
            final int[] minXMaxXminYmaxYminZmaxZ,
            final int[] trace,
            final long returnByteBufferObject,
            final int[] errorFlag, final long[] bufferSize);
    
    public DataInfoTrace getData(final int resolution, final SbBox3i32 subVolume, final SbVec2i32 trace, final java.nio.ByteBuffer data) {
        if(data != null) {
            if(!data.isDirect()) {
                throw new IllegalArgumentException("Not a direct buffer.");
            }
            if(!data.order().equals(java.nio.ByteOrder.nativeOrder())) {
                throw new IllegalArgumentException("Buffer endian different from native endian.");
            }
        }
		
        final int[] errorFlag= new int[2];
        final long[] bufferSize = new long[1];

		getDataTraceNativ(
                this.getNativeResourceHandle().longValue(), resolution, 
                subVolume.array,
                trace.array, data, errorFlag, bufferSize);
        DataInfoTrace dataInfo = new DataInfoTrace();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = errorFlag[1];

        return dataInfo;
    }
    private native void getDataTraceNativ(long thisHandle,
    		final int resolution,
            final int[] minXMaxXminYmaxYminZmaxZ,
            final int[] trace, java.nio.Buffer data,
            final int[] errorFlag, final long[] bufferSize);
	
	/**
	 *  The getData function gets information on the requested position (tile). <br>
	 *  The position parameter defines the tile index and a number giving the requested resolution.
	 */
	public DataInfo getData(final int resolution, final SbVec3i32 position)
	{
        // Only slot 0 is read back as the error flag.
        final int[] errorFlag= new int[2];
        final SbVec3i32 tileDim = new SbVec3i32();
        final SbVec3i32 tileFirstIndices = new SbVec3i32();
        final SbVec3i32 tileLastIndices = new SbVec3i32();
        // The tile id is created empty here. Its native handle is passed so native code can fill
        // it, and the same object is then returned in DataInfo.
        final SoLDMTileID tileID = new SoLDMTileID(0L);
        
        
        DataInfo dataInfo = new DataInfo();        
        // The ByteBuffer is produced by native code. If it ever returned null, the order call
        // below would throw a NullPointerException.
        dataInfo.tileData = getDataNativ(this.getNativeResourceHandle(), resolution, 
                position.array, errorFlag, 
                tileDim.array, tileFirstIndices.array, tileLastIndices.array,  
                tileID.getNativeResourceHandle());
        // A newly created ByteBuffer defaults to big-endian order. Setting native order makes
        // multi-byte reads match the tile bytes.
        dataInfo.tileData.order(java.nio.ByteOrder.nativeOrder());
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.tileID = tileID;
        dataInfo.tileDimension = tileDim;
        dataInfo.tilePosition = new SbBox3i32();
        // The tile position is built as a box from the first and last voxel indices the native
        // call wrote.
        dataInfo.tilePosition.setBounds(tileFirstIndices, tileLastIndices);
            
        return dataInfo;
	}
    private native ByteBuffer getDataNativ(final long thisHandle,
    		final int resolution,
            final int[] position,
            final int[] errorFlag,
            final int[] dimensions,
            final int[] firstIndices,
            final int[] lastindices, 
            final long p);
	

    /**
     * The method should be called when an endRequest is received to retrieve the bufferDimension, the bufferSize and errorFlag of the requested tile box.
     * The status of the returned DataInfo may indicate if the request has not successfully succeded.
     */
    public DataInfoBox getRequestedDataBox(final int requestId) {
        
        final int[] errorFlag= new int[1];
        final long[] bufferSize = new long[1];
        final SbVec3i32 bufferDimension = new SbVec3i32();

        getRequestedDataBoxNativ(this.getNativeResourceHandle(), requestId, errorFlag, bufferSize, bufferDimension.array);
        DataInfoBox dataInfo = new DataInfoBox();        
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = bufferDimension;
        
        return dataInfo;
    }
    private native void getRequestedDataBoxNativ(final long handle,
									            final int requestId,
									            final int [] errorFlag,
									            final long [] bufferSize, 
                                                final int[] bufferDimension);
    
    /**
     * The method should be called when an endRequest is received to retrieve the BufferDimension, its BufferSize and errorFlag of the requested line defined in the LDM XY space.
     * The status of the returned DataInfo may indicate if the request has not successfully succeded.
     */
    public DataInfoLine getRequestedDataLine(final int requestId) {
        final int[] errorFlag= new int[2];
        final long[] bufferSize = new long[1];
        final int arrayLength = 3 * 2;
        final int [] lineCoord= new int[arrayLength];

        getRequestedDataLineNativ(this.getNativeResourceHandle(), requestId, errorFlag, bufferSize, lineCoord);
        DataInfoLine dataInfo = new DataInfoLine();        
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = errorFlag[1];
        dataInfo.lineCoord = new SbVec3i32[2];
        for (int i=0; i<2; i++) {
            dataInfo.lineCoord[i] = new SbVec3i32();
            dataInfo.lineCoord[i].setValue(lineCoord[3 * i], lineCoord[3 * i + 1], lineCoord[3 * i + 2]);
        }

        return dataInfo;
    }
    private native void getRequestedDataLineNativ(final long thisHandle,
    		final int requestId,
    		final int[] resolution,
    		final long[] result,
            final int[] bufferDimension);
    
    /**
     * The method should be called when an endRequest is received to retrieve BufferDimension, its BufferSize and errorFlag of the requested plane to cut a LDM.
     * The status of the returned DataInfo may indicate if the request has not successfully succeded.
     */
    public DataInfoPlane getRequestedDataPlane(final int requestId) {
        // Same four-slot layout as the synchronous plane query: the error flag, the polygon point
        // count, the u axis and the v axis.
        final int[] errorFlag= new int[4];
        final long[] bufferSize = new long[1];
        final SbVec2i32 bufferDimension = new SbVec2i32();
        final int arrayLength = 4 * 3;
        final int[] quadCoord = new int[arrayLength];
        // room for up to 6 polygon points, 3 coordinates each
        int arrayLengthPolygon = 6 * 3;
        int[] polygonCoord = new int[arrayLengthPolygon];

        getRequestedDataPlaneNativ(this.getNativeResourceHandle(), requestId, errorFlag, bufferSize, bufferDimension.array, quadCoord, polygonCoord);
        
        DataInfoPlane dataInfo = new DataInfoPlane();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.numPolygonPoints = errorFlag[1];
        dataInfo.uAxis = errorFlag[2];
        dataInfo.vAxis = errorFlag[3];
        dataInfo.bufferDimension = bufferDimension;
        
        // The count from native code sizes this array, and polygonCoord only has room for 6
        // points.
        dataInfo.polygonCoord = new SbVec3i32[dataInfo.numPolygonPoints];
        for (int i=0; i<dataInfo.numPolygonPoints; i++) {
            dataInfo.polygonCoord[i] = new SbVec3i32();
            dataInfo.polygonCoord[i].setValue(polygonCoord[3 * i], polygonCoord[3 * i + 1], polygonCoord[3 * i + 2]);
        }
        dataInfo.quadCoord = new SbVec3i32[4];
        for (int i=0; i<4; i++) {
            dataInfo.quadCoord[i] = new SbVec3i32();
            dataInfo.quadCoord[i].setValue(quadCoord[3 * i], quadCoord[3 * i + 1], quadCoord[3 * i + 2]);
        }

        return dataInfo;
    }
    private native void getRequestedDataPlaneNativ(final long thisHandle,
    		final int requestId,
    		final int[] resolution,
    		final long[] result,
            final int[] bufferDimension,
            final int[] quadCoord,
            final int[] polygonCoord);
    
    /**
     * The method should be called when an endRequest is received to retrieve the BufferDimension, its BufferSize and errorFlag of the requested trace.
     * The status of the returned DataInfo may indicate if the request has not successfully succeded.
     */
    public DataInfoTrace getRequestedDataTrace(final int requestId) {
        
        final int[] errorFlag= new int[2];
        final long[] bufferSize = new long[1];

        getRequestedDataTraceNativ(this.getNativeResourceHandle(), requestId, errorFlag, bufferSize);
        DataInfoTrace dataInfo = new DataInfoTrace();
        dataInfo.errorFlag = errorFlag[0];
        dataInfo.bufferSize = bufferSize[0];
        dataInfo.bufferDimension = errorFlag[1];
        
        return dataInfo;
    }
    private native void getRequestedDataTraceNativ(final long thisHandle,
    		final int requestId,
    		final int[] resolution,
    		final long[] result);

    /**
     * The default implementation always throws. A subclass that issues requestData calls must
     * override this method to receive completions, which arrive through invokeEndRequest.
     */
    public void endRequest(final int requestId) {
        throw new RuntimeException("An asynchronous access has been made using first class SoLDMDataAccess. Please implement your own, overloading endRequest method.");
    }
    
    /**
     * Only objects built with CreateInstance get the deletable handle that frees native memory.
     * Any other command wraps an existing handle with the general handle type.
     */
    protected AbstractNativeResourceHandle createHandleForNativeResource(final ConstructorCommand command, final long handle) {
    	if (command != ConstructorCommand.CreateInstance) {
    		return new com.calnedor.internal.NativeResourceHandle(this, handle, command);
    	}
        return new NativeResourceHandle(this, handle, command);
    }
    /**
     * The handle is installed by the superclass first, and only then are fields initialized.
     */
    protected SoLDMDataAccess(ConstructorCommand command, long handle) {
        super(command, handle);
        initializeFields();
    }
    /**
     * Starts an asynchronous box request and returns its request id. The result arrives later
     * through endRequest and is read with getRequestedDataBox.
     */
    public int requestData(final int resolution, final SbBox3i32 boundingbox, final SoBufferObject returnByteBufferObject) {
        // A null box is passed as a null array, and a null buffer object is passed as ZeroHandle.
        // Native code decides how to handle each of these.
        return requestDataImpl(
                this.getNativeResourceHandle(), 
                resolution, 
                (boundingbox != null) ? boundingbox.array : null, 
                (returnByteBufferObject != null) ? returnByteBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native int requestDataImpl(final long thisHandle,
    		final int resolution, 
            final int[] boundingbox, final long returnTileBufferObject);
    /**
     * Returns the uniform value when the native call reports the tile as uniform. Otherwise it
     * returns 0, so a uniform tile whose value is 0 looks the same as a non-uniform tile.
     */
    public double isTileUniform(final int resolution, final SbVec3i32 tilePosition) {
        final double[] result = new double[1];
        final boolean status = isTileUniformImpl(this.getNativeResourceHandle(), resolution, (tilePosition != null) ? tilePosition.array : null, result);
        return status ? result[0] : 0;
    }
    private static native boolean isTileUniformImpl(final long thisHandle,
    		final int resolution, 
            final int[] tilePosition,
            final double[] result);
    /**
     * A null tile id is sent as ZeroHandle.
     */
    public void releaseData(final SoLDMTileID tileID) {
        releaseDataImpl(this.getNativeResourceHandle(), (tileID != null) ? tileID.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native void releaseDataImpl(final long thisHandle,
                                               final long p);    public SoDataSet getDataSet() {
        // Maps the native data set handle back to its Java wrapper through ObjectManager.
        return ObjectManager.<SoDataSet>getManagedObjectFor(SoDataSet.class, getDataSetImpl(this.getNativeResourceHandle().longValue()));
    }
    private static native long getDataSetImpl(final long thisHandle);
    public void setDataSet(final SoDataSet dataSet) {
        setDataSetImpl(this.getNativeResourceHandle(), (dataSet != null) ? dataSet.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native void setDataSetImpl(final long thisHandle,
                                              final long p);    public SbBox3f voxelToXYZ(final SbBox3i32 boxVoxels) {
        final SbBox3f result = new SbBox3f();
        voxelToXYZImpl1(this.getNativeResourceHandle(), (boxVoxels != null) ? boxVoxels.array : null, result.array);
        return result;
    }
    private static native void voxelToXYZImpl1(final long thisHandle,
                                               final int[] boxVoxels,
                                               final float[] result);    public SbBox3i32 XYZToVoxel(final SbBox3f boxXYZ) {
        final SbBox3i32 result = new SbBox3i32();
        XYZToVoxelImpl1(this.getNativeResourceHandle(), (boxXYZ != null) ? boxXYZ.array : null, result.array);
        return result;
    }
    private static native void XYZToVoxelImpl1(final long thisHandle,
                                               final float[] boxXYZ,
                                               final int[] result);    public SbVec3f voxelToXYZ(final SbVec3i32 voxel) {
        final SbVec3f result = new SbVec3f();
        voxelToXYZImpl(this.getNativeResourceHandle(), (voxel != null) ? voxel.array : null, result.array);
        return result;
    }
    private static native void voxelToXYZImpl(final long thisHandle,
                                              final int[] voxel,
                                              final float[] result);    public SbVec3i32 XYZToVoxel(final SbVec3f XYZ) {
        final SbVec3i32 result = new SbVec3i32();
        XYZToVoxelImpl(this.getNativeResourceHandle(), (XYZ != null) ? XYZ.array : null, result.array);
        return result;
    }
    private static native void XYZToVoxelImpl(final long thisHandle,
                                              final float[] XYZ,
                                              final int[] result);    public boolean setGetDataMode(final SoLDMDataAccess.GetDataModes mode) {
        // mode must not be null, because getValue would throw a NullPointerException. The boolean
        // result is what native code returns.
        return setGetDataModeImpl(this.getNativeResourceHandle(), mode.getValue());
    }
    private static native boolean setGetDataModeImpl(final long thisHandle,
                                                     final int p);    public int requestData(final int resolution, final SbBox3i32 boundingbox, final SbVec2i32 trace, final SoBufferObject returnByteBufferObject) {
        return requestDataImpl4(
                this.getNativeResourceHandle(),
                resolution, 
                (boundingbox != null) ? boundingbox.array : null, 
                (trace != null) ? trace.array : null, 
                (returnByteBufferObject != null) ? returnByteBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native int requestDataImpl4(final long thisHandle,
    		final int resolution, 
            final int[] boundingbox,
            final int[] trace, final long returnByteBufferObject);    public SoLDMDataAccess.GetDataModes getGetDataMode() {
        // Translates the native mode integer back to the enum constant.
        return IntegerValuedEnumHelper.fromIntValue(GetDataModes.class, getGetDataModeImpl(this.getNativeResourceHandle()));
    }
    private static native int getGetDataModeImpl(final long thisHandle);    public int requestData(final int resolution, final SbBox3i32 boundingbox, final SbPlane plane, final SoBufferObject returnFloatBufferObject) {
        return requestDataImpl1(
                this.getNativeResourceHandle(),
                resolution, 
                (boundingbox != null) ? boundingbox.array : null, 
                (plane != null) ? plane.array : null, 
                (returnFloatBufferObject != null) ? returnFloatBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native int requestDataImpl1(final long thisHandle,
    		final int resolution, 
            final int[] boundingbox,
            final float[] plane, final long returnFloatBufferObject);    public int requestData(final int resolution, final SbBox3i32 boundingbox, final SbLine line, final SoBufferObject returnByteBufferObject) {
        return requestDataImpl2(
                this.getNativeResourceHandle(),
                resolution, 
                (boundingbox != null) ? boundingbox.array : null, 
                (line != null) ? line.array : null, 
                (returnByteBufferObject != null) ? returnByteBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native int requestDataImpl2(final long thisHandle,
                                               final int resolution, 
                                               final int[] boundingbox,
                                               final float[] line,
                                               final long returnByteBufferObject);    public int requestData(final int resolution, final SbBox3i32 boundingbox, SbVec3i32[] points, final SoBufferObject returnByteBufferObject) {
        // The point count is taken from the Java array, and a null array sends a count of 0. The
        // SbVec3i32 objects themselves are passed as an Object array.
        return requestDataImpl3(
                this.getNativeResourceHandle(),
                resolution, 
                (boundingbox != null) ? boundingbox.array : null, 
                (points != null) ? points.length : 0, 
                    points, (returnByteBufferObject != null) ? returnByteBufferObject.getNativeResourceHandle().longValue() : Inventor.ZeroHandle);
    }
    private static native int requestDataImpl3(final long thisHandle,
                                               final int resolution, 
                                               final int[] boundingbox, int nbPoints, final Object[] points,
                                               final long returnByteBufferObject);
}
