/*
 * Provides a multi-valued bitmask field over a Java enum whose constants carry integer codes. The
 * public constructor creates the native field, attaches it to a container under a name and field
 * type, and registers the enum's values with that container only when they are missing. For node
 * containers it also records the enum's simple class name as the enum type. Values can be loaded
 * in bulk from a direct ByteBuffer in native byte order.
 */
package com.calnedor.inventor.fields;

import com.calnedor.internal.EnumFieldContainerHelper;
import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.nodes.SoNode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SoMFBitMask<EnumType extends Enum<EnumType> & IntegerValuedEnum>
	extends
		SoMFEnum<EnumType>
{
	private native static void addFieldToContainerNative(
		long resourceHandle,
		long container,
		String  name,
		int fieldType
	);
	
	private native static void setEnumTypeNative(
		long resourceHandle,
		long container,
		String name
	);
	
	private native static long ctorImpl();
	
	native static String getClassTypeId();
	
	protected SoMFBitMask(Inventor.ConstructorCommand command, long resourceHandle, java.lang.Class<EnumType> m_enumTypeClass)
	{
	    super(command, resourceHandle, m_enumTypeClass);
	    initializeFields();
	}

	protected SoMFBitMask(Inventor.ConstructorCommand command, long resourceHandle)
	{
	    super(command, resourceHandle);
	    initializeFields();
	}

	/**
	 * The steps run in this order: create the native field, add it to the container, add the enum
	 * values, and then, for node containers only, set the type name. For an enum class named
	 * Style, that name is "Style". A null container is sent as 0L, and a null fieldType throws
	 * NullPointerException.
	 */
	public SoMFBitMask(
		SoFieldContainer container,
		String  fieldName,
		FieldTypes fieldType,
		java.lang.Class<EnumType> m_enumTypeClass)
	{
		this(
			ConstructorCommand.CreateInstance,
			ctorImpl()
		);
		
		this.m_enumTypeClass = m_enumTypeClass;
		
		addFieldToContainerNative(
			getNativeResourceHandle(),
			container != null ? container.getNativeResourceHandle() : 0L,
			fieldName,
			fieldType.getValue()
		);
		
		String enumTypeName = m_enumTypeClass.getSimpleName();

		// The check keeps enum values from being added again when several fields of the same enum
		// type share one container.
		if(EnumFieldContainerHelper.hasEnumValues(container, m_enumTypeClass) == false)
		{
			EnumFieldContainerHelper.addEnumValues(container, m_enumTypeClass);
		}

		// Only node containers get the enum type name set; a null container is skipped.
		if(container != null && SoNode.class.isAssignableFrom(container.getClass()))
			setEnumTypeNative(
				getNativeResourceHandle(),
				container != null ? container.getNativeResourceHandle() : 0L,
				enumTypeName
			);
	}
	
	private native static void setValuesBufferImpl(
		long resourceHandle,
		int numValues,
		Object buffer
	);

	public void setValuesBuffer(java.nio.ByteBuffer buffer)
	{
		// The value count comes from onSetValuesBuffer and is computed before the buffer checks
		// below.
		int numValues = onSetValuesBuffer(buffer);

		// Native code works on a direct buffer's memory in place, and a heap buffer has no such
		// memory to hand over.
		if (!buffer.isDirect()) {
			throw new IllegalArgumentException("Not a direct buffer.");
		}

		// For example, ByteBuffer.allocateDirect returns a BIG_ENDIAN buffer, so on a
		// little-endian machine it is rejected here unless order(ByteOrder.nativeOrder()) was
		// called first.
		if (!buffer.order().equals(ByteOrder.nativeOrder())) {
			throw new IllegalArgumentException("Buffer endian different from native endian.");
		}

		setValuesBufferImpl(getNativeResourceHandle(), numValues, buffer);
	}

}
