/*
 * Declares getters and setters for stereo parameters and a boolean flag that switches stereo on or
 * off.
 */
package com.calnedor.inventor.viewercomponents;

public interface SiRenderAreaStereo {
	public SoStereoParameters getStereoParameters();
	public void setStereoParameters(SoStereoParameters stereoParameters);

	public boolean isStereoActivated();
	public void activateStereo(boolean activateStereo);

}
