/*
 * Builds a scene graph of a red material and a cone, hands it to a render area, and shows that
 * area filling a Swing frame, all on the Swing event thread.
 */
package example;

import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoMaterial;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.viewercomponents.awt.newt.renderareas.RenderArea;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Shows a red cone in a render area inside a frame. Closing the frame ends the program.
 */
public class ConeExample {

  public static void main(String[] args) {
    // Swing components should be created on the event dispatch thread, so the whole setup is
    // queued there.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        SoSeparator root = new SoSeparator();
        SoMaterial material = new SoMaterial();
        material.diffuseColor.setValue(1f, 0f, 0f);
        // The material is added before the cone so that it colours the cone that follows it.
        root.addChild(material);
        root.addChild(new SoCone());

        RenderArea renderArea = new RenderArea();
        renderArea.setSceneGraph(root);

        JFrame frame = new JFrame("Cone");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // BorderLayout.CENTER lets the render area take all of the frame's space, so it resizes
        // with the frame.
        frame.add(renderArea.getComponent(), BorderLayout.CENTER);
        frame.setSize(600, 500);
        frame.setVisible(true);
      }
    });
  }
}
