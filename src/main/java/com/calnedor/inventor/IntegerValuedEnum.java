/*
 * Lets an enum constant expose an int code through getValue.
 */
package com.calnedor.inventor;

public interface IntegerValuedEnum {
	public int getValue();
}
