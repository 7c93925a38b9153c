/*
 * Wraps a native tessellation evaluation shader object and offers a static check of whether a
 * shader source type is supported, optionally for a given rendering state.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.misc.SoState;

/**
 * Tessellation Evaluation Shader node
 * 
 * This class contains a tessellation evaluation shader definition.
 *
 * <b>See also: </b>SoTessellationControlShader
 */

public class SoTessellationEvaluationShader extends SoShaderObject {
    
	static private native long ctorImpl();
	static native String getClassTypeId();
	
	static native private boolean isSupportedImpl(int sourceType, long stateHandle);
	/**
	 * A null state is sent as Inventor.ZeroHandle, while a null sourceType throws
	 * NullPointerException from getValue.
	 */
	static public boolean isSupported(SourceTypes sourceType, SoState state) { 
	  return isSupportedImpl(sourceType.getValue(), (state!=null)?state.getNativeResourceHandle():Inventor.ZeroHandle);
    }
  
    static public boolean isSupported(SourceTypes sourceType) {
      return isSupported(sourceType, (SoState)null);
    }

	/**
	 * Creates the native shader object before wrapping it.
	 */
	public SoTessellationEvaluationShader() {
	    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

    protected SoTessellationEvaluationShader(Inventor.ConstructorCommand command, long handle)
    {
        super(command, handle);

        initializeFields();
    }


	
}
