/*
 * Java binding for a native lazy property element whose methods each hand work to a private native
 * counterpart. Static methods act on the element held by a given SoState, and instance methods act
 * on this object's own native handle. Null SoState, SoNode, SoColorPacker and SoElement arguments
 * become Inventor.ZeroHandle, a null color becomes a null array, and a null array becomes a count
 * of 0. Getters returning colors make a new SbColor and let the native call fill its array. The
 * Masks and Cases enums read their integer values from native getters while each enum class
 * initializes.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoColorPacker;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

/**
 * A property element that packages together many different (but related) property
 * types in one element. This element treats all the properties as laziness
 * would dictate.
 * 
 * 
 */
public class SoLazyElement extends SoElement
{
	static {
		// Runs once when the class initializes, before any constructor or static method of this
		// class runs.
		nativeDerivedClassInit();
	}

	/**
	 * List of the masks designating what has changed.
	 * 
	 * @UsePrefix 
	 */
	public enum Masks implements IntegerValuedEnum
	{
			/**
			 * Changed light model mask
			 */
			LIGHT_MODEL_MASK(getLIGHTMODELMASK()),
			/**
			 * Changed colorMaterial mask
			 */
			COLOR_MATERIAL_MASK(getCOLORMATERIALMASK()),
			/**
			 * Changed diffuse mask
			 */
			DIFFUSE_MASK(getDIFFUSEMASK()),
			/**
			 * Changed ambient mask
			 */
			AMBIENT_MASK(getAMBIENTMASK()),
			/**
			 * Changed emissive mask
			 */
			EMISSIVE_MASK(getEMISSIVEMASK()),
			/**
			 * Changed specular mask
			 */
			SPECULAR_MASK(getSPECULARMASK()),
			/**
			 * Changed shininess mask
			 */
			SHININESS_MASK(getSHININESSMASK()),
			/**
			 * Changed transparency type
			 */
			TRANSPARENCY_MASK(getTRANSPARENCYMASK()),
			/**
			 * Changed blending 
			 */
			BLENDING_MASK(getBLENDINGMASK()),
			/**
			 * Changed smoothing
			 */
			SMOOTHING_MASK(getSMOOTHINGMASK()),
			/**
			 * Changed ALL Values
			 */
			ALL_MASK(getALLMASK()),
			/**
			 * Changed Pattern
			 */
			PATTERN_MASK(getPATTERNMASK()),
			/**
			 * Changed LineWidth
			 */
			LINE_WIDTH_MASK(getLINEWIDTHMASK());
		
		/**
		 * Each native getter below has a Java wrapper that calls JniInitializer.checkInit first.
		 * The constants above call these wrappers while the enum class initializes, so the check
		 * comes before the first native read.
		 */
		private static native int getTRANSPARENCYMASKNative();
		private static int getTRANSPARENCYMASK() { JniInitializer.checkInit(); return getTRANSPARENCYMASKNative();}
		
		private static native int getBLENDINGMASKNative();
		private static int getBLENDINGMASK() { JniInitializer.checkInit(); return getBLENDINGMASKNative();}
		
		private static native int getSMOOTHINGMASKNative();
		private static int getSMOOTHINGMASK() { JniInitializer.checkInit(); return getSMOOTHINGMASKNative();}
		
		private static native int getALLMASKNative();
		private static int getALLMASK() { JniInitializer.checkInit(); return getALLMASKNative();}
		
		private static native int getPATTERNMASKNative();
		private static int getPATTERNMASK() { JniInitializer.checkInit(); return getPATTERNMASKNative();}
		
		private static native int getLINEWIDTHMASKNative();
		private static int getLINEWIDTHMASK() { JniInitializer.checkInit(); return getLINEWIDTHMASKNative();}
		
		private static native int getLIGHTMODELMASKNative();
		private static int getLIGHTMODELMASK() { JniInitializer.checkInit(); return getLIGHTMODELMASKNative();}
		
		private static native int getCOLORMATERIALMASKNative();
		private static int getCOLORMATERIALMASK() { JniInitializer.checkInit(); return getCOLORMATERIALMASKNative();}
		
		private static native int getDIFFUSEMASKNative();
		private static int getDIFFUSEMASK() { JniInitializer.checkInit(); return getDIFFUSEMASKNative();}
		
		private static native int getAMBIENTMASKNative();
		private static int getAMBIENTMASK() { JniInitializer.checkInit(); return getAMBIENTMASKNative();}
		
		private static native int getEMISSIVEMASKNative();
		private static int getEMISSIVEMASK() { JniInitializer.checkInit(); return getEMISSIVEMASKNative();}
		
		private static native int getSPECULARMASKNative();
		private static int getSPECULARMASK() { JniInitializer.checkInit(); return getSPECULARMASKNative();}
		
		private static native int getSHININESSMASKNative();
		private static int getSHININESSMASK() { JniInitializer.checkInit(); return getSHININESSMASKNative();}
		/**
		 * Integer value of enum entry 
		 */
		private int value;
		/**
		 * Keeps the value the native getter returned. The constant's identity and ordinal still
		 * come from its declaration order, not from this number.
		 */
		private Masks(int value) {
			this.value = value;
		}
		
		/**
		 * Overloads the compiler-generated valueOf(String). It maps a native mask integer back to
		 * its constant through IntegerValuedEnumHelper, and what it gives for a number matching no
		 * constant is up to that helper.
		 */
		public static Masks valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Masks.class, value);
		}
		/**
		 * The integer to hand to int-typed native parameters in place of the constant.
		 */
		public int getValue() {
			return value;
		}

	}

	// endEnums: Masks

	/**
	 * Point at which a particular property starts.
	 * 
	 * @UsePrefix
	 */
	public enum Cases implements IntegerValuedEnum
	{
			/**
			 * Start of light model case 
			 */
			LIGHT_MODEL_CASE(getLIGHTMODELCASE()),
			/**
			 * Start of color material case 
			 */
			COLOR_MATERIAL_CASE(getCOLORMATERIALCASE()),
			/**
			 * Start of diffuse case 
			 */
			DIFFUSE_CASE(getDIFFUSECASE()),
			/**
			 * Start of ambient case 
			 */
			AMBIENT_CASE(getAMBIENTCASE()),
			/**
			 * Start of emissive case 
			 */
			EMISSIVE_CASE(getEMISSIVECASE()),
			/**
			 * Start of specular case 
			 */
			SPECULAR_CASE(getSPECULARCASE()),
			/**
			 * Start of shininess case 
			 */
			SHININESS_CASE(getSHININESSCASE()),
			/**
			 * Start of blending case 
			 */
			BLENDING_CASE(getBLENDINGCASE()),
			/**
			 * Start of transparency case
			 */
			TRANSPARENCY_CASE(getTRANSPARENCYCASE()),
			/**
			 * Start of pattern case
			 */
			PATTERN_CASE(getPATTERNCASE()),
			/**
			 * Start of smoothing case
			 */
			SMOOTHING_CASE(getSMOOTHINGCASE()),
			/**
			 * Start of LineWidth case
			 */
			LINE_WIDTH_CASE(getLINEWIDTHCASE());
		
		/**
		 * Same wrapper pattern as the mask getters: the initialization check, then the native
		 * read. The Cases constants call these while the enum initializes.
		 */
		private static native int getTRANSPARENCYCASENative();
		private static int getTRANSPARENCYCASE() { JniInitializer.checkInit(); return getTRANSPARENCYCASENative();}
		
		private static native int getBLENDINGCASENative();
		private static int getBLENDINGCASE() { JniInitializer.checkInit(); return getBLENDINGCASENative();}
		
		private static native int getSMOOTHINGCASENative();
		private static int getSMOOTHINGCASE() { JniInitializer.checkInit(); return getSMOOTHINGCASENative();}
		
		private static native int getPATTERNCASENative();
		private static int getPATTERNCASE() { JniInitializer.checkInit(); return getPATTERNCASENative();}
		
		private static native int getLINEWIDTHCASENative();
		private static int getLINEWIDTHCASE() { JniInitializer.checkInit(); return getLINEWIDTHCASENative();}
		
		private static native int getLIGHTMODELCASENative();
		private static int getLIGHTMODELCASE() { JniInitializer.checkInit(); return getLIGHTMODELCASENative();}
		
		private static native int getCOLORMATERIALCASENative();
		private static int getCOLORMATERIALCASE() { JniInitializer.checkInit(); return getCOLORMATERIALCASENative();}
		
		private static native int getDIFFUSECASENative();
		private static int getDIFFUSECASE() { JniInitializer.checkInit(); return getDIFFUSECASENative();}
		
		private static native int getAMBIENTCASENative();
		private static int getAMBIENTCASE() { JniInitializer.checkInit(); return getAMBIENTCASENative();}
		
		private static native int getEMISSIVECASENative();
		private static int getEMISSIVECASE() { JniInitializer.checkInit(); return getEMISSIVECASENative();}
		
		private static native int getSPECULARCASENative();
		private static int getSPECULARCASE() { JniInitializer.checkInit(); return getSPECULARCASENative();}
		
		
		private static native int getSHININESSCASENative();
		private static int getSHININESSCASE() { JniInitializer.checkInit(); return getSHININESSCASENative();}

		/**
		 * Integer value of enum entry 
		 */
		private int value;
		/**
		 * Keeps the native case value for the constant.
		 */
		private Cases(int value) {
			this.value = value;
		}
		
		/**
		 * Reverse lookup from a native case integer to its constant through
		 * IntegerValuedEnumHelper.
		 */
		public static Cases valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Cases.class, value);
		}
		/**
		 * The native case integer for this constant.
		 */
		public int getValue() {
			return value;
		}
	}

	// endEnums: Cases

	private static native void nativeDerivedClassInit();

	/**
	 * Returns a two-int array that the no-arg constructor reads: index 0 is the class stack index
	 * and index 1 is the element key.
	 */
	private static native int[] initCustomClass(long handle, Inventor javaInventor, boolean processed, String INVENTOR_typeId, int INVENTOR_classStackIndex, int INVENTOR_classElementKey);

	private static native void getEmissiveImpl(long thisHandle, float[] INVENTOR_return);

	private static native float getDefaultLineWidthImpl();

	private static native int getClassStackIndexImpl();

	private static native void setTransparencyImpl(long state, long node, int numTransp, float[] transp, long packer);

	private static native int getDefaultColorIndexImpl();

	/**
	 * The colors arrive as Object[]. setDiffuse passes its SbColor[] here along with the count it
	 * took from the array length.
	 */
	private static native void setDiffuseImpl(long state, long node, int numColors, Object[] colors, long packer);

	private static native void getDiffuseImpl(long thisHandle, int diffuseIndex, float[] INVENTOR_return);

	private static native void setLightModelImpl(long state, int model);

	private static native int[] getPackedColorsImpl(long thisHandle);

	/**
	 * Takes the state handle, not an element handle. Lookup of the current element is left to the
	 * native side.
	 */
	private static native float getTransparencyImpl(final long state, final int which);

	private static native void setShininessImpl(long state, long node, float shininess);

	private static native void setSpecularImpl(long state, long node, float[] color);

	private static native void setColorMaterialImpl(long state, long node, boolean flag);

	private static native void setSmoothingImpl(long state, boolean flag);

	private static native void setBlendingImpl(long state, boolean flag);

	static native String getClassTypeId();

	private static native long ctorImpl();

	private static native boolean isPackedImpl(final long self);

	private static native float getShininessImpl(long state);

	private static native boolean isTransparentImpl(final long self);

	private static native void getSpecularImpl(long thisHandle, float[] INVENTOR_return);

	private static native int getNumColorIndicesImpl(final long self);

	private static native boolean getBlendingImpl(long state);

	private static native int getNumDiffuseImpl(final long self);

	private static native boolean getColorMaterialImpl(long state);

	private static native int getNumTransparenciesImpl(final long self);

	private static native int[] getColorIndicesImpl(long thisHandle);

	/**
	 * Returns an untyped Object. getDirectColorIndices casts it to ByteBuffer before wrapping it.
	 */
	private static native Object getDirectColorIndicesImpl(long thisHandle);

	private static native int getColorIndexImpl(long thisHandle, int index);

	private static native void pushImpl(final long self, long state);

	private static native int getDefaultLightModelImpl();

	private static native int getNumPatternsImpl();

	private static native void getAmbientImpl(long thisHandle, float[] INVENTOR_return);

	private static native void initImpl(final long self, long state);

	private static native void getDefaultSpecularImpl(float[] INVENTOR_return);

	private static native boolean matchesImpl(final long self, long element);

	private static native void getDefaultAmbientImpl(float[] INVENTOR_return);

	private static native int getDefaultPackedImpl();

	private static native float getDefaultShininessImpl();

	private static native int getDefaultPackedInternalImpl();

	private static native void getDefaultEmissiveImpl(float[] INVENTOR_return);

	private static native int getLightModelImpl(long state);

	private static native float getDefaultTransparencyImpl();

	private static native boolean getSmoothingImpl(long state);

	private static native long getInstanceImpl(long state);

	private static native long copyMatchInfoImpl(final long self);

	private static native void getDefaultDiffuseImpl(float[] INVENTOR_return);

	private static native void registerRedundantSetImpl(final long self, long state, int what);

	private static native float getDefaultAmbientIntensityImpl();

	/**
	 * Count and array are passed separately. The Java wrapper derives the count from the array's
	 * length, or uses 0 when the array is null.
	 */
	private static native void setColorIndicesImpl(long state, long node, int numIndices, int[] indices);

	private static native void setPackedImpl(long state, long node, long packer, int numColors, int[] colors);

	private static native void setEmissiveImpl(long state, long node, float[] color);

	private static native void setAmbientImpl(long state, long node, float[] color);

	/**
	 * Used by subclasses that build through a constructor command and a native type id.
	 * initializeFields runs only after the superclass constructor has finished.
	 */
	protected SoLazyElement(final Inventor.ConstructorCommand _command, final String _typeId, final Object... nativeArgs) {
		super(_command, _typeId, nativeArgs);
		initializeFields();
	}

	/**
	 * Wraps an already existing native instance handle instead of creating a new one. The no-arg
	 * constructor goes through here with the handle from ctorImpl.
	 */
	protected SoLazyElement(final Inventor.ConstructorCommand _command, final long _instance) {
		super(_command, _instance);
		initializeFields();
	}

	// methodsCategory: Constructor Methods
	protected SoLazyElement() {
		// creates instance native object
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());

		// initialize element if subclass
		final Class<? extends SoLazyElement> elementClass = this.getClass();
		// Uses getClass() rather than SoLazyElement.class, so a subclass gets its own saved stack
		// index and element key. Both are passed in, and the native side returns the values to
		// use.
		final int[] elementInfo = initCustomClass(this.getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(elementClass),
				NativeTypeMap.getNativeTypeName(elementClass), ElementManager.getSavedClassStackIndex(elementClass), ElementManager.getSavedClassElementKey(elementClass));

		// cache element info
		ElementManager.saveClassStackIndex(elementClass, elementInfo[0]);
		// Caching both values per runtime class lets the next construction of the same class pass
		// them back to initCustomClass through the getters above.
		ElementManager.saveClassElementKey(elementClass, elementInfo[1]);
	}

	// methodsCategory: Methods
	/**
	 * Use this method to create native object for same state as this object.
	 */
	@Override
	protected SoElement copyMatchInfo() {
		// Wraps the native copy's handle in a managed SoElement through ObjectManager, declared as
		// the base type rather than SoLazyElement.
		final SoElement managedObject = ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
		return managedObject;
	}
	
	// methodsCategory: Methods
	/**
	 * Use this method to set state information after object is push on stack.
	 */
	@Override
	protected void init(final SoState _state) {
		// A null state goes to the native side as Inventor.ZeroHandle. The same null-to-ZeroHandle
		// rule is used for every state, node, packer and element argument in this class.
		initImpl(this.getNativeResourceHandle(), ((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
	}
	
	// methodsCategory: Methods
	/**
	 * Returns number of patterns.
	 */
	protected static int getNumPatterns() {
		// Static and stateless: the count comes straight from the native side.
		final int value = getNumPatternsImpl();
		return value;
	}
	
	// methodsCategory: Methods
	/**
	 * Use this method to returns true if element data is identical to data in specified element.
	 */
	@Override
	protected boolean matches(final SoElement _element) {
		// The comparison runs natively on the two handles. A null element is compared as
		// ZeroHandle rather than being rejected here.
		final boolean value = matchesImpl(this.getNativeResourceHandle(),
				((_element != null) ? _element.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}

	// methodsCategory: Methods
	protected void registerRedundantSet(SoState state, int feature) {
		// The feature integer is forwarded as is, without any check against the Masks values.
		registerRedundantSetImpl(this.getNativeResourceHandle(), ((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle), feature);
	}

	// methodsCategory: Methods
	/**
	 * Returns the transparency for the given index. 
	 */
	public static float getTransparency(final SoState _state, int index) {
		// The index is passed through unchecked. Any range handling happens natively.
		final float value = getTransparencyImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), index);
		return value;
	}

	public static int[] getPackedColors(final SoState _state) {
		// Returns the packed colors of the element in the given state as a Java int array built on
		// the native side.
		final int[] value = getPackedColorsImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns the diffuse color for the given index.
	 */
	public static SbColor getDiffuse(final SoState _state, int index) {
		// A new SbColor is created per call, and the native code writes the color components into
		// its array. Callers therefore never receive a shared instance from this method.
		final SbColor value = new SbColor();
		getDiffuseImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), index, value.array);
		return value;
	}

	public static void setSmoothing(final SoState _state, boolean smooth) {
		// State-only setter: unlike the material setters below, no node handle is passed.
		setSmoothingImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), smooth);
	}

	public static void setLightModel(final SoState _state, int model) {
		// The model is a raw int. getDefaultLightModel returns a value of the same type.
		setLightModelImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), model);
	}

	// methodsCategory: Methods
	/**
	 * Returns the ambient color that will actually be used for rendering.
	 */
	public static SbColor getAmbient(final SoState _state) {
		final SbColor value = new SbColor();
		// A new SbColor is filled in place by the native call, as in getDiffuse.
		getAmbientImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), value.array);
		return value;
	}

	@Deprecated
	public static int getClassStackIndex() {
		// Reads the stack index from the native side for this class itself. The constructor
		// instead caches per-class values in ElementManager.
		final int value = getClassStackIndexImpl();
		return value;
	}

	/**
	 * Returns color index at index, modulo the number of colors in the state.
	 */
	public static int getColorIndex(final SoState _state, int index) {
		// The index is forwarded unchanged. The wrap-around the javadoc describes is done
		// natively.
		final int value = getColorIndexImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), index);
		return value;
	}

	/**
	 * Returns read-only <b>direct</b> {@code IntBuffer} in native byte order containing color indices from the state.
	 */
	public static IntBuffer getDirectColorIndices(final SoState _state) {
		// The native result is cast to ByteBuffer before its byte order is examined.
		final ByteBuffer arrayBuffer = (ByteBuffer)(getDirectColorIndicesImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle)));
		// ByteBuffer.order(ByteOrder) changes this buffer's order and returns the same buffer, so
		// both branches yield the native buffer in native order.
		final ByteBuffer value = ((arrayBuffer.order() != ByteOrder.nativeOrder()) ? arrayBuffer.order(ByteOrder.nativeOrder()) : arrayBuffer);
		// asReadOnlyBuffer yields a view in big-endian order, so native order is set again before
		// asIntBuffer, which fixes its order when created. On a little-endian machine the bytes 01
		// 00 00 00 then read as 1 instead of 16777216.
		return value.asReadOnlyBuffer().order(ByteOrder.nativeOrder()).asIntBuffer();
	}

	public static int[] getColorIndices(final SoState _state) {
		// Returns the indices as a Java int array instead of the direct buffer view above.
		final int[] value = getColorIndicesImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns the default transparency.
	 * Static method returning default transparency.
	 */
	public static float getDefaultTransparency() {
		// Stateless default read from the native side.
		final float value = getDefaultTransparencyImpl();
		return value;
	}

	public static void setEmissive(final SoState _state, final SoNode _node, final SbColor _color) {
		// A null color sends a null array to the native side rather than a default color.
		setEmissiveImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_color != null) ? _color.array : null));
	}

	public static void setAmbient(final SoState _state, final SoNode _node, final SbColor _color) {
		// Same argument mapping as setEmissive: state and node handles, then the color's array or
		// null.
		setAmbientImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_color != null) ? _color.array : null));
	}

	public static void setPacked(final SoState _state, final SoNode _node, final SoColorPacker _packer, final int[] packed) {
		// The count comes from the array: three packed ints give numColors 3, and a null array
		// gives 0 with a null array.
		setPackedImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
						((_packer != null) ? _packer.getNativeResourceHandle() : Inventor.ZeroHandle),
						((packed != null) ? packed.length : 0), packed);
	}

	public static void setColorIndices(final SoState _state, final SoNode _node, final int[] indices) {
		// numIndices is indices.length, or 0 when indices is null.
		setColorIndicesImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
						((indices != null) ? indices.length : 0), indices);
	}

	public static void setTransparency(final SoState _state, final SoNode _node, final float[] transp, final SoColorPacker _packer) {
		// The count comes from transp.length, or 0 for null. The packer handle is passed after the
		// array, matching the native signature's order.
		setTransparencyImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
						((transp != null) ? transp.length : 0), transp,
								((_packer != null) ? _packer.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	public static void setColorMaterial(final SoState _state, final SoNode _node, boolean colorMaterial) {
		// The flag is forwarded with the state and node handles only.
		setColorMaterialImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle), colorMaterial);
	}

	public static void setBlending(final SoState _state, boolean blend) {
		// State-only setter, like setSmoothing.
		setBlendingImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), blend);
	}

	public static void setShininess(final SoState _state, final SoNode _node, float shininess) {
		// The shininess value is forwarded without range checks.
		setShininessImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle), shininess);
	}

	public static void setSpecular(final SoState _state, final SoNode _node, final SbColor _color) {
		// Passes the specular color's backing array, or null, with the state and node handles.
		setSpecularImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_color != null) ? _color.array : null));
	}

	public static void setDiffuse(final SoState _state, final SoNode _node, final SbColor[] colors, final SoColorPacker _packer) {
		// The SbColor objects themselves are passed as the array, together with colors.length (0
		// for null) and the packer handle.
		setDiffuseImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle),
				((_node != null) ? _node.getNativeResourceHandle() : Inventor.ZeroHandle),
				((colors != null) ? colors.length : 0), colors,
						((_packer != null) ? _packer.getNativeResourceHandle() : Inventor.ZeroHandle));
	}

	public static SbColor getEmissive(final SoState _state) {
		// A new SbColor is filled natively with the emissive color of the given state.
		final SbColor value = new SbColor();
		getEmissiveImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), value.array);
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns the default ambient color.
	 */
	public static SbColor getDefaultAmbient() {
		// Default colors need no state. A new SbColor is filled in place on each call.
		final SbColor value = new SbColor();
		getDefaultAmbientImpl(value.array);
		return value;
	}

	public static SbColor getDefaultSpecular() {
		// Same fill pattern as getDefaultAmbient, for the default specular color.
		final SbColor value = new SbColor();
		getDefaultSpecularImpl(value.array);
		return value;
	}

	public static SbColor getDefaultEmissive() {
		// Same fill pattern, for the default emissive color.
		final SbColor value = new SbColor();
		getDefaultEmissiveImpl(value.array);
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns element instance for the given state.
	 */
	public static SoLazyElement getInstance(final SoState _state) {
		// Maps the native element pointer for the state to a managed SoLazyElement through
		// ObjectManager.
		final SoLazyElement value = ObjectManager.getManagedObjectFor(SoLazyElement.class, getInstanceImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle)));
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns default ambient intensity.
	 */
	public static float getDefaultAmbientIntensity() {
		// Stateless native read of the default ambient intensity.
		final float value = getDefaultAmbientIntensityImpl();
		return value;
	}

	/**
	 * Returns the default diffuse color.
	 */
	public static SbColor getDefaultDiffuse() {
		// A new SbColor filled with the native default diffuse color.
		final SbColor value = new SbColor();
		getDefaultDiffuseImpl(value.array);
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns default light model.
	 */
	public static int getDefaultLightModel() {
		// Returned as a raw int, the same type setLightModel accepts.
		final int value = getDefaultLightModelImpl();
		return value;
	}

	public static int getDefaultColorIndex() {
		// Stateless native read of the default color index.
		final int value = getDefaultColorIndexImpl();
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns default line width.
	 */
	public static float getDefaultLineWidth() {
		// Stateless native read of the default line width.
		final float value = getDefaultLineWidthImpl();
		return value;
	}

	public static float getDefaultShininess() {
		// Stateless native read of the default shininess.
		final float value = getDefaultShininessImpl();
		return value;
	}

	public static int getDefaultPackedInternal() {
		// A separate native entry point from getDefaultPacked. Each is forwarded to its own native
		// method.
		final int value = getDefaultPackedInternalImpl();
		return value;
	}

	/**
	 * Returns default packed color.
	 */
	public static int getDefaultPacked() {
		// The default packed color as a single int from the native side.
		final int value = getDefaultPackedImpl();
		return value;
	}

	// methodsCategory: Methods
	/**
	 * 	Returns shininess value.
	 */
	public static float getShininess(final SoState _state) {
		// Reads the shininess of the element in the given state.
		final float value = getShininessImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}
	
	// methodsCategory: Methods
	/**
	 * Returns TRUE if color is a packed color.
	 */
	public boolean isPacked() {
		// Instance method: it asks about this element's handle, not the element current in some
		// state.
		final boolean value = isPackedImpl(this.getNativeResourceHandle());
		return value;
	}
	
	// methodsCategory: Methods
	/**
	 * Returns color material.
	 */
	public static boolean getColorMaterial(final SoState _state) {
		// Reads the color-material flag of the element in the given state.
		final boolean value = getColorMaterialImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}
	
	// methodsCategory: Methods
	/**
	 * Use this method to push this element on stack.
	 */
	@Override
	public void push(final SoState _state) {
		// A null state is forwarded as ZeroHandle, as in init and matches.
		pushImpl(this.getNativeResourceHandle(), ((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
	}
	
	// methodsCategory: Methods
	/**
	 * Returns specular color.
	 */
	public static SbColor getSpecular(final SoState _state) {
		final SbColor value = new SbColor();
		// A new SbColor is filled natively with the specular color of the given state.
		getSpecularImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle), value.array);
		return value;
	}
	
	// methodsCategory: Methods
	/**
	 * Returns TRUE if element is transparent.
	 */
	public boolean isTransparent() {
		// Instance check on this element's own handle.
		final boolean value = isTransparentImpl(this.getNativeResourceHandle());
		return value;
	}

	public static boolean getSmoothing(final SoState _state) {
		// Reads the smoothing flag for the given state, the counterpart of setSmoothing.
		final boolean value = getSmoothingImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}

	public int getNumDiffuse() {
		// Counts the diffuse colors held by this element instance.
		final int value = getNumDiffuseImpl(this.getNativeResourceHandle());
		return value;
	}

	public static int getLightModel(final SoState _state) {
		// Returns the light model as a raw int, the counterpart of setLightModel.
		final int value = getLightModelImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}

	public int getNumColorIndices() {
		// Counts the color indices held by this element instance.
		final int value = getNumColorIndicesImpl(this.getNativeResourceHandle());
		return value;
	}

	// methodsCategory: Methods
	/**
	 * Returns TRUE if blending is turned on.
	 */
	public static boolean getBlending(final SoState _state) {
		// Reads the blending flag for the given state, the counterpart of setBlending.
		final boolean value = getBlendingImpl(((_state != null) ? _state.getNativeResourceHandle() : Inventor.ZeroHandle));
		return value;
	}

	// methodsCategory: Methods
	/**
	 *	 Returns number of transparencies set in current state.
	 */
	public int getNumTransparencies() {
		// Counts the transparencies held by this element instance rather than those of a given
		// state.
		final int value = getNumTransparenciesImpl(this.getNativeResourceHandle());
		return value;
	}

}
