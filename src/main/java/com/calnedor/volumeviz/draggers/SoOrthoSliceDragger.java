/*
 * Binds a native volume-slice dragger to Java on top of a one-axis translate dragger. The public
 * constructor asks native code for a new instance, and the protected constructor then binds three
 * native fields as final wrapper objects. Those fields hold a path, integer volume dimensions and
 * a float bounding box.
 */
package com.calnedor.volumeviz.draggers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.draggers.SoTranslate1Dragger;
import com.calnedor.inventor.fields.SoSFBox3f;
import com.calnedor.inventor.fields.SoSFPath;
import com.calnedor.inventor.fields.SoSFVec3i32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.volumeviz.internal.JarInitializer;

public class SoOrthoSliceDragger extends SoTranslate1Dragger {

	static {
		// Runs the library initialisation check once, when the class loads and before any of its
		// native methods is called.
		JarInitializer.checkInit();
	}

	protected SoOrthoSliceDragger(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
		// Each field is found by the name string passed here, so that string has to match the
		// native field's name; the three lookups come after initializeFields.
		orthoSlicePath = ObjectManager.<SoSFPath>getManagedObjectFor(SoSFPath.class, getFieldHandle(getNativeResourceHandle(), "orthoSlicePath"));
		volumeDimension = ObjectManager.<SoSFVec3i32>getManagedObjectFor(SoSFVec3i32.class, getFieldHandle(getNativeResourceHandle(), "volumeDimension"));
		volumeExtent = ObjectManager.<SoSFBox3f>getManagedObjectFor(SoSFBox3f.class, getFieldHandle(getNativeResourceHandle(), "volumeExtent"));
	}
	
	native static String getClassTypeId();

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		// The native side returns a raw catalog handle, which ObjectManager turns into a Java
		// SoNodekitCatalog.
		return ObjectManager.<SoNodekitCatalog>getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	private static native long ctorImpl();

	public SoOrthoSliceDragger() {
		// ctorImpl creates the native dragger, and its handle goes to the protected constructor so
		// the fields are bound against that instance.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	public final SoSFPath orthoSlicePath;
	public final SoSFVec3i32 volumeDimension;
	public final SoSFBox3f volumeExtent;
}
