package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFNode;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * \brief
Defines an OpenGL Shading Language (GLSL) program.
\ingroup ShadersAndOpenGLShadingLanguage
\ingroup Shapes
\ingroup LightingAndShaders
\ingroup Groups
\ingroup OpenGLGroup
\ingroup Nodes
\ingroup States
\loadmodule{Inventor}
\loadmodule{OpenGL}
\wherefrom Inventor/nodes/SoShaderProgram.h
 */
public class SoShaderProgram extends SoNode {

	/**
	The input primitive type to a geometry shader.
	\ingroup ShadersAndOpenGLShadingLanguage
	\wherefrom Inventor/nodes/SoShaderProgram.h
	 */
	public static enum GeometryInputTypes implements IntegerValuedEnum {
		/**
		 * Each constant's integer is fetched from the native library while the enum class
		 * initializes, so the native side must be loadable before this enum is first touched; a
		 * load failure surfaces as an initialization error for the whole enum.
		 */
		POINTS_INPUT(getPOINTSINPUT()),
		LINES_INPUT(getLINESINPUT()),
		TRIANGLES_INPUT(getTRIANGLESINPUT()),;
		
		private static native int getTRIANGLESINPUTNative();
		private static int getTRIANGLESINPUT() {
			// checkInit runs before the native call so the library is initialized even when this
			// enum is the first class used.
			JniInitializer.checkInit();
			return getTRIANGLESINPUTNative();
		}
		private int value;
		private GeometryInputTypes(int v) {
			value = v;
		}
		private static int getLINESINPUT() {
			JniInitializer.checkInit();
			return getLINESINPUTNative();
		}
		private static native int getPOINTSINPUTNative();
		private static int getPOINTSINPUT() {
			JniInitializer.checkInit();
			return getPOINTSINPUTNative();
		}
		
		private static native int getLINESINPUTNative();
		
		/**
		 * Maps a native integer back to its constant; the match is on the value fetched from
		 * native code, not on the ordinal.
		 */
		public static GeometryInputTypes valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(GeometryInputTypes.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}

	/**
	The type of the primitives which are output from a geometry shader.
	\ingroup ShadersAndOpenGLShadingLanguage
	\wherefrom Inventor/nodes/SoShaderProgram.h
	 */
	public static enum GeometryOutputTypes implements IntegerValuedEnum {
		/**
		 * Like the input types, these values come from native code at class initialization, so the
		 * ordinal and the integer value can differ.
		 */
		POINTS_OUTPUT(getPOINTSOUTPUT()),
		LINE_STRIP_OUTPUT(getLINESTRIPOUTPUT()),
		TRIANGLE_STRIP_OUTPUT(getTRIANGLESTRIPOUTPUT()),;
		
		private static native int getTRIANGLESTRIPOUTPUTNative();
		private static int getTRIANGLESTRIPOUTPUT() {
			JniInitializer.checkInit();
			return getTRIANGLESTRIPOUTPUTNative();
		}
		private int value;
		private GeometryOutputTypes(int v) {
			value = v;
		}
		private static int getLINESTRIPOUTPUT() {
			JniInitializer.checkInit();
			return getLINESTRIPOUTPUTNative();
		}
		private static native int getPOINTSOUTPUTNative();
		private static int getPOINTSOUTPUT() {
			JniInitializer.checkInit();
			return getPOINTSOUTPUTNative();
		}
		
		private static native int getLINESTRIPOUTPUTNative();
		
		public static GeometryOutputTypes valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(GeometryOutputTypes.class, v);
		}
		@Override
		public int getValue() {
			return value;
		}
	}

    
    
    /**
	 * Wraps a native object handle and binds the node's fields.
	 */
	protected SoShaderProgram(Inventor.ConstructorCommand command, long handle) {
		// The parent constructor must run first: the field handles below are looked up through the
		// native handle it stores.
		super(command, handle);
		// Fields are initialized before the managed wrappers are fetched, so every getFieldHandle
		// lookup below finds an initialized node.
		initializeFields();
		// Each public field wraps the native field with the same name; a renamed native field
		// would break only its own lookup string here.
		this.shaderObject = ObjectManager.getManagedObjectFor(SoMFNode.class,  getFieldHandle(getNativeResourceHandle().longValue(), "shaderObject")  );
		// The enum class is passed so the wrapper converts between native integers and
		// GeometryInputTypes constants.
		this.geometryInputType = ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle().longValue(), "geometryInputType"), GeometryInputTypes.class );
		this.geometryOutputType = ObjectManager.getManagedObjectFor(SoSFEnum.class,  getFieldHandle(getNativeResourceHandle().longValue(), "geometryOutputType"), GeometryOutputTypes.class );
		this.vertexProgramTwoSide = ObjectManager.getManagedObjectFor(SoSFBool.class,  getFieldHandle(getNativeResourceHandle().longValue(), "vertexProgramTwoSide")  );
		this.shadowShader = ObjectManager.getManagedObjectFor(SoSFBool.class,  getFieldHandle(getNativeResourceHandle().longValue(), "shadowShader")  );
		this.maxGeometryOutputVertices = ObjectManager.getManagedObjectFor(SoSFInt32.class,  getFieldHandle(getNativeResourceHandle().longValue(), "maxGeometryOutputVertices")  );
		this.generateTransparency = ObjectManager.getManagedObjectFor(SoSFBool.class,  getFieldHandle(getNativeResourceHandle().longValue(), "generateTransparency")  );
		this.patchLength = ObjectManager.getManagedObjectFor(SoSFInt32.class,  getFieldHandle(getNativeResourceHandle().longValue(), "patchLength")  );
		this.bufferObjects = ObjectManager.getManagedObjectFor(SoMFNode.class,  getFieldHandle(getNativeResourceHandle().longValue(), "bufferObjects")  );
		
	}
	

    /**
     * Each setter returns a native handle to the shader object it created or replaced; the Java
     * wrapper is obtained from that handle.
     */
    private native static long setGeometryShaderImpl (long handle, int index,  String fullFileName ,int sourceType );
    static native String getClassTypeId ();
    private native static long setVertexShaderImpl (long handle, int index,  String fullFileName ,int sourceType );
    private native static long setFragmentShaderImpl (long handle, int index,  String fullFileName ,int sourceType );
    private native static long setTessellationControlShaderImpl (long handle, int index,  String fullFileName ,int sourceType );
    private native static long setTessellationEvaluationShaderImpl (long handle, int index,  String fullFileName ,int sourceType );
    private native static long getTessellationControlShaderImpl (long handle, int index);
    private native static long getTessellationEvaluationShaderImpl (long handle, int index);
    private native static int getNumReservedTexturesImpl ();
    private native static long getGeometryShaderImpl (long handle, int index);
    private native static long getVertexShaderImpl (long handle, int index);
    private native static long ctorImpl ();
    private native static long getFragmentShaderImpl (long handle, int index);

	/// Stores the list of shaders for this program.
	public final SoMFNode shaderObject;
	/// Controls input and output types for geometry shaders.
	public final SoSFEnum<GeometryInputTypes> geometryInputType;
	/// Controls input and output types for geometry shaders.
	public final SoSFEnum<GeometryOutputTypes> geometryOutputType;
	/// If \c true, allows 2-sided lighting for vertex programs.
	/// If false, use only front face lighting.
	public final SoSFBool vertexProgramTwoSide;
	/// If \c true, adds variable transformation for shadow mapping.
	public final SoSFBool shadowShader;
	/// Sets the maximum number of vertices output by a geometry shader. 
	/// This value should in general be set as low as possible
	/// The GL_MAX_GEOMETRY_OUTPUT_VERTICES_EXT value should always be larger than maxGeometryOutputVertices. 
	public final SoSFInt32 maxGeometryOutputVertices;
	/// Add a varying variable that can be used to connect shader and CalneDor code for generating transparency.
	public final SoSFBool generateTransparency;
	/// Tessellation patch length.
	public final SoSFInt32 patchLength;
	/// Set of SoVBO/SoFBO object to be unbound before execution. 
	public final SoMFNode bufferObjects;

		/**
		 * Short form that treats the string as a file name; it round-trips FILENAME through its
		 * integer value and valueOf, which yields the same constant.
		 */
		public SoFragmentShader setFragmentShader (int index ,  String fullFileName) {
		return setFragmentShader(index, fullFileName, 
		SoShaderObject.SourceTypes.valueOf(SoShaderObject.SourceTypes.FILENAME.getValue()));
		}

		/**
		 * Same FILENAME default as the other short setters.
		 */
		public SoTessellationControlShader setTessellationControlShader (int index ,  String fullFileName) {
		return setTessellationControlShader(index, fullFileName, 
		SoShaderObject.SourceTypes.valueOf(SoShaderObject.SourceTypes.FILENAME.getValue()));
		}

		/**
		 * Same FILENAME default as the other short setters.
		 */
		public SoTessellationEvaluationShader setTessellationEvaluationShader (int index ,  String fullFileName) {
		return setTessellationEvaluationShader(index, fullFileName, 
		SoShaderObject.SourceTypes.valueOf(SoShaderObject.SourceTypes.FILENAME.getValue()));
		}

		/**
		 * Same FILENAME default as the other short setters.
		 */
		public SoVertexShader setVertexShader (int index ,  String fullFileName) {
		return setVertexShader(index, fullFileName, SoShaderObject.SourceTypes.valueOf(SoShaderObject.SourceTypes.FILENAME.getValue()));
		}

		/**
		 * Same FILENAME default as the other short setters.
		 */
		public SoGeometryShader setGeometryShader (int index ,  String fullFileName) {
		return setGeometryShader(index, fullFileName, 
		SoShaderObject.SourceTypes.valueOf(SoShaderObject.SourceTypes.FILENAME.getValue()));			
		}

	/// Returns the number of reserved texture units in the application.
	public static int getNumReservedTextures() {
		// Static, so it needs no node instance; the count comes from the native library.
		return getNumReservedTexturesImpl();
	}
	/// Retrieve tessellation shader 
	public SoTessellationEvaluationShader getTessellationEvaluationShader (int index) {
		// The index selects which slot of this program's shaders to read; the wrapper is resolved
		// from the returned native handle.
		return ObjectManager.getManagedObjectFor(SoTessellationEvaluationShader.class,  getTessellationEvaluationShaderImpl(getNativeResourceHandle().longValue(), index));
	}

	/// Sets the geometry shader for this shader program.
		public SoGeometryShader setGeometryShader (int index, String fullFileName, SoShaderObject.SourceTypes sourceType) {
			// The source type is passed to native code as its integer value, so it must be one of
			// the values SourceTypes fetched natively.
			return ObjectManager.getManagedObjectFor(SoGeometryShader.class, setGeometryShaderImpl(getNativeResourceHandle().longValue(), index, fullFileName, sourceType.getValue()));  
		}

	/// Sets the vertex shader for this shader program.
		public SoVertexShader setVertexShader (int index, String fullFileName, SoShaderObject.SourceTypes sourceType) {
			return ObjectManager.getManagedObjectFor(SoVertexShader.class, setVertexShaderImpl(getNativeResourceHandle().longValue(), index, fullFileName, sourceType.getValue()));  
		}

	/// Retrieve tessellation shader 
	public SoTessellationControlShader getTessellationControlShader (int index) {
		return ObjectManager.getManagedObjectFor(SoTessellationControlShader.class,  getTessellationControlShaderImpl(getNativeResourceHandle().longValue(), index));
	}

	/// Sets the tessellation shader for this shader program.
		public SoTessellationControlShader setTessellationControlShader (int index, String fullFileName, SoShaderObject.SourceTypes sourceType) {
			return ObjectManager.getManagedObjectFor(SoTessellationControlShader.class, setTessellationControlShaderImpl(getNativeResourceHandle().longValue(), index, fullFileName, sourceType.getValue()));  
		}

	/// Sets the tessellation shader for this shader program.
		public SoTessellationEvaluationShader setTessellationEvaluationShader (int index, String fullFileName, SoShaderObject.SourceTypes sourceType) {
			return ObjectManager.getManagedObjectFor(SoTessellationEvaluationShader.class, setTessellationEvaluationShaderImpl(getNativeResourceHandle().longValue(), index, fullFileName, sourceType.getValue()));  
		}

	/// Retrieve a fragment shader
	public SoFragmentShader getFragmentShader (int index) {
		return ObjectManager.getManagedObjectFor(SoFragmentShader.class,  getFragmentShaderImpl(getNativeResourceHandle().longValue(), index));
	}

	/// Constructor
	public SoShaderProgram() {
		// The native object is created first; its handle then goes through the protected
		// constructor, which binds all fields.
		this (ConstructorCommand.CreateInstance, ctorImpl());
	}

	/// Retrieve a vertex shader
	public SoVertexShader getVertexShader (int index) {
		return ObjectManager.getManagedObjectFor(SoVertexShader.class,  getVertexShaderImpl(getNativeResourceHandle().longValue(), index));
	}

	/// Sets the fragment shader for this shader program.
		public SoFragmentShader setFragmentShader (int index, String fullFileName, SoShaderObject.SourceTypes sourceType) {
			// The class requested from ObjectManager gives the returned wrapper the fragment shader
			// type.
			return ObjectManager.getManagedObjectFor(SoFragmentShader.class, setFragmentShaderImpl(getNativeResourceHandle().longValue(), index, fullFileName, sourceType.getValue()));  
		}

	/// Retrieve geometry shader 
	public SoGeometryShader getGeometryShader (int index) {
		return ObjectManager.getManagedObjectFor(SoGeometryShader.class,  getGeometryShaderImpl(getNativeResourceHandle().longValue(), index));
	}


}
