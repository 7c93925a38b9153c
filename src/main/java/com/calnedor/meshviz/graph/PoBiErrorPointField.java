package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

/**
 * The Class PoBiErrorPointField.
 * This kit represents a 2D field of points with "error bars".
 * The 2D field is given by a set of 2D points (x,y) and error factors
 * for the left and right and the lower and upper error bars.
 * <BR>
 * The class offers the fields point, lowX, lowY, highX and highY
 * giving the points and the left/right, lower/upper error factors,
 * and the field variationType giving how the error factors are applied.<BR>
 * The field can be represented by a shape, a skeleton or both. This is
 * set by the boolean fields isShapeVisible and isSkeletonVisible.
 */
public class PoBiErrorPointField extends PoGraphMaster {

	

	
	
	/**
	* The Enum VariationTypes.
	* <UL>
	* <LI>FIXED_VARIATION : Fixed variation
	* <LI>REL_VARIATION : Relative variation
	* <LI>PERCENT_FIXED_VARIATION : Percent fixed variation
	* <LI>PERCENT_REL_VARIATION : Percent relative variation
	* </UL>
	*/
	public enum VariationTypes implements IntegerValuedEnum {
		
		/** Fixed variation */
		FIXED_VARIATION(getFIXEDVARIATION()),
		
		/** Relative variation */
		REL_VARIATION(getRELVARIATION()),
		
		/** Percent fixed variation */
		PERCENT_FIXED_VARIATION(getPERCENTFIXEDVARIATION()),
		
		/** Percent relative variation */
		PERCENT_REL_VARIATION(getPERCENTRELVARIATION());
		
		
		/**
		 * Set from native code at class initialization, so the numbers are not the ordinals.
		 */
		private int value;
		
		private VariationTypes(int value) {
			this.value=value;
		}
	
		/** @return value */		
		public int getValue() {
			return this.value;
		}
		/**
		* Gets the constant from its int value.
		* @param value int
		* @return VariationTypes
		*/			
		public static VariationTypes valueOf(int value){
			return IntegerValuedEnumHelper.fromIntValue(VariationTypes.class,value);
		}

		
	    private native static int getPERCENTRELVARIATIONNative();
	
		private static int getPERCENTRELVARIATION(){
			JniInitializer.checkInit();
			return getPERCENTRELVARIATIONNative();
		}
	
	    private native static int getPERCENTFIXEDVARIATIONNative();
	
		private static int getPERCENTFIXEDVARIATION(){
			JniInitializer.checkInit();
			return getPERCENTFIXEDVARIATIONNative();
		}
	
	    private native static int getFIXEDVARIATIONNative();
	
		private static int getFIXEDVARIATION(){
			JniInitializer.checkInit();
			return getFIXEDVARIATIONNative();
		}
	
	    private native static int getRELVARIATIONNative();
	
		private static int getRELVARIATION(){
			JniInitializer.checkInit();
			return getRELVARIATIONNative();
		}
		

	}	
	
	
	
	
	/**
	 * This field is a multi-value of points involved in the set.
	 */	
	public final SoMFVec2f  point;
	
	/**
	 * This field is a multi-value of left error factors.
	 * It is the left part of "error bars".
	 */	
	public final SoMFFloat  lowX;
	
	/**
	 * This field is a multi-value of low error factors.
	 * It is the low part of "error bars".
	 */	
	public final SoMFFloat  lowY;
	
	/**
	 * This field is a multi-value of right error factors.
	 * It is the right part of "error bars".
	 */	
	public final SoMFFloat  highX;
	
	/**
	 * This field is a multi-value of high error factors.
	 * It is the high part of "error bars".
	 */	
	public final SoMFFloat  highY;
	
	
	/**
	 *  Variation type used for all the set of points.
	 * @see VariationTypes
	 */	
	public final SoSFEnum<VariationTypes>  variationType;
	
	/**
	 * This field is to show or hide the shape representing the PoBiErrorPointField.
	 */	
	public final SoSFBool  isShapeVisible;
	
	/**
	 * This field is to show or hide the skeleton representing the PoBiErrorPointField.
	 */	
	public final SoSFBool  isSkeletonVisible;
	
	private native static long ctorImpl(		);
	
	
	
	/**
	 * Points are passed as an object array plus an explicit count, taken from point.length by the
	 * caller.
	 */
	private native static long ctorImpl1(		int point_numValues, Object[] point , float[] lowX ,  float[] lowY 
, 	float[] highX ,  float[] highY ,  int variationType , boolean isShapeVisible, boolean isSkeletonVisible);
	
	
	
	
	
	private native static long getClassNodekitCatalogImpl(		);
	
	
	
	
  public static SoNodekitCatalog getClassNodekitCatalog() {
    return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl() );
  }
	
	
	
	
	static {		
		JarInitializer.checkInit();		
	}
	
	/**
	 * Fields are final, so they are bound here once and every constructor must pass through this
	 * one.
	 */
	protected PoBiErrorPointField(Inventor.ConstructorCommand command, long nativeHandle) {		
		super(command, nativeHandle);		
		initializeFields();		
		// Each public field wraps the native field found by name; the name string must match the
		// native field exactly or the lookup fails.
		point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle( getNativeResourceHandle(), "point"  ));
		lowX = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle( getNativeResourceHandle(), "lowX"  ));
		lowY = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle( getNativeResourceHandle(), "lowY"  ));
		highX = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle( getNativeResourceHandle(), "highX"  ));
		highY = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle( getNativeResourceHandle(), "highY"  ));
		// The enum class is passed so the field converts its stored int to VariationTypes
		// constants.
		variationType = (SoSFEnum<VariationTypes> ) ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle( getNativeResourceHandle(), "variationType"  ),VariationTypes.class);
		isShapeVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle( getNativeResourceHandle(), "isShapeVisible"  ));
		isSkeletonVisible = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle( getNativeResourceHandle(), "isSkeletonVisible"  ));
	}

	static native String getClassTypeId();	
    
    
	/**
        * Constructor.
        * Creates a PoBiErrorPointField from a set of points, error factors and a variation type.
        * For each item of the point multivalue, user should give:
        * - a 2D point(x,y)
	* - left error factor
        * - low error factor
	* - right error factor
        * - high error factor
        * The skeleton is visible.
        * @param point the set of 2D points
	* @param lowX left error factors
        * @param lowY low error factors
	* @param highX right error factors
        * @param highY high error factors
	* @param variationType variation type
        * @param isShapeVisible boolean
        */
	public PoBiErrorPointField(SbVec2f[] point , float[] lowX ,  float[] lowY ,  float[] highX ,  float[] highY ,  VariationTypes variationType , boolean isShapeVisible)
	{
	// The skeleton stays visible; only shape visibility is chosen by the caller.
	this(point, lowX , lowY , highX , highY ,   variationType , isShapeVisible,true);
	}
	
	
	/**
        * Constructor.
        * (See previous constructor).
	* By default, the shape and the skeleton are visible.
	* @param point the set of 2D points
	* @param lowX left error factors
        * @param lowY low error factors
	* @param highX right error factors
        * @param highY high error factors
	* @param type variation type
        */
	public PoBiErrorPointField(SbVec2f[] point , float[] lowX ,  float[] lowY ,  float[] highX ,  float[] highY ,  VariationTypes type )
	{
	// Shape and skeleton both visible.
	this(point, lowX , lowY , highX , highY ,   type ,true,true);
	}
    	
	
	/**
        * Constructor.
        * (See previous constructor).
	* By default, the variation type is REL_VARIATION
	* and the shape and the skeleton are visible.
	* @param point the set of 2D points
	* @param lowX left error factors
        * @param lowY low error factors
	* @param highX right error factors
        * @param highY high error factors
        */
	public PoBiErrorPointField(SbVec2f[] point , float[] lowX ,  float[] lowY ,  float[] highX ,  float[] highY )
	{
	// Round-trips REL_VARIATION through its int value, giving the same constant.
	this(point, lowX , lowY , highX , highY ,   VariationTypes.valueOf(VariationTypes.REL_VARIATION.getValue()) ,true,true);
	}
    	
	
	/**
        * Constructor.
        * (See previous constructors), with the visibility of the shape and of the skeleton.
        */
	public PoBiErrorPointField(SbVec2f[] point , float[] lowX ,  float[] lowY ,  float[] highX ,  float[] highY ,  VariationTypes variationType , boolean isShapeVisible, boolean isSkeletonVisible)
	{

    // Only point.length is passed as a count; the float arrays are expected to hold one entry per
    // point. A null point array or variationType throws before the native call.
    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(point.length, point,lowX, lowY,highX, highY,variationType.getValue(),isShapeVisible, isSkeletonVisible ));

	}
	
	/**
        * Default constructor.
	*/
	public PoBiErrorPointField()
	{
		// Creates a native instance with its default field values.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	

}
