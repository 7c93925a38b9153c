package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * \brief
Defines pipeline matrices for a GLSL Shader as a uniform values.

Each parameter is automatically updated when it
is used by a GLSL shader program.
\ingroup Shapes
\ingroup LightingAndShaders
\ingroup Groups
\ingroup OpenGLGroup
\ingroup Nodes
\ingroup States
\loadmodule{Inventor}
\loadmodule{OpenGL}
\wherefrom Inventor/nodes/SoShaderStateMatrixParameter.h
 */
public class SoShaderStateMatrixParameter extends SoUniformShaderParameter {

	/**
	These enums specify what pipeline matrix to associate with a uniform parameter.
	\ingroup Shapes
	\ingroup LightingAndShaders
	\ingroup Groups
	\ingroup OpenGLGroup
	\ingroup Nodes
	\ingroup States
	\wherefrom Inventor/nodes/SoShaderStateMatrixParameter.h
	 */
	public static enum MatrixTypes implements IntegerValuedEnum {
		/**
		 * Matrix identifiers are native integers read at class initialization and stored with each
		 * constant.
		 */
		MODELVIEW(getMODELVIEW()),
		PROJECTION(getPROJECTION()),
		TEXTURE(getTEXTURE()),
		MODELVIEW_PROJECTION(getMODELVIEWPROJECTION()),;
		
		private static int getMODELVIEWPROJECTION() {
			JniInitializer.checkInit();
			return getMODELVIEWPROJECTIONNative();
		}
		/**
		 * checkInit runs before the native call so the library is loaded even if this enum is
		 * touched first.
		 */
		private static int getMODELVIEW() {
			JniInitializer.checkInit();
			return getMODELVIEWNative();
		}
		private static native int getPROJECTIONNative();
		private static int getTEXTURE() {
			JniInitializer.checkInit();
			return getTEXTURENative();
		}
		private int value;
		private MatrixTypes(int v) {
			value = v;
		}
		private static native int getMODELVIEWPROJECTIONNative();
		private static native int getTEXTURENative();
		private static native int getMODELVIEWNative();
		private static int getPROJECTION() {
			JniInitializer.checkInit();
			return getPROJECTIONNative();
		}
		
		/**
		 * Looks up a constant by its native integer value; order of declaration plays no part.
		 */
		public static MatrixTypes valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(MatrixTypes.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}

	/**
	These enums specify what matrix transforms to associate with a uniform parameter.
	\ingroup Shapes
	\ingroup LightingAndShaders
	\ingroup Groups
	\ingroup OpenGLGroup
	\ingroup Nodes
	\ingroup States
	\wherefrom Inventor/nodes/SoShaderStateMatrixParameter.h
	 */
	public static enum MatrixTransforms implements IntegerValuedEnum {
		/**
		 * Transform values are likewise read from native code once, when the enum class
		 * initializes.
		 */
		IDENTITY(getIDENTITY()),
		TRANSPOSE(getTRANSPOSE()),
		INVERSE(getINVERSE()),
		INVERSE_TRANSPOSE(getINVERSETRANSPOSE()),;
		
		private static native int getINVERSETRANSPOSENative();
		private static int getINVERSE() {
			JniInitializer.checkInit();
			return getINVERSENative();
		}
		private int value;
		private MatrixTransforms(int v) {
			value = v;
		}
		private static int getINVERSETRANSPOSE() {
			JniInitializer.checkInit();
			return getINVERSETRANSPOSENative();
		}
		private static native int getINVERSENative();
		private static int getIDENTITY() {
			JniInitializer.checkInit();
			return getIDENTITYNative();
		}
		
		private static native int getIDENTITYNative();
		private static native int getTRANSPOSENative();
		private static int getTRANSPOSE() {
			JniInitializer.checkInit();
			return getTRANSPOSENative();
		}
		
		public static MatrixTransforms valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(MatrixTransforms.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}
	/**
	 * Wraps a native object handle and binds the node's fields.
	 */
	protected SoShaderStateMatrixParameter(Inventor.ConstructorCommand command, long handle) {
		// The superclass stores the native handle that the field lookups below depend on, so it
		// must run first.
		super(command, handle);
		// Fields must be initialized before their handles are wrapped.
		initializeFields();
		// The enum class lets the wrapper translate the native matrixType integer into a
		// MatrixTypes constant.
		this.matrixType = ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle().longValue(), "matrixType"), MatrixTypes.class );
		// matrixTransform is bound the same way, using MatrixTransforms for the conversion.
		this.matrixTransform = ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle().longValue(), "matrixTransform"), MatrixTransforms.class );
		
	}
	


    private native static long ctorImpl ();
    static native String getClassTypeId ();

	public final SoSFEnum<MatrixTypes> matrixType;
	public final SoSFEnum<MatrixTransforms> matrixTransform;
		public SoShaderStateMatrixParameter() {
		// Creates the native node and then binds its fields through the protected constructor.
		this (ConstructorCommand.CreateInstance, ctorImpl());
		}

}
