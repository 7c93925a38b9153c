/*
 * Wraps a native input object behind a handle and exposes its reading sources: byte or string
 * buffers, files opened or pushed by name, and URLs, which are read fully in Java and then handed
 * over as a byte buffer. Each instance method passes this object's native handle to a matching
 * native method. The directory list methods and path lookup are static and take no handle, so they
 * act on no single instance.
 */
package com.calnedor.inventor;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.internal.JniInitializer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SoInput extends Inventor {
	/**
	 * Static Handle class, used to hold the native resource handle (an object
	 * pointer).
	 */
	private final static class NativeResourceHandle
			extends DeletableNativeResourceHandle {
		static {
			/*
			 * Ensure JNI initializer has been run before any native methods are
			 * called.
			 */
			JniInitializer.checkInit();
		}

		private static native void deleteNativeHandleImpl(long nativeHandle);

		public NativeResourceHandle(Inventor instance, long nativeHandle,
				ConstructorCommand ctorCmd) {
			super(instance, nativeHandle, ctorCmd);
		}

		@Override
		protected void deleteNativeHandle(long nativeHandle) {
			deleteNativeHandleImpl(nativeHandle);
		}
	}

	/**
	 * Default separator used when splitting directory lists read from
	 * environment variables.
	 */
	public final static String DIRECTORIES_SEPARATOR = File.pathSeparator;

	private long nativBuff = 0;

	/**
	 * Holds the last object passed to setInputParameters, keeping it reachable from this instance
	 * while the native side uses its handle.
	 */
	private SoInputParameters m_inputParams;

	public SoInput() {
		// ctorImpl allocates a new native object, and CreateInstance makes the handle factory wrap
		// it in the deleting handle class.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * A constructor used to create a Java instance for an existing native
	 * resource
	 * 
	 * @param ctorCmd
	 *            the instance construction disposition of the Java instance
	 * @param nativeResource
	 *            the native resource handle of the native instance being
	 *            wrapped.
	 */
	protected SoInput(ConstructorCommand ctorCmd, long nativeResource) {
		super(ctorCmd, nativeResource);
		initializeFields();
	}

	public void setBuffer(final byte[] bytearray) {
		// A null array throws NullPointerException here, before any native call.
		setBufferImpl(getNativeResourceHandle(), bytearray, bytearray.length);
	}

	public void setBuffer(final byte[] bytearray, int numBytes) {
		// numBytes goes to the native side as given, with no check against the array's length.
		setBufferImpl(getNativeResourceHandle(), bytearray, numBytes);
	}

	private native void setBufferImpl(long nativeHandle, byte[] bytearray,
			int numBytes);

	public void setBuffer(String bytetring, int numBytes) {
		setBufferImpl2(getNativeResourceHandle(), bytetring, numBytes);
	}

	private native void setBufferImpl2(long nativeHandle, String bytetring,
			int numBytes);

	public boolean openURL(URL url) {
		if (url == null)
			return false;

		try (InputStream is = url.openStream()) {
			// The stream is closed when this block exits, whether the read succeeds or fails.

			if (is == null) {
				return false;
			}

			// The stream is read in chunks of up to READ_LEN bytes and appended to bytesBuff,
			// which starts at twice that size and grows as needed.
			final BufferedInputStream bis = new BufferedInputStream(is);
			final int READ_LEN = 4096;

			// tmp buff
			byte[] buff = new byte[READ_LEN];

			// File buff
			byte[] bytesBuff = new byte[READ_LEN * 2];

			int res = 0;
			int nextPos = 0;

			// read returns -1 at end of stream, which ends the loop; a positive count is appended.
			while ((res = bis.read(buff, 0, READ_LEN)) > 0) {
				if (nextPos + res > bytesBuff.length) {
					// Resize buffer
					final byte[] tempBuff = bytesBuff;
					// The buffer at least doubles, or grows to exactly fit if doubling is too
					// small: with 8192 bytes held and 4096 more read, 12288 exceeds 8192, so the
					// new size is max(16384, 12288) = 16384.
					bytesBuff = new byte[Math.max(bytesBuff.length << 1,
							nextPos + res)];
					// Only the nextPos bytes already filled are copied, not the whole old array.
					System.arraycopy(tempBuff, 0, bytesBuff, 0, nextPos);
				}
				System.arraycopy(buff, 0, bytesBuff, nextPos, res);
				nextPos += res;
			}

			// An empty stream returns false without touching the native buffer.
			if (nextPos <= 0) {
				return false;
			}

			// nextPos, not the array length, limits the native buffer, so the unused tail of
			// bytesBuff is ignored.
			setBuffer(bytesBuff, nextPos);

		} catch (IOException e) {
			// Read failures are reported on standard error and turn into a false result instead of
			// an exception.
			System.err.println(e.getClass().getName() + " in "
					+ this.getClass().getName() + ".openURL(" + url + ")");
			System.err.println(e.getMessage());
			return false;
		}

		// Success is whatever the native side reports for the buffer just set.
		return isValidBuffer();
	}

	private static native void updateReadPercentImpl(long nativeHandle,
			double newValue);

	private static native float getIVVersionImpl(long nativeHandle);

	private static native void setInputParametersImpl(long nativeHandle,
			long params);

	private static native boolean findAbsolutePathImpl(java.lang.String s,
			java.lang.String[] param_v);

	private static native long getInputParametersImpl(long nativeHandle);

	private static native java.lang.String getCurStringFileNameImpl(
			long nativeHandle);

	private static native java.lang.String getCurFileNameImpl(long nativeHandle);

	private static native java.lang.String getHeaderImpl(long nativeHandle);

	private static native int getNumBytesReadImpl(long nativeHandle);

	private static native void removeDirectoryImpl1(java.lang.String dir);

	private static native void addEnvDirectoriesFirstImpl1(
			java.lang.String envVarName, java.lang.String separators);

	private static native void addEnvDirectoriesLastImpl(
			java.lang.String envVarName, java.lang.String separators);

	private static native void addDirectoryFirstImpl(java.lang.String dir);

	private static native void addDirectoryLastImpl(java.lang.String dir);

	private static native void clearDirectoriesImpl();

	private static native boolean pushFileImpl1(long nativeHandle,
			java.lang.String bompFile);

	private static native boolean openFileImpl(long nativeHandle,
			java.lang.String fileName, boolean isReadlOnly, boolean isBinary);

	private static native boolean isValidBufferImpl(long nativeHandle);

	public boolean openFile(java.lang.String fileName) {
		// Opens with both isReadlOnly and isBinary false.
		return openFile(fileName, false, false);
	}

	public boolean openFile(java.lang.String fileName, boolean isReadlOnly) {
		return openFile(fileName, isReadlOnly, false);
	}

	private static native void closeFileImpl(long nativeHandle);

	private static native long ctorImpl();

	private static native boolean isValidFileImpl(long nativeHandle);

	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand ctorCmd, long nativeResource) {
		// CreateInstance uses this class's deleting handle; every other command uses the generic
		// handle class from the internal package, which does not call this class's
		// deleteNativeHandleImpl.
		switch (ctorCmd) {
		case CreateInstance: {
			return new NativeResourceHandle(this, nativeResource, ctorCmd);

		}
		default:
			return new com.calnedor.internal.NativeResourceHandle(this,
					nativeResource, ctorCmd);
		}
	}

	public static void addEnvDirectoriesFirst(
			java.lang.String envVarName) {
		/* Add directories to start of current list using the default separator */
		addEnvDirectoriesFirst(envVarName, DIRECTORIES_SEPARATOR);
	}

	public static void addEnvDirectoriesLast(
			java.lang.String envVarName) {
		/* Add directories to end of current list using the default separator */
		addEnvDirectoriesLast(envVarName, DIRECTORIES_SEPARATOR);
	}

	public static void addEnvDirectoriesLast(
			java.lang.String envVarName, java.lang.String separators) {
		addEnvDirectoriesLastImpl(
				envVarName, separators);
	}

	public static void addEnvDirectoriesFirst(
			java.lang.String envVarName, java.lang.String separators) {
		addEnvDirectoriesFirstImpl1(
				envVarName, separators);
	}

	public static void addDirectoryLast(java.lang.String directory) {
		addDirectoryLastImpl(directory);
	}

	public static void addDirectoryFirst(java.lang.String directory) {
		addDirectoryFirstImpl(directory);
	}

	public static void clearDirectories() {
		clearDirectoriesImpl();
	}

	/**
	 * The native call reports success in its return value and writes the found path into slot 0 of
	 * a one-element array; on failure null is returned and the array is not read.
	 */
	public static java.lang.String findAbsolutePath(java.lang.String file) {
		final int RETURN_VALUE_INDEX = 0;
		java.lang.String[] outArr = new java.lang.String[1];

		boolean res = findAbsolutePathImpl(file, outArr);

		if (res) {
			return outArr[RETURN_VALUE_INDEX];
		} else {
			return null;
		}
	}

	public boolean pushFile(java.lang.String bompFile) {
		return pushFileImpl1(getNativeResourceHandle(), bompFile);
	}

	public boolean isValidFile() {
		return isValidFileImpl(getNativeResourceHandle());
	}

	public static void removeDirectory(java.lang.String directory) {
		removeDirectoryImpl1(directory);
	}

	public void closeFile() {
		closeFileImpl(getNativeResourceHandle());
	}

	public int getNumBytesRead() {
		return getNumBytesReadImpl(getNativeResourceHandle());
	}

	public java.lang.String getHeader() {
		return getHeaderImpl(getNativeResourceHandle());
	}

	public java.lang.String getCurStringFileName() {
		return getCurStringFileNameImpl(getNativeResourceHandle());
	}

	public boolean openFile(java.lang.String fileName, boolean isReadlOnly,
			boolean isBinary) {
		return openFileImpl(getNativeResourceHandle(), fileName, isReadlOnly,
				isBinary);
	}

	public boolean isValidBuffer() {
		return isValidBufferImpl(getNativeResourceHandle());
	}

	public java.lang.String getCurFileName() {
		return getCurFileNameImpl(getNativeResourceHandle());
	}

	public SoInputParameters getInputParameters() {
		/*
		 * Obtain the managed Java object for the returned native resource
		 * handle from the ObjectManager.
		 */
		return ObjectManager
				.getManagedObjectFor(
						SoInputParameters.class,
						getInputParametersImpl(getNativeResourceHandle()
								.longValue()));
	}

	public void setInputParameters(SoInputParameters params) {
		m_inputParams = params;
		// A null params is sent as ZeroHandle, and m_inputParams is set to null as well.
		setInputParametersImpl(getNativeResourceHandle(),
				(params != null) ? (params.getNativeResourceHandle()
						.longValue()) : ZeroHandle);
	}

	public float getIVVersion() {
		return getIVVersionImpl(getNativeResourceHandle());
	}

	public void updateReadPercent(double newValue) {
		updateReadPercentImpl(getNativeResourceHandle(), newValue);
	}
}
