/*
 * Turns a 2D translate dragger into a draggable round lens that shows a magnified view of another
 * scene. The dragger's translator part is replaced by a colored disk with a textured face. The
 * texture is rendered off screen from a private graph made of a light, an orthographic camera and
 * the scene to magnify. The camera follows the dragger's translation, and its height follows
 * magnifierFactor. A field sensor rebuilds the private graph whenever sceneToMagnify changes.
 */
package com.calnedor.medical.nodes;

import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec2s;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.draggers.SoTranslate2Dragger;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.nodes.SoComplexity;
import com.calnedor.inventor.nodes.SoCylinder;
import com.calnedor.inventor.nodes.SoDirectionalLight;
import com.calnedor.inventor.nodes.SoLightModel;
import com.calnedor.inventor.nodes.SoMaterial;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoOrthographicCamera;
import com.calnedor.inventor.nodes.SoRenderToTextureProperty;
import com.calnedor.inventor.nodes.SoRotationXYZ;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoTexture;
import com.calnedor.inventor.nodes.SoTexture2;
import com.calnedor.inventor.sensors.SoFieldSensor;

public class Magnifier extends SoTranslate2Dragger {

    /**
     * Starts as null, so the lens is empty until this field is set; setting it fires the sensor
     * built in buildSceneGraph.
     */
    public SoSFNode sceneToMagnify = new SoSFNode(this, "sceneToMagnify", SoField.FieldTypes.EXPOSED_FIELD, null);
    public SoSFColor magnifierColor = new SoSFColor(this, "magnifierColor", SoField.FieldTypes.EXPOSED_FIELD,
            new SbColor(0, (float)0.6, 0));
    /**
     * Becomes the orthographic camera's height, that is, the width of world space seen through the
     * lens; a smaller value gives stronger magnification.
     */
    public SoSFFloat magnifierFactor = new SoSFFloat(this, "magnifierFactor", SoField.FieldTypes.EXPOSED_FIELD, 50);

    private SoSeparator _magnifierSGSep;
    private SoOrthographicCamera _magnifierCam;
    private SoMaterial _magnifierBorderMaterial;
    private SoSeparator _sceneToMagnifyParent;
    private SoFieldSensor _sceneFieldSensor;

    public Magnifier() {
        buildSceneGraph();
    }

    public SoNode.RenderModes getRenderEngineMode() {
        return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
    }

    /**
     * Runs whenever sceneToMagnify changes; it is the only place, besides construction, where the
     * magnified scene is swapped.
     */
    private class SceneFieldChangedCB implements Runnable {

        public void run() {
            // Use new node in dragger
            _sceneToMagnifyParent.removeAllChildren();
            if (sceneToMagnify.getValue() != null)
                _sceneToMagnifyParent.addChild(sceneToMagnify.getValue());

            // View all the scene
            _magnifierCam.viewAll(_magnifierSGSep, new SbViewportRegion((short)100, (short)100));

            // Reset parameters
            _magnifierCam.position.setValue(translation.getValue());
            // Writing the connected fields directly replaces viewAll's values with the current
            // dragger translation and factor.
            _magnifierCam.height.setValue(magnifierFactor.getValue());
        }

    }

    protected void buildSceneGraph() {

        setName("Magnifier Dragger");

        // We use our own geometry for the translator, in a Separator
        SoSeparator dummyLeafSep = new SoSeparator();

        SoLightModel lm = new SoLightModel();
        // BASE_COLOR makes the disk show the flat material color, without lighting.
        lm.model.setValue(SoLightModel.Models.BASE_COLOR);
        dummyLeafSep.addChild(lm);

        _magnifierBorderMaterial = new SoMaterial();
        dummyLeafSep.addChild(_magnifierBorderMaterial);

        SoComplexity cplx = new SoComplexity();
        cplx.value.setValue(1.0f);
        dummyLeafSep.addChild(cplx);

        SoRotationXYZ rotation = new SoRotationXYZ();
        // About a quarter turn around the default X axis, so the cylinder tops, which face +Y,
        // turn toward the viewer.
        rotation.angle.setValue(1.5f);
        dummyLeafSep.addChild(rotation);

        // A zero-height top cap of radius 40.5 is drawn before the texture node, so it stays
        // untextured; the 0.5 margin around the 40.0 face shows as a colored ring.
        SoCylinder templateCylinder = new SoCylinder();
        templateCylinder.height.setValue(0.f);
        templateCylinder.radius.setValue(40.5f);
        templateCylinder.parts.setValue(SoCylinder.PartType.TOP);
        dummyLeafSep.addChild(templateCylinder);

        // Create texture component
        SoTexture2 magnifierTexture = new SoTexture2();
        // REPLACE makes the face show the rendered image as is, ignoring the material color.
        magnifierTexture.model.setValue(SoTexture.Models.REPLACE);
        dummyLeafSep.addChild(magnifierTexture);

        SoCylinder magnifierFace = new SoCylinder();
        // With height 1, the top cap sits 0.5 units in front of the border disk, so the face is
        // drawn over it.
        magnifierFace.height.setValue(1);
        magnifierFace.radius.setValue(40.0f);
        magnifierFace.parts.setValue(SoCylinder.PartType.TOP);
        dummyLeafSep.addChild(magnifierFace);

        // Set geometry
        setPart("translatorActive", dummyLeafSep);
        setPart("translator", dummyLeafSep);
        setPart("xAxisFeedback", new SoSeparator());
        setPart("yAxisFeedback", new SoSeparator());

        // -----------------------------------------------------
        _magnifierSGSep = new SoSeparator();

        // Lighting
        SoDirectionalLight light = new SoDirectionalLight();
        _magnifierSGSep.addChild(light);

        _magnifierCam = new SoOrthographicCamera();
        // The connection makes the off-screen camera move with every drag, which pans the
        // magnified view.
        _magnifierCam.position.connectFrom(translation);
        _magnifierCam.height.setValue(magnifierFactor.getValue());
        _magnifierCam.viewAll(_magnifierSGSep, new SbViewportRegion((short)100, (short)100));
        _magnifierSGSep.addChild(_magnifierCam);

        // Scene to magnify
        _sceneToMagnifyParent = new SoSeparator();
        if (sceneToMagnify.getValue() != null)
            _sceneToMagnifyParent.addChild(sceneToMagnify.getValue());
        _magnifierSGSep.addChild(_sceneToMagnifyParent);

        // Setup texture for magnifier
        SoRenderToTextureProperty renderToTextureProperty = new SoRenderToTextureProperty();
        // Slot 0 names the private graph as the scene to render into a 512 by 512 texture that the
        // lens face displays.
        renderToTextureProperty.node.set1Value(0, _magnifierSGSep);
        renderToTextureProperty.size.setValue(new SbVec2s((short)512, (short)512));
        magnifierTexture.renderToTextureProperty.setValue(renderToTextureProperty);

        // Connect field
        _magnifierBorderMaterial.diffuseColor.connectFrom(magnifierColor);
        // After this connection, changing magnifierFactor changes the zoom directly, with no need
        // for the sensor.
        _magnifierCam.height.connectFrom(magnifierFactor);

        // Sensors to update data with Magnifier scene
        _sceneFieldSensor = new SoFieldSensor();
        _sceneFieldSensor.setTask(new SceneFieldChangedCB());
        // Priority 0 makes the sensor fire right away on each change instead of waiting in the
        // delay queue.
        _sceneFieldSensor.setPriority(0);
        _sceneFieldSensor.attach(sceneToMagnify);
    }

}
