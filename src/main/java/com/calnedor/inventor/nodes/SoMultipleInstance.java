package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFInstanceParameter;
import com.calnedor.inventor.fields.SoSFUInt32;

/**
 * The SoMultipleInstance node represents a group of children that are instanced
 * multiple times. It is derived from SoMultipleInstanceBase, and it functions
 * similarly to SoGroup with the exception that it traverses its children repeatedly.
 * It traverses its children one time for each <tt>SoInstanceParameter</tt> in the parameters
 * field.
 *
 */
public class SoMultipleInstance extends SoMultipleInstanceBase {

    public final SoSFUInt32 numInstances;

    public final SoSFUInt32 numBatches;

    public final SoMFInstanceParameter parameters;

    public SoMultipleInstance() {

        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    static native String getClassTypeId();

    /**
     * The three fields are bound only after the base constructors and initializeFields have run,
     * so that the native field handles already exist.
     */
    protected SoMultipleInstance(Inventor.ConstructorCommand cmd, long handle) {

        super(cmd, handle);

        initializeFields();


        // numInstances and numBatches are unsigned 32-bit on the native side, and Java has no
        // unsigned int type.
        numInstances = ObjectManager.getManagedObjectFor(SoSFUInt32.class, getFieldHandle(getNativeResourceHandle(), "numInstances"));
        numBatches = ObjectManager.getManagedObjectFor(SoSFUInt32.class, getFieldHandle(getNativeResourceHandle(), "numBatches"));
        parameters = ObjectManager.getManagedObjectFor(SoMFInstanceParameter.class, getFieldHandle(getNativeResourceHandle(), "parameters"));
    }

    private static native long ctorImpl();
}
