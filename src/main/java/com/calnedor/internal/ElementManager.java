/*
 * Caches two integers per element class in static tables: a stack index and an element key, with
 * -1 meaning nothing is saved. Saving the same value again is accepted, but a different value
 * throws. getClassStackIndex, on a cache miss, builds one temporary element through its
 * no-argument constructor. It then reads the table again, so an index is returned only if that
 * construction saved one. Afterwards it frees the temporary element's native handle.
 */
package com.calnedor.internal;

import com.calnedor.inventor.elements.SoElement;
import com.calnedor.inventor.errors.SoInternalError;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Hashtable;

public class ElementManager
{
	private static Hashtable<Class<? extends SoElement>, Integer> s_classStackIndex = new Hashtable<Class<? extends SoElement>, Integer>();
	private static Hashtable<Class<? extends SoElement>, Integer> s_classElementKey = new Hashtable<Class<? extends SoElement>, Integer>();
	
	public static int getSavedClassStackIndex(Class<? extends SoElement> elementClass)
	{
		Integer val = s_classStackIndex.get(elementClass);
		if (val == null)
			return -1;
		return val;
	}
	
	public static void saveClassStackIndex(Class<? extends SoElement> elementClass, int classStackIndex)
	{
		Integer curClassStackIndex = s_classStackIndex.get(elementClass);
		// Comparing the Integer with an int unboxes it, so values are compared. Example: with 3
		// saved, saving 3 again is a no-op and saving 4 throws.
		if(curClassStackIndex != null && curClassStackIndex != classStackIndex)
		{
			throw new IllegalArgumentException("ClassStackIndex map already contains a different value for this key.");
		}else{
			s_classStackIndex.put(elementClass, classStackIndex);
		}
	}
	
	public static int getSavedClassElementKey(Class<? extends SoElement> elementClass)
	{
		Integer val = s_classElementKey.get(elementClass);
		if (val == null)
			return -1;
		return val;
	}
	
	public static void saveClassElementKey(Class<? extends SoElement> elementClass, int classElementKey)
	{
		Integer curClassElementKey = s_classElementKey.get(elementClass);
		if(curClassElementKey != null && curClassElementKey != classElementKey)
		{
			throw new IllegalArgumentException("ClassElementKey map already contains a different value for this key.");
		}else{
			s_classElementKey.put(elementClass, classElementKey);
		}
	}

	public static <E extends SoElement> int getClassStackIndex(final Class<E> elementClass){
		
		// Abstract classes are rejected because the fallback below must construct one.
		if (Modifier.isAbstract(elementClass.getModifiers()))
			throw new IllegalArgumentException("Element class is abstract");

		Integer result = s_classStackIndex.get(elementClass);
		if(result == null)
			result = AccessController.doPrivileged(new PrivilegedAction<Integer>(){

				public Integer run() {
					// Stays -1 when construction fails with a printed exception or the table still
					// has no entry.
					Integer returnVal = -1;
					 try
				     {
				         Constructor<E> ctor = elementClass.getDeclaredConstructor();
				         // Runs inside the privileged block so private constructors can be used.
				         ctor.setAccessible(true);
				         SoElement obj = ctor.newInstance();
				         returnVal = s_classStackIndex.get(elementClass);
				         // Freed only after the index is read; if construction throws, there is
				         // nothing to delete.
				         deleteNativeElement(obj);
				     }
				     catch (SecurityException e) 
				     {
						e.printStackTrace();
					}
				     catch (IllegalArgumentException e) 
					{
						e.printStackTrace();
					}
				     catch (NoSuchMethodException e)
					{
						e.printStackTrace();
						// A missing no-argument constructor and a failed instantiation both raise
						// SoInternalError; other reflective failures are only printed.
						throw new SoInternalError("ElementManager.getClassStackIndex: " + elementClass + " class does not define a default constructor.");
					} 
					catch (InstantiationException e)
					{
						e.printStackTrace();
						throw new SoInternalError("ElementManager.getClassStackIndex: " + elementClass + " class does not define a default constructor.");
					}
					catch (IllegalAccessException e)
					{
						e.printStackTrace();
					}
					catch (InvocationTargetException e)
					{
						e.printStackTrace();
					}
				     return returnVal;
				 }});
		
		return result;
				
	}

    private static <E extends SoElement> void deleteNativeElement( E element )
    {
        deleteNativeHandleImpl( element.getNativeResourceHandle() );
    }
    private static native void deleteNativeHandleImpl(long handle);

}
