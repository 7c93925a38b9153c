package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * Profile primitive: a square, described by its width and height.
 */

public class PoSquareProfile extends PoProfile{

	private native static long ctorImpl();

	/** Constructor */
	public PoSquareProfile() {
		// The native square profile is created here and its handle handed to the wrapping
		// constructor.
		this(Inventor.ConstructorCommand.CreateInstance,  ctorImpl());
	
	}
	
	/** Creation Constructor */
	protected PoSquareProfile(Inventor.ConstructorCommand ced, long nativeHandle) {
		super(ced, nativeHandle);

		initializeFields();

		// Field names "width" and "height" must match the native field names; both lookups rely on
		// initializeFields having run.
		width = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "width"));
		height = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "height"));
	}

	/** Return the class's type identifier. */
	static native String getClassTypeId();

    /**
     * Width of the square.
     */
	public final SoSFFloat width;

    /**
     * Height of the square.
     */
	public final SoSFFloat height;



    static {
    	// Native initialization is checked when the class loads.
    	JarInitializer.checkInit();
    }
}
