/*
 * Wraps a native 3D pie chart node so Java code can create it and edit its fields. Each public
 * constructor gets a native handle from ctorImpl or ctorImpl1. It then passes that handle to the
 * protected constructor, which looks up the center and zCenter2 native fields by name.
 * JarInitializer.checkInit runs in the static initializer.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoPieChart3D extends PoPieChart {
	protected PoPieChart3D(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		// Field lookups use getNativeResourceHandle, so they must follow super(), which receives
		// the handle, and initializeFields.
		center = ObjectManager.getManagedObjectFor(SoSFVec3f.class, (Long)getFieldHandle(getNativeResourceHandle(),"center"));
		zCenter2 = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"zCenter2"));		
	}
	
	public final SoSFVec3f center; //the center of the circle when viewed along Z
	public final SoSFFloat zCenter2; //the z value of the upper disc

    public PoPieChart3D(SbVec3f centerPoint, float zCenter1, float zCenter2, String[] labels, float[] data, SbColor[] color) {
    	// The data count comes from data.length and the color count from color.length, so a null
    	// data or color array throws NullPointerException before the native call; a null
    	// centerPoint is passed on as null.
    	this(ConstructorCommand.CreateInstance, ctorImpl1((centerPoint != null) ? centerPoint.array : null, zCenter1, zCenter2, (short)data.length, labels, data, color.length, color));
	}

    public PoPieChart3D() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}

	private static native long ctorImpl1(float[] centerPoint, float zCenter1, float zCenter2, short numData, String[] labels, float[] data, int numColor, Object[] color);

	private static native long ctorImpl();

    static native String getClassTypeId();

	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
}
