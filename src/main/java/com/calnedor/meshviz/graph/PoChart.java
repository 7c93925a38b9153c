package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * The Class PoChart.
 * This class represents a chart.<BR>
 * <B>Catalog Parts :</B> <BR>
 */
public class PoChart extends PoGraphMaster {

	

	
	
	/**
	* The Enum ColorBindings.
	* <UL>
	* <LI>INHERITED : vertex and part inherits the color of the material
	* <LI>PER_VERTEX : each vertex has a color
	* <LI>PER_PART : each part has a color
	* </UL>
	*/
	public enum ColorBindings implements IntegerValuedEnum {
		
		/** vertex and part inherits the color of the material */
		INHERITED(getINHERITED()),
		
		/** each vertex has a color */
		PER_VERTEX(getPERVERTEX()),
		
		/** each part has a color */
		PER_PART(getPERPART());
		
		
		/**
		 * Native-supplied value, not the ordinal.
		 */
		private int value;
		
		private ColorBindings(int value) {
			this.value=value;
		}
	
		/** @return value */		
		public int getValue() {
			return this.value;
		}
		/**
		* Gets the constant from its int value.
		* @param value int
		* @return ColorBindings
		*/			
		public static ColorBindings valueOf(int value){
			return IntegerValuedEnumHelper.fromIntValue(ColorBindings.class,value);
		}

		
	    private native static int getPERVERTEXNative();
	
		private static int getPERVERTEX(){
			JniInitializer.checkInit();
			return getPERVERTEXNative();
		}
	
	    private native static int getINHERITEDNative();
	
		private static int getINHERITED(){
			JniInitializer.checkInit();
			return getINHERITEDNative();
		}
	
	    private native static int getPERPARTNative();
	
		private static int getPERPART(){
			JniInitializer.checkInit();
			return getPERPARTNative();
		}
		

	}	
	
	
	/**
	 *  This field is the color binding of the chart.
	 *  See PoChart#ColorBindings
	 */	
	public final SoSFEnum<ColorBindings>  colorBinding;
	
	/**
	 *  Index of the values used for y.
	 */	
	public final SoSFInt32  yValuesIndex;
	
	/**
	 *  Index of the values used for the colors.
	 */	
	public final SoSFInt32  colorValuesIndex;
	
	/**
	 *  This field is the material of the chart.
	 */	
	public final SoSFNode  material;
	
	
	private native static long getClassNodekitCatalogImpl(		);
	
	
	
	
  public static SoNodekitCatalog getClassNodekitCatalog() {
    return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() );
  }
	
	
	
	
	static {		
		JarInitializer.checkInit();		
	}
	
	/**
	 * Binds the public fields to the native fields by name once the handle is set.
	 */
	protected PoChart(Inventor.ConstructorCommand command, long nativeHandle) {		
		super(command, nativeHandle);		
		initializeFields();		
		// Passing ColorBindings.class lets the field map its int to the enum.
		colorBinding = (SoSFEnum<ColorBindings> ) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle( getNativeResourceHandle(), "colorBinding"  ),ColorBindings.class);
		// The two index fields are plain ints with no range check on this side.
		yValuesIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle( getNativeResourceHandle(), "yValuesIndex"  ));
		colorValuesIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle( getNativeResourceHandle(), "colorValuesIndex"  ));
		// The material is a node field, so it refers to a node rather than copying values into the
		// chart.
		material = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle( getNativeResourceHandle(), "material"  ));
	}

	static native String getClassTypeId();	
    
    
  }
