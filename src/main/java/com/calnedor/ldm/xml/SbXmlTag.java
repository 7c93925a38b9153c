/*
 * Wraps a native XML header tag in a Java object. createHandleForNativeResource picks its handle
 * by constructor command: a nested handle that frees the native tag through JNI, or the shared
 * plain handle.
 */
package com.calnedor.ldm.xml;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.inventor.Inventor;
import com.calnedor.ldm.internal.JarInitializer;
import com.calnedor.ldm.internal.JniInitializer;

/**
 * A tag of the XML header of an LDM file, as returned by SoLDMReader.getXmlTag; it is useful only
 * as a native handle.
 */
public class SbXmlTag extends Inventor {

	static {
		JarInitializer.checkInit();
	}

	private final static class NativeResourceHandle extends
			DeletableNativeResourceHandle {

		static {
			// Runs the package's JNI initializer before deleteNativeHandleImpl can be called.
			JniInitializer.checkInit();
		}

		private native static void deleteNativeHandleImpl(long handle);

		public NativeResourceHandle(Inventor inventor, long nativeHandle,
				ConstructorCommand command) {
			super(inventor, nativeHandle, command);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			// Frees the native tag through the JNI method.
			deleteNativeHandleImpl(nativeHandle);
		}

	}

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand command, long nativeHandle) {
		// Only CreateInstance gets the deleting nested handle; every other command gets the plain
		// com.calnedor.internal handle.
		if (command == ConstructorCommand.CreateInstance)
			return new NativeResourceHandle(this, nativeHandle, command);
		return new com.calnedor.internal.NativeResourceHandle(
				this, nativeHandle, command);
	}

	protected SbXmlTag(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
	}
}
