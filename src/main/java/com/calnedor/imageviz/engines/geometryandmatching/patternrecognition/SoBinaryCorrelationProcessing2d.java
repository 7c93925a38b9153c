/*
 * Wraps a native binary-image correlation engine so that Java code can set its inputs and read its
 * outputs. The public constructor creates the native instance with ctorImpl, and the protected
 * constructor binds each native field to a final Java field through ObjectManager. Inputs are two
 * binary images and an offset mode; outputs are a matching image and an analysis result whose
 * entries are read through SbCorrelationDetail. The values of the OffsetModes constants come from
 * native code, not from Java literals.
 */
package com.calnedor.imageviz.engines.geometryandmatching.patternrecognition;

import com.calnedor.imageviz.engines.SoImageVizEngine;
import com.calnedor.imageviz.engines.SoImageVizEngineAnalysisOutput;
import com.calnedor.imageviz.engines.SoImageVizEngineOutput;
import com.calnedor.imageviz.fields.SoSFImageDataAdapter;
import com.calnedor.imageviz.internal.JarInitializer;
import com.calnedor.imageviz.internal.JniInitializer;
import com.calnedor.imageviz.nodes.analysis.SoImageAnalysisResult;
import com.calnedor.imageviz.nodes.images.SoImageDataAdapter;
import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;

public class SoBinaryCorrelationProcessing2d extends SoImageVizEngine {
	
  static {JarInitializer.checkInit();}

  /**
   * Reads one entry of a correlation analysis result; nothing is cached in Java, so every getter
   * asks the native object again.
   */
  public static class SbCorrelationDetail extends Inventor {

    static {JarInitializer.checkInit();/* ensure JNI has been initialized */}
    protected SbCorrelationDetail(ConstructorCommand command, long instancePtr) {
      super(command, instancePtr);
      initializeFields();
    }
    
    public SbCorrelationDetail(SoImageAnalysisResult detailList) {
      this(detailList, 0);
    }  
    
    /**
     * A null detailList is not rejected; Inventor.ZeroHandle is passed to ctorImpl instead,
     * together with index.
     */
    public SbCorrelationDetail(SoImageAnalysisResult detailList, int index) {
      this(ConstructorCommand.CreateInstance,
           ctorImpl(detailList != null ? detailList.getNativeResourceHandle().longValue() : Inventor.ZeroHandle,
                    index));
    }

    /**
     * Calls detail.getNativeResourceHandle() with no null check, so a null detail throws
     * NullPointerException before the native call.
     */
    public void setValue(SbCorrelationDetail detail) {
      setValueImpl(this.getNativeResourceHandle(), detail.getNativeResourceHandle());
    }
    
    
    /**
     * Each getter here and below passes this object's handle to one static native accessor and
     * returns the float unchanged.
     */
    public float getMaxTheoretical() {
      return getMaxTheoreticalImpl(this.getNativeResourceHandle());
    }
    private static native float getMaxTheoreticalImpl(long nativeResourceHandle);


    public float getMinTheoretical() {
      return getMinTheoreticalImpl(this.getNativeResourceHandle());
    }
    private static native float getMinTheoreticalImpl(long nativeResourceHandle);


    public float getMaxComputed() {
      return getMaxComputedImpl(this.getNativeResourceHandle());
    }
    private static native float getMaxComputedImpl(long nativeResourceHandle);


    public float getMinComputed() {
      return getMinComputedImpl(this.getNativeResourceHandle());
    }
    private static native float getMinComputedImpl(long nativeResourceHandle);


    public float getMatchingPositionX() {
      return getMatchingPositionXImpl(this.getNativeResourceHandle());
    }
    private static native float getMatchingPositionXImpl(long nativeResourceHandle);


    public float getMatchingPositionY() {
      return getMatchingPositionYImpl(this.getNativeResourceHandle());
    }
    private static native float getMatchingPositionYImpl(long nativeResourceHandle);

    
    private static native long ctorImpl(long detailList, int index);

    private static native void setValueImpl(long instancePtr, long detailPtr);


    /**
     * Owned handle whose deleteNativeHandle releases the native object through
     * deleteNativeHandleImpl.
     */
    private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
		static {JniInitializer.checkInit();}
		
		private static native void deleteNativeHandleImpl(long nativeResourceHandle);

		// Constructor(s)
	    public NativeResourceHandle(Inventor inventorObject, long nativeResourceHandle, ConstructorCommand command) {
	      super(inventorObject, nativeResourceHandle, command);
	    }
	
		@Override
		protected void deleteNativeHandle(long nativeResourceHandle) {
			deleteNativeHandleImpl(nativeResourceHandle);
		}
	}
    
  	/**
  	 * Only CreateInstance gets the deletable nested handle; any other command is wrapped in the
  	 * generic com.calnedor.internal.NativeResourceHandle, which is not this subclass.
  	 */
  	@Override
  	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle) {
  		if(command != ConstructorCommand.CreateInstance)
  			return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);

  		return new NativeResourceHandle(this, nativeResourceHandle, command);
  	}
  }
  
  
  /**
   * Each constant gets its int from native code while the enum initializes, so each getter calls
   * JniInitializer.checkInit first; valueOf(int) maps such an int back to a constant.
   */
  public static enum OffsetModes implements IntegerValuedEnum {
    OFFSET_1(getOFFSET1()),
    OFFSET_2(getOFFSET2()),
    OFFSET_4(getOFFSET4()),
    OFFSET_8(getOFFSET8()),
    ;
    
    private int value;
    OffsetModes(int eNumValue) { this.value = eNumValue; }
    public int getValue() { return this.value; }
    public static OffsetModes valueOf(int val){return IntegerValuedEnumHelper.fromIntValue(OffsetModes.class, val);}
    private static native int getOFFSET1Native();
    private static int getOFFSET1(){JniInitializer.checkInit();return getOFFSET1Native();}
    private static native int getOFFSET2Native();
    private static int getOFFSET2(){JniInitializer.checkInit();return getOFFSET2Native();}
    private static native int getOFFSET4Native();
    private static int getOFFSET4(){JniInitializer.checkInit();return getOFFSET4Native();}
    private static native int getOFFSET8Native();
    private static int getOFFSET8(){JniInitializer.checkInit();return getOFFSET8Native();}
  }
  
  /**
   * The order matters: the field handles below need getNativeResourceHandle(), so super must run
   * first. The string names must match the native field names. The two outputs use their own
   * native handle getters instead of getFieldHandle. Generic parameters are passed as Class
   * arrays, and the raw result is cast unchecked.
   */
  protected SoBinaryCorrelationProcessing2d(ConstructorCommand command, long instancePtr) {
    super(command, instancePtr);
    this.initializeFields();
    this.inBinaryImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(getNativeResourceHandle(), "inBinaryImage"));
    this.inBinaryKernel = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(getNativeResourceHandle(), "inBinaryKernel"));
    this.offsetMode = (SoSFEnum<OffsetModes >)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(getNativeResourceHandle(), "offsetMode"), new Class[]{OffsetModes.class});
    this.outMatchingImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutMatchingImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
    this.outResult = (SoImageVizEngineAnalysisOutput<SbCorrelationDetail>)ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[]{SbCorrelationDetail.class});
  }
  
  public SoBinaryCorrelationProcessing2d() {
    this(ConstructorCommand.CreateInstance, ctorImpl());
  }

  private static native long ctorImpl();
  
  /**
   * Each field is assigned exactly once, in the protected constructor, so a subclass sees it set
   * after super returns.
   */
  public final SoSFImageDataAdapter inBinaryImage;
  public final SoSFImageDataAdapter inBinaryKernel;
  public final SoSFEnum<OffsetModes > offsetMode;

  public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMatchingImage;
  public final SoImageVizEngineAnalysisOutput<SbCorrelationDetail> outResult;
  
  /**
   * Returns the native address of the output field, which ObjectManager wraps in the constructor.
   */
  private static native long getOutMatchingImageFieldHandle(long instancePtr);
  private static native long getOutResultFieldHandle(long instancePtr);
}
