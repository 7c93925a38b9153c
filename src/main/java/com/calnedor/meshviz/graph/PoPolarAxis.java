/*
 * Wraps a native polar axis node, placed by offset, start and end radius and angle theta. It also
 * controls where its multiplication factor is shown. The protected constructor binds each field by
 * name, with the enum field typed by MultFactorPositions. getMultFactor reads position and
 * distance together through out arrays. The enum's integer values are fetched from native code
 * while the enum class initializes.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoPolarAxis extends PoAxis {
	protected PoPolarAxis(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		offset = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"offset"));
		startRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"startRadius"));
		endRadius = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"endRadius"));
		theta = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"theta"));
		// Passing MultFactorPositions.class lets the enum field wrapper map native integers to
		// constants; the cast to the generic type is unchecked.
		multFactorPosition = (SoSFEnum<MultFactorPositions>)ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long)getFieldHandle(getNativeResourceHandle(),"multFactorPosition"),MultFactorPositions.class);
		multFactorDistAxis = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"multFactorDistAxis"));		
	}
	
	// PoPolarAxis
	public final SoSFFloat offset;
	public final SoSFFloat startRadius;
	public final SoSFFloat endRadius;
	public final SoSFFloat theta;
	public final SoSFEnum<MultFactorPositions> multFactorPosition;
	public final SoSFFloat multFactorDistAxis;

	/**
	 * Plain holder for the two values getMultFactor reads in one native call; it has no behaviour
	 * of its own.
	 */
	public static class MultFactor {
		public MultFactorPositions position;
		public float distAxis;

		static {
			JniInitializer.checkInit();
		}
	}

	/**
	 * Native code fills one-element int and float arrays as out parameters. The int is then turned
	 * into a MultFactorPositions constant through IntegerValuedEnumHelper.fromIntValue. A new
	 * MultFactor is returned on each call.
	 */
	public MultFactor getMultFactor() {
		MultFactor temp = new MultFactor();
		int[] position = new int[1];
		float[] distAxis = new float[1];
		getMultFactorImpl(getNativeResourceHandle(), position, distAxis);
		temp.position = IntegerValuedEnumHelper.fromIntValue(MultFactorPositions.class, position[0]);
		temp.distAxis = distAxis[0];
		return temp;
	}

	static {
		JarInitializer.checkInit();
	}

	private static native void getMultFactorImpl(long nativeHandle, int[] position, float[] distAxis);

    static native String getClassTypeId();

	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	// MultFactorPositions
	public enum MultFactorPositions implements IntegerValuedEnum
	{
		/**
		 * Enum constants are created before any later static block in the enum, so each getter
		 * calls JniInitializer.checkInit itself before its native call.
		 */
		MULT_FACTOR_START(getMULTFACTORSTART()),
		MULT_FACTOR_END(getMULTFACTOREND()),
		MULT_FACTOR_EXTR(getMULTFACTOREXTR()),
		MULT_FACTOR_GRAD(getMULTFACTORGRAD());

		private int value;
		MultFactorPositions(int value) {
			this.value = value;
		}

		/**
		 * Overloads the compiler-generated valueOf(String) with a lookup by native integer value,
		 * using the same helper as getMultFactor.
		 */
		public static MultFactorPositions valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(MultFactorPositions.class, intValue);
		}

		@Override
		public int getValue() {
			return this.value;
		}
		
	//jni
		private static int getMULTFACTORGRAD() {
			JniInitializer.checkInit();
			return getMULTFACTORGRADNative();
		}

		private static int getMULTFACTOREXTR() {
			JniInitializer.checkInit();
			return getMULTFACTOREXTRNative();
		}

		private static int getMULTFACTOREND() {
			JniInitializer.checkInit();
			return getMULTFACTORENDNative();
		}

		private static int getMULTFACTORSTART() {
			JniInitializer.checkInit();
			return getMULTFACTORSTARTNative();
		}
		private static native int getMULTFACTORGRADNative();
		private static native int getMULTFACTOREXTRNative();
		private static native int getMULTFACTORENDNative();
		private static native int getMULTFACTORSTARTNative();

	}
}
