/*
 * Callback contract with one method taking arbitrary user data; Callback implements it.
 */
package com.calnedor.inventor.misc;

public interface CB {
    public void invoke(Object userData);
}
