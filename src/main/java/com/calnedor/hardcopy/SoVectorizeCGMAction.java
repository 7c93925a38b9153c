/*
 * Wraps a native CGM vectorize action. The public constructor creates the native object with
 * ctorImpl, and the protected constructor passes that handle to the superclass before
 * initializeFields runs. The static block calls JarInitializer.checkInit first, so native
 * libraries and type mappings are set up before any native method here is used.
 */
package com.calnedor.hardcopy;

import com.calnedor.hardcopy.internal.JarInitializer;
import com.calnedor.internal.NativeTypeMap;
import com.calnedor.internal.ObjectManager;
import com.calnedor.inventor.Inventor;

public class SoVectorizeCGMAction extends SoVectorizeAction
{
   static
   {
      JarInitializer.checkInit();
   }
   
   static native String getClassTypeId();
   private static native long getCGMVectorOutputImpl(long handle);
   private static native void enableElementImpl(String typeName, int slot);
   private static native long ctorImpl();

   public SoVectorizeCGMAction()
   {
      this(ConstructorCommand.CreateInstance, ctorImpl());
   }

   protected SoVectorizeCGMAction(ConstructorCommand command, long nativeResourceHandle) 
   {
      super(command, nativeResourceHandle);
      initializeFields();
   }
      
   
   public static void enableElement(Class<? extends Inventor> type, int elementId)
   {
      // A null name means the class has no native mapping, so it is rejected before native code is
      // reached.
      String typeName = NativeTypeMap.getNativeTypeName(type);
      if (typeName == null)
      {
         throw new IllegalArgumentException();
      }
      enableElementImpl(typeName, elementId);
   }

   public SoCGMVectorOutput getCGMVectorOutput() {
      return ObjectManager.getManagedObjectFor(SoCGMVectorOutput.class, getCGMVectorOutputImpl(getNativeResourceHandle()));
   }


}
