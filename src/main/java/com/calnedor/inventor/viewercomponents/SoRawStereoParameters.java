package com.calnedor.inventor.viewercomponents;

/**
 * This class encapsulates a set of parameters used for raw stereo rendering.
 * 
 */
public class SoRawStereoParameters extends SoStereoParameters {

    /**
     * The native constructor takes no arguments, so a raw parameter set starts with the native
     * defaults.
     */
    private native static long ctorImpl();

    /**
	 * Constructor for internal use only.
	 * 
	 * @param command
	 *            Specifies whether to create a new instance of the native
	 *            object, versus wrapping an existing native object.
	 * @param nativeHandle
	 *            Handle to the underlying native object.
	 */
    protected SoRawStereoParameters(ConstructorCommand command,
            long nativeHandle) {

        // The handle must be registered by the superclass before initializeFields touches native
        // state.
        super(command, nativeHandle);
        initializeFields();
    }

    /**
	 * Constructor.
	 */
    public SoRawStereoParameters() {

        // CreateInstance marks the handle as owned, so SoStereoParameters deletes the native
        // object when this wrapper releases it.
        this(ConstructorCommand.CreateInstance, ctorImpl());
    }
}
