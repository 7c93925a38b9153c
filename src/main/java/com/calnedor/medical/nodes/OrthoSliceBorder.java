/*
 * Draws a rectangular outline in a fixed color around the plane of one ortho slice of the volume
 * found in the render state. The constructor builds a private subgraph under a switch: polygon
 * offset, base-color lighting, unpickable style, line draw style and a face set. Each GLRender
 * turns the switch from the border field and copies the color into the face set. When the volume
 * extent, axis or slice number differs from the cached values, it recomputes the five outline
 * vertices, then forwards the render traversal into the subgraph.
 */
package com.calnedor.medical.nodes;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbVec3i32;
import com.calnedor.inventor.actions.SoGLRenderAction;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFUInt32;
import com.calnedor.inventor.nodes.SoDrawStyle;
import com.calnedor.inventor.nodes.SoFaceSet;
import com.calnedor.inventor.nodes.SoLightModel;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.inventor.nodes.SoPickStyle;
import com.calnedor.inventor.nodes.SoPolygonOffset;
import com.calnedor.inventor.nodes.SoSeparator;
import com.calnedor.inventor.nodes.SoSwitch;
import com.calnedor.inventor.nodes.SoVertexProperty;
import com.calnedor.volumeviz.elements.SoVolumeDataElement;
import com.calnedor.volumeviz.nodes.SoOrthoSlice;
import com.calnedor.volumeviz.nodes.SoVolumeData;

/**
 * Has no geometry of its own: what it draws comes from traversing the private _scene built in the
 * constructor.
 */
public class OrthoSliceBorder extends SoNode {

    /**
     * Each constant carries the matching SoOrthoSlice axis value; GLRender picks the plane by
     * testing the stored value against 0, then 1, and treats anything else as the third axis.
     */
    public enum AxisType implements IntegerValuedEnum {
        X(SoOrthoSlice.AxisType.X.getValue()),
        Y(SoOrthoSlice.AxisType.Y.getValue()),
        Z(SoOrthoSlice.AxisType.Z.getValue());

        private final int  _axis;

        AxisType(int _axis) {
            this._axis = _axis;
        }

        @Override
        public int getValue() {
            return _axis;
        }
    }

    /**
     * When false, GLRender turns the switch off and returns before traversing the subgraph, so
     * nothing is drawn.
     */
    public SoSFBool    border      = new SoSFBool(this, "Border", SoField.FieldTypes.EXPOSED_FIELD, true);
    /**
     * Read on every render and packed into the first orderedRGBA entry of the vertex property, so
     * a change shows on the next frame without a sensor.
     */
    public SoSFColor   borderColor = new SoSFColor(this, "BorderColor", SoField.FieldTypes.EXPOSED_FIELD,
            new SbColor(0.84f, 0.43f, 0.02f));
    public SoSFEnum<AxisType> axis        = new SoSFEnum(this, "Axis", SoField.FieldTypes.EXPOSED_FIELD, AxisType.class, AxisType.Z);
    /**
     * Voxel index along the chosen axis; the outline is placed at the centre of that voxel layer,
     * not at its lower face.
     */
    public SoSFUInt32  sliceNumber = new SoSFUInt32(this, "SliceNumber", SoField.FieldTypes.EXPOSED_FIELD, 0);

    private SoSeparator _scene;
    private SoSwitch    _switch;
    private SoFaceSet   _geometry;
    /**
     * Cached inputs of the last vertex computation; GLRender compares against these to skip
     * rebuilding the outline.
     */
    private SbBox3f     _volumeExtent;
    private int         _sliceAxis;
    private int         _sliceNumber;

    public OrthoSliceBorder() {
        buildSceneGraph();
    }

    @Override
    public RenderModes getRenderEngineMode() {
        return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
    }

    @Override
    public void GLRender(SoGLRenderAction action) {

        // The switch is set before the early return so that turning border back on restores
        // drawing on the next render.
        boolean dodraw = border.getValue();
        if( dodraw ) // Shall we draw?
            _switch.whichChild.setValue(SoSwitch.SO_SWITCH_ALL);
        else
            _switch.whichChild.setValue(SoSwitch.SO_SWITCH_NONE);

        if( !dodraw )
            return;

      // Copy our borderColor to the vertex property node
      final SoVertexProperty vp = (SoVertexProperty) _geometry.vertexProperty.getValue();
      // Written each render so the face set always uses the current borderColor, not the value
      // copied at construction.
      vp.orderedRGBA.set1Value(0, borderColor.getValue().getPackedValue());

      // Find the volume data node
      final SoVolumeData vd = SoVolumeDataElement.getVolumeData(action.getState());
      // Is there a volume currently?
      if (vd != null) {

        // Get the extent of the data
        final SbBox3f extent = vd.extent.getValue();

        // Get the slice number and axis
        final int newSliceAxis = axis.getValue();

        // If the extent or slice number or axis has
        // changed, the slice extents have to be recomputed.
        final int newSliceNumber = sliceNumber.getValue();

        // The extent is compared by reference, so any different box object returned by the volume
        // triggers a rebuild even if its corners are equal.
        if (extent != _volumeExtent || newSliceAxis != _sliceAxis
            || newSliceNumber != _sliceNumber) {
          // Cache last values
          _sliceAxis = newSliceAxis;
          _sliceNumber = newSliceNumber;
          _volumeExtent = extent;

          // Get the size, in voxels, of the underlying data set
          final SbVec3i32 size = vd.data.getSize();
          // Get the minimum and maximum physical locations
          final SbVec3f min = extent.getMin();
          final SbVec3f max = extent.getMax();

          float intervalX, intervalY, intervalZ;
          // Physical size of one voxel per axis; e.g. an X extent of 0 to 100 over 200 voxels
          // gives 0.5.
          intervalX = (max.getX() - min.getX()) / (float) size.getX();
          intervalY = (max.getY() - min.getY()) / (float) size.getY();
          intervalZ = (max.getZ() - min.getZ()) / (float) size.getZ();

          // Four corners plus the first corner repeated, so the line-drawn face closes back on
          // itself.
          vp.vertex.setNum(5); // Closed outline: first point repeated

          // Set the vertices for faces for the current view axis
          if (_sliceAxis == 0) {
            // Half a voxel is added to reach the voxel centre: with intervalX 0.5 and slice 10,
            // planeX = min.x + 0.5 × 10.5 = min.x + 5.25.
            final float planeX = min.getX() + intervalX* (0.5f + _sliceNumber);

            // Corners go around the Y-Z rectangle of the extent in order, so consecutive vertices
            // form its edges.
            vp.vertex.set1Value(0, planeX, min.getY(), min.getZ());
            vp.vertex.set1Value(1, planeX, max.getY(), min.getZ());
            vp.vertex.set1Value(2, planeX, max.getY(), max.getZ());
            vp.vertex.set1Value(3, planeX, min.getY(), max.getZ());
            vp.vertex.set1Value(4, planeX, min.getY(), min.getZ()); // For Loop,
                                                                    // redraw the
                                                                    // first
                                                                    // point for
                                                                    // the
                                                                    // last
                                                                    // display

          } else if (_sliceAxis == 1) {
            final float planeY = min.getY() + intervalY* (0.5f + _sliceNumber);

            vp.vertex.set1Value(0, min.getX(), planeY, min.getZ());
            vp.vertex.set1Value(1, max.getX(), planeY, min.getZ());
            vp.vertex.set1Value(2, max.getX(), planeY, max.getZ());
            vp.vertex.set1Value(3, min.getX(), planeY, max.getZ());
            vp.vertex.set1Value(4, min.getX(), planeY, min.getZ()); // For Loop,
                                                                    // redraw the
                                                                    // first
                                                                    // point for
                                                                    // the
                                                                    // last
                                                                    // display

          } else {
            final float planeZ = min.getZ() + intervalZ* (0.5f + _sliceNumber);

            vp.vertex.set1Value(0, min.getX(), min.getY(), planeZ);
            vp.vertex.set1Value(1, max.getX(), min.getY(), planeZ);
            vp.vertex.set1Value(2, max.getX(), max.getY(), planeZ);
            vp.vertex.set1Value(3, min.getX(), max.getY(), planeZ);
            vp.vertex.set1Value(4, min.getX(), min.getY(), planeZ); // For Loop,
                                                                    // redraw the
                                                                    // first
                                                                    // point for
                                                                    // the
                                                                    // last
                                                                    // display

          }
        }
      } else {
        // Without volume data nothing can be placed, so the switch is turned off; the cached
        // vertices are kept for when a volume reappears.
        _switch.whichChild.setValue(SoSwitch.SO_SWITCH_NONE);
      }
      // Traversal still runs with the switch off, which then draws no children.
      action.forwardTraversal(_scene);
    }

    private void buildSceneGraph() {
        // Sentinel values with an empty box, so the first render with volume data sees changed
        // inputs and computes the vertices.
        _sliceAxis = -1;
        _sliceNumber = -1;
        _volumeExtent = new SbBox3f();
        _volumeExtent.makeEmpty();

        // Create the scene subgraph
        _scene = new SoSeparator();

        _switch = new SoSwitch();

        // Am I a border?
        if (border.getValue()) {
          // Mirrors the border field's initial value; GLRender sets the switch again on every
          // render.
          _switch.whichChild.setValue(SoSwitch.SO_SWITCH_ALL);
        } else {
          _switch.whichChild.setValue(SoSwitch.SO_SWITCH_NONE);
        }
        _scene.addChild(_switch);

        // Offset slice
        final SoPolygonOffset offset = new SoPolygonOffset();
        // -1 means raised toward the user
        offset.units.setValue(-1.0f);
        // Negative offset moves the outline's depth toward the viewer so it is not hidden by a
        // slice drawn in the same plane.
        offset.factor.setValue(-1.0f);
        _switch.addChild(offset);

        // Render with base color
        final SoLightModel lm = new SoLightModel();
        // Base-color lighting keeps the outline the exact borderColor regardless of scene lights.
        lm.model.setValue(SoLightModel.Models.BASE_COLOR);
        _switch.addChild(lm);

        // Unpickable
        final SoPickStyle ps = new SoPickStyle();
        // Makes picks pass through the outline to whatever lies behind it, such as the slice.
        ps.style.setValue(SoPickStyle.Styles.UNPICKABLE);
        _switch.addChild(ps);

        // Draw as lines
        final SoDrawStyle ds = new SoDrawStyle();
        // LINES style renders the face set as its edges only, which is what turns the five-vertex
        // face into an outline.
        ds.style.setValue(SoDrawStyle.Styles.LINES);
        ds.lineWidth.setValue(2.0f);
        // Ignored fields leave line pattern and its scale to whatever is inherited in the
        // traversal state.
        ds.linePattern.setIgnored(true);
        ds.linePatternScaleFactor.setIgnored(true);
        _switch.addChild(ds);

        // Geometry nodes. Base color is the color of the slice, regardless
        // of
        // the lighting.
        final SoVertexProperty vp = new SoVertexProperty();
        // Initial color only; GLRender overwrites entry 0 before each draw.
        vp.orderedRGBA.setValue(borderColor.getValue().getPackedValue());

        _geometry = new SoFaceSet();
        _geometry.vertexProperty.setValue(vp);

        _switch.addChild(_geometry);
    }
}
