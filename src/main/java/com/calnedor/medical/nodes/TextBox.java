package com.calnedor.medical.nodes;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.SbBox3f;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbVec3f;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.actions.SoGetBoundingBoxAction;
import com.calnedor.inventor.actions.SoHandleEventAction;
import com.calnedor.inventor.actions.SoSearchAction;
import com.calnedor.inventor.elements.SoViewportRegionElement;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFColor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFVec3f;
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
import com.calnedor.inventor.nodes.SoSwitch;
import com.calnedor.inventor.nodes.SoText2;
import com.calnedor.inventor.nodes.SoTextProperty;
import com.calnedor.inventor.nodes.SoTranslation;
import com.calnedor.inventor.nodes.SoVertexProperty;
import com.calnedor.inventor.sensors.SoNodeSensor;

/**
 * This class must be used in situations where a text window must have a constant size,
 * e.g. in a viewport.
 */
public class TextBox extends SoAnnotation
{
	public enum AlignmentH implements IntegerValuedEnum
	{
		LEFT( SoTextProperty.AlignmentHs.LEFT.getValue() ),
		CENTER( SoTextProperty.AlignmentHs.CENTER.getValue() ),
		RIGHT( SoTextProperty.AlignmentHs.RIGHT.getValue() );

		private final int _alignmentH;
		AlignmentH( int alignment )
		{
			this._alignmentH = alignment;
		}

		public int getValue()
		{
			return this._alignmentH;
		}
	};
	
	public enum AlignmentV implements IntegerValuedEnum
	{
		TOP( SoTextProperty.AlignmentVs.TOP.getValue() ),
		MIDDLE( SoTextProperty.AlignmentVs.HALF.getValue() ),
		BOTTOM( SoTextProperty.AlignmentVs.BOTTOM.getValue() );

		private final int _alignmentV;
		AlignmentV( int alignment )
		{
			this._alignmentV = alignment;
		}
		
		public int getValue()
		{
			return this._alignmentV;
		}
	};
	
	/**
	 * \brief This field specifies the position of the TextBox.
	 */
	public SoSFVec3f position = new SoSFVec3f( this, "position", SoField.FieldTypes.EXPOSED_FIELD, new SbVec3f( 0.0f, 0.0f, 0.0f ) );
	
	/**
	 * \brief Defines the horizontal alignment of the textbox with respect to the position.
	 */
	public SoSFEnum<AlignmentH> alignmentH = new SoSFEnum<AlignmentH>( this, "alignmentH", SoField.FieldTypes.EXPOSED_FIELD, AlignmentH.class, AlignmentH.LEFT );
	
	/**
	 * \brief Defines the vertical alignment of the textbox with respect to the position.
	 */
	public SoSFEnum<AlignmentV> alignmentV = new SoSFEnum<AlignmentV>( this, "alignmentV", SoField.FieldTypes.EXPOSED_FIELD, AlignmentV.class, AlignmentV.TOP );

	/**
	 * \brief Defines the horizontal alignment of the text inside the border.
	 */
	public SoSFEnum<AlignmentH> textAlignH = new SoSFEnum<AlignmentH>( this, "textAlignH", SoField.FieldTypes.EXPOSED_FIELD, AlignmentH.class, AlignmentH.LEFT );

	/**
	 * \brief This field defines the font name of the TextBox.
	 * The default font is Arial:Bold.
	 */
	public SoSFString fontName = new SoSFString( this, "fontName", SoField.FieldTypes.EXPOSED_FIELD, "Arial:Bold" );
	
	/**
	 * \brief This field defines the font size of the TextBox.
	 */
	public SoSFFloat fontSize = new SoSFFloat( this, "fontSize", SoField.FieldTypes.EXPOSED_FIELD, 15.0f );

	/**
	 * \brief If this field is set, a border is drawn around the text of the TextBox.
	 */
	public SoSFBool border = new SoSFBool( this, "border", SoField.FieldTypes.EXPOSED_FIELD, false );
	
	/**
	 * \brief This field is the color of the border around the TextBox.
	 * The default color is white.
	 */
	public SoSFColor borderColor = new SoSFColor( this, "borderColor", SoField.FieldTypes.EXPOSED_FIELD, new SbColor( 1.0f, 1.0f, 1.0f ) );
	
	/**
	 * \brief This method allows a text string to be set at a specific line number
	 * in the TextBox.
	 */
	public void setLine( String line, int index )
	{
		// Negative indices are ignored; an index past the end grows the string field.
		if ( index < 0 ) return;
		// An empty line is stored as an empty string; a null line throws before anything is
		// stored.
		if ( line.length() <= 0 ) this._textNode.string.set1Value( index, "" );
		else this._textNode.string.set1Value( index, line );
	}
	
	/**
	 * \brief Adds a line to the TextBox.
	 */
	public void addLine( String line )
	{
		// Appending writes at index getNum, one past the current last line.
		int index = this._textNode.string.getNum();
		if ( line.length() <= 0 ) this._textNode.string.set1Value( index, "" );
		else this._textNode.string.set1Value( index, line );
	}
	
	/**
	 * \brief This method gets the number of lines in the TextBox.
	 */
	public int getNumLines()
	{
		return this._textNode.string.getNum();
	}
	
	protected SoBBox _bboxNode; // When drawing the text, we want OIV to render everything even if it would have been clipped out.
	protected SoFont _fontNode;
	protected SoLineSet _borderGeom;
	
	protected SoSwitch _fontSwitch;
	protected SoSwitch _borderSwitch;
	
	protected SoText2 _textNode;
	protected SoTranslation _tranNode;
	protected boolean _isModified;
	protected boolean _applyingBBoxAction;
	protected SbViewportRegion _curViewport;
	protected SbBox3f _curBBox;
	
	protected SoNodeSensor _nodeSensor;
	protected SoTextProperty _prop;
	
	/**
	 * \brief Constructor.
	 */
	public TextBox()
	{
		this._isModified = true;
		this._curViewport = new SbViewportRegion( (short)0, (short)0 );
		this._curBBox = new SbBox3f();
		this._applyingBBoxAction = false;
		
		this.setName( "Tooltip" ); 
		this.buildSceneGraph();
		
		this._nodeSensor = new SoNodeSensor( new Runnable() {
			public void run()
			{
				TextBox _this = TextBox.this;

				// Any change below this node marks the layout dirty so the next traversal
				// recomputes position and border.
				_this._isModified = true;
				// Notification is turned off while the sensor edits internal nodes, so these edits
				// do not fire this sensor again.
				_this.enableNotify( false );
				// 0 shows the border line set, SO_SWITCH_NONE hides it.
				int borderChild = _this.border.getValue()? 0 : SoSwitch.SO_SWITCH_NONE;
				// Fields are written only when the value differs, to avoid extra change
				// notifications.
				if ( _this._borderSwitch.whichChild.getValue() != borderChild )
					_this._borderSwitch.whichChild.setValue( borderChild );
						
				int packedColor = _this.borderColor.getValue().getPackedValue();
				SoVertexProperty vp = (SoVertexProperty)_this._borderGeom.vertexProperty.getValue();
				// The border color lives in slot 0 of orderedRGBA on the line set's vertex
				// property, as set in buildSceneGraph.
				if ( vp.orderedRGBA.getValueAt( 0 ) != packedColor )
					vp.orderedRGBA.set1Value( 0, packedColor );
				
				_this.enableNotify( true );
			}
		} );

		// Priority 0 makes the sensor run immediately on each change instead of being queued.
		this._nodeSensor.setPriority( 0 );
		this._nodeSensor.attach( this );
	}
	
	protected void buildSceneGraph()
	{
		SoCallback cb = new SoCallback();
		cb.setCallback( new SoCallback.CB() { public void invoke( SoAction action ) {
			// Event and search traversals must not trigger a relayout, and the flag stops
			// recursion while updatePosAndGeom applies its own bounding box action to this node.
			if ( TextBox.this._applyingBBoxAction || action instanceof SoHandleEventAction || action instanceof SoSearchAction )
				return;
			
			SoState state = action.getState();
			SbViewportRegion viewport = SoViewportRegionElement.get( state );
			// Layout is recomputed only when a field changed or the viewport size differs, because
			// each recompute runs a full bounding box action.
			if ( TextBox.this._isModified || !viewport.equals( TextBox.this._curViewport ) )
			{
				TextBox.this._curViewport = viewport;
				TextBox.this.updatePosAndGeom( state );
			}} } );
		this.addChild( cb );
		
		// Disable the BBox so that OIV does not do any clipping tests of the TextBox
		this._bboxNode = new SoBBox();
		this._bboxNode.mode.setValue( SoBBox.Modes.NO_BOUNDING_BOX );
		this.addChild( this._bboxNode );
		
		// Set the base color lighting model
		SoLightModel lmodel = new SoLightModel();
		lmodel.model.setValue( SoLightModel.Models.BASE_COLOR );
		this.addChild( lmodel );
		
		// Need to make sure the textbox is not picked
		SoPickStyle ps = new SoPickStyle();
		ps.style.setValue( SoPickStyle.Styles.UNPICKABLE );
		this.addChild( ps );
		
		// Need to specify the camera
		SoOrthographicCamera camera = new SoOrthographicCamera();
		// LEAVE_ALONE keeps the camera from adapting to the viewport aspect, so positions stay in
		// fixed normalized coordinates.
		camera.viewportMapping.setValue( SoCamera.ViewportMappings.LEAVE_ALONE );
		this.addChild( camera );
		
		// Every node before the separator will not take any BBox into account
		SoSeparator textSep = new SoSeparator();
		this.addChild( textSep );
		
		// Translate the text box
		this._tranNode = new SoTranslation();
		this._tranNode.translation.setValue( this.position.getValue() );
		textSep.addChild( this._tranNode );
		
		// Set the alignment property
		this._prop = new SoTextProperty();
		this._prop.alignmentH.connectFrom( this.textAlignH );
		// Text is always laid out top aligned; vertical alignment of the box is done with
		// extraOffset in updatePosAndGeom.
		this._prop.alignmentV.setValue( SoTextProperty.AlignmentVs.TOP );
		textSep.addChild( this._prop );
		
		// Switch holding the font node, first child active
		this._fontSwitch = new SoSwitch();
		this._fontSwitch.whichChild.setValue( 0 );
		textSep.addChild( this._fontSwitch );

		// Font driven by the fontSize and fontName fields
		this._fontNode = new SoFont();
		this._fontNode.size.connectFrom( this.fontSize );
		this._fontNode.name.connectFrom( this.fontName );
		// Texture rendering keeps SoText2 at a constant pixel size independent of the scene.
		this._fontNode.renderStyle.setValue( SoFont.RenderStyles.TEXTURE );
		this._fontSwitch.addChild( this._fontNode );
		
		// And the text
		this._textNode = new SoText2();
		// The default single entry is removed so a new box starts with zero lines.
		this._textNode.string.deleteValues( 0 );
		this._textNode.spacing.setValue( 1.1f );
		this._textNode.justification.setValue( SoText2.Justifications.INHERITED ); // This will inherit the alignment from the SoTextProperty node.
		textSep.addChild( this._textNode );
		
		// Separator holding the border
		SoSeparator borderSep = new SoSeparator();
		this.addChild( borderSep );
		
		SoBBox borderBBox = new SoBBox();
		borderBBox.mode.setValue( SoBBox.Modes.NO_BOUNDING_BOX );
		borderSep.addChild( borderBBox );
		
		this._borderSwitch = new SoSwitch();
		this._borderSwitch.whichChild.setValue( this.border.getValue()? 0 : SoSwitch.SO_SWITCH_NONE );
		borderSep.addChild( this._borderSwitch );
		
		// Border line geometry colored with borderColor
		SoVertexProperty vp = new SoVertexProperty();
		int packedColor = this.borderColor.getValue().getPackedValue();
		vp.orderedRGBA.set1Value( 0, packedColor );
		this._borderGeom = new SoLineSet();
		this._borderGeom.vertexProperty.setValue( vp );
		this._borderSwitch.addChild( this._borderGeom );		
	}
	
	public SoNode.RenderModes getRenderEngineMode()
	{
		return SoNode.RenderModes.OIV_CALNEDOR_RENDERING;
	}
	
	// Recomputes the text box translation and border geometry for the current viewport
	protected void updatePosAndGeom( SoState state )
	{
		SbViewportRegion viewport = this._curViewport;
		if ( state != null ) viewport = SoViewportRegionElement.get( state );
		SbVec3f measureAnchor = new SbVec3f( -0.99f, 0.99f, 0.0f );
		
		// Reset the transform node to calculate the correct bbox
		this._applyingBBoxAction = true;
		// Text is measured at a fixed anchor near the top left corner of the normalized view, so
		// the measured size does not depend on the previous position.
		this._tranNode.translation.setValue( measureAnchor );

		// Calculate the bbox limits
		this._bboxNode.mode.setValue( SoBBox.Modes.DISABLE );
		// The bounding box is measured while _applyingBBoxAction is true so the callback node
		// returns at once instead of re-entering updatePosAndGeom through this nested action.
		SoGetBoundingBoxAction bboxAction = new SoGetBoundingBoxAction( viewport );
		bboxAction.apply( this );
		SbBox3f bbox = bboxAction.getBoundingBox();
		this._applyingBBoxAction = false;
		this._bboxNode.mode.setValue( SoBBox.Modes.NO_BOUNDING_BOX );
		
		// Position and apply the text box
		SbVec3f pos = this.position.getValue();
		
		// First calculate the offset to place the center on the correct position depending on alignment
		SbVec3f bboxSize = bbox.getSize();
		SbVec3f extraOffset = new SbVec3f( 0.0f, 0.0f, 0.0f );
		// The offset compensates for where the text is anchored inside its box: with box LEFT and
		// text RIGHT the anchor is at the right edge, so the box is shifted by its full width, for
		// example 0.4 for a 0.4 wide box.
		if ( this.alignmentH.getValue() == AlignmentH.LEFT.getValue() )
		{
			if ( this.textAlignH.getValue() == AlignmentH.CENTER.getValue() )
				extraOffset.setX( 0.5f * bboxSize.getX() );
			else if ( this.textAlignH.getValue() == AlignmentH.RIGHT.getValue() )
				extraOffset.setX( bboxSize.getX() );
		}
		else if ( this.alignmentH.getValue() == AlignmentH.CENTER.getValue() )
		{
			if ( this.textAlignH.getValue() == AlignmentH.LEFT.getValue() )
				extraOffset.setX( -0.5f*bboxSize.getX() );
			else if ( this.textAlignH.getValue() == AlignmentH.RIGHT.getValue() )
				extraOffset.setX( 0.5f*bboxSize.getX() );
		}
		else if ( this.alignmentH.getValue() == AlignmentH.RIGHT.getValue() )
		{
			if ( this.textAlignH.getValue() == AlignmentH.LEFT.getValue() )
				extraOffset.setX( -bboxSize.getX() );
			else if ( this.textAlignH.getValue() == AlignmentH.CENTER.getValue() )
				extraOffset.setX( -0.5f*bboxSize.getX() );
		}
		
		// Now vertical alignment
		if ( this.alignmentV.getValue() == AlignmentV.TOP.getValue() ){ /* top alignment needs no offset */ }
		else if ( this.alignmentV.getValue() == AlignmentV.MIDDLE.getValue() )
			extraOffset.setY( 0.5f * bboxSize.getY() );
		else if ( this.alignmentV.getValue() == AlignmentV.BOTTOM.getValue() )
			extraOffset.setY( bboxSize.getY() );

		// Apply the alignment translation
		pos.add( extraOffset );

		// Apply translation to textbox so that if fits on the designated location
		this._tranNode.translation.setValue( pos );
		
		// Counter the translation: the bbox was measured with the translation at measureAnchor, so the
		// border is moved by pos - measureAnchor to surround the text shown at pos.
		bbox.setBounds( bbox.getMin().plus( pos ).minus( measureAnchor ), bbox.getMax().plus( pos ).minus( measureAnchor ) );
		
		this.updateBorderGeom( (SoVertexProperty)this._borderGeom.vertexProperty.getValue(), bbox );

		// The measured box and viewport are kept so the callback can skip relayout until either
		// changes.
		this._curBBox = bbox;
		this._curViewport = viewport;
		this._isModified = false;
	}
	
	protected void updateBorderGeom( SoVertexProperty vp, SbBox3f bbox )
	{
		// Expand the bbox by a 2% margin on each side of the width and on the top
		SbVec3f bboxMin = bbox.getMin();
		SbVec3f bboxMax = bbox.getMax();
		SbVec3f boxSize = bbox.getSize();

		float marginWidth = 0.02f;
		
		// The border is widened by 2% of the box size on left, right and top only; for a 0.5 wide
		// box each side moves out by 0.01.
		bboxMin.setX( bboxMin.getX() - marginWidth*boxSize.getX() );
		bboxMax.setX( bboxMax.getX() + marginWidth*boxSize.getX() );
		bboxMax.setY( bboxMax.getY() + marginWidth*boxSize.getY() );

		// Five vertices form a closed rectangle, the last repeating the first.
		vp.vertex.set1Value( 0, bboxMin.getX(), bboxMin.getY(), bboxMin.getZ() );
		vp.vertex.set1Value( 1, bboxMax.getX(), bboxMin.getY(), bboxMin.getZ() );
		vp.vertex.set1Value( 2, bboxMax.getX(), bboxMax.getY(), bboxMax.getZ() );
		vp.vertex.set1Value( 3, bboxMin.getX(), bboxMax.getY(), bboxMin.getZ() );
		vp.vertex.set1Value( 4, bboxMin.getX(), bboxMin.getY(), bboxMin.getZ() );
	}
}
