/*
 * Checks that a RenderArea shown in a JFrame passes its scene graph to SoRenderAreaCore and that
 * the core then renders. Swing work runs on the event thread, and the test polls the native-call
 * record from the test thread until a render appears or the time limit runs out.
 */
package com.calnedor.inventor.viewercomponents.awt.newt.renderareas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoSeparator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import standin.NativeStandIn;

class RenderAreaTest {

  /**
   * Copies the record on the event thread and then searches the copy; a null secondArg matches any
   * call of the method.
   */
  private static boolean recorded(String method, Long secondArg) throws Exception {
    final List<NativeStandIn.Call> calls = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> calls.addAll(NativeStandIn.calls()));
    for (NativeStandIn.Call c : calls)
      if (c.owner.equals("SoRenderAreaCore") && c.method.equals(method)
          && (secondArg == null || secondArg.equals(c.args[1])))
        return true;
    return false;
  }

  @Test
  void renderAreaInFrameHandsSceneToRenderCore() throws Exception {
    SoSeparator root = new SoSeparator();
    root.addChild(new SoCone());
    Long rootHandle = root.getNativeResourceHandle();
    NativeStandIn.reset();

    final JFrame[] frame = new JFrame[1];
    // The render area and frame are built and shown on the event thread.
    SwingUtilities.invokeAndWait(() -> {
      RenderArea renderArea = new RenderArea();
      renderArea.setSceneGraph(root);
      frame[0] = new JFrame("RenderAreaTest");
      frame[0].add(renderArea.getComponent());
      frame[0].setSize(300, 200);
      frame[0].setVisible(true);
    });
    try {
      // Waits up to 15 s, checking every 50 ms, for the first renderImpl.
      long end = System.currentTimeMillis() + 15000;
      while (!recorded("renderImpl", null) && System.currentTimeMillis() < end)
        Thread.sleep(50);
      assertTrue(recorded("setSceneGraphImpl", rootHandle), "scene not handed to the core: " + NativeStandIn.calls());
      assertTrue(recorded("renderImpl", null), "core did not render");
    } finally {
      // The frame is disposed even when an assertion fails.
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }
}
