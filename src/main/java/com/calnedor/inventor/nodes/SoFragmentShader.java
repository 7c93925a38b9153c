package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

//! SoFragmentShader
/*!
 * Fragment shader node.
 */
public class SoFragmentShader extends SoShaderObject {
    
    private static native long ctorImpl ();
    
    /*!
     * Returns class type identifier
     * @return  Type identifier
     */
    static native String getClassTypeId();
    
    //! Constructor
    public SoFragmentShader() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    
    private static native boolean isSupportedImpl (int sourceType, long state);
    
    /*!
     * Test support of fragment shaders.
     * @param sourceType Shader source type.
     * @return           Result will be true if the fragment shader is supported.
     */
    public static boolean isSupported( SourceTypes sourceType) {
        // Passes no state, so native code receives Inventor.ZeroHandle in place of a state handle.
        return isSupported(sourceType, (SoState)null);
    }
    
    /*!
     * Test support of fragment shaders.
     * @param sourceType Shader source type.
     * @param state      SoState object that tracks the running state of an Open Inventor scene.
     * @return           Result will be true if the fragment shader is supported.
     */
    public static boolean isSupported( SourceTypes sourceType, SoState state) {
        // A null state becomes Inventor.ZeroHandle because the native call accepts only a raw
        // handle.
        return isSupportedImpl(sourceType.getValue(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }
    
    private static native int getMaxTextureImageUnitImpl ();
    
    /*!
     * Get the maximum number of texture units available in fragment shaders.
     * @return The maximum number of texture units.
     */
    public static int getMaxTextureImageUnit(){
        // Static query with no state argument, unlike isSupported.
        return getMaxTextureImageUnitImpl();
    }
    
    protected SoFragmentShader(Inventor.ConstructorCommand command, long nativeHandle) {
        super(command, nativeHandle);
        initializeFields();
    }    
}
