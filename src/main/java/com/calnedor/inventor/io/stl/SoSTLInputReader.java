/*
 * Java STL input reader backed by a native object: the public constructor creates the native
 * instance and wraps its handle as CreateInstance, after class loading has run JarInitializer.
 */
package com.calnedor.inventor.io.stl;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoInputReader;
import com.calnedor.inventor.io.stl.internal.JarInitializer;

public class SoSTLInputReader extends SoInputReader
{
    static
    {
        JarInitializer.checkInit();
    }
    
    /**
     * Empty on purpose: calling it from another class forces this class's static initializer to
     * run.
     */
    static void checkInit()
    {
        // NOP
    }
    
    protected SoSTLInputReader(Inventor.ConstructorCommand callerOperation, long nativeResourceHandle)
    {
        super(callerOperation, nativeResourceHandle);
        initializeFields();
    }
    
    // Constructor
    public SoSTLInputReader()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long ctorImpl();

    static native String getClassTypeId();

}
