/*
 * Wraps a native cross-section node that has one plane field and a write-only choice of
 * cross-section method. The method enum's codes come from native getters at enum initialization.
 * Both setter overloads end in one native call that takes the node handle and a plain int code.
 */
package com.calnedor.meshviz.data;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoSFPlane;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoMeshCrossSection extends PoMesh3D {

	/**
	 * Each constant's code is read from native code after JniInitializer.checkInit(), so
	 * getValue() returns the native code rather than the ordinal.
	 */
	public enum CrossSectionMethods implements IntegerValuedEnum {

		DEFAULT(getDEFAULT()),
		ISOSURFACE(getISOSURFACE()),
		INTERSECTION(getINTERSECTION());

		private static int getINTERSECTION() {
			JniInitializer.checkInit();
			return getINTERSECTIONNative();
		}

		private int value;

		private static native int getINTERSECTIONNative();

		CrossSectionMethods(int value) {
			this.value = value;
		}

		private static int getISOSURFACE() {
			JniInitializer.checkInit();
			return getISOSURFACENative();
		}

		private static int getDEFAULT() {
			JniInitializer.checkInit();
			return getDEFAULTNative();
		}

		private static native int getDEFAULTNative();

		private static native int getISOSURFACENative();

		static public CrossSectionMethods valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(CrossSectionMethods.class, value);
		}

		public int getValue() {
			return value;
		}
	}

	public final SoSFPlane plane;

	private static native long ctorImpl();

	private static native long getClassNodekitCatalogImpl();

	private static native void setCrossSectionMethodImpl(long nativeResourceHandle, int crossSectionMethod);

	protected PoMeshCrossSection(Inventor.ConstructorCommand cmd, long nativeResourceHandle) {
		// initializeFields() runs before plane is bound to the native field looked up by its
		// quoted name.
		super(cmd, nativeResourceHandle);
		initializeFields();
		plane = 
			ObjectManager.getManagedObjectFor(SoSFPlane.class, getFieldHandle(getNativeResourceHandle(), "plane"));
	}

	static native String getClassTypeId();

	/**
	 * Converts DEFAULT to its native int, passes it back through valueOf, and then delegates to
	 * the one-argument setter.
	 */
	public void setCrossSectionMethod() {
		setCrossSectionMethod(CrossSectionMethods.valueOf(CrossSectionMethods.DEFAULT.getValue()));
	}

	/**
	 * Only the int code reaches native code. A null argument throws NullPointerException at
	 * getValue() before any native call.
	 */
	public void setCrossSectionMethod(CrossSectionMethods crossSectionMethod) {
		setCrossSectionMethodImpl(getNativeResourceHandle(), crossSectionMethod.getValue());
	}

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	public PoMeshCrossSection() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	static {
		JarInitializer.checkInit();
	}
}
