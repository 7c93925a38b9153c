package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFString;
import com.calnedor.inventor.fields.SoSFUShort;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;

/**
 * PoValueLegend is a 2D legend that draws discrete values according to
 * attached isovalues and range values.
 */


public class PoValueLegend extends PoLegend
{
    /**
     * String to print in (vertical) legend if value is undefined (above displayedRange)
     */
    public final SoSFString upperUndefString;
    /**
     * String to print in (vertical) legend if value is undefined (below displayedRange)
     */
    public final SoSFString lowerUndefString;
    /**
     * Period value used for labelling
     */
    public final SoSFUShort periodValue;
    /**
     * Flag used for labelling : if set to 0, then the first value drawn is the lower one of the
     * displayed range, if set to 1, then the first value drawn is getIsovaluesList().getValueAt(0)
     */
    public final SoSFUShort firstValue;
    /**
     * Flag used for labelling : if set to 0, then the last value drawn is the upper one of the
     * displayed range, if set to 1, then the last value drawn is the one at the last index of getIsovaluesList()
     */
    public final SoSFUShort lastValue;


    //nativ Methoden
	private static native void setDataMappingImpl(long instanceHandle, long dataMapping);

	private static native long getIsovaluesListImpl(long instanceHandle);

	private static native void setIsovaluesListImpl(long instanceHandle, long fieldHandle);

	private static native void setFormatImpl(long instanceHandle, long numericDisplayFormatHandle);

	private static native long getDataMappingImpl(long instanceHandle);

	private static native long getClassNodekitCatalogImpl();

	private static native long getFormatImpl(long instanceHandle);

	/**
	 * Runs JarInitializer.checkInit() once, when the class is loaded and before any native call.
	 */
	static
	{
		JarInitializer.checkInit();
	}
	protected PoValueLegend( Inventor.ConstructorCommand command, long resourceHandle)
	{
		super( command, resourceHandle );
		initializeFields();
		// Each field wrapper is looked up by its native field name after initializeFields(). A
		// misspelled name here would not match a field on the native node.
		upperUndefString = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "upperUndefString"));
		lowerUndefString = ObjectManager.getManagedObjectFor(SoSFString.class, getFieldHandle(getNativeResourceHandle(), "lowerUndefString"));
		periodValue = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "periodValue"));
		firstValue = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "firstValue"));
		lastValue = ObjectManager.getManagedObjectFor(SoSFUShort.class, getFieldHandle(getNativeResourceHandle(), "lastValue"));
	}
	
	static native String getClassTypeId();

	/**
	 * Get isovalues list
	 * @return IsovaluesList
	 */
	public PbIsovaluesList getIsovaluesList()
	{
		return ObjectManager.getManagedObjectFor(PbIsovaluesList.class, getIsovaluesListImpl(getNativeResourceHandle()));
	}

    public static SoNodekitCatalog getClassNodekitCatalog()
    {
        return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, 
            getClassNodekitCatalogImpl());
    }
	
	/**
	 * Get data mapping
	 * @return DataMapping
	 */
	public PbDataMapping getDataMapping()
	{
		return ObjectManager.getManagedObjectFor(PbDataMapping.class, getDataMappingImpl(getNativeResourceHandle()));
	}
	/**
	 * Holds a Java reference to the last mapping passed in. getDataMapping() does not read it;
	 * that getter asks the native side instead.
	 */
	private PbDataMapping dataMapping;

	public void setFormat(PbNumericDisplayFormat format)
	{
		this.format = format;
		// A null format is passed to the native side as Inventor.ZeroHandle, never as a null
		// handle.
		setFormatImpl(getNativeResourceHandle(), format!=null?format.getNativeResourceHandle():Inventor.ZeroHandle);
		
	}

	public void setDataMapping(PbDataMapping dataMapping)
	{
		this.dataMapping = dataMapping;
		// A null mapping goes to the native side as Inventor.ZeroHandle. The Java reference is
		// stored before the native call.
		setDataMappingImpl(getNativeResourceHandle(), dataMapping!=null?dataMapping.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	
	/**
	 * Get numeric display format
	 * @return Format
	 */
	public PbNumericDisplayFormat getFormat()
	{
		// Rebuilds the wrapper from the native handle. The private field format is not returned
		// here.
		return ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl(getNativeResourceHandle()));
	}
	private PbNumericDisplayFormat format;

	public void setIsovaluesList(PbIsovaluesList isovaluesList)
	{
		this.isovaluesList = isovaluesList;
		// A null list is passed as Inventor.ZeroHandle. The native side receives the list's
		// handle, not a copy of its values.
		setIsovaluesListImpl(getNativeResourceHandle(), isovaluesList!=null?isovaluesList.getNativeResourceHandle():Inventor.ZeroHandle);
	}
	private PbIsovaluesList isovaluesList;
	
}
