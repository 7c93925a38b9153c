/*
 * Abstract Java base for native shader nodes. The protected constructor binds the active flag,
 * source type, source program and uniform parameter list to native field handles by name, and
 * getShaderType asks the native node which shader stage it is. Both nested enums take their
 * integer codes from native getters during enum initialization, and getShaderType maps the
 * returned code back to a constant with IntegerValuedEnumHelper. The class is abstract with only a
 * protected constructor, so it is reached only through subclasses.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFUniformShaderParameter;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.internal.JniInitializer;

public abstract class SoShaderObject extends SoNode {
	/**
	 * Each stage code is fetched by its own native getter, after checkInit, when the enum class
	 * initializes.
	 */
	public enum ShaderTypes implements IntegerValuedEnum {
		VERTEX_SHADER(getVERTEXSHADER()),
		GEOMETRY_SHADER(getGEOMETRYSHADER()),
		FRAGMENT_SHADER(getFRAGMENTSHADER()),
		TESSELLATION_CONTROL_SHADER(getTESSELLATIONCONTROLSHADER()),
		TESSELLATION_EVALUATION_SHADER(getTESSELLATIONEVALUATIONSHADER()),
		;
		/**
		 * Reverse lookup from a native stage code to its constant.
		 */
		public static ShaderTypes valueOf(final int value) {
			return IntegerValuedEnumHelper.fromIntValue(ShaderTypes.class, value);
		}
		public int getValue() {return value;}
		private final int value;
		private ShaderTypes(final int v) {value=v;}

		private static native int getVERTEXSHADERNative();
		private static int getVERTEXSHADER() {
			JniInitializer.checkInit();
			return getVERTEXSHADERNative();
		}

		private static native int getGEOMETRYSHADERNative();
		private static int getGEOMETRYSHADER() {
			JniInitializer.checkInit();
			return getGEOMETRYSHADERNative();
		}

		private static native int getFRAGMENTSHADERNative();
		private static int getFRAGMENTSHADER() {
			JniInitializer.checkInit();
			return getFRAGMENTSHADERNative();
		}

		private static native int getTESSELLATIONCONTROLSHADERNative();
		private static int getTESSELLATIONCONTROLSHADER() {
			JniInitializer.checkInit();
			return getTESSELLATIONCONTROLSHADERNative();
		}

		private static native int getTESSELLATIONEVALUATIONSHADERNative();
		private static int getTESSELLATIONEVALUATIONSHADER() {
			JniInitializer.checkInit();
			return getTESSELLATIONEVALUATIONSHADERNative();
		}
	}

	/**
	 * Value type of the sourceType field declared below; its codes are likewise read from native
	 * code when the enum initializes.
	 */
	public enum SourceTypes implements IntegerValuedEnum {
		ARB_PROGRAM(getARBPROGRAM()),
		CG_PROGRAM(getCGPROGRAM()),
		GLSL_PROGRAM(getGLSLPROGRAM()),
		FILENAME(getFILENAME()),;

		public static SourceTypes valueOf(final int value) {
			return IntegerValuedEnumHelper.fromIntValue(SourceTypes.class, value);
		}
		public int getValue() {return value;}
		private final int value;
		private SourceTypes(final int v) {value=v;}

		private static native int getARBPROGRAMNative();
		private static int getARBPROGRAM() {
			JniInitializer.checkInit();
			return getARBPROGRAMNative();
		}

		private static native int getCGPROGRAMNative();
		private static int getCGPROGRAM() {
			JniInitializer.checkInit();
			return getCGPROGRAMNative();
		}

		private static native int getGLSLPROGRAMNative();
		private static int getGLSLPROGRAM() {
			JniInitializer.checkInit();
			return getGLSLPROGRAMNative();
		}

		private static native int getFILENAMENative();
		private static int getFILENAME() {
			JniInitializer.checkInit();
			return getFILENAMENative();
		}
	}

	public final SoSFBool isActive;
	public final SoSFEnum<SoShaderObject.SourceTypes> sourceType;
	public final SoSFFilePathString sourceProgram;
	/**
	 * parameter is a multi-value field, unlike the other three single-value fields.
	 */
	public final SoMFUniformShaderParameter parameter;
	static native String getClassTypeId();
	/**
	 * There is no native ctorImpl here, so the handle always arrives from a subclass constructor.
	 * Fields are bound after initializeFields.
	 */
	protected SoShaderObject(final Inventor.ConstructorCommand cc, final long existingHandle) {
		super(cc, existingHandle);
		initializeFields();
		isActive = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isActive"));
		sourceType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "sourceType"), SoShaderObject.SourceTypes.class);
		sourceProgram = ObjectManager.getManagedObjectFor(SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "sourceProgram"));
		parameter = ObjectManager.getManagedObjectFor(SoMFUniformShaderParameter.class, getFieldHandle(getNativeResourceHandle(), "parameter"));
	}

	private native static int getShaderTypeImpl(long resourceHandle);
	/**
	 * The shader stage is a property of the native node, not a field. On every call the native int
	 * is looked up in ShaderTypes through IntegerValuedEnumHelper.
	 */
	public SoShaderObject.ShaderTypes getShaderType()  {
		return IntegerValuedEnumHelper.fromIntValue(SoShaderObject.ShaderTypes.class, getShaderTypeImpl(getNativeResourceHandle()));
	}

}
