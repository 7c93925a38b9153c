package com.calnedor.imageviz.engines.imagefiltering.sharpening;

import com.calnedor.internal.ClassHelper;
import com.calnedor.internal.ObjectManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds and calls this package's classes for ObjectManager and NativeTypeMap, reflectively from
 * inside the package. Loading it registers it as the package's helper.
 */
class PackageAccess implements ClassHelper
{
    static
    {
        ObjectManager.registerHelper(new PackageAccess());
    }

    public <T> T newInstance(Constructor<T> constructor, Object[] args)
    {
        try {
            // Lifts access checks for non-public constructors. A refusal here is a
            // RuntimeException, and the catch below does not handle it.
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw failure(e);
        }
    }

    public Object invokeMethod(Method m, Object obj, Object[] args)
    {
        try {
            m.setAccessible(true);
            return m.invoke(obj, args);
        } catch (ReflectiveOperationException e) {
            throw failure(e);
        }
    }

    // The called code's own exception goes on unchanged; a failed reflective call is an error.
    private static RuntimeException failure(ReflectiveOperationException e)
    {
        // Example: an IllegalStateException thrown by a constructor is rethrown as itself, while a
        // checked IOException comes back wrapped in RuntimeException.
        Throwable cause = (e instanceof InvocationTargetException) ? e.getCause() : e;
        // An Error is thrown here directly and is never returned.
        if (cause instanceof Error)
            throw (Error) cause;
        if (cause instanceof RuntimeException)
            return (RuntimeException) cause;
        return new RuntimeException(cause);
    }
}
