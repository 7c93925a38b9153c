/*
 * Wraps a native scene-graph action and exposes it to Java. Each instance method passes the handle
 * from getNativeResourceHandle to a static native function. Java wrapper arguments become handles,
 * with ZeroHandle standing for null. Native results come back as wrappers through ObjectManager or
 * toVector, or as enum constants through IntegerValuedEnumHelper. The three nested enums take
 * their integer values from native getters while the enum classes initialize, and
 * createHandleForNativeResource decides which handle type, and so which delete path, an instance
 * gets.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.SoSceneManager;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Vector;

public abstract class SoAction extends Inventor {

	/**
	 * Holds a Java reference to the last scene manager passed to setSceneManager, so that wrapper
	 * stays reachable for as long as this action is reachable, while the native side keeps only
	 * its handle.
	 */
	private SoSceneManager m_mgr_setSceneManager;

	private static native int getPipeIdImpl(long thisHandle);

	private static native boolean isBeingAppliedImpl(long thisHandle);

	private static native int getDistribModeImpl(long thisHandle);

	private static native void setUpStateImpl(long thisHandle);

	private static native int getWhatAppliedToImpl(long thisHandle);

	private static native void postDelayedTraversalImpl(long thisHandle);

	private static native void setSceneManagerImpl(long thisHandle, long sceneManagerHandle);

	private static native long getSceneManagerImpl(long thisHandle);

	private static native void forwardTraversalImpl(long thisHandle, long nodeHandle);

	private static native boolean preDelayedTraversalImpl(long thisHandle);

	private static native long getNodeAppliedToImpl(long thisHandle);

	private static native void traverseImpl(long thisHandle, long nodeHandle);

	private static native long[] getOriginalPathListAppliedToImpl(long thisHandle);

	private static native boolean isLastPathListAppliedToImpl(long thisHandle);

	private static native int getPathCodeImpl(long thisHandle, Object[] indices);

	private static native long getPathAppliedToImpl(long thisHandle);

	private static native long getStateImpl(long thisHandle);

	private static native long getCurPathImpl(long thisHandle);

	private static native boolean hasTerminatedImpl(long thisHandle);

	private static native long[] getPathListAppliedToImpl(long thisHandle);

	private static native void nullActionImpl(long actionHandle, long nodeHandle);

	private static native void invalidateStateImpl(long thisHandle);

	private static native void clearApplyResultImpl(long thisHandle);

	private static native void stopActionInBranchImpl(long thisHandle);

	private static native void setPipeIdImpl(long thisHandle, int pipeId);

	private static native void applyImpl(long thisHandle, long nodeArg);

	private static native void applyImpl1(long thisHandle, long pathArg);

	private static native void useAlternateRepImpl(long thisHandle, boolean alternateRep);

	private static native boolean isUsingAlternateRepImpl(long thisHandle);

	private static native boolean getContinueActionInBranchFlagImpl(long thisHandle);

	private static native void resetContinueActionInBranchFlagImpl(long thisHandle);

	/**
	 * Each constant's integer comes from a native getter during enum class initialization. Every
	 * getter calls JniInitializer.checkInit before its native call, so the first use of the enum
	 * works even if no native call has happened yet.
	 */
	public enum DistribModes implements IntegerValuedEnum {
		LOCAL_ONLY(getLOCALONLY()),
		CLUSTER_ONLY(getCLUSTERONLY()),
		ALL(getALL());

		private static native int getLOCALONLYNative();

		private static int getLOCALONLY() {
			JniInitializer.checkInit();
			return getLOCALONLYNative();
		}

		/**
		 * Overloads the built-in valueOf(String) to look up a constant by its native integer
		 * through IntegerValuedEnumHelper, using the values stored by getValue.
		 */
		public static DistribModes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(DistribModes.class, value);
		}

		private static native int getCLUSTERONLYNative();

		private static int getCLUSTERONLY() {
			JniInitializer.checkInit();
			return getCLUSTERONLYNative();
		}

		private static native int getALLNative();

		private static int getALL() {
			JniInitializer.checkInit();
			return getALLNative();
		}

		private int value;

		private DistribModes(int i) {
			value = i;
		}

		@Override
		public int getValue() {
			return value;
		}
	}

	/**
	 * Result holder for getPathCode, pairing the path code with the index buffer the native call
	 * hands back. The static block runs the native initialization when the class is first used.
	 */
	public static class PathIndices {

		static {
			JniInitializer.checkInit();
		}

		/**
		 * A view of native memory whose byte order is set to the platform's before it is wrapped;
		 * null when the native call left no buffer.
		 */
		public IntBuffer indices;

		@SuppressWarnings("hiding")
		public SoAction.PathCodes returnedValue;

	}

	/**
	 * Same pattern as DistribModes; getWhatAppliedTo maps its native integer to one of these
	 * constants.
	 */
	public enum AppliedCodes implements IntegerValuedEnum {
		NODE(getNODE()),
		PATH(getPATH()),
		PATH_LIST(getPATHLIST());

		private static native int getNODENative();

		private static int getNODE() {
			JniInitializer.checkInit();
			return getNODENative();
		}

		public static AppliedCodes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(AppliedCodes.class, value);
		}

		private static native int getPATHLISTNative();

		private static int getPATHLIST() {
			JniInitializer.checkInit();
			return getPATHLISTNative();
		}

		private static native int getPATHNative();

		private static int getPATH() {
			JniInitializer.checkInit();
			return getPATHNative();
		}

		private int value;

		private AppliedCodes(int i) {
			value = i;
		}

		@Override
		public int getValue() {
			return value;
		}
	}

	/**
	 * Same pattern as DistribModes; getPathCode maps its native integer to one of these constants
	 * and stores it in PathIndices.returnedValue.
	 */
	public enum PathCodes implements IntegerValuedEnum {
		NO_PATH(getNOPATH()),
		IN_PATH(getINPATH()),
		BELOW_PATH(getBELOWPATH()),
		OFF_PATH(getOFFPATH());

		private static native int getOFFPATHNative();

		private static int getOFFPATH() {
			JniInitializer.checkInit();
			return getOFFPATHNative();
		}

		public static PathCodes valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(PathCodes.class, value);
		}

		private static native int getBELOWPATHNative();

		private static int getBELOWPATH() {
			JniInitializer.checkInit();
			return getBELOWPATHNative();
		}

		private static native int getINPATHNative();

		private static int getINPATH() {
			JniInitializer.checkInit();
			return getINPATHNative();
		}

		private static native int getNOPATHNative();

		private static int getNOPATH() {
			JniInitializer.checkInit();
			return getNOPATHNative();
		}

		private int value;

		private PathCodes(int i) {
			value = i;
		}

		@Override
		public int getValue() {
			return value;
		}
	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand ctorCmd, long nativeHandle) {
		// Only a wrapper that created its native object with CreateInstance gets the nested
		// deletable handle, whose delete calls the native destructor. Every other constructor
		// command gets the shared handle type from the internal package.
		if(ctorCmd != ConstructorCommand.CreateInstance) {
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, ctorCmd);
		} else {
			return new NativeResourceHandle(this, nativeHandle, ctorCmd);
		}
	}

	/**
	 * Handle type used only for CreateInstance objects. The static block makes sure the native
	 * library is ready before deleteNativeHandleImpl can be called.
	 */
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle {

		static {
			JniInitializer.checkInit();
		}

		private static native void deleteNativeHandleImpl(long SoActionHandle);

		/**
		 * Creates a new NativeResourceHandle.
		 *
		 * @param parentNode       the wrapper instance that owns this handle.
		 * @param nativeHandle     the native handle for the native resource.
		 * @param ctorCmd          the constructor command.
		 */
		public NativeResourceHandle(Inventor parentNode, long nativeHandle, ConstructorCommand ctorCmd) {
			super(parentNode, nativeHandle, ctorCmd);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			// Passes the raw handle to the native delete; the base class decides when this runs.
			deleteNativeHandleImpl(nativeHandle);
		}
	}

	/**
	 * Subclasses pass their own command and handle through here. That command is what later picks
	 * the handle type in createHandleForNativeResource.
	 */
	protected SoAction(ConstructorCommand ctorCmd, long SoActionHandle) {
		super(ctorCmd, SoActionHandle);
		initializeFields();
	}

	static native String getClassTypeId();

	public void useAlternateRep(boolean alternateRep) {
		useAlternateRepImpl(getNativeResourceHandle(), alternateRep);
	}

	public void resetContinueActionInBranchFlag() {
		resetContinueActionInBranchFlagImpl(getNativeResourceHandle());
	}

	public boolean getContinueActionInBranchFlag() {
		return getContinueActionInBranchFlagImpl(getNativeResourceHandle());
	}

	public boolean isUsingAlternateRep() {
		return isUsingAlternateRepImpl(getNativeResourceHandle());
	}

	/**
	 * toVector turns each returned native handle into a SoPath wrapper, keeping the native order.
	 */
	public Vector<SoPath> getOriginalPathListAppliedTo() {
		long[] nativeHandlesArray = null;
		nativeHandlesArray = getOriginalPathListAppliedToImpl(getNativeResourceHandle());
		return toVector(SoPath.class, nativeHandlesArray);
	}

	public boolean hasTerminated() {
		return hasTerminatedImpl(getNativeResourceHandle());
	}

	public boolean isLastPathListAppliedTo() {
		return isLastPathListAppliedToImpl(getNativeResourceHandle());
	}

	public void stopActionInBranch() {
		stopActionInBranchImpl(getNativeResourceHandle());
	}

	/**
	 * A null node is sent as ZeroHandle rather than raising a Java exception; what the native side
	 * does with it is up to that side.
	 */
	public void apply(SoNode nodeArg) {
		applyImpl(getNativeResourceHandle(), (nodeArg != null ? nodeArg.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Builds the result in two parts: the path code from the native return value, and the indices
	 * from a buffer the native call puts into an out-parameter slot.
	 */
	public PathIndices getPathCode() {
		PathIndices result = new PathIndices();
		// A one-element array serves as the out-parameter, because a Java method can return only
		// one value; slot 0 stays null if the native side supplies no buffer.
		ByteBuffer[] returnBuffers = new ByteBuffer[1];
		result.returnedValue = IntegerValuedEnumHelper.fromIntValue(SoAction.PathCodes.class, getPathCodeImpl(getNativeResourceHandle(), returnBuffers));
		// A new ByteBuffer reads big-endian by default, and asIntBuffer copies the order in effect
		// at that moment. Setting the native order first makes a native-written int 1 read back as
		// 1 on a little-endian machine, not 16777216.
		if(returnBuffers[0] != null) returnBuffers[0].order(ByteOrder.nativeOrder());
		result.indices = (returnBuffers[0] != null ? returnBuffers[0].asIntBuffer() : null);
		return result;
	}

	public SoState getState() {
		return ObjectManager.getManagedObjectFor(SoState.class, getStateImpl(getNativeResourceHandle()));
	}

	/**
	 * Path counterpart of apply(SoNode), with the same null-to-ZeroHandle rule, but it goes
	 * through the separate native entry applyImpl1.
	 */
	public void apply(SoPath pathArg) {
		applyImpl1(getNativeResourceHandle(), (pathArg != null ? pathArg.getNativeResourceHandle() : ZeroHandle));
	}

	public void invalidateState() {
		invalidateStateImpl(getNativeResourceHandle());
	}

	public void clearApplyResult() {
		clearApplyResultImpl(getNativeResourceHandle());
	}

	public void traverse(SoNode root) {
		traverseImpl(getNativeResourceHandle(), (root != null ? root.getNativeResourceHandle() : ZeroHandle));
	}

	public SoPath getCurPath() {
		return ObjectManager.getManagedObjectFor(SoPath.class, getCurPathImpl(getNativeResourceHandle()));
	}

	/**
	 * Static so it can be passed any action. Either argument may be null, and each null is sent as
	 * ZeroHandle.
	 */
	public static void nullAction(SoAction action, SoNode root) {
		nullActionImpl((action != null ? action.getNativeResourceHandle() : ZeroHandle), (root != null ? root.getNativeResourceHandle() : ZeroHandle));
	}

	public boolean isBeingApplied() {
		return isBeingAppliedImpl(getNativeResourceHandle());
	}

	/**
	 * Converts the native mode integer back to a constant using the values fetched when
	 * DistribModes initialized.
	 */
	public DistribModes getDistribMode() {
		return IntegerValuedEnumHelper.fromIntValue(SoAction.DistribModes.class, getDistribModeImpl(getNativeResourceHandle()));
	}

	public boolean preDelayedTraversal() {
		return preDelayedTraversalImpl(getNativeResourceHandle());
	}

	public SoSceneManager getSceneManager() {
		return ObjectManager.getManagedObjectFor(SoSceneManager.class, getSceneManagerImpl(getNativeResourceHandle()));
	}

	public void postDelayedTraversal() {
		postDelayedTraversalImpl(getNativeResourceHandle());
	}

	public void forwardTraversal(SoNode node) {
		forwardTraversalImpl(getNativeResourceHandle(), (node != null ? node.getNativeResourceHandle() : ZeroHandle));
	}

	public int getPipeId() {
		return getPipeIdImpl(getNativeResourceHandle());
	}

	public SoPath getPathAppliedTo() {
		return ObjectManager.getManagedObjectFor(SoPath.class, getPathAppliedToImpl(getNativeResourceHandle()));
	}

	/**
	 * The field is assigned before the native call, so the Java reference is kept even if that
	 * call throws. A null manager clears the field and sends ZeroHandle.
	 */
	public void setSceneManager(SoSceneManager scnMgr) {
		m_mgr_setSceneManager = scnMgr;
		setSceneManagerImpl(getNativeResourceHandle(), (scnMgr != null ? scnMgr.getNativeResourceHandle() : ZeroHandle));
	}

	/**
	 * Same conversion as getOriginalPathListAppliedTo, but from a different native list.
	 */
	public Vector<SoPath> getPathListAppliedTo() {
		long[] nativeHandlesArray = null;
		nativeHandlesArray = getPathListAppliedToImpl(getNativeResourceHandle());
		return toVector(SoPath.class, nativeHandlesArray);
	}

	public void setUpState() {
		setUpStateImpl(getNativeResourceHandle());
	}

	public AppliedCodes getWhatAppliedTo() {
		return IntegerValuedEnumHelper.fromIntValue(SoAction.AppliedCodes.class, getWhatAppliedToImpl(getNativeResourceHandle()));
	}

	public void setPipeId(int pipeId) {
		setPipeIdImpl(getNativeResourceHandle(), pipeId);
	}

	public SoNode getNodeAppliedTo() {
		return ObjectManager.getManagedObjectFor(SoNode.class, getNodeAppliedToImpl(getNativeResourceHandle()));
	}

}
