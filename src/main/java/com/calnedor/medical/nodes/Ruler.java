/*
 * Draws a measuring line between two picked slice points, with a cone at each end and a text label
 * showing the distance and a unit string. manageMouseMove is called first with firstCall true to
 * fix the start point, then repeatedly with false to move the end point. Each call updates the
 * line vertices, cone positions and orientations, and the label in a private subgraph; doAction
 * forwards every action into that subgraph. Field sensors rewrite the label when label changes and
 * resize the cones when globalFactor changes. A node sensor on the internal root touches the ruler
 * so inner changes notify its parents.
 */
package com.calnedor.medical.nodes;

import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbColorRGBA;
import com.calnedor.inventor.SbRotation;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodes.SoAnnotation;
import com.calnedor.inventor.nodes.SoCone;
import com.calnedor.inventor.nodes.SoDrawStyle;
import com.calnedor.inventor.nodes.SoFont;
import com.calnedor.inventor.nodes.SoLineSet;
import com.calnedor.inventor.nodes.SoMaterial;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoPickStyle;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoShapeHints;
import com.calnedor.inventor.nodes.SoText2;
import com.calnedor.inventor.nodes.SoTextProperty;
import com.calnedor.inventor.nodes.SoTransform;
import com.calnedor.inventor.nodes.SoTranslation;
import com.calnedor.inventor.nodes.SoVertexProperty;
import com.calnedor.inventor.sensors.SoFieldSensor;
import com.calnedor.inventor.sensors.SoNodeSensor;
import com.calnedor.volumeviz.details.SoOrthoSliceDetail;

public class Ruler extends SoNode {

  /**
   * Size unit for the cones: radius is globalFactor, height twice that; it also scales the
   * distance below which the cones flip and the label's vertical offset.
   */
  public SoSFFloat   globalFactor = new SoSFFloat(this, "globalFactor", SoField.FieldTypes.EXPOSED_FIELD, 1.f);

  /**
   * Unit text appended after the measured length in the annotation.
   */
  public SoSFString  label        = new SoSFString(this, "label", SoField.FieldTypes.EXPOSED_FIELD, "mm");

  /**
   * Start point of this ruler; the constructor sets it to the origin.
   */
  private SbVec3f initPos;

  private SoCone     _leftCone;
  private SoCone     _rightCone;
  private SoFont     _annotationFont;
  private SoDrawStyle _dStyle;
  private SoLineSet  _ruler;
  private SoText2    _rulerAnnotation;
  private SoTransform _leftConeTransform;
  private SoTransform _rightConeTransform;
  private SoTransform _annotationTransform;
  private SoTranslation _initialLeftTranslation;
  private SoTranslation _initialRightTranslation;
  private SoVertexProperty _rulerVertexProp;
  private SoSeparator _root;

  private SoFieldSensor _labelFieldSensor;
  private SoFieldSensor _globalFactorFieldSensor;
  private SoNodeSensor _internalRootSensor;

  @Override
  public void doAction(SoAction action) {
    // Rendering and bounding-box computation both route here, so the ruler behaves exactly like
    // its _root subgraph.
    action.forwardTraversal(_root);
  }

  @Override
  public void GLRender(SoGLRenderAction action) {
    doAction(action);
  }

  @Override
  public void getBoundingBox(SoGetBoundingBoxAction action) {
    doAction(action);
  }

  /**
   * With a null detail the current point falls back to initPos, giving a zero-length measurement.
   */
  public void manageMouseMove(boolean firstCall, SoOrthoSliceDetail detail) {

    SbVec3f currentPos;
    if (detail != null) {
      currentPos = detail.getValueObjectPos();
    } else {
      currentPos = initPos;
    }

    // Notification is suspended so the many field edits below cause a single touch at the end
    // instead of one redraw each.
    _root.enableNotify(false);
    if (firstCall) {
      // The first call stores the start point, keeps a single-vertex line and hides the shapes
      // until an end point exists.
      initPos = currentPos;
      _rulerVertexProp.vertex.set1Value(0, initPos);
      _leftConeTransform.translation.setValue(initPos);
      _dStyle.style.setValue(SoDrawStyle.Styles.INVISIBLE);
      _ruler.numVertices.setValue(1);
    } else {
      // Later calls move only the end vertex and right cone; the start stays where the first call
      // put it.
      _rulerVertexProp.vertex.set1Value(1, currentPos);
      _rightConeTransform.translation.setValue(currentPos);
      _ruler.numVertices.setValue(2);
      _dStyle.style.setValue(SoDrawStyle.Styles.FILLED);
    }

    // Vector from the current point back to the start; e.g. start (0,0,0) and current (30,40,0)
    // give (-30,-40,0), length 50.
    final SbVec3f vec = initPos.minus(currentPos);
    final float lineMeasure = vec.length();
    // A cone's apex lies along its +Y, shifted to the endpoint by the initial translation. Short
    // lines flip the cones outside the segment with tips facing each other; longer lines keep each
    // cone's body along the line, tips pointing outward.
    if (lineMeasure < globalFactor.getValue() * 5.f) { // the two cones touch each other.
      _leftConeTransform.rotation.setValue(new SbRotation(new SbVec3f(0.f, -1.f, 0.f), vec));
      _rightConeTransform.rotation.setValue(new SbRotation(new SbVec3f(0.f, 1.f, 0.f), vec));
    } else {
      _leftConeTransform.rotation.setValue(new SbRotation(new SbVec3f(0.f, 1.f, 0.f), vec));
      _rightConeTransform.rotation.setValue(new SbRotation(new SbVec3f(0.f, -1.f, 0.f), vec));
    }
    // Produces text such as "50.0 mm" from the float length and the label field.
    _rulerAnnotation.string.setValue(String.valueOf(lineMeasure) + " " + label.getValue());
    // The annotation is placed a third of the way from start to current: with vec (-30,-40,0),
    // vec/3 is (-10,-13.33,0) and initPos minus it is (10,13.33,0).
    vec.divide(3);
    _annotationTransform.translation.setValue(initPos.minus(vec));

    _root.enableNotify(true);
    // One touch after re-enabling notification sends a single change notice for the whole update.
    _root.touch();
  }

  public Ruler() {
    // Start point used when the first call arrives without a pick detail.
    initPos = new SbVec3f(0, 0, 0);
    setName("Ruler");
    buildSceneGraph();
  }

  @Override
  public RenderModes getRenderEngineMode() {

    return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
  }

  /**
   * Returns the font node inside the subgraph, so changes to it affect the displayed label
   * directly.
   */
  public SoFont getFont() {
    return _annotationFont;
  }

  private void buildSceneGraph() {

    _root = new SoSeparator();

    _dStyle = new SoDrawStyle();
    // Starts invisible; manageMouseMove switches to FILLED once the second point is set.
    _dStyle.style.setValue(SoDrawStyle.Styles.INVISIBLE);
    _dStyle.lineWidth.setValue(2.f);
    _root.addChild(_dStyle);

    SoPickStyle pickStyle = new SoPickStyle();
    pickStyle.style.setValue(SoPickStyle.Styles.UNPICKABLE);
    _root.addChild(pickStyle);

    SoShapeHints hints = new SoShapeHints();
    // Counter-clockwise ordering lets the cones be rendered as solids with consistent front faces.
    hints.vertexOrdering.setValue(SoShapeHints.VertexOrderings.COUNTERCLOCKWISE);
    _root.addChild(hints);

    SoMaterial mat = new SoMaterial();
    mat.diffuseColor.setValue(new SbColor(1.f, 0.f, 0.f));
    _root.addChild(mat);

    // Left cone
    SoSeparator s0 = new SoSeparator();
    _root.addChild(s0);

    _leftConeTransform = new SoTransform();
    s0.addChild(_leftConeTransform);

    _initialLeftTranslation = new SoTranslation();
    // Shifts the cone down by half its height, so its apex sits at the transform's translation,
    // the ruler endpoint.
    _initialLeftTranslation.translation.setValue(new SbVec3f(0, -globalFactor.getValue(), 0));
    s0.addChild(_initialLeftTranslation);

    _leftCone = new SoCone();
    _leftCone.bottomRadius.setValue(globalFactor.getValue());
    _leftCone.height.setValue(2.f * globalFactor.getValue());
    s0.addChild(_leftCone);

    // Right cone
    SoSeparator s1 = new SoSeparator();
    _root.addChild(s1);

    _rightConeTransform = new SoTransform();
    s1.addChild(_rightConeTransform);

    _initialRightTranslation = new SoTranslation();
    _initialRightTranslation.translation.setValue(new SbVec3f(0.f, -globalFactor.getValue(), 0.f));
    s1.addChild(_initialRightTranslation);

    _rightCone = new SoCone();
    _rightCone.bottomRadius.setValue(globalFactor.getValue());
    _rightCone.height.setValue(2.f * globalFactor.getValue());
    s1.addChild(_rightCone);

    // Ruler line
    _rulerVertexProp = new SoVertexProperty();
    _ruler = new SoLineSet();
    _ruler.vertexProperty.setValue(_rulerVertexProp);
    _root.addChild(_ruler);

    // Length annotation
    SoAnnotation ruleAnnotation = new SoAnnotation();
    _root.addChild(ruleAnnotation);

    _annotationTransform = new SoTransform();
    ruleAnnotation.addChild(_annotationTransform);

    SoMaterial labelMat = new SoMaterial();
    labelMat.diffuseColor.setValue(0.1f, 0.1f, 0.1f);
    ruleAnnotation.addChild(labelMat);

    SoTextProperty textProp = new SoTextProperty();
    textProp.alignmentV.setValue(SoTextProperty.AlignmentVs.BOTTOM);
    textProp.style.setValue(SoTextProperty.Styles.BACK_FRAME);
    // Semi-transparent white frame behind the text to separate it from the image beneath.
    textProp.styleColors.set1Value(SoTextProperty.StyleColorType.BACK_FRAME_COLOR.getValue(), new SbColorRGBA(1, 1, 1, 0.5f));
    ruleAnnotation.addChild(textProp);

    _annotationFont = new SoFont();
    _annotationFont.size.setValue(17.f);
    ruleAnnotation.addChild(_annotationFont);

    SoTranslation labelPos = new SoTranslation();
    // Lifts the label by globalFactor along Y, above the line.
    labelPos.translation.setValue(new SbVec3f(0.f, globalFactor.getValue(), 0.f));
    ruleAnnotation.addChild(labelPos);

    _rulerAnnotation = new SoText2();
    ruleAnnotation.addChild(_rulerAnnotation);

    // Sensors
    _labelFieldSensor = new SoFieldSensor(new Runnable() {

      @Override
      public void run() {
        // With two vertices it recomputes the length from the current endpoints so only the unit
        // text changes; before the second point exists the length is zero.
        float rulerLength = 0.f;
        if (_rulerVertexProp.vertex.getNum() >= 2 && _ruler.numVertices.getValueAt(0) >= 2)
          rulerLength = (_rulerVertexProp.vertex.getValueAt(0).minus(_rulerVertexProp.vertex.getValueAt(1))).length();
        _rulerAnnotation.string.setValue(String.valueOf(rulerLength) + " " + label.getValue());
      }
    });
    // Priority 0 makes the sensor fire immediately on each label change instead of being queued.
    _labelFieldSensor.setPriority(0);
    _labelFieldSensor.attach(label);

    _globalFactorFieldSensor = new SoFieldSensor(new Runnable() {

      @Override
      public void run() {
        updateGlobalFactor();
      }
    });
    _globalFactorFieldSensor.setPriority(0);
    _globalFactorFieldSensor.attach(globalFactor);


    // Forwards any change inside the private subgraph as a change of the ruler node itself, so
    // viewers holding the ruler redraw.
    _internalRootSensor = new SoNodeSensor(new Runnable() {

      @Override
      public void run() {
        touch();
      }
    });
    _internalRootSensor.setPriority(0);
    _internalRootSensor.attach(_root);
  }

  /**
   * Keeps each apex at its endpoint after a size change by moving the cones down by the new radius
   * and resizing both to radius globalFactor and height 2 × globalFactor.
   */
  private void updateGlobalFactor() {

    _initialLeftTranslation.translation.setValue(new SbVec3f(0, -globalFactor.getValue(), 0));
    _initialRightTranslation.translation.setValue(new SbVec3f(0, -globalFactor.getValue(), 0));
    _leftCone.bottomRadius.setValue(globalFactor.getValue());
    _leftCone.height.setValue(2.f * globalFactor.getValue());
    _rightCone.bottomRadius.setValue(globalFactor.getValue());
    _rightCone.height.setValue(2.f * globalFactor.getValue());
  }
}
