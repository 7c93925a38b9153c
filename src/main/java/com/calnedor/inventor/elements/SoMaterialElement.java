/*
 * Wraps a material element that lives in native memory. Each static setter or getter turns its
 * SoState and SoNode arguments into native handles and its values into primitive arrays, then
 * forwards them to a private native method. The instance methods push, pop, init, matches and
 * copyMatchInfo forward this element's own handle instead. A null state, node or element becomes
 * Inventor.ZeroHandle, and a null array argument becomes a null array with a count of 0. Colors
 * are returned by having native code fill the float array of a newly built SbColor. Class loading
 * runs nativeDerivedClassInit once, in the static initializer at the end.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.devices.SoCpuBufferObject;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

import java.nio.IntBuffer;

/**
 * Extends SoReplacedElement, and every member below hands its work to a native method, so this
 * class mainly converts arguments to handles and arrays.
 */
public  class SoMaterialElement extends  SoReplacedElement  {

    /**
     * No-arg constructor for subclasses. It builds a native instance with ctorImpl, then registers
     * the runtime class through initCustomClass, passing the stack index and element key saved
     * earlier for that class, and stores the two ints that come back.
     */
    protected SoMaterialElement() 
	{
		// The delegation must come first so that a native handle exists before
		// getNativeResourceHandle is read on the next statements.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		// getClass yields the concrete subclass, so the saved stack index and element key are kept
		// per subclass, not for SoMaterialElement as a whole.
		Class cls = getClass();
		int rc[] = initCustomClass(getNativeResourceHandle(), this ,
								   NativeTypeMap.processCustomClass(cls),
								   NativeTypeMap.getNativeTypeName(cls),
								   ElementManager.getSavedClassStackIndex(cls),
								   ElementManager.getSavedClassElementKey(cls));
		// rc[0] is saved as the stack index and rc[1] as the element key, the same order as the
		// last two arguments to initCustomClass, so a later instance of the same class passes them
		// back.
		ElementManager.saveClassStackIndex(cls, rc[0]);
		ElementManager.saveClassElementKey(cls, rc[1]);
	}
    private native static long ctorImpl();
    private native static int[] initCustomClass(long nativeResourceHandle, Inventor instance, boolean UseNativeProcessing, String scheme, int classStackIndex, int nativeElementType);

   /**
    * Instance form that reads through this element's own handle and returns int, while the static
    * getNumColorIndices(SoState) reads through a state and returns long.
    */
   public int getNumColorIndices() {
        return getNumColorIndicesImpl1(getNativeResourceHandle());
   }
	private static native int getNumColorIndicesImpl1(long nativeHandle);
	/**
	 * Instance form on this element's handle. The static getNumDiffuse(SoState) reads through a
	 * state and returns long.
	 */
	public int getNumDiffuse() {
        return getNumDiffuseImpl1(getNativeResourceHandle());
	}
	private static native int getNumDiffuseImpl1(long nativeHandle);

	/**
	 * Each constant's int comes from native code while the enum class initializes, so the values
	 * are not known until native code answers. valueOf(int) maps a native int back to its
	 * constant.
	 */
	public static enum Masks implements IntegerValuedEnum {
		COLOR_MATERIAL_MASK(getCOLORMATERIALMASK()),
		DIFFUSE_MASK(getDIFFUSEMASK()),
		AMBIENT_MASK(getAMBIENTMASK()),
		EMISSIVE_MASK(getEMISSIVEMASK()),
		SPECULAR_MASK(getSPECULARMASK()),
		SHININESS_MASK(getSHININESSMASK()),
		TRANSPARENCY_MASK(getTRANSPARENCYMASK()),
		ALL_MASK(getALLMASK()),
		;


	 	/**
	 	 * Every mask getter calls JniInitializer.checkInit before its native query. These getters
	 	 * run from the enum's static initializer while the constants are being built.
	 	 */
	 	private static int getTRANSPARENCYMASK() {
			JniInitializer.checkInit();
			return getTRANSPARENCYMASKNative();
		}
		private native static int getTRANSPARENCYMASKNative();


	 	private static int getEMISSIVEMASK() {
			JniInitializer.checkInit();
			return getEMISSIVEMASKNative();
		}
		private native static int getEMISSIVEMASKNative();


	 	private static int getAMBIENTMASK() {
			JniInitializer.checkInit();
			return getAMBIENTMASKNative();
		}
		private native static int getAMBIENTMASKNative();


	 	private static int getSPECULARMASK() {
			JniInitializer.checkInit();
			return getSPECULARMASKNative();
		}
		private native static int getSPECULARMASKNative();


	 	private static int getSHININESSMASK() {
			JniInitializer.checkInit();
			return getSHININESSMASKNative();
		}
		private native static int getSHININESSMASKNative();


	 	private static int getALLMASK() {
			JniInitializer.checkInit();
			return getALLMASKNative();
		}
		private native static int getALLMASKNative();


	 	private static int getDIFFUSEMASK() {
			JniInitializer.checkInit();
			return getDIFFUSEMASKNative();
		}
		private native static int getDIFFUSEMASKNative();


	 	private static int getCOLORMATERIALMASK() {
			JniInitializer.checkInit();
			return getCOLORMATERIALMASKNative();
		}
		private native static int getCOLORMATERIALMASKNative();



		
		/**
		 * The native mask value. It is set once in the constructor and read back through getValue.
		 */
		private int value;
		
		Masks (int value)
		{
			this.value = value;
		}
		
		/**
		 * Reverse lookup from a native mask int to its constant, done by IntegerValuedEnumHelper.
		 * This adds an overload and leaves the enum's built-in valueOf(String) unchanged.
		 */
		public static Masks valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(Masks.class,value);
		}

		public int getValue() {
			return value;
		}
		    } //end enum

    /**
     * Returns the index straight from native code, not the per-subclass value saved through
     * ElementManager in the no-arg constructor.
     */
    @Deprecated 
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	
	private static native int getClassStackIndexImpl();

	// Constructor that uses a native resource handle
    protected SoMaterialElement(Inventor.ConstructorCommand command, long nativeResourceHandle) {
            // Wraps an existing native handle. The no-arg constructor reaches here with the handle
            // from ctorImpl, and initializeFields runs only after super has stored that handle.
            super(command, nativeResourceHandle);
            initializeFields(); 
	}	

	// Constructor that passes a class type id and arguments to the base class
	protected SoMaterialElement(ConstructorCommand instance,
			String classTypeId, Object... args) {
			// The base class builds the native object from a class type id and arguments, and
			// initializeFields again runs after that.
			super(instance, classTypeId, args);
			initializeFields();
	}

	/////////////////////////////////////////////////////////////////////////1
    public static void setColorMaterial(SoState state,  SoNode node, boolean tmp) {
        // Null state or node become ZeroHandle, and the boolean passes through unchanged.
        setColorMaterialImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                tmp);
    }


    /**
     * Reads the flag through the state's handle, or through ZeroHandle when state is null.
     */
    public static boolean getColorMaterial(SoState state) {
        return getColorMaterialImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Passes the color's backing float array, or null when color is null. setAmbient and
     * setSpecular follow the same pattern.
     */
    public static void setEmissive(SoState state,  SoNode node, SbColor color) {
        setEmissiveImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (color != null) ? color.array : null);
    }


    public static void setAmbient(SoState state,  SoNode node, SbColor color) {
        setAmbientImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (color != null) ? color.array : null);
    }


    /**
     * Package-private native lookup of the type id string, with no Java-side logic.
     */
    static native String getClassTypeId();


    /**
     * Returns long, while the instance getNumDiffuse returns int.
     */
    public static long getNumDiffuse(SoState state) {
        return getNumDiffuseImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    public static long getNumColorIndices(SoState state) {
        return getNumColorIndicesImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * index goes to native code with no Java-side range check.
     */
    public static int getColorIndex(SoState state, int index) {
        return getColorIndexImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, index);
    }


    @Override
    protected  boolean matches(SoElement elt) {
        // A null elt is sent as ZeroHandle, so the native comparison always receives two handles.
        return matchesImpl(getNativeResourceHandle(),
                (elt != null) ? elt.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Native code returns a raw handle, and ObjectManager maps it to a Java SoCpuBufferObject.
     */
    public static SoCpuBufferObject getPackedColors(SoState state) {
        return ObjectManager.getManagedObjectFor(SoCpuBufferObject.class, getPackedColorsImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
    }


    public static void setShininess(SoState state,  SoNode node, float value) {
        setShininessImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                value);
    }


    /**
     * getShininess reads through the state, while getDefaultShininess below needs no state at all.
     */
    public static float getShininess(SoState state) {
        return getShininessImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    @Override
    protected  SoElement copyMatchInfo() {
        // Native code returns a handle for the copied match info, which ObjectManager wraps and
        // which is then cast to SoElement.
        return (SoElement)(ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle())));
    }


    /**
     * Each call allocates a new SbColor whose array native code fills, so callers can change the
     * result without touching other callers' copies. The other default color getters work the same
     * way.
     */
    public static SbColor getDefaultDiffuse() {
		SbColor ret = new SbColor();
        getDefaultDiffuseImpl(ret.array);
		return ret;
    }


    public static SbColor getDefaultEmissive() {
		SbColor ret = new SbColor();
        getDefaultEmissiveImpl(ret.array);
		return ret;
    }


    public static SbColor getDefaultSpecular() {
		SbColor ret = new SbColor();
        getDefaultSpecularImpl(ret.array);
		return ret;
    }


    public static float getDefaultShininess() {
        return getDefaultShininessImpl();
    }


    @Override
    protected  void init(SoState state) {
        // Forwards this element's handle together with the state's handle, or ZeroHandle for a
        // null state.
        initImpl(getNativeResourceHandle(),
                (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Returns a Java int array from native code. getDirectColorIndices returns a buffer view
     * instead.
     */
    public static int[] getColorIndices(SoState state) {
        return getColorIndicesImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * The count comes from the array length, so an array of 3 sends 3 and a null array sends 0
     * with null.
     */
    public static void setTransparency(SoState state,  SoNode node, float[] tran) {
        setTransparencyImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (tran != null) ? tran.length : 0, tran);
    }


    /**
     * index is forwarded unchecked. getNumTransparencies gives the count to stay within.
     */
    public static float getTransparency(SoState state, int index) {
        return getTransparencyImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, index);
    }


    public static int getNumTransparencies(SoState state) {
        return getNumTransparenciesImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Reads the flag through the state's handle.
     */
    public static boolean isTransparent(SoState state) {
        return isTransparentImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    public static SbColor getDefaultAmbient() {
		SbColor ret = new SbColor();
        getDefaultAmbientImpl(ret.array);
		return ret;
    }


    public static float getDefaultTransparency() {
        return getDefaultTransparencyImpl();
    }


    @Override
    public  void push(SoState state) {
        // Forwards this element's handle with the state's handle, or ZeroHandle when state is
        // null.
        pushImpl(getNativeResourceHandle(),
                (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    public static int getDefaultColorIndex() {
        return getDefaultColorIndexImpl();
    }


    @Override
    public  void pop(SoState state,  SoElement prevTopElement) {
        // Sends three handles: this element, the state, and the previous top element, each
        // replaced by ZeroHandle when null.
        popImpl(getNativeResourceHandle(),
                (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (prevTopElement != null) ? prevTopElement.getNativeResourceHandle() : Inventor.ZeroHandle);
    }


    /**
     * Native code fills a new SbColor's array with the emissive color read through the state.
     * getSpecular and getAmbient work the same way.
     */
    public static SbColor getEmissive(SoState state) {
		SbColor ret = new SbColor();
        getEmissiveImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, ret.array);
		return ret;
    }


    public static IntBuffer getDirectColorIndices(SoState state) {
		// The native result is declared as Object and cast to ByteBuffer. Any other type throws
		// ClassCastException here.
		java.nio.ByteBuffer usePtr = (java.nio.ByteBuffer)getDirectColorIndicesImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
    	// the native buffer must be read in the platform's byte order
    	if (usePtr.order() != java.nio.ByteOrder.nativeOrder())
			usePtr = usePtr.order(java.nio.ByteOrder.nativeOrder());
		// asReadOnlyBuffer returns a view whose byte order is big-endian, so native order is set
		// again before asIntBuffer, which keeps the order in effect when it is made. On a
		// little-endian machine the bytes 01 00 00 00 then read as 1 rather than 16777216.
		java.nio.IntBuffer ret = usePtr.asReadOnlyBuffer().order(java.nio.ByteOrder.nativeOrder()).asIntBuffer();
		return ret;
    }


    /**
     * index goes to native code unchecked, and a new SbColor receives the result.
     */
    public static SbColor getDiffuse(SoState state, int index) {
		SbColor ret = new SbColor();
        getDiffuseImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, index, ret.array);
		return ret;
    }


    public static SbColor getSpecular(SoState state) {
		SbColor ret = new SbColor();
        getSpecularImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, ret.array);
		return ret;
    }


    public static SbColor getAmbient(SoState state) {
		SbColor ret = new SbColor();
        getAmbientImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, ret.array);
		return ret;
    }


    /**
     * Passes the SbColor objects themselves as an Object array along with their count, unlike the
     * single-color setters, which pass one float array.
     */
    public static void setDiffuse(SoState state,  SoNode node, SbColor[] diffuse) {
        setDiffuseImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (diffuse != null) ? diffuse.length : 0, diffuse);
    }


    /**
     * Packed color ints go across with their count taken from the array length, or 0 and null for
     * a null array.
     */
    public static void setPacked(SoState state,  SoNode node, int[] color) {
        setPackedImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (color != null) ? color.length : 0, color);
    }


    /**
     * Indices go across with their length as the size, or 0 and null when indices is null.
     */
    public static void setColorIndices(SoState state,  SoNode node, int[] indices) {
        setColorIndicesImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (indices != null) ? indices.length : 0, indices);
    }


    public static void setSpecular(SoState state,  SoNode node, SbColor color) {
        setSpecularImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle,
                (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle,
                (color != null) ? color.array : null);
    }


    public static float getDefaultAmbientIntensity() {
        return getDefaultAmbientIntensityImpl();
    }

    

	///////////////////////////////////////////////////////////////////////
	//native impls

	/////////////////////
	//getNumDiffuse
	private  native static long getNumDiffuseImpl(final long stateHandle);

	/////////////////////
	//setDiffuse
	private native static void setDiffuseImpl(final long stateHandle, final long nodeHandle, final int numDiffuse, final Object[] object);


	//////////////////////////
	//getPackedColors
	private native static long getPackedColorsImpl(final long stateHandle);

	/////////////////////
	//getNumColorIndices
	private  native static long getNumColorIndicesImpl(final long stateHandle);

	/////////////////////
	//setTransparency
	private native static void setTransparencyImpl(final long stateHandle, final long nodeHandle, final int numTransparencies, final float[] transparency);

	/////////////////////
	//getDefaultColorIndex
	private  native static int getDefaultColorIndexImpl();

	/////////////////////
	//setPacked
	private native static void setPackedImpl(final long stateHandle, final long nodeHandle, final int size, final int[] colors);

	/////////////////////
	//getShininess
	private native static float getShininessImpl(final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultShininess
	private native static float getDefaultShininessImpl();

	/////////////////////////////////////////////////////////////////////////1
	//setShininess
	private native static void setShininessImpl(final long stateHandle, final long nodeHandle, final float shininess);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultTransparency
	private native static float getDefaultTransparencyImpl();

	/////////////////////////////////////////////////////////////////////////1
	//getTransparency
	private native static float getTransparencyImpl(final long stateHandle, final int index);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultDiffuse
	private native static void getDefaultDiffuseImpl(final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultEmissive
	private native static void getDefaultEmissiveImpl(final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//isTransparent
	private native static boolean isTransparentImpl(final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//getEmissive
	private native static void getEmissiveImpl(final long stateHandle, final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//getDirectColorIndices
	private native static Object getDirectColorIndicesImpl(final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//getSpecular
	private native static void getSpecularImpl(final long stateHandle, final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//getColorIndex
	private native static int getColorIndexImpl(final long stateHandle, final int index);

	/////////////////////////////////////////////////////////////////////////1
	//setEmissive
	private native static void setEmissiveImpl(final long stateHandle, final long nodeHandle, final float[] color);

	/////////////////////////////////////////////////////////////////////////1
	//getColorIndices
	private native static int[] getColorIndicesImpl(final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultAmbient
	private native static void getDefaultAmbientImpl(final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//getColorMaterial
	private native static boolean getColorMaterialImpl(final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//push
	private native static void pushImpl(final long handle, final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//setSpecular
	private native static void setSpecularImpl(final long stateHandle, final long nodeHandle, final float[] color);

	/////////////////////////////////////////////////////////////////////////1
	//matches
	private native static boolean matchesImpl(final long handle, final long elt);

	/////////////////////////////////////////////////////////////////////////1
	//getDiffuse
	private native static void getDiffuseImpl(final long stateHandle, final int index, final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//copyMatchInfo
	private native static long copyMatchInfoImpl(final long handle);

	/////////////////////////////////////////////////////////////////////////1
	//getNumTransparencies
	private native static int getNumTransparenciesImpl(final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//initImpl
	private native static void initImpl(final long handle, final long stateHandle);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultSpecular
	private native static void getDefaultSpecularImpl(final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//getAmbient
	private native static void getAmbientImpl(final long stateHandle, final float[] returnValue);

	/////////////////////////////////////////////////////////////////////////1
	//setAmbient
	private native static void setAmbientImpl(final long stateHandle, final long nodeHandle, final float[] color);

	/////////////////////////////////////////////////////////////////////////1
	//pop
	private native static void popImpl(final long handle, final long stateHandle, final long prevTopElement);

	/////////////////////////////////////////////////////////////////////////1
	//getDefaultAmbientIntensity
	private native static float getDefaultAmbientIntensityImpl();

	/////////////////////////////////////////////////////////////////////////1
	//setColorIndices
	private native static void setColorIndicesImpl(final long stateHandle, final long nodeHandle, final int size, final int[] indices);

	/////////////////////////////////////////////////////////////////////////
	//setColorMaterial
	private native static void setColorMaterialImpl(final long stateHandle, final long nodeHandle, final boolean tmp);


/////////////////////////////////////////////////////////////////////////1

    private native static void nativeDerivedClassInit();
 	static {
		// Runs once when the class loads, before any constructor or static method here can be
		// called.
		nativeDerivedClassInit();
	}
}
