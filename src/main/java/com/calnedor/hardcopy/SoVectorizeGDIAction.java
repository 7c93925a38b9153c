/*
 * Wraps a native GDI vectorize action that can only be built when the os.name property,
 * lowercased, starts with "win". Construction creates the native object through ctorImpl, hands
 * its handle to the superclass, checks the platform and then runs initializeFields. hasPrinter and
 * getGDIVectorOutput query the native object through the stored handle.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoVectorizeGDIAction extends SoVectorizeAction 
{
   static
   {
      JarInitializer.checkInit();
   }
   
   static native String getClassTypeId();
   private static native void enableElementImpl(String typeName, int slot);
   private static native boolean hasPrinterImpl(long handle);
   private static native long getGDIVectorOutputImpl(long handle);
   private static native long ctorImpl();

   public SoVectorizeGDIAction()
   {
      // ctorImpl runs before any platform test, since this(...) must be the first statement; the
      // protected constructor makes the same test and throws on other platforms.
      this(ConstructorCommand.CreateInstance, ctorImpl());
      if (!System.getProperty("os.name").toLowerCase().startsWith("win"))
      {
         throw new UnsupportedOperationException("Unsupported platform."); //$NON-NLS-1$
      }
   }

   protected SoVectorizeGDIAction(ConstructorCommand command, long nativeResourceHandle) 
   {
      super(command, nativeResourceHandle);
      // The test comes before initializeFields, so on other platforms the fields are never
      // initialized.
      if (!System.getProperty("os.name").toLowerCase().startsWith("win"))
      {
         throw new UnsupportedOperationException("Unsupported platform."); //$NON-NLS-1$
      }
      initializeFields();
   }
      
   
   public static void enableElement(Class<? extends Inventor> type, int elementId)
   {
      String typeName = NativeTypeMap.getNativeTypeName(type);
      if (typeName == null)
      {
         throw new IllegalArgumentException();
      }
      enableElementImpl(typeName, elementId);
   }

   public boolean hasPrinter() {
      return hasPrinterImpl(getNativeResourceHandle());
   }

   public SoGDIVectorOutput getGDIVectorOutput() {
      return ObjectManager.getManagedObjectFor(SoGDIVectorOutput.class, getGDIVectorOutputImpl(getNativeResourceHandle()));
   }



}
