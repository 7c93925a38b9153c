/*
 * Draws a ruler over a slice view: a line with end ticks, interior ticks and a text label, laid
 * out in normalized device coordinates (NDC) and sized so its on-screen length matches `length`
 * world units seen through `trackedCamera`. A field sensor on `trackedCamera` only sets
 * `_cameraChanged`. The actual work happens in `renderCB`, which an `SoCallback` runs during
 * render and bounding-box traversals where the viewport and view volume are available. When the
 * window size changes, `renderCB` recomputes the tick length. When the camera flag is set, it
 * reprojects the bar to get `_ndcLength` and calls `computeEndPoints`. `updateAxis` then rebuilds
 * the line set and the label position from `_p0` and `_p1`.
 */
package com.calnedor.medical.nodes;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.SbVec2i32;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewVolume;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.elements.SoViewVolumeElement;
import com.calnedor.inventor.elements.SoViewportRegionElement;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec2f;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoAnnotation;
import com.calnedor.inventor.nodes.SoBBox;
import com.calnedor.inventor.nodes.SoCallback;
import com.calnedor.inventor.nodes.SoCamera;
import com.calnedor.inventor.nodes.SoFont;
import com.calnedor.inventor.nodes.SoLightModel;
import com.calnedor.inventor.nodes.SoLineSet;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoOrthographicCamera;
import com.calnedor.inventor.nodes.SoPickStyle;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoText2;
import com.calnedor.inventor.nodes.SoTextProperty;
import com.calnedor.inventor.nodes.SoTranslation;
import com.calnedor.inventor.nodes.SoVertexProperty;
import com.calnedor.inventor.sensors.SoFieldSensor;

/**
 * Implements a scale bar used to measure a length on a slice image. The
 * boundaries of this node are that it only exist in NDC space within a slice
 * viewer.
 *
 * <p>
 * Fields are provided to control the position, orientation, label,
 * and length. Optionally, ruler tick marks can be added.
 */
public class SliceScaleBar extends SoAnnotation {
    /**
     * Anchor point in NDC; which point of the bar it marks depends on alignment.
     */
    public SoSFVec2f position = new SoSFVec2f(this, "position", SoField.FieldTypes.EXPOSED_FIELD, new SbVec2f(0.0f, 0.0f));
    public SoSFString label = new SoSFString(this, "label", SoField.FieldTypes.EXPOSED_FIELD, "");
    /**
     * Bar length in world units; until the first camera change is processed, _ndcLength uses this
     * value directly as an NDC length.
     */
    public SoSFFloat length = new SoSFFloat(this, "length", SoField.FieldTypes.EXPOSED_FIELD, 1.0f);
    /**
     * Number of intervals, so n-1 interior ticks are drawn; zero or less leaves only the two end
     * ticks.
     */
    public SoSFInt32 numTickIntervals = new SoSFInt32(this, "numTickIntervals", SoField.FieldTypes.EXPOSED_FIELD, 10);
    /**
     * Registered under the name "camera"; renderCB casts its value to SoCamera when a change is
     * processed.
     */
    public SoSFNode trackedCamera = new SoSFNode(this, "camera", SoField.FieldTypes.EXPOSED_FIELD, null);
    public SoSFEnum<Orientation> orientation = new SoSFEnum<Orientation>(this, "orientation", SoField.FieldTypes.EXPOSED_FIELD, Orientation.class, Orientation.HORIZONTAL);
    public SoSFEnum<Alignment> alignment = new SoSFEnum<Alignment>(this, "alignment", SoField.FieldTypes.EXPOSED_FIELD, Alignment.class, Alignment.CENTER);

    protected SoSeparator _lineSep;
    protected SoLineSet _axisLineSet;
    protected SoVertexProperty _vertProp;
    protected SoSeparator _textSep;
    protected SoTranslation _labelPos;
    protected SoFont _labelFont;
    protected SoText2 _labelText;
    /**
     * Set by FieldSensorCB and cleared by renderCB once the new length has been computed.
     */
    protected boolean _cameraChanged = false;

    /**
     * Initialized from length's default, which works because length is declared above and
     * initialized first.
     */
    protected float _ndcLength = length.getValue();    // value actually displayed (in NDC)
    /**
     * Bar end points in NDC, written only by computeEndPoints and read by renderCB and updateAxis.
     */
    protected SbVec3f _p0, _p1;

    protected int _tickLenPix;    // length of ticks in pixels
    protected float _tickLenNdc; // length of tick marks in NDC
    protected SbVec2f _pixelPerNdc;
    /**
     * Assumed 500x500 window until the first traversal reports the real viewport size.
     */
    protected SbVec2i32 _winSizePix = new SbVec2i32(500, 500);

    protected SoFieldSensor _cameraFieldSensor;

    // Constructor
    public SliceScaleBar() {
        // NDC spans 2 units across the window, so pixels per unit is half the size: 500 gives 250.
        _pixelPerNdc = new SbVec2f(0.5f * _winSizePix.getX(), 0.5f * _winSizePix.getY());
        _tickLenPix = 5;
        // 5 pixels / 250 = 0.02 NDC.
        _tickLenNdc = _tickLenPix / _pixelPerNdc.getX();
        buildSceneGraph();

        _cameraFieldSensor = new SoFieldSensor();
        _cameraFieldSensor.setTask(new FieldSensorCB(_cameraFieldSensor));
        _cameraFieldSensor.attach(trackedCamera);
    }

    public SoNode.RenderModes getRenderEngineMode() {
        return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
    }

    protected void buildSceneGraph() {
        setName("SliceScaleBar");

        // Callback used to update the ruler when the viewport or camera changes
        SoCallback cb = new SoCallback();
        // Only render and bounding-box actions reach renderCB; other actions pass through
        // unchanged.
        cb.setCallback(new SoCallback.CB() {
            public void invoke(SoAction action) {
                if (action instanceof SoGLRenderAction || action instanceof SoGetBoundingBoxAction) {
                    renderCB(action);
                }
            }
        });
        // Added first, so the update runs before the bar and label nodes are traversed.
        addChild(cb);

        // Disable bounding box computations
        SoBBox bbox = new SoBBox();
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
        cam.viewportMapping.setValue(SoCamera.ViewportMappings.LEAVE_ALONE);
        addChild(cam);

        // Create a separator to contain ruler lines
        _lineSep = new SoSeparator();
        addChild(_lineSep);

        _vertProp = new SoVertexProperty();
        // Must run before set1Value, since _p0 and _p1 are null until computeEndPoints assigns
        // them.
        computeEndPoints();
        _vertProp.vertex.set1Value(0, _p0);
        _vertProp.vertex.set1Value(1, _p1);

        _axisLineSet = new SoLineSet();
        _axisLineSet.vertexProperty.setValue(_vertProp);
        _lineSep.addChild(_axisLineSet);

        // Font and Label creation
        _textSep = new SoSeparator();
        addChild(_textSep);

        _labelPos = new SoTranslation();
        _textSep.addChild(_labelPos);

        _labelFont = new SoFont();
        _labelFont.size.setValue(15.0f);
        _labelFont.name.setValue("Arial:Bold");
        _labelFont.renderStyle.setValue(SoFont.RenderStyles.TEXTURE);
        _textSep.addChild(_labelFont);

        SoTextProperty labelProp = new SoTextProperty();

        // Orientation is read only here for label alignment, so changing it later does not
        // re-align the label.
        if (orientation.getValue() == Orientation.HORIZONTAL.getValue()) {
            labelProp.alignmentH.setValue(SoTextProperty.AlignmentHs.LEFT);
            labelProp.alignmentV.setValue(SoTextProperty.AlignmentVs.BASE);
        } else {
            labelProp.alignmentH.setValue(SoTextProperty.AlignmentHs.LEFT);
            labelProp.alignmentV.setValue(SoTextProperty.AlignmentVs.TOP);
        }

        _textSep.addChild(labelProp);

        _labelText = new SoText2();
        _labelText.justification.setValue(SoText2.Justifications.INHERITED);
        _labelText.string.connectFrom(label);
        _textSep.addChild(_labelText);
    }

    /**
     * Example: horizontal, CENTER, _ndcLength 0.4 and position (0.5, -0.8) give x = -0.2 + 0.5 =
     * 0.3, p0 (0.3, -0.8) and p1 (0.7, -0.8); LEFT would start the bar at 0.5.
     */
    protected void computeEndPoints() {
        float x = 0.0f;
        float y = 0.0f;
        float dx = 0.0f;
        float dy = 0.0f;

        // Alignments are compared by integer value, so LEFT and BOTTOM act alike, and in the
        // vertical case RIGHT acts as TOP.
        if (orientation.getValue() == Orientation.HORIZONTAL.getValue()) {
            dx = _ndcLength;

            if (alignment.getValue() == Alignment.CENTER.getValue()) {
                x -= _ndcLength / 2.0f;
            } else if (alignment.getValue() == Alignment.RIGHT.getValue()) {
                x -= _ndcLength;
            }
        } else {
            dy = _ndcLength;

            if (alignment.getValue() == Alignment.CENTER.getValue()) {
                y -= _ndcLength / 2.0f;
            } else if (alignment.getValue() == Alignment.TOP.getValue()) {
                y -= _ndcLength;
            }
        }

        // Adjust position
        float posX = position.getValue().getX();
        float posY = position.getValue().getY();
        x += posX;
        y += posY;

        // set the values
        _p0 = new SbVec3f(x, y, 0.0f);
        _p1 = new SbVec3f(x + dx, y + dy, 0.0f);
    }

    protected void renderCB(SoAction action) {
        boolean needToUpdate = false;

        // Get information from the state
        SoState state = action.getState();
        SbViewportRegion viewport = SoViewportRegionElement.get(state);
        SbViewVolume viewVol = SoViewVolumeElement.get(state);
        SbVec2i32 winSize = viewport.getViewportSizePixelsi32();

        // check for valid window size
        if (winSize.getX() <= 0 || winSize.getY() <= 0) {
            return;
        }

        // If the window size has changed, we have to update the size of the ruler in ndc
        if ((winSize.getX() != _winSizePix.getX()) || (winSize.getY() != _winSizePix.getY())) {
            needToUpdate = true;
            // Store window size
            _winSizePix = winSize;
            // Compute NDC to pixel ratio
            _pixelPerNdc.setValue(0.5f * _winSizePix.getX(), 0.5f * _winSizePix.getY());
            // Compute tick length in NDC
            int orientId = 1 - orientation.getValue();
            _tickLenNdc = _tickLenPix / _pixelPerNdc.getValueAt(orientId);
        }

        // Camera has changed
        if (_cameraChanged) {
            _cameraChanged = false;
            needToUpdate = true;

            // Compute center point in ndc space
            SbVec3f offset = _p1.minus(_p0);
            offset.divide(2.0f);
            SbVec3f ndcPosition = _p0.plus(offset);
            SbVec3f worldPosition = viewVol.projectFromScreen(ndcPosition);

            // Compute start and end points in world space
            SoCamera cam = (SoCamera) trackedCamera.getValue();
            float length = this.length.getValue();
            // Rotating the half-length vectors by the camera orientation lays the world segment
            // along the screen's x or y direction.
            SbRotation camRot = cam.orientation.getValue();
            SbVec3f relativeP0, relativeP1;

            if (orientation.getValue() == Orientation.HORIZONTAL.getValue()) {
                relativeP1 = camRot.multVec(new SbVec3f(length / 2.0f, 0.0f, 0.0f));
                relativeP0 = camRot.multVec(new SbVec3f(-length / 2.0f, 0.0f, 0.0f));
            } else {
                relativeP1 = camRot.multVec(new SbVec3f(0.0f, length / 2.0f, 0.0f));
                relativeP0 = camRot.multVec(new SbVec3f(0.0f, -length / 2.0f, 0.0f));
            }

            // Place the ruler end points around the center point in world space
            SbVec3f worldStart = worldPosition.plus(relativeP0);
            SbVec3f worldEnd = worldPosition.plus(relativeP1);

            // Convert these points to Ndc CROP position
            SbVec3f p0Ndc = viewVol.projectToScreen(worldStart);
            SbVec3f p1Ndc = viewVol.projectToScreen(worldEnd);

            // Convert to full screen NDC space
            p0Ndc.setX(2.0f * p0Ndc.getX() - 1.0f);
            p0Ndc.setY(2.0f * p0Ndc.getY() - 1.0f);
            p1Ndc.setX(2.0f * p1Ndc.getX() - 1.0f);
            p1Ndc.setY(2.0f * p1Ndc.getY() - 1.0f);

            // Compute the length
            _ndcLength = p1Ndc.minus(p0Ndc).length();

            // Compute end points
            computeEndPoints();
        }

        // Update axis
        if (needToUpdate) {
            updateAxis();
        }
    }

    /**
     * Empties both multi-fields so addLine appends from index 0.
     */
    protected void resetLines() {
        _axisLineSet.numVertices.deleteValues(0);
        _vertProp.vertex.deleteValues(0);
    }

    /**
     * Appends two vertices plus a count of 2, making each call one separate segment; vertex and
     * numVertices must grow together.
     */
    protected void addLine(SbVec3f p0, SbVec3f p1) {
        int index = _vertProp.vertex.getNum();
        SbVec3f[] pv = new SbVec3f[]{p0, p1};
        _vertProp.vertex.setValues(index, pv);
        index = _axisLineSet.numVertices.getNum();
        int[] a_i32 = new int[]{2};
        _axisLineSet.numVertices.setValues(index, a_i32);
    }

    protected void updateAxis() {
        // first reset lines
        _lineSep.enableNotify(false);
        resetLines();
        addLine(_p0, _p1);

        // Add end points
        SbVec3f tickVect = new SbVec3f(0.0f, _tickLenNdc, 0.0f);

        if (orientation.getValue() != Orientation.HORIZONTAL.getValue()) {
            tickVect.setValue(_tickLenNdc, 0.0f, 0.0f);
        }

        // Create start marker
        SbVec3f tick = _p0.plus(tickVect.times(1.25f));
        addLine(_p0, tick);

        // Create end marker
        tick = _p1.plus(tickVect.times(1.25f));
        addLine(_p1, tick);

        int nticks = numTickIntervals.getValue();

        if (nticks > 0) {
            // Example: 10 intervals over 0.4 NDC give dx 0.04 and interior ticks at ii 1..9, since
            // the ends are already drawn.
            float dx = _ndcLength / nticks;
            SbVec3f ddx = new SbVec3f(dx, 0.0f, 0.0f);

            if (orientation.getValue() != Orientation.HORIZONTAL.getValue()) {
                ddx.setValue(0.0f, dx, 0.0f);
            }

            for (int ii = 1; ii < nticks; ii++) {
                SbVec3f p0 = _p0.plus(ddx.times(ii));
                SbVec3f p1 = p0.plus(tickVect);

                addLine(p0, p1);
            }
        }

        _lineSep.enableNotify(true);

        // Compute label position (on a copy, so the end points stay unchanged)
        SbVec3f labelPt;

        if (orientation.getValue() == Orientation.HORIZONTAL.getValue()) {
            labelPt = new SbVec3f(_p1.getX(), _p1.getY(), _p1.getZ());
            // A horizontal label starts one tick length right of the end point.
            labelPt.setX(labelPt.getX() + _tickLenNdc);
        } else {
            // Font size is converted to NDC, e.g. 15 / 250 = 0.06, and the label drops that plus
            // the tick length below p0.
            float size = _labelFont.size.getValue() / _pixelPerNdc.getY();
            labelPt = new SbVec3f(_p0.getX(), _p0.getY(), _p0.getZ());
            labelPt.setY(labelPt.getY() - (size + _tickLenNdc));
        }

        // Update label position
        _textSep.enableNotify(false);
        _labelPos.translation.setValue(labelPt);
        _textSep.enableNotify(true);
    }

    /**
     * Only sets the flag; the recomputation waits for the next traversal, which supplies the view
     * volume.
     */
    private class FieldSensorCB implements Runnable {
        private SoFieldSensor _sensor;

        public FieldSensorCB(SoFieldSensor sensor) {
            _sensor = sensor;
        }

        public void run() {
            // Camera has changed
            if (_sensor.getAttachedField() == trackedCamera) {
                _cameraChanged = true;
            }
        }
    }

    /**
     * Values are compared against field values and used as a vector index in renderCB, so they
     * must stay 0 and 1.
     */
    public enum Orientation implements IntegerValuedEnum {
        HORIZONTAL(0),
        VERTICAL(1);

        private final int _orient;

        Orientation(int orient) {
            _orient = orient;
        }

        public int getValue() {
            return _orient;
        }
    }

    /**
     * Each axis reuses 0, 1 and 2, so horizontal and vertical names map onto the same three cases.
     */
    public enum Alignment implements IntegerValuedEnum {
        LEFT(0),
        BOTTOM(0),
        CENTER(1),
        RIGHT(2),
        TOP(2);

        private final int _align;

        Alignment(int align) {
            _align = align;
        }

        public int getValue() {
            return _align;
        }
    }
};
