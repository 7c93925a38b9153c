/*
 * Wraps a native concatenate engine whose element type is picked from a Java class at construction
 * and whose input count comes from the native side. The public constructor maps the class to a
 * native type name and creates the engine; the protected constructor then fills the input array
 * from native handles and wraps the single output.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMField;

/**
 * SoConcatenate class
 * This engine class is used to connect many fields or slots to one output.
 * For more information, see SoConcatenate in the Open Inventor documentation.
 */
public class SoConcatenate extends SoEngine {
    public SoMField[] input;
    public final SoEngineOutput output;

    static native String getClassTypeId();
    private static native long[] getInputFieldHandles(long object);
    private static native long getOutputFieldHandle(long object);
    private static native long ctorImpl(String typeName);
    /**
     * Static so it can run as an argument inside this(...); an unmapped class throws
     * IllegalArgumentException before any native object is created.
     */
    private static long ctorImplIntermediate(Class<? extends Inventor> type) {
        String typeName = NativeTypeMap.getNativeTypeName(type);
        if (typeName == null) throw new IllegalArgumentException();
        return ctorImpl(typeName);
    }

    @Override
    protected void initializeFields() {
        long[] handles = getInputFieldHandles(getNativeResourceHandle());
        // The array is sized to the handles returned, so an empty result gives an empty input
        // array; input is not final because it is assigned here, outside a constructor.
        input = new SoMField[handles.length];
        for (int i = 0; i < handles.length; i++) {
            input[i] = ObjectManager.getManagedObjectFor(SoMField.class, handles[i]);
        }
    }

    protected SoConcatenate(Inventor.ConstructorCommand ctorMode, long object) {
        super(ctorMode, object);
        initializeFields();
        output = ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputFieldHandle(getNativeResourceHandle()));
    }

    /**
     * Constructor for the given field type.
     */
    public SoConcatenate(Class<? extends Inventor> type) {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImplIntermediate(type));
    }
}
