/*
 * Java face of a native volume writer that adds many configuration fields to those inherited from
 * SoVolumeWriter. Its constructor first lets the base class bind extent, dimension, dataType and
 * wordFormat, and then calls initializeFields. It then binds each of its own public final fields
 * to the native field of the same name. Each binding looks up a handle with getFieldHandle and
 * wraps it through ObjectManager.getManagedObjectFor, so every Java field object is a managed view
 * onto a native field. The CoordinateTypes enum takes its integer constants from native getters.
 * Writing itself goes through the methods inherited from SoVolumeWriter.
 */
package com.calnedor.ldm.writers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFDouble;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec2d;
import com.calnedor.inventor.fields.SoSFVec3i32;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

public class SoVRLdmFileWriter extends SoVolumeWriter {

	// Static initialization
	static {
		// Runs at class initialization, before the static native ctorImpl can be reached through
		// the public constructor.
		JarInitializer.checkInit();
	}

	// Native methods
	private static native long ctorImpl();
	static native String getClassTypeId();

	// Fields
	public final SoSFString headerFilename;
	public final SoSFString dataFilename;
	public final SoSFString originalFilename;
	public final SoSFVec3i32 tileDimension;
	public final SoSFBool doMultiResolution;
	public final SoSFInt32 lowResAlgorithm;
	public final SoSFBool saveAsBitSet;
	public final SoSFDouble bitSetThreashold;
	public final SoSFBool isRGBA;
	public final SoSFBool enableHistogram;
	public final SoSFBool enableTileMinMax;
	public final SoSFDouble undefinedValue;
	public final SoSFDouble defaultValue;
	public final SoSFString compressionName;
	public final SoSFInt32 compressionLevel;
	public final SoSFBool headerOnly;
	public final SoSFBool verbose;
	public final SoSFBool crcCheck;
	public final SoSFVec2d inputDataRange;
	/**
	 * Typed with CoordinateTypes so that reads and writes use enum constants rather than raw
	 * integers.
	 */
	public final SoSFEnum<SoVRLdmFileWriter.CoordinateTypes> coordinateType;
	/**
	 * These three multi-valued float fields are bound like the others; nothing on the Java side
	 * ties their lengths to dimension or to coordinateType.
	 */
	public final SoMFFloat coordinatesX;
	public final SoMFFloat coordinatesY;
	public final SoMFFloat coordinatesZ;

	/** Specialization of base class method to build the object. */
	protected SoVRLdmFileWriter(Inventor.ConstructorCommand cmd, long initHandle) {
		super(cmd, initHandle);
		// initializeFields runs after the base constructor and before any field lookup below, so
		// the lookups see this object already set up.
		initializeFields();
		// Now get the fields.
		headerFilename = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "headerFilename"));
		dataFilename = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "dataFilename"));
		originalFilename = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "originalFilename"));
		tileDimension = ObjectManager.getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "tileDimension"));
		doMultiResolution = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "doMultiResolution"));
		lowResAlgorithm = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "lowResAlgorithm"));
		saveAsBitSet = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "saveAsBitSet"));
		bitSetThreashold = ObjectManager.getManagedObjectFor(SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "bitSetThreashold"));
		isRGBA = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isRGBA"));
		enableHistogram = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "enableHistogram"));
		enableTileMinMax = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "enableTileMinMax"));
		undefinedValue = ObjectManager.getManagedObjectFor(SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "undefinedValue"));
		defaultValue = ObjectManager.getManagedObjectFor(SoSFDouble.class, getFieldHandle(getNativeResourceHandle(), "defaultValue"));
		compressionName = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "compressionName"));
		compressionLevel = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "compressionLevel"));
		headerOnly = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "headerOnly"));
		verbose = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "verbose"));
		crcCheck = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "crcCheck"));
		inputDataRange = ObjectManager.getManagedObjectFor(SoSFVec2d.class, getFieldHandle(getNativeResourceHandle(), "inputDataRange"));
		// The raw SoSFEnum result is cast unchecked, and CoordinateTypes.class is passed so the
		// wrapper knows which enum to map the native integers to.
		coordinateType = (SoSFEnum<CoordinateTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "coordinateType"), new Class[]{CoordinateTypes.class});
		coordinatesX = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "coordinatesX"));
		coordinatesY = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "coordinatesY"));
		coordinatesZ = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "coordinatesZ"));
	}


	/**
	* Enumeration of Coordinate Types
	*/
	public enum CoordinateTypes implements IntegerValuedEnum  {
		/**
		 * Each constant's integer is fetched from native code while the enum class initializes, so
		 * these values are not compile-time constants.
		 */
		COORDINATES_UNIFORM(getCOORDINATESUNIFORM()),
		COORDINATES_RECTILINEAR(getCOORDINATESRECTILINEAR());

		private static int getCOORDINATESUNIFORM()
		{
			// JniInitializer.checkInit is called before the native getter, because enum constant
			// initialization can run before other native setup.
			JniInitializer.checkInit();
			return getCOORDINATESUNIFORMNative();
		}
		private static native int getCOORDINATESUNIFORMNative();
		
		private static int getCOORDINATESRECTILINEAR()
		{
			JniInitializer.checkInit();
			return getCOORDINATESRECTILINEARNative();
		}
		private static native int getCOORDINATESRECTILINEARNative();
		/**
		 * Holds the native integer for this constant, which getValue returns and valueOf(int)
		 * searches.
		 */
		private int value;
		private CoordinateTypes (int i) {
			value = i;
		}

		/**
		 * Finds a constant by its native integer through IntegerValuedEnumHelper; this is separate
		 * from the implicit valueOf(String) that looks up by name.
		 */
		public static CoordinateTypes valueOf(int i) {
		    return IntegerValuedEnumHelper.fromIntValue(CoordinateTypes.class, i);
		}

		/**
		* Returns value defined in CalneDor library associated to the enum item.
		*/
		@Override
		public int getValue() { return value; }	
	}

	/**
	* Create a <code>SoVRLdmFileWriter</code> 
	*/
	public SoVRLdmFileWriter () {
		// Creates the native writer first, then adopts its handle with CreateInstance, which
		// triggers the base and subclass field binding above.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
