/*
 * Declares a getter and setter for the transparency type, using
 * SoGLRenderAction.TransparencyTypes.
 */
package com.calnedor.inventor.viewercomponents;

public interface SiRenderAreaTransparency {

	public  com.calnedor.inventor.actions.SoGLRenderAction.TransparencyTypes getTransparencyType();
	public void setTransparencyType(com.calnedor.inventor.actions.SoGLRenderAction.TransparencyTypes transparencyType);

}
