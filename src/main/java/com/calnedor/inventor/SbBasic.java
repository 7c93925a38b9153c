/*
 * Its static initializer runs JNI initialization before any subclass's static initializer.
 */
package com.calnedor.inventor;

import com.calnedor.inventor.internal.JniInitializer;

public abstract class SbBasic
{
    static
    {
        JniInitializer.checkInit();
    }
}
