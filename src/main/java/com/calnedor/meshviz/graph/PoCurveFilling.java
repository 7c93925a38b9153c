/*
 * Extends PoCurveLine with threshold, width and orientation fields, bound by name to the same
 * native node. Construction goes through PoCurveLine's constructor, which binds the thickness
 * fields before these three are bound. Orientations supplies the native codes held by the
 * orientation field.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoCurveFilling extends PoCurveLine {
	public final SoSFFloat threshold;
	public final SoSFFloat width;
	public final SoSFEnum<Orientations> orientation;

	static {
		JarInitializer.checkInit();
	}

	protected PoCurveFilling(ConstructorCommand createInstance, long nativeResourceHandle) {
		super(createInstance, nativeResourceHandle);

		// PoCurveLine's constructor has already called initializeFields, so for a PoCurveFilling
		// it is invoked at least twice, once per constructor level shown.
		this.initializeFields();

		this.threshold = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "threshold"));
		this.width = ObjectManager.getManagedObjectFor(SoSFFloat.class, this.getFieldHandle(this.getNativeResourceHandle(), "width"));
		// The Class array builds the enum wrapper for Orientations. The cast is unchecked because
		// SoSFEnum.class is raw.
		this.orientation = (SoSFEnum<Orientations>) ObjectManager.getManagedObjectFor(SoSFEnum.class, this.getFieldHandle(this.getNativeResourceHandle(), "orientation"), new Class[] {Orientations.class});
	}
	private static native long ctorImpl();
	/** 
	*  Constructor. 
	*/

	public PoCurveFilling() {
		// ctorImpl resolves to PoCurveFilling's own private static native, not PoCurveLine's,
		// because private static methods belong to their declaring class.
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}
	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}
	static native String getClassTypeId();
	/**
	*  Enumeration type of filling orientation.
	*  Values are provided by the native library.
	*/

	public enum Orientations implements IntegerValuedEnum{
		/**
		 * Both codes come from native getters that call JniInitializer.checkInit() first, since
		 * Orientations can initialize on its own.
		 */
		HORIZONTAL(getHORIZONTAL()),
		VERTICAL(getVERTICAL());
		private static native int getHORIZONTALNative();
		private static int getHORIZONTAL() {
			JniInitializer.checkInit();
			return getHORIZONTALNative();
		}
		private static native int getVERTICALNative();
		private static int getVERTICAL() {
			JniInitializer.checkInit();
			return getVERTICALNative();
		}
		private int value;
		private Orientations(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		public static Orientations valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(Orientations.class, value);
		}

	}
}
