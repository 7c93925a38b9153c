/*
 * Connects a native volume converter to Java. The public constructor creates the native object and
 * registers this instance in a static table keyed by its native handle. The static notify methods
 * look that table up and pass native requests to the instance's overridable methods: tile
 * sampling, progress, XML tags and the reader handle. Each notify method prints any exception and
 * returns a fallback value instead of letting it propagate.
 */
package com.calnedor.volumeviz.converters;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.volumeviz.internal.JarInitializer;

import java.util.Hashtable;

public class SoVolumeConverter extends com.calnedor.ldm.converters.SoBaseLDMConverter
{
	static{
		JarInitializer.checkInit();
	}		
	
	static private native long ctorImpl();

	
	protected SoVolumeConverter(Inventor.ConstructorCommand command, long ptr) {
		super(command, ptr);
		initializeFields();
	}

	public SoVolumeConverter()
	{
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
		// Registration happens only here and not in the protected constructor, so an instance
		// built from an existing pointer is not found by the notify methods.
		ConvertersTable.put(getNativeResourceHandle(), this);
	}

	@Override
	protected void finalize(){
		ConvertersTable.remove(getNativeResourceHandle());
	}

	private com.calnedor.ldm.readers.SoVolumeReader m_reader;
	
	/**
	 * Only stored here; notifyGetReader later reads its native handle through getNativReader.
	 */
	public void setReader(com.calnedor.ldm.readers.SoVolumeReader reader)
	{
		m_reader = reader;
	}

	/**
	 * By default the work goes to the native sampler, with the coordinates passed as a plain int
	 * array; a subclass override replaces this for calls arriving through notifySampleTile.
	 */
	public void sampleTile(SbVec3i32 ijk, int objectId, int nbVoxelsOfCorrespondingType, java.nio.ByteBuffer[] tiles, java.nio.ByteBuffer destination) {
		sampleTileNativ(getNativeResourceHandle(), ijk.array, objectId, nbVoxelsOfCorrespondingType, tiles, destination);		
	}

	private static native void sampleTileNativ(long nativeObject, int[] ijk, int objectId, int nbVoxelsOfCorrespondingType, java.nio.ByteBuffer[] tiles, java.nio.ByteBuffer destination);
	
	private static void notifySampleTile(long nativeObject, int i, int j, int k, int objectId, int nbVoxelsOfCorrespondingType, java.nio.ByteBuffer[] tiles, java.nio.ByteBuffer destination) {
		// Buffers coming from native code are switched to the platform byte order, so multi-byte
		// voxel reads in sampleTile match the native memory layout.
		for(java.nio.ByteBuffer b:tiles)
			if(b!=null)b.order(java.nio.ByteOrder.nativeOrder());
		destination.order(java.nio.ByteOrder.nativeOrder());
		// If no converter is registered for the handle, thisObj is null and the call below throws
		// NullPointerException, which is caught and printed.
		com.calnedor.volumeviz.converters.SoVolumeConverter thisObj = ConvertersTable.get(new Long(nativeObject));
		try {
			thisObj.sampleTile(new com.calnedor.inventor.SbVec3i32(i,j,k), objectId, nbVoxelsOfCorrespondingType, tiles, destination);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The default accepts every report; notifyProgress returns false only when this method throws.
	 */
	public boolean progress(int progress, int phase) { return true;  }
	
	private static boolean notifyProgress(long nativeObject, int progress, int phase) {
		com.calnedor.volumeviz.converters.SoVolumeConverter thisObj = ConvertersTable.get(new Long(nativeObject));
		try {
			return thisObj.progress(progress, phase);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return false;
	}
	
	public String getXmlTags()
	{
		return null;
	}
	
	private static String notifyGetXmlTags(long nativeObject) {
		com.calnedor.volumeviz.converters.SoVolumeConverter thisObj = ConvertersTable.get(new Long(nativeObject));
		try {
			return thisObj.getXmlTags();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	/**
	 * ZeroHandle means no reader, either because setReader was never called or because it was
	 * given null.
	 */
	private long getNativReader(){
		if(m_reader == null)
			return ZeroHandle;
		else
			return m_reader.getNativeResourceHandle();
	}

	private static long notifyGetReader(long nativeObject) {
		com.calnedor.volumeviz.converters.SoVolumeConverter thisObj = ConvertersTable.get(new Long(nativeObject));
		try {
			return thisObj.getNativReader();
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}
	
	// native handle -> Java converter, used by the native callbacks
	private static Hashtable<Long, com.calnedor.volumeviz.converters.SoVolumeConverter> ConvertersTable = new Hashtable<Long, com.calnedor.volumeviz.converters.SoVolumeConverter>();
}
