/*
 * Wraps a native engine whose Java object exposes sixteen multi-value inputs, an expression string
 * field and eight outputs. The public constructor creates the native engine and passes its handle
 * to the protected constructor. That constructor runs initializeFields, binds each input by name
 * with getFieldHandle and binds each output through its own native getter. The eight float inputs
 * use the lowercase names a to h and the eight vector inputs the uppercase A to H. Letter case
 * alone keeps each pair apart, both in Java and in the name strings sent to getFieldHandle.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoMFVec3f;

public class SoCalculator extends SoEngine {

    /**
     * Returns the handle of a new native engine; only the public constructor calls it.
     */
    private static native long ctorImpl();    

    /////////////////////////////////////////////////////////////////////////////
    //
    // Field wrapper instances
    //
    /////////////////////////////////////////////////////////////////////////////

    public final SoMFFloat a;

    public final SoMFFloat b;

    public final SoMFFloat c;

    public final SoMFFloat d;

    public final SoMFFloat e;

    public final SoMFFloat f;

    public final SoMFFloat g;

    public final SoMFFloat h;

    /**
     * Vector inputs, told apart from the float inputs above only by letter case.
     */
    public final SoMFVec3f A;

    public final SoMFVec3f B;

    public final SoMFVec3f C;

    public final SoMFVec3f D;

    public final SoMFVec3f E;

    public final SoMFVec3f F;

    public final SoMFVec3f G;

    public final SoMFVec3f H;

    /**
     * Bound to the native field named "expression", the only SoMFString among the inputs.
     */
    public final SoMFString expression;

    /**
     * Outputs use no name lookup; each is bound through its own field-handle getter declared
     * below.
     */
    public final SoEngineOutput oa;

    public final SoEngineOutput ob;

    public final SoEngineOutput oc;

    public final SoEngineOutput od;

    public final SoEngineOutput oA;

    public final SoEngineOutput oB;

    public final SoEngineOutput oC;

    public final SoEngineOutput oD;

    /////////////////////////////////////////////////////////////////////////////
    //
    // Native field helper methods
    //
    /////////////////////////////////////////////////////////////////////////////

    private static native long getOaFieldHandle(long nativeHandle);
	/**
	 * Differs from getOBFieldHandle only by case, and JNI keeps case in the native symbol name, so
	 * each getter maps to its own native function.
	 */
	private static native long getObFieldHandle(long nativeHandle);
	private static native long getOcFieldHandle(long nativeHandle);
	private static native long getOdFieldHandle(long nativeHandle);
	private static native long getOAFieldHandle(long nativeHandle);
	private static native long getOBFieldHandle(long nativeHandle);
	private static native long getOCFieldHandle(long nativeHandle);
	private static native long getODFieldHandle(long nativeHandle);


    static native String getClassTypeId();

    public SoCalculator() {
        // Creates the native engine first, so the protected constructor receives the handle
        // ctorImpl returned.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }

    protected SoCalculator(Inventor.ConstructorCommand command, long nativeResourceHandle) {
        super(command, nativeResourceHandle);
        // Runs before any final field below is assigned, so those fields are null while it
        // executes.
        initializeFields();
        


        // Each float input is looked up by a name string identical to its Java field name.
        a =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "a"));

        b =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "b"));

        c =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "c"));

        d =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "d"));

        e =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "e"));

        f =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "f"));

        g =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "g"));

        h =
        ObjectManager.getManagedObjectFor(
        SoMFFloat.class,
        getFieldHandle(getNativeResourceHandle(), "h"));

        // "A" here and "a" above are different strings, so the vector and float inputs resolve to
        // separate native fields.
        A =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "A"));

        B =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "B"));

        C =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "C"));

        D =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "D"));

        E =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "E"));

        F =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "F"));

        G =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "G"));

        H =
        ObjectManager.getManagedObjectFor(
        SoMFVec3f.class,
        getFieldHandle(getNativeResourceHandle(), "H"));

        expression =
        ObjectManager.getManagedObjectFor(
        SoMFString.class,
        getFieldHandle(getNativeResourceHandle(), "expression"));

        // Every output getter gets the same engine handle; only the getter chosen differs.
        oa =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOaFieldHandle(getNativeResourceHandle()));

        ob =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getObFieldHandle(getNativeResourceHandle()));

        oc =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOcFieldHandle(getNativeResourceHandle()));

        od =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOdFieldHandle(getNativeResourceHandle()));

        oA =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOAFieldHandle(getNativeResourceHandle()));

        oB =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOBFieldHandle(getNativeResourceHandle()));

        oC =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getOCFieldHandle(getNativeResourceHandle()));

        // This is the last assignment, so all twenty-five final fields are set once the
        // constructor returns.
        oD =
        ObjectManager.getManagedObjectFor(
        SoEngineOutput.class,
        getODFieldHandle(getNativeResourceHandle()));  
    }
}
