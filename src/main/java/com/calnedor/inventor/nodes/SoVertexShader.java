/*
 * Wraps a native vertex shader object. Its static checks send the source type's native code and an
 * optional state handle to native code.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

public class SoVertexShader extends SoShaderObject {

    private static native long ctorImpl();

    private static native boolean isSupportedImpl(int sourceType,long state);

    static  native String getClassTypeId();

    protected SoVertexShader(Inventor.ConstructorCommand engineCommand, long existingHandle) {
        super(engineCommand, existingHandle);
        initializeFields();
    }
    /**
     * Shortcut with no state; the two-argument form turns the null into Inventor.ZeroHandle.
     */
    public static boolean isSupported(SoShaderObject.SourceTypes sourceType) {
        return isSupported(sourceType,null);
    }

    /**
     * A null state is sent as Inventor.ZeroHandle, while a null sourceType throws
     * NullPointerException at getValue.
     */
    public static boolean isSupported(SoShaderObject.SourceTypes sourceType, SoState state) {
        return isSupportedImpl(sourceType.getValue(),state!=null?state.getNativeResourceHandle():Inventor.ZeroHandle);
    }

    public SoVertexShader() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
};
