package com.calnedor.meshviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoBevelEdge extends PoNode
{

    /**
     * A Boolean switch to start bevel edge computation.
     */
	public final SoSFBool on;
    /**
     * Radius of the rounded intersection of the edges of the model.
     */
	public final SoSFFloat radius;
    /**
     * Flag for radius determination.
     * Apply ABSOLUTE_RADIUS if you want to edge radius to be set by the radius value only, even if it is greater than the cell size.
     * Apply PERCENTAGE_RADIUS if you set the radius value, the edge radius will never be greater than radius percent of the cell size.
     * Be careful : have ABSOLUTE_RADIUS flag set may produce some artefacts (too big radius compared to cell size).
     */
	public final SoSFEnum<RadiusFlags> radiusFlag;
    /**
     * Threshold angle below which normals are not averaged. Belong to 0-180 degrees value range.
     * If, on an edge, the angle between 2 adjacent normals is less than or equal to the considered bevelAngle, 
     * then normals are not averaged and the edge is not beveled (sharp edge).
     */
	public final SoSFFloat bevelAngle;
	
	/**
	 *
	 * Flags of radiusFlag 
		-> ABSOLUTE_RADIUS flag set the radius of the edge as the "radius" field
		-> PERCENTAGE_RADIUS flag set the radius of the edge as a radius percent of the cell size
	 *
	 */
    public static enum RadiusFlags implements IntegerValuedEnum
	{
		// type values

		ABSOLUTE_RADIUS(getABSOLUTERADIUS()),
		/**
		 * The constant values come from native code while the enum initializes. Each getter first
		 * calls JniInitializer.checkInit(), so the libraries are loaded before the native call.
		 */
		PERCENTAGE_RADIUS(getPERCENTAGERADIUS()),;
		

	
		private int value ;

		private static native int getPERCENTAGERADIUSNative();
		
		private static int getPERCENTAGERADIUS()
		{
			// Ensures the native libraries are loaded before the native getter runs during enum
			// initialization.
			JniInitializer.checkInit();
			
			return getPERCENTAGERADIUSNative();
		}
		RadiusFlags(int value)
		{
			this.value = value ;
		}


		private static native int getABSOLUTERADIUSNative();
		
		private static int getABSOLUTERADIUS()
		{
			JniInitializer.checkInit();
			
			return getABSOLUTERADIUSNative();
		}



		/**
		 * Maps a native integer back to its constant through IntegerValuedEnumHelper, using the
		 * values fetched at class load.
		 */
		public static RadiusFlags valueOf(int i)
		{
			return IntegerValuedEnumHelper.fromIntValue(RadiusFlags.class, i) ;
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
	protected PoBevelEdge( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		on = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "on"));
		radius = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "radius"));
		// The SoSFEnum wrapper takes RadiusFlags.class so that its int values map to this enum's
		// constants.
		radiusFlag = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "radiusFlag"), new Class[] {RadiusFlags.class});
		bevelAngle = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "bevelAngle"));
	}
	
	static native String getClassTypeId();

	public PoBevelEdge()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}	
}
