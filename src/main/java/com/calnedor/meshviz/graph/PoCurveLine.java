/*
 * Adds line-thickness settings to PoChart. thicknessIndex, thicknessBinding and thicknessFactor
 * are bound by name to fields of the native node whose handle the constructor receives.
 * PoCurveFilling also goes through this protected constructor, so every PoCurveFilling carries
 * these bindings too. ThicknessBindings maps its two constants to integer codes read from the
 * native library.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFInt32;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoCurveLine extends PoChart {
	public final SoSFInt32 thicknessIndex;
	public final SoSFEnum<ThicknessBindings> thicknessBinding;
	public final SoSFFloat thicknessFactor;

	static {
		JarInitializer.checkInit();
	}

	/**
	 * super must run first, because the lookups below read the handle back through
	 * getNativeResourceHandle(). The final fields must all be set here.
	 */
	protected PoCurveLine(ConstructorCommand createInstance, long nativeResourceHandle) {
		super(createInstance, nativeResourceHandle);

		this.initializeFields();

		this.thicknessIndex = ObjectManager.getManagedObjectFor(SoSFInt32.class, this.getFieldHandle(this.getNativeResourceHandle(), "thicknessIndex"));
		// The unchecked cast is needed because the raw SoSFEnum.class carries no type argument.
		// ThicknessBindings.class is passed so the wrapper knows its enum.
		this.thicknessBinding = (SoSFEnum<ThicknessBindings>) ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "thicknessBinding"), new Class[] {ThicknessBindings.class});
		this.thicknessFactor = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "thicknessFactor"));
	}
	private static native long ctorImpl();
	/** 
	*  Creates with a default constructor.
	*/

	public PoCurveLine() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		// Each class in this chain declares its own static getClassNodekitCatalog, which hides the
		// parent's rather than overriding it. The catalog returned therefore depends on the class
		// named in the call.
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	static native String getClassTypeId();
	/**
	*  Enumeration type of thickness binding.
	*  Values are provided by the native library.
	*/

	public enum ThicknessBindings implements IntegerValuedEnum{
		/**
		 * Codes are fetched at enum initialization through getters that call
		 * JniInitializer.checkInit() before the native method.
		 */
		PER_PART_THICKNESS(getPERPARTTHICKNESS()),
		PER_VERTEX_THICKNESS(getPERVERTEXTHICKNESS());
		private static native int getPERPARTTHICKNESSNative();
		private static int getPERPARTTHICKNESS() {
			JniInitializer.checkInit();
			return getPERPARTTHICKNESSNative();
		}
		private static native int getPERVERTEXTHICKNESSNative();
		private static int getPERVERTEXTHICKNESS() {
			JniInitializer.checkInit();
			return getPERVERTEXTHICKNESSNative();
		}
		private int value;
		private ThicknessBindings(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static ThicknessBindings valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(ThicknessBindings.class, value);
		}

	}
}
