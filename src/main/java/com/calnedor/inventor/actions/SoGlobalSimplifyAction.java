package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.simplifier.SoSimplifier;

/**
 * Simplify action that collects the shapes it encounters into an SoSimplifier, either globally or by subgroup, and builds a simplified scene
 * graph that can be retrieved with <B>getSimplifiedSceneGraph()</B>.
 */

public class SoGlobalSimplifyAction extends SoSimplifyAction
{
	/**
	 * Specify the way to collect shapes in e.g. separators.
	 */

	public static enum Strategies
	implements IntegerValuedEnum
	{
		/**
		 * Simplify all shapes globally.
		 */

		SIMPLIFY_GLOBALLY(getSIMPLIFYGLOBALLY()),

		/**
		 * Simplify subgroup using separator grouping.
		 */

		SIMPLIFY_BY_SUBGROUP(getSIMPLIFYBYSUBGROUP());

		/**
		 * Each constant's value is read from native code while the enum initializes.
		 */
		private static native int getSIMPLIFYGLOBALLYNative();
		private static native int getSIMPLIFYBYSUBGROUPNative();
		/**
		 * checkInit ensures the native library is loaded before the first native read during enum
		 * initialization.
		 */
		private static int getSIMPLIFYGLOBALLY()
		{
			JniInitializer.checkInit();
			return getSIMPLIFYGLOBALLYNative();
		}
		private static int getSIMPLIFYBYSUBGROUP()
		{
			JniInitializer.checkInit();
			return getSIMPLIFYBYSUBGROUPNative();
		}

		Strategies(int val)
		{
			value = val;
		}

		/**
		 * Converts a native integer, such as the result of getSimplificationStrategyImpl, back to
		 * a constant.
		 */
		public static Strategies valueOf(int val)
		{
				return IntegerValuedEnumHelper.fromIntValue(Strategies.class, val);
		}

		public int getValue()
		{
			return value;
		}

		private int value;
	}

	/**
	 * The action is built around an existing native simplifier, referenced by its handle.
	 */
	private static native long ctorImpl(long simplifier);
	static native String getClassTypeId();
	private static native void setSimplificationStrategyImpl(long handle, int strategy);
	private static native void setCatchAllShapesFlagImpl(long handle, boolean catchAll);
	private static native void addShapeHintsNodeImpl(long handle, boolean add);
	private static native void enableElementImpl(String nativeName, int value);
	private static native void generateNormalsImpl(long handle, boolean normals);
	private static native long getSimplifiedSceneGraphImpl(long handle);
	private static native int getSimplificationStrategyImpl(long handle);
	private static native boolean areAllShapesCatchedImpl(long handle);
	private static native boolean isShapeHintAddedImpl(long handle);
	private static native boolean areNormalGeneratedImpl(long handle);

    /**
     * Constructor.
     */

    protected SoGlobalSimplifyAction(ConstructorCommand cmd, long handle)
    {
        // initializeFields depends on the handle that super has just stored.
        super(cmd, handle);
        initializeFields();
    }


	/**
	 * Returns <B>true</B> if shape hints nodes should be added to scene graph, otherwise <B>false</B>.
	 */

	public boolean isShapeHintAdded()
	{
		return isShapeHintAddedImpl(getNativeResourceHandle());
	}

	/**
	 * Constructor. Takes existing SoSimplifier, to which shapes will be added.
	 */

	public SoGlobalSimplifyAction(SoSimplifier simplifier)
	{
		// Shapes gathered during traversal go to the given simplifier. A null simplifier becomes
		// ZeroHandle.
		this(ConstructorCommand.CreateInstance, ctorImpl(simplifier != null ? simplifier.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Sets the shape simplification strategy to use.
	 * <p>
	 * @see #getSimplificationStrategy()
	 */

	public void setSimplificationStrategy(Strategies whichOne)
	{
		// A null strategy throws NullPointerException at getValue().
		setSimplificationStrategyImpl(getNativeResourceHandle(), whichOne.getValue());
	}

	/**
	 * Returns current catch all shapes setting.
	 * <p>
	 * @see #setCatchAllShapesFlag(boolean)
	 */

	public boolean areAllShapesCatched()
	{
		return areAllShapesCatchedImpl(getNativeResourceHandle());
	}

	/**
	 * Sets whether all shapes are collected by the action.
	 * <p>
	 * @see #areAllShapesCatched()
	 */

	public void setCatchAllShapesFlag(boolean catchAll)
	{
		// This controls whether every shape is collected or only some of them; the result can be
		// read back with areAllShapesCatched.
		setCatchAllShapesFlagImpl(getNativeResourceHandle(), catchAll);
	}

	/**
	 * Convenience routine that enables the indicated element for the SoGlobalSimplifyAction class.
	 * <p>
	 * @param className element class, mapped to its C++ native type name.
	 * @param elementIndex C++ native element value. For built-in Inventor elements, the values are as listed in the header for that element class,
	 * e.g., SoCoordinateElement.h.
	 */

	public static void enableElement(Class<? extends Inventor> className, int elementIndex)
	{
		// Rejects element classes that have no native type mapping.
		String cppName = NativeTypeMap.getNativeTypeName(className);

		if (cppName == null)
		{
			throw new IllegalArgumentException();
		}

		enableElementImpl(cppName, elementIndex);
	}

	/**
	 * Sets whether a shape hints node is added to newly created geometry.
	 * <p>
	 * @see #isShapeHintAdded()
	 */

	public void addShapeHintsNode(boolean add)
	{
		// This only sets a flag. It takes effect when the simplified graph is built.
		addShapeHintsNodeImpl(getNativeResourceHandle(), add);
	}

	/**
	 * Sets whether normals are generated for the simplified geometry.
	 * <p>
	 * @see #areNormalGenerated()
	 */

	public void generateNormals(boolean generate)
	{
		// This is also a flag, applied while the simplified geometry is built.
		generateNormalsImpl(getNativeResourceHandle(), generate);
	}

	/**
	 * Returns simplified scene graph.
	 */

	public SoSeparator getSimplifiedSceneGraph()
	{
		// The native separator handle is mapped to its managed SoSeparator wrapper.
		return ObjectManager.getManagedObjectFor(SoSeparator.class, getSimplifiedSceneGraphImpl(getNativeResourceHandle()));
	}

	/**
	 * Returns the current shape simplification strategy.
	 */

	public Strategies getSimplificationStrategy()
	{
		// The native strategy integer is mapped back to a Strategies constant.
		return IntegerValuedEnumHelper.fromIntValue(Strategies.class, getSimplificationStrategyImpl(getNativeResourceHandle()));
	}

	/**
	 * Returns whether normals are generated.
	 * <p>
	 * @see #generateNormals(boolean)
	 */

	public boolean areNormalGenerated()
	{
		return areNormalGeneratedImpl(getNativeResourceHandle());
	}

}
