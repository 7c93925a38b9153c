/*
 * Exposes a native state element that holds the current mesh as a PbMesh1D, PbMesh2D or PbMesh3D.
 * Each typed set overload forwards the state, node and mesh handles to its own native setter. The
 * getters read a handle back from the state and wrap it with ObjectManager.getManagedObjectFor as
 * the Java type asked for. Class loading runs JarInitializer.checkInit and then
 * nativeDerivedClassInit. The no-argument constructor creates the native element, registers the
 * subclass and caches its stack index and element key in ElementManager.
 */
package com.calnedor.meshviz.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.elements.SoReplacedElement;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.meshviz.data.PbMesh;
import com.calnedor.meshviz.data.PbMesh1D;
import com.calnedor.meshviz.data.PbMesh2D;
import com.calnedor.meshviz.data.PbMesh3D;
import com.calnedor.meshviz.internal.JarInitializer;

public class PoMeshElement extends SoReplacedElement
{
	/**
	 * Runs once, when the class loads, before any of its static methods can reach native code.
	 */
	static
	{
		JarInitializer.checkInit();
		nativeDerivedClassInit();
	}

	static native String getClassTypeId();

	/**
	 * Adopts an already existing native element rather than creating one; ctorImpl is not called
	 * on this path.
	 */
	protected PoMeshElement(ConstructorCommand command, long handle)
	{
		super(command, handle);
		initializeFields();
	}

	protected PoMeshElement(ConstructorCommand command, String reason, Object... args)
	{
		super(command, reason, args);
		initializeFields();
	}

	private static native void nativeDerivedClassInit();

	private static native int[] initCustomClass(long handle, Inventor object,
			boolean registerWithNative, String className, int cachedStackIndex,
			int cachedElemKey);

	private static native long ctorImpl();

	@Override
	protected void init(SoState state)
	{
		// A null state reaches initImpl as ZeroHandle.
		initImpl(getNativeResourceHandle(), state != null ? state.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void initImpl(long nativeHandle, long state);

	protected PoMeshElement()
	{
		// Order matters: this(...) makes the native element, so initCustomClass gets a valid
		// handle. The stack index and element key returned in vals are then cached per runtime
		// class for later instances.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class<? extends com.calnedor.inventor.elements.SoElement> clazz = getClass();
		int[] vals = initCustomClass(getNativeResourceHandle(), this, NativeTypeMap.processCustomClass(clazz),
				   NativeTypeMap.getNativeTypeName(clazz), ElementManager.getSavedClassStackIndex(clazz),
				   ElementManager.getSavedClassElementKey(clazz));
		ElementManager.saveClassStackIndex(clazz, vals[0]);
		ElementManager.saveClassElementKey(clazz, vals[1]);
	}

	private static native long getMesh1DImpl(long state);

	public static PbMesh1D getMesh1D(SoState state)
	{
		// Four getters read the same element through different native calls. Each one wraps the
		// returned handle as the class it names, so the caller chooses the dimension it expects.
		return ObjectManager.getManagedObjectFor(PbMesh1D.class, getMesh1DImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	private static native long getMesh2DImpl(long state);

	public static PbMesh2D getMesh2D(SoState state)
	{
		return ObjectManager.getManagedObjectFor(PbMesh2D.class, getMesh2DImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	private static native long getMesh3DImpl(long state);

	public static PbMesh3D getMesh3D(SoState state)
	{
		return ObjectManager.getManagedObjectFor(PbMesh3D.class, getMesh3DImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	private static native long getMeshImpl(long state);

	public static PbMesh getMesh(SoState state)
	{
		// getMesh wraps the handle as the base type PbMesh rather than as a specific dimension.
		return ObjectManager.getManagedObjectFor(PbMesh.class, getMeshImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle));
	}

	private static native void setImpl(long state, long node, long mesh);

	/**
	 * The compiler picks the overload from the declared type of the mesh argument: PbMesh1D goes
	 * to setImpl, PbMesh2D to setImpl1 and PbMesh3D to setImpl2. A null mesh, node or state is
	 * sent as ZeroHandle.
	 */
	public static void set(SoState state, SoNode node, PbMesh1D mesh)
	{
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, mesh != null ? mesh.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void setImpl1(long state, long node, long mesh);

	public static void set(SoState state, SoNode node, PbMesh2D mesh)
	{
		setImpl1(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, mesh != null ? mesh.getNativeResourceHandle() : ZeroHandle);
	}

	private static native void setImpl2(long state, long node, long mesh);

	public static void set(SoState state, SoNode node, PbMesh3D mesh)
	{
		setImpl2(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, mesh != null ? mesh.getNativeResourceHandle() : ZeroHandle);
	}

	private static native int getClassStackIndexImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}
}
