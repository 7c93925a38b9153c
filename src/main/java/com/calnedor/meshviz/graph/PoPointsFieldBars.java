/*
 * Wraps a native node that draws bars at a set of 3D points, with per-point values and shared
 * width and height fields. Constructors obtain a native handle and then bind the point, value,
 * width and height fields by name. The data mapping is set and read through native calls keyed by
 * the node's handle. ObjectManager turns the returned handle into a PbDataMapping.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFVec3f;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoPointsFieldBars extends PoGraphMaster {
	protected PoPointsFieldBars(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		point = ObjectManager.getManagedObjectFor(SoMFVec3f.class, (Long)getFieldHandle(getNativeResourceHandle(),"point"));
		value = ObjectManager.getManagedObjectFor(SoMFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"value"));
		width = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"width"));
		height = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"height"));		
	}
	
	public final SoMFVec3f point;
	public final SoMFFloat value;
	public final SoSFFloat width;
	public final SoSFFloat height;

	/**
	 * Builds the result from the handle native code currently holds, not from the Java reference
	 * kept by setDataMapping.
	 */
	public PbDataMapping getDataMapping() {
		return ObjectManager.getManagedObjectFor(PbDataMapping.class, getDataMappingImpl(getNativeResourceHandle()));
	}

	/**
	 * Holds the last mapping passed to setDataMapping, which keeps that Java object reachable as
	 * long as this node is.
	 */
	private PbDataMapping m_dataMapping_setDataMapping;
	public void setDataMapping(PbDataMapping dataMapping) {
		m_dataMapping_setDataMapping = dataMapping;
		// A null mapping is sent to native code as Inventor.ZeroHandle.
		setDataMappingImpl(getNativeResourceHandle(), (dataMapping != null) ? dataMapping.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	public PoPointsFieldBars() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}

	private static native long getDataMappingImpl(long nativeHandle);

	private static native long ctorImpl();

	private static native long ctorImpl1(int point_num, Object[] point, float[] value, float scale, float width);

    static native String getClassTypeId();

	private static native void setDataMappingImpl(long nativeHandle, long dataMapping);

	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	/**
	 * The point count comes from point.length, so a null point array throws NullPointerException
	 * before ctorImpl1 is called.
	 */
	public PoPointsFieldBars(SbVec3f[] point,float[] value,float scale,float width){
		this(ConstructorCommand.CreateInstance, ctorImpl1(point.length,point,value,scale,width));
	}
}
