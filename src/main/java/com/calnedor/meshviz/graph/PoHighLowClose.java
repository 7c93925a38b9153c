/*
 * Wraps a native high-low-close chart node whose per-point data lives in four multi-valued float
 * fields and whose close-bar placement is an enum field. One constructor sends the point count and
 * the four float arrays straight to the native constructor, and the no-argument one uses native
 * defaults. Both end in the protected constructor, which binds each public field to the native
 * field with the same name.
 */
package com.calnedor.meshviz.graph;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFFloat;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.nodekits.SoNodekitCatalog;
import com.calnedor.meshviz.internal.JarInitializer;
import com.calnedor.meshviz.internal.JniInitializer;

public class PoHighLowClose extends PoGraphMaster {

	private static native long getClassNodekitCatalogImpl();

	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, Long.valueOf(getClassNodekitCatalogImpl()));
	}

	static native String getClassTypeId();

	private static native long ctorImpl();

	public PoHighLowClose() {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	}

	public final SoMFFloat valuesX;
	public final SoMFFloat valuesHigh;
	public final SoMFFloat valuesLow;
	public final SoMFFloat valuesClose;
	public final SoSFEnum<HorCloseBarPositions> horCloseBarPosition;
	private static native long ctorImpl1(int valueCount, float[] valuesX, float[] valuesHigh, float[] valuesLow, float[] valuesClose);

	/**
	 * The count and the four arrays go to native code unchanged, with no checks on the Java side
	 * against the arrays' lengths.
	 */
	public PoHighLowClose(int valueCount, float[] valuesX, float[] valuesHigh, float[] valuesLow, float[] valuesClose) {
		this(Inventor.ConstructorCommand.CreateInstance, ctorImpl1(valueCount, valuesX, valuesHigh, valuesLow, valuesClose));
	}

	static {
		// Checks library initialization on class load, before any native method of this class
		// runs.
		JarInitializer.checkInit();
	}

	/**
	 * initializeFields runs before the lookups. Each lookup needs the native handle from the
	 * superclass and a name string that matches a native field name.
	 */
	protected PoHighLowClose(Inventor.ConstructorCommand command, long cPtr) {
		super(command, cPtr);
		this.initializeFields();
		this.valuesX = ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "valuesX")));
		this.valuesHigh = ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "valuesHigh")));
		this.valuesLow = ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "valuesLow")));
		this.valuesClose = ObjectManager.getManagedObjectFor(SoMFFloat.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "valuesClose")));
		// The class argument tells the enum field wrapper to map its integer codes to
		// HorCloseBarPositions constants.
		this.horCloseBarPosition = ObjectManager.getManagedObjectFor(SoSFEnum.class, Long.valueOf(getFieldHandle(this.getNativeResourceHandle().longValue(), "horCloseBarPosition")), new Class[]{HorCloseBarPositions.class});
	}

	/**
	 * LEFT, MIDDLE and RIGHT take their integer codes from native getters during enum
	 * initialization. valueOf(int) maps a code back to its constant through
	 * IntegerValuedEnumHelper.
	 */
	public static enum HorCloseBarPositions implements IntegerValuedEnum {
		LEFT(getLEFT()),
		MIDDLE(getMIDDLE()),
		RIGHT(getRIGHT());

		private int value;

		private static native int getLEFTNative();

		private static int getLEFT() {
			// The enum can initialize before the outer class, so it runs the native check before
			// reading the code.
			JniInitializer.checkInit();
			return getLEFTNative();
		}

		private static native int getMIDDLENative();

		private static int getMIDDLE() {
			JniInitializer.checkInit();
			return getMIDDLENative();
		}

		private static native int getRIGHTNative();

		private static int getRIGHT() {
			JniInitializer.checkInit();
			return getRIGHTNative();
		}

		private HorCloseBarPositions(int value) {
			this.value = value;
		}

		public static HorCloseBarPositions valueOf(int value) {
			return IntegerValuedEnumHelper.fromIntValue(HorCloseBarPositions.class, value);
		}

		public int getValue() {
			return this.value;
		}
	}
}
