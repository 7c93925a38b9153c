/*
 * Hosts a NEWT GLWindow inside an AWT canvas and drives a SoRenderAreaCore from the GL callbacks.
 * Settings such as scene graph, transparency, render action and stereo are kept in fields until
 * init creates the core; after that each setter also forwards to the core. init builds the core on
 * the current GL context and replays the stored settings, display and reshape move their work onto
 * the Swing event dispatch thread, and the GL dispose callback releases the core. render, setSize
 * and disposeRenderAreaCore share the object lock, so one cannot run while another is in progress.
 */
package com.calnedor.inventor.viewercomponents.awt.newt.renderareas;

import com.jogamp.nativewindow.CapabilitiesImmutable;
import com.jogamp.nativewindow.NativeWindowException;
import com.jogamp.newt.awt.NewtCanvasAWT;
import com.jogamp.newt.opengl.GLWindow;
import com.jogamp.opengl.DefaultGLCapabilitiesChooser;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SoDB;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.devices.SoGLContext;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.viewercomponents.SoRawStereoParameters;
import com.calnedor.inventor.viewercomponents.SoRenderAreaCore;
import com.calnedor.inventor.viewercomponents.awt.IRenderArea;
import com.calnedor.inventor.viewercomponents.awt.Timer;

import java.awt.Canvas;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * The canvas is itself the GLEventListener of its child window, so the GL callbacks below are what
 * create, render, resize and free the core.
 */
public class RenderArea extends NewtCanvasAWT implements GLEventListener, IRenderArea {
  protected SoRenderAreaCore m_renderAreaCore = null;
  protected SoNode m_sceneGraph = null;
  protected SoGLRenderAction.TransparencyTypes m_transparencyType;
  private SoGLRenderAction m_glRenderAction;
  private boolean m_stereo;
  protected GLWindow m_glWindow;
  public RenderArea() {
    this(false);
  }

  public RenderArea(boolean stereo) {
    // Installs a new system timer on SoDB each time a render area is built.
    SoDB.setSystemTimer(new Timer());

    final GLProfile glProfile = GLProfile.getDefault();
    final GLCapabilities caps = new GLCapabilities(glProfile);
    caps.setDoubleBuffered(true);
    caps.setHardwareAccelerated(true);
    // Stereo buffers are only requested here. If they cannot be had, the chooser below retries
    // without them.
    caps.setStereo(stereo);
    caps.setDepthBits(24);
    caps.setStencilBits(8);
    caps.setSampleBuffers(false);
    caps.setNumSamples(0);
    caps.setAlphaBits(8);
    final OptionalStereoGLCapabilitiesChooser chooser = new OptionalStereoGLCapabilitiesChooser();
    m_glWindow = GLWindow.create(caps);
    m_glWindow.setCapabilitiesChooser(chooser);
    m_glWindow.addGLEventListener(this);
    m_transparencyType = SoGLRenderAction.TransparencyTypes.NO_SORT;
    m_glRenderAction = null;
    // Stereo rendering starts off even when stereo buffers were requested; activateStereo(true)
    // must be called to turn it on.
    m_stereo = false;
    setNEWTChild(m_glWindow);
  }

  /**
   * Falls back to a mono configuration only when the first choice throws and stereo was part of
   * the request. Any other failure is thrown again unchanged.
   */
  class OptionalStereoGLCapabilitiesChooser extends DefaultGLCapabilitiesChooser {
    @Override
    public int chooseCapabilities(final CapabilitiesImmutable desired,
                                  final List<? extends CapabilitiesImmutable> available,
                                  final int windowSystemRecommendedChoice) {
      int choice;
      try {
        choice = super.chooseCapabilities(desired, available, windowSystemRecommendedChoice);
      } catch (final NativeWindowException e) {
        // Retry the choice, this time with stereo off
        final GLCapabilities newCapabilities = (GLCapabilities) desired.cloneMutable();
        if (newCapabilities.getStereo()) {
          System.err.println("Could not enable stereo buffers");
          newCapabilities.setStereo(false);
          choice = super.chooseCapabilities(newCapabilities, available, windowSystemRecommendedChoice);

        } else {
          throw e; // Stereo was not requested => re-throw exception
        }
      }

      return choice;
    }
  }

  public void setTransparencyType(SoGLRenderAction.TransparencyTypes t) {
    m_transparencyType = t;
    if (m_renderAreaCore != null)
      m_renderAreaCore.setTransparencyType(m_transparencyType);
  }


  /**
   * Once the core exists, its value is returned, not the stored field.
   */
  public SoGLRenderAction.TransparencyTypes getTransparencyType() {
    if (m_renderAreaCore != null)
      return m_renderAreaCore.getTransparencyType();
    return m_transparencyType;
  }

  public void setGLRenderAction(SoGLRenderAction glRenderAction) {
    m_glRenderAction = glRenderAction;
    if (m_renderAreaCore != null)
      m_renderAreaCore.setGLRenderAction(m_glRenderAction);
  }

  public SoGLRenderAction getGLRenderAction() {
    if (m_renderAreaCore != null)
      return m_renderAreaCore.getGLRenderAction();
    return m_glRenderAction;
  }

  public Canvas getComponent() {
    return this;
  }

  /**
   * Before init this only records the flag, which init replays. After init, asking for stereo
   * throws if the chosen capabilities lack stereo, for example after the chooser dropped it.
   */
  public void activateStereo(boolean activate) {
    m_stereo = activate;
    if (m_renderAreaCore == null)
      return;
    if (m_stereo) {
      if (!isRawStereoAvailable())
        throw new UnsupportedOperationException("Stereo buffers are not enabled");

      SoRawStereoParameters rawStereoParameters = new SoRawStereoParameters();
      m_renderAreaCore.setStereoParameters(rawStereoParameters);
      m_renderAreaCore.activateStereo(true);
    } else {
      m_renderAreaCore.activateStereo(false);
    }
  }

  public boolean isRawStereoAvailable() {
    return m_glWindow.getChosenGLCapabilities().getStereo();
  }

  public void setSceneGraph(SoNode node) {
    m_sceneGraph = node;
    if (m_renderAreaCore != null)
      m_renderAreaCore.setSceneGraph(m_sceneGraph);
  }

  public void scheduleRedraw() {
    if (m_renderAreaCore != null)
      m_renderAreaCore.getSceneManager().scheduleRedraw();
  }

  synchronized protected void render() {
    if (m_renderAreaCore != null)
      m_renderAreaCore.render();
  }

  /**
   * Nulls the field, so later render, setSize and setter calls skip the core instead of using a
   * disposed one.
   */
  synchronized private void disposeRenderAreaCore() {
    m_renderAreaCore.dispose();
    m_renderAreaCore = null;
  }

  synchronized private void setSize(SbVec2i32 size) {
    if (m_renderAreaCore != null)
      m_renderAreaCore.setSize(size);
  }


  // ---------------------------------------------
  // GLEventListener methods
  // ---------------------------------------------
  public void init(GLAutoDrawable glAutoDrawable)
  {
    // The GL context that is current during this callback is wrapped for the core and unbound once
    // setup ends.
    final SoGLContext glContext = SoGLContext.getCurrent(true);

    m_renderAreaCore = new SoRenderAreaCore(glContext);
    m_renderAreaCore.setSceneGraph(m_sceneGraph);
    m_renderAreaCore.setTransparencyType(m_transparencyType);

    // With no custom action, the core's default is recorded, so a core built by a later init is
    // given the same action.
    if (m_glRenderAction == null)
      m_glRenderAction = m_renderAreaCore.getGLRenderAction();
    else
      m_renderAreaCore.setGLRenderAction(m_glRenderAction);

    // Applies a stereo request made before the core existed.
    activateStereo(m_stereo);
    glContext.unbind();
  }

  public void dispose(GLAutoDrawable glAutoDrawable)
  {
    disposeRenderAreaCore();
  }

  /**
   * Delegates to the canvas destroy; the core itself is released in the GL dispose callback.
   */
  public void dispose() {
    destroy();
  }

  /**
   * Off the event dispatch thread, this posts m_glWindow.display() to that thread, which calls
   * back here so that render runs there.
   */
  public void display(GLAutoDrawable glAutoDrawable)
  {
    // rendering is done on the Swing event dispatch thread
    if (SwingUtilities.isEventDispatchThread()) {
      render();
    } else {
      Runnable runnable = new Runnable() {
        public void run() {
          m_glWindow.display();
        }
      };
      SwingUtilities.invokeLater(runnable);
    }
  }

  /**
   * The resize is applied on the event dispatch thread, under the same lock as render; width and
   * height are final so the posted task can capture them.
   */
  public void reshape(GLAutoDrawable glAutoDrawable, int n, int n1, final int width, final int height)
  {
    if (SwingUtilities.isEventDispatchThread()) {
      setSize(new SbVec2i32(width, height));
    } else {
      Runnable runnable = new Runnable() {
        public void run() {
          setSize(new SbVec2i32(width, height));
        }
      };
      SwingUtilities.invokeLater(runnable);
    }
  }

}
