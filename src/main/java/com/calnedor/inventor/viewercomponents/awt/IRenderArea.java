package com.calnedor.inventor.viewercomponents.awt;

import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.nodes.SoNode;

import java.awt.Component;

/**
 * An AWT component that shows a scene graph. Settings made before the component has a GL context
 * are kept and applied once it has one.
 */
public interface IRenderArea {

  /**
   * Returns the AWT component to add to a container.
   */
  public Component getComponent();

  /**
   * Sets the scene graph to render.
   */
  public void setSceneGraph(SoNode node);

  /**
   * Asks for the scene to be rendered again.
   */
  public void scheduleRedraw();

  /**
   * Sets and reads the transparency algorithm, using the SoGLRenderAction enum.
   */
  public void setTransparencyType(SoGLRenderAction.TransparencyTypes type);

  public SoGLRenderAction.TransparencyTypes getTransparencyType();

  /**
   * Sets and reads the render action used to draw the scene graph.
   */
  public void setGLRenderAction(SoGLRenderAction glRenderAction);

  public SoGLRenderAction getGLRenderAction();

  /**
   * Turns stereo rendering on or off.
   */
  public void activateStereo(boolean activate);

  /**
   * Returns true if the chosen GL capabilities have stereo buffers.
   */
  public boolean isRawStereoAvailable();

  /**
   * Releases the render area.
   */
  public void dispose();
}
