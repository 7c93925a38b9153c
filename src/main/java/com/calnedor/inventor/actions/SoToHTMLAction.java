/*
 * Drives a native HTML-output action. It exposes opening and closing an HTML file and resetting a
 * buffer. It also carries image settings (URL name, format, components, quality, background
 * colour), the viewport region, the region shape type and map highlighting, all held in the native
 * object. Three nested enums take their integer values from native code when each enum class is
 * initialized, and the getters turn native integers back into constants through
 * IntegerValuedEnumHelper. Object-valued settings cross the boundary as handles or float arrays,
 * and the getters allocate a new Java object that the native call receives.
 */
package com.calnedor.inventor.actions;

import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColor;
import com.calnedor.inventor.SbViewportRegion;
import com.calnedor.inventor.internal.JniInitializer;

public class SoToHTMLAction extends SoAction {
	   	static native String getClassTypeId();

    private static native void getImageBackgroundColorImpl(long nativeHandle, float[] color);
    private static native void setImageComponentsImpl(long nativeHandle, int components);
    private static native void setImageBackgroundColorImpl(long nativeHandle, float[] color);
    private static native void setRegionShapeTypeImpl(long nativeHandle, int shapeType);
    private static native int getRegionShapeTypeImpl(long nativeHandle);
    private static native boolean isMapHighlightImpl(long nativeHandle);
    private static native void setImageQualityImpl(long nativeHandle, float imageQuality);
    private static native void setMapHighlightImpl(long nativeHandle, boolean highlightMap);
    private static native void setViewportRegionImpl(long nativeHandle, long region);
    private static native void getViewportRegionImpl(long nativeHandle, long region);
    private static native int getImageComponentsImpl(long nativeHandle);
    private static native void setImageFormatImpl(long nativeHandle, int format);
    private static native int getImageFormatImpl(long nativeHandle);
    private static native void enableElementImpl(String className, int index);
    private static native boolean openHTMLFileImpl1(long nativeHandle, String fileName);
    private static native void closeHTMLFileImpl(long nativeHandle);
    private static native float getImageQualityImpl(long nativeHandle);
    private static native long ctorImpl();
    private static native void setImageURLNameImpl(long nativeHandle, String url);
    private static native String getImageURLNameImpl(long nativeHandle);
    private static native void resetHTMLBufferImpl(long nativeHandle);

	/**
	 * Region shapes whose int values are asked of native code when ShapeTypes is initialized. The
	 * numbers exist only on the native side, and getValue is what setters send back.
	 */
	public static enum  ShapeTypes implements IntegerValuedEnum 
	{
        NONE( getNONE()),
        RECTANGLE( getRECTANGLE()),
        CIRCLE( getCIRCLE()),
        POLYGON( getPOLYGON());

        private int value;
        ShapeTypes( int value )
        {
            this.value = value;
        }
        private static native int getNONENative();
        /**
         * Runs during the enum's static initialization. JniInitializer.checkInit() is called
         * before the native getter so that the native call never comes ahead of it; each constant
         * getter below repeats this order.
         */
        private static int getNONE()
        {
        	JniInitializer.checkInit();
            return( getNONENative());
        }
        private static native int getRECTANGLENative();
        private static int getRECTANGLE()
        {
        	JniInitializer.checkInit();
            return getRECTANGLENative();
        }
        private static native int getCIRCLENative();
        private static int getCIRCLE()
        {
        	JniInitializer.checkInit();
            return getCIRCLENative();
        }
        private static native int getPOLYGONNative();
        private static int getPOLYGON()
        {
        	JniInitializer.checkInit();
            return getPOLYGONNative();
        }

		@Override
		public int getValue() 
		{
			return value;
		}

		/**
		 * Overloads the built-in valueOf(String). An int is mapped to a constant through
		 * IntegerValuedEnumHelper.fromIntValue.
		 */
		public static ShapeTypes valueOf (int i) {
			return IntegerValuedEnumHelper.<ShapeTypes>fromIntValue( ShapeTypes.class, i);
		}
    }

	/**
	 * Image file formats, with values read from native code at enum initialization, as for
	 * ShapeTypes.
	 */
	public static enum ImageFormats implements IntegerValuedEnum 
	{
        BMP_FORMAT( getBMPFORMAT()),    
        JPEG_FORMAT( getJPEGFORMAT());  

        private int value;
        ImageFormats( int value )
        {
        	this.value = value;
        }
        private static native int getBMPFORMATNative();
        private static int getBMPFORMAT()
        {
        	JniInitializer.checkInit();
            return( getBMPFORMATNative());
        }
        private static native int getJPEGFORMATNative();
        private static int getJPEGFORMAT()
        {
        	JniInitializer.checkInit();
            return( getJPEGFORMATNative());
        }

		@Override
		public int getValue() 
		{
			return value;
		}

		public static ImageFormats valueOf (int i) {
			return IntegerValuedEnumHelper.<ImageFormats>fromIntValue( ImageFormats.class, i);
		}
    }

	/**
	 * Pixel component layouts, numbered by native code in the same way.
	 */
	public static enum Components implements IntegerValuedEnum
	{
        LUMINANCE( getLUMINANCE()),              
        LUMINANCE_TRANSPARENCY( getLUMINANCETRANSPARENCY()),     
        RGB( getRGB()),                      
        RGB_TRANSPARENCY( getRGBTRANSPARENCY());         

        private int value;
        Components( int value )
        {
            this.value = value;
        }
        private static native int getLUMINANCENative();
        private static int getLUMINANCE()
        {
        	JniInitializer.checkInit();
            return( getLUMINANCENative());
        }
        private static native int getLUMINANCETRANSPARENCYNative();
        private static int getLUMINANCETRANSPARENCY()
        {
        	JniInitializer.checkInit();
            return( getLUMINANCETRANSPARENCYNative());
        }
        private static native int getRGBNative();
        private static int getRGB()
        {
        	JniInitializer.checkInit();
            return( getRGBNative());
        }
        private static native int getRGBTRANSPARENCYNative();
        private static int getRGBTRANSPARENCY()
        {
        	JniInitializer.checkInit();
            return( getRGBTRANSPARENCYNative());
        }

        @Override
        public int getValue()
        {
            return value;
        }

		public static Components valueOf (int i) {
			return IntegerValuedEnumHelper.<Components>fromIntValue( Components.class, i);
		}
    }

  public String getImageURLName()
	{
	    return getImageURLNameImpl(getNativeResourceHandle());
	}

	/**
	 * Returns the native call's boolean result unchanged; this method does no checks on fileName.
	 */
	public boolean openHTMLFile(String fileName)
	{
		return openHTMLFileImpl1(getNativeResourceHandle(), fileName);
	}

	public SbViewportRegion getViewportRegion()
	{
		// A new SbViewportRegion is built on each call and its handle given to
		// getViewportRegionImpl, so each call returns a separate Java object.
		SbViewportRegion ret = new SbViewportRegion();
		getViewportRegionImpl(getNativeResourceHandle(), ret.getNativeResourceHandle());
		return ret;
	}


	public void closeHTMLFile()
	{
		// Like resetHTMLBuffer below, forwards only this object's handle and takes no arguments.
		closeHTMLFileImpl(getNativeResourceHandle());
	}

	public void resetHTMLBuffer()
	{
		resetHTMLBufferImpl(getNativeResourceHandle());
    }

	public void setImageURLName(String urlName)
	{
	    setImageURLNameImpl(getNativeResourceHandle(), urlName);
	}

	public SoToHTMLAction()
	{
		// ctorImpl creates the native object before the superclass constructor runs; the protected
		// constructor then calls initializeFields after super.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	protected SoToHTMLAction(Inventor.ConstructorCommand cmd, long objConst)
	{
		super(cmd, objConst);
		initializeFields();
	}

	public void setImageQuality(float imageQuality)
	{
	  setImageQualityImpl(getNativeResourceHandle(), imageQuality);
	}

	

	public static void enableElement(Class<? extends Inventor> classType, int index)
	{
	  String typeName = NativeTypeMap.getNativeTypeName(classType);
	  if (null != typeName)
	    enableElementImpl(typeName, index);
	  else
	    throw new IllegalArgumentException();
	}

	public ImageFormats getImageFormat()
	{
	    // The native integer is mapped back to an ImageFormats constant by
	    // IntegerValuedEnumHelper.
	    return IntegerValuedEnumHelper.<ImageFormats>fromIntValue( ImageFormats.class, getImageFormatImpl(getNativeResourceHandle()));
	}

	public float getImageQuality()
	{
	    return getImageQualityImpl(getNativeResourceHandle());
	}

	public void setViewportRegion(SbViewportRegion region)
	{
	    // A null region becomes Inventor.ZeroHandle; otherwise the boxed handle is unboxed.
	    long regionHandle = (region != null) ? region.getNativeResourceHandle().longValue() : Inventor.ZeroHandle;
	    setViewportRegionImpl(getNativeResourceHandle(), regionHandle);
	}

	public void setMapHighlight(boolean highlightMap)
	{
	setMapHighlightImpl(getNativeResourceHandle(), highlightMap);
	}

	public boolean isMapHighlight()
	{
	    return isMapHighlightImpl( getNativeResourceHandle());
	}

	
	public void setImageBackgroundColor(SbColor color)
	{
	    // A null colour is sent as a null array; otherwise SbColor's backing array goes across
	    // directly.
	    setImageBackgroundColorImpl(getNativeResourceHandle(), color != null ? color.array : null);
	}

	public ShapeTypes getRegionShapeType()
	{
	    return IntegerValuedEnumHelper.<ShapeTypes>fromIntValue( ShapeTypes.class, getRegionShapeTypeImpl(getNativeResourceHandle()));
	}

	public void setRegionShapeType(ShapeTypes shapeType)
	{
	    // shapeType must not be null because getValue is called on it. The same holds for
	    // setImageFormat and setImageComponents.
	    setRegionShapeTypeImpl(getNativeResourceHandle(), shapeType.getValue());
	}

	public SbColor getImageBackgroundColor()
	{
		// A new SbColor's array is passed as the out-parameter that getImageBackgroundColorImpl
		// writes into.
		SbColor ret = new SbColor();
		getImageBackgroundColorImpl(getNativeResourceHandle(), ret.array);
		return ret;
	}

	public void setImageFormat(ImageFormats format)
	{
	    setImageFormatImpl(getNativeResourceHandle(), format.getValue());
	}

	public Components getImageComponents()
	{
	    // Maps the native int back to a Components constant the same way as the other enum
	    // getters.
	    return IntegerValuedEnumHelper.<Components>fromIntValue( Components.class, getImageComponentsImpl(getNativeResourceHandle()));
	}
    public void setImageComponents(Components components)
	{
        setImageComponentsImpl(getNativeResourceHandle(), components.getValue());
	}
}
