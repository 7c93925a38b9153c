package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;

/** 
 * Java wrapper for the native SoNurbsBREPAction class
 * 
 *
 */
public class SoNurbsBREPAction extends SoAction
{
    private native static void enableElementImpl(String typeNativeInventorName, int stackId);
    private native static long ctorImpl();

    /** 
     * Internal wrapper constructor
     * 
     * @param id Construction command
     * @param resourceHandle The native resource handle
     */
    protected SoNurbsBREPAction(ConstructorCommand id, long resourceHandle)
    {
        super(id, resourceHandle);

        // Runs after super has bound the native handle, so field setup can reach the native
        // object.
        initializeFields();
    }

	static native String getClassTypeId();

    /** 
     * Wrapper for static method: void enableElement(Class<? extends Inventor>type, int stackId);
     */    
    public static void enableElement(Class<? extends Inventor> type, int stackId)
    {
      // The Java class must have a registered native type name; an unmapped class throws
      // IllegalArgumentException before any native call.
      String typeInventorName = NativeTypeMap.getNativeTypeName(type);
      if (typeInventorName == null)
        throw new IllegalArgumentException();
      enableElementImpl(typeInventorName, stackId);
    }
    
    /** 
     * Wrapper for constructor: SoNurbsBREPAction()
     */    
    public SoNurbsBREPAction()
    {
    	// Builds the native object first, then binds it through the protected constructor.
    	this(ConstructorCommand.CreateInstance, ctorImpl());
    }

}
