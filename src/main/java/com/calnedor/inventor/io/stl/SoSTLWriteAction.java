package com.calnedor.inventor.io.stl;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoCallbackAction;
import com.calnedor.inventor.io.stl.internal.JarInitializer;

public class SoSTLWriteAction extends SoCallbackAction
{
    static
    {
        // The reader class has to be initialized before the write action; this call forces that
        // order.
        SoSTLInputReader.checkInit(); // Causes static initializer for SoSTLInputReader to run.
        JarInitializer.checkInit();
    }
    
    protected SoSTLWriteAction(Inventor.ConstructorCommand callerOperation, long nativeResourceHandle)
    {
        super(callerOperation, nativeResourceHandle);
        initializeFields();
    }
    
    // Constructor
    public SoSTLWriteAction()
    {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
    private static native long ctorImpl();

    static native String getClassTypeId();
	
    /** Enables the writing of the specified string element and derived types. */
    public static void enableElement(Class<? extends Inventor> type, int stringElement)
    {
        String nativeTypeName = NativeTypeMap.getNativeTypeName(type);
        if (nativeTypeName == null)
            throw new IllegalArgumentException();
        enableElementImpl(nativeTypeName, stringElement);
    }
    private static native void enableElementImpl(String typeName, int stringElement);

    /** Returns true for binary output format, false for ASCII output format. */
    public boolean isBinaryOutput()
    {
        return isBinaryOutputImpl(getNativeResourceHandle());
    }
    private static native boolean isBinaryOutputImpl(long nativeResourceHandle);
    
    /** Sets binary output format. */
    public void setBinaryOutput(boolean isBinaryOutput)
    {
        setBinaryOutputImpl(getNativeResourceHandle(), isBinaryOutput);
    }
    private static native void setBinaryOutputImpl(long nativeResourceHandle, boolean isBinaryOutput);

    /** Sets the output file name for the exported STL file. */
    public void setOutputFileName(java.lang.String filename)
    {
        // The name is only stored here; nothing is written until the action is applied.
        setOutputFileNameImpl(getNativeResourceHandle(), filename);
    }
    private static native void setOutputFileNameImpl(long nativeResourceHandle, java.lang.String filename);
}
