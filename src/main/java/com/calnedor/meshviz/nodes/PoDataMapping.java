/*
 * Abstract base node that exposes ten fields of a native data-mapping node as Java field objects.
 * There is a lower and an upper threshold, each with an enable flag, a value, a colour and a
 * transparency, plus a transparency switch and a transparency value for deleted parts. The
 * protected constructor hands the native handle to the superclass and then binds each public field
 * by name.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;

public abstract class PoDataMapping extends PoNode
{
	static
	{
		// This runs when the class is initialised, so the library check happens before any native
		// method here, including getClassTypeId, can be called.
		JarInitializer.checkInit();
	}
	static native String getClassTypeId();


	protected PoDataMapping(Inventor.ConstructorCommand inConstructorCommand,long inHandle)
	{
		
		super(inConstructorCommand, inHandle);
		// The lookups below use the handle that was passed to super, so they must come after the
		// superclass constructor and field initialisation.
		initializeFields();


		// Each public field is bound by passing its string name to getFieldHandle, then passing
		// the resulting handle and the wanted field class to ObjectManager. The fields are final,
		// so this binding stays fixed for the node's lifetime.
		minThresholdEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "minThresholdEnabled"));
		minThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "minThreshold"));
		minThresholdColor = ObjectManager.getManagedObjectFor(SoSFColor.class,getFieldHandle(getNativeResourceHandle(), "minThresholdColor"));
		minThresholdTransparency = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "minThresholdTransparency"));
		maxThresholdEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "maxThresholdEnabled"));
		maxThreshold = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "maxThreshold"));
		maxThresholdColor = ObjectManager.getManagedObjectFor(SoSFColor.class,getFieldHandle(getNativeResourceHandle(), "maxThresholdColor"));
		maxThresholdTransparency = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "maxThresholdTransparency"));
		transparencyEnabled = ObjectManager.getManagedObjectFor(SoSFBool.class,getFieldHandle(getNativeResourceHandle(), "transparencyEnabled"));
		transparencyValueDeletedParts = ObjectManager.getManagedObjectFor(SoSFFloat.class,getFieldHandle(getNativeResourceHandle(), "transparencyValueDeletedParts"));
	
	}

	public final SoSFBool minThresholdEnabled;
	public final SoSFFloat minThreshold;
	public final SoSFColor minThresholdColor;
	public final SoSFFloat minThresholdTransparency;
	public final SoSFBool maxThresholdEnabled;
	public final SoSFFloat maxThreshold;
	public final SoSFColor maxThresholdColor;
	public final SoSFFloat maxThresholdTransparency;
	public final SoSFBool transparencyEnabled;
	public final SoSFFloat transparencyValueDeletedParts;

}
