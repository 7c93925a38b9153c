/*
 * Bit-mask form of the enum field, generic over an enum whose constants carry integer values. The
 * public constructor creates a native field and registers it in the container with the default's
 * integer value. It then makes sure the container has the enum's values through
 * EnumFieldContainerHelper. For node containers only, it sends the enum's simple class name to
 * native code as the type name.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.EnumFieldContainerHelper;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

public class SoSFBitMask< EnumType extends Enum<EnumType> & IntegerValuedEnum> extends  SoSFEnum<EnumType>
{
	private static native long ctorImpl();

	private static native void addFieldToContainerNative(long thisSoSFBitMaskResourceHandle, long container, String name, int nodeType, int dfltValue);

	private static native void setEnumTypeNative(long thisSoSFBitMaskResourceHandle, long container, String newTypename);
	
	  protected SoSFBitMask(Inventor.ConstructorCommand cmd, long ptr, Class<EnumType>  enumType) {
			super(cmd, ptr, enumType);
			initializeFields();
	  }

	  protected SoSFBitMask(Inventor.ConstructorCommand cmd, long ptr) {
			super(cmd, ptr);
			initializeFields();
	  }

	  static native String getClassTypeId();

	  /**
	   * dfltValue must be non-null, since its getValue() is read for registration.
	   */
	  public SoSFBitMask(SoFieldContainer leftSide, String fieldName, FieldTypes fieldType, Class<EnumType> enumType, EnumType dfltValue) {
			this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
			// The enum class is stored after this(...) because the delegated constructor does not
			// take it.
			this.m_enumTypeClass = enumType;
			addFieldToContainerNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, fieldName, fieldType.getValue(), dfltValue.getValue());
			// getSimpleName drops outer names, so a nested enum Outer.Style is sent as "Style".
			String typeName = enumType.getSimpleName();
			// Values are added only when the helper reports them missing for this container, so a
			// second field of the same enum does not add them again.
			if (!EnumFieldContainerHelper.hasEnumValues(leftSide, enumType)) {
				EnumFieldContainerHelper.addEnumValues(leftSide, enumType);
			}
			// A null container is skipped here, as the earlier calls allow null.
			if (leftSide != null && SoNode.class.isAssignableFrom(leftSide.getClass()))
			{
				// Only containers that are SoNode instances get the type name; other
				// SoFieldContainer kinds skip this step.
				setEnumTypeNative(getNativeResourceHandle(), leftSide != null ? leftSide.getNativeResourceHandle() : 0L, typeName);
			}
		}
}
