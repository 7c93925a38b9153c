/*
 * Wraps a native PS vectorize action. The public constructor builds the native object with
 * ctorImpl and forwards its handle to the superclass through the protected constructor, which then
 * calls initializeFields. getPSVectorOutput asks the native object for its output handle and
 * returns the managed Java object for it.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoVectorizePSAction extends SoVectorizeAction
{
   static
   {
      JarInitializer.checkInit();
   }
   
   static native String getClassTypeId();
   private static native long getPSVectorOutputImpl(long handle);
   private static native void enableElementImpl(String typeName, int slot);
   private static native long ctorImpl();

   public SoVectorizePSAction()
   {
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   protected SoVectorizePSAction(ConstructorCommand command, long nativeResourceHandle) 
   {
      super(command, nativeResourceHandle);
      initializeFields();
   }
      
   
   public static void enableElement(Class<? extends Inventor> type, int elementId)
   {
      // Unmapped classes give null and are rejected before native code is reached.
      String typeName = NativeTypeMap.getNativeTypeName(type);
      if (typeName == null)
      {
         throw new IllegalArgumentException();
      }
      enableElementImpl(typeName, elementId);
   }

   public SoPSVectorOutput getPSVectorOutput() {
      return ObjectManager.getManagedObjectFor(SoPSVectorOutput.class, getPSVectorOutputImpl(getNativeResourceHandle()));
   }



}
