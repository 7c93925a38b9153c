/*
 * Java-side settings backed by a native peer: getters and setters forward to static native methods
 * together with this object's native handle. The three nested enums read their integer values from
 * native getters when each enum class initializes. EnumSets are packed into a single int through
 * IntegerValuedEnumHelper before going to native code, and unpacked from an int on the way back.
 * Public constructors create the native object directly and pass its handle with CreateInstance,
 * so the deleting NativeResourceHandle wraps it. Setting extensions that include MESHVIZXLM first
 * triggers a license check.
 */
package com.calnedor.remoteviz.rendering;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.LicenseManager;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.remoteviz.rendering.internal.JarInitializer;
import com.calnedor.remoteviz.rendering.internal.JniInitializer;

import java.util.EnumSet;

public class ServiceSettings extends Inventor
implements Cloneable
{
	/**
	 * Runs the jar-level initializer check once, when the class loads.
	 */
	static
	{
		JarInitializer.checkInit();
	}

	/**
	 * Constant values are not fixed in Java; each is read from native code while the enum
	 * constants are constructed.
	 */
	public enum SecurityProtocols implements IntegerValuedEnum
	{
		SSLv2(getSSLv2()),
		SSLv3(getSSLv3()),
		TLSv1(getTLSv1()),
		TLSv1_1(getTLSv11()),
		TLSv1_2(getTLSv12()),
		TLSv1_3(getTLSv13());
		/**
		 * Assigned once by the constructor and returned by getValue; this is the number exchanged
		 * with native code.
		 */
		private int value;

		private static int getTLSv12() {
			// The enum initializes separately from the outer class, whose static block checks only
			// the jar. Each getter therefore ensures JNI is ready itself before calling its native
			// method.
			JniInitializer.checkInit();
			return getTLSv12Native();
		}
		private static native int getTLSv12Native();
		private static int getTLSv11() {
			JniInitializer.checkInit();
			return getTLSv11Native();
		}
		SecurityProtocols(int value) {
			this.value = value;
		}
		private static int getTLSv13() {
			JniInitializer.checkInit();
			return getTLSv13Native();
		}
		private static native int getTLSv13Native();
		private static native int getTLSv11Native();
		private static native int getSSLv3Native();
		private static int getSSLv2() {
			JniInitializer.checkInit();
			return getSSLv2Native();
		}
		private static native int getSSLv2Native();
		private static int getTLSv1() {
			JniInitializer.checkInit();
			return getTLSv1Native();
		}
		private static native int getTLSv1Native();
		private static int getSSLv3() {
			JniInitializer.checkInit();
			return getSSLv3Native();
		}

		/**
		 * Overloads the compiler-generated valueOf(String); it looks a constant up by its native
		 * integer through IntegerValuedEnumHelper.
		 */
		public static SecurityProtocols valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(
					SecurityProtocols.class,
					value);
		}

		public int getValue()
		{
			return value;
		}
	}

	/**
	 * Run mode values come from native getters in the same way as SecurityProtocols, when this
	 * enum initializes.
	 */
	public enum RunModes implements IntegerValuedEnum
	{
		INVENTOR_SERVICE(getINVENTORSERVICE()),
		INVENTOR_APPLICATION(getINVENTORAPPLICATION()),
		INDEPENDENT_SERVICE(getINDEPENDENTSERVICE());
		private int value;

		private static native int getINDEPENDENTSERVICENative();
		private static int getINDEPENDENTSERVICE() {
			JniInitializer.checkInit();
			return getINDEPENDENTSERVICENative();
		}
		RunModes(int value) {
			this.value = value;
		}
		private static int getINVENTORAPPLICATION() {
			JniInitializer.checkInit();
			return getINVENTORAPPLICATIONNative();
		}
		private static native int getINVENTORSERVICENative();
		private static int getINVENTORSERVICE() {
			JniInitializer.checkInit();
			return getINVENTORSERVICENative();
		}
		private static native int getINVENTORAPPLICATIONNative();

		public static RunModes valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(
					RunModes.class,
					value);
		}

		public int getValue()
		{
			return value;
		}
	}

	/**
	 * Each extension constant's value is supplied by its own native getter, which runs after a JNI
	 * initializer check.
	 */
	public enum Extensions implements IntegerValuedEnum
	{
		VOLUMEVIZ(getVOLUMEVIZ()),
		VOLUMEVIZLDM(getVOLUMEVIZLDM()),
		MESHVIZ(getMESHVIZ()),
		MESHVIZXLM(getMESHVIZXLM()),
		IMAGEVIZ(getIMAGEVIZ()),
		HARDCOPY(getHARDCOPY()),
		CATIA5READER(getCATIA5READER()),
		CATIA6READER(getCATIA6READER()),
		DWGREADER(getDWGREADER()),
		IGESREADER(getIGESREADER()),
		JTREADER(getJTREADER()),
		PROEREADER(getPROEREADER()),
		SOLIDEDGEREADER(getSOLIDEDGEREADER()),
		STEPREADER(getSTEPREADER()),
		SOLIDWORKSREADER(getSOLIDWORKSREADER()),
		UGREADER(getUGREADER()),
		VDAREADER(getVDAREADER()),
		XMTREADER(getXMTREADER());
		private int value;

		private static int getSOLIDEDGEREADER() {
			JniInitializer.checkInit();
			return getSOLIDEDGEREADERNative();
		}
		private static native int getSOLIDEDGEREADERNative();
		private static int getSTEPREADER() {
			JniInitializer.checkInit();
			return getSTEPREADERNative();
		}
		private static native int getSTEPREADERNative();
		private static int getPROEREADER() {
			JniInitializer.checkInit();
			return getPROEREADERNative();
		}
		private static native int getJTREADERNative();
		private static int getIGESREADER() {
			JniInitializer.checkInit();
			return getIGESREADERNative();
		}
		private static native int getPROEREADERNative();
		private static int getJTREADER() {
			JniInitializer.checkInit();
			return getJTREADERNative();
		}
		private static native int getXMTREADERNative();
		private static int getVDAREADER() {
			JniInitializer.checkInit();
			return getVDAREADERNative();
		}
		Extensions(int value) {
			this.value = value;
		}
		private static int getXMTREADER() {
			JniInitializer.checkInit();
			return getXMTREADERNative();
		}
		private static native int getVDAREADERNative();
		private static int getSOLIDWORKSREADER() {
			JniInitializer.checkInit();
			return getSOLIDWORKSREADERNative();
		}
		private static native int getSOLIDWORKSREADERNative();
		private static int getUGREADER() {
			JniInitializer.checkInit();
			return getUGREADERNative();
		}
		private static native int getUGREADERNative();
		private static native int getIGESREADERNative();
		private static native int getMESHVIZXLMNative();
		private static int getMESHVIZ() {
			JniInitializer.checkInit();
			return getMESHVIZNative();
		}
		private static native int getIMAGEVIZNative();
		private static int getMESHVIZXLM() {
			JniInitializer.checkInit();
			return getMESHVIZXLMNative();
		}
		private static native int getMESHVIZNative();
		private static int getVOLUMEVIZ() {
			JniInitializer.checkInit();
			return getVOLUMEVIZNative();
		}
		private static native int getVOLUMEVIZNative();
		private static int getVOLUMEVIZLDM() {
			JniInitializer.checkInit();
			return getVOLUMEVIZLDMNative();
		}
		private static native int getVOLUMEVIZLDMNative();
		private static int getCATIA6READER() {
			JniInitializer.checkInit();
			return getCATIA6READERNative();
		}
		private static native int getCATIA6READERNative();
		private static int getDWGREADER() {
			JniInitializer.checkInit();
			return getDWGREADERNative();
		}
		private static native int getDWGREADERNative();
		private static int getCATIA5READER() {
			JniInitializer.checkInit();
			return getCATIA5READERNative();
		}
		private static native int getHARDCOPYNative();
		private static int getIMAGEVIZ() {
			JniInitializer.checkInit();
			return getIMAGEVIZNative();
		}
		private static native int getCATIA5READERNative();
		private static int getHARDCOPY() {
			JniInitializer.checkInit();
			return getHARDCOPYNative();
		}

		/**
		 * Looks up a constant by its native integer, not by name.
		 */
		public static Extensions valueOf(int value)
		{
			return IntegerValuedEnumHelper.fromIntValue(
					Extensions.class,
					value);
		}

		public int getValue()
		{
			return value;
		}
	}

	/**
	 * MESHVIZXLM is the only constant that triggers a check; every other extension passes
	 * untouched. A null set fails here with NullPointerException, before any native call.
	 */
	private void checkExtensions(EnumSet<Extensions> extensions)
	{
		if (extensions.contains(Extensions.MESHVIZXLM))
		{
			LicenseManager.checkMVizXLMLP();
		}
	}

	private static native void enableSecureConnectionImpl2(
			long __nativeResourceHandle,
			java.lang.String publicCertificateFile,
			java.lang.String privateKeyFile,
			int protocols);
	/**
	 * Sends a single protocol through enableSecureConnectionImpl2, not the
	 * enableSecureConnectionImpl used by the EnumSet overload.
	 */
	@Deprecated
	public void enableSecureConnection(
			java.lang.String publicCertificateFile,
			java.lang.String privateKeyFile,
			SecurityProtocols protocol)
	{
		enableSecureConnectionImpl2(
				getNativeResourceHandle(),
				publicCertificateFile,
				privateKeyFile,
				protocol.getValue());
	}
	/**
	 * The raw int goes to native code exactly as given, with no check against the enum values.
	 */
	@Deprecated
	public void enableSecureConnection(
			java.lang.String publicCertificateFile,
			java.lang.String privateKeyFile,
			int protocol)
	{
		enableSecureConnectionImpl2(
				getNativeResourceHandle(),
				publicCertificateFile,
				privateKeyFile,
				protocol);
	}
	/**
	 * Reads the same native value as getOivUsedExtensions but decodes it to a single constant
	 * instead of a set.
	 */
	@Deprecated
	public Extensions getUsedExtensions()
	{
		return IntegerValuedEnumHelper.fromIntValue(
				Extensions.class,
				getOivUsedExtensionsImpl(
						getNativeResourceHandle()));
	}
	@Deprecated
	public void setUsedExtensions(Extensions value)
	{
		// Wraps the single value in a set so the shared license check applies; a null value makes
		// EnumSet.of throw.
		checkExtensions( EnumSet.of(value) );
		setOivUsedExtensionsImpl(
				getNativeResourceHandle(),
				value.getValue());
	}
	private static native void setRunModeImpl(
			long __nativeResourceHandle,
			int value);
	private static native boolean isSecureConnectionImpl(
			long __nativeResourceHandle);
	private static native short getPortImpl(
			long __nativeResourceHandle);
	private static native int getEnabledSecurityProtocolsImpl(
			long __nativeResourceHandle);
	private static native int getRunModeImpl(
			long __nativeResourceHandle);
	private static native long getMonitoringImpl(
			long __nativeResourceHandle);
	private static native void setOivUsedExtensionsImpl(
			long __nativeResourceHandle,
			int value);
	private static native void enableSecureConnectionImpl(
			long __nativeResourceHandle,
			java.lang.String publicCertificateFile,
			java.lang.String privateKeyFile,
			int protocols);
	private static native java.lang.String getHostnameImpl(
			long __nativeResourceHandle);
	private static native void setIPImpl(
			long __nativeResourceHandle,
			java.lang.String value);
	private static native java.lang.String getPublicCertificateFileImpl(
			long __nativeResourceHandle);
	private static native int getOivUsedExtensionsImpl(
			long __nativeResourceHandle);
	private static native java.lang.String getPrivateKeyFileImpl(
			long __nativeResourceHandle);
	private static native void setPortImpl(
			long __nativeResourceHandle,
			short value);
	private static native long ctorImpl();
	private static native java.lang.String getIPImpl(
			long __nativeResourceHandle);
	/**
	 * Native copy constructor; a null model reaches it as ZeroHandle.
	 */
	private static native long ctorImpl1(
			long other);

	/**
	 * Wraps the native object in a handle; only newly created instances
	 * get a handle that deletes the native object.
	 */
	@Override
	protected AbstractNativeResourceHandle createHandleForNativeResource(
			ConstructorCommand cmd,
			long nativeHandle)
	{
		// Handles created with CreateInstance, as both public constructors do, get the deleting
		// handle; every other command gets the generic one.
		if (cmd != ConstructorCommand.CreateInstance)
		{
			return new com.calnedor.internal.NativeResourceHandle(this, nativeHandle, cmd);
		} else
		{
			return new NativeResourceHandle(this, nativeHandle, cmd);
		}
	}

	/**
	 * All construction paths end here; initializeFields runs after the superclass stores the
	 * handle.
	 */
	protected ServiceSettings(ConstructorCommand cmd, long nativeHandle)
	{
		super(cmd, nativeHandle);
		initializeFields();
	}

	/**
	 * Deleting handle for natively created settings; its own static block makes sure JNI is
	 * initialized before deleteNativeHandleImpl can run.
	 */
	@SuppressWarnings("unused")
	private static final class NativeResourceHandle extends DeletableNativeResourceHandle
	{

		public NativeResourceHandle(Inventor inventor, long handle, ConstructorCommand cmd)
		{
			super(inventor, handle, cmd);

		}

		@Override
		protected void deleteNativeHandle(long handle)
		{

			deleteNativeHandleImpl(handle);

		}

		private static native void deleteNativeHandleImpl(long handle);

		static
		{
			JniInitializer.checkInit();
		}

	}
	@Override
	public Object clone()
	{
		// Builds the copy through ctorImpl1 and CreateInstance rather than Object.clone, so the
		// copy gets its own deleting handle instead of sharing this one.
		return new ServiceSettings(this);
	}
	public void enableSecureConnection(
			java.lang.String publicCertificateFile,
			java.lang.String privateKeyFile)
	{
		// With no protocols given, TLSv1_1, TLSv1_2 and TLSv1_3 are enabled through the EnumSet
		// overload.
		enableSecureConnection(publicCertificateFile, privateKeyFile,
				EnumSet.of(SecurityProtocols.TLSv1_1,
						SecurityProtocols.TLSv1_2,
						SecurityProtocols.TLSv1_3));

	}
	public ServiceSettings(ServiceSettings model)
	{
		// The model's native handle is read before this object exists; the new handle is then
		// wrapped as a fresh instance.
		this(ConstructorCommand.CreateInstance, ctorImpl1(
				null != model ? model.getNativeResourceHandle() : ZeroHandle));

	}
	/**
	 * Java short is signed, so only -32768 to 32767 can be passed; casting 50000 to short gives
	 * -15536.
	 */
	public void setPort(short value)
	{
		setPortImpl(
				getNativeResourceHandle(),
				value);

	}
	public java.lang.String getPublicCertificateFile()
	{
		return getPublicCertificateFileImpl(
				getNativeResourceHandle());
	}
	public void setIP(java.lang.String value)
	{
		setIPImpl(
				getNativeResourceHandle(),
				value);

	}
	public EnumSet<Extensions> getOivUsedExtensions()
	{
		// The native int is unpacked into a set of Extensions by IntegerValuedEnumHelper.
		return IntegerValuedEnumHelper.enumSetOf(
				Extensions.class,
				getOivUsedExtensionsImpl(
						getNativeResourceHandle()));
	}
	public java.lang.String getIP()
	{
		return getIPImpl(
				getNativeResourceHandle());
	}
	public java.lang.String getPrivateKeyFile()
	{
		return getPrivateKeyFileImpl(
				getNativeResourceHandle());
	}
	public java.lang.String getHostname()
	{
		return getHostnameImpl(
				getNativeResourceHandle());
	}
	public boolean isSecureConnection()
	{
		return isSecureConnectionImpl(
				getNativeResourceHandle());
	}
	public void enableSecureConnection(
			java.lang.String publicCertificateFile,
			java.lang.String privateKeyFile,
			EnumSet<SecurityProtocols> protocols)
	{
		// All constants in the set are combined into one int by IntegerValuedEnumHelper before the
		// native call.
		int nativeVal = IntegerValuedEnumHelper.valueOf(protocols);
		enableSecureConnectionImpl(
				getNativeResourceHandle(),
				publicCertificateFile,
				privateKeyFile,
				nativeVal);

	}
	public Monitoring getMonitoring()
	{
		// The native pointer is mapped to a Java Monitoring object through ObjectManager rather
		// than being constructed here.
		return ObjectManager.getManagedObjectFor(
				Monitoring.class,
				getMonitoringImpl(
						getNativeResourceHandle()));
	}
	public void setOivUsedExtensions(EnumSet<Extensions> value)
	{
		// The license check runs before the set is packed and before the native setter is called.
		checkExtensions(value);
		int nativeVal = IntegerValuedEnumHelper.valueOf(value);
		setOivUsedExtensionsImpl(
				getNativeResourceHandle(),
				nativeVal);
	}
	public ServiceSettings()
	{
		// Creates a new native settings object with default native values and wraps it as
		// CreateInstance.
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}
	public short getPort()
	{
		return getPortImpl(
				getNativeResourceHandle());
	}
	public void setRunMode(RunModes value)
	{
		// A null value throws NullPointerException at getValue, before native code is reached.
		setRunModeImpl(
				getNativeResourceHandle(),
				value.getValue());
	}
	public RunModes getRunMode()
	{
		// The native integer is mapped back to a RunModes constant by IntegerValuedEnumHelper.
		return IntegerValuedEnumHelper.fromIntValue(
				RunModes.class,
				getRunModeImpl(
						getNativeResourceHandle()));
	}
	/**
	 * Decodes the native bit mask into a set, as enableSecureConnection packs it.
	 */
	public EnumSet<SecurityProtocols> getEnabledSecurityProtocols()
	{
		return IntegerValuedEnumHelper.enumSetOf(
				SecurityProtocols.class,
				getEnabledSecurityProtocolsImpl(
						getNativeResourceHandle()));
	}
}
