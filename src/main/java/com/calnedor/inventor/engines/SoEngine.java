/*
 * Wraps a native engine object so that Java code can drive it. Each method passes this object's
 * native handle, taken from getNativeResourceHandle, to a static native method, and sends
 * ZeroHandle wherever a Java argument is null. Any native handle that comes back, whether for an
 * engine or an output, is turned into its Java wrapper through ObjectManager.getManagedObjectFor.
 * Constructors first let the superclass set up the handle and then call initializeFields.
 */
package com.calnedor.inventor.engines;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoInput;
import com.calnedor.inventor.SoOutput;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoFieldContainer;

public class SoEngine extends SoFieldContainer {

    static {
        // Runs once, when the class is first loaded, so the native side is prepared before any
        // engine constructor runs.
        nativeDerivedClassInit();
    }

	protected SoEngine(ConstructorCommand command, long resourceHandle) {
		super(command, resourceHandle);
		// Called after super so that the native handle already exists when fields are set up.
		initializeFields();
	}

    protected SoEngine(ConstructorCommand command, String typeId, Object... extraInitParams) {
        super(command, typeId, extraInitParams);
        initializeFields();
    }

	static native String getClassTypeId();

	private static native long getOutputImpl(long selfHandle, String name);
	private static native boolean getOutputNameImpl(long selfHandle, long outputHandle, String[] outputName);
	private static native long getByNameImpl(String name);
	private static native long copyImpl(long selfHandle);
	private static native boolean readInstanceImpl(long selfHandle, long inputHandle, short flags);
	private static native void writeOutputTypesImpl(long selfHandle, long outputHandle);
	private static native void inputChangedImpl(long selfHandle, long whichFieldHandle);
	private static native void evaluateImpl(long selfHandle);
	private static native long ctorImpl();
	private static native void initCustomClass(long selfHandle, Inventor self, boolean isCustom, String typeId);
    private static native void nativeDerivedClassInit();

	protected void inputChanged(SoField whichField) {
		// A null field is sent as ZeroHandle, so the native side gets a handle value rather than a
		// null.
		inputChangedImpl(getNativeResourceHandle(), whichField==null?ZeroHandle:whichField.getNativeResourceHandle());
	}

	protected void evaluate() {
		evaluateImpl(getNativeResourceHandle());
	}

	@Override
	protected boolean readInstance(SoInput input, short flags) {
		return readInstanceImpl(getNativeResourceHandle(), input==null?ZeroHandle:input.getNativeResourceHandle(), flags);
	}

	protected void writeOutputTypes(SoOutput output) {
		writeOutputTypesImpl(getNativeResourceHandle(), output==null?ZeroHandle:output.getNativeResourceHandle());
	}

	protected SoEngine() {
		// ctorImpl creates the native engine first, because initCustomClass below needs the
		// resulting handle.
		this(ConstructorCommand.CreateInstance, ctorImpl());
		Class<? extends Inventor> clazz = getClass();
		// Tells the native side about the concrete Java subclass, whether NativeTypeMap treats it
		// as custom and under which native type name.
		initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz), NativeTypeMap.getNativeTypeName(clazz));
	}

	/**
	 * Returns the engine with the given name.
	 */
	public static SoEngine getByName(String name)
	{
		// The native lookup yields a handle, which ObjectManager maps to its SoEngine wrapper.
		return ObjectManager.getManagedObjectFor(SoEngine.class, getByNameImpl(name));
	}

	/**
	 * Returns a copy of this engine.
	 */
	public SoEngine copy()
	{
		return ObjectManager.getManagedObjectFor(SoEngine.class, copyImpl(getNativeResourceHandle()));
	}

	/**
	 * Returns the output of this engine with the given name.
	 */
	public SoEngineOutput getOutput(String name)
	{
		return ObjectManager.getManagedObjectFor(SoEngineOutput.class, getOutputImpl(getNativeResourceHandle(), name));
	}

	/**
	 * Given an SoEngineOutput on this engine, returns its name, or null if it is not found.
	 */
	public String getOutputName(SoEngineOutput outputObj) {
		final int idxOutputName = 0;
		// A one-element array serves as an out parameter that the native call fills at index 0.
		String[] outputName = new String[idxOutputName+1];
		if (getOutputNameImpl(getNativeResourceHandle(), outputObj==null?ZeroHandle:outputObj.getNativeResourceHandle(), outputName))
		{
			return outputName[idxOutputName];
		}
		// Reached when the native call returns false, that is, when the output was not found on
		// this engine.
		return null;
	}

}
