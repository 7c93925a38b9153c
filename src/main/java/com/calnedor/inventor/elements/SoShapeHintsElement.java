/*
 * Wraps the native shape hints element, which holds vertex ordering, shape type, face type,
 * winding type and a VBO usage flag in a traversal state. Four integer-valued enums mirror the
 * native constants: each constant reads its int from native code when its enum initializes, and
 * valueOf(int) maps a native int back to a constant. The static set overloads write chosen subsets
 * of these values into a state. The static getters read implementation defaults or the current
 * winding type, and the protected setElt overloads write into this element instance. Object
 * arguments become native handles, with null turned into Inventor.ZeroHandle.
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
import com.calnedor.inventor.nodes.SoNode;

public class SoShapeHintsElement extends SoElement {
	static native String getClassTypeId();
	protected SoShapeHintsElement(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
	}
	protected SoShapeHintsElement(Inventor.ConstructorCommand command, String className, Object... args) {
		super(command, className, args);
		initializeFields();
	}
	protected SoShapeHintsElement() {
		// This creates the native element, then registers the concrete Java subclass with the
		// stack index and element key saved for it earlier. The two ints returned by
		// initCustomClass are saved back, so every later instance of that subclass passes the same
		// values.
		this(Inventor.ConstructorCommand.CreateFromInstance, ctorImpl());
		Class cls = getClass();
		int[] nativeState = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(cls), NativeTypeMap.getNativeTypeName(cls), ElementManager.getSavedClassStackIndex(cls), ElementManager.getSavedClassElementKey(cls));
		ElementManager.saveClassStackIndex(cls, nativeState[0]);
		ElementManager.saveClassElementKey(cls, nativeState[1]);
	}

	// VertexOrderings types
	public static enum VertexOrderings implements IntegerValuedEnum {
		// Unknown ordering of vertices
		UNKNOWN_ORDERING(getUNKNOWNORDERING()),

		// Defines clockwise vertex orderings
		CLOCKWISE(getCLOCKWISE()),

		// Defines counterclockwise vertex orderings
		COUNTERCLOCKWISE(getCOUNTERCLOCKWISE()),

		// Uses whatever vertex ordering comes along
		ORDERING_AS_IS(getORDERINGASIS());

		/**
		 * This is the constant's native int, set once while the enum initializes, so it need not
		 * match the Java ordinal or the declaration order.
		 */
		private int value;
		private VertexOrderings(int i) { value = i; }
		public int getValue() { return value; }
		/**
		 * This overload takes a native int, not a name, and returns the constant whose getValue
		 * equals it, as found by IntegerValuedEnumHelper.
		 */
		public static VertexOrderings valueOf(int nativeValue) { return IntegerValuedEnumHelper.fromIntValue(VertexOrderings.class, nativeValue); }

		// Defines clockwise vertex orderings
		private static int getCLOCKWISE() { JniInitializer.checkInit(); return getCLOCKWISENative(); }
		/**
		 * Each of these getters calls JniInitializer.checkInit before its native lookup. The
		 * nested enum can initialize separately from the outer class, so this call comes first.
		 */
		private static native int getCLOCKWISENative();

		// Defines counterclockwise vertex orderings
		private static int getCOUNTERCLOCKWISE() { JniInitializer.checkInit(); return getCOUNTERCLOCKWISENative(); }
		private static native int getCOUNTERCLOCKWISENative();

		// Unknown ordering of vertices
		private static int getUNKNOWNORDERING() { JniInitializer.checkInit(); return getUNKNOWNORDERINGNative(); }
		private static native int getUNKNOWNORDERINGNative();

		// Uses whatever vertex ordering comes along
		private static int getORDERINGASIS() { JniInitializer.checkInit(); return getORDERINGASISNative(); }
		private static native int getORDERINGASISNative();
	}

	// ShapeTypes types
	public static enum ShapeTypes implements IntegerValuedEnum {
		// Unknown shape type
		UNKNOWN_SHAPE_TYPE(getUNKNOWNSHAPETYPE()),

		// Defines a solid
		SOLID(getSOLID()),

		// Uses the shape type as is
		SHAPE_TYPE_AS_IS(getSHAPETYPEASIS());

		/**
		 * Same scheme as VertexOrderings: each constant's int comes from its checkInit-guarded
		 * native getter.
		 */
		private int value;
		private ShapeTypes(int i) { value = i; }
		public int getValue() { return value; }
		public static ShapeTypes valueOf(int nativeValue) { return IntegerValuedEnumHelper.fromIntValue(ShapeTypes.class, nativeValue); }

		// Defines a solid
		private static int getSOLID() { JniInitializer.checkInit(); return getSOLIDNative(); }
		private static native int getSOLIDNative();

		// Unknown shape type
		private static int getUNKNOWNSHAPETYPE() { JniInitializer.checkInit(); return getUNKNOWNSHAPETYPENative(); }
		private static native int getUNKNOWNSHAPETYPENative();

		// Uses the shape type as is
		private static int getSHAPETYPEASIS() { JniInitializer.checkInit(); return getSHAPETYPEASISNative(); }
		private static native int getSHAPETYPEASISNative();
	}

	// FaceTypes types
	public static enum FaceTypes implements IntegerValuedEnum {
		// Unknown face type
		UNKNOWN_FACE_TYPE(getUNKNOWNFACETYPE()),

		// Defines faces to be convex
		CONVEX(getCONVEX()),

		// Uses the face type as is
		FACE_TYPE_AS_IS(getFACETYPEASIS());

		/**
		 * Same scheme as VertexOrderings: each constant's int comes from its checkInit-guarded
		 * native getter.
		 */
		private int value;
		private FaceTypes(int i) { value = i; }
		public int getValue() { return value; }
		public static FaceTypes valueOf(int nativeValue) { return IntegerValuedEnumHelper.fromIntValue(FaceTypes.class, nativeValue); }

		// Defines faces to be convex
		private static int getCONVEX() { JniInitializer.checkInit(); return getCONVEXNative(); }
		private static native int getCONVEXNative();

		// Unknown face type
		private static int getUNKNOWNFACETYPE() { JniInitializer.checkInit(); return getUNKNOWNFACETYPENative(); }
		private static native int getUNKNOWNFACETYPENative();

		// Uses the face type as is
		private static int getFACETYPEASIS() { JniInitializer.checkInit(); return getFACETYPEASISNative(); }
		private static native int getFACETYPEASISNative();
	}

	// WindingTypes types
	public static enum WindingTypes implements IntegerValuedEnum {
		/**
		 * Each of the six winding rules takes its int from the matching native getter below, in
		 * the same way as the other enums.
		 */
		NO_WINDING_TYPE(getNOWINDINGTYPE()),
		ODD_TYPE(getODDTYPE()),
		NON_ZERO_TYPE(getNONZEROTYPE()),
		POSITIVE_TYPE(getPOSITIVETYPE()),
		NEGATIVE_TYPE(getNEGATIVETYPE()),
		ABS_GEQ_TWO_TYPE(getABSGEQTWOTYPE());

		private int value;
		private WindingTypes(int i) { value = i; }
		public int getValue() { return value; }
		/**
		 * Maps a native winding int back to its constant. get(SoState) and getDefaultWindingType
		 * depend on this mapping.
		 */
		public static WindingTypes valueOf(int nativeValue) { return IntegerValuedEnumHelper.fromIntValue(WindingTypes.class, nativeValue); }

		private static int getNOWINDINGTYPE() { JniInitializer.checkInit(); return getNOWINDINGTYPENative(); }
		private static native int getNOWINDINGTYPENative();

		private static int getODDTYPE() { JniInitializer.checkInit(); return getODDTYPENative(); }
		private static native int getODDTYPENative();

		private static int getNONZEROTYPE() { JniInitializer.checkInit(); return getNONZEROTYPENative(); }
		private static native int getNONZEROTYPENative();

		private static int getPOSITIVETYPE() { JniInitializer.checkInit(); return getPOSITIVETYPENative(); }
		private static native int getPOSITIVETYPENative();

		private static int getNEGATIVETYPE() { JniInitializer.checkInit(); return getNEGATIVETYPENative(); }
		private static native int getNEGATIVETYPENative();

		private static int getABSGEQTWOTYPE() { JniInitializer.checkInit(); return getABSGEQTWOTYPENative(); }
		private static native int getABSGEQTWOTYPENative();
	}

	// Protected methods from SoElements
	// Sets the winding type
	protected void setElt(WindingTypes windingType)
	{
		// Writes into this instance, not into a state. A null windingType throws
		// NullPointerException from getValue before any native call is made.
		setEltImpl1(getNativeResourceHandle(), windingType.getValue());
	}
	private static native void setEltImpl1(long resourceHandle, int windingType);

	// Set element for subclasses
	protected void setElt(VertexOrderings vertexOrdering, ShapeTypes shapeType, FaceTypes faceType)
	{
		// Each enum is sent as its native int. For example, CLOCKWISE, SOLID and CONVEX arrive as
		// the ints those constants read at initialization.
		setEltImpl(getNativeResourceHandle(), vertexOrdering.getValue(), shapeType.getValue(), faceType.getValue());
	}
	private static native void setEltImpl(long resourceHandle, int vertexOrdering, int shapeType, int faceType);

	// Set element for subclasses
	protected void setElt(VertexOrderings vertexOrdering, ShapeTypes shapeType, FaceTypes faceType, WindingTypes windingType, boolean useVBO)
	{
		// This is the only instance setter that writes all five hints at once.
		setEltImpl2(getNativeResourceHandle(), vertexOrdering.getValue(), shapeType.getValue(), faceType.getValue(), windingType.getValue(), useVBO);
	}
	private static native void setEltImpl2(long resourceHandle, int vertexOrdering, int shapeType, int faceType, int windingType, boolean useVBO);

	// Overrides from SoElement
	@Override
	protected void init(SoState state)
	{
		initImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void initImpl(long resourceHandle, long stateResource);

	@Override
	public void push(SoState state)
	{
		pushImpl(getNativeResourceHandle(), (state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native void pushImpl(long resourceHandle, long stateResource);

	// Returns an instance that is a copy of the instance.
	@Override
	protected SoElement copyMatchInfo()
	{
		// Native code returns the handle of the copy, and ObjectManager maps it to a managed
		// SoElement.
		return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(getNativeResourceHandle()));
	}
	private static native long copyMatchInfoImpl(long resourceHandle);

	@Override
	protected boolean matches(SoElement element)
	{
		// A null element is passed as Inventor.ZeroHandle, so the comparison is done entirely in
		// native code.
		return matchesImpl(getNativeResourceHandle(), (element != null) ? element.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native boolean matchesImpl(long resourceHandle, long elementResource);

	// Sets the current shape hints.
	public static void set(SoState state, SoNode node, VertexOrderings vertexOrdering, ShapeTypes shapeType, FaceTypes faceType)
	{
		// Unlike the node-less overload at 319, this also passes the node that sets the hints. A
		// null node becomes Inventor.ZeroHandle, but null enums throw in Java.
		setImpl4((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle, vertexOrdering.getValue(), shapeType.getValue(), faceType.getValue());
	}
	private static native void setImpl4(long stateResource, long nodeResource, int vertexOrdering, int shapeType, int faceType);

	// Sets the current shape hints
	public static void set(SoState state, boolean useVBO)
	{
		// Changes only the VBO usage flag. The other hints are left to native code.
		setImpl2((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, useVBO);
	}
	private static native void setImpl2(long stateResource, boolean useVBO);

	// Sets the current shape hints.
	public static void set(SoState state, VertexOrderings vertexOrdering, ShapeTypes shapeType, FaceTypes faceType, WindingTypes windingType, boolean useVBO)
	{
		// Sets every hint in one native call. None of the five values is checked on the Java side.
		setImpl3((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, vertexOrdering.getValue(), shapeType.getValue(), faceType.getValue(), windingType.getValue(), useVBO);
	}
	private static native void setImpl3(long stateResource, int vertexOrdering, int shapeType, int faceType, int windingType, boolean useVBO);

	// Sets the current shape hints.
	public static void set(SoState state, WindingTypes windingType)
	{
		// Changes only the winding type. A null windingType throws NullPointerException before the
		// native call.
		setImpl1((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, windingType.getValue());
	}
	private static native void setImpl1(long stateResource, int windingType);

	public static void set(SoState state, VertexOrderings vertexOrdering, ShapeTypes shapeType, FaceTypes faceType)
	{
		// Same three hints as the node overload at 292, but with no node handle passed.
		setImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, vertexOrdering.getValue(), shapeType.getValue(), faceType.getValue());
	}
	private static native void setImpl(long stateResource, int vertexOrdering, int shapeType, int faceType);

	// Return default (implementation dependent) shape hints settings.
	public static VertexOrderings getDefaultVertexOrdering()
	{
		// The default comes from native code as an int, and the constant with that value is
		// returned.
		return IntegerValuedEnumHelper.fromIntValue(VertexOrderings.class, getDefaultVertexOrderingImpl());
	}
	private static native int getDefaultVertexOrderingImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	// Return default (implementation dependent) shape hints settings.
	public static FaceTypes getDefaultFaceType()
	{
		return IntegerValuedEnumHelper.fromIntValue(FaceTypes.class, getDefaultFaceTypeImpl());
	}
	private static native int getDefaultFaceTypeImpl();

	// Return default (implementation dependent) shape hints settings.
	public static ShapeTypes getDefaultShapeType()
	{
		return IntegerValuedEnumHelper.fromIntValue(ShapeTypes.class, getDefaultShapeTypeImpl());
	}
	private static native int getDefaultShapeTypeImpl();

	// tells whether VBO should be used for rendering by default.
	public static boolean getDefaultVBOUsage()
	{
		// The default is read fresh from native code on each call, not cached in Java.
		return getDefaultVBOUsageImpl();
	}
	private static native boolean getDefaultVBOUsageImpl();

	// Returns default (implementation dependent) winding type.
	public static WindingTypes getDefaultWindingType()
	{
		return IntegerValuedEnumHelper.fromIntValue(WindingTypes.class, getDefaultWindingTypeImpl());
	}
	private static native int getDefaultWindingTypeImpl();

	// tells whether VBO should be used when rendering shape nodes.
	public static boolean isVBOUsed(SoState state)
	{
		// Reads the flag from the given state, and a null state is passed as Inventor.ZeroHandle.
		return isVBOUsedImpl((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle);
	}
	private static native boolean isVBOUsedImpl(long stateResource);

	public static void set(SoState state, SoNode node, boolean isVBOUsed)
	{
		// Unlike set(SoState, boolean), this passes the node that requests the VBO setting.
		setImpl6((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle, isVBOUsed);
	}
	private static native void setImpl6(long stateResource, long nodeResource, boolean isVBOUsed);

	// Sets the current shape hints.
	public static void set(SoState state, SoNode node, WindingTypes windingType)
	{
		// Passes the node along with the winding type. A null node is sent as Inventor.ZeroHandle.
		setImpl5((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle, windingType.getValue());
	}
	private static native void setImpl5(long stateResource, long nodeResource, int windingType);

	// Returns current winding type.
	public static WindingTypes get(SoState state)
	{
		// Native code writes the winding int into this one-slot array, and it is then mapped back
		// through WindingTypes.
		int[] retVal = new int[1];
		getImpl1((state != null) ? state.getNativeResourceHandle() : Inventor.ZeroHandle, retVal);
		return IntegerValuedEnumHelper.fromIntValue(WindingTypes.class, retVal[0]);
	}
	private static native void getImpl1(long stateResource, int[] retVal);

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
