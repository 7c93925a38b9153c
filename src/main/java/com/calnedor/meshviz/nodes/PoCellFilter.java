/*
 * Abstract base for native cell filters that Java subclasses can extend. The no-argument
 * constructor creates the native instance, then registers the concrete subclass with native code.
 * doAction, acceptCell and write each forward the node handle, plus an action handle where needed,
 * to native code.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoWriteAction;
import com.calnedor.meshviz.internal.JarInitializer;

public abstract class PoCellFilter extends PoNode
{
	static
	{
		JarInitializer.checkInit();
		// Runs right after checkInit in the static block, so it happens once per class load,
		// before any instance is built.
		nativeDerivedClassInit();
	}
	private static native void nativeDerivedClassInit();
	private static native void initCustomClass(long resourceHandle, Inventor inventor, boolean isCustom, String name);
	private static native void initCustomRenderEngineMode(long resourceHandle);
//nativ Methoden
	private static native void writeImpl(long instanceHandle, long writeAction);

	private static native long ctorImpl();

	private static native boolean acceptCellImpl(long instanceHandle, int cellIndex, float value);

	private static native void doActionImpl(long instanceHandle, long action);

	/**
	 * Passes a resource name and arguments to the superclass instead of an existing handle.
	 */
	protected PoCellFilter( Inventor.ConstructorCommand command, String superResourceName, Object... superArguments)
	{
		super( command, superResourceName, superArguments );
		initializeFields();
	}
	
	protected PoCellFilter( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
	}
	
	static native String getClassTypeId();

	protected PoCellFilter()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
		
		// getClass gives the concrete subclass, not PoCellFilter, so registration describes the
		// subclass actually being built.
		Class<? extends PoCellFilter> clazz = this.getClass();
		
		// Must run after this(...) has set the native handle. The custom flag comes from
		// NativeTypeMap.processCustomClass and the type name from getNativeTypeName.
		initCustomClass(getNativeResourceHandle(), this, 
            NativeTypeMap.processCustomClass(clazz),
            NativeTypeMap.getNativeTypeName(clazz));
		
		// Called last, after the class registration above.
		initCustomRenderEngineMode(getNativeResourceHandle());
	}




	@Override
	public void doAction(SoAction action)
	{
		// A null action is sent to native code as Inventor.ZeroHandle rather than causing a
		// dereference here.
		doActionImpl(getNativeResourceHandle(), action!=null?action.getNativeResourceHandle():Inventor.ZeroHandle);
	}

	public boolean acceptCell(int cellIndex, float cellValue)
	{
		// Passes the cell index and value to native code and returns its boolean as is.
		return acceptCellImpl(getNativeResourceHandle(), cellIndex, cellValue);
	}




	@Override
	public void write(SoWriteAction writeAction)
	{
		// A null write action becomes Inventor.ZeroHandle, as in doAction.
		writeImpl(getNativeResourceHandle(), writeAction!=null?writeAction.getNativeResourceHandle():Inventor.ZeroHandle);
	}

}
