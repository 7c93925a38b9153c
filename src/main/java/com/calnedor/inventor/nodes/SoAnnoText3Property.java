/*
 * Java wrapper for a native node holding 3D annotation text properties: two enum fields, one
 * boolean field, and a maximum viewing font size. Both enums get their constant values from native
 * code on first use, after JniInitializer.checkInit. The static font size accessors pass straight
 * through to native code and take no node handle, so the value is not tied to any node instance.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFBool;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.internal.JniInitializer;

public class SoAnnoText3Property extends SoNode {
	// nested enum types
	public enum RenderPrintTypes implements IntegerValuedEnum {
		/**
		 * Three constants, each valued by a checked native getter when the enum is initialized.
		 */
		RENDER3D_PRINT_VECTOR(getRENDER3DPRINTVECTOR()),
		RENDER3D_PRINT_RASTER(getRENDER3DPRINTRASTER()),
		RENDER2D_PRINT_RASTER(getRENDER2DPRINTRASTER()),
		;
		RenderPrintTypes(int value)
		{
		  this.value = value;
		}
		
		private static native int getRENDER3DPRINTVECTORNative();		
		private static int getRENDER3DPRINTVECTOR()
		{
			JniInitializer.checkInit();
			return getRENDER3DPRINTVECTORNative();
		}
		private static native int getRENDER2DPRINTRASTERNative();		
		private static int getRENDER2DPRINTRASTER()
		{
			JniInitializer.checkInit();
			return getRENDER2DPRINTRASTERNative();
		}
		private static native int getRENDER3DPRINTRASTERNative();		
		private static int getRENDER3DPRINTRASTER()
		{
			JniInitializer.checkInit();
			return getRENDER3DPRINTRASTERNative();
		}		
		  /**
		   * Turns a native integer, such as one read from renderPrintType, back into a constant
		   * through IntegerValuedEnumHelper.
		   */
		  public static RenderPrintTypes valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(RenderPrintTypes.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	/**
	 * Built the same way as RenderPrintTypes. Its values also come from native code, so ordinal()
	 * cannot stand in for getValue().
	 */
	public enum FontSizeHints implements IntegerValuedEnum {
		ANNOTATION(getANNOTATION()),
		FIT_VECTOR_TEXT(getFITVECTORTEXT()),
		;
		FontSizeHints(int value)
		{
		  this.value = value;
		}
		
		private static native int getANNOTATIONNative();		
		private static int getANNOTATION()
		{
			JniInitializer.checkInit();
			return getANNOTATIONNative();
		}
		private static native int getFITVECTORTEXTNative();		
		private static int getFITVECTORTEXT()
		{
			JniInitializer.checkInit();
			return getFITVECTORTEXTNative();
		}		
		  public static FontSizeHints valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(FontSizeHints.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	// native methods
    static native String getClassTypeId();
	/**
	 * Takes no handle, so the value it reads is not per node. The public getMaxViewingFontSize
	 * returns it unchanged.
	 */
	private static native int getMaxViewingFontSizeImpl();	
	private static native void setMaxViewingFontSizeImpl(int value);	
	private static native long ctorImpl();	
	// fields
	public final SoSFEnum<RenderPrintTypes> renderPrintType;
	public final SoSFBool isCharOrientedRasterPrint;
	public final SoSFEnum<FontSizeHints> fontSizeHint;
	// constructor	
	protected SoAnnoText3Property(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		// Each enum field is given its own enum class, so the two wrappers are typed separately.
		renderPrintType = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderPrintType"), RenderPrintTypes.class);		
isCharOrientedRasterPrint = ObjectManager.getManagedObjectFor(SoSFBool.class, getFieldHandle(getNativeResourceHandle(), "isCharOrientedRasterPrint"));		
fontSizeHint = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "fontSizeHint"), FontSizeHints.class);		
    }

    public SoAnnoText3Property() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
	// methods
	public static int  getMaxViewingFontSize(){return getMaxViewingFontSizeImpl();}	
	/**
	 * Static and takes no handle, so it is not set per node. The int goes to native code as given,
	 * with no range check on the Java side.
	 */
	public static void  setMaxViewingFontSize(int maxFontSize){setMaxViewingFontSizeImpl(maxFontSize);}	
}
