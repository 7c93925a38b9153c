/*
 * Wraps the native shape style element, which a shape queries during traversal to learn what it
 * must compute and whether it may render nothing. Static setters take a state and pass draw style,
 * complexity, light model, transparency, texture and override settings to native code as plain
 * ints and booleans. get(state) returns the managed element for a state, and the instance queries
 * such as needNormals and getRenderCaseMask read that element through its native handle. Overloads
 * without a unit argument use unit 0. The Flags enum reads its values from native code when it
 * initializes.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

public class SoShapeStyleElement extends SoElement {
	static native String getClassTypeId();
	protected SoShapeStyleElement(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	protected SoShapeStyleElement(Inventor.ConstructorCommand command, String className, Object... args) {
		super(command, className, args);
		initializeFields();
	}
	protected SoShapeStyleElement() {
		// This creates the native element, then registers the Java subclass using the stack index
		// and element key saved for it. The two returned ints are stored again for later instances
		// of the same subclass.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class cls = getClass();
		int[] nativeState = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
		ElementManager.saveClassStackIndex(cls, nativeState[0]);
		ElementManager.saveClassElementKey(cls, nativeState[1]);
	}

	// Flags
	public static enum Flags implements IntegerValuedEnum {
		// Set if object is invisible
		INVISIBLE_BIT(getINVISIBLEBIT()),

		// Bounding box flag
		BBOX_BIT(getBBOXBIT()),

		// Delayed transparency flag
		DELAY_TRANSP_BIT(getDELAYTRANSPBIT());

		/**
		 * Read once from native code when Flags initializes, through the checkInit-guarded getters
		 * below.
		 */
		private int value;
		private Flags(int i) { value = i; }
		public int getValue() { return value; }
		/**
		 * Returns the constant whose native value equals the given int, as found by
		 * IntegerValuedEnumHelper.
		 */
		public static Flags valueOf(int nativeValue) { return IntegerValuedEnumHelper.fromIntValue(Flags.class, nativeValue); }

		// Set if object is invisible
		private static int getINVISIBLEBIT() { JniInitializer.checkInit(); return getINVISIBLEBITNative(); }
		/**
		 * checkInit runs before each native lookup, because Flags may initialize before the outer
		 * class has made any native call.
		 */
		private static native int getINVISIBLEBITNative();

		// Bounding box flag
		private static int getBBOXBIT() { JniInitializer.checkInit(); return getBBOXBITNative(); }
		private static native int getBBOXBITNative();

		// Delayed transparency flag
		private static int getDELAYTRANSPBIT() { JniInitializer.checkInit(); return getDELAYTRANSPBITNative(); }
		private static native int getDELAYTRANSPBITNative();
	}

	public static void setTextureFunction(SoState state, boolean texFunction, int unit)
	{
		// The unit argument picks the texture unit and is passed unchecked to native code.
		setTextureFunctionImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, texFunction, unit);
	}
	private static native void setTextureFunctionImpl(long stateResource, boolean texFunction, int unit);

	public static void setTextureFunction(SoState state, boolean texFunction)
	{
		// Uses texture unit 0. For example, setTextureFunction(state, true) is the same as
		// setTextureFunction(state, true, 0).
		setTextureFunction(state, texFunction, 0);
	}

	public static void setOverrides(SoState state, boolean overrides)
	{
		// A null state is passed as Inventor.ZeroHandle, as in every static setter here.
		setOverridesImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, overrides);
	}
	private static native void setOverridesImpl(long stateResource, boolean overrides);

	@Override
	public void push(SoState state)
	{
		pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void pushImpl(long resourceHandle, long stateResource);

	@Override
	public void pop(SoState state, SoElement element)
	{
		// The element being popped from is passed as the third handle. A null element becomes
		// Inventor.ZeroHandle.
		popImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, (element != null) ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void popImpl(long resourceHandle, long stateResource, long fromNativeState);

	@Override
	protected boolean matches(SoElement element)
	{
		return matchesImpl(getNativeResourceHandle(), (element != null) ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native boolean matchesImpl(long resourceHandle, long elementResource);

	@Override
	protected SoElement copyMatchInfo()
	{
		// Native code returns the copy's handle, and ObjectManager supplies its managed SoElement.
		return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
	}
	private static native long copyMatchInfoImpl(long resourceHandle);

	@Override
	protected void init(SoState state)
	{
		initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void initImpl(long resourceHandle, long stateResource);

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	// Sets the current lighting model.
	public static void setLightModel(SoState state, int model)
	{
		// The model is a raw int passed straight to native code, with no enum or range check in
		// Java.
		setLightModelImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, model);
	}
	private static native void setLightModelImpl(long stateResource, int model);

	public static void setTextureEnabled(SoState state, boolean enabled, int unit)
	{
		setTextureEnabledImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, enabled, unit);
	}
	private static native void setTextureEnabledImpl(long stateResource, boolean enabled, int unit);

	public static void setTextureEnabled(SoState state, boolean enabled)
	{
		// Uses texture unit 0, the same default as the other unit-less overloads.
		setTextureEnabled(state, enabled, 0);
	}

	// Sets the transparency type for rendering.
	public static void setTransparencyType(SoState state, int type)
	{
		setTransparencyTypeImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, type);
	}
	private static native void setTransparencyTypeImpl(long stateResource, int type);

	// Returns TRUE if the shape using this element should calculate
	// texture coordinates during rendering.
	public boolean needTexCoords(int unit)
	{
		// Answers for the given texture unit. needTexCoords() asks about unit 0.
		return needTexCoordsImpl(getNativeResourceHandle(), unit);
	}
	private static native boolean needTexCoordsImpl(long resourceHandle, int unit);
	public boolean needTexCoords()
	{
		return needTexCoords(0);
	}

	// Returns TRUE if the shape using this element should calculate
	// tangents (and binormals) during rendering.
	public boolean needTangents()
	{
		return needTangentsImpl(getNativeResourceHandle());
	}
	private static native boolean needTangentsImpl(long resourceHandle);

	// Returns TRUE if the shape using this element should calculate
	// normals during rendering.
	public boolean needNormals()
	{
		// Reads this element's native state, so it reflects whatever the static setters last wrote
		// for the state this element came from.
		return needNormalsImpl(getNativeResourceHandle());
	}
	private static native boolean needNormalsImpl(long resourceHandle);

	public static void setTexture3Enabled(SoState state, boolean enabled, int unit)
	{
		setTexture3EnabledImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, enabled, unit);
	}
	private static native void setTexture3EnabledImpl(long stateResource, boolean enabled, int unit);

	public static void setTexture3Enabled(SoState state, boolean enabled)
	{
		setTexture3Enabled(state, enabled, 0);
	}

	// Returns render case mask that shape should use in this state.
	public int getRenderCaseMask()
	{
		// The mask is computed natively and returned as a plain int, with no Java enum to map it
		// to.
		return getRenderCaseMaskImpl(getNativeResourceHandle());
	}
	private static native int getRenderCaseMaskImpl(long resourceHandle);

	// Access instance.
	public static SoShapeStyleElement get(SoState state)
	{
		// Native code returns the handle of the state's element, and ObjectManager maps it to its
		// managed wrapper. The result is what the instance queries in this class are called on.
		return ObjectManager.getManagedObjectFor(SoShapeStyleElement.class, getImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle));
	}
	private static native long getImpl(long stateResource);

	// Returns TRUE if the shape using this element might not render
	// anything.
	public boolean mightNotRender()
	{
		// Like the other queries, this reads only this element's native handle and takes no state.
		return mightNotRenderImpl(getNativeResourceHandle());
	}
	private static native boolean mightNotRenderImpl(long resourceHandle);

	// Sets the draw style used by shapes
	public static void setDrawStyle(SoState state, int flags)
	{
		// The flags are one combined int passed unchanged to native code.
		setDrawStyleImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, flags);
	}
	private static native void setDrawStyleImpl(long stateResource, int flags);

	// Sets the complexity used by shapes.
	public static void setComplexityType(SoState state, int type)
	{
		setComplexityTypeImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, type);
	}
	private static native void setComplexityTypeImpl(long stateResource, int type);

	// Returns TRUE if the shape using this element should calculate
	// 3D texture coordinates during rendering.
	public boolean needTexCoords3(int unit)
	{
		// Answers for 3D texture coordinates on the given unit. needTexCoords3() uses unit 0.
		return needTexCoords3Impl(getNativeResourceHandle(), unit);
	}
	private static native boolean needTexCoords3Impl(long resourceHandle, int unit);
	public boolean needTexCoords3()
	{
		return needTexCoords3(0);
	}

	private static native long ctorImpl();
	private static native int getClassStackIndexImpl();
	private static native int[] initCustomClass(long resourceHandle, Inventor owner, boolean hasCustomExtender, String name, int savedClassStackIndex, int savedClassElementKey);
	private static native void nativeDerivedClassInit();
	static {
		// Runs once when the class initializes, before any constructor or static method of this
		// class executes.
		nativeDerivedClassInit();
	}
}
