/*
 * Wraps a native volume reader object, held by a native handle, so Java code can query and drive
 * it. Each public method forwards to a static native `*Impl` call with
 * `getNativeResourceHandle()`, using arrays as out-parameters that it then repacks into `Sb*`
 * values or enums. The nested enums load their integer constants from native getters when each
 * enum class initializes, and `valueOf(int)` maps native codes back to constants. A Java subclass
 * built with the no-argument constructor sets `customVolumeReader`, which makes many base methods
 * return neutral defaults or throw instead of calling native code. The private static `notify*`
 * methods take a handle and raw native-order buffers, resolve the Java instance through
 * `ObjectManager`, call its possibly overridden method and copy the result back into those
 * buffers.
 */
package com.calnedor.ldm.readers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2i32;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbBox3i32;
import com.calnedor.inventor.SbVec2d;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.fields.SoFieldContainer;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;
import com.calnedor.ldm.nodes.SoDataSet;
import com.calnedor.ldm.writers.SoVolumeWriter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class SoVolumeReader extends SoFieldContainer {
 
	  /**
	   * Reader kinds whose integer codes come from native code rather than from the ordinal, so
	   * `ordinal()` and `getValue()` generally differ and only `getValue()` may be passed to or
	   * compared with native results.
	   */
	  public enum ReaderTypes implements IntegerValuedEnum {

		  /**
		   * Each constant's argument is evaluated while the enum class initializes, so every
		   * native getter here runs once, in declaration order, the first time `ReaderTypes` is
		   * touched.
		   */
		  NO_READER(getNOREADER()), AM(getAM()), AVS(getAVS()), DICOM(getDICOM()), GENERIC(getGENERIC()), LDM(getLDM()), MEMORY(getMEMORY()), RASTERSTACK(getRASTERSTACK()), SEGY(getSEGY()), VOL(getVOL()), VOX(getVOX()), TIFF(getTIFF()), MRC(getMRC());

	    
	      private static native int  getMRCNative ();

		  /**
		   * Each `getX` wrapper calls `JniInitializer.checkInit()` before its native getter so the
		   * native library is ready before the first native call; without it, enum initialization
		   * could reach an unlinked native method.
		   */
		  private static int getSEGY() {
		        JniInitializer.checkInit();
		        return getSEGYNative();
		    } 
		  private static native int  getAMNative ();

		private static int getDICOM() {
		        JniInitializer.checkInit();
		        return getDICOMNative();
		    }
		private static native int  getVOLNative ();

			private static int getAM() {
		        JniInitializer.checkInit();
		        return getAMNative();
		    }
		  private static native int  getAVSNative ();

		  private static int getRASTERSTACK() {
		        JniInitializer.checkInit();
		        return getRASTERSTACKNative();
		    }
		  private static native int  getMEMORYNative ();
	      private static native int  getTIFFNative ();

			private static int getAVS() {
		        JniInitializer.checkInit();
		        return getAVSNative();
		    }
		  private static native int  getLDMNative ();

		private static int getVOX() {
		        JniInitializer.checkInit();
		        return getVOXNative();
		    }
		  private static native int  getVOXNative ();

		  private static int getTIFF() {
		        JniInitializer.checkInit();
		        return getTIFFNative();
		    }
		  private static int getVOL() {
		        JniInitializer.checkInit();
		        return getVOLNative();
		    }
		  private static native int  getGENERICNative ();

		  private static int getMRC() {
		        JniInitializer.checkInit();
		        return getMRCNative();
		    }
		  private static native int  getNOREADERNative ();

			private static native int  getRASTERSTACKNative ();

			private static int getMEMORY() {
		        JniInitializer.checkInit();
		        return getMEMORYNative();
		    }
			private static native int  getDICOMNative ();

			private static int getLDM() {
		        JniInitializer.checkInit();
		        return getLDMNative();
		    }

			private static native int  getSEGYNative ();

			private static int getGENERIC() {
		        JniInitializer.checkInit();
		        return getGENERICNative();
		    }

			private static int getNOREADER() {
		        JniInitializer.checkInit();
		        return getNOREADERNative();
		    }
			   /**
			    * Overloads the compiler-generated `valueOf(String)`; maps a native integer code
			    * back to its constant through `IntegerValuedEnumHelper`, matching on `getValue()`
			    * rather than on the ordinal.
			    */
			   public static ReaderTypes valueOf(int intValue)
			    {
			        return IntegerValuedEnumHelper.fromIntValue(
			            ReaderTypes.class, 
			            intValue);
			    }

			    /**
			     * Native code assigned at construction; it is set only by the constructor below
			     * and never reassigned.
			     */
			    private int value;

			    ReaderTypes(int value)
			    {
			        this.value = value;
			    }
			    public int getValue()
			    {
			        return value;
			    }

	  }
	  
	  /**
	   * Status codes for a `getDataChar` call, again valued by native getters; `RD_UNKNOWN_ERROR`
	   * is also the fallback that `notifyGetDataChar` returns when the Java side throws.
	   */
	  public enum ReadErrors implements IntegerValuedEnum {

		  /**
		   * Evaluated at class initialization like `ReaderTypes`, so a native code must exist for
		   * each of these six constants.
		   */
		  RD_NO_ERROR(getRDNOERROR()), RD_FILE_NOT_FOUND_ERROR(getRDFILENOTFOUNDERROR()), RD_INVALID_DATA_ERROR(getRDINVALIDDATAERROR()), RD_UNSUPPORTED_DATA_TYPE_ERROR(getRDUNSUPPORTEDDATATYPEERROR()), RD_FILE_FORMAT_NOT_VALID_ERROR(getRDFILEFORMATNOTVALIDERROR()), RD_UNKNOWN_ERROR(getRDUNKNOWNERROR());

		  
		private static int getRDUNKNOWNERROR() {
		        JniInitializer.checkInit();
		        return getRDUNKNOWNERRORNative();
		    }

		  private static int getRDFILENOTFOUNDERROR() {
		        JniInitializer.checkInit();
		        return getRDFILENOTFOUNDERRORNative();
		    }
		  private static native int  getRDFILENOTFOUNDERRORNative ();

		  private static native int  getRDFILEFORMATNOTVALIDERRORNative ();

		  private static native int  getRDUNKNOWNERRORNative ();

		  private static int getRDFILEFORMATNOTVALIDERROR() {
		        JniInitializer.checkInit();
		        return getRDFILEFORMATNOTVALIDERRORNative();
		    }
			private static native int  getRDUNSUPPORTEDDATATYPEERRORNative ();

			private static int getRDNOERROR() {
		        JniInitializer.checkInit();
		        return getRDNOERRORNative();
		    }
			private static int getRDINVALIDDATAERROR() {
		        JniInitializer.checkInit();
		        return getRDINVALIDDATAERRORNative();
		    }
			private static native int  getRDNOERRORNative ();

			private static int getRDUNSUPPORTEDDATATYPEERROR() {
		        JniInitializer.checkInit();
		        return getRDUNSUPPORTEDDATATYPEERRORNative();
		    }
			private static native int  getRDINVALIDDATAERRORNative ();

			   /**
			    * Converts an integer status from native code into a constant; `getDataChar` and
			    * `notifyGetDataChar` rely on this mapping in opposite directions.
			    */
			   public static ReadErrors valueOf(int intValue)
			    {
			        return IntegerValuedEnumHelper.fromIntValue(
			            ReadErrors.class, 
			            intValue);
			    }

			    private int value;

			    ReadErrors(int value)
			    {
			        this.value = value;
			    }
			    public int getValue()
			    {
			        return value;
			    }

	  }


	  /**
	   * Coordinate layout codes returned by `getCoordinateType()`; values come from native code,
	   * as in the other enums.
	   */
	  public enum CoordinateTypes implements IntegerValuedEnum {

		  COORDINATES_UNIFORM(getCOORDINATESUNIFORM()), COORDINATES_RECTILINEAR(getCOORDINATESRECTILINEAR());


		private static int getCOORDINATESRECTILINEAR() {
		        JniInitializer.checkInit();
		        return getCOORDINATESRECTILINEARNative();
		    }
		  private static native int  getCOORDINATESRECTILINEARNative ();

		  private static int getCOORDINATESUNIFORM() {
		        JniInitializer.checkInit();
		        return getCOORDINATESUNIFORMNative();
		    }
		  private static native int  getCOORDINATESUNIFORMNative ();
			   /**
			    * Reverse lookup from a native code, used by `getCoordinateType()`.
			    */
			   public static CoordinateTypes valueOf(int intValue)
			    {
			        return IntegerValuedEnumHelper.fromIntValue(
			            CoordinateTypes.class, 
			            intValue);
			    }

			    private int value;

			    CoordinateTypes(int value)
			    {
			        this.value = value;
			    }
			    public int getValue()
			    {
			        return value;
			    }
	  }

	  /**
	   * Axis constants valued from native code; `getValue()` is the native code, not 0, 1 or 2 by
	   * ordinal.
	   */
	  public enum Axis implements IntegerValuedEnum {

		  X(getX()), Y(getY()), Z(getZ());

		  private static native int  getZNative ();

		  private static int getZ() {
		        JniInitializer.checkInit();
		        return getZNative();
		    }


			private static int getY() {
		        JniInitializer.checkInit();
		        return getYNative();
		    }

		  private static native int  getXNative ();

		private static int getX() {
		        JniInitializer.checkInit();
		        return getXNative();
		    }
		private static native int  getYNative ();
			   /**
			    * Reverse lookup from a native axis code to its constant.
			    */
			   public static Axis valueOf(int intValue)
			    {
			        return IntegerValuedEnumHelper.fromIntValue(
			            Axis.class, 
			            intValue);
			    }

			    private int value;

			    Axis(int value)
			    {
			        this.value = value;
			    }
			    public int getValue()
			    {
			        return value;
			    }
	  }
		/**
		 * Plain result holder for `getDataChar()`; the base version fills all four fields, and
		 * `notifyGetDataChar` reads all four, so an override that leaves one null ends in the
		 * catch there with `RD_UNKNOWN_ERROR`.
		 */
		public static class DataInfo {

				  public SoDataSet.DataTypes type;

				  public ReadErrors readError;

				  public SbVec3i32 dim;

				  public SbBox3f size;

				  /**
				   * Makes sure native initialization has run before any `DataInfo` is built, since
				   * its fields hold types backed by native data.
				   */
				  static
				  {
					  JniInitializer.checkInit();
				  }

		}
	// true when the reader is a Java subclass rather than a wrapped native reader
	private boolean customVolumeReader = false;

	/**
	 * Runs `JarInitializer.checkInit()` when the class loads, before any native method of this
	 * class can be reached.
	 */
	static
	{
		JarInitializer.checkInit();
	}

	/**
	 * Creates a new native reader object and returns its handle for the protected constructor
	 * below.
	 */
	private static native long ctorImpl();
	
	/**
	 * Used only by Java subclasses: a fresh native object is created and the instance is marked
	 * custom. The flag is set after `this(...)` returns, so `initializeFields()` in the other
	 * constructor still sees it as `false`.
	 */
	protected SoVolumeReader() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		customVolumeReader = true;
	}
	
	/**
	 * Guard for the base `getSubSlice`: a custom subclass that does not override `getSubSlice`
	 * reaches this and throws before any native call is made.
	 */
	private void onGetSubSlice()
	{
		if(customVolumeReader)
		{
			throw new UnsupportedOperationException("Method must be reimplemented.");
		}
	}
	
	/**
	 * Decodes the region from `p0` as native-order ints into a new `SbBox2i32` and resolves the
	 * buffer from handle `p2`, then dispatches to the instance's `getSubSlice`. Exceptions are
	 * printed and dropped, so the caller receives no failure signal.
	 */
	private static void notifyGetSubSlice(long handle, ByteBuffer p0, int p1, long p2)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		SbBox2i32 arg0 = new SbBox2i32();
		// The byte order has to be set before `asIntBuffer()`, because a view buffer keeps the
		// order its source had when the view was created.
		p0.order(ByteOrder.nativeOrder());
		p0.asIntBuffer().get(arg0.array);
		SoBufferObject arg2 = ObjectManager.getManagedObjectFor(SoBufferObject.class, p2);
		try
		{
			instance.getSubSlice(arg0, p1, arg2);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Same guard for `getDataChar`: a custom reader that does not override it throws here, and
	 * `notifyGetDataChar` turns that into `RD_UNKNOWN_ERROR`.
	 */
	private void onGetDataChar()
	{
		if(customVolumeReader)
		{
			throw new UnsupportedOperationException("Method must be reimplemented.");
		}
	}
	
	/**
	 * Calls the instance's `getDataChar()` and spreads the result over three out-parameters: the
	 * size box as floats into `p0`, the data type code into `p1[0]`, and the dimensions as ints
	 * into `p2`. The read error code is the return value.
	 */
	private static int notifyGetDataChar(long handle, ByteBuffer p0, int [] p1, ByteBuffer p2)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			// Both orders are set before the views are created in the following lines, for the
			// same reason as in `notifyGetSubSlice`.
			p0.order(ByteOrder.nativeOrder());
			p2.order(ByteOrder.nativeOrder());
			DataInfo info = instance.getDataChar();
			p0.asFloatBuffer().put(info.size.array);
			p1[0] = info.type.getValue();
			p2.asIntBuffer().put(info.dim.array);
			return info.readError.getValue();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return ReadErrors.RD_UNKNOWN_ERROR.getValue();
		}
	}
	
	/**
	 * Returns 0 when the instance throws, the same value the base method gives custom readers.
	 */
	private static int notifyGetNumSignificantBits(long handle)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			return instance.getNumSignificantBits();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Falls back to `false` on exception, matching the base default for custom readers.
	 */
	private static boolean notifyIsDataConverted(long handle)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			return instance.isDataConverted();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Builds an `SbBox3i32` from `p1` and returns the native handle of the buffer that `readTile`
	 * produces. A null result or an exception both give 0. A custom reader that does not override
	 * `readTile` gets a new empty `SoCpuBufferObject` from the base method, so its handle is
	 * returned instead of 0.
	 */
	private static long notifyReadTile(long handle, int p0, ByteBuffer p1)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		SbBox3i32 arg0 = new SbBox3i32();
		p1.order(ByteOrder.nativeOrder());
		p1.asIntBuffer().get(arg0.array);
		try
		{
			SoBufferObject ret = instance.readTile(p0, arg0);
			if(ret == null) return 0;
			else return ret.getNativeResourceHandle();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return 0;
		}
	}
	
	/**
	 * Writes three ints into `p0` only when `getTileSize()` returns a vector; `false` means
	 * nothing was written. The base method returns null for custom readers, so without an override
	 * the result is always `false`.
	 */
	private static boolean notifyGetTileSize(long handle, ByteBuffer p0)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			SbVec3i32 ret = instance.getTileSize();
			if(ret == null)
				return false;
			p0.order(ByteOrder.nativeOrder());
			p0.asIntBuffer().put(ret.array);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Writes the two doubles from `getTileMinMax(p1)` into `p0`. On exception, including a null
	 * return, `p0` is left unchanged and nothing reports the failure.
	 */
	private static void notifyGetTileMinMax(long handle, ByteBuffer p0, int p1)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			SbVec2d ret = instance.getTileMinMax(p1);
			p0.order(ByteOrder.nativeOrder());
			p0.asDoubleBuffer().put(ret.array);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the two longs from `getMinMax()` into `p0` and returns `true`. A null array or an
	 * exception returns `false` with nothing written. The put copies the whole array, so the
	 * array's length sets how many longs are written.
	 */
	private static boolean notifyGetMinMax(long handle, ByteBuffer p0)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			long[] ret = instance.getMinMax();
			if(ret == null) return false;
			p0.order(ByteOrder.nativeOrder());
			p0.asLongBuffer().put(ret);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Int variant of `notifyGetMinMax` with the same null and exception handling, backed by the
	 * deprecated `getIntMinMax()`.
	 */
	private static boolean notifyGetIntMinMax(long handle, ByteBuffer p0)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			int[] ret = instance.getIntMinMax();
			if(ret == null) return false;
			p0.order(ByteOrder.nativeOrder());
			p0.asIntBuffer().put(ret);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Double variant of `notifyGetMinMax` with the same rules; writes through a `DoubleBuffer`
	 * view of `p0`.
	 */
	private static boolean notifyGetDoubleMinMax(long handle, ByteBuffer p0)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			double[] ret = instance.getDoubleMinMax();
			if(ret == null) return false;
			p0.order(ByteOrder.nativeOrder());
			p0.asDoubleBuffer().put(ret);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns `false` on exception, which matches the base default for custom readers.
	 */
	private static boolean notifyIsThreadSafe(long handle)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			return instance.isThreadSafe();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Returns `false` on exception, which matches the base default for custom readers.
	 */
	private static boolean notifyIsRGBA(long handle)
	{
		SoVolumeReader instance = ObjectManager.getManagedObjectFor(SoVolumeReader.class, handle);
		try
		{
			return instance.isRGBA();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Native entry points: each takes the native handle first, and arrays named `return*` are
	 * allocated by the Java caller and filled in by the call.
	 */
	private static native void closeAllHandlesImpl( long objectHandle );
	private static native void restoreAllHandlesImpl( long objectHandle );
	private static native boolean isThreadSafeImpl( long objectHandle );
	private static native int getBorderFlagImpl( long objectHandle );
	private static native boolean isIgnoredFileImpl( long objectHandle );
	private static native boolean isRGBAImpl( long objectHandle );
	private static native boolean isDataConvertedImpl( long objectHandle );
	private static native void getNumVoxelsImpl( long objectHandle, int parameters0[], int parameters1[], int return0[] );
	private static native boolean setInputDataRangeImpl(long objectHandle, boolean parameters0, double parameters1, double parameters2);
	private static native void setRGBAImpl( long objectHandle, boolean parameters0 );
	private static native String getFilenameImpl( long objectHandle );
	private static native String getOriginalFilenameImpl( long objectHandle );
	private static native void getTileMinMaxImpl( long objectHandle, int parameters0, double return0[] );
	private static native int getCoordinateTypeImpl(long objectHandle);
	private static native int getReaderTypeImpl(long objectHandle);
	private static native void getSubSliceImpl1( long objectHandle, int parameters0[], int parameters1, long parameters2 );
	private static native boolean getMinMaxImpl(long objectHandle, long return0[], long return1[]);
	private static native boolean getIntMinMaxImpl( long objectHandle, int return0[], int return1[] );
	private static native boolean getDoubleMinMaxImpl( long objectHandle, double return0[], double return1[] );
	private static native int getNumSignificantBitsImpl(long objectHandle);
	private static native void getSizeToAllocateImpl( long objectHandle, int parameters0[], int parameters1[], int return0[] );
	private static native long readTileImpl( long objectHandle, int parameters0, int parameters1[] );
	private static native boolean readTileImpl2( long objectHandle, int parameters0, long parameters1, int parameters2[] );
	private static native long getAppropriateReaderImpl(String parameters0);
	private static native boolean getTileSizeImpl( long objectHandle, int return0[] );
	private static native int getDataCharImpl( long objectHandle, float return0[], int return1[], int return2[] );
	private static native void setRectilinearCoordinatesImpl( long objectHandle, float parameters0[], float parameters1[], float parameters2[] );
	private static native boolean setOutputDataTypeImpl(long objectHandle, boolean parameters0, int parameters1);
	private static native boolean setDirectCoorSysImpl(long objectHandle, boolean parameters0);
	private static native boolean setDirectCoordSysAutoDetectionImpl( long objectHandle, boolean parameters0 );
	private static native boolean getDirectCoordSysAutoDetectionImpl( long objectHandle );
	private static native boolean getDirectCoordSysImpl( long objectHandle );
	private static native int setFilenameImpl(long objectHandle, String parameters0);
	private static native long getConfiguredWriterImpl( long objectHandle );

	
	/**
	 * Shared constructor, used both to wrap an existing native handle and by the subclass
	 * constructor. The superclass binds the handle before `initializeFields()` runs.
	 */
	protected SoVolumeReader(Inventor.ConstructorCommand command, long handle)
    {
		super(command, handle);
		initializeFields();
        
    }

	static native String getClassTypeId();

	/**
	 * Forwards to native code without a custom-reader check, so a custom reader gets whatever its
	 * native object reports.
	 */
	@Deprecated
	public int getBorderFlag()
	{
		return getBorderFlagImpl(getNativeResourceHandle());
	}
	public boolean isIgnoredFile()
	{
		return isIgnoredFileImpl(getNativeResourceHandle());
	}
	  public void closeAllHandles()
	  {
	    closeAllHandlesImpl(getNativeResourceHandle());
	  }
	
	/**
	 * Custom readers report `false` without calling native code. A subclass that supports RGBA
	 * must override this, since `notifyIsRGBA` dispatches to the override.
	 */
	public boolean isRGBA()
	{
		if(customVolumeReader) return false;
		return isRGBAImpl(getNativeResourceHandle());
	}
	public void setRGBA(boolean p0)
	{
		 setRGBAImpl(getNativeResourceHandle(), p0);
	}
	public void restoreAllHandles()
	{
	   restoreAllHandlesImpl(getNativeResourceHandle());
	}
	
  	/**
  	 * Returns 0 for custom readers without calling native code. `notifyGetNumSignificantBits`
  	 * returns the same 0 on exception.
  	 */
  	public int getNumSignificantBits() 
  	{
  	   if(customVolumeReader) return 0;
  	   return getNumSignificantBitsImpl(getNativeResourceHandle());
  	}

  	 /**
  	  * Returns `false` for custom readers without calling native code.
  	  */
  	 public boolean isDataConverted() 
  	   {
  		 if(customVolumeReader) return false;
  	    return isDataConvertedImpl(getNativeResourceHandle());
  	   }

	/**
	 * Returns the native status code as a plain int; it is not mapped to `ReadErrors` here.
	 */
	public int setFilename(String p0)
	{
		return setFilenameImpl(getNativeResourceHandle(), p0);
	}
	public String getFilename()
	{
		return getFilenameImpl(getNativeResourceHandle());
	}
	public String getOriginalFilename()
	{
		return getOriginalFilenameImpl(getNativeResourceHandle());
	}

	/**
	 * The guard runs first, so a custom reader without an override throws before native code is
	 * reached. A null box is passed as a null array and a null buffer as `Inventor.ZeroHandle`.
	 */
	public void getSubSlice(com.calnedor.inventor.SbBox2i32 p0, int p1, com.calnedor.inventor.devices.SoBufferObject p2)
	{
		onGetSubSlice();
		getSubSliceImpl1(getNativeResourceHandle(), (p0 != null) ? p0.array : null, p1,  (p2 != null) ? p2.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	/**
	 * Always returns a new vector filled by native code. Null arguments are passed as null arrays,
	 * and no custom-reader check applies.
	 */
	public com.calnedor.inventor.SbVec3i32 getNumVoxels(com.calnedor.inventor.SbVec3i32 p0, com.calnedor.inventor.SbVec3i32 p1)
	{
		com.calnedor.inventor.SbVec3i32 returnValue = new com.calnedor.inventor.SbVec3i32();
		getNumVoxelsImpl(getNativeResourceHandle(), (p0 != null) ? p0.array : null,  (p1 != null) ? p1.array : null, returnValue.array);
		return returnValue;
	}

	/**
	 * Same out-parameter pattern as `getNumVoxels`: a new vector is filled by native code and
	 * returned.
	 */
	public com.calnedor.inventor.SbVec3i32 getSizeToAllocate(com.calnedor.inventor.SbVec3i32 p0, com.calnedor.inventor.SbVec3i32 p1)
	{
		com.calnedor.inventor.SbVec3i32 returnValue = new com.calnedor.inventor.SbVec3i32();
		getSizeToAllocateImpl(getNativeResourceHandle(), (p0 != null) ? p0.array : null,  (p1 != null) ? p1.array : null, returnValue.array);
		return returnValue;
	}

	/**
	 * For custom readers, returns a new empty CPU buffer without calling native code. Otherwise,
	 * wraps the native result handle as a Java `SoBufferObject` through `ObjectManager`.
	 */
	public com.calnedor.inventor.devices.SoBufferObject readTile(int p0, com.calnedor.inventor.SbBox3i32 p1)
	{
		if(customVolumeReader) return new SoCpuBufferObject();
		return ObjectManager.getManagedObjectFor(SoBufferObject.class, readTileImpl(getNativeResourceHandle(), p0, (p1 != null) ? p1.array : null));
	}

	/**
	 * Older form that fills a buffer the caller provides rather than returning a new one; a null
	 * buffer is passed as `Inventor.ZeroHandle`.
	 */
	@Deprecated
	public boolean readTile(int p0, com.calnedor.inventor.devices.SoBufferObject p1, com.calnedor.inventor.SbBox3i32 p2)
	{
		return readTileImpl2(getNativeResourceHandle(), p0, (p1 != null) ? p1.getNativeResourceHandle() : Inventor.ZeroHandle, (p2 != null) ? p2.array : null);
	}

	  /**
	   * Static factory: native code chooses a reader for `p0` and returns its handle, which
	   * `ObjectManager` maps to a Java `SoVolumeReader`.
	   */
	  public static com.calnedor.ldm.readers.SoVolumeReader getAppropriateReader(String p0)
	  {
	    return ObjectManager.getManagedObjectFor(SoVolumeReader.class, getAppropriateReaderImpl(p0));
	  }

	/**
	 * Returns null for custom readers, and also when the native call reports failure. Callers must
	 * check for null before use.
	 */
	public com.calnedor.inventor.SbVec3i32 getTileSize()
	{
		if(customVolumeReader) return null;
		com.calnedor.inventor.SbVec3i32 returnValue = new com.calnedor.inventor.SbVec3i32();
		if(getTileSizeImpl(getNativeResourceHandle(), (returnValue != null) ? returnValue.array : null))
			return returnValue;
		else
			return null;
	}

	/**
	 * The guard runs first. Native code then fills the size box, a one-element array holding the
	 * data type code, and the dimension vector, and its return value becomes `readError`. All four
	 * `DataInfo` fields are set before returning.
	 */
	public com.calnedor.ldm.readers.SoVolumeReader.DataInfo getDataChar()
	{
		onGetDataChar();
		DataInfo returnValue = new DataInfo();
			SbBox3f arg0 = new SbBox3f();
			
			// One-element array serving as an out-parameter for the type code, which
			// `SoDataSet.DataTypes` then converts.
			int [] arg1 = new int [1];
			
			SbVec3i32 arg2 = new SbVec3i32();
		returnValue.readError = IntegerValuedEnumHelper.fromIntValue(ReadErrors.class, getDataCharImpl(getNativeResourceHandle(), (arg0 != null) ? arg0.array : null, arg1, (arg2 != null) ? arg2.array : null));
		returnValue.size = arg0;
		returnValue.type = IntegerValuedEnumHelper.fromIntValue(SoDataSet.DataTypes.class, arg1[0]);
		returnValue.dim = arg2;
		return returnValue;
	}

	public void setRectilinearCoordinates(float [] p0, float [] p1, float [] p2)
	{
		setRectilinearCoordinatesImpl(getNativeResourceHandle(), p0, p1, p2);
	}

	public boolean setDirectCoordSysAutoDetection(boolean enable)
	{
		return setDirectCoordSysAutoDetectionImpl(getNativeResourceHandle(), enable);
	}

	/**
	 * Maps the native coordinate layout code to `CoordinateTypes`.
	 */
	public com.calnedor.ldm.readers.SoVolumeReader.CoordinateTypes getCoordinateType()
	{
		return IntegerValuedEnumHelper.fromIntValue(CoordinateTypes.class, getCoordinateTypeImpl(getNativeResourceHandle()));
	}

	/**
	 * Maps the native reader code to `ReaderTypes`; there is no custom-reader check here.
	 */
	public com.calnedor.ldm.readers.SoVolumeReader.ReaderTypes getReaderType()
	{
		return IntegerValuedEnumHelper.fromIntValue(ReaderTypes.class, getReaderTypeImpl(getNativeResourceHandle()));
	}

	/**
	 * Passes `p1.getValue()`, so a null `p1` throws `NullPointerException` before native code is
	 * called.
	 */
	public boolean setOutputDataType(boolean p0, com.calnedor.ldm.nodes.SoDataSet.DataTypes p1)
	{
		return setOutputDataTypeImpl(getNativeResourceHandle(), p0, p1.getValue());
	}

	public boolean setInputDataRange(boolean p0, double p1, double p2)
	{
		return setInputDataRangeImpl(getNativeResourceHandle(), p0, p1, p2);
	}

	/**
	 * Returns a two-element array `{first, second}` filled by native code, or null when the native
	 * call reports failure. Custom readers always get null, which `notifyGetMinMax` turns into
	 * `false`.
	 */
	public long[] getMinMax()
	{
		if(customVolumeReader) return null;
		long [] returnValue1 = new long [1];
		long [] returnValue2 = new long [1];
		if(getMinMaxImpl(getNativeResourceHandle(), returnValue1, returnValue2))
			 return new long[]{returnValue1[0], returnValue2[0]};
		else
			return null;
	}

	public boolean getDirectCoordSys()
	{
		return getDirectCoordSysImpl(getNativeResourceHandle());
	}

	public boolean getDirectCoordSysAutoDetection()
	{
		return getDirectCoordSysAutoDetectionImpl(getNativeResourceHandle());
	}

	/**
	 * Int form of `getMinMax`, with the same null rules.
	 */
	@Deprecated
	public int[] getIntMinMax()
	{
		if(customVolumeReader) return null;
		int [] returnValue1 = new int [1];
		int [] returnValue2 = new int [1];
		if(getIntMinMaxImpl(getNativeResourceHandle(), returnValue1, returnValue2))
			 return new int[]{returnValue1[0], returnValue2[0]};
		else
			return null;
	}

	/**
	 * Double form of `getMinMax`, with the same null rules.
	 */
	public double[] getDoubleMinMax()
	{
		if(customVolumeReader) return null;
		double [] returnValue1 = new double [1];
		double [] returnValue2 = new double [1];
		if(getDoubleMinMaxImpl(getNativeResourceHandle(), returnValue1, returnValue2))
			 return new double[]{returnValue1[0], returnValue2[0]};
		else
			return null;
	}

	/**
	 * Custom readers report `false` without calling native code.
	 */
	public boolean isThreadSafe()
	{
		if(customVolumeReader) return false;
		return isThreadSafeImpl(getNativeResourceHandle());
	}

	/**
	 * Wraps the native writer handle as a Java `SoVolumeWriter` through `ObjectManager`.
	 */
	public com.calnedor.ldm.writers.SoVolumeWriter getConfiguredWriter()
	{
		return ObjectManager.getManagedObjectFor(SoVolumeWriter.class, getConfiguredWriterImpl(getNativeResourceHandle()));
	}

	public boolean setDirectCoorSys(boolean p0)
	{
		return setDirectCoorSysImpl(getNativeResourceHandle(), p0);
	}

	/**
	 * Custom readers receive `(Double.MAX_VALUE, -Double.MAX_VALUE)`, a pair whose first value
	 * exceeds its second, so it covers no values. Otherwise, native code fills a new `SbVec2d` for
	 * tile `p0`.
	 */
	public com.calnedor.inventor.SbVec2d getTileMinMax(int p0)
	{
		if(customVolumeReader) return new SbVec2d(Double.MAX_VALUE, -Double.MAX_VALUE);
		com.calnedor.inventor.SbVec2d returnValue = new com.calnedor.inventor.SbVec2d();
		getTileMinMaxImpl(getNativeResourceHandle(), p0, (returnValue != null) ? returnValue.array : null);
		return returnValue;
	}

}
