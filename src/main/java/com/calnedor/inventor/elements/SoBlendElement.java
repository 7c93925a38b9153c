/*
 * Exposes a native blend element together with a parameters value object and two enums whose
 * constants take their ints from native code. The static setters setFunction, setBlending and set
 * write values onto a traversal state. get copies the state's current parameters into a newly
 * allocated BlendElementParameters. The overrides init, push, pop, matches and copyMatchInfo pass
 * this element's handle to native code, and a null state or element argument is sent as
 * ZeroHandle. The parameters class picks its handle type from the construction command. Only
 * objects built with CreateInstance get a handle whose deleteNativeHandle calls the native delete.
 * The protected constructor registers the runtime class with ElementManager before use.
 */
package com.calnedor.inventor.elements;

import com.calnedor.internal.AbstractNativeResourceHandle;
import com.calnedor.internal.DeletableNativeResourceHandle;
import com.calnedor.internal.ElementManager;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbColorRGBA;
import com.calnedor.inventor.internal.JniInitializer;
import com.calnedor.inventor.misc.SoState;

//Clazz Type : SoElement
public class SoBlendElement extends SoElement {

	private static native void nativeDerivedClassInit();
	static {
		nativeDerivedClassInit();
	};

	/**
	 * A Java value object backed by a native object. Its final color field wraps the handle that
	 * getColorFieldHandle returns for that object, and is obtained once in the constructor.
	 */
	public static class BlendElementParameters extends Inventor {

		/**
		 * This is the handle type given to CreateInstance objects; its deleteNativeHandle passes
		 * the pointer to deleteNativeHandleImpl. The static block runs JniInitializer.checkInit
		 * when this nested class is initialized.
		 */
		private static final class NativeResourceHandle extends DeletableNativeResourceHandle {
			static {
				JniInitializer.checkInit();
			}
			private static native void deleteNativeHandleImpl(long ptrHandle);
			@Override
			protected void deleteNativeHandle(long ptrHandle) {
				deleteNativeHandleImpl(ptrHandle);
			}

			public NativeResourceHandle(Inventor object, long handle, ConstructorCommand constructorCommand) {
				super(object, handle,
						constructorCommand);
			}
		}

		/**
		 * The handle type depends on the command. The public constructors pass CreateInstance and
		 * get the deletable nested NativeResourceHandle. A handle arriving under any other command
		 * gets the plain com.calnedor.internal.NativeResourceHandle type instead.
		 */
		@Override
		protected AbstractNativeResourceHandle createHandleForNativeResource(ConstructorCommand constructorCommand, long handle) {
			// Only instances created here own their native memory and delete it
			return (constructorCommand != ConstructorCommand.CreateInstance) ?
					new com.calnedor.internal.NativeResourceHandle(this, handle, constructorCommand) :
						new NativeResourceHandle(this, handle, constructorCommand);
		}
		
		private static native long getColorFieldHandle(long thisHandle);

		private static native long ctorImpl();

		/**
		 * color is assigned last because getColorFieldHandle needs the native handle that super
		 * has already attached.
		 */
		protected BlendElementParameters(ConstructorCommand constructorCommand, long handle) {
			super( constructorCommand, handle );
			initializeFields();
			color = ObjectManager.getBasicObjectFor(SbColorRGBA.class, getColorFieldHandle(this.getNativeResourceHandle()));
		}
		public BlendElementParameters() {
			this(ConstructorCommand.CreateInstance, BlendElementParameters.ctorImpl());
		}

		/**
		 * Allocates a new native object through this() and then copies A into it with setValue. A
		 * null A throws NullPointerException in setValue when B.getNativeResourceHandle() is
		 * called.
		 */
		public BlendElementParameters(BlendElementParameters A) {
			this();
			setValue(A);
		}

		private static native void setValueImpl(long thisHandle, long Bhandle);
		public void setValue(BlendElementParameters B) {
			setValueImpl(this.getNativeResourceHandle(), B.getNativeResourceHandle());
		}
		
		/**
		 * Set exactly once, in the handle constructor, which every public constructor reaches
		 * through this().
		 */
		public final SbColorRGBA color;
		
		private static native void toArrayImpl(long srcHandle, long[] arr);
		/**
		 * Works in two passes. The first allocates count fresh objects with CreateInstance and
		 * collects their handles, and a single native call then fills them from srcHandle. For
		 * count 3, three objects are built and a three-element handle array goes to toArrayImpl.
		 * count is narrowed to int, so a count of -1 becomes -1 and throws
		 * NegativeArraySizeException at the first allocation.
		 */
		public static BlendElementParameters[] toArray(long srcHandle, long count) {
			BlendElementParameters[] arr = new BlendElementParameters[(int)count];
			long[] handles = new long[(int)count];
			for (int i = 0; i < count; i++) {
				arr[i] = new BlendElementParameters();
				handles[i] = arr[i].getNativeResourceHandle();
			}
			toArrayImpl(srcHandle, handles);
			return arr;
		}

		/** From C++ equivalent to method call int operator==(BlendElementParameters&) */
		private static native boolean equalsImpl(long thisHandle, long otherhandle);
		@Override
		public boolean equals(Object other) {
			// Returns true at once for the same instance, and otherwise compares natively only
			// against another BlendElementParameters. A null or different type fails instanceof
			// and returns false.
			if (other == this) return true;
			if (other instanceof BlendElementParameters) {
				BlendElementParameters a = (BlendElementParameters) other;
				return equalsImpl(this.getNativeResourceHandle(), a.getNativeResourceHandle());
			}
			return false;
		}

	}
	/**
	 * Each constant's int is read from native code during enum initialization, in declaration
	 * order. JniInitializer.checkInit is called first because this nested enum can initialize
	 * before SoBlendElement's static block.
	 */
	public static enum BlendEquations implements IntegerValuedEnum {

		FUNC_ADD(getFUNCADD()),

		FUNC_SUBTRACT(getFUNCSUBTRACT()),

		FUNC_REVERSE_SUBTRACT(getFUNCREVERSESUBTRACT()),

		MIN(getMIN()),

		MAX(getMAX());

		/** @exclude */
		private static native int getMAXNative();

		/** @exclude */
		private static int getMAX() {
			JniInitializer.checkInit();
			return getMAXNative();
		}

		/** @exclude */
		private static native int getMINNative();

		/** @exclude */
		private static int getMIN() {
			JniInitializer.checkInit();
			return getMINNative();
		}

		/** @exclude */
		private static native int getFUNCREVERSESUBTRACTNative();

		/** @exclude */
		private static int getFUNCREVERSESUBTRACT() {
			JniInitializer.checkInit();
			return getFUNCREVERSESUBTRACTNative();
		}

		/** @exclude */
		private static native int getFUNCSUBTRACTNative();

		/** @exclude */
		private static int getFUNCSUBTRACT() {
			JniInitializer.checkInit();
			return getFUNCSUBTRACTNative();
		}

		/** @exclude */
		private static native int getFUNCADDNative();

		/** @exclude */
		private static int getFUNCADD() {
			JniInitializer.checkInit();
			return getFUNCADDNative();
		}
		
		/**
		 * The native int is captured once per constant, and getValue hands it unchanged to the
		 * native setters.
		 */
		private int value;

		private BlendEquations(int v) {
			value = v;
		}

		/**
		 * Maps a native int back to a constant through IntegerValuedEnumHelper, separately from
		 * the implicit valueOf(String).
		 */
		public static BlendEquations valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(BlendEquations.class, v);
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * The source and destination factors for setFunction: nineteen constants, each resolved
	 * through its own checkInit-guarded native getter.
	 */
	public static enum BlendFactors implements IntegerValuedEnum {
		ZERO(getZERO()),

		ONE(getONE()),

		SRC_COLOR(getSRCCOLOR()),

		ONE_MINUS_SRC_COLOR(getONEMINUSSRCCOLOR()),

		DST_COLOR(getDSTCOLOR()),

		ONE_MINUS_DST_COLOR(getONEMINUSDSTCOLOR()),

		SRC_ALPHA(getSRCALPHA()),

		ONE_MINUS_SRC_ALPHA(getONEMINUSSRCALPHA()),

		DST_ALPHA(getDSTALPHA()),

		ONE_MINUS_DST_ALPHA(getONEMINUSDSTALPHA()),

		CONSTANT_COLOR(getCONSTANTCOLOR()),

		ONE_MINUS_CONSTANT_COLOR(getONEMINUSCONSTANTCOLOR()),

		CONSTANT_ALPHA(getCONSTANTALPHA()),

		ONE_MINUS_CONSTANT_ALPHA(getONEMINUSCONSTANTALPHA()),

		SRC_ALPHA_SATURATE(getSRCALPHASATURATE()),

		SRC1_COLOR(getSRC1COLOR()),

		ONE_MINUS_SRC1_COLOR(getONEMINUSSRC1COLOR()),

		SRC1_ALPHA(getSRC1ALPHA()),

		ONE_MINUS_SRC1_ALPHA(getONEMINUSSRC1ALPHA());

		/** @exclude */
		private static native int getONEMINUSSRC1ALPHANative();

		/** @exclude */
		private static int getONEMINUSSRC1ALPHA() {
			JniInitializer.checkInit();
			return getONEMINUSSRC1ALPHANative();
		}

		/** @exclude */
		private static native int getSRC1ALPHANative();

		/** @exclude */
		private static int getSRC1ALPHA() {
			JniInitializer.checkInit();
			return getSRC1ALPHANative();
		}

		/** @exclude */
		private static native int getONEMINUSSRC1COLORNative();

		/** @exclude */
		private static int getONEMINUSSRC1COLOR() {
			JniInitializer.checkInit();
			return getONEMINUSSRC1COLORNative();
		}

		/** @exclude */
		private static native int getSRC1COLORNative();

		/** @exclude */
		private static int getSRC1COLOR() {
			JniInitializer.checkInit();
			return getSRC1COLORNative();
		}

		/** @exclude */
		private static native int getSRCALPHASATURATENative();

		/** @exclude */
		private static int getSRCALPHASATURATE() {
			JniInitializer.checkInit();
			return getSRCALPHASATURATENative();
		}

		/** @exclude */
		private static native int getONEMINUSCONSTANTALPHANative();

		/** @exclude */
		private static int getONEMINUSCONSTANTALPHA() {
			JniInitializer.checkInit();
			return getONEMINUSCONSTANTALPHANative();
		}

		/** @exclude */
		private static native int getCONSTANTALPHANative();

		/** @exclude */
		private static int getCONSTANTALPHA() {
			JniInitializer.checkInit();
			return getCONSTANTALPHANative();
		}

		/** @exclude */
		private static native int getONEMINUSCONSTANTCOLORNative();

		/** @exclude */
		private static int getONEMINUSCONSTANTCOLOR() {
			JniInitializer.checkInit();
			return getONEMINUSCONSTANTCOLORNative();
		}

		/** @exclude */
		private static native int getCONSTANTCOLORNative();

		/** @exclude */
		private static int getCONSTANTCOLOR() {
			JniInitializer.checkInit();
			return getCONSTANTCOLORNative();
		}

		/** @exclude */
		private static native int getONEMINUSDSTALPHANative();

		/** @exclude */
		private static int getONEMINUSDSTALPHA() {
			JniInitializer.checkInit();
			return getONEMINUSDSTALPHANative();
		}

		/** @exclude */
		private static native int getDSTALPHANative();

		/** @exclude */
		private static int getDSTALPHA() {
			JniInitializer.checkInit();
			return getDSTALPHANative();
		}

		/** @exclude */
		private static native int getONEMINUSSRCALPHANative();

		/** @exclude */
		private static int getONEMINUSSRCALPHA() {
			JniInitializer.checkInit();
			return getONEMINUSSRCALPHANative();
		}

		/** @exclude */
		private static native int getSRCALPHANative();

		/** @exclude */
		private static int getSRCALPHA() {
			JniInitializer.checkInit();
			return getSRCALPHANative();
		}

		/** @exclude */
		private static native int getONEMINUSDSTCOLORNative();

		/** @exclude */
		private static int getONEMINUSDSTCOLOR() {
			JniInitializer.checkInit();
			return getONEMINUSDSTCOLORNative();
		}

		/** @exclude */
		private static native int getDSTCOLORNative();

		/** @exclude */
		private static int getDSTCOLOR() {
			JniInitializer.checkInit();
			return getDSTCOLORNative();
		}

		/** @exclude */
		private static native int getONEMINUSSRCCOLORNative();

		/** @exclude */
		private static int getONEMINUSSRCCOLOR() {
			JniInitializer.checkInit();
			return getONEMINUSSRCCOLORNative();
		}

		/** @exclude */
		private static native int getSRCCOLORNative();

		/** @exclude */
		private static int getSRCCOLOR() {
			JniInitializer.checkInit();
			return getSRCCOLORNative();
		}

		/** @exclude */
		private static native int getONENative();

		/** @exclude */
		private static int getONE() {
			JniInitializer.checkInit();
			return getONENative();
		}

		/** @exclude */
		private static native int getZERONative();

		/** @exclude */
		private static int getZERO() {
			JniInitializer.checkInit();
			return getZERONative();
		}
		
		private int value;

		private BlendFactors(int v) {
			value = v;
		}

		public static BlendFactors valueOf(int v) {
			return IntegerValuedEnumHelper.fromIntValue(BlendFactors.class, v);
		}

		public int getValue() {
			return value;
		}
	}

	/** @exclude */
	private static native long copyMatchInfoImpl(long _thisHandle);
	
	@Override
	protected SoElement copyMatchInfo() {
		// Wraps the handle returned by the native copy as an SoElement through ObjectManager,
		// typed as the base class and not as SoBlendElement.
		return ObjectManager.getManagedObjectFor(SoElement.class, copyMatchInfoImpl(this.getNativeResourceHandle()));
	}
	
	private static native boolean matchesImpl(long _thisHandle, long elHandle);
	@Override
	protected boolean matches(SoElement element) {
		// A null element is sent as ZeroHandle instead of being rejected in Java.
		return matchesImpl(this.getNativeResourceHandle(), element != null?element.getNativeResourceHandle().longValue():ZeroHandle);
	}
	
	/** @exclude */
	protected void setElt(BlendElementParameters blendElt) {
		setEltImpl(this.getNativeResourceHandle(), blendElt != null?blendElt.getNativeResourceHandle().longValue():ZeroHandle);
    }
	
	private static native void setEltImpl(long _thisHandle, long paramsHandle);

	private static native void setFunctionImpl(long stateHandle, int source, int dest);
	public static void setFunction(SoState state, BlendFactors source, BlendFactors dest) {
		// Both factors are converted with getValue in Java, so a null source or dest throws
		// NullPointerException before the native call. For example, setFunction(state, SRC_ALPHA,
		// ONE_MINUS_SRC_ALPHA) sends the two native ints read for those constants.
		setFunctionImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, source.getValue(), dest.getValue());
	}
	
	private static native void getImpl(long stateHandle, long rest);
	/**
	 * Returns a new object on each call, built with CreateInstance so that its handle is the
	 * deletable kind; the native call then fills it from the state.
	 */
	public static BlendElementParameters get(SoState state) {
		BlendElementParameters params = new BlendElementParameters();
		// The params null check never triggers, since params was just constructed.
		getImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, params != null?params.getNativeResourceHandle().longValue():ZeroHandle);
		return params;
	}
	
	private static native void setBlendingImpl(long stateHandle, boolean flag);
	public static void setBlending(SoState state, boolean flag) {
		setBlendingImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, flag);
	}
	
	private static native void setImpl(long stateHandle, long eltRest);
	public static void set(SoState state, BlendElementParameters elt) {
		// Sends the handle of elt and not a copy of it; a null elt is sent as ZeroHandle.
		setImpl(state != null?state.getNativeResourceHandle().longValue():ZeroHandle, elt != null?elt.getNativeResourceHandle().longValue():ZeroHandle);
	}
	
	
	private static native void initImpl(long _thisHandle, long stateHandle);
	
	@Override
	protected void init(SoState state) {
		// Hands state setup to the native element for this handle; a null state is sent as
		// ZeroHandle.
		initImpl(this.getNativeResourceHandle(), state != null?state.getNativeResourceHandle().longValue():ZeroHandle);
	}
	
	private static native void pushImpl(long _thisHandle, long stateHandle);
	@Override
	public void push(SoState state) {
		// push passes only the state. pop also passes the element that was on top before, sent as
		// ZeroHandle when it is null.
		pushImpl(this.getNativeResourceHandle(), state != null?state.getNativeResourceHandle().longValue():ZeroHandle);
	}
	
	private static native void popImpl(long _thisHandle, long stateHandle, long prevTopHandle);
	@Override
	public void pop(SoState state, SoElement prevTopElement) {
		popImpl(this.getNativeResourceHandle(), state != null?state.getNativeResourceHandle().longValue():ZeroHandle, prevTopElement != null?prevTopElement.getNativeResourceHandle().longValue():ZeroHandle);
	}
	
	private static native int getClassStackIndexImpl();
	@Deprecated
	public static int getClassStackIndex() {
		return getClassStackIndexImpl();
	}

	/** @exclude */
	private static native long ctorImpl();
    
    private static native int[] initCustomClass(long nativeHandle, Inventor instance, boolean hasInitClass,
			String nativeClassName, int savedClassIndex, int savedClassElementKey);
    
    /**	@exclude */
	protected SoBlendElement() {
		// Registration needs the native handle, so this(...) first runs ctorImpl and builds the
		// wrapper with CreateFromInstance. The runtime class is then registered, and r[0] and r[1]
		// from initCustomClass are saved as its stack index and element key for later
		// constructions.
		this(ConstructorCommand.CreateFromInstance, ctorImpl());
		Class nativeClass = this.getClass();
		boolean hasInitClass = NativeTypeMap.processCustomClass(nativeClass);
		String nativeClassName = NativeTypeMap.getNativeTypeName(nativeClass);
		int savedClassIndex = ElementManager.getSavedClassStackIndex(nativeClass);
		int savedClassElementKey = ElementManager.getSavedClassElementKey(nativeClass);
		
		int[] r = SoBlendElement.initCustomClass(this.getNativeResourceHandle(), this, hasInitClass, nativeClassName, savedClassIndex, savedClassElementKey);
		ElementManager.saveClassStackIndex(nativeClass, r[0]);
		ElementManager.saveClassElementKey(nativeClass, r[1]);
	}

	/**	@exclude */
	protected SoBlendElement(ConstructorCommand constructorCommand, String message, Object... param) {
		super( constructorCommand, message, param );
		initializeFields();
	}
	
	/** Constructor for instantiation from C++ */
	protected SoBlendElement(ConstructorCommand constructorCommand, long handle) {
		super( constructorCommand, handle );
		initializeFields();
	}
	static native String getClassTypeId();
}
