/*
 * Gives Java access to the native element that holds the current volume data in a traversal state.
 * The two set overloads differ only by an optional volume-to-world matrix, and getVolumeData wraps
 * the stored handle back into a Java volume-data node. Only a handle-based constructor exists, so
 * this class does no custom-class registration.
 */
package com.calnedor.volumeviz.elements;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.ldm.elements.SoDataSetElement;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.nodes.SoVolumeData;

public class SoVolumeDataElement extends SoDataSetElement {
	static {
		JarInitializer.checkInit();
	}

	private static native void getVolumeDataImpl(long state, long[] output);

	private static native void setImpl(long state, long node, long vol);

	/**
	 * Like setImpl, but it also takes the matrix's float array.
	 */
	private static native void setImpl1(long state, long node, long vol, float[] volToWorld);

	protected SoVolumeDataElement(ConstructorCommand command, long nativeResourceHandle) {
		super(command, nativeResourceHandle);
		initializeFields();
	}

	public static void set(SoState state, SoNode node, SoVolumeData vol, SbMatrix volToWorld) {
		// A null matrix is sent as a null array, while null state, node or volume become
		// ZeroHandle.
		setImpl1(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, vol != null ? vol.getNativeResourceHandle() : ZeroHandle, volToWorld != null ? volToWorld.array : null);
	}

	public static void set(SoState state, SoNode node, SoVolumeData vol) {
		setImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, node != null ? node.getNativeResourceHandle() : ZeroHandle, vol != null ? vol.getNativeResourceHandle() : ZeroHandle);
	}

	public static SoVolumeData getVolumeData(SoState state) {
		final long output[] = new long[1];
		// Native code writes the volume-data handle into slot 0, which is then wrapped.
		getVolumeDataImpl(state != null ? state.getNativeResourceHandle() : ZeroHandle, output);
		return ObjectManager.getManagedObjectFor(SoVolumeData.class, output[0]);
	}
}
