/*
 * Node describing a 3D domain by min and max vectors and a transform type. It has two
 * integer-backed enums whose constants get their integer values from native code. The setValues
 * overloads accept 2D or 3D corner vectors plus a bounding-box mode, and forward the raw float
 * arrays and the mode's integer to separate native setters. getTransform and getMatrixTransform
 * fetch native transform nodes by handle and return them as Java objects through ObjectManager.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoDomain extends PoNode
{

	private static native long getTransformImpl(long _this);
	private static native void setValuesImpl1(long _this, float[] v1, float[] v2, int exclMode);
	private static native void setValuesImpl(long _this, float[] min, float[] max, int exclMode);
	private static native long getMatrixTransformImpl(long _this);

	/**
	 * Each constant's integer is read from native code when the enum class is initialised, through
	 * the private getters below.
	 */
	public static enum BoundingBoxTypes implements IntegerValuedEnum {
		AS_IS(getASIS()), MIN_BOUNDING_CUBE(getMINBOUNDINGCUBE()),
		MAX_BOUNDED_CUBE(getMAXBOUNDEDCUBE());

		private BoundingBoxTypes(int value) {
			this.value = value;
		}

		/**
		 * Reverse lookup from a native integer to the constant, delegated to
		 * IntegerValuedEnumHelper.
		 */
		public static BoundingBoxTypes valueOf(int intValue) {
			return (BoundingBoxTypes) IntegerValuedEnumHelper.fromIntValue(
					BoundingBoxTypes.class, intValue);
		}

		public int getValue() {
			return value;
		}

		private int value;
		private static native int getASISNative();
		private static native int getMINBOUNDINGCUBENative();
		private static native int getMAXBOUNDEDCUBENative();

		private static int getASIS() {
			// A nested enum is initialised separately from PoDomain, and a direct reference to it
			// does not run PoDomain's static block. Each getter therefore checks JNI setup itself
			// before making the native call.
			JniInitializer.checkInit();
			return getASISNative();
		}

		private static int getMINBOUNDINGCUBE() {
			JniInitializer.checkInit();
			return getMINBOUNDINGCUBENative();
		}

		private static int getMAXBOUNDEDCUBE() {
			JniInitializer.checkInit();
			return getMAXBOUNDEDCUBENative();
		}
	}

	
	static 
	{
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();
	/**
	 * Values for the transformType field, read from native code in the same way as
	 * BoundingBoxTypes.
	 */
	public static enum TransformTypes implements IntegerValuedEnum {
		TRANSFORM_01(getTRANSFORM01()), SCALE_X_FIXED(getSCALEXFIXED()),
		SCALE_Y_FIXED(getSCALEYFIXED()), SCALE_Z_FIXED(getSCALEZFIXED()),
		SCALE_MAX_XYZ_FIXED(getSCALEMAXXYZFIXED());

		private TransformTypes(int value) {
			this.value = value;
		}

		public static TransformTypes valueOf(int intValue) {
			return (TransformTypes) IntegerValuedEnumHelper.fromIntValue(
					TransformTypes.class, intValue);
		}

		public int getValue() {
			return value;
		}

		private int value;

		private static native int getTRANSFORM01Native();
		private static native int getSCALEXFIXEDNative();
		private static native int getSCALEYFIXEDNative();
		private static native int getSCALEZFIXEDNative();
		private static native int getSCALEMAXXYZFIXEDNative();

		private static int getTRANSFORM01() {
			JniInitializer.checkInit();
			return getTRANSFORM01Native();
		}

		private static int getSCALEXFIXED() {
			JniInitializer.checkInit();
			return getSCALEXFIXEDNative();
		}

		private static int getSCALEYFIXED() {
			JniInitializer.checkInit();
			return getSCALEYFIXEDNative();
		}

		private static int getSCALEZFIXED() {
			JniInitializer.checkInit();
			return getSCALEZFIXEDNative();
		}

		private static int getSCALEMAXXYZFIXED() {
			JniInitializer.checkInit();
			return getSCALEMAXXYZFIXEDNative();
		}
	}

	private static native long ctorImpl();
	protected PoDomain(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{

		super(inConstructorCommand, inHandle);
		initializeFields();


		min = ObjectManager.getManagedObjectFor(SoSFVec3f.class,getFieldHandle(getNativeResourceHandle(), "min"));
		max = ObjectManager.getManagedObjectFor(SoSFVec3f.class,getFieldHandle(getNativeResourceHandle(), "max"));
		// SoSFEnum is generic, so the enum class is passed to ObjectManager as an extra argument
		// and the result is cast unchecked to SoSFEnum<TransformTypes>.
		transformType = (SoSFEnum<TransformTypes>)ObjectManager.getManagedObjectFor(SoSFEnum.class,getFieldHandle(getNativeResourceHandle(), "transformType"), new Class[] { TransformTypes.class });
	}

	public final SoSFVec3f min;
	public final SoSFVec3f max;
	public final SoSFEnum<TransformTypes> transformType;

	public PoDomain()
	{
		
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public com.calnedor.inventor.nodes.SoTransform getTransform() 
	{
		// The native call returns a handle, and ObjectManager maps it to an SoTransform object,
		// which is then cast from Object.
		java.lang.Object managedObject = ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodes.SoTransform.class,getTransformImpl(getNativeResourceHandle()));
		return (com.calnedor.inventor.nodes.SoTransform) managedObject;
	}

	public com.calnedor.inventor.nodes.SoMatrixTransform getMatrixTransform() 
	{
		java.lang.Object managedObject = ObjectManager.getManagedObjectFor(com.calnedor.inventor.nodes.SoMatrixTransform.class,getMatrixTransformImpl(getNativeResourceHandle()));
		return (com.calnedor.inventor.nodes.SoMatrixTransform) managedObject;
	}

	public void setValues(SbVec2f v1, SbVec2f v2) 
	{
		// Default mode: AS_IS's native integer is mapped back through valueOf to pick the
		// BoundingBoxTypes constant.
		setValues(v1, v2, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	public void setValues(SbVec2f v1, SbVec2f v2,BoundingBoxTypes exclMode) 
	{
		
		// A null vector becomes a null array for native code. exclMode must not be null, since its
		// getValue is called here. The 2D form goes to setValuesImpl.
		setValuesImpl(getNativeResourceHandle(), (v1 != null ? v1.array : null), (v2 != null ? v2.array : null), exclMode.getValue());
	}
	public void setValues(SbVec3f v1, SbVec3f v2) 
	{
		setValues(v1, v2, BoundingBoxTypes.valueOf(BoundingBoxTypes.AS_IS.getValue()));
	}
	public void setValues(SbVec3f v1, SbVec3f v2,BoundingBoxTypes exclMode) 
	{
		
		// Same as the 2D form, but the three-component arrays go to setValuesImpl1.
		setValuesImpl1(getNativeResourceHandle(), (v1 != null ? v1.array : null), (v2 != null ? v2.array : null), exclMode.getValue());
	}
}
