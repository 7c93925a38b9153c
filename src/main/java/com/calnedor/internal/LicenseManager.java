/*
 * Runs a native license check; a non-null message is thrown as SoLicenseError, and null means
 * success.
 */
package com.calnedor.internal;

import com.calnedor.inventor.errors.SoLicenseError;

public class LicenseManager
{
	private final static void handleLicenseError(String errorMsg)
	{
		if (errorMsg != null)
			throw new SoLicenseError(errorMsg);
	}
	public final static void checkMVizXLMLP()
	{
		handleLicenseError(checkMVizXLMLPImpl());
	}
	private final static native String checkMVizXLMLPImpl();
}
