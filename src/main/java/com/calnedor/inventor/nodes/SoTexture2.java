/*
 * Wraps a native texture node, adding a file path, an image, a T wrap mode, a loading mode and a
 * node-valued render-to-texture property on top of SoTexture. The constructors follow the same
 * path as the other nodes: create or accept a native handle, call initializeFields(), then bind
 * each public field by its native name. loadTexture() passes this node's native handle to a native
 * load call.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFilePathString;
import com.calnedor.inventor.fields.SoSFImage;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.internal.JniInitializer;

public class SoTexture2 extends SoTexture
{
    /**
     * Type of loadingMode; the codes for AUTO and MANUAL come from native getters after
     * JniInitializer.checkInit().
     */
    public enum Loadings implements IntegerValuedEnum {
        AUTO(getAUTO()),
        MANUAL(getMANUAL()),
        ;
        private int value;
        Loadings(int value) {
            this.value = value;
        }
        private static native int getAUTONative();
        private static int getAUTO() {
            JniInitializer.checkInit();
            return getAUTONative();
        }
        private static native int getMANUALNative();
        private static int getMANUAL() {
            JniInitializer.checkInit();
            return getMANUALNative();
        }

        public static Loadings valueOf(int value) {
            return IntegerValuedEnumHelper.fromIntValue(Loadings.class, value);
        }
        public int getValue() {
            return value;
        }
    }
    
    private static native long ctorImpl();
	private static native void loadTextureImpl(long handle);
	
	public final SoSFFilePathString filename;
	public final SoSFImage image;
    /**
     * Typed with WrapType, the same enum type SoTexture3 uses for its wrapT and wrapR fields.
     */
    public final SoSFEnum<WrapType> wrapT;
	public final SoSFEnum<Loadings> loadingMode;
	public final SoSFNode renderToTextureProperty;
	
	public SoTexture2() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	
	protected SoTexture2(Inventor.ConstructorCommand ctor, long handle) {
		super(ctor, handle);
		
		initializeFields();
		
		filename = ObjectManager.getManagedObjectFor(SoSFFilePathString.class, getFieldHandle(getNativeResourceHandle(), "filename"));
		image = ObjectManager.getManagedObjectFor(SoSFImage.class, getFieldHandle(getNativeResourceHandle(), "image"));
		wrapT = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "wrapT"), WrapType.class);
		loadingMode = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "loadingMode"), Loadings.class);
		// The SoSFNode wrapper holds a reference to another node rather than a plain value.
		renderToTextureProperty = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "renderToTextureProperty"));
	}
	
	static native String getClassTypeId();
	
	/**
	 * Forwards getNativeResourceHandle() to the native loader, so it acts on the native node this
	 * object was built around.
	 */
	public void loadTexture() {
		loadTextureImpl(getNativeResourceHandle());
	}
}
