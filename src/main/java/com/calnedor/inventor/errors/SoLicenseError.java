package com.calnedor.inventor.errors;

/**
 * Exception indicating a license problem.
 */
public class SoLicenseError extends SoInventorError {
    /**
     * Fixed serialization id; changing it breaks deserialization of existing instances.
     */
    private static final long serialVersionUID = -7409866166508037106L;
    
    /**
     * Constructs an SoLicenseError instance with unspecified detail message.
     */
    public SoLicenseError() {
        super("No valid license found Open Inventor Java");
    }
    
    /**
     * Constructs an SoLicenseError instance with specified detail message.
     * 
     * @param s
     *            detail message
     */
    public SoLicenseError(String s) {
        super(s);
    }
}
