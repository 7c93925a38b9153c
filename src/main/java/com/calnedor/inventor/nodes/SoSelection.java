/*
 * Java wrapper for a native separator node that keeps a list of selected paths under a policy
 * field. Each public method takes this node's native handle and forwards it to a matching static
 * native method. Node and path arguments are passed as their own native handles, with null turned
 * into Inventor.ZeroHandle, and path results are wrapped back into SoPath objects through
 * ObjectManager. Callbacks come in add/remove pairs whose one-argument forms pass null user data,
 * and the pick filter is a single setter whose shorter forms default callOnce to true.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.callbacks.SoSelectionClassCB;
import com.calnedor.inventor.misc.callbacks.SoSelectionPathCB;
import com.calnedor.inventor.misc.callbacks.SoSelectionPickCB;

import java.util.Vector;

public class SoSelection extends SoSeparator {

	/**
	 * Policy codes are read from native getters when the enum class initializes. valueOf(int) maps
	 * a native code back to its constant, so values read from the policy field round-trip through
	 * these codes rather than through ordinals.
	 */
	public enum Policies implements IntegerValuedEnum {
		SINGLE(getSINGLE()),

		TOGGLE(getTOGGLE()),

		SHIFT(getSHIFT()),
		DISABLE(getDISABLE());

		public static Policies valueOf(final int value) {
			return IntegerValuedEnumHelper.fromIntValue(Policies.class, value);
		}
		public int getValue() {return value;}
		private final int value;
		private Policies(final int v) {value=v;}

		private static native int getTOGGLENative();
		private static int getTOGGLE() {
			JniInitializer.checkInit();
			return getTOGGLENative();
		}

		private static native int getSHIFTNative();
		private static int getSHIFT() {
			JniInitializer.checkInit();
			return getSHIFTNative();
		}

		private static native int getDISABLENative();
		private static int getDISABLE() {
			JniInitializer.checkInit();
			return getDISABLENative();
		}

		private static native int getSINGLENative();
		private static int getSINGLE() {
			JniInitializer.checkInit();
			return getSINGLENative();
		}
	}

	public final SoSFEnum<SoSelection.Policies> policy;

	private native static void addChangeCallbackImpl(long resourceHandle, SoSelectionClassCB callback, Object userData);
	/**
	 * Passes null as the user data; pair it with the one-argument removeChangeCallback so the same
	 * callback and null pair is sent back.
	 */
	public void addChangeCallback(final SoSelectionClassCB callback) {
		addChangeCallback(callback, null);
	}
	/**
	 * userData goes to native code unchanged, together with the callback and this node's handle;
	 * the selection, deselection, start and finish registrations below follow the same pattern.
	 */
	public void addChangeCallback(final SoSelectionClassCB callback, final Object userData) {
		addChangeCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void removeChangeCallbackImpl(long resourceHandle, SoSelectionClassCB callback, Object userData);
	/**
	 * Forwards the callback with null user data, the same pair that the one-argument
	 * addChangeCallback registers.
	 */
	public void removeChangeCallback(final SoSelectionClassCB callback) {
		removeChangeCallback(callback, null);
	}
	public void removeChangeCallback(final SoSelectionClassCB callback, final Object userData) {
		removeChangeCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	/**
	 * Selection and deselection callbacks use the path callback type SoSelectionPathCB, while
	 * change, start and finish callbacks use SoSelectionClassCB.
	 */
	private native static void addSelectionCallbackImpl(long resourceHandle, SoSelectionPathCB callback, Object userData);
	public void addSelectionCallback(final SoSelectionPathCB callback) {
		addSelectionCallback(callback, null);
	}
	public void addSelectionCallback(final SoSelectionPathCB callback, final Object userData) {
		addSelectionCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void removeSelectionCallbackImpl(long resourceHandle, SoSelectionPathCB callback, Object userData);
	public void removeSelectionCallback(final SoSelectionPathCB callback) {
		removeSelectionCallback(callback, null);
	}
	public void removeSelectionCallback(final SoSelectionPathCB callback, final Object userData) {
		removeSelectionCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void addDeselectionCallbackImpl(long resourceHandle, SoSelectionPathCB callback, Object userData);
	public void addDeselectionCallback(final SoSelectionPathCB callback) {
		addDeselectionCallback(callback, null);
	}
	public void addDeselectionCallback(final SoSelectionPathCB callback, final Object userData) {
		addDeselectionCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void removeDeselectionCallbackImpl(long resourceHandle, SoSelectionPathCB callback, Object userData);
	public void removeDeselectionCallback(final SoSelectionPathCB callback) {
		removeDeselectionCallback(callback, null);
	}
	public void removeDeselectionCallback(final SoSelectionPathCB callback, final Object userData) {
		removeDeselectionCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void addStartCallbackImpl(long resourceHandle, SoSelectionClassCB callback, Object userData);
	public void addStartCallback(final SoSelectionClassCB callback) {
		addStartCallback(callback, null);
	}
	public void addStartCallback(final SoSelectionClassCB callback, final Object userData) {
		addStartCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void removeStartCallbackImpl(long resourceHandle, SoSelectionClassCB callback, Object userData);
	public void removeStartCallback(final SoSelectionClassCB callback) {
		removeStartCallback(callback, null);
	}
	public void removeStartCallback(final SoSelectionClassCB callback, final Object userData) {
		removeStartCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void addFinishCallbackImpl(long resourceHandle, SoSelectionClassCB callback, Object userData);
	public void addFinishCallback(final SoSelectionClassCB callback) {
		addFinishCallback(callback, null);
	}
	public void addFinishCallback(final SoSelectionClassCB callback, final Object userData) {
		addFinishCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	private native static void removeFinishCallbackImpl(long resourceHandle, SoSelectionClassCB callback, Object userData);
	public void removeFinishCallback(final SoSelectionClassCB callback) {
		removeFinishCallback(callback, null);
	}
	public void removeFinishCallback(final SoSelectionClassCB callback, final Object userData) {
		removeFinishCallbackImpl(getNativeResourceHandle(), callback, userData);
	}

	/**
	 * Unlike the add/remove pairs, the pick filter is set rather than added, and it carries an
	 * extra callOnce flag.
	 */
	private native static void setPickFilterCallbackImpl(long resourceHandle, SoSelectionPickCB callback, Object userData, boolean callOnce);
	/**
	 * Both shorter overloads fix callOnce at true; only the three-argument form can pass false.
	 */
	public void setPickFilterCallback(final SoSelectionPickCB callback) {
		setPickFilterCallback(callback, null, true);
	}
	public void setPickFilterCallback(final SoSelectionPickCB callback, final Object userData) {
		setPickFilterCallback(callback, userData, true);
	}
	public void setPickFilterCallback(final SoSelectionPickCB callback, final Object userData, boolean callOnce) {
		setPickFilterCallbackImpl(getNativeResourceHandle(), callback, userData, callOnce);
	}

	private native static void toggleImpl(long resourceHandle, long pathHandle);
	/**
	 * A null path is sent as Inventor.ZeroHandle instead of throwing, so the native side decides
	 * what null means. select, deselect and isSelected below convert node and path arguments the
	 * same way.
	 */
	public void toggle(SoPath path) {
		toggleImpl(getNativeResourceHandle(), (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static void toggleImpl1(long resourceHandle, long nodeHandle);
	/**
	 * The node overload goes to a separate native entry point from the path version.
	 */
	public void toggle(SoNode node) {
		toggleImpl1(getNativeResourceHandle(), (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static void selectImpl1(long resourceHandle, long nodeHandle);
	public void select(SoNode node) {
		selectImpl1(getNativeResourceHandle(), (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static void selectImpl(long resourceHandle, long pathHandle);
	public void select(SoPath path) {
		selectImpl(getNativeResourceHandle(), (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static boolean isSelectedImpl1(long resourceHandle, long nodeHandle);
	/**
	 * Returns the native answer directly; for a null node the native side receives ZeroHandle.
	 */
	public boolean isSelected(SoNode node) {
		return isSelectedImpl1(getNativeResourceHandle(), (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static boolean isSelectedImpl(long resourceHandle, long pathHandle);
	public boolean isSelected(SoPath path) {
		return isSelectedImpl(getNativeResourceHandle(), (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static void deselectImpl2(long resourceHandle, long nodeHandle);
	public void deselect(SoNode node) {
		deselectImpl2(getNativeResourceHandle(), (node != null) ? node.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static void deselectImpl(long resourceHandle, long pathHandle);
	public void deselect(SoPath path) {
		deselectImpl(getNativeResourceHandle(), (path != null) ? path.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

	private native static void deselectImpl1(long resourceHandle, int index);
	/**
	 * Removes an entry by its position in the selection list rather than by node or path. The
	 * index is forwarded without a Java-side range check, and getNumSelected gives the current
	 * list size.
	 */
	public void deselect(int index) {
		deselectImpl1(getNativeResourceHandle(), index);
	}

	private native static void deselectAllImpl(long resourceHandle);
	public void deselectAll() {
		deselectAllImpl(getNativeResourceHandle());
	}

	private native static int getNumSelectedImpl(long resourceHandle);
	public int getNumSelected() {
		return getNumSelectedImpl(getNativeResourceHandle());
	}

	private native static long[] getListImpl(long resourceHandle);
	/**
	 * Native code returns the selected paths as an array of handles, which toVector converts into
	 * a Vector of SoPath.
	 */
	public Vector<SoPath> getList() {
		Vector<SoPath> list = null;
		long[] items = getListImpl(getNativeResourceHandle());
		return toVector(SoPath.class, items);
	}

	private native static long getPathImpl(long resourceHandle, int index);
	/**
	 * Looks up one selected path by index and wraps the returned native handle through
	 * ObjectManager; getValueAt below does the same through its own native entry point.
	 */
	public SoPath getPath(int index) {
		return ObjectManager.getManagedObjectFor(SoPath.class, getPathImpl(getNativeResourceHandle(), index));
	}

	private native static long getValueAtImpl(long resourceHandle, int index);
	public SoPath getValueAt(int index) {
		return ObjectManager.getManagedObjectFor(SoPath.class, getValueAtImpl(getNativeResourceHandle(), index));
	}

	private native static void setPickMatchingImpl(long resourceHandle, boolean flag);
	/**
	 * Pass-through setter; isPickMatching reads the same native setting back.
	 */
	public void setPickMatching(boolean flag) {
		setPickMatchingImpl(getNativeResourceHandle(), flag);
	}

	private native static boolean isPickMatchingImpl(long resourceHandle);
	public boolean isPickMatching() {
		return isPickMatchingImpl(getNativeResourceHandle());
	}

	private native static void setPickRadiusImpl(long resourceHandle, float radius);
	/**
	 * The radius is forwarded as given, with no Java-side range check; getPickRadius reads it back
	 * from native code.
	 */
	public void setPickRadius(float radius) {
		setPickRadiusImpl(getNativeResourceHandle(), radius);
	}

	private native static float getPickRadiusImpl(long resourceHandle);
	public float getPickRadius() {
		return getPickRadiusImpl(getNativeResourceHandle());
	}

	private native static long ctorImpl();

	/**
	 * super first runs SoSeparator's field binding. This constructor then binds the policy enum
	 * field by name, with Policies as its value type.
	 */
	protected SoSelection(final Inventor.ConstructorCommand cc, final long existingHandle) {
		super(cc, existingHandle);
		initializeFields();
		policy = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "policy"), Policies.class);
	}

	public SoSelection() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private native static long ctorImpl1(int approxNumChildren);
	/**
	 * approxNumChildren goes to a separate native constructor; the resulting handle then takes the
	 * same path as in the default constructor.
	 */
	public SoSelection(int approxNumChildren) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(approxNumChildren));
	}

	static native String getClassTypeId();
}
