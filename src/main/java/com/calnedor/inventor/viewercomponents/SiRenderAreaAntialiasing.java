/*
 * Declares getters and setters for a float antialiasing quality and for a mode taken from
 * SoSceneManager.AntialiasingModes.
 */
package com.calnedor.inventor.viewercomponents;

public interface SiRenderAreaAntialiasing {


	public  float getAntialiasingQuality();
	public void setAntialiasingQuality(float antialiasingQuality);
	public  com.calnedor.inventor.SoSceneManager.AntialiasingModes getAntialiasingMode();
	public  void setAntialiasingMode(com.calnedor.inventor.SoSceneManager.AntialiasingModes antialiasingMode);

}
