/*
 * Java wrapper for a native 3D annotation text shape. It exposes the node's strings, spacing,
 * justification and alternate representation node as Java field objects. The Justifications enum
 * reads its four integers from native code when first initialized, and each getter first calls
 * JniInitializer.checkInit. The public constructor has ctorImpl create the native node; the
 * protected one binds the fields to whatever handle it receives.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.fields.SoSFNode;
import com.calnedor.inventor.internal.JniInitializer;

public class SoAnnoText3 extends SoShape {
	// nested enum types
	public enum Justifications implements IntegerValuedEnum {
		/**
		 * The getters below are declared in a different order from these constants, which does no
		 * harm because each constant calls its own getter by name.
		 */
		LEFT(getLEFT()),
		CENTER(getCENTER()),
		RIGHT(getRIGHT()),
		INHERITED(getINHERITED()),
		;
		Justifications(int value)
		{
		  this.value = value;
		}
		
		private static native int getLEFTNative();		
		private static int getLEFT()
		{
			JniInitializer.checkInit();
			return getLEFTNative();
		}
		private static native int getRIGHTNative();		
		private static int getRIGHT()
		{
			JniInitializer.checkInit();
			return getRIGHTNative();
		}
		private static native int getCENTERNative();		
		private static int getCENTER()
		{
			JniInitializer.checkInit();
			return getCENTERNative();
		}
		private static native int getINHERITEDNative();		
		private static int getINHERITED()
		{
			JniInitializer.checkInit();
			return getINHERITEDNative();
		}		
		  /**
		   * Maps a native justification integer to its constant through IntegerValuedEnumHelper.
		   */
		  public static Justifications valueOf(int value) { return IntegerValuedEnumHelper.fromIntValue(Justifications.class, value); }
		  private int value;
		  public int getValue() { return value; }
	}

	// native methods
    static native String getClassTypeId();
	private static native long ctorImpl();	
	// fields
	public final SoMFString string;
	public final SoSFFloat spacing;
	public final SoSFEnum<Justifications> justification;
	public final SoSFNode alternateRep;
	// constructor	
	protected SoAnnoText3(Inventor.ConstructorCommand executeConstructor, long objectHandle) {
		super(executeConstructor, objectHandle);
		initializeFields();
		string = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "string"));		
spacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "spacing"));		
// Justifications.class is passed so the SoSFEnum wrapper is typed to this enum.
justification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "justification"), Justifications.class);		
alternateRep = ObjectManager.getManagedObjectFor(SoSFNode.class, getFieldHandle(getNativeResourceHandle(), "alternateRep"));		
    }

    /**
     * ctorImpl is evaluated before the chained constructor runs, so its handle can be passed as an
     * argument.
     */
    public SoAnnoText3() {
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
    }
}
