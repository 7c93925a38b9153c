/*
 * Wraps a native level-surface node with three fields: an orientation enum, a float level and an
 * int index. The orientation codes come from native getters while the enum initializes. The
 * protected constructor binds every field by its native name after initializeFields(). The public
 * constructor gets a new native handle from ctorImpl().
 */
package com.calnedor.meshviz.data;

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

public class PoMeshLevelSurf extends PoMesh3D {

	/**
	 * Two constants, each holding a native code fetched after JniInitializer.checkInit().
	 * valueOf(int) maps a code back through IntegerValuedEnumHelper.
	 */
	public enum SurfOrientations implements IntegerValuedEnum {

		ORIENTED_TO_MIN(getORIENTEDTOMIN()),
		ORIENTED_TO_MAX(getORIENTEDTOMAX());

		private static int getORIENTEDTOMAX() {
			JniInitializer.checkInit();
			return getORIENTEDTOMAXNative();
		}

		private int value;

		SurfOrientations(int value) {
			this.value = value;
		}

		private static native int getORIENTEDTOMAXNative();

		private static native int getORIENTEDTOMINNative();

		private static int getORIENTEDTOMIN() {
			JniInitializer.checkInit();
			return getORIENTEDTOMINNative();
		}

		static public SurfOrientations valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(SurfOrientations.class, value);
		}

		public int getValue() {
			return value;
		}
	}

	public final SoSFEnum<SurfOrientations> surfOrientation;
	public final SoSFFloat levelValue;
	public final SoSFInt32 valuesIndexForLevel;

	private static native long getClassNodekitCatalogImpl();

	private static native long ctorImpl();

	protected PoMeshLevelSurf(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		super(cmd, nativeResourceHandle);
		initializeFields();
		// SurfOrientations is passed in the Class array so the managed SoSFEnum matches the
		// generic type in the unchecked cast.
		surfOrientation =
			(SoSFEnum<SurfOrientations>) ObjectManager.getManagedObjectFor(SoSFEnum.class,
					getFieldHandle(getNativeResourceHandle(), "surfOrientation"),
					new Class[]{ SurfOrientations.class });
		levelValue = 
			ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "levelValue"));
		valuesIndexForLevel = 
			ObjectManager.getManagedObjectFor(SoSFInt32.class, getFieldHandle(getNativeResourceHandle(), "valuesIndexForLevel"));
	}

	static native String getClassTypeId();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	/**
	 * ctorImpl() creates the native node, and its handle goes with CreateInstance to the protected
	 * constructor.
	 */
	public PoMeshLevelSurf() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}
}
