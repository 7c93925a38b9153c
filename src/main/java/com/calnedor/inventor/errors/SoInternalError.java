package com.calnedor.inventor.errors;

/**
 * Exception for internal errors.
 */
public class SoInternalError extends SoInventorError {
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1188966195237051841L;
    
    /**
     * Constructs an SoInternalError with specified detail message.
     * 
     * @param s
     *            detail message
     */
    public SoInternalError(String s) {
        // Every message gets this prefix, including the one from the no-argument constructor.
        super("Open Inventor for Java internal error: " + s);
    }
    
    /**
     * Constructs an SoInternalError with unspecified detail message.
     */
    public SoInternalError() {
        this("unspecified message");
    }
}
