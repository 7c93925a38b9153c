/*
 * Wraps a native grayscale correlation engine that matches a kernel image against a gray image.
 * The public constructor asks ctorImpl for a native instance. The protected constructor then looks
 * up five settable fields by name and two outputs through dedicated native getters, and stores
 * each as a final Java field wrapped by ObjectManager. Three enums choose the criterion, offset
 * and mode; the int of each constant is read from native code as the enum initializes. Per-match
 * numbers from outResult are read through the nested SbCorrelationDetail, which delegates every
 * query to its own native handle.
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

public class SoGrayscaleCorrelationProcessing2d extends SoImageVizEngine {
		
	static {JarInitializer.checkInit();}


  /**
   * A handle on one entry of a grayscale correlation result; the getters return live native
   * values, not stored copies.
   */
  public static class SbCorrelationDetail extends Inventor {

    static {JarInitializer.checkInit();/* ensure JNI has been initialized */}
    /**
     * Used both by the public constructors and for handles that come from the native side;
     * initializeFields runs once super has stored the handle.
     */
    protected SbCorrelationDetail(ConstructorCommand command, long instancePtr) {
      super(command, instancePtr);
      initializeFields();
    }
    
    public SbCorrelationDetail(SoImageAnalysisResult detailList) {
      this(detailList, 0);
    }  
    
    /**
     * index selects the entry inside detailList; a null list becomes Inventor.ZeroHandle rather
     * than throwing here.
     */
    public SbCorrelationDetail(SoImageAnalysisResult detailList, int index) {
      this(ConstructorCommand.CreateInstance,
           ctorImpl(detailList != null ? detailList.getNativeResourceHandle().longValue() : Inventor.ZeroHandle,
                    index));
    }

    /**
     * detail must not be null, because its handle is read in Java before setValueImpl runs.
     */
    public void setValue(SbCorrelationDetail detail) {
      setValueImpl(this.getNativeResourceHandle(), detail.getNativeResourceHandle());
    }
    
    
    /**
     * This getter and those after it each make one JNI call on the current handle, so repeated
     * calls may be costly in a loop.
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
     * Frees the native object through deleteNativeHandleImpl when the deletable base decides the
     * handle should be released.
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
  	 * The command chooses ownership: CreateInstance gets the nested deletable handle with native
  	 * delete, and every other command gets the plain com.calnedor.internal.NativeResourceHandle.
  	 */
  	@Override
  	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand command, long nativeResourceHandle) {
  		if(command != ConstructorCommand.CreateInstance)
  			return new com.calnedor.internal.NativeResourceHandle(this, nativeResourceHandle, command);

  		return new NativeResourceHandle(this, nativeResourceHandle, command);
  	}
  }
  
	
	
	/**
	 * The ints SIGNCHANGE, SUBSTRACT and MULTIPLY come from native getters during enum
	 * initialization; correlationCriterion stores a constant of this enum.
	 */
	public static enum CorrelationCriterions implements IntegerValuedEnum {
		SIGNCHANGE(getSIGNCHANGE()),
		SUBSTRACT(getSUBSTRACT()),
		MULTIPLY(getMULTIPLY()),
		;
		
		private int value;
		CorrelationCriterions(int eNumValue) { this.value = eNumValue; }
		public int getValue() { return this.value; }
		/**
		 * Overload that takes an int, unlike the built-in Enum.valueOf(String); it delegates to
		 * IntegerValuedEnumHelper.fromIntValue.
		 */
		public static CorrelationCriterions valueOf(int val){return IntegerValuedEnumHelper.fromIntValue(CorrelationCriterions.class, val);}
		private static native int getSIGNCHANGENative();
		private static int getSIGNCHANGE(){JniInitializer.checkInit();return getSIGNCHANGENative();}
		private static native int getSUBSTRACTNative();
		private static int getSUBSTRACT(){JniInitializer.checkInit();return getSUBSTRACTNative();}
		private static native int getMULTIPLYNative();
		private static int getMULTIPLY(){JniInitializer.checkInit();return getMULTIPLYNative();}
	}
	
	
	/**
	 * Same four constants as the binary engine's OffsetModes, but a separate type, so a value from
	 * one enum cannot be assigned to the other engine's offsetMode.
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
	 * Ints for DIRECT, MEAN, VARIANCE and MEAN_VARIANCE are fetched from native code;
	 * JniInitializer.checkInit precedes each fetch because the constants are built during class
	 * initialization.
	 */
	public static enum CorrelationModes implements IntegerValuedEnum {
		DIRECT(getDIRECT()),
		MEAN(getMEAN()),
		VARIANCE(getVARIANCE()),
		MEAN_VARIANCE(getMEANVARIANCE()),
		;
		
		private int value;
		CorrelationModes(int eNumValue) { this.value = eNumValue; }
		public int getValue() { return this.value; }
		public static CorrelationModes valueOf(int val){return IntegerValuedEnumHelper.fromIntValue(CorrelationModes.class, val);}
		private static native int getDIRECTNative();
		private static int getDIRECT(){JniInitializer.checkInit();return getDIRECTNative();}
		private static native int getMEANNative();
		private static int getMEAN(){JniInitializer.checkInit();return getMEANNative();}
		private static native int getVARIANCENative();
		private static int getVARIANCE(){JniInitializer.checkInit();return getVARIANCENative();}
		private static native int getMEANVARIANCENative();
		private static int getMEANVARIANCE(){JniInitializer.checkInit();return getMEANVARIANCENative();}
	}
	
	
	/**
	 * super must complete first, since every lookup below reads getNativeResourceHandle(). The
	 * quoted strings have to equal the native field names. Each enum field passes its enum class
	 * in a Class array so that SoSFEnum is typed; the casts are unchecked because the manager
	 * returns raw types.
	 */
	protected SoGrayscaleCorrelationProcessing2d(ConstructorCommand command, long instancePtr) {
		super(command, instancePtr);
		this.initializeFields();
		this.correlationCriterion = (SoSFEnum<CorrelationCriterions>)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(getNativeResourceHandle(), "correlationCriterion"), new Class[]{CorrelationCriterions.class});
		this.inGrayImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(getNativeResourceHandle(), "inGrayImage"));
		this.inKernelImage = ObjectManager.getManagedObjectFor(SoSFImageDataAdapter.class, this.getFieldHandle(getNativeResourceHandle(), "inKernelImage"));
		this.offsetMode = (SoSFEnum<OffsetModes >)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(getNativeResourceHandle(), "offsetMode"), new Class[]{OffsetModes.class});
		this.correlationMode = (SoSFEnum<CorrelationModes >)ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(getNativeResourceHandle(), "correlationMode"), new Class[]{CorrelationModes.class});
		this.outMatchingImage = (SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter>)ObjectManager.getManagedObjectFor(SoImageVizEngineOutput.class, getOutMatchingImageFieldHandle(getNativeResourceHandle()), new Class[]{SoSFImageDataAdapter.class, SoImageDataAdapter.class});
		this.outResult = (SoImageVizEngineAnalysisOutput<SbCorrelationDetail>)ObjectManager.getManagedObjectFor(SoImageVizEngineAnalysisOutput.class, getOutResultFieldHandle(getNativeResourceHandle()), new Class[]{SbCorrelationDetail.class});
	}
	
	/**
	 * Creates the native engine with ctorImpl and hands its address to the protected constructor
	 * with CreateInstance, so the deletable handle path is taken.
	 */
	public SoGrayscaleCorrelationProcessing2d() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	private static native long ctorImpl();
	
	/**
	 * Final and public: callers set inputs and read outputs through these fields, which are never
	 * reassigned after construction.
	 */
	public final SoSFEnum<CorrelationCriterions > correlationCriterion;
	public final SoSFImageDataAdapter inGrayImage;
	public final SoSFImageDataAdapter inKernelImage;
	public final SoSFEnum<OffsetModes > offsetMode;
	public final SoSFEnum<CorrelationModes > correlationMode;
	
	public final SoImageVizEngineOutput<SoSFImageDataAdapter, SoImageDataAdapter> outMatchingImage;
	public final SoImageVizEngineAnalysisOutput<SbCorrelationDetail> outResult;
	
	/**
	 * Both getters return native field addresses for the two outputs, which getFieldHandle does
	 * not look up here.
	 */
	private static native long getOutMatchingImageFieldHandle(long instancePtr);
	private static native long getOutResultFieldHandle(long instancePtr);
}
