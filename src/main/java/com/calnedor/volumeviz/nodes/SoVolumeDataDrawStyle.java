package com.calnedor.volumeviz.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFBitMask;
import com.calnedor.inventor.fields.SoSFMaterial;
import com.calnedor.inventor.nodes.SoNode;
import com.calnedor.volumeviz.internal.JarInitializer;
import com.calnedor.volumeviz.internal.JniInitializer;

/**
 * A draw style that draw isoSurfaces and volume boundaries.
 * 
 */
public class SoVolumeDataDrawStyle extends SoNode {

	static { JarInitializer.checkInit(); }

	/*
	 * Inner type declarations	 
	 */

	
	/**
	 * Values that can be ored into style field.
	 */
	public static enum DrawStyles implements IntegerValuedEnum {		
		/** Draw nothing.*/
		NONE(DrawStyles.getNONE()),
		/** Draw VolumeData nodes.*/
		VOLUME_RENDER(DrawStyles.getVOLUMERENDER()),
		/** Draw mask boundaries.*/
		MASK_BOUNDARY(DrawStyles.getMASKBOUNDARY()),
		/** Draw isosurfaces of volume data.*/
		ISOSURFACE(DrawStyles.getISOSURFACE());
		
		/**
		 * The native integer is stored for each draw style; because style is a bitmask, these
		 * values are ORed together.
		 */
		private DrawStyles(int value) {
			this.value = value;
		}
		
		public int getValue() { return value; }
		private int value;
		
		/* 
		 * Helper to create this object from a native value. 
		 */
		public static DrawStyles valueOf(int value) {			
			return IntegerValuedEnumHelper.fromIntValue(DrawStyles.class, value);
		}
		
		/**
		 * Static lazy loadable value for consts initialization
		 */
		private static native int getNONENative();
		/**
		 * JniInitializer.checkInit() must run before the native getter, because constants can be
		 * initialized before the library has been loaded.
		 */
		private static int getNONE(){ JniInitializer.checkInit(); return DrawStyles.getNONENative(); }
		private static native int getVOLUMERENDERNative();
		private static int getVOLUMERENDER(){ JniInitializer.checkInit(); return DrawStyles.getVOLUMERENDERNative(); }
		private static native int getMASKBOUNDARYNative();
		private static int getMASKBOUNDARY(){ JniInitializer.checkInit(); return DrawStyles.getMASKBOUNDARYNative(); }
		private static native int getISOSURFACENative();
		private static int getISOSURFACE(){ JniInitializer.checkInit(); return DrawStyles.getISOSURFACENative(); }
	}
	
	
	
	
	/*
	 * Field declarations
	 */

	/** What to draw when traversing VolumeData.*/
	public final SoSFBitMask<DrawStyles> style;

	/** Color of the mask boundary edges.*/
	public final SoSFMaterial boundaryMaterial;
	
	/** List of isosurfaces values.*/
	public final SoMFFloat isovalues;

	/** Color of the isosurface.*/
	public final SoSFMaterial isosurfacesMaterial;

		
	/*
	 * Constructors
	 */

	@SuppressWarnings("unchecked")
	protected SoVolumeDataDrawStyle(Inventor.ConstructorCommand ctorCmd, long handle) {
		super(ctorCmd, handle);
		initializeFields();		
		
		// initialize the instance fields
		style = (SoSFBitMask<DrawStyles>)ObjectManager.getManagedObjectFor(SoSFBitMask.class, getFieldHandle(getNativeResourceHandle(), "style"), new Class<?>[] { DrawStyles.class });

		boundaryMaterial = ObjectManager.getManagedObjectFor(SoSFMaterial.class, getFieldHandle(getNativeResourceHandle(), "boundaryMaterial"));

		isovalues = ObjectManager.getManagedObjectFor(SoMFFloat.class, getFieldHandle(getNativeResourceHandle(), "isovalues"));

		isosurfacesMaterial = ObjectManager.getManagedObjectFor(SoSFMaterial.class, getFieldHandle(getNativeResourceHandle(), "isosurfacesMaterial"));

				
	}

	static native String getClassTypeId();
	private static native long ctorImpl();


	/**
	 * Creates a volume data draw style node.
	 */
	public SoVolumeDataDrawStyle()
	{
		// Unlike SoVolumeData, this creates the native object directly and has no custom-subclass
		// mapping.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl()); 
	}
}
