/*
 * Java wrapper for a native grouping node whose caching, culling, fast-editing and render-unit
 * settings are public fields, bound by name to native field handles in the protected constructor.
 * The Cachings and FastEditings codes are read from native code when each enum initializes, while
 * RenderUnitIds uses fixed negative constants defined in Java.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.internal.JniInitializer;

public class SoSeparator extends SoGroup {
	/**
	 * One enum serves all four of renderCaching, boundingBoxCaching, renderCulling and
	 * pickCulling, so the culling fields also take OFF, ON and AUTO.
	 */
	public enum Cachings implements IntegerValuedEnum {
		OFF(getOFF()),

		ON(getON()),

		AUTO(getAUTO());

		public static Cachings valueOf(final int value) {
			return IntegerValuedEnumHelper.fromIntValue(Cachings.class, value);
		}
		public int getValue() {return value;}
		private final int value;
		private Cachings(final int v) {value=v;}

		private static native int getAUTONative();
		private static int getAUTO() {
			JniInitializer.checkInit();
			return getAUTONative();
		}

		private static native int getONNative();
		private static int getON() {
			JniInitializer.checkInit();
			return getONNative();
		}

		private static native int getOFFNative();
		private static int getOFF() {
			JniInitializer.checkInit();
			return getOFFNative();
		}
	}

	/**
	 * Codes for fastEditing; as with Cachings, each constant calls its native getter after
	 * checkInit.
	 */
	public enum FastEditings implements IntegerValuedEnum {
		DISABLE(getDISABLE()),
		KEEP_ZBUFFER(getKEEPZBUFFER()),
		CLEAR_ZBUFFER(getCLEARZBUFFER());

		public static FastEditings valueOf(final int value) {
			return IntegerValuedEnumHelper.fromIntValue(FastEditings.class, value);
		}
		public int getValue() {return value;}
		private final int value;
		private FastEditings(final int v) {value=v;}

		private static native int getDISABLENative();
		private static int getDISABLE() {
			JniInitializer.checkInit();
			return getDISABLENative();
		}

		private static native int getKEEPZBUFFERNative();
		private static int getKEEPZBUFFER() {
			JniInitializer.checkInit();
			return getKEEPZBUFFERNative();
		}

		private static native int getCLEARZBUFFERNative();
		private static int getCLEARZBUFFER() {
			JniInitializer.checkInit();
			return getCLEARZBUFFERNative();
		}
	}

	/**
	 * The fixed codes -1, -2 and -3 are defined in Java rather than fetched from native code.
	 * renderUnitId is a plain SoSFInt32, so these are values to compare against it, not the
	 * field's type.
	 */
	public enum RenderUnitIds implements IntegerValuedEnum {
		SO_RENDERUNITID_NONE(-1),
		SO_RENDERUNITID_INHERIT(-2),
		SO_RENDERUNITID_ALL(-3),;

		public int getValue() {return value;}
		private final int value;
		private RenderUnitIds(final int v) {value=v;}
	}

	public final SoSFEnum<SoSeparator.Cachings> renderCaching;
	public final SoSFEnum<SoSeparator.Cachings> boundingBoxCaching;
	public final SoSFEnum<SoSeparator.Cachings> renderCulling;
	public final SoSFEnum<SoSeparator.Cachings> pickCulling;
	public final SoSFEnum<SoSeparator.FastEditings> fastEditing;
	public final SoSFInt32 renderUnitId;

	private native static long ctorImpl();
	/**
	 * Each field handle is fetched after initializeFields. The enum class passed as the last
	 * argument matches the type parameter declared for that field.
	 */
	protected SoSeparator(final Inventor.ConstructorCommand cc, final long existingHandle) {
		super(cc, existingHandle);
		initializeFields();
		renderCaching = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderCaching"), SoSeparator.Cachings.class);
		boundingBoxCaching = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "boundingBoxCaching"), SoSeparator.Cachings.class);
		renderCulling = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "renderCulling"), SoSeparator.Cachings.class);
		pickCulling = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "pickCulling"), SoSeparator.Cachings.class);
		fastEditing = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "fastEditing"), SoSeparator.FastEditings.class);
		renderUnitId = ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "renderUnitId"));
	}
	/**
	 * Creates the native node first, so its handle exists before the protected constructor's field
	 * lookups run.
	 */
	public SoSeparator(){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	private native static long ctorImpl1(int approxNumChildren);
	/**
	 * approxNumChildren goes to a separate native constructor, and SoSelection mirrors this
	 * constructor.
	 */
	public SoSeparator(int approxNumChildren){
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(approxNumChildren));
	}

	static native String getClassTypeId();
}
