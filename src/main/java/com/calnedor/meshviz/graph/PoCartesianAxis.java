package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * The Class PoCartesianAxis.
 * This class represents a cartesian axis.<BR>
 * The axis is set by the start, end, gradStart, gradEnd and type fields.
 */
public class PoCartesianAxis extends PoAxis {

	

	
	
	/**
	* The Enum Types.
	* Orientations of the cartesian axis.
	* <UL>
	* <LI>XY
	* <LI>XZ
	* <LI>YX
	* <LI>YZ
	* <LI>ZX
	* <LI>ZY
	* </UL>
	*/
	public enum Types implements IntegerValuedEnum {
		
		/**
		 * Each orientation's int comes from native code at class initialization; do not rely on
		 * declaration order.
		 */
		XY(getXY()),
		
		XZ(getXZ()),
		
		YX(getYX()),
		
		YZ(getYZ()),
		
		ZX(getZX()),
		
		ZY(getZY());
		
		
		private int value;
		
		private Types(int value) {
			this.value=value;
		}
	
		/** @return value */		
		public int getValue() {
			return this.value;
		}
		/**
		* Gets the constant from its int value.
		* @param value int
		* @return Types
		*/			
		public static Types valueOf(int value){
			// Lookup is by the native int value, not by ordinal.
			return IntegerValuedEnumHelper.fromIntValue(Types.class,value);
		}

		
	    private native static int getZYNative();
	
		private static int getZY(){
			JniInitializer.checkInit();
			return getZYNative();
		}
	
	    private native static int getYZNative();
	
		private static int getYZ(){
			JniInitializer.checkInit();
			return getYZNative();
		}
	
	    private native static int getXZNative();
	
		private static int getXZ(){
			JniInitializer.checkInit();
			return getXZNative();
		}
	
	    private native static int getZXNative();
	
		private static int getZX(){
			JniInitializer.checkInit();
			return getZXNative();
		}
	
	    private native static int getYXNative();
	
		private static int getYX(){
			JniInitializer.checkInit();
			return getYXNative();
		}
	
	    private native static int getXYNative();
	
		private static int getXY(){
			JniInitializer.checkInit();
			return getXYNative();
		}
		

	}	
	
	
	
	
	/**
	 *  Start point of the cartesian axis.
	 */	
	public final SoSFVec3f  start;
	
	/**
	 *  End value of the PoCartesianAxis.
	 */	
	public final SoSFFloat  end;
	
	/**
	 *  Start value of the graduations of the PoCartesianAxis.
	 */	
	public final SoSFFloat  gradStart;
	
	/**
	 *  End value of the graduations of the PoCartesianAxis.
	 */	
	public final SoSFFloat  gradEnd;
	
	/**
        *  Type (orientation) of the PoCartesianAxis.
	*  The values are :
	*  XY, XZ, YX, YZ, ZX or ZY
	*  @see Types
        */	
	public final SoSFEnum<Types>  type;
	
	
	private native static long getClassNodekitCatalogImpl(		);
	
	
	
	
  public static SoNodekitCatalog getClassNodekitCatalog() {
    return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() );
  }
	
	
	
	
	static {		
		JarInitializer.checkInit();		
	}
	
	/**
	 * Fields are bound after super and initializeFields, once the native handle is set.
	 */
	protected PoCartesianAxis(Inventor.ConstructorCommand command, long nativeHandle) {		
		super(command, nativeHandle);		
		initializeFields();		
		// Field names must match the native kit's field names exactly.
		start = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle( getNativeResourceHandle(), "start"  ));
		end = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle( getNativeResourceHandle(), "end"  ));
		gradStart = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle( getNativeResourceHandle(), "gradStart"  ));
		gradEnd = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle( getNativeResourceHandle(), "gradEnd"  ));
		// Passing Types.class lets the field report its value as a Types constant.
		type = (SoSFEnum<Types> ) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle( getNativeResourceHandle(), "type"  ),Types.class);
	}

	static native String getClassTypeId();	
    
    
  }
