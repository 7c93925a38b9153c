package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbVec2f;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoMFVec2f;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * PoValuedMarkerField is a node that draws a marker for each point of a list
 * of 2D points, colored by the value of the point.
 * PoValuedMarkerField uses the color mapping provided by PbDataMapping to draw each point.<br>
 * <br>
 * The PoValuedMarkerField has three MFields :
 * <li>"point" : MFVec2f
 * <li>"value" : MFFloat
 * <li>"size" : MFFloat
 * </br>
 * <br>
 * Example of use :<br>
 * <p style="background-color: #F0DCB5"><code>
 * 	SoSeparator root = new SoSeparator();<br>
 * <br>
 *  SbVec2f[] p = new SbVec2f[4];<br>
 *	p[0] = new SbVec2f(0, 0);<br>
 *	p[1] = new SbVec2f(0, 1);<br>
 *	p[2] = new SbVec2f(1, 1);<br>
 *	p[3] = new SbVec2f(3, 3);<br>
 *	float[] v = {134, 3, 69, 45};	<br>
 *	float[] s = {2,2,2,2};<br>
 *<br>
 *	PoValuedMarkerField marker = new PoValuedMarkerField(p, v, s);<br>	
 *	root.addChild(marker);<br>
 *</code></p>
 *</br>
 */


public class PoValuedMarkerField extends PoGraphMaster
{
	
    /**
     * The set of 2D points
     */
	public final SoMFVec2f point;
    /**
     * The set of values
     */
	public final SoMFFloat value;
    /**
     * The list of marker sizes
     */
	public final SoMFFloat size;
    /**
     * Name of the marker used to draw the points.
     */
	public final SoSFString markerString;
	
	

	//nativ Methoden
	private static native long getClassNodekitCatalogImpl();

	private static native long ctorImpl();

	private static native long getDataMappingImpl(long instanceHandle);

	/**
	 * pointCount is passed separately from the arrays; the caller passes points.length.
	 */
	private static native long ctorImpl1(int pointCount, Object[] buffer, float[] values, float[] size);

	private static native void setDataMappingImpl(long instanceHandle, long dataMapping);

	static
	{
		JarInitializer.checkInit();
	}
	protected PoValuedMarkerField( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		// The field wrappers are bound to the native fields "point", "value", "size" and
		// "markerString" by name, after initializeFields().
		point = ObjectManager.getManagedObjectFor(SoMFVec2f.class, getFieldHandle(getNativeResourceHandle(), "point"));
		value = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "value"));
		size = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "size"));
		markerString = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "markerString"));
	}
	
	static native String getClassTypeId();

	/**
	 * Get data mapping
	 * @return DataMapping
	 */
	public PbDataMapping getDataMapping()
	{
		// Wraps whatever handle the native side currently holds, so the result reflects native
		// state rather than the dataMapping field.
		return ObjectManager.getManagedObjectFor(PbDataMapping.class, getDataMappingImpl(getNativeResourceHandle()));
	}
    /**
     * Set data mapping
     */
	public void setDataMapping(PbDataMapping dataMapping)
	{
		// Keeps a Java reference to the mapping passed in, then hands its handle, or
		// Inventor.ZeroHandle for null, to the native node.
		this.dataMapping = dataMapping;
		setDataMappingImpl(getNativeResourceHandle(), dataMapping!=null?dataMapping.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	private PbDataMapping dataMapping;

    /**
     * Creates a PoValuedMarkerField node.
     */
	public PoValuedMarkerField()
	{
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl() );
	}
	
    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, 
            getClassNodekitCatalogImpl());
    }
	
	
	/**
     * Creates a PoValuedMarkerField node with the given points, values and sizes.<br><br>
	 * For example, here is how to build a field with a set of 4 points:<br><br>
	 * <p style="background-color: #F0DCB5"><code>
	 *  SbVec2f[] p = new SbVec2f[4];<br>
	 *	p[0] = new SbVec2f(0, 0);<br>
	 *	p[1] = new SbVec2f(0, 1);<br>
	 *	p[2] = new SbVec2f(1, 1);<br>
	 *	p[3] = new SbVec2f(3, 3);<br>
	 *	float[] v = {134, 3, 69, 45};	<br>
	 *	float[] s = {2,2,2,2};<br>
	 *	<br>
	 *	PoValuedMarkerField marker = new PoValuedMarkerField(p, v, s);<br>	
	 *	</code>
	 *	</p> 
     * @param points a set of SbVec2f
     * @param values a set of float corresponding to point values
     * @param size size of markers to draw
     */
	public PoValuedMarkerField(SbVec2f[] points, float[] values, float[] size)
	{
		// points.length is read before any native call, so a null points array throws
		// NullPointerException in Java. The values and size arrays are not checked here.
		this( Inventor.ConstructorCommand.CreateInstance, ctorImpl1( points.length, points, values, size ) );
	}

}
