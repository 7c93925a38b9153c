/*
 * Converts between enum constants and the int codes they report through getValue, either as one
 * value or as a set of bit flags. Each lookup gets the constants in declaration order from the
 * enum's static values() method by reflection, then scans them one by one.
 */
package com.calnedor.inventor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;

public final class IntegerValuedEnumHelper {

	private static <T extends Enum<T>> T[] getEnumValues(Class<T> enumType) {

		// template procedure, take advantage of the parameterized class
		// without parsing and storing class informations.

		Method method = null;
		try {
			method = enumType.getDeclaredMethod("values", (Class[])null);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		try {
			// This is a static method.
			return (T[])method.invoke(null, (Object[])null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Returns the first matching constant in declaration order, so a duplicate code resolves to
	 * the earlier constant. If nothing matches, it throws IllegalArgumentException.
	 */
	public static <T extends Enum<T> & IntegerValuedEnum> T fromIntValue(Class<T> enumType, int value) {

		T[] enumValues = getEnumValues(enumType);

		for (int i = 0; i < enumValues.length; i++)
		{
			if (enumValues[i].getValue() == value)
				return enumValues[i];
		}

        throw new IllegalArgumentException("No enum const " + value);
	}

	/**
	 * ORs the codes together, so {1, 4} gives 5 and an empty set gives 0.
	 */
	public static <T extends Enum<T> & IntegerValuedEnum> int valueOf(EnumSet<T> enumSet) {
		int value = 0;
		for (T f : enumSet)	value |= f.getValue();

		return value;
	}

	public static <T extends Enum<T> & IntegerValuedEnum> EnumSet<T> enumSetOf(Class<T> enumType, int value) {

		EnumSet<T> result = EnumSet.noneOf(enumType);

		T[] enumValues = getEnumValues(enumType);

		for (int i = 0; i < enumValues.length; i++)
		{
			// A constant is included when all of its bits are set in value: with codes 1, 2, 4 and
			// value 5, the codes 1 and 4 match, and a code of 0 always matches.
			if ((value & enumValues[i].getValue()) == enumValues[i].getValue())
				result.add(enumValues[i]);
		}

		return result;
	}

}
