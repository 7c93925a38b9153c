package com.calnedor.imageviz.nodes.measures;

import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFString;

/**
* The SoDataMeasureCustom class allows to create a custom measure.
* 
* <p>
* The following fields are added to the base subclass fields:<br>
* <b>measureName</b> - <i>The name of the measure (SFString) </i>.<br>
* <b>formula</b> - <i>The formula to compute the measure (SFString)</i>.<br>
 * @see com.calnedor.imageviz.nodes.measures.SoDataMeasure
 * @see com.calnedor.imageviz.nodes.measures.SoDataMeasureAttributes
 */
public class SoDataMeasureCustom extends SoDataMeasure {
	static {
		// Loads the native library before the constructor or any native method of this class is
		// used.
		JarInitializer.checkInit();
	}

	/**
	 * The name of the measure.
	 */
	public final SoSFString measureName;
	/**
	 * The formula to compute the measure.
	 */
	public final SoSFString formula;
	static native private long ctorImpl();

	protected SoDataMeasureCustom(Inventor.ConstructorCommand ctorCmd, long ptrptr) {
		super(ctorCmd, ptrptr);
		// Field handles are looked up only after the superclass constructor and field
		// initialization have completed.
		initializeFields();
		// The string names must match the native field names, or the lookup will not find the
		// right field.
		measureName = (SoSFString) ObjectManager.getManagedObjectFor(
				SoSFString.class,
				getFieldHandle(getNativeResourceHandle(), "measureName"));
		formula = (SoSFString) ObjectManager.getManagedObjectFor(
				SoSFString.class,
				getFieldHandle(getNativeResourceHandle(), "formula"));
	}

	static native String getClassTypeId();
	
	/**
	 * Constructor
	 */
	public SoDataMeasureCustom() {
		// Creates the native custom measure and wraps its handle.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

}
