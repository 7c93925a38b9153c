/*
 * Draws a small orientation cube with colored text labels in a fixed pixel rectangle of the
 * window, so it turns with the main view. The cube comes from an embedded Inventor ascii scene
 * that the constructor parses once. A render callback placed ahead of a private orthographic
 * camera does two things on each GL render pass. It narrows the viewport to the width, height and
 * position fields. It then copies the main camera's rotation from the current viewing matrix onto
 * the private camera, so the cube is drawn with the viewer's orientation but at a fixed distance
 * and size.
 */
package com.calnedor.medical.nodes;

import com.calnedor.inventor.SbMatrix;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.SoDB;
import com.calnedor.inventor.SoInput;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.elements.SoViewingMatrixElement;
import com.calnedor.inventor.elements.SoViewportRegionElement;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFVec2i32;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoAnnotation;
import com.calnedor.inventor.nodes.SoBBox;
import com.calnedor.inventor.nodes.SoCallback;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoOrthographicCamera;
import com.calnedor.inventor.nodes.SoScale;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoSwitch;

/**
 * As an SoAnnotation, its children are drawn over the main scene rather than being depth-mixed
 * with it, which keeps the cube visible in its corner.
 */
public class Gnomon extends SoAnnotation {

    public SoSFBool         isDisplayed;
    /**
     * Pixel origin of the cube's viewport within the window; it is read on every render pass, so
     * changes show up on the next frame.
     */
    public SoSFVec2i32      position;
    /**
     * Viewport size in pixels, default 100 by 100; it is read together with height on each render
     * pass.
     */
    public SoSFInt32        width;
    public SoSFInt32        height;
    /**
     * Read only in the constructor to seed the camera's position and focal distance; the render
     * callback later uses the camera's focalDistance, not this field.
     */
    public SoSFFloat        cameraDistance;

    // Gnomon scene graph
    protected SoCallback            _callback;          // callback node to be able capture render camera orientation
    /**
     * Sits after the callback under the switch, so the orientation and position it gets there are
     * the ones used to draw the geometry.
     */
    protected SoOrthographicCamera  _camera;            // camera used to render the geometry of the Gnomon
    protected SoSwitch              _displaySwitch;     // shows or hides the Gnomon
    protected SoScale               _gnomonScale;       // scale of the gnomon
    protected SoSeparator           _geometry;          // geometry of the Gnomon
    /**
     * Unit cube at the origin with a slightly larger wireframe copy and six labels placed around
     * it; buildSceneGraph parses it through SoDB.read.
     */
    final String gnomonGeometry =
        "#Inventor V2.1 ascii\n" +
                "DEF GnomonGeom Separator { \n" +
                "  DepthBuffer { test TRUE write TRUE } \n" +
                "  PickStyle { style UNPICKABLE } \n" +
                "  DrawStyle { style FILLED } \n" +
                "  LightModel { model PHONG } \n" +
                "  MaterialBinding { value OVERALL } \n" +
                "  Complexity { value .2 } \n" +
                "  ShapeHints { vertexOrdering COUNTERCLOCKWISE shapeType SOLID } \n" +
                "  RotationXYZ { axis X angle 1.570796327 } \n" +
                "  Separator { \n" +
                "    Cube { \n" +
                "      width 1 \n" +
                "      height 1 \n" +
                "      depth 1 \n" +
                "    } \n" +
                "    DrawStyle { \n" +
                "      style LINES \n" +
                "    } \n" +
                "    Material { \n" +
                "    } \n" +
                "    Cube { \n" +
                "      width 1.01 \n" +
                "      height 1.01 \n" +
                "      depth 1.01 \n" +
                "    } \n" +
                "  } \n" +
                "  Font { \n" +
                "    name arial \n" +
                "  } \n" +
                "  Separator { \n" +
                "    Transform { \n" +
                "      translation 0 -0.4 0.6 \n" +
                "      rotation 0 0 1  0  \n" +
                "      scaleFactor 0.1 0.1 0.1 \n" +
                "      scaleOrientation 0 0 1  0 \n" +
                "    } \n" +
                "    Material { \n" +
                "      diffuseColor 0 0 1 \n" +
                "    } \n" +
                "    Text3 { \n" +
                "      parts ALL \n" +
                "      string A \n" +
                "      justification CENTER \n" +
                "    } \n" +
                "  } \n" +
                "  Separator { \n" +
                "    Transform { \n" +
                "      translation -0.6 -0.4 0 \n" +
                "      rotation 0 -1 0  1.55 \n" +
                "      scaleFactor 0.1 0.1 0.1 \n" +
                "      scaleOrientation 0 1 0 0 \n" +
                "    } \n" +
                "    Material { \n" +
                "      diffuseColor 0 1 0 \n" +
                "    } \n" +
                "    Text3 { \n" +
                "      string R \n" +
                "      parts ALL \n" +
                "      justification CENTER \n" +
                "    } \n" +
                "  } \n" +
                "  Separator { \n" +
                "    Transform { \n" +
                "      translation 0.6 -0.4 0 \n" +
                "      rotation 0 1 0 1.55 \n" +
                "      scaleFactor 0.1 0.1 0.1 \n" +
                "      scaleOrientation 0 1 0  0 \n" +
                "    } \n" +
                "    Material { \n" +
                "      diffuseColor 1 0 0 \n" +
                "    } \n" +
                "    Text3 { \n" +
                "      justification CENTER \n" +
                "      parts ALL \n" +
                "      string L \n" +
                "    } \n" +
                "  } \n" +
                "  Separator { \n" +
                "    Transform { \n" +
                "      translation 0 -0.4 -0.6 \n" +
                "      rotation 0 1 0  3.14 \n" +
                "      scaleFactor 0.1 0.1 0.1 \n" +
                "      scaleOrientation 0 0 1  0 \n" +
                "    } \n" +
                "    Material { \n" +
                "      diffuseColor 0 0 1 \n" +
                "    } \n" +
                "    Text3 { \n" +
                "      string P \n" +
                "      justification CENTER \n" +
                "      parts ALL \n" +
                "    } \n" +
                "  } \n" +
                "  Separator { \n" +
                "    Transform { \n" +
                "      translation 0 0.6 0.35 \n" +
                "      rotation -1 0 0  1.55 \n" +
                "      scaleFactor 0.1 0.1 0.1 \n" +
                "      scaleOrientation 0 0 1  0 \n" +
                "    } \n" +
                "    Material { \n" +
                "      diffuseColor 1 1 1 \n" +
                "    } \n" +
                "    Text3 { \n" +
                "      justification CENTER \n" +
                "      parts ALL \n" +
                "      string H \n" +
                "    } \n" +
                "  } \n" +
                "  Separator { \n" +
                "    Transform { \n" +
                "      translation 0 -0.6 -0.35 \n" +
                "      rotation 1 0 0  1.55 \n" +
                "      scaleFactor 0.1 0.1 0.1 \n" +
                "      scaleOrientation 0 0 1  0 \n" +
                "    } \n" +
                "    Material { \n" +
                "      diffuseColor 0.5 0.5 0.5 \n" +
                "    } \n" +
                "    Text3 { \n" +
                "      string F \n" +
                "      justification CENTER \n" +
                "      parts ALL \n" +
                "    } \n" +
                "  } \n" +
                "} ";


    public Gnomon()
    {
        isDisplayed = new SoSFBool(this, "isDisplayed", SoField.FieldTypes.EXPOSED_FIELD, true);
        position = new SoSFVec2i32(this, "position", SoField.FieldTypes.EXPOSED_FIELD, new SbVec2i32(0,0));
        width = new SoSFInt32(this, "width", SoField.FieldTypes.EXPOSED_FIELD, 100);
        height = new SoSFInt32(this, "height", SoField.FieldTypes.EXPOSED_FIELD, 100);
        cameraDistance = new SoSFFloat(this, "cameraDistance", SoField.FieldTypes.EXPOSED_FIELD, 3.5f);

        setName("Gnomon");

        // Use to switch feacture/node; hidden until the geometry is loaded
        _displaySwitch = new SoSwitch();
        _displaySwitch.whichChild.setValue(SoSwitch.SO_SWITCH_NONE);

        // Callback nodeplug to capture camera orientation of render
        _callback = new SoCallback();
        _callback.setCallback(new GnomonRenderCB());

        // We use our own camera to render to display gnomon in left border corner
        _camera = new SoOrthographicCamera();
        // With the default distance of 3.5 this puts the camera at (0, 0, 3.5) looking down -Z,
        // which is also where the callback's placement lands for an identity rotation.
        _camera.position.setValue(new SbVec3f(0, 0, cameraDistance.getValue() ));
        _camera.nearDistance.setValue(1.0f);
        // Near 1 and far 6 around a distance of 3.5 bracket the geometry, which stays within about
        // 0.7 of the origin.
        _camera.farDistance.setValue(6.0f);
        _camera.focalDistance.setValue(cameraDistance.getValue());	// Only important if ortho to set ortho height to be compatible with focal distance of viewer
        // not used if perspective

        _geometry = new SoSeparator();

        // The fields and member nodes above must exist first, because the graph is built from
        // them.
        buildSceneGraph();
    }

    public SoNode.RenderModes getRenderEngineMode() {
        // Reports which render engine mode this node is meant to be drawn with.
        return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
    }

    protected void buildSceneGraph() {
        SoBBox bBox = new SoBBox();
        // Keeps the cube out of bounding-box computations, so fitting the main view to the scene
        // ignores it.
        bBox.mode.setValue(SoBBox.Modes.NO_BOUNDING_BOX);
        addChild(bBox);

        // The switch starts at SO_SWITCH_NONE, so until the geometry parses, the callback, camera
        // and cube are all skipped.
        addChild(_displaySwitch);

        // The callback must come before the camera: it sets the viewport element and the camera
        // fields that the camera then applies during the same traversal.
        _displaySwitch.addChild(_callback);
        _displaySwitch.addChild(_camera);

        // Scale of the gnomon
        _gnomonScale = new SoScale();
        // Holds the default scale as built; it sits before the geometry so a scale set on it later
        // resizes the whole cube.
        _displaySwitch.addChild(_gnomonScale);

        _displaySwitch.addChild(_geometry);

        // The string is fed to SoInput as an in-memory buffer with its full length, with no file
        // involved.
        SoInput in = new SoInput();
        in.setBuffer(gnomonGeometry, gnomonGeometry.length());
        SoNode gnomon = SoDB.read(in);
        // SoDB.read returns null when the text cannot be parsed; the switch then stays at NONE and
        // nothing is drawn.
        if(gnomon != null) {
            _geometry.addChild(gnomon);

            // Force showing the gnomon
            _displaySwitch.whichChild.setValue(SoSwitch.SO_SWITCH_ALL);
        }
    }

    private class GnomonRenderCB implements SoCallback.CB
    {
        public void invoke(SoAction action) {
            // Other actions, such as picking or bounding-box passes, leave the viewport and camera
            // untouched.
            if (!(action instanceof SoGLRenderAction)) return;

            SoState state = action.getState();

            SoGLRenderAction glAction = (SoGLRenderAction)action;
            // The result changes whenever the main camera turns, so a cached render would freeze
            // the cube's orientation.
            glAction.shouldAutoCache(SoGLRenderAction.AutoCacheModes.DONT_AUTO_CACHE);

            int w = width.getValue();
            int h = height.getValue();
            final SbVec2i32 windowPosition = position.getValue();
            SbViewportRegion myViewport = new SbViewportRegion(new SbVec2i32(w, h));
            // With the defaults, the region is a 100 by 100 pixel viewport whose origin is at
            // pixel (0, 0).
            myViewport.setViewportPixels(windowPosition, new SbVec2i32(w, h));

            // Replacing the viewport element in the traversal state confines the camera and
            // geometry that follow to this rectangle.
            SoViewportRegionElement.set(state, myViewport);

            // The inverse of the viewing matrix is the main camera's camera-to-world transform,
            // and its rotation part is the main camera's orientation.
            final SbRotation cameraRotation = SoViewingMatrixElement.get(state).inverse().decompose().rotation;

            // Notification is off while the fields are written during render traversal, so these
            // changes do not trigger another redraw.
            _camera.enableNotify(false);
            _camera.orientation.setValue(cameraRotation);

            // Place the camera along the viewing direction at the focal distance
            {
                float focalDistance = _camera.focalDistance.getValue(); //Only important if ortho to set ortho height to be compatible with focal distance of viewer
                // not used if perspective
                SbMatrix mtx = cameraRotation.getMatrix();
                // For an identity rotation, column 2 is (0, 0, 1), so pos is (0, 0, -1) and after
                // scaling by 3.5 it becomes (0, 0, -3.5).
                SbVec3f pos = new SbVec3f(-mtx.getColumn(2)[0], -mtx.getColumn(2)[1], -mtx.getColumn(2)[2]);
                pos.multiply(focalDistance);
                // Negating gives (0, 0, 3.5): the camera sits one focal distance from the origin
                // opposite its viewing direction and always looks at the cube's center.
                final SbVec3f gnomonPosition = new SbVec3f(0, 0, 0).minus(pos);
                _camera.position.setValue(gnomonPosition);
            }

            // Notification is turned back on so that later user edits of the camera fields
            // propagate normally.
            _camera.enableNotify(true);

        }
    }

}
