/*
 * Exposes a native 2d texture classification engine to Java. Its inputs are an image, a training
 * image, a feature-group mask, radius and co-occurrence settings, and a separation percentage. Its
 * outputs are a label image and a map image. The protected constructor binds each public final
 * field to its native counterpart, by name for the inputs and through dedicated getters for the
 * two outputs. Three nested enums map their constants to integer codes read from native code when
 * each enum is initialized, and valueOf(int) converts codes back.
 */
package com.calnedor.imageviz.engines.imagesegmentation.classification;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFDouble;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.inventor.fields.SoSFVec2i32;

public class SoSupervisedTextureClassificationProcessing2d extends SoImageVizEngine{
	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl();
	private static native long getOutLabelImageFieldHandle(long resourceHandle);
	private static native long getOutMapImageFieldHandle(long resourceHandle);
	protected SoSupervisedTextureClassificationProcessing2d(Inventor.ConstructorCommand constructorCommand, long nativeResourceHandle) {
		super(constructorCommand, nativeResourceHandle);
		initializeFields();
		// Each of these lookups hands a name string to getFieldHandle. The compiler does not check
		// the string, so it must match the native field name exactly.
		inImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "inImage")));
		inTrainingImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "inTrainingImage")));
		// featureGroup is a bit-mask field rather than an enum field, parameterised by
		// FeatureGroups. The cast is unchecked because the class literal is raw.
		featureGroup = (SoSFBitMask<com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.FeatureGroups>) ObjectManager.getManagedObjectFor(SoSFBitMask.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "featureGroup")),com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.FeatureGroups.class);
		// radiusRange holds two 32-bit integer components. radiusStep, coocRadius and
		// coocTextonSize are unsigned 32-bit fields.
		radiusRange = ObjectManager.getManagedObjectFor(SoSFVec2i32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "radiusRange")));
		radiusStep = ObjectManager.getManagedObjectFor(SoSFUInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "radiusStep")));
		coocRadius = ObjectManager.getManagedObjectFor(SoSFUInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "coocRadius")));
		coocTextonShape = (SoSFEnum<com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.CoocTextonShapes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "coocTextonShape")),com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.CoocTextonShapes.class);
		coocTextonSize = ObjectManager.getManagedObjectFor(SoSFUInt32.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "coocTextonSize")));
		// minSeparationPercentage is the only floating-point setting of this engine.
		minSeparationPercentage = ObjectManager.getManagedObjectFor(SoSFDouble.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "minSeparationPercentage")));
		// Both outputs come from dedicated native getters instead of name lookups. Each is wrapped
		// with its field type and the image type it produces.
		outLabelImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutLabelImageFieldHandle(getNativeResourceHandle())),SoSFImageDataAdapter.class, SoImageDataAdapter.class);
		// outMapType is bound by name like the other enum fields, even though it sits between the
		// two outputs.
		outMapType = (SoSFEnum<com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.OutMapTypes>) ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(getNativeResourceHandle(), "outMapType")),com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.OutMapTypes.class);
		outMapImage = (com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter>) ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, Long.valueOf(getOutMapImageFieldHandle(getNativeResourceHandle())),SoSFImageDataAdapter.class, SoImageDataAdapter.class);
	}
	public SoSupervisedTextureClassificationProcessing2d() {
		// Pairs CreateInstance with the handle from ctorImpl. The protected constructor also
		// accepts other commands and handles.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	public final SoSFImageDataAdapter inImage;
	public final SoSFImageDataAdapter inTrainingImage;
	public final SoSFBitMask<com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.FeatureGroups> featureGroup;
	public final SoSFVec2i32 radiusRange;
	public final SoSFUInt32 radiusStep;
	public final SoSFUInt32 coocRadius;
	public final SoSFEnum<com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.CoocTextonShapes> coocTextonShape;
	public final SoSFUInt32 coocTextonSize;
	public final SoSFDouble minSeparationPercentage;
	public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outLabelImage;
	public final SoSFEnum<com.calnedor.imageviz.engines.imagesegmentation.classification.SoSupervisedTextureClassificationProcessing2d.OutMapTypes> outMapType;
	public final com.calnedor.imageviz.engines.SoImageVizEngineOutput<com.calnedor.imageviz.fields.SoSFImageDataAdapter, com.calnedor.imageviz.nodes.images.SoImageDataAdapter> outMapImage;
	/**
	 * Integer codes come from native code, so getValue is the value to pass to native code, not
	 * ordinal(). featureGroup uses this type as its mask element.
	 */
	public enum FeatureGroups  implements IntegerValuedEnum{

		/**
		 * Constant arguments are evaluated during enum class initialization, so each native getter
		 * runs exactly once, the first time the enum is used.
		 */
		DIRECTIONAL_COOCCURRENCE(getDIRECTIONALCOOCCURRENCE()),
		ROTATION_INVARIANT_COOCCURRENCE(getROTATIONINVARIANTCOOCCURRENCE()),
		FIRST_ORDER_STATISTICS(getFIRSTORDERSTATISTICS()),
		HISTOGRAM_STATISTICS(getHISTOGRAMSTATISTICS()),
		INTENSITY(getINTENSITY());

		private static native int getDIRECTIONALCOOCCURRENCENative();
		private static native int getROTATIONINVARIANTCOOCCURRENCENative();
		private static native int getFIRSTORDERSTATISTICSNative();
		private static native int getHISTOGRAMSTATISTICSNative();
		private static native int getINTENSITYNative();

		private FeatureGroups(int nativeValue)
		{
			value = nativeValue;
		}

		/**
		 * Every getter repeats JniInitializer.checkInit. The nested enum can be initialized
		 * without the outer class being initialized, so the outer static block's check may not
		 * have run yet.
		 */
		private static int getDIRECTIONALCOOCCURRENCE() {
			JniInitializer.checkInit();
			return getDIRECTIONALCOOCCURRENCENative();
		}
		private static int getROTATIONINVARIANTCOOCCURRENCE() {
			JniInitializer.checkInit();
			return getROTATIONINVARIANTCOOCCURRENCENative();
		}
		private static int getFIRSTORDERSTATISTICS() {
			JniInitializer.checkInit();
			return getFIRSTORDERSTATISTICSNative();
		}
		private static int getHISTOGRAMSTATISTICS() {
			JniInitializer.checkInit();
			return getHISTOGRAMSTATISTICSNative();
		}
		private static int getINTENSITY() {
			JniInitializer.checkInit();
			return getINTENSITYNative();
		}

		public int getValue()
		{
			return value;
		}

		/**
		 * Overloads the compiler-generated valueOf(String). It turns a native code back into a
		 * constant through IntegerValuedEnumHelper.
		 */
		public static FeatureGroups valueOf(int val)
		{
			return IntegerValuedEnumHelper.fromIntValue(FeatureGroups.class, val);
		}

		/**
		 * Assigned only in the constructor, from the native code of that constant.
		 */
		private int value;
	}
	/**
	 * Gives the choices for coocTextonShape. Like FeatureGroups, it reads its codes from native
	 * getters guarded by JniInitializer.checkInit.
	 */
	public enum CoocTextonShapes  implements IntegerValuedEnum{

		CUBE(getCUBE()),
		SPHERE(getSPHERE()),
		BALL(getBALL());

		private static native int getCUBENative();
		private static native int getSPHERENative();
		private static native int getBALLNative();

		private CoocTextonShapes(int nativeValue)
		{
			value = nativeValue;
		}

		/**
		 * Same guard as the FeatureGroups getters, needed because this enum can also be
		 * initialized on its own.
		 */
		private static int getCUBE() {
			JniInitializer.checkInit();
			return getCUBENative();
		}
		private static int getSPHERE() {
			JniInitializer.checkInit();
			return getSPHERENative();
		}
		private static int getBALL() {
			JniInitializer.checkInit();
			return getBALLNative();
		}

		public int getValue()
		{
			return value;
		}

		/**
		 * Reverse of getValue: looks up the constant for a native code.
		 */
		public static CoocTextonShapes valueOf(int val)
		{
			return IntegerValuedEnumHelper.fromIntValue(CoocTextonShapes.class, val);
		}

		private int value;
	}
	/**
	 * Gives the choices for outMapType, including NONE as one of the four codes read from native
	 * code.
	 */
	public enum OutMapTypes  implements IntegerValuedEnum{

		CLOSEST_DISTANCE(getCLOSESTDISTANCE()),
		RELATIVE_DISTANCE(getRELATIVEDISTANCE()),
		CLASS_DISTANCE(getCLASSDISTANCE()),
		NONE(getNONE());

		private static native int getCLOSESTDISTANCENative();
		private static native int getRELATIVEDISTANCENative();
		private static native int getCLASSDISTANCENative();
		private static native int getNONENative();

		private OutMapTypes(int nativeValue)
		{
			value = nativeValue;
		}

		/**
		 * Same checkInit-then-native pattern as the other enums.
		 */
		private static int getCLOSESTDISTANCE() {
			JniInitializer.checkInit();
			return getCLOSESTDISTANCENative();
		}
		private static int getRELATIVEDISTANCE() {
			JniInitializer.checkInit();
			return getRELATIVEDISTANCENative();
		}
		private static int getCLASSDISTANCE() {
			JniInitializer.checkInit();
			return getCLASSDISTANCENative();
		}
		private static int getNONE() {
			JniInitializer.checkInit();
			return getNONENative();
		}

		public int getValue()
		{
			return value;
		}

		/**
		 * Converts a code read back from outMapType's native side into a constant.
		 */
		public static OutMapTypes valueOf(int val)
		{
			return IntegerValuedEnumHelper.fromIntValue(OutMapTypes.class, val);
		}

		private int value;
	}
}
