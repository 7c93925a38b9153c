/*
 * Wraps a native two-dimensional text shape with three field objects: the strings, their spacing,
 * and a justification typed by the nested Justifications enum. Each Justifications constant takes
 * its integer from a native getter when the enum class loads, and valueOf(int) maps integers back.
 * The public constructor makes the native node, and the protected one looks each field up by name
 * after the SoShape constructor has run.
 */
package com.calnedor.inventor.nodes;

import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.fields.SoMFString;
import com.calnedor.inventor.fields.SoSFEnum;
import com.calnedor.inventor.fields.SoSFFloat;
import com.calnedor.inventor.internal.JniInitializer;

public class SoText2 extends SoShape {

	public enum Justifications implements IntegerValuedEnum {

    /**
     * Left justify multiple-strings
     */
    LEFT(getLEFT()),

    /**
     * Center justify multiple-strings
     */
    CENTER(getCENTER()),

    /**
     * Right justify multiple-strings
     */
    RIGHT(getRIGHT()),

    /**
     *  Inherit justification 
     */
    INHERITED(getINHERITED())
    ;
    private int value;
    /**
     * checkInit runs before the native call because this executes during enum class
     * initialization, possibly before any node exists.
     */
    private static int getLEFT() {
      JniInitializer.checkInit();
      return getLEFTNative();
    }
    private static native int getLEFTNative();
    private static int getCENTER() {
      JniInitializer.checkInit();
      return getCENTERNative();
    }
    private static native int getCENTERNative();
    private static int getRIGHT() {
      JniInitializer.checkInit();
      return getRIGHTNative();
    }
    private static native int getRIGHTNative();
    private static int getINHERITED() {
      JniInitializer.checkInit();
      return getINHERITEDNative();
    }
    private static native int getINHERITEDNative();

    Justifications(int value)
    {
      this.value = value;
    }

    /**
     * Returns the constant whose native integer equals intValue, found through
     * IntegerValuedEnumHelper.
     */
    public static Justifications valueOf(int intValue)
    {
      return IntegerValuedEnumHelper.fromIntValue(Justifications.class, intValue);
    }

    @Override
    public int getValue()
    {
      return value;
    }
  }
	
	/**
	 * string is multi-valued, with one entry per string, while spacing and justification hold
	 * single values.
	 */
	public final SoMFString string;
	public final SoSFFloat spacing;
	public final SoSFEnum<Justifications> justification;
	
	  static private native long ctorImpl();
	  static native String getClassTypeId();
	  public SoText2()
	  {  
	    this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
	  }

	  protected SoText2(Inventor.ConstructorCommand command, long handle)
	  {
	    super(command, handle);

	    initializeFields();
	    
	    string = ObjectManager.getManagedObjectFor(SoMFString.class, getFieldHandle(getNativeResourceHandle(), "string"));

	    spacing = ObjectManager.getManagedObjectFor(SoSFFloat.class, getFieldHandle(getNativeResourceHandle(), "spacing"));

	    // The fully qualified class is the same nested Justifications type; it tells ObjectManager
	    // which enum the field holds.
	    justification = ObjectManager.getManagedObjectFor(SoSFEnum.class, getFieldHandle(getNativeResourceHandle(), "justification"), com.calnedor.inventor.nodes.SoText2.Justifications.class);
	  }
}
