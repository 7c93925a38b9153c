/*
 * Contract for objects that report whether disposal is possible and perform it.
 */
package com.calnedor.inventor;

public interface SafeDisposable
{
    public boolean isDisposable();
    public boolean dispose();
}
