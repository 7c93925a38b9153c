/*
 * Maps native object handles to Java wrapper objects of the Inventor hierarchy and builds new
 * wrappers by reflection. getManagedObjectFor first asks native code for a custom object, then
 * asks for the native type name of the handle and maps it to a Java class through NativeTypeMap.
 * It reuses a wrapper already recorded in NativeHandleMap when its class fits, and otherwise drops
 * that mapping and creates one through createManagedObject. Construction is handed to the
 * ClassHelper registered for the target class's package; helperFor loads that package's
 * PackageAccess class on first use so that it can register one.
 */
package com.calnedor.internal;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SbBasic;
import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.actions.SoAction;
import com.calnedor.inventor.details.SoDetail;
import com.calnedor.inventor.devices.SoBufferObject;
import com.calnedor.inventor.elements.SoElement;
import com.calnedor.inventor.errors.SoError;
import com.calnedor.inventor.errors.SoInternalError;
import com.calnedor.inventor.events.SoEvent;
import com.calnedor.inventor.fields.SoField;
import com.calnedor.inventor.misc.SoBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;

public class ObjectManager
{
    // Static class. Not instantiable
    private ObjectManager()
    {
    }

    /**
     * Keyed by package name, so each package has at most one helper and a later registration for
     * the same package replaces the earlier one; Hashtable makes single get and put calls
     * synchronized.
     */
    private static Hashtable<String, ClassHelper> registeredHelpers = new Hashtable<String, ClassHelper>();

    /**
     * Read once when the class is initialized, defaulting to false; ProcessReferenceQueueBounded
     * uses it to choose between draining references immediately and draining them from a timer
     * sensor.
     */
    static final boolean DISPOSE_RESOURCE_ON_EVENT_DISPATCHING_THREAD = SoPreferences.getBoolean("DISPOSE_RESOURCE_ON_EVENT_DISPATCHING_THREAD", false);

    /**
     * Any value above 0 makes registerHelper print each package it registers.
     */
    private final static int VERBOSE_LEVEL = SoPreferences.getInteger("OIV_JAVA_VERBOSE_LEVEL", 0);

    /**
     * The key is the helper's own package, and helperFor looks up by the package of the class to
     * build, so a helper is found only for classes in the same package as the helper class.
     */
    public static void registerHelper(ClassHelper helper)
    {
        if (VERBOSE_LEVEL > 0) System.out.println("Register helper for "+helper.getClass().getPackage().getName());
        registeredHelpers.put(helper.getClass().getPackage().getName(), helper);
    }

    /**
     * Returns the registered helper, or null when none is registered even after the load attempt;
     * for a class in package a.b this loads a.b.PackageAccess, then looks the package up again in
     * the finally block, whether or not the load succeeded.
     */
    public static ClassHelper helperFor(Class<?> klass)
    {
        ClassHelper helper = registeredHelpers.get(klass.getPackage().getName());

        if (helper == null) {
            // Try to initialize the package to register the helper ...
            try {
                // Class.forName with one argument initializes the class it loads, so the static
                // initializers of PackageAccess run here.
                Class.forName(klass.getPackage().getName()+".PackageAccess");
            }
            catch(ClassNotFoundException ex) {
                ex.printStackTrace();
            }
            finally {
                // ... and return the helper if successfully registered
                helper = registeredHelpers.get(klass.getPackage().getName());
            }
        }

        return helper;
    }

    /**
     * Boxes the primitive handle and delegates to the public lookup with no extra constructor
     * parameters.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Inventor> T getManagedObjectForInternal(Class<T> classInfo, long handle)
    {
        return getManagedObjectFor(classInfo, handle);
    }

    /**
     * Resolves the class by its fully qualified name first; an unknown name or a failed cast
     * prints the stack trace and yields null instead of throwing.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Inventor> T getManagedObjectForInternal(String className, long handle)
    {
        try
        {
            return (T) getManagedObjectFor((Class<T>) Class.forName(className), handle);
        }
        catch(ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch(ClassCastException ex)
        {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Calls a static valueOf(int) on the named class by reflection, with a null receiver because
     * the method is static; every listed failure, including an exception thrown inside valueOf
     * (wrapped as InvocationTargetException), prints a trace and returns null.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Enum<?>> T getEnumValueOf(String className, int enumValue)
    {
        try
        {
            return (T) Class.forName(className).getMethod("valueOf", new Class[] { int.class }).invoke(null, enumValue);
        }
        catch(ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }
        catch(ClassCastException ex)
        {
            ex.printStackTrace();
        }
        catch(NoSuchMethodException ex)
        {
            ex.printStackTrace();
        }
        catch(SecurityException ex)
        {
            ex.printStackTrace();
        }
        catch(IllegalAccessException ex)
        {
            ex.printStackTrace();
        }
        catch(IllegalArgumentException ex)
        {
            ex.printStackTrace();
        }
        catch(InvocationTargetException ex)
        {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Resolves the class by name and delegates to newInstance(Class); an unknown name returns
     * null.
     */
    @SuppressWarnings("unchecked")
    private static <T> T newInstance(String className)
    {
        try
        {
            return (T)newInstance(Class.forName(className));
        }
        catch(ClassNotFoundException ex)
        {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Runs inside doPrivileged so the reflective calls, including setAccessible, are done with
     * this code's own permissions.
     */
    @SuppressWarnings("unchecked")
    static <T> T newInstance(final Class<T> classInfo) {
        return AccessController.doPrivileged(new PrivilegedAction<T>() {
            public T run() {
                T result = null;

                try {
                    Class<?> enclosingClass = classInfo.getEnclosingClass();

                    try {
                        // With no enclosing class, the no-argument constructor is used; with one,
                        // an enclosing instance is built by a recursive call and passed to a
                        // public constructor that takes that enclosing type.
                        if (enclosingClass == null) {
                            // Static class, top-level class or inner class with no enclosing instance
                            result = classInfo.newInstance();
                        } else {
                            // Inner class that must be instantiate from an enclosing instance
                            Object enclosingInstance = newInstance(enclosingClass);

                            Constructor<T> enclosingConstructor = classInfo.getConstructor(enclosingClass);

                            result = enclosingConstructor.newInstance(enclosingInstance);
                        }
                    } catch(IllegalAccessException ie) {
                        // Find default constructor and set it accessible
                        Constructor<T> defaultConstructor = classInfo.getDeclaredConstructor();
                        // Reached when the plain call was refused access; the declared no-argument
                        // constructor is made accessible and called, so a non-public no-argument
                        // constructor still works.
                        defaultConstructor.setAccessible(true);
                        result = defaultConstructor.newInstance();
                    }
                }
                catch(IllegalAccessException ex) {
                    // Access, missing constructor and instantiation failures become an
                    // SoInternalError, while the two cases below only print and let run return
                    // null.
                    ex.printStackTrace();

                    throw new SoInternalError("ObjectManager.createInstance: "+classInfo+
                                              " class does not define a default constructor.");
                }
                catch(NoSuchMethodException ex) {
                    ex.printStackTrace();

                    throw new SoInternalError("ObjectManager.createInstance: "+classInfo+
                                              " class does not define a default constructor.");
                }
                catch(InstantiationException ex) {
                    ex.printStackTrace();

                    throw new SoInternalError("ObjectManager.createInstance: "+classInfo+
                                              " class does not define a default constructor.");
                }
                catch(IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
                catch(InvocationTargetException ex) {
                    ex.printStackTrace();
                }

                return result;
            }
        });
    }

    /**
     * Needs a constructor declared with a single long parameter; the boxed handle is unboxed by
     * reflection when it is passed, and a missing constructor raises SoInternalError.
     */
    public static <T extends SbBasic> T getBasicObjectFor(Class<T> klass,Long nativeHandle)
    {
        Constructor<? extends T> constructor = null;

        try
        {
            constructor = klass.getDeclaredConstructor(new Class[] {long.class});
        }
        catch(SecurityException ex)
        {
            ex.printStackTrace();
            // Nothing we can do about it now...
            throw new SoInternalError();
        }
        catch(NoSuchMethodException ex)
        {
            ex.printStackTrace();
            // Nothing we can do about it now...
            throw new SoInternalError();
        }

        ClassHelper helper = helperFor(klass);

        // Only checked when assertions are enabled; otherwise a missing helper fails on the next
        // call.
        assert helper != null;

        return helper.newInstance(constructor, new Object[] {nativeHandle});
    }


    /**
     * Passes no extra parameters, so the wrapper class must declare a (ConstructorCommand, long)
     * constructor.
     */
    public static <T extends Inventor> T getManagedObjectFor(Class<T> classInfo, Long nativeHandle)
    {
        return getManagedObjectFor(classInfo, nativeHandle, (Class[])null);
    }

    /**
     * Synchronized on the class, so two threads resolving the same handle cannot both miss the map
     * and both build a wrapper.
     */
    public static synchronized <T extends Inventor> T getManagedObjectFor(Class<T> classInfo, Long nativeHandle, Class<?>... extraConstructorParameters)
    {
        // A zero handle stands for no native object and yields null.
        if (nativeHandle == 0)
            return null;

        // A custom object returned by native code wins outright and is returned without checking
        // it against classInfo.
        Object result = getCustomClassObject(classInfo, nativeHandle);
        
        if (result != null)
            return (T)result;

        // The categories are tested in the order below and the first whose base type is assignable
        // from classInfo decides which native query is made; when none matches, foundClass stays
        // null and classInfo is used as is.
        Class<? extends Inventor> foundClass = null;

        // Do we have a hook in NativeTypeMap to specify the type for this class
        if (SoAction.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoActionNativeObject(nativeHandle);
        else if (SoBase.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoBaseNativeObject(nativeHandle);
        else if (SoDetail.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoDetailNativeObject(nativeHandle);
        else if (SoError.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoErrorNativeObject(nativeHandle);
        else if (SoEvent.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoEventNativeObject(nativeHandle);
        else if (SoField.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoFieldNativeObject(nativeHandle);
        else if (SoElement.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoElementNativeObject(nativeHandle);
        else if (SoBufferObject.class.isAssignableFrom(classInfo))
            foundClass = getManagedClassForSoBufferObjectNativeObject(nativeHandle);

        //  Check if this native object is already mapped to a managed object
        Object existingObject = NativeHandleMap.instance.lookupHandle(nativeHandle);

        // A cached wrapper is reused only if it is an instance of the most specific class known,
        // foundClass when set, else classInfo. For example, a request for an SoBase whose native
        // type maps to Java class S reuses an existing S wrapper, but drops a cached plain SoBase
        // wrapper and builds an S.
        if (existingObject != null) {
            if (foundClass != null) {
                // We have a found class
                if (foundClass.isAssignableFrom(existingObject.getClass()))
                    return (T)existingObject;
                else
                    // This native object is already mapped, but for an incompatible managed class, cleanup the mapping
                    NativeHandleMap.instance.removeObjectMapping(nativeHandle);
            }
            else {
                if (classInfo.isAssignableFrom(existingObject.getClass()))
                    return (T)existingObject;
                else
                    // This native object is already mapped, but for an incompatible managed class, cleanup the mapping
                    NativeHandleMap.instance.removeObjectMapping(nativeHandle);
            }
        }

        // Building from foundClass rather than classInfo gives the caller the most derived wrapper
        // the native type name maps to.
        if (foundClass != null)
            // We have a found class
            result = createManagedObject(foundClass, nativeHandle, extraConstructorParameters);
        else
            result = createManagedObject(classInfo, nativeHandle, extraConstructorParameters);

        return (T)result;
    }

    /**
     * Uses CreateFromInstance as the constructor command.
     */
    private static <T extends Inventor> T createManagedObject(Class<T> classInfo, Long nativeHandle, Class<?>[] extraConstructorParameters)
    {
        return createManagedObject(classInfo, nativeHandle, extraConstructorParameters, Inventor.ConstructorCommand.CreateFromInstance);
    }

    /**
     * Creates a wrapper with no extra constructor parameters, so the class needs a
     * (ConstructorCommand, long) constructor.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Inventor> T createManagedObject(Class<T> classInfo, Long nativeHandle, Inventor.ConstructorCommand createFromInstance)
    {
        return createManagedObject(classInfo, nativeHandle, null, createFromInstance);
    }

    /**
     * Looks up a declared constructor whose first two parameters are ConstructorCommand and long,
     * followed by one Class parameter per extra value; without one, SoInternalError is thrown.
     */
    public static <T extends Inventor> T createManagedObject(Class<T> classInfo,
                                                             Long nativeHandle,
                                                             Class<?>[] extraConstructorParameters,
                                                             Inventor.ConstructorCommand constructorCommandArg)
    {
        // With two extras the parameter types are ConstructorCommand, long, Class, Class and the
        // arguments are the command, the handle and the two extras in order.
        Class<?>[] constructorParameters = new Class<?>[2 + (extraConstructorParameters != null ? extraConstructorParameters.length : 0)];

        constructorParameters[0] = Inventor.ConstructorCommand.class;
        constructorParameters[1] = long.class;

        // Fill the constructor parameter types with the additionnal parameters (passed to the constructor)
        for(int i = 2; i < constructorParameters.length; i++)
            constructorParameters[i] = Class.class;

        Constructor<? extends T> constructor = null;

        try
        {
            constructor = classInfo.getDeclaredConstructor(constructorParameters);
        }
        catch(SecurityException ex)
        {
            ex.printStackTrace();
            // Nothing we can do about it now...
            throw new SoInternalError();
        }
        catch(NoSuchMethodException ex)
        {
            ex.printStackTrace();
            // Nothing we can do about it now...
            throw new SoInternalError();
        }

        // Fill the constructor arguments with the additionnal parameters (passed to the constructor)
        Object[] args = new Object[constructorParameters.length];

        // The handle goes in as a boxed Long and is unboxed by reflection to match the long
        // parameter.
        args[0] = constructorCommandArg;
        args[1] = nativeHandle;

        for(int i = 2; i < constructorParameters.length; i++)
            args[i] = extraConstructorParameters[i - 2];

        // Construction goes through the package's ClassHelper rather than calling
        // constructor.newInstance here.
        ClassHelper helper = helperFor(classInfo);

        assert helper != null;

        return helper.newInstance(constructor, args);
    }

    /**
     * Each category pairs a native method that reports the native type name of the handle with a
     * helper that turns that name into a Java class through NativeTypeMap.
     */
    private static native String getSoErrorNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoErrorNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoErrorNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }


    /**
     * Used when classInfo is an SoDetail type.
     */
    private static native String getSoDetailNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoDetailNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoDetailNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Used when classInfo is an SoBase type.
     */
    private static native String getSoBaseNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoBaseNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoBaseNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Used when classInfo is an SoAction type.
     */
    private static native String getSoActionNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoActionNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoActionNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Used when classInfo is an SoField type.
     */
    private static native String getSoFieldNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoFieldNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoFieldNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Used when classInfo is an SoEvent type.
     */
    private static native String getSoEventNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoEventNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoEventNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Used when classInfo is an SoElement type.
     */
    private static native String getSoElementNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoElementNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoElementNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Used when classInfo is an SoBufferObject type.
     */
    private static native String getSoBufferObjectNativeTypeName(long nativeHandle);
    private static Class<? extends Inventor> getManagedClassForSoBufferObjectNativeObject(Long nativeHandle)
    {
        String nativeTypeName = getSoBufferObjectNativeTypeName(nativeHandle);

        // Query the mapping done between native type and their managed counterpart
        return NativeTypeMap.getJavaClass(nativeTypeName);
    }

    /**
     * Only the SoBase, SoDetail and SoElement categories ask native code for a custom object; any
     * other classInfo gets null, which sends getManagedObjectFor on to the type lookup.
     */
    private static <T extends Inventor> T getCustomClassObject(Class<T> classInfo, Long nativeHandle)
    {
        Object result;

        if (SoBase.class.isAssignableFrom(classInfo))
        {
            result = getCustomSoBaseClass(nativeHandle);
        }
        else if (SoDetail.class.isAssignableFrom(classInfo))
        {
            result = getCustomSoDetailClass(nativeHandle);
        }
        else if (SoElement.class.isAssignableFrom(classInfo))
        {
            result = getCustomSoElementClass(nativeHandle);
        }
        else
        {
            result = null;                   
        }

        // Unchecked cast; the caller returns any non-null result without further checks.
        return (T)result;
    }

    /**
     * A null result means no custom object exists for the handle, as the caller's null test relies
     * on.
     */
    private static native Object getCustomSoBaseClass(long nativeHandle);
    private static native Object getCustomSoDetailClass(long nativeHandle);
    private static native Object getCustomSoElementClass(long nativeHandle);
}
