/*
 * Declares paired accessors for an integer still super-sampling delay and a float still
 * super-sampling quality.
 */
package com.calnedor.inventor.viewercomponents;

public interface SiRenderAreaStillSuperSampling {
	public  int getStillSuperSamplingDelay();
	public void setStillSuperSamplingDelay(int stillSuperSamplingDelay);
	public  float getStillSuperSamplingQuality();
	public void setStillSuperSamplingQuality(float stillSuperSamplingQuality);

}
