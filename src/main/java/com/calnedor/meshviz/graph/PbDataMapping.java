/*
 * Configures a native data mapping through its handle: minimum and maximum thresholds with a
 * colour and alpha, whether each threshold and transparency are on, the alpha for deleted parts,
 * and the HLS colour for a field value. Each colour-taking threshold setter has a float-array form
 * and an SbColor form that reach distinct native methods. Forms without alpha pass 0. The only
 * constructor is protected, so callers cannot create instances directly.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.meshviz.internal.JarInitializer;

public class PbDataMapping extends PbBase
{
	static
	{
		JarInitializer.checkInit();
	}
	
	
	
	protected PbDataMapping(ConstructorCommand constructorCommand, long nativeResourceHandle)
	{
		super(constructorCommand, nativeResourceHandle);
		
		initializeFields();
	}
	
	/**
	 * Shortcut to the three-argument float-array form with alpha 0.
	 */
	public void setMinThreshold(float minValue, float[] minColor)
	{
		setMinThreshold(minValue, minColor, (float)0);
	}

	
	/**
	 * Returns a two-element array: index 0 is the minimum-threshold flag and index 1 the
	 * maximum-threshold flag, each copied from a one-element array the native call fills. With min
	 * on and max off the result is {true, false}.
	 */
	public boolean[] thresholdsEnabled()
	{
		boolean[] minFlags = new boolean[1];
		boolean[] maxFlags = new boolean[1];
		thresholdsEnabledImpl(getNativeResourceHandle().longValue(), minFlags, maxFlags);

		boolean[] res = new boolean[2];
		res[0] = (minFlags[0]);
		res[1] = (maxFlags[0]);
		return res;
		
	}

	public boolean isTransparencyEnabled()
	{
		return isTransparencyEnabledImpl(getNativeResourceHandle().longValue());
	}

	public void setMinThreshold(float minValue, float[] minColor,
			float alpha)
	{
		setMinThresholdImpl2(getNativeResourceHandle().longValue(), minValue, minColor, alpha);
	}

	public void setMaxThreshold(float maxValue, float[] maxColor,
			float alpha)
	{
		setMaxThresholdImpl2(getNativeResourceHandle().longValue(), maxValue, maxColor, alpha);
	}

	
	public void enableThresholds(boolean isMinThresholdon,
			boolean isMaxThresholdon)
	{
		enableThresholdsImpl(getNativeResourceHandle().longValue(), isMinThresholdon, isMaxThresholdon);
	}

	
	public float getTransparencyValueDeletedParts()
	{
		return getTransparencyValueDeletedPartsImpl(getNativeResourceHandle().longValue());
	}

	
	/**
	 * The array is returned exactly as the native call produces it; its length is not checked
	 * here.
	 */
	public float[] getHLSColor(float fieldValue)
	{
		return getHLSColorImpl(getNativeResourceHandle().longValue(), fieldValue);
	}

	
	public void setTransparencyValueDeletedParts(float alpha)
	{
		setTransparencyValueDeletedPartsImpl(getNativeResourceHandle().longValue(), alpha);
	}

	public void setMinThreshold(float minValue, SbColor minColor)
	{
		setMinThreshold(minValue, minColor, (float)0);
	}
	
	/**
	 * A null SbColor is sent as a null array; otherwise its array field is passed directly, with
	 * no copy made here.
	 */
	public void setMinThreshold(float minValue, SbColor minColor, float alpha)
	{
		setMinThresholdImpl1(getNativeResourceHandle().longValue(), minValue, minColor != null ? minColor.array : null, alpha);
	}

	public void setMaxThreshold(float maxValue, float[] maxColor)
	{
		setMaxThreshold(maxValue, maxColor, (float)0);
	}

	public void setMaxThreshold(float maxValue, SbColor maxColor)
	{
		setMaxThreshold(maxValue, maxColor, (float)0);
	}

	public void setMaxThreshold(float maxValue, SbColor maxColor, float alpha)
	{
		setMaxThresholdImpl1(getNativeResourceHandle().longValue(), maxValue, maxColor != null ? maxColor.array : null, alpha);
	}

	public void setMaxThreshold(float maxValue)
	{
		// Sets only the threshold value; this form sends no colour or alpha and uses its own
		// native entry point.
		setMaxThresholdImpl(getNativeResourceHandle().longValue(), maxValue);
	}

	public void setMinThreshold(float minValue)
	{
		setMinThresholdImpl(getNativeResourceHandle().longValue(), minValue);
	}

	public void enableTransparency(boolean enable)
	{
		enableTransparencyImpl(getNativeResourceHandle().longValue(), enable);
	}

	
	
	
	
	/**
	 * Impl2 serves the float-array overloads and Impl1 the SbColor overloads; both take the same
	 * parameter list.
	 */
	private native static void setMinThresholdImpl2(long thisHandle, float minValue, float[] minColor, float alpha);

	private native static void setMinThresholdImpl1(long thisHandle, float minValue, float[] minColor, float alpha);
	private native static void setMinThresholdImpl(long thisHandle, float minValue);
	
	private native static void setMaxThresholdImpl2(long thisHandle, float maxValue, float[] maxColor, float alpha);

	private native static void setMaxThresholdImpl1(long thisHandle, float maxValue, float[] maxColor, float alpha);
	private native static void setMaxThresholdImpl(long thisHandle, float maxValue);

	private native static void enableThresholdsImpl(long thisHandle, boolean isMinThresholdOn, boolean isMaxThresholdOn);
	/**
	 * Each flag comes back in slot 0 of its one-element array.
	 */
	private native static void thresholdsEnabledImpl(long thisHandle, boolean[] isMinThresholdOn, boolean[] isMaxThresholdOn);

	private native static boolean isTransparencyEnabledImpl(long thisHandle);
	private native static void enableTransparencyImpl(long thisHandle, boolean enable);

	private native static float getTransparencyValueDeletedPartsImpl(long thisHandle);
	private native static void setTransparencyValueDeletedPartsImpl(long thisHandle, float alpha);

	private native static float[] getHLSColorImpl(long thisHandle, float fieldValue);
	
	
}
