/*
 * Java binding for a native 1D mesh filter. It exposes the "coord" float list and an "axis" enum
 * field. AxisType takes its integer codes from native code when the enum class first initializes.
 */
package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoCoordinateListFilter extends PoMesh1DFilter
{
	
	public final SoMFFloat coord;
	public final SoSFEnum<AxisType> axis;
	
	public static enum AxisType implements IntegerValuedEnum
	{
		// type values

		X(getX()),
		Y(getY()),;
		

	
		private int value ;

		private static native int getYNative();

		private static int getY()
		{
			// The JniInitializer.checkInit call loads JniInitializer, whose static block loads the
			// native libraries before getYNative is called. This matters because enum
			// initialization does not depend on the outer class's static block.
			JniInitializer.checkInit();
			
			return getYNative();
		}
		AxisType(int value)
		{
			this.value = value ;
		}


		private static native int getXNative();

		private static int getX()
		{
			// Same as getY: the libraries are loaded before the native getter for X runs.
			JniInitializer.checkInit();
			
			return getXNative();
		}



		/**
		 * Maps a native integer code back to its constant through
		 * IntegerValuedEnumHelper.fromIntValue.
		 */
		public static AxisType valueOf(int i)
		{
			return IntegerValuedEnumHelper.fromIntValue(AxisType.class, i) ;
		}

		public int getValue()
		{
			return value;
		}
	}
	
	//nativ Methoden
	private static native long ctorImpl();

	static
	{
		JarInitializer.checkInit();
	}
	protected PoCoordinateListFilter( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		coord = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "coord"));
		// Passes AxisType.class so the generic SoSFEnum wrapper reads and writes AxisType
		// constants.
		axis = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "axis"), new Class[] {AxisType.class});
	}
	
	static native String getClassTypeId();

	public PoCoordinateListFilter()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}
	
}
