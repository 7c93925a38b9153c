/*
 * Does the STL module's one-time setup: loading the class triggers JniInitializer to load the
 * libraries.
 */
package com.calnedor.inventor.io.stl.internal;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.io.stl.SoSTLInputReader;
import com.calnedor.inventor.io.stl.SoSTLWriteAction;

public class JarInitializer
{
    static
    {
        JniInitializer.checkInit();
    }
    
    public static void checkInit()
    {
        // NOP
    }
    
	/**
	 * Static blocks run in source order, so the libraries exist before initNative and
	 * NativeTypeMap registration.
	 */
	static
	{
        initNative(System.currentTimeMillis());
        
		NativeTypeMap.addTypeMapping(SoSTLInputReader.class);
		NativeTypeMap.addTypeMapping(SoSTLWriteAction.class);
	}

    private static native void initNative(long inKey);
}
