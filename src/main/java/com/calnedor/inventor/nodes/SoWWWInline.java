/*
 * Wraps a native inline node that loads a child scene from a URL, with fields for the bounding box
 * center and size, the URL name and an alternate representation. Per-node methods pass this node's
 * handle to native code to request, cancel and query URL data and to set or read the loaded child.
 * Static methods take no handle and change settings shared by all inlines: bounding box visibility
 * and color, read-as-SoFile mode and the fetch URL callback.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.fields.SoSFVec3f;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.callbacks.SoWWWInlineFetchURLCB;

public class SoWWWInline extends SoNode {

	public enum BboxVisibilities implements IntegerValuedEnum {
		/**
		 * Each constant's integer is read from native code when the enum class loads. The getters
		 * call JniInitializer.checkInit first, so the read happens only after native setup.
		 */
		NEVER(getNEVER()), UNTIL_LOADED(getUNTILLOADED()), ALWAYS(getALWAYS());

		private static int getALWAYS() {
			JniInitializer.checkInit();
			return getALWAYSNative();
		}

		private static int getUNTILLOADED() {
			JniInitializer.checkInit();
			return getUNTILLOADEDNative();
		}

		private static int getNEVER() {
			JniInitializer.checkInit();
			return getNEVERNative();
		}

		public static BboxVisibilities valueOf(int i) {
			// Converts a native integer back to a constant; getBoundingBoxVisibility uses it to
			// turn the native value into an enum.
			return IntegerValuedEnumHelper.fromIntValue(BboxVisibilities.class, i);
		}

		private BboxVisibilities(int value) {
			this.value = value;
		}

		private int value;

		@Override
		public int getValue() {
			return value;
		}
		
		private static native int getNEVERNative();
		private static native int getUNTILLOADEDNative();
		private static native int getALWAYSNative();
	}

	// Java-side reference to the registered fetch URL callback.
	private static SoWWWInlineFetchURLCB callback;
	
	/**
	 * Sets the fetch URL callback function and its callback data.
	 */
	public static void setFetchURLCallBack(SoWWWInlineFetchURLCB cb, Object data) {
		// Storing cb in a static field before native registration keeps the Java callback object
		// strongly reachable. Only the last registration is kept, and data is not held on the Java
		// side.
		callback = cb;
		setNativeFetchURLCallBack(cb, data);
	}
	
	private static native void setNativeFetchURLCallBack(SoWWWInlineFetchURLCB cb, Object data);

	private static native boolean getReadAsSoFileImpl();
	
	private static native void cancelURLDataRequestImpl(long handle);
	
	private static native void setChildDataImpl(long handle, long child);
	
	private static native long getChildDataImpl(long handle);
	
	private static native void setReadAsSoFileImpl(boolean flag);
	
	private static native boolean isURLDataRequestedImpl(long handle);
	
	private static native long copyChildrenImpl(long handle);
	
	private static native String getFullURLNameImpl(long handle);
	
	private static native void setFullURLNameImpl(long handle, String str);
	
	private static native long ctorImpl();
	
	private static native void requestURLDataImpl(long handle);
	
	private static native boolean isURLDataHereImpl(long handle);
	
	private static native int getBoundingBoxVisibilityImpl();
	
	private static native void setBoundingBoxVisibilityImpl(int visibility);
	
	private static native void getBoundingBoxColorImpl(float[] buf);
	
	private static native void setBoundingBoxColorImpl(float[] bufOrNull);
	
	protected SoWWWInline(Inventor.ConstructorCommand command, long handle) {
		super(command, handle);
		initializeFields();
		bboxCenter = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "bboxCenter"));
		bboxSize = ObjectManager.getManagedObjectFor(SoSFVec3f.class, getFieldHandle(getNativeResourceHandle(), "bboxSize"));
		name = ObjectManager.getManagedObjectFor(SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "name"));
		alternateRep = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "alternateRep"));
	}

	static native String getClassTypeId();

	/**
	 * Returns the full URL name of this inline node.
	 */
	public String getFullURLName() {
		return getFullURLNameImpl(getNativeResourceHandle());
	}

	public static void setBoundingBoxVisibility(BboxVisibilities boundingBoxVisibility) {
		// This is static, so it applies to every inline rather than one node. The enum's integer
		// is sent, so a null argument throws NullPointerException before native code runs.
		setBoundingBoxVisibilityImpl(boundingBoxVisibility.getValue());
	}

	/**
	 * Gets the bounding box visibility flag.
	 */
	public static BboxVisibilities getBoundingBoxVisibility() { return BboxVisibilities.valueOf(getBoundingBoxVisibilityImpl()); }

	/**
	 * Returns a copy of the children.
	 */
	public SoGroup copyChildren() {
		// The native call yields a handle to a group holding the copied children, which
		// ObjectManager wraps as an SoGroup.
		return ObjectManager.getManagedObjectFor(SoGroup.class, copyChildrenImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets a global flag for all inlines, such that they are read as SoFile
	 * objects.
	 */
	public static void setReadAsSoFile(boolean flag) {
		setReadAsSoFileImpl(flag);
	}

	/**
	 * Returns true if URL data is currently available for addition to the
	 * scene graph.
	 */
	public boolean isURLDataHere() {
		return isURLDataHereImpl(getNativeResourceHandle());
	}

	public SoWWWInline() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public static SbColor getBoundingBoxColor() {
		// A fresh SbColor is allocated on each call and its array is filled in place by native
		// code. Changing the returned object does not affect the global color unless it is passed
		// to setBoundingBoxColor.
		SbColor ret = new SbColor();
		getBoundingBoxColorImpl(ret.array);
		return ret;
	}
	
	/**
	 * Sets the bounding box color.
	 */
	public static void setBoundingBoxColor(SbColor boundingBoxColor) {
		// A null color is sent as a null array; otherwise the color's own array is handed to
		// native code.
		setBoundingBoxColorImpl(boundingBoxColor != null ? boundingBoxColor.array : null);
	}

	public void cancelURLDataRequest() {
		cancelURLDataRequestImpl(getNativeResourceHandle());
	}

	/**
	 * Returns true if URL data has been requested.
	 */
	public boolean isURLDataRequested() {
		return isURLDataRequestedImpl(getNativeResourceHandle());
	}

	public void setChildData(SoNode child) {
		long childHandle;
		// A null child is sent as Inventor.ZeroHandle, so native code receives a zero handle
		// instead of Java dereferencing null.
		if (child != null) {
			childHandle = child.getNativeResourceHandle();
		} else {
			childHandle = Inventor.ZeroHandle;
		}
		setChildDataImpl(getNativeResourceHandle(), childHandle);
	}

	/**
	 * Returns a global flag for all inlines, such that they are read as SoFile
	 * objects.
	 */
	public static boolean getReadAsSoFile() {
		return getReadAsSoFileImpl();
	}

	/**
	 * Returns the child data node.
	 */
	public SoNode getChildData() {
		return ObjectManager.getManagedObjectFor(SoNode.class, getChildDataImpl(getNativeResourceHandle()));
	}

	/**
	 * Sets the full URL name of this inline node.
	 */
	public void setFullURLName(String str) {
		setFullURLNameImpl(getNativeResourceHandle(), str);
	}

	public void requestURLData() {
		// Asks native code to start fetching this node's URL data. isURLDataRequested and
		// isURLDataHere report its state, and cancelURLDataRequest stops it.
		requestURLDataImpl(getNativeResourceHandle());
	}

	public final SoSFVec3f bboxCenter;
	public final SoSFVec3f bboxSize;
	public final SoSFFilePathString name;
	public final SoSFNode alternateRep;
	
}
