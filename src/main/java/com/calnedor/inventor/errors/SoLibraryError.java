package com.calnedor.inventor.errors;

/**
 * Exception indicating an error loading the native library.
 * 
 */
public class SoLibraryError extends SoInventorError {
    /**
     * Fixed serialization id; changing it breaks deserialization of existing instances.
     */
    private static final long serialVersionUID = 5301480585198663648L;
    
    /**
     * Constructs an SoLibraryError instance with unspecified detail message.
     */
    public SoLibraryError() {
        super("Native library of \"Open Inventor Java\" cannot be loaded");
    }
    
    /**
     * Constructs an SoLibraryError with specified detail message.
     * 
     * @param msg
     *            detail message
     */
    public SoLibraryError(String msg) {
        super(msg);
    }
}
