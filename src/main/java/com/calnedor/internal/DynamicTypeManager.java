/*
 * Converts between Java class names and native-compatible type names, and resolves native type
 * names that have no Java mapping. Encoding replaces "." with "__" and "$" with "___", and
 * decoding reverses this. handleUnknownType decodes the name and tries a fixed list of package
 * prefixes on the class path. Failing that, it loads the class from the paths in OIV_USER_LIBS. An
 * Inventor subclass found either way is instantiated through ObjectManager, and its native type
 * name is returned. The reflective newInstance creates objects inside a privileged block, allowing
 * non-public no-argument constructors.
 */
package com.calnedor.internal;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPreferences;
import com.calnedor.inventor.errors.SoInternalError;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;

class DynamicTypeManager
{
	private static final String PACKAGE_SEPARATOR = ".";
	private static final String PACKAGE_SEPARATOR_REPLACEMENT = "__";
	private static final String INNER_CLASS_SEPARATOR = "$";
	private static final String INNER_CLASS_SEPARATOR_REPLACEMENT = "___";

	// no instantiation
	private DynamicTypeManager()
	{
	}

	static String getCompliantTypeName(final String typeName)
	{
		// Example: "a.b.C$D" becomes "a__b__C___D".
		return typeName.replace(PACKAGE_SEPARATOR, PACKAGE_SEPARATOR_REPLACEMENT).replace(INNER_CLASS_SEPARATOR, INNER_CLASS_SEPARATOR_REPLACEMENT);	
	}

	static String getClassName(final String typeName)
	{
		// "___" must be decoded first; otherwise its first two underscores would turn into "." and
		// leave a stray "_". Example: "a__b__C___D" becomes "a__b__C$D", then "a.b.C$D".
		return typeName.replace(INNER_CLASS_SEPARATOR_REPLACEMENT, INNER_CLASS_SEPARATOR).replace(PACKAGE_SEPARATOR_REPLACEMENT, PACKAGE_SEPARATOR);
	}

	private static boolean findClass(final String className)
	{
		try 
		{
			// Passing false means a probe does not run the class's static initializers.
			Class.forName(className, false, DynamicTypeManager.class.getClassLoader());
			return true;
		} 
		catch( ClassNotFoundException e ) 
		{
			return false;
		}		
		
	}

	private static String handleUnknownType( String typeName )
	{
		if( Inventor.VERBOSE_LEVEL > 0 )
			System.out.println( "DEBUG JAVA, DynamicTypeManager.handleUnknownType: search for a managed type corresponding to name = " + typeName );

		// Usual package prefixes are hard-wired in this method.
		String[] prefixes = new String[] { "" , "com.calnedor.volumeviz.nodes.", "com.calnedor.volumeviz.nodes.So", 
				"com.calnedor.ldm.nodes.", "com.calnedor.ldm.nodes.So",
				"com.calnedor.meshviz.nodes.", "com.calnedor.meshviz.nodes.Po" ,
				"com.calnedor.scaleviz.nodes.", "com.calnedor.scaleviz.nodes.So",
				"com.calnedor.meshvizxlm.mapping.nodes.", "com.calnedor.meshvizxlm.mapping.nodes.Mo" };
		String className = getClassName( typeName );
		Class<? > type = null;
		boolean found = false;
		int i = 0;
		// The empty first prefix tries the name as given. The loop stops at the first match with i
		// one past it, hence prefixes[i-1]. Example: a match under "com.calnedor.ldm.nodes.So"
		// (index 4) leaves i at 5.
		while ( !found && i <  prefixes.length )
			found = findClass(prefixes[i++] + className);

        if (found)
        {
			try {
				type = Class.forName( prefixes[ i-1 ] + className );
			} catch (ClassNotFoundException e) {
				assert( false );
				e.printStackTrace();
			}
		} 
        else
            try {
				// OIV_USER_LIBS is split on ";". Missing paths are reported and skipped, and the
				// class is searched there without prefixes. When the variable is unset, the thrown
				// ClassNotFoundException is caught below, leaving type null.
				String libsPath = SoPreferences.getValue( "OIV_USER_LIBS" );
				if (libsPath != null)
				{
					String libsName[] = libsPath.split(";" );
					ArrayList<URL> libsUrls = new ArrayList<URL>( libsName.length );
					for (int j = 0; j < libsName.length; ++j)	
					{
						File f = new File(libsName[j]);
						if (f.exists())
							try {
								libsUrls.add(f.toURI().toURL());
							} catch (MalformedURLException e) {
								e.printStackTrace();
							}
						else
							System.err.println("The file or directory \"" + libsName[j] + "\" specified by OIV_USER_LIBS doesn't exist!" );
					}
					URLClassLoader loader = new URLClassLoader( libsUrls.toArray( new URL[ libsUrls.size() ] ) );
					type = Class.forName(className, true, loader );
				} else
					throw new ClassNotFoundException(className + " class could not be found.");
			} catch ( ClassNotFoundException e) {
				e.printStackTrace();
			}
        
        
		// A class that is not an Inventor subclass, or whose ObjectManager instance comes back
		// null, yields null.
		if( type != null && Inventor.class.isAssignableFrom(type) )
		{
			Class<? extends Inventor> thisClazz = type.asSubclass(Inventor.class);
			if( ObjectManager.newInstance( thisClazz ) != null )
			{
				return NativeTypeMap.getNativeTypeName( thisClazz ); 
			}
		}        	       
		return null;
	}

	@SuppressWarnings("unused")
	private static long newInstance( String typeName )
	{   
		// getJavaClass throws SoInternalError when no concrete class is found; a failed creation
		// returns Inventor.ZeroHandle.
		Inventor i = ObjectManager.newInstance( NativeTypeMap.getJavaClass(typeName));
		if( i == null )
			return Inventor.ZeroHandle;
		return i.getNativeResourceHandle();
	}

	// Creates an instance of the given class; for an inner class the enclosing instance is created first.
	@SuppressWarnings("unchecked")
	private static <T> T newInstance(final Class<T> classInfo) 
	{
		return AccessController.doPrivileged(new PrivilegedAction<T>() {

			public T run() {
				T obj = null;
				try
				{
					Class<?> clazz = classInfo.getEnclosingClass();
					try {
						if (clazz == null)
						{
							obj = classInfo.newInstance();
						}
						else
						{
							// Recursion builds enclosing instances outward-in for any nesting
							// depth; the inner constructor must be public and take the enclosing
							// type.
							Object enclosingObject = newInstance(clazz);
							Constructor<T> innerClassConstructor = 
								classInfo.getConstructor(clazz);
							obj = innerClassConstructor.newInstance(enclosingObject);
						}
					}
					catch(IllegalAccessException e)
					{
						// A no-argument constructor that is not public is retried after making it
						// accessible.
						Constructor<T> constructor = classInfo.getDeclaredConstructor();
						constructor.setAccessible(true);
						obj = constructor.newInstance();
					}
				}
				catch ( IllegalAccessException iae ) {
					iae.printStackTrace();
					throw new SoInternalError("ObjectManager.createInstance: " + classInfo + " class does not define a default constructor.");
				} 
				catch ( NoSuchMethodException nsme ) {
					nsme.printStackTrace();
					throw new SoInternalError("ObjectManager.createInstance: " + classInfo + " class does not define a default constructor.");
				} 
				catch( InstantiationException ie ) {
					ie.printStackTrace();
					throw new SoInternalError("ObjectManager.createInstance: " + classInfo + " class does not define a default constructor.");
				}
				catch ( IllegalArgumentException e )
				{
					// Argument and invocation failures are only printed, and obj stays null.
					e.printStackTrace();
				}
				catch ( InvocationTargetException e )
				{
					e.printStackTrace();
				}
				return obj;
			}

		});

	}
	
}
