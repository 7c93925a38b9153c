package com.calnedor.volumeviz.writers;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBufferObject;
import com.calnedor.inventor.fields.SoSFVec2s;
import com.calnedor.ldm.writers.SoVolumeWriter;
import com.calnedor.volumeviz.internal.JarInitializer;

public class SoVRMemoryWriter
extends SoVolumeWriter {

    private native static long ctorImpl();

    protected SoVRMemoryWriter(Inventor.ConstructorCommand command, long nativeObjectHandle) {
        super(command, nativeObjectHandle);
        initializeFields();

        // Field wrappers are looked up by name on the native object, so these strings must match
        // its field names; both constructors pass through here, so the finals are always set.
        data = ObjectManager.getManagedObjectFor(SoSFBufferObject.class, getFieldHandle(getNativeResourceHandle(), "data"));
        padding = ObjectManager.getManagedObjectFor(SoSFVec2s.class, getFieldHandle(getNativeResourceHandle(), "padding"));

    }

    // field data
    public final SoSFBufferObject data;
    // field padding
    public final SoSFVec2s padding;
    // end of fields

    /**
     * The constructor with no arguments creates, in the C++ layer, an instance of SoVRMemoryWriter.
     * The corresponding JavaObject encapsulates the resulting resource.
     */
    public SoVRMemoryWriter() {
        // ctorImpl creates the native instance before this object exists and its handle is then
        // wrapped.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }


    native static String getClassTypeId();

    static {
        // make sure the library is available
        JarInitializer.checkInit();
    }
}
