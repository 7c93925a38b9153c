/*
 * Draws four anatomical orientation letters near the left, right, top and bottom edges of the view
 * as a screen-space overlay. The constructor must assign `axis` before `buildSceneGraph`, because
 * that method ends by calling `updateLetters`, which reads it. `buildSceneGraph` first adds state
 * nodes that keep the overlay out of bounding boxes, lighting and picking, then an orthographic
 * camera and a font tied to `fontSize` and `fontName`. It then adds one separator per marker
 * holding a text property, a translation and a text node. Marker positions come from `offset` and
 * letters from `axis`; a node sensor attached to this node recomputes both whenever the node
 * notifies a change.
 */
package com.calnedor.medical.nodes;

import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodes.SoAnnotation;
import com.calnedor.inventor.nodes.SoBBox;
import com.calnedor.inventor.nodes.SoCamera;
import com.calnedor.inventor.nodes.SoFont;
import com.calnedor.inventor.nodes.SoLightModel;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoOrthographicCamera;
import com.calnedor.inventor.nodes.SoPickStyle;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoText2;
import com.calnedor.inventor.nodes.SoTextProperty;
import com.calnedor.inventor.nodes.SoTranslation;
import com.calnedor.inventor.sensors.SoNodeSensor;
import com.calnedor.medical.helpers.MedicalHelper;

public class SliceOrientationMarkers extends SoAnnotation {
    /**
     * Inset of each marker from its edge, in the -1..1 layout the translations assume; at 0.05 the
     * markers sit at ±0.95.
     */
    public SoSFFloat offset = new SoSFFloat(this, "offset", SoField.FieldTypes.EXPOSED_FIELD, 0.05f);
    /**
     * Selects which letter set updateLetters writes; created in the constructor with AXIAL as
     * default.
     */
    public SoSFEnum<MedicalHelper.Axis> axis;
    public SoSFString fontName = new SoSFString(this, "fontName", SoField.FieldTypes.EXPOSED_FIELD, "Arial:Bold");
    public SoSFFloat  fontSize = new SoSFFloat(this, "fontSize", SoField.FieldTypes.EXPOSED_FIELD, 17.0f);

    protected SoFont          _fontNode;     ///< font node
    /**
     * Index 0 is the left marker, 1 right, 2 top and 3 bottom; the same index is used in
     * _tranNodes and in both position blocks.
     */
    protected SoText2[]       _textNodes;    ///< text label nodes
    protected SoTranslation[] _tranNodes;   ///< position translation nodes
    /**
     * Attached to this node at the end of buildSceneGraph, so edits made while building do not
     * trigger it.
     */
    protected SoNodeSensor    _nodeSensor;  ///< node sensor

    // Constructor
    public SliceOrientationMarkers() {
        axis = new SoSFEnum<MedicalHelper.Axis>(this, "axis", SoField.FieldTypes.EXPOSED_FIELD, MedicalHelper.Axis.class, MedicalHelper.Axis.AXIAL);

        _fontNode = new SoFont();
        _textNodes = new SoText2[4];
        _tranNodes = new SoTranslation[4];

        for (int ii = 0; ii < 4; ii++) {
            _textNodes[ii] = new SoText2();
            _tranNodes[ii] = new SoTranslation();
        }

        // Field initializers have already run here and axis was set just above, so buildSceneGraph
        // can read offset and axis.
        buildSceneGraph();
    }

    public SoNode.RenderModes getRenderEngineMode() {
        return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
    }

    protected void buildSceneGraph() {
        setName("SliceOrientationMarkers");

        // Disable bounding box computations
        SoBBox bbox = new SoBBox();
        // Keeps the overlay from contributing to bounding boxes, so fitting the view to the scene
        // ignores these markers.
        bbox.mode.setValue(SoBBox.Modes.NO_BOUNDING_BOX);
        addChild(bbox);

        // Ignore light
        SoLightModel lightModel = new SoLightModel();
        lightModel.model.setValue(SoLightModel.Models.BASE_COLOR);
        addChild(lightModel);

        // Disable picking
        SoPickStyle pickStyle = new SoPickStyle();
        pickStyle.style.setValue(SoPickStyle.Styles.UNPICKABLE);
        addChild(pickStyle);

        // Create an orthographic camera
        SoOrthographicCamera cam = new SoOrthographicCamera();
        // LEAVE_ALONE stops the camera adapting its volume to the viewport aspect, so the -1..1
        // range spans the full width and height whatever the window shape.
        cam.viewportMapping.setValue(SoCamera.ViewportMappings.LEAVE_ALONE);
        addChild(cam);

        // Create font node
        _fontNode = new SoFont();
        // Connected rather than copied, so later changes to fontSize or fontName reach the font
        // without the sensor.
        _fontNode.size.connectFrom(fontSize);
        _fontNode.name.connectFrom(fontName);
        _fontNode.renderStyle.setValue(SoFont.RenderStyles.TEXTURE);
        addChild(_fontNode);

        for (int ii = 0; ii < 4; ii++) {
            SoSeparator textSep = new SoSeparator();
            addChild(textSep);

            SoTextProperty labelProp = new SoTextProperty();
            // Ignored fields keep whatever value is inherited from the traversal state instead of
            // this node's defaults.
            labelProp.backFrameLineWidth.setIgnored(true);
            labelProp.margin.setIgnored(true);
            labelProp.style.setIgnored(true);
            labelProp.styleColors.setIgnored(true);
            textSep.addChild(labelProp);

            // Alignement
            switch (ii) {
                case 0: // left marker
                    labelProp.alignmentH.setValue(SoTextProperty.AlignmentHs.LEFT);
                    labelProp.alignmentV.setValue(SoTextProperty.AlignmentVs.HALF);
                    break;
                case 1: // right marker
                    labelProp.alignmentH.setValue(SoTextProperty.AlignmentHs.RIGHT);
                    labelProp.alignmentV.setValue(SoTextProperty.AlignmentVs.HALF);
                    break;
                case 2: // top marker
                    labelProp.alignmentH.setValue(SoTextProperty.AlignmentHs.CENTER);
                    labelProp.alignmentV.setValue(SoTextProperty.AlignmentVs.TOP);
                    break;
                case 3: // bottom marker
                    labelProp.alignmentH.setValue(SoTextProperty.AlignmentHs.CENTER);
                    labelProp.alignmentV.setValue(SoTextProperty.AlignmentVs.BASE);
                    break;
            }

            _tranNodes[ii] = new SoTranslation();
            textSep.addChild(_tranNodes[ii]);

            _textNodes[ii] = new SoText2();
            // INHERITED makes the text follow the alignment set by the SoTextProperty in the same
            // separator.
            _textNodes[ii].justification.setValue(SoText2.Justifications.INHERITED);
            textSep.addChild(_textNodes[ii]);
        }

        // Marker positions
        float pos = offset.getValue();
        _tranNodes[0].translation.setValue(pos - 1.0f, 0.0f, 0.0f);
        _tranNodes[1].translation.setValue(1.0f - pos, 0.0f, 0.0f);
        _tranNodes[2].translation.setValue(0.0f, 1.0f - pos, 0.0f);
        _tranNodes[3].translation.setValue(0.0f, pos - 1.0f, 0.0f);

        // Set texts labels
        updateLetters();

        _nodeSensor = new SoNodeSensor();
        _nodeSensor.setTask(new NodeSensorCB());
        // Priority 0 makes the sensor fire immediately on notification rather than from the delay
        // queue.
        _nodeSensor.setPriority(0);
        _nodeSensor.attach(this);
    }

    /**
     * Writes the letter set for the current axis, comparing integer values: axial gives R/L/A/P
     * and coronal R/L/S/I.
     */
    protected void updateLetters() {
        if (axis.getValue() == MedicalHelper.Axis.AXIAL.getValue()) {
            _textNodes[0].string.setValue("R");
            _textNodes[1].string.setValue("L");
            _textNodes[2].string.setValue("A");
            _textNodes[3].string.setValue("P");
        } else if (axis.getValue() == MedicalHelper.Axis.CORONAL.getValue()) {
            _textNodes[0].string.setValue("R");
            _textNodes[1].string.setValue("L");
            _textNodes[2].string.setValue("S");
            _textNodes[3].string.setValue("I");
        } else {
            _textNodes[0].string.setValue("A");
            _textNodes[1].string.setValue("P");
            _textNodes[2].string.setValue("S");
            _textNodes[3].string.setValue("I");
        }
    }

    private class NodeSensorCB implements Runnable {
        public void run() {
            // Update marker positions
            float pos = offset.getValue();
            // Notification is disabled on this node while its children are edited, so these
            // changes do not re-trigger the sensor that is running them.
            enableNotify(false);
            _tranNodes[0].translation.setValue(pos - 1.0f, 0.0f, 0.0f);
            _tranNodes[1].translation.setValue(1.0f - pos, 0.0f, 0.0f);
            _tranNodes[2].translation.setValue(0.0f, 1.0f - pos, 0.0f);
            _tranNodes[3].translation.setValue(0.0f, pos - 1.0f, 0.0f);
            updateLetters();
            // Re-enabled only after both positions and letters are written.
            enableNotify(true);
        }
    }
}
