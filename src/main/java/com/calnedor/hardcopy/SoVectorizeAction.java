/*
 * Java binding over a native vectorizing action, in which each instance method forwards to a
 * static native function and passes the handle from getNativeResourceHandle() as _this. The nested
 * enums take their integer codes from native getters when each enum class initializes. Setters
 * send enum arguments as getValue(), and getters turn returned ints back into constants through
 * IntegerValuedEnumHelper.fromIntValue. SbVec2f and SbColor arguments travel as their backing
 * array, and a null argument becomes a null array. Overloads without a DimensionUnits argument
 * fill in millimetres and delegate to the overload that takes units.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.hardcopy.internal.JniInitializer;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.actions.SoAction;

/**
 * Abstract, with a protected constructor, so instances come only from subclasses that already hold
 * a native handle.
 */
public abstract class SoVectorizeAction extends SoAction {

	/**
	 * Runs once when this class is initialized, before any of its static or instance methods can
	 * reach native code.
	 */
	static 
	{
		JarInitializer.checkInit();
	}

	/**
	 * Units for lengths crossing the native boundary. Each constant's code is fetched from native
	 * code during enum initialization, so the numbers are not fixed in Java, and a failure in
	 * those calls leaves the enum unusable.
	 */
	public enum DimensionUnits implements IntegerValuedEnum
	{
		INCH(getINCH()), MM(getMM()), METER(getMETER());

		private native static int getINCHNative();
		/**
		 * The nested enum is its own class and can be initialized without the outer class's static
		 * block running, so each getter calls JniInitializer.checkInit itself before the native
		 * call.
		 */
		private static int getINCH() { JniInitializer.checkInit(); return SoVectorizeAction.DimensionUnits.getINCHNative(); } 

		private native static int getMMNative();
		private static int getMM() { JniInitializer.checkInit(); return SoVectorizeAction.DimensionUnits.getMMNative(); } 

		private native static int getMETERNative();
		private static int getMETER() { JniInitializer.checkInit(); return SoVectorizeAction.DimensionUnits.getMETERNative(); } 

		/**
		 * Native code for this constant, set once by the constructor from the getter result.
		 */
		private int value;

		private DimensionUnits(int value)
		{
			this.value = value;
		}

		/**
		 * Overloads the implicit valueOf(String) and maps a native code back to its constant
		 * through the shared helper; the result for an unknown code is whatever that helper
		 * returns.
		 */
		public static DimensionUnits valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(DimensionUnits.class, value);
		}

		/**
		 * The code handed to the native functions wherever a units, style or mode int is expected.
		 */
		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Shading choices, coded like DimensionUnits: native getters supply the values and
	 * valueOf(int) reverses them.
	 */
	public enum ShadeModels implements IntegerValuedEnum
	{
		/**
		 * Each getter runs JniInitializer.checkInit before its native call, for the same reason as
		 * in DimensionUnits.
		 */
		FLAT(getFLAT()), SMOOTH(getSMOOTH());

		private native static int getFLATNative();
		private static int getFLAT() { JniInitializer.checkInit(); return SoVectorizeAction.ShadeModels.getFLATNative(); } 

		private native static int getSMOOTHNative();
		private static int getSMOOTH() { JniInitializer.checkInit(); return SoVectorizeAction.ShadeModels.getSMOOTHNative(); } 

		private int value;

		private ShadeModels(int value)
		{
			this.value = value;
		}

		public static ShadeModels valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ShadeModels.class, value);
		}

		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Page orientations. Constant order, and so ordinal(), follows the list PORTRAIT then
	 * LANDSCAPE, not the order of the native getters below it.
	 */
	public enum Orientations implements IntegerValuedEnum
	{
		PORTRAIT(getPORTRAIT()), LANDSCAPE(getLANDSCAPE());

		private native static int getLANDSCAPENative();
		private static int getLANDSCAPE() { JniInitializer.checkInit(); return SoVectorizeAction.Orientations.getLANDSCAPENative(); } 

		private native static int getPORTRAITNative();
		private static int getPORTRAIT() { JniInitializer.checkInit(); return SoVectorizeAction.Orientations.getPORTRAITNative(); } 

		private int value;

		private Orientations(int value)
		{
			this.value = value;
		}

		public static Orientations valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(Orientations.class, value);
		}

		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Colour translation choices; the three codes come from the native getters during enum
	 * initialization.
	 */
	public enum ColorTranslationMethods implements IntegerValuedEnum
	{
		/**
		 * Constant order is REVERSE_ONLY_BLACK_AND_WHITE, AS_IS, REVERSE, while the getters below
		 * are declared in a different order; only this list fixes ordinal().
		 */
		REVERSE_ONLY_BLACK_AND_WHITE(getREVERSEONLYBLACKANDWHITE()), AS_IS(getASIS()), REVERSE(getREVERSE());

		private native static int getASISNative();
		private static int getASIS() { JniInitializer.checkInit(); return SoVectorizeAction.ColorTranslationMethods.getASISNative(); } 

		private native static int getREVERSEONLYBLACKANDWHITENative();
		private static int getREVERSEONLYBLACKANDWHITE() { JniInitializer.checkInit(); return SoVectorizeAction.ColorTranslationMethods.getREVERSEONLYBLACKANDWHITENative(); } 

		private native static int getREVERSENative();
		private static int getREVERSE() { JniInitializer.checkInit(); return SoVectorizeAction.ColorTranslationMethods.getREVERSENative(); } 

		private int value;

		private ColorTranslationMethods(int value)
		{
			this.value = value;
		}

		public static ColorTranslationMethods valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(ColorTranslationMethods.class, value);
		}

		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Line join styles, six constants, each code fetched natively when the enum initializes.
	 */
	public enum JoinLineStyles implements IntegerValuedEnum
	{
		NO_JOIN(getNOJOIN()), MITERED_JOIN(getMITEREDJOIN()), MITERED_BEVELED_JOIN(getMITEREDBEVELEDJOIN()), BEVELED_JOIN(getBEVELEDJOIN()), TRIANGULAR_JOIN(getTRIANGULARJOIN()), ROUNDED_JOIN(getROUNDEDJOIN());

		private native static int getMITEREDJOINNative();
		private static int getMITEREDJOIN() { JniInitializer.checkInit(); return SoVectorizeAction.JoinLineStyles.getMITEREDJOINNative(); } 

		private native static int getNOJOINNative();
		private static int getNOJOIN() { JniInitializer.checkInit(); return SoVectorizeAction.JoinLineStyles.getNOJOINNative(); } 

		private native static int getBEVELEDJOINNative();
		private static int getBEVELEDJOIN() { JniInitializer.checkInit(); return SoVectorizeAction.JoinLineStyles.getBEVELEDJOINNative(); } 

		private native static int getTRIANGULARJOINNative();
		private static int getTRIANGULARJOIN() { JniInitializer.checkInit(); return SoVectorizeAction.JoinLineStyles.getTRIANGULARJOINNative(); } 

		private native static int getMITEREDBEVELEDJOINNative();
		private static int getMITEREDBEVELEDJOIN() { JniInitializer.checkInit(); return SoVectorizeAction.JoinLineStyles.getMITEREDBEVELEDJOINNative(); } 

		private native static int getROUNDEDJOINNative();
		private static int getROUNDEDJOIN() { JniInitializer.checkInit(); return SoVectorizeAction.JoinLineStyles.getROUNDEDJOINNative(); } 

		private int value;

		private JoinLineStyles(int value)
		{
			this.value = value;
		}

		public static JoinLineStyles valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(JoinLineStyles.class, value);
		}

		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Line end styles, four constants, coded in the same way as the other nested enums.
	 */
	public enum EndLineStyles implements IntegerValuedEnum
	{
		BUTT_END(getBUTTEND()), SQUARE_END(getSQUAREEND()), TRIANGULAR_END(getTRIANGULAREND()), ROUND_END(getROUNDEND());

		private native static int getSQUAREENDNative();
		private static int getSQUAREEND() { JniInitializer.checkInit(); return SoVectorizeAction.EndLineStyles.getSQUAREENDNative(); } 

		private native static int getTRIANGULARENDNative();
		private static int getTRIANGULAREND() { JniInitializer.checkInit(); return SoVectorizeAction.EndLineStyles.getTRIANGULARENDNative(); } 

		private native static int getBUTTENDNative();
		private static int getBUTTEND() { JniInitializer.checkInit(); return SoVectorizeAction.EndLineStyles.getBUTTENDNative(); } 

		private native static int getROUNDENDNative();
		private static int getROUNDEND() { JniInitializer.checkInit(); return SoVectorizeAction.EndLineStyles.getROUNDENDNative(); } 

		private int value;

		private EndLineStyles(int value)
		{
			this.value = value;
		}

		public static EndLineStyles valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(EndLineStyles.class, value);
		}

		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Hidden-line and hidden-surface modes, six constants, with native-supplied codes.
	 */
	public enum HLHSRModes implements IntegerValuedEnum
	{
		NO_HLHSR(getNOHLHSR()), HLHSR_SIMPLE_PAINTER(getHLHSRSIMPLEPAINTER()), HLHSR_PAINTER(getHLHSRPAINTER()), HLHSR_PAINTER_SURFACE_REMOVAL(getHLHSRPAINTERSURFACEREMOVAL()), HLHSR_RASTER(getHLHSRRASTER()), HIDDEN_LINES_REMOVAL(getHIDDENLINESREMOVAL());

		private native static int getHLHSRPAINTERSURFACEREMOVALNative();
		private static int getHLHSRPAINTERSURFACEREMOVAL() { JniInitializer.checkInit(); return SoVectorizeAction.HLHSRModes.getHLHSRPAINTERSURFACEREMOVALNative(); } 

		private native static int getHLHSRRASTERNative();
		private static int getHLHSRRASTER() { JniInitializer.checkInit(); return SoVectorizeAction.HLHSRModes.getHLHSRRASTERNative(); } 

		private native static int getHIDDENLINESREMOVALNative();
		private static int getHIDDENLINESREMOVAL() { JniInitializer.checkInit(); return SoVectorizeAction.HLHSRModes.getHIDDENLINESREMOVALNative(); } 

		private native static int getHLHSRSIMPLEPAINTERNative();
		private static int getHLHSRSIMPLEPAINTER() { JniInitializer.checkInit(); return SoVectorizeAction.HLHSRModes.getHLHSRSIMPLEPAINTERNative(); } 

		private native static int getHLHSRPAINTERNative();
		private static int getHLHSRPAINTER() { JniInitializer.checkInit(); return SoVectorizeAction.HLHSRModes.getHLHSRPAINTERNative(); } 

		private native static int getNOHLHSRNative();
		private static int getNOHLHSR() { JniInitializer.checkInit(); return SoVectorizeAction.HLHSRModes.getNOHLHSRNative(); } 

		/**
		 * Holds the native code that setHLHSRMode sends and getHLHSRMode maps back.
		 */
		private int value;

		private HLHSRModes(int value)
		{
			this.value = value;
		}

		public static HLHSRModes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(HLHSRModes.class, value);
		}

		public int getValue()
		{
			return this.value;
		}

	}

	/**
	 * Native entry points. Every one except enableElementImpl takes the native handle first; enum
	 * arguments and units cross as their int codes.
	 */
	private static native int getLineEndStyleImpl(long _this);

	private static native int getColorTranslationMethodImpl(long _this);

	private static native void setLineEndStyleImpl(long _this, int style);

	private static native void setMiterLimitImpl(long _this, float limit);

	private static native void setLineJoinsStyleImpl(long _this, int style);

	private static native int getLineJoinsStyleImpl(long _this);

	private static native void setLinePatternSizeImpl(long _this, float size, int units);

	private static native float getLinePatternSizeImpl(long _this, int units);

	private static native float getNominalWidthImpl(long _this, int units);

	private static native float getPixelImageSizeImpl(long _this, int units);

	private static native void setColorTranslationMethodImpl(long _this, int method);

	private static native void setPixelImageSizeImpl(long _this, float size, int units);

	private static native float getMiterLimitImpl(long _this);

	private static native void setShadeModelImpl(long _this, int model);

	private static native int getShadeModelImpl(long _this);

	private static native void setPolygonOffsetImpl(long _this, float offset);

	private static native void enableLightingImpl(long _this, boolean val);

	private static native boolean isLightingEnabledImpl(long _this);

	private static native float getMarkerOffsetImpl(long _this);

	/**
	 * Static and handle-free: it works by native type name rather than on one action instance.
	 */
	private static native void enableElementImpl(java.lang.String typeName, int val);

	private static native void setLineOffsetImpl(long _this, float val);

	private static native void setMarkerOffsetImpl(long _this, float val);

	private static native float getPolygonOffsetImpl(long _this);

	private static native int getHLHSRModeImpl(long _this);

	private static native int getPenNumImpl(long _this);

	/**
	 * The pen count is passed apart from the arrays, so the caller decides it; see the public
	 * setPenDescription overload.
	 */
	private static native void setPenDescriptionImpl(long _this, int numPens, java.lang.Object[] colors, float[] widths, int units);

	private static native void setHLHSRModeImpl(long _this, int mode);

	private static native void setColorPriorityImpl(long _this, boolean on);

	private static native boolean getColorPriorityImpl(long _this);

	private static native void setNominalWidthImpl(long _this, float width, int units);

	private static native long getVectorOutputImpl(long _this);

	private static native void endPageImpl(long _this);

	private static native void setDrawingDimensionsImpl(long _this, float x, float y, int units);

	private static native void beginPageImpl(long _this, float[] upperLeft, float[] lowerRight, int units);

	private static native void setHLHSRRasterQualityImpl(long _this, float level);

	private static native float getHLHSRRasterQualityImpl(long _this);

	private static native float getLineOffsetImpl(long _this);

	private static native boolean getHLHSRRasterCachingImpl(long _this);

	private static native void setHLHSRRasterCachingImpl(long _this, boolean on);

	/**
	 * Writes the colour into rgb in place and returns a flag that getBackgroundColor uses to
	 * choose between that colour and null.
	 */
	private static native boolean getBackgroundColorImpl(long _this, float[] rgb);

	/**
	 * The 1-suffixed variants here and below serve the overloads that take an extra colour or
	 * vector array.
	 */
	private static native void setBorderImpl1(long _this, float thickness, float[] brdColor);

	private static native void setBorderImpl(long _this, float thickness);

	private static native void setBackgroundColorImpl1(long _this, boolean on, float[] rgb);

	private static native void setBackgroundColorImpl(long _this, boolean on);

	private static native int getOrientationImpl(long _this);

	private static native void setStartPositionImpl(long _this, float x, float y, int units);

	private static native void setStartPositionImpl1(long _this, float[] position, int units);

	private static native void setDrawingDimensionsImpl1(long _this, float[] dimensions, int units);

	/**
	 * Writes the two components into result rather than returning them; the same holds for
	 * getStartPositionImpl.
	 */
	private static native void getDrawingDimensionsImpl(long _this, int units, float[] result);

	private static native void setOrientationImpl(long _this, int orientation);

	private static native void getStartPositionImpl(long _this, int units, float[] result);

	/**
	 * Subclasses pass the construction command and native handle through to SoAction, and
	 * initializeFields runs only after that super call finishes.
	 */
	protected SoVectorizeAction(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		this.initializeFields();
	}

	/**
	 * Package-private native lookup that returns the action's native type id as a String.
	 */
	static native java.lang.String getClassTypeId();

	public void beginPage(SbVec2f upperLeft, SbVec2f lowerRight) {
		// Millimetre default: it looks up the constant that has MM's own native code, then
		// delegates to the three-argument beginPage.
		this.beginPage(upperLeft, lowerRight, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setDrawingDimensions(float x, float y) {
		this.setDrawingDimensions(x, y, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setPenDescription(SbColor[] colors, float[] widths) {
		this.setPenDescription(colors, widths, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setPixelImageSize(float size) {
		this.setPixelImageSize(size, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public float getLinePatternSize() {
		return this.getLinePatternSize(DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setLinePatternSize(float size) {
		this.setLinePatternSize(size, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setPenDescription(SbColor[] pens) {
		// No widths array is given, so null goes through, and the pen count is colors.length, or 0
		// if pens is null.
		this.setPenDescription(pens, null, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setPenDescription() {
		// Both arrays are null, so the three-argument overload sends a pen count of 0.
		this.setPenDescription(null, null, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public float getPixelImageSize() {
		return this.getPixelImageSize(DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public float getNominalWidth() {
		return this.getNominalWidth(DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setStartPosition(float x, float y) {
		this.setStartPosition(x, y, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public SbVec2f getDrawingDimensions() {
		// Allocates a fresh SbVec2f on each call through the units overload, so callers can keep
		// or change the result.
		return this.getDrawingDimensions(DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setDrawingDimensions(SbVec2f wh) {
		this.setDrawingDimensions(wh, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setNominalWidth(float width) {
		this.setNominalWidth(width, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public SbVec2f getStartPosition() {
		return this.getStartPosition(DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public void setStartPosition(SbVec2f xy) {
		this.setStartPosition(xy, DimensionUnits.valueOf(DimensionUnits.MM.getValue()) );
	}

	public float getHLHSRRasterQuality() {
		// The getters and setters from here on without units or enums pass their primitive
		// straight to native code and return its result unchanged.
		return getHLHSRRasterQualityImpl( getNativeResourceHandle() );
	}

	public void setHLHSRRasterQuality(float level) {
		setHLHSRRasterQualityImpl( getNativeResourceHandle(), level );
	}

	public boolean getColorPriority() {
		return getColorPriorityImpl( getNativeResourceHandle() );
	}

	public void setHLHSRMode(HLHSRModes mode) {
		// mode.getValue() is called before the native call, so a null mode throws
		// NullPointerException in Java; the same holds for every enum or units parameter below.
		setHLHSRModeImpl( getNativeResourceHandle(), mode.getValue() );
	}

	public void setColorPriority(boolean onOff) {
		setColorPriorityImpl( getNativeResourceHandle(), onOff );
	}

	public void setHLHSRRasterCaching(boolean onOff) {
		setHLHSRRasterCachingImpl( getNativeResourceHandle(), onOff );
	}

	public float getMiterLimit() {
		return getMiterLimitImpl( getNativeResourceHandle() );
	}

	public SoVectorOutput getVectorOutput() {
		// Converts the native pointer from getVectorOutputImpl into a Java object through
		// ObjectManager, which decides whether a wrapper is reused or created.
		return ObjectManager.getManagedObjectFor(com.calnedor.hardcopy.SoVectorOutput.class, getVectorOutputImpl( getNativeResourceHandle() ) );
	}

	public void setPenDescription(SbColor[] colors, float[] widths, DimensionUnits units) {
		// The pen count comes from colors alone: three colours give 3, and null gives 0. widths is
		// passed through as it is.
		setPenDescriptionImpl( getNativeResourceHandle(), colors != null ? colors.length : 0, colors, widths, units.getValue() );
	}

	public boolean getHLHSRRasterCaching() {
		return getHLHSRRasterCachingImpl( getNativeResourceHandle() );
	}

	public int getPenNum() {
		return getPenNumImpl( getNativeResourceHandle() );
	}

	public HLHSRModes getHLHSRMode() {
		// Maps the stored native int back to a constant; a code with no matching constant gets
		// whatever fromIntValue gives for it.
		return IntegerValuedEnumHelper.fromIntValue(HLHSRModes.class, getHLHSRModeImpl( getNativeResourceHandle() ) );
	}

	public float getLineOffset() {
		return getLineOffsetImpl( getNativeResourceHandle() );
	}

	public float getPolygonOffset() {
		return getPolygonOffsetImpl( getNativeResourceHandle() );
	}

	public void setMarkerOffset(float offset) {
		setMarkerOffsetImpl( getNativeResourceHandle(), offset );
	}

	public SbColor getBackgroundColor() {
		// A new SbColor provides the array that the native call fills.
		SbColor returnValue = new SbColor();
		// The native boolean says whether a background colour applies; only when it is true is the
		// filled colour returned.
		if (getBackgroundColorImpl( getNativeResourceHandle(), returnValue != null ? returnValue.array : null ) ) {
			return returnValue;
		}
		// Callers must handle null here, the case where the native side reports no background
		// colour.
		return null;
	}

	/**
	 * Static switch keyed by a Java class rather than an instance, and it acts through the native
	 * type name of that class.
	 */
	public static void enableElement(java.lang.Class<? extends Inventor> type, int bitmask) {
		// NativeTypeMap turns the Java class into the name known to native code; a class it cannot
		// map yields null.
		java.lang.String typeName = com.calnedor.internal.NativeTypeMap.getNativeTypeName(type);
		if (typeName != null) {
			enableElementImpl( typeName, bitmask );
		} else {
			// An unmapped type is rejected before any native call, with no message on the
			// exception.
			throw new java.lang.IllegalArgumentException();
		}
	}

	public float getMarkerOffset() {
		return getMarkerOffsetImpl( getNativeResourceHandle() );
	}

	public void setShadeModel(ShadeModels model) {
		setShadeModelImpl( getNativeResourceHandle(), model.getValue() );
	}

	public boolean isLightingEnabled() {
		return isLightingEnabledImpl( getNativeResourceHandle() );
	}

	public void enableLighting(boolean val) {
		enableLightingImpl( getNativeResourceHandle(), val );
	}

	public void setLineOffset(float val) {
		setLineOffsetImpl( getNativeResourceHandle(), val );
	}

	public void setPolygonOffset(float offset) {
		setPolygonOffsetImpl( getNativeResourceHandle(), offset );
	}

	public ShadeModels getShadeModel() {
		return IntegerValuedEnumHelper.fromIntValue(ShadeModels.class, getShadeModelImpl( getNativeResourceHandle() ) );
	}

	public void setBackgroundColor(boolean onOff, SbColor rgb) {
		// A null rgb is sent as a null array, leaving its meaning to native code;
		// setBackgroundColor(boolean) below uses the separate Impl entry with no colour at all.
		setBackgroundColorImpl1( getNativeResourceHandle(), onOff, rgb != null ? rgb.array : null );
	}

	public void setLineEndStyle(EndLineStyles style) {
		setLineEndStyleImpl( getNativeResourceHandle(), style.getValue() );
	}

	public void setNominalWidth(float width, DimensionUnits units) {
		setNominalWidthImpl( getNativeResourceHandle(), width, units.getValue() );
	}

	public void setBorder(float thickness, SbColor brdColor) {
		// Same null-to-null-array rule as setBackgroundColor; setBorder(float) uses the entry with
		// no colour argument.
		setBorderImpl1( getNativeResourceHandle(), thickness, brdColor != null ? brdColor.array : null );
	}

	public EndLineStyles getLineEndStyle() {
		// Native end-style code mapped back to an EndLineStyles constant.
		return IntegerValuedEnumHelper.fromIntValue(EndLineStyles.class, getLineEndStyleImpl( getNativeResourceHandle() ) );
	}

	public void setBackgroundColor(boolean onOff) {
		setBackgroundColorImpl( getNativeResourceHandle(), onOff );
	}

	public float getNominalWidth(DimensionUnits units) {
		// The width comes back already converted by native code into the requested units.
		return getNominalWidthImpl( getNativeResourceHandle(), units.getValue() );
	}

	public float getPixelImageSize(DimensionUnits units) {
		return getPixelImageSizeImpl( getNativeResourceHandle(), units.getValue() );
	}

	public void setColorTranslationMethod(ColorTranslationMethods how) {
		setColorTranslationMethodImpl( getNativeResourceHandle(), how.getValue() );
	}

	public ColorTranslationMethods getColorTranslationMethod() {
		// Native code mapped back to a ColorTranslationMethods constant via the shared helper.
		return IntegerValuedEnumHelper.fromIntValue(ColorTranslationMethods.class, getColorTranslationMethodImpl( getNativeResourceHandle() ) );
	}

	public void setLinePatternSize(float size, DimensionUnits units) {
		setLinePatternSizeImpl( getNativeResourceHandle(), size, units.getValue() );
	}

	public float getLinePatternSize(DimensionUnits units) {
		// Pattern size is reported in the units asked for, not in whatever units were used to set
		// it.
		return getLinePatternSizeImpl( getNativeResourceHandle(), units.getValue() );
	}

	public void setPixelImageSize(float size, DimensionUnits units) {
		setPixelImageSizeImpl( getNativeResourceHandle(), size, units.getValue() );
	}

	public void setBorder(float thickness) {
		setBorderImpl( getNativeResourceHandle(), thickness );
	}

	public void beginPage(SbVec2f upperLeft, SbVec2f lowerRight, DimensionUnits units) {
		// Both corners cross as their two-element arrays, and a null corner becomes a null array.
		// Nothing on the Java side tracks whether a page is open before endPage.
		beginPageImpl( getNativeResourceHandle(), upperLeft != null ? upperLeft.array : null, lowerRight != null ? lowerRight.array : null, units.getValue() );
	}

	public void endPage() {
		// Passes only the handle; any page state lives entirely in native code.
		endPageImpl( getNativeResourceHandle() );
	}

	public void setDrawingDimensions(float x, float y, DimensionUnits units) {
		setDrawingDimensionsImpl( getNativeResourceHandle(), x, y, units.getValue() );
	}

	public void setMiterLimit(float limit) {
		setMiterLimitImpl( getNativeResourceHandle(), limit );
	}

	public JoinLineStyles getLineJoinsStyle() {
		// Native join-style code mapped back to a JoinLineStyles constant.
		return IntegerValuedEnumHelper.fromIntValue(JoinLineStyles.class, getLineJoinsStyleImpl( getNativeResourceHandle() ) );
	}

	public void setLineJoinsStyle(JoinLineStyles style) {
		setLineJoinsStyleImpl( getNativeResourceHandle(), style.getValue() );
	}

	public void setDrawingDimensions(SbVec2f wh, DimensionUnits units) {
		// Vector form of setDrawingDimensions: wh supplies width and height as one array, and null
		// passes as null.
		setDrawingDimensionsImpl1( getNativeResourceHandle(), wh != null ? wh.array : null, units.getValue() );
	}

	public SbVec2f getStartPosition(DimensionUnits units) {
		// A fresh vector receives the native result, so the method never returns null and shares
		// no storage with earlier calls.
		SbVec2f returnValue = new SbVec2f();
		// Native code writes x and y into the array in the requested units, for example MM when
		// called through getStartPosition().
		getStartPositionImpl( getNativeResourceHandle(), units.getValue(), returnValue != null ? returnValue.array : null );
		return returnValue;
	}

	public void setOrientation(Orientations orientation) {
		setOrientationImpl( getNativeResourceHandle(), orientation.getValue() );
	}

	public Orientations getOrientation() {
		// Native orientation code mapped back to an Orientations constant.
		return IntegerValuedEnumHelper.fromIntValue(Orientations.class, getOrientationImpl( getNativeResourceHandle() ) );
	}

	public SbVec2f getDrawingDimensions(DimensionUnits units) {
		SbVec2f returnValue = new SbVec2f();
		// Filled in place like getStartPosition, so the returned vector holds width and height
		// converted to units.
		getDrawingDimensionsImpl( getNativeResourceHandle(), units.getValue(), returnValue != null ? returnValue.array : null );
		return returnValue;
	}

	public void setStartPosition(float x, float y, DimensionUnits units) {
		// Scalar form of the start position; the SbVec2f overload below goes through the separate
		// Impl1 entry.
		setStartPositionImpl( getNativeResourceHandle(), x, y, units.getValue() );
	}

	public void setStartPosition(SbVec2f xy, DimensionUnits units) {
		// A null xy is sent as a null array rather than rejected in Java.
		setStartPositionImpl1( getNativeResourceHandle(), xy != null ? xy.array : null, units.getValue() );
	}

}
