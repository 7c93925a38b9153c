package com.calnedor.inventor.errors;

/**
 * Base class for exceptions.
 */
public abstract class SoInventorError extends Error {
    /**
     * Extends Error, not Exception, so callers are not required to catch it.
     */
    private static final long serialVersionUID = -8624990403160091051L;
    
    /**
     * Constructs an SoInventorError instance with unspecified detail message.
     */
    public SoInventorError() {
        super("An internal error has occured in Open Inventor for Java(tm)");
    }
    
    /**
     * Constructs an SoInventorError with specified detail message.
     */
    public SoInventorError(String msg) {
        super(msg);
    }
}
