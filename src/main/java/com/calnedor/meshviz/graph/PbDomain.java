/*
 * Wraps a native 2D or 3D domain: a box, given as corner coordinates or as SbBox2f/SbBox3f, plus a
 * BoundingBoxTypes mode, and a TransformTypes choice. From the domain, the native side yields a
 * matrix, an SoTransform or an SoMatrixTransform. Constructors and setDomain overloads without a
 * mode use AS_IS. Getters allocate a fresh Java value whose array the native call fills, and node
 * getters turn a returned native handle into a Java object through ObjectManager. Enum constant
 * values are read from native code when each enum is initialized.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBox2f;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.nodes.SoMatrixTransform;
import com.calnedor.inventor.nodes.SoTransform;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PbDomain extends PbBase implements Cloneable
{
	static
	{
		JarInitializer.checkInit();
	}
	
	
	
	protected PbDomain(ConstructorCommand constructorCommand, long nativeResourceHandle)
	{
		super(constructorCommand, nativeResourceHandle);
		
		initializeFields();
	}
	
	@Override
	public Object clone()
	{
		return new PbDomain(this);
	}

	
	public void setDomain(float xMin, float xMax, float yMin, float yMax)
	{
		// The default mode is found by looking up AS_IS's own integer through valueOf(int).
		setDomain(xMin, xMax, yMin, yMax, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}

	public void setDomain(float xMin, float xMax, float yMin, float yMax,
			float zMin, float zMax)
	{
		setDomain(xMin, xMax, yMin, yMax, zMin, zMax, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}

	public void setDomain(SbBox2f box)
	{
		setDomain(box, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}

	public void setDomain(SbBox3f box)
	{
		setDomain(box, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	



	/**
	 * A new SbMatrix is created and its array handed to the native call to fill.
	 */
	public SbMatrix getMatrix()
	{
		SbMatrix matrix = new SbMatrix();
		getMatrixImpl(getNativeResourceHandle().longValue(), matrix != null ? matrix.array : null);
		return matrix;
	}

	public TransformTypes getTransformType()
	{
		// Converts the native integer back to a constant through IntegerValuedEnumHelper.
		return TransformTypes.valueOf(getTransformTypeImpl(getNativeResourceHandle().longValue()));
	}

		
	/**
	 * Asks ObjectManager for the SoTransform that corresponds to the native handle the domain
	 * returns.
	 */
	public SoTransform getTransform()
	{
		long nativeResourceHandle = getTransformImpl(getNativeResourceHandle().longValue());
		return ObjectManager.getManagedObjectFor(SoTransform.class, Long.valueOf(nativeResourceHandle));
	}

	/**
	 * Same lookup as getTransform, for an SoMatrixTransform.
	 */
	public SoMatrixTransform getMatrixTransform()
	{
		long nativeResourceHandle = getMatrixTransformImpl(getNativeResourceHandle().longValue());
		return ObjectManager.getManagedObjectFor(SoMatrixTransform.class, Long.valueOf(nativeResourceHandle));
	}

	/**
	 * Returns a new box whose array the native call fills; get3DDomain works the same way with
	 * SbBox3f.
	 */
	public SbBox2f get2DDomain()
	{
		SbBox2f box = new SbBox2f();
		get2DDomainImpl(getNativeResourceHandle().longValue(), box != null ? box.array : null);
		return box;
	}

	public SbBox3f get3DDomain()
	{
		SbBox3f box = new SbBox3f();
		get3DDomainImpl(getNativeResourceHandle().longValue(), box != null ? box.array : null);
		return box;
	}

	
	
	/**
	 * A null transformType throws NullPointerException at getValue before any native call.
	 */
	public void setTransformType(TransformTypes transformType)
	{
		setTransformTypeImpl(getNativeResourceHandle().longValue(), transformType.getValue());
	}

	
	
	
	public PbDomain()
	{
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	public PbDomain(PbDomain copy)
	{
		// A null source sends Inventor.ZeroHandle to the native copy routine instead of throwing
		// here.
		this(ConstructorCommand.CreateInstance, ctorImpl1(copy != null ? copy.getNativeResourceHandle().longValue() : Inventor.ZeroHandle));
	}
	
	
	
	public PbDomain(SbBox2f box, BoundingBoxTypes domainType)
	{
		// A null box is sent as a null array, but a null domainType throws NullPointerException
		// before the native constructor runs.
		this(ConstructorCommand.CreateInstance, ctorImpl2(box != null ? box.array : null, domainType.getValue()));
	}
	
	
	public PbDomain(SbBox3f box, BoundingBoxTypes domainType)
	{
		this(ConstructorCommand.CreateInstance, ctorImpl3(box != null ? box.array : null, domainType.getValue()));
	}
	
	
	
	public PbDomain(float xMin, float xMax, float yMin, float yMax, BoundingBoxTypes domainType)
	{
		this(ConstructorCommand.CreateInstance, ctorImpl4(xMin, xMax, yMin, yMax, domainType.getValue()));
	}
	
	
	public PbDomain(float xMin, float xMax, float yMin, float yMax, float zMin, float zMax, BoundingBoxTypes domainType)
	{
		this(ConstructorCommand.CreateInstance, ctorImpl5(xMin, xMax, yMin, yMax, zMin, zMax, domainType.getValue()));
	}
	
	
	
	/**
	 * Corner-coordinate and box constructors without a mode delegate with AS_IS.
	 */
	public PbDomain(float xMin, float xMax, float yMin, float yMax)
	{
		this(xMin, xMax, yMin, yMax, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	
	
	public PbDomain(float xMin, float xMax, float yMin, float yMax,
			float zMin, float zMax)
	{
		this(xMin, xMax, yMin, yMax, zMin, zMax, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	
	
	
	
	public PbDomain(SbBox2f box)
	{
		this(box, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	
	
	
	public PbDomain(SbBox3f box)
	{
		this(box, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	
	
	
	
	
	
	/**
	 * Each setDomain shape reaches its own native method: Impl for 2D corners, Impl1 for 3D
	 * corners, Impl2 for SbBox2f and Impl3 for SbBox3f.
	 */
	public void setDomain(SbBox2f box, BoundingBoxTypes domainType)
	{
		setDomainImpl2(getNativeResourceHandle().longValue(), box != null ? box.array : null, domainType.getValue());
	}
	
	
	public void setDomain(float xMin, float xMax, float yMin, float yMax,
			float zMin, float zMax, BoundingBoxTypes domainType)
	{
		setDomainImpl1(getNativeResourceHandle().longValue(), xMin, xMax, yMin, yMax, zMin, zMax, domainType.getValue());
	}
	
	
	
	public void setDomain(SbBox3f box, BoundingBoxTypes domainType)
	{
		setDomainImpl3(getNativeResourceHandle().longValue(), box != null ? box.array : null, domainType.getValue());
	}
	
	
	
	public void setDomain(float xMin, float xMax, float yMin, float yMax,
			BoundingBoxTypes domainType)
	{
		setDomainImpl(getNativeResourceHandle().longValue(), xMin, xMax, yMin, yMax, domainType.getValue());
	}
	
	
	
	
	@Override
	public boolean equals(Object obj)
	{
		// Identity returns true at once. Other PbDomain objects are compared by the native routine
		// on both handles, so distinct wrappers of equal native domains count as equal. Any other
		// type, including null, gives false.
		if (obj == this)
			return true;
		else if (obj instanceof PbDomain)
		{
			final PbDomain other = (PbDomain)obj;
			return equalsImpl(getNativeResourceHandle().longValue(), other.getNativeResourceHandle().longValue());
		}
		else
			return false;
	}
	
	
	
	
	/**
	 * Each constant's integer is fetched from native code while the enum initializes; every getter
	 * calls JniInitializer.checkInit before its native method.
	 */
	public enum TransformTypes implements IntegerValuedEnum
	{
		
	    TRANSFORM_01(TransformTypes.getTRANSFORM01()),
	    SCALE_X_FIXED(TransformTypes.getSCALEXFIXED()),
	    SCALE_Y_FIXED(TransformTypes.getSCALEYFIXED()),
	    SCALE_Z_FIXED(TransformTypes.getSCALEZFIXED()),
	    SCALE_MAX_XYZ_FIXED(TransformTypes.getSCALEMAXXYZFIXED());

		private TransformTypes(int value)
		{
			this.value = value;
		}
		
		private static int getSCALEZFIXED()
		{
			JniInitializer.checkInit();
			return getSCALEZFIXEDNative();
		}

		private static int getSCALEMAXXYZFIXED()
		{
			JniInitializer.checkInit();
			return getSCALEMAXXYZFIXEDNative();
		}

		
		private static int getSCALEYFIXED()
		{
			JniInitializer.checkInit();
			return getSCALEYFIXEDNative();
		}

		private static int getSCALEXFIXED()
		{
			JniInitializer.checkInit();
			return getSCALEXFIXEDNative();
		}

		private static int getTRANSFORM01()
		{
			JniInitializer.checkInit();
			return getTRANSFORM01Native();
		}
		
		/**
		 * Maps a native integer back to its constant; getTransformType relies on it.
		 */
		public static TransformTypes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(TransformTypes.class, value);
		}

		public int getValue() { return value; }
	    
	    /**
	     * Field initializers run before the constructor body, so this 0 is replaced by each
	     * constant's native value.
	     */
	    private int value = 0;
	    
	    
		private native static int getSCALEZFIXEDNative();

		private native static int getSCALEMAXXYZFIXEDNative();

		private native static int getSCALEYFIXEDNative();

		private native static int getSCALEXFIXEDNative();

		private native static int getTRANSFORM01Native();
	}

	
	
	/**
	 * Built the same way as TransformTypes: constants take their integers from native getters that
	 * call JniInitializer.checkInit first.
	 */
	public enum BoundingBoxTypes implements IntegerValuedEnum
	{
		
	    AS_IS(BoundingBoxTypes.getASIS()),
	    MIN_BOUNDING_CUBE(BoundingBoxTypes.getMINBOUNDINGCUBE()),
	    MAX_BOUNDED_CUBE(BoundingBoxTypes.getMAXBOUNDEDCUBE());

		private BoundingBoxTypes(int value)
		{
			this.value = value;
		}
		
		private static int getMAXBOUNDEDCUBE()
		{
			JniInitializer.checkInit();
			return getMAXBOUNDEDCUBENative();
		}

		private static int getMINBOUNDINGCUBE()
		{
			JniInitializer.checkInit();
			return getMINBOUNDINGCUBENative();
		}

		private static int getASIS()
		{
			JniInitializer.checkInit();
			return getASISNative();
		}

		/**
		 * The no-mode overloads use this to resolve AS_IS from its own integer.
		 */
		public static BoundingBoxTypes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(BoundingBoxTypes.class, value);
		}

		public int getValue() { return value; }
	    
	    private int value = 0;
	    
	    
		private native static int getMAXBOUNDEDCUBENative();

		private native static int getASISNative();

		private native static int getMINBOUNDINGCUBENative();
	}

	
	
	
	/**
	 * Constructor natives return the new native handle. ctorImpl2 and ctorImpl3 take a box's
	 * array, and ctorImpl4 and ctorImpl5 take corner coordinates, each with the mode's integer.
	 */
	private native static long ctorImpl();
	private native static long ctorImpl1(long copy);
	
	// SbBox2f, //
	private native static long ctorImpl2(float[] box, int domainType);
	// SbBox3f, //
	private native static long ctorImpl3(float[] box, int domainType);
	// multiple coordinates //
	private native static long ctorImpl4(float xMin, float xMax, float yMin, float yMax, int domainType);
	private native static long ctorImpl5(float xMin, float xMax, float yMin, float yMax, float zMin, float zMax, int domainType);
	
	
	
	/**
	 * Receives both handles; used only by equals.
	 */
	private native static boolean equalsImpl(long thisHandle, long copyHandle);

	private native static void setDomainImpl(long thisHandle, float xMin, float xMax, float yMin, float yMax, int domainType);

	private native static void setDomainImpl1(long thisHandle, float xMin, float xMax, float yMin, float yMax,
			float zMin, float zMax, int domainType);

	private native static void setDomainImpl2(long thisHandle, float[] box, int domainType);
	
	private native static void setDomainImpl3(long thisHandle, float[] box, int domainType);
	

	private native static void getMatrixImpl(long thisHandle, float[] returnArray0);

	private native static int getTransformTypeImpl(long thisHandle);
	
	private native static long getTransformImpl(long thisHandle);

	private native static long getMatrixTransformImpl(long thisHandle);

	private native static void get2DDomainImpl(long thisHandle, float[] returnArray0);

	private native static void get3DDomainImpl(long thisHandle, float[] returnArray0);

	
	private native static void setTransformTypeImpl(long thisHandle, int transformType);

}
