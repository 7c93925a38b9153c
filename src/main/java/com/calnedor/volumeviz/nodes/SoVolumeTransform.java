/*
 * Abstract node whose native side holds a cache of buffer objects keyed by LDM tile id, and which
 * reports a transformed min/max pair. Java methods forward the node's own handle, plus handles of
 * their arguments, to native calls. A null argument is sent as Inventor.ZeroHandle. Two fields,
 * volumeTransformId and cacheSize, are bound by name during construction.
 */
package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFShort;
import com.calnedor.volumeviz.internal.JarInitializer;

public abstract class SoVolumeTransform extends com.calnedor.inventor.nodes.SoNode {
    static {
        JarInitializer.checkInit();
    }
    
    private static native long getFromCacheImpl(long transform, long id);
    private static native void addInCacheImpl(long transform, long id, long buffer);
    private static native void getTransformedMinMaxImpl(long transform, double[] min, double[] max);
    
    public void addInCache(com.calnedor.ldm.SoLDMTileID id, com.calnedor.inventor.devices.SoBufferObject buffer) {
        // A null id or buffer is passed as Inventor.ZeroHandle instead of throwing here.
        addInCacheImpl(getNativeResourceHandle(), (id != null) ? id.getNativeResourceHandle() : Inventor.ZeroHandle, (buffer != null) ? buffer.getNativeResourceHandle() : Inventor.ZeroHandle);
    }

	
	public double[] getTransformedMinMax() {

        // Single-element arrays serve as out-parameters that the native call fills at index 0.
        double[] min=new double[1];
        double[] max=new double[1];
		
        getTransformedMinMaxImpl(getNativeResourceHandle(), min, max);
		// Returns {min, max}; for example, if native code stores 2.0 in min and 9.5 in max, the
		// result is {2.0, 9.5}.
		return new double[] {min[0], max[0]};
	}

	
    public com.calnedor.inventor.devices.SoBufferObject getFromCache(com.calnedor.ldm.SoLDMTileID id) {
        // Wraps the native buffer handle found for this tile id through ObjectManager; a null id
        // is sent as Inventor.ZeroHandle.
        return ObjectManager.getManagedObjectFor(com.calnedor.inventor.devices.SoBufferObject.class, getFromCacheImpl(getNativeResourceHandle(), (id != null) ? id.getNativeResourceHandle() : Inventor.ZeroHandle));
    }

    protected SoVolumeTransform(Inventor.ConstructorCommand command, long handle)
    {
        super(command, handle);
        this.initializeFields();

        // Binds the field wrappers by native field name after initializeFields has run.
        this.volumeTransformId = ObjectManager.getManagedObjectFor(SoSFShort.class, getFieldHandle(getNativeResourceHandle(),"volumeTransformId"));
        this.cacheSize = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"cacheSize"));
    }

    
    static native String getClassTypeId();
    

    
    public final com.calnedor.inventor.fields.SoSFShort volumeTransformId;
    public final com.calnedor.inventor.fields.SoSFInt32 cacheSize;
}
