/*
 * Exposes a native element that stores a bounding-box type as an integer on a traversal state, and
 * maps the two kinds to the Types enum. The static get and set calls convert between Types and the
 * native int. Each of them passes the state's native handle, or ZeroHandle when the state is null.
 * The protected no-argument constructor first creates a native instance and then registers the
 * concrete runtime class. It keeps the stack index and element key that the native side returns in
 * ElementManager, so later constructions of the same class pass them back. The static block runs
 * nativeDerivedClassInit once, when the class is initialized.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;
import com.calnedor.inventor.nodes.SoNode;

public class SoBBoxTypeElement extends SoInt32Element {
	
	private static native int[] initCustomClass(long nativeHandle, Inventor instance, boolean hasInitClass,
			String nativeClassName, int savedClassIndex, int savedClassElementKey);

	private static native void nativeDerivedClassInit();
	static {
		nativeDerivedClassInit();
	};

	/** @exclude */
	public static enum Types implements IntegerValuedEnum {
		/**
		 * Each constant's int is read from native code while the enum initializes. The enum is a
		 * nested class and can initialize before the outer class's static block, so every getter
		 * calls JniInitializer.checkInit before its native call.
		 */
		BBOX_AABB(getBBOXAABB()),

		BBOX_OOB(getBBOXOOB());

		/** @exclude */
		private static native int getBBOXOOBNative();

		/** @exclude */
		private static int getBBOXOOB() {
			JniInitializer.checkInit();
			return getBBOXOOBNative();
		}

		/** @exclude */
		private static native int getBBOXAABBNative();

		/** @exclude */
		private static int getBBOXAABB() {
			JniInitializer.checkInit();
			return getBBOXAABBNative();
		}

		/** @exclude */
		private int value;

		private Types(int v) {
			value = v;
		}

		/**
		 * This overload takes the native int and is separate from the implicit valueOf(String);
		 * the lookup goes through IntegerValuedEnumHelper.
		 */
		public static Types valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(Types.class, v);
		}

		public int getValue() {
			return value;
		}
	}

	private static native int getClassStackIndexImpl();

	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	/** @exclude */
	private static native int getDefaultImpl();
	public static Types getDefault() {
		return IntegerValuedEnumHelper.fromIntValue(Types.class, getDefaultImpl());
	}
	/** @exclude */
	private static native void initImpl(long _thisHandle, long stateHandle);
	
	@Override
	protected void init(SoState state) {
		initImpl(this.getNativeResourceHandle(), state != null?state.getNativeResourceHandle().longValue():ZeroHandle);
	}
	
	/** @exclude */
	private static native int getImpl(long stateHandle);
	public static Types get(SoState state) {
		return IntegerValuedEnumHelper.fromIntValue(Types.class, getImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle));
	}
	/** @exclude */
	private static native void setImpl(long stateHandle, int value);
	public static void set(SoState state, Types value) {
		// value.getValue() is evaluated in Java, so a null value throws NullPointerException
		// before any native call is made.
		setImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, value.getValue());
    }
	/** @exclude */
	private static native void setImpl1(long stateHandle, long nodeHandle, int value);
	public static void set(SoState state, SoNode node, Types value) {
		setImpl1(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, node != null?node.getNativeResourceHandle().longValue():ZeroHandle, value.getValue());
    }
    
    private static native long ctorImpl();
    
	/** @exclude */
	protected SoBBoxTypeElement() {
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		// Registration needs the native handle, so it runs only after this(...) has called
		// ctorImpl. The saved index and key are kept per runtime class, so a subclass gets its own
		// entries.
		Class nativeClass = this.getClass();
		boolean hasInitClass = NativeTypeMap.processCustomClass(nativeClass);
		String nativeClassName = NativeTypeMap.getNativeTypeName(nativeClass);
		int savedClassIndex = ElementManager.getSavedClassStackIndex(nativeClass);
		int savedClassElementKey = ElementManager.getSavedClassElementKey(nativeClass);
		
		int[] r = SoBBoxTypeElement.initCustomClass(this.getNativeResourceHandle(), this, hasInitClass, nativeClassName, savedClassIndex, savedClassElementKey);
		// initCustomClass must return at least two ints: r[0] is saved as the class stack index
		// and r[1] as the element key.
		ElementManager.saveClassStackIndex(nativeClass, r[0]);
		ElementManager.saveClassElementKey(nativeClass, r[1]);
	}

    /**	@exclude */
	protected SoBBoxTypeElement(ConstructorCommand constructorCommand, String message, Object... param) {
		super( constructorCommand, message, param );
		initializeFields();
	}
	
	/** Constructor for instantiation from C++ */
	protected SoBBoxTypeElement(ConstructorCommand constructorCommand, long handle) {
		super( constructorCommand, handle );
		initializeFields();
	}
	static native String getClassTypeId();
}
