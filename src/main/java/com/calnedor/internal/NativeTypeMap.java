/*
 * Keeps static tables from native type names to Java Inventor classes and back. A class's native
 * name comes from a cache entry made by processCustomClass, or else from calling the class's
 * static getClassTypeId through its ClassHelper. processCustomClass encodes the Java class name
 * and fills both tables, while addTypeMapping fills only the native-to-Java one. getJavaClass
 * climbs native parent types until it reaches a registered concrete class. "Path" is mapped to
 * SoPath from the start.
 */
package com.calnedor.internal;

import com.calnedor.inventor.Inventor;
import com.calnedor.inventor.SoPath;
import com.calnedor.inventor.errors.SoInternalError;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
 * <code>NativeTypeMap</code> is a helper class to get a proper Java type
 * from a native type name.
 */
public class NativeTypeMap 
{
	public static Hashtable<String, Class<? extends Inventor>> s_nativeTypesToManaged;
	private static Hashtable<Class<? extends Inventor>, String> s_managedToNativeTypes;
	
	static
	{
		s_managedToNativeTypes = new Hashtable<Class<? extends Inventor>,String>();
		s_nativeTypesToManaged = new Hashtable<String,Class<? extends Inventor>>();
		s_nativeTypesToManaged.put( "Path", SoPath.class );
	}

	public static String getNativeTypeName( Class<? extends Inventor> clazz )
	{
		// Only processCustomClass fills this cache; other classes call getClassTypeId every time.
		// Access or lookup failures return null.
		String compliantName = s_managedToNativeTypes.get( clazz );
		if( compliantName == null )
		{
			// Call the class' getClassTypeId method through its helper.
			try 
			{
				Method m = clazz.getDeclaredMethod( "getClassTypeId" );
				ClassHelper helper = ObjectManager.helperFor(clazz);
				// getClassTypeId is invoked as a static method with no arguments.
				return (String) helper.invokeMethod( m, null, (Object[]) null );
			} 
			catch (SecurityException e) 
			{
				return null;
			} 
			catch (NoSuchMethodException e) 
			{
				return null;
			}
		}
		else
			return compliantName;
	}
	
	public static void addTypeMapping( Class<? extends Inventor> clazz )
	{
		String typeName = NativeTypeMap.getNativeTypeName( clazz );
		if ( typeName != null )	
			s_nativeTypesToManaged.put( typeName, clazz );		
	}
	
	// Returns the java type wrapper corresponding to the underlying native type.
	public static Class<? extends Inventor> getJavaClass( String nativeTypeId )
	{		
		Class<? extends Inventor> clazz = s_nativeTypesToManaged.get( nativeTypeId );
		String aliasTypeId = nativeTypeId;
		// Example: if "Foo" is unmapped and its parent "Bar" maps to an abstract class, the search
		// moves on to Bar's parent. It stops when the native parent lookup returns null, and then
		// throws.
		while ( ( clazz == null || Modifier.isAbstract( clazz.getModifiers() ) ) &&
				  ( aliasTypeId = getParentTypeName( aliasTypeId ) ) != null  )
		{			
			clazz = s_nativeTypesToManaged.get( aliasTypeId );
		} 
		
		if ( clazz != null && !Modifier.isAbstract( clazz.getModifiers() ) )
			return clazz;
		else
			throw new SoInternalError( "Unable to find Java type for " + nativeTypeId ); 
	}
	
	private static native String getParentTypeName( String nativeTypeId );

	// Registers a custom Java class under its compliant type name if it isn't known yet.
	public static boolean processCustomClass( Class<? extends Inventor> inventorType )
	{
		// A class that is already known is left unchanged and reported with false.
		boolean typeIsKnown = ( s_managedToNativeTypes.get(inventorType) != null );
		final String compliantTypeName = DynamicTypeManager.getCompliantTypeName( inventorType.getName());
		if( !typeIsKnown )
		{
			s_managedToNativeTypes.put( inventorType, compliantTypeName );		
			s_nativeTypesToManaged.put( compliantTypeName, inventorType );
			return true;
		}
		else
			return false;
	}
}
