package com.calnedor.volumeviz.readers;

import com.calnedor.ldm.readers.SoVolumeReader;
import com.calnedor.volumeviz.internal.JarInitializer;

/**
 * This class is a volume reader to read Ascii XT files.
 * 
 *
 */
public class SoVRXtFileReader extends SoVolumeReader {
    static {
        // Loads the library jar before the native constructor is reached.
        JarInitializer.checkInit();    } 

    static native String getClassTypeId();
    private static native long ctorImpl();


    /**
     * Wraps a native handle; initializeFields runs only after super has stored it.
     */
    protected SoVRXtFileReader(ConstructorCommand cmd, long nativeHandle) { 
        super(cmd, nativeHandle); 
        
        initializeFields(); 
    }
    
    
    
    /**
     * Create a new instance.
     */
    public SoVRXtFileReader() { this(ConstructorCommand.CreateInstance, ctorImpl()); }
    

}
