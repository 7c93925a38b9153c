/*
 * Wraps a native linear polar axis built on PoPolarAxis, adding a step field and a gradFit enum
 * field. It also provides a numeric display format. Constructors obtain a handle from ctorImpl or
 * ctorImpl1 and then bind the two extra fields by name. GradFits takes its integer values from
 * native code when the enum class initializes. The format and step are read back through native
 * calls keyed by the node's handle.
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

public class PoPolarLinAxis extends PoPolarAxis {
	protected PoPolarLinAxis(ConstructorCommand command, long nativeHandle) {
		super(command, nativeHandle);
		initializeFields();
		step = ObjectManager.getManagedObjectFor(SoSFFloat.class, (Long)getFieldHandle(getNativeResourceHandle(),"step"));
		// Runs after the PoPolarAxis constructor has bound its own fields, so both levels share
		// the same native handle.
		gradFit = (SoSFEnum<GradFits>)ObjectManager.getManagedObjectFor(SoSFEnum.class, (Long)getFieldHandle(getNativeResourceHandle(),"gradFit"),GradFits.class);		
	}
	
	// PoPolarLinAxis
	public final SoSFFloat step; 				// the step of the axis (increment between two numbers for the min part)
	public final SoSFEnum<GradFits> gradFit;

	public enum GradFits implements IntegerValuedEnum
	{
		/**
		 * Each constant's value comes from a native getter that first calls
		 * JniInitializer.checkInit, since enum constants initialize before other static code in
		 * the enum.
		 */
		GRAD_FIT(getGRADFIT()),
		GRAD_UNFIT(getGRADUNFIT());

		private int value;
		GradFits(int value) {
			this.value = value;
		}

		public static GradFits valueOf(int intValue) {
			return IntegerValuedEnumHelper.fromIntValue(GradFits.class, intValue);
		}

		@Override
		public int getValue() {
			return this.value;
		}
		
		//jni
		private static int getGRADUNFIT() {
			JniInitializer.checkInit();
			return getGRADUNFITNative();
		}
			private static int getGRADFIT() {
			JniInitializer.checkInit();
			return getGRADFITNative();
		}
		private static native int getGRADUNFITNative();
		private static native int getGRADFITNative();

	}

	/**
	 * Keeps the last format passed to setFormat reachable for the life of this axis; a null format
	 * is sent to native code as Inventor.ZeroHandle.
	 */
	private PbNumericDisplayFormat m_format_setFormat;
	public void setFormat(PbNumericDisplayFormat value) {
		m_format_setFormat = value;
		setFormatImpl(getNativeResourceHandle(), (value != null) ? value.getNativeResourceHandle() : Inventor.ZeroHandle);
	}

 	/**
 	 * Builds the wrapper from the handle native code reports, not from the stored Java reference.
 	 */
 	public PbNumericDisplayFormat getFormat() {
		return ObjectManager.getManagedObjectFor(PbNumericDisplayFormat.class, getFormatImpl(getNativeResourceHandle()));
	}
		
	/**
	 * Reads the step through a native call instead of through the step field wrapper.
	 */
	public float getStep() {
		return getStepImpl(getNativeResourceHandle());
	}

	public PoPolarLinAxis() {
		this(ConstructorCommand.CreateInstance, ctorImpl());
	}

	/**
	 * Delegates with step 0, so ctorImpl1 always receives all five values.
	 */
	public PoPolarLinAxis(float offset,float startRadius,float endRadius,float theta) {
		this(offset,startRadius,endRadius,theta,0);
	}
	
	public PoPolarLinAxis(float offset,float startRadius,float endRadius,float theta,float step) {
		this(ConstructorCommand.CreateInstance, ctorImpl1(offset,startRadius,endRadius,theta,step));
	}

	static {
		JarInitializer.checkInit();
	}

	private static native long getFormatImpl(long nativeHandle);

	private static native long ctorImpl();

	private static native long ctorImpl1(float offset,float startRadius,float endRadius,	float theta,float step);

    static native String getClassTypeId();

	private static native void setFormatImpl(long nativeHandle, long format);

	private static native long getClassNodekitCatalogImpl();
	public static SoNodekitCatalog getClassNodekitCatalog() {
		return ObjectManager.getManagedObjectFor(SoNodekitCatalog.class, getClassNodekitCatalogImpl());
	}

	private static native float getStepImpl(long nativeHandle);
} //PoPolarLinAxis
