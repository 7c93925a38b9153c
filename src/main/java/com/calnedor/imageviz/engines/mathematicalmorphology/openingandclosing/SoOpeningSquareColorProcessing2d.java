package com.calnedor.imageviz.engines.mathematicalmorphology.openingandclosing;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;

/**
 * The SoOpeningSquareColorProcessing2d class performs a squared opening of a color image. The opening operator is the dual operation of closing.
 */
public class SoOpeningSquareColorProcessing2d extends SoImageVizEngine {

  static {
    // Runs when the outer class initializes. It does not run when only CriterionPlanes is
    // initialized, which is why the enum getters check on their own.
    JarInitializer.checkInit();
  } 
  
  /**
  * Enumeration specifying the plane used as criterion.
 * */
  public static enum CriterionPlanes implements IntegerValuedEnum      
  {
  /**
   * The luminance plane is used as criterion.
   */
  LUMINANCE(getLUMINANCE()),    

  /**
   * The saturation plane is used as criterion.
   */
  SATURATION(getSATURATION()),  

  /**
   * The LUMINANCE and SATURATION values are read from native code while the enum initializes, so
   * their integers are fixed only at run time.
   */
  ;
  private int value;

  private static native int getLUMINANCENative();
  private static native int getSATURATIONNative();
  private CriterionPlanes(int val) {this.value=val;}

  /**
   * Returns the integer value identifying the current enumerated type value. 
   * @return an integer representing the current enumerated type value. 
   */
  public int getValue() {return value;}

  /**
   * Returns the enumerated type value identified by an integer value. 
   * @param val the input integer.
   * @return an enumerated type representing the value identified from the input parameter.
   * 
   */
  public static CriterionPlanes valueOf(int val) {return IntegerValuedEnumHelper.fromIntValue(CriterionPlanes.class,val);}

  /**
   * checkInit must precede the native call, because this runs inside the constant's initializer,
   * possibly before the outer static block.
   */
  private static int getLUMINANCE() {JniInitializer.checkInit();return getLUMINANCENative();}
  private static int getSATURATION() {JniInitializer.checkInit();return getSATURATIONNative();}
}

/**
 * The input image.
 */
public final SoSFImageDataAdapter inColorImage;
         
/**
  * The elementSize field is the side of the squared structuring element.
  */
 public final SoSFInt32 elementSize;     
 
/**
* The plane used as criterion.
*/
public final SoSFEnum<CriterionPlanes> criterionPlane;
 /**
  * This getter is specific to the color output. The output is not looked up by the name
  * "outColorImage".
  */
 private static native long getOutColorImageFieldHandle(long resourceHandle);

 /**
  * Result.
  */ 
 public final SoImageVizEngineOutput<SoSFImageDataAdapter,SoImageDataAdapter>  outColorImage;
      
 /**
  * Creates the native engine and returns the handle that the default constructor passes to the
  * protected one.
  */
 private static native long ctorImpl();
 protected SoOpeningSquareColorProcessing2d(ConstructorCommand command,long resourceHandle) {
   super(command,resourceHandle);
   //Initialize the fields declared fields
   initializeFields();
   //Initialize the others declared fields
   this.inColorImage=ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, getFieldHandle(getNativeResourceHandle(),"inColorImage"));
   // The input here is named "inColorImage" rather than "inImage". Lookups must use the native
   // field names exactly.
   this.elementSize=ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(),"elementSize"));
   // Passing CriterionPlanes.class lets the field convert between native integers and these
   // constants. The cast restores only the erased type argument.
   this.criterionPlane = (com.calnedor.inventor.fields.SoSFEnum<CriterionPlanes>) ObjectManager.getManagedObjectFor(com.calnedor.inventor.fields.SoSFEnum.class,getFieldHandle(getNativeResourceHandle(),"criterionPlane"),CriterionPlanes.class);
   this.outColorImage=ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutColorImageFieldHandle(getNativeResourceHandle()),SoSFImageDataAdapter.class,SoImageDataAdapter.class);
  }
 
/**
  * Default constructor.
  */
 public SoOpeningSquareColorProcessing2d() {this(ConstructorCommand.CreateInstance,ctorImpl());}
}
