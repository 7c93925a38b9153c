/*
 * Wraps a native 3D texture node on top of SoTexture. It adds a list of file paths, a 3D image
 * field, T and R wrap modes, and a layout choice between VOLUME and ARRAY. Its constructor binds
 * each field to its native counterpart by name after initializeFields().
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFilePathString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFImage3;
import com.calnedor.inventor.internal.JniInitializer;

/**
 * 3D Texture Node
 *
 */
public class SoTexture3 extends SoTexture
{
    /**
     * Type of the layout field; VOLUME and ARRAY take their codes from native getters, and
     * valueOf(int) maps a code back to a constant.
     */
    public enum Layouts implements IntegerValuedEnum {
        VOLUME(getVOLUME()),
        ARRAY(getARRAY()),
        ;
        private int value;
        Layouts(int value) {
            this.value = value;
        }
        private static native int getVOLUMENative();
        private static int getVOLUME() {
            JniInitializer.checkInit();
            return getVOLUMENative();
        }
        private static native int getARRAYNative();
        private static int getARRAY() {
            JniInitializer.checkInit();
            return getARRAYNative();
        }

        public static Layouts valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Layouts.class, value);
        }
        public int getValue() {
            return value;
        }
    }

    private static native long ctorImpl();
    static native String getClassTypeId();

	/**
	 * Holds several file paths in one multi-value field, where SoTexture2 has a single filename.
	 */
	public final SoMFFilePathString filenames;
	public final SoSFImage3 images;
	public final SoSFEnum<WrapType> wrapT;
	/**
	 * Both wrap fields share the WrapType enum; each one is bound to its own native field name.
	 */
	public final SoSFEnum<WrapType> wrapR;
	public final SoSFEnum<Layouts> layout;
	
	public SoTexture3() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	/**
	 * Protected path used by subclasses with their own handle; the lookups read the handle only
	 * after super(...) and initializeFields() have run.
	 */
	protected SoTexture3(Inventor.ConstructorCommand ctor, long handle)
	{
		super(ctor, handle);
		
		initializeFields();
		
		filenames = ObjectManager.getManagedObjectFor(SoMFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "filenames"));
		images = ObjectManager.getManagedObjectFor(SoSFImage3.class, getFieldHandle(getNativeResourceHandle(), "images"));
		wrapT = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapT"), WrapType.class);
		wrapR = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapR"), WrapType.class);
		layout = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "layout"), Layouts.class);
	}
}
