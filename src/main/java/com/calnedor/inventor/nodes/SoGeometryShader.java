package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

//! SoGeometryShader
/*!
 * Geometry shader node.
 */
public class SoGeometryShader extends SoShaderObject {
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoGeometryShader() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native boolean isSupportedImpl (int sourceType, long state);
    
    /*!
     * Test support of geometry shaders.
     * @param sourceType Shader source type.
     * @return           Result will be true if the geometry shader is supported.
     */
    public static boolean isSupported( SourceTypes sourceType) {
        // Same as the two-argument form, but with a null state.
        return isSupported(sourceType, (SoState)null);
    }
    
    /*!
     * Test support of geometry shaders.
     * @param sourceType Shader source type.
     * @param state      SoState object that tracks the running state of an Open Inventor scene.
     * @return           Result will be true if the geometry shader is supported.
     */
    public static boolean isSupported( SourceTypes sourceType, SoState state) {
        // A null state is sent to native code as Inventor.ZeroHandle.
        return isSupportedImpl(sourceType.getValue(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    protected SoGeometryShader(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }    
}
