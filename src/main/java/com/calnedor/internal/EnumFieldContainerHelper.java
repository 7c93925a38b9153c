/*
 * Registers every constant of a Java enum with a native field container, under the enum's simple
 * name and the constant's integer value. A check compares the native count for that name with the
 * number of constants, so it is true only on an exact match. A null container is passed as handle
 * 0.
 */
package com.calnedor.internal;

import com.calnedor.inventor.IntegerValuedEnum;
import com.calnedor.inventor.fields.SoFieldContainer;

public class EnumFieldContainerHelper {
	private static native void addEnumValueNative( long nativeHandle, String enumType,String name,  int value );
	private static native int getNumEnumValuesNative( long nativeHandle, String enumType );
	
	@SuppressWarnings("unchecked")
	public static <EnumType extends Enum<EnumType> & IntegerValuedEnum> void addEnumValues( SoFieldContainer container, Class<EnumType> clazz ) {
		String className = clazz.getSimpleName();
		EnumType [] constants =  clazz.getEnumConstants();
		for( EnumType t : constants ) {
			String name = t.toString();
			int val = Enum.valueOf( clazz, name ).getValue();
			addEnumValueNative( container == null ? 0 : container.getNativeResourceHandle(), className, name, val );			
		}		
	}
	
	@SuppressWarnings("unchecked")
	public static <EnumType extends Enum<EnumType> & IntegerValuedEnum> boolean hasEnumValues( SoFieldContainer container, Class<EnumType> clazz ) {
		return ( getNumEnumValuesNative( container == null ? 0 : container.getNativeResourceHandle(), clazz.getSimpleName()) == clazz.getEnumConstants().length );
	}
	
}
