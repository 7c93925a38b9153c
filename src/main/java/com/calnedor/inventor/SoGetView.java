package com.calnedor.inventor;

/**
 * Adds viewport-information to SoGetMatrixAction, useful for constructing 2D
 * projections over an exact 3D view of another, disabled viewport.
 * getViewportOrigin(), getViewportSize(), and getViewportIsEnabled() are
 * callable after apply().
 *
 * @see SoGetMatrixAction
 * @see SoViewportRegionElement
 * @see SbViewportRegion
 *
 */
public interface SoGetView {
  /**
   * As the interface comment says, these values are meaningful only after apply().
   */
  boolean getViewportIsEnabled();

  SbVec2f getViewportOrigin();

  SbVec2f getViewportSize();
}
