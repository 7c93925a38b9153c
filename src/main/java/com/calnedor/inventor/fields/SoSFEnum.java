package com.calnedor.inventor.fields;

import com.calnedor.internal.EnumFieldContainerHelper;
import com.calnedor.internal.SingleMemberClassAnnotation;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.IntegerValuedEnumHelper;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

/**
 * Stores the enum as an int natively; EnumType maps between constants and those ints.
 */
public class SoSFEnum<EnumType extends Enum<EnumType> & IntegerValuedEnum> extends SoSField {

    protected SoSFEnum(Inventor.ConstructorCommand cc, long existingHandle,
                       Class<EnumType> enumTypeClass)
    {
        super(cc, existingHandle);
        initializeFields();
        m_enumTypeClass = enumTypeClass;
    }

    /**
     * This constructor leaves m_enumTypeClass null.
     */
    protected SoSFEnum(Inventor.ConstructorCommand cc, long existingHandle) {
        super(cc, existingHandle);
        initializeFields();
    }

    static native String getClassTypeId();

    /**
     * This method calls getValue() and transforms the value to the given implementation of IntegerValuedEnum
     * @return int value as the given implementation of IntegerValuedEnum
     */    
    public EnumType getValue(@SingleMemberClassAnnotation("@sharpen.remove")
                             Class<EnumType> clslImpl)
    {        
        // Converts the stored int back to a constant of the given enum class.
        return IntegerValuedEnumHelper.fromIntValue(clslImpl, getValue());
    }
    
    protected Class<EnumType> m_enumTypeClass;

    /**
     * Sets stored value.
     *
     * @param value A int value to store in field
     */
    public void setValue(int value) {
        setValueImpl(getNativeResourceHandle(), value);

    }

    private static native void setValueImpl(long nativeHandle, int value);

    /**
     * Sets stored value from an implementation of IntegerValuedEnum.
     *
     * @param value EnumType to store in field
     */
    public void setValue(EnumType value) {
        // A null enum throws NullPointerException here.
        setValue(value.getValue());
    }
    
    /**
     * Sets stored value.
     *
     * @param name A name of value to store in field
     */
    public void setValue(String name) {
        setValueImpl1(getNativeResourceHandle(), name);

    }

    private static native void setValueImpl1(long nativeHandle, String name);

    /**
     * Gets stored value.
     *
     * @return A int value
     */
    public int getValue() {
        return getValueImpl(getNativeResourceHandle());
    }

    private static native int getValueImpl(long nativeHandle);

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SoSFEnum matches regardless of its enum type; the native fields decide equality.
        if (obj instanceof SoSFEnum) {
            SoSFEnum second = (SoSFEnum)obj;
            return equalsImpl(getNativeResourceHandle(), second.getNativeResourceHandle());
        }

        return false;
    }

    /**
     * Creates a new instance of a field.
     *
     * @param fieldContainer
     *            Container for the field
     * @param fieldName
     *            Name of field
     * @param fieldFlags
     *            Field flags
     * @param enumTypeClass
     *            Enum type of the stored values
     * @param value
     *            A value to store in field
     */
    public SoSFEnum(SoFieldContainer fieldContainer, String fieldName, FieldTypes fieldFlags, Class<EnumType> enumTypeClass, EnumType value) {
        // m_enumTypeClass is set after the delegated constructor, since that one leaves it unset.
        this(Inventor.ConstructorCommand.CreateInstance, ctorImpl());
        m_enumTypeClass = enumTypeClass;
        // value must not be null; its int value is what is stored natively.
        addFieldToContainerNative(getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, fieldName,
                                  fieldFlags.getValue(), value.getValue());
        
        String enumTypeName = enumTypeClass.getSimpleName();
        // Enum names are registered on the container once, so a second field of the same enum type
        // does not add them again.
        if (!EnumFieldContainerHelper.hasEnumValues(fieldContainer, enumTypeClass)) {
            EnumFieldContainerHelper.addEnumValues(fieldContainer, enumTypeClass);
        }

        // A null container is accepted here, as the native call above accepts 0.
        if (fieldContainer != null && SoNode.class.isAssignableFrom(fieldContainer.getClass())) {
            // The enum type name is set natively only for node containers.
            setEnumTypeNative(this.getNativeResourceHandle(), fieldContainer != null ? fieldContainer.getNativeResourceHandle().longValue() : 0L, enumTypeName);
        }

    }

    private static native void setEnumTypeNative(long nativeHandle, long targetNativeHandle, String typeName);

    private static native long ctorImpl();

    private static native void addFieldToContainerNative(long nativeHandle, long targetNativeHandle, String fieldName,
                                                         int fieldFlags, int value);

    private static native boolean equalsImpl(long nativeHandle, long otherHandle);
}
